/*
 * Stand-in for the app's REST backend, which is not available: audio / video calls. canCall gives
 * the caller's options for a callee, create opens a call (a channel name and a random RTC token;
 * the media itself is not served here), connect / hang up / ignore / notify move it on, and every
 * call ends up in both parties' call records. A call is connected from the callee's answer (its
 * connect), which starts its clock; the callee's hang-up while it rings refuses it. A call's end
 * (a hang-up, or the callee's ignore while it rings) goes into the pair's chat once, from the user
 * who ended it: 601 video / 603 voice (CallMsgBean: ts, the seconds it was connected; fromUserId,
 * the caller; quitUserId, who ended it). The caller
 * pays (canCall's and create's isPayer, markUser's payUserId). A call's price is the callee's chosen
 * price for its type (the charge settings' customPrices, as chatPrice shows it), free where none is
 * chosen; the caller needs the coins for one minute to call, and a connected call's hang-up charges
 * each begun minute. A type the callee switched off in the charge settings (customPriceStates 0)
 * is answered as one the callee can't take (status "0"), and create refuses it. The parties hear
 * of their calls through NIM custom notifications (BackendState.notifyNim): create rings the
 * callee (600 video, 602 voice), a hang-up or the ignore of a ringing call tells the other party
 * (601 video, 603 voice: who quit, 2 where the callee refused it ringing, else -1), and a priced
 * call that connects while the caller's coins cover less than two minutes warns the caller (400).
 * Accepting a speed-dating match (st.speedMatches) opens its call; the matched user gets its side as 804 (NIM).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CallArea implements Area {
    private BackendState st;
    private int nextCall = 1;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "im/call/canCall", this::canCall);
        s.route("POST", "im/call/create", this::create);
        s.route("POST", "im/call/connect", this::connect);
        s.route("POST", "im/call/hangUp", r -> {
            BackendState.UserRecord me = r.requireUser();
            JsonObject c = findCall(r);
            boolean ringing = "calling".equals(c.get("state").getAsString());
            tellEnd(c, me.id);
            BackendState.endCall(c, ringing && me.id.equals(c.get("to").getAsString()) ? "refused" : "ended");
            chargeMinutes(c);
            recordInChat(c, me.id);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "im/call/ignore", r -> {
            // A speed-dating popup ignores its match by the match id; a ringing call by channel.
            // A match already answered stays answered.
            JsonObject m = ownMatch(r);
            if (m == null) {
                JsonObject c = findCall(r);
                if ("calling".equals(c.get("state").getAsString())) tellEnd(c, r.requireUser().id);
                recordInChat(c, r.requireUser().id);
                return update(r, "ignored");
            }
            if ("matched".equals(m.get("state").getAsString())) m.addProperty("state", "ignored");
            return JsonNull.INSTANCE;
        });
        s.route("POST", "im/call/notify", r -> update(r, r.strOr("type", "notified")));
        s.route("POST", "im/call/forcePut", r -> {
            r.requireUser();
            throw new ApiFailure("unavailable", 403, "对方暂时无法接听");
        });
        s.route("POST", "im/call/matchingAnswer", this::matchingAnswer);
        s.route("POST", "im/call/rtcToken", r -> {
            JsonObject call = findCall(r);
            JsonObject o = new JsonObject();
            o.addProperty("token", st.digits(32));
            o.addProperty("channelName", call.get("channelName").getAsString());
            return o;
        });
        s.route("POST", "im/call/submitResult", r -> {
            findCall(r).addProperty("score", r.strOr("score", r.strOr("result", "")));
            return new JsonObject();
        });
        s.route("POST", "im/call/markUser", this::markUser);
        s.route("GET", "im/call/records", this::records);
    }

    private JsonElement canCall(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
        if (to.id.equals(me.id)) throw new ApiFailure("param_error", 400, "不能呼叫自己");
        if (st.blockedBetween(me.id, to.id)) throw new ApiFailure("blocked", 403, "无法呼叫对方");
        JsonArray a = new JsonArray();
        // The app's call types: "3" video, "2" voice; status "1" is callable. content is the text
        // of the video-only dialog's key, lockContent the text of a type while it is locked.
        for (String type : new String[]{"3", "2"}) {
            String title = "3".equals(type) ? "视频通话" : "语音通话";
            JsonObject p = priceOf(to, type);
            String words = p == null ? "免费" : p.get("remark").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("price", p == null ? "0" : p.get("coin").getAsString());
            o.addProperty("isPayer", "1");
            o.addProperty("status", switchedOff(to, type) ? "0" : "1");
            o.addProperty("isFree", p == null ? "1" : "0");
            o.addProperty("toUserId", to.id);
            o.addProperty("freeDuration", 0);
            o.addProperty("title", title);
            o.addProperty("desc", words);
            o.addProperty("content", title + "（" + words + "）");
            o.addProperty("lockContent", title + "未解锁");
            o.addProperty("descColor", "#999999");
            a.add(o);
        }
        return a;
    }

    private JsonElement create(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
        if (to.id.equals(me.id)) throw new ApiFailure("param_error", 400, "不能呼叫自己");
        if (st.blockedBetween(me.id, to.id)) throw new ApiFailure("blocked", 403, "无法呼叫对方");
        if (switchedOff(to, r.str("type"))) throw new ApiFailure("unavailable", 403, "对方已关闭此通话");
        JsonObject p = priceOf(to, r.str("type"));
        int price = p == null ? 0 : p.get("coin").getAsInt();
        if (me.coins < price) throw ApiFailure.noCoin();
        String channel = "call" + (nextCall++) + "_" + st.digits(6);
        JsonObject call = new JsonObject();
        call.addProperty("id", st.callRecords.size() + 1);
        call.addProperty("channelName", channel);
        call.addProperty("from", me.id);
        call.addProperty("to", to.id);
        call.addProperty("mediaType", "2".equals(r.str("type")) ? 1 : 2);
        call.addProperty("state", "calling");
        call.addProperty("begin", System.currentTimeMillis());
        call.addProperty("price", price);
        st.callRecords.add(call);

        JsonObject o = new JsonObject();
        o.addProperty("isCreate", true);
        o.addProperty("type", 1);
        o.addProperty("channelName", channel);
        o.addProperty("token", st.digits(32));
        o.addProperty("rtcUid", Long.parseLong(me.id));
        o.add("other", party(to));
        o.addProperty("price", price);
        o.addProperty("isPayer", true);
        ring(me, to, r.str("type"), o);
        return o;
    }

    /**
     * The callee's invitation (600 video, 602 voice): the caller's reply as the callee sees it, with
     * its own RTC token and uid, the caller as the other party, and not the payer.
     */
    private void ring(BackendState.UserRecord me, BackendState.UserRecord to, String type, JsonObject reply) {
        JsonObject msg = new JsonObject();
        msg.addProperty("channelName", reply.get("channelName").getAsString());
        msg.addProperty("token", st.digits(32));
        msg.addProperty("rtcUid", Long.parseLong(to.id));
        msg.add("other", party(me));
        msg.addProperty("price", reply.get("price").getAsInt());
        msg.addProperty("isPayer", false);
        st.notifyNim(to.id, "2".equals(type) ? 602 : 600, msg);
    }

    /** A party of a call as the other side's CreateCall names it (OtherUserInfo). */
    static JsonObject party(BackendState.UserRecord u) {
        JsonObject other = new JsonObject();
        other.addProperty("rtcUid", Long.parseLong(u.id));
        other.addProperty("userId", u.id);
        other.addProperty("nickname", BackendState.nz(u.nickname));
        other.addProperty("avatar", BackendState.nz(u.avatar));
        other.addProperty("gender", u.gender == 1 ? "M" : u.gender == 2 ? "F" : "");
        return other;
    }

    /**
     * The other party of a call still open (ringing or connected) hears that quitter ends it
     * (601 video, 603 voice): state 2 where the callee refuses it while it rings, -1 otherwise.
     */
    private void tellEnd(JsonObject c, String quitter) {
        String state = c.get("state").getAsString(), from = c.get("from").getAsString();
        if (!"calling".equals(state) && !"connected".equals(state)) return;
        JsonObject msg = new JsonObject();
        msg.addProperty("channelName", c.get("channelName").getAsString());
        msg.addProperty("quitUserId", quitter);
        msg.addProperty("state", "calling".equals(state) && !quitter.equals(from) ? 2 : -1);
        st.notifyNim(quitter.equals(from) ? c.get("to").getAsString() : from, c.get("mediaType").getAsInt() == 1 ? 603 : 601, msg);
    }

    /**
     * A priced call that connects while its payer's coins cover less than two minutes warns the
     * payer (400 NoCoinBean); a payer none of whose orders was paid has never recharged.
     */
    private void warnLowBalance(JsonObject c) {
        int price = c.get("price").getAsInt();
        BackendState.UserRecord payer = st.users.get(c.get("from").getAsString());
        if (price <= 0 || payer.coins >= 2L * price) return;
        JsonObject msg = new JsonObject();
        msg.addProperty("msg", "余额仅够通话" + payer.coins / price + "分钟，请及时充值");
        msg.addProperty("isFirstRecharge", st.orders.values().stream()
                .noneMatch(o -> payer.id.equals(o.get("userId").getAsString()) && o.get("status").getAsInt() != 0));
        st.notifyNim(payer.id, 400, msg);
    }

    /** The callee's chosen price config (coin a minute, remark) for a call type ("2" voice, else video), or null when free. */
    private static JsonObject priceOf(BackendState.UserRecord to, String type) {
        JsonObject c = to.customPrices.get("2".equals(type) ? 1 : 2);
        return c == null || c.get("coin").getAsInt() <= 0 ? null : c;
    }

    /** The callee switched this call type ("2" voice, else video) off in the charge settings. */
    private static boolean switchedOff(BackendState.UserRecord to, String type) {
        return to.customPriceStates.getOrDefault("2".equals(type) ? 1 : 2, 1) == 0;
    }

    /**
     * An ended call that was connected costs its caller each begun minute at its price, once
     * ("paid"). A caller whose coins run short pays only the whole minutes they cover, no debt.
     */
    private void chargeMinutes(JsonObject c) {
        int price = c.has("price") ? c.get("price").getAsInt() : 0;
        if (price <= 0 || !c.has("durationMs") || c.has("paid")) return;
        BackendState.UserRecord caller = st.users.get(c.get("from").getAsString());
        long minutes = Math.min((c.get("durationMs").getAsLong() + 59_999) / 60_000, caller.coins / price);
        c.addProperty("paid", minutes * price);
        if (minutes > 0) st.charge(caller, st.users.get(c.get("to").getAsString()),
                c.get("mediaType").getAsInt() == 1 ? "语音通话" : "视频通话", minutes * price);
    }

    /** The call's record in the pair's chat, once a call, from quitter (who ended it) to the other. */
    private void recordInChat(JsonObject c, String quitter) {
        if (c.has("inChat")) return;
        c.addProperty("inChat", true);
        String from = c.get("from").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("ts", String.valueOf(c.has("durationMs") ? c.get("durationMs").getAsLong() / 1000 : 0));
        m.addProperty("fromUserId", from);
        m.addProperty("quitUserId", quitter);
        st.sendIntoChat(quitter, quitter.equals(from) ? c.get("to").getAsString() : from,
                c.get("mediaType").getAsInt() == 1 ? 603 : 601, m);
    }

    /** The caller's speed-dating match named by "id" (st.speedMatches), or null. */
    private JsonObject ownMatch(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject m = r.has("id") ? st.speedMatches.get(r.longOr("id", 0)) : null;
        return m != null && me.id.equals(m.get("userId").getAsString()) ? m : null;
    }

    /**
     * Accepting a speed-dating match still open ("matched") opens the call with the matched user,
     * connected from then on (accepting is the answer): the call record and the CreateCall, whose
     * type is the media (3 video for speedDatingType 2, else 2 voice); the matched user gets its own
     * side of it (804: the same channel, its own token and rtcUid, the accepting user as other).
     */
    private JsonElement matchingAnswer(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject m = ownMatch(r);
        if (m == null || !"matched".equals(m.get("state").getAsString())) throw ApiFailure.noExist("匹配");
        BackendState.UserRecord to = st.requireUser(m.get("otherId").getAsString());
        m.addProperty("state", "answered");
        int type = m.get("speedDatingType").getAsInt() == 2 ? 3 : 2;
        String channel = "match" + (nextCall++) + "_" + st.digits(6);
        JsonObject call = new JsonObject();
        call.addProperty("id", st.callRecords.size() + 1);
        call.addProperty("channelName", channel);
        call.addProperty("from", me.id);
        call.addProperty("to", to.id);
        call.addProperty("mediaType", type == 2 ? 1 : 2);
        call.addProperty("state", "connected");
        call.addProperty("begin", System.currentTimeMillis());
        call.addProperty("connectedAt", System.currentTimeMillis());
        st.callRecords.add(call);
        st.notifyNim(to.id, 804, matchCall(to, me, channel, type));
        return matchCall(me, to, channel, type);
    }

    /** One side's CreateCall of a speed-dating match's call (type 3 video, 2 voice). */
    private JsonObject matchCall(BackendState.UserRecord me, BackendState.UserRecord to, String channel, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("isCreate", true);
        o.addProperty("type", type);
        o.addProperty("isQuickMatching", true);
        o.addProperty("channelName", channel);
        o.addProperty("token", st.digits(32));
        o.addProperty("rtcUid", Long.parseLong(me.id));
        o.add("other", party(to));
        return o;
    }

    private JsonObject findCall(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String channel = r.first("channelName", "channel", "roomId");
        for (JsonObject c : BackendState.newestFirst(st.callRecords)) {
            boolean mine = c.get("from").getAsString().equals(me.id) || c.get("to").getAsString().equals(me.id);
            if (mine && (channel == null || channel.equals(c.get("channelName").getAsString()))) return c;
        }
        throw ApiFailure.noExist("通话");
    }

    /**
     * The rating card of a call (SelectCellBean), from its record: the other party, how long it
     * was connected (so far, if the hang-up has not landed yet), whether the asker follows them;
     * the caller is the payer (canCall's and create's isPayer), whom the app asks to rate. A call
     * never connected (refused, cancelled) has nothing to rate: no card.
     */
    private JsonElement markUser(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject c = findCall(r);
        if (!c.has("connectedAt")) return JsonNull.INSTANCE;
        String from = c.get("from").getAsString(), to = c.get("to").getAsString();
        BackendState.UserRecord other = st.users.get(from.equals(me.id) ? to : from);
        long ms = c.has("durationMs") ? c.get("durationMs").getAsLong()
                : c.has("connectedAt") ? System.currentTimeMillis() - c.get("connectedAt").getAsLong() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("channelName", c.get("channelName").getAsString());
        o.addProperty("fromUserId", from);
        o.addProperty("toUserId", to);
        o.addProperty("payUserId", from);
        o.addProperty("nickname", other == null ? "" : BackendState.nz(other.nickname));
        o.addProperty("avatar", other == null ? "" : BackendState.nz(other.avatar));
        o.addProperty("duration", ms / 1000);
        o.addProperty("focusOn", other != null && st.isFollowing(me.id, other.id));
        return o;
    }

    /** The callee's connect answers the ringing call; the caller's own (on joining the channel) changes nothing. */
    private JsonElement connect(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject c = findCall(r);
        if (me.id.equals(c.get("to").getAsString()) && "calling".equals(c.get("state").getAsString())) {
            c.addProperty("state", "connected");
            c.addProperty("connectedAt", System.currentTimeMillis());
            warnLowBalance(c);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement update(BackendRequest r, String state) {
        findCall(r).addProperty("state", state);
        return JsonNull.INSTANCE;
    }

    private JsonElement records(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : BackendState.newestFirst(st.callRecords)) {
            if (c.get("from").getAsString().equals(me.id) || c.get("to").getAsString().equals(me.id)) mine.add(c);
        }
        return BackendState.page(mine, r.page(), r.pageSize(), c -> {
            String otherId = c.get("from").getAsString().equals(me.id) ? c.get("to").getAsString() : c.get("from").getAsString();
            BackendState.UserRecord u = st.users.get(otherId);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("toUserId", otherId);
            o.addProperty("nickname", u == null ? "" : BackendState.nz(u.nickname));
            o.addProperty("avatar", u == null ? "" : BackendState.nz(u.avatar));
            o.addProperty("online", u != null && u.status != 0);
            o.addProperty("beginTime_", BackendState.timeText(c.get("begin").getAsLong()));
            o.addProperty("mediaType", c.get("mediaType").getAsInt());
            o.addProperty("mediaType_", c.get("mediaType").getAsInt() == 1 ? "语音通话" : "视频通话");
            long ms = c.has("durationMs") ? c.get("durationMs").getAsLong() : 0;
            o.addProperty("duration_", String.format("%02d:%02d", ms / 60000, (ms / 1000) % 60));
            return o;
        });
    }
}
