/*
 * Holds only int constants that map each layout resource name to the numeric ID that Android
 * layout calls take, such as Activity.setContentView(int) and LayoutInflater.inflate(int,
 * ViewGroup). Every value has the form 0x7f0cNNNN. The high byte 0x7f is the application package,
 * the next byte 0x0c is the same in every constant here, and the low 16 bits are an entry index.
 * Names appear in ASCII order, and the index rises by exactly one per name from 0x0000 to 0x022e,
 * so each name's index is its position in that sorted list. There is no mutable state, no
 * behaviour, and no call order to respect.
 */
package com.sj56.why;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and its fields are read statically. Each field is a static final int initialised
 * with a constant expression, which makes it a compile-time constant. javac copies such a value
 * into every class that names it instead of reading it here at run time. A changed number
 * therefore reaches only callers that are recompiled. The same property lets these fields serve as
 * switch case labels.
 */
public final class R$layout {
  /**
   * It is empty and private, and nothing in the class calls it, so no instance ever exists.
   * Deleting it would make the compiler add a public no-argument constructor.
   */
  private R$layout() {}

  /**
   * This is entry 0x0000, the first in the sort. Names that begin with an underscore come before
   * every name that starts with a letter, because '_' (0x5F) is below 'a' (0x61). As a plain int
   * the value is 127·2^24 + 12·2^16 + 0 = 2131492864. It is positive because the top byte 0x7f is
   * below 0x80, and the same holds for every constant in the class.
   */
  public static final int __picker_activity_photo_pager = 0x7f0c0000;

  public static final int __picker_activity_photo_picker = 0x7f0c0001;

  public static final int __picker_fragment_photo_picker = 0x7f0c0002;

  public static final int __picker_item_directory = 0x7f0c0003;

  public static final int __picker_item_photo = 0x7f0c0004;

  public static final int __picker_picker_fragment_image_pager = 0x7f0c0005;

  public static final int __picker_picker_item_pager = 0x7f0c0006;

  /**
   * This is the last of the eight double-underscore names, which take entries 0x0000 through
   * 0x0007. The first letter-led name takes 0x0008 directly after it.
   */
  public static final int __picker_toolbar = 0x7f0c0007;

  /**
   * This is entry 0x0008 = 8, so its full value is 2131492864 + 8 = 2131492872. From here on,
   * neighbours are compared character by character, and a shorter name that is a prefix of a
   * longer one always comes first.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0008;

  public static final int abc_action_bar_up_container = 0x7f0c0009;

  public static final int abc_action_menu_item_layout = 0x7f0c000a;

  public static final int abc_action_menu_layout = 0x7f0c000b;

  public static final int abc_action_mode_bar = 0x7f0c000c;

  public static final int abc_action_mode_close_item_material = 0x7f0c000d;

  public static final int abc_activity_chooser_view = 0x7f0c000e;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;

  public static final int abc_alert_dialog_material = 0x7f0c0011;

  public static final int abc_alert_dialog_title_material = 0x7f0c0012;

  public static final int abc_cascading_menu_item_layout = 0x7f0c0013;

  public static final int abc_dialog_title_material = 0x7f0c0014;

  public static final int abc_expanded_menu_layout = 0x7f0c0015;

  public static final int abc_list_menu_item_checkbox = 0x7f0c0016;

  public static final int abc_list_menu_item_icon = 0x7f0c0017;

  public static final int abc_list_menu_item_layout = 0x7f0c0018;

  public static final int abc_list_menu_item_radio = 0x7f0c0019;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;

  public static final int abc_popup_menu_item_layout = 0x7f0c001b;

  public static final int abc_screen_content_include = 0x7f0c001c;

  public static final int abc_screen_simple = 0x7f0c001d;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;

  public static final int abc_screen_toolbar = 0x7f0c001f;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;

  public static final int abc_search_view = 0x7f0c0021;

  public static final int abc_select_dialog_material = 0x7f0c0022;

  /**
   * This is entry 0x0023 = 35, the last of the abc_ names. The next name differs at its third
   * character, where 'n' follows 'c'.
   */
  public static final int abc_tooltip = 0x7f0c0023;

  /**
   * It sorts after abc_tooltip because at the third character 'n' comes after 'c', even though the
   * rest of the name is longer. The index moves from 35 to 36 (0x0024).
   */
  public static final int abnormal_tv_item = 0x7f0c0024;

  /**
   * The activity_ names run without a break from this entry, 0x0025, to activity_withdraw_detail
   * at 0x00b8. Because sorting keeps a shared prefix together, that is 0xb8 − 0x25 + 1 = 148
   * consecutive entries.
   */
  public static final int activity_abnormal_report = 0x7f0c0025;

  public static final int activity_about = 0x7f0c0026;

  public static final int activity_add_driver = 0x7f0c0027;

  public static final int activity_add_vehicle = 0x7f0c0028;

  public static final int activity_address_list = 0x7f0c0029;

  /**
   * A name that is a prefix of another sorts first. So activity_apply (0x002a = 42) comes before
   * activity_apply_basal (0x002b) and the rest of the activity_apply_ group, which ends at 0x0031.
   */
  public static final int activity_apply = 0x7f0c002a;

  public static final int activity_apply_basal = 0x7f0c002b;

  public static final int activity_apply_car_message = 0x7f0c002c;

