package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.mine.MineSteps.layOut;
import static com.lorrario.elbeza.ui.mine.MineSteps.listIn;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elbeza.common.config.EventKeys;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonObject;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity;
import com.lorrario.elbeza.ui.mine.activity.VipNewActivity;
import com.lorrario.elbeza.ui.mine.fragment.CoinFragment;
import com.elbeza.common.bean.PayMethodBean;
import com.lorrario.elbeza.widget.dialog.PayDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.AddBankCardDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardUnBundleDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.ImportAddBankCardDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.ImportCodeDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAudioAuditTipDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendState;

/** Buying coins reaches the payment and the order stays unpaid: no coins are credited. */
@RunWith(RobolectricTestRunner.class)
public class CoinsAndVipTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** Coin pages the test opened; each is closed after it, as a pay dialog left open would also answer the next test's pay-risk check. */
    private static final List<org.robolectric.android.controller.ActivityController<MineCoinActivity>> coinPages = new ArrayList<>();

    @After
    public void closeCoinPages() {
        for (org.robolectric.android.controller.ActivityController<MineCoinActivity> page : coinPages) page.pause().stop().destroy();
        coinPages.clear();
    }

    /** The coin page as the mine tab's coin entry starts it (report type "3"), its first product tapped. */
    private static MineCoinActivity openCoins() throws Exception {
        coinPages.add(Robolectric.buildActivity(MineCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCoinActivity.class)
                        .putExtra("page", EventKeys.DEFAULT_COIN_PAGE).putExtra("payReportType", "3")).setup());
        MineCoinActivity coins = coinPages.get(coinPages.size() - 1).get();
        View root = coins.getWindow().getDecorView();
        waitFor(() -> layOut(root) && coins.getSupportFragmentManager().findFragmentByTag("f0") != null);
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = listIn(page.requireView().findViewById(R.id.rvRecharge));
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !products.getData().isEmpty());
        layOut(root);
        tap(list.findViewHolderForAdapterPosition(products.getHeaderLayoutCount()).itemView);
        return coins;
    }

    @Test
    public void buyingCoinsCreatesAnUnpaidOrderAndCreditsNothing() throws Exception {
        SignedInUser me = SignedInUser.logIn("买金币");
        MineCoinActivity coins = openCoins();
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        PayDialog pay = (PayDialog) page.getChildFragmentManager().findFragmentByTag("PayDialog");
        View submit = pay.requireView().findViewById(R.id.btnSubmit);
        waitFor(submit::isEnabled);
        Boolean[] outcome = {null};
        MainApplication.getInstance().payStateLiveData.observeForever(v -> outcome[0] = v);
        outcome[0] = null;
        tap(submit);
        waitFor(() -> outcome[0] != null);

        assertFalse(outcome[0]);
        List<JsonObject> mine = ordersOf(me.id);
        assertEquals(1, mine.size());
        assertEquals("c6", mine.get(0).get("productId").getAsString());
        assertEquals(0, mine.get(0).get("status").getAsInt());
        synchronized (StandIns.backend().state()) {
            assertEquals(0, StandIns.backend().state().requireUser(me.id).coins);
        }
    }

    /** Over the spending threshold the pay key asks first: its cancel key places no order, its pay key places one. */
    @Test
    public void overTheSpendingThresholdCancelPlacesNoOrderAndPayPlacesOne() throws Exception {
        SignedInUser me = SignedInUser.logIn("充值过多");
        JsonObject reason = new JsonObject();
        reason.addProperty("type", "forcePop");
        reason.addProperty("data", "今日充值已较多，是否继续？");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).payRiskReason = reason;
        }
        MineCoinActivity coins = openCoins();
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        PayDialog pay = (PayDialog) page.getChildFragmentManager().findFragmentByTag("PayDialog");
        View submit = pay.requireView().findViewById(R.id.btnSubmit);
        waitFor(submit::isEnabled);

        tap(submit);
        waitFor(() -> coinThreshold(coins) != null);
        androidx.fragment.app.DialogFragment ask = coinThreshold(coins);
        tap(keyShowing(ask, com.netease.nim.uikit.R.string.cancel));
        waitFor(() -> !ask.isAdded());

        Boolean[] outcome = {null};
        MainApplication.getInstance().payStateLiveData.observeForever(v -> outcome[0] = v);
        outcome[0] = null;
        tap(submit);
        waitFor(() -> coinThreshold(coins) != null && coinThreshold(coins) != ask);
        tap(keyShowing(coinThreshold(coins), com.netease.nim.uikit.R.string.pay));
        waitFor(() -> outcome[0] != null);
        assertEquals(1, ordersOf(me.id).size());
    }

    /** A voice check the audit turned down shows its tip; the tip's contact key opens the audit page. */
    @Test
    public void aTurnedDownVoiceCheckTipsContactKeyOpensTheAuditPage() throws Exception {
        SignedInUser me = SignedInUser.logIn("录音审核");
        JsonObject audit = new JsonObject();
        audit.addProperty("type", "reject");
        audit.addProperty("content", "录音审核未通过");
        JsonObject reason = new JsonObject();
        reason.addProperty("type", "recordTrigger");
        reason.add("data", audit);
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).payRiskReason = reason;
        }
        MineCoinActivity coins = openCoins();
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        PayDialog pay = (PayDialog) page.getChildFragmentManager().findFragmentByTag("PayDialog");
        View submit = pay.requireView().findViewById(R.id.btnSubmit);
        waitFor(submit::isEnabled);

        tap(submit);
        waitFor(() -> shownOf(coins, PayRiskAudioAuditTipDialog.class) != null);
        PayRiskAudioAuditTipDialog tip = shownOf(coins, PayRiskAudioAuditTipDialog.class);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(tip.requireView().findViewById(R.id.dm_recharge_voice_audit_contact_btn));
        Intent web = MineSteps.nextStarted();
        assertEquals(com.elbeza.common.base.web.WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webViewUrl").startsWith(com.elbeza.common.net.HttpsConfig.payRiskAuditUrl + "?"));
    }

    @Test
    public void theRebateIconShowsAndOpensItsPage() throws Exception {
        SignedInUser me = SignedInUser.logIn("充值返利");
        JsonObject icon = new JsonObject();
        icon.addProperty("iconUrl", "https://example.org/rebate.png");
        icon.addProperty("webUrl", "https://example.org/rebate");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).rechargeRebateIcon = icon;
        }
        MineCoinActivity coins = Robolectric.buildActivity(MineCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCoinActivity.class)
                        .putExtra("page", EventKeys.DEFAULT_COIN_PAGE).putExtra("payReportType", "3")).setup().get();
        View entry = coins.findViewById(R.id.newcomerRechargeLayout);
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(entry);
        Intent page = MineSteps.nextStarted();
        assertEquals(com.elbeza.common.base.web.WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("webViewUrl").startsWith("https://example.org/rebate?"));
    }

    /** VIP pages the test opened; each is closed after it, as one left open would also answer the next test's pay-risk check. */
    private static final List<org.robolectric.android.controller.ActivityController<VipNewActivity>> vipPages = new ArrayList<>();

    private static VipNewActivity openVip(Intent intent) {
        vipPages.add(Robolectric.buildActivity(VipNewActivity.class, intent).setup());
        return vipPages.get(vipPages.size() - 1).get();
    }

    @After
    public void closeVipPages() {
        for (org.robolectric.android.controller.ActivityController<VipNewActivity> page : vipPages) page.pause().stop().destroy();
        vipPages.clear();
    }

    /** The pay dialog as the VIP page's other-pay entry opens it (VipActivity.launchVipNewPage(context, "我的")), ready to pay. */
    private static PayDialog openVipPay() throws Exception {
        VipNewActivity vip = openVip(new Intent(RuntimeEnvironment.getApplication(), VipNewActivity.class).putExtra("inputStr", "我的"));
        View root = vip.getWindow().getDecorView();
        waitFor(() -> layOut(root) && StandIns.backend().requestLog().contains("GET pay/products"));
        tap(vip.findViewById(R.id.tvOtherPay));
        PayDialog pay = (PayDialog) vip.getSupportFragmentManager().findFragmentByTag("tag_pay_dialog");
        waitFor(pay.requireView().findViewById(R.id.btnSubmit)::isEnabled);
        return pay;
    }

    @Test
    public void openingVipCreatesAnUnpaidOrderAndGrantsNothing() throws Exception {
        SignedInUser me = SignedInUser.logIn("开会员");
        PayDialog pay = openVipPay();
        View submit = pay.requireView().findViewById(R.id.btnSubmit);
        Boolean[] outcome = {null};
        MainApplication.getInstance().payStateLiveData.observeForever(v -> outcome[0] = v);
        outcome[0] = null;
        tap(submit);
        waitFor(() -> outcome[0] != null);

        assertFalse(outcome[0]);
        List<JsonObject> mine = ordersOf(me.id);
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).get("productId").getAsString().startsWith("v"));
        assertEquals(0, mine.get(0).get("status").getAsInt());
        assertFalse(StandIns.backend().userInfo(me.id).get("vip").getAsBoolean());
        assertFalse(com.elbeza.common.manager.UserInfoManager.getInstance().isVip2());
    }

    /** The VIP page as the mine tab opens it shows its own pay key; a tap passes the pay-risk check to an order that stays unpaid. */
    @Test
    public void theVipPagesOwnPayKeyCreatesAnUnpaidOrder() throws Exception {
        SignedInUser me = SignedInUser.logIn("会员键");
        int asked = StandIns.backend().requestLog().size();
        com.lorrario.elbeza.ui.MainActivity main = Robolectric.buildActivity(com.lorrario.elbeza.ui.MainActivity.class, me.mainIntent).setup().get();
        tap(main.findViewById(R.id.layoutTabMine));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lorrario.elbeza.ui.mine.fragment.MineFragment) tap(f.requireView().findViewById(R.id.layout_vip));
        }
        Intent next = MineSteps.nextStarted();
        assertEquals(VipNewActivity.class.getName(), next.getComponent().getClassName());
        VipNewActivity vip = openVip(next);
        android.widget.TextView key = vip.findViewById(R.id.tvAli);
        waitFor(() -> layOut(vip.getWindow().getDecorView()) && key.isShown()
                && ((com.elbeza.common.adapter.VipOpenAdapter) ((RecyclerView) vip.findViewById(R.id.rvVip)).getAdapter()).getSelectedItem() != null);
        assertEquals(vip.getString(R.string.ali_pay), key.getText().toString());
        Boolean[] outcome = {null};
        MainApplication.getInstance().payStateLiveData.observeForever(v -> outcome[0] = v);
        outcome[0] = null;
        tap(key);
        waitFor(() -> outcome[0] != null);

        assertFalse(outcome[0]);
        List<String> log = StandIns.backend().requestLog();
        assertTrue(log.subList(asked, log.size()).contains("GET pay/risk/check"));
        // A VIP page or dialog that an earlier test left open hears the app-wide risk result too, and may order as well.
        List<JsonObject> mine = ordersOf(me.id);
        assertTrue(mine.stream().anyMatch(o -> o.get("productId").getAsString().startsWith("v") && "1".equals(o.get("payMethod").getAsString())));
        assertTrue(mine.stream().allMatch(o -> o.get("status").getAsInt() == 0));
        assertFalse(StandIns.backend().userInfo(me.id).get("vip").getAsBoolean());
    }

    /** The chosen pay method's box draws apart from the others; the amount line sits whole below the price. */
    @Test
    public void theVipPayDialogShowsTheChosenMethodAndTheAmountLine() throws Exception {
        SignedInUser.logIn("看支付");
        View dialog = openVipPay().requireView();
        RecyclerView methods = dialog.findViewById(R.id.rvPay);
        waitFor(() -> layOut(dialog.getRootView()) && methods.getChildCount() > 1);
        android.widget.ImageView chosen = methods.getChildAt(0).findViewById(R.id.ivbMethodFlag);
        android.widget.ImageView other = methods.getChildAt(1).findViewById(R.id.ivbMethodFlag);
        assertTrue(chosen.isSelected() && !other.isSelected());
        assertNotEquals(chosen.getDrawable().getCurrent().getConstantState(), other.getDrawable().getCurrent().getConstantState());
        View title = dialog.findViewById(R.id.tvPayTitle);
        assertTrue(title.getTop() >= 0 && dialog.findViewById(R.id.topUpNewUiView).getTop() >= title.getBottom());
    }

    @Test
    public void aCardBoundFromThePayDialogIsKeptAndListed() throws Exception {
        SignedInUser me = SignedInUser.logIn("绑卡的人");
        MineCoinActivity coins = openCoins();
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        PayDialog pay = (PayDialog) page.getChildFragmentManager().findFragmentByTag("PayDialog");
        waitFor(pay.requireView().findViewById(R.id.btnSubmit)::isEnabled);

        // The card payment's row: "add a card" opens the card list, empty but for its add entry.
        RecyclerView methods = pay.requireView().findViewById(R.id.rvPay);
        int[] cardRow = {-1};
        waitFor(() -> {
            List<?> offered = ((BaseQuickAdapter<?, ?>) methods.getAdapter()).getData();
            for (int i = 0; i < offered.size(); i++) if (((PayMethodBean) offered.get(i)).getMethod() == PayMethodBean.METHOD__DM_CARD) cardRow[0] = i;
            return cardRow[0] >= 0 && layOut(pay.requireDialog().getWindow().getDecorView()) && methods.findViewHolderForAdapterPosition(cardRow[0]) != null;
        });
        tap(methods.findViewHolderForAdapterPosition(cardRow[0]).itemView.findViewById(R.id.clCardItem));
        BankCardSelectPageDialog list = (BankCardSelectPageDialog) coins.getSupportFragmentManager().findFragmentByTag(BankCardSelectPageDialog.class.getName());
        RecyclerView cards = list.requireView().findViewById(R.id.bankCardDialogRecycler);
        waitFor(() -> layOut(list.requireDialog().getWindow().getDecorView()) && cards.findViewHolderForAdapterPosition(0) != null);
        tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_bottom));

        // Card number, the bank it names, the phone the login left, the code sent to it.
        AddBankCardDialog number = shownOf(coins, AddBankCardDialog.class);
        ((android.widget.EditText) number.requireView().findViewById(R.id.addBankCardEdit)).setText("6222020000001234");
        tap(number.requireView().findViewById(R.id.addBankCardVerificationBt));
        waitFor(() -> shownOf(coins, ImportAddBankCardDialog.class) != null);
        tap(shownOf(coins, ImportAddBankCardDialog.class).requireView().findViewById(R.id.bank_card_next_bt));
        waitFor(() -> shownOf(coins, ImportCodeDialog.class) != null);
        ImportCodeDialog code = shownOf(coins, ImportCodeDialog.class);
        ((android.widget.EditText) code.requireView().findViewById(R.id.code_edit)).setText(StandIns.backend().lastSmsCode());
        tap(code.requireView().findViewById(R.id.code_next_bt));

        waitFor(() -> layOut(list.requireDialog().getWindow().getDecorView()) && cards.findViewHolderForAdapterPosition(0) != null
                && "中国工商银行(1234)".contentEquals(((android.widget.TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText()));
        synchronized (StandIns.backend().state()) {
            assertEquals(1, StandIns.backend().state().bankCards.get(me.id).size());
            assertEquals(me.phone, StandIns.backend().state().bankCards.get(me.id).get(0).get("phone").getAsString());
        }

        // Unbinding from the list: the card's row sends a code; a wrong code is refused, the right one removes the card.
        tap(list.requireView().findViewById(R.id.unBundleText));
        BankCardUnBundleDialog unbind = shownOf(coins, BankCardUnBundleDialog.class);
        RecyclerView bound = unbind.requireView().findViewById(R.id.bankCardDialogRecycler);
        waitFor(() -> layOut(unbind.requireDialog().getWindow().getDecorView()) && bound.findViewHolderForAdapterPosition(0) != null);
        tap(bound.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        waitFor(() -> shownOf(coins, ImportCodeDialog.class) != null);
        ImportCodeDialog unbindCode = shownOf(coins, ImportCodeDialog.class);
        String sent = StandIns.backend().lastSmsCode();
        ((android.widget.EditText) unbindCode.requireView().findViewById(R.id.code_edit)).setText(sent.equals("000000") ? "111111" : "000000");
        tap(unbindCode.requireView().findViewById(R.id.code_next_bt));
        waitFor(() -> StandIns.backend().requestLog().contains("POST card/unbind"));
        waitFor(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        synchronized (StandIns.backend().state()) {
            assertEquals(1, StandIns.backend().state().bankCards.get(me.id).size());
        }
        ((android.widget.EditText) unbindCode.requireView().findViewById(R.id.code_edit)).setText(sent);
        tap(unbindCode.requireView().findViewById(R.id.code_next_bt));
        waitFor(() -> layOut(list.requireDialog().getWindow().getDecorView()) && cards.findViewHolderForAdapterPosition(0) != null
                && ((com.lorrario.elbeza.bean.CardListBean) ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().get(0)).isShowAddCard());
        synchronized (StandIns.backend().state()) {
            assertTrue(StandIns.backend().state().bankCards.get(me.id).isEmpty());
        }
    }

    /** The "CoinThreshold" dialog with a pay key (the pay dialog's own) the screen shows last, or null. */
    private static androidx.fragment.app.DialogFragment coinThreshold(androidx.fragment.app.FragmentActivity screen) {
        androidx.fragment.app.DialogFragment last = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if ("CoinThreshold".equals(f.getTag()) && f.isAdded() && f.getView() != null
                    && key((androidx.fragment.app.DialogFragment) f, com.netease.nim.uikit.R.string.pay) != null) last = (androidx.fragment.app.DialogFragment) f;
        }
        return last;
    }

    /** The dialog's key that shows that text. */
    private static View keyShowing(androidx.fragment.app.DialogFragment ask, int text) {
        View key = key(ask, text);
        if (key == null) throw new AssertionError("no key shows " + ask.getString(text));
        return key;
    }

    private static View key(androidx.fragment.app.DialogFragment ask, int text) {
        View dialog = ask.requireView();
        String label = ask.getString(text);
        for (int id : new int[]{com.elbeza.common.R.id.btnLeft, com.elbeza.common.R.id.btnRight}) {
            android.widget.TextView key = dialog.findViewById(id);
            if (key.getVisibility() == View.VISIBLE && label.contentEquals(key.getText())) return key;
        }
        return null;
    }

    /** The dialog of that type the screen shows, or null. */
    private static <T extends androidx.fragment.app.Fragment> T shownOf(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static List<JsonObject> ordersOf(String userId) {
        BackendState st = StandIns.backend().state();
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonObject o : st.orders.values()) {
                if (userId.equals(o.get("userId").getAsString())) out.add(o);
            }
        }
        return out;
    }
}
