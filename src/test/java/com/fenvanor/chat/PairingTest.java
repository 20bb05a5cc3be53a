package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The message tab's pairing module (PairingModule, pulled down above the list) shows the pairing
 * the user started and the video cards the user holds.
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

    /** A user left waiting would be matched with another test's user who starts: the user's app cancels both types. */
    @After
    public void stopWaiting() throws Exception {
        for (int type = 1; type <= 2; type++) {
            StandIns.postAs(UserInfoManager.getInstance().getId2(), "user/speed-dating/cancel", "speedDatingType=" + type);
        }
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
    public void aQuickReturnKeepsThePageWhenThePausesCancelIsAnsweredAfterIt() throws Exception {
        LoggedInUser.signIn("速配快回", 1);
        ActivityController<PairingActivity> c = open();
        int before = StandIns.backend().requestLog().size();
        c.pause();
        c.resume();
        assertTrue(LoggedInUser.await(4000, () -> count(before, "POST user/speed-dating/cancel") == 1
                && count(before, "POST user/speed-dating/start") == 1));
        Thread.sleep(300);
        ChatSteps.idle();
        assertFalse("the late answer to the pause's cancel keeps the page", c.get().isFinishing());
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

    @Test
    public void theModuleShowsTheStartedVoicePairingAndTheVideoCards() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("速配卡女", 2);
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(me.id).videoCards = 2;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        View root = tab.requireView();
        // pulled again, as a person would, while the chat list is still busy with its first loads
        SmartRefreshLayout refresh = root.findViewById(R.id.chatRefresh);
        assertTrue("the module opens", LoggedInUser.await(4000, () -> {
            if (refresh.getState() == RefreshState.None) pullDown(refresh);
            return refresh.getState() == RefreshState.TwoLevel;
        }));
        TextView video = root.findViewById(R.id.tvVdTips);
        TextView voice = root.findViewById(R.id.tvVoice);
        assertTrue("the cards show", LoggedInUser.await(4000, () -> "视频速配卡剩余2张".contentEquals(video.getText())));
        assertEquals("in red", Color.RED, video.getCurrentTextColor());
        assertEquals(tab.getString(R.string.pairing_voice_tips), voice.getText().toString());

        Thread.sleep(600); // CommonUtils.isFastClick keeps a 500 ms wall-clock window
        root.findViewById(R.id.rlVoice).performClick();
        assertTrue("its page opens", LoggedInUser.await(4000, () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), page.getComponent().getClassName());
        Robolectric.buildActivity(PairingActivity.class, page).setup().get().findViewById(R.id.shapeButton).performClick();
        assertTrue("voice pairing shows", LoggedInUser.await(4000, () ->
                tab.getString(R.string.pairing_ing_status).contentEquals(voice.getText())));
        assertEquals("the cards still show", "视频速配卡剩余2张", video.getText().toString());
    }

    /** A finger pulls the list far down and lets go: the second floor (the pairing module) opens. */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {100, 1200, 2400};
        for (int i = 0; i < 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50L, action, 200, ys[Math.min(i, 2)], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        ChatSteps.idle();
    }
}
