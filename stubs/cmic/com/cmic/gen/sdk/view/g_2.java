// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told when the authorization page opens (obfuscated name kept).
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface g_2 {
    void a(String resultCode, JSONObject jsonObject);
}
