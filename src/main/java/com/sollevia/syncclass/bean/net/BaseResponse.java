/*
 * Generic response envelope unwrapped by RxHelper.wrap, where code 1 means success and data
 * carries the payload of type T.
 */
package com.sollevia.syncclass.bean.net;

public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
