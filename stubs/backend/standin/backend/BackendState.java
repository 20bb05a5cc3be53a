/*
 * Stand-in for the app's REST backend, which is not available: the in-memory data every area reads
 * and writes (accounts, tokens, SMS codes, follows, blocks, visits, photos, moments, comments,
 * notices, messages, orders). Callers hold the lock of this object (the server does for every
 * request). JSON is built here in the shapes of the app's beans (field names as Gson maps them).
 * A recorded visit sends the visited user its unread visitors (IM cmd 9), a like or comment the
 * moment's author its unread notices (IM cmd 11).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import stub.ims.ImsServer;

public class BackendState {
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 100001;
    private long nextMomentId = 1;
    private long nextId = 1;

    public final Map<String, UserRecord> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();          // token -> user id
    public final Map<String, String> smsCodes = new HashMap<>();        // phone -> code
    public String lastSmsCode;
    public final Set<String> follows = new LinkedHashSet<>();           // "from>to"
    public final Set<String> blocks = new LinkedHashSet<>();            // "from>to"
    public final Map<String, String> aliases = new HashMap<>();         // "from>to" -> alias
    public final List<Visit> visits = new ArrayList<>();
    public final Map<String, List<JsonObject>> photos = new HashMap<>(); // user id -> PhotoBean
    public final Map<Long, Moment> moments = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> notices = new HashMap<>(); // user id -> NoticeInfo, newest first
    public final Map<String, Integer> unreadNotices = new HashMap<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> callRecords = new ArrayList<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final List<Map<String, String>> events = new ArrayList<>();
    public final List<Map<String, String>> appeals = new ArrayList<>();  // userId, content
    public final List<Map<String, String>> complaints = new ArrayList<>(); // what user/complain/add received
    public final List<JsonObject> vipAreas = new ArrayList<>();          // HomeVipBean: id, theme, imageUrl, depict; users by tag id
    public final List<Map<String, String>> feedbacks = new ArrayList<>(); // userId, type, remark, images, videos, logs, files
    public final List<JsonObject> giftTypes = new ArrayList<>();         // GiftType: id, name
    public final Map<String, List<JsonObject>> gifts = new HashMap<>();  // gift type id -> GiftListBean
    public final List<JsonObject> tacitQuestions = new ArrayList<>();    // TacitBean, with its "type"
    public final List<JsonObject> tacitAnswers = new ArrayList<>();      // from, toUserId, questionId, answer, questionLogId, msgId (its chat message), toAnswer once replied
    public int nextTacit;                                                // im/tacit/info hands them out in turn
    public final List<JsonObject> heartQuestions = new ArrayList<>();    // FromHeartQuestionBean: title, content
    public final List<JsonObject> heartQuestionsSent = new ArrayList<>(); // from, toUserId, questionType
    public int heartOvertime = 3;                                        // minutes a from-heart question sent into a chat stays new (FromHeartBean.overtime)
    public JsonObject newestAppVersion;                                 // published release, or null
    public final Map<Long, JsonObject> speedMatches = new LinkedHashMap<>(); // speed-dating match id -> userId, otherId, speedDatingType, state
    public final Map<String, JsonObject> pullWires = new HashMap<>();    // user id -> PullWiresStatusBean of the user's pull-wires privilege
    public final Map<String, Integer> pairIntimacy = new HashMap<>();   // "a>b" (lower id first) -> intimacy of the pair; 0 unless set
    public int heartThreshold = 520;                                     // intimacy from which the heart-throb button gives a ring
    public int callLineThreshold = 100;                                  // intimacy from which the chat's call-invite entry opens
    public final List<JsonObject> heartTasks = new ArrayList<>();        // HeartStartPagerBean.TaskListDTO: id (2 call, 3 gift, 4 more), name, desc, icon, rewardDesc, finish
    public final List<JsonObject> tvWall = new ArrayList<>();            // TvWallBean: user, to, gift, lockType, stayTime (app/tv-wall)
    public final List<String> matchingAvatars = new ArrayList<>();       // avatar urls of users waiting in speed-dating (user/avatars)
    public final List<JsonObject> heartRings = new ArrayList<>();        // HeartGiveRingBean.GiftsDTO: id, name, coin, icon, svga
    public final Map<String, Long> ringsGiven = new HashMap<>();        // "from>to" -> when the first ring was given; both ways = a bound pair
    public boolean contactPopupEnable;                                   // global config contactPopupEnable: a text that risk/check calls "contact" pops up the chat's tip
    public final Map<String, String> feePayers = new HashMap<>();        // "a>b" (lower id first) -> id of the user who pays in the pair's chat (im/chat/feeRelation)
    public final List<JsonObject> customPriceConfigs = new ArrayList<>(); // PriceBean.ListDTO: id, type (1 voice, 2 video, 3 message), coin, level, remark, unit
    public final Map<String, List<JsonObject>> bankCards = new HashMap<>(); // user id -> CardListBean of the cards bound
    public final Map<String, JsonObject> cardApplies = new HashMap<>();  // card id -> card applied for (with its SMS code) until confirmed
    public final Map<String, String> cardUnbindCodes = new HashMap<>();  // card id -> SMS code sent to unbind it
    public final List<String> voiceTemplates = new ArrayList<>();       // texts to read aloud for a voice signature (AudioSignBean.contents)
    // Banners (HomeBannerBean: name, icon, link, linkType 1 web / 2 in-app, genderType), none unless a test sets them:
    public final Map<Integer, List<JsonObject>> banners = new HashMap<>();     // app/banners: page 3 mine, 5 call dialog, 6 recharge, or type 4 messages -> banners
    public final Map<Integer, List<JsonObject>> homeBanners = new HashMap<>(); // app/home/banners: page 1 main screen's floating banner, 2 chat -> banners

    // Chat screening (RiskArea): what the risk-control and content-check services judge by, and what they were told.
    public final List<String> riskWords = new ArrayList<>();             // words risk/check masks and check/text rejects
    public final Set<String> bannedDigests = new LinkedHashSet<>();      // MD5 (hex) of pictures and voice recordings check/image and check/audio reject
    public final Map<String, String> audioChecks = new HashMap<>();     // btId -> riskLevel of a voice check, for check/audio/result
    public final List<Map<String, String>> violations = new ArrayList<>(); // what risk/violation received

    // The sticker service's GIFs and the users' gift backpacks (StickerArea, ChatArea): none unless a test sets them.
    public final List<JsonObject> stickers = new ArrayList<>();          // GIFs: id, keywords (array of words); each a placeholder file of the stand-in
    public final Map<String, List<JsonObject>> backpacks = new HashMap<>(); // user id -> GiftListBean of the gifts held (id, name, icon, coin), its count in availableNum

    // The server's pushes: NIM custom notifications, IM frames and messages it sends into chats, each in the log
    // (via "nim", "ims" or "chat"; to; type or cmd; content) whether it reached the account or not.
    public final List<JsonObject> pushLog = new ArrayList<>();
    public ImsServer ims;                                                // the IM stand-in that IM frames go through (BackendServer.useIms)

    private JsonObject logPush(String via, String to, int type, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("via", via);
        o.addProperty("to", to);
        o.addProperty("type", type);
        o.add("content", content);
        pushLog.add(o);
        return o;
    }

    /** A NIM custom notification {"type", "msg"} to the account: delivered while it is the one signed in, dropped otherwise. */
    public void notifyNim(String to, int type, JsonObject msg) {
        JsonObject content = new JsonObject();
        content.addProperty("type", String.valueOf(type));
        content.add("msg", msg);
        logPush("nim", to, type, content);
        CustomNotification n = new CustomNotification();
        n.setSessionId(to);
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(to);
        n.setTime(System.currentTimeMillis());
        n.setContent(content.toString());
        NimCore.serverNotify(to, n);
    }

    /** An IM frame (NettyBean cmd, data) to the account: sent now, or queued until it connects. */
    public void pushIms(String to, int cmd, JsonElement data) {
        logPush("ims", to, cmd, data);
        if (ims != null) ims.push(to, cmd, data);
    }

    /** A custom message {"type", "msg"} (NimP2PCustomBean) from one account into the pair's chat, through NIM. */
    public void sendIntoChat(String from, String to, int type, JsonObject msg) {
        sendIntoChat(UUID.randomUUID().toString(), from, to, type, msg);
    }

    /** As sendIntoChat, as the message uuid (for a message that names itself, as a tacit question its msgId). */
    public void sendIntoChat(String uuid, String from, String to, int type, JsonObject msg) {
        JsonObject attach = new JsonObject();
        attach.addProperty("type", String.valueOf(type));
        attach.add("msg", msg);
        logPush("chat", to, type, attach).addProperty("from", from);
        NimCore.serverSend(uuid, from, to, MsgTypeEnum.custom, "", attach.toString(), null,
                System.currentTimeMillis());
    }

    /** The intimacy of two accounts, whichever asks. */
    public int intimacyOf(String a, String b) {
        return pairIntimacy.getOrDefault(a.compareTo(b) < 0 ? a + ">" + b : b + ">" + a, 0);
    }

    /** Ends a call record as state ("ended", "refused"); a connected call keeps how long it was connected. */
    public static void endCall(JsonObject call, String state) {
        if (call.has("endedAt")) return; // a call ends once
        call.addProperty("endedAt", System.currentTimeMillis());
        if (call.has("connectedAt")) {
            call.addProperty("durationMs", call.get("endedAt").getAsLong() - call.get("connectedAt").getAsLong());
        }
        call.addProperty("state", state);
    }

    /** The server ends the call of the channel (as for a violation): the msg of its notice 700 to the parties. */
    public JsonObject endCallByServer(String channel, String prompt) {
        for (JsonObject c : callRecords) {
            if (!channel.equals(c.get("channelName").getAsString())) continue;
            endCall(c, "ended");
            JsonObject msg = new JsonObject();
            msg.addProperty("channelName", channel);
            msg.addProperty("prompt", prompt);
            return msg;
        }
        throw ApiFailure.noExist("通话");
    }

    /** One account. Profile fields keep what the app posted. */
    public static class UserRecord {
        public String id;
        public String phone;
        public String nickname;
        public String avatar;
        public int gender;           // 0 = not set yet (the app then asks for registration)
        public String birthday;
        public String inviteCode;
        public String inviterId;
        public String deviceId;
        public String riskToken;
        public int status;           // updateStatus
        public String voiceUrl;
        public int voiceDuration;
        public String coverVideoUrl;
        public String coverVideoPic;
        public String coverVideoStatus;
        public boolean floatingScreenAnonymous;
        public boolean iceBreakerSwitch;
        public boolean hideVisits;
        public long visitorsSeenAt;  // when the user last listed its visitors: later visits are unread
        public long coins;           // no payment completes here: coins come from exchanged income
        public long integral;
        public int continuityDays;
        public String lastSignDay;
        public final Map<String, String> details = new LinkedHashMap<>(); // job, slogan, hometown ...
        public final List<String> tags = new ArrayList<>();
        public final List<String> greetings = new ArrayList<>();
        public int defaultGreeting = -1;  // position in greetings of the default one (user/custom-greet/default), -1 for none
        public final List<String> oftenWords = new ArrayList<>();
        public long registeredAt = System.currentTimeMillis();
        public boolean vip;          // set only by a test's own call: no payment completes here
        public int callInvites;      // call invites (im/message/send) left today (CallOnLineBean.surplus); none unless a test sets it
        public boolean returningUser;     // set only by a test's own call: config regressionAwardPopup "true"
        public boolean newcomerGiftOffer; // set only by a test's own call: config popupNewcomerGiftpackage true
        public boolean discountStore;     // set only by a test's own call: config needShowDiscountStore true
        public final List<JsonObject> discountBags = new ArrayList<>();   // DiscountBagBean: the store's gift bags offered to this user
        public final List<JsonObject> luckDiscounts = new ArrayList<>();  // LuckBean: the discounts a draw may give (none: no draw open)
        public JsonObject drawnDiscount;  // the LuckBean this user drew; one draw per user
        public boolean showChargeSetting; // the server offers this user the charge settings (isShowChargeSetting)
        public int charmLevel;            // highest customPriceConfigs level the user may choose
        public final Map<Integer, JsonObject> customPrices = new HashMap<>(); // type -> chosen customPriceConfigs entry
        public final Map<Integer, Integer> customPriceStates = new HashMap<>(); // type -> 1 on / 0 off
        public final List<JsonObject> coinLogs = new ArrayList<>();      // ProfitBean: coin changes, newest first
        public final List<JsonObject> integralLogs = new ArrayList<>();  // ProfitBean: income changes ("flow" 1 in, -1 out), newest first
        // What the server holds for this user's speed dating and pop-ups: none or off unless a test sets it.
        public int videoCards;                 // speed-dating video cards held (user/video-card)
        public final List<JsonObject> activityPopups = new ArrayList<>(); // ActiveBean: id, name, image, url, url2, rule (user/activity/popups/v2)
        public JsonObject videoCardGuide;      // the video-card guide's tipsTitle, tipsMsg (user/user/videoCardGuide); null: none to show
        public JsonObject rechargeRebateIcon;  // RechargeRebateIconBean: iconUrl, webUrl of the coins page's rebate entry; null: none
        public JsonObject noviceGift;          // BigBagBean of the newcomer gift bag: id (its product), rechargePrice, tipsContent, banner; null: none
        public JsonObject payRiskReason;       // PayRiskCheckBean.ReasonDTO the pay-risk check answers with (type, data); null: may pay

        public boolean profileComplete() {
            return gender != 0 && nickname != null && !nickname.isEmpty();
        }
    }

    public static class Visit {
        public final String from;
        public final String to;
        public long time;
        public int count;

        Visit(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class Moment {
        public long id;
        public String userId;
        public String content;
        public String images;
        public String videos;
        public String videoCovers;
        public long time;
        public final Set<String> diggers = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        public int donateCount;
    }

    public static class Comment {
        public String id;
        public String userId;
        public String content;
        public String replyUserId;
        public long time;
    }

    // ------------------------------------------------------------------ ids, codes, tokens

    public String newId() {
        return String.valueOf(nextId++);
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public String newToken(UserRecord u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        tokens.put(token, u.id);
        return token;
    }

    public String tokenOf(String userId) {
        String found = null;
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(userId)) found = e.getKey();
        }
        return found;
    }

    public void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    public UserRecord userByToken(String token) {
        if (token == null) return null;
        token = token.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public UserRecord userByPhone(String phone) {
        if (phone == null) return null;
        for (UserRecord u : users.values()) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }

    public UserRecord userByInviteCode(String code) {
        for (UserRecord u : users.values()) {
            if (code != null && code.equalsIgnoreCase(u.inviteCode)) return u;
        }
        return null;
    }

    public UserRecord requireUser(String id) {
        UserRecord u = id == null ? null : users.get(id);
        if (u == null) throw ApiFailure.noExist("用户");
        return u;
    }

    public UserRecord newUser(String phone) {
        UserRecord u = new UserRecord();
        u.id = String.valueOf(nextUserId++);
        u.phone = phone;
        String code;
        do {
            code = digits(6);
        } while (userByInviteCode(code) != null);
        u.inviteCode = code;
        users.put(u.id, u);
        return u;
    }

    public UserRecord addUser(String nickname, int gender, String birthday, String city) {
        UserRecord u = newUser(null);
        u.nickname = nickname;
        u.gender = gender;
        u.birthday = birthday;
        if (city != null) u.details.put("location", city);
        return u;
    }

    // ------------------------------------------------------------------ relations

    public boolean isFollowing(String from, String to) {
        return follows.contains(from + ">" + to);
    }

    /** No chat message or greeting yet between the two accounts, either way. */
    public boolean firstChat(String a, String b) {
        for (JsonObject m : messages) {
            String from = m.get("from").getAsString(), to = m.get("to").getAsString();
            if (from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a)) return false;
        }
        return true;
    }

    public boolean isBlocking(String from, String to) {
        return blocks.contains(from + ">" + to);
    }

    /** Either side blocked the other. */
    public boolean blockedBetween(String a, String b) {
        return isBlocking(a, b) || isBlocking(b, a);
    }

    public void setFollow(UserRecord from, UserRecord to, boolean on) {
        if (from.id.equals(to.id)) throw new ApiFailure("param_error", 400, "不能关注自己");
        if (on) {
            if (blockedBetween(from.id, to.id)) throw new ApiFailure("blocked", 403, "对方已被拉黑");
            follows.add(from.id + ">" + to.id);
        } else {
            follows.remove(from.id + ">" + to.id);
        }
    }

    public int countFollowing(String id) {
        int n = 0;
        for (String f : follows) if (f.startsWith(id + ">")) n++;
        return n;
    }

    public int countFans(String id) {
        int n = 0;
        for (String f : follows) if (f.endsWith(">" + id)) n++;
        return n;
    }

    public int countFriends(String id) {
        int n = 0;
        for (String f : follows) {
            if (f.startsWith(id + ">") && follows.contains(f.substring(id.length() + 1) + ">" + id)) n++;
        }
        return n;
    }

    public void visit(UserRecord from, UserRecord to) {
        if (from.id.equals(to.id)) return;
        for (Visit v : visits) {
            if (v.from.equals(from.id) && v.to.equals(to.id)) {
                visits.remove(v);
                v.time = System.currentTimeMillis();
                v.count++;
                visits.add(v);
                unreadVisitors(to);
                return;
            }
        }
        Visit v = new Visit(from.id, to.id);
        v.time = System.currentTimeMillis();
        v.count = 1;
        visits.add(v);
        unreadVisitors(to);
    }

    /** The visitors who came since the user last listed them, pushed to it as IM cmd 9 (unread). */
    private void unreadVisitors(UserRecord to) {
        int n = 0;
        for (Visit v : visits) if (v.to.equals(to.id) && v.time > to.visitorsSeenAt) n++;
        JsonObject o = new JsonObject();
        o.addProperty("unread", n);
        pushIms(to.id, 9, o);
    }

    // ------------------------------------------------------------------ moments

    public Moment addMoment(UserRecord u, String content, String images, String videos, String videoCovers) {
        boolean empty = (content == null || content.trim().isEmpty()) && (images == null || images.isEmpty())
                && (videos == null || videos.isEmpty());
        if (empty) throw new ApiFailure("param_error", 400, "动态内容不能为空");
        Moment m = new Moment();
        m.id = nextMomentId++;
        m.userId = u.id;
        m.content = content == null ? "" : content;
        m.images = images == null ? "" : images;
        m.videos = videos == null ? "" : videos;
        m.videoCovers = videoCovers == null ? "" : videoCovers;
        m.time = System.currentTimeMillis();
        moments.put(m.id, m);
        return m;
    }

    public Moment requireMoment(long id) {
        Moment m = moments.get(id);
        if (m == null) throw new ApiFailure("no_moment", 404, "动态不存在或已删除");
        return m;
    }

    public Moment dig(UserRecord u, long momentId, boolean on) {
        Moment m = requireMoment(momentId);
        if (on) {
            if (m.diggers.add(u.id)) notify(m.userId, u, 1, "赞了你的动态", null, m);
        } else {
            m.diggers.remove(u.id);
        }
        return m;
    }

    public Comment addComment(UserRecord u, long momentId, String content, String replyCommentId) {
        Moment m = requireMoment(momentId);
        if (content == null || content.trim().isEmpty()) throw new ApiFailure("param_error", 400, "评论内容不能为空");
        Comment c = new Comment();
        c.id = newId();
        c.userId = u.id;
        c.content = content;
        c.time = System.currentTimeMillis();
        if (replyCommentId != null && !replyCommentId.isEmpty()) {
            Comment replied = null;
            for (Comment x : m.comments) if (x.id.equals(replyCommentId)) replied = x;
            if (replied == null) throw ApiFailure.noExist("评论");
            c.replyUserId = replied.userId;
        }
        m.comments.add(c);
        notify(m.userId, u, 2, "评论了你的动态", c, m);
        if (c.replyUserId != null && !c.replyUserId.equals(m.userId)) {
            notify(c.replyUserId, u, 3, "回复了你的评论", c, m);
        }
        return c;
    }

    /** An interactive message (NoticeInfo) for owner; type 1 like, 2 comment, 3 reply. */
    private void notify(String ownerId, UserRecord actor, int type, String operate, Comment c, Moment m) {
        if (ownerId.equals(actor.id)) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", newId());
        n.addProperty("type", type);
        n.addProperty("operateType", type == 1 ? 0 : 7); // the app's codes (NoticeInfo): 0 like, 7 comment
        n.addProperty("operate", operate);
        n.addProperty("content", c == null ? "" : c.content);
        n.addProperty("count", 1);
        n.addProperty("addTime_", timeText(System.currentTimeMillis()));
        n.addProperty("addTime0_", timeText(System.currentTimeMillis()));
        n.add("user", noticeUser(actor));
        if (c != null && c.replyUserId != null) n.add("replyUser", noticeUser(users.get(c.replyUserId)));
        if (c != null) {
            JsonObject ce = new JsonObject();
            ce.addProperty("content", c.content);
            n.add("comment", ce);
        }
        JsonObject assoc = new JsonObject();
        assoc.addProperty("id", m.id);
        assoc.addProperty("images", m.images);
        assoc.addProperty("videoCovers", m.videoCovers);
        n.add("assoc", assoc);
        notices.computeIfAbsent(ownerId, k -> new ArrayList<>()).add(0, n);
        unreadNotices.merge(ownerId, 1, Integer::sum);
        JsonObject unread = new JsonObject();
        unread.addProperty("unread", unreadNotices.get(ownerId));
        pushIms(ownerId, 11, unread); // the app then asks for its unread count (unreadPushNotice)
    }

    public JsonObject noticeUser(UserRecord u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("id", u.id);
        o.addProperty("name", nz(u.nickname));
        o.addProperty("avatar", nz(u.avatar));
        o.addProperty("gender", u.gender);
        return o;
    }

    public JsonObject commentJson(Comment c, Moment m) {
        JsonObject n = new JsonObject();
        n.addProperty("id", c.id);
        n.addProperty("type", c.replyUserId == null ? 1 : 2);
        n.addProperty("content", c.content);
        n.addProperty("addTime_", timeText(c.time));
        n.addProperty("addTime0_", timeText(c.time));
        n.add("user", noticeUser(users.get(c.userId)));
        if (c.replyUserId != null) n.add("replyUser", noticeUser(users.get(c.replyUserId)));
        JsonObject assoc = new JsonObject();
        assoc.addProperty("id", m.id);
        assoc.addProperty("images", m.images);
        assoc.addProperty("videoCovers", m.videoCovers);
        n.add("assoc", assoc);
        return n;
    }

    /** DynamicInfo as seen by viewer. */
    public JsonObject momentJson(Moment m, UserRecord viewer) {
        UserRecord author = users.get(m.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("userId", m.userId);
        o.addProperty("content", m.content);
        o.addProperty("images", m.images);
        o.addProperty("videos", m.videos);
        o.addProperty("videoCovers", m.videoCovers);
        o.addProperty("digCount", m.diggers.size());
        o.addProperty("commentCount", m.comments.size());
        o.addProperty("donateCount", m.donateCount);
        o.addProperty("dug", viewer != null && m.diggers.contains(viewer.id));
        o.addProperty("firstChat", false);
        o.addProperty("ad", false);
        o.addProperty("updateTime", m.time);
        o.addProperty("updateTime0_", timeText(m.time));
        JsonObject u = new JsonObject();
        if (author != null) {
            u.addProperty("id", author.id);
            u.addProperty("name", nz(author.nickname));
            u.addProperty("avatar", nz(author.avatar));
            u.addProperty("gender", author.gender);
            u.addProperty("age", age(author));
            u.addProperty("height", intDetail(author, "height"));
            u.addProperty("job", nz(author.details.get("job")));
            u.addProperty("vip", false);
            u.addProperty("onlineStatus", author.status);
            u.addProperty("realNameStatus", 0);
            u.addProperty("avatarStatus", author.avatar == null ? 0 : 1);
        }
        o.add("user", u);
        return o;
    }

    // ------------------------------------------------------------------ user JSON

    /** UserInfo as the viewer sees it (viewer null or the user itself: the owner's view with token fields left out). */
    public JsonObject userInfoJson(UserRecord u, UserRecord viewer) {
        boolean own = viewer == null || viewer.id.equals(u.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uid", u.id);
        o.addProperty("uId", u.id);
        o.addProperty("vuId", u.id);
        o.addProperty("username", own ? nz(u.phone) : "");
        if (own) o.addProperty("phone", nz(u.phone));
        o.addProperty("nickname", nz(u.nickname));
        o.addProperty("name", nz(u.nickname));
        o.addProperty("avatar", nz(u.avatar));
        o.addProperty("gender", u.gender);
        LocalDate born = parseDate(u.birthday); // the app reads the birthday as epoch milliseconds
        o.addProperty("birthday", born == null ? "" : String.valueOf(born.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        o.addProperty("age", age(u));
        o.addProperty("constellation", constellation(u.birthday));
        o.addProperty("needSetGender", u.gender == 0);
        o.addProperty("inviteCode", own ? u.inviteCode : "");
        o.addProperty("inviteBound", u.inviterId != null);
        o.addProperty("vip", u.vip);
        if (own) o.addProperty("isShowChargeSetting", u.showChargeSetting);
        o.addProperty("vipExpireTime", 0);
        o.addProperty("realNamed", false);
        o.addProperty("avatared", u.avatar != null && !u.avatar.isEmpty());
        o.addProperty("online", u.status != 0 || own);
        o.addProperty("isOnline", u.status != 0 || own);
        o.addProperty("voiceUrl", nz(u.voiceUrl));
        o.addProperty("voiceDuration", u.voiceDuration);
        o.addProperty("voiceStatus", u.voiceUrl == null ? "" : "1");
        o.addProperty("coverVideoUrl", nz(u.coverVideoUrl));
        o.addProperty("coverVideoPic", nz(u.coverVideoPic));
        o.addProperty("coverVideoStatus", nz(u.coverVideoStatus));
        o.addProperty("floatingScreenAnonymous", u.floatingScreenAnonymous);
        o.addProperty("iceBreakerSwitch", u.iceBreakerSwitch);
        o.addProperty("canEditInfo", own);
        o.addProperty("canEditPhoto", own);
        o.addProperty("follow", countFollowing(u.id));
        o.addProperty("fans", countFans(u.id));
        o.addProperty("friends", countFriends(u.id));
        o.addProperty("visitor", countVisitors(u.id));
        o.addProperty("supplyProgress", supplyProgress(u));
        if (!own) {
            o.addProperty("isFollowed", isFollowing(viewer.id, u.id));
            o.addProperty("isLike", isFollowing(viewer.id, u.id));
            o.addProperty("isBlock", isBlocking(viewer.id, u.id));
            o.addProperty("canFocusOn", !blockedBetween(viewer.id, u.id));
            o.addProperty("alias", nz(aliases.get(viewer.id + ">" + u.id)));
            o.addProperty("isFirstChat", firstChat(viewer.id, u.id));
        }
        JsonObject coin = new JsonObject();
        coin.addProperty("id", u.id);
        coin.addProperty("activeAmount", String.valueOf(u.coins));
        o.add("coin", own ? coin : null);
        JsonObject integral = new JsonObject();
        integral.addProperty("id", u.id);
        integral.addProperty("totalAmount", String.valueOf(u.integral));
        integral.addProperty("activeAmount", String.valueOf(u.integral));
        if (own) o.add("integral", integral);
        JsonObject dto = new JsonObject();
        dto.addProperty("id", u.id);
        for (Map.Entry<String, String> e : u.details.entrySet()) {
            String k = e.getKey();
            if ("height".equals(k) || "weight".equals(k) || "maritalStatus".equals(k)) {
                dto.addProperty(k, intDetail(u, k));
            } else {
                dto.addProperty(k, e.getValue());
            }
        }
        o.add("userInfo", dto);
        // The info grid of the person page: one title -> value pair for each detail filled in.
        JsonObject base = new JsonObject();
        String[][] grid = {{"job", "职业", ""}, {"height", "身高", "cm"}, {"weight", "体重", "kg"},
                {"education", "学历", ""}, {"yearSalary", "年收入", ""}, {"hometown", "家乡", ""}};
        for (String[] g : grid) {
            String v = u.details.get(g[0]);
            if (v != null && !v.isEmpty()) base.addProperty(g[1], g[2].isEmpty() ? v : intDetail(u, g[0]) + g[2]);
        }
        o.add("userBaseInfo", base);
        JsonArray tags = new JsonArray();
        for (String t : u.tags) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", t);
            tag.addProperty("content", t);
            tags.add(tag);
        }
        o.add("tagList", tags);
        return o;
    }

    /** HomeListBean of a user for the viewer. */
    public JsonObject homeItemJson(UserRecord u, UserRecord viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", nz(u.nickname));
        o.addProperty("avatar", nz(u.avatar));
        o.addProperty("constellation", constellation(u.birthday));
        o.addProperty("realNamed", false);
        o.addProperty("avatared", u.avatar != null && !u.avatar.isEmpty());
        o.addProperty("age", age(u));
        o.addProperty("gender", u.gender);
        o.addProperty("job", nz(u.details.get("job")));
        o.addProperty("height", intDetail(u, "height"));
        o.addProperty("voiceUrl", nz(u.voiceUrl));
        o.addProperty("voiceDuration", String.valueOf(u.voiceDuration));
        o.addProperty("isFirstChat", viewer != null && firstChat(viewer.id, u.id));
        o.addProperty("vip", u.vip);
        o.addProperty("online", u.status != 0);
        o.addProperty("alias", viewer == null ? "" : nz(aliases.get(viewer.id + ">" + u.id)));
        o.addProperty("slogan", nz(u.details.get("slogan")));
        o.addProperty("label", nz(u.details.get("location")));
        return o;
    }

    /** Users the viewer may see in lists: complete profiles, not the viewer, no block either way. */
    public List<UserRecord> listable(UserRecord viewer) {
        List<UserRecord> out = new ArrayList<>();
        for (UserRecord u : users.values()) {
            if (!u.profileComplete()) continue;
            if (viewer != null && (u.id.equals(viewer.id) || blockedBetween(viewer.id, u.id))) continue;
            out.add(u);
        }
        return out;
    }

    public int countVisitors(String id) {
        int n = 0;
        for (Visit v : visits) if (v.to.equals(id)) n++;
        return n;
    }

    private int supplyProgress(UserRecord u) {
        String[] keys = {"job", "slogan", "hometown", "education", "height", "weight", "yearSalary"};
        int filled = 0;
        for (String k : keys) if (u.details.get(k) != null && !u.details.get(k).isEmpty()) filled++;
        return filled * 100 / keys.length;
    }

    /** Income points a coin earns its receiver: the exchange options' rate (100 points for 10 coins). */
    public static final int INTEGRAL_PER_COIN = 10;

    /** Lists a change of u's coins (flow 1 in, -1 out) in its coin records, newest first. */
    public void coinLog(UserRecord u, int flow, String type, long amount) {
        u.coinLogs.add(0, log(flow, type, String.valueOf(flow < 0 ? -amount : amount)));
    }

    /** Lists a change of u's income (flow 1 in, -1 out) in its income records, newest first. */
    public void integralLog(UserRecord u, int flow, String type, long amount) {
        u.integralLogs.add(0, log(flow, type, String.valueOf(amount)));
    }

    /** Charges payer coins for what receiver is paid, crediting it as receiver's income (its record names the payer, toUserId); both are listed. */
    public void charge(UserRecord payer, UserRecord receiver, String type, long coins) {
        payer.coins -= coins;
        coinLog(payer, -1, type, coins);
        receiver.integral += coins * INTEGRAL_PER_COIN;
        integralLog(receiver, 1, type, coins * INTEGRAL_PER_COIN);
        receiver.integralLogs.get(0).addProperty("toUserId", payer.id);
    }

    /** A record (ProfitBean) as the coin and income record pages show it. */
    private JsonObject log(int flow, String type, String amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        o.addProperty("flow", String.valueOf(flow));
        o.addProperty("subject", type);
        o.addProperty("tradeType_", type);
        o.addProperty("tradeAmount", amount);
        o.addProperty("addTime_", timeText(System.currentTimeMillis()));
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** PageBean JSON: {list, total} for one page (from 1) of items. */
    public static <T> JsonObject page(List<T> all, int page, int pageSize, Function<T, JsonElement> toJson) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        int from = (page - 1) * pageSize;
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            if (i >= 0) list.add(toJson.apply(all.get(i)));
        }
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    /** An empty PageBean: {list: [], total: 0}. */
    public static JsonObject emptyPage() {
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        o.addProperty("total", 0);
        return o;
    }

    public static <T> List<T> newestFirst(List<T> in) {
        List<T> out = new ArrayList<>(in);
        Collections.reverse(out);
        return out;
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }

    public static int intDetail(UserRecord u, String key) {
        String v = u.details.get(key);
        if (v == null) return 0;
        try {
            return (int) Double.parseDouble(v.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static LocalDate parseDate(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            if (s.matches("\\d{10,13}")) {
                long ms = Long.parseLong(s);
                if (s.length() == 10) ms *= 1000;
                return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            }
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int age(UserRecord u) {
        LocalDate d = parseDate(u.birthday);
        return d == null ? 0 : Math.max(0, Period.between(d, LocalDate.now()).getYears());
    }

    public static String constellation(String birthday) {
        LocalDate d = parseDate(birthday);
        if (d == null) return "";
        int md = d.getMonthValue() * 100 + d.getDayOfMonth();
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        String name = "摩羯座";
        for (int i = 0; i < starts.length; i++) if (md >= starts[i]) name = names[i];
        return name;
    }

    public static String timeText(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    public static String today() {
        return LocalDate.now().toString();
    }
}
