package com.elbeza.common.config;

/**
 * App-wide switches and SDK settings. Keys and ids of third-party services are read from system
 * properties ("elbeza.<name>"), empty when unset; the switches are plain static flags that screens
 * read and some set at run time.
 */
public final class AppConfig {
    private AppConfig() {
    }

    private static String setting(String name) {
        return System.getProperty("elbeza." + name, "");
    }

    // ---- service keys and ids (settings) ----
    public static final String NIM_APP_KEY = setting("nim.appKey");
    public static final String UMENG_KEY = setting("umeng.key");
    public static final String THINKING_KEY = setting("thinking.key");
    public static final String THINKING_SERVER_URL = setting("thinking.serverUrl");
    public static final String CHANNEL_ID = setting("bugly.appId");
    public static final String CAPTCHA_ID = setting("captcha.id");
    /** Agora app id. */
    public static final String TOKEN_K = setting("agora.appId");
    /** Risk-control app id and secret: the request carries TOKEN_A and sha1(TOKEN_B + uuid + time). */
    public static final String TOKEN_A = setting("risk.appId");
    public static final String TOKEN_B = setting("risk.secret");
    /** WeChat state setting; a sign-in request sends a fresh random state instead (WeChatApi.login). */
    public static final String SALT = setting("wechat.state");
    public static final String WECHAT_SCOPE = "snsapi_userinfo";
    public static final String ENV_NAME = System.getProperty("elbeza.env", "release");

    /** Fallback ids of the official accounts when the server sends none. */
    public static final String ACCOUNT_ID_D = System.getProperty("elbeza.officialAccount", "10000");
    public static final String SYSTEM_ID = System.getProperty("elbeza.systemAccount", "10001");
    public static final String ActAideID = System.getProperty("elbeza.activityAideAccount", "10002");

    /** OSS image-process suffix that blurs an avatar. */
    public static final String BLUR_IMAGE_URL = "?x-oss-process=image/blur,r_50,s_50";
    /** Stroke width of a selected tab title. */
    public static final float SCALE_RATIO = 0.8f;
    /** Voice message recording: longest and shortest recording in seconds. */
    public static final int TIMEOUT_SECONDS = 60;
    public static final int RETRY_COUNT = 1;

    // ---- switches ----
    /** Thinking analytics on. */
    public static final boolean FLAG_N = false;
    /** When false, "pullWires" tip messages are read. */
    public static final boolean FLAG_W = false;
    public static boolean FLAG_X = true;
    public static boolean isFemale = false;
    public static boolean SHOW_HOME_ACTIVITIES = true;
    public static boolean SHOW_OTHER_ACTIVITIES = true;
    public static boolean SUBTRACT_NAV_BAR = false;
    public static boolean SPEED_DATING_BLOCKED = false;
    public static boolean SPEED_DATING_DISABLED = false;
    public static boolean speedDatingDialogShowing = false;
    public static boolean hideVisitorCount = false;
    public static boolean disableAutoRenew = false;
    public static boolean skipActiveList = false;
    public static boolean showPayReward = false;
    public static boolean notificationDisabled = false;
    public static boolean luckDialogDisabled = false;
    public static boolean loginActive = false;
    public static boolean isMsgTipBlocked = false;
    public static boolean hideTaskEntrance = false;
    public static boolean DEFAULT_TOKEN_ENABLED = false;
}
