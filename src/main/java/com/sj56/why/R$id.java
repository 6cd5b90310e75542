/*
 * Holds one named int constant for each identifier a caller can look up by name, so that code
 * elsewhere can refer to an identifier by name instead of by its number. Each field is a static
 * final int with a literal initializer, which Java treats as a compile-time constant: referencing
 * classes get the number copied into their own bytecode, and the field is never read at run time.
 * No two constants share a value, so any constant can be a case label next to any other in one
 * switch. From ALT down to years the values rise as the names rise in character-code order. The
 * block after years holds constants whose values fall into gaps in that first run. The class keeps
 * no state and has no methods, and nothing here depends on the order in which it is touched.
 */
package com.sj56.why;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated
 * from outside; callers only ever read its static fields. Because each value is inlined into
 * callers at compile time, changing a number here has no effect on an already compiled class until
 * that class is compiled again against this one.
 */
public final class R$id {
  /**
   * Smallest value in the class, 2131296256. Every other constant is larger, up to 2131298593 for
   * years, so all values stay positive and far below Integer.MAX_VALUE.
   */
  public static final int ALT = 2131296256;

  /**
   * Sorts after ALT because uppercase 'B' (0x42) is below 'C' in CTRL, and its value is one higher
   * than ALT's. The three BaseQuickAdapter_ names that follow continue in steps of one.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296257;

  public static final int BaseQuickAdapter_dragging_support = 2131296258;

  public static final int BaseQuickAdapter_swiping_support = 2131296259;

  public static final int BaseQuickAdapter_viewholder_support = 2131296260;

  public static final int CTRL = 2131296261;

  public static final int ExList = 2131296262;

  /**
   * FUNCTION comes before FixedBehind because 'U' (0x55) is below 'i' (0x69) in character-code
   * order, even though a case-blind sort would reverse them.
   */
  public static final int FUNCTION = 2131296263;

  public static final int FixedBehind = 2131296264;

  public static final int FixedFront = 2131296265;

  public static final int META = 2131296266;

  public static final int MatchLayout = 2131296267;

  public static final int NO_DEBUG = 2131296268;

  public static final int SHIFT = 2131296269;

  public static final int SHOW_ALL = 2131296270;

  public static final int SHOW_PATH = 2131296271;

  public static final int SHOW_PROGRESS = 2131296272;

  public static final int SYM = 2131296273;

  /**
   * Scale and Translate still sort before every lowercase name because uppercase letters sit below
   * lowercase ones, so Translate (2131296275) is followed directly by about_icon (2131296276).
   */
  public static final int Scale = 2131296274;

  public static final int Translate = 2131296275;

  /**
   * First lowercase name. Its value follows Translate's by one, so the uppercase block ends at
   * 2131296275.
   */
  public static final int about_icon = 2131296276;

  public static final int about_process_icon = 2131296277;

  public static final int accelerate = 2131296278;

  public static final int accessibility_action_clickable_span = 2131296279;

  /**
   * The numbered accessibility_custom_action_ series is ordered by name as text, not by the number
   * in the name. So accessibility_custom_action_0 plus n is not accessibility_custom_action_n:
   * 2131296280 + 2 = 2131296282, which is accessibility_custom_action_10. Always refer to a member
   * of the series by its own name.
   */
  public static final int accessibility_custom_action_0 = 2131296280;

  public static final int accessibility_custom_action_1 = 2131296281;

  /**
   * Value 2131296282 sits right after accessibility_custom_action_1 (2131296281) because the text
   * "10" sorts before "2".
   */
  public static final int accessibility_custom_action_10 = 2131296282;

  public static final int accessibility_custom_action_11 = 2131296283;

  public static final int accessibility_custom_action_12 = 2131296284;

  public static final int accessibility_custom_action_13 = 2131296285;

  public static final int accessibility_custom_action_14 = 2131296286;

  public static final int accessibility_custom_action_15 = 2131296287;

  public static final int accessibility_custom_action_16 = 2131296288;

  public static final int accessibility_custom_action_17 = 2131296289;

  public static final int accessibility_custom_action_18 = 2131296290;

  public static final int accessibility_custom_action_19 = 2131296291;

  /**
   * Value 2131296292 comes only after the whole 10–19 block, since "2" sorts after "19". Adding 2
   * to accessibility_custom_action_0 (2131296280) gives 2131296282 instead, which is
   * accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_2 = 2131296292;

  public static final int accessibility_custom_action_20 = 2131296293;

  public static final int accessibility_custom_action_21 = 2131296294;

  public static final int accessibility_custom_action_22 = 2131296295;

  public static final int accessibility_custom_action_23 = 2131296296;

  public static final int accessibility_custom_action_24 = 2131296297;

  public static final int accessibility_custom_action_25 = 2131296298;

  public static final int accessibility_custom_action_26 = 2131296299;

  public static final int accessibility_custom_action_27 = 2131296300;

  public static final int accessibility_custom_action_28 = 2131296301;

  public static final int accessibility_custom_action_29 = 2131296302;

  /**
   * Follows accessibility_custom_action_29 (2131296302), not accessibility_custom_action_2. The
   * same text ordering places _30 and _31 between _3 and _4.
   */
  public static final int accessibility_custom_action_3 = 2131296303;

  public static final int accessibility_custom_action_30 = 2131296304;

  public static final int accessibility_custom_action_31 = 2131296305;

  public static final int accessibility_custom_action_4 = 2131296306;

  public static final int accessibility_custom_action_5 = 2131296307;

  public static final int accessibility_custom_action_6 = 2131296308;

  public static final int accessibility_custom_action_7 = 2131296309;

  public static final int accessibility_custom_action_8 = 2131296310;

  public static final int accessibility_custom_action_9 = 2131296311;

  /**
   * The action_ names that follow stay in character-code order. action0 (2131296313) comes right
   * after action (2131296312) and before action_bar (2131296314), because '0' (0x30) sorts below
   * '_' (0x5F).
   */
  public static final int action = 2131296312;

  public static final int action0 = 2131296313;

  public static final int action_bar = 2131296314;

  public static final int action_bar_activity_content = 2131296315;

  public static final int action_bar_container = 2131296316;

  public static final int action_bar_root = 2131296317;

  public static final int action_bar_spinner = 2131296318;

  public static final int action_bar_subtitle = 2131296319;

  public static final int action_bar_title = 2131296320;

  public static final int action_button = 2131296321;

  public static final int action_container = 2131296322;

  public static final int action_context_bar = 2131296323;

  public static final int action_divider = 2131296324;

  public static final int action_head_message = 2131296325;

  public static final int action_head_title = 2131296326;

  public static final int action_image = 2131296327;

  public static final int action_menu_divider = 2131296328;

  public static final int action_menu_presenter = 2131296329;

  public static final int action_mode_bar = 2131296330;

  public static final int action_mode_bar_stub = 2131296331;

  public static final int action_mode_close_button = 2131296332;

  public static final int action_sheet_cancel_btn = 2131296333;

  public static final int action_sheet_cancel_divider = 2131296334;

  public static final int action_sheet_list_view = 2131296335;

  public static final int action_text = 2131296336;

  public static final int actions = 2131296337;

  public static final int activity_chooser_view_content = 2131296338;

  public static final int adView = 2131296339;

  public static final int add = 2131296340;

  public static final int addIcon = 2131296341;

  public static final int agree_check = 2131296342;

  public static final int agree_content = 2131296343;

  public static final int alayout_setting_top_panel = 2131296344;

  public static final int album_cover = 2131296345;

  public static final int album_media_count = 2131296346;

  public static final int album_name = 2131296347;

  public static final int alertTitle = 2131296348;

  public static final int aligned = 2131296349;

  public static final int all = 2131296350;

  public static final int always = 2131296351;

  public static final int amount_clear_icon = 2131296352;

  public static final int amount_edit = 2131296353;

  public static final int amount_edit_text = 2131296354;

  public static final int amount_foot = 2131296355;

  public static final int amount_text = 2131296356;

  public static final int amount_title = 2131296357;

  public static final int amount_unit_icon = 2131296358;

  public static final int androidx_window_activity_scope = 2131296359;

  public static final int animateToEnd = 2131296360;

  public static final int animateToStart = 2131296361;

  public static final int animation = 2131296362;

  public static final int appIcon = 2131296363;

  public static final int apply_coop_title = 2131296364;

  public static final int arrow_down = 2131296365;

  public static final int arrow_right = 2131296366;

  public static final int asConfigured = 2131296367;

  public static final int async = 2131296368;

  public static final int au_key_close = 2131296369;

  public static final int au_key_confirm = 2131296370;

  public static final int au_key_delete = 2131296371;

  /**
   * The au_num_ digits 0 to 9 are each a single character, so here, unlike the two-digit series,
   * the values are consecutive in numeric order. au_num_7 = 2131296372 + 7 = 2131296379.
   */
  public static final int au_num_0 = 2131296372;

  public static final int au_num_1 = 2131296373;

  public static final int au_num_2 = 2131296374;

  public static final int au_num_3 = 2131296375;

  public static final int au_num_4 = 2131296376;

  public static final int au_num_5 = 2131296377;

  public static final int au_num_6 = 2131296378;

  public static final int au_num_7 = 2131296379;

  public static final int au_num_8 = 2131296380;

  public static final int au_num_9 = 2131296381;

  /**
   * au_num_actions and au_num_style come right after au_num_9 because every letter sorts above
   * every digit.
   */
  public static final int au_num_actions = 2131296382;

  public static final int au_num_style = 2131296383;

  public static final int auth_bt_confirm = 2131296384;

  public static final int auth_icon = 2131296385;

  public static final int auth_iv_cancel = 2131296386;

  public static final int auth_iv_logo = 2131296387;

  public static final int auth_ll_auth_details = 2131296388;

  public static final int auth_stub_auth_details = 2131296389;

  public static final int auth_stub_auth_protocols = 2131296390;

  public static final int auth_tv_auth_detail = 2131296391;

  public static final int auth_tv_auth_title = 2131296392;

  public static final int auth_tv_protocols = 2131296393;

  public static final int auth_tv_title = 2131296394;

  public static final int authsdk_back_btn = 2131296395;

  public static final int authsdk_checkbox_view = 2131296396;

  public static final int authsdk_iv_loading = 2131296397;

  public static final int authsdk_lly_loading = 2131296398;

  public static final int authsdk_login_view = 2131296399;

  public static final int authsdk_logorl_view = 2131296400;

  public static final int authsdk_nologobg_view = 2131296401;

  public static final int authsdk_number_view = 2131296402;

  public static final int authsdk_privacy_body_view = 2131296403;

  public static final int authsdk_privacy_protocol_view = 2131296404;

  public static final int authsdk_privacy_title_view = 2131296405;

  public static final int authsdk_progressBar = 2131296406;

  public static final int authsdk_protocol_view = 2131296407;

  public static final int authsdk_switch_view = 2131296408;

  public static final int authsdk_title_rl = 2131296409;

  public static final int authsdk_title_tv = 2131296410;

  public static final int authsdk_title_view = 2131296411;

  public static final int authsdk_webview = 2131296412;

  public static final int auto = 2131296413;

  public static final int autoComplete = 2131296414;

  public static final int autoCompleteToEnd = 2131296415;

  public static final int autoCompleteToStart = 2131296416;

  public static final int avatar_description = 2131296417;

  public static final int avatar_image = 2131296418;

  public static final int avatar_name = 2131296419;

  public static final int back = 2131296420;

  public static final int backIv = 2131296421;

  public static final int back_button = 2131296422;

  public static final int back_tiny = 2131296423;

  public static final int badge = 2131296424;

  public static final int bank_circle_image = 2131296425;

  public static final int bank_name = 2131296426;

  public static final int bank_number = 2131296427;

  public static final int bankcardStyle = 2131296428;

  public static final int bankcard_mark = 2131296429;

  public static final int banner = 2131296430;

  public static final int bannerContainer = 2131296431;

  public static final int bannerDefaultImage = 2131296432;

  public static final int bannerTitle = 2131296433;

  public static final int bannerViewPager = 2131296434;

  public static final int banner_indicatorId = 2131296435;

  public static final int barrier = 2131296436;

  public static final int base_container = 2131296437;

  public static final int baseline = 2131296438;

  public static final int battery_level = 2131296439;

  public static final int battery_time_layout = 2131296440;

  public static final int beginOnFirstDraw = 2131296441;

  public static final int beginning = 2131296442;

  public static final int bg_ll = 2131296443;

  public static final int blade = 2131296444;

  public static final int blocking = 2131296445;

  public static final int body = 2131296446;

  public static final int bottom = 2131296447;

  public static final int bottomLayout = 2131296448;

  public static final int bottomLine = 2131296449;

  public static final int bottom_container = 2131296450;

  public static final int bottom_divider = 2131296451;

  public static final int bottom_line = 2131296452;

  public static final int bottom_ll = 2131296453;

  public static final int bottom_progress = 2131296454;

  public static final int bottom_seek_progress = 2131296455;

  public static final int bottom_toolbar = 2131296456;

  public static final int bounce = 2131296457;

  public static final int break_left_container = 2131296458;

  public static final int break_left_text = 2131296459;

  public static final int break_right_text = 2131296460;

  public static final int brightness_progressbar = 2131296461;

  public static final int bt_back = 2131296462;

  public static final int bt_commit = 2131296463;

  public static final int bt_next = 2131296464;

  /**
   * btnCancel and btnSubmit come before btn_baidu because uppercase 'C' and 'S' sort below '_'
   * (0x5F). That places all camel-case btn names ahead of the underscore ones.
   */
  public static final int btnCancel = 2131296465;

  public static final int btnSubmit = 2131296466;

  /**
   * Values jump here from btnSubmit (2131296466) to 2131296470. 2131296467 is btn_agree, declared
   * in the block after years. No constant in this class equals 2131296468 or 2131296469, so a
   * lookup by one of those two values matches nothing here.
   */
  public static final int btn_baidu = 2131296470;

  public static final int btn_cancel = 2131296471;

  public static final int btn_close = 2131296472;

  /**
   * 2131296473, between btn_close (2131296472) and this constant (2131296474), is btn_commit,
   * declared after years.
   */
  public static final int btn_confirm = 2131296474;

  public static final int btn_container = 2131296475;

  /**
   * The six values from 2131296476 to 2131296481, between btn_container and this constant, are
   * btn_del, btn_del_feng, btn_del_feng_car, btn_del_jiefeng, btn_del_leave_car and
   * btn_del_record, all declared after years.
   */
  public static final int btn_exit = 2131296482;

  public static final int btn_finish = 2131296483;

  public static final int btn_gaode = 2131296484;

  public static final int btn_go_app = 2131296485;

  public static final int btn_go_clock = 2131296486;

  public static final int btn_go_upload = 2131296487;

  public static final int btn_kip = 2131296488;

  public static final int btn_known = 2131296489;

  public static final int btn_left = 2131296490;

  /**
   * 2131296491, between btn_left (2131296490) and this constant (2131296492), is btn_no_agree,
   * declared after years.
   */
  public static final int btn_none = 2131296492;

  public static final int btn_recevice_order = 2131296493;

  public static final int btn_reload = 2131296494;

  public static final int btn_right = 2131296495;

  public static final int btn_tencent = 2131296496;

  public static final int button = 2131296497;

  public static final int buttonPanel = 2131296498;

  public static final int button_apply = 2131296499;

  public static final int button_back = 2131296500;

  public static final int button_preview = 2131296501;

  public static final int button_process = 2131296502;

  public static final int button_text = 2131296503;

  public static final int cache_measures = 2131296504;

  public static final int cancel = 2131296505;

  public static final int cancel_action = 2131296506;

  public static final int cancel_im = 2131296507;

  public static final int cancel_ly = 2131296508;

  public static final int cancel_tv = 2131296509;

  public static final int cannot_check = 2131296510;

  public static final int cannot_uncheck = 2131296511;

  public static final int card_option_divider_line = 2131296512;

  public static final int card_option_item_icon = 2131296513;

  public static final int card_option_item_title = 2131296514;

  public static final int cb_abnormal_report = 2131296515;

  public static final int cb_agreement = 2131296516;

  public static final int cb_app_in_new_message = 2131296517;

  public static final int cb_app_in_new_message_music = 2131296518;

  public static final int cb_app_in_new_message_vibration = 2131296519;

  public static final int cb_app_out_new_message = 2131296520;

  public static final int cb_app_out_new_message_music = 2131296521;

  public static final int cb_app_out_new_message_vibration = 2131296522;

  public static final int cb_app_push = 2131296523;

  public static final int cb_item = 2131296524;

  public static final int cb_refuse_task = 2131296525;

  public static final int center = 2131296526;

  public static final int center_crop = 2131296527;

  public static final int center_horizontal = 2131296528;

  public static final int center_inside = 2131296529;

  public static final int center_vertical = 2131296530;

  public static final int cet_code = 2131296531;

  public static final int cet_code_img = 2131296532;

  public static final int cet_img_code = 2131296533;

  public static final int cet_phone = 2131296534;

  public static final int cet_pwd = 2131296535;

  public static final int chain = 2131296536;

  public static final int chains = 2131296537;

  public static final int checkCodeSendButton = 2131296538;

