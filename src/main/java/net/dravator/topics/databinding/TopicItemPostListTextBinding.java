package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import net.dravator.topics.R;

/**
 * Binds R.layout.topic_item_post_list_text, which exposes no child views, only the root.
 */
public final class TopicItemPostListTextBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  private TopicItemPostListTextBinding(@NonNull2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemPostListTextBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemPostListTextBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only when requested below.
    View root = inflater.inflate(R.layout.topic_item_post_list_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemPostListTextBinding bind(@NonNull2 View rootView) {
    // The only check here, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new TopicItemPostListTextBinding((LinearLayout) rootView);
  }
}
