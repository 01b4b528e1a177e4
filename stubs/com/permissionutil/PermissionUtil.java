/*
 * Stand-in for the PermissionUtil library: asks Android for runtime permissions and answers a PermissionListener.
 * Permissions already granted answer onGranted() at once; the others are asked for through a headless fragment
 * added to the activity, which hears the user's answer.
 */
package com.permissionutil;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Only permissions not yet granted are asked for, and one headless fragment per activity is reused
 * through its tag. The answer is worked out by checking each permission again, not from the grant
 * results. A denial where Android no longer suggests a rationale goes to onShouldShowRationale and
 * takes precedence over onDenied. Request codes cycle from 1 to 65535.
 */
public class PermissionUtil {

    private static final String TAG = "com.permissionutil.PermissionFragment";

    private final FragmentActivity activity;

    public PermissionUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 申请权限
     */
    public void requestPermissions(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        fragment.request(missing.toArray(new String[0]), listener);
    }

    /** The headless fragment that asks and hears the answers; requests made before it is attached wait for it. */
    public static class PermissionFragment extends Fragment {

        private final SparseArray<Request> pending = new SparseArray<>();
        private final List<Request> waiting = new ArrayList<>();
        private int lastCode;

        private static class Request {
            final String[] permissions;
            final PermissionListener listener;

            Request(String[] permissions, PermissionListener listener) {
                this.permissions = permissions;
                this.listener = listener;
            }
        }

        void request(String[] permissions, PermissionListener listener) {
            Request request = new Request(permissions, listener);
            if (isAdded()) {
                ask(request);
            } else {
                waiting.add(request);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (Request request : waiting) {
                ask(request);
            }
            waiting.clear();
        }

        private void ask(Request request) {
            lastCode = lastCode % 0xffff + 1;
            pending.put(lastCode, request);
            requestPermissions(request.permissions, lastCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request request = pending.get(requestCode);
            if (request == null) {
                return;
            }
            pending.remove(requestCode);
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (String permission : request.permissions) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                denied.add(permission);
                // 拒绝且勾选了不再提示时,系统不再建议解释
                if (!shouldShowRequestPermissionRationale(permission)) {
                    neverAsk.add(permission);
                }
            }
            if (denied.isEmpty()) {
                request.listener.onGranted();
            } else if (!neverAsk.isEmpty()) {
                request.listener.onShouldShowRationale(neverAsk);
            } else {
                request.listener.onDenied(denied);
            }
        }
    }
}
