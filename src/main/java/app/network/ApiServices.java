/*
 * Builds the shared JSON mapper, an app-wide event channel and two Retrofit services when the
 * class loads. One base OkHttpClient sets the cache and timeouts. Two clients derived from it each
 * add their own ApiInterceptor: kind 0 for VersionApi, and kind 1 plus an authenticator for
 * CustomerApi. Both services share one Moshi converter, so the enum fallbacks and the Date adapter
 * apply to every response body. The first touch of any static field runs the whole setup, which
 * needs the app context for the cache directory.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.domain.ActivityStatus;
import app.domain.ContractObligation;
import app.domain.CustomerType;
import app.domain.PaymentStatus;
import app.domain.ProductType;
import app.domain.ServiceAction;
import app.domain.TariffType;
import app.views.CookieJarStore;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import device.actions.AppSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import me.mtel.android.App;

public abstract class ApiServices {
    public static final CustomerApi selfCareApi;
    public static final VersionApi versionApi;
    public static final Moshi moshi;
    /**
     * Holds the same channel as events; ApiInterceptor sends 401 codes through this field, and
     * because it is not final, reassigning it would stop those codes from reaching readers of
     * events.
     */
    public static Channel mutableEvents;
    public static final Channel events;

    static {
        Moshi.Builder factoryRegistry = new Moshi.Builder();
        factoryRegistry.add(Date.class, new Rfc3339DateJsonAdapter());

        // Unknown JSON strings for these enums decode to the given constant instead of failing;
        // for example, an unrecognised payment status reads as NOT_PAID and an unrecognised
        // activity status as ACTIVE.
        factoryRegistry.add(CustomerType.class, EnumJsonAdapter.create(CustomerType.class).withUnknownFallback(CustomerType.UNKNOWN));
        factoryRegistry.add(ContractObligation.class, EnumJsonAdapter.create(ContractObligation.class).withUnknownFallback(ContractObligation.WITHOUT_CONTRACT_OBLIGATION));
        factoryRegistry.add(ActivityStatus.class, EnumJsonAdapter.create(ActivityStatus.class).withUnknownFallback(ActivityStatus.ACTIVE));
        factoryRegistry.add(PaymentStatus.class, EnumJsonAdapter.create(PaymentStatus.class).withUnknownFallback(PaymentStatus.NOT_PAID));
        factoryRegistry.add(TariffType.class, EnumJsonAdapter.create(TariffType.class).withUnknownFallback(TariffType.UNKNOWN));
        factoryRegistry.add(ServiceAction.class, EnumJsonAdapter.create(ServiceAction.class).withUnknownFallback(ServiceAction.ACTIVATE));
        factoryRegistry.add(ProductType.class, EnumJsonAdapter.create(ProductType.class).withUnknownFallback(ProductType.UNKNOWN));
        // Kotlin DTOs are read through their constructors (the Java ones by Moshi's field adapter).
        factoryRegistry.add(new KotlinJsonAdapterFactory());

        moshi = factoryRegistry.build();
        // With capacity 1 and DROP_OLDEST, a send never suspends, and when two events arrive
        // before a reader takes one, only the newer is kept.
        events = mutableEvents = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);

        OkHttpClient.Builder defClientBuilder = new OkHttpClient.Builder();
        App app = App.instance;
        // 10 × 1024 × 1024 = 10,485,760 bytes of HTTP cache, kept in the "retrofit" folder under
        // the app cache directory.
        defClientBuilder.cache(new Cache(new File(AppSession.appContext().getCacheDir(), "retrofit"), 10L * 1024 * 1024));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long timeoutSeconds = 20;
        // Timeouts are 20 s to connect, 2 min to read and 60 s to write; both derived clients
        // inherit them.
        defClientBuilder.connectTimeout(timeoutSeconds, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        long timeoutMinutes = 2;
        defClientBuilder.readTimeout(timeoutMinutes, timeUnit2);
        long longTimeoutSeconds = 60;
        defClientBuilder.writeTimeout(longTimeoutSeconds, timeUnit);
        OkHttpClient defClient = defClientBuilder.build();

        // newBuilder shares the base client's connection pool and cache, while an interceptor
        // added here stays on this builder only.
        OkHttpClient.Builder defClientBuilder2 = defClient.newBuilder();
        ApiInterceptor defInterceptor = new ApiInterceptor(0);
        defClientBuilder2.addInterceptor(defInterceptor);

        OkHttpClient.Builder builder = defClient.newBuilder();
        ApiInterceptor interceptor = new ApiInterceptor(1);
        builder.addInterceptor(interceptor);
        // OkHttp consults the authenticator on a 401 before application interceptors see the
        // response, so ApiInterceptor reports only the 401s the authenticator did not resolve with
        // a retried request.
        builder.authenticator(new CookieJarStore(moshi));

        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);

        Retrofit.Builder versionApiRetrofit = new Retrofit.Builder();
        // The selfcare.host system property overrides the host; base URLs must end in "/" for
        // Retrofit to resolve relative paths against them.
        versionApiRetrofit.baseUrl(System.getProperty("selfcare.host", "https://app.example") + "/api/v3/");
        versionApiRetrofit.client(defClientBuilder2.build());
        versionApiRetrofit.addConverterFactory(converterFactory);

        versionApi = (VersionApi) versionApiRetrofit.build().create(VersionApi.class);

        Retrofit.Builder selfCareApiRetrofit = new Retrofit.Builder();
        selfCareApiRetrofit.baseUrl(System.getProperty("selfcare.host", "https://app.example") + "/hybris/selfcare/b2c/v1/");
        selfCareApiRetrofit.client(builder.build());
        selfCareApiRetrofit.addConverterFactory(converterFactory);

        selfCareApi = (CustomerApi) selfCareApiRetrofit.build().create(CustomerApi.class);
    }
}
