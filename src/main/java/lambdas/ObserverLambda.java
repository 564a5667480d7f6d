package lambdas;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.views.ViewBindingProperty;

/** R8-merged LiveData observer; kind 6 watches a fragment's view owner for ViewBindingProperty. */
public final class ObserverLambda implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 6 (the only one): a new view owner gets an observer that clears the
        // ViewBindingProperty's binding when that view is destroyed.
        if (value != null) {
            final ViewBindingProperty property = (ViewBindingProperty) target;
            ((LifecycleOwner) value).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    property.binding = null;
                }
            });
        }
    }
}
