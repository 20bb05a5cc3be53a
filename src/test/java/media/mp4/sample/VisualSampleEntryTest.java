package media.mp4.sample;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;

import org.junit.Test;

public class VisualSampleEntryTest {
    @Test
    public void writesTheFixedFieldsAfterAnAvc1Header() throws Exception {
        VisualSampleEntry entry = new VisualSampleEntry();
        entry.setWidth(640);
        entry.setHeight(480);
        entry.setDataReferenceIndex(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entry.write(Channels.newChannel(out));
        ByteBuffer bytes = ByteBuffer.wrap(out.toByteArray());

        assertEquals(86, entry.getSize());
        assertEquals(86, bytes.limit());
        assertEquals(86, bytes.getInt(0));
        assertEquals("avc1", new String(out.toByteArray(), 4, 4, "UTF-8"));
        assertEquals(1, bytes.getShort(8 + 6));
        assertEquals(640, bytes.getShort(8 + 24));
        assertEquals(480, bytes.getShort(8 + 26));
        assertEquals(0x00480000, bytes.getInt(8 + 28));
        assertEquals(24, bytes.getShort(8 + 74));
        assertEquals((short) 0xFFFF, bytes.getShort(8 + 76));
    }
}
