package com.elbeza.common.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The API client's last interceptor, after the header and logging interceptors (see ApiClient).
 * Nothing in the app asks more of it, so each request goes on as the earlier interceptors left it.
 */
public class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
