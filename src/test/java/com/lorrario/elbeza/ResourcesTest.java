package com.lorrario.elbeza;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.elbeza.common.databinding.ChargeSettingDialogBinding;
import com.fenvanor.chat.databinding.ChatActivityLikeMeBinding;
import com.lorrario.elbeza.databinding.DialogGoVideoBinding;
import androidx.appcompat.view.ContextThemeWrapper;

/** R from aapt, the resource APK and Robolectric meet: a project resource resolves by its R id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /** The app reads the stand-ins' URLs once per JVM, so they run before the first app starts. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void projectStringResolvesThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Elbeza", context.getString(R.string.app_name));
    }

    @Test
    public void bindingInflatesItsLayoutByTheNumberPinnedInPublicXml() {
        Context context = RuntimeEnvironment.getApplication();
        DialogGoVideoBinding binding = DialogGoVideoBinding.inflate(LayoutInflater.from(context));
        assertEquals(android.widget.LinearLayout.class, binding.getRoot().getClass());
        assertEquals("dialog_go_video", context.getResources().getResourceEntryName(2131558623));
    }

    @Test
    public void bindingsOfEachPackageFindTheirViewsInTheirLayouts() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ChargeSettingDialogBinding common = ChargeSettingDialogBinding.inflate(inflater);
        assertEquals(common.sureBt, common.getRoot().findViewById(com.elbeza.common.R.id.sureBt));
        ChatActivityLikeMeBinding chat = ChatActivityLikeMeBinding.inflate(inflater);
        assertEquals(chat.chatLikeMeTl, chat.getRoot().findViewById(com.fenvanor.chat.R.id.chat_like_me_tl));
    }
}
