/*
 * Plain holder for a reply made of a message, an integer code and an AuthData payload holding two
 * strings. Unlike the classes beside it, it neither extends BaseResponse nor implements
 * Parcelable, so it cannot go into a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

public class SjActivityResponse {

    private String msg;
    private int code;
    private AuthData data;


    public static class AuthData {

        /**
         * The fields keep underscore names while the accessors use camel case. Code that reads
         * fields by name sees joint_token and request_key, not the accessor names.
         */
        private String joint_token;
        private String request_key;

        public String getJointToken() {
            return joint_token;
        }

        public void setJointToken(String jointToken) {
            this.joint_token = jointToken;
        }

        public String getRequestKey() {
            return request_key;
        }

        public void setRequestKey(String requestKey) {
            this.request_key = requestKey;
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AuthData getData() {
        return data;
    }

    public void setData(AuthData data) {
        this.data = data;
    }
}
