// Stand-in for the Apero ads SDK in this project: called once AperoAd.init has run.
package com.ads.control.ads;

public interface AperoInitCallback {
    void initAdSuccess();
}
