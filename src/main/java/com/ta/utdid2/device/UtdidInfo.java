package com.ta.utdid2.device;

/**
 * The device id (utdid) as handed out by UtdidInfoProvider.
 */
public class UtdidInfo {
    private final String utdid;

    public UtdidInfo(String utdid) {
        this.utdid = utdid;
    }

    public String getUtdid() {
        return utdid;
    }
}
