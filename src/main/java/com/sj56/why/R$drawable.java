/*
 * Defines 891 public static final int constants in a final class whose only constructor is
 * private, so the class serves purely as a namespace and is never instantiated or extended. The
 * fields are listed in ascending character order of their names. Their values climb by exactly one
 * from each field to the next, running from 0x7f080009 at the top to 0x7f080383 at the bottom.
 * Every initializer is a literal, so there is no mutable shared state and no call order to
 * respect. Callers only read the names.
 */
package com.sj56.why;

/**
 * The class is final and has only a private constructor, so it can have neither subclasses nor
 * instances, and each constant is reached as a static member. Because every field is static, final
 * and initialized with a literal, the Java language treats it as a constant variable. Code that
 * reads one has the value embedded when that code is compiled, so a value changed here reaches a
 * caller only after the caller is itself recompiled.
 */
public final class R$drawable {
  /**
   * The fourteen names beginning with two underscores fill 0x7f080009 through 0x7f080016 (0x16 −
   * 0x09 + 1 = 14). They sort ahead of every lowercase name because the underscore character,
   * 0x5F, precedes 'a', 0x61, in character order.
   */
  public static final int __picker_bg_material_item = 0x7f080009;

  public static final int __picker_camera = 0x7f08000a;

  public static final int __picker_checkbox_bg = 0x7f08000b;

  public static final int __picker_checkbox_marked = 0x7f08000c;

  public static final int __picker_checkbox_n = 0x7f08000d;

  public static final int __picker_delete = 0x7f08000e;

  public static final int __picker_ic_broken_image_black_48dp = 0x7f08000f;

  /**
   * The _n and _p variants share every character up to the last letter, and 'n' sorts before 'p',
   * so they sit at adjacent values 0x7f080010 and 0x7f080011. The same holds for the delete pair
   * that follows at 0x7f080012 and 0x7f080013.
   */
  public static final int __picker_ic_camera_n = 0x7f080010;

  public static final int __picker_ic_camera_p = 0x7f080011;

  public static final int __picker_ic_delete_n = 0x7f080012;

  public static final int __picker_ic_delete_p = 0x7f080013;

  public static final int __picker_ic_photo_black_48dp = 0x7f080014;

  /**
   * A name that is a prefix of another sorts first. So __picker_photo_bg takes 0x7f080015 and the
   * longer __picker_photo_bg_dagger takes the next value, 0x7f080016.
   */
  public static final int __picker_photo_bg = 0x7f080015;

  public static final int __picker_photo_bg_dagger = 0x7f080016;

  /**
   * Names starting with abc_ form the third-largest prefix block in the class, after ic_ and h5_.
   * The block runs unbroken for 86 entries from 0x7f080017 to 0x7f08006c (0x6c − 0x17 + 1 = 0x56 =
   * 86).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080017;

  public static final int abc_action_bar_item_background_material = 0x7f080018;

  public static final int abc_btn_borderless_material = 0x7f080019;

  public static final int abc_btn_check_material = 0x7f08001a;

  /**
   * abc_btn_check_material_anim directly follows abc_btn_check_material because the shorter name
   * is a prefix of it. The pair therefore holds consecutive values 0x7f08001a and 0x7f08001b.
   */
  public static final int abc_btn_check_material_anim = 0x7f08001b;

  /**
   * The zero-padded suffixes _000 and _015 have equal length, so character order matches numeric
   * order here. _000 gets 0x7f08001c and _015 gets 0x7f08001d, and the radio pair at 0x7f080022
   * and 0x7f080023 follows the same rule.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001d;

  public static final int abc_btn_colored_material = 0x7f08001e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001f;

  public static final int abc_btn_radio_material = 0x7f080020;

  public static final int abc_btn_radio_material_anim = 0x7f080021;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080022;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080023;

  /**
   * These two suffixes are also padded to five digits. _00001 therefore precedes _00012 and takes
   * 0x7f080024, one below 0x7f080025.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080024;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080025;

  public static final int abc_cab_background_internal_bg = 0x7f080026;

  public static final int abc_cab_background_top_material = 0x7f080027;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080028;

  public static final int abc_control_background_material = 0x7f080029;

  public static final int abc_dialog_material_background = 0x7f08002a;

  public static final int abc_edit_text_material = 0x7f08002b;

  public static final int abc_ic_ab_back_material = 0x7f08002c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002d;

  public static final int abc_ic_clear_material = 0x7f08002e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002f;

  public static final int abc_ic_go_search_api_material = 0x7f080030;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080031;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080032;

  public static final int abc_ic_menu_overflow_material = 0x7f080033;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080034;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080035;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080036;

  public static final int abc_ic_search_api_material = 0x7f080037;

  /**
   * The three full-star sizes 16dp, 36dp and 48dp have two-digit numbers, so they sort
   * numerically, at 0x7f080038 to 0x7f08003a. The half variants come after all of them because
   * "half" sorts after "black" on the first letter, 'h' after 'b'.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080038;

  public static final int abc_ic_star_black_36dp = 0x7f080039;

  public static final int abc_ic_star_black_48dp = 0x7f08003a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08003b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08003c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08003d;

  public static final int abc_ic_voice_search_api_material = 0x7f08003e;

  /**
   * The dark and light variants of one stem are adjacent, dark first because 'd' precedes 'l'.
   * Here they take 0x7f08003f and 0x7f080040, where the value crosses from 0x3f to 0x40 by the
   * usual single step.
   */
  public static final int abc_item_background_holo_dark = 0x7f08003f;

  public static final int abc_item_background_holo_light = 0x7f080040;

  public static final int abc_list_divider_material = 0x7f080041;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080042;

  public static final int abc_list_focused_holo = 0x7f080043;

  public static final int abc_list_longpressed_holo = 0x7f080044;

  public static final int abc_list_pressed_holo_dark = 0x7f080045;

  public static final int abc_list_pressed_holo_light = 0x7f080046;

  /**
   * The transition pair repeats the dark-then-light order at 0x7f080047 and 0x7f080048. The
   * disabled pair and the plain selector pair that follow keep the same order.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080047;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080048;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080049;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08004a;

  public static final int abc_list_selector_holo_dark = 0x7f08004b;

  public static final int abc_list_selector_holo_light = 0x7f08004c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004e;

  public static final int abc_ratingbar_indicator_material = 0x7f08004f;

  public static final int abc_ratingbar_material = 0x7f080050;

  public static final int abc_ratingbar_small_material = 0x7f080051;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080052;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080053;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080054;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080055;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080056;

  public static final int abc_seekbar_thumb_material = 0x7f080057;

  public static final int abc_seekbar_tick_mark_material = 0x7f080058;

  public static final int abc_seekbar_track_material = 0x7f080059;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005a;

  public static final int abc_spinner_textfield_background_material = 0x7f08005b;

  public static final int abc_switch_thumb_material = 0x7f08005c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005d;

  public static final int abc_tab_indicator_material = 0x7f08005e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005f;

  public static final int abc_text_cursor_material = 0x7f080060;

  /**
   * The six handle entries fill 0x7f080061 to 0x7f080066. They are grouped by side first (left,
   * middle, right) and only then by dark or light, because the side word appears earlier in each
   * name and decides the order.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080061;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080062;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080063;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080064;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080065;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080066;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080068;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080069;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006a;

  public static final int abc_textfield_search_material = 0x7f08006b;

  /**
   * Any field's value equals 0x7f080009 plus its zero-based position in the list. abc_vector_test
   * is position 99, and 0x7f080009 + 99 = 0x7f080009 + 0x63 = 0x7f08006c, which is exactly what it
   * is assigned.
   */
  public static final int abc_vector_test = 0x7f08006c;

  /**
   * This six-entry block fills 0x7f08006d through 0x7f080072, with the words after the underscore
   * in alphabetical order: down, end, start, switch, through, up.
   */
  public static final int amap_down = 0x7f08006d;

  public static final int amap_end = 0x7f08006e;

  public static final int amap_start = 0x7f08006f;

  public static final int amap_switch = 0x7f080070;

  public static final int amap_through = 0x7f080071;

  public static final int amap_up = 0x7f080072;

  public static final int amount_unit = 0x7f080073;

  /**
   * The apply_ block holds 21 entries from 0x7f080074 to 0x7f080088. Its order is purely by
   * characters, so related names do not necessarily sit together.
   */
  public static final int apply_add = 0x7f080074;

  public static final int apply_add_bg = 0x7f080075;

  public static final int apply_bg = 0x7f080076;

  public static final int apply_btn = 0x7f080077;

