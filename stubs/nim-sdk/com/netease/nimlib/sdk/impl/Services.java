// Stand-in for the NetEase NIM IM SDK, which no registry serves: the service objects NIMClient.getService hands out, each a
// thin front over NimCore.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Services {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        NimCore core = NimCore.get();
        SERVICES.put(MsgService.class, new Msg(core));
        SERVICES.put(MsgServiceObserve.class, new MsgObserve(core));
        SERVICES.put(AuthService.class, new Auth(core));
        SERVICES.put(AuthServiceObserver.class, new AuthObserve(core));
        SERVICES.put(UserService.class, new User(core));
        SERVICES.put(UserServiceObserve.class, (UserServiceObserve) (o, r) -> core.userInfoUpdate.register(o, r));
        SERVICES.put(FriendService.class, new Friends(core));
        SERVICES.put(MiscService.class, (MiscService) () -> LocalFuture.success(System.currentTimeMillis()));
        SERVICES.put(MixPushService.class, new MixPush(core));
        SERVICES.put(SdkLifecycleObserver.class, new SdkLifecycleObserver() {
        });
    }

    private Services() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clazz) {
        Object s = SERVICES.get(clazz);
        if (s == null) {
            throw new IllegalArgumentException("no such NIM service: " + clazz.getName());
        }
        return (T) s;
    }

    static final class Msg implements MsgService {
        private final NimCore core;

        Msg(NimCore core) {
            this.core = core;
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            return core.sendMessage(message, resend);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            return core.saveMessageToLocal(message, notify, time);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            return core.sendReceipt(sessionId, message);
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message, String customApnsText, Map<String, Object> pushPayload,
                                                    boolean shouldUpdateBadge, String postscript, String attach) {
            return core.revokeMessage(message, postscript, attach);
        }

        @Override
        public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            return core.downloadAttachment(message);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            core.registerParser(parser);
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            core.updateMessage(message, true);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            core.updateMessage(message, false);
        }

        @Override
        public void updateRecentByMessage(IMMessage message, boolean needNotify) {
            core.updateRecentByMessage(message, needNotify);
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            core.setChattingAccount(account, sessionType);
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            core.clearUnread(account, sessionType);
        }

        @Override
        public void clearAllUnreadCount() {
            core.clearAllUnread();
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return LocalFuture.success(core.queryMessages(anchor, direction, limit, asc));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            return LocalFuture.success(core.queryByUuid(uuids));
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            return core.queryByUuid(uuids);
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            core.deleteMessage(message);
        }

        @Override
        public void deleteChattingHistory(IMMessage message, boolean ignore) {
            core.deleteMessage(message);
        }

        @Override
        public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
            return core.deleteMsgSelf(message);
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
            core.clearHistory(account, sessionType, false);
        }

        @Override
        public void clearServerHistory(String account, SessionTypeEnum sessionType, boolean sync) {
            core.clearHistory(account, sessionType, true);
        }

        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            return core.createEmptyRecent(contactId, sessionType, tag, time, saveToDB);
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            return core.queryRecent(contactId, sessionType);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
            return LocalFuture.success(core.queryRecents(anchor, direction, limit));
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            if (recent != null) {
                core.deleteRecent(recent.getContactId(), recent.getSessionType());
            }
        }

        @Override
        public void deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType, boolean sendAck) {
            core.deleteRecent(account, sessionType);
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            core.deleteRecent(account, sessionType);
        }
    }

    static final class MsgObserve implements MsgServiceObserve {
        private final NimCore core;

        MsgObserve(NimCore core) {
            this.core = core;
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            core.receiveMessage.register(observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            core.recentContact.register(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            core.msgStatus.register(observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            core.revokeMessage.register(observer, register);
        }

        @Override
        public void observeDeleteMsgSelf(Observer<IMMessage> observer, boolean register) {
            core.deleteMsgSelf.register(observer, register);
        }

        @Override
        public void observeDeleteMsgSelfBatch(Observer<List<IMMessage>> observer, boolean register) {
            core.deleteMsgSelfBatch.register(observer, register);
        }

        @Override
        public void observeDeleteSessionHistoryMsgs(Observer<List<SessionMsgDeleteOption>> observer, boolean register) {
            core.deleteSessionHistory.register(observer, register);
        }

        @Override
        public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
            core.attachmentProgress.register(observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            core.messageReceipt.register(observer, register);
        }

        @Override
        public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
            core.teamMessageReceipt.register(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            core.customNotification.register(observer, register);
        }
    }

    static final class Auth implements AuthService {
        private final NimCore core;

        Auth(NimCore core) {
            this.core = core;
        }

        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return core.login(info);
        }

        @Override
        public void logout() {
            core.logout();
        }
    }

    static final class AuthObserve implements AuthServiceObserver {
        private final NimCore core;

        AuthObserve(NimCore core) {
            this.core = core;
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            core.onlineStatus.register(observer, register);
        }

        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
            core.otherClients.register(observer, register);
        }
    }

    static final class User implements UserService {
        private final NimCore core;

        User(NimCore core) {
            this.core = core;
        }

        @Override
        public NimUserInfo getUserInfo(String account) {
            return core.getUser(account);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            return LocalFuture.success(core.getUsers(accounts));
        }
    }

    static final class Friends implements FriendService {
        private final NimCore core;

        Friends(NimCore core) {
            this.core = core;
        }

        @Override
        public boolean isMyFriend(String account) {
            return core.getFriend(account) != null;
        }

        @Override
        public Friend getFriendByAccount(String account) {
            return core.getFriend(account);
        }
    }

    static final class MixPush implements MixPushService {
        private final NimCore core;

        MixPush(NimCore core) {
            this.core = core;
        }

        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            core.setMixPush(enable, null);
            return LocalFuture.success(null);
        }

        @Override
        public boolean isEnable() {
            return core.isMixPushEnabled();
        }

        @Override
        public void setPushShowNoDetail(boolean showNoDetail) {
            core.setMixPush(core.isMixPushEnabled(), showNoDetail);
        }
    }
}
