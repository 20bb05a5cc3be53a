package com.lorrario.elbeza.ui.mine;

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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.bean.PhotoBean;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.EditAlbumActivity;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.widget.addphoto.AddPhotoAdapter;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendState;

/** The album editor opened from the profile editor: a picked photo is added, one is deleted; a full album offers no add tile. */
@RunWith(RobolectricTestRunner.class)
public class EditAlbumTest {
    private SignedInUser me;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void addAPickedPhotoAndDeleteAnother() throws Exception {
        me = SignedInUser.logIn("相册测试");
        givePhotos(1);
        EditAlbumActivity album = openAlbum(1);
        AddPhotoView photos = album.findViewById(R.id.layoutAdd);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedInUser.clockPastLastPicker();
        tap(rowAt(photos, addTile(photos)));
        Intent picker = shadowOf(album).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media("album_new.jpg"));
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> photosOf(me.id).size() == 2);
        waitFor(() -> photos.getPhotos().size() == 2);
        assertTrue(photosOf(me.id).get(1).get("images").getAsString().contains("album/" + me.id + "/"));

        String first = photosOf(me.id).get(0).get("id").getAsString();
        tap(album.findViewById(R.id.rightFl));   // edit
        tap(rowAt(photos, 0).findViewById(R.id.iv_delete));
        waitFor(() -> photosOf(me.id).size() == 1);
        assertFalse(photosOf(me.id).get(0).get("id").getAsString().equals(first));
        waitFor(() -> photos.getPhotos().size() == 1);
    }

    @Test
    public void aFullAlbumOffersNoAddTile() throws Exception {
        me = SignedInUser.logIn("满相册");
        givePhotos(9);
        AddPhotoView photos = openAlbum(9).findViewById(R.id.layoutAdd);
        assertEquals(-1, addTile(photos));
    }

    private EditAlbumActivity openAlbum(int count) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
        tap(main.findViewById(R.id.ivAvatar));
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AddPhotoView shown = edit.findViewById(R.id.layoutAdd);
        waitFor(() -> shown.getPhotos().size() == count);
        tap(edit.findViewById(R.id.layoutAlbum));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditAlbumActivity.class.getName(), open.getComponent().getClassName());
        EditAlbumActivity album = Robolectric.buildActivity(EditAlbumActivity.class, open).setup().get();
        idle();
        return album;
    }

    /** Adapter position of the add tile, or -1. */
    private static int addTile(AddPhotoView photos) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list(photos).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (AddPhotoAdapter.ADD_PHOTO_FLAG.equals(((PhotoBean) data.get(i)).getId())) return i;
        }
        return -1;
    }

    private static RecyclerView list(AddPhotoView photos) {
        return photos.findViewById(R.id.rv);
    }

    private static View rowAt(AddPhotoView photos, int position) {
        RecyclerView rv = list(photos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void givePhotos(int n) {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            List<JsonObject> mine = st.photos.computeIfAbsent(me.id, k -> new ArrayList<>());
            for (int i = 0; i < n; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", st.newId());
                p.addProperty("images", "https://cdn.example/album/" + me.id + "_" + i + ".jpg");
                p.addProperty("isCover", i == 0 ? 1 : 0);
                p.addProperty("type", 0);
                p.addProperty("userId", me.id);
                mine.add(p);
            }
        }
    }

    private static List<JsonObject> photosOf(String userId) {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            return new ArrayList<>(st.photos.getOrDefault(userId, new ArrayList<>()));
        }
    }

    private static LocalMedia media(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        media.setWidth(800);
        media.setHeight(800);
        return media;
    }
}
