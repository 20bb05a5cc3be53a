package com.elbeza.common.base.dialogfragment.x;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.R;
import com.google.protobuf.CodedOutputStream;
import com.lorrario.elbeza.StandIns;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import java.util.zip.DeflaterOutputStream;

/**
 * The SVGA effect dialog loads its movie (from a URL or the assets), plays it, and
 * dismisses itself when the movie cannot be loaded; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SvgaEffectDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static SVGAEffectDialogFragment show(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SVGAEffectDialogFragment dialog = new SVGAEffectDialogFragment();
        Bundle args = new Bundle();
        args.putString("svga_path", path);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "svga");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** A small SVGA 2.x movie: deflated MovieEntity with version and MovieParams (100x80, 20 fps, 10 frames). */
    private static byte[] movie() throws Exception {
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        CodedOutputStream p = CodedOutputStream.newInstance(params);
        p.writeFloat(1, 100f);
        p.writeFloat(2, 80f);
        p.writeInt32(3, 20);
        p.writeInt32(4, 10);
        p.flush();
        ByteArrayOutputStream entity = new ByteArrayOutputStream();
        CodedOutputStream e = CodedOutputStream.newInstance(entity);
        e.writeString(1, "2.0.0");
        e.writeByteArray(2, params.toByteArray());
        e.flush();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(out)) {
            d.write(entity.toByteArray());
        }
        return out.toByteArray();
    }

    @Test
    public void movieFromUrlPlaysAndBackClosesTheDialog() throws Exception {
        byte[] body = movie();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/effect.svga", ex -> {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        try {
            SVGAEffectDialogFragment dialog = show("http://localhost:" + server.getAddress().getPort() + "/effect.svga");
            SVGAImageView player = dialog.requireView().findViewById(R.id.ivSvga);
            assertTrue("the movie is parsed and stepped through to its last frame", await(() ->
                    player.getDrawable() instanceof SVGADrawable && ((SVGADrawable) player.getDrawable()).getCurrentFrame() == 9));
            assertTrue(dialog.requireDialog().isShowing());

            dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // cancelable: back closes it
            assertTrue(await(() -> !dialog.isAdded()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aMovieThatCannotBeLoadedDismissesTheDialog() throws Exception {
        SVGAEffectDialogFragment missing = show("effects/none.svga"); // not among the assets
        assertTrue(await(() -> !missing.isAdded()));

        SVGAEffectDialogFragment badUrl = show("httpx://effect.svga"); // MalformedURLException path
        assertFalse(badUrl.isAdded());
    }
}