  public static final int activity_apply_cooperate = 0x7f0c002d;

  public static final int activity_apply_finish = 0x7f0c002e;

  public static final int activity_apply_home = 0x7f0c002f;

  public static final int activity_apply_owner_car = 0x7f0c0030;

  public static final int activity_apply_owner_message = 0x7f0c0031;

  public static final int activity_base = 0x7f0c0032;

  public static final int activity_bill_detail = 0x7f0c0033;

  public static final int activity_bill_detail_new = 0x7f0c0034;

  public static final int activity_bind_phone = 0x7f0c0035;

  public static final int activity_camera = 0x7f0c0036;

  public static final int activity_capture = 0x7f0c0037;

  public static final int activity_card_apply = 0x7f0c0038;

  public static final int activity_card_detail = 0x7f0c0039;

  public static final int activity_card_list = 0x7f0c003a;

  public static final int activity_census = 0x7f0c003b;

  public static final int activity_change_bank = 0x7f0c003c;

  public static final int activity_change_phone_num = 0x7f0c003d;

  public static final int activity_change_phone_success = 0x7f0c003e;

  public static final int activity_chooselocation = 0x7f0c003f;

  public static final int activity_city_select = 0x7f0c0040;

  public static final int activity_code_login = 0x7f0c0041;

  public static final int activity_comfirm_leave = 0x7f0c0042;

  public static final int activity_complain_detail = 0x7f0c0043;

  public static final int activity_complaint = 0x7f0c0044;

  public static final int activity_complaint_list = 0x7f0c0045;

  public static final int activity_contract_h5 = 0x7f0c0046;

  public static final int activity_crop = 0x7f0c0047;

  /**
   * This name (0x0048) comes before activity_decode_detail_new (0x0049). Both share
   * activity_decode_detail_, and at the next character 'l' is below 'n'; the trailing digit 3
   * plays no part.
   */
  public static final int activity_decode_detail_level3 = 0x7f0c0048;

  public static final int activity_decode_detail_new = 0x7f0c0049;

  public static final int activity_decode_ex_detail_new = 0x7f0c004a;

  public static final int activity_dialog_call_float = 0x7f0c004b;

  /**
   * activity_dialog_data1 (0x004c) and activity_dialog_data2 (0x004d) both come before
   * activity_dialog_detail (0x004e). At the first differing position 'a' is below 'e', so the
   * digit suffixes never get compared with the word "detail".
   */
  public static final int activity_dialog_data1 = 0x7f0c004c;

  public static final int activity_dialog_data2 = 0x7f0c004d;

  public static final int activity_dialog_detail = 0x7f0c004e;

  public static final int activity_dialog_detail1_lushu = 0x7f0c004f;

  public static final int activity_dialog_detail2_lushu = 0x7f0c0050;

  public static final int activity_dialog_detail3_lushu = 0x7f0c0051;

  public static final int activity_dialog_lushu = 0x7f0c0052;

  public static final int activity_distribution_finish = 0x7f0c0053;

  public static final int activity_distribution_report = 0x7f0c0054;

  public static final int activity_etc_deduction = 0x7f0c0055;

  public static final int activity_failed = 0x7f0c0056;

  public static final int activity_forget_psd = 0x7f0c0057;

  public static final int activity_freight_deductions = 0x7f0c0058;

  public static final int activity_full_pic = 0x7f0c0059;

  public static final int activity_goods_apply = 0x7f0c005a;

  public static final int activity_goods_detail = 0x7f0c005b;

  public static final int activity_goods_list = 0x7f0c005c;

  public static final int activity_gps_apply = 0x7f0c005d;

  public static final int activity_gps_detail = 0x7f0c005e;

  public static final int activity_gps_list = 0x7f0c005f;

  public static final int activity_guide = 0x7f0c0060;

  public static final int activity_h5 = 0x7f0c0061;

  public static final int activity_h5_bugme_setting = 0x7f0c0062;

  /**
   * It follows activity_h5_bugme_setting even though it is the shorter name. After the shared
   * activity_h5, '_' (0x5F) is below 'm' (0x6D). That is why the underscore-joined name holds
   * 0x0062 and this one holds 0x0063.
   */
  public static final int activity_h5map = 0x7f0c0063;

  public static final int activity_insrance_detail = 0x7f0c0064;

  public static final int activity_insurance_apply = 0x7f0c0065;

  public static final int activity_insurance_list = 0x7f0c0066;

  public static final int activity_insurance_policy_apply = 0x7f0c0067;

  public static final int activity_job = 0x7f0c0068;

  public static final int activity_jqx = 0x7f0c0069;

  public static final int activity_leave_apply = 0x7f0c006a;

  public static final int activity_leave_detail = 0x7f0c006b;

  public static final int activity_leave_list = 0x7f0c006c;

  public static final int activity_login = 0x7f0c006d;

  public static final int activity_logout = 0x7f0c006e;

  public static final int activity_logout2 = 0x7f0c006f;

  /**
   * Worked value: entry 0x0070 = 112, so 112 names sort before this one, and its full int is
   * 2131492864 + 112 = 2131492976. Only this number is passed to layout calls, so two fields with
   * one value would select the same layout. No value repeats in this class.
   */
  public static final int activity_main = 0x7f0c0070;

