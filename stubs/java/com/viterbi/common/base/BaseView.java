// Stand-in for the maker's app framework (com.viterbi.common): the views' common type.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
