/*
 * Models an error body as a list of Error entries, each holding a type and a message string. No
 * field is null-checked, so absent values stay null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;

@JsonClass(
   generateAdapter = false
)
public final class ErrorResponse {
   /**
    * The field is declared as a raw List, while the constructor takes List<ErrorResponse.Error>.
    */
   public final List errors;

   public ErrorResponse(@Json(name = "errors") List<ErrorResponse.Error> errors) {
      super();
      this.errors = errors;
   }

   @JsonClass(
      generateAdapter = false
   )
   public static final class Error {
      public final String message;
      public final String type;

      /**
       * The constructor order is type then message, which is the reverse of the field
       * declarations.
       */
      public Error(@Json(name = "type") String type, @Json(name = "message") String message) {
         super();
         this.type = type;
         this.message = message;
      }
   }
}
