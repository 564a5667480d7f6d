/*
 * Moshi adapter factory that hands back one fixed adapter only for an exact type match with no
 * qualifier annotations, and returns null otherwise so Moshi tries the next factory.
 */
package Z3;

import b4.Util;

import java.lang.reflect.Type;
import java.util.Set;

public final class y_2 implements JsonAdapter.Factory {
    public final Class a;
    public final JsonAdapter b;

    public y_2(Class type, JsonAdapter adapter) {
        this.a = type;
        this.b = adapter;
    }

    @Override
    public final JsonAdapter create(Type requestedType, Set annotations, Moshi moshi) {
        if (annotations.isEmpty()) {
            Set noAnnotations = Util.NO_ANNOTATIONS;
            if (Types.equals(this.a, requestedType)) {
                return b;
            }
        }
        return null;
    }
}
