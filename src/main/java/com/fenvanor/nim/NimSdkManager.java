package com.fenvanor.nim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.LogUtils;
import com.fenvanor.chat.R;
import com.fenvanor.nim.push.CustomPushContentProvider2;
import com.fenvanor.nim.event.OnlineStateContentProvider;
import com.fenvanor.nim.event.OnlineStateEventManager;
import com.fenvanor.nim.notify.NimNotificationManager;
import com.fenvanor.nim.session.extension.CustomAttachParser;
import com.fenvanor.nim.util.NimUtilKt;
import com.fenvanor.nim.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMPushSDK;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;

import lib.sdk.core.setup.SdkInitializer;

public class NimSdkManager {
    public static NimSdkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("android.intent.action.LOCALE_CHANGED")) {
                updateNimStrings();

            }
        }
    };

    private NimSdkManager() {
    }

    private static final class InstanceHolder {
        private static final NimSdkManager INSTANCE = new NimSdkManager();
    }

    /**
     * 获取LoginInfo
     */
    private static LoginInfo buildLoginInfo() {
        final String account = UserInfoManager.getInstance().getId2();
        final String token = UserInfoManager.getInstance().getImToken2();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        NimAccount.setAccount(account.toLowerCase());
        return new LoginInfo(account, token);
    }

    public static boolean isMainProcess(Context context) {
        return NIMUtil.isMainProcess(context);
    }

    private void registerLocaleReceiver(boolean register) {
        try {
            if (register) {
                updateNimStrings();
                IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
                NimAccount.getContext().registerReceiver(localeReceiver, filter);
            } else {
                NimAccount.getContext().unregisterReceiver(localeReceiver);
            }
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(e);
        }
    }


    private static void initRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (NimAccount.getAccount().equals(message.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
    }

    private UIKitOptions buildUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();

        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSdkOptions.getCacheDirPath(context) + "/elbeza";

        return options;
    }

    private void updateNimStrings() {
        Context context = NimAccount.getContext();
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = context.getString(R.string.chat_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = context.getString(R.string.chat_status_bar_image_message);
        strings.status_bar_audio_message = context.getString(R.string.chat_status_bar_audio_message);
        strings.status_bar_custom_message = context.getString(R.string.chat_status_bar_custom_message);
        strings.status_bar_file_message = context.getString(R.string.chat_status_bar_file_message);
        strings.status_bar_location_message = context.getString(R.string.chat_status_bar_location_message);
        strings.status_bar_notification_message = context.getString(R.string.chat_status_bar_notification_message);
        strings.status_bar_ticker_text = context.getString(R.string.chat_status_bar_ticker_text);
        strings.status_bar_unsupported_message = context.getString(R.string.chat_status_bar_unsupported_message);
        strings.status_bar_video_message = context.getString(R.string.chat_status_bar_video_message);
        strings.status_bar_hidden_message_content = context.getString(R.string.chat_status_bar_hidden_msg_content);

        NIMClient.updateStrings(strings);
    }

    /**
     * 初始化云信
     */
    public void init(final Context context) {
        initSdk(context);
        if (isMainProcess(context)) {
            // 以下逻辑只在主进程初始化时执行
            NimUIKit.init(context, buildUIKitOptions(context));

            // 注册自定义消息附件解析器
            NimUtilKt.getMsgService().registerCustomAttachmentParser(new CustomAttachParser());
            //消息撤回方法：同一个账号的其他端：
            initRevokeFilter();
            //监听撤回的消息
            NimUtilKt.getMsgServiceObserve().observeRevokeMessage(new NimMessageRevokeObserver(), true);
            NimUIKit.setOnlineStateContentProvider(new OnlineStateContentProvider());
            CustomPushContentProvider2 customPushContentProvider = new CustomPushContentProvider2();
            NimUIKit.setCustomPushContentProvider(customPushContentProvider);
            //统一的联网状态式样的监听
            OnlineStateEventManager.init();
            //表情初始化同步 初始化表情
            EmojiManager.loadEmjSource();

            registerLocaleReceiver(true);

            NimUtilKt.registerCustomNotification(true);
            NimUtilKt.registerUserInfoUpdate(true);
            NimNotificationManager.getInstance().setNotificationEnabled(NimNotificationManager.enabled);
            NIMPushSDK.getMixPushService().setPushShowNoDetail(false);
            SdkInitializer.init(context, true);
        }
    }

    public void initSdk(Context context) {
        NimAccount.init(context);
        SDKOptions options = NimSdkOptions.buildSdkOptions(context);
        NIMClient.init(context, buildLoginInfo(), options);
    }
}
