/*
 * Maps DigitalServiceActionRequest to and from a JSON object with customerId and externalId.
 * fromJson requires customerId to be present and non-null. It clears one mask bit when externalId
 * is read. If externalId appeared it calls the two-argument constructor directly. Otherwise it
 * uses a cached constructor that also takes the mask and a marker, by reflection. toJson writes
 * both keys, each with its own String adapter.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.lang.reflect.Constructor;

import checks.Intrinsics;

/** me.mtel.android.domain.dto.request.DigitalServiceActionRequest JSON adapter */
public final class DigitalServiceActionRequestJsonAdapter extends JsonAdapter {
  public final I1_2 options;
  public final JsonAdapter stringAdapter;
  public final JsonAdapter stringAdapter0;
  /**
   * Looked up on the first fromJson call that lacks externalId; volatile so the stored reference
   * is seen across threads, and a race only repeats the lookup.
   */
  public volatile Constructor constructorCache;

  public DigitalServiceActionRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("customerId", "externalId");
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
    this.stringAdapter0 = moshi.adapter(String.class, NoAnnotations.INSTANCE, "externalId");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      int j;
      Intrinsics.checkNotNullParameter(reader, "reader");
      // All bits set; reading externalId clears bit 1 (value 2), so a still-set bit 1 means the
      // key was absent.
      j = -1;
      String customerId = null;
      String externalId = null;
      reader.beginObject();

      while(reader.hasNext()) {
        switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          customerId = (String)this.stringAdapter.fromJson(reader);
          if (customerId == null) {
            // An explicit null customerId fails here; a missing one is caught after the loop on
            // either path.
            throw JsonUtil.unexpectedNull("customerId", "customerId", reader);
          }
          break;
        case 1:
          externalId = (String)this.stringAdapter0.fromJson(reader);
          // Cleared even when externalId is JSON null, because the key was present.
          j &= -3;
          break;
        default:
        }
      }

      reader.endObject();
      // -1 & -3 gives -3, which happens only when externalId was read, so the plain constructor is
      // enough.
      if (j == -3) {
        if (customerId == null) {
          throw JsonUtil.missingProperty("customerId", "customerId", reader);
        }
        return new DigitalServiceActionRequest(customerId, externalId);
      } else {
        Constructor constructor = this.constructorCache;
        if (constructor == null) {
          constructor = DigitalServiceActionRequest.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorCache = constructor;
        }
        if (customerId == null) {
          throw JsonUtil.missingProperty("customerId", "customerId", reader);
        }
        // j marks externalId as absent for the constructor; the trailing null fills the marker
        // parameter.
        return (DigitalServiceActionRequest) constructor.newInstance(customerId, externalId, j, null);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    DigitalServiceActionRequest request = (DigitalServiceActionRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("customerId");
      this.stringAdapter.toJson(writer, request.customerId);
      writer.name("externalId");
      this.stringAdapter0.toJson(writer, request.externalId);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(DigitalServiceActionRequest)", 49);
  }

  // Rethrows checked reflection exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable pass through as T; the RuntimeException return type
    // lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
