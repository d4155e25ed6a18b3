// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay client or pay service is there, and the real
// SDK would call out to its servers; every payment answers unpaid.
package com.alipay.sdk.util;

/** What a web page's payment ended with: its result code and the address to go back to. */
public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
