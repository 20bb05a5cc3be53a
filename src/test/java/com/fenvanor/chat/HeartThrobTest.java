package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.config.EventKeys;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The heart-throb page of a pair (HeartThrobActivity). The chat's more panel opens it through the
 * route "/chat/HeartThrobActivity" (gotoHeartThrobActivity) with the peer as "session_id"; the
 * app's own routes are not registered here, so the test starts it with the Intent that route
 * builds. An unbound pair sees the start layout; below the intimacy threshold the button only
 * tells its text and opens no ring screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartThrobTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void anUnboundPairSeesTheStartAndTheButtonOnlyTellsBelowTheThreshold() throws Exception {
        LoggedInUser.signIn("心动人", 1);
        String peer = StandIns.backend().addUser("心动对象", 2, "1998-07-01", "杭州");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartThrobActivity.class)
                .putExtra(EventKeys.SESSION_ID_KEY, peer);
        HeartThrobActivity screen = Robolectric.buildActivity(HeartThrobActivity.class, intent).setup().get();
        TextView button = screen.binding.throbBt;
        assertTrue("the pair's page arrives", LoggedInUser.await(4000, () -> button.getText().length() > 0));
        assertEquals(View.VISIBLE, screen.binding.heartThrobStart.getVisibility());
        assertEquals(View.GONE, screen.binding.heartThrobHome.getRoot().getVisibility());
        assertTrue("the intimacy arrives", LoggedInUser.await(4000, () ->
                screen.binding.heartIntimacy.getText().length() > 0));

        button.performClick();
        ChatSteps.idle();
        assertEquals(button.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertNull("no ring screen opens", shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
