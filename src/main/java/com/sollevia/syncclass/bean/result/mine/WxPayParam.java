/*
 * Holds the WeChat Pay parameters returned by the server for one order: app id, nonce, package,
 * partner id, prepay id, sign and timestamp, all as strings.
 */
package com.sollevia.syncclass.bean.result.mine;

import com.google.gson.annotations.SerializedName;

public class WxPayParam {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String appid;
        public String noncestr;
        /**
         * package is a Java keyword, so the JSON key "package" is mapped onto the field packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
