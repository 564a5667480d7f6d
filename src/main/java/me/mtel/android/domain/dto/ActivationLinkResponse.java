package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

/**
 * activationLink may be null. The constructor does not check it.
 */
@JsonClass(generateAdapter = false)
public final class ActivationLinkResponse {
    public final String activationLink;

    public ActivationLinkResponse(@Json(name = "activationLink") String activationLink) {
        this.activationLink = activationLink;
    }
}
