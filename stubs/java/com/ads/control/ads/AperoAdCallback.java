// Stand-in for the Apero ads SDK in this project: ad events, each a no-op unless overridden.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdSplashReady() {}

    public void onAdFailedToLoad(ApAdError adError) {}

    public void onAdFailedToShow(ApAdError adError) {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}
}
