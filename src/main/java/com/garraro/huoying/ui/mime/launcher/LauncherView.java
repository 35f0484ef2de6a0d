/*
 * View contract: toMain lets the presenter move the launcher onward.
 */
package com.garraro.huoying.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
