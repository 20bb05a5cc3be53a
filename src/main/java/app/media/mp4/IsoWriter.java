package app.media.mp4;

import java.nio.ByteBuffer;

/**
 * Writes the big-endian unsigned and fixed-point fields of MP4 boxes into a buffer.
 */
public final class IsoWriter {
    private IsoWriter() {
    }

    public static void writeUInt8(ByteBuffer buffer, int value) {
        buffer.put((byte) (value & 0xFF));
    }

    public static void writeUInt16(ByteBuffer buffer, int value) {
        buffer.put((byte) ((value >> 8) & 0xFF));
        buffer.put((byte) (value & 0xFF));
    }

    public static void writeUInt32(ByteBuffer buffer, long value) {
        buffer.putInt((int) (value & 0xFFFFFFFFL));
    }

    /** 16.16 fixed point: 72.0 is written as 0x00480000. */
    public static void writeFixedPoint1616(ByteBuffer buffer, double value) {
        buffer.putInt((int) (value * 65536));
    }
}
