/*
 * Receives loaded JSON text along with the label it was requested under.
 */
package com.garraro.huoying.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {
    void queryJsonSuccess(String url,String model);

}
