/*
 * Helpers for TextView and View that set text from strings, string resources or nullable values,
 * resolve color resources, and change alpha or visibility for several views at once. Colored text
 * goes from StrAndColor pairs through buildColoredHtml into a string of font tags, which
 * setHtmlText parses with HtmlCompat in legacy mode. setHighlightText feeds that path by splitting
 * a string around the part to highlight.
 */
@file:JvmName("TextViewUtils")

package com.elbeza.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * 设置文本（为空隐藏此view）
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text ?: ""
    // Visibility is judged on the trimmed text, so whitespace-only text is still set but hides the
    // view.
    this.visibility = if (TextUtils.isEmpty(this.text.toString().trim())) View.GONE else View.VISIBLE
}

fun getColor(context: Context?,@ColorRes color: Int): Int {
    return ContextCompat.getColor(context.getAppContext(),color)
}
fun View.getColor(@ColorRes colorResId: Int): Int = getColor(context, colorResId)

fun buildColoredHtml(vararg pairs: StrAndColor): String {
    var htmlStr = ""

    pairs.forEach {
        // A pair with an empty color gets a bare font tag and keeps the TextView's own color. Text
        // is inserted as given, without escaping.
        val str = if(TextUtils.isEmpty(it.getColor())) "<font>${it.getText()}</font>"  else "<font color = '${it.getColor()}'>${it.getText()}</font>"
        htmlStr += str
    }
    return htmlStr
}


fun View.setBackgroundColorRes(@ColorRes colorResId: Int) {
    this.setBackgroundColor(this.getColor(colorResId))
}

fun TextView.setMaxLength(number: Int) {
    // Zero or a negative value leaves the current filters alone. A positive value replaces all
    // existing input filters with one length filter.
    if(number>0) {
        this.filters = arrayOf(InputFilter.LengthFilter(number))
    }
}

fun TextView.setTextStyle(pos:Int) {
    this.typeface = when(pos){
         1->{
             Typeface.defaultFromStyle(Typeface.BOLD)
         }
        2->{
            Typeface.defaultFromStyle(Typeface.ITALIC)
        }
        3->{
            Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
        }
        else->{
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
fun setTransparent(vararg views: View) {
    views.forEach {
        it.alpha = 0f
    }
}

fun setOpaque(vararg views: View) {
    views.forEach {
        it.alpha = 1f
    }
}

fun setGone(vararg views: View) {
    views.forEach {
        it.visibility = View.GONE
    }
}

fun setVisible(vararg views: View) {
    views.forEach {
        it.visibility = View.VISIBLE
    }
}


fun View.getColor2(@ColorRes colorResId: Int): Int = getColor(context, colorResId)

fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
    this.setTextColor(this.getColor(colorResId))
}

fun Context?.getStringRes(@StringRes stringResId: Int): String {
    try {
        return getAppContext().resources.getString(stringResId)
    } catch (e: Exception) {
        e.printException("TextUtils")
    }
    return ""
}

fun TextView.setTextColorHex(color: String) {
    setTextColor(Color.parseColor(color))
}

fun TextView.setTextRes(@StringRes stringResId: Int) {
    this.text = this.context.getStringRes(stringResId)
}

fun TextView.setTextValue(charSequence: Any?) {
    // An Int is used as a string resource id via setText(Int). Any type other than null, Int or
    // String leaves the text unchanged.
    when(charSequence) {
        null->{
            this.setTextString("")
        }
        is Int->{
            this.setText(charSequence)
        }
        is String-> {
            this.setTextString(charSequence)
        }
    }
}

fun TextView.setTextString(text: String?) {
    this.text = text ?: ""
}


fun TextView.setTextResWithSuffix(@StringRes stringResId: Int, afterString: String) {
    this.setConcatText(this.context.getStringRes(stringResId), afterString)
}

fun TextView.appendTextRes(text:String?,@StringRes suffix: Int) {
    this.setConcatText(text,this.context.getStringRes(suffix))
}

fun TextView.setConcatText(prefix:String?,suffix: String?) {
    // A null prefix clears the text. A null suffix is appended as the literal "null".
    this.text = if(prefix==null) "" else  prefix + suffix
}

fun TextView.setTextAndToggleVisibility(text: String?,view: View) {
    this.text = text ?: ""
    view.visibility = if (TextUtils.isEmpty(this.text.toString().trim())) View.GONE else View.VISIBLE
}

fun TextView.setTextWithWrapRes(text: String?,@StringRes prefix: Int, @StringRes suffix: Int) {
    this.setTextWrapped(text,this.context.getStringRes(prefix),this.context.getStringRes(suffix))
}

fun TextView.setTextWrapped(text: String?, prefix: String?, suffix: String?) {
    var midStr = if(prefix==null) "" else prefix
    midStr += text
    val lastStr = suffix?: ""
    // Null text clears the view even when a prefix or suffix is given. A null prefix or suffix
    // becomes "".
    this.text = if(text==null) "" else  midStr + lastStr
}

/**
 * 字符串分割高亮显示
 * @param allStr 全字符数
 * @param colors 全字符默认颜色
 * @param strData 将要高亮字符串
 * @param strColor 高亮显示颜色
 */
fun TextView.setHighlightText(allStr:String, @ColorRes colors:Int, strData:String, @ColorRes strColor:Int) {
    //设置多个指定内容高色显示
    val headerArray = allStr.replace("\n","<br>").split(strData)
    // Two parts mean strData occurs exactly once, so the text is rebuilt as before, highlight,
    // after. Example: "Pay 5 now" split on "5" gives "Pay " and " now". Newlines become <br> first
    // because the result is parsed as HTML.
    if(headerArray.size==2) {
        this.setColoredText(
            StrAndColor().apply { setText(headerArray[0]);setColor(ColorUtils.getHexColor(colors)) },
            StrAndColor().apply { setText(strData);setColor(ColorUtils.getHexColor(strColor)) },
            StrAndColor().apply { setText(headerArray[1]);setColor(ColorUtils.getHexColor(colors)) })
    } else {
        // Otherwise only the first part is kept, followed by the highlight. With no match the
        // whole text is shown with strData appended; with several matches, everything after the
        // first is dropped.
        if(headerArray.isNotEmpty()) {
            this.setColoredText(StrAndColor().apply { setText(headerArray[0]);setColor(ColorUtils.getHexColor(colors)) },
                StrAndColor().apply { setText(strData);setColor(ColorUtils.getHexColor(strColor)) })
        }
    }
}

fun TextView.setColoredText(vararg pairs: StrAndColor) {
    this.setHtmlText(buildColoredHtml(*pairs))
}

fun TextView.setHtmlText(string: String) {
    this.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
