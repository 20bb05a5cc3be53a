/*
 * Stand-in for the app's REST backend, which is not available: the start-up and configuration
 * calls (global config, version check, banners, activity popups, greetings, notice config, tips,
 * metadata enums) and the report calls (events, ad launch/device), which are kept for tests to read.
 * Nothing here is promoted: no banners but those a test set, no newer version; activity popups and
 * the video-card guide are those a test put on the user's record.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigArea implements Area {
    private BackendState st;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.open("GET", "app/global-config", r -> globalConfig(r.user));
        s.open("GET", "app/tv-wall", r -> {
            JsonArray a = new JsonArray();
            st.tvWall.forEach(w -> a.add(w.deepCopy()));
            return a;
        });
        s.open("GET", "app/version", r -> {
            // the newest version known here is none unless a test published one: versionInt 0
            // never asks for an update
            if (st.newestAppVersion != null) return st.newestAppVersion.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("versionInt", 0);
            o.addProperty("updateType", 0);
            o.addProperty("status", 0);
            o.addProperty("client", "android");
            return o;
        });
        s.open("GET", "app/ping", r -> JsonNull.INSTANCE);
        s.open("GET", "app/banners", r -> banners(st.banners, r.intOr("page", r.intOr("type", 0))));
        s.open("GET", "app/home/banners", r -> banners(st.homeBanners, r.intOr("page", 0)));
        s.open("POST", "app/event/report", this::record);
        s.open("POST", "app/ad/launch", this::record);
        s.open("POST", "app/ad/device", this::record);
        s.route("POST", "app/post-type", this::record);
        s.route("POST", "user/moment/adEvent", this::record);
        s.route("GET", "app/home/greetings", r -> greetings(r.requireUser()));
        s.route("GET", "user/user/homeGreetings", r -> greetings(r.requireUser()));
        s.route("GET", "app/system-user", r -> {
            JsonObject o = new JsonObject();
            o.add("list", new JsonArray());
            return o;
        });
        s.route("GET", "user/activity/popups/v2", r -> {
            JsonArray a = new JsonArray();
            r.requireUser().activityPopups.forEach(p -> a.add(p.deepCopy()));
            return a;
        });
        // videoCardGuide below 1: a video-card guide waits for the user (user/user/videoCardGuide)
        s.route("GET", "user/user/noticeConfig", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("videoCardGuide", r.requireUser().videoCardGuide == null ? 1 : 0);
            return o;
        });
        s.route("GET", "user/user/videoCardGuide", r -> {
            JsonObject guide = r.requireUser().videoCardGuide;
            return guide == null ? JsonNull.INSTANCE : guide.deepCopy();
        });
        s.route("POST", "user/user/closeSupplyInfoTips", r -> JsonNull.INSTANCE);
        s.route("GET", "user/user/otherInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("msgGuide", false);
            return o;
        });
        s.route("GET", "user/common/metas", r -> metas(r.strOr("types", "")));
        s.route("GET", "user/series-event/list", r -> new JsonArray());
        s.route("POST", "user/series-event/delete", r -> JsonNull.INSTANCE);
    }

    private JsonElement record(BackendRequest r) {
        Map<String, String> e = new LinkedHashMap<>(r.params);
        e.put("_path", r.path);
        st.events.add(e);
        return JsonNull.INSTANCE;
    }

    /** The banners set for the place (a page or type), in order. */
    private JsonElement banners(Map<Integer, List<JsonObject>> byPlace, int place) {
        JsonArray a = new JsonArray();
        byPlace.getOrDefault(place, List.of()).forEach(b -> a.add(b.deepCopy()));
        return a;
    }

    private JsonElement globalConfig(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("callTimeout", 10);
        o.addProperty("answerTimeout", 30);
        o.addProperty("tipsSwitch", true);
        o.addProperty("popupNewcomerGiftpackage", u != null && u.newcomerGiftOffer);
        o.addProperty("regressionAwardPopup", String.valueOf(u != null && u.returningUser));
        o.addProperty("shieldMsg", false);
        o.addProperty("yearVipCoins", 0);
        o.addProperty("grayView", 0);
        o.addProperty("grayDialog", 0);
        o.addProperty("gifImgType", 2);             // the emoji panel lists the sticker service's hot GIFs (StickerArea)
        o.addProperty("giftMultiSend", true);       // the gift panel offers its count picker
        o.addProperty("speedDatingVip", false);
        o.addProperty("needShowDiscountStore", u != null && u.discountStore);
        o.addProperty("showVoiceCallBtn", true);
        o.addProperty("showVideoCallBtn", true);
        o.addProperty("contactPopupEnable", st.contactPopupEnable);
        JsonObject likeListCfg = new JsonObject();  // the likes list (who follows the user) is on; no activity page is linked
        likeListCfg.addProperty("funcSwitch", true);
        likeListCfg.addProperty("funcName", "");
        likeListCfg.addProperty("url", "");
        o.add("likeListCfg", likeListCfg);
        JsonObject greetPopup = new JsonObject();   // the greeting pop-up on the main screen: not asked for
        greetPopup.addProperty("popup", false);
        greetPopup.addProperty("isForce", false);
        o.add("greetPopup", greetPopup);
        JsonObject homeSite = new JsonObject();     // the home screen's match tiles: four slots, each its built-in default
        homeSite.addProperty("funcNum", 4);
        for (int i = 1; i <= 4; i++) {
            JsonObject site = new JsonObject();
            site.addProperty("isDefault", true);
            site.addProperty("linkType", 0);
            site.addProperty("link", "");
            homeSite.add("site" + i, site);
        }
        o.add("homeSite", homeSite);
        return o;
    }

    private JsonElement greetings(BackendState.UserRecord u) {
        int hour = java.time.LocalTime.now().getHour();
        String flag = hour < 12 ? "morning" : hour < 18 ? "afternoon" : "evening";
        JsonObject o = new JsonObject();
        o.addProperty("greetings", (hour < 12 ? "早上好" : hour < 18 ? "下午好" : "晚上好") + "，" + BackendState.nz(u.nickname));
        o.addProperty("timeFlag", flag);
        o.addProperty("timeTips", "");
        o.addProperty("loverAct", false);
        o.addProperty("midFestival", false);
        return o;
    }

    /** MetasBean-shaped enum lists for the profile editor (yearSalary, education, job). */
    private JsonElement metas(String types) {
        Map<String, String[]> known = new LinkedHashMap<>();
        known.put("yearSalary", new String[]{"5万以下", "5-10万", "10-20万", "20-50万", "50万以上"});
        known.put("education", new String[]{"高中及以下", "大专", "本科", "硕士", "博士"});
        known.put("job", new String[]{"学生", "IT/互联网", "教育", "医疗", "金融", "销售", "自由职业", "其他"});
        JsonObject o = new JsonObject();
        for (String t : types.split(",")) {
            String[] values = known.get(t.trim());
            if (values == null) continue;
            JsonArray a = new JsonArray();
            for (int i = 0; i < values.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("value", String.valueOf(i + 1));
                item.addProperty("label", values[i]);
                a.add(item);
            }
            o.add(t.trim(), a);
        }
        return o;
    }
}
