/*
 * Shows a bottom dialog with a question's title and content for one chat target. Two answer
 * buttons report a flag for that target through requestQuestionStatus, and the dialog closes only
 * when the callback gets true. Two other buttons switch between the question view and the playing
 * view. The static factory shows the dialog on the application's current activity and attaches the
 * target uid and question as arguments. When there is no current activity, nothing is shown.
 */
package com.fenvanor.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.config.EventKeys;
import com.fenvanor.call.viewmodel.ChatViewModel;
import com.fenvanor.chat.bean.FromHeartQuestionBean;
import com.fenvanor.chat.databinding.TruthDialogBinding;

public class TruthDialog extends BaseBottomDialog<TruthDialogBinding, ChatViewModel> {

    private String targetUid;
    private FromHeartQuestionBean question;

    public static void showTruthDialog(String targetUid, FromHeartQuestionBean question) {
        FragmentActivity activity = BaseApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            TruthDialog dialog = new TruthDialog();
            // Arguments are set after show; the committed show transaction has not yet run, so
            // readArguments still receives them.
            dialog.show(activity.getSupportFragmentManager(), "TruthDialog");
            Bundle bundle = new Bundle();
            bundle.putString(EventKeys.SESSION_ID_KEY, targetUid);
            bundle.putSerializable(EventKeys.FROM_HEART_QUESTION_KEY, question);
            dialog.setArguments(bundle);
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        targetUid = arguments.getString(EventKeys.SESSION_ID_KEY);
        question = (FromHeartQuestionBean) arguments.getSerializable(EventKeys.FROM_HEART_QUESTION_KEY);
    }

    @Override
    public void onDataBound() {
        super.onDataBound();
        binding.truthDialogDismiss.setOnClickListener(v -> dismiss());
        // The two listeners switch the same pair of views in opposite directions: this one shows
        // the question root and hides the playing root, the next does the reverse.
        binding.truthDialogPlayingDismiss.setOnClickListener(v -> switchPlayingView(View.VISIBLE, View.GONE));
        binding.truthDialogPlaying.setOnClickListener(v -> switchPlayingView(View.GONE, View.VISIBLE));
        // The two answer buttons differ only in the flag sent, FLAG_ONE_ALT here and FLAG_TWO
        // below.
        binding.truthDialogPlay.setOnClickListener(v -> submitAnswer(EventKeys.FLAG_ONE_ALT));
        binding.crazyDialogPlay.setOnClickListener(v -> submitAnswer(EventKeys.FLAG_TWO));
    }

    @Override
    protected void setupData() {

    }

    @Override
    protected void setupViews(@Nullable View userLayoutView) {
        // question comes from readArguments, so the dialog must be created through showTruthDialog
        // for these setText calls to have data.
        binding.truthTitle.setText(question.getTitle());
        binding.truthContent.setText(question.getContent());
    }

    private void submitAnswer(String answer) {
        viewModel.requestQuestionStatus(targetUid, answer, null, result -> {
            // On a false result the dialog stays open, so the user can answer again.
            if (result) {
                dismiss();
            }
            return null;
        });
    }

    private void switchPlayingView(int visibility1, int visibility2) {
        // visibility1 always applies to truthRoot and visibility2 to truthPlayingRoot.
        binding.truthRoot.setVisibility(visibility1);
        binding.truthPlayingRoot.setVisibility(visibility2);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
    }
}
