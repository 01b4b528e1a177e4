/*
 * Lists location choices and returns the tapped one to the caller. onCreate first shows the list
 * with only NO_LOCATION, then starts a Baidu LocationClient. Its listener posts each result to a
 * main-looper Handler, and showLocation then stops the client and either reports failure in the
 * hint or rebuilds the list as NO_LOCATION plus the city. A tap on a row sets RESULT_OK and
 * finishes at any time, even before a fix arrives. onDestroy stops the client and unregisters the
 * listener.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.welnonia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在位置：定位后列出"不显示位置"和定位到的城市，点一项即返回。
 * 返回的 Intent 里有 "selectAddress"（选中的文字，不显示位置时为空串），以及 "longitude"、"latitude"
 * （定位结果不带经纬度，都是空串）。
 */
public class MoreAddressActivity extends AppCompatActivity {

    private static final String NO_LOCATION = "不显示位置";

    /**
     * Shared with mAdapter. Index 0 is always NO_LOCATION, and the click handler relies on that
     * when it maps position 0 to an empty address.
     */
    private final List<String> mAddresses = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mHint;
    private LocationClient mLocationClient;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where the adapter may be
     * changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mod2_activity_more_address);
        ((TextView) findViewById(R.id.toolbar_title)).setText("所在位置");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHint = (TextView) findViewById(R.id.address_hint);
        ListView listView = (ListView) findViewById(R.id.address_list);
        mAddresses.add(NO_LOCATION);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mAddresses);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Example: after a fix the list is [NO_LOCATION, city], so position 0 returns an
                // empty string and position 1 returns the city name.
                intent.putExtra("selectAddress", position == 0 ? "" : mAddresses.get(position));
                intent.putExtra("longitude", "");
                intent.putExtra("latitude", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        startLocation();
    }

    private void startLocation() {
        mHint.setText("正在定位...");
        mLocationClient = new LocationClient(this);
        // The listener is registered before start(), so a result delivered right after starting
        // already has a receiver.
        mLocationClient.registerLocationListener(mLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Address details are requested because showLocation treats a location without a city as a
        // failure.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private final BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            // 定位结果可能在别的线程回来，切回主线程改列表
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showLocation(bdLocation);
                }
            });
        }
    };

    private void showLocation(BDLocation location) {
        // Stopping on the first callback gives one fix per screen; after a failure, nothing starts
        // location again.
        mLocationClient.stop();
        if (location == null || TextUtils.isEmpty(location.getCity())) {
            mHint.setText("定位失败");
            return;
        }
        mHint.setText("");
        // mAdapter wraps this same list, so the list is rebuilt in place and notifyDataSetChanged
        // redraws it.
        mAddresses.clear();
        mAddresses.add(NO_LOCATION);
        mAddresses.add(location.getCity());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // mLocationClient is assigned only in startLocation, hence the null check.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mLocationListener);
        }
        super.onDestroy();
    }
}
