package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeza.common.R;
import com.elbeza.common.bean.ActiveBean;
import com.fenvanor.chat.viewmodel.ChatAppViewModel;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.ChatSetActivity;
import com.fenvanor.chat.ContactsFragment;
import com.fenvanor.chat.friend.FriendActivity;
import com.fenvanor.chat.friend.MyLikeActivity;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Unit;

/**
 * The alias editor as the chat settings' remark row opens it (ChatSetActivity →
 * ChatUtil.showUpDataNikeNameDialog): the alias is saved at the backend and shown; its input rules.
 * The message tab's menu (ListDialog): its entries, a pick opens its screen, cancel closes. The
 * main screen's activity popups (ActiveDialog). A text message's long-press menu (CenterDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class SmallDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static ChatSetActivity settings(String peer, String nameShown) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSetActivity.class).putExtra("session_id", peer);
        ChatSetActivity screen = Robolectric.buildActivity(ChatSetActivity.class, intent).setup().get();
        TextView name = screen.findViewById(com.fenvanor.chat.R.id.chatSetUserName);
        assertTrue("the other user's name shows", await(() -> nameShown.equals(name.getText().toString())));
        return screen;
    }

    private static UpDataNikeNameDialog openEditor(ChatSetActivity screen) {
        screen.findViewById(com.fenvanor.chat.R.id.chatSetRemarkName).performClick();
        DialogSteps.idle();
        return shown(screen.getSupportFragmentManager(), "UpDataNikeNameDialog");
    }

    private static String alias(String me, String peer) {
        return DialogSteps.state(st -> st.aliases.get(me + ">" + peer));
    }

    @Test
    public void aliasIsSavedAtTheBackendAndShown() throws Exception {
        String me = DialogSteps.signInAndStart("备注人", 1);
        String peer = DialogSteps.peer("备注对象");
        ChatSetActivity screen = settings(peer, "备注对象");
        UpDataNikeNameDialog editor = openEditor(screen);
        EditText input = editor.requireView().findViewById(R.id.dialog_edit);
        assertEquals("prefilled with the name shown", "备注对象", input.getText().toString());
        assertEquals("4/10", ((TextView) editor.requireView().findViewById(R.id.chat_dialog_length)).getText().toString());

        input.setText("  小可爱  ");
        editor.requireView().findViewById(R.id.dialog_edit_commit).performClick();
        assertTrue("the trimmed alias is saved at the backend", await(() -> "小可爱".equals(alias(me, peer))));
        TextView name = screen.findViewById(com.fenvanor.chat.R.id.chatSetUserName);
        assertTrue(await(() -> "小可爱".equals(name.getText().toString())));
        assertTrue(await(() -> !editor.isAdded()));
        assertEquals(screen.getString(com.fenvanor.chat.R.string.chat_updata_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputIsCutToTenAndABlankAliasClearsItAndShowsTheNickname() throws Exception {
        String me = DialogSteps.signInAndStart("备注人二", 1);
        String peer = DialogSteps.peer("备注对象");
        DialogSteps.state(st -> st.aliases.put(me + ">" + peer, "旧备注"));
        ChatSetActivity screen = settings(peer, "旧备注");
        UpDataNikeNameDialog editor = openEditor(screen);
        EditText input = editor.requireView().findViewById(R.id.dialog_edit);
        assertEquals("the alias comes first", "旧备注", input.getText().toString());

        input.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", input.getText().toString());
        assertEquals("10/10", ((TextView) editor.requireView().findViewById(R.id.chat_dialog_length)).getText().toString());

        input.setText("   ");
        editor.requireView().findViewById(R.id.dialog_edit_commit).performClick();
        assertTrue("a blank alias removes it at the backend", await(() -> alias(me, peer) == null));
        TextView name = screen.findViewById(com.fenvanor.chat.R.id.chatSetUserName);
        assertTrue("the nickname shows again", await(() -> "备注对象".equals(name.getText().toString())));

        Thread.sleep(600);
        UpDataNikeNameDialog again = openEditor(screen);
        again.requireView().findViewById(R.id.ivClose_bt).performClick();
        DialogSteps.idle();
        assertNull("close dismisses", shown(screen.getSupportFragmentManager(), "UpDataNikeNameDialog"));
    }

    /** The message tab's "more" menu (ContactsFragment.contactsMore → ChatUtil.showListStrDialog). */
    @Test
    public void messageTabMenuListsItsEntriesAndOpensTheFriendsScreen() throws Exception {
        DialogSteps.signInAndStart("菜单人", 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsFragment()).commitNow();
        DialogSteps.idle();
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the start-up opened before
        }
        host.findViewById(com.fenvanor.chat.R.id.contactsMore).performClick();
        DialogSteps.idle();
        ListDialog menu = shown(host.getSupportFragmentManager(), "ListDialog");
        RecyclerView list = menu.requireView().findViewById(com.fenvanor.chat.R.id.listDialogList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A man who is no official searcher: incoming, likes (the config's likes list is on), read
        // all, clear history (no user search).
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(host.getString(com.fenvanor.chat.R.string.chat_incoming),
                ((TextView) list.getChildAt(0).findViewById(com.fenvanor.chat.R.id.listStrAdapterBtn)).getText().toString());
        assertEquals(host.getString(com.fenvanor.chat.R.string.setting_like_str),
                ((TextView) list.getChildAt(1).findViewById(com.fenvanor.chat.R.id.listStrAdapterBtn)).getText().toString());
        list.getChildAt(1).performClick();
        DialogSteps.idle();
        assertEquals("the likes list opens", MyLikeActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600);
        host.findViewById(com.fenvanor.chat.R.id.contactsMore).performClick();
        DialogSteps.idle();
        list = shown(host.getSupportFragmentManager(), "ListDialog").requireView().findViewById(com.fenvanor.chat.R.id.listDialogList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        DialogSteps.idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FriendActivity.class.getName(), next.getComponent().getClassName());
        assertNull("a pick closes the menu", shown(host.getSupportFragmentManager(), "ListDialog"));

        Thread.sleep(600);
        host.findViewById(com.fenvanor.chat.R.id.contactsMore).performClick();
        DialogSteps.idle();
        shown(host.getSupportFragmentManager(), "ListDialog").requireView()
                .findViewById(com.fenvanor.chat.R.id.listDialogBtn).performClick();
        DialogSteps.idle();
        assertNull("cancel closes it", shown(host.getSupportFragmentManager(), "ListDialog"));
        assertNull("and opens nothing", shadowOf(host).getNextStartedActivity());
    }

    /**
     * The activity popups as the main screen shows the backend's list (MainActivity:
     * viewModel.showActiveList(list, 0, ..)): one after another; a day-only popup shows once a day.
     */
    @Test
    public void activityPopupsShowInTurnOpenTheirLinksAndADayOnlyOneShowsOnce() throws Exception {
        DialogSteps.signInAndStart("活动人", 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String base = StandIns.backend().baseUrl();
        ActiveBean always = new ActiveBean();
        always.setId("act-" + System.nanoTime());
        always.setUrl(base + "h5/act/always");
        ActiveBean daily = new ActiveBean();
        daily.setId("act-" + System.nanoTime());
        daily.setRule(2);
        daily.setUrl(base + "h5/act/one");
        daily.setUrl2(base + "h5/act/two");
        ChatAppViewModel popups = new ChatAppViewModel();
        popups.showActiveList(List.of(always, daily), 0, () -> Unit.INSTANCE);
        DialogSteps.idle();

        ActiveDialog first = shown(host.getSupportFragmentManager(), "ActiveDialog");
        assertEquals("one link: no button row", View.GONE, first.requireView().findViewById(com.fenvanor.chat.R.id.activeLin).getVisibility());
        first.requireView().findViewById(com.fenvanor.chat.R.id.active_dialog_iv).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webViewUrl").startsWith(always.getUrl() + "?"));
        first.requireView().findViewById(com.fenvanor.chat.R.id.active_dialog_close).performClick();
        DialogSteps.idle();

        ActiveDialog second = shown(host.getSupportFragmentManager(), "ActiveDialog");
        assertTrue("closing one shows the next", second != null && second != first);
        assertEquals(View.VISIBLE, second.requireView().findViewById(com.fenvanor.chat.R.id.activeLin).getVisibility());
        assertFalse("two links: the image takes no taps", second.requireView().findViewById(com.fenvanor.chat.R.id.active_dialog_iv).isEnabled());
        second.requireView().findViewById(com.fenvanor.chat.R.id.activeImg2).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webViewUrl").startsWith(daily.getUrl2() + "?"));
        second.requireView().findViewById(com.fenvanor.chat.R.id.active_dialog_close).performClick();
        DialogSteps.idle();
        assertNull(shown(host.getSupportFragmentManager(), "ActiveDialog"));

        popups.showActiveList(List.of(daily), 0, () -> Unit.INSTANCE); // the same day again
        DialogSteps.idle();
        assertNull("a day-only popup shows once a day", shown(host.getSupportFragmentManager(), "ActiveDialog"));
    }

    /**
     * The menu a long press on a text message opens (MsgAdapter → OnlyOneMsgViewModel action 10 →
     * CenterDialog): a received text can be copied; one's own fresh text can also be recalled.
     */
    @Test
    public void longPressOnATextOffersCopyAndForOnesOwnTextRecall() throws Exception {
        DialogSteps.signInAndStart("长按人", 1);
        String peer = DialogSteps.peer("长按对象");
        com.fenvanor.chat.OnlyOneActivity chat = DialogSteps.openChat(peer);
        ((EditText) chat.findViewById(com.fenvanor.chat.R.id.chatFragMsgInputEdt)).setText("周末见");
        chat.findViewById(com.fenvanor.chat.R.id.chat_frag_input_send_iv).performClick();
        RecyclerView messages = chat.findViewById(com.fenvanor.chat.R.id.chat_frag_msg_rv);
        assertTrue("the text shows sent", await(() -> textRow(messages, com.fenvanor.chat.R.id.msgChatAdapterTvMyTxtContent) != null
                && messages.findViewById(com.fenvanor.chat.R.id.msgChatAdapterProMyMsgStatus).getVisibility() != View.VISIBLE));

        textRow(messages, com.fenvanor.chat.R.id.msgChatAdapterTvMyTxtContent).performLongClick();
        DialogSteps.idle();
        CenterDialog menu = shown(chat.getSupportFragmentManager(), "CenterDialog");
        RecyclerView items = laidOut(menu.requireView().findViewById(com.fenvanor.chat.R.id.centerListDialogList));
        assertEquals("copy and recall", 2, items.getAdapter().getItemCount());
        items.getChildAt(0).performClick(); // copy
        DialogSteps.idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("周末见", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(shown(chat.getSupportFragmentManager(), "CenterDialog"));

        Thread.sleep(600);
        textRow(messages, com.fenvanor.chat.R.id.msgChatAdapterTvMyTxtContent).performLongClick();
        DialogSteps.idle();
        laidOut(shown(chat.getSupportFragmentManager(), "CenterDialog").requireView()
                .findViewById(com.fenvanor.chat.R.id.centerListDialogList)).getChildAt(1).performClick(); // recall
        assertTrue("the recalled text leaves the list",
                await(() -> textRow(messages, com.fenvanor.chat.R.id.msgChatAdapterTvMyTxtContent) == null));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The visible text view with id and text "周末见" in the message list, or null. */
    private static View textRow(RecyclerView messages, int id) {
        laidOut(messages);
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView t = messages.getChildAt(i).findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE && "周末见".contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }
}
