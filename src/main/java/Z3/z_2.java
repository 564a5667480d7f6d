/*
 * Keeps adapter factories in an ordered list. Each registration wraps a class and adapter in a y_2
 * and inserts it at the running index b, so explicit registrations stay in call order ahead of
 * entries already in the list.
 */
package Z3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class z_2 {
    public final ArrayList a;
    public int b;

    public z_2(ArrayList factories) {
        this.a = factories;
    }

    public void a(Class type, JsonAdapter adapter) {
        ArrayList builtInFactories = Moshi.BUILT_IN_FACTORIES;
        y_2 factory = new y_2(type, adapter);
        // Inserting at b++ instead of appending puts two registrations at 0 and then 1, before any
        // factories that were passed to the constructor.
        a.add(b++, factory);
    }

    public synchronized List b() {
        // Callers get a read-only copy, so registrations made later do not show up in it.
        return Collections.unmodifiableList(new ArrayList<>(a));
    }

    public boolean c() {
        return b < a.size();
    }

    // every kind starts with an empty list, inserting at index 0
    public z_2(int kind) {
        switch (kind) {
            case 2:
                a = new ArrayList<>();
                b = 0;
                return;
            default:
                a = new ArrayList<>();
                b = 0;
                return;
        }
    }
}
