package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter=true)
public final class BillUrlResponse {
    public final String url;
    public BillUrlResponse(@JsonName(name="url") String url) {
        // url is required; a null url is rejected here.
        runtime.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
