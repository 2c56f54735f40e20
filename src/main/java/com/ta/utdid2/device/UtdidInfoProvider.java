package com.ta.utdid2.device;

import android.content.Context;

/**
 * Hands out the device id kept by UtdidStore.
 */
public class UtdidInfoProvider {
    public static UtdidInfo provide(Context context) {
        return new UtdidInfo(UtdidStore.getInstance(context).getUtdid());
    }
}
