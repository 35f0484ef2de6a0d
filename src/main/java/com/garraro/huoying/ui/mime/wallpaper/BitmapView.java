/*
 * Contract through which a downloaded image stream reaches the view.
 */
package com.garraro.huoying.ui.mime.wallpaper;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface BitmapView extends BaseView {
    void getBitmapSuccess(InputStream inputStream);
}
