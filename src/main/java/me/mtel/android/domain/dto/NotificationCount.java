package me.mtel.android.domain.dto;

import app.json.JsonName;
import app.json.GenerateAdapter;

@GenerateAdapter(generateAdapter = true)
public final class NotificationCount {

    public final int count;
    /**
     * count has no default, so its adapter rejects JSON that lacks count.
     */
    public NotificationCount(@JsonName(name = "count") int i) {
        this.count = i;
    }

}
