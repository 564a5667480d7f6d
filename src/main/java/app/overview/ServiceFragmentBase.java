/*
 * Shared base for the service overview fragments. It owns the toolbar menu, screen logging and an
 * input-dialog helper, and it draws contract status, device bills and device cards into containers
 * supplied by subclasses. Loading is started through three helpers, each of which posts a
 * coroutine action into the fragment's lifecycle scope, so the work is cancelled when the fragment
 * is destroyed. The list renderers clear their container first, so calling them again replaces
 * rows rather than appending. The options menu shows only after a subclass calls one of the
 * setHasOptionsMenu wrappers.
 */
package app.overview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;
import java.util.List;

import app.analytics.Analytics;
import app.ui.listeners.ClickRouter;
import app.task.ActionRunnable;
import me.mtel.android.domain.dto.ContractStatus;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.RowBinding;
import device.actions.DeviceMenuHandler;
import app.services.ServiceType;
import app.account.ui.ToolbarBaseFragment;
import app.views.ViewUtils;
import app.dialogs.CallbackClickListener;
import app.dialogs.InlineMessageView;
import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.NotificationsActivity;
import me.mtel.android.ui.ServiceChooseActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineScopeUtils;
import kotlin.NoWhenBranchMatchedException;

public abstract class ServiceFragmentBase extends ToolbarBaseFragment {

    public ServiceFragmentBase(int i) {
        super(i);
    }

    /**
     * Bits of the mask i2 choose which arguments take their defaults. Bit 4 set drops initialValue
     * to null, and bit 16 set turns optionKey into -1. For example, mask 20 gives a null initial
     * value and optionKey -1, while mask 0 keeps both as passed. i and validator are forwarded
     * unchanged to the InputDialogShowListener registered as the show listener.
     */
    public static void showDialog$default(ServiceFragmentBase serviceTelFragment, int inputHint, String initialValue, int i, int optionKey, Function1 validator, int i2) {
        String str2 = null;
        if ((i2 & 4) == 0) {
            str2 = initialValue;
        }
        if ((i2 & 16) != 0) {
            optionKey = -1;
        }
        Context context = serviceTelFragment.requireContext();
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        materialAlertDialogBuilder.setView(2131558502);
        materialAlertDialogBuilder.setTitle(inputHint);
        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        // The positive button gets no listener here, so by default it only dismisses the dialog
        // unless the show listener replaces its handling.
        materialAlertDialogBuilder.setPositiveButton(2131951816, null);
        AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.setOnShowListener(new InputDialogShowListener(alertDialog, str2, i, optionKey, validator));
        alertDialog.show();
        // The window is read only after show(), and it may still be null, so the flags and
        // soft-input mode are applied only when it exists.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.clearFlags(131080);
            window.setSoftInputMode(5);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(2131689484, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every item is reported as handled by returning true, including ids that neither branch
        // matches.
        int itemId = item.getItemId();
        if (itemId == 2131362969) {
            FragmentActivity hostActivity = getActivity();
            Activity activity;
            // The service chooser starts only when the host is a MainActivity; under any other
            // host this item does nothing. Started from the activity with request code 9876, the
            // result goes to the activity rather than to this fragment.
            // overridePendingTransition(0, 0) removes the switch animation.
            if (hostActivity instanceof MainActivity) {
                activity = (MainActivity) hostActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, ServiceChooseActivity.class), 9876, null);
                activity.overridePendingTransition(0, 0);
            }
        } else if (itemId == 2131362338) {
            startActivity(new Intent(requireContext(), NotificationsActivity.class));
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from the chooser or the notifications screen
        // counts as another view of service_overview.
        Analytics.logScreen("service_overview");
    }

    public final void startSubscriberLoad(RowBinding cardBinding, FrameLayout container, String subscriberIdentity, Function0 delete) {
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        // All three load helpers share this shape: one coroutine action object receives the views
        // and identity it needs, and the lifecycle scope owns it. delete is handed to
        // SuspendProtectionAction unchanged.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendProtectionAction(cardBinding, subscriberIdentity, container, this, delete), 3);
    }

