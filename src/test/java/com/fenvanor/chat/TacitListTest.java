package com.fenvanor.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.session.fragment.OnlyOneFragment;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendState;

/**
 * The tacit question lists (TacitFragment, one page a question type in MoreTacitDialog) as the chat
 * opens them: more panel → tacit → "more". The page lists the backend's questions of its type; a
 * pick closes the list and the tacit dialog shows the picked question.
 */
@RunWith(RobolectricTestRunner.class)
public class TacitListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        // The same catalogue the tacit dialog tests keep (each seeds it once): a gift type "热门"
        // (the question types are the gift types) with two questions.
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            if (st.giftTypes.stream().noneMatch(t -> "gt-hot".equals(t.get("id").getAsString()))) {
                JsonObject type = new JsonObject();
                type.addProperty("id", "gt-hot");
                type.addProperty("name", "热门");
                st.giftTypes.add(0, type);
                st.gifts.put("gt-hot", new ArrayList<>(List.of(gift("g-rose", "玫瑰", "10"), gift("g-kiss", "飞吻", "99"))));
            }
            if (st.tacitQuestions.stream().noneMatch(q -> "tq-1".equals(q.get("id").getAsString()))) {
                st.tacitQuestions.add(question("tq-1", "周末更想做什么？", "看电影", "爬山", "睡懒觉"));
                st.tacitQuestions.add(question("tq-2", "甜粽还是咸粽？", "甜粽", "咸粽", ""));
            }
        }
    }

    private static JsonObject gift(String id, String name, String coin) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("coin", coin);
        return g;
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

    @SuppressWarnings("unchecked")
    private static <D extends DialogFragment> D shown(FragmentManager fm, String tag) {
        D d = (D) fm.findFragmentByTag(tag);
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    private static RecyclerView rvIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = rvIn(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static TacitFragment firstPage(DialogFragment more) {
        Fragment f = more.requireActivity().getSupportFragmentManager().findFragmentByTag("f0");
        return f instanceof TacitFragment && f.getView() != null ? (TacitFragment) f : null;
    }

    @Test
    public void aTypesPageListsItsQuestionsAndAPickGoesToTheTacitDialog() throws Exception {
        ChatSteps.signInAndStart("默契列表");
        String peer = ChatSteps.peer("默契对象");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class)
                .putExtra("session_id", peer).putExtra("session_type", 1);
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, intent).setup().get();
        ChatSteps.idle();
        chat.findViewById(R.id.chat_tacit).performClick(); // the "+" opens the more panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        chat.findViewById(R.id.chatTacit).performClick();
        Fragment page = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof OnlyOneFragment) page = f;
        }
        FragmentManager pageFm = page.getChildFragmentManager();
        assertTrue("the tacit dialog opens", ChatSteps.await(() -> shown(pageFm, "TacitDialog") != null));
        DialogFragment tacit = shown(pageFm, "TacitDialog");
        tacit.requireView().findViewById(R.id.tacitDialogMore).performClick();
        FragmentManager chatFm = chat.getSupportFragmentManager();
        assertTrue("the question list opens", ChatSteps.await(() -> shown(chatFm, "MoreTacitDialog") != null));
        DialogFragment more = shown(chatFm, "MoreTacitDialog");

        assertTrue("the first type's page is there", ChatSteps.await(() -> firstPage(more) != null));
        RecyclerView rows = rvIn(firstPage(more).requireView());
        assertTrue("its questions are listed", ChatSteps.await(() -> ChatSteps.rowOf(rows, "甜粽还是咸粽？") != null
                && ChatSteps.rowOf(rows, "周末更想做什么？") != null));

        ChatSteps.rowOf(rows, "甜粽还是咸粽？").performClick();
        ChatSteps.idle();
        assertNull("a pick closes the list", shown(chatFm, "MoreTacitDialog"));
        TextView question = tacit.requireView().findViewById(R.id.tacitDialogQuestion);
        assertNotNull(question);
        assertTrue("the tacit dialog shows the pick", "甜粽还是咸粽？".contentEquals(question.getText()));
    }
}
