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

    private static IncomeActivity openIncome(long integral) throws Exception {
        SignedInUser me = SignedInUser.logIn("收益");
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
    public void exchangeWithoutIncomeIsRefusedAndCreditsNothing() throws Exception {
        IncomeActivity income = openIncome(0);
        View root = income.getWindow().getDecorView();
        waitFor(() -> layOut(root) && income.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = income.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = listIn(page.requireView());
        BaseQuickAdapter<?, ?> options = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !options.getData().isEmpty());
        layOut(root);
        tap(list.findViewHolderForAdapterPosition(options.getHeaderLayoutCount()).itemView.findViewById(R.id.tvPrice));
        DialogFragment confirm = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("exchange");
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
