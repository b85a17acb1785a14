// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): presenter with a Gson, an HTTP
// wrapper and a consumer that delivers results on the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected void newMyConsumer(Observable<Object> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onNext, throwable -> callBack.onError(throwable instanceof APIException
                        ? (APIException) throwable : new APIException(-1, String.valueOf(throwable.getMessage()))));
    }
}
