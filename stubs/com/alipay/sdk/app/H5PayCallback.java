// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay client or pay service is there, and the real
// SDK would call out to its servers; every payment answers unpaid.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
