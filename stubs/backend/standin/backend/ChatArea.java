/*
 * Stand-in for the app's REST backend, which is not available: the chat-side calls. Private
 * messages sent through the REST call (the call-invite line) are kept (the IM channel itself is
 * not served here) and go into the pair's chat as a call invitation (907, CallOnLineBean: title,
 * the line as content), using one of the sender's call invites of the day (the phrases' extra
 * tells a VIP how many are left),
 * contacts and intimacy lists come from follows and messages (the friends screen's lists: mutual
 * follows, whom the user follows, who follows the user), chat prices are the user's own
 * settings (free text chat by default), greetings (with the one the user made default) and common
 * phrases are kept per user; a user deleted from the like list no longer follows the user. Gifts cost
 * coins: the catalogue is what BackendState.giftTypes/gifts hold; a send is charged at the gift's
 * coin × giftNum (BackendState.charge: the receiver's income) when the sender's coins cover it,
 * else it answers the app's low-balance status. Tacit questions are handed out in turn from
 * BackendState.tacitQuestions; answers (one of the question's own) are kept in tacitAnswers and go
 * into the pair's chat as a quiz (803), which the one asked answers once: the result, both picks,
 * follows it there. From-heart questions come from heartQuestions; the truth (1) / dare (2) picks
 * sent are kept and the question goes into the chat (906), new for BackendState.heartOvertime.
 * The backpack lists the user's BackendState.backpacks; a backpack send (sendPack) takes giftNum of
 * the gift out of it, at no coin cost, and credits the receiver's income with the gift's worth, its
 * record naming the giver, as a bought gift's is. A pair's fee relation (who pays in its chat) names the payer BackendState.feePayers
 * holds for the pair, none unless a test set one. Each gift sent (from the backpack too) goes into
 * the pair's chat: 800, GiftMsgBean (the gift, num, amount in coins).
 * A gift sent (bought or from the backpack) also plays its effect (the gift's url) on both sides: 800 (NIM)
 * to the sender and the receiver.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChatArea implements Area {
    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "im/user-custom-price/chatPrice", r -> {
            r.requireUser();
            JsonObject o = prices(st.requireUser(r.required("toUserId")));
            o.addProperty("greetPrice", 0);
            o.addProperty("greetPrice_", "免费");
            return o;
        });
        s.route("GET", "im/user-custom-price/data", r -> {
            BackendState.UserRecord me = r.requireUser();
            JsonObject o = prices(me);
            o.addProperty("audioState", me.customPriceStates.getOrDefault(1, 1));
            o.addProperty("videoState", me.customPriceStates.getOrDefault(2, 1));
            o.addProperty("hideSetting", !me.showChargeSetting);
            return o;
        });
        s.route("GET", "im/user-custom-price-config/list", r -> {
            BackendState.UserRecord me = r.requireUser();
            int type = r.intOr("type", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : st.customPriceConfigs) if (c.get("type").getAsInt() == type) list.add(c);
            JsonObject o = new JsonObject();
            o.addProperty("level", me.charmLevel);
            o.addProperty("hasAutoCharge", false);
            o.add("list", list);
            return o;
        });
        s.route("POST", "im/user-custom-price/edit", r -> {
            BackendState.UserRecord me = r.requireUser();
            if (!me.showChargeSetting) throw new ApiFailure("unavailable", 403, "暂不支持设置收费");
            int type = r.intOr("type", 0);
            if (type < 1 || type > 3) throw ApiFailure.badParam("type");
            if (r.first("state") != null) {
                int state = r.intOr("state", -1);
                if (state != 0 && state != 1) throw ApiFailure.badParam("state");
                me.customPriceStates.put(type, state);
                return new com.google.gson.JsonPrimitive("");
            }
            String typeId = r.required("typeId");
            for (JsonObject c : st.customPriceConfigs) {
                if (c.get("type").getAsInt() != type || !typeId.equals(c.get("id").getAsString())) continue;
                if (c.get("level").getAsInt() > me.charmLevel) throw new ApiFailure("levelLow", 400, "魅力等级不足");
                me.customPrices.put(type, c);
                return new com.google.gson.JsonPrimitive(c.get("remark").getAsString());
            }
            throw ApiFailure.noExist("价格");
        });

        s.route("POST", "im/message/send", this::sendMessage);
        s.route("POST", "im/im/chatGreet", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.first("toUserId", "userId"));
            String text = me.greetings.isEmpty() ? "你好" : me.greetings.get(0);
            keepMessage(me, to, r.strOr("content", text));
            return JsonNull.INSTANCE;
        });
        s.route("POST", "im/user-greet-popup/handle", r -> JsonNull.INSTANCE);
        s.route("GET", "im/message/phrases", r -> {
            BackendState.UserRecord me = r.requireUser();
            JsonArray a = new JsonArray();
            for (String w : me.oftenWords) a.add(w);
            r.extra = callInvites(me).toString();
            return a;
        });
        s.route("GET", "user/custom-greet/oftenWord", r -> wordsPage(r, r.requireUser().oftenWords));
        s.route("POST", "user/custom-greet/addOftenWord", r -> {
            BackendState.UserRecord me = r.requireUser();
            String content = r.required("content");
            me.oftenWords.add(content);
            return word(me.oftenWords.size(), content);
        });
        s.route("POST", "user/custom-greet/delOftenWord", r -> {
            BackendState.UserRecord me = r.requireUser();
            int id = r.intOr("id", 0); // ids are positions from 1: the app treats id <= 0 as built-in
            if (id < 1 || id > me.oftenWords.size()) throw ApiFailure.noExist("常用语");
            return word(id, me.oftenWords.remove(id - 1));
        });
        s.route("GET", "user/custom-greet/list", r -> {
            BackendState.UserRecord me = r.requireUser();
            List<Integer> idx = new ArrayList<>();
            for (int i = 0; i < me.greetings.size(); i++) idx.add(i);
            return BackendState.page(idx, r.page(), r.pageSize(), i -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i));
                o.addProperty("text", me.greetings.get(i));
                o.addProperty("status", "1");
                o.addProperty("defaultFlag", i == me.defaultGreeting ? 1 : 0);
                return o;
            });
        });
        s.route("POST", "user/custom-greet/add", r -> {
            BackendState.UserRecord me = r.requireUser();
            me.greetings.add(r.first("text", "content") == null ? "" : r.first("text", "content"));
            return JsonNull.INSTANCE;
        });
        // The greetings screen's delete: the ticked ones (ids, comma-separated), the last first so
        // each id still names its greeting.
        s.route("POST", "user/custom-greet/del", r -> {
            BackendState.UserRecord me = r.requireUser();
            java.util.TreeSet<Integer> ids = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
            for (String ticked : r.required("ids").split(",")) ids.add(Integer.parseInt(ticked.trim()));
            for (int id : ids) {
                if (id < 0 || id >= me.greetings.size()) throw ApiFailure.noExist("招呼语");
                me.greetings.remove(id);
                if (me.defaultGreeting >= id) me.defaultGreeting = me.defaultGreeting == id ? -1 : me.defaultGreeting - 1;
            }
            return JsonNull.INSTANCE;
        });
        // "Use" on a greeting: defaultFlag 1 makes it the user's default, 0 unsets it.
        s.route("POST", "user/custom-greet/default", r -> {
            BackendState.UserRecord me = r.requireUser();
            int id = r.intOr("id", -1);
            if (id < 0 || id >= me.greetings.size()) throw ApiFailure.noExist("招呼语");
            if ("1".equals(r.str("defaultFlag"))) me.defaultGreeting = id;
            else if (me.defaultGreeting == id) me.defaultGreeting = -1;
            return JsonNull.INSTANCE;
        });

        s.route("GET", "im/intimacy/list", this::contacts);
        s.route("GET", "im/intimacy/firstList", r -> followPage(r, true, false));   // 关注: whom I follow
        s.route("GET", "im/intimacy/secondList", r -> followPage(r, false, true));  // 粉丝: who follows me
        s.route("GET", "im/intimacy/defaultList", r -> followPage(r, true, true));  // 好友: mutual follows
        s.route("GET", "im/intimacy/info", r -> {
            r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.first("toUserId", "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("currentName", "");
            o.addProperty("intimacy", "0");
            o.addProperty("nextIntimacy", "0");
            o.addProperty("currentUrl", BackendState.nz(to.avatar));
            o.add("list", new JsonArray());
            return o;
        });
        s.route("GET", "im/intimacy/chatIntimacy", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("userId"));
            int intimacy = st.intimacyOf(me.id, to.id);
            JsonObject o = new JsonObject();
            o.addProperty("intimacy", String.valueOf(intimacy));
            o.addProperty("loveThreshold", String.valueOf(intimacy >= st.heartThreshold));
            // Below the threshold the locked entry names it, and a tap on it tells how much is missing.
            boolean locked = intimacy < st.heartThreshold;
            o.addProperty("loveThresholdTips", locked ? "亲密度" + st.heartThreshold + "解锁" : "");
            o.addProperty("loveThresholdToast", locked ? "亲密度达到" + st.heartThreshold + "才能解锁心动，还差" + (st.heartThreshold - intimacy) : "");
            // The call-invite entry likewise, from its own threshold; its sheet sends only to a peer
            // who is offline, and one online (updateStatus) is told to chat instead.
            boolean callLocked = intimacy < st.callLineThreshold;
            o.addProperty("canCallOnline", String.valueOf(!callLocked));
            o.addProperty("callOnlineTips", callLocked ? "亲密度" + st.callLineThreshold + "解锁" : "");
            o.addProperty("callOnlineToast", callLocked ? "亲密度达到" + st.callLineThreshold + "才能解锁通话邀请，还差" + (st.callLineThreshold - intimacy) : "");
            o.addProperty("callOnlineInLineToast", to.status != 0 ? "对方在线，直接和TA聊天吧" : "");
            // The heart-throb entry shows while rings are on offer; a pair is bound once each has
            // given the other a ring (giveGift), as startPager answers; the chat then names it.
            o.addProperty("showLoveThreshold", String.valueOf(!st.heartRings.isEmpty()));
            o.addProperty("loveBind", String.valueOf(boundSince(me.id, to.id) > 0));
            o.addProperty("loveLevelName", boundSince(me.id, to.id) > 0 ? "心动" : "");
            return o;
        });
        // Who pays in the pair's chat: bound once the pair has a payer (BackendState.feePayers).
        s.route("GET", "im/chat/feeRelation", r -> {
            BackendState.UserRecord me = r.requireUser();
            String to = st.requireUser(r.required("userId")).id;
            String payer = st.feePayers.get(me.id.compareTo(to) < 0 ? me.id + ">" + to : to + ">" + me.id);
            JsonObject o = new JsonObject();
            o.addProperty("bind", payer != null);
            o.addProperty("isSelfPayer", me.id.equals(payer));
            return o;
        });
        s.route("GET", "user/follow/likeList", this::likeList);
        // The likes screen's delete: the ticked users (userIds, comma-separated) no longer like,
        // that is follow, the user.
        s.route("POST", "user/follow/likeList/delete", r -> {
            BackendState.UserRecord me = r.requireUser();
            for (String id : r.required("userIds").split(",")) st.follows.remove(id + ">" + me.id);
            return JsonNull.INSTANCE;
        });
        // The heart-throb page of a pair, at the intimacy the state holds for it (0 unless set):
        // unbound, below the threshold the button names it, from it on the button offers the ring;
        // bound (each has given the other a ring), the days together since the second ring, at the
        // only level the stand-in keeps (the top one), with no privileges, and the tasks BackendState.heartTasks holds.
        s.route("GET", "im/heart-throb/startPager", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("userId"));
            int intimacy = st.intimacyOf(me.id, to.id);
            JsonObject o = new JsonObject();
            long since = boundSince(me.id, to.id);
            o.addProperty("bind", since > 0);
            o.addProperty("avatar", BackendState.nz(me.avatar));
            o.addProperty("toAvatar", BackendState.nz(to.avatar));
            o.addProperty("toUserId", to.id);
            o.addProperty("intimacy", intimacy);
            o.addProperty("intimacy_", String.valueOf(intimacy));
            o.addProperty("day", String.valueOf(since > 0 ? (System.currentTimeMillis() - since) / 86_400_000L + 1 : 0));
            JsonObject level = new JsonObject();
            level.addProperty("icon", "");
            level.addProperty("intimacy", intimacy);
            o.add("currLevel", level);
            o.add("nextLevel", level.deepCopy());
            o.addProperty("isMaxLevel", true);
            o.add("bindPrivilege", new JsonArray());
            o.add("taskList", asArray(st.heartTasks));
            // Once the user's own ring is given the button reads the app's own words for it
            // (chat_give_to_user), which the app only toasts, so no second ring is charged.
            o.addProperty("buttonContent", st.ringsGiven.containsKey(me.id + ">" + to.id) ? "Ring already given"
                    : intimacy >= st.heartThreshold ? "赠送戒指" : "亲密度未达到心动值");
            o.add("unBindPrivilege", new JsonArray());
            return o;
        });

        s.route("GET", "im/gift/typeList", r -> asArray(st.giftTypes));
        s.route("GET", "im/gift/list", r -> asArray(st.backpacks.getOrDefault(r.requireUser().id, new ArrayList<>())));
        s.route("GET", "im/gift/detail", r -> asArray(st.gifts.getOrDefault(r.required("id"), new ArrayList<>())));
        s.route("POST", "im/gift/send", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
            if (me.id.equals(to.id)) throw ApiFailure.badParam("toUserId");
            String giftId = r.required("giftId");
            JsonObject gift = st.gifts.values().stream().flatMap(List::stream).filter(g -> giftId.equals(g.get("id").getAsString()))
                    .findFirst().orElseThrow(() -> ApiFailure.noExist("礼物"));
            long num = r.longOr("giftNum", 1);
            if (num < 1) throw ApiFailure.badParam("giftNum");
            long price = gift.get("coin").getAsLong() * num;
            if (me.coins < price) throw ApiFailure.noCoin();
            st.charge(me, to, "礼物", price);
            sendGiftIntoChat(me, to, gift, num);
            giftEffect(me, to, gift, num);
            return JsonNull.INSTANCE;
        });
        s.route("GET", "im/question/fromHeart", r -> {
            r.requireUser();
            if (st.heartQuestions.isEmpty()) throw ApiFailure.noExist("真心话");
            return st.heartQuestions.get(st.heartQuestionsSent.size() % st.heartQuestions.size()).deepCopy();
        });
        s.route("POST", "im/question/answer", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
            String type = r.required("questionType");
            if (!"1".equals(type) && !"2".equals(type)) throw ApiFailure.badParam("questionType");
            if (st.heartQuestions.isEmpty()) throw ApiFailure.noExist("真心话");
            int asked = st.heartQuestionsSent.size() % st.heartQuestions.size(); // the one im/question/fromHeart hands out
            JsonObject q = new JsonObject();
            q.addProperty("from", me.id);
            q.addProperty("toUserId", to.id);
            q.addProperty("questionType", type);
            st.heartQuestionsSent.add(q);
            JsonObject heart = new JsonObject(); // FromHeartBean
            heart.addProperty("id", asked);
            heart.addProperty("fromUserId", me.id);
            heart.addProperty("toUserId", to.id);
            heart.addProperty("questionType", type);
            heart.addProperty("overtime", String.valueOf(st.heartOvertime));
            heart.addProperty("titleOne", st.heartQuestions.get(asked).get("title").getAsString());
            heart.addProperty("titleTow", st.heartQuestions.get(asked).get("content").getAsString());
            st.sendIntoChat(me.id, to.id, 906, heart);
            return JsonNull.INSTANCE;
        });
        s.route("GET", "im/tacit/info", r -> {
            r.requireUser();
            if (st.tacitQuestions.isEmpty()) throw ApiFailure.noExist("默契题");
            return st.tacitQuestions.get(st.nextTacit++ % st.tacitQuestions.size()).deepCopy();
        });
        s.route("GET", "im/tacit/page", r -> {
            r.requireUser();
            String type = r.strOr("type", "");
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject q : st.tacitQuestions) if (type.equals(BackendState.nz(q.has("type") ? q.get("type").getAsString() : ""))) ofType.add(q);
            return BackendState.page(ofType, r.page(), r.pageSize(), q -> q);
        });
        s.route("POST", "im/tacit/submit", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
            String questionId = r.required("questionId");
            String answer = r.required("answer");
            JsonObject q = tacitQuestion(questionId, answer);
            JsonObject a = new JsonObject();
            a.addProperty("from", me.id);
            a.addProperty("toUserId", to.id);
            a.addProperty("questionId", questionId);
            a.addProperty("answer", answer);
            a.addProperty("questionLogId", st.newId());
            a.addProperty("msgId", java.util.UUID.randomUUID().toString());
            st.tacitAnswers.add(a);
            st.sendIntoChat(a.get("msgId").getAsString(), me.id, to.id, 803, tacitMsg(q, a));
            return JsonNull.INSTANCE;
        });
        // The one asked answers (questionLogId) once: the result, both picks, goes into the chat,
        // naming the question's message (msgId), whose place it takes.
        s.route("POST", "im/tacit/reply", r -> {
            BackendState.UserRecord me = r.requireUser();
            String logId = r.required("questionLogId");
            String answer = r.required("answer");
            JsonObject a = st.tacitAnswers.stream().filter(t -> logId.equals(t.get("questionLogId").getAsString())
                    && me.id.equals(t.get("toUserId").getAsString())).findFirst().orElseThrow(() -> ApiFailure.noExist("默契题"));
            if (a.has("toAnswer")) throw ApiFailure.badParam("questionLogId");
            JsonObject q = tacitQuestion(a.get("questionId").getAsString(), answer);
            a.addProperty("toAnswer", answer);
            JsonObject result = tacitMsg(q, a);
            result.addProperty("tacitType", "tacitResult");
            st.sendIntoChat(me.id, a.get("from").getAsString(), 803, result);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "im/gift/sendPack", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
            if (me.id.equals(to.id)) throw ApiFailure.badParam("toUserId");
            String giftId = r.required("giftId");
            List<JsonObject> pack = st.backpacks.getOrDefault(me.id, new ArrayList<>());
            JsonObject gift = pack.stream().filter(g -> giftId.equals(g.get("id").getAsString()))
                    .findFirst().orElseThrow(() -> ApiFailure.noExist("背包礼物"));
            int num = r.intOr("giftNum", 1), held = gift.get("availableNum").getAsInt();
            if (num < 1 || num > held) throw ApiFailure.badParam("giftNum");
            if (num == held) pack.remove(gift);
            else gift.addProperty("availableNum", held - num);
            long worth = gift.get("coin").getAsLong() * num * BackendState.INTEGRAL_PER_COIN;
            to.integral += worth;
            st.integralLog(to, 1, "礼物", worth);
            to.integralLogs.get(0).addProperty("toUserId", me.id);
            sendGiftIntoChat(me, to, gift, num);
            giftEffect(me, to, gift, num);
            return JsonNull.INSTANCE;
        });
        // A ring to the other of a pair, charged to the giver: the man's chosen ring (giftId), or the
        // cheapest (giveRing's marketCoin) for the woman's answer, which names none. A ring to one
        // who has given one back binds the pair (bind true: the app opens its bound page).
        s.route("POST", "im/heart-throb/giveGift", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
            if (me.id.equals(to.id)) throw ApiFailure.badParam("toUserId");
            String giftId = r.strOr("giftId", "");
            long price = st.heartRings.stream().filter(g -> giftId.isEmpty() || giftId.equals(g.get("id").getAsString()))
                    .mapToLong(g -> g.get("coin").getAsLong()).min().orElseThrow(() -> ApiFailure.noExist("戒指"));
            if (me.coins < price) throw ApiFailure.noCoin();
            st.charge(me, to, "赠送戒指", price);
            st.ringsGiven.putIfAbsent(me.id + ">" + to.id, System.currentTimeMillis());
            JsonObject o = new JsonObject();
            o.addProperty("bind", boundSince(me.id, to.id) > 0);
            o.addProperty("avatar", BackendState.nz(me.avatar));
            o.addProperty("toAvatar", BackendState.nz(to.avatar));
            o.addProperty("toNickname", BackendState.nz(to.nickname));
            return o;
        });
        // The rings a user may give a pair: BackendState.heartRings (none unless set), priced from
        // the cheapest; the balance is the user's own coins (from exchanged income). The
        // man's ring screen fills its five cells from gifts 1 to 5 and chooses the first, priced at
        // marketCoin: the five cheapest rings, cheapest first.
        s.route("GET", "im/heart-throb/giveRing", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.required("userId"));
            List<JsonObject> rings = new ArrayList<>(st.heartRings);
            rings.sort(java.util.Comparator.comparingInt(g -> g.get("coin").getAsInt()));
            int price = st.heartRings.stream().mapToInt(g -> g.get("coin").getAsInt()).min().orElse(0);
            JsonObject o = new JsonObject();
            o.addProperty("avatar", BackendState.nz(me.avatar));
            o.addProperty("toAvatar", BackendState.nz(to.avatar));
            o.addProperty("toUserId", to.id);
            o.addProperty("coin", me.coins);
            o.addProperty("integral", me.integral);
            o.addProperty("marketCoin", price);
            o.addProperty("oriCoin", price);
            o.addProperty("countDownSec", 0);
            o.addProperty("buttonTips", "");
            o.addProperty("buttonIcon", "");
            o.addProperty("femaleTitle", "");
            o.addProperty("femaleContent", "");
            o.addProperty("visitorNum", "0");
            o.addProperty("visitorRate", "0");
            o.add("exitPrivilege", new JsonArray());
            o.add("gifts", asArray(rings.subList(0, Math.min(5, rings.size()))));
            return o;
        });
    }

    /** The user's chosen chat prices (free where none is chosen): msgPrice (type 3), audioPrice (1), videoPrice (2). */
    private static JsonObject prices(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        String[] keys = {"audioPrice", "videoPrice", "msgPrice"};
        for (int type = 1; type <= 3; type++) {
            JsonObject c = u.customPrices.get(type);
            o.addProperty(keys[type - 1], c == null ? 0 : c.get("coin").getAsInt());
            o.addProperty(keys[type - 1] + "_", c == null ? "免费" : c.get("remark").getAsString());
        }
        return o;
    }

    /** The tacit question of that id, of whose answers (answerOne to answerThree) answer must be one. */
    private JsonObject tacitQuestion(String id, String answer) {
        JsonObject q = st.tacitQuestions.stream().filter(t -> id.equals(t.get("id").getAsString()))
                .findFirst().orElseThrow(() -> ApiFailure.noExist("默契题"));
        if (!java.util.Arrays.asList("answerOne", "answerTwo", "answerThree").stream()
                .anyMatch(k -> q.has(k) && answer.equals(q.get(k).getAsString()))) throw ApiFailure.badParam("answer");
        return q;
    }

    /** TacitMsgBean of a tacit answer: the question, its answers, the asker's pick (fromAnswer) and the reply's (toAnswer). */
    private static JsonObject tacitMsg(JsonObject q, JsonObject a) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"question", "answerOne", "answerTwo", "answerThree"}) m.addProperty(k, q.has(k) ? q.get(k).getAsString() : "");
        m.addProperty("fromUserId", a.get("from").getAsString());
        m.addProperty("toUserId", a.get("toUserId").getAsString());
        m.addProperty("fromAnswer", a.get("answer").getAsString());
        m.addProperty("toAnswer", a.has("toAnswer") ? a.get("toAnswer").getAsString() : "");
        m.addProperty("questionLogId", a.get("questionLogId").getAsString());
        m.addProperty("msgId", a.get("msgId").getAsString());
        return m;
    }

    private static JsonArray asArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    /** When the pair a, b was bound (the later of their rings to each other), or 0 while unbound. */
    private long boundSince(String a, String b) {
        Long ab = st.ringsGiven.get(a + ">" + b), ba = st.ringsGiven.get(b + ">" + a);
        return ab == null || ba == null ? 0 : Math.max(ab, ba);
    }

    /** The gift's effect on both sides: 800 to the sender and the receiver, msg.msg as the app reads it (gift.url the effect). */
    private void giftEffect(BackendState.UserRecord from, BackendState.UserRecord to, JsonObject gift, long num) {
        JsonObject m = new JsonObject();
        m.add("gift", gift.deepCopy());
        m.addProperty("num", num);
        m.addProperty("fromUserId", from.id);
        m.addProperty("toUserId", to.id);
        m.addProperty("receiveSense", true); // the receiver sees it too, in the sender's chat
        JsonObject msg = new JsonObject();
        msg.add("msg", m);
        st.notifyNim(from.id, 800, msg);
        st.notifyNim(to.id, 800, msg);
    }

    private JsonElement sendMessage(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
        keepMessage(me, to, r.required("content"));
        sendCallInvite(me, to, r.required("content"));
        return JsonNull.INSTANCE;
    }

    /** The call invites a user has left today (CallOnLineBean: isVip, surplus). */
    private static JsonObject callInvites(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("isVip", u.vip);
        o.addProperty("surplus", String.valueOf(u.callInvites));
        return o;
    }

    /** The call-invite line into the pair's chat (907), one of the sender's invites of the day used. */
    private void sendCallInvite(BackendState.UserRecord me, BackendState.UserRecord to, String line) {
        if (me.callInvites > 0) me.callInvites--;
        JsonObject m = new JsonObject();
        m.addProperty("title", "通话邀请");
        m.addProperty("content", line);
        st.sendIntoChat(me.id, to.id, 907, m);
    }

    /** A gift into the pair's chat (800): the gift, how many, their worth in coins. */
    private void sendGiftIntoChat(BackendState.UserRecord me, BackendState.UserRecord to, JsonObject gift, long num) {
        JsonObject m = new JsonObject();
        m.addProperty("amount", String.valueOf(gift.get("coin").getAsLong() * num));
        m.addProperty("num", String.valueOf(num));
        m.add("gift", gift.deepCopy());
        st.sendIntoChat(me.id, to.id, 800, m);
    }

    private void keepMessage(BackendState.UserRecord me, BackendState.UserRecord to, String content) {
        if (me.id.equals(to.id)) throw new ApiFailure("param_error", 400, "不能给自己发消息");
        if (st.isBlocking(to.id, me.id)) throw new ApiFailure("blocked", 403, "对方已将你拉黑");
        if (st.isBlocking(me.id, to.id)) throw new ApiFailure("blocked", 403, "你已拉黑对方");
        JsonObject m = new JsonObject();
        m.addProperty("from", me.id);
        m.addProperty("to", to.id);
        m.addProperty("content", content);
        m.addProperty("time", System.currentTimeMillis());
        st.messages.add(m);
    }

    private JsonObject word(int id, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("content", content);
        return o;
    }

    private JsonElement wordsPage(BackendRequest r, List<String> words) {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) idx.add(i);
        return BackendState.page(idx, r.page(), r.pageSize(), i -> word(i + 1, words.get(i)));
    }

    /** IntimacyList item. */
    static JsonObject intimacyItem(BackendState st, BackendState.UserRecord me, BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("onlineStatus", u.status);
        o.addProperty("gender", String.valueOf(u.gender));
        o.addProperty("avatar", BackendState.nz(u.avatar));
        o.addProperty("name", BackendState.nz(u.nickname));
        o.addProperty("uid", u.id);
        o.addProperty("id", u.id);
        o.addProperty("age", String.valueOf(BackendState.age(u)));
        o.addProperty("intimacy", "0");
        o.addProperty("toStatus", st.isFollowing(me.id, u.id) ? "1" : "0");
        o.addProperty("vip", "false");
        o.addProperty("alias", BackendState.nz(st.aliases.get(me.id + ">" + u.id)));
        o.addProperty("canFocusOn", !st.blockedBetween(me.id, u.id));
        return o;
    }

    /** People I follow or have exchanged messages with, newest contact first. */
    private JsonElement contacts(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject m : BackendState.newestFirst(st.messages)) {
            String from = m.get("from").getAsString(), to = m.get("to").getAsString();
            if (from.equals(me.id)) ids.add(to);
            else if (to.equals(me.id)) ids.add(from);
        }
        for (String f : BackendState.newestFirst(new ArrayList<>(st.follows))) {
            if (f.startsWith(me.id + ">")) ids.add(f.substring(me.id.length() + 1));
        }
        List<BackendState.UserRecord> list = new ArrayList<>();
        for (String id : ids) {
            BackendState.UserRecord u = st.users.get(id);
            if (u != null && !st.blockedBetween(me.id, id)) list.add(u);
        }
        return BackendState.page(list, r.page(), r.pageSize(), u -> intimacyItem(st, me, u));
    }

    /** IntimacyList pages of follows: out = I follow them, in = they follow me; both = mutual. */
    private JsonElement followPage(BackendRequest r, boolean out, boolean in) {
        BackendState.UserRecord me = r.requireUser();
        List<BackendState.UserRecord> list = new ArrayList<>();
        for (BackendState.UserRecord u : BackendState.newestFirst(new ArrayList<>(st.users.values()))) {
            if (u.id.equals(me.id) || st.blockedBetween(me.id, u.id)) continue;
            if ((!out || st.isFollowing(me.id, u.id)) && (!in || st.isFollowing(u.id, me.id))) list.add(u);
        }
        return BackendState.page(list, r.page(), r.pageSize(), u -> intimacyItem(st, me, u));
    }

    /** LikeListBean pages: people who follow me (type 1 or absent) or whom I follow (type 2). */
    private JsonElement likeList(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        boolean mine = "2".equals(r.str("type"));
        List<String> ids = new ArrayList<>();
        for (String f : BackendState.newestFirst(new ArrayList<>(st.follows))) {
            String[] p = f.split(">");
            if (mine && p[0].equals(me.id)) ids.add(p[1]);
            if (!mine && p[1].equals(me.id)) ids.add(p[0]);
        }
        if (!mine) {
            // LikeListExtraBean: how many like the user (the app's like-list popup shows it).
            JsonObject extra = new JsonObject();
            extra.addProperty("followNum", ids.size());
            extra.addProperty("title", ids.size() + "人喜欢了你");
            extra.addProperty("content", "回复TA们，开始聊天吧");
            r.extra = extra.toString();
        }
        return BackendState.page(ids, r.page(), r.pageSize(), id -> {
            BackendState.UserRecord u = st.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("nickname", u == null ? "" : BackendState.nz(u.nickname));
            o.addProperty("avatar", u == null ? "" : BackendState.nz(u.avatar));
            o.addProperty("content", "");
            o.addProperty("unReadNum", 0);
            return o;
        });
    }
}
