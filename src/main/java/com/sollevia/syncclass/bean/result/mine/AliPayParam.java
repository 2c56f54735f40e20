/*
 * Carries the Alipay order data as one string from the server.
 */
package com.sollevia.syncclass.bean.result.mine;

public class AliPayParam {

    public String data;

    public String getData() {
        return data;
    }
}
