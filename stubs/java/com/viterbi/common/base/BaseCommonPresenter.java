// Stand-in for the maker's app framework (com.viterbi.common): presenter base that closes the
// view's loading state when a request ends.
package com.viterbi.common.base;

import com.viterbi.common.network.ApiClient;
import com.viterbi.common.network.ApiService;
import com.viterbi.common.network.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V mView;
    protected ApiService apiService;

    public BaseCommonPresenter(V view) {
        this.mView = view;
        this.apiService = ApiClient.get();
    }

    protected <T> void request(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideLoading())
                .subscribe(observer);
    }
}
