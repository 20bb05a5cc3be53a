/*
 * Stand-in for the app's REST backend, which is not available: the chat-side calls. Private
 * messages sent through the REST call are kept (the IM channel itself is not served here),
 * contacts and intimacy lists come from follows and messages, chat prices are the user's own
 * settings (free text chat by default), greetings and common phrases are kept per user. Gifts cost
 * coins: with no gift catalogue and no balance, sending answers the app's low-balance status.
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
            st.requireUser(r.required("toUserId"));
            JsonObject o = new JsonObject();
            o.addProperty("msgPrice", 0);
            o.addProperty("msgPrice_", "免费");
            o.addProperty("audioPrice", 0);
            o.addProperty("audioPrice_", "免费");
            o.addProperty("videoPrice", 0);
            o.addProperty("videoPrice_", "免费");
            o.addProperty("greetPrice", 0);
            o.addProperty("greetPrice_", "免费");
            return o;
        });
        s.route("GET", "im/user-custom-price/data", r -> new JsonObject());
        s.route("GET", "im/user-custom-price-config/list", r -> new JsonObject());
        s.route("POST", "im/user-custom-price/edit", r -> {
            throw new ApiFailure("unavailable", 403, "暂不支持设置收费");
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
            JsonArray a = new JsonArray();
            for (String w : r.requireUser().oftenWords) a.add(w);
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
                o.addProperty("defaultFlag", i == 0 ? 1 : 0);
                return o;
            });
        });
        s.route("POST", "user/custom-greet/add", r -> {
            BackendState.UserRecord me = r.requireUser();
            me.greetings.add(r.first("text", "content") == null ? "" : r.first("text", "content"));
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/custom-greet/del", r -> {
            BackendState.UserRecord me = r.requireUser();
            int id = r.intOr("id", -1);
            if (id < 0 || id >= me.greetings.size()) throw ApiFailure.noExist("招呼语");
            me.greetings.remove(id);
            return JsonNull.INSTANCE;
        });

        s.route("GET", "im/intimacy/list", this::contacts);
        s.route("GET", "im/intimacy/firstList", this::contacts);
        s.route("GET", "im/intimacy/secondList", this::contacts);
        s.route("GET", "im/intimacy/defaultList", this::contacts);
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
            r.requireUser();
            st.requireUser(r.required("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("intimacy", "0");
            return o;
        });
        s.route("GET", "user/follow/likeList", this::likeList);

        s.route("GET", "im/gift/typeList", r -> new JsonArray());
        s.route("GET", "im/gift/list", r -> new JsonArray());
        s.route("GET", "im/gift/detail", r -> new JsonArray());
        s.route("POST", "im/gift/send", r -> noCoin(r));
        s.route("POST", "im/gift/sendPack", r -> {
            r.requireUser();
            throw ApiFailure.noExist("背包礼物");
        });
        s.route("POST", "im/heart-throb/giveGift", r -> noCoin(r));
    }

    private JsonElement noCoin(BackendRequest r) {
        r.requireUser();
        throw ApiFailure.noCoin();
    }

    private JsonElement sendMessage(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
        keepMessage(me, to, r.required("content"));
        return JsonNull.INSTANCE;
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
