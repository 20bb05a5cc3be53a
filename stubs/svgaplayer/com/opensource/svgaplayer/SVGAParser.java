// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the parser,
// kept small. It reads an SVGA 2.x file (zlib-deflated protobuf MovieEntity) only as far as its
// MovieParams (view box, fps, frames) and its images map (key -> PNG bytes, decoded to bitmaps),
// and hands back an SVGAVideoEntity with them; sprites are not read. A file it cannot read
// (missing, SVGA 1.x zip, damaged) goes to onError. Assets are read on the caller's thread, URLs
// on a background thread; callbacks arrive on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    /** The companion object. */
    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser(null);

        private Companion() {
        }

        public static SVGAParser shareParser() {
            return SHARED;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** For the shared parser. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            fail(callback);
            return;
        }
        // Assets are small local files: read on the caller's thread, so the answer is already
        // posted when the caller goes on (none lands after its screen, or its test, has gone).
        try (InputStream in = context.getAssets().open(name)) {
            deliver(decode(readAll(in)), callback);
        } catch (IOException | RuntimeException e) {
            fail(callback);
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /** Downloads the file and reads it. */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = url.openStream()) {
                deliver(decode(readAll(in)), callback);
            } catch (IOException | RuntimeException e) {
                fail(callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        if (entity == null) {
            fail(callback);
            return;
        }
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }

    private void fail(ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads the MovieParams and images of a 2.x file; null when it is not one. */
    static SVGAVideoEntity decode(byte[] data) throws IOException {
        if (data.length < 4 || (data[0] == 'P' && data[1] == 'K')) {
            return null; // 1.x zip archives are not read by the stand-in
        }
        byte[] movie;
        try {
            movie = inflate(data);
        } catch (DataFormatException e) {
            return null;
        }
        CodedInputStream input = CodedInputStream.newInstance(movie);
        SVGAVideoEntity entity = null;
        Map<String, Bitmap> images = new HashMap<>();
        while (!input.isAtEnd()) {
            int tag = input.readTag();
            int field = WireFormat.getTagFieldNumber(tag);
            if ((field == 2 || field == 3)
                    && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                CodedInputStream part = CodedInputStream.newInstance(input.readByteArray());
                if (field == 2) {
                    entity = readParams(part);
                } else {
                    readImage(part, images);
                }
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        if (entity != null) {
            entity.getImages().putAll(images);
        }
        return entity;
    }

    /** One entry of the images map: key (1) and PNG bytes (2); bytes that are no image are left out. */
    private static void readImage(CodedInputStream entry, Map<String, Bitmap> images) throws IOException {
        String key = "";
        byte[] bytes = null;
        while (!entry.isAtEnd()) {
            int tag = entry.readTag();
            int field = WireFormat.getTagFieldNumber(tag);
            if (field == 1) {
                key = entry.readString();
            } else if (field == 2) {
                bytes = entry.readByteArray();
            } else if (!entry.skipField(tag)) {
                return;
            }
        }
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    private static SVGAVideoEntity readParams(CodedInputStream params) throws IOException {
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (!params.isAtEnd()) {
            int tag = params.readTag();
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    width = params.readFloat();
                    break;
                case 2:
                    height = params.readFloat();
                    break;
                case 3:
                    fps = params.readInt32();
                    break;
                case 4:
                    frames = params.readInt32();
                    break;
                default:
                    if (!params.skipField(tag)) {
                        return null;
                    }
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated");
                }
                out.write(buffer, 0, n);
            }
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
