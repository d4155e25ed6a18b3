/*
 * Hands non-web links from an Activity to other installed apps. openExternal returns false for
 * URLs the pattern treats as web, inline or script links, leaving them to the caller. Any other
 * URL is parsed as an intent URI, restricted, and started. If nothing resolves, it falls back to
 * the store page of the intent's package.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class ExternalLinkOpener {
    public static final Pattern URL_SCHEME_PATTERN;
    public final Activity activity;

    public ExternalLinkOpener(Activity activity) {
        this.activity = activity;
    }

    public final boolean openExternal(String url) {
        Intent parsedIntent;
        // False means the link is not handled here. Matching covers http, https, ftp and file
        // URLs; inline, data, about and javascript links; and any text with a colon followed later
        // by @.
        if (URL_SCHEME_PATTERN.matcher(url.toLowerCase()).matches()) {
            return false;
        }
        try {
            // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: links become full intents. A parse
            // failure still returns true, consuming the link.
            parsedIntent = Intent.parseUri(url, 1);
        } catch (URISyntaxException exception) {
            return true;
        }
        // BROWSABLE plus cleared component, selector and URI-grant flags stop the link from naming
        // an exact target component or passing URI permissions.
        parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        parsedIntent.setComponent(null);
        parsedIntent.setSelector(null);
        parsedIntent.setFlags(parsedIntent.getFlags()
                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        if (this.activity.getPackageManager().resolveActivity(parsedIntent, 0) == null) {
            String packageName = parsedIntent.getPackage();
            if (packageName != null) {
                // Nothing installed handles the intent; open the package's store page instead
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                }
            }
        } else {
            // Start failures are ignored, so true is returned whether or not anything opened.
            try {
                this.activity.startActivity(parsedIntent);
            } catch (ActivityNotFoundException exception) {
            } catch (Exception exception2) {
            }
        }
        return true;
    }

    static {
        Pattern compile = Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");
        URL_SCHEME_PATTERN = compile;
    }
}
