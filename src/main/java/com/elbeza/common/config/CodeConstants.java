package com.elbeza.common.config;

/**
 * Codes of the IM socket: the "cmd" of each pushed message, the heartbeat codes; plus a few shared
 * argument keys and flags.
 */
public final class CodeConstants {
    private CodeConstants() {
    }

    public static final String TYPE_KEY = "type";

    /** Heartbeat cmd sent by the heartbeat handler, and the one sent on reconnect. */
    public static final int HEARTBEAT_TYPE = 0;
    public static final int HEARTBEAT_CODE = 1;

    // cmd of pushed socket messages
    public static final int CODE_B = 2;
    public static final int CODE_C = 3;
    /** Payment succeeded. */
    public static final int CODE_D = 4;
    public static final int CODE_E = 5;
    public static final int CODE_F = 6;
    public static final int CODE_G = 7;
    public static final int CODE_H = 8;
    /** Visitor unread count. */
    public static final int CODE_I = 9;
    /** Task completed. */
    public static final int CODE_J = 10;
    public static final int CODE_K = 11;
    public static final int CODE_L = 12;
    /** Level dialogs (wealth, charm). */
    public static final int CODE_M = 13;
    public static final int CODE_N = 14;
    public static final int CODE_O = 15;
    public static final int CODE_P = 16;
    /** Forced sign-out. */
    public static final int CODE_Q = 17;
    public static final int CODE_R = 18;
    public static final int CODE_S = 19;
    public static final int CODE_T = 20;
    /** Intimacy change. */
    public static final int CODE_U = 21;
    /** Toast text. */
    public static final int CODE_V = 22;
    /** Pull-wires status. */
    public static final int CODE_W = 23;

    /** Product flags. */
    public static final int FIRST_FLAG_NORMAL = 0;
    public static final int FIRST_FLAG_SPECIAL = 1;

    /** Speed dating: the gender that runs it, and its two kinds. */
    public static final int SPEED_DATING_GENDER = EventKeys.GENDER_FEMALE;
    public static final int TYPE_MATCHING = EventKeys.TYPE_VOICE;
    public static final int TYPE_MEETING = EventKeys.TYPE_VIDEO;
}
