/*
 * Converts DigitalServiceSinglePackageInfo.Activated to and from JSON keyed activationField,
 * productName and recurring. Only recurring has a constructor default. A bit mask records whether
 * recurring was read, and that decides between calling the plain constructor and calling, by
 * reflection, a constructor that also takes the mask. That reflective constructor is looked up
 * once and cached in a volatile field. Any throwable from the reflection is rethrown unchanged.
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

public final class DigitalServiceSinglePackageInfo_ActivatedJsonAdapter extends l_2 {
   /**
    * The field is volatile, so a constructor stored by one thread is visible to others. Two
    * threads reading for the first time may each look it up before one stores it.
    */
   public volatile Constructor constructorCache;
   public final I1_2 options = I1_2.l("activationField", "productName", "recurring");
   public final l_2 stringAdapter;
   public final l_2 booleanAdapter;

   public DigitalServiceSinglePackageInfo_ActivatedJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      Class stringType = String.class;
      u_2 annotations = u_2.p;
      // One string adapter serves both activationField and productName.
      this.stringAdapter = moshi.a(stringType, annotations, "activationData");
      this.booleanAdapter = moshi.a(Boolean.TYPE, annotations, "recurring");
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object a(p_2 reader) {
      try {
         i_2.e(reader, "reader");
         // false is only a placeholder for when recurring is absent. In that case the mask bit
         // stays set, and the placeholder goes to the reflective constructor alongside it.
         Boolean recurring = false;
         reader.b();
         // a cleared bit marks a value read from the JSON; set bits use the constructor default
         int mask = -1;
         String activationField = null;
         String productName = null;

         while(reader.p()) {
            switch(reader.L(this.options)) {
            case -1:
               reader.N();
               reader.O();
               break;
            case 0:
               activationField = (String)this.stringAdapter.a(reader);
               break;
            case 1:
               productName = (String)this.stringAdapter.a(reader);
               break;
            case 2:
               recurring = (Boolean)this.booleanAdapter.a(reader);
               if (recurring == null) {
                  throw e_2.j("recurring", "recurring", reader);
               }

               // -5 is -1 with bit 2 (value 4) cleared; bit 2 is the position of recurring, the
               // third constructor parameter.
               mask &= -5;
            }
         }

         reader.i();
         Object result;
         // The plain constructor is used only when recurring was read: -1 & -5 = -5. If recurring
         // was absent, the mask stays -1 and the reflective path runs.
         if (mask == -5) {
            result = new DigitalServiceSinglePackageInfo.Activated(activationField, productName, recurring);
         } else {
            // defaults constructor, looked up once and cached
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               // The parameter list is the three fields, then an int for the mask, then the class
               // held in e_2.c. A signature mismatch fails here, on the first read that needs it.
               constructor = DigitalServiceSinglePackageInfo.Activated.class.getDeclaredConstructor(String.class, String.class, Boolean.TYPE, Integer.TYPE, e_2.c);
               this.constructorCache = constructor;
            }

            // The final argument is passed as null.
            result = constructor.newInstance(activationField, productName, recurring, mask, null);
         }

         return result;
      } catch (Throwable thrown) {
         // Checked exceptions from getDeclaredConstructor or newInstance leave this method as they
         // are, without being wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The value must be non-null. recurring is boxed before it is handed to the boolean adapter.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      DigitalServiceSinglePackageInfo.Activated _value_ = (DigitalServiceSinglePackageInfo.Activated)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("activationField");
         String activationField = _value_.activationField;
         l_2 adapter = this.stringAdapter;
         adapter.d(writer, activationField);
         writer.k("productName");
         adapter.d(writer, _value_.productName);
         writer.k("recurring");
         Boolean recurring = _value_.recurring;
         this.booleanAdapter.d(writer, recurring);
         writer.f();
      }
   }

   /**
    * 63 is the literal's length: 20 + 1 + 41 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(DigitalServiceSinglePackageInfo.Activated)", 63);
   }
}
