package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * A view binding for the {@code layout_income_cash.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class LayoutIncomeCashBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for {@code tv_count}.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The view for {@code tv_description}.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this constructor, so each field holds a view that was found non-null. The
   * fields are final and never reassigned.
   */
  private LayoutIncomeCashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  /**
   * Gets the root view.
   * @return the root view as {@code LinearLayout}
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link LayoutIncomeCashBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link LayoutIncomeCashBinding}
   */
  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent, and nothing
        // is attached.
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link LayoutIncomeCashBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link LayoutIncomeCashBinding}
   */
  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true, inflate returns the parent rather than the
        // new view, and bind would then search the wrong tree. The parent here only supplies
        // layout params.
        View root = inflater.inflate(R.layout.layout_income_cash, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutIncomeCashBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link LayoutIncomeCashBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static LayoutIncomeCashBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. A failed lookup breaks out with it still set, so
        // the exception below names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the NullPointerException below, if the
            // layout root is not a LinearLayout.
            return new LayoutIncomeCashBinding((LinearLayout) rootView, tvCount, tvDescription);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
