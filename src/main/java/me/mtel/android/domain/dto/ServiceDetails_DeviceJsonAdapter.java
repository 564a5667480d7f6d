/*
 * Converts a device object to and from a JSON object with the keys id, name and packageName, all
 * three handled by one shared String adapter. fromJson accepts the keys in any order and skips
 * keys it does not know. Any of the three that is absent or null stays null and is passed to the
 * Device constructor as is, so no key is required. toJson writes all three keys in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.FieldOptions;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

import text.AdapterNames;

public final class ServiceDetails_DeviceJsonAdapter extends JsonAdapter<ServiceDetails.Device> {
    /**
     * One adapter serves id, name and packageName, because none of the three is checked for null
     * in this class.
     */
    public final JsonAdapter<String> stringAdapter;
    public final FieldOptions options;

    public ServiceDetails_DeviceJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names sets the index selectName returns: 0 for id, 1 for name, 2 for
        // packageName.
        this.options = FieldOptions.of("id", "name", "packageName");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "id");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServiceDetails.Device)", 43);
    }

    @Override
    public final ServiceDetails.Device fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 means the key is not one of the three. Both the name and its value are skipped so
            // the reader stays on the next key.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} gives a
                // device with id "b".
                str = this.stringAdapter.fromJson(reader);
            } else if (selectName == 1) {
                str2 = this.stringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                str3 = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ServiceDetails.Device(str, str2, str3);
    }

    @Override
    public final void toJson(JsonWriter writer, ServiceDetails.Device device) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null device is refused rather than written as JSON null. Callers that need null output
        // wrap the adapter with nullSafe().
        if (device == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, device.id);
        writer.name("name");
        this.stringAdapter.toJson(writer, device.name);
        writer.name("packageName");
        this.stringAdapter.toJson(writer, device.packageName);
        writer.endObject();
    }
}
