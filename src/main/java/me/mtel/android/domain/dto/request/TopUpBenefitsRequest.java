package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(
        generateAdapter = true
)
public final class TopUpBenefitsRequest {
    public final String toMsisdn;

    public final String benefitCode;

    public TopUpBenefitsRequest(@JsonName(name = "toMsisdn") String toMsisdn, @JsonName(name = "benefitCode") String benefitCode) {
        this.toMsisdn = toMsisdn;
        this.benefitCode = benefitCode;
    }
}
