package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged viewModels() owner producers: kinds 2, 4, 7, 9, 11, 13, 15 return the fragment itself;
 * the kind after each (3, 5, 8, ...) returns the owner produced by that first one.
 */
public final class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            case 4:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
                return target;
            default:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
    }
}
