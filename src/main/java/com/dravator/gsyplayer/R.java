package com.dravator.gsyplayer;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int back = 2131361961;
        public static int back_tiny = 2131361963;
        public static int bottom_progressbar = 2131362004;
        public static int current = 2131362240;
        public static int fullscreen = 2131362580;
        public static int gsy_player_full_screen_container = 2131362713;
        public static int gsy_video_view = 2131362714;
        public static int imageViewRight = 2131362812;
        public static int iv_big_start = 2131362946;
        public static int iv_player_cover = 2131363147;
        public static int layout_bottom = 2131363295;
        public static int layout_top = 2131363310;
        public static int loading = 2131363578;
        public static int lock_screen = 2131363594;
        public static int progress = 2131363953;
        public static int small_close = 2131364455;
        public static int start = 2131364492;
        public static int surface_container = 2131364536;
        public static int thumb = 2131364603;
        public static int thumbImage = 2131364604;
        public static int title = 2131364610;
        public static int total = 2131364658;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_common_play = 2131558454;
        public static int noah_gsy_video_layout = 2131559638;
        public static int video_player_cover_default_view = 2131559865;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int noah_gsy_ic_player_big_start = 2131232828;
        public static int noah_gsy_ic_player_small_play = 2131232829;
        public static int noah_gsy_ic_player_small_stop = 2131232830;
        public static int noah_gsy_ic_small_play = 2131232831;
        public static int noah_gsy_ic_video_enlarge = 2131232832;
        public static int noah_gsy_ic_video_more_white = 2131232833;
        public static int noah_gsy_ic_video_player_normal = 2131232834;
        public static int noah_gsy_ic_video_player_share = 2131232835;
        public static int noah_gsy_ic_video_shrink = 2131232836;
        public static int noah_gsy_seekbar_background = 2131232837;
        public static int noah_gsy_selector_video_play_button = 2131232838;
        public static int noah_gsy_video_player_bottom_shape = 2131232839;
        public static int noah_gsy_video_player_top_shape = 2131232840;
        public static int noah_gsy_video_seek_bar_circle = 2131232841;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131951798;
        public static int noah_gsy_video_current_net_error = 2131952934;
        public static int noah_gsy_video_empty_url_tips = 2131952935;
        public static int noah_gsy_video_play_fail_tips = 2131952936;
    }

    public static final class style {
        private style() {
        }

        public static int GSYTheme_FullScreen = 2132017511;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int coverStartMargin = 2131165330;
    }
}
