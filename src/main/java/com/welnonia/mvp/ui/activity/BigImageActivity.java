/*
 * Shows one remote image full screen, closes on a tap, and saves the image to the device on
 * request. onCreate binds DownLoadService and registers PhotoViewBroadcast before the image loads.
 * A tap on the download layout records a generated file name in pendingNames and asks the service
 * to fetch the image, giving it the same action string the receiver listens for. When the service
 * reports success, the receiver matches the file to a pending name and adds it to the gallery.
 * onDestroy undoes the binding and the registration.
 */
package com.welnonia.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Set;

import photoview.PhotoView;
import photoview.PhotoViewAttacher;

import service.DownLoadService;
import service.MediaScanner;

public class BigImageActivity extends AppCompatActivity
{
    private PhotoView mImage;
    private RelativeLayout mRelImage;
    private DownLoadService service;
    private PhotoViewBroadcast broadcast;
    /**
     * Holds the file names of downloads this activity started that have not yet been reported as
     * successful. The receiver ignores successes for any other name, and removing a name stops a
     * repeated success broadcast for it from being handled twice.
     */
    private final Set<String> pendingNames = new HashSet<>();

    //绑定图片下载服务
    ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            // Stores the bound service so the download click handler can call startDownLoad on it.
            service = ((DownLoadService.DownLoadBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);

        //绑定服务
        Intent intent = new Intent();
        intent.setClass(this, DownLoadService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running, so no separate
        // startService call is needed.
        bindService(intent,connection,BIND_AUTO_CREATE);

        //注册广播
        broadcast = new PhotoViewBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is passed to startDownLoad below, so this receiver hears the
        // service's result broadcasts.
        intentFilter.addAction("com.appxtx.xiaotaoxin.activity");
        registerReceiver(broadcast,intentFilter);

        mImage = (PhotoView) findViewById(R.id.big_image);
        mRelImage = (RelativeLayout)findViewById(R.id.down_image_layout);

        // Tapping on the photo or anywhere outside it closes the viewer.
        mImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener()
        {
            @Override
            public void onPhotoTap(View view, float x, float y)
            {
                finish();
            }

            @Override
            public void onOutsidePhotoTap()
            {
                finish();
            }
        });
        // The extra is a path relative to the image host; the Glide load and the download both
        // prepend the same host prefix to it.
        final String imageUrl = getIntent().getStringExtra("imageUrl");
        Utils.StrParse("/" + imageUrl, R.color.placeholder_color);

        mRelImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Toast.makeText(BigImageActivity.this, "开始下载", Toast.LENGTH_LONG).show();
                //需要一个保证唯一的名称
                long timeMillis = System.currentTimeMillis();
                String time = String.valueOf(timeMillis);
                // Keeps only the last eight digits of the millisecond clock, so 1234567890123
                // becomes "67890123" and the file is named "67890123.jpg". Two taps in the same
                // millisecond produce the same name, which the set stores once.
                time = time.substring(time.length() - 8, time.length());
                // The name is recorded before the request is made, so a fast success broadcast
                // still finds it.
                pendingNames.add(time + ".jpg");
                service.startDownLoad("https://images.example/"+imageUrl, time+".jpg", "com.appxtx.xiaotaoxin.activity");
            }
        });

        RequestOptions options = new RequestOptions();
        // Glide shows the default avatar until the image arrives.
        options.placeholder(R.drawable.avatar_default_big);
        Glide.with(this).load("https://images.example/"+imageUrl).apply(options).into(mImage);
    }

    @Override
    protected void onDestroy()
    {
        // Unbinds and unregisters before super.onDestroy so neither the connection nor the
        // receiver outlives the activity.
        if(connection!=null)
        {
            unbindService(connection);
        }
        if(broadcast!=null)
        {
            unregisterReceiver(broadcast);
        }
        super.onDestroy();
    }

    class PhotoViewBroadcast extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals("com.appxtx.xiaotaoxin.activity"))
            {
                String state = intent.getStringExtra("state");
                String downPath = intent.getStringExtra("downPath");
                // Handles only successful downloads this activity requested, matching on the last
                // path segment of downPath. remove both checks for the name and consumes it.
                if("success".equals(state) && downPath != null && pendingNames.remove(new File(downPath).getName()))
                {
                    Toast.makeText(BigImageActivity.this, "下载完成", Toast.LENGTH_LONG).show();
                    try
                    {
                        //此方法图库同步,且更新(每次只能更新或同步单张图片)
                        String[] split = downPath.split("/");
                        String fileName = split[split.length - 1];
                        // Copies the file into the media store with its file name as the title and
                        // no description. A missing file throws FileNotFoundException, which is
                        // caught below and skips the scan.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(),downPath,fileName,null);
                        String fileType = ".jpg";
                        // Any path that does not end in ".jpg" is reported to the scanner as
                        // ".png".
                        if(downPath.endsWith(".jpg"))
                        {
                            fileType = ".jpg";
                        }else {
                            fileType = ".png";
                        }
                        MediaScanner mediaScanner = new MediaScanner(BigImageActivity.this);
                        // Scans the single downloaded file so the gallery picks it up.
                        mediaScanner.scanFiles(new String[]{downPath}, new String[]{fileType});
                        mediaScanner.onScanCompleted(fileName,null);
                    } catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
