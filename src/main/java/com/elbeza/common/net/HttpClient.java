package com.elbeza.common.net;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A Retrofit client on HttpsConfig.apiUrl (the API base-URL setting), on the app's OkHttp client
 * (ApiClient's: its headers with the signed-in user's token, cookie jar and timeouts).
 * request() runs a Flowable on the io scheduler and delivers on the main thread.
 */
public class HttpClient {
    private static volatile HttpClient instance;

    private final Retrofit retrofit;

    private HttpClient(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpsConfig.apiUrl)
                .client(ApiClient.getInstance(context).getOkHttpClient())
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
