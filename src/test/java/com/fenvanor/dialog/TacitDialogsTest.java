package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.google.gson.JsonObject;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The question games of the chat screen's more panel. Tacit (chatTacit: the view model loads a
 * question from the backend and the chat page shows TacitDialog with it): an answer is picked and
 * sent to the backend, which puts the quiz into the chat; the other side, signed in on this
 * device, answers it there and both see the result. Update loads the next question, More lists the
 * question types. From the heart (chatFromHeart): the backend's question shows in TruthDialog, the
 * truth pick is sent and the question shows in the chat on both sides, read on the other's.
 */
@RunWith(RobolectricTestRunner.class)
public class TacitDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        DialogSteps.seedGifts();
        DialogSteps.state(st -> {
            if (st.tacitQuestions.stream().noneMatch(q -> "tq-1".equals(q.get("id").getAsString()))) {
                st.tacitQuestions.add(question("tq-1", "周末更想做什么？", "看电影", "爬山", "睡懒觉"));
                st.tacitQuestions.add(question("tq-2", "甜粽还是咸粽？", "甜粽", "咸粽", ""));
            }
            if (st.heartQuestions.isEmpty()) {
                JsonObject h = new JsonObject();
                h.addProperty("title", "真心话大冒险");
                h.addProperty("content", "你最难忘的一次旅行是哪里？");
                st.heartQuestions.add(h);
            }
            return null;
        });
    }

    private static JsonObject question(String id, String text, String a1, String a2, String a3) {
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("question", text);
        q.addProperty("answerOne", a1);
        q.addProperty("answerTwo", a2);
        q.addProperty("answerThree", a3);
        q.addProperty("type", "gt-hot");
        return q;
    }

    private static View openMorePanel(OnlyOneActivity chat) {
        chat.findViewById(R.id.chat_tacit).performClick(); // the "+" opens the more panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View more = chat.findViewById(R.id.chat_moreLayout);
        assertEquals(View.VISIBLE, more.getVisibility());
        return more;
    }

    private static TacitDialog openTacit(OnlyOneActivity chat) throws Exception {
        openMorePanel(chat).findViewById(R.id.chatTacit).performClick();
        Fragment page = DialogSteps.chatPage(chat);
        assertTrue("the tacit dialog opens with a question",
                await(() -> shown(page.getChildFragmentManager(), "TacitDialog") != null));
        return shown(page.getChildFragmentManager(), "TacitDialog");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The chat row with text, once it shows. */
    private static View rowWith(OnlyOneActivity chat, String text) throws Exception {
        RecyclerView list = chat.findViewById(R.id.chat_frag_msg_rv);
        assertTrue("the chat shows " + text, await(() -> ChatSteps.rowOf(list, text) != null));
        return ChatSteps.rowOf(list, text);
    }

    private static List<JsonObject> answersOf(String from) {
        return DialogSteps.state(st -> st.tacitAnswers.stream()
                .filter(a -> from.equals(a.get("from").getAsString())).map(JsonObject::deepCopy).collect(Collectors.toList()));
    }

    @Test
    public void aPickedAnswerGoesIntoTheChatWhereTheOtherSideAnswersIt() throws Exception {
        String me = DialogSteps.signInAndStart("默契甲", 1);
        String peer = DialogSteps.peer("默契乙");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        TacitDialog dialog = openTacit(chat);
        View view = dialog.requireView();
        String question = text(view, R.id.tacitDialogQuestion);
        JsonObject shownQuestion = DialogSteps.state(st -> st.tacitQuestions.stream()
                .filter(q -> question.equals(q.get("question").getAsString())).findFirst().orElse(null));
        assertTrue("the question is the backend's: " + question, shownQuestion != null);
        assertEquals(shownQuestion.get("answerOne").getAsString(), text(view, R.id.tacitDialogAnswerBtn1));

        view.findViewById(R.id.tacitDialogSend).performClick(); // nothing picked yet: nothing is sent
        DialogSteps.idle();
        assertTrue(answersOf(me).isEmpty());
        assertTrue(dialog.isAdded());

        view.findViewById(R.id.tacitDialogAnswerBtn2).performClick();
        view.findViewById(R.id.tacitDialogSend).performClick();
        assertTrue("the answer reaches the backend", await(() -> answersOf(me).size() == 1));
        JsonObject answer = answersOf(me).get(0);
        assertEquals(peer, answer.get("toUserId").getAsString());
        assertEquals(shownQuestion.get("id").getAsString(), answer.get("questionId").getAsString());
        assertEquals(shownQuestion.get("answerTwo").getAsString(), answer.get("answer").getAsString());
        assertTrue("sent: the dialog closes", await(() -> !dialog.isAdded()));

        // The quiz shows in the chat with its answers, the asker's mark at the pick.
        String picked = shownQuestion.get("answerTwo").getAsString();
        View quiz = rowWith(chat, question);
        assertNotNull(ChatSteps.findText(quiz, shownQuestion.get("answerOne").getAsString()));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.msgChatAdapterTacitTwoMeIv).getVisibility());
        assertNotNull(ChatSteps.findText(quiz, chat.getString(R.string.msg_chat_adapter_tacit_wait)));

        ChatSteps.signInAs(peer); // the one asked taps the same answer; both see the result
        OnlyOneActivity theirs = DialogSteps.openChat(me);
        View asked = rowWith(theirs, chat.getString(R.string.msg_chat_adapter_tacit_pick));
        assertEquals(View.INVISIBLE, asked.findViewById(R.id.msgChatAdapterTacitTwoOtherIv).getVisibility());
        ((View) ChatSteps.findText(asked, picked).getParent()).performClick();
        assertTrue("the reply is recorded", await(() -> answersOf(me).get(0).has("toAnswer")));
        assertEquals(picked, answersOf(me).get(0).get("toAnswer").getAsString());
        String same = chat.getString(R.string.msg_chat_adapter_tacit_same);
        View result = rowWith(theirs, same);
        assertEquals(View.VISIBLE, result.findViewById(R.id.msgChatAdapterTacitTwoMeIv).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.msgChatAdapterTacitTwoOtherIv).getVisibility());
        assertNull("the result takes the question's place", ChatSteps.rowOf(theirs.findViewById(R.id.chat_frag_msg_rv),
                chat.getString(R.string.msg_chat_adapter_tacit_pick)));
        ChatSteps.signInAs(me);
        View back = rowWith(DialogSteps.openChat(peer), same);
        assertEquals(View.VISIBLE, back.findViewById(R.id.msgChatAdapterTacitTwoMeIv).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.msgChatAdapterTacitTwoOtherIv).getVisibility());
    }

    @Test
    public void updateLoadsTheNextQuestionAndATwoAnswerQuestionHidesTheThirdButton() throws Exception {
        DialogSteps.signInAndStart("默契丙", 1);
        OnlyOneActivity chat = DialogSteps.openChat(DialogSteps.peer("默契丁"));
        TacitDialog dialog = openTacit(chat);
        View view = dialog.requireView();
        String first = text(view, R.id.tacitDialogQuestion);
        view.findViewById(R.id.tacitDialogUpdate).performClick();
        assertTrue("Update shows another question", await(() -> !first.equals(text(view, R.id.tacitDialogQuestion))));
        assertNotEquals(first, text(view, R.id.tacitDialogQuestion));
        // Of the two questions, the one with no third answer shows two buttons.
        if (text(view, R.id.tacitDialogQuestion).equals("甜粽还是咸粽？")) {
            assertEquals(View.GONE, view.findViewById(R.id.tacitDialogAnswerBtn3).getVisibility());
        } else {
            view.findViewById(R.id.tacitDialogUpdate).performClick();
            assertTrue(await(() -> text(view, R.id.tacitDialogQuestion).equals("甜粽还是咸粽？")));
            assertEquals(View.GONE, view.findViewById(R.id.tacitDialogAnswerBtn3).getVisibility());
        }

        view.findViewById(R.id.tacitDialogMore).performClick(); // the question types: the gift types
        assertTrue("More opens the question list",
                await(() -> shown(chat.getSupportFragmentManager(), "MoreTacitDialog") != null));
        MoreTacitDialog more = shown(chat.getSupportFragmentManager(), "MoreTacitDialog");
        more.requireView().findViewById(R.id.moreTacitDialogReturn).performClick();
        DialogSteps.idle();
        assertNull(shown(chat.getSupportFragmentManager(), "MoreTacitDialog"));
        assertTrue("the tacit dialog stays", dialog.isAdded());
    }

    @Test
    public void fromHeartQuestionComesFromTheBackendAndThePickShowsInTheChatReadByTheOther() throws Exception {
        String me = DialogSteps.signInAndStart("真心甲", 1);
        String peer = DialogSteps.peer("真心乙");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        openMorePanel(chat).findViewById(R.id.chatFromHeart).performClick();
        assertTrue(await(() -> shown(chat.getSupportFragmentManager(), "TruthDialog") != null));
        TruthDialog dialog = shown(chat.getSupportFragmentManager(), "TruthDialog");
        View view = dialog.requireView();
        assertEquals("真心话大冒险", text(view, R.id.truthTitle));
        assertEquals("你最难忘的一次旅行是哪里？", text(view, R.id.truthContent));

        view.findViewById(R.id.truthDialogPlaying).performClick(); // the rules page and back
        assertEquals(View.GONE, view.findViewById(R.id.truthRoot).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.truthPlayingRoot).getVisibility());
        view.findViewById(R.id.truthDialogPlayingDismiss).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.truthRoot).getVisibility());

        view.findViewById(R.id.truthDialogPlay).performClick(); // truth
        assertTrue("the pick reaches the backend", await(() -> DialogSteps.state(st -> st.heartQuestionsSent.stream()
                .anyMatch(q -> me.equals(q.get("from").getAsString()) && peer.equals(q.get("toUserId").getAsString())
                        && "1".equals(q.get("questionType").getAsString())))));
        assertTrue("sent: the dialog closes", await(() -> !dialog.isAdded()));

        // The question shows in the chat on both sides; the other's row is marked read as it shows.
        rowWith(chat, "你最难忘的一次旅行是哪里？");
        ChatSteps.signInAs(peer);
        OnlyOneActivity theirs = DialogSteps.openChat(me);
        String read = chat.getString(R.string.msg_chat_adapter_from_heart_read);
        assertTrue("marked read", await(() -> ChatSteps.findText(ChatSteps.rowOf(
                theirs.findViewById(R.id.chat_frag_msg_rv), "你最难忘的一次旅行是哪里？"), read) != null));
        IMMessage received = NimUtilKt.getMessagesByMsgId(NimUtilKt.getRecentContact(me, 1).getRecentMessageId()).get(0);
        assertEquals("true", received.getLocalExtension().get("kChatNimResultReadFromHeart"));
    }
}
