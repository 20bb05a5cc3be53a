/*
 * Builds one OkHttp client configuration and two Retrofit instances over it, one at
 * BaseUrlHolder's base URL and one at HttpsConfig's URL, and hands out typed Retrofit services and
 * RxJava subscription helpers. The private constructor fills the shared clientBuilder in a fixed
 * order (cookies, header interceptor, logging or no-proxy, ApiInterceptor, timeouts, TLS) and only
 * then creates the two Retrofits. The order matters because each Retrofit takes a built copy of
 * the builder at that moment, so anything added afterwards never reaches them. SingletonHolder
 * makes every accessor return that single instance, and subscribe and subscribeWithLifecycle run
 * Flowables on the io scheduler and deliver results on the main thread.
 */
package com.elbeza.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DeviceUtil;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    /**
     * The constructor replaces this with CommonUtilsKt.getPackageName3() when it is null or empty
     * at the time the singleton is built.
     */
    public static String appName = "demoapp";

    /** The API server's base URL, as NetUrlConfig sets it. */
    public static String apiUrl;

    /**
     * Copied from BaseUrlHolder.baseUrl when this class is initialised, so that field must be set
     * before any static member of ApiClient is first used; a later change to it does not reach the
     * Retrofit built in initRetrofit.
     */
    public static final String apiBaseUrl = BaseUrlHolder.baseUrl;

    /**
     * Copied once at class initialisation, like apiBaseUrl, and used only as the base URL of
     * secureRetrofit.
     */
    private static final String secureBaseUrl = HttpsConfig.admonitorUrl;

    /**
     * Passed to retry() in both subscribe helpers; with 1, a failing Flowable is subscribed at
     * most twice before onError reaches the observer.
     */
    private int retryCount = 1;

    private Retrofit retrofit;
    private Retrofit secureRetrofit;
    /**
     * Shared by both Retrofits and by getOkHttpClient; each build() call takes a snapshot, so
     * changes made after initRetrofit and initSecureRetrofit do not affect them.
     */
    private OkHttpClient.Builder clientBuilder;

    private ApiClient() {
        clientBuilder = new OkHttpClient.Builder();
        if (TextUtils.isEmpty(appName)) {
            appName = CommonUtilsKt.getPackageName3();
        }
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor rewrites each request before the logging interceptor and ApiInterceptor see
        // it.
        initCookieJar();
        initHeaderInterceptor();
        initDebugProxy();
        // If constructing ApiInterceptor throws, the error is logged and the client is built
        // without that interceptor rather than failing the singleton.
        try{
            clientBuilder.addInterceptor(new ApiInterceptor());
        }catch (Exception e){
            LogUtils.exceptionStackTrace("RetrofitFactory", e);
        }
        configureTimeouts();
        initSslSocketFactory();
        // Both Retrofits are created last, after timeouts and TLS are set on the builder, because
        // each one builds its client from the builder's state at this point.
        initRetrofit();
        initSecureRetrofit();
    }

    /**
     * Same lenient Gson and converter as initRetrofit, but pointed at secureBaseUrl; services
     * created from it go through createSecureService.
     */
    private void initSecureRetrofit() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        Retrofit.Builder rxJavaSecureRetrofitFactory = new Retrofit.Builder();
        OkHttpClient secureOkHttpClient = buildOkHttpClient();
        rxJavaSecureRetrofitFactory.client(secureOkHttpClient);
        rxJavaSecureRetrofitFactory.baseUrl(secureBaseUrl);
        rxJavaSecureRetrofitFactory.addConverterFactory(GsonConverterFactory.create(gson));
        rxJavaSecureRetrofitFactory.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.secureRetrofit = rxJavaSecureRetrofitFactory.build();
    }

    private void initCookieJar() {
        clientBuilder.cookieJar(CookieManger.getInstance(AppContext.getContext()));
    }

    private void initHeaderInterceptor() {
        // Reads every header value at request time rather than once, so a token saved later under
        // "dm_token" is sent on the next request without rebuilding the client.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder();

                String pkg= CommonUtilsKt.getUploadPath();

                requestBuilder.addHeader("App-Id", pkg);
                requestBuilder.addHeader("User-Agent", getUserAgent());
                requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.addHeader("Accept-Language", "zh-CN");
                requestBuilder.addHeader("App-Info", CommonUtilsKt.getPackageName3());
                requestBuilder.addHeader("ua", DeviceUtil.getUserAgent());
                requestBuilder.addHeader("api-version", "1.0.1");

                // The device identifiers below are optional: each header is added only when its
                // value is non-empty, so a missing identifier drops the header instead of sending
                // an empty value.
                String imei = DeviceUtil.getDeviceId();
                if (!StringUtils.isEmpty(imei)) {
                    requestBuilder.addHeader("imei", imei);
                    requestBuilder.addHeader("adid", imei);
                }

                String zyDeviceId = DeviceUtil.getSocketDeviceId();
                if (!StringUtils.isEmpty(zyDeviceId)) {
                    requestBuilder.addHeader("smDeviceId", zyDeviceId);
                }

                String deviceName = DeviceUtil.getPhoneName();
                if (!StringUtils.isEmpty(deviceName)) {
                    requestBuilder.addHeader("deviceModel", deviceName);
                }

                String oaid = DeviceUtil.getOaid(false);
                String androidId = DeviceUtil.getAndroidId(null);
                if (!TextUtils.isEmpty(androidId)) {
                    requestBuilder.addHeader("androidId", androidId);
                }
                if (!TextUtils.isEmpty(oaid)) {
                    requestBuilder.addHeader("oaid", oaid);
                }
                // The stored value is sent as the Authorization header exactly as saved; no scheme
                // prefix is added.
                String token = UserSettingsUtil.getString2("dm_token");
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("Authorization", token);
                }
                // Keeps the original method and body; only the header set changes.
                requestBuilder.method(original.method(), original.body());
                Request request = requestBuilder.build();
                if (request != null) {
                    return chain.proceed(request);
                } else {
                    return chain.proceed(original);
                }
            }

        };

        clientBuilder.addInterceptor(headerInterceptor);
    }

    /**
     * With logging on, requests go through LoggingInterceptor tagged "reHttp" and the system proxy
     * setting is left in effect; with logging off, Proxy.NO_PROXY makes the client ignore any
     * system proxy.
     */
    private void initDebugProxy(){
        if (LogUtils.isEnabled()) {
            Interceptor customLoggingInterceptor = new LoggingInterceptor("reHttp");
            clientBuilder.addInterceptor(customLoggingInterceptor);
        } else {
            clientBuilder.proxy(Proxy.NO_PROXY);
        }
    }

    /**
     * createDefaultSslContext supplies no custom certificates, so server chains are checked
     * against the platform's default trust store; the hostname verifier rejects an empty hostname
     * and otherwise defers to HttpsURLConnection's default verifier.
     */
    private void initSslSocketFactory() {
        SslUtils.SslParams sslParams = SslUtils.createDefaultSslContext();
        clientBuilder.sslSocketFactory(sslParams.socketFactory, sslParams.trustManager);
        clientBuilder.hostnameVerifier((hostname, session) -> !TextUtils.isEmpty(hostname)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session));
    }

    /**
     * RetrofitUrlManager wraps the builder so base URLs can be swapped at runtime, then a new
     * OkHttpClient is built from the current builder state.
     */
    private OkHttpClient buildOkHttpClient() {
        return RetrofitUrlManager.getInstance()
                .with(clientBuilder)
                .build();
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so the
     * constructor runs exactly once and all accessors share its result.
     */
    private static class SingletonHolder {
        private static final ApiClient instance = new ApiClient();
    }

    public static <T> T createSecureService(final Class<T> clas) {
        return getInstance(AppContext.getContext()).getSecureRetrofit().create(clas);
    }

    /**
     * Joins brand, model and system name, e.g. brand B, model M and OS version 13 give
     * "B_M;Android13".
     */
    public static String getUserAgent() {
        return DeviceUtil.getBrand() + "_" + DeviceUtil.getModel() + ";" + getSystemName();
    }

    public static <T> T createService(final Class<T> clas) {
        return getInstance(AppContext.getContext()).getRetrofit().create(clas);
    }

    public static <T> T create(final Class<T> clas) {
        return createService(clas);
    }

    // The same calls under the other names callers use.
    public static <T> T getService(final Class<T> clas) {
        return createService(clas);
    }

    public static <T> T get(final Class<T> clas) {
        return createService(clas);
    }

    public static ApiClient with(Context context) {
        return getInstance(context);
    }

    public static ApiClient getClient(Context context) {
        return getInstance(context);
    }

    public static ApiClient from(Context context) {
        return getInstance(context);
    }

    public static ApiClient getApi(Context context) {
        return getInstance(context);
    }

    /**
     * The context argument is not used; every caller gets the same shared instance.
     */
    public static ApiClient getInstance(Context context) {
        return SingletonHolder.instance;
    }
    /**
     * Prefixes the version with "Harmony" or "Android" depending on DeviceUtil.isHarmonyOs(), e.g.
     * "Android13".
     */
    public static String getSystemName() {
        if (DeviceUtil.isHarmonyOs()) {
            return "Harmony" + DeviceUtil.getHarmonyVersion();
        } else {
            return "Android" + DeviceUtil.getOsVersion();
        }
    }

    private void initRetrofit() {
        Retrofit.Builder rxJavaRetrofitFactory = new Retrofit.Builder();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        rxJavaRetrofitFactory.client(buildOkHttpClient());
        rxJavaRetrofitFactory.baseUrl(apiBaseUrl);
        rxJavaRetrofitFactory.addConverterFactory(GsonConverterFactory.create(gson));
        rxJavaRetrofitFactory.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = rxJavaRetrofitFactory.build();
    }

    private void configureTimeouts() {
        // Each phase waits up to 30 seconds, and OkHttp may retry silently after a connection
        // failure before the RxJava retry in the subscribe helpers counts anything.
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    public Retrofit getSecureRetrofit(){
        return secureRetrofit;
    }

    /**
     * Builds a new OkHttpClient from the shared builder on every call, carrying whatever
     * interceptors and settings it holds by then.
     */
    public OkHttpClient getOkHttpClient(){
        return clientBuilder.build();
    }

    public Retrofit getRetrofit(){
        return retrofit;
    }

    /**
     * Same pipeline as subscribe, and additionally registers a ViewModel clear listener that
     * disposes the observer so no result is delivered after the ViewModel is cleared.
     */
    public <T> void subscribeWithLifecycle(BaseViewModel viewModel, io.reactivex.Flowable<T> flowable, DisposableSubscriber<T> observer) {
        flowable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(retryCount)
                .subscribeWith(observer);
        viewModel.setOnClearedListener(() -> {
            if(observer != null && !observer.isDisposed()) {
                observer.dispose();
            }
        });
    }

    public <T> void request(BaseViewModel viewModel, io.reactivex.Flowable<T> flowable, DisposableSubscriber<T> observer) {
        subscribeWithLifecycle(viewModel, flowable, observer);
    }

    public <T> void request(io.reactivex.Flowable<T> flowable, DisposableSubscriber<T> observer) {
        subscribe(flowable, observer);
    }

    /**
     * No lifecycle hook is registered here, so the caller owns disposing the observer.
     */
    public <T> void subscribe(io.reactivex.Flowable<T> flowable, DisposableSubscriber<T> observer) {
        flowable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(retryCount)
                .subscribeWith(observer);
    }
}
