package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

import java.util.List;

@m_2(generateAdapter = true)
public final class PaymentFormData {
  public final String action;
  public final List parameters;

  /**
   * Only parameters goes through r4.i_2.e; action may be null.
   */
  public PaymentFormData(@i_2(name = "action") String action,
          @i_2(name = "parameters") List<Parameter> parameters) {
    r4.i_2.e(parameters, "parameters");
    this.action = action;
    this.parameters = parameters;
  }

  @m_2(generateAdapter = true)
  public static final class Parameter {
    public final String key;
    public final String value;

    /**
     * Neither argument is checked, so key and value may be null.
     */
    public Parameter(@i_2(name = "key") String key, @i_2(name = "value") String value) {
      this.key = key;
      this.value = value;
    }
  }
}
