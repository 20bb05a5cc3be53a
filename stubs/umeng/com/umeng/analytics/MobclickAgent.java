// Stand-in for the Umeng analytics SDK, which no registry serves: events and account sign-in. Kept in memory (the signed-in account, the last events), never
// sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final int MAX_EVENTS = 200;
    private static final LinkedList<Object[]> EVENTS = new LinkedList<>();
    private static volatile PageMode pageMode = PageMode.AUTO;
    private static volatile String profileId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        synchronized (EVENTS) {
            EVENTS.add(new Object[]{eventId, map == null ? Collections.emptyMap() : new HashMap<>(map)});
            while (EVENTS.size() > MAX_EVENTS) {
                EVENTS.removeFirst();
            }
        }
    }

    /** The names of the events recorded so far (the last 200). */
    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            List<String> names = new ArrayList<>();
            for (Object[] event : EVENTS) {
                names.add((String) event[0]);
            }
            return names;
        }
    }
}
