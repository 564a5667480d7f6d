/*
 * Runs one of many small parameterless actions through a single Function0 implementation:
 * WorkManager internals, data loads on several screens, navigation, and start-up reporting. The
 * creator stores a kind number and a target object. invoke switches on the kind, casts the target
 * to the type that kind expects, and performs the action. Most screen kinds take a view model from
 * the target's viewModel holder, check that its id and LiveData are set, and start a loader
 * coroutine in that view model's scope with the LiveData. Any throwable raised along the way,
 * including a ClassCastException from a mismatched target, reaches the caller unchanged.
 */
package app.task;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import app.data.fetch.AddOnCategoriesLoader;
import app.data.fetch.AddOnsLoader;
import app.data.fetch.ApollonInfoLoader;
import app.data.fetch.ArenaInfoLoader;
import app.data.fetch.BasketViewModel;
import app.data.fetch.BillsLoader;
import app.data.fetch.BooleanQueryLoader;
import app.data.fetch.CartViewModel;
import app.data.fetch.CheckoutViewModel;
import app.data.fetch.CitiesLoader;
import app.data.fetch.ContractViewModel;
import app.data.fetch.CoverageViewModel;
import app.data.fetch.DigitalServiceInfoLoader;
import app.data.fetch.DigitalServicePackageLoader;
import app.data.fetch.EBillViewModel;
import app.data.fetch.FilteredPointsViewModel;
import app.data.fetch.HomeViewModel;
import app.data.fetch.InvoiceViewModel;
import app.data.fetch.ListingViewModel;
import app.data.fetch.MoveInfoLoader;
import app.data.fetch.NbaInfoLoader;
import app.data.fetch.OrderViewModel;
import app.data.fetch.LogoutViewModel;
import app.data.fetch.PersonalizedOfferLoader;
import app.data.fetch.PointsOfSaleLoader;
import app.data.fetch.ProductViewModel;
import app.data.fetch.ProfileViewModel;
import app.data.fetch.ReviewViewModel;
import app.data.fetch.SafeNetInfoLoader;
import app.data.fetch.ServicesViewModel;
import app.data.fetch.SettingsViewModel;
import app.data.fetch.SplashViewModel;
import app.data.fetch.SupportViewModel;
import app.data.fetch.TariffViewModel;
import app.data.fetch.TariffsLoader;
import app.data.fetch.TvChannelsLoader;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import coroutines.CoroutineScopeUtils;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import me.mtel.android.R;
import me.mtel.android.ui.BillsAllActivity;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.EBillChangeAddressActivity;
import me.mtel.android.ui.EmailChangeConfirmActivity;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.PersonalizedOffersActivity;
import me.mtel.android.ui.RecoveryActivity;
import me.mtel.android.ui.RecoveryPasswordChangeActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import me.mtel.android.ui.ServiceChooseActivity;
import me.mtel.android.ui.StandingOrderManageActivity;
import me.mtel.android.ui.SupportPOSActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TvAddOnsActivity;
import me.mtel.android.ui.TvChannelsActivity;
import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;
import me.mtel.android.ui.brareTra.DeezerActivity;
import me.mtel.android.ui.brareTra.HboActivity;
import me.mtel.android.ui.brareTra.MoveActivity;
import me.mtel.android.ui.brareTra.NbaActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;

import app.overview.ServiceChooseFragment;
import app.overview.ServiceFragmentBase;
import app.ui.binding.ListItemBinding;

/**
 * Runs one of several parameterless actions, selected by {@code kind}, on {@code target}.
 */
