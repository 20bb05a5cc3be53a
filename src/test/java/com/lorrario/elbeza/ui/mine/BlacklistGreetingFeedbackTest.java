package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.fromSettings;
import static com.lorrario.elbeza.ui.mine.MineSteps.nextStarted;
import static com.lorrario.elbeza.ui.mine.MineSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.AddGreetingActivity;
import com.lorrario.elbeza.ui.mine.activity.BlacklistActivity;
import com.lorrario.elbeza.ui.mine.activity.FeedbackActivity;
import com.lorrario.elbeza.ui.mine.activity.GreetingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.backend.BackendState;

/** Blacklist, greetings and feedback: lists what the backend holds and posts what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistGreetingFeedbackTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void blacklistListsBlockedUsersAndUnblocks() throws Exception {
        String blocked = StandIns.backend().addUser("被拉黑的", 2, "1998-01-01", "上海");
        SignedInUser me = SignedInUser.logIn("拉黑者");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.blocks.add(me.id + ">" + blocked);
        }
        BlacklistActivity screen = open(fromSettings(b -> b.layoutBlacklist), BlacklistActivity.class);
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.binding.rvRefresh.getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> MineSteps.layOut(root) && !rows.getData().isEmpty());
        MineSteps.layOut(root);
        View row = list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        assertEquals("被拉黑的", ((TextView) row.findViewById(R.id.tv_voice_room_user_name)).getText().toString());

        tap(row.findViewById(R.id.tvCancel));
        waitFor(() -> rows.getData().isEmpty());
        synchronized (st) {
            assertFalse(st.blocks.contains(me.id + ">" + blocked));
        }
    }

    @Test
    public void greetingsListShowsAndAddGreetingPostsIt() throws Exception {
        SignedInUser me = SignedInUser.logIn("招呼语");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).greetings.add("你好呀");
        }
        GreetingActivity greetings = open(fromSettings(b -> b.layoutGreeting), GreetingActivity.class);
        RecyclerView list = greetings.binding.rvRefresh.getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> MineSteps.layOut(greetings.getWindow().getDecorView()) && rows.getData().size() == 1);

        tap(greetings.binding.tvAddGreeting);
        AddGreetingActivity add = open(nextStarted(), AddGreetingActivity.class);
        View save = add.binding.buttonSave;
        assertFalse(save.isEnabled());
        add.binding.edtPublish.setText("  周末一起爬山吗  ");
        assertTrue(save.isEnabled());
        tap(save);
        waitFor(add::isFinishing);
        synchronized (StandIns.backend().state()) {
            assertEquals("周末一起爬山吗", StandIns.backend().state().requireUser(me.id).greetings.get(1));
        }
    }

    @Test
    public void useMakesAGreetingTheDefaultAndUseAgainUnsetsIt() throws Exception {
        SignedInUser me = SignedInUser.logIn("默认招呼语");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).greetings.addAll(List.of("早上好", "晚上好"));
        }
        tap(greetingRow(openGreetings(), 1).findViewById(R.id.rlUse));
        waitFor(() -> StandIns.backend().state().requireUser(me.id).defaultGreeting == 1);
        GreetingActivity again = openGreetings();
        assertEquals(again.getString(R.string.use), useText(again, 0));
        assertEquals(again.getString(R.string.use_ing), useText(again, 1));

        tap(greetingRow(again, 1).findViewById(R.id.rlUse));
        waitFor(() -> StandIns.backend().state().requireUser(me.id).defaultGreeting == -1);
        assertEquals(again.getString(R.string.use), useText(openGreetings(), 1));
    }

    @Test
    public void deletingTwoTickedGreetingsLeavesTheDefaultOne() throws Exception {
        SignedInUser me = SignedInUser.logIn("删招呼语");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).greetings.addAll(List.of("早上好", "晚上好", "午安"));
            StandIns.backend().state().requireUser(me.id).defaultGreeting = 2;
        }
        GreetingActivity screen = openGreetings();
        View root = screen.getWindow().getDecorView();
        View manage = MineSteps.titleBar(screen).findViewById(R.id.rightFl);
        tap(manage);
        MineSteps.layOut(root);
        tap(greetingRow(screen, 0).findViewById(R.id.cbCheck));
        tap(greetingRow(screen, 1).findViewById(R.id.cbCheck));
        tap(manage);
        tap(((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showDeleteGreeting"))
                .requireView().findViewById(com.elbeza.common.R.id.btnRight));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) screen.binding.rvRefresh.getRecyclerView().getAdapter();
        waitFor(() -> MineSteps.layOut(root) && rows.getData().size() == 1);
        MineSteps.layOut(root);
        assertEquals("午安", ((TextView) greetingRow(screen, 0).findViewById(R.id.tvInfo)).getText().toString());
        assertEquals(screen.getString(R.string.use_ing), useText(screen, 0));
    }

    /** Opens the greetings from the settings once the user's greetings are listed. */
    private static GreetingActivity openGreetings() throws Exception {
        GreetingActivity screen = open(fromSettings(b -> b.layoutGreeting), GreetingActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) screen.binding.rvRefresh.getRecyclerView().getAdapter();
        waitFor(() -> MineSteps.layOut(screen.getWindow().getDecorView()) && !rows.getData().isEmpty());
        MineSteps.layOut(screen.getWindow().getDecorView());
        return screen;
    }

    private static View greetingRow(GreetingActivity screen, int i) {
        RecyclerView list = screen.binding.rvRefresh.getRecyclerView();
        return list.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + i).itemView;
    }

    private static String useText(GreetingActivity screen, int i) {
        return ((TextView) greetingRow(screen, i).findViewById(R.id.tvUse)).getText().toString();
    }

    @Test
    public void feedbackIsSubmittedAndHeld() throws Exception {
        SignedInUser me = SignedInUser.logIn("反馈者");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        View submit = feedback.binding.btnSubmit;
        feedback.binding.etContent.setText("消息提醒有时收不到");
        // The app's log folder holds a log (the report log the app writes); the user attaches a document.
        java.io.File logDir = new java.io.File(com.elbeza.common.utils.FileUtils.getLogDir(feedback));
        java.nio.file.Files.write(new java.io.File(logDir, "report.log").toPath(), "report".getBytes());
        attachFile(feedback);
        assertTrue(submit.isEnabled());
        tap(submit);
        waitFor(feedback::isFinishing);
        List<Map<String, String>> held;
        synchronized (StandIns.backend().state()) {
            held = new java.util.ArrayList<>(StandIns.backend().state().feedbacks);
        }
        Map<String, String> mine = held.stream().filter(f -> me.id.equals(f.get("userId"))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("消息提醒有时收不到", mine.get("remark"));
        assertEquals("1", mine.get("type"));
        assertTrue(mine.get("logs"), mine.get("logs").endsWith(".zip"));
        assertTrue(mine.get("files"), mine.get("files").endsWith(".pdf"));
    }

    @Test
    public void anAttachedFileIsListedAndItsKeyTakesItOut() throws Exception {
        SignedInUser.logIn("附件反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        attachFile(feedback);
        androidx.recyclerview.widget.RecyclerView files = feedback.binding.fileListRecycler;
        MineSteps.layOut(feedback.getWindow().getDecorView());
        assertEquals(1, files.getAdapter().getItemCount());
        tap(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChecked));
        assertEquals(0, files.getAdapter().getItemCount());
    }

    @Test
    public void aDocumentThePickerGivesWithoutAPathIsAttached() throws Exception {
        SignedInUser.logIn("文档反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(feedback.binding.addFileRel);
        Intent chooser = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent;
        Robolectric.setupContentProvider(PickedDocuments.class, "picked.documents");
        android.net.Uri doc = android.net.Uri.parse("content://picked.documents/1");
        org.robolectric.Shadows.shadowOf(feedback.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream("notes".getBytes()));
        org.robolectric.Shadows.shadowOf(feedback).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(doc));
        MineSteps.layOut(feedback.getWindow().getDecorView());
        assertEquals(1, feedback.binding.fileListRecycler.getAdapter().getItemCount());
    }

    /** A document provider's answer: the document's name, no data column. */
    public static class PickedDocuments extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"notes.docx"});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Adds a document as the user does: the file row opens the picker, which hands problem.pdf back. */
    private static void attachFile(FeedbackActivity feedback) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(feedback.binding.addFileRel);
        Intent chooser = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent;
        java.io.File log = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "problem.pdf");
        java.nio.file.Files.write(log.toPath(), "log".getBytes());
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        PickedFiles.path = log.getAbsolutePath();
        org.robolectric.Shadows.shadowOf(feedback).receiveResult(chooser, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://picked.files/1")));
    }

    /** The document picker's answer: a content URI whose data column is the file's path. */
    public static class PickedFiles extends android.content.ContentProvider {
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void emptyFeedbackCannotBeSubmitted() throws Exception {
        SignedInUser.logIn("空反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertFalse(feedback.binding.btnSubmit.isEnabled());
        EditText content = feedback.binding.etContent;
        content.setText("有内容");
        assertTrue(feedback.binding.btnSubmit.isEnabled());
        content.setText("");
        assertFalse(feedback.binding.btnSubmit.isEnabled());
    }
}
