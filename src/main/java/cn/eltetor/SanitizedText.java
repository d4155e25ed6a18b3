package cn.eltetor;

import java.util.regex.Pattern;

public class SanitizedText extends StringWrapper{
    public static final Pattern PATTERN = Pattern.compile("");

    public SanitizedText(CharSequence uri) {
        super(sanitize(ByteCodec.asString(uri)));
    }


    /**
     * Replaces matches of {@link #PATTERN} in the given text with an empty string.
     */
    public static String sanitize(String uri) {
        if (null != uri && uri.contains("")) {
            uri = RegexUtils.replaceAll(uri, PATTERN, "");

        }
        return uri;
    }
}
