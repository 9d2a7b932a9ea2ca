/*
 * Returns the application label as resolved through the package manager.
 */
package com.norrenia.core.utils;

import android.content.Context;

public class StringUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