  public static final int apply_card = 0x7f080078;

  public static final int apply_card_commit = 0x7f080079;

  public static final int apply_card_commit_red = 0x7f08007a;

  public static final int apply_driving = 0x7f08007b;

  public static final int apply_get_job = 0x7f08007c;

  /**
   * The three idcard entries sort back, front, head by first letter and take 0x7f08007d,
   * 0x7f08007e and 0x7f08007f. The license pair after them repeats back before front.
   */
  public static final int apply_idcard_back = 0x7f08007d;

  public static final int apply_idcard_front = 0x7f08007e;

  public static final int apply_idcard_head = 0x7f08007f;

  public static final int apply_license_back = 0x7f080080;

  public static final int apply_license_front = 0x7f080081;

  public static final int apply_my_contract = 0x7f080082;

  public static final int apply_my_contract_yellow = 0x7f080083;

  /**
   * Number words sort by their letters, not their meaning. apply_one is at 0x7f080084, then
   * apply_road_item and apply_three, then apply_trading_card, and apply_two comes last at
   * 0x7f080088.
   */
  public static final int apply_one = 0x7f080084;

  public static final int apply_road_item = 0x7f080085;

  public static final int apply_three = 0x7f080086;

  public static final int apply_trading_card = 0x7f080087;

  public static final int apply_two = 0x7f080088;

  /**
   * The au_ block has 35 entries from 0x7f080089 to 0x7f0800ab (171 − 137 + 1 = 35). It ends
   * before auth_action_btn_bg because "au_" sorts ahead of "aut", the underscore preceding 't'.
   */
  public static final int au_bladeview_pop_round_corner_bg = 0x7f080089;

  public static final int au_button_bg_for_ass = 0x7f08008a;

  public static final int au_button_bg_for_ass_main = 0x7f08008b;

  public static final int au_button_bg_for_ass_transparent = 0x7f08008c;

  public static final int au_button_bg_for_dialogbottom = 0x7f08008d;

  public static final int au_button_bg_for_list = 0x7f08008e;

  public static final int au_button_bg_for_main = 0x7f08008f;

  /**
   * au_button_bg_for_main2 follows au_button_bg_for_main at 0x7f080090, one above 0x7f08008f. A
   * trailing digit only extends a name, so the base name stays first.
   */
  public static final int au_button_bg_for_main2 = 0x7f080090;

  public static final int au_button_bg_for_sub = 0x7f080091;

  public static final int au_button_bg_for_text = 0x7f080092;

  public static final int au_button_bg_for_text_no_round_corner = 0x7f080093;

  public static final int au_button_bg_for_warn = 0x7f080094;

  public static final int au_card_bg = 0x7f080095;

  public static final int au_cursor_drawable = 0x7f080096;

  public static final int au_dialog_bg = 0x7f080097;

  public static final int au_dialog_bg_footer = 0x7f080098;

  public static final int au_dialog_bg_header = 0x7f080099;

  public static final int au_keyboard_confirm_bg = 0x7f08009a;

  public static final int au_list_item_bg = 0x7f08009b;

  public static final int au_pop_bar_add_button_bg = 0x7f08009c;

  public static final int au_pop_bar_add_component_bg = 0x7f08009d;

  public static final int au_pop_float_bg_black = 0x7f08009e;

  public static final int au_pop_float_bg_blue = 0x7f08009f;

  public static final int au_pop_tip_btn_white_frame = 0x7f0800a0;

  public static final int au_pop_tip_left_icon_bg = 0x7f0800a1;

  public static final int au_pullrefresh_progress = 0x7f0800a2;

  public static final int au_qr_code_bg = 0x7f0800a3;

  public static final int au_qr_code_button_bg = 0x7f0800a4;

  public static final int au_search_input_bg_trans = 0x7f0800a5;

  public static final int au_segment_shadow_gradient_left = 0x7f0800a6;

  public static final int au_segment_shadow_gradient_right = 0x7f0800a7;

  public static final int au_switch_thumb = 0x7f0800a8;

  public static final int au_switch_track = 0x7f0800a9;

  public static final int au_tip_pop_component_bg = 0x7f0800aa;

  public static final int au_toast_bg = 0x7f0800ab;

  /**
   * Three names share the "auth" start and are separated by the next character. '_' (0x5F) sorts
   * before 'o', and 'o' before 's', giving auth_ at 0x7f0800ac, authorize_ at 0x7f0800ad and the
   * authsdk_ block from 0x7f0800ae.
   */
  public static final int auth_action_btn_bg = 0x7f0800ac;

  public static final int authorize_logo = 0x7f0800ad;

  /**
   * The authsdk_ block holds 12 entries, 0x7f0800ae through 0x7f0800b9. The last of them is 0xb9 −
   * 0xae = 11 positions after the first.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f0800ae;

  public static final int authsdk_checkbox_checked_bg = 0x7f0800af;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f0800b0;

  public static final int authsdk_dialog_login_btn_bg = 0x7f0800b1;

  public static final int authsdk_dialog_shape_corner = 0x7f0800b2;

  public static final int authsdk_load_dot_white = 0x7f0800b3;

  /**
   * authsdk_privacy_btn, _normal and _press sit at 0x7f0800b4, 0x7f0800b5 and 0x7f0800b6. The bare
   * name leads because it is a prefix of the other two.
   */
  public static final int authsdk_privacy_btn = 0x7f0800b4;

  public static final int authsdk_privacy_btn_normal = 0x7f0800b5;

  public static final int authsdk_privacy_btn_press = 0x7f0800b6;

  public static final int authsdk_privacyclose_bg = 0x7f0800b7;

  public static final int authsdk_return_bg = 0x7f0800b8;

  public static final int authsdk_waiting_icon = 0x7f0800b9;

  /**
   * The two avd_ names differ only in their first word, so hide (0x7f0800ba) precedes show
   * (0x7f0800bb).
   */
  public static final int avd_hide_password = 0x7f0800ba;

  public static final int avd_show_password = 0x7f0800bb;

  public static final int back = 0x7f0800bc;

  public static final int background_border_bottom = 0x7f0800bd;

  /**
   * The bg_ block has 39 entries, 0x7f0800be to 0x7f0800e4, since 0xe4 − 0xbe = 38 and one more
   * counts the first entry.
   */
  public static final int bg_abnormal_report_list_item = 0x7f0800be;

  public static final int bg_add_car_title = 0x7f0800bf;

  public static final int bg_au_card_interact_item = 0x7f0800c0;

  public static final int bg_bind_vehicle = 0x7f0800c1;

  public static final int bg_black_transparent = 0x7f0800c2;

  public static final int bg_btn_kip = 0x7f0800c3;

  public static final int bg_btn_yellow = 0x7f0800c4;

  /**
   * bg_btn_yellow_5 sits directly after bg_btn_yellow at 0x7f0800c5. Extending a name with "_5"
   * keeps it next to its prefix.
   */
  public static final int bg_btn_yellow_5 = 0x7f0800c5;

  public static final int bg_dialog_white13 = 0x7f0800c6;

  public static final int bg_disable_line = 0x7f0800c7;

  public static final int bg_go_apply = 0x7f0800c8;

  public static final int bg_item_green = 0x7f0800c9;

  public static final int bg_item_owner_home = 0x7f0800ca;

  public static final int bg_item_owner_list_home = 0x7f0800cb;

  public static final int bg_item_photo = 0x7f0800cc;

  public static final int bg_item_red = 0x7f0800cd;

  public static final int bg_item_status = 0x7f0800ce;

  public static final int bg_item_yellow = 0x7f0800cf;

  public static final int bg_label_version = 0x7f0800d0;

  public static final int bg_leave_nodata = 0x7f0800d1;

  public static final int bg_my_bill_detail_top = 0x7f0800d2;

  public static final int bg_pic_default = 0x7f0800d3;

  public static final int bg_refuse_tv = 0x7f0800d4;

  public static final int bg_select_role = 0x7f0800d5;

  /**
   * The bare name leads the three-name vehicle set, and "selected" sorts before "un". The values
   * are 0x7f0800d6, 0x7f0800d7 and 0x7f0800d8.
   */
  public static final int bg_select_vehicle = 0x7f0800d6;

  public static final int bg_select_vehicle_selected = 0x7f0800d7;

  public static final int bg_select_vehicle_un = 0x7f0800d8;

  /**
   * The driver and owner tabs interleave as driver, driver_selected, owner, owner_selected across
   * 0x7f0800d9 to 0x7f0800dc. Each selected variant sits just above its base name.
   */
  public static final int bg_tab_driver = 0x7f0800d9;

