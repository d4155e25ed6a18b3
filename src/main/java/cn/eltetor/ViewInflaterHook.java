/*
 * Deprecated hook called with a view, its name, a context and attributes, which returns a View.
 */
package cn.eltetor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public interface ViewInflaterHook {
    View onCreateView(View view, String str, Context context, AttributeSet attributeSet);
}
