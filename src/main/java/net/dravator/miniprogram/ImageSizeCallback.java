package net.dravator.miniprogram;

import android.app.Activity;
import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageSizeCallback implements ValueCallback {
    public final BaseWebViewFragment2 owner;

    public ImageSizeCallback(BaseWebViewFragment2 baseWebViewFragment) {
        this.owner = baseWebViewFragment;
    }

    public final void onReceiveValue(Object obj) {
        try {
            String str = (String) obj;
            // evaluateJavascript returns a JSON-encoded string; a quoted value is unwrapped and
            // its escaped quotes restored before parsing.
            if (str != null && str.startsWith("\"") && str.endsWith("\"")) {
                str = str.substring(1, str.length() - 1).replace("\\\"", "\"");
            }
            JSONObject jSONObject = new JSONObject(str);
            if (!jSONObject.has("error")) {
                if (jSONObject.has("width") && jSONObject.has("height")) {
                    int i = jSONObject.getInt("width");
                    int i2 = jSONObject.getInt("height");
                    BaseWebViewFragment2 baseWebViewFragment = this.owner;
                    Activity activity = baseWebViewFragment.activity;
                    // Zero or negative sizes, or a detached fragment, leave the orientation
                    // unchanged.
                    if (i2 > 0 && i > 0 && activity != null) {
                        // Wider than tall: landscape (6), otherwise portrait (7)
                        int orientation = ((float) i) / ((float) i2) > 1.0f ? 6 : 7;
                        activity.setRequestedOrientation(orientation);
                        // Marks the video as landscape so the sensor listener keeps rotating even
                        // with auto-rotate off; state 1 means landscape, 0 portrait.
                        boolean landscape = orientation == 6;
                        FullscreenContainer fullscreenContainer = baseWebViewFragment.fullscreenContainer;
                        fullscreenContainer.landscapeVideo = landscape;
                        fullscreenContainer.orientation = landscape ? 1 : 0;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
    }
}
