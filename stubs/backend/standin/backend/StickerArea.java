/*
 * Stand-in for the outside sticker service the app asks for GIFs (the emoji panel's hot GIFs, the
 * GIFs matching what is typed in the chat), which is not available. Its catalogue is
 * BackendState.stickers (none unless a test sets it): each GIF with its keywords. gif/hot answers
 * limit GIFs of the catalogue from offset, sticker/search those of them one of whose keywords is
 * the keyword typed (case aside), in the service's own form, which the app reads from the raw
 * reply: {data: [{id, filesize, md5, thumb, origin: {gif, w, h}}]}, no envelope. Each GIF's file
 * is a tiny placeholder made here (one circle of a colour of its own, SIZE pixels square), served
 * under sticker/gif/<id>.gif.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class StickerArea implements Area {
    static final int SIZE = 64;

    private BackendState st;
    private BackendServer server;

    @Override
    public void register(BackendServer s) {
        st = s.state();
        server = s;
        s.bare("GET", "gif/hot", r -> page(st.stickers, r));
        s.bare("POST", "sticker/search", r -> {
            String keyword = r.required("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : st.stickers) {
                for (JsonElement k : g.getAsJsonArray("keywords")) {
                    if (keyword.equalsIgnoreCase(k.getAsString())) {
                        found.add(g);
                        break;
                    }
                }
            }
            return page(found, r);
        });
        s.files("sticker/gif/", "image/gif", name -> {
            for (JsonObject g : st.stickers) {
                if (name.equals(g.get("id").getAsString() + ".gif")) return gif(g);
            }
            return null;
        });
    }

    /** The GIFs from offset, at most limit of them. */
    private JsonElement page(List<JsonObject> gifs, BackendRequest r) {
        int offset = Math.max(0, r.intOr("offset", 0));
        int limit = r.intOr("limit", 20);
        JsonArray data = new JsonArray();
        for (int i = offset; i < gifs.size() && i < offset + limit; i++) {
            JsonObject g = gifs.get(i);
            byte[] file = gif(g);
            JsonObject origin = new JsonObject();
            origin.addProperty("gif", server.baseUrl() + "sticker/gif/" + g.get("id").getAsString() + ".gif");
            origin.addProperty("w", String.valueOf(SIZE));
            origin.addProperty("h", String.valueOf(SIZE));
            JsonObject d = new JsonObject();
            d.addProperty("id", g.get("id").getAsString());
            d.addProperty("filesize", String.valueOf(file.length));
            d.addProperty("md5", md5(file));
            d.add("thumb", origin.deepCopy());
            d.add("origin", origin);
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The placeholder file of a GIF: a circle of the GIF's own colour on white. */
    private static byte[] gif(JsonObject g) {
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_BYTE_INDEXED);
        Graphics2D d = img.createGraphics();
        d.setColor(Color.WHITE);
        d.fillRect(0, 0, SIZE, SIZE);
        d.setColor(Color.getHSBColor(Math.floorMod(g.get("id").getAsString().hashCode(), 12) / 12f, 0.7f, 0.9f));
        d.fillOval(4, 4, SIZE - 8, SIZE - 8);
        d.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "gif", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
