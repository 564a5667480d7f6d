/*
 * Converts between a JSON object whose only recognised key is personalizedOffer and a
 * PersonalizedOfferResponse. The constructor gets a list-of-PersonalizedOffer adapter from the
 * builder once, and both directions hand the array to it, so this class handles only the
 * surrounding object. Reading treats the list as required, and the response is built only after
 * the object is closed.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import json.JsonTypes;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import util.JsonUtil;

import java.util.List;

public final class PersonalizedOfferResponseJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("personalizedOffer");

    public final JsonAdapter personalizedOfferAdapter;

    public PersonalizedOfferResponseJsonAdapter(JsonBuilder moshi) {
        this.personalizedOfferAdapter = moshi.adapter(JsonTypes.listOf(PersonalizedOffer.class), NoAnnotations.NO_ANNOTATIONS, "personalizedOffer");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        List personalizedOffer = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier list, so the last occurrence wins.
                    personalizedOffer = (List) this.personalizedOfferAdapter.fromJson(reader);
                    // An explicit null, as in {"personalizedOffer": null}, fails at once with
                    // unexpectedNull instead of being treated as absent.
                    if (personalizedOffer == null) {
                        throw JsonUtil.unexpectedNull("personalizedOffer", "personalizedOffer", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only when the key never appeared, for example {} or an object with only unknown
        // keys, so the error reports a missing property rather than a null.
        if (personalizedOffer == null) {
            throw JsonUtil.missingProperty("personalizedOffer", "personalizedOffer", reader);
        } else
            return new PersonalizedOfferResponse(personalizedOffer);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PersonalizedOfferResponse value = (PersonalizedOfferResponse) nullableValue;
        // A null response has no object form here; a caller that may write null must wrap this
        // adapter first, as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("personalizedOffer");
            this.personalizedOfferAdapter.toJson(writer, value.personalizedOffer);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PersonalizedOfferResponse)", 47);
    }
}
