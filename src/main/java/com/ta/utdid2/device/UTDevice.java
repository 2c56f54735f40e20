/*
 * Returns a device utdid string, falling back to a fixed placeholder of 24 'f' characters when
 * none is usable; one path goes through UtdidInfoProvider, the other reads UtdidStore directly,
 * and the deprecated methods forward to them.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.base.util.StringUtils;

public class UTDevice {
    /**
     * Returns the stored utdid, or a placeholder of all 'f' characters when none is available.
     */
    public static String resolveUtdid(Context context) {
        UtdidInfo item = UtdidInfoProvider.provide(context);
        // The null check on item comes first so getUtdid is never called on a missing result.
        return (item == null || StringUtils.isEmpty(item.getUtdid()))?"ffffffffffffffffffffffff":item.getUtdid();
    }

    public static String resolveUtdidForUpdate(Context context) {
    	// Skips the provider and reads the UtdidStore instance directly, with the same placeholder
    	// fallback.
    	String utdid = UtdidStore.getInstance(context).getUtdid();
        return (utdid == null || StringUtils.isEmpty(utdid))?"ffffffffffffffffffffffff":utdid;
    }

    /**
     * 兼容老接口，不建议采用
     */
    @Deprecated
    public static String getUtdid(Context context) {
        return resolveUtdid(context);
    }

    /**
     * 兼容老接口，不建议采用
     */
    @Deprecated
    public static String getUtdidForUpdate(Context context) {
        return resolveUtdidForUpdate(context);
    }
    

}
