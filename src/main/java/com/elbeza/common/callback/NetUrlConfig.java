/*
 * Sets both server base URLs by writing them into static fields of ApiClient and BaseUrlHolder.
 */
package com.elbeza.common.callback;

import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.BaseUrlHolder;

/**
 * 类的介绍:  配置网络请求url
 */
public class NetUrlConfig {

    public static void setServerUrls(String apiUrl, String qiNiuUrl) {
        // The second argument goes to BaseUrlHolder, the first to ApiClient.
        BaseUrlHolder.baseUrl = qiNiuUrl;
        ApiClient.apiUrl = apiUrl;
    }
}
