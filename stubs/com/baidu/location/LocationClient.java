// Stand-in for the Baidu location SDK (not served here): a fix from Android's last known location.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        new Thread(() -> {
            BDLocation location = locate();
            new Handler(Looper.getMainLooper()).post(() -> {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            });
        }).start();
    }

    /**
     * Latitude and longitude are passed on as Android reports them, with no conversion to a Baidu
     * coordinate system as the Baidu SDK applies.
     */
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            Location fix = null;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException ignored) {
            }
            if (fix != null) {
                result.latitude = fix.getLatitude();
                result.longitude = fix.getLongitude();
                result.locType = BDLocation.TypeGpsLocation;
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(result.latitude, result.longitude, 1);
                    if (found != null && !found.isEmpty()) {
                        result.addrStr = found.get(0).getAddressLine(0);
                        result.district = found.get(0).getSubLocality();
                    }
                } catch (IOException ignored) {
                }
                break;
            }
        }
        return result;
    }
}
