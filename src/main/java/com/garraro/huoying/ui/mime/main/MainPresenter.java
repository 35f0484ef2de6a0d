/*
 * Contract for loading main-screen JSON from assets or remote addresses.
 */
package com.garraro.huoying.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadLocalData(Context context);

    void loadData(String url);

    void getData();
}
