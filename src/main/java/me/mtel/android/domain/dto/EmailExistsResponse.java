package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

@m_2(
   generateAdapter = true
)
public final class EmailExistsResponse {
   /**
    * This value is required in JSON, and its adapter throws when the key is missing or null.
    */
   public final boolean emailExist;

   public EmailExistsResponse(@i_2(name = "emailExist") boolean emailExist) {
      super();
      this.emailExist = emailExist;
   }
}
