/*
 * Builds the screen for adding or editing one standing order. onCreate binds the required views
 * into a DeviceFormBinding and then calls setupForm. setupForm chooses the mode from the intent: a
 * non-null "code" extra means edit. It then fills the payment-day dropdown and starts loadData.
 * The static setupCardDropdown and setupCustomerDropdown take the activity and a list, and they
 * write the chosen card code and customer id into the activity's fields. saveStandingOrder passes
 * the activity, with those fields and paymentDay, to StandingOrderCreateAction.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.actions.ListingItemClickListener;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.StandingOrderClickListener;
import app.ui.actions.StandingOrderCreateAction;
import app.ui.actions.StandingOrderItemClickListener;
import app.ui.actions.StandingOrderLoadSuspend;

import app.ui.binding.DeviceFormBinding;

import app.task.ObserverAction;

import app.views.ViewUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import me.mtel.android.R;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.StandingOrderCustomers;

import kotlin.jvm.functions.Function1;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class StandingOrderManageActivity extends SessionBaseActivity {

  /**
   * Registered as a field initializer because AndroidX requires result launchers to be registered
   * before the activity reaches STARTED; registering later throws.
   */
  public final ActivityResultLauncher pickerLauncher =
      (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(11, this));

  /**
   * IntRange bounds are inclusive, so this holds the 21 days 8 through 28. Its first value, 8, is
   * the default day for new orders and the fallback when an edit intent has no "paymentDay" extra.
   */
  public static final IntRange PAYMENT_DAY_RANGE = new IntRange(8, 28);
  /**
   * Set from the intent in edit mode, and replaced by the first customer's subscription id
   * whenever setupCustomerDropdown runs.
   */
  public String customerId;
  public String code;
  /**
   * Read by setupCardDropdown to preselect a card. It is then overwritten with the code of
   * whichever card is actually shown.
   */
  public String cardCode;
  public DeviceFormBinding binding;
  /**
   * -1 only until setupForm, which assigns a day from PAYMENT_DAY_RANGE or the intent in both
   * branches.
   */
  public int paymentDay = -1;

  public StandingOrderManageActivity() {
    super(true);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent; the root is later cast to ConstraintLayout for the binding and
    // the content view.
    View view = getLayoutInflater().inflate(2131558471, null, false);
    // id always holds the view currently being looked up, so that if any lookup returns null, the
    // code after the nested checks reports that view's resource name.
    int id = 2131363002;
    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363002);
    if (primaryButton != null) {
      id = 2131363008;
      MaterialButton secondaryButton =
          (MaterialButton) ViewBindings.findChildViewById(view, 2131363008);
      if (secondaryButton != null) {
        id = 2131363009;
        LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363009);
        if (formLayout != null) {
          id = 2131363010;
          MaterialAutoCompleteTextView cardDropdown =
              (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, 2131363010);
          if (cardDropdown != null) {
            id = 2131363011;
            TextInputLayout cardLayout =
                (TextInputLayout) ViewBindings.findChildViewById(view, 2131363011);
            if (cardLayout != null) {
              id = 2131363012;
              MaterialAutoCompleteTextView customerDropdown =
                  (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, 2131363012);
              if (customerDropdown != null) {
                id = 2131363013;
                TextInputLayout customerLayout =
                    (TextInputLayout) ViewBindings.findChildViewById(view, 2131363013);
                if (customerLayout != null) {
                  id = 2131363014;
                  TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131363014);
                  if (descriptionText != null) {
                    id = 2131363015;
                    FrameLayout contentFrame =
                        (FrameLayout) ViewBindings.findChildViewById(view, 2131363015);
                    if (contentFrame != null) {
                      id = 2131363016;
                      TextInputEditText limitInput =
                          (TextInputEditText) ViewBindings.findChildViewById(view, 2131363016);
                      if (limitInput != null) {
                        id = 2131363017;
                        TextInputLayout limitLayout =
                            (TextInputLayout) ViewBindings.findChildViewById(view, 2131363017);
                        if (limitLayout != null) {
                          id = 2131363018;
                          MaterialAutoCompleteTextView paymentDayDropdown =
                              (MaterialAutoCompleteTextView)
                                  ViewBindings.findChildViewById(view, 2131363018);
                          if (paymentDayDropdown != null) {
                            id = 2131363019;
                            TextInputLayout paymentDayLayout =
                                (TextInputLayout) ViewBindings.findChildViewById(view, 2131363019);
                            if (paymentDayLayout != null) {
                              id = 2131363020;
                              ProgressBar progressBar =
                                  (ProgressBar) ViewBindings.findChildViewById(view, 2131363020);
                              if (progressBar != null) {
                                id = 2131363021;
                                MaterialToolbar toolbar =
                                    (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363021);
                                if (toolbar != null) {
                                  // Reached only when all 15 child views were found; the binding
                                  // is built before setupForm because setupForm reads every view
                                  // through it.
                                  binding =
                                      new DeviceFormBinding(
                                          (ConstraintLayout) view,
                                          primaryButton,
                                          secondaryButton,
                                          formLayout,
                                          cardDropdown,
                                          cardLayout,
                                          customerDropdown,
                                          customerLayout,
                                          descriptionText,
                                          contentFrame,
                                          limitInput,
                                          limitLayout,
                                          paymentDayDropdown,
                                          paymentDayLayout,
                                          progressBar,
                                          toolbar);
                                  // The return skips the missing-view exception below.
                                  setupForm(toolbar);
                                  return;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached when a lookup failed; id still names the view that was missing.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private void setupForm(MaterialToolbar toolbar) {
    // The toolbar must be the support action bar before getSupportActionBar is used below to set
    // the title.
    setSupportActionBar(toolbar);
    setContentView((ConstraintLayout) binding.root);

    // Get data from intent if editing
    code = getIntent().getStringExtra("code");
    // Edit mode: the customer comes from the intent and cannot be changed, so the dropdown is
    // disabled and its end icon is removed.
    if (code != null) {
      customerId = getIntent().getStringExtra("customerId");
      ((MaterialAutoCompleteTextView) binding.customerDropdown)
          .setText(getIntent().getStringExtra("customerLabel"));
      ((MaterialAutoCompleteTextView) binding.customerDropdown).setEnabled(false);
      binding.customerLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
      paymentDay = getIntent().getIntExtra("paymentDay", PAYMENT_DAY_RANGE.getFirst());
      ((MaterialAutoCompleteTextView) binding.paymentDayDropdown)
          .setText(getString(R.string.day_fmt, paymentDay));
      cardCode = getIntent().getStringExtra("cardCode");
      // -1 marks a missing extra; in that case the limit field is left empty instead of showing a
      // number.
      double limit = getIntent().getDoubleExtra("limit", -1);
      if (limit != -1) {
        binding.limitInput.setText(String.valueOf(limit));
      }
    } else {
      // New orders start on the first allowed day, 8, shown through the same day_fmt format as the
      // dropdown items.
      paymentDay = PAYMENT_DAY_RANGE.getFirst();
      ((MaterialAutoCompleteTextView) binding.paymentDayDropdown)
          .setText(getString(R.string.day_fmt, paymentDay));
    }

    // New orders load with true and edits with false; the flag is passed on to
    // StandingOrderLoadSuspend.
    this.loadData(code == null);

    // Settings based on mode
    if (code != null) {
      ActionBar titleBar = getSupportActionBar();
      if (titleBar != null) {
        titleBar.setTitle(getString(R.string.edit_standing_order));
      }
      ((TextView) binding.descriptionText).setText(R.string.edit_standing_order_description);
      binding.customerLayout.setHint(getString(R.string.standing_order_card_hint));
      ((MaterialButton) binding.submitButton).setText(R.string.update_and_save);
    } else {
      ActionBar titleBar = getSupportActionBar();
      if (titleBar != null) {
        titleBar.setTitle(getString(R.string.add_standing_order));
      }
      ((TextView) binding.descriptionText).setText(R.string.add_standing_order_description);
      binding.customerLayout.setHint(getString(R.string.add_standing_order_card_hint));
      ((MaterialButton) binding.submitButton).setText(R.string.add_and_save);
    }

    // Setup payment day dropdown; the day range iterator is advanced by hand
    List<String> paymentDayItems = new ArrayList<>();
    // IntRange's iterator is an IntIterator, so nextInt yields primitive days. The list gets one
    // label per day, so position 0 is day 8 and position 20 is day 28.
    Iterator iterator = PAYMENT_DAY_RANGE.iterator();
    while (iterator.hasNext()) {
      IntIterator dayIterator = (IntIterator) iterator;
      int day = dayIterator.nextInt();
      paymentDayItems.add(getString(R.string.day_fmt, day));
    }
    ArrayAdapter<String> dayAdp = new ArrayAdapter<>(this, 2131558570, paymentDayItems);
    ((MaterialAutoCompleteTextView) binding.paymentDayDropdown).setAdapter(dayAdp);
    ((MaterialAutoCompleteTextView) binding.paymentDayDropdown)
        .setOnItemClickListener(new ListingItemClickListener(this, 1));

    // Submit button
    ((MaterialButton) binding.submitButton).setOnClickListener(new StandingOrderClickListener(this, 0));
    binding.secondaryButton.setOnClickListener(new StandingOrderClickListener(this, 1));
  }

  /** Starts loading the form data in a lifecycle-aware coroutine. */
  public final void loadData(boolean isNew) {
    // Runs in the activity's lifecycleScope, so the load is cancelled when the activity is
    // destroyed.
    CoroutineScopeUtils.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new StandingOrderLoadSuspend(this, isNew, null),
        3);
  }

  public static final void setupCardDropdown(
      StandingOrderManageActivity activity, List<CreditCard> cards) {
    // With no cardCode, index 0 (the first card) is chosen. Otherwise the loop counts up to the
    // first card whose code matches, and sets -1 if none does.
    int selectedIndex = 0;
    if (activity.cardCode != null) {
      Iterator<CreditCard> iterator = cards.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          selectedIndex = -1;
          break;
        }
        // Objects.equals tolerates a card with a null code. For cards [A, B, C] and a cardCode
        // equal to B's code, the loop stops with selectedIndex 1.
        if (Objects.equals(iterator.next().code, activity.cardCode)) {
          break;
        }
        selectedIndex++;
      }
    }
    CreditCard selectedCard = null;
    // The bounds check rejects both -1 and index 0 on an empty list, leaving selectedCard null.
    if (selectedIndex > -1 && selectedIndex < cards.size()) {
      selectedCard = cards.get(selectedIndex);
    }
    // An unmatched cardCode falls back to the first card, so an edit whose card is no longer
    // listed shows card A.
    if (selectedCard == null) {
      selectedCard = cards.isEmpty() ? null : cards.get(0);
    }
    // With an empty list nothing is selected, and cardCode keeps its previous value.
    if (selectedCard != null) {
      activity
          .binding
          .cardDropdown
          .setText(
              ViewUtils.cardBrandName(selectedCard.type, activity) + " " + selectedCard.cardNumber);
      activity.cardCode = selectedCard.code;
    }

    // Labels follow the order of cards, so an item position from the dropdown indexes the same
    // list given to StandingOrderItemClickListener.
    List<String> cardLabels = new ArrayList<>();
    for (CreditCard card : cards) {
      cardLabels.add(ViewUtils.cardBrandName(card.type, activity) + " " + card.cardNumber);
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131558570, cardLabels);
    activity.binding.cardDropdown.setAdapter(adapter);
    activity.binding.cardDropdown.setOnItemClickListener(
        new StandingOrderItemClickListener(activity, cards, 1));
  }

  public static final void setupCustomerDropdown(
      StandingOrderManageActivity activity, List<StandingOrderCustomers.Customer> customers) {
    // An empty list throws NoSuchElementException before any view changes.
    if (customers.isEmpty()) {
      throw new NoSuchElementException();
    }
    // The first customer is always selected here. This replaces the intent label and the
    // customerId that setupForm set in edit mode.
    StandingOrderCustomers.Customer defaultCustomer = customers.get(0);
    CustomerServiceInfo defaultInfo = defaultCustomer.subscriptionInfo;
    // A null name or details becomes an empty string, so a name "X" with null details shows as "X
    // - ".
    String defaultName = defaultInfo.name == null ? "" : defaultInfo.name;
    String defaultDetails = defaultInfo.details == null ? "" : defaultInfo.details;
    ((MaterialAutoCompleteTextView) activity.binding.customerDropdown)
        .setText(defaultName + " - " + defaultDetails);
    activity.customerId = defaultCustomer.subscriptionInfo.id;

    // Built with the same null handling as the default label, in list order, so dropdown positions
    // match the customers list passed to the listener.
    List<String> customerLabels = new ArrayList<>();
    for (StandingOrderCustomers.Customer c : customers) {
      CustomerServiceInfo info = c.subscriptionInfo;
      String name = info.name;
      if (name == null) {
        name = "";
      }
      String details = info.details;
      if (details == null) {
        details = "";
      }
      customerLabels.add(name + " - " + details);
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131558570, customerLabels);
    ((MaterialAutoCompleteTextView) activity.binding.customerDropdown).setAdapter(adapter);
    ((MaterialAutoCompleteTextView) activity.binding.customerDropdown)
        .setOnItemClickListener(new StandingOrderItemClickListener(activity, customers, 0));
  }

  public final void saveStandingOrder(boolean isNew, int paymentDay, Function1 validator) {
    // Launched in lifecycleScope; the validator and chosen day travel with the activity into
    // StandingOrderCreateAction.
    CoroutineScopeUtils.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        null,
        null,
        new StandingOrderCreateAction(this, validator, paymentDay, isNew, null),
        3);
  }

  /** For Kotlin callers: the request is a suspend function, which is a Function1 at run time. */
  public final void saveStandingOrder(boolean isNew, int paymentDay, Object request) {
    // A request that is not a Function1 fails here with ClassCastException.
    saveStandingOrder(isNew, paymentDay, (Function1) request);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home/up item closes this screen instead of navigating elsewhere.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
