package com.elbeza.common.config;

/**
 * Shared constants: extras of the report screen, sex codes, speed dating types.
 */
public final class Constants {
    private Constants() {
    }

    public static final String EXTRA_TARGET_USER_ID = EventKeys.USER_ID_KEY;
    public static final String EXTRA_TARGET_TYPE = EventKeys.TYPE_KEY_EVENT;
    public static final String EXTRA_TARGET_ID = EventKeys.CONTENT_ID_KEY;
    public static final String EXTRA_IS_ANONYMOUS = "is_anonymous";

    public static final int SEX_MALE = EventKeys.GENDER_MALE;
    public static final int SEX_FEMALE = EventKeys.GENDER_FEMALE;

    public static final int SPEED_DATING_VOICE = EventKeys.TYPE_VOICE;
    public static final int SPEED_DATING_VIDEO = EventKeys.TYPE_VIDEO;
    public static final String SPEED_DATING_SOURCE = "speed_dating";

    /** OSS image-process prefix; callers append the operations. */
    public static final String oss = "?x-oss-process=image/";
}
