/*
 * Wraps a login response that has a numeric code and a message. Its nested data object carries the
 * token string returned to the client.
 */
package com.sollevia.syncclass.bean.result.login;

public class TokenBean {

    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        public String token;

        public String getToken() {
            return token;
        }
    }
}
