/*
 * Holds one resource figure: info text, a unit of measure, a nullable Float value and a nested
 * TotalValue with its own unit and value. Both classes are immutable value types. Their equals,
 * hashCode and toString cover every field, and copy builds a new instance from four or two
 * explicit arguments. The Json annotations set the wire names, which for total and the nested unit
 * field differ from the Java field names.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class Resource {

    public final String info;
    /**
     * The JSON key for total is tmaProductSpecCharacteristicValueData, and ResourceJsonAdapter
     * uses the same literal, so the two must change together.
     */
    @Json(name = "tmaProductSpecCharacteristicValueData")
    public final TotalValue total;
    public final String unitOfMeasure;
    public final Float value;

    public Resource(@Json(name = "info") String info,
                    @Json(name = "tmaProductSpecCharacteristicValueData") TotalValue total,
                    @Json(name = "unitOfMeasure") String unitOfMeasure,
                    @Json(name = "value") Float value) {
        this.info = info;
        this.total = total;
        this.unitOfMeasure = unitOfMeasure;
        this.value = value;
    }

    /**
     * Every argument must be passed because there are no defaults, so a copy with one changed
     * field still needs the other three.
     */
    final public Resource copy(@Json(name = "info") String info,
                               @Json(name = "tmaProductSpecCharacteristicValueData") TotalValue total,
                               @Json(name = "unitOfMeasure") String unitOfMeasure,
                               @Json(name = "value") Float value) {
        return new Resource(info, total, unitOfMeasure, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so Float
        // values compare with Float.equals: NaN equals NaN, but 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.info, resource.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, resource.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitOfMeasure, resource.unitOfMeasure)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, resource.value);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and a null field adds 0; an
        // instance with all four fields null hashes to 0.
        int result = info == null ? 0 : info.hashCode();
        result = result * 31 + (total == null ? 0 : total.hashCode());
        result = result * 31 + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Resource(info=" + info + ", total=" + total + ", unitOfMeasure=" + unitOfMeasure + ", value=" + value + ")";
    }


    @JsonClass(generateAdapter = false)
    public static final class TotalValue {
        /**
         * The wire key is unitOfMeasurment as written, while the field is unitOfMeasurement;
         * Resource_TotalValueJsonAdapter reads and writes the same key.
         */
        @Json(name = "unitOfMeasurment")
        public final String unitOfMeasurement;
        public final Float value;

        public TotalValue(@Json(name = "unitOfMeasurment") String unitOfMeasurement,
                          @Json(name = "value") Float value) {
            this.unitOfMeasurement = unitOfMeasurement;
            this.value = value;
        }

        final public TotalValue copy(@Json(name = "unitOfMeasurment") String unitOfMeasurement,
                                     @Json(name = "value") Float value) {
            return new TotalValue(unitOfMeasurement, value);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TotalValue)) {
                return false;
            }
            TotalValue totalValue = (TotalValue) other;
            if (!Intrinsics.areEqual(this.unitOfMeasurement, totalValue.unitOfMeasurement)) {
                return false;
            }
            // Uses the same null-safe comparison as Resource.equals, over the two fields.
            return Intrinsics.areEqual(this.value, totalValue.value);
        }

        @Override
        public final int hashCode() {
            int result = unitOfMeasurement == null ? 0 : unitOfMeasurement.hashCode();
            result = result * 31 + (value == null ? 0 : value.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            return "TotalValue(unitOfMeasurement=" + unitOfMeasurement + ", value=" + value + ")";
        }
    }
}
