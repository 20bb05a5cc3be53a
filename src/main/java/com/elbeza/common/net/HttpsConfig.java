package com.elbeza.common.net;

/**
 * Server environments and the addresses derived from them. The API base URL is a setting: system
 * property "elbeza.api.url" (else environment variable ELBEZA_API_URL, else http://localhost:8080/);
 * the web pages live under the same server (system property "elbeza.web.url" overrides that; it is
 * also the Retrofit base that NetUrlConfig sets). Each
 * environment may name its own URL with "elbeza.api.url.<type>" (type: dev, test, uat, release,
 * input). setServerType recomputes every address.
 */
public class HttpsConfig {
    public static final String DEV_TYPE = "dev";
    public static final String TEST_TYPE = "test";
    public static final String UAT_TYPE = "uat";
    public static final String RELEASE_TYPE = "release";
    public static final String INPUT_TYPE = "input";

    /** Mini program type of WeChat launches: 0 release, 1 test, 2 preview. */
    public static final int MINI_PROGRAM_TYPE = 0;

    public static final String testEnv = TEST_TYPE;

    public enum ServerType {
        Dev(DEV_TYPE), Test(TEST_TYPE), UAT(UAT_TYPE), Release(RELEASE_TYPE), INPUT(INPUT_TYPE);

        final String type;

        ServerType(String type) {
            this.type = type;
        }
    }

    public static String currentType;
    public static String currentEnv;
    public static String apiUrl;
    public static String webUrl;
    public static String SERVER_URL;
    /** Base URL of the second Retrofit instance (reports and checks). */
    public static String admonitorUrl;

    // web pages
    public static String USER_AGREEMENT_URL;
    public static String PRIVACY_POLICY_URL;
    public static String AGREEMENT_URL;
    public static String RECHARGE_AGREEMENT_URL;
    public static String VIP_AGREEMENT_URL;
    public static String AUTO_PAY_PROTOCOL_URL;
    public static String AUTO_CHARGE_HELP_URL;
    public static String FIRST_PROTOCOL_URL;
    public static String SECOND_PROTOCOL_URL;
    public static String SECOND_TIP_URL;
    public static String THIRD_TIP_URL;
    public static String THIRD_SDK_URL;
    public static String CODE_OF_CONDUCT_URL;
    public static String VALUE_ADDED_SERVICE_URL;
    public static String CUSTOMER_SERVICE_URL;
    public static String SERVICE_CENTER_URL;
    public static String TASK_CENTER_URL;
    public static String INVITE_FRIEND_URL;
    public static String FREE_COIN_URL;
    public static String CITY_MATCH_URL;
    public static String TV_WALL_URL;
    public static String LUCKY_DRAW_URL;
    public static String SCORE_BALANCE_URL;
    public static String WITHDRAWAL_URL;
    /** Level pages: callers append 1 (wealth) or 2 (charm). */
    public static String LEVEL_URL;
    public static String H5_WEALTH_CHARM;
    public static String H5_LUCKY_DRAW;
    public static String customerServiceUrl;
    public static String serviceContractUrl;
    public static String taskCenterUrl;
    public static String payRiskAuditUrl;
    /** Invite-friends page, opened by the jump manager's web entry. */
    public static String INVITE_FRIENDS_URL;

    static {
        setServerType(ServerType.Release);
    }

    public static void setServerType(ServerType type) {
        currentType = type.type;
        currentEnv = type.type;
        String api = withSlash(firstSet(System.getProperty("elbeza.api.url." + type.type),
                System.getProperty("elbeza.api.url"), System.getenv("ELBEZA_API_URL"), "http://localhost:8080/"));
        apiUrl = api;
        SERVER_URL = api;
        admonitorUrl = api;
        // NetUrlConfig hands webUrl to BaseUrlHolder, the Retrofit base: it is the API server itself,
        // and the web pages live under the same server.
        webUrl = withSlash(firstSet(System.getProperty("elbeza.web.url"), api));

        USER_AGREEMENT_URL = webUrl + "agreement/user";
        PRIVACY_POLICY_URL = webUrl + "agreement/privacy";
        AGREEMENT_URL = webUrl + "agreement/recharge";
        RECHARGE_AGREEMENT_URL = webUrl + "agreement/recharge";
        VIP_AGREEMENT_URL = webUrl + "agreement/vip";
        AUTO_PAY_PROTOCOL_URL = webUrl + "agreement/auto-pay";
        AUTO_CHARGE_HELP_URL = webUrl + "help/auto-charge";
        FIRST_PROTOCOL_URL = webUrl + "agreement/info-collected";
        SECOND_PROTOCOL_URL = webUrl + "agreement/info-shared";
        SECOND_TIP_URL = webUrl + "tip/second";
        THIRD_TIP_URL = webUrl + "tip/third";
        THIRD_SDK_URL = webUrl + "agreement/third-sdk";
        CODE_OF_CONDUCT_URL = webUrl + "agreement/conduct";
        VALUE_ADDED_SERVICE_URL = webUrl + "agreement/value-added";
        CUSTOMER_SERVICE_URL = webUrl + "service/customer";
        SERVICE_CENTER_URL = webUrl + "service/center";
        TASK_CENTER_URL = webUrl + "task/center";
        INVITE_FRIEND_URL = webUrl + "invite";
        FREE_COIN_URL = webUrl + "coin/free";
        CITY_MATCH_URL = webUrl + "match/city";
        TV_WALL_URL = webUrl + "tv-wall";
        LUCKY_DRAW_URL = webUrl + "lucky-draw";
        SCORE_BALANCE_URL = webUrl + "score/balance";
        WITHDRAWAL_URL = webUrl + "score/withdrawal";
        LEVEL_URL = webUrl + "level?type=";
        H5_WEALTH_CHARM = webUrl + "level/wealth-charm?type=";
        H5_LUCKY_DRAW = LUCKY_DRAW_URL;
        customerServiceUrl = CUSTOMER_SERVICE_URL;
        serviceContractUrl = webUrl + "agreement/service-contract";
        taskCenterUrl = TASK_CENTER_URL;
        payRiskAuditUrl = webUrl + "pay/risk-audit";
        INVITE_FRIENDS_URL = webUrl + "activity";
    }

    private static String firstSet(String... values) {
        for (String v : values) {
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
