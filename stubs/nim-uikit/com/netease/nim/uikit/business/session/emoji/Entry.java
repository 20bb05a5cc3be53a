// Stand-in for the NetEase NIM UI kit, which no registry serves: one emoji: its text tag and the character shown for it.
package com.netease.nim.uikit.business.session.emoji;

public class Entry {
    private final String text;
    private final String unicode;

    public Entry(String text, String unicode) {
        this.text = text;
        this.unicode = unicode;
    }

    /** The tag written into messages, e.g. "[smile]". */
    public String getText() {
        return text;
    }

    /** The emoji character the tag is shown as. */
    public String getUnicode() {
        return unicode;
    }

    @Override
    public String toString() {
        return text + "=" + unicode;
    }
}