  public static final int bg_tab_driver_selected = 0x7f0800da;

  public static final int bg_tab_owner = 0x7f0800db;

  public static final int bg_tab_owner_selected = 0x7f0800dc;

  public static final int bg_time_task = 0x7f0800dd;

  public static final int bg_title = 0x7f0800de;

  public static final int bg_title_detail = 0x7f0800df;

  public static final int bg_white = 0x7f0800e0;

  /**
   * The four bg_yellow_line names occupy 0x7f0800e1 to 0x7f0800e4. After the bare name, the
   * suffixes order radius, thinner, white by first letter.
   */
  public static final int bg_yellow_line = 0x7f0800e1;

  public static final int bg_yellow_line_radius = 0x7f0800e2;

  public static final int bg_yellow_line_thinner = 0x7f0800e3;

  public static final int bg_yellow_line_white = 0x7f0800e4;

  public static final int big_progress_bar = 0x7f0800e5;

  public static final int black_background = 0x7f0800e6;

  public static final int black_point_in_pwdview = 0x7f0800e7;

  public static final int brvah_sample_footer_loading = 0x7f0800e8;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800e9;

  /**
   * The btn_ block has 16 entries from 0x7f0800ea to 0x7f0800f9 (0xf9 − 0xea + 1 = 16).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800ea;

  /**
   * The checked and unchecked checkbox names alternate with their animation names: checked_mtrl,
   * checked_to_unchecked, unchecked_mtrl, unchecked_to_checked. They take 0x7f0800ea to
   * 0x7f0800ed, and the radio set at 0x7f0800f4 to 0x7f0800f7 follows the same pattern with off
   * before on.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800eb;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ec;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ed;

  public static final int btn_dialogbottom_press_background = 0x7f0800ee;

  public static final int btn_disenable = 0x7f0800ef;

  public static final int btn_main_disable_background = 0x7f0800f0;

  public static final int btn_main_normal_background2 = 0x7f0800f1;

  public static final int btn_main_press_background2 = 0x7f0800f2;

  public static final int btn_normal = 0x7f0800f3;

  public static final int btn_radio_off_mtrl = 0x7f0800f4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f5;

  public static final int btn_radio_on_mtrl = 0x7f0800f6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f7;

  public static final int btn_text_press_background_no_round_corner = 0x7f0800f8;

  public static final int btn_yellow_line_bg = 0x7f0800f9;

  public static final int card_option_text_color_selector = 0x7f0800fa;

  public static final int cb_abnormal_report = 0x7f0800fb;

  /**
   * The four checkbox_ names fill 0x7f0800fc to 0x7f0800ff. The next field then steps to
   * 0x7f080100, the first value past 0xff in the low part, still by exactly one.
   */
  public static final int checkbox_checked = 0x7f0800fc;

  public static final int checkbox_checked_disabled = 0x7f0800fd;

  public static final int checkbox_unchecked = 0x7f0800fe;

  public static final int checkbox_unchecked_disabled = 0x7f0800ff;

  /**
   * checked_cb_agree follows every checkbox_ name because "checke" sorts after "checkb" on the
   * sixth character. It takes 0x7f080100, and checked_cb_refuse takes 0x7f080101.
   */
  public static final int checked_cb_agree = 0x7f080100;

  public static final int checked_cb_refuse = 0x7f080101;

  public static final int choose_agreement = 0x7f080102;

  public static final int choose_unagreement = 0x7f080103;

  /**
   * The plain name close precedes close_eyes and close_white, at 0x7f080104 through 0x7f080106.
   * Eyes sorts before white on 'e' against 'w'.
   */
  public static final int close = 0x7f080104;

  public static final int close_eyes = 0x7f080105;

  public static final int close_white = 0x7f080106;

  public static final int comment_icon = 0x7f080107;

  public static final int comment_icon_press = 0x7f080108;

  public static final int complaint_bg = 0x7f080109;

  public static final int complaint_bg_eee = 0x7f08010a;

  public static final int complaint_bg_high_light = 0x7f08010b;

  public static final int corner_arrow = 0x7f08010c;

  public static final int corner_arrow_border = 0x7f08010d;

  public static final int custom_info_bubble = 0x7f08010e;

  public static final int dark_bg = 0x7f08010f;

  public static final int date_picker_bg = 0x7f080110;

  /**
   * The default_ block holds 10 entries, 0x7f080111 to 0x7f08011a. Its four scroll handle names
   * run bottom, left, right, top, which is alphabetical and not a spatial order.
   */
  public static final int default_check = 0x7f080111;

  public static final int default_commonbiz_loading_icon = 0x7f080112;

  public static final int default_error = 0x7f080113;

  public static final int default_loading_icon = 0x7f080114;

  public static final int default_nebulaadapter_loading_icon = 0x7f080115;

  public static final int default_ptr_flip = 0x7f080116;

  public static final int default_scroll_handle_bottom = 0x7f080117;

  public static final int default_scroll_handle_left = 0x7f080118;

  public static final int default_scroll_handle_right = 0x7f080119;

  public static final int default_scroll_handle_top = 0x7f08011a;

  /**
   * The six design_ names fill 0x7f08011b to 0x7f080120, between default_ and divider, because
   * "des" sorts after "def" and before "div".
   */
  public static final int design_bottom_navigation_item_background = 0x7f08011b;

  public static final int design_fab_background = 0x7f08011c;

  public static final int design_ic_visibility = 0x7f08011d;

  public static final int design_ic_visibility_off = 0x7f08011e;

  public static final int design_password_eye = 0x7f08011f;

  public static final int design_snackbar_background = 0x7f080120;

  public static final int divider = 0x7f080121;

  /**
   * The download names run from 0x7f080122 to 0x7f080128. downloading follows at 0x7f080129, after
   * all of them, because the underscore (0x5F) sorts before the letter 'i'.
   */
  public static final int download = 0x7f080122;

  public static final int download_cancel_btn_selector = 0x7f080123;

  public static final int download_cancel_normal = 0x7f080124;

  public static final int download_cancel_press = 0x7f080125;

  public static final int download_icon = 0x7f080126;

  public static final int download_progress = 0x7f080127;

  public static final int download_progress_horizontal = 0x7f080128;

  public static final int downloading = 0x7f080129;

  public static final int drag_button_bg = 0x7f08012a;

  /**
   * The drawable_ block has 22 entries from 0x7f08012b to 0x7f080140 (0x140 − 0x12b = 21, plus
   * one).
   */
  public static final int drawable_action_sheet_head_bg = 0x7f08012b;

  public static final int drawable_bg_left_right_keyboard = 0x7f08012c;

  public static final int drawable_bg_right_keyboard = 0x7f08012d;

  public static final int drawable_bg_top_bottom_line = 0x7f08012e;

  public static final int drawable_bg_top_keyboard_line = 0x7f08012f;

  public static final int drawable_bg_top_line = 0x7f080130;

  public static final int drawable_bg_top_right_keyboard_line = 0x7f080131;

  public static final int drawable_check_icon = 0x7f080132;

  public static final int drawable_comment_icon = 0x7f080133;

  public static final int drawable_default_process = 0x7f080134;

  public static final int drawable_divider_list_divider = 0x7f080135;

  public static final int drawable_dotted_line = 0x7f080136;

  public static final int drawable_line_progress = 0x7f080137;

  public static final int drawable_number_keyboard_delete_bg = 0x7f080138;

  public static final int drawable_number_keyboard_drop_bg = 0x7f080139;

  public static final int drawable_number_keyboard_layout_bg = 0x7f08013a;

  public static final int drawable_praise_icon = 0x7f08013b;

  public static final int drawable_reward_icon = 0x7f08013c;

  public static final int drawable_titlebar_bg = 0x7f08013d;

  public static final int drawable_titlebar_bg2 = 0x7f08013e;

  public static final int drawable_toggle_selector = 0x7f08013f;

  public static final int drawable_white_circle = 0x7f080140;

  public static final int et_normal = 0x7f080141;

  public static final int failed = 0x7f080142;

  public static final int filter = 0x7f080143;

  public static final int filterw = 0x7f080144;

  public static final int fingerprint_dialog_error = 0x7f080145;

  public static final int fingerprint_dialog_fp_icon = 0x7f080146;

  public static final int finish = 0x7f080147;

  public static final int flow_circle_bg = 0x7f080148;

  public static final int forget_code = 0x7f080149;

  public static final int get_code_login = 0x7f08014a;

