package com.garraro.huoying.ui.mime.wallpaper;

import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.BaseObserver;

import okhttp3.ResponseBody;

public class DownloadPresenterImpl extends BaseCommonPresenter<BitmapView> implements DownloadPresenter {
    public DownloadPresenterImpl(BitmapView view) {
        super(view);
    }

    @Override
    public void download(String url) {
        // The loading dialog is not hidden here; the view is expected to close it.
        mView.showLoadingDialog();
        request(apiService.downloadFile(url), new BaseObserver<ResponseBody>() {
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // The stream is passed to the view without reading it here, so the body must stay
                // open until the view decodes it; it is closed once the view returns.
                mView.getBitmapSuccess(responseBody.byteStream());
                responseBody.close();
            }
        });
    }
}
