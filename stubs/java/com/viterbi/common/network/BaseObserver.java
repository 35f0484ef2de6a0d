// Stand-in for the maker's app framework (com.viterbi.common): request observer with error toast.
package com.viterbi.common.network;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(new ApiException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public void onFailure(ApiException e) {
        onFailure((ResponseThrowable) e);
    }

    public void onFailure(ResponseThrowable e) {
        ToastUtils.show(e.getMessage());
    }
}
