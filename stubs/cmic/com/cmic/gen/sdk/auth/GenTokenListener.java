// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): receives the answer to a phone-info or login request.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
