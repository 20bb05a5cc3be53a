// Stand-in for the risk-control SDK com.sdk.engine (vendor unknown, no registry serves it): receives the answer to a token request.
package com.sdk.engine;

public interface TokenCallback {
    void onResult(TokenInfo info);
}
