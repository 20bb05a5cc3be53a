package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The event posts screen (EventPostActivity). The app opens it through its route
 * "/chat/EventPostActivity" (gotoEventPostActivity); the app's own routes are not registered here,
 * so the test starts it with the Intent that route names. It asks the backend for both event lists
 * (series, type 2, and platform, type 1); the backend here publishes no events, so both sections
 * hide.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPostTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void asksForBothListsAndHidesTheEmptySections() throws Exception {
        LoggedInUser.signIn("活动人", 1);
        int before = StandIns.backend().requestLog().size();
        EventPostActivity screen = Robolectric.buildActivity(EventPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventPostActivity.class)).setup().get();
        View seriesTitle = screen.findViewById(R.id.eventPostActivitySeriesTitle);
        View platformTitle = screen.findViewById(R.id.eventPostActivityPlatformTitle);
        assertTrue("both sections hide", LoggedInUser.await(4000, () ->
                seriesTitle.getVisibility() == View.GONE && platformTitle.getVisibility() == View.GONE));
        assertEquals(View.GONE, screen.findViewById(R.id.eventPostActivityList).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.eventPostActivityPlatformList).getVisibility());
        List<String> log = StandIns.backend().requestLog();
        assertEquals("one request a list", 2, log.subList(before, log.size()).stream()
                .filter("GET user/series-event/list"::equals).count());
    }
}
