/*
 * Converts TopUpBenefitsRequest to and from a JSON object with the keys toMsisdn and benefitCode,
 * both read and written through one string delegate. Reading skips unknown keys. A missing or null
 * key leaves that field null instead of failing. Writing a non-null request emits both names in
 * the listed order, and a null request throws.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import jvm.Intrinsics;

public final class TopUpBenefitsRequestJsonAdapter extends JsonAdapter<TopUpBenefitsRequest> {
    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public TopUpBenefitsRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is toMsisdn and 1 is benefitCode, as the switch in fromJson expects.
        this.options = I1_2.l("toMsisdn", "benefitCode");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "toMsisdn");
    }

    @Override
    public TopUpBenefitsRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        String str2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null checks apply. {"benefitCode":"B"} gives a request with toMsisdn null
                    // and benefitCode "B", and a repeated key keeps its last value.
                    str = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    break;

                default:
                    break;
            }
        }
        reader.endObject();

        return new TopUpBenefitsRequest(str, str2);
    }

    @Override
    public void toJson(JsonWriter writer, TopUpBenefitsRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only a non-null request is written; null reaches the exception below.
        if(value != null) {
            writer.beginObject();
            writer.name("toMsisdn");
            stringAdapter.toJson(writer, value.toMsisdn);
            writer.name("benefitCode");
            stringAdapter.toJson(writer, value.benefitCode);
            writer.endObject();

            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(TopUpBenefitsRequest)", 42);
    }
}
