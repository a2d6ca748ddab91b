// Stand-in for the Apero ads SDK in this project: the AdMob settings the app sets; no ad is shown.
package com.ads.control.admob;

public class Admob {
    private static Admob instance;
    private int numShowAds;
    private boolean openActivityAfterShowInterAds;
    private boolean disableAdResumeWhenClickAds;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void setNumToShowAds(int numShowAds) { this.numShowAds = numShowAds; }

    public void setOpenActivityAfterShowInterAds(boolean open) { openActivityAfterShowInterAds = open; }

    public void setDisableAdResumeWhenClickAds(boolean disable) { disableAdResumeWhenClickAds = disable; }
}
