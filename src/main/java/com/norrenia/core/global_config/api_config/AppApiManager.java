/*
 * Lazy singleton that gives the API base URL from a string resource and holds the last GPS fix
 * stored by LocationManager; getAddressInfo returns null until such a fix arrives.
 */
package com.norrenia.core.global_config.api_config;

import com.baidu.location.BDLocation;
import com.norrenia.core.CoreApp;
import com.norrenia.core.R;

public class AppApiManager {

    private static AppApiManager instance;
    private BDLocation addressInfo;

    public static AppApiManager getInstance() {
        if (instance == null) {
            instance = new AppApiManager();
        }
        return instance;
    }

    public String getBaseUrl() {
        return CoreApp.getInstance().getString(R.string.cms_api_base_url);
    }

    public BDLocation getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(BDLocation addressInfo) {
        this.addressInfo = addressInfo;
    }
}
