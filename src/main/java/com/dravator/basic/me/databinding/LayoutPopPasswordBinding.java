package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

/**
 * A view binding for the {@code layout_pop_password.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class LayoutPopPasswordBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for {@code cl_parent}.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The view for {@code cl_root}.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The view for {@code iv_close}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The view for {@code pay_modify_et}.
   */
  @NonNull
  public final PasswordEditText payModifyEt;

  /**
   * The view for {@code tv_count}.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The view for {@code tv_error}.
   */
  @NonNull
  public final TextView tvError;

  /**
   * The view for {@code tv_tx_password}.
   */
  @NonNull
  public final TextView tvTxPassword;

  /**
   * Only bind calls this constructor. clRoot and rootView are the same object, and every other
   * view was found non-null under it.
   */
  private LayoutPopPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivClose, @NonNull PasswordEditText payModifyEt,
      @NonNull TextView tvCount, @NonNull TextView tvError, @NonNull TextView tvTxPassword) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.payModifyEt = payModifyEt;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTxPassword = tvTxPassword;
  }

  /**
   * Returns the same view as clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link LayoutPopPasswordBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link LayoutPopPasswordBinding}
   */
  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link LayoutPopPasswordBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link LayoutPopPasswordBinding}
   */
  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated view; with true, inflate would return
        // parent instead. parent is used only for layout params, and attachment is done
        // separately.
        View root = inflater.inflate(R.layout.layout_pop_password, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutPopPasswordBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link LayoutPopPasswordBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static LayoutPopPasswordBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. A break leaves it set to the view that was not
        // found, so the message names the first missing one in the order below.
        int id;
        missingId: {
            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            // clRoot is the root itself, so no lookup is needed and id is not updated. If the root
            // is not a ConstraintLayout, this cast throws ClassCastException before any later
            // lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pay_modify_et;
            PasswordEditText payModifyEt = ViewBindings.findChildViewById(rootView, id);
            if (payModifyEt == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_tx_password;
            TextView tvTxPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTxPassword == null) {
                break missingId;
            }

            // The same cast as for clRoot, so getRoot() and clRoot give back one and the same
            // view.
            return new LayoutPopPasswordBinding((ConstraintLayout) rootView, clParent, clRoot, ivClose,
                    payModifyEt, tvCount, tvError, tvTxPassword);
        }
        // getResourceName throws Resources.NotFoundException if id does not name a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
