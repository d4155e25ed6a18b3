package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * A view binding for the {@code layout_item_beans_detail.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class LayoutItemBeansDetailBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view for {@code tv_count}.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The view for {@code tv_intro}.
   */
  @NonNull
  public final TextView tvIntro;

  /**
   * The view for {@code tv_time}.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, so tvCount, tvIntro and tvTime are always non-null views
   * found under rootView. No field changes after construction.
   */
  private LayoutItemBeansDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvIntro, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
  }

  /**
   * Gets the root view.
   * @return the root view as {@code RelativeLayout}
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link LayoutItemBeansDetailBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link LayoutItemBeansDetailBinding}
   */
  @NonNull
  public static LayoutItemBeansDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link LayoutItemBeansDetailBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link LayoutItemBeansDetailBinding}
   */
  @NonNull
  public static LayoutItemBeansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false so that it returns the new view itself; with true, it would
        // return parent and bind would look in the wrong tree. Attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_item_beans_detail, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutItemBeansDetailBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link LayoutItemBeansDetailBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static LayoutItemBeansDetailBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and each runs only after the earlier ones succeed. id
        // keeps the last ID tried, so if several views are missing, only the first of them is
        // reported.
        int id;
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException rather than
            // the missing-view exception.
            return new LayoutItemBeansDetailBinding((RelativeLayout) rootView, tvCount, tvIntro, tvTime);
        }
        // Turns the numeric ID into its resource name for the message. This throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
