/*
 * Response envelope with no payload, holding only the numeric code and the message.
 */
package com.sollevia.syncclass.bean.net;

public class BaseMessageBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
