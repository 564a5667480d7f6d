/*
 * Converts a JSON object to PersonalizedOffer and back. product is read through a nested Product
 * adapter, and the three string keys through one shared string adapter. No key is required and no
 * null is rejected, so an object with none of the four keys yields an offer with every field null.
 * Writing emits the four keys in options order.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import r4.i_2;

public final class PersonalizedOfferJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 productAdapter;
  public final l_2 stringAdapter;

  public PersonalizedOfferJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("product", "subscriberIdentity", "tariffExternalId", "tariffName");
    this.productAdapter = moshi.a(PersonalizedOffer.Product.class, u_2.p, "product");
    // Requested with the name subscriberIdentity, but also used for tariffExternalId and
    // tariffName.
    this.stringAdapter = moshi.a(String.class, u_2.p, "subscriberIdentity");
  }

  @Override
  public final Object a(p_2 reader) {
    i_2.e(reader, "reader");
    reader.b();
    PersonalizedOffer.Product product = null;
    String subscriberIdentity = null;
    String tariffExternalId = null;
    String tariffName = null;

    // Case numbers follow the order of names in options; a repeated key overwrites the earlier
    // value, and other keys change nothing.
    while (reader.p()) {
      switch (reader.L(this.options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          product = (PersonalizedOffer.Product) this.productAdapter.a(reader);
          break;
        case 1:
          subscriberIdentity = (String) this.stringAdapter.a(reader);
          break;
        case 2:
          tariffExternalId = (String) this.stringAdapter.a(reader);
          break;
        case 3:
          tariffName = (String) this.stringAdapter.a(reader);
          break;
        default:
          break;
      }
    }

    reader.i();
    return new PersonalizedOffer(product, subscriberIdentity, tariffExternalId, tariffName);
  }

  @Override
  public final void d(s_2 writer, Object value) {
    PersonalizedOffer value_ = (PersonalizedOffer) value;
    i_2.e(writer, "writer");
    // A null product or string is passed to its adapter as is; only a null PersonalizedOffer
    // throws.
    if (value_ != null) {
      writer.b();
      writer.k("product");
      this.productAdapter.d(writer, value_.product);
      writer.k("subscriberIdentity");
      this.stringAdapter.d(writer, value_.subscriberIdentity);
      writer.k("tariffExternalId");
      this.stringAdapter.d(writer, value_.tariffExternalId);
      writer.k("tariffName");
      this.stringAdapter.d(writer, value_.tariffName);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 39 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(PersonalizedOffer)", 39);
  }
}
