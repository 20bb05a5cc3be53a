package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.dialog.HeartThrobNotCoinDialog;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendState;

/**
 * The heart-throb page of a pair (HeartThrobActivity). The chat's more panel opens it through the
 * route "/chat/HeartThrobActivity" (gotoHeartThrobActivity) with the peer as "session_id"; the
 * app's own routes are not registered here, so the test starts it with the Intent that route
 * builds. An unbound pair sees the start layout; below the intimacy threshold the button only
 * tells its text and opens no ring screen. From the threshold on (set in the backend state, as the
 * server would after enough chatting) it opens the ring screen of the user's gender, whose rings,
 * no-coin paths and leave dialogs are tested here too, and two rings exchanged bind the pair,
 * whose page lists the tasks that open the chat's panels.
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

    /**
     * From the threshold on, the button opens the ring screen of the user's gender (a man's here)
     * and closes the page; the rings come from the backend, and with no coins giving one opens
     * the app's pay dialog instead of asking the backend.
     */
    @Test
    public void aboveTheThresholdAManGetsTheRingScreenAndWithoutCoinsThePayDialog() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("送戒男", 1);
        String peer = StandIns.backend().addUser("戒指对象", 2, "1998-07-01", "杭州");
        GiveRingManActivity rings = Robolectric.buildActivity(GiveRingManActivity.class,
                ringScreenOf(me.id, peer, GiveRingManActivity.class)).setup().get();
        assertTrue("the rings arrive", LoggedInUser.await(4000, () ->
                "银戒".contentEquals(rings.binding.giveManView.itemText1.getText())));
        com.fenvanor.chat.databinding.GiveRingManViewBinding cells = rings.binding.giveManView;
        TextView[][] shown = {{cells.itemText1, cells.itemContent1}, {cells.itemText2, cells.itemContent2},
                {cells.itemText3, cells.itemContent3}, {cells.itemText4, cells.itemContent4}, {cells.itemText5, cells.itemContent5}};
        String[] cheapestFirst = {"银戒", "金戒", "铂金戒", "宝石戒", "钻戒"};
        for (int i = 0; i < 5; i++) {
            assertEquals("the five cheapest rings fill the cells in order", cheapestFirst[i], shown[i][0].getText().toString());
            assertEquals(rings.getString(R.string.give_ring_coin, String.valueOf(520 * (i + 1))), shown[i][1].getText().toString());
        }
        assertEquals(rings.getString(R.string.give_ring_coin_bt, "银戒", "520"),
                rings.binding.giveRingMarketManCoin.getText().toString());

        long given = count("POST im/heart-throb/giveGift");
        rings.binding.giveRingManBt.performClick();
        ChatSteps.idle();
        assertNotNull("the pay dialog opens", shown(rings.getSupportFragmentManager(), "GlobalPayDialog"));
        assertEquals("nothing is given", given, count("POST im/heart-throb/giveGift"));
        shown(rings.getSupportFragmentManager(), "GlobalPayDialog").dismiss();
        ChatSteps.idle();
    }

    /** A woman gets her ring screen; with no coins giving the ring opens the no-coin dialog. */
    @Test
    public void aWomanWithoutCoinsGetsTheNoCoinDialogWhoseExchangeAsksTheBackend() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("送戒女", 2);
        String peer = StandIns.backend().addUser("戒指男友", 1, "1995-07-01", "杭州");
        GiveRingWomanActivity rings = Robolectric.buildActivity(GiveRingWomanActivity.class,
                ringScreenOf(me.id, peer, GiveRingWomanActivity.class)).setup().get();
        assertTrue("the price arrives", LoggedInUser.await(4000, () ->
                rings.getString(R.string.chat__give_text1, "520").contentEquals(rings.binding.giveRingMarketCoin.getText())));

        long given = count("POST im/heart-throb/giveGift");
        rings.binding.giveRingWomanBt.performClick();
        ChatSteps.idle();
        HeartThrobNotCoinDialog dialog = shown(rings.getSupportFragmentManager(), "VisitorActivity");
        assertNotNull("the no-coin dialog opens", dialog);
        assertEquals(rings.getString(R.string.chat_give_not_coin2, "520", "520"),
                ((TextView) dialog.requireView().findViewById(R.id.dialogHearNotCoinText)).getText().toString());
        assertEquals("nothing is given", given, count("POST im/heart-throb/giveGift"));

        long before = count("POST trade/user-integral/exchange");
        dialog.requireView().findViewById(R.id.dialogHearNotCoinBt).performClick();
        assertTrue("the failed exchange closes the dialog", LoggedInUser.await(4000, () ->
                count("POST trade/user-integral/exchange") == before + 1 && !dialog.isAdded()));
        assertFalse(rings.isFinishing());
    }

    /**
     * With coins enough for the cheapest ring, the man's give asks the backend: a ring dearer than
     * his coins answers low balance (the recharge prompt) and charges nothing; the one they cover
     * is charged and, no ring having come back, shows the give-success dialog and no bound page.
     */
    @Test
    public void aRingDearerThanTheCoinsAnswersLowBalanceAndOneTheyCoverIsGiven() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("有币男", 1);
        String peer = StandIns.backend().addUser("有币对象", 2, "1998-07-01", "杭州");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.users.get(me.id).coins = 520;
        }
        GiveRingManActivity rings = Robolectric.buildActivity(GiveRingManActivity.class,
                ringScreenOf(me.id, peer, GiveRingManActivity.class)).setup().get();
        assertTrue(LoggedInUser.await(4000, () -> rings.binding.giveManView.itemText1.getText().length() > 0));
        FragmentManager fm = rings.getSupportFragmentManager();
        rings.binding.giveManView.item2.performClick(); // 金戒, 1040 coins
        rings.binding.giveRingManBt.performClick();
        assertTrue("low balance: the recharge prompt", LoggedInUser.await(4000, () -> shown(fm, "showRechargeDialog") != null));
        assertNull("no pay dialog", shown(fm, "GlobalPayDialog"));
        assertNull(shown(fm, "giftSuccessDialog"));
        shown(fm, "showRechargeDialog").dismiss();
        rings.binding.giveManView.item1.performClick(); // 银戒, 520 coins
        rings.binding.giveRingManBt.performClick();
        assertTrue("the ring is given", LoggedInUser.await(4000, () -> shown(fm, "giftSuccessDialog") != null));
        synchronized (st) {
            assertEquals("only the given ring is charged", 0, st.users.get(me.id).coins);
        }
        assertNull("no success screen", shadowOf(rings).getNextStartedActivity());
        assertFalse(rings.isFinishing());
    }

    /**
     * The job: a man and a woman at the threshold with coins; he gives his chosen ring (the pair not
     * yet bound: the give-success dialog), she answers on her phone with hers (the cheapest) and
     * the bound page opens; their heart-throb page then shows the bound layout, each charged.
     */
    @Test
    public void twoRingsExchangedBindThePair() throws Exception {
        LoggedInUser man = LoggedInUser.signIn("求婚男", 1);
        String woman = StandIns.backend().addUser("答应女", 2, "1998-07-01", "杭州");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.users.get(man.id).coins = 2000;
            st.users.get(woman).coins = 600;
        }
        GiveRingManActivity his = Robolectric.buildActivity(GiveRingManActivity.class,
                ringScreenOf(man.id, woman, GiveRingManActivity.class)).setup().get();
        assertTrue(LoggedInUser.await(4000, () -> his.binding.giveManView.itemText2.getText().length() > 0));
        his.binding.giveManView.item2.performClick(); // 金戒, 1040 coins
        his.binding.giveRingManBt.performClick();
        assertTrue("not yet bound: the give-success dialog", LoggedInUser.await(4000, () ->
                shown(his.getSupportFragmentManager(), "giftSuccessDialog") != null));
        assertNull(shadowOf(his).getNextStartedActivity());
        HeartThrobActivity again = Robolectric.buildActivity(HeartThrobActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HeartThrobActivity.class).putExtra(EventKeys.SESSION_ID_KEY, woman)).setup().get();
        assertTrue("his ring is given", LoggedInUser.await(4000, () ->
                again.getString(R.string.chat_give_to_user).contentEquals(again.binding.throbBt.getText())));
        again.binding.throbBt.performClick();
        ChatSteps.idle();
        assertNull("no second ring screen", shadowOf(again).getNextStartedActivity());

        signInAs(woman);
        GiveRingWomanActivity hers = Robolectric.buildActivity(GiveRingWomanActivity.class,
                ringScreenOf(woman, man.id, GiveRingWomanActivity.class)).setup().get();
        assertTrue(LoggedInUser.await(4000, () -> hers.binding.giveRingMarketCoin.getText().length() > 0));
        hers.binding.giveRingWomanBt.performClick();
        assertTrue("the bound page opens", LoggedInUser.await(4000, () -> hers.isFinishing()));
        Intent bound = shadowOf(hers).getNextStartedActivity();
        assertEquals(GiveRingSucceedActivity.class.getName(), bound.getComponent().getClassName());
        GiveRingSucceedActivity done = Robolectric.buildActivity(GiveRingSucceedActivity.class, bound).setup().get();
        assertEquals("求婚男", done.binding.giveSuccessToUserName.getText().toString());

        HeartThrobActivity page = Robolectric.buildActivity(HeartThrobActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HeartThrobActivity.class).putExtra(EventKeys.SESSION_ID_KEY, man.id)).setup().get();
        assertTrue("the bound layout", LoggedInUser.await(4000, () ->
                page.binding.heartThrobHome.getRoot().getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.binding.heartThrobStart.getVisibility());
        assertEquals(page.getString(R.string.chat__embrace_day, "1"), page.binding.heartThrobHome.heartHOmeDay.getText().toString());
        synchronized (st) {
            assertEquals("his chosen ring's price", 2000 - 1040, st.users.get(man.id).coins);
            assertEquals("hers, the cheapest", 600 - 520, st.users.get(woman).coins);
        }
    }

    /**
     * A bound pair's page lists the backend's tasks; the gift task closes the page and opens the
     * gift panel in the chat beneath it.
     */
    @Test
    public void theGiftTaskOpensTheGiftPanelInTheChat() throws Exception {
        String me = ChatSteps.signInAndStart("任务人");
        String peer = ChatSteps.peer("任务对象");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.ringsGiven.put(me + ">" + peer, System.currentTimeMillis());
            st.ringsGiven.put(peer + ">" + me, System.currentTimeMillis());
            if (st.heartTasks.isEmpty()) {
                JsonObject task = new JsonObject();
                task.addProperty("id", "3");
                task.addProperty("name", "送TA一份礼物");
                task.addProperty("desc", "任意礼物");
                task.addProperty("rewardDesc", "亲密度+10");
                task.addProperty("icon", "");
                st.heartTasks.add(task);
            }
        }
        ActivityController<OnlyOneActivity> chat = Robolectric.buildActivity(OnlyOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class).putExtra("session_id", peer).putExtra("session_type", 1)).setup();
        chat.pause().stop();
        ActivityController<HeartThrobActivity> page = Robolectric.buildActivity(HeartThrobActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeartThrobActivity.class).putExtra(EventKeys.SESSION_ID_KEY, peer)).setup();
        androidx.recyclerview.widget.RecyclerView tasks = page.get().binding.heartThrobHome.heartThrobView.throbHeartHomeRv;
        assertTrue("the tasks show", LoggedInUser.await(4000, () -> ChatSteps.rowOf(tasks, "送TA一份礼物") != null));
        ChatSteps.rowOf(tasks, "送TA一份礼物").performClick();
        assertTrue(page.get().isFinishing());
        page.pause();
        chat.restart().resume();
        page.stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue("the gift panel opens", LoggedInUser.await(4000, () ->
                shown(chat.get().getSupportFragmentManager(), "GiftDialog") != null));
    }

    /** The man's back/close shows the visitor dialog: its main button stays, its down text leaves. */
    @Test
    public void theManDialogKeepsOrLeavesTheRingScreen() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("退出男", 1);
        String peer = StandIns.backend().addUser("退出对象", 2, "1998-07-01", "杭州");
        GiveRingManActivity rings = Robolectric.buildActivity(GiveRingManActivity.class,
                ringScreenOf(me.id, peer, GiveRingManActivity.class)).setup().get();
        assertTrue(LoggedInUser.await(4000, () -> rings.binding.giveManView.itemText1.getText().length() > 0));

        rings.binding.iconBlack.performClick();
        ChatSteps.idle();
        DialogFragment dialog = shown(rings.getSupportFragmentManager(), "quitDialog");
        assertNotNull("the dialog opens", dialog);
        dialog.requireView().findViewById(R.id.btnRight).performClick();
        ChatSteps.idle();
        assertFalse(dialog.isAdded());
        assertFalse(rings.isFinishing());

        rings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ChatSteps.idle();
        DialogFragment again = shown(rings.getSupportFragmentManager(), "quitDialog");
        assertNotNull("back opens it too", again);
        again.requireView().findViewById(R.id.tvDown).performClick();
        ChatSteps.idle();
        assertTrue("the down text leaves", rings.isFinishing());
    }

    /** The woman's close shows the quit dialog, whose down text leaves the screen. */
    @Test
    public void theWomanQuitDialogLeavesTheRingScreen() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("退出女", 2);
        String peer = StandIns.backend().addUser("退出男友", 1, "1995-07-01", "杭州");
        GiveRingWomanActivity rings = Robolectric.buildActivity(GiveRingWomanActivity.class,
                ringScreenOf(me.id, peer, GiveRingWomanActivity.class)).setup().get();
        assertTrue(LoggedInUser.await(4000, () -> rings.binding.giveRingMarketCoin.getText().length() > 0));
        rings.binding.iconBlack.performClick();
        ChatSteps.idle();
        DialogFragment dialog = shown(rings.getSupportFragmentManager(), "quitDialog");
        assertNotNull("the quit dialog opens", dialog);
        dialog.requireView().findViewById(R.id.tvDown).performClick();
        ChatSteps.idle();
        assertTrue(rings.isFinishing());
    }

    /** The success screen (the job above reaches it), started by the Intent the app's launch builds. */
    @Test
    public void theSuccessScreenShowsThePartnerAndItsChatButtonCloses() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("成功人", 1);
        String peer = StandIns.backend().addUser("成功对象", 2, "1998-07-01", "杭州");
        GiveRingManActivity rings = Robolectric.buildActivity(GiveRingManActivity.class,
                ringScreenOf(me.id, peer, GiveRingManActivity.class)).setup().get();
        GiveRingBean bean = GsonUtils.fromJsonToClass("{\"bind\":true,\"avatar\":\"\",\"toAvatar\":\"\",\"toNickname\":\"成功对象\"}",
                GiveRingBean.class);
        GiveRingSucceedActivity.launch(peer, bean);
        Intent intent = shadowOf(rings).getNextStartedActivity();
        assertEquals(GiveRingSucceedActivity.class.getName(), intent.getComponent().getClassName());
        GiveRingSucceedActivity done = Robolectric.buildActivity(GiveRingSucceedActivity.class, intent).setup().get();
        assertEquals("成功对象", done.binding.giveSuccessToUserName.getText().toString());
        done.binding.hearChatPager.performClick();
        assertTrue(done.isFinishing());
    }

    /**
     * The pair at the threshold (as the server has it after enough chatting), six rings in the
     * backend in no order of price; the heart-throb page's button then opens the ring screen (of class want) and the
     * page closes. Returns the Intent it started.
     */
    private static Intent ringScreenOf(String me, String peer, Class<?> want) throws Exception {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.pairIntimacy.put(me.compareTo(peer) < 0 ? me + ">" + peer : peer + ">" + me, st.heartThreshold);
            if (st.heartRings.isEmpty()) {
                String[] names = {"钻戒", "银戒", "皇冠戒", "宝石戒", "金戒", "铂金戒"};
                int[] coins = {2600, 520, 3120, 2080, 1040, 1560};
                for (int i = 0; i < names.length; i++) {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", i + 1);
                    g.addProperty("name", names[i]);
                    g.addProperty("coin", String.valueOf(coins[i]));
                    g.addProperty("icon", "");
                    g.addProperty("svga", "");
                    st.heartRings.add(g);
                }
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartThrobActivity.class)
                .putExtra(EventKeys.SESSION_ID_KEY, peer);
        HeartThrobActivity page = Robolectric.buildActivity(HeartThrobActivity.class, intent).setup().get();
        assertTrue("the page and the intimacy arrive", LoggedInUser.await(4000, () -> // the button has no word until the page arrives
                page.binding.throbBt.getText().length() > 0 && page.binding.heartIntimacy.getText().length() > 0));
        assertEquals(page.getString(R.string.chat__heart_throb_str, String.valueOf(st.heartThreshold)),
                page.binding.heartIntimacy.getText().toString());
        page.binding.throbBt.performClick();
        ChatSteps.idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("a ring screen opens", started);
        assertEquals(want.getName(), started.getComponent().getClassName());
        assertEquals(peer, started.getStringExtra(EventKeys.SESSION_ID_KEY));
        assertTrue("the page closes", page.isFinishing());
        return started;
    }

    /** The app signed in as an existing account, as a finished login on that user's phone leaves it. */
    private static void signInAs(String id) {
        StandIns.freshStart();
        BackendState st = StandIns.backend().state();
        String json;
        synchronized (st) {
            BackendState.UserRecord u = st.users.get(id);
            UserSettingsUtil.putString("dm_token", st.newToken(u));
            json = st.userInfoJson(u, u).toString();
        }
        UserInfoManager.getInstance().saveUserInfo(GsonUtils.fromJsonToClass(json, UserInfo.class));
    }

    @SuppressWarnings("unchecked")
    private static <D extends DialogFragment> D shown(FragmentManager fm, String tag) {
        D d = (D) fm.findFragmentByTag(tag);
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    private static long count(String request) {
        return StandIns.backend().requestLog().stream().filter(request::equals).count();
    }
}
