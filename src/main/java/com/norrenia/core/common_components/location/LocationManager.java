/*
 * Lazy singleton around one location client. init creates the client and registers its listener,
 * openLocal starts it, and locate parks a callback for the next result.
 */
package com.norrenia.core.common_components.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.norrenia.core.global_config.api_config.AppApiManager;

public class LocationManager {

    private static LocationManager instance;
    private LocationClient locationClient;
    private OnLocationListener listener;

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void init(Context context) {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only a GPS-type fix is stored in AppApiManager and reported as a success; any
                // other type reaches the listener as its type code.
                boolean valid = location.getLocType() == BDLocation.TypeGpsLocation;
                if (valid) {
                    AppApiManager.getInstance().setAddressInfo(location);
                }
                if (listener != null) {
                    if (valid) {
                        listener.onLocateSuccess(location);
                    } else {
                        listener.onLocateFail(location.getLocType());
                    }
                    // Cleared after one delivery, so each locate call hears a single result.
                    listener = null;
                }
            }
        });
    }

    public void openLocal(Context context) {
        // init must have run first, because locationClient is only created there.
        locationClient.start();
    }

    public void locate(OnLocationListener listener) {
        this.listener = listener;
    }
}
