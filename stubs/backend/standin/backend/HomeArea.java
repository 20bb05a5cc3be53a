/*
 * Stand-in for the app's REST backend, which is not available: the home lists (users with complete
 * profiles, opposite gender first, newest first, paged), the same-city list and same-city match,
 * the VIP areas (st.vipAreas; an area lists the users tagged with its id) and speed dating (the types
 * each user started, and the video cards a user holds). Type 2 of
 * the home list is the newcomers' list (accounts of the last 7 days). A user who starts a same-city match or a speed-dating
 * type is matched with the one who began waiting last in that city or type, else waits until another starts (a cancel
 * or stop ends the wait): a same-city match sends IM cmd 19 to both; a speed-dating match is kept in st.speedMatches
 * and its QuickMatching (802, NIM) goes to the waiting user, who answers or ignores it (CallArea).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class HomeArea implements Area {
    private BackendState st;
    /** user id -> same-city match status (the app's MatchStatus: 1 idle, 0 matching), the latest to wait last. */
    private final Map<String, Integer> matching = new LinkedHashMap<>();
    /** user id -> speed-dating types started (1 voice, 2 video), the latest to start last. */
    private final Map<String, Set<Integer>> speedDating = new LinkedHashMap<>();
    /** Seconds the waiting user has to answer a speed-dating match (QuickMatching.ignoreTime). */
    private static final int IGNORE_SECONDS = 30;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "user/anchor/list", this::homeList);
        s.route("GET", "user/vip-area/userList", this::vipAreaUsers);
        s.route("GET", "user/vip-area/list", r -> BackendState.page(st.vipAreas, r.page(), r.pageSize(), a -> a));
        s.route("GET", "user/anchor/recommendVideo", this::recommendVideo);

        s.route("GET", "user/same-city/userList", this::sameCity);
        s.route("GET", "user/same-city/flag", r -> JsonNull.INSTANCE);
        s.route("GET", "user/same-city-match/info", r -> matchInfo(r.requireUser()));
        s.route("POST", "user/same-city-match/start", r -> {
            BackendState.UserRecord u = r.requireUser();
            String city = u.details.get("location");
            String waiting = lastWaiting(matching.keySet(), u.id, id -> city != null && st.users.containsKey(id) && city.equals(st.users.get(id).details.get("location")));
            if (waiting == null) {
                matching.remove(u.id); // back in at the end: the latest to wait
                matching.put(u.id, 0);
                return JsonNull.INSTANCE;
            }
            matching.remove(waiting);
            matching.remove(u.id);
            st.pushIms(waiting, 19, JsonNull.INSTANCE); // MatchDialog reads no data: the match is complete
            st.pushIms(u.id, 19, JsonNull.INSTANCE);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/same-city-match/stop", r -> {
            matching.remove(r.requireUser().id);
            return JsonNull.INSTANCE;
        });

        s.route("GET", "speed-dating/open", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("opened", true);
            o.addProperty("remain", 0);
            o.addProperty("show", true);
            o.addProperty("tips", "");
            return o;
        });
        s.route("GET", "speed-dating/status", r -> {
            Set<Integer> types = speedDating.getOrDefault(r.requireUser().id, new HashSet<>());
            JsonObject o = new JsonObject();
            o.addProperty("audioStatus", types.contains(1) ? 1 : 0);
            o.addProperty("videoStatus", types.contains(2) ? 1 : 0);
            return o;
        });
        s.route("GET", "user/video-card", r -> {
            int cards = r.requireUser().videoCards;
            JsonObject o = new JsonObject();
            o.addProperty("videoCard", cards);
            o.addProperty("videoCardMsg", cards > 0 ? "视频速配卡剩余" + cards + "张" : "");
            return o;
        });
        s.route("POST", "speed-dating/start", this::speedStart);
        s.route("POST", "user/speed-dating/start", this::speedStart);
        s.route("POST", "speed-dating/cancel", this::speedCancel);
        s.route("POST", "user/speed-dating/cancel", this::speedCancel);
    }

    /** Opposite gender first, then newest account first. */
    private List<BackendState.UserRecord> ordered(BackendState.UserRecord me) {
        List<BackendState.UserRecord> list = BackendState.newestFirst(st.listable(me));
        list.sort((a, b) -> Boolean.compare(a.gender == me.gender, b.gender == me.gender));
        return list;
    }

    private JsonElement homeList(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<BackendState.UserRecord> list = ordered(me);
        String gender = r.str("gender");
        if (gender != null && !gender.isEmpty() && !"0".equals(gender)) {
            list.removeIf(u -> !String.valueOf(u.gender).equals(gender));
        }
        if (r.boolOr("online", false)) list.removeIf(u -> u.status == 0);
        if (r.intOr("type", 1) == 2) { // the newcomers' tab: accounts of the last 7 days, newest first
            long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            list = BackendState.newestFirst(st.listable(me));
            list.removeIf(u -> u.registeredAt < since);
        }
        return BackendState.page(list, r.page(), r.pageSize(), u -> st.homeItemJson(u, me));
    }

    /** Users of one VIP area: those carrying the area's id as a tag. */
    private JsonElement vipAreaUsers(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String areaId = r.required("areaId");
        List<BackendState.UserRecord> list = ordered(me);
        list.removeIf(u -> !u.tags.contains(areaId));
        return BackendState.page(list, r.page(), r.pageSize(), u -> st.homeItemJson(u, me));
    }

    private JsonElement recommendVideo(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<BackendState.UserRecord> list = ordered(me);
        list.removeIf(u -> u.coverVideoUrl == null);
        return BackendState.page(list, r.page(), r.pageSize(), u -> {
            JsonObject o = st.homeItemJson(u, me);
            o.addProperty("userId", u.id);
            o.addProperty("videoUrl", u.coverVideoUrl);
            o.addProperty("coverUrl", BackendState.nz(u.coverVideoPic));
            return o;
        });
    }

    private JsonElement sameCity(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String city = me.details.get("location");
        List<BackendState.UserRecord> list = ordered(me);
        list.removeIf(u -> city == null || !city.equals(u.details.get("location")));
        return BackendState.page(list, r.page(), r.pageSize(), u -> {
            JsonObject o = new JsonObject();
            o.addProperty("online", u.status != 0);
            o.addProperty("myId", me.id);
            o.addProperty("avatar", BackendState.nz(u.avatar));
            o.addProperty("nickname", BackendState.nz(u.nickname));
            o.addProperty("userId", u.id);
            o.addProperty("alias", BackendState.nz(st.aliases.get(me.id + ">" + u.id)));
            o.addProperty("age", String.valueOf(BackendState.age(u)));
            o.addProperty("sex", String.valueOf(u.gender));
            return o;
        });
    }

    private JsonElement matchInfo(BackendState.UserRecord me) {
        JsonObject o = new JsonObject();
        o.addProperty("status", matching.getOrDefault(me.id, 1));
        o.addProperty("imageUrl", "");
        o.addProperty("coin", 0);
        String city = me.details.get("location");
        int count = 0;
        for (BackendState.UserRecord u : st.listable(me)) {
            if (city != null && city.equals(u.details.get("location"))) count++;
        }
        o.addProperty("matchedCount", count);
        o.add("matchPurposeOptions", new JsonArray());
        o.add("desiredConditionOptions", new JsonArray());
        o.add("matchNumOptions", new JsonArray());
        return o;
    }

    private JsonElement speedStart(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        int type = r.intOr("speedDatingType", 0);
        String waiting = lastWaiting(speedDating.keySet(), me.id, id -> speedDating.get(id).contains(type));
        if (waiting == null) {
            Set<Integer> types = speedDating.remove(me.id); // back in at the end: the latest to start
            speedDating.put(me.id, types == null ? new HashSet<>() : types);
            speedDating.get(me.id).add(type);
            return JsonNull.INSTANCE;
        }
        speedDating.get(waiting).remove(type);
        speedMatch(waiting, me, type);
        return JsonNull.INSTANCE;
    }

    /** Of the waiting users (in the order they began), the last one but me that fits, or null. */
    private String lastWaiting(Set<String> waiting, String me, Predicate<String> fits) {
        List<String> ids = new ArrayList<>(waiting);
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (!ids.get(i).equals(me) && fits.test(ids.get(i))) return ids.get(i);
        }
        return null;
    }

    /** The waiting user's match with the one who started: kept in st.speedMatches, its QuickMatching (802) to the waiting user. */
    private void speedMatch(String waiting, BackendState.UserRecord other, int type) {
        long id = st.speedMatches.size() + 1;
        JsonObject m = new JsonObject();
        m.addProperty("userId", waiting);
        m.addProperty("otherId", other.id);
        m.addProperty("speedDatingType", type);
        m.addProperty("state", "matched");
        st.speedMatches.put(id, m);
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("speedDatingType", type);
        q.addProperty("ignoreTime", IGNORE_SECONDS);
        q.addProperty("isNewUser", other.registeredAt >= System.currentTimeMillis() - 7L * 24 * 3600 * 1000);
        q.add("other", CallArea.party(other));
        st.notifyNim(waiting, 802, q);
    }

    private JsonElement speedCancel(BackendRequest r) {
        speedDating.getOrDefault(r.requireUser().id, new HashSet<>()).remove(r.intOr("speedDatingType", 0));
        return JsonNull.INSTANCE;
    }
}
