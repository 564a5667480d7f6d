package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class PersonalizedOfferResponse {
  public final List<PersonalizedOffer> personalizedOffer;

  /**
   * The list itself goes through Intrinsics.checkNotNullParameter, but the offers inside it are not checked here.
   */
  public PersonalizedOfferResponse(
          @Json(name = "personalizedOffer") List<PersonalizedOffer> personalizedOffer) {
    Intrinsics.checkNotNullParameter(personalizedOffer, "personalizedOffer");
    this.personalizedOffer = personalizedOffer;
  }
}
