// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told when the authorization page opens.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject jsonObject);
}
