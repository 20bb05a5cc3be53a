package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elbeza.common.config.EventKeys;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The pairing (speed-dating wait) screen as the message tab opens it (MsgFragment builds the Intent
 * with tag PAIRING_TAG_MESSAGE and where=1): leaving it by back cancels the pairing at the backend,
 * a pause cancels and the return starts it again, and the start button leaves without a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static ActivityController<PairingActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairingActivity.class)
                .putExtra("tag", EventKeys.PAIRING_TAG_MESSAGE)
                .putExtra("where", 1);
        ActivityController<PairingActivity> c = Robolectric.buildActivity(PairingActivity.class, intent).setup();
        ChatSteps.idle();
        return c;
    }

    private static long count(int from, String line) {
        List<String> log = StandIns.backend().requestLog();
        return log.subList(from, log.size()).stream().filter(line::equals).count();
    }

    @Test
    public void backCancelsThePairingAndCloses() throws Exception {
        LoggedInUser.signIn("速配男", 1);
        PairingActivity screen = open().get();
        assertEquals("men wait without a start button", View.GONE, screen.findViewById(R.id.shapeButton).getVisibility());
        assertTrue("the price line says what a match costs", ((android.widget.TextView) screen.findViewById(R.id.tvPrice)).length() > 0);
        int before = StandIns.backend().requestLog().size();
        screen.findViewById(R.id.imgBack).performClick();
        assertTrue("the cancel is posted", LoggedInUser.await(4000, () -> count(before, "POST user/speed-dating/cancel") == 1));
        assertTrue("the page closes", LoggedInUser.await(4000, screen::isFinishing));
    }

    @Test
    public void aPauseCancelsAndTheReturnStartsAgain() throws Exception {
        LoggedInUser.signIn("速配暂停", 1);
        ActivityController<PairingActivity> c = open();
        int before = StandIns.backend().requestLog().size();
        c.pause();
        assertTrue(LoggedInUser.await(4000, () -> count(before, "POST user/speed-dating/cancel") == 1));
        Thread.sleep(200);
        ChatSteps.idle();
        assertFalse("a cancel while paused keeps the page", c.get().isFinishing());
        c.resume();
        assertTrue("the return starts pairing again", LoggedInUser.await(4000, () -> count(before, "POST user/speed-dating/start") == 1));
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void theStartButtonLeavesWithoutACancel() throws Exception {
        LoggedInUser.signIn("速配女", 2);
        ActivityController<PairingActivity> c = open();
        View start = c.get().findViewById(R.id.shapeButton);
        assertEquals(View.VISIBLE, start.getVisibility());
        int before = StandIns.backend().requestLog().size();
        start.performClick();
        assertTrue(c.get().isFinishing());
        c.pause();
        Thread.sleep(300);
        ChatSteps.idle();
        assertEquals("no cancel goes out", 0, count(before, "POST user/speed-dating/cancel"));
    }
}
