package com.lorrario.elbeza.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Often-used phrases: add one through the dialog, see it listed, pick it for the chat. */
@RunWith(RobolectricTestRunner.class)
public class UsefulExpressionsTest {
    private LoggedInUser me;
    private UsefulExpressionsActivity screen;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void open() throws Exception {
        // ClickUtil keeps its last tap across tests while each test's clock starts anew
        java.lang.reflect.Field last = com.elbeza.common.utils.ClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, 0L);
        me = LoggedInUser.signIn("常用语用户", 1);
        screen = Robolectric.buildActivity(UsefulExpressionsActivity.class).setup().visible().get();
        idle();
    }

    @Test
    public void addedPhraseIsListedAndPickingItSendsItToTheChat() throws Exception {
        DialogFragment dialog = openAddDialog();
        type(dialog, "晚上好呀");
        tapSure(dialog);
        assertTrue("the backend holds the phrase", LoggedInUser.await(5000,
                () -> StandIns.backend().state().users.get(me.id).oftenWords.contains("晚上好呀")));
        assertTrue("the dialog closes", LoggedInUser.await(5000, () -> !dialog.isAdded()));
        assertTrue("the list shows it", LoggedInUser.await(5000, () -> rowTexts().contains("晚上好呀")));

        List<Object> sent = new ArrayList<>();
        BusLiveDataRegistry.getInstance().getLiveData("MsgP2PListener").observeForever(sent::add);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        click(list.getChildAt(rowTexts().indexOf("晚上好呀")));
        assertTrue(LoggedInUser.await(2000, () -> !sent.isEmpty()));
        com.fenvanor.chat.bean.ChatEventBusBean bean = (com.fenvanor.chat.bean.ChatEventBusBean) sent.get(0);
        assertEquals("sendPhrase", bean.getType());
        assertEquals("晚上好呀", bean.getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void longPressOffersDeleteAndDeletingTakesThePhraseOut() throws Exception {
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(me.id).oftenWords.add("明天见");
        }
        screen = Robolectric.buildActivity(UsefulExpressionsActivity.class).setup().visible().get();
        assertTrue(LoggedInUser.await(5000, () -> rowTexts().contains("明天见")));
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        list.getChildAt(rowTexts().indexOf("明天见")).performLongClick();
        idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UseFulMessageDialog");
        assertTrue("the phrase's sheet shows", sheet != null && sheet.isAdded());
        click(sheet.requireView().findViewById(R.id.message_delete));
        assertTrue("the backend lets the phrase go", LoggedInUser.await(5000,
                () -> !StandIns.backend().state().users.get(me.id).oftenWords.contains("明天见")));
        assertTrue("the sheet closes", LoggedInUser.await(5000, () -> !sheet.isAdded()));
    }

    @Test
    public void blankInputKeepsSureDisabledAndCloseSendsNothing() throws Exception {
        DialogFragment dialog = openAddDialog();
        View sure = dialog.requireView().findViewById(R.id.usefulDialogSure);
        assertFalse(sure.isEnabled());
        type(dialog, "   ");
        assertFalse("whitespace only counts as empty", sure.isEnabled());
        assertEquals("3/50", ((TextView) dialog.requireView().findViewById(R.id.dialog_us_ful_num)).getText().toString());
        type(dialog, "好");
        assertTrue(sure.isEnabled());
        click(dialog.requireView().findViewById(R.id.usefulDialogClose));
        assertFalse("close dismisses the dialog", dialog.isAdded());
        Thread.sleep(200);
        idle();
        assertTrue(StandIns.backend().state().users.get(me.id).oftenWords.isEmpty());
    }

    private DialogFragment openAddDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // ClickUtil's throttle window
        click(screen.findViewById(R.id.rightTitleTv));
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogUsefulExpressions");
        assertTrue("the add dialog shows", dialog != null && dialog.isAdded());
        return dialog;
    }

    private static void type(DialogFragment dialog, String text) {
        ((EditText) dialog.requireView().findViewById(R.id.dialog_us_ful_ed)).setText(text);
        idle();
    }

    private static void tapSure(DialogFragment dialog) {
        View sure = dialog.requireView().findViewById(R.id.usefulDialogSure);
        assertTrue(sure.isEnabled());
        click(sure);
    }

    private List<String> rowTexts() {
        List<String> out = new ArrayList<>();
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        if (list == null) return out;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.item_useful_expressions_name_tv);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
