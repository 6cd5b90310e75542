/*
 * Maps layout resource names to the int identifiers that Android resource lookups take, so code
 * can refer to a layout by name rather than by number. The class holds no state and has no
 * behavior: every member is a compile-time constant, and nothing needs to be called or set up in
 * any order.
 */
package com.hw.network;

public final class R$layout {

	/**
	 * Private so the class is never instantiated; it serves only as a namespace for the static
	 * constants below.
	 */
	private R$layout() {
	}

	/**
	 * Each field is a static final int with a constant initializer, so Java copies its value into
	 * any class that reads it at compile time. Editing a number here therefore leaves already
	 * compiled callers with the old value, and the numbers only mean something against the
	 * resource table built alongside them.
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
	public static final int abc_tooltip = 0x7f0c0023;
	/**
	 * Values are unique but not contiguous: the run breaks after abc_tooltip and resumes at a much
	 * higher number here, so no member's value can be worked out from its neighbour's.
	 */
	public static final int custom_dialog = 0x7f0c0111;
	public static final int notification_action = 0x7f0c01f2;
	public static final int notification_action_tombstone = 0x7f0c01f3;
	public static final int notification_template_custom_big = 0x7f0c01fa;
	public static final int notification_template_icon_group = 0x7f0c01fb;
	public static final int notification_template_part_chronometer = 0x7f0c01ff;
	public static final int notification_template_part_time = 0x7f0c0200;
	public static final int select_dialog_item_material = 0x7f0c020a;
	public static final int select_dialog_multichoice_material = 0x7f0c020b;
	public static final int select_dialog_singlechoice_material = 0x7f0c020c;
	public static final int support_simple_spinner_dropdown_item = 0x7f0c020e;
}
