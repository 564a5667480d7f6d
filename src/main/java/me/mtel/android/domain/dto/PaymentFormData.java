/*
 * Holds a payment form's action and its list of key/value parameters, as read from JSON keys of
 * the same names.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class PaymentFormData {
  public final String action;
  /**
   * The caller's list is stored itself, so later changes to it show here.
   */
  public final List<Parameter> parameters;

  /**
   * Only parameters goes through Intrinsics.checkNotNullParameter; action may be null.
   */
  public PaymentFormData(@Json(name = "action") String action,
          @Json(name = "parameters") List<Parameter> parameters) {
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    this.action = action;
    this.parameters = parameters;
  }

  /**
   * One form parameter; key and value are kept as given, null included.
   */
  @JsonClass(generateAdapter = false)
  public static final class Parameter {
    public final String key;
    public final String value;

    public Parameter(@Json(name = "key") String key, @Json(name = "value") String value) {
      this.key = key;
      this.value = value;
    }
  }
}
