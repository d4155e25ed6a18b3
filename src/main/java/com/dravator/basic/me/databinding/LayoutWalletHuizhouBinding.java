package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * A view binding for the {@code layout_wallet_huizhou.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class LayoutWalletHuizhouBinding implements ViewBinding {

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
   * The view for {@code ll_wallet_more}.
   */
  @NonNull
  public final LinearLayout llWalletMore;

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
   * The view for {@code tv_wallet_title}.
   */
  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Only bind calls this constructor. llLayoutWallet is the root itself, and every other view was
   * found non-null under it.
   */
  private LayoutWalletHuizhouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull LinearLayout llWalletMore, @NonNull RCImageView rcBg,
      @NonNull RecyclerView rvWallet, @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.llWalletMore = llWalletMore;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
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
   * Inflates a {@link LayoutWalletHuizhouBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link LayoutWalletHuizhouBinding}
   */
  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link LayoutWalletHuizhouBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link LayoutWalletHuizhouBinding}
   */
  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new view; true would return parent, and bind would search
        // the parent's tree instead. parent only provides layout params, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.layout_wallet_huizhou, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutWalletHuizhouBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link LayoutWalletHuizhouBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static LayoutWalletHuizhouBinding bind(@NonNull View rootView) {
        // Each lookup runs only if all earlier ones found their view. On a break, id still names
        // the view just tried, so the message reports the first missing view in this order.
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

            // llLayoutWallet is the root itself, so there is no lookup and id keeps its previous
            // value. A root of another type throws ClassCastException here, before ll_wallet_more
            // is looked up.
            ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

            id = R.id.ll_wallet_more;
            LinearLayout llWalletMore = ViewBindings.findChildViewById(rootView, id);
            if (llWalletMore == null) {
                break missingId;
            }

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

            id = R.id.tv_wallet_title;
            TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            // This cast yields the same object as llLayoutWallet.
            return new LayoutWalletHuizhouBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, guidelinetHorizontal, llLayoutWallet, llWalletMore, rcBg, rvWallet,
                    tvWalletTitle);
        }
        // getResourceName throws Resources.NotFoundException if id does not name a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
