/*
 * Shows one tariff passed in the intent under "tariff". onCreate checks the required views and
 * builds the binding, then fills in the title, one inflated row per classification with its icon
 * loaded by Coil, and a price line with a smaller coloured suffix. It also sets an action button
 * whose state depends on two flags. A missing extra closes the screen, a missing view throws, and
 * the toolbar's home item finishes the activity.
 */
package me.mtel.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.ui.actions.SessionBaseActivity;

import app.ui.binding.CardScreenBinding;
import app.ui.binding.RowBinding;

import app.click.ClickHandler;


import app.dialogs.TypefaceStyleSpan;

import app.model.Classification;
import app.model.ListEntry;

import app.views.ViewUtils;
import androidx.viewbinding.ViewBindings;

public final class TariffDetailsActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreate; its fields are read through casts to the view types they hold.
     */
    public CardScreenBinding binding;

    public TariffDetailsActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558476, null, false);
        int missingId = 2131363104;
        // The card is only checked for presence and is not kept. missingId follows each lookup, so
        // the exception names the first view that is absent.
        if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131363104) != null) {
            missingId = 2131363105;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131363105);
            if (actionButton != null) {
                missingId = 2131363106;
                LinearLayout rowsLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363106);
                if (rowsLayout != null) {
                    missingId = 2131363107;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(root, 2131363107);
                    if (priceView != null) {
                        missingId = 2131363108;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131363108);
                        if (titleView != null) {
                            missingId = 2131363109;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131363109);
                            if (toolbar != null) {
                                binding = new CardScreenBinding((ConstraintLayout) root, actionButton, rowsLayout,
                                        priceView, titleView, toolbar);
                                setContentView(root);
                                setSupportActionBar((MaterialToolbar) binding.toolbarView);

                                // The extra is read after setContentView, so a missing tariff
                                // finishes the activity with the layout set but nothing filled in.
                                ListEntry tariff = getIntent().getParcelableExtra("tariff");
                                if (tariff == null) {
                                    finish();
                                    return;
                                }

                                ((TextView) binding.actionRow).setText(tariff.title);

                                // A null classification list adds no rows, and neither does an
                                // empty one.
                                Iterable itemClasses = tariff.classifications;
                                if (itemClasses != null) {
                                    for (Classification itemClass : (Iterable<Classification>) itemClasses) {
                                        // Each row is inflated with the rows container as parent,
                                        // so it gets the right layout parameters, but with
                                        // attachToRoot false; it is added explicitly once it has
                                        // been filled.
                                        RowBinding rowBinding = RowBinding.bindConstraintView(getLayoutInflater()
                                                .inflate(2131558574, (LinearLayout) binding.progressView, false));

                                        ((TextView) rowBinding.subtitleView).setText(itemClass.subtitle);
                                        ((TextView) rowBinding.titleView).setText(itemClass.title);

                                        ImageView itemView = (ImageView) rowBinding.contentView;
                                        // Coil's enqueue is asynchronous. The row is added
                                        // straight away, and the icon appears in the row's
                                        // ImageView when the request finishes.
                                        ImageLoader imageLoader = Coil.imageLoader(itemView.getContext());
                                        Context context = itemView.getContext();
                                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                                        builder.data(itemClass.iconUrl);
                                        builder.target(itemView);
                                        imageLoader.enqueue(builder.build());
                                        ((LinearLayout) binding.progressView).addView((ConstraintLayout) rowBinding.rootLayout);
                                    }
                                }

                                if (tariff.priceText != null) {
                                    // Example: a price text of "15" becomes "15 " (length 3), and
                                    // the suffix string is appended after it. The spans then cover
                                    // index 3 to the new end, so the price itself keeps the
                                    // TextView's normal style.
                                    SpannableStringBuilder text = new SpannableStringBuilder(tariff.priceText);
                                    text.append(" ");

                                    {
                                        // The colour is resolved through the view's context, so
                                        // theme-dependent colour resources follow that context's
                                        // theme.
                                        int color = ContextCompat.getColor(((ConstraintLayout) binding.secondLabel).getContext(), 2131100471);
                                        // The suffix gets this colour, 0.666 of the surrounding
                                        // text size (about two-thirds) and the given typeface;
                                        // each span object is attached only once.
                                        Object[] spans = {
                                                new ForegroundColorSpan(color),
                                                new RelativeSizeSpan(0.666F),
                                                new TypefaceStyleSpan(this, 2131296259),
                                        };
                                        // length is taken before the append, so it marks where the
                                        // suffix starts.
                                        int length = text.length();
                                        text.append(((ConstraintLayout) binding.secondLabel).getContext().getString(2131951924));

                                        for (Object span : spans) {
                                            // SPAN_INCLUSIVE_EXCLUSIVE widens the span over text
                                            // inserted at its start, but not over text inserted at
                                            // its end.
                                            text.setSpan(span, length, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        }
                                    }

                                    ((TextView) binding.rootView).setText(text);
                                }

                                // actionEnabled takes precedence over actionHidden. With neither
                                // flag set, the button stays visible but is disabled.
                                if (tariff.actionEnabled) {
                                    ((MaterialButton) binding.firstLabel).setOnClickListener(new ClickHandler(this, 8, tariff));
                                } else if (tariff.actionHidden) {
                                    ViewUtils.hide((MaterialButton) binding.firstLabel);
                                } else {
                                    ((MaterialButton) binding.firstLabel).setEnabled(false);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
