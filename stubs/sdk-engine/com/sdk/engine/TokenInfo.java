// Stand-in for the risk-control SDK com.sdk.engine (vendor unknown, no registry serves it): the answer to a token request (1100 = token issued).
package com.sdk.engine;

public class TokenInfo {
    private final int resultCode;
    private final String token;

    public TokenInfo(int resultCode, String token) {
        this.resultCode = resultCode;
        this.token = token;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }
}
