// Stand-in for the maker's app framework (com.viterbi.common): explains, then asks for permissions.
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    public static void requestPermissions(Activity activity, boolean b1, boolean b2, String title, String message,
                                          boolean b3, String prompt, PermissionCallback callback, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        String text = TextUtils.isEmpty(prompt) ? message : prompt + "\n\n" + message;
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "权限申请" : title)
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .setPositiveButton("确定", (dialog, which) -> ask((ComponentActivity) activity, callback, permissions))
                .show();
    }

    private static void ask(ComponentActivity activity, PermissionCallback callback, String[] permissions) {
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "vtb_permissions_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        if (!value) {
                            granted = false;
                        }
                    }
                    callback.onResult(granted);
                });
        holder[0] = launcher;
        launcher.launch(permissions);
    }
}
