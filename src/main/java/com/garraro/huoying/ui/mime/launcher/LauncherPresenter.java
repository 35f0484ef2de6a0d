/*
 * Presenter contract: continues the launch once the user's consent is confirmed.
 */
package com.garraro.huoying.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPermissionGranted();
}
