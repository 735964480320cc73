/*
 * Holds one Retrofit client for the app's HTTP API. The constructor reads the base URL and the
 * DingTalk override from system properties. It builds an OkHttp client whose interceptor redirects
 * DingTalk calls. getInstance hands out the single instance, and its getHttpApi serves every
 * request.
 */
package com.zenrifen.kuaishu.http;

import com.zenrifen.kuaishu.Config;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once. The base URL comes from the system property "kuaishu.api"
 * (default {@link Config#API_URL}); DingTalk's API host from "kuaishu.dingtalk.api".
 */
public class HttpMethods {

    private static final String DINGTALK_HOST = "oapi.dingtalk.com";

    private static HttpMethods instance;

    private final HttpApi httpApi;

    private HttpMethods() {
        // Read once, here. HttpUrl.get throws IllegalArgumentException for a value that is not an
        // http or https URL.
        final HttpUrl dingTalk = HttpUrl.get(System.getProperty("kuaishu.dingtalk.api", "https://" + DINGTALK_HOST + "/"));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Only requests to the DingTalk host are redirected. Their scheme, host and
                    // port are swapped for the property's, while the path and query stay as they
                    // were.
                    if (DINGTALK_HOST.equals(request.url().host())) {
                        HttpUrl url = request.url().newBuilder().scheme(dingTalk.scheme())
                                .host(dingTalk.host()).port(dingTalk.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        httpApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("kuaishu.api", Config.API_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * Synchronized, so concurrent first calls still build one instance. As a result, both
     * properties are read only on that first call, and later changes to them have no effect.
     */
    public static synchronized HttpMethods getInstance() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }
}
