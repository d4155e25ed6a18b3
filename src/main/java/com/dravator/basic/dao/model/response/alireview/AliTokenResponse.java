package com.dravator.basic.dao.model.response.alireview;

import com.dravator.basic.common.base.BaseResponse;

/**
 * A token for the cloud review service, kept locally until its credentials expire.
 */
public class AliTokenResponse extends BaseResponse {

    private Credentials credentials;

    public AliTokenResponse() {
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * The temporary credentials of the token and when they expire.
     */
    public static class Credentials {

        private String expiration;

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }

}
