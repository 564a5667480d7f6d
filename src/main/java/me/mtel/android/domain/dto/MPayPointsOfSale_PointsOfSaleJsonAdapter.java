/*
 * Converts between a JSON object and MPayPointsOfSale.PointsOfSale, which carries two strings
 * under the keys "name" and "location". The constructor builds the key list and one String
 * adapter, and both methods share them. fromJson walks the object's keys in any order and fills
 * local slots. toJson writes both keys back in a fixed order. Neither field is required when
 * reading.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/* JsonAdapter for MPayPointsOfSale.PointsOfSale */
public final class MPayPointsOfSale_PointsOfSaleJsonAdapter extends JsonAdapter {

    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public MPayPointsOfSale_PointsOfSaleJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order matters because selectName returns the position of the matched key. Index 0 is
        // "name" and index 1 is "location", so reordering this list without the branches below
        // would swap the fields.
        this.options = I1_2.l("name", "location");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both slots start null, so an absent key reaches the constructor as null. A repeated key
        // overwrites the slot, and the last value wins.
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName == 1) {
                        str2 = (String) jsonAdapter.fromJson(reader);
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                // For an unrecognised key, the name and then the whole value, nested or not, are
                // skipped, so reading resumes at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new MPayPointsOfSale.PointsOfSale(str, str2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        MPayPointsOfSale.PointsOfSale pointsOfSale = (MPayPointsOfSale.PointsOfSale) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pointsOfSale == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, pointsOfSale.name);
        writer.name("location");
        this.stringAdapter.toJson(writer, pointsOfSale.location);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 51 passed along equals the character count of the label string.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(MPayPointsOfSale.PointsOfSale)", 51);
    }
}
