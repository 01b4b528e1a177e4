/*
 * Shows the current user's QR code, built from the TabMineRespBean in the intent's "bundle" extra.
 * onCreate does all the work once. It fills the name and school labels, builds the content string
 * from the user id and IM id, and draws it with the app logo into a size-by-size bitmap. A null
 * bean stops before any of that, leaving only the toolbar back button wired.
 */
package com.welnonia.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.TabMineRespBean;

import qr_code.EncodingUtils;

/**
 * 我的二维码。别人扫码后按 "UserID=用户ID=环信ID" 加好友（格式与活动二维码的 "GroupID=..." 相对应）。
 * 启动时 "bundle" 里要有 Parcelable 的 "bean"（TabMineRespBean），可带 "size"（二维码边长，像素，默认 400）。
 */
public class MyQcodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mod2_activity_my_qcode);
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的二维码");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getBundleExtra("bundle");
        TabMineRespBean bean = bundle.getParcelable("bean");
        int size = bundle.getInt("size", 400);
        if (bean == null) {
            return;
        }

        // 有昵称显示昵称，否则显示真实姓名
        String name = bean.getUserNickName();
        if (TextUtils.isEmpty(name)) {
            name = bean.getUserTrueName();
        }
        ((TextView) findViewById(R.id.qcode_name)).setText(TextUtils.isEmpty(name) ? "" : name);
        ((TextView) findViewById(R.id.qcode_school)).setText(TextUtils.isEmpty(bean.getUserUniversity()) ? "" : bean.getUserUniversity());

        // Example: user id 12 and IM id abc give "UserID=12=abc".
        String content = "UserID=" + bean.getUserID() + "=" + bean.getIMUserID();
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
        // Without a "size" extra the bitmap is 400 by 400 pixels; the logo is passed to
        // createQRCode along with the content.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(content, size, size, logo);
        ((ImageView) findViewById(R.id.qcode_image)).setImageBitmap(qrCodeBitmap);
    }
}
