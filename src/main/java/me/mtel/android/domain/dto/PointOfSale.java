/*
 * Holds a point of sale: a name, a type, a postal address, a geographic point and opening hours.
 * The opening hours nest a list of per-weekday openings, and each opening carries an opening and a
 * closing time. Every class here is an immutable holder whose public final fields are set once in
 * its constructor. Each constructor parameter carries a @Json name equal to its field name, so
 * JSON keys and Java names stay aligned. generateAdapter = false means Moshi code generation
 * produces no adapter for these classes.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class PointOfSale {

    public final String name;
    public final Address address;
    public final GeoPoint geoPoint;
    public final OpeningHours openingHours;
    /**
     * type is a free string, and no set of allowed values is enforced here.
     */
    public final String type;

    public PointOfSale(
            @Json(name = "name") String name,
            @Json(name = "address") Address address,
            @Json(name = "geoPoint") GeoPoint geoPoint,
            @Json(name = "openingHours") OpeningHours openingHours,
            @Json(name = "type") String type
    ) {
        this.name = name;
        this.address = address;
        this.geoPoint = geoPoint;
        this.openingHours = openingHours;
        this.type = type;
    }

    @JsonClass(generateAdapter = false)
    public static final class Address {
        public final String formattedAddress;
        public final String town;

        public Address(
                @Json(name = "formattedAddress") String formattedAddress,
                @Json(name = "town") String town
        ) {
            this.formattedAddress = formattedAddress;
            this.town = town;
        }
    }

    @JsonClass(generateAdapter = false)
    public static final class GeoPoint {
        /**
         * Boxed Double rather than double, so a point whose coordinates were absent holds null
         * instead of defaulting to 0.0.
         */
        public final Double latitude;
        public final Double longitude;

        public GeoPoint(
                @Json(name = "latitude") Double latitude,
                @Json(name = "longitude") Double longitude
        ) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    @JsonClass(generateAdapter = false)
    public static final class OpeningHours {
        public final String code;
        public final String name;
        /**
         * Typed with its element, so that Moshi (which reads the fields) parses Opening objects.
         */
        public final List<Opening> weekDayOpeningList;

        public OpeningHours(
                @Json(name = "code") String code,
                @Json(name = "name") String name,
                @Json(name = "weekDayOpeningList") List<Opening> weekDayOpeningList
        ) {
            this.code = code;
            this.name = name;
            this.weekDayOpeningList = weekDayOpeningList;
        }

        @JsonClass(generateAdapter = false)
        public static final class Opening {
            public final Time openingTime;
            public final Time closingTime;
            /**
             * weekDay keeps the raw string from the JSON, and no day enumeration is applied.
             */
            public final String weekDay;

            public Opening(
                    @Json(name = "openingTime") Time openingTime,
                    @Json(name = "closingTime") Time closingTime,
                    @Json(name = "weekDay") String weekDay
            ) {
                this.openingTime = openingTime;
                this.closingTime = closingTime;
                this.weekDay = weekDay;
            }

            @JsonClass(generateAdapter = false)
            public static final class Time {
                /**
                 * formattedHour is stored next to hour and minute, and the constructor checks
                 * neither that they agree nor that hour and minute are in range.
                 */
                public final String formattedHour;
                /**
                 * Boxed, so an absent hour or minute stays null rather than becoming zero.
                 */
                public final Integer hour;
                public final Integer minute;

                public Time(
                        @Json(name = "formattedHour") String formattedHour,
                        @Json(name = "hour") Integer hour,
                        @Json(name = "minute") Integer minute
                ) {
                    this.formattedHour = formattedHour;
                    this.hour = hour;
                    this.minute = minute;
                }
            }
        }

    }
}