  public static final int get_code_login_disable = 0x7f08014b;

  public static final int gray_radius = 0x7f08014c;

  public static final int grid_btn_bg = 0x7f08014d;

  /**
   * The h5_ block is the second largest in the class, with 92 entries from 0x7f08014e to
   * 0x7f0801a9 (425 − 334 + 1 = 92).
   */
  public static final int h5_au_button_bg_for_text_no_round_corner = 0x7f08014e;

  public static final int h5_au_dialog_bg = 0x7f08014f;

  public static final int h5_au_dialog_bg_blue = 0x7f080150;

  public static final int h5_au_dialog_bg_white = 0x7f080151;

  public static final int h5_au_dialog_close = 0x7f080152;

  public static final int h5_auth_logo = 0x7f080153;

  public static final int h5_bottom_bg = 0x7f080154;

  public static final int h5_bottom_dialog_bg = 0x7f080155;

  public static final int h5_btn_debug_console = 0x7f080156;

  public static final int h5_btn_dialog_bg = 0x7f080157;

  public static final int h5_btn_dialog_bg_press = 0x7f080158;

  public static final int h5_btn_disable_bg_darkbg = 0x7f080159;

  public static final int h5_btn_sub_bg_darkbg = 0x7f08015a;

  public static final int h5_btn_sub_bg_darkbg_press = 0x7f08015b;

  public static final int h5_bugme_divider = 0x7f08015c;

  public static final int h5_dialog_button = 0x7f08015d;

  public static final int h5_dialog_card = 0x7f08015e;

  public static final int h5_dialog_card_nos = 0x7f08015f;

  public static final int h5_dialog_card_nos_pressed = 0x7f080160;

  public static final int h5_dialog_sheet_button_bg = 0x7f080161;

  public static final int h5_dialog_window = 0x7f080162;

  public static final int h5_embed_location = 0x7f080163;

  public static final int h5_embed_marker = 0x7f080164;

  /**
   * Each font entry comes as a disable, enable, selector triple in that order, because 'd'
   * precedes 'e' and 'e' precedes 's'. The close triple takes 0x7f080165 to 0x7f080167.
   */
  public static final int h5_font_close_disable = 0x7f080165;

  public static final int h5_font_close_enable = 0x7f080166;

  public static final int h5_font_close_selector = 0x7f080167;

  /**
   * Sizes 1 to 4 each get a triple, covering twelve values from 0x7f080168 to 0x7f080173. The
   * digits appear in numeric order because each is a single character.
   */
  public static final int h5_font_size1_disable = 0x7f080168;

  public static final int h5_font_size1_enable = 0x7f080169;

  public static final int h5_font_size1_selector = 0x7f08016a;

  public static final int h5_font_size2_disable = 0x7f08016b;

  public static final int h5_font_size2_enable = 0x7f08016c;

  public static final int h5_font_size2_selector = 0x7f08016d;

  public static final int h5_font_size3_disable = 0x7f08016e;

  public static final int h5_font_size3_enable = 0x7f08016f;

  public static final int h5_font_size3_selector = 0x7f080170;

  public static final int h5_font_size4_disable = 0x7f080171;

  public static final int h5_font_size4_enable = 0x7f080172;

  public static final int h5_font_size4_selector = 0x7f080173;

  /**
   * The bare font size triple comes after size4, at 0x7f080174, because '_' (0x5F) sorts after
   * every digit, '4' being 0x34.
   */
  public static final int h5_font_size_disable = 0x7f080174;

  public static final int h5_font_size_enable = 0x7f080175;

  public static final int h5_font_size_selector = 0x7f080176;

  public static final int h5_loading_bg = 0x7f080177;

  public static final int h5_loading_view_bg = 0x7f080178;

  public static final int h5_mini_widget_toast_bg = 0x7f080179;

  public static final int h5_msg_flag_bg = 0x7f08017a;

  public static final int h5_nav_browse = 0x7f08017b;

  public static final int h5_nav_complain = 0x7f08017c;

  public static final int h5_nav_copy = 0x7f08017d;

  public static final int h5_nav_default = 0x7f08017e;

  public static final int h5_nav_favorites = 0x7f08017f;

  public static final int h5_nav_font = 0x7f080180;

  public static final int h5_nav_menu_normal = 0x7f080181;

  public static final int h5_nav_menu_pressed = 0x7f080182;

  public static final int h5_nav_menu_selector = 0x7f080183;

  public static final int h5_nav_refresh = 0x7f080184;

  public static final int h5_nav_segment_item_checked = 0x7f080185;

  public static final int h5_nav_segment_item_unchecked = 0x7f080186;

  public static final int h5_nav_share_friend = 0x7f080187;

  public static final int h5_options_disable = 0x7f080188;

  public static final int h5_options_enable = 0x7f080189;

  public static final int h5_options_selector = 0x7f08018a;

  /**
   * point_large precedes point_small by first letter, at 0x7f08018b and 0x7f08018c.
   */
  public static final int h5_point_large = 0x7f08018b;

  public static final int h5_point_small = 0x7f08018c;

  public static final int h5_popmenu_divider = 0x7f08018d;

  public static final int h5_redpoint = 0x7f08018e;

  public static final int h5_sessiontab_defaultitem = 0x7f08018f;

  public static final int h5_simple_tip_warn = 0x7f080190;

  public static final int h5_simple_toast_bg = 0x7f080191;

  public static final int h5_simple_toast_false = 0x7f080192;

  public static final int h5_sub_button_sub_darkbg = 0x7f080193;

  public static final int h5_subsub_btn_color = 0x7f080194;

  public static final int h5_title_bar_back_btn = 0x7f080195;

  public static final int h5_title_bar_back_btn_bg_selector = 0x7f080196;

  public static final int h5_title_bar_back_btn_press = 0x7f080197;

  public static final int h5_title_bar_back_btn_selector = 0x7f080198;

  /**
   * Six progress names take 0x7f080199 to 0x7f08019e: the bare name, then _bg, _bg_gold and
   * _bg_white, then _gold and _white. The three _bg names come first because 'b' sorts before 'g'
   * and 'w'.
   */
  public static final int h5_title_bar_progress = 0x7f080199;

  public static final int h5_title_bar_progress_bg = 0x7f08019a;

  public static final int h5_title_bar_progress_bg_gold = 0x7f08019b;

  public static final int h5_title_bar_progress_bg_white = 0x7f08019c;

  public static final int h5_title_bar_progress_gold = 0x7f08019d;

  public static final int h5_title_bar_progress_white = 0x7f08019e;

  public static final int h5_titlebar_more_normal = 0x7f08019f;

  public static final int h5_toast_exception = 0x7f0801a0;

  public static final int h5_toast_false = 0x7f0801a1;

  public static final int h5_toast_ok = 0x7f0801a2;

  public static final int h5_trans_close_tv_bg = 0x7f0801a3;

  public static final int h5_trans_titlebar_back = 0x7f0801a4;

  public static final int h5_uclogo = 0x7f0801a5;

  public static final int h5_uclogo_white = 0x7f0801a6;

  public static final int h5_white_title_bar_close_btn = 0x7f0801a7;

  public static final int h5_white_titlebar_more_normal = 0x7f0801a8;

  /**
   * This is the last h5_ entry, at position 416 of the list. 0x7f080009 + 416 = 0x7f080009 + 0x1a0
   * = 0x7f0801a9.
   */
  public static final int h5_wv_progress = 0x7f0801a9;

  /**
   * A name and the same name with a trailing 'w' are adjacent only when no name with an underscore
   * after that stem exists. help and helpw are next to each other at 0x7f0801aa and 0x7f0801ab.
   */
  public static final int help = 0x7f0801aa;

  public static final int helpw = 0x7f0801ab;

  public static final int home_apply_success = 0x7f0801ac;

  public static final int home_close = 0x7f0801ad;

  public static final int home_go_apply = 0x7f0801ae;

  /**
   * The ic_ block is the largest in the class: 126 entries from 0x7f0801af to 0x7f08022c (556 −
   * 431 + 1 = 126).
   */
  public static final int ic_action_name = 0x7f0801af;

  public static final int ic_active = 0x7f0801b0;

  public static final int ic_agree_disable = 0x7f0801b1;

  public static final int ic_alipay = 0x7f0801b2;

  public static final int ic_app_upgrade_bg = 0x7f0801b3;

  public static final int ic_apply = 0x7f0801b4;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0801b5;

  /**
   * The eleven ic_baseline_ names fill 0x7f0801b6 to 0x7f0801c0. The trailing _24 does not affect
   * their order because every one of them ends with it.
   */
  public static final int ic_baseline_add_circle_24 = 0x7f0801b6;

