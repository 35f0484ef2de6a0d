package com.garraro.huoying.utils;

import android.content.Context;

import com.lhzjxy.acybz.R;

public class VTBStringUtils {

    /**
     * The text shown before storage permission is asked for.
     */
    public static String getPermissionsPrompt(Context context) {
        // The app name comes from resources; the rest of the prompt is fixed text.
        return context.getString(R.string.app_name) + "需要存储权限，用于把壁纸和头像保存到相册";
    }
}
