// Stand-in for the China Mobile one-tap login SDK (vendor jar, no registry serves it): told when the privacy check box changes.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
