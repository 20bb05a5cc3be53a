/*
 * Stand-in for the app's REST backend, which is not available: moments. The feed (queryType 2 all,
 * 1 people I follow, 3 one user's; newest first, paged), publish, like / unlike, comments and
 * replies, detail, delete, donations (paid: answered with the app's low-balance status while the
 * balance cannot cover them), and the interactive messages a like or comment leaves for the
 * moment's owner (notice list, unread count, clear).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DynamicArea implements Area {
    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "user/moment/list", this::list);
        s.route("POST", "user/moment/add", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.Moment m = st.addMoment(me, r.str("content"), r.str("images"), r.str("videos"), r.str("videoCovers"));
            return st.momentJson(m, me);
        });
        s.route("POST", "user/moment/dig", r -> dig(r, true));
        s.route("POST", "user/moment/cancelDig", r -> dig(r, false));
        s.route("POST", "user/moment/addComment", r -> {
            BackendState.UserRecord me = r.requireUser();
            long id = momentId(r, "momentId");
            st.addComment(me, id, r.str("content"), r.str("replyCommentId"));
            return st.momentJson(st.requireMoment(id), me);
        });
        s.route("POST", "user/moment/deleteComment", this::deleteComment);
        s.route("GET", "user/moment/getComments", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.Moment m = st.requireMoment(momentId(r, "momentId"));
            List<BackendState.Comment> visible = new ArrayList<>();
            for (BackendState.Comment c : BackendState.newestFirst(m.comments)) {
                if (!st.blockedBetween(me.id, c.userId)) visible.add(c);
            }
            return BackendState.page(visible, r.page(), r.pageSize(), c -> st.commentJson(c, m));
        });
        s.route("GET", "user/moment/data", r -> {
            BackendState.UserRecord me = r.requireUser();
            return st.momentJson(st.requireMoment(momentId(r, "id")), me);
        });
        s.route("POST", "user/moment/delete", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.Moment m = st.requireMoment(momentId(r, "id"));
            if (!m.userId.equals(me.id)) throw new ApiFailure("forbidden", 403, "只能删除自己的动态");
            st.moments.remove(m.id);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/moment/donate", r -> {
            BackendState.UserRecord me = r.requireUser();
            BackendState.Moment m = st.requireMoment(momentId(r, "momentId"));
            long price = Math.max(1, r.longOr("coin", r.longOr("num", 1)));
            if (me.coins < price) throw ApiFailure.noCoin();
            me.coins -= price;
            st.coinLog(me, -1, "打赏", price);
            m.donateCount++;
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/moment/notice", r -> {
            BackendState.UserRecord me = r.requireUser();
            st.unreadNotices.remove(me.id);
            List<JsonObject> list = st.notices.getOrDefault(me.id, new ArrayList<>());
            return BackendState.page(list, r.page(), r.pageSize(), n -> n);
        });
        s.route("GET", "user/moment/unreadPushNotice", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("unread", st.unreadNotices.getOrDefault(r.requireUser().id, 0));
            return o;
        });
        // Clears the reminders (the unread count); the app lists the notices right after it.
        s.route("POST", "user/moment/clearNotice", r -> {
            BackendState.UserRecord me = r.requireUser();
            st.unreadNotices.remove(me.id);
            return JsonNull.INSTANCE;
        });
    }

    private static long momentId(BackendRequest r, String name) {
        String v = r.first(name, "momentId", "id");
        if (v == null) throw ApiFailure.badParam(name);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiFailure.badParam(name);
        }
    }

    private JsonElement list(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String type = r.strOr("queryType", "2");
        String userId = r.str("userId");
        List<BackendState.Moment> out = new ArrayList<>();
        for (BackendState.Moment m : BackendState.newestFirst(new ArrayList<>(st.moments.values()))) {
            if (st.blockedBetween(me.id, m.userId)) continue;
            if ("1".equals(type) && !st.isFollowing(me.id, m.userId)) continue;
            if ("3".equals(type) && !m.userId.equals(userId == null ? me.id : userId)) continue;
            out.add(m);
        }
        return BackendState.page(out, r.page(), r.pageSize(), m -> st.momentJson(m, me));
    }

    private JsonElement dig(BackendRequest r, boolean on) {
        BackendState.UserRecord me = r.requireUser();
        return st.momentJson(st.dig(me, momentId(r, "momentId"), on), me);
    }

    private JsonElement deleteComment(BackendRequest r) {
        BackendState.UserRecord me = r.requireUser();
        String commentId = r.required("commentId");
        for (BackendState.Moment m : st.moments.values()) {
            for (BackendState.Comment c : m.comments) {
                if (c.id.equals(commentId)) {
                    if (!c.userId.equals(me.id) && !m.userId.equals(me.id)) {
                        throw new ApiFailure("forbidden", 403, "无权删除该评论");
                    }
                    m.comments.remove(c);
                    return st.momentJson(m, me);
                }
            }
        }
        throw ApiFailure.noExist("评论");
    }
}
