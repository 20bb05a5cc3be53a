package com.danikula.videocache.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VideoCacheFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cacheFileNameIsTheUrlMd5PlusAShortExtensionAfterTheLastSlash() {
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        assertEquals("77708cfdb79c2c124d265f270881c9d0.mp4", generator.generate("http://a.com/v.mp4"));
        assertFalse(generator.generate("http://a.com/v").contains("."));
        assertFalse(generator.generate("http://a.com/v.mpeg4").contains("."));
    }

    @Test
    public void lruKeepsAtMostMaxCountFilesAndDropsTheOldest() throws Exception {
        TotalCountLruDiskUsage usage = new TotalCountLruDiskUsage(2);
        File oldest = folder.newFile("a");
        File middle = folder.newFile("b");
        File newest = folder.newFile("c");
        Files.write(newest.toPath(), new byte[]{1});
        oldest.setLastModified(1_000_000L);
        middle.setLastModified(2_000_000L);
        newest.setLastModified(3_000_000L);

        usage.touch(middle);

        assertFalse(oldest.exists());
        assertTrue(middle.exists());
        assertTrue(newest.exists());
    }

    @Test(expected = IllegalArgumentException.class)
    public void maxCountMustBePositive() {
        new TotalCountLruDiskUsage(0);
    }
}
