/*
 * Downloads a URL on a background thread into the public Pictures directory and reports the
 * outcome by broadcast. A client binds, gets the service through DownLoadBinder.getService, and
 * then calls startDownLoad. The worker thread calls download, which creates the directory if
 * needed, streams the HTTP body into the file and deletes the partial file on an IOException. The
 * binder and the OkHttpClient are created once per service instance, so every download shares that
 * client and its ApiHostInterceptor.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.jess.arms.integration.ApiHostInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片下载服务：绑定后调用 {@link #startDownLoad}，在后台把图片下载到系统相册目录，
 * 结束时按给定的 action 发广播："state" 为 "success" 或 "fail"，成功时 "downPath" 为保存的文件路径。
 */
public class DownLoadService extends Service {

    private final DownLoadBinder mBinder = new DownLoadBinder();
    /**
     * A single client built with the interceptor serves every request this service makes.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(new ApiHostInterceptor())
            .build();

    public class DownLoadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * 下载 url 保存为 fileName
     *
     * @param action 结束时发出的广播的 action
     */
    public void startDownLoad(final String url, final String fileName, final String action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The intent is built before the try so that a broadcast follows both success and
                // IOException. Any other exception ends the thread without sending one.
                Intent result = new Intent(action);
                try {
                    File file = download(url, fileName);
                    result.putExtra("state", "success");
                    result.putExtra("downPath", file.getAbsolutePath());
                } catch (IOException e) {
                    result.putExtra("state", "fail");
                }
                sendBroadcast(result);
            }
        }, "DownLoadService").start();
    }

    private File download(String url, String fileName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // exists is checked first because mkdirs returns false when the directory is already
        // there, which would otherwise raise a spurious error.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        try (Response response = mClient.newCall(request).execute()) {
            // A non-2xx status or an empty body is turned into an IOException, so it takes the
            // same cleanup and "fail" path as a network error.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // Removes a partly written file before rethrowing. If the file was never created,
            // delete just returns false.
            file.delete();
            throw e;
        }
        return file;
    }
}
