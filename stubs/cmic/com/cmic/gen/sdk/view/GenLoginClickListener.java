// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told about clicks on the login button.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickComplete(Context context, JSONObject jsonObject);

    void onLoginClickStart(Context context, JSONObject jsonObject);
}
