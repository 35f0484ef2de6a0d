/*
 * Presenter contract that fetches the content at a URL.
 */
package com.garraro.huoying.ui.mime.wallpaper;

import com.viterbi.common.base.BasePresenter;

public interface DownloadPresenter extends BasePresenter {
    void download(String url);
}
