// Stand-in for the NetEase Yidun captcha SDK, which no registry serves: the captcha's settings, built once and handed to Captcha.init.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum ModeType {
        MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE
    }

    public enum LangType {
        LANG_ZH_CN, LANG_ZH_TW, LANG_EN
    }

    public final Context context;
    public final String captchaId;
    public final ModeType mode;
    public final CaptchaListener listener;
    public final long timeout;
    public final LangType languageType;
    public final boolean touchOutsideDisappear;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        this.captchaId = b.captchaId;
        this.mode = b.mode;
        this.listener = b.listener;
        this.timeout = b.timeout;
        this.languageType = b.languageType;
        this.touchOutsideDisappear = b.touchOutsideDisappear;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private CaptchaListener listener;
        private long timeout = 10000;
        private LangType languageType = LangType.LANG_ZH_CN;
        private boolean touchOutsideDisappear = true;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder mode(ModeType mode) {
            this.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder languageType(LangType languageType) {
            this.languageType = languageType;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
