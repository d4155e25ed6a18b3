/*
 * Fixed SDK configuration: it reports version "5.0.0", is always enabled, and builds its extra
 * parameters from "cashier" and "gentid".
 */
package cn.eltetor;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierSdkConfig extends BaseSdkConfig {
    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public JSONObject getExtraParams() throws JSONException {
        return BaseSdkConfig.buildParams("cashier", "gentid");
    }
}
