package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvanor.chat.R;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The speed-video short-gold prompt (SpeedVideoDialogs.showVideoSpeedShortGoldDialog, as the IM
 * message handler and the low-balance branch call it): its main button opens the speed-dating VIP
 * sheet with the backend's products, whose pay button creates an order that stays unpaid; its
 * down text opens the pay dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static List<JsonObject> ordersOf(String userId) {
        return DialogSteps.state(st -> st.orders.values().stream()
                .filter(o -> userId.equals(o.get("userId").getAsString())).map(JsonObject::deepCopy)
                .collect(Collectors.toList()));
    }

    private static FragmentManager showPrompt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpeedVideoDialogs.showVideoSpeedShortGoldDialog();
        DialogSteps.idle();
        assertNotNull(shown(host.getSupportFragmentManager(), "showTeenagerModeDialog"));
        return host.getSupportFragmentManager();
    }

    @Test
    public void vipSheetListsTheProductsAndItsPaymentStaysUnpaid() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("速配甲", 1);
        FragmentManager fm = showPrompt();
        shown(fm, "showTeenagerModeDialog").requireView().findViewById(com.elbeza.common.R.id.btnRight).performClick();
        DialogSteps.idle();
        assertNull("the prompt closes", shown(fm, "showTeenagerModeDialog"));
        assertTrue("the VIP sheet opens", await(() -> shown(fm, "MsgFragment") != null));
        SpeedDatingVipDialog sheet = shown(fm, "MsgFragment");
        View view = sheet.requireView();
        RecyclerView methods = view.findViewById(R.id.rvMethod);
        assertTrue("the pay methods come from the backend",
                await(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 3));
        assertTrue("the speed-dating products come from the backend", await(() -> productsLoaded(sheet)));
        DialogSteps.idle(); // the sheet preselects the first product through a posted LiveData value

        view.findViewById(R.id.sevenPlayEd).performClick();
        assertTrue("the pay button creates an order", await(() -> ordersOf(me.id).size() == 1));
        JsonObject order = ordersOf(me.id).get(0);
        assertEquals("s7", order.get("productId").getAsString());
        Thread.sleep(300);
        DialogSteps.idle();
        assertEquals("the order stays unpaid", 0, ordersOf(me.id).get(0).get("status").getAsInt());
        assertTrue("unpaid: the sheet stays open", sheet.isAdded());

        view.findViewById(R.id.sevenDialogColes).performClick();
        DialogSteps.idle();
        assertNull(shown(fm, "MsgFragment"));
    }

    @Test
    public void promptsDownTextOpensThePayDialog() throws Exception {
        LoggedInUser.signIn("速配乙", 1);
        FragmentManager fm = showPrompt();
        shown(fm, "showTeenagerModeDialog").requireView().findViewById(com.elbeza.common.R.id.tvDown).performClick();
        DialogSteps.idle();
        assertNull(shown(fm, "showTeenagerModeDialog"));
        assertNotNull(shown(fm, "GlobalPayDialog"));
        shown(fm, "GlobalPayDialog").dismiss();
        DialogSteps.idle();
    }

    private static boolean productsLoaded(SpeedDatingVipDialog sheet) {
        View list = sheet.requireView().findViewById(R.id.seven_vip_recycler);
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : findRecycler(list);
        // the data, not the item count: the list's empty view counts as an item while none came
        return rv != null && rv.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1;
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