  public static final int check_view = 2131296539;

  public static final int checkbox = 2131296540;

  public static final int checked = 2131296541;

  public static final int chronometer = 2131296542;

  public static final int circle = 2131296543;

  public static final int circleIndicator = 2131296544;

  public static final int circle_square = 2131296545;

  public static final int city = 2131296546;

  public static final int clarity = 2131296547;

  public static final int clearButton = 2131296548;

  public static final int clip_horizontal = 2131296549;

  public static final int clip_vertical = 2131296550;

  public static final int close = 2131296551;

  public static final int close_menu = 2131296552;

  public static final int code_container = 2131296553;

  public static final int collapseActionView = 2131296554;

  public static final int commit = 2131296555;

  public static final int con_active = 2131296556;

  public static final int con_item = 2131296557;

  public static final int con_reject = 2131296558;

  public static final int con_tab_item1 = 2131296559;

  public static final int con_tab_item2 = 2131296560;

  public static final int con_tab_item3 = 2131296561;

  public static final int con_tab_item4 = 2131296562;

  public static final int con_tb = 2131296563;

  public static final int con_terminate = 2131296564;

  public static final int confirm = 2131296565;

  public static final int confirm_layout = 2131296566;

  public static final int confirm_tv = 2131296567;

  public static final int constraint_layout = 2131296568;

  /**
   * The numbered constraint_layout_ series follows text order. constraint_layout_10 (2131296570)
   * comes right after constraint_layout_1 (2131296569), and constraint_layout_2 only gets
   * 2131296580, after the 10–19 block.
   */
  public static final int constraint_layout_1 = 2131296569;

  public static final int constraint_layout_10 = 2131296570;

  public static final int constraint_layout_11 = 2131296571;

  public static final int constraint_layout_12 = 2131296572;

  public static final int constraint_layout_13 = 2131296573;

  public static final int constraint_layout_14 = 2131296574;

  public static final int constraint_layout_15 = 2131296575;

  public static final int constraint_layout_16 = 2131296576;

  public static final int constraint_layout_17 = 2131296577;

  public static final int constraint_layout_18 = 2131296578;

  public static final int constraint_layout_19 = 2131296579;

  /**
   * Value 2131296580 follows constraint_layout_19 (2131296579). constraint_layout_1 + 1 would land
   * on constraint_layout_10 instead.
   */
  public static final int constraint_layout_2 = 2131296580;

  public static final int constraint_layout_3 = 2131296581;

  public static final int constraint_layout_4 = 2131296582;

  public static final int constraint_layout_5 = 2131296583;

  public static final int constraint_layout_6 = 2131296584;

  public static final int constraint_layout_7 = 2131296585;

  public static final int constraint_layout_8 = 2131296586;

  public static final int constraint_layout_9 = 2131296587;

  /**
   * container (2131296588) follows constraint_layout_9 because "constraint" and "container" first
   * differ at 's' against 't', and 's' is lower.
   */
  public static final int container = 2131296588;

  public static final int container_left_icon = 2131296589;

  public static final int container_right_icon = 2131296590;

  public static final int content = 2131296591;

  public static final int contentLayout = 2131296592;

  public static final int contentPanel = 2131296593;

  public static final int content_container = 2131296594;

  public static final int content_tv = 2131296595;

  public static final int content_view = 2131296596;

  public static final int coordinator = 2131296597;

  public static final int copyright_textview = 2131296598;

  public static final int cos = 2131296599;

  public static final int coupons_assist_description = 2131296600;

  public static final int coupons_assist_title = 2131296601;

  public static final int coupons_card_container = 2131296602;

  public static final int coupons_circle_image = 2131296603;

  public static final int coupons_main_title = 2131296604;

  public static final int coupons_sub_title = 2131296605;

  public static final int crop_act_save_fab = 2131296606;

  public static final int crop_cancel = 2131296607;

  public static final int current = 2131296608;

  public static final int custom = 2131296609;

  public static final int customPanel = 2131296610;

  public static final int dark = 2131296611;

  public static final int dataBinding = 2131296612;

  public static final int date_dialog_cancle = 2131296613;

  public static final int date_dialog_confirm = 2131296614;

  public static final int day = 2131296615;

  public static final int days = 2131296616;

  public static final int decelerate = 2131296617;

  public static final int decelerateAndComplete = 2131296618;

  public static final int decimal = 2131296619;

  public static final int decode = 2131296620;

  public static final int decode_failed = 2131296621;

  public static final int decode_succeeded = 2131296622;

  public static final int decor_content_parent = 2131296623;

  public static final int default_activity_button = 2131296624;

  public static final int delete = 2131296625;

  public static final int deltaRelative = 2131296626;

  public static final int dependency_ordering = 2131296627;

  public static final int description_1 = 2131296628;

  public static final int design_bottom_sheet = 2131296629;

  public static final int design_menu_item_action_area = 2131296630;

  public static final int design_menu_item_action_area_stub = 2131296631;

  public static final int design_menu_item_text = 2131296632;

  public static final int design_navigation_view = 2131296633;

  public static final int detail_tv = 2131296634;

  public static final int dialog_bg = 2131296635;

  public static final int dialog_button = 2131296636;

  public static final int dialog_close = 2131296637;

  public static final int dialog_custom_view = 2131296638;

  public static final int dialog_listView = 2131296639;

  public static final int digit = 2131296640;

  public static final int dimensions = 2131296641;

  public static final int direct = 2131296642;

  public static final int disableHome = 2131296643;

  public static final int disablePostScroll = 2131296644;

  public static final int disableScroll = 2131296645;

  public static final int divider = 2131296646;

  public static final int divider_line = 2131296647;

  public static final int dns = 2131296648;

  public static final int done = 2131296649;

  public static final int dotted_line = 2131296650;

  public static final int download_process_bar = 2131296651;

  public static final int download_process_title_txt = 2131296652;

  public static final int dragDown = 2131296653;

  public static final int dragEnd = 2131296654;

  public static final int dragLeft = 2131296655;

  public static final int dragRight = 2131296656;

  public static final int dragStart = 2131296657;

  public static final int dragUp = 2131296658;

  public static final int drag_loading_finished_text = 2131296659;

  public static final int drag_loading_view = 2131296660;

  public static final int drawer_layout = 2131296661;

  public static final int drop_down_icon = 2131296662;

  public static final int drop_up_icon = 2131296663;

  public static final int duration_image_tip = 2131296664;

  public static final int duration_progressbar = 2131296665;

  public static final int easeIn = 2131296666;

  public static final int easeInOut = 2131296667;

  public static final int easeOut = 2131296668;

  public static final int editStyle = 2131296669;

  public static final int edit_divider = 2131296670;

  public static final int edit_line = 2131296671;

  public static final int edit_query = 2131296672;

  public static final int empty = 2131296673;

  public static final int empty_page_tips = 2131296674;

  public static final int empty_view = 2131296675;

  public static final int empty_view_content = 2131296676;

  public static final int end = 2131296677;

  public static final int end_padder = 2131296678;

  public static final int ensure = 2131296679;

  public static final int enterAlways = 2131296680;

  public static final int enterAlwaysCollapsed = 2131296681;

  public static final int error_code = 2131296682;

  public static final int error_image = 2131296683;

  public static final int et_account = 2131296684;

  public static final int et_address = 2131296685;

  public static final int et_address_detail = 2131296686;

  public static final int et_address_detail_current = 2131296687;

  public static final int et_again_psd = 2131296688;

  public static final int et_b = 2131296689;

  public static final int et_bank_card = 2131296690;

  public static final int et_car_num = 2131296691;

  public static final int et_car_type = 2131296692;

  public static final int et_cjh = 2131296693;

  public static final int et_clcd_phone = 2131296694;

  public static final int et_code = 2131296695;

  public static final int et_code_img = 2131296696;

  public static final int et_content = 2131296697;

  public static final int et_cph = 2131296698;

  public static final int et_cyzg = 2131296699;

  public static final int et_czcys_phone = 2131296700;

  public static final int et_driver = 2131296701;

  public static final int et_driving_age = 2131296702;

  public static final int et_f = 2131296703;

  public static final int et_frieght = 2131296704;

  public static final int et_fzjg = 2131296705;

  public static final int et_hm = 2131296706;

  public static final int et_host_ip = 2131296707;

  public static final int et_id_address = 2131296708;

  public static final int et_input = 2131296709;

  public static final int et_jhcfsj = 2131296710;

  public static final int et_jhcx = 2131296711;

  public static final int et_kh_phone = 2131296712;

  public static final int et_khh = 2131296713;

  public static final int et_l = 2131296714;

  public static final int et_limit = 2131296715;

  public static final int et_mass = 2131296716;

  public static final int et_mz = 2131296717;

  public static final int et_name = 2131296718;

  public static final int et_other = 2131296719;

  /**
   * 2131296720 and 2131296721, between et_other (2131296719) and this constant (2131296722), are
   * et_other_abnormal_report and et_other_info, declared after years.
   */
  public static final int et_owner_address = 2131296722;

  public static final int et_owner_bank = 2131296723;

  public static final int et_owner_city = 2131296724;

  public static final int et_owner_contract = 2131296725;

  public static final int et_owner_contract_phone = 2131296726;

  public static final int et_owner_hj = 2131296727;

  public static final int et_owner_hm = 2131296728;

  public static final int et_owner_id_card = 2131296729;

  public static final int et_owner_khh = 2131296730;

  public static final int et_owner_name = 2131296731;

  public static final int et_owner_phone = 2131296732;

  public static final int et_owner_project = 2131296733;

  public static final int et_owner_ssyh = 2131296734;

  public static final int et_pay_ment = 2131296735;

  public static final int et_pay_ment_month = 2131296736;

  public static final int et_phone = 2131296737;

  public static final int et_project_name = 2131296738;

  public static final int et_psd = 2131296739;

  public static final int et_reason = 2131296740;

  /**
   * 2131296741, between et_reason (2131296740) and this constant (2131296742), is et_right_info,
   * declared after years.
   */
  public static final int et_sex = 2131296742;

  public static final int et_sfc = 2131296743;

  public static final int et_sfcmc = 2131296744;

  public static final int et_store = 2131296745;

  public static final int et_syxz = 2131296746;

  public static final int et_tel_num = 2131296747;

  public static final int et_tele = 2131296748;

  public static final int et_text = 2131296749;

  public static final int et_xqddsj = 2131296750;

  public static final int et_xqwc = 2131296751;

  public static final int et_xszcllx = 2131296752;

  public static final int et_yhkh = 2131296753;

  public static final int et_ywxz = 2131296754;

  /**
   * The et_zdmc series is in text order: et_zdmc1 = 2131296755, et_zdmc10 = 2131296756, and
   * et_zdmc2 only 2131296766. Compute none of these from et_zdmc1 plus an offset.
   */
  public static final int et_zdmc1 = 2131296755;

  public static final int et_zdmc10 = 2131296756;

  public static final int et_zdmc11 = 2131296757;

  public static final int et_zdmc12 = 2131296758;

  public static final int et_zdmc13 = 2131296759;

  public static final int et_zdmc14 = 2131296760;

  public static final int et_zdmc15 = 2131296761;

  public static final int et_zdmc16 = 2131296762;

  public static final int et_zdmc17 = 2131296763;

  public static final int et_zdmc18 = 2131296764;

  public static final int et_zdmc19 = 2131296765;

  /**
   * Value 2131296766 follows et_zdmc19 (2131296765) because "2" sorts after "19".
   */
  public static final int et_zdmc2 = 2131296766;

  public static final int et_zdmc3 = 2131296767;

  public static final int et_zdmc4 = 2131296768;

  public static final int et_zdmc5 = 2131296769;

  public static final int et_zdmc6 = 2131296770;

  public static final int et_zdmc7 = 2131296771;

  public static final int et_zdmc8 = 2131296772;

  public static final int et_zdmc9 = 2131296773;

  public static final int et_zxlx = 2131296774;

  public static final int exitUntilCollapsed = 2131296775;

  public static final int expand_activities_button = 2131296776;

  public static final int expanded_menu = 2131296777;

  public static final int favorite_and_recent_tiny_app_list = 2131296778;

  public static final int favorite_and_recent_tiny_app_title = 2131296779;

  public static final int fill = 2131296780;

  public static final int fill_horizontal = 2131296781;

  public static final int fill_vertical = 2131296782;

  public static final int filled = 2131296783;

  public static final int filterSubMenuTabContainer = 2131296784;

  public static final int filter_menu_container = 2131296785;

  public static final int filter_splitter = 2131296786;

  public static final int fingerprint_description = 2131296787;

  public static final int fingerprint_error = 2131296788;

  public static final int fingerprint_icon = 2131296789;

  public static final int fingerprint_required = 2131296790;

  public static final int fingerprint_subtitle = 2131296791;

  public static final int first_line = 2131296792;

  public static final int fit_center = 2131296793;

  public static final int fit_end = 2131296794;

  public static final int fit_image = 2131296795;

  public static final int fit_start = 2131296796;

  public static final int fit_xy = 2131296797;

  public static final int fixed = 2131296798;

  public static final int fl_content = 2131296799;

  public static final int fl_rcv_loadmore_status = 2131296800;

  public static final int flashLightIv = 2131296801;

  public static final int flashLightLayout = 2131296802;

  public static final int flashLightTv = 2131296803;

  public static final int flip = 2131296804;

  public static final int float_button = 2131296805;

  public static final int float_button_call = 2131296806;

  public static final int flow_forth_info = 2131296807;

  public static final int flow_indicator = 2131296808;

  public static final int flow_secondary_info = 2131296809;

  public static final int flow_third_info = 2131296810;

  public static final int foot_clear_btn = 2131296811;

  public static final int foot_content = 2131296812;

  public static final int foot_edit = 2131296813;

  public static final int forever = 2131296814;

  public static final int fragment_container_view_tag = 2131296815;

  public static final int fragment_content = 2131296816;

  public static final int frame = 2131296817;

  public static final int framework_pullrefresh_indicator = 2131296818;

  public static final int framework_pullrefresh_loading = 2131296819;

  public static final int framework_pullrefresh_normal = 2131296820;

  public static final int framework_pullrefresh_progress = 2131296821;

  public static final int framework_pullrefresh_shadow_loading = 2131296822;

  public static final int framework_pullrefresh_shadow_normal = 2131296823;

  public static final int free = 2131296824;

  public static final int fullscreen = 2131296825;

  public static final int ghost_view = 2131296826;

  public static final int gif = 2131296827;

  public static final int glide_custom_view_target_tag = 2131296828;

  public static final int go_clock = 2131296829;

  public static final int go_to_setting_description = 2131296830;

  public static final int gone = 2131296831;

  public static final int graph = 2131296832;

  public static final int graph_wrap = 2131296833;

  public static final int gridLayout = 2131296834;

  public static final int group_divider = 2131296835;

  public static final int grouping = 2131296836;

  public static final int groupname = 2131296837;

  public static final int groups = 2131296838;

  public static final int guide_viewpager = 2131296839;

  public static final int gv_abnormal_report = 2131296840;

  /**
   * gv_code1 is the only gv_code constant in this run. gv_code3 (2131296842) and the other gv_
   * names follow it by value, but they are declared after years.
   */
  public static final int gv_code1 = 2131296841;

  /**
   * Four values, 2131296842 to 2131296845, lie between gv_code1 and this constant: gv_code3,
   * gv_distribution_type, gv_mul_pic and gv_mul_type, all declared after years.
   */
  public static final int h5_action_sheet_content = 2131296846;

  public static final int h5_action_sheet_title = 2131296847;

  public static final int h5_audialog_banner_bg = 2131296848;

  public static final int h5_audialog_banner_close = 2131296849;

  public static final int h5_audialog_banner_container = 2131296850;

  public static final int h5_audialog_banner_title = 2131296851;

  public static final int h5_audialog_banner_title_container = 2131296852;

  public static final int h5_audialog_container = 2131296853;

  public static final int h5_audialog_content_auth_content = 2131296854;

  public static final int h5_audialog_content_auth_isv_tip = 2131296855;

  public static final int h5_audialog_content_auth_protocol = 2131296856;

  public static final int h5_audialog_content_auth_realcontent = 2131296857;

  public static final int h5_audialog_content_auth_title = 2131296858;

  public static final int h5_audialog_content_container = 2131296859;

  public static final int h5_audialog_footer_confirm = 2131296860;

  public static final int h5_audialog_footer_container = 2131296861;

  public static final int h5_audialog_footer_reject = 2131296862;

  /**
   * h5_bt_dot (2131296863) and h5_bt_dot1 (2131296864) sit next to each other, before
   * h5_bt_dot_bg, because '1' sorts below '_'. The same pattern holds for the other h5_bt_ pairs
   * that follow.
   */
  public static final int h5_bt_dot = 2131296863;

  public static final int h5_bt_dot1 = 2131296864;

  public static final int h5_bt_dot_bg = 2131296865;

  public static final int h5_bt_dot_bg1 = 2131296866;

  public static final int h5_bt_dot_number = 2131296867;

  public static final int h5_bt_dot_number1 = 2131296868;

  public static final int h5_bt_image = 2131296869;

  public static final int h5_bt_image1 = 2131296870;

