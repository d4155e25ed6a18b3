package com.dravator.client.count;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968630;
        public static int font = 2130969355;
        public static int fontProviderAuthority = 2130969358;
        public static int fontProviderCerts = 2130969359;
        public static int fontProviderFetchStrategy = 2130969361;
        public static int fontProviderFetchTimeout = 2130969362;
        public static int fontProviderPackage = 2130969363;
        public static int fontProviderQuery = 2130969364;
        public static int fontProviderSystemFontFamily = 2130969365;
        public static int fontStyle = 2130969366;
        public static int fontVariationSettings = 2130969367;
        public static int fontWeight = 2130969368;
        public static int lStar = 2130969561;
        public static int nestedScrollViewStyle = 2130969942;
        public static int queryPatterns = 2130970090;
        public static int shortcutMatchRequired = 2130970208;
        public static int ttcIndex = 2130970708;

        private attr() {}
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099698;
        public static int androidx_core_secondary_text_default_material_light = 2131099699;
        public static int call_notification_answer_color = 2131099811;
        public static int call_notification_decline_color = 2131099812;
        public static int notification_action_color_filter = 2131101432;
        public static int notification_icon_bg_color = 2131101433;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165323;
        public static int compat_button_inset_vertical_material = 2131165324;
        public static int compat_button_padding_horizontal_material = 2131165325;
        public static int compat_button_padding_vertical_material = 2131165326;
        public static int compat_control_corner_material = 2131165327;
        public static int compat_notification_large_icon_max_height = 2131165328;
        public static int compat_notification_large_icon_max_width = 2131165329;
        public static int notification_action_icon_size = 2131166660;
        public static int notification_action_text_size = 2131166661;
        public static int notification_big_circle_margin = 2131166662;
        public static int notification_content_margin_start = 2131166663;
        public static int notification_large_icon_height = 2131166664;
        public static int notification_large_icon_width = 2131166665;
        public static int notification_main_column_padding_top = 2131166666;
        public static int notification_media_narrow_margin = 2131166667;
        public static int notification_right_icon_size = 2131166668;
        public static int notification_right_side_padding_top = 2131166669;
        public static int notification_small_icon_background_padding = 2131166670;
        public static int notification_small_icon_size_as_large = 2131166671;
        public static int notification_subtext_size = 2131166672;
        public static int notification_top_pad = 2131166673;
        public static int notification_top_pad_large_text = 2131166674;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_call_answer = 2131231412;
        public static int ic_call_answer_low = 2131231413;
        public static int ic_call_answer_video = 2131231414;
        public static int ic_call_answer_video_low = 2131231415;
        public static int ic_call_decline = 2131231416;
        public static int ic_call_decline_low = 2131231417;
        public static int notification_action_background = 2131232842;
        public static int notification_bg = 2131232843;
        public static int notification_bg_low = 2131232844;
        public static int notification_bg_low_normal = 2131232845;
        public static int notification_bg_low_pressed = 2131232846;
        public static int notification_bg_normal = 2131232847;
        public static int notification_bg_normal_pressed = 2131232848;
        public static int notification_icon_background = 2131232849;
        public static int notification_oversize_large_icon_bg = 2131232850;
        public static int notification_template_icon_bg = 2131232851;
        public static int notification_template_icon_low_bg = 2131232852;
        public static int notification_tile_bg = 2131232853;
        public static int notify_panel_notification_icon_bg = 2131232854;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361831;
        public static int accessibility_custom_action_0 = 2131361832;
        public static int accessibility_custom_action_1 = 2131361833;
        public static int accessibility_custom_action_10 = 2131361834;
        public static int accessibility_custom_action_11 = 2131361835;
        public static int accessibility_custom_action_12 = 2131361836;
        public static int accessibility_custom_action_13 = 2131361837;
        public static int accessibility_custom_action_14 = 2131361838;
        public static int accessibility_custom_action_15 = 2131361839;
        public static int accessibility_custom_action_16 = 2131361840;
        public static int accessibility_custom_action_17 = 2131361841;
        public static int accessibility_custom_action_18 = 2131361842;
        public static int accessibility_custom_action_19 = 2131361843;
        public static int accessibility_custom_action_2 = 2131361844;
        public static int accessibility_custom_action_20 = 2131361845;
        public static int accessibility_custom_action_21 = 2131361846;
        public static int accessibility_custom_action_22 = 2131361847;
        public static int accessibility_custom_action_23 = 2131361848;
        public static int accessibility_custom_action_24 = 2131361849;
        public static int accessibility_custom_action_25 = 2131361850;
        public static int accessibility_custom_action_26 = 2131361851;
        public static int accessibility_custom_action_27 = 2131361852;
        public static int accessibility_custom_action_28 = 2131361853;
        public static int accessibility_custom_action_29 = 2131361854;
        public static int accessibility_custom_action_3 = 2131361855;
        public static int accessibility_custom_action_30 = 2131361856;
        public static int accessibility_custom_action_31 = 2131361857;
        public static int accessibility_custom_action_4 = 2131361858;
        public static int accessibility_custom_action_5 = 2131361859;
        public static int accessibility_custom_action_6 = 2131361860;
        public static int accessibility_custom_action_7 = 2131361861;
        public static int accessibility_custom_action_8 = 2131361862;
        public static int accessibility_custom_action_9 = 2131361863;
        public static int action_container = 2131361877;
        public static int action_divider = 2131361879;
        public static int action_image = 2131361880;
        public static int action_text = 2131361886;
        public static int actions = 2131361887;
        public static int async = 2131361940;
        public static int blocking = 2131361992;
        public static int chronometer = 2131362122;
        public static int dialog_button = 2131362307;
        public static int edit_text_id = 2131362346;
        public static int forever = 2131362567;
        public static int hide_ime_id = 2131362756;
        public static int icon = 2131362793;
        public static int icon_group = 2131362794;
        public static int info = 2131362839;
        public static int italic = 2131362858;
        public static int line1 = 2131363334;
        public static int line3 = 2131363335;
        public static int normal = 2131363830;
        public static int notification_background = 2131363832;
        public static int notification_main_column = 2131363833;
        public static int notification_main_column_container = 2131363834;
        public static int right_icon = 2131364080;
        public static int right_side = 2131364085;
        public static int tag_accessibility_actions = 2131364556;
        public static int tag_accessibility_clickable_spans = 2131364557;
        public static int tag_accessibility_heading = 2131364558;
        public static int tag_accessibility_pane_title = 2131364559;
        public static int tag_on_apply_window_listener = 2131364562;
        public static int tag_on_receive_content_listener = 2131364563;
        public static int tag_on_receive_content_mime_types = 2131364564;
        public static int tag_screen_reader_focusable = 2131364565;
        public static int tag_state_description = 2131364566;
        public static int tag_transition_group = 2131364568;
        public static int tag_unhandled_key_event_manager = 2131364569;
        public static int tag_unhandled_key_listeners = 2131364570;
        public static int tag_window_insets_animation_callback = 2131364571;
        public static int text = 2131364573;
        public static int text2 = 2131364574;
        public static int time = 2131364606;
        public static int title = 2131364610;
        public static int view_tree_lifecycle_owner = 2131365521;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427414;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558646;
        public static int ime_base_split_test_activity = 2131558859;
        public static int ime_secondary_split_test_activity = 2131558860;
        public static int notification_action = 2131559639;
        public static int notification_action_tombstone = 2131559640;
        public static int notification_template_custom_big = 2131559647;
        public static int notification_template_icon_group = 2131559648;
        public static int notification_template_part_chronometer = 2131559652;
        public static int notification_template_part_time = 2131559653;

        private layout() {}
    }

    public static final class string {
        public static int call_notification_answer_action = 2131951866;
        public static int call_notification_answer_video_action = 2131951867;
        public static int call_notification_decline_action = 2131951868;
        public static int call_notification_hang_up_action = 2131951869;
        public static int call_notification_incoming_text = 2131951870;
        public static int call_notification_ongoing_text = 2131951871;
        public static int call_notification_screening_text = 2131951872;
        public static int status_bar_notification_info_overflow = 2131953353;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017737;
        public static int TextAppearance_Compat_Notification_Info = 2132017738;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017740;
        public static int TextAppearance_Compat_Notification_Time = 2132017743;
        public static int TextAppearance_Compat_Notification_Title = 2132017745;
        public static int Widget_Compat_NotificationActionContainer = 2132018176;
        public static int Widget_Compat_NotificationActionText = 2132018177;

        private style() {}
    }

    public static final class xml {
        public static int xy_cloud_count_util_code_provider_paths = 2132148252;

        private xml() {}
    }

    public static final class styleable {
        public static int[] Capability = {2130970090, 2130970208};
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969561};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
                2130969364, 2130969365};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969355, 2130969366,
                2130969367, 2130969368, 2130970708};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {}
    }
}
