// Stand-in for the ThinkingData analytics SDK, which no registry serves: the tracking instance. Account, distinct id, auto-track settings and the last events are kept
// in memory; nothing is sent.
package cn.thinkingdata.android;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType {
        APP_START, APP_END, APP_VIEW_SCREEN, APP_CLICK, APP_CRASH, APP_INSTALL
    }

    public enum ThinkingdataNetworkType {
        NETWORKTYPE_DEFAULT, NETWORKTYPE_WIFI, NETWORKTYPE_ALL
    }

    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();
    private static volatile boolean trackLog;
    private static final int MAX_EVENTS = 200;

    private final TDConfig config;
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private final LinkedList<String> events = new LinkedList<>();
    private ThinkingdataNetworkType networkType = ThinkingdataNetworkType.NETWORKTYPE_DEFAULT;
    private String accountId;
    private String distinctId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        if (config == null) {
            return null;
        }
        synchronized (INSTANCES) {
            ThinkingAnalyticsSDK sdk = INSTANCES.get(config.getAppId());
            if (sdk == null) {
                sdk = new ThinkingAnalyticsSDK(config);
                INSTANCES.put(config.getAppId(), sdk);
            }
            return sdk;
        }
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        autoTrack.clear();
        if (eventTypeList != null) {
            autoTrack.addAll(eventTypeList);
        }
    }

    public synchronized void setNetworkType(ThinkingdataNetworkType type) {
        networkType = type;
    }

    public synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, System.currentTimeMillis());
    }

    public synchronized void login(String loginId) {
        accountId = loginId;
    }

    public synchronized void logout() {
        accountId = null;
    }

    public synchronized void identify(String identity) {
        distinctId = identity;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        timedEvents.remove(eventName);
        events.add(eventName);
        while (events.size() > MAX_EVENTS) {
            events.removeFirst();
        }
    }

    public synchronized String getLoginId() {
        return accountId;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized List<String> recordedEvents() {
        return new ArrayList<>(events);
    }
}
