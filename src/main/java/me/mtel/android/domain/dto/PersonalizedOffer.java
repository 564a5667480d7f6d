package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

import java.util.List;

/**
 * one single personalized offer
 */
@m_2(generateAdapter = true)
public final class PersonalizedOffer {
  public final Product product;
  public final String subscriberIdentity;
  public final String tariffExternalId;
  public final String tariffName;

  /**
   * No argument is checked, so product and the three strings may all be null.
   */
  public PersonalizedOffer(@i_2(name = "product") Product product,
          @i_2(name = "subscriberIdentity") String subscriberIdentity,
          @i_2(name = "tariffExternalId") String tariffExternalId, @i_2(name = "tariffName") String tariffName) {
    this.product = product;
    this.subscriberIdentity = subscriberIdentity;
    this.tariffExternalId = tariffExternalId;
    this.tariffName = tariffName;
  }

  @m_2(generateAdapter = true)
  public static final class Product {
    public final String code;
    public final String externalId;
    public final String name;
    public final String description;
    public final Amount price;
    public final Amount discountedPrice;
    public final List images;
    public final String productType;

    /**
     * Nothing is checked here either. Both Amount values, images and the four strings may be null.
     */
    public Product(@i_2(name = "code") String code, @i_2(name = "externalId") String externalId,
            @i_2(name = "name") String name, @i_2(name = "description") String description,
            @i_2(name = "price") Amount price, @i_2(name = "discountedPrice") Amount discountedPrice,
            @i_2(name = "images") List<Image> images, @i_2(name = "productType") String productType) {
      this.code = code;
      this.externalId = externalId;
      this.name = name;
      this.description = description;
      this.price = price;
      this.discountedPrice = discountedPrice;
      this.images = images;
      this.productType = productType;
    }
  }
}
