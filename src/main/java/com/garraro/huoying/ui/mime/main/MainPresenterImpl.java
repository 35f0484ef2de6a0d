/*
 * Loads JSON for the main screen and hands it to the view as a string through queryJsonSuccess,
 * tagged by a label. Local data comes from an asset file, and getData fetches a fixed remote file.
 * loadData fetches a wrapper result and, on code 10000, fetches the address held in its data
 * field, reporting that second result tagged with the first request's url.
 */
package com.garraro.huoying.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.AssetUtils;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.huoying.entitys.VtbBaseResult;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void loadLocalData(Context context) {
        String json = AssetUtils.readText("new_anime_wallpaper_data.json", context);
        view.queryJsonSuccess("", json);
    }

    @Override
    public void loadData(String url) {


        subscribe(apiService.getJson(url), new BaseObserver() {

            @Override
            public void onSuccess(Object o) {
                // Round-tripping through gson turns the untyped response into a VtbBaseResult.
                VtbBaseResult base = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                if (base.getCode() == 10000) {
                    // Note the argument order: the requested url becomes the tag, and the data
                    // string becomes the next address to fetch.
                    fetchNestedData(url, base.getData().toString());
                    return;

                }
                //数据请求成功，但请求错误（结合后台接口）
                ToastUtils.show(StringUtils.isEmpty(base.getMsg()) ? "数据请求失败,请重新打开app" : base.getMsg());

            }

            @Override
            public void onFailure(ResponseThrowable responseThrowable) {
                super.onFailure(responseThrowable);
            }
        });


    }

    @Override
    public void getData() {

        subscribe(apiService.getJson("http://s1.data-host.example/moban/new_wallpaper_data.json"), new BaseObserver() {

            @Override
            public void onSuccess(Object o) {
                view.queryJsonSuccess("", gson.toJson(o));
            }

            @Override
            public void onFailure(ResponseThrowable responseThrowable) {
                super.onFailure(responseThrowable);

                // Of the failure handlers here, only this one also hides the loading indicator.
                view.hideLoading();
            }
        });

    }


    /**
     * 请求 url 的数据，结果以 field 为标识回传
     */
    private void fetchNestedData(String field, String url) {

        subscribe(apiService.getJson(url), new BaseObserver() {

            @Override
            public void onSuccess(Object o) {
                // The result is reported under field, not under the address that was fetched.
                view.queryJsonSuccess(field, gson.toJson(o));



            }

            @Override
            public void onFailure(ResponseThrowable responseThrowable) {
                super.onFailure(responseThrowable);

            }
        });

    }


}
