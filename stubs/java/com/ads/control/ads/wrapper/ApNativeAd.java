// Stand-in for the Apero ads SDK in this project: a native ad; none ever fills here.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
    public boolean isNotReady() { return true; }
}
