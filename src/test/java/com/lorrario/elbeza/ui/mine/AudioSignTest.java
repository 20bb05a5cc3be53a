package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.AudioSignSetActivity;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.mine.widget.AudioSignSetView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendState;
import standin.backend.UploadArea;

/**
 * Recording a voice signature from the profile editor. Robolectric's recorder writes no sound, so
 * the test puts the clip's bytes into the file the recorder hands on, as the device would have;
 * the clip then goes up to the storage stand-in and the signature reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSignTest {
    private SignedInUser me;
    private AudioSignSetActivity record;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void openRecorder() throws Exception {
        me = SignedInUser.logIn("录音测试");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().voiceTemplates.clear();
            StandIns.backend().state().voiceTemplates.addAll(java.util.Arrays.asList("今天天气真好", "很高兴认识你"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
        tap(main.findViewById(R.id.ivAvatar));
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        tap(edit.findViewById(R.id.ivArrow));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioSignSetActivity.class.getName(), open.getComponent().getClassName());
        record = Robolectric.buildActivity(AudioSignSetActivity.class, open).setup().get();
        idle();
    }

    @Test
    public void recordedClipIsUploadedAndSavedAsTheSignature() throws Exception {
        tap(record.findViewById(R.id.ivRecord));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500)); // with the templates comes the rule: 5 to 8 s
        tap(record.findViewById(R.id.ivStop));
        String clip = ((AudioSignSetView) record.findViewById(R.id.layout_audio_set)).getAudioFilePath();
        Files.write(new File(clip).toPath(), "aac clip".getBytes(StandardCharsets.UTF_8));
        tap(record.findViewById(R.id.tvSave));

        waitFor(() -> user().voiceUrl != null);
        assertEquals(6, user().voiceDuration);
        String prefix = "https://" + UploadArea.BUCKET + "." + UploadArea.HOST.substring("https://".length()) + "/";
        assertTrue(user().voiceUrl, user().voiceUrl.startsWith(prefix + "voiceSignature/" + me.id + "/"));
        assertEquals("aac clip", new String(OSSClient.storedObject(UploadArea.BUCKET,
                user().voiceUrl.substring(prefix.length())), StandardCharsets.UTF_8));
        waitFor(record::isFinishing);
    }

    @Test
    public void theTemplatesToReadAreListed() throws Exception {
        androidx.recyclerview.widget.RecyclerView cards = record.findViewById(R.id.rv_sign);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("很高兴认识你", ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().get(1));
    }

    @Test
    public void aClipStoppedBeforeASecondIsRefusedAndNothingIsSent() throws Exception {
        int before = StandIns.backend().requestLog().size();
        tap(record.findViewById(R.id.ivRecord));
        tap(record.findViewById(R.id.ivStop));
        assertEquals(record.getString(R.string.the_recording_time_is_too_short_please_try_again_later),
                ShadowToast.getTextOfLatestToast());
        tap(record.findViewById(R.id.tvSave));
        List<String> log = StandIns.backend().requestLog();
        assertFalse(log.subList(before, log.size()).contains("POST user/user/addVoiceSignature"));
        assertNull(user().voiceUrl);
        assertFalse(record.isFinishing());
    }

    private BackendState.UserRecord user() {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            return st.users.get(me.id);
        }
    }
}