  public static final int h5_bt_options = 2131296871;

  public static final int h5_bt_options1 = 2131296872;

  public static final int h5_bt_text = 2131296873;

  public static final int h5_bt_text1 = 2131296874;

  public static final int h5_bugme_clear_all = 2131296875;

  public static final int h5_bugme_clear_tab = 2131296876;

  public static final int h5_bugme_info_appid = 2131296877;

  public static final int h5_bugme_info_button_dump = 2131296878;

  public static final int h5_bugme_info_button_screenshot = 2131296879;

  public static final int h5_bugme_info_name = 2131296880;

  public static final int h5_bugme_info_pkg_nick = 2131296881;

  public static final int h5_bugme_info_version = 2131296882;

  public static final int h5_bugme_info_webview = 2131296883;

  public static final int h5_bugme_tabs = 2131296884;

  public static final int h5_bugme_viewPager = 2131296885;

  public static final int h5_buttonLayout = 2131296886;

  public static final int h5_close_tv = 2131296887;

  public static final int h5_contentView = 2131296888;

  public static final int h5_custom_view = 2131296889;

  public static final int h5_description = 2131296890;

  public static final int h5_embed_title_search = 2131296891;

  public static final int h5_embed_title_search_stub = 2131296892;

  public static final int h5_embedview_idfromjs = 2131296893;

  public static final int h5_embedview_zindex = 2131296894;

  public static final int h5_error_check_layout = 2131296895;

  public static final int h5_false_image = 2131296896;

  public static final int h5_font_bar = 2131296897;

  public static final int h5_font_blank = 2131296898;

  public static final int h5_font_close = 2131296899;

  /**
   * h5_font_size1 to h5_font_size4 are single digits, so their values run consecutively from
   * 2131296900 to 2131296903. h5_iv_font_size1 to 4 repeat the pattern from 2131296911.
   */
  public static final int h5_font_size1 = 2131296900;

  public static final int h5_font_size2 = 2131296901;

  public static final int h5_font_size3 = 2131296902;

  public static final int h5_font_size4 = 2131296903;

  public static final int h5_fragment = 2131296904;

  public static final int h5_full_search_bar = 2131296905;

  public static final int h5_full_search_bar_stub = 2131296906;

  public static final int h5_h_divider = 2131296907;

  public static final int h5_h_divider_intitle = 2131296908;

  public static final int h5_iv_bg_image = 2131296909;

  public static final int h5_iv_font_close = 2131296910;

  public static final int h5_iv_font_size1 = 2131296911;

  public static final int h5_iv_font_size2 = 2131296912;

  public static final int h5_iv_font_size3 = 2131296913;

  public static final int h5_iv_font_size4 = 2131296914;

  public static final int h5_iv_icon = 2131296915;

  public static final int h5_ll_lv_nav_title = 2131296916;

  public static final int h5_ll_lv_title = 2131296917;

  public static final int h5_ll_lv_title_loading = 2131296918;

  public static final int h5_ll_title = 2131296919;

  public static final int h5_ll_title_stub = 2131296920;

  public static final int h5_loading_body = 2131296921;

  public static final int h5_loading_message = 2131296922;

  public static final int h5_loading_progress = 2131296923;

  public static final int h5_loading_view = 2131296924;

  public static final int h5_lv_nav_back = 2131296925;

  public static final int h5_lv_nav_back_loading = 2131296926;

  public static final int h5_lv_tv_title = 2131296927;

  public static final int h5_ly_providerLayout = 2131296928;

  public static final int h5_ly_provider_layout = 2131296929;

  public static final int h5_marginLeftView = 2131296930;

  public static final int h5_marginRightView = 2131296931;

  public static final int h5_material_background = 2131296932;

  public static final int h5_message = 2131296933;

  public static final int h5_message_content_view = 2131296934;

  public static final int h5_mini_toast_icon = 2131296935;

  public static final int h5_mini_toast_text = 2131296936;

  public static final int h5_nav_back = 2131296937;

  public static final int h5_nav_back_to_home = 2131296938;

  public static final int h5_nav_close = 2131296939;

  public static final int h5_nav_disclaimer = 2131296940;

  public static final int h5_nav_loading = 2131296941;

  public static final int h5_nav_loading_loading = 2131296942;

  public static final int h5_nav_loading_stub = 2131296943;

  public static final int h5_nav_options = 2131296944;

  public static final int h5_nav_options1 = 2131296945;

  public static final int h5_nav_seg_group = 2131296946;

  public static final int h5_pb_progress = 2131296947;

  public static final int h5_pc_container = 2131296948;

  public static final int h5_popmenu_container = 2131296949;

  public static final int h5_popmenu_dot = 2131296950;

  public static final int h5_popmenu_dot_bg = 2131296951;

  public static final int h5_popmenu_dot_num = 2131296952;

  public static final int h5_progress_pb = 2131296953;

  public static final int h5_pullrefresh_loading = 2131296954;

  public static final int h5_pullrefresh_progress = 2131296955;

  public static final int h5_pullrefresh_title = 2131296956;

  public static final int h5_rl_title = 2131296957;

  public static final int h5_rl_title_bar = 2131296958;

  /**
   * h5_segment_item1 to h5_segment_item4 are consecutive, 2131296959 to 2131296962, so the digit
   * and the offset from item1 agree for this series.
   */
  public static final int h5_segment_item1 = 2131296959;

  public static final int h5_segment_item2 = 2131296960;

  public static final int h5_segment_item3 = 2131296961;

  public static final int h5_segment_item4 = 2131296962;

  public static final int h5_sessiontab_stub = 2131296963;

  public static final int h5_sessiontabcontainer = 2131296964;

  public static final int h5_status_bar_adjust_view = 2131296965;

  public static final int h5_tabbaritem_badge = 2131296966;

  public static final int h5_tabbaritem_dotView = 2131296967;

  public static final int h5_tabbaritem_txticon = 2131296968;

  public static final int h5_tabhost = 2131296969;

  public static final int h5_tabrootview = 2131296970;

  public static final int h5_tf_nav_back = 2131296971;

  public static final int h5_tf_nav_ly = 2131296972;

  public static final int h5_title_bar = 2131296973;

  public static final int h5_title_bar_layout = 2131296974;

  public static final int h5_trans_progress_rl = 2131296975;

  public static final int h5_trans_web_content = 2131296976;

  public static final int h5_tv_nav_back = 2131296977;

  public static final int h5_tv_nav_back_to_home = 2131296978;

  public static final int h5_tv_provider_domain = 2131296979;

  public static final int h5_tv_provider_uc = 2131296980;

  public static final int h5_tv_provider_uclogo = 2131296981;

  public static final int h5_tv_subtitle = 2131296982;

  public static final int h5_tv_title = 2131296983;

  public static final int h5_tv_title_img = 2131296984;

  public static final int h5_v_divider = 2131296985;

  public static final int h5_warningtips_left = 2131296986;

  public static final int h5_web_content = 2131296987;

  public static final int head_arrow = 2131296988;

  public static final int head_divider = 2131296989;

  public static final int head_mainInfo = 2131296990;

  public static final int head_subInfo = 2131296991;

  public static final int head_title_container = 2131296992;

  public static final int header_iv = 2131296993;

  public static final int help_ll = 2131296994;

  public static final int help_rl = 2131296995;

  public static final int hint = 2131296996;

  public static final int home = 2131296997;

  public static final int homeAsUp = 2131296998;

  public static final int home_tab = 2131296999;

  public static final int home_vp = 2131297000;

  public static final int honorRequest = 2131297001;

  public static final int horizontalScrollContainer = 2131297002;

  public static final int horizontalScrollView = 2131297003;

  public static final int horizontal_divider1 = 2131297004;

  public static final int horizontal_divider2 = 2131297005;

  public static final int hour = 2131297006;

  public static final int hours = 2131297007;

  public static final int ic_both = 2131297008;

  public static final int icon = 2131297009;

  public static final int icon_common_dialog = 2131297010;

  public static final int icon_group = 2131297011;

  public static final int icon_lottie = 2131297012;

  public static final int icon_view = 2131297013;

  public static final int idCard = 2131297014;

  public static final int id_flowlayout = 2131297015;

  public static final int ifRoom = 2131297016;

  public static final int ignore = 2131297017;

  public static final int ignoreRequest = 2131297018;

  public static final int image = 2131297019;

  public static final int image_view = 2131297020;

  public static final int image_view_crop = 2131297021;

  public static final int img = 2131297022;

  /**
   * img1 to img4 are consecutive, 2131297023 to 2131297026, and come before img_add because digits
   * sort below '_'.
   */
  public static final int img1 = 2131297023;

  public static final int img2 = 2131297024;

  public static final int img3 = 2131297025;

  public static final int img4 = 2131297026;

  public static final int img_add = 2131297027;

  public static final int img_clear = 2131297028;

  public static final int img_close = 2131297029;

  public static final int img_head = 2131297030;

  public static final int img_iv = 2131297031;

  public static final int img_menu_icon = 2131297032;

  public static final int img_more = 2131297033;

  /**
   * img_more_add1 to img_more_add19 follow text order: img_more_add10 (2131297035) comes right
   * after img_more_add1 (2131297034), and img_more_add2 is only 2131297045.
   */
  public static final int img_more_add1 = 2131297034;

  public static final int img_more_add10 = 2131297035;

  public static final int img_more_add11 = 2131297036;

  public static final int img_more_add12 = 2131297037;

  public static final int img_more_add13 = 2131297038;

  public static final int img_more_add14 = 2131297039;

  public static final int img_more_add15 = 2131297040;

  public static final int img_more_add16 = 2131297041;

  public static final int img_more_add17 = 2131297042;

  public static final int img_more_add18 = 2131297043;

  public static final int img_more_add19 = 2131297044;

  public static final int img_more_add2 = 2131297045;

  public static final int img_more_add3 = 2131297046;

  public static final int img_more_add4 = 2131297047;

  public static final int img_more_add5 = 2131297048;

  public static final int img_more_add6 = 2131297049;

  public static final int img_more_add7 = 2131297050;

  public static final int img_more_add8 = 2131297051;

  public static final int img_more_add9 = 2131297052;

  public static final int img_more_jhcfsj = 2131297053;

  public static final int img_more_jhcx = 2131297054;

  public static final int img_more_remove = 2131297055;

  public static final int img_more_sfc = 2131297056;

  public static final int img_more_sfcmc = 2131297057;

  public static final int img_more_xqddsj = 2131297058;

  public static final int img_more_xqwc = 2131297059;

  /**
   * img_more_zdmc1 to img_more_zdmc19 follow the same text order as the et_zdmc and tv_zdmc
   * series: img_more_zdmc2 is 2131297071, not img_more_zdmc1 + 1.
   */
  public static final int img_more_zdmc1 = 2131297060;

  public static final int img_more_zdmc10 = 2131297061;

  public static final int img_more_zdmc11 = 2131297062;

  public static final int img_more_zdmc12 = 2131297063;

  public static final int img_more_zdmc13 = 2131297064;

  public static final int img_more_zdmc14 = 2131297065;

  public static final int img_more_zdmc15 = 2131297066;

  public static final int img_more_zdmc16 = 2131297067;

  public static final int img_more_zdmc17 = 2131297068;

  public static final int img_more_zdmc18 = 2131297069;

  public static final int img_more_zdmc19 = 2131297070;

  public static final int img_more_zdmc2 = 2131297071;

  public static final int img_more_zdmc3 = 2131297072;

  public static final int img_more_zdmc4 = 2131297073;

  public static final int img_more_zdmc5 = 2131297074;

  public static final int img_more_zdmc6 = 2131297075;

  public static final int img_more_zdmc7 = 2131297076;

  public static final int img_more_zdmc8 = 2131297077;

  public static final int img_more_zdmc9 = 2131297078;

  public static final int img_more_zxlx = 2131297079;

  public static final int img_notice_item = 2131297080;

  public static final int img_notice_read = 2131297081;

  public static final int img_rcv_loadmore_status = 2131297082;

  public static final int img_scan = 2131297083;

  public static final int img_state = 2131297084;

  public static final int img_status = 2131297085;

  public static final int img_status1 = 2131297086;

  /**
   * img_tab_item1 to img_tab_item4 are consecutive, 2131297087 to 2131297090. The con_tab_item and
   * tv_tab_item sets of four follow the same pattern.
   */
  public static final int img_tab_item1 = 2131297087;

  public static final int img_tab_item2 = 2131297088;

  public static final int img_tab_item3 = 2131297089;

  public static final int img_tab_item4 = 2131297090;

  public static final int img_time = 2131297091;

  public static final int img_title = 2131297092;

  public static final int img_top = 2131297093;

  public static final int img_wx_login = 2131297094;

  public static final int index_drawable = 2131297095;

  public static final int indicatorInside = 2131297096;

  public static final int info = 2131297097;

  public static final int info_head = 2131297098;

  public static final int info_logo = 2131297099;

  public static final int info_logo_lottie = 2131297100;

  public static final int inputContent = 2131297101;

  public static final int input_edit = 2131297102;

  public static final int input_image = 2131297103;

  public static final int input_name = 2131297104;

  public static final int input_right_icon = 2131297105;

  public static final int input_right_text = 2131297106;

  public static final int inputbox_container = 2131297107;

  public static final int interact_icon = 2131297108;

  public static final int interact_text = 2131297109;

  public static final int invisible = 2131297110;

  public static final int italic = 2131297111;

  public static final int item_badge = 2131297112;

  /**
   * 2131297113 and 2131297114, between item_badge (2131297112) and this constant (2131297115), are
   * item_home_car_list and item_home_driver_list, declared after years.
   */
  public static final int item_icon = 2131297115;

  public static final int item_kernel = 2131297116;

  public static final int item_left_sub_text = 2131297117;

  public static final int item_left_text = 2131297118;

  public static final int item_line = 2131297119;

  public static final int item_name = 2131297120;

  public static final int item_touch_helper_previous_elevation = 2131297121;

  /**
   * The camel-case iv names (ivAddPhoto to ivImageType) come before iv_1 because uppercase letters
   * sort below '_'.
   */
  public static final int ivAddPhoto = 2131297122;

  public static final int ivDisPlayItemPhoto = 2131297123;

  public static final int ivError = 2131297124;

  public static final int ivImageType = 2131297125;

  public static final int iv_1 = 2131297126;

  public static final int iv_2 = 2131297127;

  public static final int iv_3 = 2131297128;

  public static final int iv_4 = 2131297129;

  public static final int iv_5 = 2131297130;

  public static final int iv_add_btn = 2131297131;

  /**
   * 2131297132 and 2131297133, between iv_add_btn and this constant (2131297134), are iv_add_car
   * and iv_add_driver, declared after years.
   */
  public static final int iv_again_psd = 2131297134;

  public static final int iv_alipay_login = 2131297135;

  public static final int iv_app_icon = 2131297136;

  public static final int iv_apply_success = 2131297137;

  public static final int iv_avatar = 2131297138;

  public static final int iv_back = 2131297139;

  public static final int iv_bank = 2131297140;

  public static final int iv_bill_icon = 2131297141;

  public static final int iv_bind_status = 2131297142;

  public static final int iv_bz = 2131297143;

  public static final int iv_circle_progress = 2131297144;

  public static final int iv_close = 2131297145;

  public static final int iv_close_photo = 2131297146;

  public static final int iv_close_progress = 2131297147;

  public static final int iv_close_sm = 2131297148;

  public static final int iv_code_psd = 2131297149;

  public static final int iv_code_psd1 = 2131297150;

  public static final int iv_commit_success = 2131297151;

  public static final int iv_daohang = 2131297152;

  public static final int iv_del = 2131297153;

  public static final int iv_del_bank = 2131297154;

  public static final int iv_del_driving = 2131297155;

  public static final int iv_del_idcard_back = 2131297156;

  public static final int iv_del_idcard_front = 2131297157;

  public static final int iv_del_license_back = 2131297158;

  public static final int iv_del_license_front = 2131297159;

  public static final int iv_del_operation_certificate = 2131297160;

  public static final int iv_del_operation_license = 2131297161;

  public static final int iv_del_pic = 2131297162;

  public static final int iv_del_self = 2131297163;

  public static final int iv_del_time = 2131297164;

  public static final int iv_del_trading_card = 2131297165;

  public static final int iv_del_yyz = 2131297166;

  public static final int iv_delete = 2131297167;

  public static final int iv_delete_car = 2131297168;

  public static final int iv_delete_city = 2131297169;

  public static final int iv_delete_driver = 2131297170;

  public static final int iv_dir_cover = 2131297171;

  public static final int iv_driving = 2131297172;

  public static final int iv_entruck = 2131297173;

  public static final int iv_eye_again_psd = 2131297174;

  public static final int iv_eye_psd = 2131297175;

  /**
   * 2131297176 to 2131297178, between iv_eye_psd (2131297175) and this constant (2131297179), are
   * iv_failed, iv_feng and iv_feng_car, declared after years.
   */
  public static final int iv_get_code_img = 2131297179;

  public static final int iv_goods_train = 2131297180;

  public static final int iv_goods_train_kind = 2131297181;

  public static final int iv_goods_train_type = 2131297182;

  public static final int iv_head = 2131297183;

