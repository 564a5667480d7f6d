/*
 * Converts a ConnectFixedServiceRequest to and from a JSON object with the keys customerId, login
 * and password. customerId is required and non-null; login and password may be null or absent.
 * fromJson records in a bit mask which optional keys it read. When both were read it calls the
 * three-argument constructor; otherwise it passes the mask to a constructor found by reflection,
 * cached, that also takes the mask and a marker. toJson writes all three keys in a fixed order.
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

public final class ConnectFixedServiceRequestJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first parse that lacks login or password and reused later; volatile makes the
     * reference visible across threads, though threads that race may each do the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String customerId = null;
            String login = null;
            String password = null;
            // Starts with all bits set; reading login clears bit 1 (value 2) and reading password
            // clears bit 2 (value 4).
            int mask = -1;

            readLoop:
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        customerId = (String) this.stringAdapter.fromJson(reader);
                        if (customerId == null) {
                            throw JsonUtil.unexpectedNull("customerId", "customerId", reader);
                        }
                        break;
                    case 1:
                        login = (String) this.nullableStringAdapter.fromJson(reader);
                        // -3 is ~2, so this clears only bit 1; clearing it again on a repeated key
                        // changes nothing.
                        mask = mask & -3;
                        break;
                    case 2:
                        // Clears bit 2 through -5, then falls through to default, whose continue
                        // acts as a break.
                        password = (String) this.nullableStringAdapter.fromJson(reader);
                        mask = mask & -5;
                    default:
                        continue readLoop;
                }
            }

            reader.endObject();
            ConnectFixedServiceRequest request;
            // Worked values: reading both optional keys gives -1 & -3 & -5 = -7 and the direct
            // path; reading only login gives -3 and only password gives -5, and both of those take
            // the reflective path.
            if (mask == -7) {
                if (customerId == null) {
                    throw JsonUtil.missingProperty("customerId", "customerId", reader);
                }

                request = new ConnectFixedServiceRequest(customerId, login, password);
            } else {
                Constructor constructorRef = this.constructorCache;
                if (constructorRef == null) {
                    constructorRef = ConnectFixedServiceRequest.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, JsonUtil.constructorMarker);
                    this.constructorCache = constructorRef;
                }

                if (customerId == null) {
                    throw JsonUtil.missingProperty("customerId", "customerId", reader);
                }

                // mask is boxed to Integer for newInstance and null fills the marker slot;
                // reflection failures are rethrown unchecked through sneakyThrow.
                request = (ConnectFixedServiceRequest) constructorRef.newInstance(customerId, login, password, Integer.valueOf(mask), null);
            }

            return request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ConnectFixedServiceRequest value1 = (ConnectFixedServiceRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("customerId");
            this.stringAdapter.toJson(writer, value1.customerId);
            writer.name("login");
            this.nullableStringAdapter.toJson(writer, value1.login);
            writer.name("password");
            this.nullableStringAdapter.toJson(writer, value1.password);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(ConnectFixedServiceRequest)", 48);
    }

    public ConnectFixedServiceRequestJsonAdapter(JsonBuilder moshi) {
        super();
        JsonAdapter nullableStringAdapter;
        JsonAdapter stringAdapter;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options = I1_2.l("customerId", "login", "password");

        this.options = options;
        stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
        this.stringAdapter = stringAdapter;
        nullableStringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "login");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
