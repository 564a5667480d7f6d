package app.network;

import Q3.v_2;

import Z3.C_2;
import Z3.E_2;
import Z3.z_2;

import app.domain.ActivityStatus;
import app.domain.ContractObligation;
import app.domain.CustomerType;
import app.domain.PaymentStatus;
import app.domain.ProductType;
import app.domain.ServiceAction;
import app.domain.TariffType;
import app.views.CookieJarStore;

import b5.A_2;
import b5.B_2;

import device.actions.AppSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.mtel.android.App;

/**
 * All clients and adapters are built once, in the static initializer, when the class is first
 * used.
 */
public abstract class ApiServices {
    public static final CustomerApi selfCareApi;
    public static final VersionApi versionApi;
    public static final C_2 moshi;
    public static C4.g_2 mutableEvents;
    public static final C4.g_2 events;

    static {
        z_2 factoryRegistry = new z_2(0);
        factoryRegistry.a(Date.class, new E_2(9));

        // Each listed enum is registered with the constant passed to f. Changing one of those
        // constants changes what that enum decodes to.
        factoryRegistry.a(CustomerType.class, a4.a_2.e(CustomerType.class).f(CustomerType.UNKNOWN));
        factoryRegistry.a(ContractObligation.class, a4.a_2.e(ContractObligation.class).f(ContractObligation.WITHOUT_CONTRACT_OBLIGATION));
        factoryRegistry.a(ActivityStatus.class, a4.a_2.e(ActivityStatus.class).f(ActivityStatus.ACTIVE));
        factoryRegistry.a(PaymentStatus.class, a4.a_2.e(PaymentStatus.class).f(PaymentStatus.NOT_PAID));
        factoryRegistry.a(TariffType.class, a4.a_2.e(TariffType.class).f(TariffType.UNKNOWN));
        factoryRegistry.a(ServiceAction.class, a4.a_2.e(ServiceAction.class).f(ServiceAction.ACTIVATE));
        factoryRegistry.a(ProductType.class, a4.a_2.e(ProductType.class).f(ProductType.UNKNOWN));

        moshi = new C_2(factoryRegistry);
        // events and mutableEvents start as the same object, so reassigning mutableEvents detaches
        // it from events. The buffer holds 1 value and DROP_OLDEST replaces an unread one rather
        // than waiting.
        events = mutableEvents = W2.b_2.a(1, C4.a_2.DROP_OLDEST, 4);

        A_2 defClientBuilder = new A_2();
        App app = App.instance;
        defClientBuilder.k = new b5.f_2(new File(AppSession.appContext().getCacheDir(), "retrofit"));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long timeoutSeconds = 20;
        r4.i_2.e(timeUnit, "unit");
        // Timeouts are set as w = 20 s, x = 2 min, y = 60 s.
        defClientBuilder.w = c5.b_2.b(timeoutSeconds, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        long timeoutMinutes = 2;
        r4.i_2.e(timeUnit2, "unit");
        defClientBuilder.x = c5.b_2.b(timeoutMinutes, timeUnit2);
        long longTimeoutSeconds = 60;
        defClientBuilder.y = c5.b_2.b(longTimeoutSeconds, timeUnit);
        B_2 defClient = new B_2(defClientBuilder);

        // Both client builders start from defClient's settings. Only the self-care client gets the
        // token interceptor and the cookie jar.
        A_2 defClientBuilder2 = defClient.c();
        ApiInterceptor defInterceptor = new ApiInterceptor(0);
        defClientBuilder2.c.add(defInterceptor);

        A_2 builder = defClient.c();
        ApiInterceptor interceptor = new ApiInterceptor(1);
        builder.c.add(interceptor);
        builder.g = new CookieJarStore(moshi);

        // One converter factory, and so one adapter set, is shared by both APIs.
        s5.a_2 converterFactory = new s5.a_2(moshi);

        v_2 versionApiRetrofit = new v_2(9);
        versionApiRetrofit.b("https://app.example/api/v3/");
        versionApiRetrofit.p = new B_2(defClientBuilder2);
        ((ArrayList) versionApiRetrofit.r).add(converterFactory);

        versionApi = (VersionApi) versionApiRetrofit.c().l(VersionApi.class);

        v_2 selfCareApiRetrofit = new v_2(9);
        selfCareApiRetrofit.b("https://app.example/hybris/selfcare/b2c/v1/");
        selfCareApiRetrofit.p = new B_2(builder);
        ((ArrayList) selfCareApiRetrofit.r).add(converterFactory);

        selfCareApi = (CustomerApi) selfCareApiRetrofit.c().l(CustomerApi.class);
    }
}
