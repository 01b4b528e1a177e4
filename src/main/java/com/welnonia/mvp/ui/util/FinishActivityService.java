/*
 * Service that, for every Intent it handles, sends a broadcast carrying only
 * FINISH_ACTIVITY_ACTION to receivers registered for that action. The incoming intent's contents
 * are ignored.
 */
package com.welnonia.mvp.ui.util;

import android.app.IntentService;
import android.content.Intent;

/**
 * 发送关闭Activity自定义广播的服务
 */
public class FinishActivityService extends IntentService  {

    public static final String FINISH_ACTIVITY_ACTION = "com.welnonia.broadcastreceiver.finish";

    public FinishActivityService() {
        super("FinishActivityService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //发送广播告诉Activity进行Finish操作
        Intent broadcastIntent = new Intent(FINISH_ACTIVITY_ACTION);
        sendBroadcast(broadcastIntent);

    }
}
