/*
 * Holds the CreditCard list read from the JSON key cards. The list is null when that key is
 * absent.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class CreditCardsResponse {
    public final List<CreditCard> cards;

    public CreditCardsResponse(@Json(name = "cards") List<CreditCard> cards) {
        this.cards = cards;
    }
}