    public final void startDeviceLoad(CardScreenBinding panel, String identity, Function1 clickListener) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ProtectionScreenLoader(panel, clickListener, this, identity), 3);
    }

    public final void startProgress(FrameLayout cardView, ProgressBar progressBar, String identity) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ProtectionLoadAction(progressBar, identity, cardView, this), 3);
    }

    /**
     * Updates the card area for one of four statuses. Any other value throws NoWhenBranchMatchedException.
     */
    public final void applyContractStatus(FrameLayout cardView, FrameLayout layout, ProgressBar progressBar, ContractStatus contractStatus, String subscriberIdentity, Function0 retryAction) {
        Intrinsics.checkNotNullParameter(contractStatus, "contractStatus");
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        // ACTIVE and WARNING change only layout, and BLOCKED and ON_HOLD change only cardView;
        // progressBar is used only by the ON_HOLD action. A null status is rejected by the check
        // above before the switch.
        switch (contractStatus) {
            case ACTIVE:
                ViewUtils.hide(layout);
                break;
            case WARNING:
                layout.removeAllViews();
                layout.addView(CardItemBinding.inflate(getLayoutInflater(), layout).card);
                break;
            case BLOCKED: {
                // Action for the primary button: an ActionRunnable with code 26 bound to this
                // fragment, dispatched through ClickRouter.
                ActionRunnable action = new ActionRunnable(26, this);
                // Any child found under this id is removed before the new panel is added.
                View find = cardView.findViewById(2131363038);
                if (find != null) {
                    cardView.removeView(find);
                }

                View inflate = LayoutInflater.from(cardView.getContext()).inflate(2131558585, cardView, false);
                ((TextView) inflate.findViewById(2131363039)).setText(2131951759);
                ((TextView) inflate.findViewById(2131363036)).setText(2131951758);
                ((ImageView) inflate.findViewById(2131363037)).setImageResource(2131231005);
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131363034);
                materialButton.setText(2131951757);
                materialButton.setOnClickListener(new ClickRouter(inflate, action, new WeakReference<>(cardView)));
                MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131363033);
                // With no retryAction, the secondary button is hidden rather than shown without a
                // handler.
                if (retryAction != null) {
                    materialButton2.setText(2131952418);
                    materialButton2.setOnClickListener(new CallbackClickListener(inflate, retryAction, new WeakReference<>(cardView)));
                } else {
                    Intrinsics.checkNotNull(materialButton2);
                    ViewUtils.hide(materialButton2);
                }
                cardView.addView(inflate);
                // 0 is View.VISIBLE; a card that is not visible is made visible so the new panel
                // can be seen.
                if (cardView.getVisibility() != 0) {
                    cardView.setVisibility(0);
                }
                // Alpha is set after addView, so the panel starts transparent and then fades in to
                // fully opaque.
                inflate.setAlpha(0.0f);
                inflate.animate().alpha(1.0f).start();
                break;
            }
            case ON_HOLD:
                // The ProgressAction with code 0 receives the card, the progress bar and the
                // subscriber identity for the message's button.
                InlineMessageView.show(cardView, 2131231005, 2131951764, 2131951762, 2131951760, false, new ProgressAction(this, cardView, progressBar, subscriberIdentity, 0));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void renderBills(LinearLayout container0, List deviceBills) {
        Intrinsics.checkNotNullParameter(deviceBills, "deviceBills");
        // Old rows are cleared first, so each call replaces the list; an empty list leaves the
        // container empty.
        if (container0.getChildCount() > 0) {
            container0.removeAllViews();
        }
        // Each bill gets one card. A non-empty deviceName selects the first layout, which also
        // fills the name view. A null or empty name selects the second layout, which never looks
        // up that view.
        for (ServiceDetails.DeviceBill next : (List<ServiceDetails.DeviceBill>) deviceBills) {
            String str = next.deviceName;
            String str2 = next.formattedRateAmount;
            int i = next.totalRates;
            Integer num = next.payedRates;
            // Id of the first required view found missing
            int id = 2131361988;
            if (str != null && str.length() != 0) {
                View inflate = getLayoutInflater().inflate(2131558530, container0, false);
                // Each failing check stores its own id in its else branch. The innermost check has
                // no else, which is why id starts at 2131361988: if only that view is missing, id
                // already names it.
                if (ViewBindings.findChildViewById(inflate, 2131361983) != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361984);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361985);
                        if (textView2 != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131361986) != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131361987);
                                if (textView3 != null) {
                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131361988) != null) {
                                        CardView cardView2 = (CardView) inflate;
                                        textView.setText(next.deviceName);
                                        // Paid rates, then total rates: 3 paid of 12 gives the
                                        // text 3/12.
                                        textView3.setText(num + "/" + i);
                                        textView2.setText(str2);
                                        container0.addView(cardView2);
                                        // continue skips the throw below, which is reached only
                                        // when a required view is missing.
                                        continue;
                                    }
                                } else {
                                    id = 2131361987;
                                }
                            } else {
                                id = 2131361986;
                            }
                        } else {
                            id = 2131361985;
                        }
                    } else {
                        id = 2131361984;
                    }
                } else {
                    id = 2131361983;
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Layout for a device without a name. It runs the same required checks except for the
            // name view and throws the same exception when a view is missing.
            View inflate2 = getLayoutInflater().inflate(2131558531, container0, false);
            if (ViewBindings.findChildViewById(inflate2, 2131361983) != null) {
                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, 2131361985);
                if (textView4 != null) {
                    if ((TextView) ViewBindings.findChildViewById(inflate2, 2131361986) != null) {
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131361987);
                        if (textView5 != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate2, 2131361988) != null) {
                                CardView cardView3 = (CardView) inflate2;
                                textView5.setText(num + "/" + i);
                                textView4.setText(str2);
                                container0.addView(cardView3);
                                continue;
                            }
                        } else {
                            id = 2131361987;
                        }
                    } else {
                        id = 2131361986;
                    }
                } else {
                    id = 2131361985;
                }
            } else {
                id = 2131361983;
            }
            String resourceName2 = inflate2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    public final void renderDevices(String subscriberIdentity, ServiceType serviceType, List devices, LinearLayout container0) {
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        Intrinsics.checkNotNullParameter(devices, "devices");
        // Old cards are cleared first, so each call replaces the list.
        if (container0.getChildCount() > 0) {
            container0.removeAllViews();
        }
        for (ServiceDetails.Device device : (List<ServiceDetails.Device>) devices) {
            // One card per device. The name and id go into its two text views, and the toolbar
            // menu is chosen by service type: one menu for TV and another for every other type.
            CardScreenBinding binding = CardScreenBinding.inflate(getLayoutInflater(), container0);
            String name = device.name;
            ((TextView) binding.rootView).setText(name);
            ((TextView) binding.actionRow).setText(device.id);
            ServiceType serviceType2 = ServiceType.TV;
            Toolbar toolbar = (Toolbar) binding.toolbarView;
            if (serviceType == serviceType2) {
                toolbar.inflateMenu(2131689477);
            } else {
                toolbar.inflateMenu(2131689476);
            }
            // The menu handler receives the subscriber identity, the device, this fragment, the
            // card binding and the service type.
            toolbar.setOnMenuItemClickListener(new DeviceMenuHandler(subscriberIdentity, device, this, binding, serviceType));
            // The view added to the container is the binding's firstLabel field, cast to CardView.
            container0.addView((CardView) binding.firstLabel);
        }
    }

    /**
     * The overview screens add the service chooser and notifications to the toolbar menu
     * (onCreateOptionsMenu), so each one turns its options menu on first in onViewCreated.
     */
    public final void applyInsets() {
        setHasOptionsMenu(true);
    }

    /**
     * Same effect as applyInsets and initViews; any one of the three turns the options menu on.
     */
    public final void setupViews() {
        setHasOptionsMenu(true);
    }

    public final void initViews() {
        setHasOptionsMenu(true);
    }

    /**
     * Makes the toolbar the activity's action bar and clears the activity title. Does nothing when
     * the fragment has no activity, because getActivity() then returns null.
     */
    public final void setupToolbar(MaterialToolbar toolbarView) {
        FragmentActivity activity = getActivity();
        // getActivity() is already an AppCompatActivity, so this check only filters out null.
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        if (activity != null) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbarView);
            activity.setTitle(null);
        }
    }
}
