package app.domain;

import app.model.ListEntry;

import java.util.ArrayList;
import java.util.List;

/** Tariffs screen payload: the tariff rows and whether a tariff change is already pending. */
public final class PlanList {
    public final ArrayList<ListEntry> plans;
    public final boolean noPlan;

    public PlanList(List<ListEntry> plans, boolean isOnPendingChange) {
        this.plans = new ArrayList<>(plans);
        this.noPlan = isOnPendingChange;
    }
}
