/*
 * Reads and writes MoveInfo.AvailableMoveService as a twelve-key object holding text, two amounts,
 * four booleans and an image. fromJson collects values into locals and tracks which of the
 * booleans were seen in an int mask. It then calls either the plain constructor or a reflective
 * one that also receives that mask. The reflective constructor is looked up once and cached in a
 * volatile field shared by all calls. The booleans reject explicit JSON null, while every other
 * field may be absent or null.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

import util.JsonUtil;

/* JsonAdapter for MoveInfo.AvailableMoveService */
public final class MoveInfo_AvailableMoveServiceJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily on the first read that misses a boolean. Being volatile makes the stored
     * constructor visible to other threads; a race at worst repeats the lookup, which yields the
     * same constructor.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter amountAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter imageAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public MoveInfo_AvailableMoveServiceJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 to 11 here are the case labels in fromJson's switch. Positions 6 to 9 are
        // the booleans, whose presence is tracked as bits 6 to 9 of the mask.
        this.options = I1_2.l("productName", "description", "tooltipDescription", "activationField", "originalPrice", "actualPrice", "active", "canActivate", "recurring", "freeTrial", "moveServiceId", "image");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "productName");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "originalPrice");
        // Boolean.TYPE asks for the primitive boolean adapter, and the read path checks its
        // results for null by hand below.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "active");
        this.imageAdapter = moshi.adapter(MoveInfo.Image.class, NoAnnotations.INSTANCE, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            MoveInfo.AvailableMoveService newInstance;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // This false is the value handed on for any boolean the JSON lacks; all four boolean
            // locals start from it.
            Boolean bool = false;
            reader.beginObject();
            // Every bit starts set. Reading a boolean clears the bit equal to its key's position,
            // so a bit still set marks a boolean that was not seen.
            int i = -1;
            Boolean bool2 = bool;
            Boolean bool3 = bool;
            Boolean bool4 = bool;
            Boolean bool5 = bool;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Amount amount = null;
            Amount amount2 = null;
            String str5 = null;
            MoveInfo.Image image = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        str4 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        amount = (Amount) this.amountAdapter.fromJson(reader);
                        break;
                    case 5:
                        amount2 = (Amount) this.amountAdapter.fromJson(reader);
                        break;
                    case 6:
                        bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool2 != null) {
                            // -65 is ~64, which clears bit 6 for "active". The other boolean cases
                            // clear bits 7, 8 and 9 with ~128, ~256 and ~512.
                            i &= -65;
                            break;
                        } else {
                            // A key that is present but null fails here instead of quietly falling
                            // back to false.
                            throw JsonUtil.unexpectedNull("active", "active", reader);
                        }
                    case 7:
                        bool4 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool4 != null) {
                            i &= -129;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("canActivate", "canActivate", reader);
                        }
                    case 8:
                        bool5 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool5 != null) {
                            i &= -257;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("recurring", "recurring", reader);
                        }
                    case 9:
                        // freeTrial lands in bool3 and recurring in bool5. Both constructor calls
                        // below pass them in the order active, canActivate, recurring, freeTrial.
                        bool3 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool3 != null) {
                            i &= -513;
                            break;
                        } else {
                            throw JsonUtil.unexpectedNull("freeTrial", "freeTrial", reader);
                        }
                    case 10:
                        str5 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 11:
                        image = (MoveInfo.Image) this.imageAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -961 is ~960, and 960 = 64+128+256+512, so this holds only when all four booleans
            // were read. For example, a body with only "active" and "recurring" leaves i =
            // ~(64+256) = -321, which takes the reflective path.
            if (i == -961) {
                newInstance = new MoveInfo.AvailableMoveService(str, str2, str3, str4, amount, amount2, bool2.booleanValue(), bool4.booleanValue(), bool5.booleanValue(), bool3.booleanValue(), str5, image);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list mirrors the twelve fields, then adds an int for the mask
                    // and the marker class. Changing the DTO's fields needs the same change here
                    // and in the newInstance arguments.
                    constructor = MoveInfo.AvailableMoveService.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, Amount.class, Amount.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, MoveInfo.Image.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                // The mask goes in as the int argument and the marker slot gets null. Unread
                // booleans arrive as false, with their bits still set.
                newInstance = (MoveInfo.AvailableMoveService) constructor.newInstance(new Object[]{str, str2, str3, str4, amount, amount2, bool2, bool4, bool5, bool3, str5, image, Integer.valueOf(i), null});
            }
            return newInstance;
        } catch (Throwable throwable) {
            // Reflection failures such as NoSuchMethodException, and any error from the reader,
            // leave through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        MoveInfo.AvailableMoveService availableMoveService = (MoveInfo.AvailableMoveService) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (availableMoveService == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("productName");
        this.stringAdapter.toJson(writer, availableMoveService.productName);
        writer.name("description");
        this.stringAdapter.toJson(writer, availableMoveService.description);
        writer.name("tooltipDescription");
        this.stringAdapter.toJson(writer, availableMoveService.tooltipDescription);
        writer.name("activationField");
        this.stringAdapter.toJson(writer, availableMoveService.activationField);
        writer.name("originalPrice");
        this.amountAdapter.toJson(writer, availableMoveService.originalPrice);
        writer.name("actualPrice");
        this.amountAdapter.toJson(writer, availableMoveService.actualPrice);
        writer.name("active");
        // The primitive booleans are boxed for the delegate adapter, so they are always written as
        // true or false.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(availableMoveService.active));
        writer.name("canActivate");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(availableMoveService.canActivate));
        writer.name("recurring");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(availableMoveService.recurring));
        writer.name("freeTrial");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(availableMoveService.freeTrial));
        writer.name("moveServiceId");
        this.stringAdapter.toJson(writer, availableMoveService.moveServiceId);
        writer.name("image");
        this.imageAdapter.toJson(writer, availableMoveService.image);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 51 equals the length of the label string.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(MoveInfo.AvailableMoveService)", 51);
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets call sites write throw rethrow(...).
        throw (T) thrown;
    }
}