  /**
   * Any character placed after a complete name sorts it later. So the digit-suffixed name sits
   * directly after activity_main, at 0x0071 = 113.
   */
  public static final int activity_main1 = 0x7f0c0071;

  public static final int activity_matisse = 0x7f0c0072;

  public static final int activity_media_preview = 0x7f0c0073;

  public static final int activity_message_detail = 0x7f0c0074;

  public static final int activity_msg_setting = 0x7f0c0075;

  public static final int activity_my_bill = 0x7f0c0076;

  public static final int activity_my_bill_detail = 0x7f0c0077;

  public static final int activity_my_bill_detail_new = 0x7f0c0078;

  public static final int activity_my_bill_new = 0x7f0c0079;

  public static final int activity_my_contract = 0x7f0c007a;

  public static final int activity_my_driver = 0x7f0c007b;

  public static final int activity_my_pdf_view = 0x7f0c007c;

  public static final int activity_my_statements = 0x7f0c007d;

  public static final int activity_my_vehicle = 0x7f0c007e;

  public static final int activity_mytask_count = 0x7f0c007f;

  /**
   * This is entry 0x0080 = 128. The index is a full 16-bit field, so going from 0x007f to 0x0080
   * leaves the type byte 0x0c untouched. That byte stays the same up to the last constant.
   */
  public static final int activity_network_error = 0x7f0c0080;

  public static final int activity_no_car = 0x7f0c0081;

  public static final int activity_no_car_apply_success = 0x7f0c0082;

  public static final int activity_notice = 0x7f0c0083;

  public static final int activity_notice_detail = 0x7f0c0084;

  public static final int activity_order = 0x7f0c0085;

  public static final int activity_order_location = 0x7f0c0086;

  public static final int activity_order_new = 0x7f0c0087;

  public static final int activity_page_list = 0x7f0c0088;

  public static final int activity_pdf_h5 = 0x7f0c0089;

  public static final int activity_pdf_h5_old = 0x7f0c008a;

  public static final int activity_permission = 0x7f0c008b;

  public static final int activity_pic_error = 0x7f0c008c;

  public static final int activity_put_detail = 0x7f0c008d;

  public static final int activity_quality_complaints_detail = 0x7f0c008e;

  public static final int activity_question = 0x7f0c008f;

  public static final int activity_quick_login = 0x7f0c0090;

  public static final int activity_reason = 0x7f0c0091;

  public static final int activity_record_car = 0x7f0c0092;

  public static final int activity_refuse_task = 0x7f0c0093;

  public static final int activity_reward_record = 0x7f0c0094;

  public static final int activity_risk = 0x7f0c0095;

  public static final int activity_risk_list = 0x7f0c0096;

  public static final int activity_same_person = 0x7f0c0097;

  public static final int activity_select_project = 0x7f0c0098;

  public static final int activity_select_role = 0x7f0c0099;

  public static final int activity_select_structure = 0x7f0c009a;

  public static final int activity_select_time = 0x7f0c009b;

  public static final int activity_set = 0x7f0c009c;

  public static final int activity_set_psd = 0x7f0c009d;

  public static final int activity_share = 0x7f0c009e;

  public static final int activity_show_img = 0x7f0c009f;

  public static final int activity_star_driver = 0x7f0c00a0;

  public static final int activity_start = 0x7f0c00a1;

  public static final int activity_statements_detail = 0x7f0c00a2;

  public static final int activity_station_check = 0x7f0c00a3;

  public static final int activity_station_finish = 0x7f0c00a4;

  public static final int activity_station_report = 0x7f0c00a5;

  public static final int activity_station_select = 0x7f0c00a6;

  public static final int activity_supply_info = 0x7f0c00a7;

  public static final int activity_syx = 0x7f0c00a8;

  public static final int activity_task_address_detail = 0x7f0c00a9;

  public static final int activity_task_detail = 0x7f0c00aa;

  public static final int activity_task_list = 0x7f0c00ab;

  public static final int activity_temp = 0x7f0c00ac;

  public static final int activity_title_bar = 0x7f0c00ad;

  /**
   * It follows activity_title_bar (0x00ad) because that name is a prefix of this one. It is placed
   * at 0x00ae, before activity_translucent, because '_' after "bar" is compared against nothing in
   * the shorter name.
   */
  public static final int activity_title_bar_without_bg = 0x7f0c00ae;

  public static final int activity_translucent = 0x7f0c00af;

  public static final int activity_unbind = 0x7f0c00b0;

  public static final int activity_unupload_info = 0x7f0c00b1;

  public static final int activity_update_webview = 0x7f0c00b2;

  public static final int activity_upload_receipt = 0x7f0c00b3;

  public static final int activity_upload_receipt_suc = 0x7f0c00b4;

  public static final int activity_user_info = 0x7f0c00b5;

  public static final int activity_video = 0x7f0c00b6;

  public static final int activity_video_local = 0x7f0c00b7;

  public static final int activity_withdraw_detail = 0x7f0c00b8;

  public static final int adapter_abnormal_report_list = 0x7f0c00b9;

  public static final int adapter_address_info_list = 0x7f0c00ba;

  public static final int adapter_cb_abnormal_report = 0x7f0c00bb;

  public static final int adapter_clock_in_list = 0x7f0c00bc;

  public static final int adapter_freight = 0x7f0c00bd;

