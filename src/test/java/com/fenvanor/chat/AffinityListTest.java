package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contacts tab's intimacy list (AffinityFragment, the second page ContactsFragment adds): the
 * accounts the user follows come from the backend and are listed; a tap opens the chat with one.
 */
@RunWith(RobolectricTestRunner.class)
public class AffinityListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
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

    @Test
    public void listsWhomTheUserFollowsAndATapOpensTheChat() throws Exception {
        String me = ChatSteps.signInAndStart("小亲密");
        String ivy = ChatSteps.peer("Ivy亲密");
        String jon = ChatSteps.peer("Jon路人");
        StandIns.backend().followAs(me, ivy);

        AffinityFragment tab = ChatSteps.host(new AffinityFragment());
        RecyclerView rows = rvIn(tab.requireView());
        assertTrue("the followed account is listed", ChatSteps.await(() -> ChatSteps.rowOf(rows, "Ivy亲密") != null));
        assertNull("one with no follow or message is not", ChatSteps.rowOf(rows, "Jon路人"));

        ChatSteps.rowOf(rows, "Ivy亲密").performClick();
        ChatSteps.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the chat opens", next);
        assertEquals(OnlyOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ivy, next.getStringExtra("session_id"));
    }
}
