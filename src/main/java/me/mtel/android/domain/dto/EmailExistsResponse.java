/*
 * Holds a single required boolean, emailExist, read from the JSON key of the same name.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = false
)
public final class EmailExistsResponse {
   public final boolean emailExist;

   public EmailExistsResponse(@Json(name = "emailExist") boolean emailExist) {
      super();
      this.emailExist = emailExist;
   }
}
