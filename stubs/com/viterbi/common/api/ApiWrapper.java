// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): plain HTTP GET with OkHttp whose
// JSON body is parsed with Gson.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor interceptor) {
        return Observable.fromCallable(() -> {
            OkHttpClient client = CLIENT.newBuilder().addInterceptor(interceptor).build();
            try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new APIException(response.code(), response.message());
                }
                Object result = new Gson().fromJson(body.string(), Object.class);
                if (result == null) {
                    throw new APIException(response.code(), "empty body");
                }
                return result;
            }
        });
    }
}
