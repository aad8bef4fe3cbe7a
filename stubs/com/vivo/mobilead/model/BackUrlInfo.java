// Stand-in for the vivo ad SDK (not the SDK; no network): where a landing page returns to; nothing opens here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
