package com.elbeza.common.base.dialogfragment.x;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.R;
import com.elbeza.common.bean.InviteUserBean;
import com.elbeza.common.base.web.WebActivity;
import com.lorrario.elbeza.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The share dialog as an invitation page opens it: with no poster code it offers the link — copy
 * it, or send it to WeChat, which is not installed here.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void freshStart() {
        StandIns.freshStart();
    }

    @Test
    public void invitationLinkIsCopiedAndWeChatSharingAsksForWeChat() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String link = StandIns.backend().baseUrl() + "h5/invite?code=K7Q2";
        InviteUserBean invite = new InviteUserBean();
        invite.setUrl(link);
        invite.setTitle("Join me");
        invite.setText("Come and chat");
        WebActivity.showShareDialog(invite);
        idle(10);

        ShareDialog dialog = (ShareDialog) host.getSupportFragmentManager().findFragmentByTag("showShareDialog");
        View view = dialog.requireView();
        TextView save = view.findViewById(R.id.tvSave);
        assertEquals(host.getString(R.string.copy_link), save.getText().toString());

        save.performClick();
        idle(10);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        Thread.sleep(600); // a second tap within 500 ms of the first is ignored
        view.findViewById(R.id.tvWxFriend).performClick();
        idle(10);
        assertEquals(host.getString(R.string.p_install_wx), ShadowToast.getTextOfLatestToast());

        Thread.sleep(600);
        view.findViewById(R.id.ivClose).performClick();
        idle(10);
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("showShareDialog"));
    }
}
