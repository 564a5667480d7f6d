/*
 * Converts ApollonInfo.ApollonPackage to and from a JSON object with ten names. The method a reads
 * names in any order into locals using shared string, Amount, boolean and ActionType adapters,
 * then builds the package. The method d writes the ten fields back in options order. The three
 * booleans have defaults, tracked in a bit mask that chooses between the direct constructor and a
 * cached reflective one. Action is required on both paths.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import b4.e_2;

import e4.u_2;

import java.lang.reflect.Constructor;

import app.domain.ActionType;

import r4.i_2;

import util.AdapterNames;

public final class ApollonInfo_ApollonPackageJsonAdapter extends l_2 {

    public final l_2 actionAdapter;
    public final l_2 amountAdapter;
    public final l_2 booleanAdapter;
    public volatile Constructor constructorCache;
    /**
     * Positions 0 to 9 of this name list are the case labels in a.
     */
    public final I1_2 options;
    public final l_2 stringAdapter;

    public ApollonInfo_ApollonPackageJsonAdapter(C_2 moshi) {
        super();
        i_2.e(moshi, "moshi");
        I1_2 names = I1_2.l("externalId",
            "productName",
            "description",
            "tooltipDescription",
            "originalPrice",
            "actualPrice",
            "actionIsAble",
            "freeTrial",
            "recurring",
            "action");
        this.options = names;
        Class<String> stringClass = String.class;
        // Serves all four string fields.
        this.stringAdapter = moshi.a(stringClass, u_2.p, "externalId");
        // Serves both originalPrice and actualPrice.
        this.amountAdapter = moshi.a(Amount.class, u_2.p, "originalPrice");
        // Serves actionIsAble, freeTrial and recurring.
        this.booleanAdapter = moshi.a(Boolean.TYPE, u_2.p, "actionIsAble");
        this.actionAdapter = moshi.a(ActionType.class, u_2.p, "action");
    }

    @Override
    public final Object a(p_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            String externalId = null;
            String productName = null;
            String description = null;
            String tooltipDescription = null;
            Amount originalPrice = null;
            Amount actualPrice = null;
            // The three booleans start as FALSE, which is the value passed to the reflective
            // constructor when a name is absent; action has no default and stays null until it is
            // read.
            Boolean actionIsAble = Boolean.FALSE;
            Boolean freeTrial = Boolean.FALSE;
            Boolean recurring = Boolean.FALSE;
            ActionType apollonAction = null;
            // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
            int mask = -1;
            while (reader.p()) {
                switch (reader.L(this.options)) {
                    case -1:
                        reader.N();
                        reader.O();
                        continue;
                    case 0:
                        externalId = (String) this.stringAdapter.a(reader);
                        continue;
                    case 1:
                        productName = (String) this.stringAdapter.a(reader);
                        continue;
                    case 2:
                        description = (String) this.stringAdapter.a(reader);
                        continue;
                    case 3:
                        tooltipDescription = (String) this.stringAdapter.a(reader);
                        continue;
                    case 4:
                        originalPrice = (Amount) this.amountAdapter.a(reader);
                        continue;
                    case 5:
                        actualPrice = (Amount) this.amountAdapter.a(reader);
                        continue;
                    case 6:
                        Boolean actionIsAbleValue = (Boolean) this.booleanAdapter.a(reader);
                        // A non-null result replaces the default and clears bit 6 (-65 is ~64); a
                        // null result is an error.
                        if (actionIsAbleValue != null) {
                            actionIsAble = actionIsAbleValue;
                            mask &= -65;
                            continue;
                        } else {
                            throw e_2.j("actionIsAble", "actionIsAble", reader);
                        }
                    case 7:
                        Boolean freeTrialValue = (Boolean) this.booleanAdapter.a(reader);
                        if (freeTrialValue != null) {
                            freeTrial = freeTrialValue;
                            // -129 is ~128 and clears bit 7.
                            mask &= -129;
                            continue;
                        } else {
                            throw e_2.j("freeTrial", "freeTrial", reader);
                        }
                    case 8:
                        Boolean recurringValue = (Boolean) this.booleanAdapter.a(reader);
                        if (recurringValue != null) {
                            recurring = recurringValue;
                            // -257 is ~256 and clears bit 8.
                            mask &= -257;
                            continue;
                        } else {
                            throw e_2.j("recurring", "recurring", reader);
                        }
                    case 9:
                        apollonAction = (ActionType) this.actionAdapter.a(reader);
                        // A JSON null for action fails immediately; a missing action is caught
                        // after the loop.
                        if (apollonAction != null) {
                            continue;
                        } else {
                            throw e_2.j("action", "action", reader);
                        }
                    default:
                        continue;
                }
            }
            reader.i();
            // -449 is ~(64+128+256), reached only when all three booleans were read (-1 & -65 &
            // -129 & -257 = -449), so no defaults are needed.
            if (mask == -449) {
                boolean actionIsAbleFlag = actionIsAble.booleanValue();
                boolean freeTrialFlag = freeTrial.booleanValue();
                boolean recurringFlag = recurring.booleanValue();
                // Action is checked even here, since its name may never have appeared.
                if (apollonAction != null) {
                    return new ApollonInfo.ApollonPackage(externalId,
                        productName,
                        description,
                        tooltipDescription,
                        originalPrice,
                        actualPrice,
                        actionIsAbleFlag,
                        freeTrialFlag,
                        recurringFlag,
                        apollonAction
                    );
                }
                throw e_2.e("action", "action", reader);
            }
            // Synthetic constructor that applies the defaults for the parameters flagged in the mask.
            Constructor constructor = this.constructorCache;
            // Looked up once with the ten field types plus an int mask and e_2.c, then kept in the
            // volatile field.
            if (constructor == null) {
                Class booleanType = Boolean.TYPE;
                Class<ApollonInfo.ApollonPackage> packageClass = ApollonInfo.ApollonPackage.class;
                constructor = packageClass.getDeclaredConstructor(new Class[]{String.class,
                    String.class,
                    String.class,
                    String.class,
                    Amount.class,
                    Amount.class,
                    booleanType,
                    booleanType,
                    booleanType,
                    ActionType.class,
                    Integer.TYPE,
                    e_2.c});
                this.constructorCache = constructor;
            }
            // Example: with actionIsAble and recurring present but not freeTrial, the mask is -1 &
            // -65 & -257 = -321, which leaves bit 7 set so freeTrial takes its default.
            if (apollonAction != null) {
                Object newInstance = constructor.newInstance(new Object[]{externalId,
                    productName,
                    description,
                    tooltipDescription,
                    originalPrice,
                    actualPrice,
                    actionIsAble,
                    freeTrial,
                    recurring,
                    apollonAction,
                    mask,
                    null
                });
                return (ApollonInfo.ApollonPackage) newInstance;
            }
            // Reached when the action name never appeared.
            throw e_2.e("action", "action", reader);
        } catch (Throwable thrown) {
            // Failures, including reflection exceptions, are rethrown as the same object.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void d(s_2 writer, Object obj) {
        ApollonInfo.ApollonPackage apollonPackage = (ApollonInfo.ApollonPackage) obj;
        i_2.e(writer, "writer");
        if (apollonPackage != null) {
            writer.b();
            writer.k("externalId");
            this.stringAdapter.d(writer, apollonPackage.externalId);
            writer.k("productName");
            this.stringAdapter.d(writer, apollonPackage.productName);
            writer.k("description");
            this.stringAdapter.d(writer, apollonPackage.description);
            writer.k("tooltipDescription");
            this.stringAdapter.d(writer, apollonPackage.tooltipDescription);
            writer.k("originalPrice");
            this.amountAdapter.d(writer, apollonPackage.originalPrice);
            writer.k("actualPrice");
            this.amountAdapter.d(writer, apollonPackage.actualPrice);
            writer.k("actionIsAble");
            this.booleanAdapter.d(writer, apollonPackage.actionIsAble);
            writer.k("freeTrial");
            this.booleanAdapter.d(writer, apollonPackage.freeTrial);
            writer.k("recurring");
            this.booleanAdapter.d(writer, apollonPackage.recurring);
            writer.k("action");
            this.actionAdapter.d(writer, apollonPackage.action);
            writer.f();
            return;
        }
        // A null package is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 48 is the length of the string passed with it.
        return AdapterNames.k("GeneratedJsonAdapter(ApollonInfo.ApollonPackage)", 48);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
