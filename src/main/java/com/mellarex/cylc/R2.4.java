package com.mellarex.cylc;

import android.support.annotation.LayoutRes;

/**
 * Every field is static final int and set from a literal, so Java treats each one as a
 * compile-time constant. That lets it appear in annotation values and switch case labels, and the
 * compiler copies the number into every class that uses it. Changing a value here therefore has no
 * effect on code compiled earlier until that code is recompiled as well. The class is final and
 * holds only static members, so it is never subclassed and nothing in it needs an instance.
 */
public final class R2 {

	// Layout resource identifiers.
	public static final class layout {
		@LayoutRes
		public static final int aaaaa_test = 0x7f040000;
		/**
		 * Entry indexes run without gaps in name order, so the position of a name fixes its value.
		 * aaaaa_test sorts first and takes 0x0000, and this name takes 0x0001. Adding or removing
		 * a layout name shifts every later id by one, so single values are not to be edited by
		 * hand.
		 */
		@LayoutRes
		public static final int abc_action_bar_title_item = 0x7f040001;
		@LayoutRes
		public static final int abc_action_bar_up_container = 0x7f040002;
		@LayoutRes
		public static final int abc_action_bar_view_list_nav_layout = 0x7f040003;
		@LayoutRes
		public static final int abc_action_menu_item_layout = 0x7f040004;
		@LayoutRes
		public static final int abc_action_menu_layout = 0x7f040005;
		@LayoutRes
		public static final int abc_action_mode_bar = 0x7f040006;
		@LayoutRes
		public static final int abc_action_mode_close_item_material = 0x7f040007;
		@LayoutRes
		public static final int abc_activity_chooser_view = 0x7f040008;
		@LayoutRes
		public static final int abc_activity_chooser_view_list_item = 0x7f040009;
		@LayoutRes
		public static final int abc_alert_dialog_button_bar_material = 0x7f04000a;
		@LayoutRes
		public static final int abc_alert_dialog_material = 0x7f04000b;
		@LayoutRes
		public static final int abc_alert_dialog_title_material = 0x7f04000c;
		@LayoutRes
		public static final int abc_dialog_title_material = 0x7f04000d;
		@LayoutRes
		public static final int abc_expanded_menu_layout = 0x7f04000e;
		@LayoutRes
		public static final int abc_list_menu_item_checkbox = 0x7f04000f;
		@LayoutRes
		public static final int abc_list_menu_item_icon = 0x7f040010;
		@LayoutRes
		public static final int abc_list_menu_item_layout = 0x7f040011;
		@LayoutRes
		public static final int abc_list_menu_item_radio = 0x7f040012;
		@LayoutRes
		public static final int abc_popup_menu_header_item_layout = 0x7f040013;
		@LayoutRes
		public static final int abc_popup_menu_item_layout = 0x7f040014;
		@LayoutRes
		public static final int abc_screen_content_include = 0x7f040015;
		@LayoutRes
		public static final int abc_screen_simple = 0x7f040016;
		@LayoutRes
		public static final int abc_screen_simple_overlay_action_mode = 0x7f040017;
		@LayoutRes
		public static final int abc_screen_toolbar = 0x7f040018;
		@LayoutRes
		public static final int abc_search_dropdown_item_icons_2line = 0x7f040019;
		@LayoutRes
		public static final int abc_search_view = 0x7f04001a;
		@LayoutRes
		public static final int abc_select_dialog_material = 0x7f04001b;
		@LayoutRes
		public static final int activity_about = 0x7f04001c;
		@LayoutRes
		public static final int activity_address_add = 0x7f04001d;
		@LayoutRes
		public static final int activity_address_list = 0x7f04001e;
		@LayoutRes
		public static final int activity_announcement_list = 0x7f04001f;
		@LayoutRes
		public static final int activity_appraisal = 0x7f040020;
		@LayoutRes
		public static final int activity_ask = 0x7f040021;
		@LayoutRes
		public static final int activity_ask_bar_chart = 0x7f040022;
		@LayoutRes
		public static final int activity_back_goods = 0x7f040023;
		@LayoutRes
		public static final int activity_building_master = 0x7f040024;
		@LayoutRes
		public static final int activity_call_phone = 0x7f040025;
		@LayoutRes
		public static final int activity_car_list = 0x7f040026;
		@LayoutRes
		public static final int activity_car_pay = 0x7f040027;
		@LayoutRes
		public static final int activity_car_pay_history_list = 0x7f040028;
		@LayoutRes
		public static final int activity_car_request = 0x7f040029;
		@LayoutRes
		public static final int activity_comment = 0x7f04002a;
		@LayoutRes
		public static final int activity_community_detail = 0x7f04002b;
		@LayoutRes
		public static final int activity_community_list = 0x7f04002c;
		@LayoutRes
		public static final int activity_community_publish = 0x7f04002d;
		@LayoutRes
		public static final int activity_complaints_detail = 0x7f04002e;
		@LayoutRes
		public static final int activity_complaints_list = 0x7f04002f;
		@LayoutRes
		public static final int activity_constant_detail = 0x7f040030;
		@LayoutRes
		public static final int activity_cut_head_image = 0x7f040031;
		@LayoutRes
		public static final int activity_express_detail = 0x7f040032;
		@LayoutRes
		public static final int activity_express_list = 0x7f040033;
		@LayoutRes
		public static final int activity_filming_detail = 0x7f040034;
		@LayoutRes
		public static final int activity_filming_list = 0x7f040035;
		@LayoutRes
		public static final int activity_filming_publish = 0x7f040036;
		@LayoutRes
		public static final int activity_goods_pay = 0x7f040037;
		@LayoutRes
		public static final int activity_group_buy = 0x7f040038;
		@LayoutRes
		public static final int activity_group_buy_detail_first = 0x7f040039;
		@LayoutRes
		public static final int activity_group_buy_list = 0x7f04003a;
		@LayoutRes
		public static final int activity_group_buy_second = 0x7f04003b;
		@LayoutRes
		public static final int activity_group_buy_third = 0x7f04003c;
		@LayoutRes
		public static final int activity_guide = 0x7f04003d;
		@LayoutRes
		public static final int activity_integral = 0x7f04003e;
		@LayoutRes
		public static final int activity_integral_goods = 0x7f04003f;
		@LayoutRes
		public static final int activity_integral_order_list = 0x7f040040;
		@LayoutRes
		public static final int activity_integral_pay = 0x7f040041;
		@LayoutRes
		public static final int activity_key_detail = 0x7f040042;
		@LayoutRes
		public static final int activity_key_list = 0x7f040043;
		@LayoutRes
		public static final int activity_key_request = 0x7f040044;
		@LayoutRes
		public static final int activity_login = 0x7f040045;
		@LayoutRes
		public static final int activity_main = 0x7f040046;
		@LayoutRes
		public static final int activity_month_card_list = 0x7f040047;
		@LayoutRes
		public static final int activity_mount_detail = 0x7f040048;
		@LayoutRes
		public static final int activity_mount_list = 0x7f040049;
		@LayoutRes
		public static final int activity_mount_publish = 0x7f04004a;
		@LayoutRes
		public static final int activity_myservice = 0x7f04004b;
		@LayoutRes
		public static final int activity_nanny_comment = 0x7f04004c;
		@LayoutRes
		public static final int activity_nanny_order_detail = 0x7f04004d;
		@LayoutRes
		public static final int activity_nanny_order_list = 0x7f04004e;
		@LayoutRes
		public static final int activity_nanny_pay = 0x7f04004f;
		@LayoutRes
		public static final int activity_neighbor_detail = 0x7f040050;
		@LayoutRes
		public static final int activity_neighbor_publish = 0x7f040051;
		@LayoutRes
		public static final int activity_notice_list = 0x7f040052;
		@LayoutRes
		public static final int activity_onlinebooking = 0x7f040053;
		@LayoutRes
		public static final int activity_onlinebooking_comments = 0x7f040054;
		@LayoutRes
		public static final int activity_onlinedetails = 0x7f040055;
		@LayoutRes
		public static final int activity_order_detail = 0x7f040056;
		@LayoutRes
		public static final int activity_order_list = 0x7f040057;
		@LayoutRes
		public static final int activity_perfect_user_info = 0x7f040058;
		@LayoutRes
		public static final int activity_property_complaints = 0x7f040059;
		@LayoutRes
		public static final int activity_province = 0x7f04005a;
		@LayoutRes
		public static final int activity_question = 0x7f04005b;
		@LayoutRes
		public static final int activity_region_list = 0x7f04005c;
		@LayoutRes
		public static final int activity_repair_detail = 0x7f04005d;
		@LayoutRes
		public static final int activity_repair_list = 0x7f04005e;
		@LayoutRes
		public static final int activity_repair_publish = 0x7f04005f;
		@LayoutRes
		public static final int activity_request_store = 0x7f040060;
		@LayoutRes
		public static final int activity_request_store_list = 0x7f040061;
		@LayoutRes
		public static final int activity_scanner = 0x7f040062;
		@LayoutRes
		public static final int activity_second_goods_detail = 0x7f040063;
		@LayoutRes
		public static final int activity_second_goods_list = 0x7f040064;
		@LayoutRes
		public static final int activity_second_goods_publish = 0x7f040065;
		@LayoutRes
		public static final int activity_service_window = 0x7f040066;
		/**
		 * Names are ordered by character code, not word by word. '_' (0x5f) sorts before 'd'
		 * (0x64), so activity_service_window (0x66) comes before activity_servicedetail (0x67).
		 */
		@LayoutRes
		public static final int activity_servicedetail = 0x7f040067;
		@LayoutRes
		public static final int activity_servicelist = 0x7f040068;
		@LayoutRes
		public static final int activity_serviceweb = 0x7f040069;
		@LayoutRes
		public static final int activity_set_name = 0x7f04006a;
		@LayoutRes
		public static final int activity_set_phone = 0x7f04006b;
		@LayoutRes
		public static final int activity_setting = 0x7f04006c;
		@LayoutRes
		public static final int activity_show_pic_list = 0x7f04006d;
		@LayoutRes
		public static final int activity_spike_detail = 0x7f04006e;
		@LayoutRes
		public static final int activity_store_detail = 0x7f04006f;
		/**
		 * A name that is a prefix of another sorts first, so activity_store_detail takes 0x6f and
		 * activity_store_detail2 takes the next entry, 0x70. dialog_pic and dialog_pic2 follow the
		 * same rule.
		 */
		@LayoutRes
		public static final int activity_store_detail2 = 0x7f040070;
		@LayoutRes
		public static final int activity_store_list = 0x7f040071;
		@LayoutRes
		public static final int activity_third_login = 0x7f040072;
		@LayoutRes
		public static final int activity_vote = 0x7f040073;
		@LayoutRes
		public static final int activity_votelist = 0x7f040074;
		@LayoutRes
		public static final int activity_web = 0x7f040075;
		@LayoutRes
		public static final int activity_wechat_entry = 0x7f040076;
		@LayoutRes
		public static final int activity_wei_detail = 0x7f040077;
		@LayoutRes
		public static final int activity_wei_list = 0x7f040078;
		@LayoutRes
		public static final int activity_welcome = 0x7f040079;
		@LayoutRes
		public static final int activity_welcome_page = 0x7f04007a;
		@LayoutRes
		public static final int banner = 0x7f04007b;
		@LayoutRes
		public static final int bar = 0x7f04007c;
		@LayoutRes
		public static final int custom_date_picker = 0x7f04007d;
		@LayoutRes
		public static final int design_bottom_navigation_item = 0x7f04007e;
		@LayoutRes
		public static final int design_bottom_sheet_dialog = 0x7f04007f;
		@LayoutRes
		public static final int design_layout_snackbar = 0x7f040080;
		@LayoutRes
		public static final int design_layout_snackbar_include = 0x7f040081;
		@LayoutRes
		public static final int design_layout_tab_icon = 0x7f040082;
		@LayoutRes
		public static final int design_layout_tab_text = 0x7f040083;
		@LayoutRes
		public static final int design_menu_item_action_area = 0x7f040084;
		@LayoutRes
		public static final int design_navigation_item = 0x7f040085;
		@LayoutRes
		public static final int design_navigation_item_header = 0x7f040086;
		@LayoutRes
		public static final int design_navigation_item_separator = 0x7f040087;
		@LayoutRes
		public static final int design_navigation_item_subheader = 0x7f040088;
		@LayoutRes
		public static final int design_navigation_menu = 0x7f040089;
		@LayoutRes
		public static final int design_navigation_menu_item = 0x7f04008a;
		@LayoutRes
		public static final int design_text_input_password_icon = 0x7f04008b;
		@LayoutRes
		public static final int dialog_barchart = 0x7f04008c;
		@LayoutRes
		public static final int dialog_camera = 0x7f04008d;
		@LayoutRes
		public static final int dialog_car_pay = 0x7f04008e;
		@LayoutRes
		public static final int dialog_comment = 0x7f04008f;
		@LayoutRes
		public static final int dialog_common = 0x7f040090;
		@LayoutRes
		public static final int dialog_download = 0x7f040091;
		@LayoutRes
		public static final int dialog_key_value = 0x7f040092;
		@LayoutRes
		public static final int dialog_loading = 0x7f040093;
		@LayoutRes
		public static final int dialog_pay_method = 0x7f040094;
		@LayoutRes
		public static final int dialog_pic = 0x7f040095;
		@LayoutRes
		public static final int dialog_pic2 = 0x7f040096;
		@LayoutRes
		public static final int dialog_select_pay_method = 0x7f040097;
		@LayoutRes
		public static final int dialog_share = 0x7f040098;
		@LayoutRes
		public static final int dialog_sharefriend = 0x7f040099;
		@LayoutRes
		public static final int empty_view = 0x7f04009a;
		@LayoutRes
		public static final int fliper_layout_custom2 = 0x7f04009b;
		/**
		 * By character code '2' (0x32) sorts before 's' (0x73), which is why fliper_layout_custom2
		 * (0x9b) comes before fliper_layout_customs (0x9c).
		 */
		@LayoutRes
		public static final int fliper_layout_customs = 0x7f04009c;
		@LayoutRes
		public static final int fragment_constant = 0x7f04009d;
		@LayoutRes
		public static final int fragment_fifth_tab = 0x7f04009e;
		@LayoutRes
		public static final int fragment_first_tab = 0x7f04009f;
		@LayoutRes
		public static final int fragment_fourth_tab = 0x7f0400a0;
		@LayoutRes
		public static final int fragment_property = 0x7f0400a1;
		@LayoutRes
		public static final int fragment_second_tab = 0x7f0400a2;
		@LayoutRes
		public static final int fragment_six = 0x7f0400a3;
		@LayoutRes
		public static final int fragment_spike = 0x7f0400a4;
		@LayoutRes
		public static final int fragment_sun = 0x7f0400a5;
		@LayoutRes
		public static final int fragment_third_tab = 0x7f0400a6;
		@LayoutRes
		public static final int grid_sheet_view = 0x7f0400a7;
		@LayoutRes
		public static final int grid_view_integral_goods = 0x7f0400a8;
		@LayoutRes
		public static final int head_view_community = 0x7f0400a9;
		@LayoutRes
		public static final int head_view_community_act = 0x7f0400aa;
		@LayoutRes
		public static final int head_view_neighbor = 0x7f0400ab;
		@LayoutRes
		public static final int head_view_noticelist = 0x7f0400ac;
		@LayoutRes
		public static final int include_pickerview_topbar = 0x7f0400ad;
		@LayoutRes
		public static final int item_question = 0x7f0400ae;
		@LayoutRes
		public static final int item_starsimg = 0x7f0400af;
		@LayoutRes
		public static final int jpush_popwin_layout = 0x7f0400b0;
		@LayoutRes
		public static final int jpush_webview_layout = 0x7f0400b1;
		@LayoutRes
		public static final int layout_basepickerview = 0x7f0400b2;
		@LayoutRes
		public static final int layout_dialog = 0x7f0400b3;
		@LayoutRes
		public static final int list_feet_view = 0x7f0400b4;
		@LayoutRes
		public static final int list_sheet_view = 0x7f0400b5;
		@LayoutRes
		public static final int list_view_address = 0x7f0400b6;
		@LayoutRes
		public static final int list_view_ask_content = 0x7f0400b7;
		@LayoutRes
		public static final int list_view_ask_title = 0x7f0400b8;
		@LayoutRes
		public static final int list_view_call_phone = 0x7f0400b9;
		@LayoutRes
		public static final int list_view_car = 0x7f0400ba;
		@LayoutRes
		public static final int list_view_car_pay_history = 0x7f0400bb;
		@LayoutRes
		public static final int list_view_cart = 0x7f0400bc;
		@LayoutRes
		public static final int list_view_communit = 0x7f0400bd;
		@LayoutRes
		public static final int list_view_communit_act = 0x7f0400be;
		@LayoutRes
		public static final int list_view_complaint = 0x7f0400bf;
		@LayoutRes
		public static final int list_view_constant = 0x7f0400c0;
		@LayoutRes
		public static final int list_view_express = 0x7f0400c1;
		@LayoutRes
		public static final int list_view_filming = 0x7f0400c2;
		@LayoutRes
		public static final int list_view_goods = 0x7f0400c3;
		@LayoutRes
		public static final int list_view_goods_comments = 0x7f0400c4;
		@LayoutRes
		public static final int list_view_goods_type = 0x7f0400c5;
		@LayoutRes
		public static final int list_view_group_buy = 0x7f0400c6;
		@LayoutRes
		public static final int list_view_group_buy_list = 0x7f0400c7;
		@LayoutRes
		public static final int list_view_integral_order = 0x7f0400c8;
		@LayoutRes
		public static final int list_view_key = 0x7f0400c9;
		@LayoutRes
		public static final int list_view_key_value = 0x7f0400ca;
		@LayoutRes
		public static final int list_view_main_notice = 0x7f0400cb;
		@LayoutRes
		public static final int list_view_main_store = 0x7f0400cc;
		@LayoutRes
		public static final int list_view_month_card = 0x7f0400cd;
		@LayoutRes
		public static final int list_view_mount = 0x7f0400ce;
		@LayoutRes
		public static final int list_view_my_service = 0x7f0400cf;
		@LayoutRes
		public static final int list_view_my_store = 0x7f0400d0;
		@LayoutRes
		public static final int list_view_nanny_order = 0x7f0400d1;
		@LayoutRes
		public static final int list_view_neighbor = 0x7f0400d2;
		@LayoutRes
		public static final int list_view_neighbor_comment = 0x7f0400d3;
		@LayoutRes
		public static final int list_view_notice = 0x7f0400d4;
		@LayoutRes
		public static final int list_view_online = 0x7f0400d5;
		@LayoutRes
		public static final int list_view_order = 0x7f0400d6;
		@LayoutRes
		public static final int list_view_province = 0x7f0400d7;
		@LayoutRes
		public static final int list_view_region = 0x7f0400d8;
		@LayoutRes
		public static final int list_view_repair = 0x7f0400d9;
		@LayoutRes
		public static final int list_view_second_goods = 0x7f0400da;
		@LayoutRes
		public static final int list_view_service = 0x7f0400db;
		@LayoutRes
		public static final int list_view_spike = 0x7f0400dc;
		@LayoutRes
		public static final int list_view_spike_left = 0x7f0400dd;
		@LayoutRes
		public static final int list_view_spike_right = 0x7f0400de;
		@LayoutRes
		public static final int list_view_store = 0x7f0400df;
		@LayoutRes
		public static final int list_view_vote = 0x7f0400e0;
		@LayoutRes
		public static final int list_view_voteform = 0x7f0400e1;
		@LayoutRes
		public static final int list_view_wei = 0x7f0400e2;
		@LayoutRes
		public static final int load_view = 0x7f0400e3;
		@LayoutRes
		public static final int notification_action = 0x7f0400e4;
		@LayoutRes
		public static final int notification_action_tombstone = 0x7f0400e5;
		@LayoutRes
		public static final int notification_media_action = 0x7f0400e6;
		@LayoutRes
		public static final int notification_media_cancel_action = 0x7f0400e7;
		@LayoutRes
		public static final int notification_template_big_media = 0x7f0400e8;
		@LayoutRes
		public static final int notification_template_big_media_custom = 0x7f0400e9;
		@LayoutRes
		public static final int notification_template_big_media_narrow = 0x7f0400ea;
		@LayoutRes
		public static final int notification_template_big_media_narrow_custom = 0x7f0400eb;
		@LayoutRes
		public static final int notification_template_custom_big = 0x7f0400ec;
		@LayoutRes
		public static final int notification_template_icon_group = 0x7f0400ed;
		@LayoutRes
		public static final int notification_template_lines_media = 0x7f0400ee;
		@LayoutRes
		public static final int notification_template_media = 0x7f0400ef;
		@LayoutRes
		public static final int notification_template_media_custom = 0x7f0400f0;
		@LayoutRes
		public static final int notification_template_part_chronometer = 0x7f0400f1;
		@LayoutRes
		public static final int notification_template_part_time = 0x7f0400f2;
		@LayoutRes
		public static final int pickerview_options = 0x7f0400f3;
		@LayoutRes
		public static final int pickerview_time = 0x7f0400f4;
		@LayoutRes
		public static final int pull_to_refresh_header_custom_vertical = 0x7f0400f5;
		@LayoutRes
		public static final int pull_to_refresh_header_horizontal = 0x7f0400f6;
		@LayoutRes
		public static final int pull_to_refresh_header_vertical = 0x7f0400f7;
		@LayoutRes
		public static final int scanner_toolbar = 0x7f0400f8;
		@LayoutRes
		public static final int select_dialog_item_material = 0x7f0400f9;
		@LayoutRes
		public static final int select_dialog_multichoice_material = 0x7f0400fa;
		@LayoutRes
		public static final int select_dialog_singlechoice_material = 0x7f0400fb;
		@LayoutRes
		public static final int sheet_grid_item = 0x7f0400fc;
		@LayoutRes
		public static final int sheet_image_grid_item = 0x7f0400fd;
		@LayoutRes
		public static final int sheet_list_item = 0x7f0400fe;
		@LayoutRes
		public static final int sheet_list_item_separator = 0x7f0400ff;
		/**
		 * Here the entry index moves from 0x00ff to 0x0100, which is 256. The index has 16 bits,
		 * so crossing a byte boundary leaves the type byte 0x04 unchanged. Only an index past
		 * 0xffff would reach it.
		 */
		@LayoutRes
		public static final int sheet_list_item_subheader = 0x7f040100;
		@LayoutRes
		public static final int support_simple_spinner_dropdown_item = 0x7f040101;
		@LayoutRes
		public static final int view_cart_list = 0x7f040102;
		@LayoutRes
		public static final int view_goods_comment = 0x7f040103;
		@LayoutRes
		public static final int view_goods_pay = 0x7f040104;
		@LayoutRes
		public static final int view_group_buy = 0x7f040105;
		@LayoutRes
		public static final int view_item_img = 0x7f040106;
		@LayoutRes
		public static final int view_order_goods_item = 0x7f040107;
		@LayoutRes
		public static final int view_pager_pic = 0x7f040108;
		@LayoutRes
		public static final int view_pic = 0x7f040109;
		@LayoutRes
		public static final int view_pic_add = 0x7f04010a;
		@LayoutRes
		public static final int view_view_pager_item = 0x7f04010b;
		@LayoutRes
		public static final int view_welcome_first_page = 0x7f04010c;
		@LayoutRes
		public static final int view_welcome_second_page = 0x7f04010d;
		/**
		 * This is the last entry, with index 0x010e = 270, so the class lists 271 layouts numbered
		 * 0 through 270. A new name sorting after this one would take 0x7f04010f.
		 */
		@LayoutRes
		public static final int view_welcome_third_page = 0x7f04010e;
	}
}