  public static final int iv_header_toast = 2131297184;

  public static final int iv_home_sign = 2131297185;

  public static final int iv_idcard = 2131297186;

  public static final int iv_idcard_back = 2131297187;

  public static final int iv_idcard_front = 2131297188;

  public static final int iv_idcard_self = 2131297189;

  /**
   * 2131297190 and 2131297191, between iv_idcard_self (2131297189) and this constant (2131297192),
   * are iv_jiefeng and iv_leave_car, declared after years.
   */
  public static final int iv_license_back = 2131297192;

  public static final int iv_license_front = 2131297193;

  public static final int iv_line = 2131297194;

  public static final int iv_loading = 2131297195;

  public static final int iv_login_header = 2131297196;

  public static final int iv_logo = 2131297197;

  public static final int iv_message_type = 2131297198;

  public static final int iv_more = 2131297199;

  /**
   * 2131297200, between iv_more (2131297199) and this constant (2131297201), is iv_mybill_more,
   * declared after years.
   */
  public static final int iv_network_err = 2131297201;

  public static final int iv_no_data_icon = 2131297202;

  public static final int iv_open_eyes = 2131297203;

  public static final int iv_open_eyes1 = 2131297204;

  public static final int iv_open_eyes2 = 2131297205;

  public static final int iv_operation_certificate = 2131297206;

  public static final int iv_operation_license = 2131297207;

  /**
   * 2131297208, between iv_operation_license (2131297207) and this constant (2131297209), is
   * iv_out_more, declared after years.
   */
  public static final int iv_pager = 2131297209;

  public static final int iv_photo = 2131297210;

  public static final int iv_pic = 2131297211;

  public static final int iv_preview_goods = 2131297212;

  public static final int iv_psd = 2131297213;

  public static final int iv_psd1 = 2131297214;

  public static final int iv_qrcode = 2131297215;

  /**
   * 2131297216 and 2131297217, between iv_qrcode (2131297215) and this constant (2131297218), are
   * iv_record_car and iv_refused, declared after years.
   */
  public static final int iv_route = 2131297218;

  public static final int iv_set = 2131297219;

  public static final int iv_shadow = 2131297220;

  public static final int iv_splash = 2131297221;

  public static final int iv_status = 2131297222;

  public static final int iv_status_car = 2131297223;

  /**
   * 2131297224, between iv_status_car (2131297223) and this constant (2131297225), is
   * iv_task_more, declared after years.
   */
  public static final int iv_temperature = 2131297225;

  public static final int iv_trading_card = 2131297226;

  public static final int iv_type = 2131297227;

  public static final int iv_unload = 2131297228;

  public static final int iv_unload_two_address = 2131297229;

  public static final int iv_wechat_login = 2131297230;

  public static final int iv_xsz = 2131297231;

  public static final int iv_yf = 2131297232;

  public static final int iv_yyz = 2131297233;

  public static final int iv_zhf = 2131297234;

  public static final int iv_zqf = 2131297235;

  public static final int jumpToEnd = 2131297236;

  public static final int jumpToStart = 2131297237;

  public static final int key_scroll_view = 2131297238;

  public static final int keyboard_layout = 2131297239;

  public static final int keyboard_view = 2131297240;

  /**
   * 2131297241, between keyboard_view (2131297240) and this constant (2131297242), is l_title,
   * declared after years.
   */
  public static final int l_title_detail = 2131297242;

  public static final int labeled = 2131297243;

  public static final int largeLabel = 2131297244;

  public static final int layDown = 2131297245;

  public static final int layout = 2131297246;

  public static final int layout_bg = 2131297247;

  public static final int layout_bottom = 2131297248;

  public static final int layout_container = 2131297249;

  public static final int layout_error_view_panel = 2131297250;

  public static final int layout_main_view_panel = 2131297251;

  public static final int layout_top = 2131297252;

  public static final int leave_no_data = 2131297253;

  public static final int left = 2131297254;

  public static final int leftImageContainer = 2131297255;

  public static final int left_btn = 2131297256;

  public static final int left_divide = 2131297257;

  public static final int left_icon = 2131297258;

  /**
   * 2131297259, between left_icon (2131297258) and this constant (2131297260), is left_img_iv,
   * declared after years.
   */
  public static final int left_img_ll = 2131297260;

  public static final int left_text = 2131297261;

  public static final int lfrecyclerview_footer_content = 2131297262;

  public static final int lfrecyclerview_footer_hint_textview = 2131297263;

  public static final int lfrecyclerview_footer_loadview = 2131297264;

  public static final int lfrecyclerview_footer_progressbar = 2131297265;

  public static final int lfrecyclerview_footer_state = 2131297266;

  public static final int lfrecyclerview_header_arrow = 2131297267;

  public static final int lfrecyclerview_header_content = 2131297268;

  public static final int lfrecyclerview_header_hint_textview = 2131297269;

  public static final int lfrecyclerview_header_progressbar = 2131297270;

  public static final int lfrecyclerview_header_text = 2131297271;

  public static final int lfrecyclerview_header_time = 2131297272;

  public static final int line = 2131297273;

  public static final int line1 = 2131297274;

  public static final int line3 = 2131297275;

  /**
   * 2131297276, between line3 (2131297275) and this constant (2131297277), is line_empty_view,
   * declared after years.
   */
  public static final int linear = 2131297277;

  public static final int linkage_picker = 2131297278;

  public static final int list = 2131297279;

  public static final int listContainer = 2131297280;

  public static final int listItem_switch = 2131297281;

  public static final int listItem_toggle = 2131297282;

  public static final int listMode = 2131297283;

  public static final int list_arrow = 2131297284;

  public static final int list_item = 2131297285;

  public static final int list_item_icon = 2131297286;

  public static final int list_layout = 2131297287;

  public static final int list_left_stub = 2131297288;

  public static final int list_right_image = 2131297289;

  public static final int list_right_text = 2131297290;

  /**
   * list_view and list_view1 to list_view3 are four separate constants, 2131297291 to 2131297294.
   * A view tagged with one of them is not found by looking up any of the others.
   */
  public static final int list_view = 2131297291;

  public static final int list_view1 = 2131297292;

  public static final int list_view2 = 2131297293;

  public static final int list_view3 = 2131297294;

  public static final int ll = 2131297295;

  public static final int ll_about = 2131297296;

  public static final int ll_add = 2131297297;

  public static final int ll_all_content = 2131297298;

  public static final int ll_bh = 2131297299;

  /**
   * 2131297300, between ll_bh (2131297299) and this constant (2131297301), is ll_bill_top,
   * declared after years.
   */
  public static final int ll_bottom = 2131297301;

  public static final int ll_bottom_view = 2131297302;

  public static final int ll_car_loans = 2131297303;

  public static final int ll_card = 2131297304;

  public static final int ll_city = 2131297305;

  public static final int ll_city_container = 2131297306;

  public static final int ll_clbx = 2131297307;

  public static final int ll_clock = 2131297308;

  public static final int ll_clothes_loan = 2131297309;

  public static final int ll_clsg = 2131297310;

  public static final int ll_clwb = 2131297311;

  public static final int ll_clwz = 2131297312;

  public static final int ll_clzj = 2131297313;

  public static final int ll_constant = 2131297314;

  public static final int ll_contact = 2131297315;

  public static final int ll_container = 2131297316;

  public static final int ll_content = 2131297317;

  public static final int ll_content_down = 2131297318;

  public static final int ll_convention = 2131297319;

  public static final int ll_czcys = 2131297320;

  public static final int ll_czcysdh = 2131297321;

  public static final int ll_deductions = 2131297322;

  public static final int ll_detail_content = 2131297323;

  public static final int ll_driver_item = 2131297324;

  public static final int ll_driver_msg = 2131297325;

  public static final int ll_driver_owner = 2131297326;

  public static final int ll_driver_type = 2131297327;

  public static final int ll_elec = 2131297328;

  public static final int ll_employer_insurance = 2131297329;

  public static final int ll_end = 2131297330;

  public static final int ll_end_date = 2131297331;

  public static final int ll_etc = 2131297332;

  public static final int ll_etc_deductions = 2131297333;

  public static final int ll_freight_deductions = 2131297334;

  public static final int ll_go = 2131297335;

  public static final int ll_goods = 2131297336;

  public static final int ll_gps = 2131297337;

  public static final int ll_gps_date = 2131297338;

  public static final int ll_gps_deductions = 2131297339;

  public static final int ll_grkk = 2131297340;

  public static final int ll_hdkk = 2131297341;

  public static final int ll_hs = 2131297342;

  public static final int ll_hshckk = 2131297343;

  public static final int ll_insurance = 2131297344;

  public static final int ll_item = 2131297345;

  public static final int ll_item_container = 2131297346;

  public static final int ll_jrjk = 2131297347;

  public static final int ll_jxkk = 2131297348;

  public static final int ll_layout = 2131297349;

  public static final int ll_leave = 2131297350;

  public static final int ll_line = 2131297351;

  public static final int ll_list_1 = 2131297352;

  public static final int ll_ly = 2131297353;

  public static final int ll_lyb = 2131297354;

  public static final int ll_mpk = 2131297355;

  public static final int ll_my_apply = 2131297356;

  /**
   * 2131297357 and 2131297358, between ll_my_apply (2131297356) and this constant (2131297359),
   * are ll_my_bill and ll_my_bill_out, declared after years.
   */
  public static final int ll_my_info = 2131297359;

  public static final int ll_my_leave = 2131297360;

  public static final int ll_my_notice = 2131297361;

  public static final int ll_my_recommend = 2131297362;

  public static final int ll_my_risk = 2131297363;

  public static final int ll_nfzd = 2131297364;

  public static final int ll_notice_item_short = 2131297365;

  public static final int ll_nsfy = 2131297366;

  public static final int ll_oil_card = 2131297367;

  public static final int ll_oil_card_deductions = 2131297368;

  public static final int ll_ok = 2131297369;

  public static final int ll_opinion = 2131297370;

  /**
   * 2131297371 and 2131297372, between ll_opinion (2131297370) and this constant (2131297373), are
   * ll_order_on_going and ll_order_success, declared after years.
   */
  public static final int ll_other_loan = 2131297373;

  public static final int ll_owner = 2131297374;

  public static final int ll_oxygen_loan = 2131297375;

  public static final int ll_pass = 2131297376;

  public static final int ll_personal_loan = 2131297377;

  public static final int ll_pre_money = 2131297378;

  public static final int ll_project = 2131297379;

  public static final int ll_qt = 2131297380;

  public static final int ll_quality_complaints = 2131297381;

  public static final int ll_rcv_loadmore_content = 2131297382;

  public static final int ll_reason = 2131297383;

  public static final int ll_recharge = 2131297384;

  public static final int ll_reject = 2131297385;

  public static final int ll_reward_record = 2131297386;

  public static final int ll_scan = 2131297387;

  public static final int ll_set_login = 2131297388;

  public static final int ll_set_psd = 2131297389;

  public static final int ll_shsjd = 2131297390;

  public static final int ll_sign_staus = 2131297391;

  public static final int ll_slc = 2131297392;

  public static final int ll_sq = 2131297393;

  public static final int ll_start_to_end = 2131297394;

  public static final int ll_starts = 2131297395;

  public static final int ll_state = 2131297396;

  public static final int ll_statements = 2131297397;

  public static final int ll_sxkk = 2131297398;

  public static final int ll_tab = 2131297399;

  public static final int ll_tel = 2131297400;

  /**
   * 2131297401, between ll_tel (2131297400) and this constant (2131297402), is ll_temperature,
   * declared after years.
   */
  public static final int ll_time = 2131297402;

  public static final int ll_tip = 2131297403;

  public static final int ll_title = 2131297404;

  public static final int ll_top = 2131297405;

  public static final int ll_total = 2131297406;

  public static final int ll_traffic_accident = 2131297407;

  public static final int ll_traffic_violation = 2131297408;

  public static final int ll_type = 2131297409;

  public static final int ll_update = 2131297410;

  public static final int ll_update_time = 2131297411;

  public static final int ll_user_end_time = 2131297412;

  public static final int ll_vehicle_insurance = 2131297413;

  public static final int ll_vehicle_maintenance = 2131297414;

  public static final int ll_vehicle_msg = 2131297415;

  public static final int ll_vehicle_num = 2131297416;

  public static final int ll_wcd = 2131297417;

  public static final int ll_yckk = 2131297418;

  public static final int ll_yjh = 2131297419;

  public static final int ll_ykdk = 2131297420;

  public static final int ll_yqfy = 2131297421;

  public static final int ll_ywsh = 2131297422;

  public static final int ll_yyz = 2131297423;

  public static final int ll_yzz = 2131297424;

  /**
   * 2131297425, between ll_yzz (2131297424) and this constant (2131297426), is ll_zzhai, declared
   * after years.
   */
  public static final int ll_zzlkk = 2131297426;

  /**
   * 2131297427, between ll_zzlkk and this constant (2131297428), is ln_abnormal_report, declared
   * after years.
   */
  public static final int ln_action = 2131297428;

  public static final int ln_action_pic = 2131297429;

  public static final int ln_address = 2131297430;

  public static final int ln_apply_car = 2131297431;

  public static final int ln_apply_limit = 2131297432;

  public static final int ln_apply_reason = 2131297433;

  public static final int ln_apply_refuse = 2131297434;

  public static final int ln_apply_type = 2131297435;

  public static final int ln_applying = 2131297436;

  public static final int ln_baidu = 2131297437;

  /**
   * 2131297438, between ln_baidu (2131297437) and this constant (2131297439), is
   * ln_bottom_task_detail, declared after years.
   */
  public static final int ln_buy_type = 2131297439;

  /**
   * 2131297440, between ln_buy_type and this constant (2131297441), is ln_call_task_detail,
   * declared after years.
   */
  public static final int ln_car = 2131297441;

  /**
   * 2131297442 and 2131297443, between ln_car and this constant (2131297444), are ln_clock_in and
   * ln_code, declared after years. So ln_code, ln_code1, ln_code2 and ln_code3 are consecutive by
   * value even though they are declared in two places.
   */
  public static final int ln_code1 = 2131297444;

  /**
   * 2131297445 and 2131297446, between ln_code1 and this constant (2131297447), are ln_code2 and
   * ln_code3, declared after years.
   */
  public static final int ln_driver_info = 2131297447;

  public static final int ln_end_time = 2131297448;

  public static final int ln_full_pic = 2131297449;

  public static final int ln_gaode = 2131297450;

  public static final int ln_koukuan = 2131297451;

  public static final int ln_other_abnormal = 2131297452;

  public static final int ln_phone = 2131297453;

  public static final int ln_qz_date = 2131297454;

  /**
   * 2131297455 and 2131297456, between ln_qz_date (2131297454) and this constant (2131297457), are
   * ln_refuse and ln_reload, declared after years.
   */
  public static final int ln_report_result = 2131297457;

  public static final int ln_sm_share = 2131297458;

  public static final int ln_start_time = 2131297459;

  public static final int ln_task_count = 2131297460;

  public static final int ln_task_item = 2131297461;

  /**
   * 2131297462, between ln_task_item (2131297461) and this constant (2131297463), is ln_task_num,
   * declared after years.
   */
  public static final int ln_tb_date = 2131297463;

  public static final int ln_tencent = 2131297464;

  public static final int ln_time_long = 2131297465;

  public static final int ln_title = 2131297466;

  public static final int ln_title_bar = 2131297467;

  public static final int ln_top = 2131297468;

  public static final int ln_trade_card = 2131297469;

  public static final int ln_trade_card_title = 2131297470;

  public static final int ln_value = 2131297471;

  public static final int ln_wp_share = 2131297472;

  public static final int ln_wx_share = 2131297473;

  public static final int ln_xy = 2131297474;

  public static final int load_more_load_complete_view = 2131297475;

  public static final int load_more_load_end_view = 2131297476;

  public static final int load_more_load_fail_view = 2131297477;

  public static final int load_more_loading_view = 2131297478;

  public static final int loading = 2131297479;

  public static final int loading_animation = 2131297480;

  public static final int loading_progress = 2131297481;

  public static final int loading_text = 2131297482;

  public static final int locale = 2131297483;

  public static final int login_bt_main = 2131297484;

  public static final int login_next = 2131297485;

  public static final int logo_button_icon = 2131297486;

  public static final int logo_button_text = 2131297487;

  public static final int lottie_header_container = 2131297488;

  public static final int ltr = 2131297489;

  /**
   * The four values 2131297490 to 2131297493, between ltr (2131297489) and this constant
   * (2131297494), are lv_abnormal_report, lv_address_info, lv_clock_in and lv_permission, declared
   * after years.
   */
  public static final int lv_progress = 2131297494;

  public static final int lv_update_content = 2131297495;

  public static final int main = 2131297496;

  public static final int main_info_text = 2131297497;

  public static final int main_title_text = 2131297498;

  public static final int map_container = 2131297499;

  public static final int masked = 2131297500;

  public static final int matrix = 2131297501;

  public static final int media_actions = 2131297502;

  public static final int media_thumbnail = 2131297503;

  public static final int menu_action_content = 2131297504;

  public static final int menu_action_text = 2131297505;

  public static final int menu_area = 2131297506;

