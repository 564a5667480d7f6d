/*
 * Reads and writes PersonalizedOfferRequest as a JSON object with the keys customerId and
 * offerCode, using one shared string adapter for both. fromJson accepts missing or null values and
 * passes them straight to the constructor. toJson refuses a null request and writes both keys in a
 * fixed order.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class PersonalizedOfferRequestJsonAdapter extends JsonAdapter {

    public final I1_2 options;

    public final JsonAdapter stringAdapter;

    public PersonalizedOfferRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // selectName returns 0 for customerId and 1 for offerCode, so this order must match the
        // branches in fromJson.
        this.options = I1_2.l("customerId", "offerCode");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String readerWithOtherConstructorTypes = null;

        String readerWithOtherConstructorTypes2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Keys not in options give -1 and are skipped along with their value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // No presence check runs: an input of {} yields a request with both fields null, and a
        // repeated key keeps its last value.
        return new PersonalizedOfferRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PersonalizedOfferRequest personalizedOfferRequest = (PersonalizedOfferRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (personalizedOfferRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("customerId");
            this.stringAdapter.toJson(jsonWriter, personalizedOfferRequest.customerId);
            jsonWriter.name("offerCode");
            this.stringAdapter.toJson(jsonWriter, personalizedOfferRequest.offerCode);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number passed is the label's length, 46 characters.
        return AdapterNames.build("GeneratedJsonAdapter(PersonalizedOfferRequest)", 46);
    }
}
