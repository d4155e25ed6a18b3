package cn.eltetor;

import android.content.Context;

/**
 * Keeps the account that was just registered on this device (id, name, phone, sex), so that the
 * login page can offer it; the user still signs in with it.
 */
public final class AccountStore {

    private static final String KEY_ID = "register_account_id";
    private static final String KEY_USERNAME = "register_account_username";
    private static final String KEY_PHONE = "register_account_phone";
    private static final String KEY_SEX = "register_account_sex";

    private AccountStore() {
    }

    public static void saveAccount(String id, String username, String phone, int sex) {
        Context context = ActivityUtils.getContext();
        if (context == null) {
            return;
        }
        SpUtils.putString(context, KEY_ID, id);
        SpUtils.putString(context, KEY_USERNAME, username);
        SpUtils.putString(context, KEY_PHONE, phone);
        SpUtils.putInt(context, KEY_SEX, sex);
    }

    /**
     * The phone of the account registered here last, or null.
     */
    public static String getPhone() {
        Context context = ActivityUtils.getContext();
        return context == null ? null : SpUtils.getString(context, KEY_PHONE);
    }
}