  public static final int menu_bar = 2131297507;

  public static final int menu_content = 2131297508;

  public static final int menu_item_badge = 2131297509;

  public static final int menu_item_corner_marking = 2131297510;

  public static final int menu_item_font_icon = 2131297511;

  public static final int menu_item_img_icon = 2131297512;

  public static final int menu_item_text = 2131297513;

  public static final int menu_title = 2131297514;

  public static final int message = 2131297515;

  public static final int message_content = 2131297516;

  public static final int message_payment_notice_ll = 2131297517;

  public static final int message_textview = 2131297518;

  public static final int middle = 2131297519;

  public static final int midline = 2131297520;

  public static final int min = 2131297521;

  public static final int mini = 2131297522;

  public static final int minutes = 2131297523;

  public static final int month = 2131297524;

  public static final int motion_base = 2131297525;

  public static final int msgText = 2131297526;

  public static final int msg_commit_success = 2131297527;

  public static final int msg_iv_close = 2131297528;

  public static final int msg_iv_icon = 2131297529;

  public static final int msg_iv_receipt = 2131297530;

  public static final int msg_iv_rob = 2131297531;

  public static final int msg_re_upload = 2131297532;

  public static final int msg_recycler = 2131297533;

  public static final int msg_tv_back = 2131297534;

  public static final int msg_tv_cancel = 2131297535;

  public static final int msg_tv_confirm = 2131297536;

  public static final int msg_tv_content = 2131297537;

  public static final int msg_tv_detail = 2131297538;

  public static final int msg_tv_refuse = 2131297539;

  public static final int msg_tv_time = 2131297540;

  public static final int msg_tv_tips = 2131297541;

  public static final int msg_tv_title = 2131297542;

  public static final int msg_update_success = 2131297543;

  public static final int msg_view_top_parent = 2131297544;

  public static final int mtrl_child_content_container = 2131297545;

  public static final int mtrl_internal_children_alpha_tag = 2131297546;

  public static final int multiply = 2131297547;

  public static final int my_longclickdialog_itemtxt = 2131297548;

  public static final int navigation_header_container = 2131297549;

  public static final int network_error_root = 2131297550;

  public static final int never = 2131297551;

  public static final int none = 2131297552;

  public static final int normal = 2131297553;

  public static final int normal_update = 2131297554;

  /**
   * notShow (2131297555) and not_show (2131297556) are two separate constants with different
   * values. Code that tags or compares with one will not match the other.
   */
  public static final int notShow = 2131297555;

  public static final int not_show = 2131297556;

  public static final int notification_background = 2131297557;

  public static final int notification_main_column = 2131297558;

  public static final int notification_main_column_container = 2131297559;

  public static final int numIndicator = 2131297560;

  public static final int numIndicatorInside = 2131297561;

  public static final int number_tv = 2131297562;

  public static final int off = 2131297563;

  public static final int on = 2131297564;

  public static final int onAttachStateChangeListener = 2131297565;

  public static final int onDateChanged = 2131297566;

  public static final int operation_icon = 2131297567;

  public static final int operation_listView = 2131297568;

  public static final int operation_title = 2131297569;

  public static final int operation_title_divider = 2131297570;

  public static final int options1 = 2131297571;

  public static final int options2 = 2131297572;

  public static final int options3 = 2131297573;

  public static final int optionspicker = 2131297574;

  public static final int original = 2131297575;

  public static final int originalLayout = 2131297576;

  public static final int outline = 2131297577;

  public static final int outmost_container = 2131297578;

  public static final int overflow = 2131297579;

  public static final int packed = 2131297580;

  public static final int page = 2131297581;

  public static final int page_index = 2131297582;

  public static final int pager = 2131297583;

  public static final int paragraph_edit = 2131297584;

  public static final int paragraph_text = 2131297585;

  public static final int parallax = 2131297586;

  public static final int parallel_left_container = 2131297587;

  public static final int parallel_left_sub_text = 2131297588;

  public static final int parallel_left_text = 2131297589;

  public static final int parallel_right_sub_text = 2131297590;

  public static final int parallel_right_text = 2131297591;

  public static final int parent = 2131297592;

  public static final int parentPanel = 2131297593;

  public static final int parentRelative = 2131297594;

  public static final int parent_matrix = 2131297595;

  public static final int path = 2131297596;

  public static final int pathRelative = 2131297597;

  public static final int pb_accident_insurance_buy = 2131297598;

  public static final int pb_contract_sign = 2131297599;

  public static final int pb_daily_attendance = 2131297600;

  public static final int pb_delivery_on_time_rate = 2131297601;

  public static final int pb_driver_years = 2131297602;

  public static final int pb_external_fine = 2131297603;

  public static final int pb_gps_install = 2131297604;

  public static final int pb_holiday_attendance = 2131297605;

  public static final int pb_other = 2131297606;

  public static final int pb_safe_accident = 2131297607;

  public static final int pb_system_task = 2131297608;

  public static final int pb_upgrade = 2131297609;

  /**
   * pdfView (2131297610) and pdfview (2131297613) differ only in case, but Java names are
   * case-sensitive, so these are distinct constants with distinct values.
   */
  public static final int pdfView = 2131297610;

  public static final int pdf_title = 2131297611;

  public static final int pdf_title_item = 2131297612;

  public static final int pdfview = 2131297613;

  public static final int percent = 2131297614;

  public static final int performance_sdk_monitor_key = 2131297615;

  public static final int performance_sdk_text_key = 2131297616;

  public static final int pgb_rcv_loadmore_loading = 2131297617;

  public static final int photoPagerFragment = 2131297618;

  public static final int pick_picture_send_btn = 2131297619;

  public static final int picker_title = 2131297620;

  public static final int picker_title_count = 2131297621;

  public static final int picker_title_desc = 2131297622;

  public static final int picture_selector_cancel_btn = 2131297623;

  public static final int picture_selector_pick_picture_btn = 2131297624;

  public static final int picture_selector_take_photo_btn = 2131297625;

  public static final int pin = 2131297626;

  public static final int pns_nav_return = 2131297627;

  public static final int pns_nav_title = 2131297628;

  public static final int pns_optional_layer_container = 2131297629;

  public static final int pns_protocol_checkbox = 2131297630;

  public static final int pns_protocol_textview = 2131297631;

  public static final int pois = 2131297632;

  public static final int pop_bar_background = 2131297633;

  public static final int pop_close_img = 2131297634;

  public static final int pop_down_icon = 2131297635;

  public static final int pop_layout = 2131297636;

  public static final int pop_list = 2131297637;

  public static final int pop_menu_list = 2131297638;

  public static final int pop_title = 2131297639;

  public static final int pop_title_invisible = 2131297640;

  public static final int pop_up_icon = 2131297641;

  public static final int position = 2131297642;

  public static final int postLayout = 2131297643;

  public static final int preview_sv = 2131297644;

  public static final int preview_view = 2131297645;

  public static final int progress = 2131297646;

  public static final int progressBar = 2131297647;

  public static final int progressBar_horizontal = 2131297648;

  public static final int progress_circular = 2131297649;

  public static final int progress_current_text = 2131297650;

  public static final int progress_horizontal = 2131297651;

  public static final int progress_layout = 2131297652;

  public static final int progress_loading_text = 2131297653;

  public static final int progress_right_text = 2131297654;

  public static final int progress_text = 2131297655;

  public static final int prompt_message_ll = 2131297656;

  public static final int pullOut = 2131297657;

  public static final int pull_refresh_logo_loading = 2131297658;

  public static final int pull_refresh_logo_normal = 2131297659;

  public static final int pullrefresh_indicator_text = 2131297660;

  public static final int pullrefresh_loading_text = 2131297661;

  public static final int qr_code_button = 2131297662;

  public static final int qr_code_button_content = 2131297663;

  public static final int qr_code_button_title = 2131297664;

  public static final int qr_code_description = 2131297665;

  public static final int qr_code_image = 2131297666;

  public static final int qr_code_title = 2131297667;

  public static final int quit = 2131297668;

  public static final int radio = 2131297669;

  public static final int radio_button = 2131297670;

  public static final int ratio = 2131297671;

  public static final int ratio_16_9 = 2131297672;

  public static final int ratio_3_4 = 2131297673;

  public static final int ratio_4_3 = 2131297674;

  public static final int ratio_9_16 = 2131297675;

  public static final int rd_elec = 2131297676;

  public static final int rd_oil = 2131297677;

  public static final int reason = 2131297678;

  public static final int recent_app_area = 2131297679;

  public static final int recent_use_tiny_app_title = 2131297680;

  public static final int rectangle = 2131297681;

  public static final int rectangles = 2131297682;

  /**
   * recycler, recycler_view and recyclerview are three different constants (2131297683,
   * 2131297684, 2131297687). Looking up one of them never returns an item registered under
   * another.
   */
  public static final int recycler = 2131297683;

  public static final int recycler_view = 2131297684;

  public static final int recycler_view_month = 2131297685;

  public static final int recycler_view_video = 2131297686;

  public static final int recyclerview = 2131297687;

  /**
   * redPoint (2131297688) and red_point (2131297689) are separate values. The same holds for
   * red_point_invisible and red_point_invisible1, which follow.
   */
  public static final int redPoint = 2131297688;

  public static final int red_point = 2131297689;

  public static final int red_point_invisible = 2131297690;

  public static final int red_point_invisible1 = 2131297691;

  public static final int refresh_arrow = 2131297692;

  public static final int refresh_des = 2131297693;

  public static final int refresh_overView = 2131297694;

  public static final int refresh_progress = 2131297695;

  public static final int refresh_text = 2131297696;

  public static final int refresh_time = 2131297697;

  public static final int relativeLayout1 = 2131297698;

  public static final int reset = 2131297699;

  public static final int restart_preview = 2131297700;

  public static final int result_button_layout = 2131297701;

  public static final int result_main_button = 2131297702;

  public static final int result_sub_button = 2131297703;

  public static final int retry_dialog_cancel_btn_layout = 2131297704;

  public static final int retry_dialog_cancel_btn_tv = 2131297705;

  public static final int retry_dialog_confirm_btn_tv = 2131297706;

  public static final int retry_dialog_content_tv = 2131297707;

  public static final int retry_dialog_context_layout = 2131297708;

  public static final int retry_dialog_title_layout = 2131297709;

  public static final int retry_dialog_title_tv = 2131297710;

  public static final int retry_text = 2131297711;

  public static final int return_btn = 2131297712;

  public static final int return_scan_result = 2131297713;

  public static final int reverseSawtooth = 2131297714;

  public static final int right = 2131297715;

  public static final int right_btn = 2131297716;

  public static final int right_btn_container = 2131297717;

  public static final int right_button = 2131297718;

  public static final int right_container = 2131297719;

  public static final int right_container_1 = 2131297720;

  public static final int right_container_2 = 2131297721;

  public static final int right_divide = 2131297722;

  public static final int right_icon = 2131297723;

  public static final int right_side = 2131297724;

  public static final int right_text = 2131297725;

  public static final int rl_agreement = 2131297726;

  public static final int rl_apply = 2131297727;

  public static final int rl_apply_status = 2131297728;

  public static final int rl_change_phone_num = 2131297729;

  public static final int rl_clear_cache = 2131297730;

  public static final int rl_content = 2131297731;

  public static final int rl_cy = 2131297732;

  public static final int rl_entruck = 2131297733;

  public static final int rl_found_verson = 2131297734;

  public static final int rl_h5_action_sheet = 2131297735;

  public static final int rl_header = 2131297736;

  public static final int rl_hj = 2131297737;

  public static final int rl_home_sign = 2131297738;

  public static final int rl_item = 2131297739;

  public static final int rl_iv = 2131297740;

  public static final int rl_jf = 2131297741;

  public static final int rl_jqx = 2131297742;

  public static final int rl_list = 2131297743;

  public static final int rl_message_root = 2131297744;

  public static final int rl_order_centent = 2131297745;

  public static final int rl_pop_root = 2131297746;

  public static final int rl_progress = 2131297747;

  public static final int rl_rootview = 2131297748;

  public static final int rl_sel_time = 2131297749;

  public static final int rl_status = 2131297750;

  public static final int rl_syx = 2131297751;

  public static final int rl_task_count = 2131297752;

  public static final int rl_temperature = 2131297753;

  /**
   * 2131297754, between rl_temperature (2131297753) and this constant (2131297755), is
   * rl_temperature_qiangdan, declared after years.
   */
  public static final int rl_text = 2131297755;

  public static final int rl_unload = 2131297756;

  public static final int rlt_head_view = 2131297757;

  public static final int root = 2131297758;

  public static final int rootView = 2131297759;

  public static final int root_layout = 2131297760;

  public static final int root_slide_view = 2131297761;

  public static final int round_corner = 2131297762;

  /**
   * 2131297763, between round_corner (2131297762) and this constant (2131297764), is
   * rsv_task_detail, declared after years.
   */
  public static final int rtl = 2131297764;

  public static final int rvCardList = 2131297765;

  public static final int rv_bill = 2131297766;

  public static final int rv_bill_detail = 2131297767;

  /**
   * 2131297768 and 2131297769, between rv_bill_detail (2131297767) and this constant (2131297770),
   * are rv_car and rv_driver, declared after years.
   */
  public static final int rv_home = 2131297770;

  public static final int rv_home_owner = 2131297771;

  public static final int rv_leave = 2131297772;

  public static final int rv_loading = 2131297773;

  public static final int rv_messgae = 2131297774;

  public static final int rv_month_task = 2131297775;

  public static final int rv_other_detail = 2131297776;

  public static final int rv_photos = 2131297777;

  public static final int rv_refuse_view = 2131297778;

  public static final int rv_road = 2131297779;

  public static final int rv_stop_view = 2131297780;

  public static final int rv_task_count = 2131297781;

  public static final int save_image_matrix = 2131297782;

  public static final int save_non_transition_alpha = 2131297783;

  public static final int save_scale_type = 2131297784;

  public static final int save_view = 2131297785;

  public static final int sawtooth = 2131297786;

  public static final int screen = 2131297787;

  public static final int scroll = 2131297788;

  public static final int scrollIndicatorDown = 2131297789;

  public static final int scrollIndicatorUp = 2131297790;

  /**
   * scrollView (2131297791) and scroll_view (2131297793) are distinct constants with scroll_layout
   * between them by value. Neither can stand in for the other.
   */
  public static final int scrollView = 2131297791;

  public static final int scroll_layout = 2131297792;

  public static final int scroll_view = 2131297793;

  public static final int scrollable = 2131297794;

  public static final int scrview_content_panel = 2131297795;

  public static final int search_back_button = 2131297796;

  public static final int search_badge = 2131297797;

  public static final int search_bar = 2131297798;

  public static final int search_bar_layout = 2131297799;

  public static final int search_bg = 2131297800;

  public static final int search_button = 2131297801;

  public static final int search_clear_btn = 2131297802;

  public static final int search_close_btn = 2131297803;

  public static final int search_confirm = 2131297804;

  public static final int search_edit_frame = 2131297805;

  public static final int search_go_btn = 2131297806;

  public static final int search_icon = 2131297807;

  public static final int search_input_box = 2131297808;

  public static final int search_layout = 2131297809;

  public static final int search_mag_icon = 2131297810;

  public static final int search_plate = 2131297811;

  public static final int search_src_text = 2131297812;

  public static final int search_view = 2131297813;

  public static final int search_voice_btn = 2131297814;

  public static final int select_dialog_listview = 2131297815;

  public static final int selected = 2131297816;

  public static final int selected_album = 2131297817;

  public static final int setting_address = 2131297818;

  public static final int setting_ali_run = 2131297819;

  public static final int setting_camera = 2131297820;

  public static final int setting_invoicetitle = 2131297821;

  public static final int setting_record = 2131297822;

  public static final int setting_taobao_auth = 2131297823;

  public static final int setting_user_location = 2131297824;

  public static final int setting_write_photos_album = 2131297825;

  public static final int short_cut_back_btn = 2131297826;

  public static final int short_cut_detail_btn = 2131297827;

  public static final int short_cut_msg_tv = 2131297828;

  public static final int short_cut_never_show_ci = 2131297829;

  public static final int short_cut_never_show_ll = 2131297830;

  public static final int short_cut_never_show_tv = 2131297831;

  public static final int short_cut_title_tv = 2131297832;

  public static final int shortcut = 2131297833;

  public static final int showCustom = 2131297834;

  public static final int showHome = 2131297835;

  public static final int showTitle = 2131297836;

  public static final int show_always = 2131297837;

  public static final int show_on_touch = 2131297838;

  public static final int shows_vp = 2131297839;

  public static final int signalError = 2131297840;

  public static final int sin = 2131297841;

  public static final int size = 2131297842;

  public static final int size_large = 2131297843;

  public static final int size_normal = 2131297844;

  public static final int smallLabel = 2131297845;

  public static final int smart_refresh_layout = 2131297846;

  public static final int smile = 2131297847;

  public static final int snackbar_action = 2131297848;

  public static final int snackbar_text = 2131297849;

  public static final int snap = 2131297850;

  public static final int snapMargins = 2131297851;

  public static final int snippet = 2131297852;

  public static final int spacer = 2131297853;

