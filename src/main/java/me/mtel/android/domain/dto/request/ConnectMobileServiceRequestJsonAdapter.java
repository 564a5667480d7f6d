/*
 * Converts ConnectMobileServiceRequest to and from a JSON object with the keys msisdn,
 * otpRequestCode, login and password. fromJson matches each key by its position in the options
 * list. It requires msisdn and otpRequestCode to be present and non-null, and records in an int
 * mask whether login and password appeared. If both appeared it calls the four-argument
 * constructor. Otherwise it looks up a constructor that also takes the mask and a marker, caches
 * it, and calls it by reflection.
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

/** ConnectMobileServiceRequest JSON adapter */
public final class ConnectMobileServiceRequestJsonAdapter extends JsonAdapter {
  /**
   * Key list whose positions 0 to 3 are the case labels in fromJson, so reordering it remaps the
   * cases.
   */
  public final I1_2 options;
  public final JsonAdapter msisdnAdapter;
  public final JsonAdapter stringAdapter;
  /**
   * Set by the first fromJson call that needs the mask constructor; volatile so other threads see
   * the stored reference, and a race only repeats the lookup.
   */
  public volatile Constructor constructorCache;

  public ConnectMobileServiceRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("msisdn", "otpRequestCode", "login", "password");
    this.msisdnAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "msisdn");
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "login");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      int j;
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts with all bits set; reading login clears bit 2 (value 4) and reading password clears
      // bit 3 (value 8), so a bit still set marks an absent key.
      j = -1;
      String msisdn = null;
      String otpRequestCode = null;
      String login = null;
      String password = null;
      reader.beginObject();

      while(reader.hasNext()) {
        switch (reader.selectName(this.options)) {
        // Unknown key: both its name and its value are skipped so the loop moves on to the next
        // entry.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          msisdn = (String)this.msisdnAdapter.fromJson(reader);
          if (msisdn == null) {
            // An explicit JSON null fails here, while an absent key is caught only after the loop.
            throw JsonUtil.unexpectedNull("msisdn", "msisdn", reader);
          }
          break;
        case 1:
          otpRequestCode = (String)this.msisdnAdapter.fromJson(reader);
          if (otpRequestCode == null) {
            throw JsonUtil.unexpectedNull("otpRequestCode", "otpRequestCode", reader);
          }
          break;
        case 2:
          login = (String)this.stringAdapter.fromJson(reader);
          j &= -5;
          break;
        case 3:
          password = (String)this.stringAdapter.fromJson(reader);
          j &= -9;
          break;
        default:
        }
      }

      reader.endObject();
      Object result = null;
      // Both optional keys were read: -1 & -5 gives -5, then -5 & -9 gives -13.
      if (j == -13) {
        if (msisdn == null) {
          throw JsonUtil.missingProperty("msisdn", "msisdn", reader);
        } else if (otpRequestCode == null) {
          throw JsonUtil.missingProperty("otpRequestCode", "otpRequestCode", reader);
        } else {
          result = new ConnectMobileServiceRequest(msisdn, otpRequestCode, login, password);
        }
      } else {
        Constructor constructor = this.constructorCache;
        if (constructor == null) {
          constructor = ConnectMobileServiceRequest.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorCache = constructor;
        }
    
        if (msisdn == null) {
          throw JsonUtil.missingProperty("msisdn", "msisdn", reader);
        } else if (otpRequestCode == null) {
          throw JsonUtil.missingProperty("otpRequestCode", "otpRequestCode", reader);
        } else {
          // j tells the constructor which of login and password were absent; the trailing null
          // fills the marker parameter.
          result = (ConnectMobileServiceRequest) constructor.newInstance(msisdn, otpRequestCode, login, password, j, null);
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    ConnectMobileServiceRequest request = (ConnectMobileServiceRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("msisdn");
      this.msisdnAdapter.toJson(writer, request.msisdn);
      writer.name("otpRequestCode");
      this.msisdnAdapter.toJson(writer, request.otpRequestCode);
      writer.name("login");
      this.stringAdapter.toJson(writer, request.login);
      writer.name("password");
      this.stringAdapter.toJson(writer, request.password);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(ConnectMobileServiceRequest)", 49);
  }

  // Rethrows checked reflection exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets any Throwable escape undeclared; the RuntimeException return
    // type lets callers write throw rethrow(...) as a statement.
    throw (T) thrown;
  }
}
