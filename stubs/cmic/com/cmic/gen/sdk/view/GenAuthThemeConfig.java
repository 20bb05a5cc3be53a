// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): the authorization page's look and its builder (obfuscated names kept for the setters A0, C0-G0
// and I0, whose real names are not known). Every value set is kept.
package com.cmic.gen.sdk.view;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class GenAuthThemeConfig {
    private final Map<String, Object> values;
    private final View contentView;
    private final GenCheckedChangeListener checkedChangeListener;
    private final GenLoginClickListener loginClickListener;

    private GenAuthThemeConfig(Builder builder) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
        this.contentView = builder.contentView;
        this.checkedChangeListener = builder.checkedChangeListener;
        this.loginClickListener = builder.loginClickListener;
    }

    public View getContentView() {
        return contentView;
    }

    public GenCheckedChangeListener getGenCheckedChangeListener() {
        return checkedChangeListener;
    }

    public GenLoginClickListener getLoginClickListener() {
        return loginClickListener;
    }

    /** The settings by name (e.g. "numberSize", "loginButtonText"). */
    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private View contentView;
        private GenCheckedChangeListener checkedChangeListener;
        private GenLoginClickListener loginClickListener;

        private Builder put(String name, Object... value) {
            values.put(name, value.length == 1 ? value[0] : value);
            return this;
        }

        /** Custom content view laid over the page. */
        public Builder setAuthContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setStatusBar(int statusBarColor, boolean lightColor) {
            return put("statusBar", statusBarColor, lightColor);
        }

        public Builder D0(int size) {
            return put("numberSize", size);
        }

        public Builder C0(int color) {
            return put("numberColor", color);
        }

        public Builder G0(int offsetY, boolean bold) {
            return put("numberOffsetY", offsetY, bold);
        }

        public Builder F0(int color) {
            return put("numberFieldColor", color);
        }

        public Builder E0(int offsetY) {
            return put("numberFieldOffsetY", offsetY);
        }

        public Builder setLogBtnImgPath(String imageName) {
            return put("loginButtonImage", imageName);
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return put("loginButtonText", text, color, size, bold);
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return put("loginButtonMargin", marginLeft, marginRight);
        }

        public Builder setLogBtn(int width, int height) {
            return put("loginButtonSize", width, height);
        }

        public Builder A0(int offsetY) {
            return put("loginButtonOffsetY", offsetY);
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            checkedChangeListener = listener;
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImage, String uncheckedImage, int width, int height) {
            return put("checkBoxImages", checkedImage, uncheckedImage, width, height);
        }

        public Builder setCheckTipText(String tip) {
            return put("checkTip", tip);
        }

        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return put("privacyText", size, baseColor, clauseColor, gravityCenter, bold);
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return put("privacyMargin", marginLeft, marginRight);
        }

        public Builder I0(int offsetBottom) {
            return put("privacyOffsetBottom", offsetBottom);
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
