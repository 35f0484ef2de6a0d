// Stand-in for the maker's app framework (com.viterbi.common): short toasts.
package com.viterbi.common.utils;

public class ToastUtil {

    public static void showToast(String text) {
        ToastUtils.show(text);
    }

    public static void showTip(String text) {
        ToastUtils.show(text);
    }
}
