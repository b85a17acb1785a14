// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): marker of a screen's presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
