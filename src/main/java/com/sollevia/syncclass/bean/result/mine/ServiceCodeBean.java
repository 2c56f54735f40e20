/*
 * Holds a single service_code String with a pass-through getter and setter. The value stays null
 * until set.
 */
package com.sollevia.syncclass.bean.result.mine;

public class ServiceCodeBean {
    public String service_code;

    public String getService_code() {
        return service_code;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }
}
