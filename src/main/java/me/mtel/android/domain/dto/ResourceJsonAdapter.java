/*
 * Reads and writes Resource as a JSON object with four optional keys. fromJson walks the keys,
 * skips unknown ones and hands the nested object to the adapter the builder returns for
 * Resource.TotalValue. toJson writes the four keys in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class ResourceJsonAdapter extends JsonAdapter {
    public final JsonAdapter floatAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter totalValueAdapter;

    public ResourceJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        this.options = I1_2.l("info", "tmaProductSpecCharacteristicValueData", "unitOfMeasure", "value");
        // One String adapter serves both info and unitOfMeasure.
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.EMPTY, "info");
        this.totalValueAdapter = jsonBuilder.adapter(Resource.TotalValue.class, NoAnnotations.EMPTY, "total");
        // Float.class is the boxed type, matching the nullable Float field.
        this.floatAdapter = jsonBuilder.adapter(Float.class, NoAnnotations.EMPTY, "value");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Resource.TotalValue totalValue = null;
        String unitOfMeasure = null;
        Float value = null;
        String info = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // The nested ifs map indices 0 to 3 to info, total, unitOfMeasure and value, in the
            // order of the options list; reordering the names means changing these branches.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3) {
                            value = (Float) this.floatAdapter.fromJson(jsonReader);
                        }
                    } else {
                        unitOfMeasure = (String) this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    totalValue = (Resource.TotalValue) this.totalValueAdapter.fromJson(jsonReader);
                }
            } else {
                info = (String) this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // No property is required, so an empty object {} yields a Resource with all four fields
        // null, and an explicit JSON null is kept as null.
        return new Resource(info, totalValue, unitOfMeasure, value);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Resource throws a NullPointerException instead of being written.
        if (resource != null) {
            jsonWriter.beginObject();
            jsonWriter.name("info");
            this.stringAdapter.toJson(jsonWriter, resource.info);
            jsonWriter.name("tmaProductSpecCharacteristicValueData");
            // The total field is written under tmaProductSpecCharacteristicValueData, the same
            // name the options list reads.
            this.totalValueAdapter.toJson(jsonWriter, resource.total);
            jsonWriter.name("unitOfMeasure");
            this.stringAdapter.toJson(jsonWriter, resource.unitOfMeasure);
            jsonWriter.name("value");
            this.floatAdapter.toJson(jsonWriter, resource.value);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(Resource)", 30);
    }
}
