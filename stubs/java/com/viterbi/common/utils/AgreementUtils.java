// Stand-in for the maker's app framework (com.viterbi.common): the stored "user agreed" flag.
package com.viterbi.common.utils;

import android.content.Context;

public class AgreementUtils {
    private static final String PREFS = "vtb_agreement";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
