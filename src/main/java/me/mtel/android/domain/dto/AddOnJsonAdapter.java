/*
 * Reads and writes AddOn objects as JSON objects whose names are the eleven strings listed in the
 * constructor. Each value type gets one adapter from the moshi argument at construction, and every
 * field of that type shares it. The method a reads names in any order into local variables and
 * then builds an AddOn; d writes every field back under the same names. The booleans recurring and
 * canDeactivate have defaults, so a records in a bit mask which of them arrived and uses that to
 * choose between a direct constructor call and a cached reflective one.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.H_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import b4.e_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.lang.reflect.Constructor;
import java.util.List;

import r4.i_2;

import util.AdapterNames;

public final class AddOnJsonAdapter extends l_2 {

    public final l_2 amountAdapter;
    public final l_2 booleanAdapter;
    public final l_2 characteristicsAdapter;
    /**
     * Filled the first time a read needs the reflective constructor, then reused; volatile so a
     * constructor stored by one thread is seen by others.
     */
    public volatile Constructor constructorCache;
    public final l_2 integerAdapter;
    /**
     * Positions 0 to 10 of this name list are the case labels in a, so reordering the names means
     * renumbering those cases.
     */
    public final I1_2 options;
    public final l_2 stringAdapter;

    public AddOnJsonAdapter(C_2 moshi) {
        super();
        i_2.e(moshi, "moshi");
        I1_2 names = I1_2.l("code",
            "externalId",
            "name",
            "description",
            "price",
            "recurring",
            "canDeactivate",
            "activationDate",
            "expirationDate",
            "channelsAmount",
            "specCharacteristicValues");
        this.options = names;
        Class<String> stringClass = String.class;
        // This one adapter serves all six string fields, not only code.
        this.stringAdapter = moshi.a(stringClass, u_2.p, "code");
        this.amountAdapter = moshi.a(Amount.class, u_2.p, "price");
        // Shared by recurring and canDeactivate; a treats a null result from it as an error for
        // either field.
        this.booleanAdapter = moshi.a(Boolean.TYPE, u_2.p, "recurring");
        this.integerAdapter = moshi.a(Integer.class, u_2.p, "channelsAmount");
        // Results are cast to List in a, with AddOnCharacteristic as the element class given here.
        this.characteristicsAdapter = moshi.a(
            H_2.f(AddOnCharacteristic.class),
            u_2.p,
            "characteristics");
    }

    @Override
    public final Object a(p_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            String code = null;
            String externalId = null;
            String name = null;
            String description = null;
            Amount price = null;
            String activationDate = null;
            String expirationDate = null;
            Integer channelsAmount = null;
            List characteristics = null;
            // Every other field starts as null, but the two booleans start as FALSE so the
            // reflective path has a non-null value to pass when their name is absent.
            Boolean recurring = Boolean.FALSE;
            Boolean canDeactivate = Boolean.FALSE;
            // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
            int mask = -1;
            // A name that appears twice overwrites the earlier value, because each case simply
            // reassigns its local.
            while (reader.p()) {
                switch (reader.L(this.options)) {
                    // -1 marks a name not in options: N and O are called and no local changes, so
                    // unknown names do not cause an error.
                    case -1:
                        reader.N();
                        reader.O();
                        continue;
                    case 0:
                        code = (String) this.stringAdapter.a(reader);
                        continue;
                    case 1:
                        externalId = (String) this.stringAdapter.a(reader);
                        continue;
                    case 2:
                        name = (String) this.stringAdapter.a(reader);
                        continue;
                    case 3:
                        description = (String) this.stringAdapter.a(reader);
                        continue;
                    case 4:
                        price = (Amount) this.amountAdapter.a(reader);
                        continue;
                    case 5:
                        Boolean recurringValue = (Boolean) this.booleanAdapter.a(reader);
                        recurring = recurringValue;
                        // A null recurring is an error, not a default; a present value clears bit
                        // 5 (-33 is ~32), so a mask of -1 becomes -33.
                        if (recurringValue != null) {
                            mask &= -33;
                            continue;
                        } else {
                            throw e_2.j("recurring", "recurring", reader);
                        }
                    case 6:
                        Boolean canDeactivateValue = (Boolean) this.booleanAdapter.a(reader);
                        canDeactivate = canDeactivateValue;
                        if (canDeactivateValue != null) {
                            // -65 is ~64 and clears bit 6; with recurring also read, -33 & -65
                            // gives -97.
                            mask &= -65;
                            continue;
                        } else {
                            throw e_2.j("canDeactivate", "canDeactivate", reader);
                        }
                    case 7:
                        activationDate = (String) this.stringAdapter.a(reader);
                        continue;
                    case 8:
                        expirationDate = (String) this.stringAdapter.a(reader);
                        continue;
                    case 9:
                        channelsAmount = (Integer) this.integerAdapter.a(reader);
                        continue;
                    case 10:
                        characteristics = (List) this.characteristicsAdapter.a(reader);
                        continue;
                    default:
                        continue;
                }
            }
            reader.i();
            // -97 means bits 5 and 6 were both cleared, so both booleans came from the JSON and
            // the public constructor can be called with no defaults.
            if (mask == -97) {
                return new AddOn(code,
                    externalId,
                    name,
                    description,
                    price,
                    recurring.booleanValue(),
                    canDeactivate.booleanValue(),
                    activationDate,
                    expirationDate,
                    channelsAmount,
                    characteristics
                );
            }
            // Synthetic constructor that applies the defaults for the parameters flagged in the mask.
            Constructor constructor = this.constructorCache;
            // The first use looks the constructor up by its full parameter list: the eleven field
            // types, then an int for the mask, then e_2.c.
            if (constructor == null) {
                Class<AddOn> addOnClass = AddOn.class;
                constructor = addOnClass.getDeclaredConstructor(
                    new Class[]{String.class,
                        String.class,
                        String.class,
                        String.class,
                        Amount.class,
                        Boolean.TYPE,
                        Boolean.TYPE,
                        String.class,
                        String.class,
                        Integer.class,
                        List.class,
                        Integer.TYPE,
                        e_2.c});
                this.constructorCache = constructor;
            }
            // An absent boolean is passed as its FALSE placeholder while its bit stays set; for
            // example, with only recurring present the mask is -33, and bit 6 still flags
            // canDeactivate.
            Object newInstance = constructor.newInstance(new Object[]{code,
                externalId,
                name,
                description,
                price,
                recurring,
                canDeactivate,
                activationDate,
                expirationDate,
                channelsAmount,
                characteristics,
                mask,
                null
            });
            return (AddOn) newInstance;
        } catch (Throwable thrown) {
            // Any failure, including the reflection exceptions from getDeclaredConstructor and
            // newInstance, is rethrown as the same object.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all eleven names in the order of options and passes each field to its adapter even
     * when the field is null.
     */
    @Override
    public final void d(s_2 writer, Object obj) {
        AddOn addOn = (AddOn) obj;
        i_2.e(writer, "writer");
        if (addOn != null) {
            writer.b();
            writer.k("code");
            this.stringAdapter.d(writer, addOn.code);
            writer.k("externalId");
            this.stringAdapter.d(writer, addOn.externalId);
            writer.k("name");
            this.stringAdapter.d(writer, addOn.name);
            writer.k("description");
            this.stringAdapter.d(writer, addOn.description);
            writer.k("price");
            this.amountAdapter.d(writer, addOn.price);
            writer.k("recurring");
            this.booleanAdapter.d(writer, addOn.recurring);
            writer.k("canDeactivate");
            this.booleanAdapter.d(writer, addOn.canDeactivate);
            writer.k("activationDate");
            this.stringAdapter.d(writer, addOn.activationDate);
            writer.k("expirationDate");
            this.stringAdapter.d(writer, addOn.expirationDate);
            writer.k("channelsAmount");
            this.integerAdapter.d(writer, addOn.channelsAmount);
            writer.k("specCharacteristicValues");
            this.characteristicsAdapter.d(writer, addOn.specCharacteristicValues);
            writer.f();
            return;
        }
        // A null AddOn is rejected here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 27 is the length of the string passed with it.
        return AdapterNames.k("GeneratedJsonAdapter(AddOn)", 27);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
