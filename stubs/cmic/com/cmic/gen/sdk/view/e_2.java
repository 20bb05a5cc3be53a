// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told when the privacy check box changes (obfuscated name kept).
package com.cmic.gen.sdk.view;

public interface e_2 {
    void a(boolean checked);
}
