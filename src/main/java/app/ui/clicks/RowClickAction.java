package app.ui.clicks;

import android.view.View;

import app.ui.listeners.ClickRouter;

/**
 * The instructions row of a digital service screen (kinds 16 Deezer, 19 HBO, 20 NBA): the same
 * kinds of ClickRouter, which open that service's instructions sheet.
 */
public final class RowClickAction implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public RowClickAction(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ClickRouter(kind, activity).onClick(view);
    }
}
