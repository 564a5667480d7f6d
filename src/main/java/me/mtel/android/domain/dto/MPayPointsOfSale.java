package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

import java.util.List;

@GenerateAdapter(generateAdapter = true)
public final class MPayPointsOfSale {
    public final List<PointsOfSale> pointsOfSales;

    public MPayPointsOfSale(
            @JsonName(name = "pointsOfSales") final List<PointsOfSale> pointsOfSales
    ) {
        this.pointsOfSales = pointsOfSales;
    }

    /**
     * Each point of sale carries only a name and a location string.
     */
    @GenerateAdapter(generateAdapter = true)
    public final static class PointsOfSale {
        public final String name;
        public final String location;

        public PointsOfSale(
                @JsonName(name = "name") final String name,
                @JsonName(name = "location") final String location
        ) {
            this.name = name;
            this.location = location;
        }
    }
}
