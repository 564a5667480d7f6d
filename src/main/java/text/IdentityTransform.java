package text;

import kotlin.jvm.functions.Function1;

/** Predicate for an address part that is missing (null or empty), dropped before joining. */
public final class IdentityTransform implements Function1<String, Boolean> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    private IdentityTransform() {
    }

    @Override
    public Boolean invoke(String part) {
        return part == null || part.isEmpty();
    }
}
