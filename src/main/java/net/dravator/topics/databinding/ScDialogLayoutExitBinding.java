package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import net.dravator.topics.R;

/**
 * Binding for sc_dialog_layout_exit. The root is a RelativeLayout and all three TextViews are
 * required.
 */
public final class ScDialogLayoutExitBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvLeft;

  @NonNull2
  public final TextView tvRight;

  private ScDialogLayoutExitBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView tvContent,
      @NonNull2 TextView tvLeft, @NonNull2 TextView tvRight) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScDialogLayoutExitBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScDialogLayoutExitBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand so the returned binding wraps this root.
    View root = inflater.inflate(R.layout.sc_dialog_layout_exit, parent, false);
    // A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScDialogLayoutExitBinding bind(@NonNull2 View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ScDialogLayoutExitBinding((RelativeLayout) rootView, tvContent, tvLeft, tvRight);
    }
    // Reports the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
