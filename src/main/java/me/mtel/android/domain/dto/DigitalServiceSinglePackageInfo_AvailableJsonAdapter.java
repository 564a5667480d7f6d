/*
 * Converts DigitalServiceSinglePackageInfo.Available to and from JSON with eight keys: three
 * strings, two Amount prices and three booleans. Only the booleans active, canActivate and
 * freeTrial carry constructor defaults. Each one read clears its own mask bit, and the final mask
 * picks either the plain constructor or a reflectively found one that also takes the mask. That
 * constructor is cached after its first lookup, and throwables from the reflection pass through
 * unchanged.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;
import b4.e_2;
import com.google.android.gms.internal.measurement.I1_2;
import e4.u_2;
import java.lang.reflect.Constructor;
import r4.i_2;

public final class DigitalServiceSinglePackageInfo_AvailableJsonAdapter extends l_2 {
   /**
    * The constructor is found on the first read that needs it and then reused. Because the field
    * is volatile, other threads see the stored value.
    */
   public volatile Constructor constructorCache;
   /**
    * Index order here is also constructor parameter order, so active, canActivate and freeTrial
    * are at positions 5, 6 and 7. Those positions are the mask bits below.
    */
   public final I1_2 options = I1_2.l("productName", "description", "tooltipDescription", "originalPrice", "actualPrice", "active", "canActivate", "freeTrial");
   public final l_2 stringAdapter;
   public final l_2 amountAdapter;
   public final l_2 booleanAdapter;

   public DigitalServiceSinglePackageInfo_AvailableJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      Class stringType = String.class;
      u_2 annotations = u_2.p;
      this.stringAdapter = moshi.a(stringType, annotations, "productName");
      this.amountAdapter = moshi.a(Amount.class, annotations, "originalPrice");
      this.booleanAdapter = moshi.a(Boolean.TYPE, annotations, "active");
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object a(p_2 reader) {
      try {
         i_2.e(reader, "reader");
         // The three booleans start as the same false value and serve as placeholders whenever
         // their key is absent.
         Boolean active = false;
         reader.b();
         Boolean canActivate = active;
         Boolean freeTrial = canActivate;
         // a cleared bit marks a value read from the JSON; set bits use the constructor default
         int mask = -1;
         Amount actualPrice = null;
         Amount originalPrice = null;
         String productName = null;
         String description = null;
         String tooltipDescription = null;

         while(reader.p()) {
            // The -1 case comes last here. Case order does not matter, because every case ends
            // with break or is the final case.
            switch(reader.L(this.options)) {
            case 0:
               productName = (String)this.stringAdapter.a(reader);
               break;
            case 1:
               description = (String)this.stringAdapter.a(reader);
               break;
            case 2:
               tooltipDescription = (String)this.stringAdapter.a(reader);
               break;
            case 3:
               originalPrice = (Amount)this.amountAdapter.a(reader);
               break;
            case 4:
               actualPrice = (Amount)this.amountAdapter.a(reader);
               break;
            case 5:
               active = (Boolean)this.booleanAdapter.a(reader);
               if (active == null) {
                  throw e_2.j("active", "active", reader);
               }

               // -33 clears bit 5 (value 32), the bit for active.
               mask &= -33;
               break;
            case 6:
               canActivate = (Boolean)this.booleanAdapter.a(reader);
               if (canActivate == null) {
                  throw e_2.j("canActivate", "canActivate", reader);
               }

               // -65 clears bit 6 (value 64), the bit for canActivate.
               mask &= -65;
               break;
            case 7:
               freeTrial = (Boolean)this.booleanAdapter.a(reader);
               if (freeTrial == null) {
                  throw e_2.j("freeTrial", "freeTrial", reader);
               }

               // -129 clears bit 7 (value 128), the bit for freeTrial.
               mask &= -129;
               break;
            case -1:
               reader.N();
               reader.O();
            }
         }

         reader.i();
         Object result;
         // When all three booleans are read, the mask is -1 & ~32 & ~64 & ~128 = ~224 = -225. If
         // only active is present, the mask is -33, so the reflective constructor runs, and
         // canActivate and freeTrial keep their set bits.
         if (mask == -225) {
            result = new DigitalServiceSinglePackageInfo.Available(productName, description, tooltipDescription, originalPrice, actualPrice, active, canActivate, freeTrial);
         } else {
            // defaults constructor, looked up once and cached
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               // The parameters are the eight fields, then an int for the mask, then the class
               // held in e_2.c. This must track the Available constructor exactly, or the lookup
               // throws here.
               constructor = DigitalServiceSinglePackageInfo.Available.class.getDeclaredConstructor(String.class, String.class, String.class, Amount.class, Amount.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, e_2.c);
               this.constructorCache = constructor;
            }

            // Absent strings and prices go in as null. Absent booleans go in as false, alongside
            // their set mask bits.
            result = constructor.newInstance(productName, description, tooltipDescription, originalPrice, actualPrice, active, canActivate, freeTrial, mask, null);
         }

         return result;
      } catch (Throwable thrown) {
         // Reflection exceptions, and exceptions thrown inside the constructor, propagate as they
         // are.
         throw rethrow(thrown);
      }
   }

   /**
    * The value must be non-null. The keys are written in options order.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      DigitalServiceSinglePackageInfo.Available _value_ = (DigitalServiceSinglePackageInfo.Available)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("productName");
         String productName = _value_.productName;
         l_2 adapter = this.stringAdapter;
         adapter.d(writer, productName);
         writer.k("description");
         adapter.d(writer, _value_.description);
         writer.k("tooltipDescription");
         adapter.d(writer, _value_.tooltipDescription);
         writer.k("originalPrice");
         Amount originalPrice = _value_.originalPrice;
         l_2 priceAdapter = this.amountAdapter;
         priceAdapter.d(writer, originalPrice);
         writer.k("actualPrice");
         priceAdapter.d(writer, _value_.actualPrice);
         writer.k("active");
         Boolean active = _value_.active;
         // The local adapter variable is reused for the boolean adapter once the strings are done.
         adapter = this.booleanAdapter;
         adapter.d(writer, active);
         writer.k("canActivate");
         adapter.d(writer, _value_.canActivate);
         writer.k("freeTrial");
         adapter.d(writer, _value_.freeTrial);
         writer.f();
      }
   }

   /**
    * 63 is the literal's length: 20 + 1 + 41 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(DigitalServiceSinglePackageInfo.Available)", 63);
   }
}
