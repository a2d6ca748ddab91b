// Stand-in for the Apero ads SDK in this project: no ad service is rebuilt, so no ad ever fills.
// Every load ends in onAdFailedToLoad (posted to the main looper), every show path in
// onNextAction, and ad slots hide.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAd {
    private static final String TAG = "AperoAd";
    private static AperoAd instance;
    private AperoAdConfig config;
    private boolean initialized;
    private AperoInitCallback initCallback;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    public int getMediationProvider() {
        return config == null ? 0 : config.getMediationProvider();
    }

    public void init(Application context, AperoAdConfig adConfig, boolean enableDebugMediation) {
        config = adConfig;
        initialized = true;
        Log.d(TAG, "init: mediation " + getMediationProvider());
        if (initCallback != null) {
            AperoInitCallback callback = initCallback;
            initCallback = null;
            callback.initAdSuccess();
        }
    }

    public void setInitCallback(AperoInitCallback callback) {
        if (initialized) callback.initAdSuccess();
        else initCallback = callback;
    }

    public void loadSplashInterstitialAds(Context context, String id, long timeOut, long timeDelay,
                                          AperoAdCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            callback.onAdFailedToLoad(noFill(id));
            callback.onNextAction();
        }, timeDelay);
    }

    /** Retries a splash ad that loaded but could not show; none ever loads, so there is nothing to show. */
    public void onCheckShowSplashWhenFail(Activity activity, AperoAdCallback callback, int timeDelay) {}

    public ApInterstitialAd getInterstitialAds(Context context, String id) {
        Log.d(TAG, "getInterstitialAds: " + noFill(id).getMessage());
        return new ApInterstitialAd();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, AperoAdCallback callback,
                                      boolean shouldReloadAds) {
        post(() -> {
            callback.onAdFailedToShow(new ApAdError("Interstitial ad is not ready"));
            callback.onNextAction();
        });
    }

    public void loadNativeAd(Activity activity, String id, int layoutCustomNative) {
        Log.d(TAG, "loadNativeAd: " + noFill(id).getMessage());
        post(() -> hide(viewByName(activity, "fl_adplaceholder"),
                viewByName(activity, "shimmer_container_native")));
    }

    public void loadNativeAd(Activity activity, String id, int layoutCustomNative,
                             FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        Log.d(TAG, "loadNativeAd: " + noFill(id).getMessage());
        post(() -> hide(adPlaceHolder, containerShimmerLoading));
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
                                           AperoAdCallback callback) {
        post(() -> callback.onAdFailedToLoad(noFill(id)));
    }

    /** No ApNativeAd is ever ready, so the slot hides. */
    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout containerShimmerLoading) {
        hide(adPlaceHolder, containerShimmerLoading);
    }

    public void loadBannerFragment(Activity activity, String id, View rootView, AperoAdCallback callback) {
        if (callback != null) post(() -> callback.onAdFailedToLoad(noFill(id)));
    }

    public void loadBannerFragmentCollapsible(Activity activity, String id, View rootView,
                                              AperoAdCallback callback) {
        loadBannerFragment(activity, id, rootView, callback);
    }

    private static ApAdError noFill(String id) {
        return new ApAdError("No fill for ad unit " + id);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static View viewByName(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private static void hide(View... views) {
        for (View view : views) {
            if (view instanceof ShimmerFrameLayout) ((ShimmerFrameLayout) view).stopShimmer();
            if (view != null) view.setVisibility(View.GONE);
        }
    }
}
