/*
 * Takes scan text from the launching intent, classifies it by prefix and posts it on the default
 * event bus before closing. Without text it only shows the titled scan screen, whose back button
 * finishes the activity.
 */
package qr_code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.MessageEvent;
import com.welnonia.R;

import org.simple.eventbus.EventBus;

import java.util.HashMap;

/**
 * 扫一扫。这里没有相机识别：扫到的文字由启动方放进 intent（顶层或其 "bundle" 里，键 {@link #EXTRA_RESULT}）。
 * 有文字时把结果以 {@link MessageEvent#QRCODE} 事件发出后关闭，事件内容是 HashMap：
 * "meesage" 与 "userid" 都是扫到的文字，"type" 为 "1"（个人二维码 "UserID=..."）、
 * "2"（活动群二维码 "GroupID=..."）或 "0"（其他）；没有文字时停在扫描页，返回即关闭。
 */
public class QrCodeCaptureActivity extends AppCompatActivity {

    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_activity_capture);
        ((TextView) findViewById(R.id.qr_title)).setText("扫一扫");
        findViewById(R.id.qr_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read once in onCreate; null or empty text leaves the screen open.
        String result = getScanResult(getIntent());
        if (!TextUtils.isEmpty(result)) {
            onScanResult(result);
        }
    }

    private static String getScanResult(Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // A non-null string in the nested bundle wins; otherwise the top-level extra is used,
        // which may be null.
        if (bundle != null && bundle.getString(EXTRA_RESULT) != null) {
            return bundle.getString(EXTRA_RESULT);
        }
        return intent.getStringExtra(EXTRA_RESULT);
    }

    private void onScanResult(String result) {
        String type;
        // Prefix checks are case-sensitive; any other text, including other forms of these
        // prefixes, is type 0.
        if (result.startsWith("GroupID=")) {
            type = "2";
        } else if (result.startsWith("UserID=")) {
            type = "1";
        } else {
            type = "0";
        }
        HashMap<String, String> map = new HashMap<>();
        // The full text, prefix included, goes under both keys; receivers are left to strip
        // GroupID= or UserID= themselves.
        map.put("meesage", result);
        map.put("type", type);
        map.put("userid", result);
        MessageEvent event = new MessageEvent();
        event.code = MessageEvent.QRCODE;
        event.obj = map;
        EventBus.getDefault().post(event);
        finish();
    }
}
