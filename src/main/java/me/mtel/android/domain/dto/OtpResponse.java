/*
 * Holds the code and msisdn strings from a JSON object with those keys; neither is checked for
 * null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class OtpResponse {
  public final String code;
  public final String msisdn;

  public OtpResponse(@Json(name = "code") String code, @Json(name = "msisdn") String msisdn) {
    this.code = code;
    this.msisdn = msisdn;
  }
}
