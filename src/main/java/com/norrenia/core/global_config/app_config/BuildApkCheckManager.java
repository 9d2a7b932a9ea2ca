/*
 * Reads the cms_video_suspend boolean resource through the application instance, so the value
 * comes from the built resources.
 */
package com.norrenia.core.global_config.app_config;

import com.norrenia.core.CoreApp;
import com.norrenia.core.R;

public class BuildApkCheckManager {

    public static boolean checkCmsVideoSuspend() {
        return CoreApp.getInstance().getResources().getBoolean(R.bool.cms_video_suspend);
    }
}
