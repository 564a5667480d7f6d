/*
 * Converts a BillAddressChangeRequest.PaymentAddress to and from a flat JSON object with the keys
 * id, line1, line2, town and postalCode. One string adapter, fetched once in the constructor,
 * serves all five fields. Every field is optional: parsing applies no presence or null rule, and
 * writing always emits all five keys in the same order.
 */
package me.mtel.android.domain.dto.request;

import strings.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class BillAddressChangeRequest_PaymentAddressJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each field stays null unless its key appears; a key given twice keeps the last value.
        String id = null;
        String line1 = null;
        String line2 = null;
        String town = null;
        String postalCode = null;

        readLoop:
        while (reader.hasNext()) {
            // The index matches the order of the names in the constructor, so id is 0 and
            // postalCode is 4; any other key gives -1 and is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    line1 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    line2 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    town = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // The last case falls through to default, whose continue acts like the break
                    // in the other cases.
                    postalCode = (String) this.stringAdapter.fromJson(reader);
                default:
                    continue readLoop;
            }
        }

        reader.endObject();
        // Example: an object with only a town key yields an address whose id, line1, line2 and
        // postalCode are all null.
        return new BillAddressChangeRequest.PaymentAddress(id, line1, line2, town, postalCode);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        BillAddressChangeRequest.PaymentAddress value1 = (BillAddressChangeRequest.PaymentAddress)  value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value1.id);
        writer.name("line1");
        this.stringAdapter.toJson(writer, value1.line1);
        writer.name("line2");
        this.stringAdapter.toJson(writer, value1.line2);
        writer.name("town");
        this.stringAdapter.toJson(writer, value1.town);
        writer.name("postalCode");
        this.stringAdapter.toJson(writer, value1.postalCode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(BillAddressChangeRequest.PaymentAddress)", 61);
    }

    public BillAddressChangeRequest_PaymentAddressJsonAdapter( JsonBuilder moshi) {
        JsonAdapter stringAdapter;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options =  I1_2.l("id", "line1", "line2", "town", "postalCode");

        this.options = options;
        // This same adapter is reused for all five keys, both when reading and when writing.
        stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "id");
        this.stringAdapter = stringAdapter;
    }
}
