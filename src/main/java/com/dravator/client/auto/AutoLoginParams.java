package com.dravator.client.auto;

/**
 * What a cloud platform page asks of the app to sign its user in: the platform application and the
 * page to return to once signed in.
 */
public class AutoLoginParams {
    private String application;
    private String ryredirect;

    public AutoLoginParams() {
    }

    public AutoLoginParams(String application, String ryredirect) {
        this.application = application;
        this.ryredirect = ryredirect;
    }

    public String getApplication() {
        return application;
    }

    public String getRyredirect() {
        return ryredirect;
    }
}
