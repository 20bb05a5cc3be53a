/*
 * Runs a 60-second resend countdown on a text view. startCountdown stamps the start time, disables
 * the view and posts a message to a main-looper handler. The handler rewrites the label every
 * second until time runs out, then re-enables the view. stopCountdown, which also runs on detach,
 * drops pending messages and restores the plain label. The overridden setEnabled recolors the text
 * to match the enabled state.
 */
package com.lorrario.elbeza.ui.other.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.elbeza.common.utils.DateFormatUtils;
import com.netease.nim.uikit.R;

public class CodeView extends AppCompatTextView {
    /**
     * Start time of the current countdown. Each tick derives the remaining seconds from this value
     * instead of counting ticks, so a late message does not shift the end time.
     */
    private long lastSendTime = 0;

    public CodeView(@NonNull Context context) {
        this(context, null);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Integer division truncates: with 12.4 s elapsed this gives 12, so the label
                // reads 48s.
                int second = (int) ((DateFormatUtils.currentTimeMillis() - lastSendTime) / 1000);
                second = 60 - second;
                CodeView.this.setText(getResources().getString(R.string.get_code_again) + " " + second + "s");
                // At zero or below the loop ends, and the "0s" text set just above is replaced at
                // once by the plain label.
                if (second > 0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    CodeView.this.setEnabled(true);
                    CodeView.this.setText(R.string.get_code_again);
                }
            }
        }
    };

    public void startCountdown() {
        lastSendTime = DateFormatUtils.currentTimeMillis();
        handler.sendEmptyMessage(0);
        setEnabled(false);
    }

    public void stopCountdown() {
        // Passing null removes every pending tick, so the view stays enabled after this returns.
        handler.removeCallbacksAndMessages(null);
        CodeView.this.setText(R.string.get_code_again);
        CodeView.this.setEnabled(true);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountdown();
        super.onDetachedFromWindow();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.color_theme : R.color.black_20));
    }
}
