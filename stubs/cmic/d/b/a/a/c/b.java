// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): receives the answer to a phone-info or login request (obfuscated names kept: b =
// GenTokenListener, a = onGetTokenComplete).
package d.b.a.a.c;

import org.json.JSONObject;

public interface b {
    void a(int requestCode, JSONObject result);
}
