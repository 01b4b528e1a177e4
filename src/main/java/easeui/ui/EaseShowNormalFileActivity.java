/*
 * Screen that downloads the file attached to a chat message passed in the intent under "msg",
 * shows progress on a bar, and then opens the file with another app. It registers a status
 * callback on the message and only then starts the download, so the callback is in place before
 * any progress is reported. Each callback posts its work through runOnUiThread, so view updates
 * and finish() run on the main thread whatever thread the SDK reports from. A message whose body
 * is not a file body is turned away with a toast before anything is downloaded.
 */
package easeui.ui;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welnonia.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.FileUtils;

import java.io.File;

/**
 * 下载和查看普通文件
 */
public class EaseShowNormalFileActivity extends EaseBaseActivity {
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_file);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The launching intent must carry a message under the key "msg"; the code does not check
        // for its absence.
        EMMessage message = getIntent().getParcelableExtra("msg");
        // 只支持文件类型的消息body
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            Toast.makeText(this, "Unsupported message body", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The download target is the body's local path, so this one File is used both to open the
        // result on success and to remove a partial file on error.
        final File file = new File(((EMFileMessageBody) message.getBody()).getLocalUrl());

        // 过程状态回调
        message.setMessageStatusCallback(new EMCallBack() {

            // 下载成功
            @Override
            public void onSuccess() {
                // Hand the downloaded file to another app, then close this screen, since its only
                // job was the download.
                EaseShowNormalFileActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // 用其他app打开文件
                        FileUtils.openFile(file, EaseShowNormalFileActivity.this);
                        //finish the current activity
                        EaseShowNormalFileActivity.this.finish();
                    }
                });

            }

            // 下载错误
            @Override
            public void onError(int code, String error) {
                EaseShowNormalFileActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Remove whatever file the failed download left, but only if a regular
                        // file exists at that path.
                        if (file != null && file.exists() && file.isFile()) {
                            file.delete();
                        }
                        String file_failed = getResources().getString(R.string.Failed_to_download_file);
                        // The SDK's error text is appended directly after the localized failure
                        // message.
                        Toast.makeText(EaseShowNormalFileActivity.this, file_failed + error, Toast.LENGTH_SHORT).show();
                        //finish the current activity
                        EaseShowNormalFileActivity.this.finish();
                    }
                });
            }

            // 下载进度
            @Override
            public void onProgress(final int progress, String status) {
                EaseShowNormalFileActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // progress is captured as final so the UI-thread runnable can read it, and
                        // the bar is set to it as given.
                        progressBar.setProgress(progress);
                    }
                });

            }
        });

        //下载
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }

}
