package com.fenvanor.util

import java.nio.charset.Charset

/**
 * First letter of a name for letter-indexed lists. A Latin first character gives its upper case.
 * A Chinese first character gives the initial of its pinyin, read from its GB2312 code: the
 * first-level hanzi of GB2312 are ordered by pinyin, so the code falls between the first codes of
 * two initials. Anything else (digits, symbols, second-level hanzi, empty text) gives "#".
 */
open class CharacterParser {

    fun getFirstLetter(text: String?): String {
        if (text.isNullOrEmpty()) return "#"
        val c = text.trim().firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
        val bytes = try {
            c.toString().toByteArray(GB2312 ?: return "#")
        } catch (e: Exception) {
            return "#"
        }
        if (bytes.size < 2) return "#"
        val code = (bytes[0].toInt() and 0xff) * 256 + (bytes[1].toInt() and 0xff)
        if (code < FIRST_CODES[0] || code >= LAST_CODE) return "#"
        var i = FIRST_CODES.size - 1
        while (i > 0 && code < FIRST_CODES[i]) i--
        return LETTERS[i].toString()
    }

    private companion object {
        val GB2312: Charset? = try {
            Charset.forName("GB2312")
        } catch (e: Exception) {
            null
        }

        /** Initials that begin a first-level GB2312 pinyin run (no I, U, V). */
        const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"

        /** GB2312 code of the first hanzi for each letter of LETTERS. */
        val FIRST_CODES = intArrayOf(
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1
        )

        /** One past the last first-level hanzi. */
        const val LAST_CODE = 0xD7FA
    }
}
