package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.main.R;

/**
 * Binds recycler_item_qnh_qu_xian, whose whole layout is a single TextView; rootView and
 * tvLocation are one object.
 */
public final class RecyclerItemQnhQuXianBinding implements ViewBinding {
  @NonNull2
  private final TextView rootView;

  @NonNull2
  public final TextView tvLocation;

  private RecyclerItemQnhQuXianBinding(@NonNull2 TextView rootView,
      @NonNull2 TextView tvLocation) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull2
  public TextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static RecyclerItemQnhQuXianBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RecyclerItemQnhQuXianBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below if requested; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.recycler_item_qnh_qu_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RecyclerItemQnhQuXianBinding bind(@NonNull2 View rootView) {
    // With no child lookups, the explicit null check is the only failure besides a root that is
    // not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the location text itself, so no id lookup is needed.
    TextView tvLocation = (TextView) rootView;

    return new RecyclerItemQnhQuXianBinding((TextView) rootView, tvLocation);
  }
}
