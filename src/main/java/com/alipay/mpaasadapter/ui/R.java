package com.alipay.mpaasadapter.ui;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int TextColorBlack = 2131099712;
        public static final int citylist_item_click_color = 2131099811;
        public static final int citylist_item_default_color = 2131099812;
        public static final int colorEnableFalse = 2131099815;
        public static final int emotion_btn_gray = 2131099946;
        public static final int emotion_btn_white = 2131099947;
        public static final int h5_web_loading_bottom_tip_text = 2131099975;
        public static final int h5_web_loading_default_bg = 2131099976;
        public static final int h5_web_loading_dot_dark = 2131099977;
        public static final int h5_web_loading_dot_dark_new = 2131099978;
        public static final int h5_web_loading_dot_light = 2131099979;
        public static final int h5_web_loading_dot_light_new = 2131099980;
        public static final int h5_web_loading_text = 2131099981;
        public static final int launcher_title_bar_bg = 2131100004;
        public static final int list_line_color = 2131100010;
        public static final int permission_dialog_color = 2131100092;
        public static final int poi_snippet = 2131100103;
        public static final int poi_title = 2131100104;
        public static final int search_text_color_dark = 2131100139;
        public static final int text_light_gray = 2131100177;
        public static final int tf_default_click_color = 2131100183;
        public static final int tf_default_item_color = 2131100184;
        public static final int white = 2131100216;

        private color() {
        }
    }

    public static final class dimen {
        public static final int BL_LARGE = 2131165255;
        public static final int BL_SMALL = 2131165256;
        public static final int default_left_margin = 2131165423;
        public static final int default_left_margin15px = 2131165424;
        public static final int default_left_margin20px = 2131165425;
        public static final int default_left_margin30px = 2131165426;
        public static final int default_right_margin = 2131165427;
        public static final int default_right_margin15px = 2131165428;
        public static final int default_row_margin = 2131165429;
        public static final int default_sub_row_margin = 2131165430;
        public static final int default_top_margin = 2131165431;
        public static final int expression_min_width = 2131165485;
        public static final int h5_loading_back_button_width = 2131165503;
        public static final int h5_loading_bottom_tip_height = 2131165504;
        public static final int h5_loading_bottom_tip_margin_bottom = 2131165505;
        public static final int h5_loading_bottom_tip_width = 2131165506;
        public static final int h5_loading_divider_height = 2131165507;
        public static final int h5_loading_divider_width = 2131165508;
        public static final int h5_loading_dot_margin = 2131165509;
        public static final int h5_loading_dot_margin_center = 2131165510;
        public static final int h5_loading_dot_margin_top = 2131165511;
        public static final int h5_loading_dot_margin_top_new = 2131165512;
        public static final int h5_loading_dot_size = 2131165513;
        public static final int h5_loading_icon_margin_top = 2131165514;
        public static final int h5_loading_icon_size = 2131165515;
        public static final int h5_loading_title_height = 2131165516;
        public static final int h5_loading_title_margin_left = 2131165517;
        public static final int h5_loading_title_margin_top = 2131165518;
        public static final int h5_loading_title_margin_top_new = 2131165519;
        public static final int h5_loading_title_width = 2131165520;
        public static final int h5_loading_titlebar_height = 2131165521;
        public static final int home_title_search_btn_height = 2131165549;
        public static final int icon_height = 2131165552;
        public static final int icon_width = 2131165553;
        public static final int lifepay_letters_item_fontsize = 2131165566;
        public static final int lifepay_letters_item_little_fontsize = 2131165567;
        public static final int titlemenu_margin_right = 2131165694;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int custom_info_bubble = 2131230990;
        public static final int default_commonbiz_loading_icon = 2131230994;
        public static final int icon_goto = 2131231281;
        public static final int item_bg = 2131231291;
        public static final int item_highlight_bg = 2131231292;
        public static final int item_hot_city_bg = 2131231293;
        public static final int item_hot_city_bg_highlight = 2131231294;
        public static final int item_hot_city_bg_normal = 2131231295;
        public static final int item_normal_bg = 2131231296;
        public static final int location = 2131231372;
        public static final int marker = 2131231387;

        private drawable() {
        }
    }

    public static final class id {
        public static final int badge = 2131296424;
        public static final int blade = 2131296444;
        public static final int city = 2131296546;
        public static final int container = 2131296588;
        public static final int gridLayout = 2131296834;
        public static final int list = 2131297279;
        public static final int map_container = 2131297499;
        public static final int pois = 2131297632;
        public static final int snippet = 2131297852;
        public static final int text = 2131297909;
        public static final int title = 2131297947;
        public static final int title_bar = 2131297950;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chooselocation = 2131492927;
        public static final int activity_city_select = 2131492928;
        public static final int activity_h5map = 2131492963;
        public static final int item_city = 2131493268;
        public static final int item_footer = 2131493276;
        public static final int item_hot_city = 2131493287;
        public static final int item_hotcities = 2131493288;
        public static final int item_poi = 2131493313;
        public static final int item_section = 2131493320;
        public static final int view_info_window = 2131493414;

        private layout() {
        }
    }

    public static final class string {
        public static final int amap = 2131820630;
        public static final int baidu_map = 2131820642;
        public static final int baidu_map_not_installed = 2131820643;
        public static final int city_select = 2131820687;
        public static final int current = 2131820696;
        public static final int current_city = 2131820697;
        public static final int get_location_auth_failed = 2131820774;
        public static final int get_location_failed = 2131820775;
        public static final int get_location_net_failed = 2131820776;
        public static final int hot = 2131820935;
        public static final int hot_city = 2131820936;
        public static final int locate_failed = 2131821146;
        public static final int locate_failed_auth = 2131821147;
        public static final int locate_failed_gps = 2131821148;
        public static final int locate_in_progress = 2131821149;
        public static final int locate_net_error = 2131821150;
        public static final int locate_timeout = 2131821151;
        public static final int location_failure = 2131821152;
        public static final int location_perm_required = 2131821153;
        public static final int notagreeuseloc = 2131821246;
        public static final int webar_permission_camera_allow = 2131821458;
        public static final int webar_permission_camera_content = 2131821459;
        public static final int webar_permission_camera_deny = 2131821460;
        public static final int webar_permission_camera_title = 2131821461;

        private string() {
        }
    }
}
