// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// cycle through the enabled repeat modes.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.Player;

public final class RepeatModeUtil {

    public static final int REPEAT_TOGGLE_MODE_NONE = 0;
    public static final int REPEAT_TOGGLE_MODE_ONE = 1;
    public static final int REPEAT_TOGGLE_MODE_ALL = 1 << 1;

    private RepeatModeUtil() {
    }

    /** The next mode after currentMode among those enabled in the enabledModes flags. */
    public static int getNextRepeatMode(int currentMode, int enabledModes) {
        for (int offset = 1; offset <= 2; offset++) {
            int proposedMode = (currentMode + offset) % 3;
            if (isRepeatModeEnabled(proposedMode, enabledModes)) {
                return proposedMode;
            }
        }
        return currentMode;
    }

    public static boolean isRepeatModeEnabled(int repeatMode, int enabledModes) {
        switch (repeatMode) {
            case Player.REPEAT_MODE_OFF:
                return true;
            case Player.REPEAT_MODE_ONE:
                return (enabledModes & REPEAT_TOGGLE_MODE_ONE) != 0;
            case Player.REPEAT_MODE_ALL:
                return (enabledModes & REPEAT_TOGGLE_MODE_ALL) != 0;
            default:
                return false;
        }
    }
}
