package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

@m_2(generateAdapter = true)
public final class OtpResponse {
  public final String code;
  public final String msisdn;

  /**
   * Neither argument is checked, so code and msisdn may both be null.
   */
  public OtpResponse(@i_2(name = "code") String code, @i_2(name = "msisdn") String msisdn) {
    this.code = code;
    this.msisdn = msisdn;
  }
}
