package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.fragment.NewDynamicFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.activity.PublishDycActivity;
import com.lorrario.elbeza.ui.dynamic.viewModel.PublishDycViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import standin.backend.BackendState;
import standin.backend.UploadArea;

/**
 * Publishing a moment: text and pictures picked through the picture selector go up to the storage
 * stand-in, the moment reaches the backend and shows at the top of the new feed; the publish screen
 * asks for a picture and for text before anything is sent; a second pick adds its pictures to the
 * list, and a video that cannot be read ends the publish so it can be tried again.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private SignedInUser me;

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("发布测试");
    }

    @Test
    public void textAndPickedPicturesArePublishedAndShowInTheFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabDyc).performClick();
        idle();
        DynamicFragment moments = MomentsFeedTest.find(main.getSupportFragmentManager().getFragments(), DynamicFragment.class);
        BaseQuickAdapter<?, ?> feed = MomentsFeedTest.adapterOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        tap(moments.requireView().findViewById(R.id.imgDycPublish));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class, open).setup().get();
        idle();

        // The add tile opens the picture selector; its result is what the selector hands back.
        pick(publish, "moment_a.jpg", "moment_b.jpg");

        ((EditText) publish.findViewById(R.id.edtPublish)).setText("周末去爬山");
        tap(publish.findViewById(R.id.publicBtn));
        BackendState st = StandIns.backend().state();
        waitFor(() -> mineIn(st) != null);
        BackendState.Moment m = mineIn(st);
        assertEquals("周末去爬山", m.content);
        String[] urls = m.images.split(",");
        assertEquals(2, urls.length);
        String prefix = "https://" + UploadArea.BUCKET + "." + UploadArea.HOST.substring("https://".length()) + "/";
        assertTrue(urls[0], urls[0].startsWith(prefix + "moments/" + me.id + "/"));
        assertEquals("a", new String(OSSClient.storedObject(UploadArea.BUCKET, urls[0].substring(prefix.length())),
                StandardCharsets.UTF_8));
        waitFor(publish::isFinishing);
        // Back on the feed, a pull-down reloads it (the publish event's loadData reloads only
        // lazily loaded lists).
        pullDown(MomentsFeedTest.find(moments.getChildFragmentManager().getFragments(), NewDynamicFragment.class)
                .requireView().findViewById(R.id.dycNewLayout));
        waitFor(() -> feed.getData().size() > 0 && "周末去爬山".equals(((DynamicInfo) feed.getData().get(0)).getContent()));
    }

    @Test
    public void picturesWithoutTextAreNotPublished() throws Exception {
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class).setup().get();
        idle();
        pick(publish, "moment_c.jpg");
        assertTrue("a picture enables the publish button", publish.findViewById(R.id.publicBtn).isEnabled());
        int before = StandIns.backend().requestLog().size();
        tap(publish.findViewById(R.id.publicBtn));
        assertEquals(publish.getString(com.netease.nim.uikit.R.string.dyc_text_empty_text), ShadowToast.getTextOfLatestToast());
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("GET oss/token"));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aSecondPickIsReportedAsInsertedBeforeTheAddTile() throws Exception {
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class).setup().get();
        idle();
        pick(publish, "moment_d.jpg");
        RecyclerView pics = publish.findViewById(R.id.publishPicRv);
        ArrayList<int[]> inserted = new ArrayList<>();
        pics.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        pick(publish, "moment_e.jpg", "moment_f.jpg");
        assertEquals(4, pics.getAdapter().getItemCount());
        assertEquals(1, inserted.size());
        assertEquals(1, inserted.get(0)[0]);
        assertEquals(2, inserted.get(0)[1]);
    }

    @Test
    public void aVideoThatCannotBeReadEndsThePublish() throws Exception {
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class).setup().get();
        idle();
        LocalMedia clip = media("moment_v.mp4");
        clip.setMimeType("video/mp4");
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(clip.getRealPath()),
                new IllegalArgumentException("not a video"));
        pick(publish, clip);
        ((EditText) publish.findViewById(R.id.edtPublish)).setText("看我的视频");
        int before = StandIns.backend().requestLog().size();
        tap(publish.findViewById(R.id.publicBtn));
        assertFalse("a later publish is not ignored", PublishDycViewModel.publishing);
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST user/moment/add"));
        assertFalse(publish.isFinishing());
    }

    /** Taps the add tile, which opens the picture selector, and hands back what the selector returns. */
    private static void pick(PublishDycActivity publish, String... names) throws Exception {
        LocalMedia[] picked = new LocalMedia[names.length];
        for (int i = 0; i < names.length; i++) picked[i] = media(names[i]);
        pick(publish, picked);
    }

    private static void pick(PublishDycActivity publish, LocalMedia... media) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pics = publish.findViewById(R.id.publishPicRv);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SignedInUser.clockPastLastPicker();
        tap(MomentsFeedTest.rowOf(pics, pics.getAdapter().getItemCount() - 1).itemView);
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>(java.util.Arrays.asList(media));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    /** Pulls a refreshable list down to refresh (the refresh layout's autoRefresh, as a pull ends). */
    static void pullDown(View layout) {
        assertTrue("the list can be pulled", ((SmartRefreshLayout) layout.findViewById(R.id.sfl)).autoRefresh());
        idle();
    }

    private BackendState.Moment mineIn(BackendState st) {
        synchronized (st) {
            for (BackendState.Moment m : st.moments.values()) {
                if (m.userId.equals(me.id)) return m;
            }
            return null;
        }
    }

    /** A picture as the selector hands it on: a file in the app's storage. */
    private static LocalMedia media(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.substring(7, 8).getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        media.setWidth(1080);
        media.setHeight(1440);
        return media;
    }

    @Test
    public void textWithoutAPictureIsNotPublished() throws Exception {
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class).setup().get();
        idle();
        ((EditText) publish.findViewById(R.id.edtPublish)).setText("今天天气不错");
        idle();
        assertTrue("text enables the publish button", publish.findViewById(R.id.publicBtn).isEnabled());
        int before = StandIns.backend().requestLog().size();
        tap(publish.findViewById(R.id.publicBtn));
        assertEquals(publish.getString(R.string.dyc_publish_img), ShadowToast.getTextOfLatestToast());
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST user/moment/add"));
        assertFalse(publish.isFinishing());
    }
}
