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
 * Binding for sc_dialog_layout_insufficient_points. It uses the same views as the exit dialog, but
 * is bound to its own layout resource.
 */
public final class ScDialogLayoutInsufficientPointsBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvLeft;

  @NonNull2
  public final TextView tvRight;

  private ScDialogLayoutInsufficientPointsBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 TextView tvContent, @NonNull2 TextView tvLeft, @NonNull2 TextView tvRight) {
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
  public static ScDialogLayoutInsufficientPointsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScDialogLayoutInsufficientPointsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attachToParent is applied afterwards via addView.
    View root = inflater.inflate(R.layout.sc_dialog_layout_insufficient_points, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScDialogLayoutInsufficientPointsBinding bind(@NonNull2 View rootView) {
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

      return new ScDialogLayoutInsufficientPointsBinding((RelativeLayout) rootView, tvContent,
          tvLeft, tvRight);
    }
    // id holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