  public static final int adapter_mul_select_pic = 0x7f0c00be;

  public static final int adapter_progress_status = 0x7f0c00bf;

  public static final int adapter_refuse_task = 0x7f0c00c0;

  public static final int album_list_item = 0x7f0c00c1;

  public static final int ap_default_tab_view = 0x7f0c00c2;

  public static final int ap_switch_tab_layout = 0x7f0c00c3;

  /**
   * The au_ names fill entries 0x00c4 through 0x0107, which is 0x107 − 0xc4 + 1 = 68 consecutive
   * values. They start right after ap_switch_tab_layout because 'u' is above 'p' at the second
   * character.
   */
  public static final int au_abs_list_image = 0x7f0c00c4;

  public static final int au_abs_list_item = 0x7f0c00c5;

  public static final int au_action_sheet_view = 0x7f0c00c6;

  public static final int au_agreement_view = 0x7f0c00c7;

  public static final int au_amount_edit_text = 0x7f0c00c8;

  public static final int au_amount_foot_view = 0x7f0c00c9;

  public static final int au_amount_head_view = 0x7f0c00ca;

  public static final int au_amount_input_box = 0x7f0c00cb;

  public static final int au_amount_label_text = 0x7f0c00cc;

  public static final int au_authorize_dialog = 0x7f0c00cd;

  public static final int au_bank_card_item = 0x7f0c00ce;

  public static final int au_base_dailog = 0x7f0c00cf;

  public static final int au_base_dialog_button = 0x7f0c00d0;

  public static final int au_base_list_item = 0x7f0c00d1;

  public static final int au_bladeview_firstchar_pop = 0x7f0c00d2;

  public static final int au_card_interact_item = 0x7f0c00d3;

  public static final int au_card_view = 0x7f0c00d4;

  public static final int au_coupons_item = 0x7f0c00d5;

  public static final int au_custom_dialog = 0x7f0c00d6;

  public static final int au_date_picker_view = 0x7f0c00d7;

  public static final int au_drag_loading_view = 0x7f0c00d8;

  public static final int au_empty_page_loading = 0x7f0c00d9;

  public static final int au_flow_step = 0x7f0c00da;

  public static final int au_framework_pullrefresh_overview = 0x7f0c00db;

  public static final int au_image_dialog = 0x7f0c00dc;

  public static final int au_image_input_view = 0x7f0c00dd;

  public static final int au_image_picker = 0x7f0c00de;

  public static final int au_input_dialog = 0x7f0c00df;

  public static final int au_inputbox = 0x7f0c00e0;

  public static final int au_line_break_list_item = 0x7f0c00e1;

  public static final int au_linkage_picker_view = 0x7f0c00e2;

  public static final int au_list_dialog = 0x7f0c00e3;

  public static final int au_list_dialog_head = 0x7f0c00e4;

  public static final int au_loading_layout = 0x7f0c00e5;

  public static final int au_loading_stay_layout = 0x7f0c00e6;

  public static final int au_loading_view = 0x7f0c00e7;

  public static final int au_logo_button = 0x7f0c00e8;

  public static final int au_net_error_view = 0x7f0c00e9;

  public static final int au_notice_dialog = 0x7f0c00ea;

  public static final int au_number_keyboard_view = 0x7f0c00eb;

  /**
   * It comes directly after au_number_keyboard_view, whose full text is a prefix of this name. So
   * the _v2 variant takes the next index, 0x00ec = 236.
   */
  public static final int au_number_keyboard_view_v2 = 0x7f0c00ec;

  public static final int au_operation_result_dialog = 0x7f0c00ed;

  public static final int au_page_footer = 0x7f0c00ee;

  public static final int au_paragrash_input_view = 0x7f0c00ef;

  public static final int au_parallel_title_item = 0x7f0c00f0;

  public static final int au_pop_bar_view = 0x7f0c00f1;

  public static final int au_pop_float_view = 0x7f0c00f2;

  public static final int au_pop_menu = 0x7f0c00f3;

  public static final int au_pop_menu_item = 0x7f0c00f4;

  public static final int au_process_button_view = 0x7f0c00f5;

  public static final int au_progress_dialog = 0x7f0c00f6;

  public static final int au_pullrefresh_lottie_header_view = 0x7f0c00f7;

  public static final int au_qr_code_view = 0x7f0c00f8;

  public static final int au_result_view = 0x7f0c00f9;

  public static final int au_search_bar = 0x7f0c00fa;

  public static final int au_search_input_box = 0x7f0c00fb;

  public static final int au_search_view = 0x7f0c00fc;

  public static final int au_shortcut_dialog = 0x7f0c00fd;

  public static final int au_single_title_list_item = 0x7f0c00fe;

  public static final int au_switch_list_item = 0x7f0c00ff;

  /**
   * Entry 0x0100 = 256 follows au_switch_list_item at 0x00ff = 255 with no gap. The low 16 bits go
   * up to 0xffff, far above the 0x022e used at most here.
   */
  public static final int au_text_code_inputbox = 0x7f0c0100;

  public static final int au_tip_pop_item_view = 0x7f0c0101;

  public static final int au_tip_pop_view = 0x7f0c0102;

  public static final int au_title_bar = 0x7f0c0103;

  public static final int au_toast = 0x7f0c0104;

  public static final int au_toast_with_img = 0x7f0c0105;

