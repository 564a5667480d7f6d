/*
 * Converts a BillAddressChangeRequest to and from JSON with the keys customerId and
 * paymentAddress. The nested address object is handed to the adapter the builder returns for
 * PaymentAddress. customerId is optional and may be null, while paymentAddress must be present and
 * non-null. The constructor fetches both sub-adapters once, and every fromJson and toJson call
 * reuses them.
 */
package me.mtel.android.domain.dto.request;

import strings.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class BillAddressChangeRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter paymentAddressAdapter;
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String customerId = null;
        BillAddressChangeRequest.PaymentAddress paymentAddress = null;

        readLoop:
        while (reader.hasNext()) {
            // Case numbers follow the order of the names in the constructor: customerId is 0 and
            // paymentAddress is 1.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null check here; the fall-through into default continues the loop, with
                    // the same effect as break.
                    customerId = (String) this.stringAdapter.fromJson(reader);
                default:
                    continue readLoop;
                // Placed after default, this case ends at the close of the switch and the loop
                // goes on; an explicit JSON null fails at once with unexpectedNull.
                case 1:
                    paymentAddress = (BillAddressChangeRequest.PaymentAddress) this.paymentAddressAdapter.fromJson(reader);
                    if (paymentAddress == null) {
                        throw JsonUtil.unexpectedNull("paymentAddress", "paymentAddress", reader);
                    }
            }
        }

        reader.endObject();
        // An absent key leaves paymentAddress null and is reported as a missing property, a
        // different error from the explicit-null one above.
        if (paymentAddress == null) {
            throw JsonUtil.missingProperty("paymentAddress", "paymentAddress", reader);
        } else {
            return new BillAddressChangeRequest(customerId, paymentAddress);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        BillAddressChangeRequest value1 = (BillAddressChangeRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("customerId");
        this.stringAdapter.toJson(writer, value1.customerId);
        writer.name("paymentAddress");
        // Writes the nested object through the delegated adapter, so the shape of that object
        // depends on that adapter.
        this.paymentAddressAdapter.toJson(writer, value1.paymentAddress);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(BillAddressChangeRequest)", 46);
    }

    public BillAddressChangeRequestJsonAdapter(JsonBuilder moshi) {
        JsonAdapter stringAdapter;
        JsonAdapter paymentAddressAdapter;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options =  I1_2.l("customerId", "paymentAddress");

        this.options = options;
        stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
        this.stringAdapter = stringAdapter;
        paymentAddressAdapter = moshi.adapter(BillAddressChangeRequest.PaymentAddress.class, NoAnnotations.INSTANCE, "paymentAddress");
        this.paymentAddressAdapter = paymentAddressAdapter;
    }
}
