// Stand-in for the NetEase NIM UI kit, which no registry serves: the UI kit's options.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Folder for the kit's cached images, audio and logs. */
    public String appCacheDir;
    /** Whether message panels listen for P2P read receipts. */
    public boolean shouldHandleReceipt = true;
}
