/*
 * Card record read from JSON: card number, code, expiration date and a CardBrand type.
 * CreditCardJsonAdapter requires cardNumber, code and type to be present and non-null, while
 * expirationDate may be null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import payment.CardBrand;

@JsonClass(generateAdapter = false)
public final class CreditCard {
    public final String cardNumber;
    public final String code;
    public final String expirationDate;
    public final CardBrand type;

    public CreditCard(@Json(name = "cardNumber") String cardNumber, @Json(name = "code") String code, @Json(name = "expirationDate") String expirationDate, @Json(name = "type") CardBrand type) {
        this.cardNumber = cardNumber;
        this.code = code;
        this.expirationDate = expirationDate;
        this.type = type;
    }
}
