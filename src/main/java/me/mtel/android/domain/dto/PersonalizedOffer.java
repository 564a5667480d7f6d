/*
 * Holds one personalized offer: a product plus the strings subscriberIdentity, tariffExternalId
 * and tariffName, read from JSON keys that match the field names. No field is checked for null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * one single personalized offer
 */
@JsonClass(generateAdapter = false)
public final class PersonalizedOffer {
  public final Product product;
  public final String subscriberIdentity;
  public final String tariffExternalId;
  public final String tariffName;

  public PersonalizedOffer(@Json(name = "product") Product product,
          @Json(name = "subscriberIdentity") String subscriberIdentity,
          @Json(name = "tariffExternalId") String tariffExternalId, @Json(name = "tariffName") String tariffName) {
    this.product = product;
    this.subscriberIdentity = subscriberIdentity;
    this.tariffExternalId = tariffExternalId;
    this.tariffName = tariffName;
  }

  /**
   * Product details nested under the product key: identifiers, name, description, a regular and a
   * discounted Amount, a list of Image and a product type string, all kept as given, null
   * included.
   */
  @JsonClass(generateAdapter = false)
  public static final class Product {
    public final String code;
    public final String externalId;
    public final String name;
    public final String description;
    public final Amount price;
    public final Amount discountedPrice;
    public final List<Image> images;
    public final String productType;

    public Product(@Json(name = "code") String code, @Json(name = "externalId") String externalId,
            @Json(name = "name") String name, @Json(name = "description") String description,
            @Json(name = "price") Amount price, @Json(name = "discountedPrice") Amount discountedPrice,
            @Json(name = "images") List<Image> images, @Json(name = "productType") String productType) {
      this.code = code;
      this.externalId = externalId;
      this.name = name;
      this.description = description;
      this.price = price;
      this.discountedPrice = discountedPrice;
      // The list is stored as passed, not copied, so the caller's later changes show through.
      this.images = images;
      this.productType = productType;
    }
  }
}
