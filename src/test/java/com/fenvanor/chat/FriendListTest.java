package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.friend.FriendActivity;
import com.fenvanor.chat.friend.SearchUserActivity;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendState;

/**
 * The friends screen and the user search as the message tab's "more" menu opens them
 * (ContactsFragment → ListDialog → FriendActivity / SearchUserActivity): the friends tab lists the
 * mutual follows the backend holds, the fans tab follows a fan back, the search finds a user.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** Opens the contacts tab's "more" menu, picks the entry with the given text, returns the Intent. */
    private static Intent pickFromMenu(int entry) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsFragment()).commitNow();
        ChatSteps.idle();
        host.findViewById(R.id.contactsMore).performClick();
        ChatSteps.idle();
        DialogFragment menu = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ListDialog");
        RecyclerView list = menu.requireView().findViewById(R.id.listDialogList);
        View row = ChatSteps.rowOf(list, host.getString(entry));
        assertNotNull("the menu offers the entry", row);
        row.performClick();
        ChatSteps.idle();
        return shadowOf(host).getNextStartedActivity();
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

    /** The list of the friends screen's page at index (ViewPager2 tags its pages "f" + index). */
    private static RecyclerView page(FriendActivity screen, int index) {
        androidx.fragment.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + index);
        return f == null || f.getView() == null ? null : rvIn(f.getView());
    }

    private static boolean listed(FriendActivity screen, int index, String name) {
        RecyclerView rv = page(screen, index);
        return rv != null && ChatSteps.rowOf(rv, name) != null;
    }

    private static boolean asked(int from, String path) {
        List<String> log = StandIns.backend().requestLog();
        return log.subList(from, log.size()).stream().anyMatch(l -> l.contains(path));
    }

    @Test
    public void friendsTabListsMutualFollowsOnly() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("小林", 1);
        String bob = StandIns.backend().addUser("Bob互关", 2, "1998-07-01", "杭州");
        String carl = StandIns.backend().addUser("Carl单关", 2, "1998-07-01", "杭州");
        StandIns.backend().followAs(me.id, bob);
        StandIns.backend().followAs(bob, me.id);
        StandIns.backend().followAs(me.id, carl);

        Intent intent = pickFromMenu(R.string.chat_incoming);
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
        assertTrue("the mutual follow is listed", LoggedInUser.await(4000, () -> listed(screen, 0, "Bob互关")));
        assertFalse("a one-way follow is no friend", listed(screen, 0, "Carl单关"));
    }

    @Test
    public void fansTabFollowsAFanBack() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("小粉", 1);
        String dan = StandIns.backend().addUser("Dan粉丝", 2, "1998-07-01", "杭州");
        StandIns.backend().followAs(dan, me.id);

        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class, pickFromMenu(R.string.chat_incoming)).setup().get();
        TextView fansTitle = ChatSteps.findText(screen.binding.layoutTool, screen.getString(R.string.chat_fans));
        ((View) fansTitle.getParent()).performClick(); // the tab (its title view) takes the tap
        ChatSteps.idle();
        assertEquals(2, screen.binding.vpFriend.getCurrentItem());
        assertTrue("the fan is listed", LoggedInUser.await(4000, () -> listed(screen, 2, "Dan粉丝")));

        View row = ChatSteps.rowOf(page(screen, 2), "Dan粉丝");
        TextView follow = row.findViewById(R.id.intimacyAdapterBtn);
        assertEquals(screen.getString(R.string.chat_attention), follow.getText().toString());
        follow.performClick();
        BackendState st = StandIns.backend().state();
        assertTrue("the follow reaches the backend", LoggedInUser.await(4000, () -> {
            synchronized (st) {
                return st.isFollowing(me.id, dan);
            }
        }));
        assertTrue("the row shows the follow", LoggedInUser.await(4000, () -> {
            View r = ChatSteps.rowOf(page(screen, 2), "Dan粉丝");
            return screen.getString(R.string.chat_attention_ing)
                    .contentEquals(((TextView) r.findViewById(R.id.intimacyAdapterBtn)).getText());
        }));
    }

    @Test
    public void searchFindsAUserAndIgnoresBlankInput() throws Exception {
        LoggedInUser.signIn("小搜", 2); // women may search users
        StandIns.backend().addUser("Eve可搜到", 1, "1990-01-01", "杭州");

        Intent intent = pickFromMenu(R.string.search_user);
        assertEquals(SearchUserActivity.class.getName(), intent.getComponent().getClassName());
        int before = StandIns.backend().requestLog().size();
        SearchUserActivity screen = Robolectric.buildActivity(SearchUserActivity.class, intent).setup().get();
        EditText input = screen.findViewById(com.elbeza.common.R.id.etSearch);
        View go = screen.findViewById(com.elbeza.common.R.id.btnSearch);

        input.setText("   ");
        go.performClick();
        Thread.sleep(300);
        ChatSteps.idle();
        assertFalse("nothing is searched before a keyword", asked(before, "user/user/search"));

        Thread.sleep(600); // past the click guard
        input.setText("可搜到");
        go.performClick();
        RecyclerView rows = rvIn(screen.binding.layoutRefresh);
        assertTrue("the user is found", LoggedInUser.await(4000, () -> ChatSteps.rowOf(rows, "Eve可搜到") != null));
    }
}
