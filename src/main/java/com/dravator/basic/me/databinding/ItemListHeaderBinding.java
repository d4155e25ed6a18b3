package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.me.R;

/**
 * Binding for R.layout.item_list_header, with one required child, tv_date_header.
 */
public final class ItemListHeaderBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull2
  public final LinearLayout root;

  @NonNull2
  public final TextView tvDateHeader;

  private ItemListHeaderBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout root,
      @NonNull2 TextView tvDateHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemListHeaderBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemListHeaderBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemListHeaderBinding bind(@NonNull2 View rootView) {
    // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the child is present.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.tv_date_header;
    TextView tvDateHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
    // There is only one lookup, so the check is inline rather than inside a labelled block.
    if (tvDateHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListHeaderBinding((LinearLayout) rootView, root, tvDateHeader);
  }
}
