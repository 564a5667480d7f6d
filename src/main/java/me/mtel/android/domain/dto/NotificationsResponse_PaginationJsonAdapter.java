/*
 * Converts a JSON pagination object to NotificationsResponse.Pagination and back. Reading fills
 * four locals through two adapters and records in a bit mask which page fields were seen. When
 * both were seen the plain constructor is used; otherwise a reflectively found constructor
 * receives the values plus that mask. Writing emits the four keys in options order.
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

/**
 * Maps "pageSize", "currentPage", "totalNumberOfResults" and "numberOfPages" to count, page,
 * totalCount and totalPages. The count fields are nullable, while page and totalPages go through
 * intAdapter and reject an explicit null.
 */
public final class NotificationsResponse_PaginationJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 integerAdapter;
  public final l_2 intAdapter;
  /**
   * Looked up on the first read that misses a page field and reused afterward; volatile so other
   * threads see the stored value.
   */
  public volatile Constructor constructor;

  public NotificationsResponse_PaginationJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("pageSize", "currentPage", "totalNumberOfResults", "numberOfPages");
    this.integerAdapter = moshi.a(Integer.class, u_2.p, "count");
    this.intAdapter = moshi.a(Integer.TYPE, u_2.p, "page");
  }

  @Override
  public final Object a(p_2 reader) {
    try {
      i_2.e(reader, "reader");
      // page and totalPages start as the same boxed 0, so the reflective call never gets null for
      // its int parameters.
      Integer page = 0;
      reader.b();
      Integer totalPages = page;
      // Bit 1 marks currentPage and bit 3 marks numberOfPages; each is cleared when its key is
      // read.
      int mask = -1;
      Integer count = null;
      Integer totalResults = null;

      while (reader.p()) {
        switch (reader.L(this.options)) {
          case -1:
            reader.N();
            reader.O();
            continue;
          case 0:
            count = (Integer) this.integerAdapter.a(reader);
            continue;
          case 1:
            page = (Integer) this.intAdapter.a(reader);
            if (page == null) {
              throw b4.e_2.j("page", "currentPage", reader);
            }

            mask &= -3;
            continue;
          case 2:
            totalResults = (Integer) this.integerAdapter.a(reader);
            continue;
          case 3:
            totalPages = (Integer) this.intAdapter.a(reader);
            if (totalPages == null) {
              throw b4.e_2.j("totalPages", "numberOfPages", reader);
            }

            mask &= -9;
            continue;

          default:
            continue;
        }
      }

      reader.i();
      NotificationsResponse.Pagination pagination;
      // -11 is -1 with bits 1 and 3 cleared (2 + 8 = 10), so both page keys were present. With
      // only currentPage the mask is -3, with only numberOfPages it is -9, and with neither it is
      // -1; all three go to the fallback.
      if (mask == -11) {
        pagination = new NotificationsResponse.Pagination(count, page.intValue(), totalResults,
                totalPages.intValue());
      } else {
        // Falls back to the defaults constructor when a page field was absent
        Constructor localConstructor = this.constructor;
        if (localConstructor == null) {
          localConstructor = NotificationsResponse.Pagination.class
                  .getDeclaredConstructor(Integer.class, Integer.TYPE, Integer.class, Integer.TYPE, Integer.TYPE,
                          b4.e_2.c);
          this.constructor = localConstructor;
        }
        // Arguments match the looked-up parameters: count, page, totalResults, totalPages, the
        // mask, then null; the Integer page values are unboxed for the int slots.
        pagination = (NotificationsResponse.Pagination) localConstructor
                .newInstance(count, page, totalResults, totalPages, mask, null);
      }
      return pagination;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void d(s_2 writer, Object value) {
    NotificationsResponse.Pagination value_ = (NotificationsResponse.Pagination) value;
    i_2.e(writer, "writer");
    if (value_ != null) {
      writer.b();
      writer.k("pageSize");
      this.integerAdapter.d(writer, value_.count);
      writer.k("currentPage");
      Integer page = value_.page;
      // The same two adapters serve both count fields and both page fields, matching how a reads
      // them.
      this.intAdapter.d(writer, page);
      writer.k("totalNumberOfResults");
      this.integerAdapter.d(writer, value_.totalCount);
      writer.k("numberOfPages");
      this.intAdapter.d(writer, value_.totalPages);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 54 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(NotificationsResponse.Pagination)", 54);
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
