/*
 * Converts an AddOnToggleRequest to and from a JSON object with the keys subscriberIdentity,
 * activate, addonExternalId and addonTargetType. The constructor fetches the value adapters once,
 * and every call reuses them. fromJson skips unknown keys and requires a non-null
 * subscriberIdentity and activate. It then calls either the public constructor or a constructor
 * found by reflection, cached, and also given a mask. toJson writes all four keys in a fixed
 * order.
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

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

/**
 * AddOnToggleRequest class adapter
 */
public final class AddOnToggleRequestJsonAdapter extends JsonAdapter {
    /**
     * Set on the first parse that takes the mask path and reused after that; volatile makes the
     * stored reference visible across threads, though threads that race may each do the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits set means no optional field was recorded; reading addonTargetType sets -9,
            // which is -1 with bit 3 (value 8) cleared.
            int mask = -1;
            String subscriberIdentity = null;
            Boolean activate = null;
            String addonExternalId = null;
            String addonTargetType  = null;
            readLoop:
            while (reader.hasNext()) {
                // Case numbers follow the order of the names given in the constructor; -1 stands
                // for any other key.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        subscriberIdentity = (String) this.stringAdapter.fromJson(reader);
                        // An explicit JSON null fails here; a key that never appears is reported
                        // after the loop by missingProperty.
                        if (subscriberIdentity == null) {
                            throw JsonUtil.unexpectedNull("subscriberIdentity", "subscriberIdentity", reader);
                        }
                        break;
                    case 1:
                        activate = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (activate == null) {
                            throw JsonUtil.unexpectedNull("activate", "activate", reader);
                        }
                        break;
                    case 2:
                        // This field may stay null, and reading this key leaves mask unchanged.
                        addonExternalId = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        addonTargetType  = (String) this.nullableStringAdapter.fromJson(reader);
                        // Assigns rather than clears a bit, so mask is exactly -9 whenever this
                        // key was read.
                        mask = -9;
                        break;
                    default:
                        continue readLoop;
                }
            }

            reader.endObject();
            AddOnToggleRequest request;
            // Example: a payload with addonTargetType ends with -9 and uses the plain constructor;
            // one without it keeps -1 and takes the reflective path.
            if (mask == -9) {
                if (subscriberIdentity == null) {
                    throw JsonUtil.missingProperty("subscriberIdentity", "subscriberIdentity", reader);
                }
                if (activate == null) {
                    throw JsonUtil.missingProperty("activate", "activate", reader);
                }
                request = new AddOnToggleRequest(subscriberIdentity, activate.booleanValue(), addonExternalId, addonTargetType);
            } else {
                Constructor constructorRef = this.constructorCache;
                if (constructorRef == null) {
                    // Matches the public constructor's parameters plus an int mask and JsonUtil's
                    // marker type; a failed lookup is rethrown by sneakyThrow.
                    constructorRef = AddOnToggleRequest.class.getDeclaredConstructor(String.class, Boolean.TYPE, String.class, String.class, Integer.TYPE, JsonUtil.constructorMarker);
                    this.constructorCache = constructorRef;
                }

                if (subscriberIdentity == null) {
                    throw JsonUtil.missingProperty("subscriberIdentity", "subscriberIdentity", reader);
                }

                if (activate == null) {
                    throw JsonUtil.missingProperty("activate", "activate", reader);
                }
                // Reflection unboxes activate for the boolean parameter; mask fills the int slot
                // and null fills the marker slot.
                request = (AddOnToggleRequest) constructorRef.newInstance(subscriberIdentity, activate, addonExternalId, addonTargetType, mask, null);
            }
            return request;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including the JsonUtil errors and checked
            // reflection exceptions, even though fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
        AddOnToggleRequest value = (AddOnToggleRequest) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("subscriberIdentity");
        this.stringAdapter.toJson(writer, value.subscriberIdentity);
        writer.name("activate");
        this.booleanAdapter.toJson(writer, value.activate);
        writer.name("addonExternalId");
        this.nullableStringAdapter.toJson(writer, value.addonExternalId);
        writer.name("addonTargetType");
        this.nullableStringAdapter.toJson(writer, value.addonTargetType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 40 is the character count of the label.
        return AdapterNames.buildString("GeneratedJsonAdapter(AddOnToggleRequest)", 40);
    }

    public AddOnToggleRequestJsonAdapter(JsonBuilder moshi) {
        super();
        JsonAdapter stringAdapter1;
        JsonAdapter booleanAdapter1;
        JsonAdapter nullableStringAdapter1;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options1 =  I1_2.l("subscriberIdentity", "activate", "addonExternalId", "addonTargetType");
        this.options = options1;
        stringAdapter1 = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
        this.stringAdapter = stringAdapter1;
        booleanAdapter1 = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "activate");
        this.booleanAdapter = booleanAdapter1;
        nullableStringAdapter1 = moshi.adapter(String.class, NoAnnotations.INSTANCE, "addonExternalId");
        this.nullableStringAdapter =  nullableStringAdapter1;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as it is.
        throw (T) thrown;
    }
}
