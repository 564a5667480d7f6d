package app.task;

import O0.j_2;
import O0.q_2;
import O0.u_2;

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
import app.data.fetch.PaymentChooseViewModel;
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

import androidx.lifecycle.Y_2;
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
import app.ui.binding.MainActivityBinding;

import s3.u0_2;

/**
 * Runs one of several parameterless actions, selected by {@code kind}, on {@code target}.
 */
public final class ActionRunnable implements q4.a_2 {
    /**
     * Chooses the action run by a(). Values 0 to 27 select a fixed action each, and any other
     * value decodes an image. target must match the type that the chosen case casts it to.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case either returns a value or throws.
     */
    @Override
    public final Object a() {
        try {
            d4.k_2 unit = d4.k_2.a;
            Object target = this.target;
            switch (this.kind) {
                case 0: {
                    final q_2 continuation = (q_2) target;
                    String tag = X0.a_2.a;
                    // A continuation that reaches itself is rejected before anything is written to
                    // the database.
                    if (q_2.x(continuation, new HashSet<>())) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ')');
                    } else {
                        final u_2 listener = continuation.d;
                        WorkDatabase workDatabase = listener.c;
                        final N0.a_2 configuration = listener.b;
                        // The calls around this block pair up, so k() runs even if the work
                        // throws. o() is reached only when both calls before it complete.
                        workDatabase.c();
                        final boolean flag;
                        try {
                            e3.b_2.a(workDatabase, configuration, continuation);
                            flag = X0.a_2.a(continuation);
                            workDatabase.o();
                        } finally {
                            workDatabase.k();
                        }
                        // The follow-up call runs only after the database block has ended, and
                        // only when the flag is true.
                        if (flag) {
                            j_2.b(configuration, listener.c, listener.e);
                        }
                        return unit;
                    }
                }
                case 1: {
                    // Below API 23, this case skips the JobScheduler step and goes straight to the
                    // database delete.
                    if (Build.VERSION.SDK_INT >= 23) {
                        final u_2 listener = (u_2) target;
                        String tag = R0.e_2.u;
                        Context context = listener.a;
                        if (Build.VERSION.SDK_INT >= 34) {
                            R0.b_2.a(context).cancelAll();
                        }
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        ArrayList list = R0.e_2.f(context, jobScheduler);
                        // Each job that R0.e_2.f returns is cancelled by its id. A null or empty
                        // list cancels nothing.
                        if (list != null && !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                JobInfo jobInfo = (JobInfo) iterator.next();
                                R0.e_2.b(jobScheduler, jobInfo.getId());
                            }
                        }
                    }
                    final u_2 listener = (u_2) target;
                    WorkDatabase workDatabase = listener.c;
                    W0.p_2 workSpecDao = workDatabase.t();
                    WorkDatabase daoDatabase = workSpecDao.a;
                    daoDatabase.b();
                    x0.r_2 __preparedStmtOfDelete = workSpecDao.l;
                    // The statement is handed back to its holder in the outer finally, even when
                    // the delete or the block around it throws.
                    final C0.k_2 statement = __preparedStmtOfDelete.a();
                    try {
                        daoDatabase.c();
                        try {
                            statement.a();
                            daoDatabase.o();
                        } finally {
                            daoDatabase.k();
                        }
                    } finally {
                        __preparedStmtOfDelete.d(statement);
                    }
                    // This runs after the delete has finished, on the same database and with the
                    // same listener fields as case 0.
                    j_2.b(listener.b, workDatabase, listener.e);
                    return unit;
                }
                case 2: {
                    // Cases 2 to 24 share one rule: the loader is launched only when the view
                    // model has its id (and, in case 17, extraId) and its live data. Otherwise the
                    // action does nothing.
                    HomeViewModel viewModel = (HomeViewModel) ((BillsAllActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new BillsLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 3: {
                    ((EBillViewModel) ((EBillActivity) target).viewModel.getValue()).refresh();
                    return unit;
                }
                case 4: {
                    SplashViewModel viewModel = (SplashViewModel) ((EBillChangeAddressActivity) target).viewModel.getValue();
                    androidx.lifecycle.I_2 liveData = viewModel.liveData;
                    if (liveData != null) {
                        A4.A_2.u(Y_2.g(viewModel), null, null, new CitiesLoader(liveData, null), 3);
                    }
                    return unit;
                }
                case 5: {
                    ((EmailChangeConfirmActivity) target).startActivity(new Intent((EmailChangeConfirmActivity) target, MainActivity.class).addFlags(0x10008000));
                    return unit;
                }
                case 6: {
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
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new AddOnCategoriesLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 8: {
                    ((PaymentChooseViewModel) ((PaymentChooseActivity) target).viewModel.getValue()).refresh();
                    return unit;
                }
                case 9: {
                    TariffViewModel viewModel = (TariffViewModel) ((PersonalizedOffersActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new PersonalizedOfferLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 10: {
                    ArrayList taskStackBuilder = new ArrayList();
                    RecoveryPasswordChangeActivity recoveryPasswordChangeActivity = (RecoveryPasswordChangeActivity) target;
                    taskStackBuilder.add(new Intent(recoveryPasswordChangeActivity, LoginActivity.class));
                    taskStackBuilder.add(new Intent(recoveryPasswordChangeActivity, RecoveryActivity.class));
                    // This guard cannot fire here, because two intents were added just above.
                    if (taskStackBuilder.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }
                    Intent[] array = (Intent[]) taskStackBuilder.toArray(new Intent[0]);
                    Intent intent = array[0];
                    // Only the first intent gets the new-task and clear-task flags. The existing
                    // task is cleared and rebuilt with LoginActivity beneath RecoveryActivity,
                    // which ends on top.
                    array[0] = new Intent(intent).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    );
                    recoveryPasswordChangeActivity.startActivities(array, null);
                    return unit;
                }
                case 11: {
                    OrderViewModel viewModel = (OrderViewModel) ((RoamingSettingsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new BooleanQueryLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 12: {
                    ((ServicesViewModel) ((ServiceChooseActivity) target).viewModel.getValue()).loadServices();
                    return unit;
                }
                case 13: {
                    StandingOrderManageActivity activity = (StandingOrderManageActivity) target;
                    Intent intent = new Intent(activity, CreditCardManagementActivity.class);
                    intent.putExtra("addMode", true);
                    // Going through pickerLauncher, not startActivity, lets the result of the card
                    // screen come back to this activity. The addMode extra is set to true for that
                    // launch.
                    activity.pickerLauncher.a(intent);
                    return unit;
                }
                case 14: {
                    // Unlike the other loaders, PointsOfSaleLoader gets the whole view model and
                    // needs no id.
                    FilteredPointsViewModel viewModel = (FilteredPointsViewModel) ((SupportPOSActivity) target).viewModel.getValue();
                    androidx.lifecycle.I_2 liveData = viewModel.liveData;
                    if (liveData != null) {
                        A4.A_2.u(Y_2.g(viewModel), null, null, new PointsOfSaleLoader(liveData, viewModel, null), 3);
                    }
                    return unit;
                }
                case 15: {
                    ContractViewModel viewModel = (ContractViewModel) ((TariffsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new TariffsLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 16: {
                    CartViewModel viewModel = (CartViewModel) ((TvAddOnsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new AddOnsLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                // Both id and extraId must be set before the channel list loads.
                case 17: {
                    CheckoutViewModel viewModel = (CheckoutViewModel) ((TvChannelsActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        String extraId = viewModel.extraId;
                        if (extraId != null) {
                            androidx.lifecycle.I_2 liveData = viewModel.liveData;
                            if (liveData != null) {
                                A4.A_2.u(Y_2.g(viewModel), null, null, new TvChannelsLoader(liveData, id, extraId, null), 3);
                            }
                        }
                    }
                    return unit;
                }
                case 18: {
                    BasketViewModel viewModel = (BasketViewModel) ((ApollonActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new ApollonInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 19: {
                    InvoiceViewModel viewModel = (InvoiceViewModel) ((ArenaActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new ArenaInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 20: {
                    SupportViewModel viewModel = (SupportViewModel) ((DeezerActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new DigitalServicePackageLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 21: {
                    CoverageViewModel viewModel = (CoverageViewModel) ((HboActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new DigitalServiceInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 22: {
                    ReviewViewModel viewModel = (ReviewViewModel) ((MoveActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new MoveInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 23: {
                    ProfileViewModel viewModel = (ProfileViewModel) ((NbaActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new NbaInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 24: {
                    SettingsViewModel viewModel = (SettingsViewModel) ((SafeNetActivity) target).viewModel.getValue();
                    String id = viewModel.id;
                    if (id != null) {
                        androidx.lifecycle.I_2 liveData = viewModel.liveData;
                        if (liveData != null) {
                            A4.A_2.u(Y_2.g(viewModel), null, null, new SafeNetInfoLoader(liveData, id, null), 3);
                        }
                    }
                    return unit;
                }
                case 25: {
                    ((ServicesViewModel) ((ServiceChooseFragment) target).viewModel.getValue()).loadServices();
                    return unit;
                }
                case 26: {
                    g.i_2 activity = ((ServiceFragmentBase) target).n();
                    // The tab is switched only when the fragment's host is MainActivity. With any
                    // other host the action does nothing.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        MainActivityBinding binding = mainActivity.binding;
                        // A MainActivity whose binding is still unset fails here instead of being
                        // skipped.
                        if (binding == null) {
                            r4.i_2.i("binding");
                            throw null;
                        }
                        ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.nav_services);
                    }
                    return unit;
                }
                // Unlike every other case, this one returns null rather than the unit value.
                case 27:
                    ((b.j_2) target).reportFullyDrawn();
                    return null;
                // Every kind outside 0 to 27 runs the image decode, so target must then be the
                // decoder type.
                default: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    b1.e_2 decoder = (b1.e_2) target;
                    final b1.n_2 source = decoder.a;
                    final p5.i_2 bufferedSource = source.b();
                    final b1.b_2 wrappingSource = new b1.b_2(bufferedSource);
                    p5.z_2 closeableSource = R1.a_2.b(wrappingSource);

                    // First pass: read only the image bounds from a peeked copy of the stream.
                    options.inJustDecodeBounds = true;
                    p5.z_2 peekedSource = R1.a_2.b(new p5.x_2(closeableSource));
                    BitmapFactory.decodeStream(new p5.f_2(peekedSource, 1), null, options);
                    // An exception recorded by the wrapping source during the pass is rethrown as
                    // itself. Otherwise a read error would surface only as missing bounds, a
                    // missing orientation or a null bitmap.
                    Exception sourceException = (Exception) wrappingSource.r;
                    if (sourceException != null) {
                        throw sourceException;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = b1.k_2.a;
                    String outMimeType = options.outMimeType;
                    LinkedHashSet supportedMimeTypes = b1.l_2.a;

                    // Resolve the EXIF orientation according to the decoder's policy.
                    int policyOrdinal = decoder.d.ordinal();
                    b1.h transform;
                    exif: {
                        if (policyOrdinal != 0) {
                            if (policyOrdinal != 1) {
                                if (policyOrdinal != 2) {
                                    throw new A4.q_2(0);
                                }
                            } else if (outMimeType == null || !b1.l_2.a.contains(outMimeType)) {
                                transform = b1.h.c;
                                break exif;
                            }
                            boolean exifDebug = f0.g_2.l;
                            // Like the bounds pass, this reads from a fresh copy taken over
                            // closeableSource, which the final decode reads again from its first
                            // byte.
                            p5.z_2 exifSource = R1.a_2.b(new p5.x_2(closeableSource));
                            p5.f_2 exifStream = new p5.f_2(exifSource, 1);
                            b1.i_2 exifInput = new b1.i_2(exifStream);
                            f0.g_2 exifInterface = new f0.g_2(exifInput);
                            f0.c_2 flipTag = exifInterface.c("Orientation");
                            int flipOrientation;
                            if (flipTag != null) {
                                try {
                                    flipOrientation = flipTag.e(exifInterface.f);
                                } catch (NumberFormatException e) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. A missing or
                            // malformed tag counts as 1, the normal orientation, so it gives
                            // neither flip nor rotation.
                            boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                            f0.c_2 rotationTag = exifInterface.c("Orientation");
                            int orientation;
                            if (rotationTag != null) {
                                try {
                                    orientation = rotationTag.e(exifInterface.f);
                                } catch (NumberFormatException e) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            int rotationDegrees;
                            // Standard EXIF mapping: 3 and 4 turn 180 degrees, 5 and 8 turn 270, 6
                            // and 7 turn 90. Every other value, including 1 and 2, gives 0.
                            switch (orientation) {
                                case 3:
                                case 4:
                                    rotationDegrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotationDegrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotationDegrees = 90;
                                    break;
                                default:
                                    rotationDegrees = 0;
                                    break;
                            }
                            transform = new b1.h(rotationDegrees, isFlipped);
                        } else {
                            transform = b1.h.c;
                        }
                    }
                    Exception exifException = (Exception) wrappingSource.r;
                    if (exifException != null) {
                        throw exifException;
                    }

                    options.inMutable = false;
                    int sdk = Build.VERSION.SDK_INT;
                    k1.m_2 params = decoder.b;
                    if (sdk >= 26) {
                        ColorSpace colorSpace = params.c;
                        if (colorSpace != null) {
                            X2.k_2.s(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = params.h;
                    int rotationDegrees = transform.b;
                    Bitmap.Config config = params.b;
                    boolean isFlipped = transform.a;
                    // A flip or rotation redraws the bitmap through a Canvas below. In that case
                    // the config becomes ARGB_8888 when none was requested or when the check on
                    // the requested config passes.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || T1.h.D(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG carries no alpha channel, so when params.g allows it, an ARGB_8888
                    // request for a JPEG is cut to RGB_565, which takes half the memory per pixel.
                    if (params.g && config == Bitmap.Config.ARGB_8888 && r4.i_2.b(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source whose own config is RGBA_F16 keeps it on API 26 and up, unless a
                    // HARDWARE bitmap was asked for.
                    options.inPreferredConfig = sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;

                    // Work out sampling and scaling for the requested size.
                    e3.b_2 metadata = source.a();
                    boolean isResourceMetadata = metadata instanceof b1.o_2;
                    Context context = params.a;
                    l1.h size = params.d;
                    // A resource decoded at its original size takes no sampling. Instead it is
                    // scaled from the resource's own density to the screen density, the same way
                    // the platform scales resource bitmaps.
                    if (isResourceMetadata && r4.i_2.b(size, l1.h.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((b1.o_2) metadata).d;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // If the bounds pass gave no usable width or height, sampling and scaling
                        // are switched off and the image is decoded as stored.
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                int srcHeight;
                                // For 90 and 270 degrees, width and height are swapped, so the
                                // target size is matched against the image as it will be shown
                                // after rotation, not as it is stored.
                                if (rotationDegrees != 90 && rotationDegrees != 270) {
                                    srcWidth = outWidth;
                                    srcHeight = outHeight;
                                } else {
                                    srcWidth = outHeight;
                                    srcHeight = outWidth;
                                }
                                l1.h originalSize = l1.h.c;
                                boolean isOriginal = r4.i_2.b(size, originalSize);
                                l1.g_2 scale = params.e;
                                int dstWidth;
                                if (isOriginal) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = o1.e_2.e(size.a, scale);
                                }
                                int dstHeight;
                                if (r4.i_2.b(size, originalSize)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = o1.e_2.e(size.b, scale);
                                }
                                // Dividing source by target and keeping only the highest power of
                                // two gives the largest power-of-two sample size that keeps that
                                // side at or above the target. A 4000x3000 source aimed at
                                // 1000x1000 gives 4000/1000 = 4, so widthScale is 4, and 3000/1000
                                // = 3, so heightScale is 2. When the target is bigger than the
                                // source the division is 0 and highestOneBit(0) is 0, which the
                                // clamp below raises to 1.
                                int widthScale = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightScale = Integer.highestOneBit(srcHeight / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int inSampleSize;
                                // Scale ordinal 0 takes the smaller factor, so neither side drops
                                // below its target. Ordinal 1 takes the larger, so both sides fit
                                // within it. In the 4000x3000 example that gives 2 or 4. Any other
                                // ordinal throws.
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new A4.q_2(0);
                                    }
                                    inSampleSize = Math.max(widthScale, heightScale);
                                } else {
                                    inSampleSize = Math.min(widthScale, heightScale);
                                }
                                if (inSampleSize < 1) {
                                    inSampleSize = 1;
                                }
                                options.inSampleSize = inSampleSize;
                                double sampleSize = inSampleSize;
                                // These ratios compare the target with the size the sampled decode
                                // will produce. With inSampleSize 2 in the example, 1000 /
                                // (4000/2) = 0.5 and 1000 / (3000/2) ≈ 0.667. Ordinal 0 then keeps
                                // the larger ratio (0.667) and ordinal 1 the smaller (0.5),
                                // mirroring the choice made for the sample size.
                                double widthPercent = dstWidth / (srcWidth / sampleSize);
                                double heightPercent = dstHeight / (srcHeight / sampleSize);
                                int percentOrdinal = scale.ordinal();
                                double scaleFactor;
                                if (percentOrdinal != 0) {
                                    if (percentOrdinal != 1) {
                                        throw new A4.q_2(0);
                                    }
                                    scaleFactor = Math.min(widthPercent, heightPercent);
                                } else {
                                    scaleFactor = Math.max(widthPercent, heightPercent);
                                }
                                // When params.f is set, upscaling is capped, so a source smaller
                                // than the target is decoded at its sampled size.
                                if (params.f && scaleFactor > 1.0) {
                                    scaleFactor = 1.0;
                                }
                                boolean unscaled = scaleFactor == 1.0;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. Putting
                                    // Integer.MAX_VALUE on one side keeps the ratio close to
                                    // scaleFactor with little rounding. At 0.667 the density is
                                    // MAX_VALUE and the target is MAX_VALUE*0.667. At 1.5 the
                                    // density is MAX_VALUE/1.5 and the target is MAX_VALUE.
                                    if (scaleFactor > 1.0) {
                                        options.inDensity = u0_2.w(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = u0_2.w(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }

                    // Second pass: decode the actual bitmap and close the source.
                    Bitmap bitmap;
                    try {
                        // The source is handed to the closing call on both paths. On failure the
                        // original throwable is passed along and then rethrown unchanged.
                        bitmap = BitmapFactory.decodeStream(new p5.f_2(closeableSource, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            d2.b_2.f(closeableSource, e);
                        }
                    }
                    d2.b_2.f(closeableSource, null);
                    Exception decodeException = (Exception) wrappingSource.r;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    // BitmapFactory signals undecodable data by returning null rather than
                    // throwing, so null is turned into an exception here.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap's density is set to the screen density so the drawable built from
                    // it is not rescaled again when drawn.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

                    // Apply the EXIF flip and rotation.
                    if (isFlipped || rotationDegrees > 0) {
                        // The flip is applied before the rotation, both about the bitmap centre.
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (isFlipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF rect = new RectF(0.0F, 0.0F, width, height);
                        // Rotating about the centre can move the bounds off the origin, so the
                        // matrix is shifted back to start at 0,0. A 400x300 bitmap turned 90
                        // degrees about (200,150) maps to left 50, top -50, so it is shifted by
                        // (-50, +50) into a 300x400 frame.
                        matrix.mapRect(rect);
                        float left = rect.left;
                        if (left != 0.0F || rect.top != 0.0F) {
                            matrix.postTranslate(-left, -rect.top);
                        }
                        Bitmap outBitmap;
                        // The output frame swaps width and height for 90 and 270 degrees. A bitmap
                        // without a config is drawn into ARGB_8888.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            outBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            outBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(outBitmap).drawBitmap(bitmap, matrix, b1.k_2.a);
                        // The original bitmap is recycled only after it has been drawn into
                        // outBitmap. From here on, only outBitmap is used.
                        bitmap.recycle();
                        bitmap = outBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The result is marked as sampled when the decode was either subsampled or
                    // density-scaled.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new b1.g_2(drawable, isSampled);
                }
            }
        } catch (Throwable throwable) {
            // Throwables from every case, checked ones included, leave a() unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being declared. The method never returns normally, and its return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
