package com.fenvanor.nim;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.elbeza.common.config.AppConfig;
import com.elbeza.common.utils.CommonUtilsKt;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.io.IOException;

public class NimSdkOptions {
    /**
     * 配置APP保存图片/语音/文件/log等数据的目录
     */
    static String getCacheDirPath(Context context) {
        String cachePath = null;
        try {
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(cachePath)
                ? (Environment.getExternalStorageDirectory() + "/" + CommonUtilsKt.getPackageName2(NimAccount.getContext()))
                : cachePath;
    }

    /**
     * 构建云信 SDK 初始化配置
     */
    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();

        options.appKey = AppConfig.NIM_APP_KEY;

        // 配置通知栏消息提醒
        setStatusBarConfig(options);

        // 配置 APP 保存图片/语音/文件/log 等数据的目录
        String sdkPath = getCacheDirPath(context) + "/elbeza";
        options.sdkStorageRootPath = sdkPath;
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = 500;

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
        options.messageNotifierCustomization = new AppNotifierCustomization(context);

        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        options.enableTeamMsgAck = true;
        options.shouldConsiderRevokedMessageUnreadCount = true;
        options.mixPushConfig = buildMixPushConfig();
        options.loginCustomTag = "";
        options.useXLog = false;
        options.customPushContentType = "";
        options.disableAwake = true;
        return options;
    }

    // 配置通知栏消息提醒
    private static void setStatusBarConfig(SDKOptions options) {
        options.statusBarNotificationConfig = buildStatusBarConfig();
    }

    /**
     * 状态栏配置
     */
    private static StatusBarNotificationConfig buildStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 点击通知需要跳转到的界面
        config.notificationEntrance = PushActivity.class;
        config.notificationFolded = true;
        // Fold style.
        config.notificationFoldStyle = NotificationFoldStyle.CONTACT;
        config.downTimeEnableNotification = true;
        config.ledARGB = Color.GREEN;//led呼吸灯
        config.hideContent = false;//隐藏信息内容
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        NimAccount.setStatusBarConfig(config);


        return config;
    }

    private static MixPushConfig buildMixPushConfig() {
        // 第三方推送配置
        MixPushConfig config = new MixPushConfig();
        //小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "DENGMIXIAOMI";
        //华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "DENGMIHUAWEI";
        //VIVO推送
        config.vivoCertificateName = "DENGMIVIVO";
        //魅族推送
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "DENGMIMEIZU";
        //OPPO推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "DENGMIOPPO";
        return config;
    }
}
