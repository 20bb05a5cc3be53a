package com.lorrario.elbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrario.elbeza.ui.SplashActivity;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;



/**
 * The program as Android starts it: MainApplication, then SplashActivity, with the backend and IM
 * stand-ins running. With nobody logged in, the splash asks for the policy and then opens the
 * login choice. Prints the texts on screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void freshStart() {
        StandIns.freshStart();
    }

    @Test
    public void splashLeadsToTheLoginChoiceWhenNobodyIsLoggedIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPolicy");
        assertNotNull("the policy dialog shows on a first start", policy);
        int[] title = new int[2];
        int[] text = new int[2];
        View titleView = policy.requireView().findViewById(R.id.tvTitle);
        titleView.getLocationInWindow(title);
        policy.requireView().findViewById(R.id.tvContent).getLocationInWindow(text);
        assertTrue("the policy text starts below its title", text[1] >= title[1] + titleView.getHeight());
        policy.requireView().findViewById(R.id.btnFist).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginSelectActivity.class.getName(), next.getComponent().getClassName());

        LoginSelectActivity login = Robolectric.buildActivity(LoginSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(login);
    }

    /** Prints the texts of the window and writes it as a PNG under target/. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":" + texts);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
