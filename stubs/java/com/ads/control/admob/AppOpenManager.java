// Stand-in for the Apero ads SDK in this project: app-open-on-resume switches; no ad ever fills,
// so nothing shows on resume either way.
package com.ads.control.admob;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) { disabledActivities.add(activityClass); }

    public void enableAppResume() { appResumeEnabled = true; }

    public void disableAppResume() { appResumeEnabled = false; }
}
