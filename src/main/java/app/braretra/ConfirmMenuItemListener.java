/*
 * Asks the user to confirm before a popup-menu action runs. Only one menu item id opens a
 * confirmation dialog. Its confirm action is an ActionDispatcher built from the stored activity,
 * title, message and card binding, with the selector value 3. Every click, matching or not,
 * returns true, so the popup treats it as consumed.
 */
package app.braretra;

import app.ui.actions.ActionDispatcher;

import android.view.MenuItem;

import me.mtel.android.ui.brareTra.MoveActivity;

import androidx.appcompat.widget.PopupMenu;

import app.ui.binding.CardScreenBinding;

import app.views.ViewUtils;

public final class ConfirmMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final String title;
    public final String message;
    public final CardScreenBinding item;
    public final MoveActivity activity;

    public ConfirmMenuItemListener(MoveActivity moveActivity, String str, String str2, CardScreenBinding cardScreenBinding) {
        this.activity = moveActivity;
        this.title = str;
        this.message = str2;
        this.item = cardScreenBinding;
    }

    @Override // app.menu.PopupItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = MoveActivity.DEFAULT_MODE;
        if (menuItem.getItemId() == 2131362168) {
            MoveActivity moveActivity = this.activity;
            String string = moveActivity.getString(2131952049);
            String string2 = moveActivity.getString(2131952047);
            // The dialog text comes from two string resources. The stored title and message are
            // not shown here; they are handed to the ActionDispatcher together with the binding.
            ViewUtils.showConfirmDialog(moveActivity, string, string2, 2131951836, new ActionDispatcher(moveActivity, this.title, this.message, this.item, 3));
        }
        return true;
    }
}
