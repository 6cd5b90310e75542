package com.mpaas.nebula.adapter.build;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT = 2131099709;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON = 2131099710;
        public static final int h5_web_loading_default_bg = 2131099976;
        public static final int h5_web_loading_dot_dark = 2131099977;
        public static final int h5_web_loading_dot_dark_new = 2131099978;
        public static final int h5_web_loading_dot_light = 2131099979;
        public static final int h5_web_loading_dot_light_new = 2131099980;
        public static final int h5_web_loading_text = 2131099981;
        public static final int mpadapter_UIControlStateHighlighted = 2131100037;
        public static final int mpadapter_black = 2131100038;
        public static final int mpadapter_gray = 2131100039;

        private color() {
        }
    }

    public static final class dimen {
        public static final int h5_loading_back_button_width = 2131165503;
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

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int default_nebulaadapter_loading_icon = 2131230997;
        public static final int h5_title_bar_back_btn = 2131231125;
        public static final int h5_title_bar_back_btn_press = 2131231127;
        public static final int mp_nebula_adapter_h5_title_bar_back_btn_bg_selector = 2131231396;
        public static final int mp_nebula_adapter_h5_title_bar_back_btn_selector = 2131231397;
        public static final int mpaas_default_title_back = 2131231399;
        public static final int mpaas_default_title_close = 2131231400;
        public static final int mpadapter_btn_keyboard_key = 2131231401;
        public static final int mpadapter_ic_ime_delete = 2131231402;
        public static final int mpadapter_iconfont_enter = 2131231403;

        private drawable() {
        }
    }

    public static final class id {
        public static final int h5_bt_image = 2131296869;
        public static final int h5_bt_image1 = 2131296870;
        public static final int h5_bt_options = 2131296871;
        public static final int h5_bt_options1 = 2131296872;
        public static final int h5_bt_text = 2131296873;
        public static final int h5_bt_text1 = 2131296874;
        public static final int h5_h_divider_intitle = 2131296908;
        public static final int h5_ll_title = 2131296919;
        public static final int h5_nav_close = 2131296939;
        public static final int h5_nav_options = 2131296944;
        public static final int h5_nav_options1 = 2131296945;
        public static final int h5_rl_title = 2131296957;
        public static final int h5_rl_title_bar = 2131296958;
        public static final int h5_status_bar_adjust_view = 2131296965;
        public static final int h5_title_bar = 2131296973;
        public static final int h5_title_bar_layout = 2131296974;
        public static final int h5_tv_nav_back = 2131296977;
        public static final int h5_tv_subtitle = 2131296982;
        public static final int h5_tv_title = 2131296983;
        public static final int h5_tv_title_img = 2131296984;
        public static final int h5_v_divider = 2131296985;
        public static final int keyboard_layout = 2131297239;
        public static final int keyboard_view = 2131297240;
        public static final int my_longclickdialog_itemtxt = 2131297548;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_nebula_adapter_h5_keyboard = 2131493354;
        public static final int mpaas_default_title_bar = 2131493356;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_favorites_failed = 2131820617;
        public static final int add_favorites_success = 2131820618;
        public static final int cancel = 2131820676;
        public static final int canceldownload = 2131820679;
        public static final int dec_qrcode = 2131820700;
        public static final int download = 2131820709;
        public static final int downloadfail = 2131820721;
        public static final int downloading = 2131820722;
        public static final int downloadsuccess = 2131820723;
        public static final int favoriteurl = 2131820751;
        public static final int getcontact_failed_auth = 2131820777;
        public static final int h5_app_update_data = 2131820790;
        public static final int h5_biz_cannot_find_service = 2131820792;
        public static final int h5_biz_cannot_save_result = 2131820793;
        public static final int h5_biz_no_permission = 2131820794;
        public static final int h5_biz_service_already_started = 2131820795;
        public static final int h5_cancel = 2131820801;
        public static final int h5_choose_album = 2131820803;
        public static final int h5_download_warn = 2131820818;
        public static final int h5_download_warn_not_wifi = 2131820819;
        public static final int h5_download_warn_title = 2131820820;
        public static final int h5_error_app_msg = 2131820824;
        public static final int h5_error_getAppInfo = 2131820825;
        public static final int h5_error_message = 2131820826;
        public static final int h5_file_notFound = 2131820837;
        public static final int h5_list_empty = 2131820845;
        public static final int h5_no_right = 2131820882;
        public static final int h5_no_right_invoke = 2131820883;
        public static final int h5_photo = 2131820887;
        public static final int h5_provider = 2131820888;
        public static final int h5_shareurl = 2131820910;
        public static final int h5_update_again = 2131820921;
        public static final int h5_update_fail = 2131820922;
        public static final int h5_update_loading = 2131820923;
        public static final int h5_upload_file = 2131820924;
        public static final int h5_video = 2131820926;
        public static final int inputsafe = 2131821077;
        public static final int invalidparam = 2131821085;
        public static final int locate_failed = 2131821146;
        public static final int locate_failed_auth = 2131821147;
        public static final int locate_failed_gps = 2131821148;
        public static final int locate_net_error = 2131821150;
        public static final int locate_timeout = 2131821151;
        public static final int locationmsg = 2131821154;
        public static final int locationnegbtn = 2131821155;
        public static final int locationposbtn = 2131821156;
        public static final int logoutfail = 2131821159;
        public static final int long_string_error = 2131821160;
        public static final int lossparam = 2131821161;
        public static final int nav_share = 2131821214;
        public static final int networkbusi = 2131821228;
        public static final int norightinvoke = 2131821236;
        public static final int not_get_value = 2131821241;
        public static final int notagreeuseloc = 2131821246;
        public static final int ok = 2131821253;
        public static final int ppdownload = 2131821305;
        public static final int registerfail = 2131821318;
        public static final int rpc_exception = 2131821325;
        public static final int rpc_exception_message = 2131821326;
        public static final int save_failed = 2131821328;
        public static final int save_image_failed = 2131821329;
        public static final int save_image_to = 2131821330;
        public static final int save_to_phone = 2131821331;
        public static final int send_to_contact = 2131821343;
        public static final int send_to_favorites = 2131821344;
        public static final int startdownload = 2131821390;
        public static final int syncupfail = 2131821394;
        public static final int whetherdownload = 2131821462;
        public static final int wifidownload = 2131821463;

        private string() {
        }
    }

    public static final class style {
        public static final int mp_nebula_adapter_TransparentNoAnimationTheme = 2131886650;
        public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle = 2131886651;

        private style() {
        }
    }

    public static final class xml {
        public static final int mpadapter_h5_input_num = 2132017154;

        private xml() {
        }
    }
}
