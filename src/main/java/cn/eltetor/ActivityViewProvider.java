/*
 * Declares one method that returns a Recognizer for a given Activity.
 */
package cn.eltetor;

import android.app.Activity;

public interface ActivityViewProvider {
    Recognizer getPageView(Activity activity);
}
