package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

/**
 * Holds the views of the settings screen layout, each looked up once by id when the binding is
 * built, so callers never search the tree again.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final Button btnLogout;

  @NonNull2
  public final MyToggleButton btnNightSwitch;

  @NonNull2
  public final MyToggleButton btnPushSwitch;

  @NonNull2
  public final MyToggleButton btnRecommendSwitch;

  @NonNull2
  public final MyToggleButton btnSmallVideoSwitch;

  @NonNull2
  public final MyToggleButton btnWifiSwitch;

  @NonNull2
  public final RelativeLayout rlAboutUs;

  @NonNull2
  public final RelativeLayout rlBroadcastSetting;

  @NonNull2
  public final RelativeLayout rlCleanCache;

  @NonNull2
  public final RelativeLayout rlDefaultMainFragment;

  @NonNull2
  public final RelativeLayout rlNightSwitch;

  @NonNull2
  public final RelativeLayout rlPersonalInfo;

  @NonNull2
  public final RelativeLayout rlPersonalInfoExport;

  @NonNull2
  public final RelativeLayout rlPrivacy;

  @NonNull2
  public final RelativeLayout rlPrivacySetting;

  @NonNull2
  public final RelativeLayout rlPushSwitch;

  @NonNull2
  public final RelativeLayout rlRecommendSwitch;

  @NonNull2
  public final RelativeLayout rlShareThirdInfo;

  @NonNull2
  public final RelativeLayout rlSmallVideoSwitch;

  @NonNull2
  public final RelativeLayout rlWifiSwitch;

  @NonNull2
  public final TextView tvCleanCache;

  @NonNull2
  public final TextView tvDefaultMainFragment;

  @NonNull2
  public final TextView tvRelatedAgreements;

  /**
   * Private so every instance comes from bind, which has already checked that no view is null.
   */
  private ActivitySettingBinding(@NonNull2 LinearLayout rootView, @NonNull2 Button btnLogout,
      @NonNull2 MyToggleButton btnNightSwitch, @NonNull2 MyToggleButton btnPushSwitch,
      @NonNull2 MyToggleButton btnRecommendSwitch, @NonNull2 MyToggleButton btnSmallVideoSwitch,
      @NonNull2 MyToggleButton btnWifiSwitch, @NonNull2 RelativeLayout rlAboutUs,
      @NonNull2 RelativeLayout rlBroadcastSetting, @NonNull2 RelativeLayout rlCleanCache,
      @NonNull2 RelativeLayout rlDefaultMainFragment, @NonNull2 RelativeLayout rlNightSwitch,
      @NonNull2 RelativeLayout rlPersonalInfo, @NonNull2 RelativeLayout rlPersonalInfoExport,
      @NonNull2 RelativeLayout rlPrivacy, @NonNull2 RelativeLayout rlPrivacySetting,
      @NonNull2 RelativeLayout rlPushSwitch, @NonNull2 RelativeLayout rlRecommendSwitch,
      @NonNull2 RelativeLayout rlShareThirdInfo, @NonNull2 RelativeLayout rlSmallVideoSwitch,
      @NonNull2 RelativeLayout rlWifiSwitch, @NonNull2 TextView tvCleanCache,
      @NonNull2 TextView tvDefaultMainFragment, @NonNull2 TextView tvRelatedAgreements) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNightSwitch = btnNightSwitch;
    this.btnPushSwitch = btnPushSwitch;
    this.btnRecommendSwitch = btnRecommendSwitch;
    this.btnSmallVideoSwitch = btnSmallVideoSwitch;
    this.btnWifiSwitch = btnWifiSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlBroadcastSetting = rlBroadcastSetting;
    this.rlCleanCache = rlCleanCache;
    this.rlDefaultMainFragment = rlDefaultMainFragment;
    this.rlNightSwitch = rlNightSwitch;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalInfoExport = rlPersonalInfoExport;
    this.rlPrivacy = rlPrivacy;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlPushSwitch = rlPushSwitch;
    this.rlRecommendSwitch = rlRecommendSwitch;
    this.rlShareThirdInfo = rlShareThirdInfo;
    this.rlSmallVideoSwitch = rlSmallVideoSwitch;
    this.rlWifiSwitch = rlWifiSwitch;
    this.tvCleanCache = tvCleanCache;
    this.tvDefaultMainFragment = tvDefaultMainFragment;
    this.tvRelatedAgreements = tvRelatedAgreements;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySettingBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySettingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is asked for, so the root
    // handed to bind is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySettingBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order, and the first null one stops the search, so only that id
    // is reported even if others are missing too.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewFinder.find(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_night_switch;
      MyToggleButton btnNightSwitch = ViewFinder.find(rootView, id);
      if (btnNightSwitch == null) {
        break missingId;
      }

      id = R.id.btn_push_switch;
      MyToggleButton btnPushSwitch = ViewFinder.find(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.btn_recommend_switch;
      MyToggleButton btnRecommendSwitch = ViewFinder.find(rootView, id);
      if (btnRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.btn_small_video_switch;
      MyToggleButton btnSmallVideoSwitch = ViewFinder.find(rootView, id);
      if (btnSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.btn_wifi_switch;
      MyToggleButton btnWifiSwitch = ViewFinder.find(rootView, id);
      if (btnWifiSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewFinder.find(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_setting;
      RelativeLayout rlBroadcastSetting = ViewFinder.find(rootView, id);
      if (rlBroadcastSetting == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewFinder.find(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_default_main_fragment;
      RelativeLayout rlDefaultMainFragment = ViewFinder.find(rootView, id);
      if (rlDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.rl_night_switch;
      RelativeLayout rlNightSwitch = ViewFinder.find(rootView, id);
      if (rlNightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = ViewFinder.find(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_personal_info_export;
      RelativeLayout rlPersonalInfoExport = ViewFinder.find(rootView, id);
      if (rlPersonalInfoExport == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewFinder.find(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_privacy_setting;
      RelativeLayout rlPrivacySetting = ViewFinder.find(rootView, id);
      if (rlPrivacySetting == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout rlPushSwitch = ViewFinder.find(rootView, id);
      if (rlPushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend_switch;
      RelativeLayout rlRecommendSwitch = ViewFinder.find(rootView, id);
      if (rlRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.rl_share_third_info;
      RelativeLayout rlShareThirdInfo = ViewFinder.find(rootView, id);
      if (rlShareThirdInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_video_switch;
      RelativeLayout rlSmallVideoSwitch = ViewFinder.find(rootView, id);
      if (rlSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_switch;
      RelativeLayout rlWifiSwitch = ViewFinder.find(rootView, id);
      if (rlWifiSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewFinder.find(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_default_main_fragment;
      TextView tvDefaultMainFragment = ViewFinder.find(rootView, id);
      if (tvDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.tv_related_agreements;
      TextView tvRelatedAgreements = ViewFinder.find(rootView, id);
      if (tvRelatedAgreements == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnNightSwitch,
          btnPushSwitch, btnRecommendSwitch, btnSmallVideoSwitch, btnWifiSwitch, rlAboutUs,
          rlBroadcastSetting, rlCleanCache, rlDefaultMainFragment, rlNightSwitch, rlPersonalInfo,
          rlPersonalInfoExport, rlPrivacy, rlPrivacySetting, rlPushSwitch, rlRecommendSwitch,
          rlShareThirdInfo, rlSmallVideoSwitch, rlWifiSwitch, tvCleanCache, tvDefaultMainFragment,
          tvRelatedAgreements);
    }
    // The id still holds the value of the failed lookup, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
