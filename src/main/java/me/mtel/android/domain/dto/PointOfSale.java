package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

import java.util.List;

/**
 * Holder for one point of sale, read and written by PointOfSaleJsonAdapter. The fields are final
 * and none is checked here, so any of them may be null after parsing.
 */
@GenerateAdapter(generateAdapter = true)
public final class PointOfSale {

    public final String name;
    public final Address address;
    public final GeoPoint geoPoint;
    public final OpeningHours openingHours;
    public final String type;

    public PointOfSale(
            @JsonName(name = "name") String name,
            @JsonName(name = "address") Address address,
            @JsonName(name = "geoPoint") GeoPoint geoPoint,
            @JsonName(name = "openingHours") OpeningHours openingHours,
            @JsonName(name = "type") String type
    ) {
        this.name = name;
        this.address = address;
        this.geoPoint = geoPoint;
        this.openingHours = openingHours;
        this.type = type;
    }

    /**
     * When built by PointOfSale_AddressJsonAdapter, town is never null, because a missing or null
     * town is rejected there. formattedAddress may still be null.
     */
    @GenerateAdapter(generateAdapter = true)
    public static final class Address {
        public final String formattedAddress;
        public final String town;

        public Address(
                @JsonName(name = "formattedAddress") String formattedAddress,
                @JsonName(name = "town") String town
        ) {
            this.formattedAddress = formattedAddress;
            this.town = town;
        }
    }

    /**
     * The coordinates are boxed, so an absent coordinate stays null instead of becoming 0.0. No
     * range check is done on either value.
     */
    @GenerateAdapter(generateAdapter = true)
    public static final class GeoPoint {
        public final Double latitude;
        public final Double longitude;

        public GeoPoint(
                @JsonName(name = "latitude") Double latitude,
                @JsonName(name = "longitude") Double longitude
        ) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    @GenerateAdapter(generateAdapter = true)
    public static final class OpeningHours {
        public final String code;
        public final String name;
        /**
         * Declared as a raw List. Only the constructor's List<Opening> parameter shows the element
         * type, and parsed entries are Opening objects.
         */
        public final List weekDayOpeningList;

        public OpeningHours(
                @JsonName(name = "code") String code,
                @JsonName(name = "name") String name,
                @JsonName(name = "weekDayOpeningList") List<Opening> weekDayOpeningList
        ) {
            this.code = code;
            this.name = name;
            this.weekDayOpeningList = weekDayOpeningList;
        }

        @GenerateAdapter(generateAdapter = true)
        public static final class Opening {
            public final Time openingTime;
            public final Time closingTime;
            public final String weekDay;

            public Opening(
                    @JsonName(name = "openingTime") Time openingTime,
                    @JsonName(name = "closingTime") Time closingTime,
                    @JsonName(name = "weekDay") String weekDay
            ) {
                this.openingTime = openingTime;
                this.closingTime = closingTime;
                this.weekDay = weekDay;
            }

            /**
             * hour and minute are boxed and unchecked, so null or out-of-range values pass
             * through. formattedHour is stored on its own and is not derived from them.
             */
            @GenerateAdapter(generateAdapter = true)
            public static final class Time {
                public final String formattedHour;
                public final Integer hour;
                public final Integer minute;

                public Time(
                        @JsonName(name = "formattedHour") String formattedHour,
                        @JsonName(name = "hour") Integer hour,
                        @JsonName(name = "minute") Integer minute
                ) {
                    this.formattedHour = formattedHour;
                    this.hour = hour;
                    this.minute = minute;
                }
            }
        }

    }
}
