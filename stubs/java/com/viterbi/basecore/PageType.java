// Stand-in for the ad service (com.viterbi.basecore): the pages that report their resume.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE
}
