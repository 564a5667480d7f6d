package me.mtel.android.domain.dto;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * Absent or null keys leave these fields null. MPayTransactionJsonAdapter builds instances through
 * this constructor.
 */
@GenerateAdapter(generateAdapter = true)
public final class MPayTransaction {

    public final String merchant;
    public final Amount amount;
    public final String formattedDate;

    public MPayTransaction(@JsonName(name = "merchant") String str, @JsonName(name = "amount") Amount amount2, @JsonName(name = "formattedDate") String str2) {
        this.merchant = str;
        this.amount = amount2;
        this.formattedDate = str2;
    }
}
