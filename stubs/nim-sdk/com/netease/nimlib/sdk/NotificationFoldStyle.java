// Stand-in for the NetEase NIM IM SDK, which no registry serves: how status bar notifications are folded.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
