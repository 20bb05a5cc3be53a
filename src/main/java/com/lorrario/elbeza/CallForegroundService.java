package com.lorrario.elbeza;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lorrario.elbeza.ui.SplashActivity;

/**
 * Keeps the process in the foreground while the user is signed in, so calls and messages keep
 * arriving in the background. MainApplication starts it on sign-in (extras "callType" and
 * "notification_msg") and stops it through onCallServiceStop; isRunning tells whether an
 * instance is up.
 */
public class CallForegroundService extends Service {

    public static volatile boolean isRunning = false;

    private static final String CHANNEL_ID = "call_foreground";
    private static final int NOTIFICATION_ID = 0x1c01;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String message = intent != null ? intent.getStringExtra("notification_msg") : null;
        // startForegroundService obliges the service to call startForeground soon after start.
        startForeground(NOTIFICATION_ID, buildNotification(message));
        isRunning = true;
        return START_STICKY;
    }

    private Notification buildNotification(String message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        Intent launch = new Intent(this, SplashActivity.class);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launch, piFlags);
        CharSequence title = getApplicationInfo().loadLabel(getPackageManager());
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(TextUtils.isEmpty(message) ? title : message)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
