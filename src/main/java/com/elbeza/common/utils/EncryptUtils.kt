/*
 * Computes SHA-1 digests of text as hex strings through one private helper, turning null input or
 * any failure into an empty string.
 */
@file:JvmName("EncryptUtils")

package com.elbeza.common.utils

import java.security.MessageDigest

/**
 * 获取SHA-1加密串
 *
 * @param text 文本
 * @return SHA-1加密串
 */
fun sha1(text: String?):String? {
    return hashString("sha1", text)
}

private fun hashString(algorithm: String, text: String?): String {
    var result: String = ""

    try {
        // A null text skips hashing, so sha1(null) returns "" rather than null.
        if(text!=null) {
            val bytes: ByteArray = MessageDigest.getInstance(algorithm)
                .digest(text.toByteArray())
            result = ByteUtils.bytesToHex(bytes)!!
        }
    } catch (e: Exception) {
        e.printException("EncryptUtilClass")
    }

    return result
}
