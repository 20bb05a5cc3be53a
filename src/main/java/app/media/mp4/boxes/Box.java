package app.media.mp4.boxes;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A box of the ISO base media (MP4) file format: it knows its size in bytes and writes itself.
 */
public interface Box {
    long getSize();

    void write(WritableByteChannel writableByteChannel) throws IOException;
}
