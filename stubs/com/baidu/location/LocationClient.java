/*
 * Stand-in for the Baidu location SDK's LocationClient: start() reports one location to the registered listeners
 * on the main thread. The device has no city unless one is set with setCity(); without it the location carries
 * no city and its type says locating failed.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static volatile String city;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            String found = option.isNeedAddress() ? city : null;
            BDLocation location = new BDLocation(found,
                    city != null ? BDLocation.TypeNetWorkLocation : BDLocation.TypeCriteriaException);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets the city the device is in (null: none found). */
    public static void setCity(String city) {
        LocationClient.city = city;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** 开始定位 */
    public void start() {
        started = true;
        handler.post(report);
    }

    /** 停止定位: a report not yet given is dropped */
    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
