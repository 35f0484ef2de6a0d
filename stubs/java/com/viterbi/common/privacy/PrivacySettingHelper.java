// Stand-in for the maker's app framework (com.viterbi.common): the privacy settings dialog.
package com.viterbi.common.privacy;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void showSettings() {
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMessage("您可以在系统设置中管理本应用的权限。")
                .setPositiveButton("确定", null)
                .show();
    }
}
