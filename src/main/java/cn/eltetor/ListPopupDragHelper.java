package cn.eltetor;

import androidx.annotation.ReplaceWith;

import android.view.View;
import android.widget.ListPopupWindow;

/**
 * Helper for the drag-to-open listener of {@code ListPopupWindow}
 */
public final class ListPopupDragHelper
{
	/**
	 * @deprecated This method has been replaced by {@link ListPopupWindow#createDragToOpenListener(View)}
	 */
	@ReplaceWith(expression = "listPopupWindow.createDragToOpenListener(src)")
	@Deprecated
	public static View.OnTouchListener createDragToOpenListener(final ListPopupWindow popupWindow, final View view)
	{
		// Simply forwards to the platform method.
		return popupWindow.createDragToOpenListener(view);
	}

	/**
	 * @deprecated This method has been replaced by {@link ListPopupWindow#createDragToOpenListener(View)}
	 */
	@Deprecated
	public static View.OnTouchListener createDragToOpenListenerFromObject(final Object popupWindow, final View view)
	{
		// Throws ClassCastException when popupWindow is not a ListPopupWindow.
		return createDragToOpenListener((ListPopupWindow) popupWindow, view);
	}
}
