/*
 * Wraps a single token string; toString prints it in quotes, showing token='null' when unset.
 */
package com.fenvanor.call.bean;

import androidx.annotation.NonNull;

public class TokenData {
    public String token;

    @NonNull
    @Override
    public String toString() {
        return "TokenData{" +
                "token='" + token + '\'' +
                '}';
    }
}