  public static final int ic_baseline_arrow_drop_down_24 = 0x7f0801b7;

  public static final int ic_baseline_check_circle_24 = 0x7f0801b8;

  public static final int ic_baseline_check_circle_outline_24 = 0x7f0801b9;

  public static final int ic_baseline_fullscreen_24 = 0x7f0801ba;

  public static final int ic_baseline_help_outline_24 = 0x7f0801bb;

  public static final int ic_baseline_keyboard_arrow_down_24 = 0x7f0801bc;

  public static final int ic_baseline_my_location_24 = 0x7f0801bd;

  public static final int ic_baseline_qr_code_scanner_24 = 0x7f0801be;

  public static final int ic_baseline_radio_button_unchecked_24 = 0x7f0801bf;

  public static final int ic_baseline_remove_circle_outline_24 = 0x7f0801c0;

  public static final int ic_both = 0x7f0801c1;

  /**
   * Each call name is followed by its low variant, and answer_video follows the plain answer pair.
   * answer, answer_low, answer_video and answer_video_low take 0x7f0801c2 to 0x7f0801c5, with
   * decline and decline_low after them.
   */
  public static final int ic_call_answer = 0x7f0801c2;

  public static final int ic_call_answer_low = 0x7f0801c3;

  public static final int ic_call_answer_video = 0x7f0801c4;

  public static final int ic_call_answer_video_low = 0x7f0801c5;

  public static final int ic_call_decline = 0x7f0801c6;

  public static final int ic_call_decline_low = 0x7f0801c7;

  public static final int ic_car = 0x7f0801c8;

  public static final int ic_car_bill = 0x7f0801c9;

  public static final int ic_car_loans = 0x7f0801ca;

  public static final int ic_card = 0x7f0801cb;

  public static final int ic_cb_rect = 0x7f0801cc;

  public static final int ic_cb_rect_check = 0x7f0801cd;

  public static final int ic_charge = 0x7f0801ce;

  public static final int ic_check_white_18dp = 0x7f0801cf;

  public static final int ic_clear_24 = 0x7f0801d0;

  public static final int ic_close = 0x7f0801d1;

  public static final int ic_close_new = 0x7f0801d2;

  public static final int ic_close_photo = 0x7f0801d3;

  public static final int ic_close_round_gray = 0x7f0801d4;

  public static final int ic_clzj_logo = 0x7f0801d5;

  public static final int ic_commit = 0x7f0801d6;

  public static final int ic_deductions = 0x7f0801d7;

  public static final int ic_dialog = 0x7f0801d8;

  public static final int ic_driver = 0x7f0801d9;

  public static final int ic_driver_bill = 0x7f0801da;

  public static final int ic_edit = 0x7f0801db;

  public static final int ic_electric_card = 0x7f0801dc;

  public static final int ic_employer_insurance = 0x7f0801dd;

  public static final int ic_empty_dracula = 0x7f0801de;

  public static final int ic_empty_zhihu = 0x7f0801df;

  public static final int ic_etc_deductions = 0x7f0801e0;

  public static final int ic_fill = 0x7f0801e1;

  public static final int ic_fill_selected = 0x7f0801e2;

  /**
   * flash_off precedes flash_on at 0x7f0801e3 and 0x7f0801e4 because "of" sorts before "on" on the
   * second letter.
   */
  public static final int ic_flash_off = 0x7f0801e3;

  public static final int ic_flash_on = 0x7f0801e4;

  public static final int ic_freight_deduction = 0x7f0801e5;

  public static final int ic_gif = 0x7f0801e6;

  public static final int ic_go_apply = 0x7f0801e7;

  public static final int ic_goods = 0x7f0801e8;

  public static final int ic_gps = 0x7f0801e9;

  public static final int ic_gps_deductions = 0x7f0801ea;

  public static final int ic_hand_license = 0x7f0801eb;

  public static final int ic_idcard_back = 0x7f0801ec;

  public static final int ic_idcard_front = 0x7f0801ed;

  public static final int ic_insurance = 0x7f0801ee;

  public static final int ic_insurance_list = 0x7f0801ef;

  public static final int ic_jxkk_logo = 0x7f0801f0;

  public static final int ic_launcher = 0x7f0801f1;

  public static final int ic_leave = 0x7f0801f2;

  public static final int ic_leave_apply = 0x7f0801f3;

  public static final int ic_mark = 0x7f0801f4;

  public static final int ic_message = 0x7f0801f5;

  public static final int ic_mpk_logo = 0x7f0801f6;

  public static final int ic_msg_notice = 0x7f0801f7;

  public static final int ic_msg_task = 0x7f0801f8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801f9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801fa;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801fb;

  public static final int ic_ndzd_logo = 0x7f0801fc;

  public static final int ic_notice = 0x7f0801fd;

  public static final int ic_notice_dialog_back = 0x7f0801fe;

  /**
   * Single-digit suffixes keep numeric order. notice_item1 and notice_item2 sit at 0x7f0801ff and
   * 0x7f080200, and the step across the 0x1ff to 0x200 boundary is still one.
   */
  public static final int ic_notice_item1 = 0x7f0801ff;

  public static final int ic_notice_item2 = 0x7f080200;

  public static final int ic_notice_more = 0x7f080201;

  public static final int ic_notice_user = 0x7f080202;

  public static final int ic_oil_card = 0x7f080203;

  public static final int ic_oil_card_deductions = 0x7f080204;

  public static final int ic_open_new = 0x7f080205;

  public static final int ic_other_help = 0x7f080206;

  public static final int ic_pass = 0x7f080207;

  public static final int ic_personal_loan = 0x7f080208;

  public static final int ic_photo_camera_white_24dp = 0x7f080209;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08020a;

  public static final int ic_pop = 0x7f08020b;

  /**
   * The preview radio pair orders off before on, at 0x7f08020c and 0x7f08020d.
   */
  public static final int ic_preview_radio_off = 0x7f08020c;

  public static final int ic_preview_radio_on = 0x7f08020d;

  public static final int ic_quality_complaints_deductions = 0x7f08020e;

  public static final int ic_recharge = 0x7f08020f;

  public static final int ic_refresh = 0x7f080210;

  public static final int ic_reject = 0x7f080211;

  public static final int ic_review = 0x7f080212;

  public static final int ic_risk = 0x7f080213;

  public static final int ic_seek_dot = 0x7f080214;

  public static final int ic_selected = 0x7f080215;

  public static final int ic_star_driver_bg_1 = 0x7f080216;

  public static final int ic_star_driver_bg_2 = 0x7f080217;

  public static final int ic_star_rating = 0x7f080218;

  public static final int ic_star_white = 0x7f080219;

  public static final int ic_star_yellow = 0x7f08021a;

  public static final int ic_stream_video_shadow = 0x7f08021b;

  public static final int ic_take_picture_normal = 0x7f08021c;

  public static final int ic_take_picture_pressed = 0x7f08021d;

  public static final int ic_terminate = 0x7f08021e;

  public static final int ic_the_awb = 0x7f08021f;

  public static final int ic_time = 0x7f080220;

  public static final int ic_traffic_accident = 0x7f080221;

  public static final int ic_traffic_violation = 0x7f080222;

  public static final int ic_un_selected = 0x7f080223;

  public static final int ic_user_info_default = 0x7f080224;

  public static final int ic_vehicle_insurance = 0x7f080225;

  public static final int ic_vehicle_maintenance = 0x7f080226;

  public static final int ic_video_pause = 0x7f080227;

  public static final int ic_video_play = 0x7f080228;

  public static final int ic_video_top_shadow = 0x7f080229;

  public static final int ic_wechat_login = 0x7f08022a;

  public static final int ic_wx = 0x7f08022b;

  public static final int ic_wx_login = 0x7f08022c;

  /**
   * The icon_ block has 11 entries from 0x7f08022d to 0x7f080237. It follows every ic_ name
   * because "ic_" sorts ahead of "ico", the underscore (0x5F) preceding 'o'.
   */
  public static final int icon_back = 0x7f08022d;

  public static final int icon_clear = 0x7f08022e;

  public static final int icon_driver_owner = 0x7f08022f;

  public static final int icon_gif = 0x7f080230;

  public static final int icon_goto = 0x7f080231;

  /**
   * The three icon_message_ names are ordered by their last word, c before o before t, at
   * 0x7f080232 to 0x7f080234.
   */
  public static final int icon_message_colse = 0x7f080232;

