package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.layOut;
import static com.lorrario.elbeza.ui.mine.MineSteps.listIn;
import static com.lorrario.elbeza.ui.mine.MineSteps.nextStarted;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.net.HttpsConfig;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.IncomeActivity;
import com.lorrario.elbeza.ui.mine.activity.IncomeDetailActivity;
import com.lorrario.elbeza.ui.mine.activity.ProfitDetailActivity;
import com.google.gson.JsonObject;
import android.widget.TextView;
import standin.backend.BackendState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The income screen shows the user's income and offers its withdrawal page and coin exchange. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private SignedInUser me;

    private IncomeActivity openIncome(long integral) throws Exception {
        me = SignedInUser.logIn("收益");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).integral = integral;
        }
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class)).setup().get();
        waitFor(() -> String.valueOf(integral).contentEquals(income.binding.layoutScore.tvScore.getText()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return income;
    }

    @Test
    public void incomeShowsAndOffersTheWithdrawalPage() throws Exception {
        IncomeActivity income = openIncome(350);

        tap(income.binding.pointWithdrawal);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains(String.valueOf(HttpsConfig.WITHDRAWAL_URL)));
    }

    @Test
    public void detailEntryOpensTheIncomeRecords() throws Exception {
        IncomeActivity income = openIncome(135);
        tap(exchangeFirstOption(income).requireView().findViewById(R.id.btnRight)); // income out: not on this list
        waitFor(() -> "35".contentEquals(income.binding.layoutScore.tvScore.getText()));
        String sender = StandIns.backend().addUser("送礼人", 1, "1990-01-01", "杭州");
        synchronized (StandIns.backend().state()) {
            BackendState st = StandIns.backend().state();
            st.requireUser(sender).coins = 10;
            JsonObject rose = new JsonObject();
            rose.addProperty("id", "g-income-rose");
            rose.addProperty("coin", "10");
            st.gifts.computeIfAbsent("gt-income", k -> new java.util.ArrayList<>()).add(rose);
            JsonObject bear = rose.deepCopy(); // and one from the sender's backpack
            bear.addProperty("availableNum", 1);
            st.backpacks.computeIfAbsent(sender, k -> new java.util.ArrayList<>()).add(bear);
        }
        StandIns.postAs(sender, "im/gift/send", "toUserId=" + me.id + "&giftId=g-income-rose");
        StandIns.postAs(sender, "im/gift/sendPack", "toUserId=" + me.id + "&giftId=g-income-rose&giftNum=1");
        View entry = MineSteps.titleBar(income).findViewById(R.id.rightFl);
        assertEquals(income.getString(R.string.income_detail), ((TextView) entry.findViewById(R.id.rightTitleTv)).getText().toString());
        tap(entry);
        IncomeDetailActivity detail = MineSteps.open(nextStarted(), IncomeDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> layOut(root) && detail.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView list = listIn(detail.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !records.getData().isEmpty());
        layOut(root);
        assertEquals(2, records.getData().size());
        View coinGift = list.findViewHolderForAdapterPosition(records.getHeaderLayoutCount() + 1).itemView;
        assertEquals(View.VISIBLE, coinGift.findViewById(R.id.tvCopy).getVisibility());
        View row = list.findViewHolderForAdapterPosition(records.getHeaderLayoutCount()).itemView; // the backpack gift's, newest
        assertEquals("礼物", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+" + detail.getString(R.string.placeholder_score, "100"), ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        // The row's key opens the giver's home page.
        TextView key = row.findViewById(R.id.tvCopy);
        assertEquals(detail.getString(R.string.tv_payer_home), key.getText().toString());
        // ARouter starts the route from the application it was initialised with (the first test's)
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        tap(key);
        Intent home = nextStarted();
        assertEquals("com.lorrario.elbeza.ui.other.common.PersonInfoActivity", home.getComponent().getClassName());
        assertEquals(sender, home.getStringExtra(com.elbeza.common.config.EventKeys.USER_ID_KEY));
    }

    /** Taps the exchange page's first option; the confirmation it opens. */
    private static DialogFragment exchangeFirstOption(IncomeActivity income) throws Exception {
        View root = income.getWindow().getDecorView();
        waitFor(() -> layOut(root) && income.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = income.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = listIn(page.requireView());
        BaseQuickAdapter<?, ?> options = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !options.getData().isEmpty());
        layOut(root);
        tap(list.findViewHolderForAdapterPosition(options.getHeaderLayoutCount()).itemView.findViewById(R.id.tvPrice));
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag("exchange");
    }

    @Test
    public void exchangeMovesIncomeIntoCoinsAtTheRateShownAndIsListed() throws Exception {
        IncomeActivity income = openIncome(350);
        DialogFragment confirm = exchangeFirstOption(income); // 100 for 10 coins
        tap(confirm.requireView().findViewById(R.id.btnRight));
        waitFor(() -> "250".contentEquals(income.binding.layoutScore.tvScore.getText()));
        synchronized (StandIns.backend().state()) {
            assertEquals(10, StandIns.backend().state().requireUser(me.id).coins);
        }
        // The coin records list the coins it brought.
        ProfitDetailActivity records = MineSteps.open(new Intent(RuntimeEnvironment.getApplication(), ProfitDetailActivity.class),
                ProfitDetailActivity.class);
        View root = records.getWindow().getDecorView();
        RecyclerView list = listIn(root);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !rows.getData().isEmpty());
        layOut(root);
        View row = list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        assertEquals("积分兑换", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+10", ((TextView) row.findViewById(R.id.tvCountMoney)).getText().toString());
    }

    @Test
    public void exchangeWithoutIncomeIsRefusedAndCreditsNothing() throws Exception {
        IncomeActivity income = openIncome(0);
        DialogFragment confirm = exchangeFirstOption(income);
        assertNotNull(confirm);
        int before = StandIns.backend().requestLog().size();
        tap(confirm.requireView().findViewById(R.id.btnRight));
        waitFor(() -> StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST trade/user-integral/exchange"));
        Thread.sleep(200);
        SignedInUser.idle();
        assertEquals("0", income.binding.layoutScore.tvScore.getText().toString());
        List<String> log = StandIns.backend().requestLog();
        assertFalse(log.subList(before, log.size()).contains("GET trade/user-integral/info"));
    }
}
