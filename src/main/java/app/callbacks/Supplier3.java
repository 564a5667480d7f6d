package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8-merged Function0; kind 1 is the no-op button action of a dismiss-only error card. */
public final class Supplier3 implements Function0<Unit> {
    public final int kind;

    public Supplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
