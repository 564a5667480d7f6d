/*
 * Converts a JSON object to a Notification and back, using the keys id, title, description,
 * creationtime, image and read in that order. Reading collects one local per key through three
 * field adapters taken from moshi. It then builds the result with the plain constructor when read
 * was seen, or otherwise with a reflectively found constructor that also takes a bit mask of
 * absent fields. That constructor is looked up once and kept in a shared field.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.lang.reflect.Constructor;

import r4.i_2;

public final class NotificationJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 stringAdapter;
  public final l_2 imageAdapter;
  public final l_2 booleanAdapter;
  /**
   * Set on first use by the fallback path in a, then reused. It is volatile so other threads see
   * the stored value, though two threads may each look it up once.
   */
  public volatile Constructor constructor;

  public NotificationJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("id", "title", "description", "creationtime", "image", "read");
    this.stringAdapter = moshi.a(String.class, u_2.p, "id");
    this.imageAdapter = moshi.a(Image.class, u_2.p, "image");
    this.booleanAdapter = moshi.a(Boolean.TYPE, u_2.p, "read");
  }

  @Override
  public final Object a(p_2 reader) {
    try {
      i_2.e(reader, "reader");
      // Starts as FALSE so an absent read still gives the reflective call a value for its boolean
      // parameter, which cannot take null.
      Boolean read = Boolean.FALSE;
      reader.b();
      // All bits start set; a read key clears bit 5 (value 32), turning -1 into -33.
      int mask = -1;
      String id = null;
      String title = null;
      String description = null;
      String creationTime = null;
      Image image = null;

      while (reader.p()) {
        // Case numbers follow the order of names in options; a repeated key overwrites the earlier
        // value.
        switch (reader.L(this.options)) {
          case -1:
            reader.N();
            reader.O();
            continue;
          case 0:
            id = (String) this.stringAdapter.a(reader);
            continue;
          case 1:
            title = (String) this.stringAdapter.a(reader);
            continue;
          case 2:
            description = (String) this.stringAdapter.a(reader);
            continue;
          case 3:
            creationTime = (String) this.stringAdapter.a(reader);
            continue;
          case 4:
            image = (Image) this.imageAdapter.a(reader);
            continue;
          case 5:
            read = (Boolean) this.booleanAdapter.a(reader);
            // Only read rejects an explicit null; the string fields and image keep a null as read.
            if (read == null) {
              throw b4.e_2.j("read", "read", reader);
            }

            mask &= -33;
            continue;

          default:
            continue;
        }
      }

      reader.i();
      Notification notification;
      // -33 means read was seen, so every argument is known; with mask still -1 the fallback
      // passes read as FALSE along with that mask.
      if (mask == -33) {
        notification = new Notification(id, title, description, creationTime, image, read.booleanValue());
      } else {
        // Falls back to the defaults constructor when "read" was absent
        Constructor localConstructor = this.constructor;
        if (localConstructor == null) {
          localConstructor = Notification.class
                  .getDeclaredConstructor(String.class, String.class, String.class, String.class, Image.class,
                          Boolean.TYPE, Integer.TYPE, b4.e_2.c);
          this.constructor = localConstructor;
        }
        // Arguments follow the parameter list looked up above: the six fields, the mask, then
        // null.
        notification = (Notification) localConstructor
                .newInstance(id, title, description, creationTime, image, read, mask, null);
      }
      return notification;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void d(s_2 writer, Object value) {
    Notification value_ = (Notification) value;
    i_2.e(writer, "writer");
    if (value_ != null) {
      writer.b();
      writer.k("id");
      this.stringAdapter.d(writer, value_.id);
      writer.k("title");
      this.stringAdapter.d(writer, value_.title);
      writer.k("description");
      this.stringAdapter.d(writer, value_.description);
      writer.k("creationtime");
      this.stringAdapter.d(writer, value_.creationTime);
      writer.k("image");
      this.imageAdapter.d(writer, value_.image);
      writer.k("read");
      Boolean read = value_.read;
      this.booleanAdapter.d(writer, read);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 34 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(Notification)", 34);
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
