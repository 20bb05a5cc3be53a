package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.LoggedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ims.ImsKit;
import com.lorrario.elbeza.ui.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The red packet of a finished task: the IM server pushes it (cmd CODE_J) to the app's own IM
 * client (NettyMessageHandler), which shows RedPacketDialog on the screen in front a second later.
 * Opening it only turns the packet and shows what was credited; it asks nothing of the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** An earlier test's main screen may have left its account's IM connection open (no logout ran). */
    @Before
    @After
    public void stopClient() {
        ImsKit.getInstance().stop();
    }

    /** Signs in, starts the IM client as the main screen does, and puts a screen in front. */
    private static AppCompatActivity signedInWithIm(LoggedInUser me) throws Exception {
        new MainViewModel().connectWebSocket();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue("the IM client connects", await(20_000, () -> StandIns.ims().isOnline(me.id)));
        return screen;
    }

    private static DialogFragment packet(AppCompatActivity screen) {
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RedPacketDialog");
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    private static Map<String, Object> task(int coin, int ruleType) {
        Map<String, Object> data = new HashMap<>();
        data.put("coin", coin);
        data.put("name", "完善资料");
        data.put("rewardTips", "恭喜获得");
        data.put("rewardType_", "金币");
        data.put("ruleType", ruleType);
        data.put("taskTypeDesc", "新手任务");
        data.put("finishTips", "任务完成");
        data.put("icon", "");
        return data;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aFinishedTaskPushShowsThePacketAndOpeningItShowsTheCoins() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("红包领取人", 1);
        AppCompatActivity screen = signedInWithIm(me);
        int requests = StandIns.backend().requestLog().size();

        assertEquals(1, StandIns.ims().push(me.id, CodeConstants.CODE_J, task(20, 1)));
        assertTrue("the packet shows", await(5_000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return packet(screen) != null;
        }));
        View v = packet(screen).requireView();
        assertEquals("完善资料", text(v, R.id.red_packet_dialog_content));
        assertEquals("新手任务", text(v, R.id.red_packet_dialog_hint));
        assertEquals("closed: the unopened layout", View.VISIBLE, v.findViewById(R.id.red_packet_dialog_layout).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.red_packet_dialog_layout_open).getVisibility());
        assertEquals("no close button yet", View.GONE, v.findViewById(R.id.red_packet_dialog_dims_btn).getVisibility());
        assertEquals("20", text(v, R.id.red_packet_dialog_coin_num));

        v.findViewById(R.id.red_packet_dialog_open).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the packet turns for a second
        assertEquals("opened: the coins layout", View.VISIBLE, v.findViewById(R.id.red_packet_dialog_layout_open).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.red_packet_dialog_layout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.red_packet_dialog_dims_btn).getVisibility());

        v.findViewById(R.id.red_packet_dialog_dims_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("closed", packet(screen) != null);
        assertTrue("opening the packet claims nothing at the backend",
                StandIns.backend().requestLog().subList(requests, StandIns.backend().requestLog().size()).stream()
                        .noneMatch(r -> r.contains("coin") || r.contains("task") || r.contains("red")));
        assertEquals("the task of rule 1 (basic information) is marked done", "", basicInformation());
        synchronized (StandIns.backend().state()) {
            assertEquals("no coins appear", 0, StandIns.backend().state().users.get(me.id).coins);
        }
    }

    // ------------------------------------------------------------------ rules

    /** A notice of 0 coins shows no packet and marks no task. */
    @Test
    public void aZeroCoinNoticeShowsNoPacket() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("零红包", 2);
        AppCompatActivity screen = signedInWithIm(me);
        StandIns.ims().push(me.id, CodeConstants.CODE_J, task(0, 1));
        assertFalse(await(1_500, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return packet(screen) != null;
        }));
        assertNull(basicInformation());
    }

    private static String basicInformation() {
        UserInfo.NewTaskInfoDTO t = UserInfoManager.getInstance().getCachedUserInfo().getNewTaskInfo();
        return t == null ? null : t.getBasicInformation();
    }
}
