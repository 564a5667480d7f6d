/*
 * Models a collection of points of sale read from the JSON key "pointsOfSales". Each point of sale
 * holds a name and a location string, both mapped by their own @Json names.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class MPayPointsOfSale {
    public final List<PointsOfSale> pointsOfSales;

    public MPayPointsOfSale(
            @Json(name = "pointsOfSales") final List<PointsOfSale> pointsOfSales
    ) {
        this.pointsOfSales = pointsOfSales;
    }

    /**
     * Each element of the list is decoded into this type, one name and one location per element.
     */
    @JsonClass(generateAdapter = false)
    public final static class PointsOfSale {
        public final String name;
        public final String location;

        public PointsOfSale(
                @Json(name = "name") final String name,
                @Json(name = "location") final String location
        ) {
            this.name = name;
            this.location = location;
        }
    }
}
