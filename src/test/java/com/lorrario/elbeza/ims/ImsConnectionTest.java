package com.lorrario.elbeza.ims;

import static com.lorrario.elbeza.LoggedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.ims.client.ImsClient;

import com.elbeza.common.config.CodeConstants;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.ims.ImsServer;

/**
 * The app's own IM client (ImsKit over ImsClient, Netty WebSocket) against the IM stand-in: the
 * main screen a login opens starts it (MainViewModel.connectWebSocket), it heartbeats, takes what
 * the server pushes to the app, and comes back after the server drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImsConnectionTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void stopClient() {
        ImsKit.getInstance().stop();
    }

    private static ImsServer ims() {
        return StandIns.ims();
    }

    /**
     * Signs in and starts the IM client the way the main screen does on opening
     * (MainActivity.initView calls MainViewModel.connectWebSocket).
     */
    private static LoggedInUser signInAndStartIm(String nickname) {
        LoggedInUser me = LoggedInUser.signIn(nickname, 1);
        new MainViewModel().connectWebSocket();
        return me;
    }

    @Test
    public void afterLoginTheImClientConnectsAndHeartbeats() throws Exception {
        int answeredBefore = ims().getHeartbeatCount();
        LoggedInUser me = signInAndStartIm("连线者");

        assertTrue("the client connects under its account (its login token resolved)", await(10_000, () -> ims().isOnline(me.id)));
        assertTrue("its first heartbeat is answered",
                await(5_000, () -> ims().getHeartbeatCount() > answeredBefore));
        String heartbeat = ims().receivedFrom(me.id).get(0);
        assertTrue(heartbeat, heartbeat.contains("\"cmd\":" + CodeConstants.HEARTBEAT_CODE));
    }

    @Test
    public void pushedNoticeReachesTheUserAsAToast() throws Exception {
        LoggedInUser me = signInAndStartIm("收信人");
        assertTrue(await(10_000, () -> ims().isOnline(me.id)));

        assertEquals(1, ims().push(me.id, CodeConstants.CODE_V, "你的资料已通过审核"));

        assertTrue(await(5_000, () -> "你的资料已通过审核".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void droppedConnectionReconnectsAndGetsWhatWasPushedMeanwhile() throws Exception {
        LoggedInUser me = signInAndStartIm("断线者");
        assertTrue(await(10_000, () -> ims().isOnline(me.id)));

        assertEquals(1, ims().drop(me.id));
        assertFalse(ims().isOnline(me.id));
        ims().push(me.id, CodeConstants.CODE_V, "重连后送达");

        // The client waits its reconnect interval (8 s by default) before the next attempt.
        assertTrue("the client reconnects", await(20_000, () -> ims().isOnline(me.id)));
        assertTrue(await(5_000, () -> "重连后送达".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void logoutTakesTheClientOffline() throws Exception {
        LoggedInUser me = signInAndStartIm("离开者");
        assertTrue(await(10_000, () -> ims().isOnline(me.id)));

        // MainApplication.onLogout stops the client this way.
        ImsKit.getInstance().stop();

        assertTrue(await(5_000, () -> !ims().isOnline(me.id)));
    }

    /** A logout while the network is down does not keep the next login's client offline. */
    @Test
    public void loginAfterALogoutWhileOfflineConnects() throws Exception {
        LoggedInUser first = signInAndStartIm("断网退出者");
        assertTrue(await(10_000, () -> ims().isOnline(first.id)));

        // The network drops (ImsClient hears it as NettyManager's listener), the user logs out.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ImsClient.getInstance().onNetworkUnavailable();
        assertTrue(await(5_000, () -> !ims().isOnline(first.id)));
        ImsKit.getInstance().stop();
        shadowOf(cm).setActiveNetworkInfo(network);
        ImsClient.getInstance().onNetworkAvailable();

        LoggedInUser second = signInAndStartIm("断网后登录者");
        assertTrue("the next login connects", await(10_000, () -> ims().isOnline(second.id)));
    }

    /** A level-up push opens the level dialog only for the signed-in user's own uid. */
    @Test
    public void levelPushShowsTheDialogOnlyForTheSignedInUser() throws Exception {
        LoggedInUser me = signInAndStartIm("升级者");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(await(10_000, () -> ims().isOnline(me.id)));

        ims().push(me.id, CodeConstants.CODE_M, level("someone-else"));
        assertFalse(await(800, () -> screen.getSupportFragmentManager().findFragmentByTag("LevelDialog") != null));

        ims().push(me.id, CodeConstants.CODE_M, level(me.id));
        assertTrue(await(5_000, () -> screen.getSupportFragmentManager().findFragmentByTag("LevelDialog") != null));
        // closed, as the user would: one level dialog shows at a time app-wide
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LevelDialog")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> level(String uid) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        data.put("currentLevel", 3);
        data.put("levelUrl", "");
        return data;
    }
}
