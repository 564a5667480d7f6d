/*
 * Converts a JSON object with pagination and results keys to a NotificationsResponse and back.
 * Neither key is required: an absent key leaves null, which goes straight to the constructor.
 * Writing emits both keys in that order.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.H_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.util.List;

import r4.i_2;

public final class NotificationsResponseJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 paginationAdapter;
  public final l_2 resultsAdapter;

  public NotificationsResponseJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("pagination", "results");
    this.paginationAdapter = moshi.a(NotificationsResponse.Pagination.class, u_2.p, "pagination");
    // The results adapter is requested for the type H_2.f builds from Notification.class, and its
    // output is cast to a raw List.
    this.resultsAdapter = moshi
            .a(H_2.f(Notification.class), u_2.p, "results");
  }

  @Override
  public final Object a(p_2 reader) {
    i_2.e(reader, "reader");
    reader.b();
    NotificationsResponse.Pagination pagination = null;
    List results = null;

    // A repeated key overwrites the earlier value; keys outside options change no local.
    while (reader.p()) {
      switch (reader.L(this.options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          pagination = (NotificationsResponse.Pagination) this.paginationAdapter.a(reader);
          break;
        case 1:
          results = (List) this.resultsAdapter.a(reader);
          break;
        default:
          break;
      }
    }

    reader.i();
    return new NotificationsResponse(pagination, results);
  }

  @Override
  public final void d(s_2 writer, Object value) {
    NotificationsResponse value_ = (NotificationsResponse) value;
    i_2.e(writer, "writer");
    // Null fields are handed to the field adapters as they are; only a null response itself throws
    // here.
    if (value_ != null) {
      writer.b();
      writer.k("pagination");
      this.paginationAdapter.d(writer, value_.pagination);
      writer.k("results");
      this.resultsAdapter.d(writer, value_.results);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 43 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(NotificationsResponse)", 43);
  }
}
