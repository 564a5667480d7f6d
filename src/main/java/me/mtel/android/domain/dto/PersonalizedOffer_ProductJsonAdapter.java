/*
 * Reads and writes the JSON object for a PersonalizedOffer.Product with eight keys: five strings,
 * two Amount values and a list of Image. The constructor fetches three delegate adapters from the
 * builder, and each one is shared by every field of its type: code, externalId, name, description
 * and productType all go through one String adapter, and price and discountedPrice go through one
 * Amount adapter. No key is required. fromJson accepts any subset, leaves the rest null and builds
 * the Product only after the closing brace, while toJson always emits all eight names in a fixed
 * order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import json.JsonTypes;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

public final class PersonalizedOffer_ProductJsonAdapter extends JsonAdapter {
    /**
     * The order of these names sets the case numbers in fromJson, with code as 0 and productType
     * as 7, so inserting or reordering a name means renumbering the cases.
     */
    public final I1_2 options = I1_2.l("code", "externalId", "name", "description", "price", "discountedPrice", "images",
            "productType");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter amountAdapter;

    public final JsonAdapter imageListAdapter;

    public PersonalizedOffer_ProductJsonAdapter(JsonBuilder moshi) {
        // The third argument labels only this request; the same adapter is reused for the other
        // four string fields.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "code");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.NO_ANNOTATIONS, "price");
        this.imageListAdapter = moshi.adapter(JsonTypes.listOf(Image.class), NoAnnotations.NO_ANNOTATIONS, "images");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String code = null;
        String externalId = null;
        String name = null;
        String description = null;
        Amount price = null;
        Amount discountedPrice = null;
        List images = null;
        String productType = null;
        while (reader.hasNext()) {
            // A name not in options yields -1. Its name and value are both consumed so the loop
            // can go on to the next key, and an object with only unknown keys gives a Product with
            // every field null.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    externalId = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    description = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // A missing or null price stays null, and nothing here checks how
                    // discountedPrice relates to price.
                    price = (Amount) this.amountAdapter.fromJson(reader);
                    break;
                case 5:
                    discountedPrice = (Amount) this.amountAdapter.fromJson(reader);
                    break;
                case 6:
                    images = (List) this.imageListAdapter.fromJson(reader);
                    break;
                case 7:
                    productType = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Arguments must follow the constructor's parameter order; the five String values share
        // one type, so a misplaced one would compile and swap fields silently.
        return new PersonalizedOffer.Product(code, externalId, name, description, price, discountedPrice, images, productType);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PersonalizedOffer.Product value = (PersonalizedOffer.Product) nullableValue;
        // A null Product cannot be written; callers must wrap this adapter to allow null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Every name is written even when its field is null; the value that appears then
            // depends on the shared delegate adapter.
            writer.name("code");
            this.stringAdapter.toJson(writer, value.code);
            writer.name("externalId");
            this.stringAdapter.toJson(writer, value.externalId);
            writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            writer.name("description");
            this.stringAdapter.toJson(writer, value.description);
            writer.name("price");
            this.amountAdapter.toJson(writer, value.price);
            writer.name("discountedPrice");
            this.amountAdapter.toJson(writer, value.discountedPrice);
            writer.name("images");
            this.imageListAdapter.toJson(writer, value.images);
            writer.name("productType");
            this.stringAdapter.toJson(writer, value.productType);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PersonalizedOffer.Product)", 47);
    }
}
