/*
 * Converts between JSON objects and SafeNetInfo.Available.AvailableContract values made of two
 * required strings, contractId and contractName. fromJson reads the keys in any order with one
 * shared String adapter, and it fails if either property is explicitly null or absent. A contract
 * is built only when both were read. toJson writes both properties back.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import names.AdapterNames;

public final class SafeNetInfo_Available_AvailableContractJsonAdapter extends JsonAdapter {
    /**
     * Case 0 in fromJson is contractId and case 1 is contractName, following the order of these
     * names.
     */
    public final I1_2 options = I1_2.l("contractId", "contractName");
    public final JsonAdapter stringAdapter;

    public SafeNetInfo_Available_AvailableContractJsonAdapter(Moshi moshi) {
        super();
        // This one String adapter reads and writes both properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "contractId");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String contractId = null;
        String contractName = null;
        while (reader.hasNext()) {
            // -1 stands for any key not in options, and both its name and its value are skipped.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    contractId = (String) this.stringAdapter.fromJson(reader);
                    if (contractId == null) {
                        // An explicit JSON null fails here at the key, while a key that never
                        // appears is detected after the loop.
                        throw Util.unexpectedNull("contractId", "contractId", reader);
                    }
                    continue;
                case 1:
                    contractName = (String) this.stringAdapter.fromJson(reader);
                    if (contractName == null) {
                        throw Util.unexpectedNull("contractName", "contractName", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // When both keys are absent, contractId is the one reported, and a duplicated key keeps
        // its last value.
        if (contractId == null) {
            throw Util.missingProperty("contractId", "contractId", reader);
        } else if (contractName != null) {
            return new SafeNetInfo.Available.AvailableContract(contractId, contractName);
        } else {
            throw Util.missingProperty("contractName", "contractName", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        SafeNetInfo.Available.AvailableContract availableContract = (SafeNetInfo.Available.AvailableContract) obj;
        // Null input is rejected rather than written as JSON null.
        if (availableContract == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("contractId");
        this.stringAdapter.toJson(writer, availableContract.contractId);
        writer.name("contractName");
        this.stringAdapter.toJson(writer, availableContract.contractName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(SafeNetInfo.Available.AvailableContract)", 61);
    }
}
