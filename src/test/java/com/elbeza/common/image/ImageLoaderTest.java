package com.elbeza.common.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.SignedIn;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Image loading into views: a picked photo file is shown in an image view, and its size is read
 * for the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static File photo(AppCompatActivity host) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        File file = new File(host.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void localPhotoIsShownInTheViewAndItsSizeIsRead() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView view = new ImageView(host);
        host.setContentView(view, new FrameLayout.LayoutParams(120, 80));
        File file = photo(host);

        ImageLoader.loadWithPlaceholder(host, file.getAbsolutePath(), view);
        SignedIn.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() > 0);

        int[] size = new int[2];
        GlideUtilKt.loadImageSize(host, file.getAbsolutePath(), (w, h) -> {
            size[0] = w;
            size[1] = h;
            return kotlin.Unit.INSTANCE;
        });
        SignedIn.waitFor(() -> size[0] > 0);
        assertArrayEquals(new int[]{60, 40}, size);
    }
}
