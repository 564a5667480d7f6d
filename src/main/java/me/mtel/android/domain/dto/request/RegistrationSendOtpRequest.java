package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class RegistrationSendOtpRequest {

    public final String msisdn;

    public final String platform;

    /**
     * Neither msisdn nor platform is null-checked, so either may be null.
     */
    public RegistrationSendOtpRequest(@JsonName(name = "msisdn") String msisdn, @JsonName(name = "platform") String platform) {
        this.msisdn = msisdn;
        this.platform = platform;
    }
}
