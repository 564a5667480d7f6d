/*
 * An immutable wrapper around the pointOfServices list of PointOfSale entries, with the @Json name
 * keeping the JSON key and the field aligned.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class PointsOfSaleResponse {
    public final List<PointOfSale> pointOfServices;

    public PointsOfSaleResponse(
            @Json(name = "pointOfServices") List<PointOfSale> pointOfServices
    ) {
        this.pointOfServices = pointOfServices;
    }
}
