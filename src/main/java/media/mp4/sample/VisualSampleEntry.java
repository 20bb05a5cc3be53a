package media.mp4.sample;

import app.media.mp4.IsoWriter;
import app.media.mp4.Utf8;
import app.media.mp4.boxes.Box;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * 媒体内容的描述
 */
public final class VisualSampleEntry extends SampleEntry implements Box {
    /**
     * Written as 16.16 fixed point, so the default 72 becomes 0x00480000.
     */
    private double horizontalResolution = 72;
    private double verticalResolution = 72;
    /*
     * 默认为1
     */
    private int frameCount = 1;
    /**
     * This is a name, for informative purposes. It is formatted in a fixed 32-byte field, with the first byte set to
     * the number of bytes to be displayed, followed by that many bytes of displayable data, and then padding to
     * complete 32 bytes total (including the size byte). The field may be set to 0.
     */
    private String compressorName = "";
    /**
     * depth, by default 0x0018 - images are in colour with no alpha.
     */
    private int depth = 24;

    /**
     * Both are written as unsigned 16-bit fields, so only 0..65535 fit.
     */
    private int width, height;

    /**
     * Never assigned, so these three 32-bit fields are always written as zero.
     */
    private long[] predefined = new long[3];

    /**
     * The no-argument form always produces an "avc1" entry. Use the String constructor for other
     * types.
     */
    public VisualSampleEntry() {
        super("avc1");
    }

    public double getVerticalResolution() {
        return verticalResolution;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHorizontalResolution(double horizontalResolution) {
        this.horizontalResolution = horizontalResolution;
    }

    public void setVerticalResolution(double verticalResolution) {
        this.verticalResolution = verticalResolution;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void write(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        // The fixed part is 78 bytes: 6 reserved, 2 index, 4 reserved, 12 predefined, 4 size, 8
        // resolution, 4 reserved, 2 frame count, 32 name, 2 depth, 2 trailer. It ends at exactly
        // 78, so no field can be added without changing this size and getSize together.
        ByteBuffer byteBuffer = ByteBuffer.allocate(78);
        // The first 6 bytes are left at zero from allocate as the reserved area.
        byteBuffer.position(6);
        IsoWriter.writeUInt16(byteBuffer, dataReferenceIndex);
        IsoWriter.writeUInt16(byteBuffer, 0);
        IsoWriter.writeUInt16(byteBuffer, 0);
        IsoWriter.writeUInt32(byteBuffer, predefined[0]);
        IsoWriter.writeUInt32(byteBuffer, predefined[1]);
        IsoWriter.writeUInt32(byteBuffer, predefined[2]);
        IsoWriter.writeUInt16(byteBuffer, getWidth());
        IsoWriter.writeUInt16(byteBuffer, getHeight());
        IsoWriter.writeFixedPoint1616(byteBuffer, getHorizontalResolution());
        IsoWriter.writeFixedPoint1616(byteBuffer, getVerticalResolution());
        IsoWriter.writeUInt32(byteBuffer, 0L);
        IsoWriter.writeUInt16(byteBuffer, getFrameCount());
        // The name field is always 32 bytes: one length byte, then the UTF-8 bytes, then zero
        // padding. A name longer than 31 bytes does not fit in the buffer.
        IsoWriter.writeUInt8(byteBuffer, Utf8.lengthInBytes(getCompressorName()));
        byteBuffer.put(Utf8.toBytes(getCompressorName()));
        int limit = Utf8.lengthInBytes(getCompressorName());
        while (limit < 31) {
            limit++;
            byteBuffer.put((byte) 0);
        }
        IsoWriter.writeUInt16(byteBuffer, getDepth());
        // 0xFFFF is -1 stored as a 16-bit field.
        IsoWriter.writeUInt16(byteBuffer, 65535);

        // After the puts the position is 78. Rewinding sends the whole buffer, including the
        // leading zero bytes.
        writableByteChannel.write(byteBuffer.rewind());
        // Child boxes follow the fixed fields and are counted in getSize.
        writeContainer(writableByteChannel);
    }

    public int getHeight() {
        return height;
    }

    @Override
    public long getSize() {
        // Example: with no children the size is 0 + 78 + 8 = 86. It uses a 16-byte header when
        // largeBox is set or the total would reach 2^32.
        long headerSize = getContainerSize();

        headerSize += 78;
        return  (headerSize + (largeBox || headerSize + 8 >= 4294967296L ? 16 : 8));
    }

    public int getWidth() {
        return width;
    }

    /**
     * This is a name, for informative purposes.
     * It is formatted in a fixed 32-byte field, with the first byte set to the number of bytes to be displayed,
     * followed by that many bytes of displayable data, and then padding to complete 32 bytes total (including the size byte).
     * The field may be set to 0.
     *
     * @return the name
     */
    public String getCompressorName() {
        return compressorName;
    }

    /**
     * @return the bit depth with which the media was originally created.
     */
    public int getDepth() {
        return depth;
    }

    /**
     * @return even though this field is a template field, it is usually 1.
     */
    public int getFrameCount() {
        return frameCount;
    }

    /**
     * @return the horizontal resolution of the image in pixels-per-inch, as a fixed 16.16 number.
     */
    public double getHorizontalResolution() {
        return horizontalResolution;
    }

    public VisualSampleEntry(String type) {
        super(type);
    }
}
