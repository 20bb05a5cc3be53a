// Stand-in for the NetEase NIM UI kit, which no registry serves: shows emoji tags in text as their emoji characters.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MoonUtil {
    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]{1,16}\\]");
    private static final Pattern A_TAG = Pattern.compile("<a\\s+href=[\"']([^\"']*)[\"'][^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE);

    private MoonUtil() {
    }

    /** value with every known emoji tag replaced by its emoji character. */
    public static SpannableStringBuilder replaceEmoticons(Context context, CharSequence value) {
        SpannableStringBuilder out = new SpannableStringBuilder(value == null ? "" : value);
        Matcher m = TAG.matcher(out.toString());
        int shift = 0;
        while (m.find()) {
            String unicode = EmojiManager.getUnicode(m.group());
            if (unicode != null) {
                out.replace(m.start() + shift, m.end() + shift, unicode);
                shift += unicode.length() - (m.end() - m.start());
            }
        }
        return out;
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(replaceEmoticons(context, value));
        }
    }

    /** As identifyFaceExpression, and <a href="url">label</a> tags become link spans on label. */
    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        SpannableStringBuilder out = new SpannableStringBuilder();
        String text = value == null ? "" : value;
        Matcher m = A_TAG.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(replaceEmoticons(context, text.substring(last, m.start())));
            int start = out.length();
            out.append(replaceEmoticons(context, m.group(2)));
            out.setSpan(new URLSpan(m.group(1)), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        out.append(replaceEmoticons(context, text.substring(last)));
        ((TextView) textView).setText(out);
    }

    /** add: insert value at the cursor of an EditText (replacing its selection); otherwise set the text. */
    public static void identifyFaceExpressionSetOrAdd(Context context, TextView textView, String value, int align, boolean add) {
        if (textView == null) {
            return;
        }
        if (add && textView instanceof EditText) {
            EditText edit = (EditText) textView;
            Editable editable = edit.getText();
            int start = Math.max(edit.getSelectionStart(), 0);
            int end = Math.max(edit.getSelectionEnd(), 0);
            editable.replace(Math.min(start, end), Math.max(start, end), value == null ? "" : value);
        } else {
            textView.setText(replaceEmoticons(context, value));
        }
    }
}
