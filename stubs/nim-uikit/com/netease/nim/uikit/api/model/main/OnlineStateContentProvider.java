// Stand-in for the NetEase NIM UI kit, which no registry serves: the app's texts for a contact's online state.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    /** Short text, for lists. */
    String getSimpleDisplay(String account);

    /** Longer text, for a chat's title bar. */
    String getDetailDisplay(String account);
}
