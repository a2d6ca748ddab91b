// Stand-in for the Apero ads SDK in this project: the base Application that owns the ads config.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        aperoAdConfig = new AperoAdConfig();
    }
}
