package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

import java.util.List;

@m_2(generateAdapter = true)
public final class PersonalizedOfferResponse {
  public final List personalizedOffer;

  /**
   * The list itself goes through r4.i_2.e, but the offers inside it are not checked here.
   */
  public PersonalizedOfferResponse(
          @i_2(name = "personalizedOffer") List<PersonalizedOffer> personalizedOffer) {
    r4.i_2.e(personalizedOffer, "personalizedOffer");
    this.personalizedOffer = personalizedOffer;
  }
}
