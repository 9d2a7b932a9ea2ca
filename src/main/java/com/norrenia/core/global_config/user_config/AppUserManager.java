/*
 * Lazy singleton that reads the login token from the default shared preferences and gates actions
 * on whether one is present.
 */
package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.norrenia.core.CoreApp;
import com.norrenia.core.utils.ToastUtils;

public class AppUserManager {

    private static AppUserManager instance;

    public static AppUserManager getInstance() {
        if (instance == null) {
            instance = new AppUserManager();
        }
        return instance;
    }

    public String getCurrentToken() {
        // Returns null when no token has been saved.
        return PreferenceManager.getDefaultSharedPreferences(CoreApp.getAppInstance()).getString("token", null);
    }

    public boolean checkLogin(Context context) {
        // Null and empty tokens both count as logged out; in that case a short toast is shown and
        // false is returned.
        if (!TextUtils.isEmpty(getCurrentToken())) {
            return true;
        }
        ToastUtils.toastMsgFunction(context, "请先登录");
        return false;
    }
}
