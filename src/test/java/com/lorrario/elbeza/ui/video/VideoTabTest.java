package com.lorrario.elbeza.ui.video;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendState;

/**
 * The video tab of the main screen lists the users who have a cover video, and only them; a
 * video's enlarge key opens the video-only call dialog, whose key shows the backend's text.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void videoTabListsUsersWithACoverVideo() throws Exception {
        String withVideo = StandIns.backend().addUser("视频小美", 2, "1999-09-09", "杭州");
        StandIns.backend().addUser("没视频的人", 2, "1999-09-09", "杭州");
        synchronized (StandIns.backend().state()) {
            BackendState.UserRecord u = StandIns.backend().state().users.get(withVideo);
            u.coverVideoUrl = "https://media.invalid/cover.mp4";
            u.coverVideoPic = "https://media.invalid/cover.jpg";
        }
        SignedInUser me = SignedInUser.logIn("刷视频的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabVideo).performClick();
        idle();

        assertTrue("the video tab lists the user", LoggedInUser.await(5000,
                () -> nicknames(main).contains("视频小美")));
        assertFalse("users without a cover video are left out", nicknames(main).contains("没视频的人"));

        rowOf(main, "视频小美").findViewById(R.id.ivEnlarge).performClick();
        idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("CallDialog");
        assertTrue("the video-only call dialog opens", dialog != null && dialog.getView() != null);
        TextView key = dialog.requireView().findViewById(com.fenvanor.chat.R.id.callDialogVideoTv);
        assertTrue("its key shows the backend's text", LoggedInUser.await(5000,
                () -> "视频通话（免费）".contentEquals(key.getText())));
    }

    private static View rowOf(MainActivity main, String nickname) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(main.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tvNickname);
                if (t != null && nickname.contentEquals(t.getText())) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + nickname);
    }

    private static List<String> nicknames(MainActivity main) {
        List<String> out = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        collect(main.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tvNickname);
                if (t != null) out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static void collect(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.lorrario.elbeza.ui.video.adapter.VideoChatNewAdapter) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
