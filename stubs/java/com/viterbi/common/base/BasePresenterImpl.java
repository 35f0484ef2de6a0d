// Stand-in for the maker's app framework (com.viterbi.common): presenter base with the api service.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.network.ApiClient;
import com.viterbi.common.network.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiService apiService;
    protected Gson gson;

    public BasePresenterImpl(V view) {
        this.view = view;
        this.apiService = ApiClient.get();
        this.gson = new Gson();
    }

    protected <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
