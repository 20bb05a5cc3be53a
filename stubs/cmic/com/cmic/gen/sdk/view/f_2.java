// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told about clicks on the login button (obfuscated names kept: a = not allowed yet, b = login
// starts).
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface f_2 {
    void a(Context context, JSONObject jsonObject);

    void b(Context context, JSONObject jsonObject);
}
