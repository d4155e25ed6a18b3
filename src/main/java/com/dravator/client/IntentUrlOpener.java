package com.dravator.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class IntentUrlOpener {

    public static final Pattern URL_PATTERN = Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    public final Activity activity;

    public IntentUrlOpener(Activity activity) {
        this.activity = activity;
    }

    /**
     * URL_PATTERN covers web, data and javascript schemes and anything with a colon before an @,
     * such as 'mailto:a@b'. Every other input returns true, meaning handled, even when parsing
     * fails or nothing opens. urlString must not be null.
     */
    public final boolean openIntentUrl(String urlString) {
        // URLs matched by the pattern are not handled here
        if (URL_PATTERN.matcher(urlString.toLowerCase()).matches()) return false;

        Intent intent = null;
        try {
            intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }
        // With component and selector cleared, only the intent's action, data and package decide
        // which activity is resolved.
        intent.setComponent(null);
        intent.setSelector(null);

        ResolveInfo resolve = activity.getPackageManager().resolveActivity(intent, 0);
        if (resolve == null) {
            String packageName = intent.getPackage();
            if (packageName != null) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignore) {
                }
            }
        } else {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // We resolved the activity earlier, so this should not happen.
            } catch (Exception e) {
            }
        }
        return true;
    }

}
