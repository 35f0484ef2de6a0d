// Stand-in for the ad service (com.viterbi.basecore): page keys.
package com.viterbi.basecore;

public class ThisData {
    public static final String MAIN_PAGE_KEY = "main_page";
}
