/*
 * Binds the item_live_list_nopic layout, a LinearLayout root with a single required text view.
 * inflate builds it detached, optionally attaches it and calls bind. bind checks for the text view
 * and throws naming it if absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class ItemLiveListNopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListNopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListNopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListNopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_list_nopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListNopicBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type fails with ClassCastException before the text
    // view is searched.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListNopicBinding((LinearLayout) rootView, root, tvContent);
    }
    // Only one lookup exists, so the message always names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
