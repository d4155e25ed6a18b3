package cn.eltetor;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UnicodeUnescaper {

    public static final Pattern UNICODE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(final String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        Matcher matcher = UNICODE_PATTERN.matcher(input);

        StringBuilder output = null;
        // Advances only past replaced matches, so skipped text is copied along with the next
        // segment.
        int previousStart = 0;

        while (matcher.find()) {
            if (output == null) {
                output = new StringBuilder();
            }

            int start = matcher.start();

            // count the backslashes before the match; an even count means the match itself is escaped
            int rat = start;
            while (rat >= 0 && input.charAt(rat) == '\\')
                rat--;

            if ((start - rat) % 2 == 0)
                continue;

            String match = matcher.group();
            match = match.substring(2);

            int unicode = Integer.parseInt(match, 16);

            output.append(input, previousStart, matcher.start());
            // A decoded backslash is written doubled.
            if (unicode == (int) '\\')
                output.append("\\\\");
            else
                output.append(Character.toChars(unicode));
            previousStart = matcher.end();
        }

        if (output != null) {
            if (previousStart < matcher.regionEnd()) {
                output.append(input, previousStart, matcher.regionEnd());
            }

            return output.toString();
        } else {
            return input;
        }
    }
}
