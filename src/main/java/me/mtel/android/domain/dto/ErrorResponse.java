package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;
import java.util.List;

@m_2(
   generateAdapter = true
)
public final class ErrorResponse {
   /**
    * Nothing here checks errors for null.
    */
   public final List errors;

   public ErrorResponse(@i_2(name = "errors") List<ErrorResponse.Error> errors) {
      super();
      this.errors = errors;
   }

   @m_2(
      generateAdapter = true
   )
   public static final class Error {
      public final String message;
      public final String type;

      /**
       * Parameters run type then message, unlike the field order, and callers must pass them in
       * this order.
       */
      public Error(@i_2(name = "type") String type, @i_2(name = "message") String message) {
         super();
         this.type = type;
         this.message = message;
      }
   }
}