  public static final int au_update_tips = 0x7f0c0106;

  public static final int au_vertical_tab_item_view = 0x7f0c0107;

  /**
   * It is placed after every au_ name because the third character of those names, '_', sorts below
   * 'i'. The authsdk_ names follow it, since 'i' is below 't'.
   */
  public static final int auitem_image_picker = 0x7f0c0108;

  public static final int authsdk_dialog_layout = 0x7f0c0109;

  public static final int authsdk_loading_dialog_layout = 0x7f0c010a;

  /**
   * This is entry 0x010b = 267. Every one of the 267 names before it begins with '_' or 'a', so
   * this is the first name starting with 'b'.
   */
  public static final int banner = 0x7f0c010b;

  public static final int base_activity = 0x7f0c010c;

  public static final int base_bar_without_title = 0x7f0c010d;

  public static final int brvah_quick_view_load_more = 0x7f0c010e;

  public static final int category_bar_layout = 0x7f0c010f;

  public static final int confim_dialog_bottom_button = 0x7f0c0110;

  public static final int custom_dialog = 0x7f0c0111;

  public static final int custom_port_dialog_action_bar = 0x7f0c0112;

  public static final int date_picker = 0x7f0c0113;

  public static final int default_badge_layout = 0x7f0c0114;

  public static final int design_bottom_navigation_item = 0x7f0c0115;

  public static final int design_bottom_sheet_dialog = 0x7f0c0116;

  public static final int design_layout_snackbar = 0x7f0c0117;

  public static final int design_layout_snackbar_include = 0x7f0c0118;

  public static final int design_layout_tab_icon = 0x7f0c0119;

  public static final int design_layout_tab_text = 0x7f0c011a;

  public static final int design_menu_item_action_area = 0x7f0c011b;

  public static final int design_navigation_item = 0x7f0c011c;

  public static final int design_navigation_item_header = 0x7f0c011d;

  public static final int design_navigation_item_separator = 0x7f0c011e;

  public static final int design_navigation_item_subheader = 0x7f0c011f;

  public static final int design_navigation_menu = 0x7f0c0120;

  public static final int design_navigation_menu_item = 0x7f0c0121;

  public static final int design_text_input_password_icon = 0x7f0c0122;

  /**
   * The dialog_ names run from this entry, 0x0123, to dialog_xy at 0x0143, which is 0x143 − 0x123
   * + 1 = 33 consecutive values. They end before filter_tab_view because 'f' is above 'd'.
   */
  public static final int dialog_app_update = 0x7f0c0123;

  public static final int dialog_apply_refuse_driver = 0x7f0c0124;

  public static final int dialog_apply_refuse_owner = 0x7f0c0125;

  public static final int dialog_applying_owner = 0x7f0c0126;

  public static final int dialog_change_phone = 0x7f0c0127;

  public static final int dialog_change_phone_warn = 0x7f0c0128;

  public static final int dialog_clock = 0x7f0c0129;

  public static final int dialog_clock_warn = 0x7f0c012a;

  public static final int dialog_code_upgrade = 0x7f0c012b;

  public static final int dialog_code_upgrade_tips = 0x7f0c012c;

  public static final int dialog_common_task = 0x7f0c012d;

  public static final int dialog_confirm_car_info = 0x7f0c012e;

  public static final int dialog_contract = 0x7f0c012f;

  /**
   * A digit after a full name still sorts after that bare name. So dialog_contract (0x012f) comes
   * before this one at 0x0130, and dialog_deduct_instructions follows at 0x0131.
   */
  public static final int dialog_contract1 = 0x7f0c0130;

  public static final int dialog_deduct_instructions = 0x7f0c0131;

  public static final int dialog_get_reward = 0x7f0c0132;

  public static final int dialog_main_tips = 0x7f0c0133;

  public static final int dialog_my_statements = 0x7f0c0134;

  public static final int dialog_nocar_apply = 0x7f0c0135;

  public static final int dialog_not_finish = 0x7f0c0136;

  public static final int dialog_notice = 0x7f0c0137;

  public static final int dialog_notice1 = 0x7f0c0138;

  /**
   * dialog_notice (0x0137), dialog_notice1 (0x0138) and this name (0x0139) show the ordering rules
   * together. The bare prefix comes first, then the digit '1' (0x31), then '_' (0x5F).
   */
  public static final int dialog_notice_home = 0x7f0c0139;

  public static final int dialog_paso = 0x7f0c013a;

  public static final int dialog_permission = 0x7f0c013b;

  public static final int dialog_progress_status = 0x7f0c013c;

  public static final int dialog_rob_or_meet_list = 0x7f0c013d;

  public static final int dialog_select_driver_or_vehicle = 0x7f0c013e;

  public static final int dialog_sm_share = 0x7f0c013f;

  public static final int dialog_unload_warn = 0x7f0c0140;

  public static final int dialog_user_stop_owner = 0x7f0c0141;

  public static final int dialog_withdraw_to_zfb = 0x7f0c0142;

  public static final int dialog_xy = 0x7f0c0143;

  public static final int filter_tab_view = 0x7f0c0144;

  public static final int fingerprint_dialog_layout = 0x7f0c0145;

  public static final int float_menu_item = 0x7f0c0146;

  public static final int floatmenu_title_header = 0x7f0c0147;

