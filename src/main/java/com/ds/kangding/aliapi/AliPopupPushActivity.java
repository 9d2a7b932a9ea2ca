/*
 * Gives the base push-popup activity a liveness check: the app counts as alive when CoreApp
 * reports a top activity, and any exception counts as not alive.
 */
package com.ds.kangding.aliapi;

import com.norrenia.core.CoreApp;
import com.norrenia.push.aliyunpush.BasePopupPushActivity;

public class AliPopupPushActivity extends BasePopupPushActivity {

    @Override
    public boolean isAppAlive() {
        boolean isAlive = false;
        try {
            isAlive = CoreApp.getInstance().getTopActivity() != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAlive;
    }
}
