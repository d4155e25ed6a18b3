/*
 * Receives a string value through ValueCallback holding a width and height as JSON, and turns the
 * activity to sensor landscape or sensor portrait to match. It also writes the choice into the
 * fragment's FullscreenContainer, which OrientationSensorListener reads: landscapeVideo marks wide
 * content, and orientation becomes 1 for landscape or 0 for portrait.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageSizeCallback implements ValueCallback {
    public final BaseWebViewFragment2 owner;

    public ImageSizeCallback(BaseWebViewFragment2 baseWebViewFragment) {
        this.owner = baseWebViewFragment;
    }

    public final void onReceiveValue(Object value) {
        try {
            String json = (String) value;
            // A value wrapped in double quotes is treated as an escaped JSON string: the outer
            // quotes are dropped and each \" becomes a plain quote, so the quoted text
            // {\"width\":640} becomes {"width":640}.
            if (json != null && json.startsWith("\"") && json.endsWith("\"")) {
                json = json.substring(1, json.length() - 1).replace("\\\"", "\"");
            }
            JSONObject jsonObject = new JSONObject(json);
            // A payload with an error key, or one lacking either width or height, changes nothing.
            if (!jsonObject.has("error")) {
                if (jsonObject.has("width") && jsonObject.has("height")) {
                    int width = jsonObject.getInt("width");
                    int height = jsonObject.getInt("height");
                    BaseWebViewFragment2 baseWebViewFragment = this.owner;
                    Activity activity = baseWebViewFragment.activity;
                    // Zero or negative sizes and a null activity are skipped. For example,
                    // 1920x1080 gives a ratio of 1.78 and so landscape, while a square 500x500
                    // gives exactly 1.0 and so portrait.
                    if (height > 0 && width > 0 && activity != null) {
                        // Wider than tall: sensor landscape, otherwise sensor portrait
                        int orientation = ((float) width) / ((float) height) > 1.0f ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                        activity.setRequestedOrientation(orientation);
                        boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                        FullscreenContainer fullscreenContainer = baseWebViewFragment.fullscreenContainer;
                        fullscreenContainer.landscapeVideo = landscape;
                        fullscreenContainer.orientation = landscape ? 1 : 0;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
