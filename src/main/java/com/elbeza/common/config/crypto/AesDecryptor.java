/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using the given key bytes and an
 * initialization vector of zero bytes one cipher block long. decrypt decodes the Base64 and hands
 * the bytes to decryptBytes, which builds a fresh Cipher through createCipher on each call, and
 * then turns the plain bytes into a UTF-8 string.
 */
package com.elbeza.common.config.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    protected final byte[] key;

    public AesDecryptor(byte[] keyData) {
        this.key = keyData;
    }

    public AesDecryptor(String secretKey) {
        // The string key becomes its UTF-8 bytes; AES accepts only 16, 24 or 32 key bytes, and
        // cipher init throws otherwise.
        this(secretKey.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] createZeroIv(final Cipher cipher) {
        return new byte[cipher.getBlockSize()];
    }

    /**
     * 解密字符串数据
     *
     * @param encryptedData Base64编码的加密数据
     * @return 解密后的字符串
     * @throws IllegalArgumentException 解密失败时抛出
     */
    public String decrypt(String encryptedData) {
        // Base64 decoding runs outside the try, so malformed Base64 surfaces from here without the
        // wrapping below.
        byte[] byteData = Base64.decode(encryptedData, Base64.DEFAULT);
        byte[] decryptedData;
        try {
            decryptedData = decryptBytes(byteData);
        } catch (Exception error) {
            throw new IllegalArgumentException("对数据进行AES解密时出错：", error);
        }
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    /**
     * 解密字节数据
     *
     * @param byteArray 加密的字节数据
     * @return 解密后的字节数据
     * @throws GeneralSecurityException 解密过程中的安全异常
     */
    public byte[] decryptBytes(final byte[] byteArray) throws GeneralSecurityException {
        final Cipher cipher = createCipher(key, Cipher.DECRYPT_MODE);
        return cipher.doFinal(byteArray);
    }

    /**
     * 创建AES Cipher实例
     *
     * @param key  密钥
     * @param mode Cipher模式 (ENCRYPT_MODE 或 DECRYPT_MODE)
     * @return 配置好的Cipher实例
     * @throws GeneralSecurityException 创建过程中的安全异常
     */
    protected Cipher createCipher(final byte[] key, final int mode) throws GeneralSecurityException {
        final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        final IvParameterSpec ivSpec = new IvParameterSpec(createZeroIv(cipher));
        cipher.init(mode, skeySpec, ivSpec);
        return cipher;
    }
}