  public static final int special_effects_controller_view_tag = 2131297854;

  public static final int spline = 2131297855;

  public static final int split_action_bar = 2131297856;

  public static final int spread = 2131297857;

  public static final int spread_inside = 2131297858;

  public static final int square = 2131297859;

  public static final int src_atop = 2131297860;

  public static final int src_in = 2131297861;

  public static final int src_over = 2131297862;

  public static final int srl_owner = 2131297863;

  public static final int standard = 2131297864;

  public static final int start = 2131297865;

  public static final int startHorizontal = 2131297866;

  public static final int startVertical = 2131297867;

  public static final int start_layout = 2131297868;

  public static final int state = 2131297869;

  public static final int staticLayout = 2131297870;

  public static final int staticPostLayout = 2131297871;

  public static final int status_bar_latest_event_content = 2131297872;

  public static final int statusbar_view = 2131297873;

  public static final int stop = 2131297874;

  public static final int stretch = 2131297875;

  public static final int sub = 2131297876;

  public static final int sub_action = 2131297877;

  public static final int sub_tips = 2131297878;

  public static final int sub_title_text = 2131297879;

  public static final int submenuarrow = 2131297880;

  public static final int submit_area = 2131297881;

  public static final int surface_container = 2131297882;

  public static final int sv_home = 2131297883;

  public static final int swipe_refresh_layout = 2131297884;

  public static final int tab = 2131297885;

  public static final int tabLine = 2131297886;

  public static final int tabMode = 2131297887;

  public static final int tab_inner = 2131297888;

  public static final int tab_layout = 2131297889;

  public static final int tab_tv = 2131297890;

  public static final int tabicon = 2131297891;

  public static final int tabs = 2131297892;

  public static final int tabtext = 2131297893;

  public static final int tag_accessibility_actions = 2131297894;

  public static final int tag_accessibility_clickable_spans = 2131297895;

  public static final int tag_accessibility_heading = 2131297896;

  public static final int tag_accessibility_pane_title = 2131297897;

  public static final int tag_layout_helper_bg = 2131297898;

  public static final int tag_on_apply_window_listener = 2131297899;

  public static final int tag_on_receive_content_listener = 2131297900;

  public static final int tag_on_receive_content_mime_types = 2131297901;

  public static final int tag_screen_reader_focusable = 2131297902;

  public static final int tag_state_description = 2131297903;

  public static final int tag_transition_group = 2131297904;

  public static final int tag_unhandled_key_event_manager = 2131297905;

  public static final int tag_unhandled_key_listeners = 2131297906;

  public static final int tag_window_insets_animation_callback = 2131297907;

  public static final int take_bt = 2131297908;

  public static final int text = 2131297909;

  public static final int text2 = 2131297910;

  public static final int textDecimal = 2131297911;

  public static final int textNormal = 2131297912;

  public static final int textNumber = 2131297913;

  public static final int textPassword = 2131297914;

  public static final int textSpacerNoButtons = 2131297915;

  public static final int textSpacerNoTitle = 2131297916;

  public static final int textStart = 2131297917;

  public static final int textStyle = 2131297918;

  public static final int textView2 = 2131297919;

  public static final int textWatcher = 2131297920;

  public static final int text_allow_use_my = 2131297921;

  public static final int text_container = 2131297922;

  public static final int text_error = 2131297923;

  public static final int text_image = 2131297924;

  public static final int text_input_password_toggle = 2131297925;

  public static final int textinput_counter = 2131297926;

  public static final int textinput_error = 2131297927;

  public static final int textinput_helper_text = 2131297928;

  public static final int third_title_text = 2131297929;

  public static final int thumb = 2131297930;

  public static final int time = 2131297931;

  public static final int timepicker = 2131297932;

  public static final int tiny_app_desc = 2131297933;

  public static final int tiny_menu_arrow = 2131297934;

  public static final int tiny_menu_title_area = 2131297935;

  public static final int tip_btn = 2131297936;

  public static final int tip_container = 2131297937;

  public static final int tip_content = 2131297938;

  public static final int tip_desc = 2131297939;

  public static final int tip_down_icon = 2131297940;

  public static final int tip_text = 2131297941;

  public static final int tip_title = 2131297942;

  public static final int tip_up_icon = 2131297943;

  public static final int tips = 2131297944;

  public static final int tips_text_container = 2131297945;

  public static final int tips_tv = 2131297946;

  public static final int title = 2131297947;

  public static final int titleDividerNoCustom = 2131297948;

  public static final int titleView = 2131297949;

  public static final int title_bar = 2131297950;

  public static final int title_bar_horizon = 2131297951;

  public static final int title_bar_kernel = 2131297952;

  public static final int title_bar_progress = 2131297953;

  public static final int title_bar_rl = 2131297954;

  public static final int title_bar_status_bar = 2131297955;

  public static final int title_bg = 2131297956;

  public static final int title_container = 2131297957;

  public static final int title_home = 2131297958;

  public static final int title_ll = 2131297959;

  public static final int title_logo = 2131297960;

  public static final int title_rl = 2131297961;

  public static final int title_root = 2131297962;

  public static final int title_template = 2131297963;

  public static final int title_text = 2131297964;

  /**
   * 2131297965, between title_text (2131297964) and this constant (2131297966), is title_tv,
   * declared after years.
   */
  public static final int title_txt_1 = 2131297966;

  public static final int title_txt_2 = 2131297967;

  public static final int title_txt_3 = 2131297968;

  public static final int tly_tab = 2131297969;

  public static final int toast = 2131297970;

  public static final int toast_image_bg = 2131297971;

  public static final int toggle = 2131297972;

  public static final int toolbar = 2131297973;

  public static final int top = 2131297974;

  public static final int topLeft = 2131297975;

  public static final int topMid = 2131297976;

  public static final int topPanel = 2131297977;

  public static final int topRight = 2131297978;

  public static final int top_line = 2131297979;

  public static final int top_toolbar = 2131297980;

  public static final int total = 2131297981;

  public static final int touch_outside = 2131297982;

  public static final int transitionToEnd = 2131297983;

  public static final int transitionToStart = 2131297984;

  public static final int transition_current_scene = 2131297985;

  public static final int transition_layout_save = 2131297986;

  public static final int transition_position = 2131297987;

  public static final int transition_scene_layoutid_cache = 2131297988;

  public static final int transition_transform = 2131297989;

  public static final int translucent_view = 2131297990;

  public static final int triangle = 2131297991;

  /**
   * tv1 to tv6 are consecutive (2131297992 to 2131297997) and sort before tvTitle, which in turn
   * comes before every tv_ name.
   */
  public static final int tv1 = 2131297992;

  public static final int tv2 = 2131297993;

  public static final int tv3 = 2131297994;

  public static final int tv4 = 2131297995;

  public static final int tv5 = 2131297996;

  public static final int tv6 = 2131297997;

  public static final int tvTitle = 2131297998;

  /**
   * tv_ETC (2131297999) precedes tv__no_car (2131298000), which precedes tv_abnormal_deductions
   * (2131298001). Uppercase 'E' (0x45) sorts below '_' (0x5F), and '_' sorts below lowercase 'a'.
   */
  public static final int tv_ETC = 2131297999;

  public static final int tv__no_car = 2131298000;

  public static final int tv_abnormal_deductions = 2131298001;

  public static final int tv_abnormal_report_time = 2131298002;

  public static final int tv_abnormal_type = 2131298003;

  public static final int tv_about_star_driver = 2131298004;

  public static final int tv_accident_insurance_buy = 2131298005;

  public static final int tv_account = 2131298006;

  public static final int tv_add_car = 2131298007;

  public static final int tv_add_vehicle = 2131298008;

  public static final int tv_address = 2131298009;

  public static final int tv_again_psd = 2131298010;

  public static final int tv_aging_deductions = 2131298011;

  public static final int tv_agree = 2131298012;

  public static final int tv_agreement = 2131298013;

  public static final int tv_all_in = 2131298014;

  public static final int tv_all_out = 2131298015;

  public static final int tv_app_icon = 2131298016;

  public static final int tv_apply_address = 2131298017;

  public static final int tv_apply_num = 2131298018;

  public static final int tv_apply_phone = 2131298019;

  /**
   * 2131298020, between tv_apply_phone (2131298019) and this constant (2131298021), is
   * tv_arrive_code, declared after years.
   */
  public static final int tv_au_segment_shadow_gradient_left = 2131298021;

  public static final int tv_au_segment_shadow_gradient_right = 2131298022;

  public static final int tv_b = 2131298023;

  public static final int tv_basic_info = 2131298024;

  public static final int tv_bh = 2131298025;

  public static final int tv_bh_time = 2131298026;

  public static final int tv_bill_num = 2131298027;

  public static final int tv_bind = 2131298028;

  public static final int tv_bind_vehicle = 2131298029;

  public static final int tv_brightness = 2131298030;

  public static final int tv_but_type = 2131298031;

  public static final int tv_buy_type = 2131298032;

  public static final int tv_buy_type1 = 2131298033;

  public static final int tv_bz = 2131298034;

  /**
   * 2131298035, between tv_bz (2131298034) and this constant (2131298036), is tv_call_task_detail,
   * declared after years.
   */
  public static final int tv_cancel = 2131298036;

  public static final int tv_car = 2131298037;

  public static final int tv_car_info = 2131298038;

  public static final int tv_car_is_across_owner = 2131298039;

  public static final int tv_car_kind = 2131298040;

  /**
   * 2131298041, between tv_car_kind (2131298040) and this constant (2131298042), is
   * tv_car_kind_num, declared after years.
   */
  public static final int tv_car_loans_money = 2131298042;

  public static final int tv_car_num = 2131298043;

  /**
   * 2131298044 to 2131298046, between tv_car_num (2131298043) and this constant (2131298047), are
   * tv_car_num_home, tv_car_temperature and tv_car_temperature_num, declared after years.
   */
  public static final int tv_car_title = 2131298047;

  public static final int tv_car_type = 2131298048;

  /**
   * 2131298049 and 2131298050, between tv_car_type (2131298048) and this constant (2131298051),
   * are tv_car_type_num and tv_car_zzhai, declared after years.
   */
  public static final int tv_card_date = 2131298051;

  public static final int tv_card_limit = 2131298052;

  public static final int tv_card_month = 2131298053;

  public static final int tv_card_name = 2131298054;

  public static final int tv_card_plate = 2131298055;

  public static final int tv_card_reason = 2131298056;

  public static final int tv_card_state = 2131298057;

  public static final int tv_change_phone = 2131298058;

  /**
   * 2131298059, between tv_change_phone (2131298058) and this constant (2131298060), is
   * tv_check_address, declared after years.
   */
  public static final int tv_city = 2131298060;

  public static final int tv_city1 = 2131298061;

  public static final int tv_ckmc = 2131298062;

  public static final int tv_clcd = 2131298063;

  public static final int tv_clear_cache = 2131298064;

  public static final int tv_clfl = 2131298065;

  public static final int tv_cllx = 2131298066;

  /**
   * 2131298067 and 2131298068, between tv_cllx (2131298066) and this constant (2131298069), are
   * tv_clock and tv_clock_all, declared after years.
   */
  public static final int tv_clock_in_station = 2131298069;

  public static final int tv_clock_in_time = 2131298070;

  public static final int tv_close = 2131298071;

  public static final int tv_close_time = 2131298072;

  public static final int tv_clothes_money = 2131298073;

  public static final int tv_clsyr = 2131298074;

  public static final int tv_clyj = 2131298075;

  public static final int tv_clzj_money = 2131298076;

  public static final int tv_comfirm = 2131298077;

  public static final int tv_commit = 2131298078;

  public static final int tv_commit_time = 2131298079;

  public static final int tv_company = 2131298080;

  public static final int tv_company_name = 2131298081;

  /**
   * 2131298082, between tv_company_name (2131298081) and this constant (2131298083), is
   * tv_completed, declared after years.
   */
  public static final int tv_confirm = 2131298083;

  public static final int tv_confirm_info = 2131298084;

  public static final int tv_contact_date = 2131298085;

  public static final int tv_contact_name = 2131298086;

  public static final int tv_contact_reject = 2131298087;

  public static final int tv_contact_yxq = 2131298088;

  public static final int tv_content = 2131298089;

  public static final int tv_content_short = 2131298090;

  public static final int tv_contract_sign = 2131298091;

  /**
   * 2131298092, between tv_contract_sign (2131298091) and this constant (2131298093), is
   * tv_convention, declared after years.
   */
  public static final int tv_cooperation_type = 2131298093;

  public static final int tv_cooperation_type_detail = 2131298094;

  public static final int tv_current = 2131298095;

  public static final int tv_current_money_deductions = 2131298096;

  public static final int tv_current_money_recharge = 2131298097;

  public static final int tv_current_score_update_date = 2131298098;

  public static final int tv_cyzg = 2131298099;

  public static final int tv_czcys = 2131298100;

  public static final int tv_d_name = 2131298101;

  public static final int tv_daily_attendance = 2131298102;

  public static final int tv_data = 2131298103;

  public static final int tv_date = 2131298104;

  public static final int tv_date_end = 2131298105;

  public static final int tv_date_start = 2131298106;

  public static final int tv_deduct = 2131298107;

  public static final int tv_deduct_item = 2131298108;

  public static final int tv_deductions_money = 2131298109;

  public static final int tv_del = 2131298110;

  public static final int tv_del_pic = 2131298111;

  public static final int tv_delete = 2131298112;

  public static final int tv_delete_reason = 2131298113;

  public static final int tv_delivery_on_time_rate = 2131298114;

  public static final int tv_design = 2131298115;

  public static final int tv_destination = 2131298116;

  public static final int tv_detail_address = 2131298117;

  public static final int tv_dir_count = 2131298118;

  public static final int tv_dir_name = 2131298119;

  public static final int tv_dljyxkz = 2131298120;

  public static final int tv_dlyszh = 2131298121;

  /**
   * 2131298122, between tv_dlyszh (2131298121) and this constant (2131298123), is tv_doing,
   * declared after years.
   */
  public static final int tv_driver = 2131298123;

  public static final int tv_driver_across_owner = 2131298124;

  public static final int tv_driver_fee = 2131298125;

  public static final int tv_driver_is_across_owner = 2131298126;

  public static final int tv_driver_name = 2131298127;

  public static final int tv_driver_num = 2131298128;

  /**
   * 2131298129, between tv_driver_num (2131298128) and this constant (2131298130), is
   * tv_driver_num_home, declared after years.
   */
  public static final int tv_driver_review_status = 2131298130;

  public static final int tv_driver_type = 2131298131;

  public static final int tv_driver_years = 2131298132;

  public static final int tv_driving = 2131298133;

  public static final int tv_duration = 2131298134;

  public static final int tv_duty_cause = 2131298135;

  public static final int tv_duty_money = 2131298136;

  public static final int tv_duty_score = 2131298137;

  public static final int tv_edit_pic = 2131298138;

  public static final int tv_elec = 2131298139;

  public static final int tv_employer_insurance_money = 2131298140;

  public static final int tv_end = 2131298141;

  public static final int tv_end_date = 2131298142;

  public static final int tv_end_time = 2131298143;

  public static final int tv_ensure = 2131298144;

  public static final int tv_entruck_address = 2131298145;

  public static final int tv_entruck_detail_address = 2131298146;

  public static final int tv_entry_date = 2131298147;

  public static final int tv_etc_deductions_money = 2131298148;

  public static final int tv_external_fine = 2131298149;

  /**
   * 2131298150, between tv_external_fine (2131298149) and this constant (2131298151), is
   * tv_failed, declared after years.
   */
  public static final int tv_finish = 2131298151;

  public static final int tv_first_char = 2131298152;

  public static final int tv_fixed = 2131298153;

  public static final int tv_fixed_reason = 2131298154;

  public static final int tv_forget_psd = 2131298155;

  public static final int tv_freight_deductions_money = 2131298156;

  public static final int tv_freight_loss_and_damage = 2131298157;

  public static final int tv_frieght = 2131298158;

  public static final int tv_fzjg = 2131298159;

  public static final int tv_fzrq = 2131298160;

  public static final int tv_get_code = 2131298161;

  public static final int tv_gf = 2131298162;

  public static final int tv_go = 2131298163;

  public static final int tv_go_apply = 2131298164;

  public static final int tv_go_sign = 2131298165;

  public static final int tv_go_update = 2131298166;

  public static final int tv_goods_index = 2131298167;

  public static final int tv_goods_name = 2131298168;

  public static final int tv_gps = 2131298169;

  public static final int tv_gps_deductions_money = 2131298170;

  public static final int tv_gps_install = 2131298171;

  public static final int tv_hdsc = 2131298172;

  public static final int tv_hdzl = 2131298173;

  public static final int tv_header_toast = 2131298174;

  public static final int tv_help = 2131298175;

  public static final int tv_hj = 2131298176;

  public static final int tv_holiday_attendance = 2131298177;

  public static final int tv_home_tab = 2131298178;

  public static final int tv_hope_city = 2131298179;

  public static final int tv_hope_city_hint = 2131298180;

  public static final int tv_hope_place = 2131298181;

  public static final int tv_hope_place_detail = 2131298182;

