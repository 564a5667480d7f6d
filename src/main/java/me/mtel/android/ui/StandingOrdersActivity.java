/*
 * Shows one card per customer that has a standing order, and handles adding, editing and deleting
 * them. onCreate binds the screen views into a CardScreenBinding, sets the toolbar and calls
 * loadStandingOrders. The static showStandingOrders rebuilds the whole list from a customer list.
 * It gives each card delete and edit listeners of type MultiActionClickListener, and it calls
 * ViewUtils.updateEmptyState at the end. The add menu item opens StandingOrderManageActivity
 * through manageLauncher, and the ObserverAction registered with that launcher receives the
 * result.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;
import kotlin.NoWhenBranchMatchedException;

import app.ui.binding.LabelItemBinding;
import app.ui.binding.CardScreenBinding;

import app.task.ObserverAction;

import payment.CardBrand;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.StandingOrdersLoader;
import app.ui.actions.StandingOrdersSaveCoroutine;
import app.ui.actions.MultiActionClickListener;

import app.views.ViewUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import me.mtel.android.R;
import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.StandingOrdersResponse;

import app.analytics.Analytics;

public final class StandingOrdersActivity extends SessionBaseActivity {

  public CardScreenBinding binding;

  /**
   * Assigned once in the static initializer and always 0.
   */
  public static final int INITIAL_POSITION;

  static {
    INITIAL_POSITION = 0;
  }

  /**
   * Registered as a field initializer so it exists before the activity starts, as
   * registerForActivityResult requires.
   */
  public final ActivityResultLauncher manageLauncher =
      (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(12, this));

  /** manageLauncher under the names the add and edit actions use; results reload the list. */
  public final ActivityResultLauncher manageOrderLauncher = manageLauncher;
  /**
   * All three fields hold the same launcher object, so a launch through any of them ends in the
   * one ObserverAction callback.
   */
  public final ActivityResultLauncher standingOrderLauncher = manageLauncher;

  public StandingOrdersActivity() {
    super(true);
  }

  /** Loads the standing orders in a lifecycle-aware coroutine. */
  public final void loadStandingOrders() {
    // Runs in lifecycleScope, so loading stops when the activity is destroyed.
    CoroutineScopeUtils.launch(
        LifecycleOwnerKt.getLifecycleScope(this), null, null, new StandingOrdersLoader(this, null), 3);
  }

  /**
   * Clears existing cards first, so repeated calls, for example after a reload, do not duplicate
   * entries.
   */
  public static final void showStandingOrders(
      StandingOrdersActivity activity, List<StandingOrdersResponse.Customer> customers) {
    ((LinearLayout) activity.binding.ordersList).removeAllViews();
    for (StandingOrdersResponse.Customer customer : customers) {
      CustomerServiceInfo serviceInfo = customer.serviceInfo;
      // Customers without service info or without a standing order are skipped silently and get no
      // card.
      if (serviceInfo == null) {
        continue;
      }
      StandingOrdersResponse.Customer.StandingOrder standingOrder = customer.standingOrder;
      if (standingOrder == null) {
        continue;
      }
      LayoutInflater layoutInflater = activity.getLayoutInflater();
      // Inflated with the list as parent so layout params apply, but not attached; the card is
      // added only after all its views are bound.
      View view =
          layoutInflater.inflate(2131558571, (LinearLayout) activity.binding.ordersList, false);
      // id tracks the current lookup so a missing child aborts the whole rebuild with that view's
      // name. The first view found is only checked, not kept.
      int id = 2131363000;
      if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363000) != null) {
        id = 2131363001;
        TextView cardText = (TextView) ViewBindings.findChildViewById(view, 2131363001);
        if (cardText != null) {
          id = 2131363003;
          TextView detailsText = (TextView) ViewBindings.findChildViewById(view, 2131363003);
          if (detailsText != null) {
            id = 2131363004;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363004);
            if (nameText != null) {
              id = 2131363005;
              MaterialButton deleteButton =
                  (MaterialButton) ViewBindings.findChildViewById(view, 2131363005);
              if (deleteButton != null) {
                id = 2131363006;
                MaterialButton editButton =
                    (MaterialButton) ViewBindings.findChildViewById(view, 2131363006);
                if (editButton != null) {
                  id = 2131363007;
                  TextView limitText = (TextView) ViewBindings.findChildViewById(view, 2131363007);
                  if (limitText != null) {
                    id = 2131363022;
                    TextView paymentDayText =
                        (TextView) ViewBindings.findChildViewById(view, 2131363022);
                    if (paymentDayText != null) {
                      // The item layout's root is the card itself, which is what gets added to the
                      // list.
                      MaterialCardView cardView = (MaterialCardView) view;
                      LabelItemBinding itemBinding =
                          new LabelItemBinding(
                              cardView,
                              cardText,
                              detailsText,
                              nameText,
                              deleteButton,
                              editButton,
                              limitText,
                              paymentDayText);

                      // Set data
                      nameText.setText(serviceInfo.name);
                      detailsText.setText(serviceInfo.details);
                      paymentDayText.setText(
                          activity.getString(R.string.day_fmt, standingOrder.paymentDay));
                      Amount limit = standingOrder.limit;
                      String limitLabel;
                      // Shows "/" when there is no limit or the limit has no formatted value.
                      if (limit == null || (limitLabel = limit.formattedValue) == null) {
                        limitLabel = "/";
                      }
                      limitText.setText(limitLabel);
                      CreditCard card = standingOrder.card;
                      // With no card, the number text is cleared and no brand icon is set.
                      cardText.setText(card != null ? card.cardNumber : null);
                      CardBrand brand;
                      if (card != null) {
                        brand = card.type;
                      } else {
                        brand = null;
                      }
                      if (brand != null) {
                        int brandIcon;
                        // Maps the card brand to a start drawable. UNKNOWN uses 0, which sets no
                        // icon, and any other constant throws NoWhenBranchMatchedException.
                        switch (brand) {
                          case AMEX:
                            brandIcon = 2131230985;
                            break;
                          case DINERS:
                            brandIcon = 2131230988;
                            break;
                          case DINA:
                            brandIcon = 2131230987;
                            break;
                          case DISCOVER:
                            brandIcon = 2131230989;
                            break;
                          case MASTERCARD:
                            brandIcon = 2131230996;
                            break;
                          case MAESTRO:
                            brandIcon = 2131230995;
                            break;
                          case VISA:
                            brandIcon = 2131231004;
                            break;
                          case UNKNOWN:
                            brandIcon = 0;
                            break;
                          default:
                            throw new NoWhenBranchMatchedException();
                        }
                        cardText.setCompoundDrawablesWithIntrinsicBounds(brandIcon, 0, 0, 0);
                      }
                      // The delete listener gets the item binding so it can act on this card's
                      // views; the edit listener gets the service info instead.
                      deleteButton.setOnClickListener(
                          new MultiActionClickListener(standingOrder, activity, itemBinding, 5));
                      editButton.setOnClickListener(
                          new MultiActionClickListener(standingOrder, serviceInfo, activity, 6));
                      ((LinearLayout) activity.binding.ordersList).addView(cardView);
                      // Moves to the next customer; the missing-view exception below is reached
                      // only when a lookup fails.
                      continue;
                    }
                  }
                }
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Runs once, after every card has been added.
    ViewUtils.updateEmptyState((LinearLayout) activity.binding.emptyLayout);
  }

  public final void deleteStandingOrder(String id, LabelItemBinding itemBinding) {
    // Runs in lifecycleScope, passing the order id and the card's binding to
    // StandingOrdersSaveCoroutine.
    CoroutineScopeUtils.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new StandingOrdersSaveCoroutine(this, itemBinding, id, null),
        3);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent; the root is used directly as the content view.
    View view = getLayoutInflater().inflate(2131558472, null, false);
    int id = 2131363023;
    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363023);
    if (emptyLayout != null) {
      id = 2131363024;
      // This view is required, but only checked, not stored in the binding.
      if ((TextView) ViewBindings.findChildViewById(view, 2131363024) != null) {
        id = 2131363025;
        FrameLayout progressFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131363025);
        if (progressFrame != null) {
          id = 2131363026;
          LinearLayout ordersList = (LinearLayout) ViewBindings.findChildViewById(view, 2131363026);
          if (ordersList != null) {
            id = 2131363027;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363027);
            if (progressBar != null) {
              id = 2131363028;
              MaterialToolbar toolbar =
                  (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363028);
              if (toolbar != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding =
                    new CardScreenBinding(
                        root, emptyLayout, progressFrame, ordersList, progressBar, toolbar);

                // The content view and action bar are set before loading, so the list container
                // exists when results arrive.
                setContentView(root);
                setSupportActionBar((MaterialToolbar) binding.toolbar);
                this.loadStandingOrders();
                return;
              }
            }
          }
        }
      }
    }
    String message =
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Adds the menu item whose id, nav_add, onOptionsItemSelected handles.
    getMenuInflater().inflate(R.menu.menu_add, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      finish();
    } else if (id == R.id.nav_add) {
      // Opened without extras, so StandingOrderManageActivity sees no "code" extra and starts in
      // add mode.
      manageLauncher.launch(new Intent(StandingOrdersActivity.this, StandingOrderManageActivity.class));
    }

    // Returns true for every item, handled or not, so the superclass never sees any menu
    // selection.
    return true;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Logged on every resume, including a return from the manage screen, not only on first
    // display.
    Analytics.logScreen("standing_order");
  }
}