  /**
   * The fragment_ names take entries 0x0148 through 0x015c, which is 0x15c − 0x148 + 1 = 21
   * values. The last of them is fragment_user_info, which sits just before
   * generic_progress_dialog.
   */
  public static final int fragment_bank_detail = 0x7f0c0148;

  public static final int fragment_bill_detail_in = 0x7f0c0149;

  public static final int fragment_bill_detail_out = 0x7f0c014a;

  public static final int fragment_car_apply = 0x7f0c014b;

  public static final int fragment_car_detail = 0x7f0c014c;

  public static final int fragment_driver = 0x7f0c014d;

  public static final int fragment_driver_apply = 0x7f0c014e;

  public static final int fragment_media_selection = 0x7f0c014f;

  public static final int fragment_message = 0x7f0c0150;

  public static final int fragment_my_detail = 0x7f0c0151;

  public static final int fragment_new_driver = 0x7f0c0152;

  public static final int fragment_new_home = 0x7f0c0153;

  public static final int fragment_notice = 0x7f0c0154;

  public static final int fragment_owner = 0x7f0c0155;

  public static final int fragment_owner_apply = 0x7f0c0156;

  public static final int fragment_preview_item = 0x7f0c0157;

  public static final int fragment_resource_notice = 0x7f0c0158;

  public static final int fragment_same_person_apply = 0x7f0c0159;

  public static final int fragment_system_notice = 0x7f0c015a;

  public static final int fragment_train_notice = 0x7f0c015b;

  public static final int fragment_user_info = 0x7f0c015c;

  public static final int generic_progress_dialog = 0x7f0c015d;

  public static final int go_to_setting = 0x7f0c015e;

  /**
   * The h5_ names run from 0x015f to h5_web_content at 0x017a, which is 28 consecutive entries.
   * activity_h5 and activity_h5map fall inside the activity_ block instead, because sorting uses
   * the whole leading text.
   */
  public static final int h5_action_sheet = 0x7f0c015f;

  public static final int h5_activity = 0x7f0c0160;

  public static final int h5_as_cancel_button = 0x7f0c0161;

  public static final int h5_as_default_button = 0x7f0c0162;

  public static final int h5_auth_dialog = 0x7f0c0163;

  public static final int h5_bugme_info = 0x7f0c0164;

  public static final int h5_bugme_tabview = 0x7f0c0165;

  public static final int h5_dialog = 0x7f0c0166;

  public static final int h5_empty_linearlayout = 0x7f0c0167;

  public static final int h5_font_bar = 0x7f0c0168;

  public static final int h5_loading = 0x7f0c0169;

  public static final int h5_loading_fragment = 0x7f0c016a;

  public static final int h5_loading_view = 0x7f0c016b;

  public static final int h5_nav_loading = 0x7f0c016c;

  public static final int h5_nav_menu_item = 0x7f0c016d;

  public static final int h5_navigation_bar = 0x7f0c016e;

  public static final int h5_network_check_activity = 0x7f0c016f;

  public static final int h5_popmenu = 0x7f0c0170;

  public static final int h5_prompt_input_dialog = 0x7f0c0171;

  public static final int h5_pull_header = 0x7f0c0172;

  public static final int h5_sessiontab_stub_layout = 0x7f0c0173;

  public static final int h5_tabbaritem = 0x7f0c0174;

  public static final int h5_tip = 0x7f0c0175;

  public static final int h5_toast = 0x7f0c0176;

  public static final int h5_toast_like_dialog = 0x7f0c0177;

  public static final int h5_trans_progress_content = 0x7f0c0178;

  public static final int h5_trans_web_content = 0x7f0c0179;

  public static final int h5_web_content = 0x7f0c017a;

  public static final int header_toast = 0x7f0c017b;

  public static final int home_tab_item = 0x7f0c017c;

  public static final int icon_demo_view = 0x7f0c017d;

  public static final int icon_view = 0x7f0c017e;

  public static final int include_pickerview_topbar = 0x7f0c017f;

  /**
   * The item_ names occupy 0x0180 through 0x01d2, which is 0x1d2 − 0x180 + 1 = 83 entries.
   * jz_dialog_brightness takes 0x01d3 right after the last of them, because 'j' follows 'i'.
   */
  public static final int item_add = 0x7f0c0180;

  public static final int item_add_car_message = 0x7f0c0181;

  public static final int item_add_driver_alone = 0x7f0c0182;

  public static final int item_add_driver_footer = 0x7f0c0183;

  public static final int item_add_vehicle_alone = 0x7f0c0184;

  public static final int item_apply_car_footer = 0x7f0c0185;

  public static final int item_apply_car_header = 0x7f0c0186;

  public static final int item_apply_finish = 0x7f0c0187;

  public static final int item_auth_detail = 0x7f0c0188;

  public static final int item_auth_login = 0x7f0c0189;

  public static final int item_bill_detail = 0x7f0c018a;

  public static final int item_bill_detail_ex_out2 = 0x7f0c018b;

  public static final int item_bill_detail_head = 0x7f0c018c;

  public static final int item_bill_detail_other_task = 0x7f0c018d;

  public static final int item_bill_detail_out2 = 0x7f0c018e;

  public static final int item_bill_in = 0x7f0c018f;

  public static final int item_bill_out = 0x7f0c0190;

