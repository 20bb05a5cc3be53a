/*
 * Stand-in for the app's REST backend, which is not available: user profiles (info, edit, status),
 * album photos, follow / block / alias, visitors (listing them reads the unread ones), voice signature and cover video, privacy
 * switches, tags and metadata lists, feedback and complaints. A profile edit is what later reads
 * of the profile return.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserArea implements Area {
    /** Profile detail fields the edit calls may set (stored in UserInfo.userInfo). */
    private static final List<String> DETAILS = Arrays.asList("job", "slogan", "yearSalary", "hometown",
            "education", "height", "weight", "location", "maritalStatus", "country", "national");

    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "user/user/info", this::info);
        s.route("GET", "user/avatars", r -> {
            r.requireUser();
            JsonArray a = new JsonArray();
            st.matchingAvatars.forEach(a::add);
            return a;
        });
        s.route("POST", "user/update", this::edit);
        s.route("POST", "user/user/edit", this::edit);
        s.route("POST", "user/status", this::block); // ApiService.updateUserStatus: toUserId, status 1 block / 0 remove
        s.route("POST", "user/user/updateStatus", this::status);
        s.route("GET", "user/user/infos", this::infos);
        // The user's pull-wires privilege (st.pullWires), or none (null) for a user without it.
        s.route("POST", "user/pull-wires/status", r -> {
            JsonObject bean = st.pullWires.get(r.requireUser().id);
            return bean == null ? JsonNull.INSTANCE : bean.deepCopy();
        });

        s.route("POST", "user/follow", this::follow);
        s.route("POST", "user/follow/block", this::block);
        s.route("GET", "user/follow/blockList", this::blockList);
        s.route("POST", "user/follow/updateAlias", this::alias);

        s.route("GET", "user/photos", this::photos);
        s.route("POST", "user/photo/add", this::addPhotos);
        s.route("POST", "user/photo/delete", this::deletePhotos);

        s.route("GET", "user/user-visit/visitor", r -> visits(r, true));
        s.route("GET", "user/user-visit/list", r -> visits(r, false));
        s.route("POST", "user/user-visit/toggle", r -> {
            BackendState.UserRecord u = r.requireUser();
            u.hideVisits = r.boolOr("toggle", !u.hideVisits);
            JsonObject o = new JsonObject();
            o.addProperty("hideSwitch", u.hideVisits);
            return o;
        });
        s.route("GET", "user/visitor-info", this::visitorInfo);
        s.route("POST", "user/visit", this::info); // without userId: the caller's own info
        // The person page's like prompt: a like is a follow (the like lists are the follows).
        s.route("POST", "user/action", r -> {
            st.setFollow(r.requireUser(), st.requireUser(r.required("userId")), true);
            return JsonNull.INSTANCE;
        });

        s.route("POST", "user/user/addVoiceSignature", r -> {
            BackendState.UserRecord u = r.requireUser();
            u.voiceUrl = r.first("voiceUrl", "url", "audioUrl");
            if (u.voiceUrl == null) throw ApiFailure.badParam("voiceUrl");
            u.voiceDuration = r.intOr("voiceDuration", r.intOr("duration", 0));
            return JsonNull.INSTANCE;
        });
        // AudioSignBean: the texts the voice-signature screen offers to read aloud.
        s.route("GET", "user/user/voiceTemplateList", r -> {
            r.requireUser();
            JsonArray a = new JsonArray();
            st.voiceTemplates.forEach(a::add);
            JsonObject o = new JsonObject();
            o.add("contents", a);
            return o;
        });
        s.route("POST", "user/user/deleteVoiceSignature", r -> {
            BackendState.UserRecord u = r.requireUser();
            u.voiceUrl = null;
            u.voiceDuration = 0;
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/user/addCoverVideo", r -> {
            BackendState.UserRecord u = r.requireUser();
            u.coverVideoUrl = r.first("coverVideoUrl", "videoUrl", "url");
            if (u.coverVideoUrl == null) throw ApiFailure.badParam("coverVideoUrl");
            u.coverVideoPic = r.first("coverVideoPic", "coverUrl", "pic");
            u.coverVideoStatus = "1";
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/user/deleteCoverVideo", r -> {
            BackendState.UserRecord u = r.requireUser();
            u.coverVideoUrl = null;
            u.coverVideoPic = null;
            u.coverVideoStatus = null;
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/user/getCoverVideoStatus", r -> {
            BackendState.UserRecord u = r.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("status", u.coverVideoStatus == null ? 0 : Integer.parseInt(u.coverVideoStatus));
            o.addProperty("coverVideoUrl", BackendState.nz(u.coverVideoUrl));
            o.addProperty("coverVideoPic", BackendState.nz(u.coverVideoPic));
            return o;
        });

        s.route("POST", "user/floating-screen/anonymous", this::anonymous);
        s.route("POST", "user/privacy-setting/floatingScreenAnonymous", this::anonymous);
        s.route("POST", "user/ice-breaker/switch", this::iceBreaker);
        s.route("POST", "user/privacy-setting/iceBreakerSwitch", this::iceBreaker);

        s.route("GET", "user/tag/list", r -> {
            JsonArray a = new JsonArray();
            for (String t : r.requireUser().tags) a.add(t);
            return a;
        });
        // FeedbackViewModel.submitFeedback posts type, remark, images, videos, logs, files; each is kept.
        s.route("POST", "user/feedback/add", r -> {
            Map<String, String> feedback = new LinkedHashMap<>();
            feedback.put("userId", r.requireUser().id);
            String remark = r.first("remark", "content");
            if (remark == null || remark.trim().isEmpty()) throw ApiFailure.badParam("remark");
            feedback.put("type", r.strOr("type", ""));
            feedback.put("remark", remark);
            for (String k : new String[]{"images", "videos", "logs", "files"}) feedback.put(k, r.strOr(k, ""));
            st.feedbacks.add(feedback);
            return JsonNull.INSTANCE;
        });
        // A frozen account appeals before it can log in again; the stand-in keeps each appeal.
        s.open("POST", "user/user/accountAppeal", r -> {
            Map<String, String> appeal = new LinkedHashMap<>();
            appeal.put("userId", st.requireUser(r.required("userId")).id);
            appeal.put("content", r.required("content"));
            st.appeals.add(appeal);
            return JsonNull.INSTANCE;
        });
        // Real-name and real-person checks: a verification session is opened (bizId, token for the
        // identity SDK stand-in), but no verification ever passes here, so results are refused.
        s.route("POST", "user/user/realNameAuth", r -> {
            r.requireUser();
            r.required("name");
            r.required("idCardNumber");
            return verifySession();
        });
        s.route("POST", "user/user/realPeopleAuth", r -> {
            r.requireUser();
            return verifySession();
        });
        for (String p : new String[]{"user/user/realNameAuthResult", "user/user/realPeopleAuthResult"}) {
            s.route("POST", p, r -> {
                r.requireUser();
                r.required("bizId");
                throw new ApiFailure("verify_fail", 400, "认证未通过");
            });
        }
        s.route("GET", "user/complain/category", r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < COMPLAIN_REASONS.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", COMPLAIN_REASONS[i]);
                a.add(o);
            }
            return a;
        });
        s.route("POST", "user/complain/add", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.UserRecord to = st.requireUser(r.first("toUserId", "userId"));
            int typeId = r.intOr("typeId", 0);
            if (typeId < 1 || typeId > COMPLAIN_REASONS.length) throw ApiFailure.badParam("typeId");
            Map<String, String> c = new LinkedHashMap<>(r.params);
            c.put("fromUserId", me.id);
            c.put("toUserId", to.id);
            st.complaints.add(c);
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/user/search", this::search);
        s.route("GET", "user/user/searchByKeyword", this::search);
    }

    private JsonElement verifySession() {
        JsonObject o = new JsonObject();
        o.addProperty("bizId", "biz" + st.newId());
        o.addProperty("verifyToken", st.digits(16));
        return o;
    }

    /** The report reasons of user/complain/category; a report names one by its id (from 1). */
    static final String[] COMPLAIN_REASONS = {"色情低俗", "骚扰谩骂", "诈骗", "其他"};

    private JsonElement info(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String other = r.first("userId", "toUserId");
        if (other == null || other.equals(me.id)) return st.userInfoJson(me, null);
        BackendState.UserRecord u = st.requireUser(other);
        st.visit(me, u);
        return st.userInfoJson(u, me);
    }

    private JsonElement edit(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        String nickname = r.str("nickname");
        if (nickname != null) {
            if (nickname.isEmpty() || nickname.length() > 20) throw ApiFailure.badParam("nickname");
            u.nickname = nickname;
        }
        if (r.str("avatar") != null && !r.str("avatar").isEmpty()) u.avatar = r.str("avatar");
        String birthday = r.str("birthday");
        if (birthday != null) {
            if (BackendState.parseDate(birthday) == null) throw ApiFailure.badParam("birthday");
            u.birthday = birthday;
        }
        if (r.has("gender") && u.gender == 0) u.gender = r.intOr("gender", 0);
        for (String k : DETAILS) {
            if (r.has(k)) u.details.put(k, r.str(k));
        }
        String tagId = r.str("tagId");
        if (tagId != null) {
            if (r.boolOr("cancelTag", false)) u.tags.remove(tagId);
            else if (!u.tags.contains(tagId)) u.tags.add(tagId);
        }
        return st.userInfoJson(u, null);
    }

    private JsonElement status(BackendRequest r) {
        r.requireUser().status = r.intOr("status", 0);
        return JsonNull.INSTANCE;
    }

    private JsonElement infos(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonArray a = new JsonArray();
        for (String id : r.strOr("uids", "").split(",")) {
            BackendState.UserRecord u = st.users.get(id.trim());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("online", u.status != 0);
            o.addProperty("myId", me.id);
            o.addProperty("avatar", BackendState.nz(u.avatar));
            o.addProperty("nickname", BackendState.nz(u.nickname));
            o.addProperty("userId", u.id);
            o.addProperty("alias", BackendState.nz(st.aliases.get(me.id + ">" + u.id)));
            o.addProperty("age", String.valueOf(BackendState.age(u)));
            o.addProperty("sex", String.valueOf(u.gender));
            a.add(o);
        }
        return a;
    }

    private JsonElement follow(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String to = r.first("followedUserId", "toUserId", "userId");
        if (to == null) throw ApiFailure.badParam("followedUserId");
        st.setFollow(me, st.requireUser(to), r.intOr("status", 1) == 1);
        return JsonNull.INSTANCE;
    }

    private JsonElement block(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.required("toUserId"));
        if (to.id.equals(me.id)) throw new ApiFailure("param_error", 400, "不能拉黑自己");
        if (r.intOr("status", 1) == 1) {
            st.blocks.add(me.id + ">" + to.id);
            st.follows.remove(me.id + ">" + to.id);
            st.follows.remove(to.id + ">" + me.id);
        } else {
            st.blocks.remove(me.id + ">" + to.id);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement blockList(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<BackendState.UserRecord> list = new ArrayList<>();
        for (String b : BackendState.newestFirst(new ArrayList<>(st.blocks))) {
            if (b.startsWith(me.id + ">")) {
                BackendState.UserRecord u = st.users.get(b.substring(me.id.length() + 1));
                if (u != null) list.add(u);
            }
        }
        return BackendState.page(list, r.page(), r.pageSize(), u -> {
            JsonObject o = st.userInfoJson(u, me);
            o.addProperty("toStatus", 1);
            return o;
        });
    }

    private JsonElement alias(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        BackendState.UserRecord to = st.requireUser(r.first("aliasUserId", "toUserId", "userId"));
        String alias = r.strOr("alias", "");
        if (alias.length() > 20) throw ApiFailure.badParam("alias");
        if (alias.isEmpty()) st.aliases.remove(me.id + ">" + to.id);
        else st.aliases.put(me.id + ">" + to.id, alias);
        JsonObject o = new JsonObject();
        o.addProperty("alias", alias);
        o.addProperty("toUserId", to.id);
        return o;
    }

    private JsonElement photos(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String id = r.strOr("userId", me.id);
        st.requireUser(id);
        List<JsonObject> list = st.photos.getOrDefault(id, new ArrayList<>());
        return BackendState.page(list, r.page(), r.pageSize(), p -> p);
    }

    private JsonElement addPhotos(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<JsonObject> mine = st.photos.computeIfAbsent(me.id, k -> new ArrayList<>());
        JsonArray added = new JsonArray();
        for (String url : r.required("images").split(",")) {
            if (url.trim().isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", st.newId());
            p.addProperty("images", url.trim());
            p.addProperty("isCover", mine.isEmpty() ? 1 : 0);
            p.addProperty("type", r.intOr("type", 0));
            p.addProperty("userId", me.id);
            mine.add(p);
            added.add(p);
        }
        if (added.size() == 0) throw ApiFailure.badParam("images");
        return added; // the album editor appends what comes back to the photos it shows
    }

    private JsonElement deletePhotos(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        List<JsonObject> mine = st.photos.getOrDefault(me.id, new ArrayList<>());
        List<String> ids = Arrays.asList(r.required("photoIds").split(","));
        int before = mine.size();
        mine.removeIf(p -> ids.contains(p.get("id").getAsString()));
        if (mine.size() == before) throw ApiFailure.noExist("照片");
        return JsonNull.INSTANCE;
    }

    /** toMe: people who visited me (visitor); else people I visited (list). LookListBean pages. */
    private JsonElement visits(BackendRequest r, boolean toMe) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject extra = new JsonObject();
        if (toMe) extra.addProperty("visitorVip", false); // VIP is never paid for here
        else extra.addProperty("visitorHide", me.hideVisits);
        if (toMe) me.visitorsSeenAt = System.currentTimeMillis();
        r.extra = extra.toString();
        List<BackendState.Visit> list = new ArrayList<>();
        for (BackendState.Visit v : BackendState.newestFirst(st.visits)) {
            if (toMe ? v.to.equals(me.id) : v.from.equals(me.id)) list.add(v);
        }
        return BackendState.page(list, r.page(), r.pageSize(), v -> {
            BackendState.UserRecord u = st.users.get(toMe ? v.from : v.to);
            JsonObject o = new JsonObject();
            o.addProperty("userId", u == null ? "" : u.id);
            o.addProperty("nickname", u == null ? "" : BackendState.nz(u.nickname));
            o.addProperty("avatar", u == null ? "" : BackendState.nz(u.avatar));
            o.addProperty("gender", u == null ? 0 : u.gender);
            o.addProperty("age", u == null ? 0 : BackendState.age(u));
            o.addProperty("vip", false);
            o.addProperty("isFirstChat", false);
            o.addProperty("updateTime", v.time);
            o.addProperty("updateTime_", BackendState.timeText(v.time));
            o.addProperty("count", v.count);
            o.addProperty("button", "私信"); // the row's key, which opens the chat
            return o;
        });
    }

    private JsonElement visitorInfo(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", st.countVisitors(me.id));
        int visited = 0;
        for (BackendState.Visit v : st.visits) if (v.from.equals(me.id)) visited++;
        o.addProperty("visitedCount", visited);
        o.addProperty("friendsCount", st.countFriends(me.id));
        o.addProperty("followedCount", st.countFollowing(me.id));
        return o;
    }

    private JsonElement anonymous(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        u.floatingScreenAnonymous = r.boolOr("anonymous", r.boolOr("status", r.boolOr("switch", !u.floatingScreenAnonymous)));
        return JsonNull.INSTANCE;
    }

    private JsonElement iceBreaker(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        u.iceBreakerSwitch = r.boolOr("iceBreakerSwitch", r.boolOr("status", r.boolOr("switch", !u.iceBreakerSwitch)));
        return JsonNull.INSTANCE;
    }

    /** PageBean<IntimacyList> of users whose nickname or id contains the keyword. */
    private JsonElement search(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String kw = r.first("keyword", "keyWord", "key", "userId");
        List<BackendState.UserRecord> list = new ArrayList<>();
        for (BackendState.UserRecord u : st.listable(me)) {
            if (kw == null || u.id.contains(kw) || BackendState.nz(u.nickname).contains(kw)) list.add(u);
        }
        return BackendState.page(list, r.page(), r.pageSize(), u -> ChatArea.intimacyItem(st, me, u));
    }
}
