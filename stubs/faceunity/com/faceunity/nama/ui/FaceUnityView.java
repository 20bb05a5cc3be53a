// Stand-in for the FaceUnity demo module's beauty panel, which no registry serves: one slider per
// beauty setting of the renderer it is given (setModuleManager); moving a slider stores the value in
// the renderer. l() (obfuscated name kept) builds the rows from the renderer's current settings.
package com.faceunity.nama.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.faceunity.nama.a;

import java.util.HashMap;
import java.util.Map;

public class FaceUnityView extends LinearLayout {
    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        LABELS.put(a.BLUR_LEVEL, "磨皮");
        LABELS.put(a.COLOR_LEVEL, "美白");
        LABELS.put(a.RED_LEVEL, "红润");
        LABELS.put(a.CHEEK_THINNING, "瘦脸");
        LABELS.put(a.EYE_ENLARGING, "大眼");
    }

    private a moduleManager;

    public FaceUnityView(Context context) {
        this(context, null);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
    }

    public void setModuleManager(a moduleManager) {
        this.moduleManager = moduleManager;
    }

    public a getModuleManager() {
        return moduleManager;
    }

    /** Builds (or rebuilds) one labelled slider per setting of the module manager. */
    public void l() {
        removeAllViews();
        if (moduleManager == null) {
            return;
        }
        for (Map.Entry<String, Float> entry : moduleManager.getBeautyParams().entrySet()) {
            final String name = entry.getKey();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);

            TextView label = new TextView(getContext());
            String text = LABELS.get(name);
            label.setText(text != null ? text : name);
            label.setTextColor(Color.WHITE);
            row.addView(label, new LayoutParams(dp(56), LayoutParams.WRAP_CONTENT));

            SeekBar bar = new SeekBar(getContext());
            bar.setMax(100);
            bar.setProgress(Math.round(entry.getValue() * 100));
            bar.setTag(name);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (moduleManager != null) {
                        moduleManager.setBeautyParam(name, progress / 100f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