  public static final int tv_hs = 2131298183;

  public static final int tv_hzfs = 2131298184;

  public static final int tv_id_address = 2131298185;

  public static final int tv_identity = 2131298186;

  public static final int tv_in_num = 2131298187;

  /**
   * 2131298188, between tv_in_num (2131298187) and this constant (2131298189), is tv_income,
   * declared after years.
   */
  public static final int tv_income_item = 2131298189;

  public static final int tv_index = 2131298190;

  public static final int tv_input = 2131298191;

  public static final int tv_item = 2131298192;

  public static final int tv_jf = 2131298193;

  public static final int tv_jhcfsj = 2131298194;

  public static final int tv_jhcx = 2131298195;

  public static final int tv_jhwz = 2131298196;

  public static final int tv_jhwz_see = 2131298197;

  public static final int tv_jqx = 2131298198;

  public static final int tv_jtls = 2131298199;

  public static final int tv_jtls_see = 2131298200;

  public static final int tv_jxkk_money = 2131298201;

  public static final int tv_jz_type = 2131298202;

  public static final int tv_kc = 2131298203;

  public static final int tv_khh = 2131298204;

  public static final int tv_ks = 2131298205;

  public static final int tv_ks1_value = 2131298206;

  public static final int tv_ksje = 2131298207;

  public static final int tv_leaveType = 2131298208;

  public static final int tv_leave_check = 2131298209;

  public static final int tv_leave_reason = 2131298210;

  public static final int tv_leave_type = 2131298211;

  public static final int tv_left = 2131298212;

  public static final int tv_left_bottom = 2131298213;

  public static final int tv_length = 2131298214;

  public static final int tv_length_num = 2131298215;

  public static final int tv_license_num = 2131298216;

  public static final int tv_license_plate_num = 2131298217;

  public static final int tv_limit = 2131298218;

  public static final int tv_loading_rate = 2131298219;

  public static final int tv_location = 2131298220;

  public static final int tv_login = 2131298221;

  public static final int tv_login_code = 2131298222;

  public static final int tv_login_version = 2131298223;

  public static final int tv_logout = 2131298224;

  public static final int tv_logout1 = 2131298225;

  public static final int tv_lphp = 2131298226;

  public static final int tv_ls = 2131298227;

  public static final int tv_ly = 2131298228;

  public static final int tv_management = 2131298229;

  public static final int tv_mart = 2131298230;

  public static final int tv_mddh = 2131298231;

  public static final int tv_mdxx = 2131298232;

  public static final int tv_mdxx_see = 2131298233;

  public static final int tv_menu_name = 2131298234;

  public static final int tv_message = 2131298235;

  public static final int tv_message_context = 2131298236;

  public static final int tv_message_count = 2131298237;

  public static final int tv_message_notify = 2131298238;

  public static final int tv_message_title = 2131298239;

  public static final int tv_mid_bottom = 2131298240;

  public static final int tv_modify_pwd = 2131298241;

  public static final int tv_money = 2131298242;

  public static final int tv_month = 2131298243;

  public static final int tv_more = 2131298244;

  public static final int tv_mpk_money = 2131298245;

  public static final int tv_msg_apply_status = 2131298246;

  public static final int tv_must_fill = 2131298247;

  public static final int tv_mz = 2131298248;

  public static final int tv_name = 2131298249;

  public static final int tv_new_verson = 2131298250;

  public static final int tv_next = 2131298251;

  public static final int tv_nfzd_money = 2131298252;

  public static final int tv_njc = 2131298253;

  public static final int tv_njg = 2131298254;

  public static final int tv_njk = 2131298255;

  public static final int tv_no_agree = 2131298256;

  public static final int tv_no_data_text = 2131298257;

  public static final int tv_normal_clock = 2131298258;

  public static final int tv_notice_read = 2131298259;

  public static final int tv_notice_time = 2131298260;

  public static final int tv_notice_title = 2131298261;

  public static final int tv_notice_type = 2131298262;

  public static final int tv_num = 2131298263;

  public static final int tv_num_clbx = 2131298264;

  public static final int tv_num_clsg = 2131298265;

  public static final int tv_num_clwb = 2131298266;

  public static final int tv_num_clwz = 2131298267;

  public static final int tv_num_clzj = 2131298268;

  public static final int tv_num_etc = 2131298269;

  public static final int tv_num_gf = 2131298270;

  public static final int tv_num_gps = 2131298271;

  public static final int tv_num_grkk = 2131298272;

  public static final int tv_num_hdkk = 2131298273;

  public static final int tv_num_hshckk = 2131298274;

  public static final int tv_num_jrjk = 2131298275;

  public static final int tv_num_jxkk = 2131298276;

  public static final int tv_num_mpk = 2131298277;

  public static final int tv_num_nsfy = 2131298278;

  public static final int tv_num_qt = 2131298279;

  public static final int tv_num_sxkk = 2131298280;

  public static final int tv_num_yckk = 2131298281;

  public static final int tv_num_yqfy = 2131298282;

  public static final int tv_num_ywsh = 2131298283;

  public static final int tv_num_zzlkk = 2131298284;

  public static final int tv_number = 2131298285;

  public static final int tv_nylx = 2131298286;

  public static final int tv_oil = 2131298287;

  public static final int tv_oil_card_deductions_money = 2131298288;

  public static final int tv_ok = 2131298289;

  public static final int tv_ok_time = 2131298290;

  public static final int tv_order = 2131298291;

  public static final int tv_order_taking = 2131298292;

  public static final int tv_order_time = 2131298293;

  public static final int tv_other = 2131298294;

  public static final int tv_other_abnormal = 2131298295;

  public static final int tv_other_abnormal_des = 2131298296;

  public static final int tv_other_deductions = 2131298297;

  public static final int tv_other_money = 2131298298;

  public static final int tv_out_code = 2131298299;

  public static final int tv_out_ydk = 2131298300;

  public static final int tv_owner_city = 2131298301;

  public static final int tv_oxygen_money = 2131298302;

  public static final int tv_paa_time_bh = 2131298303;

  public static final int tv_pass_time = 2131298304;

  public static final int tv_pass_time_bh = 2131298305;

  /**
   * 2131298306, between tv_pass_time_bh (2131298305) and this constant (2131298307), is tv_pay,
   * declared after years.
   */
  public static final int tv_pay_month = 2131298307;

  public static final int tv_personal_loan_money = 2131298308;

  public static final int tv_phone = 2131298309;

  public static final int tv_phone_num = 2131298310;

  public static final int tv_pic = 2131298311;

  public static final int tv_place = 2131298312;

  public static final int tv_place_detail = 2131298313;

  public static final int tv_position = 2131298314;

  public static final int tv_pre_money = 2131298315;

  public static final int tv_price = 2131298316;

  public static final int tv_pro = 2131298317;

  public static final int tv_pro_ = 2131298318;

  public static final int tv_project_name = 2131298319;

  public static final int tv_prompt = 2131298320;

  public static final int tv_province = 2131298321;

  public static final int tv_province_city = 2131298322;

  public static final int tv_psd = 2131298323;

  /**
   * 2131298324, between tv_psd (2131298323) and this constant (2131298325), is tv_psli, declared
   * after years.
   */
  public static final int tv_pswc = 2131298325;

  public static final int tv_pzlx = 2131298326;

  public static final int tv_qt = 2131298327;

  public static final int tv_qt_see = 2131298328;

  public static final int tv_quality_complaints_money = 2131298329;

  public static final int tv_question_content = 2131298330;

  public static final int tv_quit_login = 2131298331;

  public static final int tv_qz_date = 2131298332;

  public static final int tv_rcv_loadmore_status = 2131298333;

  public static final int tv_reason = 2131298334;

  public static final int tv_receipt_deductions = 2131298335;

  public static final int tv_recharge_money = 2131298336;

  public static final int tv_recharge_name = 2131298337;

  /**
   * 2131298338 and 2131298339, between tv_recharge_name (2131298337) and this constant
   * (2131298340), are tv_refuse and tv_refuse_des, declared after years.
   */
  public static final int tv_refuse_des_dialog = 2131298340;

  public static final int tv_reject_time = 2131298341;

  public static final int tv_review_reason = 2131298342;

  public static final int tv_reward = 2131298343;

  public static final int tv_right = 2131298344;

  public static final int tv_right_bottom = 2131298345;

  /**
   * 2131298346, between tv_right_bottom (2131298345) and this constant (2131298347), is
   * tv_right_title, declared after years.
   */
  public static final int tv_rotation = 2131298347;

  public static final int tv_rwwc = 2131298348;

  public static final int tv_safe_accident = 2131298349;

  public static final int tv_save = 2131298350;

  public static final int tv_sblx = 2131298351;

  public static final int tv_search = 2131298352;

  public static final int tv_see = 2131298353;

  public static final int tv_see_reward = 2131298354;

  public static final int tv_see_statements_detail = 2131298355;

  public static final int tv_select = 2131298356;

  public static final int tv_select_city = 2131298357;

  /**
   * 2131298358, between tv_select_city (2131298357) and this constant (2131298359), is
   * tv_select_site, declared after years.
   */
  public static final int tv_select_time = 2131298359;

  public static final int tv_sex = 2131298360;

  public static final int tv_sfc = 2131298361;

  public static final int tv_sfcmc = 2131298362;

  public static final int tv_shlxdh = 2131298363;

  public static final int tv_shlxr = 2131298364;

  public static final int tv_show_or_hide = 2131298365;

  public static final int tv_shpz = 2131298366;

  public static final int tv_shsjd = 2131298367;

  public static final int tv_shsjd1 = 2131298368;

  public static final int tv_sign_status = 2131298369;

  public static final int tv_sjsr = 2131298370;

  public static final int tv_slc_type = 2131298371;

  public static final int tv_sq = 2131298372;

  public static final int tv_sqdh = 2131298373;

  public static final int tv_ssyh = 2131298374;

  public static final int tv_star_rating = 2131298375;

  public static final int tv_start_date = 2131298376;

  public static final int tv_start_end = 2131298377;

  public static final int tv_start_end1 = 2131298378;

  public static final int tv_start_place = 2131298379;

  public static final int tv_start_time = 2131298380;

  public static final int tv_start_to_end = 2131298381;

  public static final int tv_state = 2131298382;

  public static final int tv_state_name = 2131298383;

  public static final int tv_state_value = 2131298384;

  public static final int tv_statements_num = 2131298385;

  public static final int tv_statements_status = 2131298386;

  public static final int tv_status = 2131298387;

  public static final int tv_status_name = 2131298388;

  public static final int tv_status_title = 2131298389;

  public static final int tv_system_task = 2131298390;

  public static final int tv_syx = 2131298391;

  public static final int tv_tab_0 = 2131298392;

  public static final int tv_tab_1 = 2131298393;

  public static final int tv_tab_item1 = 2131298394;

  public static final int tv_tab_item2 = 2131298395;

  public static final int tv_tab_item3 = 2131298396;

  public static final int tv_tab_item4 = 2131298397;

  public static final int tv_tab_title = 2131298398;

  public static final int tv_task_count_num = 2131298399;

  /**
   * 2131298400, between tv_task_count_num (2131298399) and this constant (2131298401), is
   * tv_task_num, declared after years.
   */
  public static final int tv_task_status = 2131298401;

  /**
   * 2131298402, between tv_task_status and this constant (2131298403), is tv_task_time, declared
   * after years.
   */
  public static final int tv_task_type = 2131298403;

  public static final int tv_task_type_num = 2131298404;

  public static final int tv_tb = 2131298405;

  public static final int tv_tb_date = 2131298406;

  public static final int tv_tcwz = 2131298407;

  public static final int tv_tcwz_see = 2131298408;

  public static final int tv_tel = 2131298409;

  public static final int tv_tel_num = 2131298410;

  public static final int tv_tele = 2131298411;

  public static final int tv_telephone_confirm = 2131298412;

  public static final int tv_temperature = 2131298413;

  public static final int tv_terminate_time = 2131298414;

  public static final int tv_the_awb = 2131298415;

  public static final int tv_time = 2131298416;

  public static final int tv_time_progress = 2131298417;

  public static final int tv_tips = 2131298418;

  public static final int tv_tips_1 = 2131298419;

  public static final int tv_tips_2 = 2131298420;

  public static final int tv_title = 2131298421;

  /**
   * 2131298422, between tv_title (2131298421) and this constant (2131298423), is tv_title_car,
   * declared after years.
   */
  public static final int tv_title_desc = 2131298423;

  public static final int tv_title_sign = 2131298424;

  public static final int tv_title_task_count = 2131298425;

  public static final int tv_tittle_update = 2131298426;

  public static final int tv_tjcl = 2131298427;

  public static final int tv_tjsj = 2131298428;

  public static final int tv_total = 2131298429;

  public static final int tv_total_money = 2131298430;

  public static final int tv_total_score = 2131298431;

  public static final int tv_traffic_accident_money = 2131298432;

  public static final int tv_traffic_violation_money = 2131298433;

  public static final int tv_tsdh = 2131298434;

  public static final int tv_tsdx = 2131298435;

  /**
   * 2131298436, between tv_tsdx (2131298435) and this constant (2131298437), is tv_tsyq, declared
   * after years.
   */
  public static final int tv_txz = 2131298437;

  /**
   * 2131298438, between tv_txz and this constant (2131298439), is tv_type, declared after years.
   */
  public static final int tv_tzje_value = 2131298439;

  public static final int tv_unbind = 2131298440;

  public static final int tv_unload_address = 2131298441;

  public static final int tv_unload_detail_address = 2131298442;

  public static final int tv_unload_two_address = 2131298443;

  public static final int tv_unload_two_detail_address = 2131298444;

  public static final int tv_unreadNumber = 2131298445;

  public static final int tv_unread_num = 2131298446;

  public static final int tv_update_content = 2131298447;

  public static final int tv_update_version = 2131298448;

  public static final int tv_upgrade_code = 2131298449;

  public static final int tv_upgrade_content = 2131298450;

  public static final int tv_upgrade_size = 2131298451;

  public static final int tv_upgrade_title = 2131298452;

  public static final int tv_upgrade_warm_tips = 2131298453;

  public static final int tv_user_name = 2131298454;

  /**
   * 2131298455, between tv_user_name (2131298454) and this constant (2131298456), is tv_value,
   * declared after years.
   */
  public static final int tv_vehicle_across_owner = 2131298456;

  public static final int tv_vehicle_insurance = 2131298457;

  public static final int tv_vehicle_maintenance_money = 2131298458;

  public static final int tv_vehicle_review_status = 2131298459;

  public static final int tv_version = 2131298460;

  public static final int tv_version_title = 2131298461;

  public static final int tv_volume = 2131298462;

  public static final int tv_wbbh = 2131298463;

  public static final int tv_wcd = 2131298464;

  public static final int tv_wdcl = 2131298465;

  public static final int tv_wdlx = 2131298466;

  public static final int tv_wdsj = 2131298467;

  public static final int tv_withdraw = 2131298468;

  /**
   * 2131298469, between tv_withdraw (2131298468) and this constant (2131298470), is tv_xlyl,
   * declared after years.
   */
  public static final int tv_xmhl = 2131298470;

  public static final int tv_xqcp = 2131298471;

  public static final int tv_xqddsj = 2131298472;

  public static final int tv_xqwc = 2131298473;

  public static final int tv_xy = 2131298474;

  public static final int tv_ydk = 2131298475;

  public static final int tv_yf = 2131298476;

  /**
   * 2131298477, between tv_yf (2131298476) and this constant (2131298478), is tv_yf_value,
   * declared after years.
   */
  public static final int tv_yfhj = 2131298478;

  public static final int tv_yftz = 2131298479;

  /**
   * 2131298480, between tv_yftz (2131298479) and this constant (2131298481), is tv_ygyf, declared
   * after years.
   */
  public static final int tv_yhkh = 2131298481;

  public static final int tv_yhzh = 2131298482;

  public static final int tv_yjh = 2131298483;

  /**
   * 2131298484, between tv_yjh (2131298483) and this constant (2131298485), is tv_ys, declared
   * after years.
   */
  public static final int tv_yshj = 2131298485;

  public static final int tv_ywxz = 2131298486;

  public static final int tv_yylx = 2131298487;

  public static final int tv_yzz = 2131298488;

  public static final int tv_zc = 2131298489;

  public static final int tv_zcrq = 2131298490;

  public static final int tv_zdcx = 2131298491;

  /**
   * tv_zdmc1 to tv_zdmc19 follow text order like et_zdmc: tv_zdmc10 is 2131298493, right after
   * tv_zdmc1 (2131298492), and tv_zdmc2 is 2131298503.
   */
  public static final int tv_zdmc1 = 2131298492;

  public static final int tv_zdmc10 = 2131298493;

  public static final int tv_zdmc11 = 2131298494;

  public static final int tv_zdmc12 = 2131298495;

  public static final int tv_zdmc13 = 2131298496;

  public static final int tv_zdmc14 = 2131298497;

  public static final int tv_zdmc15 = 2131298498;

  public static final int tv_zdmc16 = 2131298499;

  public static final int tv_zdmc17 = 2131298500;

  public static final int tv_zdmc18 = 2131298501;

  public static final int tv_zdmc19 = 2131298502;

