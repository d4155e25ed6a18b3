package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * A view binding for the {@code layout_wallet_beihai.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class LayoutWalletBeihaiBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for {@code guideline_end}.
   */
  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The view for {@code guideline_start}.
   */
  @NonNull
  public final Guideline guidelineStart;

  /**
   * The view for {@code guidelinet_horizontal}.
   */
  @NonNull
  public final Guideline guidelinetHorizontal;

  /**
   * The view for {@code ll_layout_wallet}.
   */
  @NonNull
  public final ConstraintLayout llLayoutWallet;

  /**
   * The view for {@code rc_bg}.
   */
  @NonNull
  public final RCImageView rcBg;

  /**
   * The view for {@code rv_wallet}.
   */
  @NonNull
  public final RecyclerView rvWallet;

  /**
   * The view for {@code tv_wallet_more}.
   */
  @NonNull
  public final TextView tvWalletMore;

  /**
   * The view for {@code tv_wallet_title}.
   */
  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Only bind calls this constructor. llLayoutWallet and rootView are the same object, and the
   * other views were each found non-null under it.
   */
  private LayoutWalletBeihaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull RCImageView rcBg, @NonNull RecyclerView rvWallet, @NonNull TextView tvWalletMore,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
    this.tvWalletMore = tvWalletMore;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Returns the same view as llLayoutWallet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link LayoutWalletBeihaiBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link LayoutWalletBeihaiBinding}
   */
  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link LayoutWalletBeihaiBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link LayoutWalletBeihaiBinding}
   */
  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, inflate would return parent rather than the new view, and bind
        // would then search the parent's tree. So false is passed, and parent only lends its
        // layout params.
        View root = inflater.inflate(R.layout.layout_wallet_beihai, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutWalletBeihaiBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link LayoutWalletBeihaiBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static LayoutWalletBeihaiBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and left as is on a break. The exception therefore
        // names the first view in this order that was not found, even if later ones are missing
        // too.
        int id;
        missingId: {
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelinet_horizontal;
            Guideline guidelinetHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelinetHorizontal == null) {
                break missingId;
            }

            // llLayoutWallet is the root view itself, so no lookup is done and id keeps the
            // previous value. If the root is not a ConstraintLayout, this cast throws
            // ClassCastException, not the NullPointerException below.
            ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

            id = R.id.rc_bg;
            RCImageView rcBg = ViewBindings.findChildViewById(rootView, id);
            if (rcBg == null) {
                break missingId;
            }

            id = R.id.rv_wallet;
            RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
            if (rvWallet == null) {
                break missingId;
            }

            id = R.id.tv_wallet_more;
            TextView tvWalletMore = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletMore == null) {
                break missingId;
            }

            id = R.id.tv_wallet_title;
            TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held as llLayoutWallet.
            return new LayoutWalletBeihaiBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, guidelinetHorizontal, llLayoutWallet, rcBg, rvWallet, tvWalletMore,
                    tvWalletTitle);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
