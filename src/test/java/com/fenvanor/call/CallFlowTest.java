package com.fenvanor.call;

import static com.fenvanor.call.CallTest.newestCall;
import static com.fenvanor.call.CallTest.placeVideoCall;
import static com.fenvanor.call.CallTest.rtc;
import static com.lorrario.elbeza.LoggedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.nama.a;
import com.fenvanor.agora.rtc.camera.CameraCaptureManager;
import com.fenvanor.call.business.CallManager;
import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.fenvanor.nim.util.ChatUtil;
import com.fenvanor.util.DoubleClickGuard;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.mine.activity.BeautySettingActivity;
import com.lorrario.elbeza.ui.mine.activity.SettingActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.BackendState;

/**
 * Calls past their start: another user's call arriving as the NIM custom notification that the
 * backend stand-in sends and the app registers for (NimSdkManager.init: registerCustomNotification),
 * answering it, the in-call timer, gift and beauty panels, hanging up from the call screen's own
 * button, and the notices that end a call or report too few coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void endCall() {
        if (!CallManager.getInstance().isIdle()) {
            CallManager.getInstance().destroy(true, () -> kotlin.Unit.INSTANCE);
        }
        idle();
    }

    // ------------------------------------------------------------------ jobs

    /** Another user's video call rings here; answered, it joins, and the caller's hang-up ends it. */
    @Test
    public void aVideoCallToTheSignedInUserIsAnsweredAndEndsWithTheCallersHangUp() throws Exception {
        String me = startApp("被叫人");
        String caller = StandIns.backend().addUser("主叫人", 2, "1999-01-01", "苏州");
        Robolectric.buildActivity(AppCompatActivity.class).setup(); // a screen of the app in front
        String channel = invite(caller, me);

        CallActivity screen = Robolectric.buildActivity(CallActivity.class, nextCallIntent()).setup().get();
        assertTrue("the callee waits for the answer", CallManager.getInstance().isWaiting());
        assertFalse(CallManager.getInstance().isCallerDirect());
        assertFalse("nothing is joined before answering", channel.equals(rtc().getChannelName()) && rtc().isInChannel());
        View answer = callPage(screen).requireView().findViewById(R.id.chat_call_waiting_answer_iv);
        assertTrue("the answer key is shown with its art", await(5_000, () -> answer.isShown()
                && ((android.widget.ImageView) answer).getDrawable() instanceof com.opensource.svgaplayer.SVGADrawable
                && !((com.opensource.svgaplayer.SVGADrawable) ((android.widget.ImageView) answer).getDrawable()).getCleared()));

        tap(callPage(screen).requireView().findViewById(R.id.chat_call_waiting_answer_iv));
        assertTrue("answering connects the call at the backend",
                await(5_000, () -> "connected".equals(newestCall().get("state").getAsString())));
        assertTrue(await(5_000, () -> rtc().isInChannel() && channel.equals(rtc().getChannelName())));
        assertEquals(Long.parseLong(me), rtc().getLocalUid());

        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(caller)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));

        StandIns.postAs(caller, "im/call/hangUp", "channelName=" + channel);
        assertTrue("the caller's hang-up closes the call screen", await(5_000, () -> CallManager.getInstance().isIdle() && screen.isFinishing()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.other_hangup), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void duringACallTheTimerCountsAndASentGiftMeetsTheNoCoinAnswer() throws Exception {
        LoggedInUser.signIn("送礼人", 1);
        String other = StandIns.backend().addUser("收礼人", 2, "1998-02-02", "南京");
        CallActivity screen = placeVideoCall(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));

        TextView timer = callPage(screen).requireView().findViewById(R.id.chat_call_waiting_tv);
        assertTrue("the call time counts up", await(5_000, () -> timer.getText().toString().matches("00:0[1-9]")));
        assertTrue("the connected video call shows its time", timer.isShown());

        offerGift();
        tap(callPage(screen).requireView().findViewById(R.id.chat_call_gifts_iv));
        assertTrue("the gift panel opens", await(5_000, () -> giftDialog(screen) != null && giftDialog(screen).getView() != null));
        RecyclerView grid = giftDialog(screen).requireView().findViewById(R.id.giftViewList);
        assertTrue("the gifts on offer are listed", await(5_000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));

        int sentBefore = sent("POST im/gift/send");
        giftDialog(screen).requireView().findViewById(R.id.giftViewTvSend).performClick();
        assertTrue("the gift is sent to the backend", await(5_000, () -> sent("POST im/gift/send") == sentBefore + 1));
        assertTrue("with no coins the recharge prompt opens", await(5_000, () -> rechargePrompt(screen) != null));
    }

    @Test
    public void theBeautyPanelOpensInTheCallAndItsSettingIsKept() throws Exception {
        LoggedInUser.signIn("美颜人", 2);
        String other = StandIns.backend().addUser("看美颜人", 1, "1995-05-05", "厦门");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CallActivity screen = placeVideoCall(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));
        // The panel is built shortly after the camera's first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        FrameLayout sheet = callPage(screen).requireView().findViewById(R.id.chat_call_beauty_container_fl);
        assertTrue("the panel starts below the screen", sheet.getTranslationY() > 0);
        tap(callPage(screen).requireView().findViewById(R.id.chat_call_beauty_iv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("the beauty panel slides in", 0f, sheet.getTranslationY(), 0.01f);

        SeekBar blur = sheet.findViewWithTag(a.BLUR_LEVEL);
        int level = blur.getProgress() == 23 ? 61 : 23;
        blur.setProgress(level);
        assertEquals(level / 100f, CameraCaptureManager.getInstance().getRenderer().getBeautyParam(a.BLUR_LEVEL), 0.001f);

        // The settings screen (Settings → beauty) shows the same renderer's setting.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        drainStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the settings screen's click guard
        settings.findViewById(com.lorrario.elbeza.R.id.layoutBeauty).performClick();
        idle();
        Intent beautyIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the beauty settings screen is started", beautyIntent);
        assertEquals(BeautySettingActivity.class.getName(), beautyIntent.getComponent().getClassName());
        BeautySettingActivity beauty = Robolectric.buildActivity(BeautySettingActivity.class, beautyIntent).setup().get();
        idle();
        SeekBar kept = beauty.findViewById(com.lorrario.elbeza.R.id.layout_faceUnity).findViewWithTag(a.BLUR_LEVEL);
        assertEquals("the beauty setting is kept", level, kept.getProgress());
    }

    @Test
    public void theCallScreensOwnHangUpButtonEndsTheCall() throws Exception {
        LoggedInUser.signIn("挂断人", 1);
        String other = StandIns.backend().addUser("被挂断人", 2, "1997-04-04", "无锡");
        CallActivity screen = placeVideoCall(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));

        screen.findViewById(R.id.callVoiceEnd).performClick();
        assertTrue("the hang-up is recorded", await(5_000, () -> "ended".equals(newestCall().get("state").getAsString())));
        assertTrue("and the call ends here", await(5_000, () -> CallManager.getInstance().isIdle() && !rtc().isInChannel()));
    }

    // ------------------------------------------------------------------ rules

    /** Hanging up a ringing invitation on the waiting screen refuses the call at the backend. */
    @Test
    public void hangingUpAnInvitationRefusesTheCall() throws Exception {
        String me = startApp("拒接人");
        String caller = StandIns.backend().addUser("来电人", 2, "1999-02-02", "宁波");
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        invite(caller, me);
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, nextCallIntent()).setup().get();
        tap(callPage(screen).requireView().findViewById(R.id.chat_call_waiting_hangup_iv));
        DialogFragment confirm = (DialogFragment) callPage(screen).getChildFragmentManager().findFragmentByTag("showEndCallDialog");
        confirm.requireView().findViewById(com.elbeza.common.R.id.btnRight).performClick();
        assertTrue(await(5_000, () -> "refused".equals(newestCall().get("state").getAsString())));
    }

    /** A voice call from the chat's call button that the callee refuses ends with the refusal text. */
    @Test
    public void aVoiceCallFromTheChatThatTheCalleeRefusesEnds() throws Exception {
        startApp("被拒人");
        String other = StandIns.backend().addUser("拒绝人", 2, "1996-06-06", "常州");
        drainStartedActivities();
        ChatUtil.openChatSession(other, "消息列表");
        FragmentActivity chat = Robolectric.buildActivity(OnlyOneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tap(chat.findViewById(R.id.chat_call));
        assertTrue(await(5_000, () -> CallTest.dialogList(chat) != null && CallTest.dialogList(chat).getChildCount() == 2));
        CallTest.dialogList(chat).getChildAt(1).performClick(); // voice
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, nextCallIntent()).setup().get();
        assertEquals(1, newestCall().get("mediaType").getAsInt());
        String channel = newestCall().get("channelName").getAsString();
        // the refusal comes once the caller's screen has joined, as a person's would
        assertTrue(await(5_000, () -> rtc().isInChannel() && channel.equals(rtc().getChannelName())));

        StandIns.postAs(other, "im/call/hangUp", "channelName=" + channel);
        assertTrue("the refusal closes the call screen", await(5_000, () -> CallManager.getInstance().isIdle() && screen.isFinishing()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_other_refuse_invite), ShadowToast.getTextOfLatestToast());
    }

    /** A server end-of-call notice (700) ends only the call of its own channel. */
    @Test
    public void aServerEndNoticeEndsOnlyItsOwnChannel() throws Exception {
        startApp("被终止人");
        String other = StandIns.backend().addUser("对端人", 2, "1996-08-08", "扬州");
        drainStartedActivities();
        placeVideoCall(other);
        String channel = newestCall().get("channelName").getAsString();
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));

        JsonObject elsewhere = callNotice(channel + "x", other, -1);
        elsewhere.addProperty("prompt", "别的通话已结束");
        notice("700", elsewhere);
        assertFalse("another channel's notice leaves this call", await(500, () -> !CallManager.getInstance().isCalling()));

        JsonObject mine;
        synchronized (StandIns.backend().state()) { // the server ends the call and tells the parties
            mine = StandIns.backend().state().endCallByServer(channel, "通话因违规被结束");
        }
        notice("700", mine);
        assertTrue(await(5_000, () -> CallManager.getInstance().isIdle()));
        assertEquals("通话因违规被结束", ShadowToast.getTextOfLatestToast());
    }

    /** A priced call that connects while the caller's coins cover about one minute shows the in-call recharge bar. */
    @Test
    public void aPricedCallConnectedWithCoinsForAMinuteShowsTheRechargeBar() throws Exception {
        String me = startApp("缺币人");
        String other = CallTest.pricedCallee("通话对象");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(me).coins = 45;
        }
        drainStartedActivities();
        CallActivity screen = placeVideoCall(other, "30金币/分钟");
        View bar = callPage(screen).requireView().findViewById(R.id.clCoinNoEnough);
        assertFalse(bar.isShown());

        CallTest.answerAs(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));
        assertTrue("the bar shows", await(5_000, () -> bar.isShown()));
        assertEquals("余额仅够通话1分钟，请及时充值", ((TextView) callPage(screen).requireView().findViewById(R.id.tvTip)).getText().toString());
        assertTrue("the call goes on", CallManager.getInstance().isCalling());
    }

    /** The engine's notice that the call's token is about to expire gets a new one for the call's channel; the call goes on. */
    @Test
    public void aTokenAboutToExpireIsRenewedAndTheCallGoesOn() throws Exception {
        LoggedInUser.signIn("续期人", 1);
        String other = StandIns.backend().addUser("续期对象", 2, "1997-03-03", "绍兴");
        CallActivity screen = placeVideoCall(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));
        String token = rtc().getToken();

        engineHandler().onTokenPrivilegeWillExpire(token);
        assertTrue("the engine gets the new token", await(5_000, () -> !token.equals(rtc().getToken())));
        assertTrue("the call goes on", CallManager.getInstance().isCalling());
        assertFalse(screen.isFinishing());
    }

    // ------------------------------------------------------------------ steps

    /** The handler the engine reports its events to (the SDK's own callbacks). */
    private static io.agora.rtc.IRtcEngineEventHandler engineHandler() throws Exception {
        java.lang.reflect.Field handler = io.agora.rtc.RtcEngine.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return (io.agora.rtc.IRtcEngineEventHandler) handler.get(rtc());
    }

    /**
     * A signed-in account whose app is started as Android starts it (ChatSteps.signInAndStart:
     * splash, accepted policy), so NIM is signed in and the app's custom-notification receiver set up.
     */
    private static String startApp(String nickname) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return ChatSteps.signInAndStart(nickname);
    }

    /** The caller's app calls the callee by video (im/call/create, as it posts it); returns the channel. */
    private static String invite(String caller, String callee) throws Exception {
        StandIns.postAs(caller, "im/call/create", "toUserId=" + callee + "&type=3");
        return newestCall().get("channelName").getAsString();
    }

    private static JsonObject callNotice(String channel, String other, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("channelName", channel);
        o.addProperty("state", state);
        o.addProperty("fromUserId", other);
        o.addProperty("quitUserId", other);
        return o;
    }

    /** A custom notification as the NIM server delivers it: content {"type", "msg"}. */
    private static void notice(String type, JsonObject msg) {
        String from = "10000";
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.add("msg", msg);
        CustomNotification n = new CustomNotification();
        n.setSessionId(from);
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(from);
        n.setTime(System.currentTimeMillis());
        n.setContent(content.toString());
        NimCore.receiveCustomNotification(n);
        idle();
    }

    /** The next activity the app started that is the call screen (skipping the splash's others). */
    private static Intent nextCallIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        assertTrue("the call screen is started", await(5_000, () -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && CallActivity.class.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private static void drainStartedActivities() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // forget what earlier screens started
        }
    }

    /** A gift on offer in the first gift type the backend lists (the one the gift panel opens on). */
    private static void offerGift() {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            if (st.giftTypes.isEmpty()) {
                JsonObject type = new JsonObject();
                type.addProperty("id", "t-call");
                type.addProperty("name", "通话礼物");
                st.giftTypes.add(type);
            }
            String typeId = st.giftTypes.get(0).get("id").getAsString();
            JsonObject gift = new JsonObject();
            gift.addProperty("id", "g-call-rose");
            gift.addProperty("name", "玫瑰");
            gift.addProperty("coin", "10");
            st.gifts.computeIfAbsent(typeId, k -> new java.util.ArrayList<>()).add(0, gift);
        }
    }

    private static int sent(String request) {
        int n = 0;
        for (String r : StandIns.backend().requestLog()) {
            if (r.equals(request)) n++;
        }
        return n;
    }

    private static Fragment callPage(CallActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("VideoCallFragment");
    }

    private static DialogFragment giftDialog(CallActivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GiftDialog");
    }

    private static Fragment rechargePrompt(CallActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("showRechargeDialog");
        return f != null ? f : screen.getSupportFragmentManager().findFragmentByTag("NewUserRechargeDialog");
    }

    /** Clicks a view behind the app's double-click guard (SystemClock-based: the fake clock restarts per test). */
    private static void tap(View v) throws Exception {
        java.lang.reflect.Field last = DoubleClickGuard.class.getDeclaredField("lastAcceptedAt");
        last.setAccessible(true);
        last.setLong(null, 0L);
        v.performClick();
        last.setLong(null, 0L);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
