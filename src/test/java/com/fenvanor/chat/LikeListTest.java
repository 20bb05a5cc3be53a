package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fenvanor.chat.friend.MyLikeActivity;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The likes tab as ContactsFragment adds it: the accounts that follow the signed-in user come
 * from the backend and are listed; with none, the empty layout shows. The likes screen deletes
 * the ticked ones.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static LikeListFragment open() {
        LikeListFragment tab = new LikeListFragment();
        Bundle args = new Bundle();
        args.putString(LikeListFragment.Companion.getUserInfoKey(), "{}");
        tab.setArguments(args);
        return ChatSteps.host(tab);
    }

    @Test
    public void listsWhoLikesTheUser() throws Exception {
        LoggedInUser me = LoggedInUser.signIn("小陈", 1);
        String dora = StandIns.backend().addUser("Dora喜欢", 2, "1999-01-01", "上海");
        StandIns.backend().followAs(dora, me.id);

        LikeListFragment tab = open();
        View root = tab.requireView();
        androidx.recyclerview.widget.RecyclerView rows = root.findViewById(com.elbeza.common.R.id.callRecordsRv);
        assertTrue("the follower is listed", ChatSteps.await(() -> ChatSteps.rowOf(rows, "Dora喜欢") != null));
        assertEquals(View.GONE, root.findViewById(com.elbeza.common.R.id.emptyListLayout).getVisibility());
    }

    @Test
    public void tickingTwoOfThreeLikesAndDeletingLeavesOne() throws Exception {
        MyLikeActivity likes = manageLikes("删喜欢", "Amy删", "Bea删", "Cat删");
        RecyclerView list = likes.binding.myLikeSmRecycler.getRecyclerView();
        ChatSteps.rowOf(list, "Amy删").findViewById(R.id.adapterLikeCheck).performClick();
        ChatSteps.rowOf(list, "Cat删").findViewById(R.id.adapterLikeCheck).performClick();
        ChatSteps.idle();
        assertEquals(likes.getString(R.string.chat_delete_num, 2), likes.binding.likeDeleteBt.getText().toString());
        assertTrue(deleteTicked(likes) == 1 && ChatSteps.rowOf(list, "Bea删") != null);
    }

    @Test
    public void selectAllAndDeleteRemovesEveryLike() throws Exception {
        MyLikeActivity likes = manageLikes("全删喜欢", "Amy全", "Bea全");
        Thread.sleep(600);
        likes.binding.likeAllCheckView.performClick(); // its own post counts the ticks, before the rows redraw
        assertEquals(likes.getString(R.string.chat_delete_num, 2), likes.binding.likeDeleteBt.getText().toString());
        assertEquals(0, deleteTicked(likes));
    }

    /** Opens My likes for a new user whom the named users like, and taps Manage once all are listed. */
    private static MyLikeActivity manageLikes(String user, String... names) throws Exception {
        LoggedInUser me = LoggedInUser.signIn(user, 1);
        for (String name : names) {
            StandIns.backend().followAs(StandIns.backend().addUser(name, 2, "1999-01-01", "上海"), me.id);
        }
        MyLikeActivity likes = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        View root = likes.getWindow().getDecorView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) likes.binding.myLikeSmRecycler.getRecyclerView().getAdapter();
        assertTrue(ChatSteps.await(() -> layOut(root) && rows.getData().size() == names.length));
        Thread.sleep(600); // the manage key's click guard
        likes.binding.likeManage.performClick();
        layOut(root);
        return likes;
    }

    /** Taps Delete and confirms; the number of likes listed after the screen's reload. */
    private static int deleteTicked(MyLikeActivity likes) throws Exception {
        Thread.sleep(600);
        likes.binding.likeDeleteView.performClick();
        ChatSteps.idle();
        DialogFragment confirm = (DialogFragment) likes.getSupportFragmentManager().findFragmentByTag("CoinThreshold");
        confirm.requireView().findViewById(com.elbeza.common.R.id.btnRight).performClick();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) likes.binding.myLikeSmRecycler.getRecyclerView().getAdapter();
        int before = rows.getData().size();
        ChatSteps.await(() -> layOut(likes.getWindow().getDecorView()) && rows.getData().size() < before);
        return rows.getData().size();
    }

    private static boolean layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    @Test
    public void withNoFollowersTheEmptyLayoutShows() throws Exception {
        LoggedInUser.signIn("小孤", 1);
        int before = StandIns.backend().requestLog().size();
        LikeListFragment tab = open();
        assertTrue("the list is asked for", ChatSteps.await(() -> StandIns.backend().requestLog()
                .subList(before, StandIns.backend().requestLog().size()).stream().anyMatch(l -> l.contains("likeList"))));
        Thread.sleep(200);
        ChatSteps.idle();
        View empty = tab.requireView().findViewById(com.elbeza.common.R.id.emptyListLayout);
        assertEquals(View.VISIBLE, empty.getVisibility());
        androidx.recyclerview.widget.RecyclerView rows = tab.requireView().findViewById(com.elbeza.common.R.id.callRecordsRv);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