  public static final int tv_zdmc2 = 2131298503;

  public static final int tv_zdmc3 = 2131298504;

  public static final int tv_zdmc4 = 2131298505;

  public static final int tv_zdmc5 = 2131298506;

  public static final int tv_zdmc6 = 2131298507;

  public static final int tv_zdmc7 = 2131298508;

  public static final int tv_zdmc8 = 2131298509;

  public static final int tv_zdmc9 = 2131298510;

  public static final int tv_zdyf = 2131298511;

  public static final int tv_zjkc = 2131298512;

  public static final int tv_zxlx = 2131298513;

  public static final int tv_zzl = 2131298514;

  public static final int txt_title = 2131298515;

  public static final int unchecked = 2131298516;

  public static final int uniform = 2131298517;

  public static final int unlabeled = 2131298518;

  public static final int unreadNumber_tv = 2131298519;

  public static final int unreadTime_tv = 2131298520;

  public static final int unusual_update = 2131298521;

  public static final int up = 2131298522;

  public static final int update_cancel_btn = 2131298523;

  public static final int update_cancel_tv = 2131298524;

  public static final int update_confirm_tv = 2131298525;

  public static final int update_icon_iv = 2131298526;

  public static final int update_icon_ll = 2131298527;

  public static final int update_line_viewone = 2131298528;

  public static final int update_line_viewtwo = 2131298529;

  public static final int update_ll_bottom = 2131298530;

  public static final int update_msg_ll = 2131298531;

  public static final int update_msg_scrollview = 2131298532;

  public static final int update_msg_tv = 2131298533;

  public static final int update_title_ll = 2131298534;

  public static final int update_title_tv = 2131298535;

  public static final int url = 2131298536;

  public static final int useLogo = 2131298537;

  public static final int user_info_auth = 2131298538;

  public static final int v_line = 2131298539;

  public static final int v_line_mytask = 2131298540;

  public static final int v_line_progress = 2131298541;

  public static final int v_selected = 2131298542;

  public static final int video = 2131298543;

  public static final int videoView = 2131298544;

  public static final int video_current_time = 2131298545;

  public static final int video_duration = 2131298546;

  public static final int video_item = 2131298547;

  public static final int video_play_button = 2131298548;

  public static final int video_quality_wrapper_area = 2131298549;

  public static final int videoplayer = 2131298550;

  public static final int view = 2131298551;

  public static final int view1 = 2131298552;

  public static final int view2 = 2131298553;

  public static final int view3 = 2131298554;

  public static final int view4 = 2131298555;

  public static final int view_link = 2131298556;

  public static final int view_offset_helper = 2131298557;

  public static final int view_overlay = 2131298558;

  public static final int view_pager = 2131298559;

  public static final int view_sq = 2131298560;

  public static final int view_tree_lifecycle_owner = 2131298561;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298562;

  public static final int view_tree_saved_state_registry_owner = 2131298563;

  public static final int view_tree_view_model_store_owner = 2131298564;

  public static final int view_web = 2131298565;

  public static final int view_yjh = 2131298566;

  public static final int view_yzz = 2131298567;

  public static final int viewfinder_view = 2131298568;

  public static final int visible = 2131298569;

  public static final int visible_removing_fragment_view_tag = 2131298570;

  public static final int voiceRecordingPrompt = 2131298571;

  public static final int voice_prompt_count_down_time_tv = 2131298572;

  public static final int voice_prompt_count_time_tv = 2131298573;

  public static final int voice_prompt_image = 2131298574;

  public static final int voice_prompt_msg = 2131298575;

  public static final int voice_prompt_status = 2131298576;

  public static final int volume_image_tip = 2131298577;

  public static final int volume_progressbar = 2131298578;

  public static final int vp_photos = 2131298579;

  public static final int vp_view_pager = 2131298580;

  public static final int warning = 2131298581;

  public static final int web_view = 2131298582;

  public static final int weixin_act_ucrop = 2131298583;

  public static final int widgetMsgBg = 2131298584;

  public static final int widgetMsgText = 2131298585;

  public static final int withText = 2131298586;

  public static final int wrap = 2131298587;

  public static final int wrap_content = 2131298588;

  public static final int wv_h5 = 2131298589;

  public static final int wv_xy = 2131298590;

  public static final int xrecyclerView = 2131298591;

  public static final int year = 2131298592;

  /**
   * Largest value in the class, 2131298593. The run that began at ALT ends here. Every constant
   * below has a value inside that run's range.
   */
  public static final int years = 2131298593;

  /**
   * From here to the constructor, the constants are still in name order among themselves, but each
   * value falls in a gap in the run above. btn_agree is 2131296467, between btnSubmit (2131296466)
   * and btn_baidu (2131296470). Merging the two blocks keeps every value in the same
   * character-code name order, so placement changes nothing at run time.
   */
  public static final int btn_agree = 2131296467;

  /**
   * 2131296473 lies between btn_close (2131296472) and btn_confirm (2131296474) in the main run.
   */
  public static final int btn_commit = 2131296473;

  /**
   * Starts a run of six consecutive values, 2131296476 to 2131296481, that fits between
   * btn_container (2131296475) and btn_exit (2131296482).
   */
  public static final int btn_del = 2131296476;

  public static final int btn_del_feng = 2131296477;

  public static final int btn_del_feng_car = 2131296478;

  public static final int btn_del_jiefeng = 2131296479;

  public static final int btn_del_leave_car = 2131296480;

  /**
   * Last of the six btn_del values, 2131296481, one below btn_exit.
   */
  public static final int btn_del_record = 2131296481;

  /**
   * 2131296491 lies between btn_left (2131296490) and btn_none (2131296492).
   */
  public static final int btn_no_agree = 2131296491;

  /**
   * 2131296720 and the next constant, 2131296721, fit between et_other (2131296719) and
   * et_owner_address (2131296722).
   */
  public static final int et_other_abnormal_report = 2131296720;

  public static final int et_other_info = 2131296721;

  /**
   * 2131296741 lies between et_reason (2131296740) and et_sex (2131296742).
   */
  public static final int et_right_info = 2131296741;

  /**
   * Starts four consecutive values, 2131296842 to 2131296845, that follow gv_code1 (2131296841)
   * and precede h5_action_sheet_content (2131296846). There is no gv_code2.
   */
  public static final int gv_code3 = 2131296842;

  public static final int gv_distribution_type = 2131296843;

  public static final int gv_mul_pic = 2131296844;

  public static final int gv_mul_type = 2131296845;

  /**
   * This and the next constant, 2131297113 and 2131297114, fit between item_badge (2131297112) and
   * item_icon (2131297115).
   */
  public static final int item_home_car_list = 2131297113;

  public static final int item_home_driver_list = 2131297114;

  /**
   * This and iv_add_driver, 2131297132 and 2131297133, fit between iv_add_btn (2131297131) and
   * iv_again_psd (2131297134).
   */
  public static final int iv_add_car = 2131297132;

  public static final int iv_add_driver = 2131297133;

  /**
   * Starts three consecutive values, 2131297176 to 2131297178, between iv_eye_psd (2131297175) and
   * iv_get_code_img (2131297179).
   */
  public static final int iv_failed = 2131297176;

  public static final int iv_feng = 2131297177;

  public static final int iv_feng_car = 2131297178;

  /**
   * This and iv_leave_car, 2131297190 and 2131297191, fit between iv_idcard_self (2131297189) and
   * iv_license_back (2131297192).
   */
  public static final int iv_jiefeng = 2131297190;

  public static final int iv_leave_car = 2131297191;

  /**
   * 2131297200 lies between iv_more (2131297199) and iv_network_err (2131297201).
   */
  public static final int iv_mybill_more = 2131297200;

  /**
   * 2131297208 lies between iv_operation_license (2131297207) and iv_pager (2131297209).
   */
  public static final int iv_out_more = 2131297208;

  /**
   * This and iv_refused, 2131297216 and 2131297217, fit between iv_qrcode (2131297215) and
   * iv_route (2131297218).
   */
  public static final int iv_record_car = 2131297216;

  public static final int iv_refused = 2131297217;

  /**
   * 2131297224 lies between iv_status_car (2131297223) and iv_temperature (2131297225).
   */
  public static final int iv_task_more = 2131297224;

  /**
   * 2131297241 lies between keyboard_view (2131297240) and l_title_detail (2131297242).
   */
  public static final int l_title = 2131297241;

  /**
   * 2131297259 lies between left_icon (2131297258) and left_img_ll (2131297260).
   */
  public static final int left_img_iv = 2131297259;

  /**
   * 2131297276 lies between line3 (2131297275) and linear (2131297277).
   */
  public static final int line_empty_view = 2131297276;

  /**
   * 2131297300 lies between ll_bh (2131297299) and ll_bottom (2131297301).
   */
  public static final int ll_bill_top = 2131297300;

  /**
   * This and ll_my_bill_out, 2131297357 and 2131297358, fit between ll_my_apply (2131297356) and
   * ll_my_info (2131297359).
   */
  public static final int ll_my_bill = 2131297357;

  public static final int ll_my_bill_out = 2131297358;

  /**
   * This and ll_order_success, 2131297371 and 2131297372, fit between ll_opinion (2131297370) and
   * ll_other_loan (2131297373).
   */
  public static final int ll_order_on_going = 2131297371;

  public static final int ll_order_success = 2131297372;

  /**
   * 2131297401 lies between ll_tel (2131297400) and ll_time (2131297402).
   */
  public static final int ll_temperature = 2131297401;

  /**
   * 2131297425 lies between ll_yzz (2131297424) and ll_zzlkk (2131297426).
   */
  public static final int ll_zzhai = 2131297425;

  /**
   * 2131297427 lies between ll_zzlkk (2131297426) and ln_action (2131297428), so the ll_ and ln_
   * runs meet through this constant.
   */
  public static final int ln_abnormal_report = 2131297427;

  /**
   * 2131297438 lies between ln_baidu (2131297437) and ln_buy_type (2131297439).
   */
  public static final int ln_bottom_task_detail = 2131297438;

  /**
   * 2131297440 lies between ln_buy_type (2131297439) and ln_car (2131297441).
   */
  public static final int ln_call_task_detail = 2131297440;

  /**
   * This and ln_code, 2131297442 and 2131297443, fit between ln_car (2131297441) and ln_code1
   * (2131297444).
   */
  public static final int ln_clock_in = 2131297442;

  public static final int ln_code = 2131297443;

  /**
   * This and ln_code3, 2131297445 and 2131297446, fit between ln_code1 (2131297444) and
   * ln_driver_info (2131297447).
   */
  public static final int ln_code2 = 2131297445;

  public static final int ln_code3 = 2131297446;

  /**
   * This and ln_reload, 2131297455 and 2131297456, fit between ln_qz_date (2131297454) and
   * ln_report_result (2131297457).
   */
  public static final int ln_refuse = 2131297455;

  public static final int ln_reload = 2131297456;

  /**
   * 2131297462 lies between ln_task_item (2131297461) and ln_tb_date (2131297463).
   */
  public static final int ln_task_num = 2131297462;

  /**
   * Starts four consecutive values, 2131297490 to 2131297493, between ltr (2131297489) and
   * lv_progress (2131297494).
   */
  public static final int lv_abnormal_report = 2131297490;

  public static final int lv_address_info = 2131297491;

  public static final int lv_clock_in = 2131297492;

  public static final int lv_permission = 2131297493;

  /**
   * 2131297754 lies between rl_temperature (2131297753) and rl_text (2131297755).
   */
  public static final int rl_temperature_qiangdan = 2131297754;

  /**
   * 2131297763 lies between round_corner (2131297762) and rtl (2131297764).
   */
  public static final int rsv_task_detail = 2131297763;

  /**
   * This and rv_driver, 2131297768 and 2131297769, fit between rv_bill_detail (2131297767) and
   * rv_home (2131297770).
   */
  public static final int rv_car = 2131297768;

  public static final int rv_driver = 2131297769;

  /**
   * 2131297965 lies between title_text (2131297964) and title_txt_1 (2131297966).
   */
  public static final int title_tv = 2131297965;

  /**
   * 2131298020 lies between tv_apply_phone (2131298019) and tv_au_segment_shadow_gradient_left
   * (2131298021).
   */
  public static final int tv_arrive_code = 2131298020;

  /**
   * 2131298035 lies between tv_bz (2131298034) and tv_cancel (2131298036).
   */
  public static final int tv_call_task_detail = 2131298035;

  /**
   * 2131298041 lies between tv_car_kind (2131298040) and tv_car_loans_money (2131298042).
   */
  public static final int tv_car_kind_num = 2131298041;

  /**
   * Starts three consecutive values, 2131298044 to 2131298046, between tv_car_num (2131298043) and
   * tv_car_title (2131298047).
   */
  public static final int tv_car_num_home = 2131298044;

  public static final int tv_car_temperature = 2131298045;

  public static final int tv_car_temperature_num = 2131298046;

  /**
   * This and tv_car_zzhai, 2131298049 and 2131298050, fit between tv_car_type (2131298048) and
   * tv_card_date (2131298051).
   */
  public static final int tv_car_type_num = 2131298049;

  public static final int tv_car_zzhai = 2131298050;

  /**
   * 2131298059 lies between tv_change_phone (2131298058) and tv_city (2131298060).
   */
  public static final int tv_check_address = 2131298059;

  /**
   * This and tv_clock_all, 2131298067 and 2131298068, fit between tv_cllx (2131298066) and
   * tv_clock_in_station (2131298069).
   */
  public static final int tv_clock = 2131298067;

  public static final int tv_clock_all = 2131298068;

  /**
   * 2131298082 lies between tv_company_name (2131298081) and tv_confirm (2131298083).
   */
  public static final int tv_completed = 2131298082;

  /**
   * 2131298092 lies between tv_contract_sign (2131298091) and tv_cooperation_type (2131298093).
   */
  public static final int tv_convention = 2131298092;

  /**
   * 2131298122 lies between tv_dlyszh (2131298121) and tv_driver (2131298123).
   */
  public static final int tv_doing = 2131298122;

  /**
   * 2131298129 lies between tv_driver_num (2131298128) and tv_driver_review_status (2131298130).
   */
  public static final int tv_driver_num_home = 2131298129;

  /**
   * 2131298150 lies between tv_external_fine (2131298149) and tv_finish (2131298151).
   */
  public static final int tv_failed = 2131298150;

  /**
   * 2131298188 lies between tv_in_num (2131298187) and tv_income_item (2131298189).
   */
  public static final int tv_income = 2131298188;

  /**
   * 2131298306 lies between tv_pass_time_bh (2131298305) and tv_pay_month (2131298307).
   */
  public static final int tv_pay = 2131298306;

  /**
   * 2131298324 lies between tv_psd (2131298323) and tv_pswc (2131298325).
   */
  public static final int tv_psli = 2131298324;

  /**
   * This and tv_refuse_des, 2131298338 and 2131298339, fit between tv_recharge_name (2131298337)
   * and tv_refuse_des_dialog (2131298340).
   */
  public static final int tv_refuse = 2131298338;

  public static final int tv_refuse_des = 2131298339;

  /**
   * 2131298346 lies between tv_right_bottom (2131298345) and tv_rotation (2131298347).
   */
  public static final int tv_right_title = 2131298346;

  /**
   * 2131298358 lies between tv_select_city (2131298357) and tv_select_time (2131298359).
   */
  public static final int tv_select_site = 2131298358;

  /**
   * 2131298400 lies between tv_task_count_num (2131298399) and tv_task_status (2131298401).
   */
  public static final int tv_task_num = 2131298400;

  /**
   * 2131298402 lies between tv_task_status (2131298401) and tv_task_type (2131298403).
   */
  public static final int tv_task_time = 2131298402;

  /**
   * 2131298422 lies between tv_title (2131298421) and tv_title_desc (2131298423).
   */
  public static final int tv_title_car = 2131298422;

  /**
   * 2131298436 lies between tv_tsdx (2131298435) and tv_txz (2131298437).
   */
  public static final int tv_tsyq = 2131298436;

  /**
   * 2131298438 lies between tv_txz (2131298437) and tv_tzje_value (2131298439).
   */
  public static final int tv_type = 2131298438;

  /**
   * 2131298455 lies between tv_user_name (2131298454) and tv_vehicle_across_owner (2131298456).
   */
  public static final int tv_value = 2131298455;

  /**
   * 2131298469 lies between tv_withdraw (2131298468) and tv_xmhl (2131298470).
   */
  public static final int tv_xlyl = 2131298469;

  /**
   * 2131298477 lies between tv_yf (2131298476) and tv_yfhj (2131298478).
   */
  public static final int tv_yf_value = 2131298477;

  /**
   * 2131298480 lies between tv_yftz (2131298479) and tv_yhkh (2131298481).
   */
  public static final int tv_ygyf = 2131298480;

  /**
   * 2131298484 lies between tv_yjh (2131298483) and tv_yshj (2131298485). It is the last gap
   * filler, and still below years (2131298593), the largest value.
   */
  public static final int tv_ys = 2131298484;

  /**
   * Private and empty, so no instance can be created outside this class. With the class final as
   * well, the constants are reached only through the type name.
   */
  private R$id() {}
}
