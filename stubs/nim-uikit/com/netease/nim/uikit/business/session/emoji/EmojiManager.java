// Stand-in for the NetEase NIM UI kit, which no registry serves: the emoji set: a small built-in table of tags and the
// emoji characters shown for them (no art is fetched).
package com.netease.nim.uikit.business.session.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmojiManager {
    private static final String[][] TABLE = {
            {"[smile]", "\uD83D\uDE42"}, {"[grin]", "\uD83D\uDE01"}, {"[laugh]", "\uD83D\uDE02"},
            {"[wink]", "\uD83D\uDE09"}, {"[blush]", "\uD83D\uDE0A"}, {"[love]", "\uD83D\uDE0D"},
            {"[kiss]", "\uD83D\uDE18"}, {"[tongue]", "\uD83D\uDE1B"}, {"[cool]", "\uD83D\uDE0E"},
            {"[think]", "\uD83E\uDD14"}, {"[neutral]", "\uD83D\uDE10"}, {"[sleepy]", "\uD83D\uDE34"},
            {"[sad]", "\uD83D\uDE1E"}, {"[cry]", "\uD83D\uDE2D"}, {"[angry]", "\uD83D\uDE20"},
            {"[shock]", "\uD83D\uDE31"}, {"[shy]", "\uD83D\uDE33"}, {"[sweat]", "\uD83D\uDE05"},
            {"[hug]", "\uD83E\uDD17"}, {"[clap]", "\uD83D\uDC4F"}, {"[ok]", "\uD83D\uDC4C"},
            {"[thumbsup]", "\uD83D\uDC4D"}, {"[pray]", "\uD83D\uDE4F"}, {"[heart]", "\u2764\uFE0F"},
            {"[broken]", "\uD83D\uDC94"}, {"[rose]", "\uD83C\uDF39"}, {"[gift]", "\uD83C\uDF81"},
            {"[cake]", "\uD83C\uDF82"}, {"[sun]", "\u2600\uFE0F"}, {"[moon]", "\uD83C\uDF19"},
            {"[fire]", "\uD83D\uDD25"}, {"[party]", "\uD83C\uDF89"},
    };

    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    private EmojiManager() {
    }

    /** Loads the table (once). */
    public static synchronized void loadEmjSource() {
        if (!ENTRIES.isEmpty()) {
            return;
        }
        for (String[] row : TABLE) {
            ENTRIES.put(row[0], new Entry(row[0], row[1]));
        }
    }

    public static synchronized List<Entry> getDefaultEntries() {
        loadEmjSource();
        return Collections.unmodifiableList(new ArrayList<>(ENTRIES.values()));
    }

    public static synchronized int getDisplayCount() {
        loadEmjSource();
        return ENTRIES.size();
    }

    /** The emoji character for a tag, or null when the tag is not in the set. */
    public static synchronized String getUnicode(String tag) {
        loadEmjSource();
        Entry e = ENTRIES.get(tag);
        return e == null ? null : e.getUnicode();
    }
}
