package app.ui.adapters;

import java.lang.ref.WeakReference;

/**
 * The add-on list's host (MobileAddOnsActivity), held weakly by the add-on rows: a row's action
 * button asks it to confirm turning the add-on with that external id on or off, and a row opens
 * its details sheet in it.
 */
public interface AddOnListListener {
    void showConfirmDialog(String externalId, boolean enable, WeakReference button);
}
