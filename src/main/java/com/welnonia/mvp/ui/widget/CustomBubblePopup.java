/*
 * Bubble popup with two rows. One opens the QR code scanner once camera permission is granted; the
 * other closes the popup and opens the friend search screen. onCreateBubbleView inflates the
 * layout and looks up both rows, and setUiBeforShow then wires their clicks, so it needs the view
 * to be built first. The constructor keeps the Activity because the permission helper and the
 * scanner Intent use it.
 */
package com.welnonia.mvp.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welnonia.R;
import com.welnonia.mvp.ui.activity.SearchFriendActivity;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import java.util.List;

import qr_code.activity.QrCodeCaptureActivity;

public class CustomBubblePopup extends BaseBubblePopup<CustomBubblePopup>{

    RelativeLayout rl_scan;
    RelativeLayout rl_addfriend;
    /**
     * Must be a FragmentActivity at runtime. ReqPermission casts it, and any other Activity throws
     * ClassCastException there.
     */
    Activity context;

    public CustomBubblePopup(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.popup_bubble_text, null);
        rl_scan = ButterKnife.findById(view,R.id.rl_scan);
        rl_addfriend = ButterKnife.findById(view,R.id.rl_addfriend);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        rl_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open while the permission request runs. It is dismissed only in
                // the granted path.
                ReqPermission();
            }
        });
        rl_addfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UiUtils.startActivity(SearchFriendActivity.class);
            }
        });
    }

    public void ReqPermission(){
        PermissionUtil permissionUtil = new PermissionUtil((FragmentActivity) context);

        permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
            @Override
            public void onGranted() {//成功回调
                // Checks the permission again rather than relying on the callback. If it is still
                // missing, a snackbar is shown and the popup stays up.
                boolean permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                if (!permission) {//没有相机权限
                    UiUtils.snackbarText("没有权限,开启失败！");
                } else {
                    dismiss();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, QrCodeCaptureActivity.class);
                    // The scanner receives an empty Bundle under the key "bundle".
                    intent.putExtra("bundle", bundle);
                    UiUtils.startActivity(intent);
                }

            }

            @Override
            public void onDenied(List<String> deniedPermission) {//权限拒绝回调
                UiUtils.snackbarText("您拒绝了相机权限");
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermission) {//需要解释权限的回调
                // Only shows a snackbar; the permission is not requested again here.
                UiUtils.snackbarText("勾选了不在提示，要像用户解释为什么需要这权限");
            }

        });
    }


}
