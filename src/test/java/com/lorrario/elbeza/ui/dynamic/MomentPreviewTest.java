package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.view.MySampleCoverVideo;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.VideoPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.fragment.NewDynamicFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.backend.BackendState;

/** A moment's picture opens the picture preview and its video the video preview, from the feed row. */
@RunWith(RobolectricTestRunner.class)
public class MomentPreviewTest {
    private SignedInUser me;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("预览测试");
    }

    @Test
    public void pictureOfAFeedRowOpensThePicturePreview() throws Exception {
        String other = StandIns.backend().addUser("晒图的人", 2, "1998-03-03", "杭州");
        StandIns.backend().publishMomentAs(other, "看风景", "https://cdn.example/lake.jpg");
        RecyclerView feed = openFeedAt("看风景");
        tap(MomentsFeedTest.rowOf(feed, 0).itemView.findViewById(R.id.iv_image));

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Arrays.asList("https://cdn.example/lake.jpg"), open.getStringArrayListExtra(EventKeys.DATA_KEY));
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class, open).setup().get();
        idle();
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.gallery_view)).getAdapter().getCount());
        assertEquals(preview.getString(R.string.pic_count, 1, 1),
                ((TextView) preview.findViewById(R.id.page_count_text)).getText().toString());
    }

    @Test
    public void closeKeyOfThePicturePreviewClosesIt() throws Exception {
        String other = StandIns.backend().addUser("晒照的人", 2, "1998-03-03", "杭州");
        StandIns.backend().publishMomentAs(other, "看日落", "https://cdn.example/sunset.jpg");
        RecyclerView feed = openFeedAt("看日落");
        tap(MomentsFeedTest.rowOf(feed, 0).itemView.findViewById(R.id.iv_image));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class, open).setup().get();
        idle();
        tap(preview.findViewById(R.id.close_button));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void videoOfAFeedRowOpensTheVideoPreviewAndPlays() throws Exception {
        String other = StandIns.backend().addUser("拍视频的人", 2, "1998-03-03", "杭州");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.addMoment(st.users.get(other), "看视频", null, "https://cdn.example/v.mp4", "https://cdn.example/v.jpg");
        }
        RecyclerView feed = openFeedAt("看视频");
        tap(MomentsFeedTest.rowOf(feed, 0).itemView.findViewById(R.id.btn_preview));

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://cdn.example/v.mp4", open.getStringExtra(EventKeys.VIDEO_URL_KEY));
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, open).setup().get();
        MySampleCoverVideo player = preview.findViewById(R.id.video_view);
        waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** The moments tab's new feed, once its newest row is the given moment. */
    private RecyclerView openFeedAt(String content) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabDyc).performClick();
        idle();
        DynamicFragment moments = MomentsFeedTest.find(main.getSupportFragmentManager().getFragments(), DynamicFragment.class);
        RecyclerView feed = MomentsFeedTest.listOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        waitFor(() -> adapter.getData().size() > 0 && content.equals(((DynamicInfo) adapter.getData().get(0)).getContent()));
        return feed;
    }
}
