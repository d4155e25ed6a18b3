/*
 * Binds a dialog layout with a LinearLayout root to typed fields for three LinearLayout rows and
 * four TextView labels. Both inflate overloads feed bind, which also accepts a root inflated
 * elsewhere. bind resolves the seven children in declaration order and builds the binding only
 * once every lookup has succeeded. The first missing child ends the search and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null field.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class DialogQrcodeAnalyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebCodeAnalyze;

  @NonNull
  public final LinearLayout llWebImageSave;

  @NonNull
  public final LinearLayout llWebImageShare;

  @NonNull
  public final TextView tvAnalyzCancel;

  @NonNull
  public final TextView tvAnalyzeQrCode;

  @NonNull
  public final TextView tvWebImageSave;

  @NonNull
  public final TextView tvWebImageShare;

  private DialogQrcodeAnalyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebCodeAnalyze, @NonNull LinearLayout llWebImageSave,
      @NonNull LinearLayout llWebImageShare, @NonNull TextView tvAnalyzCancel,
      @NonNull TextView tvAnalyzeQrCode, @NonNull TextView tvWebImageSave,
      @NonNull TextView tvWebImageShare) {
    this.rootView = rootView;
    this.llWebCodeAnalyze = llWebCodeAnalyze;
    this.llWebImageSave = llWebImageSave;
    this.llWebImageShare = llWebImageShare;
    this.tvAnalyzCancel = tvAnalyzCancel;
    this.tvAnalyzeQrCode = tvAnalyzeQrCode;
    this.tvWebImageSave = tvWebImageSave;
    this.tvWebImageShare = tvWebImageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so a non-null parent shapes the root's layout params; the
    // flag then decides the addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_analyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the
    // construction. For example, if ll_web_image_share is missing, id still holds that ID when the
    // break runs, and the four TextView lookups are never tried.
    missingId: {
      id = R.id.ll_web_code_analyze;
      LinearLayout llWebCodeAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (llWebCodeAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_web_image_save;
      LinearLayout llWebImageSave = ViewBindings.findChildViewById(rootView, id);
      if (llWebImageSave == null) {
        break missingId;
      }

      id = R.id.ll_web_image_share;
      LinearLayout llWebImageShare = ViewBindings.findChildViewById(rootView, id);
      if (llWebImageShare == null) {
        break missingId;
      }

      id = R.id.tv_analyzCancel;
      TextView tvAnalyzCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzCancel == null) {
        break missingId;
      }

      id = R.id.tv_analyzeQrCode;
      TextView tvAnalyzeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeQrCode == null) {
        break missingId;
      }

      id = R.id.tv_webImageSave;
      TextView tvWebImageSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageSave == null) {
        break missingId;
      }

      id = R.id.tv_webImageShare;
      TextView tvWebImageShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException after all
      // seven lookups have succeeded.
      return new DialogQrcodeAnalyzBinding((LinearLayout) rootView, llWebCodeAnalyze, llWebImageSave,
          llWebImageShare, tvAnalyzCancel, tvAnalyzeQrCode, tvWebImageSave, tvWebImageShare);
    }
    // getResourceName gives a package:type/entry string, such as one ending in tv_analyzCancel
    // when that label is missing; an ID it cannot resolve throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
