package com.garraro.huoying.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application named in the manifest; holds the channel and the agreement pages' URLs.
 */
public class App extends VTBApplication {
    /**
     * Non-final statics: a reassignment anywhere changes what every later reader gets.
     */
    public static String channelName = "official";
    public static String termsUrl = "http://resource.example/app/terms.html";
    public static String privacyUrl = "http://resource.example/app/privacy.html";
}
