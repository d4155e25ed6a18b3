package net.dravator.pay.ali;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.gx.city.MaybeNull;

import java.util.Map;

/**
 * Kept from shrinking so the class and its accessors keep their names at runtime.
 */
@Keep
public final class PayResult {

    private String resultStatus = null;
    private String result = null;
    private String memo = null;

    /**
     * A null or empty map leaves all three fields null; unknown keys are ignored and a matching
     * key may itself map to null.
     */
    public PayResult(@MaybeNull Map<String, String> rawResult) {
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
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
        return "resultStatus={" + resultStatus + "}; memo={"
                + memo + "}; result={" + result + "}";
    }

    /**
     * @return the result status
     */
    @MaybeNull
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    @MaybeNull
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    @MaybeNull
    public String getResult() {
        return result;
    }

}
