package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.layOut;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity;
import com.lorrario.elbeza.ui.mine.dialog.LuckDialog;
import com.lorrario.elbeza.ui.mine.fragment.DiscountStoreFragment;
import com.lorrario.elbeza.widget.dialog.PayDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Consumer;

import standin.backend.BackendState;

/**
 * The discount store, the coin screen's second page, shown when the account's global config says
 * needShowDiscountStore: its gift bags, buying one (the order stays unpaid) and its discount draw.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountStoreTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theStoreListsItsBagsAndBuyingOneStaysUnpaid() throws Exception {
        SignedInUser me = signedIn("折扣买家", u -> {
            u.discountStore = true;
            u.discountBags.add(bag(71, "超值礼包", "30", "12"));
        });
        DiscountStoreFragment store = openStore();
        View root = store.requireActivity().getWindow().getDecorView();
        RecyclerView list = bagList(store);
        BaseQuickAdapter<?, ?> bags = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !bags.getData().isEmpty());
        layOut(root);
        View row = list.findViewHolderForAdapterPosition(bags.getHeaderLayoutCount()).itemView;
        assertEquals("超值礼包", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

        tap(row);
        DialogFragment offer = (DialogFragment) store.getChildFragmentManager().findFragmentByTag("showPayBagDialog");
        tap(offer.requireView().findViewById(R.id.layoutDiscount));
        PayDialog pay = (PayDialog) store.getChildFragmentManager().findFragmentByTag("showPayDialog");
        View submit = pay.requireView().findViewById(R.id.btnSubmit);
        waitFor(submit::isEnabled);
        Boolean[] outcome = {null};
        MainApplication.getInstance().payStateLiveData.observeForever(v -> outcome[0] = v);
        outcome[0] = null;
        tap(submit);
        waitFor(() -> outcome[0] != null);

        assertFalse(outcome[0]);
        assertNull("no unlock notice for an unpaid order", store.getChildFragmentManager().findFragmentByTag("showUnlockDialog"));
        synchronized (StandIns.backend().state()) {
            JsonObject order = null;
            for (JsonObject o : StandIns.backend().state().orders.values()) {
                if (me.id.equals(o.get("userId").getAsString())) order = o;
            }
            assertEquals("71", order.get("productId").getAsString());
            assertEquals(0, order.get("status").getAsInt());
        }
    }

    /** A pay dialog closed unpaid forgets its bag: a payment made elsewhere unlocks nothing here. */
    @Test
    public void aPaymentAfterThePayDialogWasClosedUnlocksNoBag() throws Exception {
        signedIn("折扣关闭", u -> {
            u.discountStore = true;
            u.discountBags.add(bag(75, "关闭礼包", "30", "12"));
        });
        DiscountStoreFragment store = openStore();
        View root = store.requireActivity().getWindow().getDecorView();
        RecyclerView list = bagList(store);
        BaseQuickAdapter<?, ?> bags = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !bags.getData().isEmpty());
        layOut(root);
        tap(list.findViewHolderForAdapterPosition(bags.getHeaderLayoutCount()).itemView);
        DialogFragment offer = (DialogFragment) store.getChildFragmentManager().findFragmentByTag("showPayBagDialog");
        tap(offer.requireView().findViewById(R.id.layoutDiscount));
        PayDialog pay = (PayDialog) store.getChildFragmentManager().findFragmentByTag("showPayDialog");
        tap(pay.requireView().findViewById(R.id.flClose));

        MainApplication.getInstance().payStateLiveData.setValue(true);   // e.g. coins bought on the coin page
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.getChildFragmentManager().findFragmentByTag("showUnlockDialog"));
    }

    @Test
    public void theDrawGivesOneOfTheHeldDiscountsAndTheStoreShowsIt() throws Exception {
        SignedInUser me = signedIn("折扣抽奖", u -> {
            u.discountStore = true;
            u.discountBags.add(bag(72, "周末礼包", "60", "30"));
            for (int i = 0; i < 3; i++) u.luckDiscounts.add(luck(i, 7 + i));
        });
        DiscountStoreFragment store = openStore();
        View root = store.requireActivity().getWindow().getDecorView();
        RecyclerView list = bagList(store);
        BaseQuickAdapter<?, ?> bags = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !bags.getData().isEmpty());
        View header = bags.getHeaderLayout().getChildAt(0);

        tap(header);   // the draw entry above the bags
        LuckDialog luck = (LuckDialog) store.getChildFragmentManager().findFragmentByTag("LuckDialog");
        com.lorrario.elbeza.ui.mine.widget.DiscountTextView draw = luck.requireView().findViewById(R.id.btnExtra);
        tap(draw);
        waitFor(() -> {
            synchronized (StandIns.backend().state()) {
                return StandIns.backend().state().requireUser(me.id).drawnDiscount != null;
            }
        });
        JsonObject drawn;
        synchronized (StandIns.backend().state()) {
            drawn = StandIns.backend().state().requireUser(me.id).drawnDiscount;
        }
        TextView title = luck.requireView().findViewById(R.id.tvLuck);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the wheel turns, slows and stops
            return title.getVisibility() == View.VISIBLE;
        });
        assertEquals(drawn.get("title").getAsString(), title.getText().toString());
        assertEquals(luck.getString(R.string.enjoy_discount), draw.getText().toString());

        // The store reloads: its header now holds the drawn discount, and takes no second draw.
        TextView discount = header.findViewById(R.id.tvDiscount);
        waitFor(() -> discount.getText().toString().equals(drawn.get("discount").getAsString()));
        tap(draw);
        assertFalse(luck.isAdded());
        tap(header);
        assertNull(store.getChildFragmentManager().findFragmentByTag("LuckDialog"));
    }

    @Test
    public void turningTheScreenWhileTheWheelSlowsDoesNotCrash() throws Exception {
        SignedInUser me = signedIn("折扣转屏", u -> {
            u.discountStore = true;
            u.discountBags.add(bag(74, "转屏礼包", "60", "30"));
            for (int i = 0; i < 3; i++) u.luckDiscounts.add(luck(i, 7 + i));
        });
        DiscountStoreFragment store = openStore();
        View root = store.requireActivity().getWindow().getDecorView();
        BaseQuickAdapter<?, ?> bags = (BaseQuickAdapter<?, ?>) bagList(store).getAdapter();
        waitFor(() -> layOut(root) && !bags.getData().isEmpty());
        tap(bags.getHeaderLayout().getChildAt(0));
        LuckDialog luck = (LuckDialog) store.getChildFragmentManager().findFragmentByTag("LuckDialog");
        tap(luck.requireView().findViewById(R.id.btnExtra));
        TextView title = luck.requireView().findViewById(R.id.tvLuck);
        waitFor(() -> {
            synchronized (StandIns.backend().state()) {
                JsonObject drawn = StandIns.backend().state().requireUser(me.id).drawnDiscount;
                return drawn != null && drawn.get("title").getAsString().equals(title.getText().toString());
            }
        });

        store.requireActivity().recreate();   // e.g. on rotation, before the wheel has stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(luck.isAdded());
    }

    // ------------------------------------------------------------------ rules

    /** An account the backend offers no store: the coin screen has its coin page only. */
    @Test
    public void anAccountWithoutTheStoreSeesTheCoinPageOnly() throws Exception {
        signedIn("无折扣商店", u -> u.discountBags.add(bag(73, "不可见礼包", "30", "12")));
        MineCoinActivity coins = coinScreen();
        View root = coins.getWindow().getDecorView();
        waitFor(() -> layOut(root) && coins.getSupportFragmentManager().findFragmentByTag("f0") != null);
        layOut(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GlobalConfigManager.getInstance().getGlobalConfig().isNeedShowDiscountStore());
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) coins.findViewById(R.id.vpCoin)).getCurrentItem());
        assertNull(coins.getSupportFragmentManager().findFragmentByTag("f1"));
    }

    // ------------------------------------------------------------------ steps

    /** A fresh signed-in account set up in the backend, with the global config the main screen fetches. */
    private static SignedInUser signedIn(String nickname, Consumer<BackendState.UserRecord> setUp) throws Exception {
        SignedInUser me = SignedInUser.logIn(nickname);
        synchronized (StandIns.backend().state()) {
            setUp.accept(StandIns.backend().state().requireUser(me.id));
        }
        // As the main screen does on start (MainActivity: fetchGlobalConfig(false)), with no config held.
        GlobalConfigManager.getInstance().clearCache();
        GlobalConfigManager.getInstance().fetchGlobalConfig(false);
        waitFor(() -> GlobalConfigManager.getInstance().getGlobalConfig() != null);
        return me;
    }

    /** The coin screen as the pay dialog's discount-store entry starts it (GlobalPayDialog). */
    private static MineCoinActivity coinScreen() {
        return Robolectric.buildActivity(MineCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCoinActivity.class)
                        .putExtra("page", EventKeys.DISCOUNT_STORE).putExtra("payReportType", "6")).setup().get();
    }

    private static DiscountStoreFragment openStore() throws Exception {
        MineCoinActivity coins = coinScreen();
        View root = coins.getWindow().getDecorView();
        waitFor(() -> layOut(root) && coins.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Fragment page = coins.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof DiscountStoreFragment);
        // The pager scrolls to the requested page; the page is resumed (and loads) once it settles.
        waitFor(() -> {
            layOut(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return page.getView() != null && bagList(page).getAdapter() != null;
        });
        return (DiscountStoreFragment) page;
    }

    private static RecyclerView bagList(Fragment store) {
        return store.requireView().findViewById(R.id.rv);
    }

    private static JsonObject bag(int productId, String name, String price, String discountPrice) {
        JsonObject b = new JsonObject();
        b.addProperty("productId", productId);
        b.addProperty("name", name);
        b.addProperty("price", price);
        b.addProperty("discountPrice", discountPrice);
        b.addProperty("boughtCount", 0);
        b.addProperty("purchaseLimitCount", 1);
        b.addProperty("existsCoin", true);
        JsonArray gifts = new JsonArray();
        JsonObject gift = new JsonObject();
        gift.addProperty("name", "金币");
        gift.addProperty("count", 100);
        gifts.add(gift);
        b.add("giftBags", gifts);
        return b;
    }

    private static JsonObject luck(int drawOrder, int discount) {
        JsonObject l = new JsonObject();
        l.addProperty("drawOrder", drawOrder);
        l.addProperty("discount", discount);
        l.addProperty("title", "抽中" + discount + "折");
        return l;
    }
}
