package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.view.SVGAEffectView;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The gift panel as the chat screen's gift button opens it (OnlyOneFragment.openGiftDialog:
 * ChatUtil.showGiftDialog(session, "聊天页")): the gift types and gifts come from the backend
 * stand-in, the balance is the user's own; a send the coins cover lowers it by the gift's price
 * (paid to the receiver's income), one they don't takes the app's low-balance branch (the
 * recharge prompt). The count picker sends that many at once; the backpack's gifts (held in the
 * backend) are sent at no coin cost. Payments themselves never succeed: coins are a test's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        DialogSteps.seedGifts();
        DialogSteps.state(st -> { // a 20-coin gift beside the 10-coin rose and the 99-coin kiss
            List<JsonObject> hot = st.gifts.get("gt-hot");
            if (hot.stream().noneMatch(g -> "g-heart".equals(g.get("id").getAsString()))) {
                JsonObject heart = new JsonObject();
                heart.addProperty("id", "g-heart");
                heart.addProperty("name", "爱心");
                heart.addProperty("coin", "20");
                heart.addProperty("url", "give_success.svga"); // its effect: an SVGA of the app's
                hot.add(1, heart);
            }
            return null;
        });
    }

    private static GiftDialog openGifts(OnlyOneActivity chat) throws Exception {
        chat.findViewById(R.id.chat_gift).performClick();
        FragmentManager fm = chat.getSupportFragmentManager();
        assertTrue("the gift panel opens", await(() -> shown(fm, "GiftDialog") != null));
        GiftDialog dialog = shown(fm, "GiftDialog");
        RecyclerView gifts = dialog.requireView().findViewById(R.id.giftViewList);
        // as many as the backend holds for its first type (other tests may have added some)
        int offered = DialogSteps.state(st -> st.gifts.get(st.giftTypes.get(0).get("id").getAsString()).size());
        assertTrue("the gifts of the first type come from the backend",
                await(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == offered));
        return dialog;
    }

    @Test
    public void sendingAGiftWithNoCoinsOpensTheRechargePrompt() throws Exception {
        DialogSteps.signInAndStart("送礼人", 1);
        String peer = DialogSteps.peer("收礼人");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        GiftDialog dialog = openGifts(chat);
        View view = dialog.requireView();
        RecyclerView types = view.findViewById(R.id.giftViewTopList);
        assertTrue(types.getAdapter().getItemCount() >= 1);
        assertTrue("the balance is the user's own",
                await(() -> "0".equals(((TextView) view.findViewById(R.id.giftViewCoinTv)).getText().toString())));

        long sends = DialogSteps.count("POST im/gift/send");
        view.findViewById(R.id.giftViewTvSend).performClick(); // the first gift is preselected
        assertTrue("the send reaches the backend", await(() -> DialogSteps.count("POST im/gift/send") == sends + 1));
        assertTrue("no coins: the app's recharge prompt opens",
                await(() -> shown(chat.getSupportFragmentManager(), "showRechargeDialog") != null));
        assertEquals("the balance is not lowered", "0",
                ((TextView) view.findViewById(R.id.giftViewCoinTv)).getText().toString());
        assertTrue("the panel stays open", dialog.isAdded());
    }

    private static void send(View panel, String name) throws Exception {
        send(panel, name, "POST im/gift/send");
    }

    /** Selects the gift of that name in the panel's grid and taps send, which reaches request. */
    private static void send(View panel, String name, String request) throws Exception {
        RecyclerView gifts = panel.findViewById(R.id.giftViewList);
        for (int i = 0; i < gifts.getChildCount(); i++) {
            View item = gifts.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.giftAdapterName)).getText().toString())) {
                item.performClick();
                DialogSteps.idle();
                long sends = DialogSteps.count(request);
                panel.findViewById(R.id.giftViewTvSend).performClick();
                assertTrue("the send reaches the backend", await(() -> DialogSteps.count(request) == sends + 1));
                return;
            }
        }
        throw new AssertionError("no gift " + name + " in the panel");
    }

    @Test
    public void giftsTheCoinsCoverLowerTheBalanceAndOneBeyondItOpensTheRechargePrompt() throws Exception {
        String me = DialogSteps.signInAndStart("有币送礼人", 1);
        String peer = DialogSteps.peer("收礼的人");
        DialogSteps.state(st -> st.users.get(me).coins = 50);
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        View view = openGifts(chat).requireView();
        TextView balance = view.findViewById(R.id.giftViewCoinTv);
        assertTrue("the balance shows", await(() -> "50".equals(balance.getText().toString())));

        send(view, "玫瑰");
        assertTrue("the 10-coin rose lowers it to 40", await(() -> "40".equals(balance.getText().toString())));
        send(view, "爱心");
        assertTrue("the 20-coin heart lowers it to 20", await(() -> "20".equals(balance.getText().toString())));
        send(view, "飞吻");
        assertTrue("the 99-coin kiss: the recharge prompt opens",
                await(() -> shown(chat.getSupportFragmentManager(), "showRechargeDialog") != null));
        assertEquals("20", balance.getText().toString());

        assertEquals("[-20, -10]", DialogSteps.state(st -> amounts(st.users.get(me).coinLogs)));
        assertEquals("[200, 100]", DialogSteps.state(st -> amounts(st.users.get(peer).integralLogs)));
        assertEquals(300L, (long) DialogSteps.state(st -> st.users.get(peer).integral));
    }

    /**
     * Two gifts sent from the chat show in it, each with its icon, name and count; the receiver,
     * signing in, finds them on the sender's side of its chat, and its contact list words a gift.
     */
    @Test
    public void giftsSentFromTheChatShowInBothChats() throws Exception {
        String me = DialogSteps.signInAndStart("礼物行甲", 1);
        String peer = DialogSteps.peer("礼物行乙");
        DialogSteps.state(st -> st.users.get(me).coins = 50);
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        View view = openGifts(chat).requireView();
        send(view, "玫瑰");
        send(view, "爱心");
        assertTrue("both show as mine", await(() -> "[玫瑰 x1 [Gift sent], 爱心 x1 [Gift sent]]".equals(giftRows(chat, true))));

        com.fenvanor.chat.ChatSteps.signInAs(peer);
        RecyclerView contacts = com.fenvanor.chat.ChatSteps.host(new com.fenvanor.chat.MsgFragment()).requireView()
                .findViewById(R.id.chatListView);
        assertTrue("the contact list words a gift", await(() -> com.fenvanor.chat.ChatSteps.rowOf(contacts, "[Gift received]") != null));
        OnlyOneActivity theirs = DialogSteps.openChat(me);
        assertTrue("both show on the sender's side",
                await(() -> "[玫瑰 x1 [Gift received], 爱心 x1 [Gift received]]".equals(giftRows(theirs, false))));
    }

    /** The gift rows of the chat on one side, each "name xN words" where its icon shows, oldest first. */
    private static String giftRows(OnlyOneActivity chat, boolean mine) {
        RecyclerView rows = chat.findViewById(R.id.chat_frag_msg_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(mine ? R.id.msgChatAdapterLayoutMyMsg : R.id.msgChatAdapterLayoutOtherMsg).getVisibility() == View.VISIBLE
                    && row.findViewById(mine ? R.id.msgChatAdapterLayoutMyGift : R.id.msgChatAdapterLayoutOtherGift).getVisibility() == View.VISIBLE
                    && ((android.widget.ImageView) row.findViewById(mine ? R.id.msgChatAdapterIvMyGift : R.id.msgChatAdapterIvOtherGift)).getDrawable() != null) {
                out.add(((TextView) row.findViewById(mine ? R.id.msgChatAdapterTvMyGift : R.id.msgChatAdapterTvOtherGift)).getText() + " "
                        + ((TextView) row.findViewById(mine ? R.id.msgChatAdapterTypeMyGift : R.id.msgChatAdapterTypeOtherGift)).getText());
            }
        }
        return out.toString();
    }

    /** A gift sent from the chat plays its effect (the gift's url) over the sender's chat, on the server's 800. */
    @Test
    public void aSentGiftPlaysItsEffectOverTheChat() throws Exception {
        String me = DialogSteps.signInAndStart("送特效的人", 1);
        DialogSteps.state(st -> st.users.get(me).coins = 20);
        OnlyOneActivity chat = DialogSteps.openChat(DialogSteps.peer("看特效的人"));
        send(openGifts(chat).requireView(), "爱心");
        ViewGroup content = chat.findViewById(android.R.id.content);
        assertTrue("the effect plays", await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // an effect still playing ends first
            return effectShown(content);
        }));
    }

    /** The effect view (GiftSVGAManger's SVGAEffectView) over the screen, holding the effect it plays. */
    private static boolean effectShown(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SVGAEffectView) {
                return ((ImageView) ((ViewGroup) content.getChildAt(i)).getChildAt(0)).getDrawable() != null;
            }
        }
        return false;
    }

    @Test
    public void threeOfATenCoinGiftPickedInTheCountPickerLowerTheBalanceByThirty() throws Exception {
        String me = DialogSteps.signInAndStart("多送的人", 1);
        DialogSteps.state(st -> st.users.get(me).coins = 50);
        GlobalConfigManager.getInstance().clearCache(); // as a new process: the main screen fetches it at start
        GlobalConfigManager.getInstance().fetchGlobalConfig(false);
        assertTrue(await(() -> GlobalConfigManager.getInstance().getGlobalConfig() != null));
        OnlyOneActivity chat = DialogSteps.openChat(DialogSteps.peer("多收的人"));
        View view = openGifts(chat).requireView();
        TextView balance = view.findViewById(R.id.giftViewCoinTv);
        assertTrue("the balance shows", await(() -> "50".equals(balance.getText().toString())));

        View picker = view.findViewById(R.id.giftViewNumLayout);
        assertEquals("the count picker shows", View.VISIBLE, picker.getVisibility());
        picker.performClick();
        ViewGroup counts = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < counts.getChildCount(); i++) {
            if ("3".equals(((TextView) counts.getChildAt(i)).getText().toString())) counts.getChildAt(i).performClick();
        }
        assertEquals("3", ((TextView) view.findViewById(R.id.giftViewNumTv)).getText().toString());
        send(view, "玫瑰");
        assertTrue("three 10-coin roses lower it by 30", await(() -> "20".equals(balance.getText().toString())));
        assertEquals("[-30]", DialogSteps.state(st -> amounts(st.users.get(me).coinLogs)));
    }

    /** The backpack grid's gifts as "name count". */
    private static String backpack(View panel) {
        RecyclerView gifts = panel.findViewById(R.id.giftViewList);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < gifts.getChildCount(); i++) {
            View item = gifts.getChildAt(i);
            out.add(((TextView) item.findViewById(R.id.giftAdapterName)).getText() + " "
                    + ((TextView) item.findViewById(R.id.giftAdapterNum)).getText());
        }
        return out.toString();
    }

    private static JsonObject held(String id, String name, String coin, int count) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("coin", coin);
        g.addProperty("availableNum", count);
        return g;
    }

    @Test
    public void theBackpackListsTheGiftsHeldAndEachSentGoesToTheReceiverAtNoCoinCost() throws Exception {
        String me = DialogSteps.signInAndStart("背包主人", 1);
        String peer = DialogSteps.peer("背包收礼人");
        DialogSteps.state(st -> st.backpacks.put(me, new java.util.ArrayList<>(List.of(
                held("p-rose", "玫瑰", "10", 2), held("p-candy", "糖果", "5", 1)))));
        View view = openGifts(DialogSteps.openChat(peer)).requireView();
        view.findViewById(R.id.giftViewBackPack).performClick();
        assertTrue("the backpack lists its gifts with their counts", await(() -> "[玫瑰 2, 糖果 1]".equals(backpack(view))));

        send(view, "玫瑰", "POST im/gift/sendPack");
        assertTrue("sending one lowers its count", await(() -> "[玫瑰 1, 糖果 1]".equals(backpack(view))));
        send(view, "糖果", "POST im/gift/sendPack");
        assertTrue("the last one leaves the backpack", await(() -> "[玫瑰 1]".equals(backpack(view))));
        assertEquals("[{\"id\":\"p-rose\",\"name\":\"玫瑰\",\"coin\":\"10\",\"availableNum\":1}]",
                DialogSteps.state(st -> st.backpacks.get(me).toString()));
        assertEquals("the receiver gets them as gifts", "[50, 100]", DialogSteps.state(st -> amounts(st.users.get(peer).integralLogs)));
        assertEquals("at no coin cost", "0", ((TextView) view.findViewById(R.id.giftViewCoinTv)).getText().toString());
        assertEquals("[]", DialogSteps.state(st -> amounts(st.users.get(me).coinLogs)));
    }

    private static String amounts(List<JsonObject> records) {
        return records.stream().map(o -> o.get("tradeAmount").getAsString()).collect(Collectors.toList()).toString();
    }

    /** The pay dialog as the gift panel's recharge key opens it (the panel closes). */
    private static View openPay(OnlyOneActivity chat) throws Exception {
        GiftDialog dialog = openGifts(chat);
        dialog.requireView().findViewById(R.id.giftViewRecharge).performClick();
        DialogSteps.idle();
        assertNotNull("the pay dialog opens", shown(chat.getSupportFragmentManager(), "GlobalPayDialog"));
        assertFalse("the gift panel closes", dialog.isAdded());
        return shown(chat.getSupportFragmentManager(), "GlobalPayDialog").requireView();
    }

    @Test
    public void rechargeButtonOpensThePayDialogWhoseKeysWorkAndTheBackdropCloses() throws Exception {
        DialogSteps.signInAndStart("充值人", 1);
        OnlyOneActivity chat = DialogSteps.openChat(DialogSteps.peer("对方"));
        View pay = openPay(chat);
        View confirm = pay.findViewById(com.lorrario.elbeza.R.id.btnConfirm);
        TextView price = pay.findViewById(com.lorrario.elbeza.R.id.total_price_txt);
        // the key is enabled from the start; the product's price shows once one is chosen, and the
        // key stays enabled only when a pay method has come too
        assertTrue("a product and a pay method are preselected", await(() -> price.length() > 0 && confirm.isEnabled()));
        RecyclerView methods = pay.findViewById(com.lorrario.elbeza.R.id.rvMethod);
        assertTrue("the first pay method shows with a key for more", await(() -> methods.getChildCount() == 1));
        methods.getChildAt(0).findViewById(com.lorrario.elbeza.R.id.ll_bottom).performClick();
        assertTrue("the key shows every pay method", await(() -> methods.getChildCount() > 1));
        View cardRow = null;
        for (int i = 0; i < methods.getChildCount(); i++) {
            View row = methods.getChildAt(i).findViewById(com.lorrario.elbeza.R.id.clCardItem);
            if (row.getVisibility() == View.VISIBLE) cardRow = row;
        }
        assertNotNull("the card payment offers its card row", cardRow);
        Thread.sleep(600); // the row drops taps that come fast after another
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        cardRow.performClick();
        DialogSteps.idle();
        assertNotNull("the card row opens the card list",
                shown(chat.getSupportFragmentManager(), com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog.class.getName()));
        shown(chat.getSupportFragmentManager(), com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog.class.getName()).dismiss();
        // paying starts with the risk check (during a call the order is placed at once); any pay
        // outcome closes the dialog, and the order stays unpaid
        long steps = DialogSteps.count("GET pay/risk/check") + DialogSteps.count("POST pay/order");
        confirm.performClick();
        assertTrue("paying reaches the backend", await(() -> DialogSteps.count("GET pay/risk/check") + DialogSteps.count("POST pay/order") > steps));
        assertTrue("the unpaid outcome closes the pay dialog", await(() -> shown(chat.getSupportFragmentManager(), "GlobalPayDialog") == null));

        openPay(chat).findViewById(com.lorrario.elbeza.R.id.layoutBtn).performClick();
        DialogSteps.idle();
        assertNull("its close key closes the pay dialog", shown(chat.getSupportFragmentManager(), "GlobalPayDialog"));

        Thread.sleep(600);
        GiftDialog again = openGifts(chat);
        again.requireView().findViewById(R.id.giftDialogView).performClick(); // the selected gift has no banner
        DialogSteps.idle();
        assertNull(shown(chat.getSupportFragmentManager(), "GiftDialog"));
    }

    @Test
    public void overTheSpendingThresholdThePayDialogsCancelKeyPlacesNoOrder() throws Exception {
        String me = DialogSteps.signInAndStart("充值过多", 1);
        JsonObject reason = new JsonObject();
        reason.addProperty("type", "forcePop");
        reason.addProperty("data", "今日充值已较多，是否继续？");
        DialogSteps.state(st -> st.requireUser(me).payRiskReason = reason);
        OnlyOneActivity chat = DialogSteps.openChat(DialogSteps.peer("对方"));
        FragmentManager fm = chat.getSupportFragmentManager();
        View pay = openPay(chat);
        View confirm = pay.findViewById(com.lorrario.elbeza.R.id.btnConfirm);
        TextView price = pay.findViewById(com.lorrario.elbeza.R.id.total_price_txt);
        // the key is enabled from the start, but a tap before the products came places nothing
        assertTrue("a product and a pay method are preselected", await(() -> price.length() > 0 && confirm.isEnabled()));
        long orders = DialogSteps.count("POST pay/order");
        // the threshold's cancel key closes it and places no order
        confirm.performClick();
        assertTrue("the threshold asks first", await(() -> shown(fm, "CoinThreshold") != null));
        androidx.fragment.app.DialogFragment ask = shown(fm, "CoinThreshold");
        keyShowing(ask, com.netease.nim.uikit.R.string.cancel).performClick();
        assertTrue(await(() -> !ask.isAdded()));
        // its confirm key places the order, whose unpaid outcome closes the pay dialog
        confirm.performClick();
        assertTrue("the pay dialog asks again", await(() -> shown(fm, "CoinThreshold") != null && shown(fm, "CoinThreshold") != ask));
        keyShowing(shown(fm, "CoinThreshold"), com.netease.nim.uikit.R.string.confirm).performClick();
        assertTrue(await(() -> shown(fm, "GlobalPayDialog") == null));
        assertEquals(orders + 1, DialogSteps.count("POST pay/order"));
    }

    /** The dialog's key that shows that text. */
    private static View keyShowing(androidx.fragment.app.DialogFragment ask, int text) {
        String label = ask.getString(text);
        for (int id : new int[]{com.elbeza.common.R.id.btnLeft, com.elbeza.common.R.id.btnRight}) {
            TextView key = ask.requireView().findViewById(id);
            if (key.getVisibility() == View.VISIBLE && label.contentEquals(key.getText())) return key;
        }
        throw new AssertionError("no key shows " + label);
    }
}
