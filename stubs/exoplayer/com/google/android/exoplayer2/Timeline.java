// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// timeline: windows made of periods.
package com.google.android.exoplayer2;

public abstract class Timeline {

    public static final Timeline EMPTY = new SingleWindow(0, C.TIME_UNSET, true);

    public static final class Window {
        public Object uid = new Object();
        public long durationUs = C.TIME_UNSET;
        public long positionInFirstPeriodUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public boolean isSeekable;
        public boolean isDynamic;

        public long getDurationMs() {
            return C.usToMs(durationUs);
        }

        public long getPositionInFirstPeriodMs() {
            return C.usToMs(positionInFirstPeriodUs);
        }
    }

    public static final class Period {
        public int windowIndex;
        public long durationUs = C.TIME_UNSET;
        public long positionInWindowUs;

        public long getDurationMs() {
            return C.usToMs(durationUs);
        }

        public long getPositionInWindowUs() {
            return positionInWindowUs;
        }

        /** The stand-in plays no ads. */
        public int getAdGroupCount() {
            return 0;
        }

        public long getAdGroupTimeUs(int adGroupIndex) {
            throw new IndexOutOfBoundsException("no ad group " + adGroupIndex);
        }

        public boolean hasPlayedAdGroup(int adGroupIndex) {
            return false;
        }
    }

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** One window of one period, of a known or unknown (TIME_UNSET) duration. */
    static final class SingleWindow extends Timeline {
        private final long durationUs;
        private final boolean empty;
        private final boolean seekable;

        SingleWindow(int unused, long durationUs, boolean empty) {
            this.durationUs = durationUs;
            this.empty = empty;
            this.seekable = !empty;
        }

        @Override
        public int getWindowCount() {
            return empty ? 0 : 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            checkIndex(windowIndex);
            window.durationUs = durationUs;
            window.positionInFirstPeriodUs = 0;
            window.firstPeriodIndex = 0;
            window.lastPeriodIndex = 0;
            window.isSeekable = seekable;
            window.isDynamic = false;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return empty ? 0 : 1;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period) {
            checkIndex(periodIndex);
            period.windowIndex = 0;
            period.durationUs = durationUs;
            period.positionInWindowUs = 0;
            return period;
        }

        private void checkIndex(int index) {
            if (empty || index != 0) {
                throw new IndexOutOfBoundsException("index " + index);
            }
        }
    }
}
