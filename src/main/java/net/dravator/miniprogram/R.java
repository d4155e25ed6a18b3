package net.dravator.miniprogram;

public final class R {
    private R() { }

    public static final class anim {
        private anim() {
        }

        public static int mp_bottom_in = 2130772041;
        public static int mp_bottom_out = 2130772042;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099713;
        public static int black_p10 = 2131099740;
        public static int black_p2 = 2131099741;
        public static int black_p20 = 2131099742;
        public static int black_p25 = 2131099743;
        public static int black_p30 = 2131099745;
        public static int black_p4 = 2131099746;
        public static int black_p40 = 2131099747;
        public static int black_p50 = 2131099748;
        public static int black_p6 = 2131099749;
        public static int black_p60 = 2131099750;
        public static int black_p8 = 2131099752;
        public static int black_p80 = 2131099753;
        public static int black_p90 = 2131099754;
        public static int purple_200 = 2131101565;
        public static int purple_500 = 2131101569;
        public static int purple_700 = 2131101571;
        public static int teal_200 = 2131101647;
        public static int teal_700 = 2131101653;
        public static int trans = 2131101673;
        public static int white = 2131101687;
        public static int white_p10 = 2131101704;
        public static int white_p15 = 2131101705;
        public static int white_p20 = 2131101706;
        public static int white_p30 = 2131101707;
        public static int white_p4 = 2131101708;
        public static int white_p40 = 2131101709;
        public static int white_p50 = 2131101710;
        public static int white_p6 = 2131101711;
        public static int white_p60 = 2131101712;
        public static int white_p70 = 2131101713;
        public static int white_p80 = 2131101714;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int mp_ic_back = 2131232719;
        public static int mp_ic_back_black = 2131232720;
        public static int mp_ic_close = 2131232721;
        public static int mp_ic_download_photo = 2131232722;
        public static int mp_ic_get_phone_num = 2131232723;
        public static int mp_ic_get_real_name = 2131232724;
        public static int mp_ic_home = 2131232725;
        public static int mp_ic_info_tag = 2131232726;
        public static int mp_ic_more = 2131232727;
        public static int mp_ic_net_error = 2131232728;
        public static int mp_ic_right_bottom_list_dialog = 2131232729;
        public static int mp_ic_share_black = 2131232730;
        public static int mp_ic_user_basics_info = 2131232731;
        public static int mp_ic_white_black = 2131232732;
        public static int mp_icon_close_black = 2131232733;
        public static int mp_progress_horizontal = 2131232734;
        public static int mp_shape_agree_and_authorize = 2131232735;
        public static int mp_shape_border_black = 2131232736;
        public static int mp_shape_border_general = 2131232737;
        public static int mp_shape_border_white = 2131232738;
        public static int mp_shape_gray_stroke_12 = 2131232739;
        public static int mp_shape_top_corner30_bg = 2131232740;
        public static int mp_shape_top_corner_16_white_bg = 2131232741;
    }

    public static final class id {
        private id() {
        }

        public static int cb_no_longer_prompt = 2131362100;
        public static int container = 2131362207;
        public static int cvKown = 2131362254;
        public static int dialog_base_container = 2131362306;
        public static int dialog_stub = 2131362309;
        public static int empty_view = 2131362356;
        public static int fl_container = 2131362515;
        public static int fl_video = 2131362554;
        public static int img_error_layout = 2131362823;
        public static int ivBack = 2131362870;
        public static int ivDownload = 2131362878;
        public static int ivIcon = 2131362886;
        public static int ivLogo = 2131362890;
        public static int iv_choice = 2131362973;
        public static int leftBack = 2131363313;
        public static int leftContainer = 2131363314;
        public static int leftHome = 2131363315;
        public static int leftLine = 2131363316;
        public static int left_btn = 2131363320;
        public static int ll_top_title = 2131363553;
        public static int photoView = 2131363903;
        public static int progressBar = 2131363954;
        public static int progress_bar = 2131363957;
        public static int recyclerView = 2131364032;
        public static int recycler_view = 2131364039;
        public static int rightClose = 2131364071;
        public static int rightContainer = 2131364072;
        public static int rightLine = 2131364073;
        public static int rightMore = 2131364074;
        public static int right_btn = 2131364076;
        public static int right_btn_capsule = 2131364077;
        public static int right_layout = 2131364081;
        public static int right_layout_capsule = 2131364082;
        public static int right_line_capsule = 2131364083;
        public static int right_tv = 2131364086;
        public static int share_btn = 2131364424;
        public static int share_btn_capsule = 2131364425;
        public static int titleText = 2131364614;
        public static int title_tv = 2131364629;
        public static int tvIndex = 2131364697;
        public static int tvInfo = 2131364699;
        public static int tvLabel = 2131364701;
        public static int tvName = 2131364707;
        public static int tvTag = 2131364720;
        public static int tv_agree_and_authorize = 2131364747;
        public static int tv_button = 2131364803;
        public static int tv_error_layout = 2131364913;
        public static int tv_get_phone_num = 2131364945;
        public static int tv_get_real_name = 2131364946;
        public static int tv_message = 2131365039;
        public static int tv_name = 2131365057;
        public static int tv_negative = 2131365059;
        public static int tv_not_authorized_temporarily = 2131365084;
        public static int tv_percent = 2131365115;
        public static int tv_positive = 2131365131;
        public static int tv_title = 2131365297;
        public static int tv_user_basics_info = 2131365336;
        public static int v_get_phone_num = 2131365414;
        public static int v_user_basics_info = 2131365443;
        public static int viewPager = 2131365472;
        public static int webView = 2131365555;
    }

    public static final class layout {
        private layout() {
        }

        public static int mp_activity_photo_detail = 2131559445;
        public static int mp_dialog_info = 2131559446;
        public static int mp_dialog_open_location = 2131559447;
        public static int mp_dialog_open_url_out_window = 2131559448;
        public static int mp_dialog_user_authorization = 2131559449;
        public static int mp_fragment_base_webview = 2131559450;
        public static int mp_fragment_url = 2131559451;
        public static int mp_item_app = 2131559452;
        public static int mp_item_photo_view = 2131559453;
        public static int mp_layout_dialog_base_bottom = 2131559454;
        public static int mp_layout_dialog_base_center = 2131559455;
        public static int mp_layout_dialog_bottom_list = 2131559456;
        public static int mp_layout_dialog_bottom_list_item = 2131559457;
        public static int mp_layout_empty_loading2 = 2131559458;
        public static int mp_layout_nav_bar = 2131559459;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131951798;
    }

    public static final class style {
        private style() {
        }

        public static int MP_Animation_Base_Bottom_Sheet = 2132017518;
        public static int MP_Progress_Download = 2132017519;
        public static int MP_Theme_Activity = 2132017520;
        public static int MP_Theme_Base_Bottom_Sheet = 2132017521;
        public static int MP_Theme_Base_Bottom_Sheet_Style = 2132017522;
    }

}
