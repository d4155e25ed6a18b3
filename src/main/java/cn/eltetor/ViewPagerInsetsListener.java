/*
 * Dispatches window insets to each ViewPager2 page. The listener is installed only when the device
 * or the app's target SDK is below Android 11. It lets the pager handle the insets first, then
 * gives every page its own copy of what remains and reports the insets as consumed.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 为ViewPager2的子页面分发Insets的监听器。
 */
public final class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {

  /**
   * 如果应用程序的目标sdk低于30或者应用运行的设备低于Android 11，则设置本监听器
   *
   * @param viewPager2 需要处理Insets的ViewPager2
   */
  public static boolean applyInsetsFix(@NonNull ViewPager2 viewPager2) {
    ApplicationInfo info = viewPager2.getContext().getApplicationInfo();
    // Either condition is enough. For example, an app targeting 29 on an Android 12 device still
    // gets the listener, while an app targeting 30 or above on Android 11 or later does not.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || info.targetSdkVersion < Build.VERSION_CODES.R) {
      r1fRegister(viewPager2);
      return true;
    }
    return false;
  }

  private static void r1fRegister(ViewPager2 viewPager2) {
    ViewCompat.setOnApplyWindowInsetsListener(viewPager2, new ViewPagerInsetsListener());
  }

  // 若存在已消费的Insets实例则直接返回，否则返回消费后的Insets
  public final WindowInsetsCompat consumeInsets(@NonNull WindowInsetsCompat insets) {
    return WindowInsetsCompat.CONSUMED.toWindowInsets() != null ? WindowInsetsCompat.CONSUMED : insets.consumeSystemWindowInsets().consumeStableInsets();
  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
    ViewPager2 pager = (ViewPager2) v;
    // The pager's default handling runs first, and if it consumes everything, nothing is passed to
    // the pages.
    WindowInsetsCompat returnedInsets = ViewCompat.onApplyWindowInsets(pager, insets);
    if (returnedInsets.isConsumed()) {
      return returnedInsets;
    }
    // The pager's first child is cast to ViewGroup, and its children are the pages.
    ViewGroup viewGroup = (ViewGroup) pager.getChildAt(0);
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = viewGroup.getChildAt(i);
      // Each child gets a new WindowInsetsCompat built from the same insets rather than a shared instance.
      ViewCompat.dispatchApplyWindowInsets(child, new WindowInsetsCompat(returnedInsets));
    }
    // Returning consumed insets stops the insets from being dispatched again further down the
    // hierarchy.
    return consumeInsets(returnedInsets);
  }
}
