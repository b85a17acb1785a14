/*
 * Holds one shared OkHttp interceptor. It rebuilds each request with fixed Accept, app-id,
 * app-version and channel headers before passing it on.
 */
package com.video.etit2.common;

import com.video.etit2.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkhttpHeaderInterceptor {
    public static final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // header replaces any existing value with the same name instead of adding a second
            // one.
            return chain.proceed(chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("app-id", BuildConfig.APPLICATION_ID)
                    .header("app-version", BuildConfig.VERSION_NAME)
                    .header("channel", App.viterbi_app_channel)
                    .build());
        }
    };
}