  public static final int icon_message_open = 0x7f080233;

  public static final int icon_message_top = 0x7f080234;

  public static final int icon_owner = 0x7f080235;

  public static final int icon_product = 0x7f080236;

  public static final int icon_result_alipay = 0x7f080237;

  public static final int info = 0x7f080238;

  public static final int infow = 0x7f080239;

  public static final int infowindow_bg = 0x7f08023a;

  /**
   * The item_ block has 9 entries from 0x7f08023b to 0x7f080243. item_white precedes
   * item_white_line because it is a prefix of it.
   */
  public static final int item_bg = 0x7f08023b;

  public static final int item_highlight_bg = 0x7f08023c;

  public static final int item_hot_city_bg = 0x7f08023d;

  public static final int item_hot_city_bg_highlight = 0x7f08023e;

  public static final int item_hot_city_bg_normal = 0x7f08023f;

  public static final int item_normal_bg = 0x7f080240;

  public static final int item_payment_notice_bg = 0x7f080241;

  public static final int item_white = 0x7f080242;

  public static final int item_white_line = 0x7f080243;

  public static final int iv_checked = 0x7f080244;

  public static final int iv_uncheck = 0x7f080245;

  public static final int jmui_back_btn_bg = 0x7f080246;

  /**
   * The jz_ block holds 48 entries from 0x7f080247 to 0x7f080276 (630 − 583 + 1 = 48).
   */
  public static final int jz_add_volume = 0x7f080247;

  public static final int jz_back_normal = 0x7f080248;

  public static final int jz_back_pressed = 0x7f080249;

  public static final int jz_back_tiny_normal = 0x7f08024a;

  public static final int jz_back_tiny_pressed = 0x7f08024b;

  public static final int jz_backward_icon = 0x7f08024c;

  /**
   * Battery levels sort by characters, not by number. 10 takes 0x7f08024d and 100 comes straight
   * after it at 0x7f08024e, ahead of 30, 50, 70 and 90.
   */
  public static final int jz_battery_level_10 = 0x7f08024d;

  public static final int jz_battery_level_100 = 0x7f08024e;

  public static final int jz_battery_level_30 = 0x7f08024f;

  public static final int jz_battery_level_50 = 0x7f080250;

  public static final int jz_battery_level_70 = 0x7f080251;

  public static final int jz_battery_level_90 = 0x7f080252;

  public static final int jz_bottom_bg = 0x7f080253;

  public static final int jz_bottom_progress = 0x7f080254;

  public static final int jz_bottom_seek_progress = 0x7f080255;

  public static final int jz_bottom_seek_thumb = 0x7f080256;

  public static final int jz_brightness_video = 0x7f080257;

  public static final int jz_clarity_popwindow_bg = 0x7f080258;

  public static final int jz_click_back_selector = 0x7f080259;

  public static final int jz_click_back_tiny_selector = 0x7f08025a;

  public static final int jz_click_error_selector = 0x7f08025b;

  public static final int jz_click_pause_selector = 0x7f08025c;

  public static final int jz_click_play_selector = 0x7f08025d;

  public static final int jz_click_replay_selector = 0x7f08025e;

  public static final int jz_click_share_selector = 0x7f08025f;

  public static final int jz_close_volume = 0x7f080260;

  public static final int jz_dialog_progress = 0x7f080261;

  public static final int jz_dialog_progress_bg = 0x7f080262;

  public static final int jz_enlarge = 0x7f080263;

  public static final int jz_error_normal = 0x7f080264;

  public static final int jz_error_pressed = 0x7f080265;

  public static final int jz_forward_icon = 0x7f080266;

  public static final int jz_loading = 0x7f080267;

  public static final int jz_loading_bg = 0x7f080268;

  /**
   * Each control appears as a normal and pressed pair at adjacent values, normal first because 'n'
   * precedes 'p'. Pause takes 0x7f080269 and 0x7f08026a, and play, restart, seek_thumb and share
   * follow the same pattern.
   */
  public static final int jz_pause_normal = 0x7f080269;

  public static final int jz_pause_pressed = 0x7f08026a;

  public static final int jz_play_normal = 0x7f08026b;

  public static final int jz_play_pressed = 0x7f08026c;

  public static final int jz_restart_normal = 0x7f08026d;

  public static final int jz_restart_pressed = 0x7f08026e;

  public static final int jz_seek_thumb_normal = 0x7f08026f;

  public static final int jz_seek_thumb_pressed = 0x7f080270;

  public static final int jz_share_normal = 0x7f080271;

  public static final int jz_share_pressed = 0x7f080272;

  public static final int jz_shrink = 0x7f080273;

  public static final int jz_title_bg = 0x7f080274;

  public static final int jz_volume_icon = 0x7f080275;

  public static final int jz_volume_progress_bg = 0x7f080276;

  public static final int keyboard_switch = 0x7f080277;

  public static final int keyboard_switch_press = 0x7f080278;

  public static final int layout_color_selector = 0x7f080279;

  public static final int lc2 = 0x7f08027a;

  public static final int lfrecyclerview_error = 0x7f08027b;

  public static final int lfrecyclerview_success = 0x7f08027c;

  public static final int line_stroke = 0x7f08027d;

  public static final int list_dialog_scrollbar_thumb = 0x7f08027e;

  public static final int ln_bg_disable = 0x7f08027f;

  /**
   * The eight loading names run from 0x7f080280 to 0x7f080287. loading11 to loading14 come before
   * loading_disable because digits (0x31 to 0x34) sort before the underscore (0x5F).
   */
  public static final int loading = 0x7f080280;

  public static final int loading11 = 0x7f080281;

  public static final int loading12 = 0x7f080282;

  public static final int loading13 = 0x7f080283;

  public static final int loading14 = 0x7f080284;

  public static final int loading_disable = 0x7f080285;

  public static final int loading_error_icon = 0x7f080286;

  public static final int loading_high = 0x7f080287;

  public static final int loadmore_fail = 0x7f080288;

  public static final int loadmore_success = 0x7f080289;

  public static final int locate = 0x7f08028a;

  public static final int locatew = 0x7f08028b;

  public static final int location = 0x7f08028c;

  public static final int login_btn = 0x7f08028d;

  public static final int login_code = 0x7f08028e;

  public static final int login_eyes = 0x7f08028f;

  public static final int login_psd = 0x7f080290;

  public static final int login_telephone = 0x7f080291;

  public static final int logout_shape = 0x7f080292;

  public static final int loot_order_bg = 0x7f080293;

  public static final int mail = 0x7f080294;

  public static final int mailw = 0x7f080295;

  /**
   * The three main_tab_menu selectors use zero-padded numbers 01 to 03, so their order is numeric,
   * at 0x7f080296 to 0x7f080298.
   */
  public static final int main_tab_menu01_selector = 0x7f080296;

  public static final int main_tab_menu02_selector = 0x7f080297;

  public static final int main_tab_menu03_selector = 0x7f080298;

  public static final int map_texture = 0x7f080299;

  public static final int map_texture_transparent = 0x7f08029a;

  public static final int marker = 0x7f08029b;

  /**
   * The four member_ names are in alphabetical order: diamond, golden, platinum, primary. Platinum
   * precedes primary on the second letter, 'l' before 'r'.
   */
  public static final int member_diamond = 0x7f08029c;

  public static final int member_golden = 0x7f08029d;

  public static final int member_platinum = 0x7f08029e;

  public static final int member_primary = 0x7f08029f;

  public static final int message_bg_selector = 0x7f0802a0;

  public static final int message_more = 0x7f0802a1;

  public static final int message_no_data = 0x7f0802a2;

  public static final int mine_apply_commit_btn = 0x7f0802a3;

  public static final int mp_nebula_adapter_h5_title_bar_back_btn_bg_selector = 0x7f0802a4;

  public static final int mp_nebula_adapter_h5_title_bar_back_btn_selector = 0x7f0802a5;

  public static final int mp_nebula_appproxy_h5_title_bar_progress = 0x7f0802a6;

  public static final int mpaas_default_title_back = 0x7f0802a7;

  public static final int mpaas_default_title_close = 0x7f0802a8;

  public static final int mpadapter_btn_keyboard_key = 0x7f0802a9;

  public static final int mpadapter_ic_ime_delete = 0x7f0802aa;

  public static final int mpadapter_iconfont_enter = 0x7f0802ab;

  public static final int msg_btn_shape_back = 0x7f0802ac;

  public static final int msg_iv_meet = 0x7f0802ad;

  public static final int msg_iv_rob = 0x7f0802ae;

