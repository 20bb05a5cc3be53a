package com.lorrario.elbeza.ui.other.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.bean.BlackListBean;
import com.lorrario.elbeza.ui.mine.activity.BlacklistActivity;
import com.lorrario.elbeza.ui.other.common.activity.ReportPersonActivity;
import com.lorrario.elbeza.widget.AutoHeightGridView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Another user's page, its "more" menu: block (blacklist) and report the user. */
@RunWith(RobolectricTestRunner.class)
public class PersonReportBlockTest {
    private LoggedInUser me;
    private String other;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void setUp() {
        me = LoggedInUser.signIn("举报拉黑的人", 1);
        other = StandIns.backend().addUser("被举报的人", 2, "1998-03-03", "杭州");
    }

    private PersonInfoActivity openPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class);
        intent.putExtra(EventKeys.FROM_WHERE_KEY, 1);
        intent.putExtra(EventKeys.USER_ID_KEY, other);
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        assertTrue(LoggedInUser.await(5000, () -> ((TextView) page.findViewById(R.id.tvNickName)).getText().length() > 0));
        return page;
    }

    private static void tap(View v) throws InterruptedException {
        Thread.sleep(600); // the app's click guards keep a 500 ms wall-clock window
        // SafeClickListener counts 800 ms of SystemClock.elapsedRealtime, which under Robolectric
        // starts near 0 and moves only with the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View inDialog(PersonInfoActivity page, String tag, int id) {
        DialogFragment d = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shows", d != null && d.isAdded());
        return d.requireView().findViewById(id);
    }

    /** A button of the "block this user?" question the page asks. */
    private static View confirmButton(int which) {
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("blocking asks first", ask instanceof androidx.appcompat.app.AlertDialog && ask.isShowing());
        return ((androidx.appcompat.app.AlertDialog) ask).getButton(which);
    }

    private boolean blocking() {
        synchronized (StandIns.backend().state()) {
            return StandIns.backend().state().isBlocking(me.id, other);
        }
    }

    private List<Map<String, String>> reportsOfOther() {
        synchronized (StandIns.backend().state()) {
            List<Map<String, String>> out = new java.util.ArrayList<>();
            for (Map<String, String> c : StandIns.backend().state().complaints) {
                if (other.equals(c.get("toUserId")) && me.id.equals(c.get("fromUserId"))) out.add(c);
            }
            return out;
        }
    }

    /** From the page's "more" menu to the report screen the app starts. */
    private ReportPersonActivity openReport(PersonInfoActivity page) throws Exception {
        tap(page.findViewById(R.id.img_right));
        tap(inDialog(page, "MoreDialogFragment", R.id.tvReport));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the report screen opens", next);
        assertEquals(ReportPersonActivity.class.getName(), next.getComponent().getClassName());
        ReportPersonActivity report = Robolectric.buildActivity(ReportPersonActivity.class, next).setup().get();
        AutoHeightGridView reasons = report.findViewById(R.id.complain_layout);
        assertTrue("the reasons show", LoggedInUser.await(5000, () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0));
        return report;
    }

    private static void pickReason(ReportPersonActivity report, String name) throws Exception {
        AutoHeightGridView reasons = report.findViewById(R.id.complain_layout);
        ListAdapter a = reasons.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, reasons);
            if (name.contentEquals(((TextView) row.findViewById(R.id.cbox)).getText())) {
                tap(row.findViewById(R.id.rlReport));
                return;
            }
        }
        throw new AssertionError("no reason " + name);
    }

    @Test
    public void blockFromTheMenuPutsTheUserOnTheBlacklist() throws Exception {
        PersonInfoActivity page = openPage();
        tap(page.findViewById(R.id.img_right));
        tap(inDialog(page, "MoreDialogFragment", R.id.tvPullBlack));
        tap(confirmButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue("the backend holds the block", LoggedInUser.await(5000, this::blocking));

        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rv = ((CommonRefreshLayout) list.findViewById(R.id.rv_refresh)).getRecyclerView();
        assertTrue("the blacklist shows the user", LoggedInUser.await(5000, () -> {
            if (rv.getAdapter() == null) return false;
            for (Object b : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                if ("被举报的人".equals(((BlackListBean) b).getName())) return true;
            }
            return false;
        }));
    }

    @Test
    public void reportWithAReasonReachesTheBackend() throws Exception {
        ReportPersonActivity report = openReport(openPage());
        pickReason(report, "骚扰谩骂");
        ((EditText) report.findViewById(R.id.tvContentWrite)).setText("一直发骚扰消息");
        tap(report.findViewById(R.id.btnCommit));
        assertTrue("the backend holds the report; requests " + StandIns.backend().requestLog(),
                LoggedInUser.await(5000, () -> reportsOfOther().size() == 1));
        Map<String, String> held = reportsOfOther().get(0);
        assertEquals("2", held.get("typeId"));
        assertEquals("一直发骚扰消息", held.get("content"));
        assertTrue("the screen closes", LoggedInUser.await(5000, report::isFinishing));
    }

    @Test
    public void theMenuRestoredAfterTheScreenIsRecreatedClosesOnReport() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class);
        intent.putExtra(EventKeys.FROM_WHERE_KEY, 1);
        intent.putExtra(EventKeys.USER_ID_KEY, other);
        ActivityController<PersonInfoActivity> screen = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup();
        assertTrue(LoggedInUser.await(5000, () -> ((TextView) screen.get().findViewById(R.id.tvNickName)).getText().length() > 0));
        tap(screen.get().findViewById(R.id.img_right));

        // e.g. on rotation: the menu comes back without the page's listener
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        tap(inDialog(screen.get(), "MoreDialogFragment", R.id.tvReport));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("MoreDialogFragment"));
    }

    // ---- rules the jobs rest on

    @Test
    public void reportWithoutReasonOrTextIsRefused() throws Exception {
        ReportPersonActivity report = openReport(openPage());
        ((EditText) report.findViewById(R.id.tvContentWrite)).setText("没有选原因");
        tap(report.findViewById(R.id.btnCommit));
        assertEquals(report.getString(com.netease.nim.uikit.R.string.reprot_toast_type), ShadowToast.getTextOfLatestToast());
        pickReason(report, "诈骗");
        ((EditText) report.findViewById(R.id.tvContentWrite)).setText("");
        tap(report.findViewById(R.id.btnCommit));
        assertEquals(report.getString(com.netease.nim.uikit.R.string.reprot_toast_text), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("nothing is sent", reportsOfOther().isEmpty());
        assertFalse(report.isFinishing());
    }

    @Test
    public void blockThenUnblockWithoutAsking() throws Exception {
        PersonInfoActivity page = openPage();
        tap(page.findViewById(R.id.img_right));
        tap(inDialog(page, "MoreDialogFragment", R.id.tvPullBlack));
        tap(confirmButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertFalse("cancelling does not block", blocking());

        tap(page.findViewById(R.id.img_right));
        tap(inDialog(page, "MoreDialogFragment", R.id.tvPullBlack));
        tap(confirmButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(LoggedInUser.await(5000, this::blocking));

        tap(page.findViewById(R.id.img_right));
        TextView item = (TextView) inDialog(page, "MoreDialogFragment", R.id.tvPullBlack);
        assertEquals("the menu now offers unblocking", page.getString(com.netease.nim.uikit.R.string.cancle_black), item.getText().toString());
        tap(item);
        assertTrue("unblocking goes straight through", LoggedInUser.await(5000, () -> !blocking()));
    }
}
