// Stand-in for the ad service (com.viterbi.basecore): setup and splash that show no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback cb) {
        cb.onComplete();
    }

    /**
     * Nothing is ever shown.
     */
    public boolean isShowing() {
        return false;
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback cb) {
        cb.onFinish();
    }

    public void initMain(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, String key) {
    }
}