  public static final int item_bill_out_detail = 0x7f0c0191;

  public static final int item_bill_out_old = 0x7f0c0192;

  public static final int item_card_list = 0x7f0c0193;

  public static final int item_city = 0x7f0c0194;

  public static final int item_compalint_list = 0x7f0c0195;

  public static final int item_decode_level1 = 0x7f0c0196;

  public static final int item_decode_level2 = 0x7f0c0197;

  public static final int item_decode_level3 = 0x7f0c0198;

  public static final int item_empty_view = 0x7f0c0199;

  public static final int item_etc_deductions = 0x7f0c019a;

  public static final int item_every_month_details = 0x7f0c019b;

  public static final int item_footer = 0x7f0c019c;

  public static final int item_freight_deductions = 0x7f0c019d;

  public static final int item_goods_list = 0x7f0c019e;

  public static final int item_gps = 0x7f0c019f;

  public static final int item_hl = 0x7f0c01a0;

  public static final int item_home = 0x7f0c01a1;

  public static final int item_home_car_list = 0x7f0c01a2;

  public static final int item_home_deduct = 0x7f0c01a3;

  public static final int item_home_driver_list = 0x7f0c01a4;

  public static final int item_home_mybill = 0x7f0c01a5;

  public static final int item_home_task = 0x7f0c01a6;

  public static final int item_hot_city = 0x7f0c01a7;

  /**
   * It follows item_hot_city (0x01a7) because, after the shared item_hot, '_' is below 'c'. So the
   * underscore form gets the lower index even though this name has more letters after the shared
   * part.
   */
  public static final int item_hotcities = 0x7f0c01a8;

  public static final int item_img = 0x7f0c01a9;

  public static final int item_in = 0x7f0c01aa;

  public static final int item_insurance_list = 0x7f0c01ab;

  public static final int item_leave = 0x7f0c01ac;

  public static final int item_list_detail1 = 0x7f0c01ad;

  public static final int item_list_owner_home = 0x7f0c01ae;

  public static final int item_message = 0x7f0c01af;

  public static final int item_message_detail = 0x7f0c01b0;

  public static final int item_msg_rob_list = 0x7f0c01b1;

  public static final int item_my_contract = 0x7f0c01b2;

  public static final int item_my_driver = 0x7f0c01b3;

  public static final int item_my_statements = 0x7f0c01b4;

  public static final int item_my_vehicle = 0x7f0c01b5;

  public static final int item_mybill_list = 0x7f0c01b6;

  public static final int item_mybill_list_new = 0x7f0c01b7;

  public static final int item_mytask_count = 0x7f0c01b8;

  public static final int item_mytask_count_list = 0x7f0c01b9;

  public static final int item_notice = 0x7f0c01ba;

  public static final int item_other_task = 0x7f0c01bb;

  public static final int item_out_bound_goods = 0x7f0c01bc;

  public static final int item_out_detail = 0x7f0c01bd;

  public static final int item_out_detail_ex = 0x7f0c01be;

  public static final int item_page_image = 0x7f0c01bf;

  public static final int item_page_title = 0x7f0c01c0;

  public static final int item_poi = 0x7f0c01c1;

  public static final int item_project = 0x7f0c01c2;

  public static final int item_quality_complaints = 0x7f0c01c3;

  public static final int item_question = 0x7f0c01c4;

  public static final int item_respect_city = 0x7f0c01c5;

  public static final int item_reward_record = 0x7f0c01c6;

  public static final int item_risk = 0x7f0c01c7;

  public static final int item_section = 0x7f0c01c8;

  public static final int item_select_driver_or_vehicle = 0x7f0c01c9;

  public static final int item_statements_detail = 0x7f0c01ca;

  public static final int item_station = 0x7f0c01cb;

  public static final int item_strctures = 0x7f0c01cc;

  public static final int item_tab_notice = 0x7f0c01cd;

  public static final int item_tag_flowlayout = 0x7f0c01ce;

  public static final int item_task_list_adapter = 0x7f0c01cf;

  public static final int item_time_list = 0x7f0c01d0;

  public static final int item_upload_receipt = 0x7f0c01d1;

  public static final int item_xie_list = 0x7f0c01d2;

  public static final int jz_dialog_brightness = 0x7f0c01d3;

  public static final int jz_dialog_progress = 0x7f0c01d4;

  public static final int jz_dialog_volume = 0x7f0c01d5;

  public static final int jz_layout_base = 0x7f0c01d6;

  public static final int jz_layout_clarity = 0x7f0c01d7;

  public static final int jz_layout_clarity_item = 0x7f0c01d8;

  public static final int jz_layout_standard = 0x7f0c01d9;

  public static final int layout_basepickerview = 0x7f0c01da;

  public static final int layout_map_selector = 0x7f0c01db;

  public static final int layout_message_top = 0x7f0c01dc;

  public static final int layout_picture_selector = 0x7f0c01dd;

  public static final int layout_pop_window = 0x7f0c01de;

  public static final int layout_rcvadapter_loadmore = 0x7f0c01df;

  public static final int lfrecyclerview_footer = 0x7f0c01e0;

  public static final int lfrecyclerview_header = 0x7f0c01e1;

  public static final int list_item_dialog = 0x7f0c01e2;

  public static final int loading_dialog = 0x7f0c01e3;