  /**
   * msg_num_bg_red2 sits at 0x7f0802b0, directly after msg_num_bg_red at 0x7f0802af.
   */
  public static final int msg_num_bg_red = 0x7f0802af;

  public static final int msg_num_bg_red2 = 0x7f0802b0;

  public static final int mtrl_snackbar_background = 0x7f0802b1;

  public static final int mtrl_tabs_default_indicator = 0x7f0802b2;

  public static final int my_cursor_drawable = 0x7f0802b3;

  public static final int my_editext_commit = 0x7f0802b4;

  public static final int my_editext_shape = 0x7f0802b5;

  public static final int navigation_empty_icon = 0x7f0802b6;

  /**
   * The net_error_ block has 11 entries from 0x7f0802b7 to 0x7f0802c1. Each kind is followed by
   * its _simple variant, except notfound, which has none.
   */
  public static final int net_error_empty = 0x7f0802b7;

  public static final int net_error_empty_simple = 0x7f0802b8;

  public static final int net_error_notfound = 0x7f0802b9;

  public static final int net_error_overflow = 0x7f0802ba;

  public static final int net_error_overflow_simple = 0x7f0802bb;

  public static final int net_error_signal = 0x7f0802bc;

  public static final int net_error_signal_simple = 0x7f0802bd;

  public static final int net_error_user_logout = 0x7f0802be;

  public static final int net_error_user_logout_simple = 0x7f0802bf;

  public static final int net_error_warning = 0x7f0802c0;

  public static final int net_error_warning_simple = 0x7f0802c1;

  public static final int no_banner = 0x7f0802c2;

  public static final int notice_dialog_shape = 0x7f0802c3;

  /**
   * The notification_ block has 11 entries from 0x7f0802c4 to 0x7f0802ce. The bg, bg_low and
   * bg_normal names group together before the icon and template names.
   */
  public static final int notification_action_background = 0x7f0802c4;

  public static final int notification_bg = 0x7f0802c5;

  public static final int notification_bg_low = 0x7f0802c6;

  public static final int notification_bg_low_normal = 0x7f0802c7;

  public static final int notification_bg_low_pressed = 0x7f0802c8;

  public static final int notification_bg_normal = 0x7f0802c9;

  public static final int notification_bg_normal_pressed = 0x7f0802ca;

  public static final int notification_icon_background = 0x7f0802cb;

  public static final int notification_template_icon_bg = 0x7f0802cc;

  public static final int notification_template_icon_low_bg = 0x7f0802cd;

  public static final int notification_tile_bg = 0x7f0802ce;

  public static final int notify_panel_notification_icon_bg = 0x7f0802cf;

  /**
   * The four number_keyboard names alternate base and _v2: delete, delete_v2, drop, drop_v2, at
   * 0x7f0802d0 to 0x7f0802d3.
   */
  public static final int number_keyboard_delete = 0x7f0802d0;

  public static final int number_keyboard_delete_v2 = 0x7f0802d1;

  public static final int number_keyboard_drop = 0x7f0802d2;

  public static final int number_keyboard_drop_v2 = 0x7f0802d3;

  public static final int ongoing_order_table = 0x7f0802d4;

  public static final int order_date_update = 0x7f0802d5;

  public static final int order_entruck_bg = 0x7f0802d6;

  public static final int order_place_update = 0x7f0802d7;

  public static final int order_status = 0x7f0802d8;

  public static final int plus = 0x7f0802d9;

  public static final int plusw = 0x7f0802da;

  /**
   * The eight pop_list_corner_ entries run from 0x7f0802db to 0x7f0802e2. pop_list_corner_round2
   * precedes pop_list_corner_round_bottom because '2' (0x32) sorts before '_' (0x5F).
   */
  public static final int pop_list_corner_round = 0x7f0802db;

  public static final int pop_list_corner_round2 = 0x7f0802dc;

  public static final int pop_list_corner_round_bottom = 0x7f0802dd;

  public static final int pop_list_corner_round_bottom2 = 0x7f0802de;

  public static final int pop_list_corner_round_top = 0x7f0802df;

  public static final int pop_list_corner_round_top2 = 0x7f0802e0;

  public static final int pop_list_corner_shape = 0x7f0802e1;

  public static final int pop_list_corner_shape2 = 0x7f0802e2;

  public static final int pop_window_bg = 0x7f0802e3;

  public static final int pop_window_border_bg = 0x7f0802e4;

  public static final int popmenu_list_devider = 0x7f0802e5;

  public static final int popmenu_list_devider2 = 0x7f0802e6;

  public static final int popmenu_shadow_bg = 0x7f0802e7;

  /**
   * praise_icon leads its set and is followed by _press and _selected, at 0x7f0802e8 to
   * 0x7f0802ea.
   */
  public static final int praise_icon = 0x7f0802e8;

  public static final int praise_icon_press = 0x7f0802e9;

  public static final int praise_icon_selected = 0x7f0802ea;

  public static final int progress_indeterminate_horizontal = 0x7f0802eb;

  public static final int progress_my = 0x7f0802ec;

  public static final int progress_update = 0x7f0802ed;

  public static final int pull_refresh_logo = 0x7f0802ee;

  public static final int rcvadapter_progressbar_circle = 0x7f0802ef;

  public static final int recent_use_tiny_app_icon_bg = 0x7f0802f0;

  public static final int reset_menu_button = 0x7f0802f1;

  public static final int reset_menu_button_normal = 0x7f0802f2;

  public static final int reset_menu_button_pressed = 0x7f0802f3;

  /**
   * The five result_status_ names take 0x7f0802f4 to 0x7f0802f8 in alphabetical order of their
   * last word.
   */
  public static final int result_status_calc = 0x7f0802f4;

  public static final int result_status_no = 0x7f0802f5;

  public static final int result_status_pending = 0x7f0802f6;

  public static final int result_status_rmb = 0x7f0802f7;

  public static final int result_status_yes = 0x7f0802f8;

  public static final int retry_download_dialog_btn_bg_pressed = 0x7f0802f9;

  public static final int retry_download_dialog_btn_bg_selector = 0x7f0802fa;

  /**
   * reward_icon takes 0x7f0802fb, ahead of activated, press and selected at 0x7f0802fc to
   * 0x7f0802fe.
   */
  public static final int reward_icon = 0x7f0802fb;

  public static final int reward_icon_activated = 0x7f0802fc;

  public static final int reward_icon_press = 0x7f0802fd;

  public static final int reward_icon_selected = 0x7f0802fe;

  public static final int richscan = 0x7f0802ff;

  public static final int richscanw = 0x7f080300;

  public static final int rotate_process_bar = 0x7f080301;

  public static final int round_red = 0x7f080302;

  public static final int rounded_bg_no_top = 0x7f080303;

  public static final int rounded_disable_bg = 0x7f080304;

  public static final int rv_loading = 0x7f080305;

  public static final int sales_promotion_logo = 0x7f080306;

  public static final int scan_light = 0x7f080307;

  public static final int scan_ray = 0x7f080308;

  /**
   * search, at 0x7f080309, is the first of ten names beginning with "search".
   */
  public static final int search = 0x7f080309;

  public static final int search_bar_input_2dp_corner_bg = 0x7f08030a;

  public static final int search_bar_input_bg = 0x7f08030b;

  public static final int search_menu_button = 0x7f08030c;

  public static final int search_menu_button_nomarl = 0x7f08030d;

  public static final int search_menu_button_press = 0x7f08030e;

  public static final int search_tag_text_bound = 0x7f08030f;

  public static final int search_tag_text_bound_nomarl = 0x7f080310;

  public static final int search_tag_text_bound_press = 0x7f080311;

  /**
   * searchw is not adjacent to search. The eight search_ names sort between them because the
   * underscore precedes 'w', which puts searchw at 0x7f080312, nine above search at 0x7f080309.
   */
  public static final int searchw = 0x7f080312;

  public static final int select_bg_btn_yellow = 0x7f080313;

  public static final int select_oval = 0x7f080314;

  public static final int selector_back_press = 0x7f080315;

  public static final int selector_cb_agree = 0x7f080316;

  public static final int selector_notice = 0x7f080317;

  public static final int selector_notice_unselected = 0x7f080318;

  public static final int selector_pickerview_btn = 0x7f080319;

  public static final int selector_txtcolor_tab = 0x7f08031a;

  public static final int send_picture_btn_bg = 0x7f08031b;

  public static final int settings = 0x7f08031c;

  public static final int settingsw = 0x7f08031d;

