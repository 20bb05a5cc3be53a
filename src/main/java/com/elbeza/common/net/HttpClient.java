package com.elbeza.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.elbeza.common.utils.UserSettingsUtil;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A Retrofit client on HttpsConfig.apiUrl (the API base-URL setting), sharing the app's cookie jar
 * and sending the stored login token as ApiClient does.
 * request() runs a Flowable on the io scheduler and delivers on the main thread.
 */
public class HttpClient {
    private static volatile HttpClient instance;

    private final Retrofit retrofit;

    private HttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (context != null) {
            builder.cookieJar(CookieManger.getInstance(context.getApplicationContext()));
        }
        builder.addInterceptor(chain -> {
            String token = UserSettingsUtil.getString2("dm_token");
            return chain.proceed(TextUtils.isEmpty(token) ? chain.request()
                    : chain.request().newBuilder().header("Authorization", token).build());
        });
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpsConfig.apiUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient(context);
                }
            }
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        return getInstance(com.elbeza.common.BaseApplication.getInstance()).retrofit.create(service);
    }

    public <T> void request(Flowable<T> flowable, DisposableSubscriber<T> subscriber) {
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
