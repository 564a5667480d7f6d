/*
 * Holds one transaction's merchant, amount and formatted date in final fields set by the
 * constructor, whose @Json names match the keys MPayTransactionJsonAdapter reads and writes.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class MPayTransaction {

    public final String merchant;
    public final Amount amount;
    public final String formattedDate;

    public MPayTransaction(@Json(name = "merchant") String str, @Json(name = "amount") Amount amount2, @Json(name = "formattedDate") String str2) {
        this.merchant = str;
        this.amount = amount2;
        this.formattedDate = str2;
    }
}
