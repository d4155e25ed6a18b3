/*
 * Inflates the item_flash_jxxw layout and binds its RelativeLayout root with one required
 * Marquee2TextView child, exposed as tvTitle. The root is held both as the private rootView and as
 * the public root field. Inflation always goes through bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class ItemFlashJxxwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Marquee2TextView tvTitle;

  private ItemFlashJxxwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull Marquee2TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashJxxwBinding bind(@NonNull View rootView) {
    // The layout's root view is itself exposed as the "root" field.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      // The lookup result is assigned directly to a Marquee2TextView. If the view with id tv_title
      // is some other type, the assignment fails with ClassCastException instead of the
      // missing-view error.
      Marquee2TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlashJxxwBinding((RelativeLayout) rootView, root, tvTitle);
    }
    // Only tv_title can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
