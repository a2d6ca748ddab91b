/*
 * Checks Android runtime permissions and asks for them only when at least one is not yet granted,
 * using request code 111 so the result callback can match it.
 */
package com.talrarel.app.volumebooster.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static final int MY_PERMISSIONS_REQUEST = 111;

    /**
     * When any permission is missing, the whole array is requested again, including the ones
     * already granted.
     */
    public static void requestRuntimePermission(Activity context, String... strings) {
        if (!checkPermissonAccept(context, strings)) {
            ActivityCompat.requestPermissions(context, strings, MY_PERMISSIONS_REQUEST);
        }
    }

    /**
     * Stops at the first permission that is not granted; with no permissions passed in, it returns
     * true.
     */
    public static boolean checkPermissonAccept(Context context, String... strings) {
        for (String str : strings) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