public final class ActionRunnable implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; the values 0 through 27 have actions, and any other value
     * makes invoke throw IllegalArgumentException.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to, or
     * invoke fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so an unknown kind or a target of the wrong type only
     * fails later, when invoke runs.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch sits inside this try so that the catch below can hand any failure, checked
        // or not, back to the caller of invoke.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Copied once into a local so each case casts the same reference to its own expected
            // type.
            Object target = this.target;
            switch (this.kind) {
                case 0: {
                    // Runs the enqueue logic directly on the calling thread rather than handing it
                    // to an executor, so the continuation's work has been enqueued by the time
                    // invoke returns.
                    new EnqueueRunnable((WorkContinuationImpl) target).run();
                    return unit;
                }
                // Asks the WorkManager instance held as target to reschedule the work it considers
                // eligible; nothing is read back.
                case 1: {
                    ((WorkManagerImpl) target).rescheduleEligibleWork();
                    return unit;
                }
                case 2: {
                    // Each load branch follows the same shape: take the view model, skip if its id
                    // is null, skip if its LiveData is null, otherwise launch the loader. In
                    // either skip case the action quietly returns Unit and nothing is loaded.
                    HomeViewModel viewModel = (HomeViewModel) ((BillsAllActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            // The coroutine runs in the view model's scope, so it is cancelled if
                            // the view model is cleared before the bills load finishes.
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BillsLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 3: {
                    ((EBillViewModel) ((EBillActivity) target).viewModel.getValue()).refresh();
                    return unit;
                }
                case 4: {
                    // Unlike the id-based branches, this load needs no id; only the LiveData has
                    // to be present before the cities loader starts.
                    SplashViewModel viewModel = (SplashViewModel) ((EBillChangeAddressActivity) target).viewModel.getValue();
                    MutableLiveData liveData = viewModel.liveData;
                    if (liveData != null) {
                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CitiesLoader(liveData), 3);
                    }
                    return unit;
                }
                // Starts MainActivity from the email-confirmation screen, with fixed flags on the
                // intent.
                case 5: {
                    ((EmailChangeConfirmActivity) target).startActivity(new Intent((EmailChangeConfirmActivity) target, MainActivity.class).addFlags(0x10008000));
                    return unit;
                }
                case 6: {
                    // This screen exposes its view model through getViewModel rather than a
                    // viewModel holder, and the view model starts its own load when given the id.
                    ListingViewModel viewModel = ((ListingActivity) target).getViewModel();
                    String id = viewModel.id;
                    if (id != null) {
                        viewModel.load(id);
                    }
                    return unit;
                }
                case 7: {
                    ProductViewModel viewModel = (ProductViewModel) ((MobileAddOnsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        // Same guard order as the bills case: the add-on categories loader only
                        // starts when both the id and the LiveData exist.
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AddOnCategoriesLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 8: {
                    ((LogoutViewModel) ((PaymentChooseActivity) target).viewModel.getValue()).load();
                    return unit;
                }
                case 9: {
                    TariffViewModel viewModel = (TariffViewModel) ((PersonalizedOffersActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PersonalizedOfferLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 10: {
                    // Builds a two-screen back stack by hand: LoginActivity first, then
                    // RecoveryActivity on top, so leaving the recovery screen lands on login.
                    ArrayList taskStackBuilder = new ArrayList();
                    RecoveryPasswordChangeActivity recoveryPasswordChangeActivity = (RecoveryPasswordChangeActivity) target;
                    taskStackBuilder.add(new Intent(recoveryPasswordChangeActivity, LoginActivity.class));
                    taskStackBuilder.add(new Intent(recoveryPasswordChangeActivity, RecoveryActivity.class));
                    // The empty check mirrors TaskStackBuilder's own guard; with the two intents
                    // added just above, the list here has two entries.
                    if (taskStackBuilder.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }
                    // Converting to an array lets the first intent be replaced in place before the
                    // whole stack is started in one call.
                    Intent[] array = (Intent[]) taskStackBuilder.toArray(new Intent[0]);
                    Intent intent = array[0];
                    // Only the bottom intent gets the task flags: NEW_TASK with CLEAR_TASK drops
                    // the existing task, and TASK_ON_HOME makes back from the login root return to
                    // the home screen. The copy leaves the intent stored in the list untouched.
                    array[0] = new Intent(intent).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    );
                    // startActivities launches both in order with no options bundle, so
                    // RecoveryActivity is shown and LoginActivity waits beneath it.
                    recoveryPasswordChangeActivity.startActivities(array, null);
                    return unit;
                }
                case 11: {
                    OrderViewModel viewModel = (OrderViewModel) ((RoamingSettingsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BooleanQueryLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 12: {
                    ((ServicesViewModel) ((ServiceChooseActivity) target).viewModel.getValue()).loadServices();
                    return unit;
                }
                case 13: {
                    // Opens the card-management screen in add mode through the activity's result
                    // launcher, so whatever it returns goes to the callback registered with
                    // pickerLauncher.
                    StandingOrderManageActivity activity = (StandingOrderManageActivity) target;
                    Intent intent = new Intent(activity, CreditCardManagementActivity.class);
                    intent.putExtra("addMode", true);
                    // The launcher has to be registered before this runs, so this action should
                    // only be invoked once the activity has been created.
                    activity.pickerLauncher.launch(intent);
                    return unit;
                }
                case 14: {
                    // The points-of-sale loader receives the view model itself instead of an id,
                    // so only the LiveData is checked before launching.
                    FilteredPointsViewModel viewModel = (FilteredPointsViewModel) ((SupportPOSActivity) target).viewModel.getValue();
                    MutableLiveData liveData = viewModel.liveData;
                    if (liveData != null) {
                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PointsOfSaleLoader(liveData, viewModel), 3);
                    }
                    return unit;
                }
                case 15: {
                    ContractViewModel viewModel = (ContractViewModel) ((TariffsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TariffsLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 16: {
                    CartViewModel viewModel = (CartViewModel) ((TvAddOnsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AddOnsLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 17: {
                    // This load needs two keys: it starts only when id, extraId and the LiveData
                    // are all non-null, and any missing one makes it a silent no-op.
                    CheckoutViewModel viewModel = (CheckoutViewModel) ((TvChannelsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        String extraId = viewModel.extraId;
                        if (extraId != null) {
                            MutableLiveData liveData = viewModel.liveData;
                            if (liveData != null) {
                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TvChannelsLoader(liveData, id, extraId), 3);
                            }
                        }
                    }
                    return unit;
                }
                case 18: {
                    BasketViewModel viewModel = (BasketViewModel) ((ApollonActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApollonInfoLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 19: {
                    InvoiceViewModel viewModel = (InvoiceViewModel) ((ArenaActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ArenaInfoLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 20: {
                    SupportViewModel viewModel = (SupportViewModel) ((DeezerActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DigitalServicePackageLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 21: {
                    CoverageViewModel viewModel = (CoverageViewModel) ((HboActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DigitalServiceInfoLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 22: {
                    ReviewViewModel viewModel = (ReviewViewModel) ((MoveActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            // The move loader takes a third argument, passed here as null; the
                            // guards are otherwise the same as the other id-based branches.
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MoveInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 23: {
                    ProfileViewModel viewModel = (ProfileViewModel) ((NbaActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NbaInfoLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                case 24: {
                    SettingsViewModel viewModel = (SettingsViewModel) ((SafeNetActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        MutableLiveData liveData = viewModel.liveData;
                        if (liveData != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SafeNetInfoLoader(liveData, id), 3);
                        }
                    }
                    return unit;
                }
                // The fragment counterpart of kind 12: it calls the same loadServices on the
                // ServicesViewModel, reached from ServiceChooseFragment instead of its activity.
                case 25: {
                    ((ServicesViewModel) ((ServiceChooseFragment) target).viewModel.getValue()).loadServices();
                    return unit;
                }
                case 26: {
                    // Switches the bottom navigation to the services tab, but only when the
                    // fragment is attached to a MainActivity; a null or different host makes this
                    // a no-op.
                    androidx.fragment.app.FragmentActivity activity = ((ServiceFragmentBase) target).getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        ListItemBinding binding = mainActivity.binding;
                        // binding is a late-initialised property, so reading it before
                        // MainActivity sets it fails with UninitializedPropertyAccessException
                        // rather than a NullPointerException.
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Never reached, because the intrinsic call above always throws; it
                            // only ends this path for the compiler.
                            throw null;
                        }
                        ((BottomNavigationView) binding.contentView).setSelectedItemId(R.id.nav_services);
                    }
                    return unit;
                }
                // Tells the platform the activity has finished drawing its first content, for
                // start-up timing.
                case 27:
                    ((androidx.activity.ComponentActivity) target).reportFullyDrawn();
                    // This kind alone returns null rather than Unit, so a caller that inspects the
                    // result sees null here.
                    return null;
                // Reached for any kind outside 0 to 27; the exception passes through the catch
                // below unchanged.
                default: {
                    // coil.decode.BitmapFactoryDecoder decodes images itself; no caller creates these kinds.
                    throw new IllegalArgumentException("Unknown ActionRunnable kind " + this.kind);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable instead of wrapping it, because invoke declares no
            // checked exceptions and callers should see the real type and stack trace.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast is performed at run time and the
        // throwable is thrown as it is. The method never returns normally; its RuntimeException
        // return type only lets callers write throw sneakyThrow(t) so that branch ends there.
        throw (T) thrown;
    }
}
