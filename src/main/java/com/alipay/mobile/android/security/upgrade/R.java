package com.alipay.mobile.android.security.upgrade;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int mp_aliupgrade_dynamicTextSize = 0x7f040290;
    public static final int mp_aliupgrade_emojiMaxRenderLength = 0x7f040291;
    public static final int mp_aliupgrade_emojiSize = 0x7f040292;
    public static final int mp_aliupgrade_supportEmoji = 0x7f040293;
    public static final int mp_aliupgrade_supportEmotion = 0x7f040294;
  }

  public static final class color {
    private color() {}

    public static final int colorLightGray = 0x7f0600a8;
    public static final int color_transparent = 0x7f0600eb;
    public static final int color_update_00aaee = 0x7f0600ec;
    public static final int color_update_108eea = 0x7f0600ed;
    public static final int color_update_333333 = 0x7f0600ee;
    public static final int color_update_black = 0x7f0600ef;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f07009c;
    public static final int activity_vertical_margin = 0x7f07009d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int retry_download_dialog_btn_bg_pressed = 0x7f0802f9;
    public static final int retry_download_dialog_btn_bg_selector = 0x7f0802fa;
    public static final int update_common_dialog_bg = 0x7f080363;
    public static final int update_common_dialog_cancel_btn_bg_pressed = 0x7f080364;
    public static final int update_common_dialog_cancel_btn_bg_selector = 0x7f080365;
    public static final int update_common_dialog_confirm_btn_bg_pressed = 0x7f080366;
    public static final int update_common_dialog_confirm_btn_bg_selector = 0x7f080367;
    public static final int update_common_dialog_force_confirm_btn_bg_pressed = 0x7f080368;
    public static final int update_common_dialog_force_confirm_btn_bg_selector = 0x7f080369;
    public static final int update_dialog_icon = 0x7f08036a;
  }

  public static final class id {
    private id() {}

    public static final int retry_dialog_cancel_btn_layout = 0x7f0905a8;
    public static final int retry_dialog_cancel_btn_tv = 0x7f0905a9;
    public static final int retry_dialog_confirm_btn_tv = 0x7f0905aa;
    public static final int retry_dialog_content_tv = 0x7f0905ab;
    public static final int retry_dialog_context_layout = 0x7f0905ac;
    public static final int retry_dialog_title_layout = 0x7f0905ad;
    public static final int retry_dialog_title_tv = 0x7f0905ae;
    public static final int update_cancel_tv = 0x7f0908dc;
    public static final int update_confirm_tv = 0x7f0908dd;
    public static final int update_icon_iv = 0x7f0908de;
    public static final int update_icon_ll = 0x7f0908df;
    public static final int update_line_viewone = 0x7f0908e0;
    public static final int update_line_viewtwo = 0x7f0908e1;
    public static final int update_ll_bottom = 0x7f0908e2;
    public static final int update_msg_ll = 0x7f0908e3;
    public static final int update_msg_scrollview = 0x7f0908e4;
    public static final int update_msg_tv = 0x7f0908e5;
    public static final int update_title_ll = 0x7f0908e6;
    public static final int update_title_tv = 0x7f0908e7;
  }

  public static final class layout {
    private layout() {}

    public static final int update_common_dialog = 0x7f0c021b;
    public static final int update_retry_dialog = 0x7f0c021d;
  }

  public static final class string {
    private string() {}

    public static final int about_check_new_app = 0x7f11003a;
    public static final int about_is_new_client = 0x7f11003b;
    public static final int about_serve_system_business = 0x7f11003c;
    public static final int about_silent_update_find_new_version = 0x7f11003d;
    public static final int about_update_find_new_version = 0x7f11003e;
    public static final int about_update_force_process = 0x7f11003f;
    public static final int about_update_next_time_to_choice = 0x7f110040;
    public static final int about_update_now = 0x7f110041;
    public static final int alipay_download = 0x7f110050;
    public static final int alipay_downloading_new_app = 0x7f110051;
    public static final int alipay_wallet = 0x7f110052;
    public static final int client_update_desc = 0x7f110091;
    public static final int exit_wallet = 0x7f1100c9;
    public static final int openplatform_exdownload = 0x7f1102c9;
    public static final int openplatform_exdownload_finished = 0x7f1102ca;
    public static final int openplatform_exdownload_percent_title = 0x7f1102cb;
    public static final int openplatform_exdownloadservice_fail = 0x7f1102cc;
    public static final int openplatform_exdownloadservice_no = 0x7f1102cd;
    public static final int openplatform_exdownloadservice_quit = 0x7f1102ce;
    public static final int openplatform_exdownloadservice_yes = 0x7f1102cf;
    public static final int retry_download = 0x7f110309;
    public static final int retry_download_title = 0x7f11030a;
    public static final int silent_update_default_desc = 0x7f110336;
    public static final int silent_update_find_new_version = 0x7f110337;
    public static final int silent_update_install = 0x7f110338;
    public static final int silent_update_next_time = 0x7f110339;
    public static final int update_cancel = 0x7f11037f;
    public static final int update_fail_retry = 0x7f110380;
    public static final int update_fail_retry_title = 0x7f110381;
    public static final int upgrade_download_failed = 0x7f110389;
  }

  public static final class style {
    private style() {}

    public static final int mp_aliupgrade_text_light_gray_20 = 0x7f120238;
    public static final int mp_aliupgrade_updateCommonDialogTheme = 0x7f120239;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] mp_aliupgrade_emojiAttr = { 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294 };
    public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_dynamicTextSize = 0;
    public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_emojiMaxRenderLength = 1;
    public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_emojiSize = 2;
    public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_supportEmoji = 3;
    public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_supportEmotion = 4;
  }
}
