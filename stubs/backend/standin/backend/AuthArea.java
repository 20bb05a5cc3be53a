/*
 * Stand-in for the app's REST backend, which is not available: sign-in. SMS codes are "sent" by
 * keeping a random code per phone (BackendServer#lastSmsCode / #smsCodeFor read it); a phone login
 * must present that same code, once. Third-party sign-ins (WeChat code, carrier one-tap token)
 * cannot be verified here and are refused. Also registration (profile completion), logout,
 * account removal, inviter binding and the risk token report.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class AuthArea implements Area {
    private static final String[] NICK_A = {"晴天", "微风", "星河", "小鹿", "橘子", "云朵", "海盐", "月光"};
    private static final String[] NICK_B = {"的猫", "旅人", "汽水", "少年", "姑娘", "清茶", "日记", "小屋"};

    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.open("GET", "user/user/sendCaptcha", this::sendCaptcha);
        s.open("GET", "user/user/behaviorVerify", this::behaviorVerify);
        s.open("POST", "user/user/tryLogin", this::tryLogin);
        s.open("POST", "user/oauth/auth", r -> {
            r.required("code");
            throw new ApiFailure("auth_register", 403, "第三方登录不可用，请使用手机号登录");
        });
        s.open("GET", "user/common/nicknameList", r -> nicknames());
        s.route("POST", "user/user/supply", this::supply);
        s.route("POST", "user/user/riskToken", r -> {
            r.requireUser().riskToken = r.required("token");
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/user/logout", r -> {
            st.tokens.remove(tokenOf(r));
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/user/destroy", r -> {
            BackendState.UserRecord u = r.requireUser();
            st.dropTokens(u.id);
            st.users.remove(u.id);
            st.follows.removeIf(f -> f.startsWith(u.id + ">") || f.endsWith(">" + u.id));
            st.moments.values().removeIf(m -> m.userId.equals(u.id));
            return JsonNull.INSTANCE;
        });
        s.route("POST", "user/user/payPhoneVerify", r -> {
            BackendState.UserRecord u = r.requireUser();
            String phone = r.required("phone").replace(" ", "");
            if (u.phone != null && !u.phone.equals(phone)) throw new ApiFailure("phone_error", 400, "手机号与账号不一致");
            consumeCode(phone, r.required("captcha"));
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/user/bindInviter", r -> {
            BackendState.UserRecord u = r.requireUser();
            BackendState.UserRecord inviter = st.userByInviteCode(r.first("inviteCode", "code"));
            if (inviter == null || inviter.id.equals(u.id)) throw new ApiFailure("invite_error", 400, "邀请码无效");
            if (u.inviterId != null) throw new ApiFailure("invite_bound", 400, "已绑定邀请人");
            u.inviterId = inviter.id;
            return JsonNull.INSTANCE;
        });
        s.route("GET", "user/user/getInviter", r -> {
            BackendState.UserRecord u = r.requireUser();
            String code = r.first("inviteCode", "code");
            BackendState.UserRecord inviter = code != null ? st.userByInviteCode(code)
                    : (u.inviterId == null ? null : st.users.get(u.inviterId));
            if (inviter == null) throw ApiFailure.noExist("邀请人");
            return st.userInfoJson(inviter, u);
        });
    }

    private static String tokenOf(BackendRequest r) {
        String t = r.header("Authorization");
        if (t == null) return "";
        t = t.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("\\+?\\d{6,15}");
    }

    private JsonElement sendCaptcha(BackendRequest r) {
        String phone = r.required("phone").replace(" ", "");
        if (!validPhone(phone)) throw new ApiFailure("phone_error", 400, "手机号格式不正确");
        String code = st.digits(6);
        st.smsCodes.put(phone, code);
        st.lastSmsCode = code;
        return JsonNull.INSTANCE;
    }

    private JsonElement behaviorVerify(BackendRequest r) {
        r.required("validate");
        return JsonNull.INSTANCE;
    }

    private void consumeCode(String phone, String code) {
        String expected = st.smsCodes.get(phone);
        if (expected == null) throw new ApiFailure("captcha_error", 400, "请先获取验证码");
        if (!expected.equals(code == null ? "" : code.trim())) throw new ApiFailure("captcha_error", 400, "验证码错误");
        st.smsCodes.remove(phone);
    }

    private JsonElement tryLogin(BackendRequest r) {
        String phone = r.first("username", "phone");
        if (phone == null) {
            // one-tap login with a carrier token: nothing here can turn it into a number
            if (r.str("token") != null) throw new ApiFailure("quick_login_error", 400, "一键登录不可用，请使用验证码登录");
            throw ApiFailure.badParam("username");
        }
        phone = phone.replace(" ", "");
        if (!validPhone(phone)) throw new ApiFailure("phone_error", 400, "手机号格式不正确");
        consumeCode(phone, r.required("captcha"));
        BackendState.UserRecord u = st.userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) u = st.newUser(phone);
        if (r.str("deviceId") != null) u.deviceId = r.str("deviceId");
        return loginAnswer(u, isNew);
    }

    private JsonObject loginAnswer(BackendState.UserRecord u, boolean isNew) {
        JsonObject o = st.userInfoJson(u, null);
        o.addProperty("token", st.newToken(u));
        o.addProperty("session", st.digits(16));
        o.addProperty("imToken", st.digits(32));
        o.addProperty("isRegister", isNew);
        return o;
    }

    private JsonElement supply(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        int gender = r.intOr("gender", 0);
        if (gender != 1 && gender != 2) throw ApiFailure.badParam("gender");
        String nickname = r.required("nickname");
        if (nickname.length() > 20) throw new ApiFailure("param_error", 400, "昵称过长");
        String birthday = r.required("birthday");
        if (BackendState.parseDate(birthday) == null) throw ApiFailure.badParam("birthday");
        String invite = r.str("inviteCode");
        if (invite != null && !invite.isEmpty()) {
            BackendState.UserRecord inviter = st.userByInviteCode(invite);
            if (inviter == null || inviter.id.equals(u.id)) throw new ApiFailure("invite_error", 400, "邀请码无效");
            u.inviterId = inviter.id;
        }
        u.gender = gender;
        u.nickname = nickname;
        u.birthday = birthday;
        if (r.str("avatar") != null && !r.str("avatar").isEmpty()) u.avatar = r.str("avatar");
        if (r.str("deviceId") != null) u.deviceId = r.str("deviceId");
        JsonObject o = st.userInfoJson(u, null);
        o.addProperty("token", tokenOf(r));
        o.addProperty("imToken", st.digits(32));
        return o;
    }

    private JsonElement nicknames() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < 10; i++) {
            String n = NICK_A[Integer.parseInt(st.digits(1)) % NICK_A.length] + NICK_B[Integer.parseInt(st.digits(1)) % NICK_B.length];
            a.add(n);
        }
        return a;
    }
}