  public static final int lv_permission = 0x7f0c01e4;

  public static final int main_tab_item = 0x7f0c01e5;

  public static final int media_grid_content = 0x7f0c01e6;

  public static final int media_grid_item = 0x7f0c01e7;

  public static final int menu_item_layout = 0x7f0c01e8;

  public static final int mini_program_auth_activity = 0x7f0c01e9;

  public static final int mp_nebula_adapter_h5_keyboard = 0x7f0c01ea;

  public static final int mp_nebula_appproxy_layout_mini_program_open_setting_activity = 0x7f0c01eb;

  public static final int mpaas_default_title_bar = 0x7f0c01ec;

  public static final int msg_dialog_del = 0x7f0c01ed;

  public static final int msg_record_prompt = 0x7f0c01ee;

  public static final int mtrl_layout_snackbar = 0x7f0c01ef;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01f0;

  public static final int my_editext = 0x7f0c01f1;

  /**
   * The notification_ names take 0x01f2 through 0x0200, which is 15 entries. The block crosses
   * from 0x01ff to 0x0200 = 512 with no gap, and the type byte stays 0x0c.
   */
  public static final int notification_action = 0x7f0c01f2;

  public static final int notification_action_tombstone = 0x7f0c01f3;

  public static final int notification_media_action = 0x7f0c01f4;

  public static final int notification_media_cancel_action = 0x7f0c01f5;

  public static final int notification_template_big_media = 0x7f0c01f6;

  public static final int notification_template_big_media_custom = 0x7f0c01f7;

  public static final int notification_template_big_media_narrow = 0x7f0c01f8;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01f9;

  public static final int notification_template_custom_big = 0x7f0c01fa;

  public static final int notification_template_icon_group = 0x7f0c01fb;

  public static final int notification_template_lines_media = 0x7f0c01fc;

  public static final int notification_template_media = 0x7f0c01fd;

  public static final int notification_template_media_custom = 0x7f0c01fe;

  public static final int notification_template_part_chronometer = 0x7f0c01ff;

  public static final int notification_template_part_time = 0x7f0c0200;

  public static final int part_authorize_auth_details = 0x7f0c0201;

  public static final int part_authorize_auth_protocols = 0x7f0c0202;

  public static final int photo_capture_item = 0x7f0c0203;

  public static final int pickerview_options = 0x7f0c0204;

  public static final int pickerview_time = 0x7f0c0205;

  /**
   * It sits directly after pickerview_time, its own prefix, at 0x0206. A digit suffix therefore
   * never separates two names that share a stem.
   */
  public static final int pickerview_time2 = 0x7f0c0206;

  public static final int scrollview_header = 0x7f0c0207;

  public static final int scv_task_detail = 0x7f0c0208;

  public static final int see_picture_activity = 0x7f0c0209;

  public static final int select_dialog_item_material = 0x7f0c020a;

  public static final int select_dialog_multichoice_material = 0x7f0c020b;

  public static final int select_dialog_singlechoice_material = 0x7f0c020c;

  public static final int smilence_refresh = 0x7f0c020d;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c020e;

  public static final int sv_home = 0x7f0c020f;

  public static final int sv_home_new = 0x7f0c0210;

  public static final int tiny_app_activity_loading_view = 0x7f0c0211;

  public static final int tiny_menu_actionsheet = 0x7f0c0212;

  public static final int tiny_menu_item = 0x7f0c0213;

  public static final int tiny_menu_layout_xml = 0x7f0c0214;

  public static final int title_task_detail = 0x7f0c0215;

  public static final int toolbar_prymori = 0x7f0c0216;

  public static final int transient_notification = 0x7f0c0217;

  public static final int transparent_layout = 0x7f0c0218;

  public static final int ucrop_view = 0x7f0c0219;

  public static final int um_login_header = 0x7f0c021a;

  public static final int update_common_dialog = 0x7f0c021b;

  public static final int update_content_tv_item = 0x7f0c021c;

  public static final int update_retry_dialog = 0x7f0c021d;

  public static final int uri_item = 0x7f0c021e;

  public static final int url_img = 0x7f0c021f;

  public static final int video_item = 0x7f0c0220;

  public static final int view_action_sheet_head = 0x7f0c0221;

  public static final int view_btn_combined = 0x7f0c0222;

  public static final int view_card_option_item = 0x7f0c0223;

  public static final int view_category_filte_item = 0x7f0c0224;

  public static final int view_category_filter = 0x7f0c0225;

  public static final int view_info_window = 0x7f0c0226;

  public static final int view_pop_list_item = 0x7f0c0227;

  public static final int view_right_icon_container = 0x7f0c0228;

  public static final int view_top_msg = 0x7f0c0229;

  public static final int widget_msg_flag_layout = 0x7f0c022a;

  public static final int widget_pns_action_bar = 0x7f0c022b;

  public static final int widget_pns_optional_viewgroup = 0x7f0c022c;

  public static final int widget_pns_protocol = 0x7f0c022d;

  /**
   * This is the last constant, entry 0x022e = 558, so the class holds 559 layout IDs numbered 0 to
   * 558 with none skipped. Neighbouring names already differ by exactly one, so there is no spare
   * number between any two of them. A name sorted anywhere before this one would need every later
   * entry to move up by one.
   */
  public static final int widget_toast = 0x7f0c022e;
}
