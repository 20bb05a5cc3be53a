package app.parser.boxes;

import app.media.mp4.IsoWriter;
import app.media.mp4.Utf8;
import app.media.mp4.boxes.Box;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * A box that holds child boxes after its own fields. The header is the 32-bit size and the
 * four-character type, or size 1, the type and a 64-bit size when largeBox is set or the size
 * does not fit in 32 bits.
 */
public abstract class ContainerBox implements Box {
    protected final String type;
    protected boolean largeBox;
    protected final List<Box> boxes = new ArrayList<>();

    protected ContainerBox(String type) {
        this.type = type;
    }

    protected ByteBuffer getHeader() {
        long size = getSize();
        boolean large = largeBox || size >= 4294967296L;
        ByteBuffer header = ByteBuffer.allocate(large ? 16 : 8);
        IsoWriter.writeUInt32(header, large ? 1 : size);
        header.put(Utf8.toBytes(type), 0, 4);
        if (large) {
            header.putLong(size);
        }
        header.rewind();
        return header;
    }

    protected long getContainerSize() {
        long size = 0;
        for (Box box : boxes) {
            size += box.getSize();
        }
        return size;
    }

    protected void writeContainer(WritableByteChannel channel) throws IOException {
        for (Box box : boxes) {
            box.write(channel);
        }
    }
}
