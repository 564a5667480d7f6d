package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * activationLink may be null. The constructor does not check it.
 */
@GenerateAdapter(generateAdapter = true)
public final class ActivationLinkResponse {
    public final String activationLink;

    public ActivationLinkResponse(@JsonName(name = "activationLink") String activationLink) {
        this.activationLink = activationLink;
    }
}
