package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.config.AppConfig;
import com.fenvanor.call.CallActivity;
import com.fenvanor.call.business.CallManager;
import com.fenvanor.chat.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The popups the IM server's custom notifications open (NimUtilKt.handleCustomNotification, which
 * the started app registers): 806, the ice-break video call (IceBreakDialog; its answer buttons
 * start the call screen with the call of the notice), and 802, a speed-dating match
 * (SpeedDatingDialog; its buttons act through CallViewModel: answering, once confirmed, takes the
 * match at the backend and starts its call; ignoring, or the countdown running out, drops it).
 * The 802 comes from the backend stand-in when another user starts the type the signed-in user
 * waits in (started from the home screen's voice tile).
 */
@RunWith(RobolectricTestRunner.class)
public class ImPopupDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** The ice-break popup makes its call the current one (CallManager); end it for the next test. */
    @After
    public void endCall() {
        if (!CallManager.getInstance().isIdle()) {
            CallManager.getInstance().destroy(true, () -> kotlin.Unit.INSTANCE);
        }
        CallManager.getInstance().setCreateCall(null);
        DialogSteps.idle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void iceBreakNoticeShowsTheCallerAndAnsweringStartsItsCall() throws Exception {
        String me = DialogSteps.signInAndStart("破冰接听人", 1);
        String caller = DialogSteps.peer("破冰来电人");
        FragmentManager fm = front();
        notice("806", iceBreak(caller, me, "ice_" + caller, 0));
        IceBreakDialog dialog = shown(fm, "IceBreakDialog");
        assertNotNull("the ice-break popup opens", dialog);
        View view = dialog.requireView();
        assertEquals("破冰来电人", text(view, R.id.iceBreakName));
        assertEquals(view.getContext().getString(R.string.placeholder_minute_coin, 30), text(view, R.id.iceBreakCoin));
        assertEquals(view.getContext().getString(R.string.chat_open_answer_call), text(view, R.id.iceBreakAnswerBtText));

        view.findViewById(R.id.iceBreakAnswer).performClick();
        DialogSteps.idle();
        Intent call = nextCallIntent();
        assertNotNull("the call screen is started", call);
        assertTrue(call.getBooleanExtra("call_is_create", false));
        JsonObject data = JsonParser.parseString(call.getStringExtra("call_data")).getAsJsonObject();
        assertEquals("ice_" + caller, data.get("channelName").getAsString());
        assertEquals(caller, data.getAsJsonObject("other").get("userId").getAsString());
        assertTrue("answering joins at once", CallManager.getInstance().isAutoJoinEnabled());
        assertNull("the popup closes", shown(fm, "IceBreakDialog"));
    }

    @Test
    public void bothStartingVoiceSpeedDatingAreMatchedAndAnsweringStartsTheCall() throws Exception {
        String me = DialogSteps.signInAndStart("速配接听人", 1);
        String quitter = DialogSteps.peer("速配退出人");
        String other = DialogSteps.peer("速配对象");
        StandIns.postAs(quitter, "speed-dating/start", "speedDatingType=1");
        StandIns.postAs(quitter, "speed-dating/cancel", "speedDatingType=1"); // no longer waiting: not matched
        FragmentManager fm = waitInVoiceFromHome();
        StandIns.postAs(other, "speed-dating/start", "speedDatingType=1");
        assertTrue("the match popup opens", popupOpens(fm));
        SpeedDatingDialog dialog = shown(fm, "SpeedDatingDialog");
        long id = newestMatch();
        assertEquals(me + ">" + other, DialogSteps.state(st -> st.speedMatches.get(id).get("userId").getAsString()
                + ">" + st.speedMatches.get(id).get("otherId").getAsString()));
        View view = dialog.requireView();
        assertTrue(AppConfig.speedDatingDialogShowing);
        assertEquals(view.getContext().getString(R.string.audio_matching_success), text(view, R.id.tvSuccess));
        assertEquals(view.getContext().getString(R.string.placeholder_ignore_matching, 30), text(view, R.id.btnIgnore));

        // declining the confirmation sends nothing and keeps the popup, which Back does not close
        Thread.sleep(600); // past the popup's fast-click window
        view.findViewById(R.id.btnAnswer).performClick();
        DialogSteps.idle();
        confirmation().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        DialogSteps.idle();
        assertEquals("matched", matchState(id));
        assertNotNull("the popup stays", shown(fm, "SpeedDatingDialog"));

        Thread.sleep(600);
        view.findViewById(R.id.btnAnswer).performClick();
        DialogSteps.idle();
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the match is taken at the backend", await(() -> "answered".equals(matchState(id))));
        Intent call = nextCallIntent();
        assertNotNull("the match's call screen is started", call);
        JsonObject data = JsonParser.parseString(call.getStringExtra("call_data")).getAsJsonObject();
        assertEquals(other, data.getAsJsonObject("other").get("userId").getAsString());
        assertEquals("2", data.get("roomType").getAsString());
        String channel = newestCallChannel();
        assertEquals(channel, data.get("channelName").getAsString());
        assertTrue("the other user is sent its side of the call (804), on the same channel",
                StandIns.backend().pushLog().stream().anyMatch(p -> p.get("type").getAsInt() == 804
                        && other.equals(p.get("to").getAsString())
                        && channel.equals(p.getAsJsonObject("content").getAsJsonObject("msg").get("channelName").getAsString())));
        assertTrue("the popup closes", await(() -> shown(fm, "SpeedDatingDialog") == null));
        assertFalse(AppConfig.speedDatingDialogShowing);
    }

    // ------------------------------------------------------------------ rules

    /** The private answer starts the same call but without joining at once; a free time shows on the button. */
    @Test
    public void iceBreakPrivateAnswerStartsTheCallWithoutAutoJoin() throws Exception {
        String me = DialogSteps.signInAndStart("私密接听人", 2);
        String caller = DialogSteps.peer("私密来电人");
        FragmentManager fm = front();
        notice("806", iceBreak(caller, me, "icep_" + caller, 3));
        View view = shown(fm, "IceBreakDialog").requireView();
        assertEquals(view.getContext().getString(R.string.free_call, 3), text(view, R.id.iceBreakAnswerBtText));

        view.findViewById(R.id.iceBreakPrivateAnswer).performClick();
        DialogSteps.idle();
        Intent call = nextCallIntent();
        assertNotNull(call);
        assertEquals("icep_" + caller, JsonParser.parseString(call.getStringExtra("call_data")).getAsJsonObject()
                .get("channelName").getAsString());
        assertFalse(CallManager.getInstance().isAutoJoinEnabled());
        assertNull(shown(fm, "IceBreakDialog"));
    }

    /** A notice that carries no call data still opens the popup with the caller. */
    @Test
    public void iceBreakNoticeWithoutCallDataShowsTheCaller() throws Exception {
        String me = DialogSteps.signInAndStart("无通话接听人", 1);
        String caller = DialogSteps.peer("无通话来电人");
        FragmentManager fm = front();
        JsonObject msg = iceBreak(caller, me, "icen_" + caller, 0);
        msg.remove("callData");
        notice("806", msg);
        IceBreakDialog dialog = shown(fm, "IceBreakDialog");
        assertNotNull("the ice-break popup opens", dialog);
        assertEquals("无通话来电人", text(dialog.requireView(), R.id.iceBreakName));
    }

    /** The ignore button drops the match at the backend and closes; no call is started. */
    @Test
    public void ignoringASpeedDatingMatchDropsIt() throws Exception {
        DialogSteps.signInAndStart("速配忽略人", 1);
        FragmentManager fm = waitInVoiceFromHome();
        StandIns.postAs(DialogSteps.peer("被忽略对象"), "speed-dating/start", "speedDatingType=1");
        assertTrue(popupOpens(fm));
        long id = newestMatch();

        Thread.sleep(600);
        shown(fm, "SpeedDatingDialog").requireView().findViewById(R.id.btnIgnore).performClick();
        assertTrue("the match is ignored at the backend", await(() -> "ignored".equals(matchState(id))));
        assertTrue(await(() -> shown(fm, "SpeedDatingDialog") == null));
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse("no call is started", started.getComponent() != null
                    && CallActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** When the countdown runs out the popup ignores the match by itself. */
    @Test
    public void theCountdownRunningOutIgnoresTheMatch() throws Exception {
        DialogSteps.signInAndStart("速配超时人", 1);
        FragmentManager fm = waitInVoiceFromHome();
        StandIns.postAs(DialogSteps.peer("超时对象"), "speed-dating/start", "speedDatingType=1");
        assertTrue(popupOpens(fm));
        long id = newestMatch();
        View view = shown(fm, "SpeedDatingDialog").requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(view.getContext().getString(R.string.placeholder_ignore_matching, 29), text(view, R.id.btnIgnore));
        assertEquals("still open while counting", "matched", matchState(id));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue("at 0 the match is ignored", await(() -> "ignored".equals(matchState(id))));
        assertTrue(await(() -> shown(fm, "SpeedDatingDialog") == null));
    }

    // ------------------------------------------------------------------ steps

    /** A screen of the app in front (the popups open on the current activity), with nothing started yet. */
    private static FragmentManager front() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogSteps.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what the splash started
        }
        return host.getSupportFragmentManager();
    }

    /** A custom notification as the NIM server delivers it (content {"type", "msg"}); the app shows it after 200 ms. */
    public static void notice(String type, JsonObject msg) {
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.add("msg", msg);
        CustomNotification n = new CustomNotification();
        n.setSessionId("10000");
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount("10000");
        n.setTime(System.currentTimeMillis());
        n.setContent(content.toString());
        NimCore.receiveCustomNotification(n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static JsonObject iceBreak(String caller, String me, String channel, int freeTime) {
        JsonObject other = new JsonObject();
        other.addProperty("userId", caller);
        other.addProperty("nickname", "破冰来电人");
        other.addProperty("avatar", "");
        other.addProperty("rtcUid", Integer.parseInt(caller));
        JsonObject callData = new JsonObject();
        callData.addProperty("channelName", channel);
        callData.addProperty("token", "rtc-token-" + me);
        callData.addProperty("rtcUid", Integer.parseInt(me));
        callData.addProperty("type", 3);
        callData.add("other", other);
        JsonObject o = new JsonObject();
        o.addProperty("userId", caller);
        o.addProperty("nickname", DialogSteps.<String>state(st -> st.users.get(caller).nickname));
        o.addProperty("avatar", "");
        o.addProperty("toAvatar", "");
        o.addProperty("coverVideoUrl", "");
        o.addProperty("gender", 2);
        o.addProperty("age", 25);
        o.addProperty("price", 30);
        o.addProperty("freeTime", freeTime);
        o.add("callData", callData);
        return o;
    }

    /**
     * The home screen the splash opened, whose voice tile the signed-in user taps (the app posts
     * speed-dating/start, then opens its waiting page): the user waits in voice speed dating.
     */
    private static FragmentManager waitInVoiceFromHome() throws Exception {
        Intent main = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(i.getComponent().getClassName())) main = i;
        }
        assertNotNull("the splash opens the home screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View tile = home.findViewById(com.lorrario.elbeza.R.id.layout_audio);
        assertTrue("the home screen's match tiles show", await(tile::isShown));
        long starts = DialogSteps.count("POST speed-dating/start");
        Thread.sleep(600); // past the app's fast-click window
        tile.performClick();
        assertTrue("the user waits", await(() -> DialogSteps.count("POST speed-dating/start") == starts + 1));
        return home.getSupportFragmentManager();
    }

    /** The match popup opens 200 ms after the 802 arrives. */
    private static boolean popupOpens(FragmentManager fm) throws Exception {
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(fm, "SpeedDatingDialog") != null;
        });
    }

    private static long newestMatch() {
        return DialogSteps.state(st -> st.speedMatches.keySet().stream().reduce((a, b) -> b).get());
    }

    private static String matchState(long id) {
        return DialogSteps.state(st -> st.speedMatches.get(id).get("state").getAsString());
    }

    private static String newestCallChannel() {
        return DialogSteps.state(st -> st.callRecords.get(st.callRecords.size() - 1).get("channelName").getAsString());
    }

    /** The next started activity that is the call screen, or null. */
    private static Intent nextCallIntent() throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && CallActivity.class.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The app's "continue?" confirmation (CommonUtils.showConfirmDialog) on screen, or null. */
    private static AlertDialog confirmation() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (d instanceof AlertDialog && message != null && "确定要继续吗？".contentEquals(message.getText())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
