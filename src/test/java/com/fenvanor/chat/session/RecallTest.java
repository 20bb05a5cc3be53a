package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.findText;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static com.fenvanor.chat.session.ChatSendsTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.other.login.LoginSteps;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.impl.NimUserInfoImpl;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text its sender recalls before the recipient signs in never reaches the recipient, who sees the recall tip instead. */
@RunWith(RobolectricTestRunner.class)
public class RecallTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void aTextRecalledBeforeTheRecipientSignsInNeverReachesIt() throws Exception {
        String[] account = TwoAccountChatTest.account("阿美");
        String phone = account[1], b = account[0];
        String a = ChatSteps.signInAndStart("阿强");
        NimCore.putUserInfo(new NimUserInfoImpl(a, "阿强", "", GenderEnum.MALE, "", "")); // the profile NIM holds
        OnlyOneActivity chat = ChatSendsTest.openChat(b);
        for (String text : new String[]{"你好", "在吗", "发错了"}) {
            ((EditText) chat.findViewById(R.id.chatFragMsgInputEdt)).setText(text);
            chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        }
        assertTrue(ChatSteps.awaitStatus(ChatSendsTest.lastStored(b), MsgStatusEnum.success));
        findText(messages(chat), "发错了").performLongClick();
        ChatSteps.idle();
        DialogFragment menu = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("CenterDialog");
        rowOf(menu.requireView().findViewById(R.id.centerListDialogList), chat.getString(R.string.chat_return_send)).performClick();
        assertTrue(await(() -> findText(messages(chat), "发错了") == null));
        TwoAccountChatTest.signOut();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.logIn(phone)).setup().get();
        main.findViewById(R.id.layoutTabMsg).performClick();
        RecyclerView list = main.findViewById(R.id.chatListView);
        assertTrue(await(() -> rowOf(list, "阿强") != null));
        View fromA = rowOf(list, "阿强");
        assertEquals("the recalled text is not counted", "2", ((TextView) fromA.findViewById(R.id.contactUnRead)).getText().toString());
        assertNull(findText(fromA, "发错了"));
        fromA.performClick();
        OnlyOneActivity theirs = Robolectric.buildActivity(OnlyOneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        String tip = chat.getString(R.string.chat_other) + chat.getString(R.string.chat_revoke_a_message);
        assertTrue("the others and the recall tip show", await(() -> findText(messages(theirs), "你好") != null
                && findText(messages(theirs), "在吗") != null && findText(messages(theirs), tip) != null));
        assertNull(findText(messages(theirs), "发错了"));
    }
}
