package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

import java.util.List;

/**
 * Wraps the list of points of sale. The list may be null after parsing.
 */
@GenerateAdapter(generateAdapter = true)
public final class PointsOfSaleResponse {
    public final List pointOfServices;

    public PointsOfSaleResponse(
            @JsonName(name = "pointOfServices") List<PointOfSale> pointOfServices
    ) {
        this.pointOfServices = pointOfServices;
    }
}
