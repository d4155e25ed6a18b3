package com.dravator.client.auto;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Signed-in addresses of cloud platform pages: the user's fields, signed by the app's server, go
 * along as query parameters so the page signs the user in itself.
 */
public final class AutoLogin {

    private AutoLogin() {
    }

    /**
     * The page address with each field of user (userId, nickname, phone, sign, nonce, timestamp)
     * added as a query parameter; empty fields are left out. An empty address stays empty.
     */
    public static String loginZG(JsonObject user, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && !value.isJsonNull() && !TextUtils.isEmpty(value.getAsString())) {
                builder.appendQueryParameter(entry.getKey(), value.getAsString());
            }
        }
        return builder.build().toString();
    }
}
