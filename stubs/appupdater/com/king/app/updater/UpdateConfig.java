// Stand-in for AppUpdater (com.king.app.updater), which no registry serves: the
// download settings.
package com.king.app.updater;

public class UpdateConfig {

    private String url;
    private String apkName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
