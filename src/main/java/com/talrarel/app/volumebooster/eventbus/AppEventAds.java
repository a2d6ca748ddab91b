package com.talrarel.app.volumebooster.eventbus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One shared slot for the "ads may load again" action: the main screen sets it, other screens
 * invoke it.
 */
public class AppEventAds {
    private static AppEventAds instance;
    private Function0<Unit> load;

    public static synchronized AppEventAds getInstance() {
        if (instance == null) {
            instance = new AppEventAds();
        }
        return instance;
    }

    public Function0<Unit> getLoad() {
        return load;
    }

    public void setLoad(Function0<Unit> load) {
        this.load = load;
    }
}