  /**
   * The shape_bg_ block holds 17 entries from 0x7f08031e to 0x7f08032e. Trailing numbers sort as
   * characters, so shape_bg_blue_corner_22 precedes shape_bg_blue_corner_5 because '2' sorts
   * before '5'.
   */
  public static final int shape_bg_blue_corner_22 = 0x7f08031e;

  public static final int shape_bg_blue_corner_5 = 0x7f08031f;

  public static final int shape_bg_gray_radius = 0x7f080320;

  public static final int shape_bg_gray_stroke = 0x7f080321;

  public static final int shape_bg_green_radius_2 = 0x7f080322;

  public static final int shape_bg_light_yellow_radius_8 = 0x7f080323;

  public static final int shape_bg_scan = 0x7f080324;

  public static final int shape_bg_table_row = 0x7f080325;

  public static final int shape_bg_table_row_yellow = 0x7f080326;

  public static final int shape_bg_white_corner_12 = 0x7f080327;

  /**
   * shape_bg_white_radius_10, _5 and _8 take 0x7f080328 to 0x7f08032a. Here, too, character order
   * puts 10 first.
   */
  public static final int shape_bg_white_radius_10 = 0x7f080328;

  public static final int shape_bg_white_radius_5 = 0x7f080329;

  public static final int shape_bg_white_radius_8 = 0x7f08032a;

  public static final int shape_bg_white_top_radius_5 = 0x7f08032b;

  public static final int shape_bg_yellow_radius_16 = 0x7f08032c;

  public static final int shape_bg_yellow_radius_8 = 0x7f08032d;

  public static final int shape_bg_yellow_un_radius_8 = 0x7f08032e;

  public static final int shape_lushu = 0x7f08032f;

  public static final int shape_white_corner = 0x7f080330;

  /**
   * The four shock_point names are ordered board_large, large, more, small by their third word, at
   * 0x7f080331 to 0x7f080334.
   */
  public static final int shock_point_board_large = 0x7f080331;

  public static final int shock_point_large = 0x7f080332;

  public static final int shock_point_more = 0x7f080333;

  public static final int shock_point_small = 0x7f080334;

  public static final int simple_toast_bg = 0x7f080335;

  /**
   * The six six_no_bg_ names pair each position with its _dark variant directly after it: left,
   * midle and right across 0x7f080336 to 0x7f08033b.
   */
  public static final int six_no_bg_left = 0x7f080336;

  public static final int six_no_bg_left_dark = 0x7f080337;

  public static final int six_no_bg_midle = 0x7f080338;

  public static final int six_no_bg_midle_dark = 0x7f080339;

  public static final int six_no_bg_right = 0x7f08033a;

  public static final int six_no_bg_right_dark = 0x7f08033b;

  /**
   * switch_close precedes switch_open, at 0x7f08033c and 0x7f08033d.
   */
  public static final int switch_close = 0x7f08033c;

  public static final int switch_open = 0x7f08033d;

  public static final int switch_tab_background_color = 0x7f08033e;

  public static final int switch_tab_text_color = 0x7f08033f;

  public static final int tab_main = 0x7f080340;

  public static final int tab_message = 0x7f080341;

  public static final int tab_select_home = 0x7f080342;

  public static final int tab_select_message = 0x7f080343;

  public static final int tab_select_user = 0x7f080344;

  public static final int tab_user = 0x7f080345;

  public static final int table_arrow = 0x7f080346;

  public static final int take_picture_button_bg = 0x7f080347;

  /**
   * The nine tiny_ entries fill 0x7f080348 to 0x7f080350. tiny_back_home_btn_bg and
   * tiny_close_btn_bg are each followed directly by their _white variant.
   */
  public static final int tiny_back_home_btn_bg = 0x7f080348;

  public static final int tiny_back_home_btn_bg_white = 0x7f080349;

  public static final int tiny_close_btn_bg = 0x7f08034a;

  public static final int tiny_close_btn_bg_white = 0x7f08034b;

  public static final int tiny_menu_item_bg = 0x7f08034c;

  public static final int tiny_recent_app_more_bg = 0x7f08034d;

  public static final int tiny_title_btn_bg = 0x7f08034e;

  public static final int tiny_title_btn_bg_r_left = 0x7f08034f;

  public static final int tiny_title_btn_bg_r_right = 0x7f080350;

  /**
   * The four toast names run exception, false, ok, warn, at 0x7f080351 to 0x7f080354.
   */
  public static final int toast_exception = 0x7f080351;

  public static final int toast_false = 0x7f080352;

  public static final int toast_ok = 0x7f080353;

  public static final int toast_warn = 0x7f080354;

  public static final int toggle_off = 0x7f080355;

  public static final int toggle_on = 0x7f080356;

  public static final int tool_back = 0x7f080357;

  public static final int tool_back_white = 0x7f080358;

  public static final int tooltip_frame_dark = 0x7f080359;

  public static final int tooltip_frame_light = 0x7f08035a;

  /**
   * The seven um_login_ names take 0x7f08035b to 0x7f080361. um_login_btn_bg, btn_normal and
   * btn_un come first because 'b' sorts before 'i' and 's'.
   */
  public static final int um_login_btn_bg = 0x7f08035b;

  public static final int um_login_btn_normal = 0x7f08035c;

  public static final int um_login_btn_un = 0x7f08035d;

  public static final int um_login_ic_checked = 0x7f08035e;

  public static final int um_login_ic_close = 0x7f08035f;

  public static final int um_login_ic_unchecked = 0x7f080360;

  public static final int um_login_self_version_bg = 0x7f080361;

  public static final int update = 0x7f080362;

  /**
   * The seven update_common_dialog_ names fill 0x7f080363 to 0x7f080369. Every pressed name
   * precedes its selector name because 'p' sorts before 's'.
   */
  public static final int update_common_dialog_bg = 0x7f080363;

  public static final int update_common_dialog_cancel_btn_bg_pressed = 0x7f080364;

  public static final int update_common_dialog_cancel_btn_bg_selector = 0x7f080365;

  public static final int update_common_dialog_confirm_btn_bg_pressed = 0x7f080366;

  public static final int update_common_dialog_confirm_btn_bg_selector = 0x7f080367;

  public static final int update_common_dialog_force_confirm_btn_bg_pressed = 0x7f080368;

  public static final int update_common_dialog_force_confirm_btn_bg_selector = 0x7f080369;

  public static final int update_dialog_icon = 0x7f08036a;

  public static final int user = 0x7f08036b;

  public static final int user_back = 0x7f08036c;

  public static final int user_bg = 0x7f08036d;

  public static final int user_info = 0x7f08036e;

  public static final int user_more = 0x7f08036f;

  public static final int user_psd = 0x7f080370;

  public static final int user_set = 0x7f080371;

  public static final int user_tele = 0x7f080372;

  public static final int userw = 0x7f080373;

  public static final int voice_bar_prompt_bg = 0x7f080374;

  public static final int voice_frame = 0x7f080375;

  public static final int voice_op_back_back_not_button = 0x7f080376;

  /**
   * amplitude1 to amplitude8 have single-digit suffixes, so character order matches numeric order.
   * They take 0x7f080377 to 0x7f08037e in sequence.
   */
  public static final int voice_prompt_amplitude1 = 0x7f080377;

  public static final int voice_prompt_amplitude2 = 0x7f080378;

  public static final int voice_prompt_amplitude3 = 0x7f080379;

  public static final int voice_prompt_amplitude4 = 0x7f08037a;

  public static final int voice_prompt_amplitude5 = 0x7f08037b;

  public static final int voice_prompt_amplitude6 = 0x7f08037c;

  public static final int voice_prompt_amplitude7 = 0x7f08037d;

  public static final int voice_prompt_amplitude8 = 0x7f08037e;

  public static final int white_bg = 0x7f08037f;

  public static final int white_radius = 0x7f080380;

  public static final int withdraw_success_flow_icon = 0x7f080381;

  public static final int xuanshuang_order_table = 0x7f080382;

  /**
   * This is the last field, position 890, and 0x7f080009 + 890 = 0x7f080383. The span from first
   * to last value is 0x383 − 0x9 + 1 = 891, matching the 891 fields, so the values have no gaps
   * and no repeats. Because every value is distinct, any set of these constants can serve together
   * as case labels in one Java switch.
   */
  public static final int yw_1222 = 0x7f080383;

  /**
   * The constructor takes no arguments and does nothing. Being private, it stops any instance
   * being created from outside the class, so the constants are reached only through the class
   * name.
   */
  private R$drawable() {}
}
