// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): the authorization page's look (obfuscated names kept: a = theme config, a.b = its builder,
// a0 = build). Every value set is kept.
package com.cmic.gen.sdk.view;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class a {
    private final Map<String, Object> values;
    private final View contentView;
    private final e_2 checkBoxListener;
    private final f_2 loginClickListener;

    private a(b builder) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
        this.contentView = builder.contentView;
        this.checkBoxListener = builder.checkBoxListener;
        this.loginClickListener = builder.loginClickListener;
    }

    public View getContentView() {
        return contentView;
    }

    public e_2 getCheckBoxListener() {
        return checkBoxListener;
    }

    public f_2 getLoginClickListener() {
        return loginClickListener;
    }

    /** The settings by name (e.g. "numberSize", "loginButtonText"). */
    public Map<String, Object> getValues() {
        return values;
    }

    public static class b {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private View contentView;
        private e_2 checkBoxListener;
        private f_2 loginClickListener;

        private b put(String name, Object... value) {
            values.put(name, value.length == 1 ? value[0] : value);
            return this;
        }

        /** Custom content view laid over the page. */
        public b s0(View view) {
            contentView = view;
            return this;
        }

        public b K0(int statusBarColor, boolean lightColor) {
            return put("statusBar", statusBarColor, lightColor);
        }

        public b D0(int size) {
            return put("numberSize", size);
        }

        public b C0(int color) {
            return put("numberColor", color);
        }

        public b G0(int offsetY, boolean bold) {
            return put("numberOffsetY", offsetY, bold);
        }

        public b F0(int color) {
            return put("numberFieldColor", color);
        }

        public b E0(int offsetY) {
            return put("numberFieldOffsetY", offsetY);
        }

        public b y0(String imageName) {
            return put("loginButtonImage", imageName);
        }

        public b B0(String text, int color, int size, boolean bold) {
            return put("loginButtonText", text, color, size, bold);
        }

        public b z0(int marginLeft, int marginRight) {
            return put("loginButtonMargin", marginLeft, marginRight);
        }

        public b w0(int width, int height) {
            return put("loginButtonSize", width, height);
        }

        public b A0(int offsetY) {
            return put("loginButtonOffsetY", offsetY);
        }

        public b v0(e_2 listener) {
            checkBoxListener = listener;
            return this;
        }

        public b x0(f_2 listener) {
            loginClickListener = listener;
            return this;
        }

        public b t0(String checkedImage, String uncheckedImage, int width, int height) {
            return put("checkBoxImages", checkedImage, uncheckedImage, width, height);
        }

        public b u0(String tip) {
            return put("checkTip", tip);
        }

        public b J0(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return put("privacyText", size, baseColor, clauseColor, gravityCenter, bold);
        }

        public b H0(int marginLeft, int marginRight) {
            return put("privacyMargin", marginLeft, marginRight);
        }

        public b I0(int offsetBottom) {
            return put("privacyOffsetBottom", offsetBottom);
        }

        public a a0() {
            return new a(this);
        }
    }
}
