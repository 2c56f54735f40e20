/*
 * Holds one url String, with a getter but no setter.
 */
package com.sollevia.syncclass.bean.result.mine;

public class ImageUploadBean {

    public String url;

    public String getUrl() {
        return url;
    }

}
