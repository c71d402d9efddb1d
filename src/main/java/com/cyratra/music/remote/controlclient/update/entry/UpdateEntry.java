/*
 * Read-only holder for the reply to the update check, with getters only; any field the reply omits
 * stays null, so callers must allow for a null coding or url.
 */
package com.cyratra.music.remote.controlclient.update.entry;

/**
 * 应用更新服务器返回的数据实体，由 UpdateManager 通过 Gson 解析。
 * coding is "1" when a newer version is available and "0" otherwise (see
 * UpdateManager.Update_Available); edition is the version name, url the apk download address and
 * description the update notes, whose items are separated by "-".
 */
public class UpdateEntry {

    private String coding;

    private String edition;

    private String url;

    private String description;

    public String getCoding() {
        return coding;
    }

    public String getEdition() {
        return edition;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
