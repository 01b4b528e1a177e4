/*
 * Posts a high-priority, auto-cancelling notification with the given text, using the default
 * sound, vibration and lights. When isenter is true, tapping it opens the message notification
 * screen in a new task and clears any activities above that screen; otherwise the notification has
 * no tap action.
 */
package other;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.welnonia.R;
import com.welnonia.mvp.ui.activity.MsgNotificationActivity;

public class NotifyUtil {
    public static void showNotification(Context context, String content, boolean isenter) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent closeintent = new Intent(context, MsgNotificationActivity.class);
        closeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is a random number from 0 to 99, and FLAG_UPDATE_CURRENT makes a
        // matching existing PendingIntent be updated rather than a new one created.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), closeintent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("\u597d\u53cb\u63d0\u9192");
        builder.setContentText(content);
        //锁屏界面通知可见性
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        //通知默认消息
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        //通知使用图标
        builder.setSmallIcon(R.drawable.applogo);
        //点击通知后打开消息页
        if (isenter) {
            builder.setContentIntent(pendingIntent);
        }
        //设置通知优先级

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // On Lollipop and later this overrides the private visibility set above, so the full
        // content shows on the lock screen; older versions keep the private setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        builder.setAutoCancel(true);
        Notification notification = builder.build();

        // The notification id is also random in 0 to 99, so a fresh id adds a separate
        // notification while a repeated id replaces the earlier one.
        notificationManager.notify((int) (Math.random() * 100), notification);  // id每个通知一个！
    }
}
