/*
 * Short-lived activity opened from a push. If the app is already running, it asks the registered
 * ICmsService to open the content named by the intent's id extra. Otherwise it starts the app's
 * launcher intent carrying this intent's extras. In both cases it finishes at once, and subclasses
 * decide what counts as alive.
 */
package com.norrenia.push.aliyunpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulehub.ModuleContext;

public abstract class BasePopupPushActivity extends Activity {

    public abstract boolean isAppAlive();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asked before super.onCreate, which registers this activity as the app's top activity.
        boolean alive = isAppAlive();
        super.onCreate(savedInstanceState);
        if (alive) {
            ModuleContext.getInstance().getServiceInstanceByType(ICmsService.class)
                    .routeContentDetails(this, getIntent().getLongExtra("id", 0));
        } else {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // Copies every extra, including id, onto the launcher intent.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        finish();
    }
}
