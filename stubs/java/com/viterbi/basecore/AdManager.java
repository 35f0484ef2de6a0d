// Stand-in for the ad service (com.viterbi.basecore): shows no ads; a reward completes at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface AdCallback {
        void onComplete();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void showRewardAd(Activity activity, AdCallback cb) {
        cb.onComplete();
    }
}
