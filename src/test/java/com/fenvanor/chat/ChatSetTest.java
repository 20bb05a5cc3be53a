package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.elbeza.common.view.MineItemView;
import com.lorrario.elbeza.ui.other.common.activity.ReportPersonActivity;
import com.lorrario.elbeza.widget.AutoHeightGridView;
import com.fenvanor.nim.util.ContactUtilKt;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendState;

/**
 * A chat's settings screen (ChatSetActivity, opened with the Intent the chat's toolbar builds):
 * the top switch pins and unpins the chat, follow follows at once while unfollow asks first, block
 * asks first and unblock does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSetTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static ChatSetActivity open(String peer) {
        // As OnlyOneFragment's toolbar right click builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSetActivity.class).putExtra("session_id", peer);
        ChatSetActivity screen = Robolectric.buildActivity(ChatSetActivity.class, intent).setup().get();
        ChatSteps.idle();
        return screen;
    }

    private static void answer(int which) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the app asks first", ask);
        assertTrue(ask.isShowing());
        ask.getButton(which).performClick();
        ChatSteps.idle();
    }

    private static boolean backend(BooleanSupplier c) throws InterruptedException {
        BackendState st = StandIns.backend().state();
        return LoggedInUser.await(4000, () -> {
            synchronized (st) {
                return c.getAsBoolean();
            }
        });
    }

    @Test
    public void topSwitchPinsAndUnpinsTheChat() throws Exception {
        LoggedInUser.signIn("置顶人", 1);
        String peer = StandIns.backend().addUser("Top对象", 2, "1998-07-01", "杭州");
        ChatSetActivity screen = open(peer);
        SwitchCompat top = screen.findViewById(R.id.chatSetTop);
        assertFalse(top.isChecked());

        top.performClick();
        ChatSteps.idle();
        assertTrue("the chat is pinned", ContactUtilKt.isTopUser(peer));
        assertTrue(top.isChecked());

        top.performClick();
        ChatSteps.idle();
        assertFalse("the chat is unpinned", ContactUtilKt.isTopUser(peer));
        assertFalse(top.isChecked());
        assertFalse("a reopened screen starts unpinned", ((SwitchCompat) open(peer).findViewById(R.id.chatSetTop)).isChecked());
    }

    @Test
    public void followFollowsAtOnceAndUnfollowAsksFirst() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("关注人", 1);
        String peer = StandIns.backend().addUser("Follow对象", 2, "1998-07-01", "杭州");
        ChatSetActivity screen = open(peer);
        View follow = screen.findViewById(R.id.chatSetFollow);
        View unfollow = screen.findViewById(R.id.chatSetUnFollow);
        android.widget.TextView name = screen.findViewById(R.id.chatSetUserName);
        assertTrue("the peer's info arrives", LoggedInUser.await(4000, () -> "Follow对象".contentEquals(name.getText())));
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, unfollow.getVisibility());

        follow.performClick();
        assertTrue(backend(() -> StandIns.backend().state().isFollowing(me.id, peer)));
        assertTrue(LoggedInUser.await(4000, () -> unfollow.getVisibility() == View.VISIBLE && follow.getVisibility() == View.GONE));

        unfollow.performClick();
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_NEGATIVE);
        Thread.sleep(300);
        ChatSteps.idle();
        assertTrue("cancel keeps the follow", StandIns.backend().state().isFollowing(me.id, peer));

        Thread.sleep(600);
        unfollow.performClick();
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(backend(() -> !StandIns.backend().state().isFollowing(me.id, peer)));
        assertTrue(LoggedInUser.await(4000, () -> follow.getVisibility() == View.VISIBLE));
    }

    @Test
    public void blockAsksFirstAndUnblockDoesNot() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("拉黑人", 1);
        String peer = StandIns.backend().addUser("Block对象", 2, "1998-07-01", "杭州");
        ChatSetActivity screen = open(peer);
        MineItemView black = screen.findViewById(R.id.chatSetBlack);
        String blocked = screen.getString(R.string.chat_black_ing);
        android.widget.TextView name = screen.findViewById(R.id.chatSetUserName);
        assertTrue("the peer's info arrives", LoggedInUser.await(4000, () -> "Block对象".contentEquals(name.getText())));

        black.performClick();
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(backend(() -> StandIns.backend().state().isBlocking(me.id, peer)));
        assertTrue(LoggedInUser.await(4000, () -> blocked.equals(black.getRightTitle())));

        Thread.sleep(600);
        ShadowDialog.reset();
        black.performClick();
        assertTrue("unblock goes out without asking", backend(() -> !StandIns.backend().state().isBlocking(me.id, peer)));
        assertTrue(LoggedInUser.await(4000, () -> !blocked.equals(black.getRightTitle())));
    }

    @Test
    public void reportGoesOutAgainstTheChatPeer() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("举报人", 1);
        String peer = StandIns.backend().addUser("Report对象", 2, "1998-07-01", "杭州");
        ChatSetActivity screen = open(peer);
        // ARouter starts from the application it was initialised with: in one test JVM the first
        // test's, where a device has just one.
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.chatSetReport).performClick();
        ChatSteps.idle();
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportPersonActivity.class.getName(), next.getComponent().getClassName());
        ReportPersonActivity report = Robolectric.buildActivity(ReportPersonActivity.class, next).setup().get();
        AutoHeightGridView reasons = report.findViewById(com.lorrario.elbeza.R.id.complain_layout);
        assertTrue(LoggedInUser.await(4000, () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0));
        Thread.sleep(600); // the app's click guards: 500 ms of wall clock, 800 ms of SystemClock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        reasons.getAdapter().getView(0, null, reasons).findViewById(com.lorrario.elbeza.R.id.rlReport).performClick();
        ((android.widget.EditText) report.findViewById(com.lorrario.elbeza.R.id.tvContentWrite)).setText("聊天里骚扰");
        Thread.sleep(600);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        report.findViewById(com.lorrario.elbeza.R.id.btnCommit).performClick();
        assertTrue("the backend holds a report of the peer", backend(() -> {
            for (Map<String, String> c : StandIns.backend().state().complaints) {
                if (peer.equals(c.get("toUserId")) && me.id.equals(c.get("fromUserId"))) return true;
            }
            return false;
        }));
    }
}
