package cn.eltetor;

/**
 * A phone number stored with other characters (spaces, dashes, a leading +) as its digits alone.
 */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    public static String format(String phone) {
        return phone == null ? null : phone.replaceAll("\\D", "");
    }
}
