package com.fenvanor.call;

import static com.lorrario.elbeza.LoggedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbeza.common.config.EventKeys;
import com.fenvanor.call.business.CallManager;
import com.fenvanor.nim.util.ChatUtil;
import com.fenvanor.chat.CallRecordsNewFragment;
import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.R;
import com.fenvanor.dialog.CallDialog;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.message.UsefulExpressionsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import standin.backend.BackendState;

/**
 * A call as a user places it: the call dialog (CallDialog, opened the way the chat screen's call
 * button opens it) lists the call types; picking video creates the call at the backend stand-in
 * (CallArea) and opens CallActivity, which joins the RTC channel on the Agora stand-in; the other
 * side joins, and the hang-up button ends the call. A callee's chosen price shows among the call
 * options and the caller pays each begun minute of the connected call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    static JsonObject newestCall() {
        synchronized (StandIns.backend().state()) {
            java.util.List<JsonObject> calls = StandIns.backend().state().callRecords;
            return calls.isEmpty() ? null : calls.get(calls.size() - 1).deepCopy();
        }
    }

    @Test
    public void videoCallFromTheChatJoinsTheChannelAndHangsUp() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("拨号人", 1);
        String other = StandIns.backend().addUser("接听人", 2, "1998-03-03", "杭州");
        StandIns.backend().followAs(me.id, other);
        CallActivity screen = placeVideoCall(other);
        assertEquals(me.id, newestCall().get("from").getAsString());
        assertEquals(Long.parseLong(me.id), rtc().getLocalUid());

        Thread.sleep(2_100); // it rings two seconds, which the call's length leaves out
        answerAs(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue("the remote user's join starts the call", await(5_000, () -> CallManager.getInstance().isCalling()));
        Thread.sleep(1_100); // a call of a second and more

        // The in-call hang-up button asks first; the confirm button hangs up.
        Fragment callPage = screen.getSupportFragmentManager().findFragmentByTag("VideoCallFragment");
        callPage.requireView().findViewById(R.id.chat_call_hangup_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) callPage.getChildFragmentManager().findFragmentByTag("showEndCallDialog");
        assertNotNull("hang-up asks for confirmation", confirm);
        confirm.requireView().findViewById(com.elbeza.common.R.id.btnRight).performClick();
        assertTrue("the hang-up is recorded", await(5_000, () -> "ended".equals(newestCall().get("state").getAsString())));
        assertTrue(await(5_000, () -> CallManager.getInstance().isIdle() && !rtc().isInChannel()));

        // The caller rates the call: the card names the other user, the call's length, the follow.
        View card = callPage.requireView().findViewById(R.id.chat_layout_mark_user);
        assertTrue("the rating card shows", await(5_000, () -> card.getVisibility() == View.VISIBLE));
        assertEquals("接听人", ((TextView) card.findViewById(R.id.rankingName)).getText().toString());
        assertTrue("the call counts from the answer",
                ((TextView) card.findViewById(R.id.rankingTime)).getText().toString().matches("00:0[12]"));
        assertEquals(R.drawable.icon_add_friends_true,
                shadowOf(((ImageView) card.findViewById(R.id.rankingAddFriends)).getDrawable()).getCreatedFromResId());
    }

    /** The call shows in the call records tab of the messages screen with the video icon. */
    @Test
    public void aCallShowsInTheCallRecordsWithItsTypeIcon() throws Exception {
        LoggedInUser.signIn("记录人", 1);
        String other = StandIns.backend().addUser("记录对象", 2, "1998-05-05", "杭州");
        CallActivity screen = placeVideoCall(other);
        screen.findViewById(R.id.callVoiceEnd).performClick();
        assertTrue(await(5_000, () -> "ended".equals(newestCall().get("state").getAsString())));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorrario.elbeza.R.id.layoutTabMsg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = main.findViewById(R.id.contactsVp);
        assertTrue("the messages screen's tabs are built", await(5_000, () -> tabs.getAdapter() != null));
        tabs.setCurrentItem(2); // the call records tab, as its title does
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = UsefulExpressionsTest.find(find(main.getSupportFragmentManager(), CallRecordsNewFragment.class)
                .requireView(), RecyclerView.class);
        assertTrue("the call is listed", await(5_000, () -> ChatSteps.rowOf(rows, "记录对象") != null));
        ImageView icon = ChatSteps.rowOf(rows, "记录对象").findViewById(R.id.adapterCallImg);
        assertNotNull("the record shows its type icon", icon.getDrawable());
        assertEquals(R.drawable.btn_ico_video, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * A callee who has chosen a video price in the charge settings: the caller sees it among the
     * call options, calls, and once the call has been connected 61 s and ends, pays two begun
     * minutes, which the callee earns as income (10 points a coin); both records list it.
     */
    @Test
    public void aPricedVideoCallChargesEachBegunMinute() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("付费拨号人", 1);
        String other = pricedCallee("收费接听人");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.users.get(me.id).coins = 100;
        }
        CallActivity screen = placeVideoCall(other, "30金币/分钟");
        TextView price = screen.getSupportFragmentManager().findFragmentByTag("VideoCallFragment").requireView()
                .findViewById(R.id.link_connecting_video_price_tv);
        assertTrue("the ringing call shows its price", await(5_000, () -> price.isShown() && "30 coins/min".contentEquals(price.getText())));
        answerAs(other);
        assertTrue(rtc().simulateRemoteUserJoined(Integer.parseInt(other)));
        assertTrue(await(5_000, () -> CallManager.getInstance().isCalling()));
        synchronized (st) { // the call has been connected for 61 s
            JsonObject call = st.callRecords.get(st.callRecords.size() - 1);
            call.addProperty("connectedAt", call.get("connectedAt").getAsLong() - 61_000);
        }
        java.util.function.LongSupplier marks = () -> StandIns.backend().requestLog().stream().filter("POST im/call/markUser"::equals).count();
        long marked = marks.getAsLong();
        screen.findViewById(R.id.callVoiceEnd).performClick();
        assertTrue(await(5_000, () -> "ended".equals(newestCall().get("state").getAsString())));
        assertTrue("the ended call asks for its rating", await(5_000, () -> marks.getAsLong() > marked));
        synchronized (st) {
            BackendState.UserRecord caller = st.users.get(me.id), callee = st.users.get(other);
            assertEquals("two begun minutes at 30", 40, caller.coins);
            assertEquals(600, callee.integral);
            assertEquals("视频通话", caller.coinLogs.get(0).get("subject").getAsString());
            assertEquals("-60", caller.coinLogs.get(0).get("tradeAmount").getAsString());
            assertEquals("视频通话", callee.integralLogs.get(0).get("subject").getAsString());
            assertEquals("600", callee.integralLogs.get(0).get("tradeAmount").getAsString());
        }
    }

    /** A caller whose coins don't cover one minute at the callee's price gets the recharge prompt, and no call. */
    @Test
    public void tooFewCoinsForOneMinuteOpenTheRechargePrompt() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("缺币拨号人", 1);
        String other = pricedCallee("收费对象");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(me.id).coins = 29;
        }
        FragmentActivity chat = openCallDialog(other, "30金币/分钟");
        dialogList(chat).getChildAt(0).performClick();
        assertTrue("the recharge prompt opens", await(5_000, () -> chat.getSupportFragmentManager().findFragmentByTag("showRechargeDialog") != null
                || chat.getSupportFragmentManager().findFragmentByTag("NewUserRechargeDialog") != null));
        assertTrue("no call is made", newestCall() == null || !other.equals(newestCall().get("to").getAsString()));
    }

    /** A callee who switched video calls off in the charge settings is offered video locked, and a tap on it calls no one. */
    @Test
    public void videoToACalleeWhoSwitchedItOffIsRefused() throws Exception {
        LoggedInUser.signIn("关视频拨号人", 1);
        String other = StandIns.backend().addUser("关视频", 2, "1998-05-05", "杭州");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(other).showChargeSetting = true;
        }
        StandIns.postAs(other, "im/user-custom-price/edit", "type=2&state=0");
        FragmentActivity chat = openCallDialog(other, "免费");
        View video = dialogList(chat).getChildAt(0);
        assertEquals(R.drawable.chat_lock, shadowOf(((ImageView) video.findViewById(R.id.callDialogAdapterIv)).getDrawable()).getCreatedFromResId());
        video.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no call is made", newestCall() == null || !other.equals(newestCall().get("to").getAsString()));
    }

    /**
     * Both chats show the pair's calls, each from the one who ended it, once each signs in: a video
     * call connected a minute and hung up by the caller with its length, a voice call the callee
     * refused as refused.
     */
    @Test
    public void aMinuteVideoCallAndARefusedVoiceCallShowInBothChats() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("通话行甲", 1);
        String other = ChatSteps.peer("通话行乙");
        CallActivity screen = placeVideoCall(other);
        answerAs(other);
        synchronized (StandIns.backend().state()) { // connected a minute ago
            JsonObject call = StandIns.backend().state().callRecords.get(StandIns.backend().state().callRecords.size() - 1);
            call.addProperty("connectedAt", call.get("connectedAt").getAsLong() - 60_000);
        }
        screen.findViewById(R.id.callVoiceEnd).performClick();
        assertTrue(await(5_000, () -> "ended".equals(newestCall().get("state").getAsString())));
        assertTrue(await(5_000, () -> CallManager.getInstance().isIdle()));
        FragmentActivity dialog = openCallDialog(other, "免费");
        dialogList(dialog).getChildAt(1).performClick(); // voice
        assertTrue(await(5_000, () -> newestCall().get("mediaType").getAsInt() == 1));
        StandIns.postAs(other, "im/call/hangUp", "channelName=" + newestCall().get("channelName").getAsString());

        ChatSteps.signInAs(me.id);
        FragmentActivity chat = chatWith(other);
        assertTrue(await(5_000, () -> callRows(chat).matches("\\[mine \\[Video call] 01:0\\d, theirs \\[Voice call declined]]")));
        ChatSteps.signInAs(other);
        FragmentActivity theirs = chatWith(me.id);
        assertTrue(await(5_000, () -> callRows(theirs).matches("\\[theirs \\[Video call] 01:0\\d, mine \\[Voice call declined]]")));
    }

    /** The chat screen with peer, as ChatUtil.openChatSession starts it. */
    private static FragmentActivity chatWith(String peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.fenvanor.chat.OnlyOneActivity.class);
        intent.putExtra("session_id", peer);
        intent.putExtra("session_type", 1);
        FragmentActivity chat = Robolectric.buildActivity(com.fenvanor.chat.OnlyOneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The call records of the chat, oldest first, each "mine words" or "theirs words". */
    private static String callRows(FragmentActivity chat) {
        RecyclerView rows = chat.findViewById(R.id.chat_frag_msg_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (boolean mine : new boolean[]{true, false}) {
                View side = rows.getChildAt(i).findViewById(mine ? R.id.msgChatAdapterLayoutMyMsg : R.id.msgChatAdapterLayoutOtherMsg);
                View call = side.findViewById(mine ? R.id.msgChatAdapterLayoutMyCall : R.id.msgChatAdapterLayoutOtherCall);
                if (side.getVisibility() == View.VISIBLE && call.getVisibility() == View.VISIBLE) {
                    out.add((mine ? "mine " : "theirs ")
                            + ((TextView) call.findViewById(mine ? R.id.msgChatAdapterTvMyCall : R.id.msgChatAdapterTvOtherCall)).getText());
                }
            }
        }
        return out.toString();
    }

    /** A new user who has chosen 30 coins a minute for video calls through the charge settings' route. */
    static String pricedCallee(String nickname) throws Exception {
        String other = StandIns.backend().addUser(nickname, 2, "1998-07-07", "杭州");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            if (st.customPriceConfigs.stream().noneMatch(c -> c.get("id").getAsInt() == 2930)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", 2930);
                c.addProperty("type", 2);
                c.addProperty("coin", 30);
                c.addProperty("level", 0);
                c.addProperty("remark", "30金币/分钟");
                c.addProperty("unit", 1);
                st.customPriceConfigs.add(c);
            }
            st.users.get(other).showChargeSetting = true;
        }
        StandIns.postAs(other, "im/user-custom-price/edit", "type=2&typeId=2930");
        return other;
    }

    static CallActivity placeVideoCall(String other) throws Exception {
        return placeVideoCall(other, "免费");
    }

    /**
     * Opens the call dialog (openCallDialog), picks video, whose row shows videoWords, and opens
     * the CallActivity that starts; returns it once it has joined the channel.
     */
    static CallActivity placeVideoCall(String other, String videoWords) throws Exception {
        java.util.function.LongSupplier prices = () -> StandIns.backend().requestLog().stream()
                .filter("GET im/user-custom-price/chatPrice"::equals).count();
        long pricesAsked = prices.getAsLong();
        FragmentActivity chat = openCallDialog(other, videoWords);
        dialogList(chat).getChildAt(0).performClick();

        assertTrue("the call is created at the backend", await(5_000, () -> newestCall() != null
                && newestCall().get("to").getAsString().equals(other)));
        String channel = newestCall().get("channelName").getAsString();
        // The backend holds the call before its answer reaches the app, which then opens the call screen.
        assertTrue(await(5_000, () -> shadowOf(chat).peekNextStartedActivity() != null));
        Intent callIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), callIntent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the call screen starts once", shadowOf(chat).getNextStartedActivity());

        CallActivity screen = Robolectric.buildActivity(CallActivity.class, callIntent).setup().get();
        assertTrue("the caller joins the RTC channel", await(5_000, () -> rtc() != null
                && rtc().isInChannel() && channel.equals(rtc().getChannelName())));
        assertEquals("joining is no answer: it rings", "calling", newestCall().get("state").getAsString());
        assertTrue("the caller pays, so its call screen asks for the prices",
                await(5_000, () -> prices.getAsLong() > pricesAsked));
        return screen;
    }

    /**
     * Opens the call dialog the way the chat screen's call button does
     * (OnlyOneFragment.showCallDialog: ChatUtil.showCallDialog("0", session, CODE_S2, ..)); returns
     * its host once it lists the call types the backend offers, video first with videoWords.
     */
    static FragmentActivity openCallDialog(String other, String videoWords) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatUtil.INSTANCE.showCallDialog("0", other, EventKeys.CODE_S2, type -> kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(5_000, () -> dialogList(chat) != null && dialogList(chat).getChildCount() == 2));
        assertEquals(videoWords, ((TextView) dialogList(chat).getChildAt(0).findViewById(R.id.callDialogAdapterTvDesc)).getText().toString());
        return chat;
    }

    /** The callee answers on its own phone: its connect of the newest call, as its app posts it. */
    static void answerAs(String callee) throws Exception {
        StandIns.postAs(callee, "im/call/connect", "channelName=" + newestCall().get("channelName").getAsString());
    }

    /** The fragment of type among the manager's fragments and theirs. */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    static RtcEngine rtc() {
        return com.fenvanor.agora.AgoraEngine.getInstance().getRtcEngine();
    }

    static RecyclerView dialogList(FragmentActivity host) {
        CallDialog dialog = (CallDialog) host.getSupportFragmentManager().findFragmentByTag("CallDialog");
        if (dialog == null || dialog.getView() == null) {
            return null;
        }
        return dialog.requireView().findViewById(R.id.listDialogListView);
    }
}
