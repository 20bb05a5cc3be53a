package com.lorrario.elbeza.ui.other;

import static com.lorrario.elbeza.LoggedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.config.GlobalConfigManager;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.viewModel.FocusDycViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.BackendState;

/**
 * The not-enough-coins path: a paid action the backend answers "no_coin" (here the moment donate
 * a moment's donate button asks for, FocusDycViewModel.replyDynamic) makes the app's response
 * handling call MainApplication.onShareRequested; an account the config offers the newcomer gift
 * bag (popupNewcomerGiftpackage) gets FirstRechargeDialog, whose Buy pays for the bag the backend
 * holds for it; any other the plain recharge prompt. Payments never complete here.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static int donates;

    /** Signs in with no coins, fetches the account's config as the main screen does, puts a screen in front. */
    private static FragmentManager signedIn(String nickname, boolean giftOffer) throws Exception {
        LoggedInUser me = LoggedInUser.signIn(nickname, 1);
        synchronized (StandIns.backend().state()) {
            BackendState.UserRecord u = StandIns.backend().state().users.get(me.id);
            u.newcomerGiftOffer = giftOffer;
            if (giftOffer) {
                u.noviceGift = new com.google.gson.JsonObject();
                u.noviceGift.addProperty("id", "novice18");
                u.noviceGift.addProperty("rechargePrice", "18.00");
                u.noviceGift.addProperty("tipsContent", "首充18元得300金币");
            }
        }
        GlobalConfigManager.getInstance().clearCache();
        GlobalConfigManager.getInstance().fetchGlobalConfig(false);
        assertTrue(await(5_000, () -> GlobalConfigManager.getInstance().getGlobalConfig() != null));
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return screen.getSupportFragmentManager();
    }

    /** Donates to another account's moment (the donate button's view-model call). */
    private static void donate() {
        String author = StandIns.backend().addUser("动态作者", 2, "1998-01-01", "杭州");
        DynamicInfo moment = new DynamicInfo();
        moment.setId(StandIns.backend().publishMomentAs(author, "看海", ""));
        // the donate guard keeps 500 ms of the uptime clock since the last accepted donate (a static
        // the JVM keeps while each test starts its clock anew): move the clock past it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10L * ++donates));
        new FocusDycViewModel().replyDynamic(moment, 0);
    }

    private static DialogFragment shown(FragmentManager fm, String tag) {
        DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    @Test
    public void noCoinsWithTheGiftBagOfferOpensTheFirstRechargeDialogAndBuyPaysForItsProduct() throws Exception {
        FragmentManager fm = signedIn("首充新人", true);
        donate();
        assertTrue("the gift-bag dialog opens",
                await(8_000, () -> shown(fm, "NewUserRechargeDialog") instanceof FirstRechargeDialog));
        DialogFragment offer = shown(fm, "NewUserRechargeDialog");
        TextView des = offer.requireView().findViewById(R.id.tvDes);
        assertTrue("it shows the bag", await(5_000, () -> "首充18元得300金币".contentEquals(des.getText())));
        // CommonUtils.isFastClick keeps the last click's time in a static that outlives each
        // test's clock: clear it before each tap.
        java.lang.reflect.Field last = com.elbeza.common.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        offer.requireView().findViewById(R.id.btnBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pay dialog opens", await(5_000, () -> shown(fm, "PayDialog") != null));
        assertFalse("the offer closes", offer.isAdded());
        View pay = shown(fm, "PayDialog").requireView();
        androidx.recyclerview.widget.RecyclerView methods = pay.findViewById(R.id.rvPay);
        assertTrue("its pay methods load", await(5_000, () -> methods.getAdapter().getItemCount() > 0));
        View submit = pay.findViewById(R.id.btnSubmit);
        last.setLong(null, 0L);
        submit.performClick();
        assertTrue("the bag's product is ordered", await(5_000, () -> bagOrder() != null));
        assertEquals("and stays unpaid", 0, bagOrder().get("status").getAsInt());
    }

    private static com.google.gson.JsonObject bagOrder() {
        synchronized (StandIns.backend().state()) {
            return StandIns.backend().state().orders.values().stream()
                    .filter(o -> "novice18".equals(o.get("productId").getAsString())).findFirst().orElse(null);
        }
    }

    // ------------------------------------------------------------------ rules

    /** Without the offer the plain recharge prompt opens, not the gift bag. */
    @Test
    public void noCoinsWithoutTheOfferOpensThePlainPrompt() throws Exception {
        FragmentManager fm = signedIn("无首充", false);
        donate();
        assertTrue(await(8_000, () -> shown(fm, "showRechargeDialog") != null));
        assertNull(shown(fm, "NewUserRechargeDialog"));
    }

    /** "More recharge" on the offer opens the full recharge list instead. */
    @Test
    public void moreRechargeOpensTheRechargeList() throws Exception {
        FragmentManager fm = signedIn("更多充值", true);
        donate();
        assertTrue(await(8_000, () -> shown(fm, "NewUserRechargeDialog") != null));
        DialogFragment offer = shown(fm, "NewUserRechargeDialog");
        Thread.sleep(600);
        offer.requireView().findViewById(R.id.tvMoreRecharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(fm, "GlobalPayDialog"));
        assertFalse(offer.isAdded());
    }
}
