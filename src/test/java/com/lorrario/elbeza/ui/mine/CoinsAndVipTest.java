package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import com.lorrario.elbeza.ui.mine.fragment.CoinFragment;
import com.lorrario.elbeza.widget.dialog.PayDialog;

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

    @Test
    public void buyingCoinsCreatesAnUnpaidOrderAndCreditsNothing() throws Exception {
        SignedInUser me = SignedInUser.logIn("买金币");
        // As the mine tab's coin entry starts it (report type "3").
        MineCoinActivity coins = Robolectric.buildActivity(MineCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCoinActivity.class)
                        .putExtra("page", EventKeys.DEFAULT_COIN_PAGE).putExtra("payReportType", "3")).setup().get();
        View root = coins.getWindow().getDecorView();
        waitFor(() -> layOut(root) && coins.getSupportFragmentManager().findFragmentByTag("f0") != null);
        CoinFragment page = (CoinFragment) coins.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = listIn(page.requireView().findViewById(R.id.rvRecharge));
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> layOut(root) && !products.getData().isEmpty());
        layOut(root);
        tap(list.findViewHolderForAdapterPosition(products.getHeaderLayoutCount()).itemView);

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

    static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = listIn(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Measures and lays the screen out as a display would, so pagers and lists create their items. */
    static boolean layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }
}
