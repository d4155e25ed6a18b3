package com.dravator.client.bridge.data;

/**
 * A scanned merchant pay code: the merchant's domain, id and type (2: a sub-merchant, with its id).
 * Comes as JSON in the code or from its comma-separated "020" form.
 */
public class BusinessScanResultData {
    private String domain;
    private String merchantId;
    private int merchantType;
    private String subMerchantId;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setSubMerchantId(String subMerchantId) {
        this.subMerchantId = subMerchantId;
    }
}
