package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.session.ChatSendsTest.lastRow;
import static com.fenvanor.chat.session.ChatSendsTest.showsPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

/** A picture tapped in the chat, one's own and the peer's, opens in the picture preview. */
@RunWith(RobolectricTestRunner.class)
public class PicTapTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** Taps the newest row's picture; returns the preview it opens, after checking it was handed this picture. */
    private static PicPreviewActivity tap(OnlyOneActivity chat, int layout, String picture) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        lastRow(chat).findViewById(layout).performClick();
        ChatSteps.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture, next.getStringArrayListExtra("data").get(0));
        return Robolectric.buildActivity(PicPreviewActivity.class, next).setup().get();
    }

    @Test
    public void aTappedPictureOpensInThePreview() throws Exception {
        ChatSteps.signInAndStart("点图人");
        String peer = ChatSteps.peer("发图对方");
        OnlyOneActivity chat = ChatSendsTest.openChat(peer);
        // ARouter starts from the application it was initialised with (the first test's)
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());

        File mine = ChatSendsTest.pickPicture(chat, ChatSendsTest.png());
        assertTrue(await(() -> showsPicture(lastRow(chat), R.id.msgChatAdapterIvMyImg)));
        PicPreviewActivity preview = tap(chat, R.id.msgChatAdapterLayoutMyImg, mine.getAbsolutePath());
        View page = preview.getWindow().getDecorView();
        assertTrue("the preview shows the file", await(() -> showsPicture(page, com.netease.nim.uikit.R.id.photo_view)));

        File sent = new File(chat.getCacheDir(), "peer_" + UUID.randomUUID() + ".png");
        Files.write(sent.toPath(), ChatSendsTest.png());
        String url = Uri.fromFile(sent).toString();
        NimCore.receiveMessage(NimCore.buildReceived(UUID.randomUUID().toString(), peer, peer, SessionTypeEnum.P2P,
                MsgTypeEnum.image, null, "{\"url\":\"" + url + "\",\"md5\":\"cc\",\"ext\":\"png\",\"w\":60,\"h\":40}",
                null, System.currentTimeMillis()));
        assertTrue(await(() -> showsPicture(lastRow(chat), R.id.msgChatAdapterIvOtherImg)));
        View other = tap(chat, R.id.msgChatAdapterLayoutOtherImg, url).getWindow().getDecorView();
        assertTrue("the peer's picture shows from its url", await(() -> showsPicture(other, com.netease.nim.uikit.R.id.photo_view)));
    }
}
