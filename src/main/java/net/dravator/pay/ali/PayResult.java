/*
 * Copies the "resultStatus", "result" and "memo" entries of a payment result map into three
 * nullable fields, which are exposed through getters and toString.
 */
package net.dravator.pay.ali;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import java.util.Map;

@Keep
public final class PayResult {

    private String resultStatus = null;
    private String result = null;
    private String memo = null;

    public PayResult(@Nullable Map<String, String> rawResult) {
        // A null or empty map leaves all three fields null.
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        // Keys must match exactly, including case, and any other key is ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

    }

    @Override
    public String toString() {
        // Absent fields print as the text null inside the braces.
        return "resultStatus={" + resultStatus + "}; memo={"
                + memo + "}; result={" + result + "}";
    }

    /**
     * @return the result status
     */
    @Nullable
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    @Nullable
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    @Nullable
    public String getResult() {
        return result;
    }

}
