/*
 * Copies the resultStatus, result and memo entries of a raw payment result map into three fields.
 * A field stays null when its entry is missing, and toString prints all three.
 */
package net.dravator.pay.ali.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import java.util.Map;

@Keep
public final class PayResult {

    private String resultStatus = null;
    private String result = null;
    private String memo = null;

    /**
     * A null or empty map leaves all three fields null. Keys must match exactly, and any other key
     * is ignored.
     */
    public PayResult(@Nullable Map<String, String> rawResult) {
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                this.resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                this.result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                this.memo = rawResult.get(key);
            }
        }
    }

    @Nullable
    public String getMemo() {
        return memo;
    }

    @Nullable
    public String getResult() {
        return result;
    }

    @Nullable
    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // A null field prints as the text null; for example, an empty map gives
        // resultStatus={null}; memo={null}; result={null}.
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatus).append("}; ")
            .append("memo={").append(memo).append("}; ")
            .append("result={").append(result).append("}");
        return sb.toString();
    }
}
