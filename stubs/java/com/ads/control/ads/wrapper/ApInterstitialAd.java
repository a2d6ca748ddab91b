// Stand-in for the Apero ads SDK in this project: an interstitial request; none ever fills here.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() { return false; }
}
