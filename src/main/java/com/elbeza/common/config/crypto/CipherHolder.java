/*
 * Hands out one shared AesDecryptor, created from a fixed key string on the first getInstance call
 * and reused afterwards.
 */
package com.elbeza.common.config.crypto;

/**
 * 支持懒加载，如果不用到实例，不会去实例化AesDecryptor
 */
public class CipherHolder {
    protected static AesDecryptor instance;

    /**
     * 获取单例实例。第一次调用时创建。
     */
    public static AesDecryptor getInstance() {
        if (instance == null) {
            // 使用默认key创建解密器实例
            instance = new AesDecryptor("AES_KEY_PLACEHOLDER_32_BYTES_XXX");
        }
        return instance;
    }
}
