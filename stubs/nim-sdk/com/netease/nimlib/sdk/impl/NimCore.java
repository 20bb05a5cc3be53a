// Stand-in for the NetEase NIM IM SDK, which no registry serves: the in-memory core: login state, message store, recent
// contacts (each account its own on this device), users, friends and observers. No network: a P2P message sent to
// another account is kept for it as the server keeps messages (a test's OutgoingListener may answer the send's code);
// what arrives comes in through receive*(), and what the app's backend sends through server*(): messages kept for
// accounts until they sign in, notifications to the one signed in.
package com.netease.nimlib.sdk.impl;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NimCore {
    /** Answers a send's code (a message it refuses is not delivered) and hears of revokes and receipts. Set by tests. */
    public interface OutgoingListener {
        /** @return a ResponseCode: RES_SUCCESS when the message was taken for delivery. */
        int onSendMessage(IMMessage message);

        default void onRevokeMessage(IMMessage message, String postscript, String attach) {
        }

        default void onMessageReceipt(String sessionId, IMMessage message) {
        }
    }

    /** Checks an account's token at login. Returns a ResponseCode (RES_SUCCESS lets the login through). */
    public interface LoginVerifier {
        int verify(LoginInfo info);
    }

    private static final NimCore INSTANCE = new NimCore();

    public static NimCore get() {
        return INSTANCE;
    }

    private Context context;
    private SDKOptions options;
    private NimStrings strings;
    private boolean notificationEnabled = true;
    private boolean mixPushEnabled = true;
    private boolean pushShowNoDetail;

    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private OutgoingListener outgoingListener;
    private LoginVerifier loginVerifier;

    private LinkedHashMap<String, IMMessage> messages = new LinkedHashMap<>();
    private LinkedHashMap<String, RecentContactImpl> recents = new LinkedHashMap<>();
    /** Each account's messages and recent contacts on this device; the signed-in account's are the ones in use. */
    private final Map<String, LinkedHashMap<String, IMMessage>> accountMessages = new HashMap<>();
    private final Map<String, LinkedHashMap<String, RecentContactImpl>> accountRecents = new HashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<String, Friend> friends = new HashMap<>();
    private final List<MsgAttachmentParser> parsers = new ArrayList<>();
    private String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    final ObserverList<StatusCode> onlineStatus = new ObserverList<>();
    final ObserverList<List<OnlineClient>> otherClients = new ObserverList<>();
    final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    final ObserverList<RevokeMsgNotification> revokeMessage = new ObserverList<>();
    final ObserverList<IMMessage> deleteMsgSelf = new ObserverList<>();
    final ObserverList<List<IMMessage>> deleteMsgSelfBatch = new ObserverList<>();
    final ObserverList<List<SessionMsgDeleteOption>> deleteSessionHistory = new ObserverList<>();
    final ObserverList<AttachmentProgress> attachmentProgress = new ObserverList<>();
    final ObserverList<List<MessageReceipt>> messageReceipt = new ObserverList<>();
    final ObserverList<List<TeamMessageReceipt>> teamMessageReceipt = new ObserverList<>();
    final ObserverList<CustomNotification> customNotification = new ObserverList<>();
    final ObserverList<List<NimUserInfo>> userInfoUpdate = new ObserverList<>();

    private NimCore() {
    }

    // ---- setup ------------------------------------------------------------------------------

    public synchronized void init(Context context, LoginInfo autoLogin, SDKOptions options) {
        Context app = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        if (this.context != null && app != this.context) { // a new process (tests share the JVM): its revoke observers start afresh, so a kept recall is shown once
            revokeMessage.clear();
        }
        this.context = app;
        this.options = options == null ? new SDKOptions() : options;
        if (autoLogin != null) {
            if (verify(autoLogin) == ResponseCode.RES_SUCCESS) {
                account = autoLogin.getAccount();
                useStoreOf(account);
                setStatus(StatusCode.LOGINED);
                receiveOffline();
            } else {
                setStatus(StatusCode.PWD_ERROR);
            }
        }
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized SDKOptions getOptions() {
        return options;
    }

    public synchronized void setStrings(NimStrings strings) {
        this.strings = strings;
    }

    public synchronized NimStrings getStrings() {
        return strings;
    }

    public synchronized void setNotificationEnabled(boolean on) {
        notificationEnabled = on;
    }

    public synchronized boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    synchronized void setMixPush(boolean enabled, Boolean showNoDetail) {
        mixPushEnabled = enabled;
        if (showNoDetail != null) {
            pushShowNoDetail = showNoDetail;
        }
    }

    synchronized boolean isMixPushEnabled() {
        return mixPushEnabled;
    }

    public static synchronized void setOutgoingListener(OutgoingListener listener) {
        INSTANCE.outgoingListener = listener;
    }

    public static synchronized void setLoginVerifier(LoginVerifier verifier) {
        INSTANCE.loginVerifier = verifier;
    }

    /** A folder under the SDK storage root (SDKOptions.sdkStorageRootPath, else the app cache). */
    public static String storageDir(String sub) {
        String root;
        synchronized (INSTANCE) {
            if (INSTANCE.options != null && !TextUtils.isEmpty(INSTANCE.options.sdkStorageRootPath)) {
                root = INSTANCE.options.sdkStorageRootPath;
            } else if (INSTANCE.context != null) {
                root = new File(INSTANCE.context.getCacheDir(), "nim").getPath();
            } else {
                root = new File(System.getProperty("java.io.tmpdir"), "nim").getPath();
            }
        }
        File dir = new File(root, sub);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    // ---- login ------------------------------------------------------------------------------

    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    private int verify(LoginInfo info) {
        if (info == null || !info.valid()) {
            return ResponseCode.RES_EUIDPASS;
        }
        return loginVerifier == null ? ResponseCode.RES_SUCCESS : loginVerifier.verify(info);
    }

    private void setStatus(StatusCode code) {
        status = code;
        onlineStatus.post(code);
    }

    synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        LocalFuture<LoginInfo> future = new LocalFuture<>();
        setStatus(StatusCode.LOGINING);
        int code = verify(info);
        if (code == ResponseCode.RES_SUCCESS) {
            account = info.getAccount();
            useStoreOf(account);
            setStatus(StatusCode.LOGINED);
            receiveOffline();
            future.complete(code, info, null);
        } else {
            account = null;
            setStatus(StatusCode.UNLOGIN);
            future.complete(code, null, null);
        }
        return future;
    }

    /** The account's own messages and recent contacts come in use (none for no account). */
    private void useStoreOf(String acc) {
        messages = acc == null ? new LinkedHashMap<>() : accountMessages.computeIfAbsent(acc, k -> new LinkedHashMap<>());
        recents = acc == null ? new LinkedHashMap<>() : accountRecents.computeIfAbsent(acc, k -> new LinkedHashMap<>());
    }

    synchronized void logout() {
        account = null;
        useStoreOf(null);
        chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        chattingType = SessionTypeEnum.None;
        setStatus(StatusCode.UNLOGIN);
    }

    /** Another client logged in with this account and this one was put out. */
    public synchronized void kickOut(OnlineClient by) {
        account = null;
        setStatus(StatusCode.KICKOUT);
        if (by != null) {
            otherClients.post(Collections.singletonList(by));
        }
    }

    // ---- message store ----------------------------------------------------------------------

    private static String key(String id, SessionTypeEnum type) {
        return (type == null ? SessionTypeEnum.None : type).name() + "#" + id;
    }

    private static boolean countsUnread(IMMessage msg) {
        CustomMessageConfig c = msg.getConfig();
        return msg.getDirect() == MsgDirectionEnum.In && (c == null || c.enableUnreadCount);
    }

    private boolean isChattingWith(String id, SessionTypeEnum type) {
        if (MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            return true;
        }
        return chattingAccount != null && chattingAccount.equals(id) && chattingType == type;
    }

    private RecentContactImpl recentFor(String id, SessionTypeEnum type) {
        String k = key(id, type);
        RecentContactImpl rc = recents.get(k);
        if (rc == null) {
            rc = new RecentContactImpl(id, type);
            recents.put(k, rc);
        }
        return rc;
    }

    /** Puts msg into the store and its session's recent contact; returns the changed contact. */
    private RecentContactImpl store(IMMessage msg, boolean countUnread) {
        messages.put(msg.getUuid(), msg);
        RecentContactImpl rc = recentFor(msg.getSessionId(), msg.getSessionType());
        if (msg.getTime() >= rc.getTime() || rc.getRecentMessageId() == null) {
            rc.setLastMsg(msg);
        }
        if (countUnread && countsUnread(msg) && !isChattingWith(msg.getSessionId(), msg.getSessionType())) {
            rc.setUnreadCount(rc.getUnreadCount() + 1);
        }
        return rc;
    }

    private List<IMMessage> sessionMessages(String id, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages.values()) {
            if (TextUtils.equals(m.getSessionId(), id) && m.getSessionType() == type) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong(IMMessage::getTime));
        return list;
    }

    /** After a removal: the contact shows the session's newest remaining message. */
    private void refreshRecent(String id, SessionTypeEnum type, String removedUuid) {
        RecentContactImpl rc = recents.get(key(id, type));
        if (rc == null || (removedUuid != null && !removedUuid.equals(rc.getRecentMessageId()))) {
            return;
        }
        List<IMMessage> left = sessionMessages(id, type);
        long time = rc.getTime();
        rc.setLastMsg(left.isEmpty() ? null : left.get(left.size() - 1));
        if (left.isEmpty()) {
            rc.setTime(time);
        }
        recentContact.post(Collections.singletonList(rc));
    }

    private IMMessage removeMessage(IMMessage msg) {
        if (msg == null) {
            return null;
        }
        IMMessage removed = messages.remove(msg.getUuid());
        if (removed != null) {
            refreshRecent(removed.getSessionId(), removed.getSessionType(), removed.getUuid());
        }
        return removed;
    }

    synchronized InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        LocalFuture<Void> future = new LocalFuture<>();
        if (msg instanceof IMMessageImpl && !resend) {
            ((IMMessageImpl) msg).setTime(System.currentTimeMillis());
        }
        msg.setDirect(MsgDirectionEnum.Out);
        if (account != null) {
            msg.setFromAccount(account);
        }
        msg.setStatus(MsgStatusEnum.sending);
        RecentContactImpl rc = store(msg, false);
        rc.setMsgStatus(MsgStatusEnum.sending);
        msgStatus.post(msg);
        recentContact.post(Collections.singletonList(rc));

        int code;
        if (account == null || status != StatusCode.LOGINED) {
            code = 408;
        } else if (outgoingListener != null) {
            code = outgoingListener.onSendMessage(msg);
        } else {
            code = ResponseCode.RES_SUCCESS;
        }
        msg.setStatus(code == ResponseCode.RES_SUCCESS ? MsgStatusEnum.success : MsgStatusEnum.fail);
        if (code == ResponseCode.RES_SUCCESS && msg.getSessionType() == SessionTypeEnum.P2P) { // kept for its recipient
            IMMessage copy = buildReceived(msg.getUuid(), account, account, SessionTypeEnum.P2P, msg.getMsgType(),
                    msg.getContent(), msg.getAttachStr(), msg.getRemoteExtension(), msg.getTime());
            copy.setConfig(msg.getConfig());
            OFFLINE.computeIfAbsent(msg.getSessionId(), k -> new ArrayList<>()).add(copy);
        }
        if (msg.getUuid().equals(rc.getRecentMessageId())) {
            rc.setMsgStatus(msg.getStatus());
        }
        msgStatus.post(msg);
        recentContact.post(Collections.singletonList(rc));
        future.complete(code, null, null);
        return future;
    }

    synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify, long time) {
        if (msg instanceof IMMessageImpl) {
            ((IMMessageImpl) msg).setTime(time);
        }
        RecentContactImpl rc = store(msg, true);
        if (notify) {
            receiveMessage.post(Collections.singletonList(msg));
        }
        recentContact.post(Collections.singletonList(rc));
        return LocalFuture.success(null);
    }

    synchronized void updateMessage(IMMessage msg, boolean statusOnly) {
        IMMessage stored = messages.get(msg.getUuid());
        if (stored == null) {
            return;
        }
        if (stored != msg) {
            stored.setStatus(msg.getStatus());
            if (!statusOnly) {
                stored.setLocalExtension(msg.getLocalExtension());
                stored.setContent(msg.getContent());
            }
        }
        RecentContactImpl rc = recents.get(key(stored.getSessionId(), stored.getSessionType()));
        if (rc != null && stored.getUuid().equals(rc.getRecentMessageId())) {
            rc.setMsgStatus(stored.getStatus());
        }
    }

    synchronized void updateRecentByMessage(IMMessage msg, boolean notify) {
        RecentContactImpl rc = recentFor(msg.getSessionId(), msg.getSessionType());
        rc.setLastMsg(msg);
        if (notify) {
            recentContact.post(Collections.singletonList(rc));
        }
    }

    synchronized void setChattingAccount(String id, SessionTypeEnum type) {
        chattingAccount = id;
        chattingType = type;
        if (id != null && !MsgService.MSG_CHATTING_ACCOUNT_NONE.equals(id) && !MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(id)) {
            clearUnread(id, type);
        }
    }

    synchronized void clearUnread(String id, SessionTypeEnum type) {
        RecentContactImpl rc = recents.get(key(id, type));
        if (rc != null && rc.getUnreadCount() != 0) {
            rc.setUnreadCount(0);
            recentContact.post(Collections.singletonList(rc));
        }
    }

    synchronized void clearAllUnread() {
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContactImpl rc : recents.values()) {
            if (rc.getUnreadCount() != 0) {
                rc.setUnreadCount(0);
                changed.add(rc);
            }
        }
        if (!changed.isEmpty()) {
            recentContact.post(changed);
        }
    }

    /** History of anchor's session: QUERY_OLD takes the newest messages before the anchor's time
     * (all when it is 0), QUERY_NEW the oldest after it; asc orders the result by time. */
    synchronized List<IMMessage> queryMessages(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        long t = anchor.getTime();
        List<IMMessage> picked = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (IMMessage m : all) {
                if (m.getTime() > t && !m.isTheSame(anchor) && picked.size() < limit) {
                    picked.add(m);
                }
            }
        } else {
            for (int i = all.size() - 1; i >= 0 && picked.size() < limit; i--) {
                IMMessage m = all.get(i);
                boolean before = t <= 0 || m.getTime() < t || (m.getTime() == t && TextUtils.isEmpty(anchor.getUuid()));
                if (before && !m.isTheSame(anchor)) {
                    picked.add(m);
                }
            }
        }
        picked.sort(asc ? Comparator.comparingLong(IMMessage::getTime)
                : Comparator.comparingLong(IMMessage::getTime).reversed());
        return picked;
    }

    synchronized List<IMMessage> queryByUuid(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        if (uuids != null) {
            for (String id : uuids) {
                IMMessage m = messages.get(id);
                if (m != null) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    synchronized void deleteMessage(IMMessage msg) {
        removeMessage(msg);
    }

    synchronized InvocationFuture<Long> deleteMsgSelf(IMMessage msg) {
        IMMessage removed = removeMessage(msg);
        if (removed == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        deleteMsgSelf.post(removed);
        return LocalFuture.success(System.currentTimeMillis());
    }

    synchronized void clearHistory(String id, SessionTypeEnum type, boolean notifyDelete) {
        for (IMMessage m : sessionMessages(id, type)) {
            messages.remove(m.getUuid());
        }
        refreshRecent(id, type, null);
        if (notifyDelete) {
            deleteSessionHistory.post(Collections.singletonList(
                    new SessionMsgDeleteOption(id, type, System.currentTimeMillis(), null)));
        }
    }

    synchronized InvocationFuture<Void> revokeMessage(IMMessage msg, String postscript, String attach) {
        IMMessage stored = msg == null ? null : messages.get(msg.getUuid());
        if (stored == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        removeMessage(stored);
        if (outgoingListener != null) {
            outgoingListener.onRevokeMessage(stored, postscript, attach);
        }
        keepRevoke(stored, postscript, attach);
        return LocalFuture.success(null);
    }

    synchronized InvocationFuture<Void> sendReceipt(String sessionId, IMMessage msg) {
        if (outgoingListener != null) {
            outgoingListener.onMessageReceipt(sessionId, msg);
        }
        return LocalFuture.success(null);
    }

    synchronized AbortableFuture<Void> downloadAttachment(IMMessage msg) {
        LocalFuture<Void> future = new LocalFuture<>();
        if (!(msg.getAttachment() instanceof FileAttachment)) {
            future.complete(ResponseCode.RES_EPARAM, null, null);
            return future;
        }
        FileAttachment fa = (FileAttachment) msg.getAttachment();
        String path = fa.getPath();
        if (path != null && new File(path).exists()) {
            future.complete(ResponseCode.RES_SUCCESS, null, null);
            return future;
        }
        if (TextUtils.isEmpty(fa.getUrl()) || fa.getPathForSave() == null) {
            future.complete(ResponseCode.RES_ENONEXIST, null, null);
            return future;
        }
        new Thread(() -> {
            File out = new File(fa.getPathForSave());
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(fa.getUrl()).openConnection();
                long total = conn.getContentLengthLong();
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        done += n;
                        attachmentProgress.post(new AttachmentProgress(msg.getUuid(), done, total));
                    }
                } finally {
                    conn.disconnect();
                }
                fa.setPath(out.getPath());
                msgStatus.post(msg);
                future.complete(ResponseCode.RES_SUCCESS, null, null);
            } catch (IOException e) {
                out.delete();
                future.complete(ResponseCode.RES_EXCEPTION, null, e);
            }
        }, "nim-download").start();
        return future;
    }

    synchronized RecentContact createEmptyRecent(String id, SessionTypeEnum type, long tag, long time, boolean save) {
        RecentContactImpl rc = save ? recentFor(id, type) : new RecentContactImpl(id, type);
        rc.setTag(tag);
        rc.setTime(time);
        return rc;
    }

    synchronized RecentContact queryRecent(String id, SessionTypeEnum type) {
        return recents.get(key(id, type));
    }

    synchronized List<RecentContact> queryRecents(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        List<RecentContact> all = new ArrayList<>(recents.values());
        all.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
        List<RecentContact> out = new ArrayList<>();
        for (RecentContact rc : all) {
            if (anchor != null) {
                boolean older = rc.getTime() < anchor.getTime();
                if ((direction == QueryDirectionEnum.QUERY_NEW) == older || rc.getTime() == anchor.getTime()) {
                    continue;
                }
            }
            if (limit > 0 && out.size() >= limit) {
                break;
            }
            out.add(rc);
        }
        return out;
    }

    synchronized void deleteRecent(String id, SessionTypeEnum type) {
        recents.remove(key(id, type));
    }

    synchronized void registerParser(MsgAttachmentParser parser) {
        if (parser != null && !parsers.contains(parser)) {
            parsers.add(parser);
        }
    }

    // ---- users and friends ------------------------------------------------------------------

    synchronized NimUserInfo getUser(String id) {
        return id == null ? null : users.get(id);
    }

    synchronized List<NimUserInfo> getUsers(List<String> ids) {
        List<NimUserInfo> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                NimUserInfo u = users.get(id);
                if (u != null) {
                    list.add(u);
                }
            }
        }
        return list;
    }

    /** Stores (or replaces) a profile and tells the profile observers. */
    public static void putUserInfo(NimUserInfo info) {
        synchronized (INSTANCE) {
            INSTANCE.users.put(info.getAccount(), info);
        }
        INSTANCE.userInfoUpdate.post(Collections.singletonList(info));
    }

    synchronized Friend getFriend(String id) {
        return id == null ? null : friends.get(id);
    }

    public static synchronized void putFriend(Friend friend) {
        INSTANCE.friends.put(friend.getAccount(), friend);
    }

    public static synchronized void removeFriend(String id) {
        INSTANCE.friends.remove(id);
    }

    // ---- what arrives from other accounts ---------------------------------------------------

    /** Builds a received message as it arrives: an attachment string becomes the file attachment of
     * its type, or for custom messages whatever a registered parser makes of it (kept as the string
     * when no parser does). */
    public static IMMessage buildReceived(String uuid, String fromAccount, String sessionId, SessionTypeEnum sessionType,
                                          MsgTypeEnum type, String content, String attach,
                                          Map<String, Object> remoteExtension, long time) {
        IMMessageImpl msg = new IMMessageImpl(uuid, sessionId, sessionType, type);
        msg.setFromAccount(fromAccount);
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(type == MsgTypeEnum.audio ? MsgStatusEnum.unread : MsgStatusEnum.success);
        msg.setContent(content);
        msg.setTime(time);
        msg.setRemoteExtension(remoteExtension);
        if (!TextUtils.isEmpty(attach)) {
            MsgAttachment a = null;
            switch (type) {
                case image:
                    a = new ImageAttachment(attach);
                    break;
                case audio:
                    a = new AudioAttachment(attach);
                    break;
                case video:
                    a = new VideoAttachment(attach);
                    break;
                case file:
                    a = new FileAttachment(attach);
                    break;
                default:
                    List<MsgAttachmentParser> ps;
                    synchronized (INSTANCE) {
                        ps = new ArrayList<>(INSTANCE.parsers);
                    }
                    for (MsgAttachmentParser p : ps) {
                        a = p.parse(attach);
                        if (a != null) {
                            break;
                        }
                    }
            }
            msg.setAttachment(a);
            msg.setAttachStr(attach);
        }
        return msg;
    }

    /** A message from another account: stored, counted unread unless its session is being
     * chatted in, then handed to the receive and recent-contact observers. */
    public static void receiveMessage(IMMessage msg) {
        RecentContactImpl rc;
        synchronized (INSTANCE) {
            msg.setDirect(MsgDirectionEnum.In);
            if (INSTANCE.messages.containsKey(msg.getUuid())) {
                return;
            }
            rc = INSTANCE.store(msg, true);
        }
        INSTANCE.receiveMessage.post(Collections.singletonList(msg));
        INSTANCE.recentContact.post(Collections.singletonList(rc));
    }

    /** Another account revoked the message uuid: it leaves the store and the revoke observers hear of it. */
    public static void receiveRevoke(String uuid, String revokeAccount, String postscript, RevokeType type, String attach) {
        IMMessage removed;
        synchronized (INSTANCE) {
            removed = INSTANCE.removeMessage(INSTANCE.messages.get(uuid));
        }
        if (removed != null) {
            INSTANCE.revokeMessage.post(new RevokeMsgNotification(removed, revokeAccount, postscript, 1,
                    type == null ? RevokeType.P2P_DELETE_MSG : type, attach));
        }
    }

    /** The peer of sessionId read everything sent up to time. */
    public static void receiveReceipt(String sessionId, long time) {
        synchronized (INSTANCE) {
            for (IMMessage m : INSTANCE.messages.values()) {
                if (sessionId.equals(m.getSessionId()) && m.getSessionType() == SessionTypeEnum.P2P
                        && m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= time) {
                    if (m instanceof IMMessageImpl) {
                        ((IMMessageImpl) m).setRemoteRead(true);
                    }
                    if (m.getStatus() == MsgStatusEnum.success) {
                        m.setStatus(MsgStatusEnum.read);
                    }
                }
            }
        }
        INSTANCE.messageReceipt.post(Collections.singletonList(new MessageReceipt(sessionId, time)));
    }

    public static void receiveCustomNotification(CustomNotification notification) {
        INSTANCE.customNotification.post(notification);
    }

    // ---- the NIM server: what the app's backend sends to accounts ----------------------------

    /** Messages the server keeps for accounts not signed in here (its own and what accounts sent them), until they sign in (reset() keeps them: they are the server's). */
    private static final Map<String, List<IMMessage>> OFFLINE = new HashMap<>();

    /**
     * The server sends a message from one account to another into their chat: the account signed in
     * here gets it at once (the sender on its own side), the other when it signs in, as NIM keeps
     * messages for accounts that are offline.
     */
    public static void serverSend(String uuid, String from, String to, MsgTypeEnum type, String content, String attach,
                                  Map<String, Object> remoteExtension, long time) {
        for (String side : new String[]{to, from}) {
            IMMessage m = buildReceived(uuid, from, side.equals(from) ? to : from, SessionTypeEnum.P2P, type, content,
                    attach, remoteExtension, time);
            synchronized (INSTANCE) {
                if (!side.equals(INSTANCE.account)) {
                    OFFLINE.computeIfAbsent(side, k -> new ArrayList<>()).add(m);
                    continue;
                }
            }
            arrive(m);
        }
    }

    /** A message of the server's reaches the account signed in here: one it sent itself shows on its own side. */
    private static void arrive(IMMessage m) {
        if (!m.getFromAccount().equals(INSTANCE.getAccount())) {
            receiveMessage(m);
            return;
        }
        RecentContactImpl rc;
        synchronized (INSTANCE) {
            if (INSTANCE.messages.containsKey(m.getUuid())) return;
            m.setDirect(MsgDirectionEnum.Out);
            m.setStatus(MsgStatusEnum.success);
            rc = INSTANCE.store(m, false);
        }
        INSTANCE.receiveMessage.post(Collections.singletonList(m));
        INSTANCE.recentContact.post(Collections.singletonList(rc));
    }

    private void receiveOffline() {
        List<IMMessage> kept = OFFLINE.remove(account);
        if (kept != null) {
            for (IMMessage m : kept) arrive(m);
        }
        List<RevokeMsgNotification> revokes = REVOKES.remove(account);
        if (revokes != null) {
            for (RevokeMsgNotification n : revokes) {
                if (messages.containsKey(n.getMessage().getUuid())) {
                    receiveRevoke(n.getMessage().getUuid(), n.getRevokeAccount(), n.getCustomInfo(), n.getRevokeType(), n.getAttach());
                } else if (n.getMessage().getDirect() == MsgDirectionEnum.In) { // recalled before it arrived: the recall alone
                    revokeMessage.post(n);
                }
            }
        }
    }

    /** Recalls the server keeps for accounts not signed in here, until they sign in (reset() keeps them too). */
    private static final Map<String, List<RevokeMsgNotification>> REVOKES = new HashMap<>();

    /** A P2P message its sender recalled: a copy still kept for the other side is not delivered, and the other side hears of the recall when it signs in. */
    private void keepRevoke(IMMessage msg, String postscript, String attach) {
        if (msg.getSessionType() != SessionTypeEnum.P2P) return;
        IMMessage theirs = msg;
        List<IMMessage> kept = OFFLINE.getOrDefault(msg.getSessionId(), new ArrayList<>());
        for (IMMessage m : kept) if (m.getUuid().equals(msg.getUuid())) theirs = m;
        kept.remove(theirs);
        REVOKES.computeIfAbsent(msg.getSessionId(), k -> new ArrayList<>()).add(
                new RevokeMsgNotification(theirs, account, postscript, 1, RevokeType.P2P_DELETE_MSG, attach));
    }

    /** The server's custom notification to an account: delivered while it is the account signed in here, dropped otherwise, as NIM drops them for accounts that are offline. */
    public static boolean serverNotify(String account, CustomNotification n) {
        if (account == null || !account.equals(INSTANCE.getAccount())) return false;
        receiveCustomNotification(n);
        return true;
    }

    /** Forgets everything (accounts, messages, contacts, users); for a fresh start. */
    public static synchronized void reset() {
        INSTANCE.account = null;
        INSTANCE.status = StatusCode.UNLOGIN;
        INSTANCE.useStoreOf(null);
        INSTANCE.accountMessages.clear();
        INSTANCE.accountRecents.clear();
        INSTANCE.users.clear();
        INSTANCE.friends.clear();
        INSTANCE.chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        INSTANCE.chattingType = SessionTypeEnum.None;
    }
}
