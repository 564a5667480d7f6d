/*
 * Reads and writes Resource.TotalValue as a JSON object with the keys unitOfMeasurment and value,
 * both optional. Unknown keys are skipped, and an empty object gives a TotalValue with both fields
 * null.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class Resource_TotalValueJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableFloatAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public Resource_TotalValueJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // The key unitOfMeasurment must match the Json name on TotalValue and the name written in
        // toJson; a key spelled unitOfMeasurement would be skipped as unknown.
        this.options = I1_2.l("unitOfMeasurment", "value");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.EMPTY, "unitOfMeasurement");
        this.nullableFloatAdapter = jsonBuilder.adapter(Float.class, NoAnnotations.EMPTY, "value");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Float value = null;
        String unitOfMeasurement = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Index 0 is the unit and index 1 is the value, following the options list; a JSON
            // null for either leaves that field null.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    value = (Float) this.nullableFloatAdapter.fromJson(jsonReader);
                }
            } else {
                unitOfMeasurement = (String) this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Nothing is checked before construction, since both fields accept null.
        return new Resource.TotalValue(unitOfMeasurement, value);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        Resource.TotalValue totalValue = (Resource.TotalValue) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null TotalValue throws a NullPointerException.
        if (totalValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("unitOfMeasurment");
            this.stringAdapter.toJson(jsonWriter, totalValue.unitOfMeasurement);
            jsonWriter.name("value");
            this.nullableFloatAdapter.toJson(jsonWriter, totalValue.value);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(Resource.TotalValue)", 41);
    }
}
