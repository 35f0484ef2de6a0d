// Stand-in for the maker's app framework (com.viterbi.common): the presenters' common type.
package com.viterbi.common.base;

public interface BasePresenter {
}
