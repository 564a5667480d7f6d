/*
 * Carries the consent template id and version. The constructor rejects null for either one before
 * storing it, and @Json ties each parameter to its JSON key.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class ConsentAcceptRequest {
  public final String consentTemplateId;
  public final String consentTemplateVersion;

  public ConsentAcceptRequest(@Json(name = "consentTemplateId") String consentTemplateId, @Json(name = "consentTemplateVersion") String consentTemplateVersion) {
    // Kotlin's check throws at once on null, so both fields are never null once an object is
    // built.
    Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
    Intrinsics.checkNotNullParameter(consentTemplateVersion, "consentTemplateVersion");
    this.consentTemplateId = consentTemplateId;
    this.consentTemplateVersion = consentTemplateVersion;
  }
}
