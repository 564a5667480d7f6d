package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import checks.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class ConsentAcceptRequest {
  public final String consentTemplateId;
  public final String consentTemplateVersion;

  /**
   * Both values are required. A null for either is rejected before any field is assigned.
   */
  public ConsentAcceptRequest(@JsonName(name = "consentTemplateId") String consentTemplateId, @JsonName(name = "consentTemplateVersion") String consentTemplateVersion) {
    Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
    Intrinsics.checkNotNullParameter(consentTemplateVersion, "consentTemplateVersion");
    this.consentTemplateId = consentTemplateId;
    this.consentTemplateVersion = consentTemplateVersion;
  }
}
