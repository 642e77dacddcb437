package com.mellarex.cylc;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Each constant holds an Android resource ID, not the resource's own value. The int packs package,
 * type and entry as 0xPPTTEEEE. For example, 2131689778 is 0x7F0F0132: package 0x7F, type 0x0F and
 * entry 0x0132. Every field is static final with a literal initializer, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means Java
 * copies the number into each class that uses it, so an edited value only reaches callers once
 * they are recompiled. The numbers must agree with the app's resource table; a mismatched one
 * finds the wrong view or throws Resources.NotFoundException.
 */
public final class R2 {

    /**
     * View IDs, all in type block 0x0F. Each one is unique within this class, so it can label a
     * single view, or an action in a switch, without colliding with another name here.
     */
    public static final class id {
        @IdRes
        public static final int about_edit = 2131689778;
        @IdRes
        public static final int about_img = 2131689779;
        @IdRes
        public static final int about_layout = 2131690030;
        @IdRes
        public static final int about_phone_layout = 2131689638;
        @IdRes
        public static final int abulk_layout = 2131690144;
        @IdRes
        public static final int action0 = 2131690310;
        @IdRes
        public static final int action_bar = 2131689622;
        /**
         * Entry 0 of the id block is 2131689472, which is 0x7F0F0000. Numbers are not in name
         * order: about_layout (2131690030) is far above action_bar_activity_content. Code must not
         * assume that neighbouring names have adjacent or increasing IDs.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131689472;
        @IdRes
        public static final int action_bar_container = 2131689621;
        @IdRes
        public static final int action_bar_root = 2131689617;
        @IdRes
        public static final int action_bar_spinner = 2131689473;
        @IdRes
        public static final int action_bar_subtitle = 2131689589;
        @IdRes
        public static final int action_bar_title = 2131689588;
        @IdRes
        public static final int action_container = 2131690307;
        @IdRes
        public static final int action_context_bar = 2131689623;
        @IdRes
        public static final int action_divider = 2131690314;
        @IdRes
        public static final int action_image = 2131690308;
        @IdRes
        public static final int action_menu_divider = 2131689474;
        @IdRes
        public static final int action_menu_presenter = 2131689475;
        @IdRes
        public static final int action_mode_bar = 2131689619;
        @IdRes
        public static final int action_mode_bar_stub = 2131689618;
        @IdRes
        public static final int action_mode_close_button = 2131689590;
        @IdRes
        public static final int action_text = 2131690309;
        @IdRes
        public static final int actionbarLayoutId = 2131690205;
        @IdRes
        public static final int actions = 2131690322;
        @IdRes
        public static final int activity_chooser_view_content = 2131689591;
        @IdRes
        public static final int add = 2131689529;
        @IdRes
        public static final int add_address_layout = 2131689800;
        @IdRes
        public static final int add_img = 2131690248;
        @IdRes
        public static final int add_txt = 2131690231;
        @IdRes
        public static final int address = 2131690061;
        @IdRes
        public static final int address_delete_img = 2131689650;
        @IdRes
        public static final int address_edit = 2131689649;
        @IdRes
        public static final int address_layout = 2131689796;
        @IdRes
        public static final int address_txt = 2131689795;
        @IdRes
        public static final int advice_layout = 2131690120;
        @IdRes
        public static final int alertTitle = 2131689610;
        @IdRes
        public static final int alipay_layout = 2131690112;
        @IdRes
        public static final int all = 2131689560;
        @IdRes
        public static final int always = 2131689564;
        @IdRes
        public static final int anim_img = 2131689972;
        @IdRes
        public static final int announcement_layout = 2131690151;
        @IdRes
        public static final int announcements_layout = 2131690116;
        @IdRes
        public static final int apply_btn = 2131690055;
        @IdRes
        public static final int apply_content = 2131690272;
        @IdRes
        public static final int apply_img = 2131690270;
        @IdRes
        public static final int apply_name = 2131690271;
        @IdRes
        public static final int apply_status = 2131690274;
        @IdRes
        public static final int apply_time = 2131690273;
        @IdRes
        public static final int appointment_ll = 2131689942;
        @IdRes
        public static final int appraisal_instructionstv = 2131689657;
        @IdRes
        public static final int area_delete_img = 2131689882;
        @IdRes
        public static final int area_edit = 2131689818;
        @IdRes
        public static final int area_txt = 2131690100;
        @IdRes
        public static final int arrow1 = 2131690010;
        @IdRes
        public static final int arrow2 = 2131690014;
        @IdRes
        public static final int arrow3 = 2131690017;
        @IdRes
        public static final int arrow4 = 2131690020;
        @IdRes
        public static final int arrow5 = 2131690032;
        @IdRes
        public static final int arrow6 = 2131690035;
        @IdRes
        public static final int arrow7 = 2131690022;
        @IdRes
        public static final int arrow8 = 2131690025;
        @IdRes
        public static final int arrow9 = 2131690028;
        @IdRes
        public static final int arrow_img = 2131690293;
        @IdRes
        public static final int ask_layout = 2131690163;
        @IdRes
        public static final int ask_title_txt = 2131690220;
        @IdRes
        public static final int auto = 2131689544;
        @IdRes
        public static final int auto_focus = 2131689476;
        @IdRes
        public static final int back_arrow_img = 2131689791;
        @IdRes
        public static final int banner = 2131689831;
        @IdRes
        public static final int bannerContainer = 2131689477;
        @IdRes
        public static final int bannerDefaultImage = 2131689478;
        @IdRes
        public static final int bannerTitle = 2131689479;
        @IdRes
        public static final int bannerViewPager = 2131689480;
        @IdRes
        public static final int bar_chart = 2131690052;
        @IdRes
        public static final int bar_chart1 = 2131689663;
        @IdRes
        public static final int bar_chart10 = 2131689672;
        @IdRes
        public static final int bar_chart11 = 2131689673;
        @IdRes
        public static final int bar_chart12 = 2131689674;
        @IdRes
        public static final int bar_chart13 = 2131689675;
        @IdRes
        public static final int bar_chart14 = 2131689676;
        @IdRes
        public static final int bar_chart15 = 2131689677;
        @IdRes
        public static final int bar_chart2 = 2131689664;
        @IdRes
        public static final int bar_chart3 = 2131689665;
        @IdRes
        public static final int bar_chart4 = 2131689666;
        @IdRes
        public static final int bar_chart5 = 2131689667;
        @IdRes
        public static final int bar_chart6 = 2131689668;
        @IdRes
        public static final int bar_chart7 = 2131689669;
        @IdRes
        public static final int bar_chart8 = 2131689670;
        @IdRes
        public static final int bar_chart9 = 2131689671;
        @IdRes
        public static final int bar_layout = 2131690150;
        @IdRes
        public static final int bar_set_img = 2131690071;
        @IdRes
        public static final int bar_set_txt = 2131690072;
        @IdRes
        public static final int base_layout = 2131689662;
        @IdRes
        public static final int beginning = 2131689562;
        @IdRes
        public static final int bg_img = 2131690132;
        @IdRes
        public static final int bg_img_layout = 2131690131;
        @IdRes
        public static final int bold = 2131689569;
        @IdRes
        public static final int both = 2131689571;
        @IdRes
        public static final int bottom = 2131689545;
        @IdRes
        public static final int bottom_layout = 2131689801;
        @IdRes
        public static final int bottom_sheet_layout = 2131690043;
        @IdRes
        public static final int btn1_txt = 2131689908;
        @IdRes
        public static final int btn2_txt = 2131689909;
        @IdRes
        public static final int btnCancel = 2131690196;
        @IdRes
        public static final int btnSubmit = 2131690198;
        @IdRes
        public static final int building_delete_img = 2131689961;
        @IdRes
        public static final int building_edit = 2131689960;
        @IdRes
        public static final int building_layout = 2131689959;
        @IdRes
        public static final int building_txt = 2131690023;
        @IdRes
        public static final int buttonPanel = 2131689598;
        @IdRes
        public static final int button_layout = 2131689683;
        @IdRes
        public static final int buy_layout = 2131689814;
        @IdRes
        public static final int camera = 2131690011;
        @IdRes
        public static final int cancel_1 = 2131689745;
        @IdRes
        public static final int cancel_action = 2131690311;
        @IdRes
        public static final int cancel_layout = 2131690098;
        @IdRes
        public static final int car_card_txt = 2131690223;
        @IdRes
        public static final int car_img = 2131690222;
        @IdRes
        public static final int car_layout = 2131690148;
        @IdRes
        public static final int car_no_txt = 2131690099;
        @IdRes
        public static final int card_layout = 2131690109;
        @IdRes
        public static final int card_no_txt = 2131690262;
        @IdRes
        public static final int cart_img = 2131690046;
        @IdRes
        public static final int cart_list = 2131690350;
        @IdRes
        public static final int cash_layout = 2131690110;
        @IdRes
        public static final int center = 2131689536;
        @IdRes
        public static final int center_crop = 2131689537;
        @IdRes
        public static final int center_horizontal = 2131689546;
        @IdRes
        public static final int center_inside = 2131689538;
        @IdRes
        public static final int center_vertical = 2131689547;
        @IdRes
        public static final int chart_layout = 2131690051;
        @IdRes
        public static final int check_img = 2131690219;
        @IdRes
        public static final int checkbox = 2131689613;
        @IdRes
        public static final int chronometer = 2131690318;
        @IdRes
        public static final int circleIndicator = 2131689481;
        @IdRes
        public static final int clear_img = 2131689918;
        @IdRes
        public static final int clear_layout = 2131689916;
        @IdRes
        public static final int clear_status_layout = 2131689746;
        @IdRes
        public static final int clear_txt = 2131689917;
        @IdRes
        public static final int clip_horizontal = 2131689556;
        @IdRes
        public static final int clip_vertical = 2131689557;
        @IdRes
        public static final int code_delete_img = 2131689858;
        @IdRes
        public static final int code_edit = 2131689856;
        @IdRes
        public static final int code_img = 2131689855;
        @IdRes
        public static final int code_line = 2131689859;
        @IdRes
        public static final int collapseActionView = 2131689565;
        @IdRes
        public static final int comment_2 = 2131689747;
        @IdRes
        public static final int comment_detail_ll = 2131689938;
        @IdRes
        public static final int comment_edit = 2131690105;
        @IdRes
        public static final int comment_img = 2131689936;
        @IdRes
        public static final int comment_layout = 2131689738;
        @IdRes
        public static final int comment_layout2 = 2131689941;
        @IdRes
        public static final int comment_num = 2131689937;
        @IdRes
        public static final int comment_txt = 2131689739;
        @IdRes
        public static final int community_activities_layout = 2131690184;
        @IdRes
        public static final int community_img = 2131690233;
        @IdRes
        public static final int community_layout = 2131690156;
        @IdRes
        public static final int company_delete_img = 2131689888;
        @IdRes
        public static final int company_edit = 2131689883;
        @IdRes
        public static final int company_img = 2131689987;
        @IdRes
        public static final int constant_head_img = 2131690242;
        @IdRes
        public static final int constant_img = 2131689690;
        @IdRes
        public static final int constant_layout = 2131689689;
        @IdRes
        public static final int constant_txt = 2131689691;
        @IdRes
        public static final int content_container = 2131690213;
        @IdRes
        public static final int content_delete_img = 2131689923;
        @IdRes
        public static final int content_edit = 2131689653;
        @IdRes
        public static final int content_img = 2131689978;
        @IdRes
        public static final int content_layout = 2131690221;
        @IdRes
        public static final int content_txt = 2131689735;
        @IdRes
        public static final int contentPanel = 2131689601;
        @IdRes
        public static final int count_desc_txt = 2131689810;
        @IdRes
        public static final int count_layout = 2131690229;
        @IdRes
        public static final int count_txt = 2131689817;
        @IdRes
        public static final int current_num = 2131689726;
        @IdRes
        public static final int cursor_layout = 2131689892;
        @IdRes
        public static final int custom = 2131689578;
        @IdRes
        public static final int customPanel = 2131689607;
        @IdRes
        public static final int customs_tv = 2131690130;
        @IdRes
        public static final int customs_tv1 = 2131690129;
        @IdRes
        public static final int cut_icon_img = 2131689756;
        @IdRes
        public static final int cut_icon_layout = 2131689755;
        @IdRes
        public static final int cut_icon_ok_txt = 2131689754;
        @IdRes
        public static final int cut_img_toolbar_layout = 2131689751;
        @IdRes
        public static final int cut_view = 2131689757;
        @IdRes
        public static final int day = 2131690334;
        @IdRes
        public static final int day_pv = 2131690078;
        @IdRes
        public static final int decode = 2131689482;
        @IdRes
        public static final int decode_failed = 2131689483;
        @IdRes
        public static final int decode_succeeded = 2131689484;
        @IdRes
        public static final int decor_content_parent = 2131689620;
        @IdRes
        public static final int default_activity_button = 2131689594;
        @IdRes
        public static final int delete_img = 2131689983;
        @IdRes
        public static final int delete_layout = 2131690218;
        @IdRes
        public static final int delete_txt = 2131690252;
        @IdRes
        public static final int deposit_delete_img = 2131689889;
        @IdRes
        public static final int deposit_edit = 2131689884;
        @IdRes
        public static final int desc_edit = 2131689820;
        @IdRes
        public static final int desc_txt = 2131689808;
        @IdRes
        public static final int design_bottom_sheet = 2131690086;
        @IdRes
        public static final int design_menu_item_action_area = 2131690093;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131690092;
        @IdRes
        public static final int design_menu_item_text = 2131690091;
        @IdRes
        public static final int design_navigation_view = 2131690090;
        @IdRes
        public static final int detail_txt = 2131689841;
        @IdRes
        public static final int details_txt = 2131689931;
        @IdRes
        public static final int disableHome = 2131689517;
        @IdRes
        public static final int disabled = 2131689572;
        @IdRes
        public static final int do_delete_img = 2131689981;
        @IdRes
        public static final int do_edit = 2131689980;
        @IdRes
        public static final int do_img = 2131689979;
        @IdRes
        public static final int door_delete_img = 2131689967;
        @IdRes
        public static final int door_edit = 2131689966;
        @IdRes
        public static final int door_layout = 2131689965;
        @IdRes
        public static final int door_txt = 2131690029;
        @IdRes
        public static final int edit = 2131689982;
        @IdRes
        public static final int edit1 = 2131689692;
        @IdRes
        public static final int edit2 = 2131689693;
        @IdRes
        public static final int edit3 = 2131689694;
        @IdRes
        public static final int edit4 = 2131689695;
        @IdRes
        public static final int edit5 = 2131689696;
        @IdRes
        public static final int edit6 = 2131689697;
        @IdRes
        public static final int edit7 = 2131689698;
        @IdRes
        public static final int edit_query = 2131689624;
        @IdRes
        public static final int edit_view = 2131690096;
        @IdRes
        public static final int empty_img = 2131689660;
        @IdRes
        public static final int empty_view = 2131690058;
        @IdRes
        public static final int encode_failed = 2131689485;
        @IdRes
        public static final int encode_succeeded = 2131689486;
        @IdRes
        public static final int end = 2131689548;
        @IdRes
        public static final int end_delete_img = 2131689720;
        @IdRes
        public static final int end_edit = 2131689719;
        @IdRes
        public static final int end_padder = 2131690328;
        @IdRes
        public static final int end_time_delete_img = 2131689718;
        @IdRes
        public static final int end_time_edit = 2131689717;
        @IdRes
        public static final int enterAlways = 2131689524;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131689525;
        @IdRes
        public static final int exitUntilCollapsed = 2131689526;
        @IdRes
        public static final int exit_layout = 2131690033;
        @IdRes
        public static final int expand_activities_button = 2131689592;
        @IdRes
        public static final int expanded_menu = 2131689612;
        @IdRes
        public static final int experience_comment_txt = 2131689933;
        @IdRes
        public static final int experience_content_txt = 2131689932;
        @IdRes
        public static final int express_layout = 2131690147;
        @IdRes
        public static final int express_name_edit = 2131689762;
        @IdRes
        public static final int express_name_img = 2131689763;
        @IdRes
        public static final int express_no_edit = 2131689759;
        @IdRes
        public static final int express_no_img = 2131689760;
        @IdRes
        public static final int express_no_txt = 2131690254;
        @IdRes
        public static final int express_phone_edit = 2131689765;
        @IdRes
        public static final int express_phone_img = 2131689766;
        @IdRes
        public static final int express_status_edit = 2131689768;
        @IdRes
        public static final int express_status_img = 2131689769;
        @IdRes
        public static final int express_take_time_edit = 2131689771;
        @IdRes
        public static final int express_take_time_img = 2131689772;
        @IdRes
        public static final int express_txt = 2131690253;
        @IdRes
        public static final int fab_expand_menu_button = 2131689487;
        @IdRes
        public static final int fab_label = 2131689488;
        @IdRes
        public static final int fee_txt = 2131690103;
        @IdRes
        public static final int feet_tv = 2131690215;
        @IdRes
        public static final int fifth_img = 2131689876;
        @IdRes
        public static final int fifth_txt = 2131689877;
        @IdRes
        public static final int fill = 2131689558;
        @IdRes
        public static final int fill_horizontal = 2131689559;
        @IdRes
        public static final int fill_vertical = 2131689549;
        @IdRes
        public static final int filpper = 2131690157;
        @IdRes
        public static final int first_img = 2131689864;
        @IdRes
        public static final int first_txt = 2131689865;
        @IdRes
        public static final int fit_center = 2131689539;
        @IdRes
        public static final int fit_end = 2131689540;
        @IdRes
        public static final int fit_start = 2131689541;
        @IdRes
        public static final int fit_xy = 2131689542;
        @IdRes
        public static final int fixed = 2131689583;
        @IdRes
        public static final int fl_inner = 2131690338;
        @IdRes
        public static final int flip = 2131689579;
        @IdRes
        public static final int fliper_ll = 2131690160;
        @IdRes
        public static final int flow_txt = 2131689842;
        @IdRes
        public static final int fourth_img = 2131689873;
        @IdRes
        public static final int fourth_txt = 2131689874;
        @IdRes
        public static final int fragment_layout = 2131689682;
        @IdRes
        public static final int frame_layout = 2131689893;
        @IdRes
        public static final int friend_share = 2131690125;
        @IdRes
        public static final int friends_share = 2131690126;
        @IdRes
        public static final int fullWebView = 2131690211;
        @IdRes
        public static final int galley_layout = 2131690097;
        @IdRes
        public static final int gif_view = 2131689793;
        @IdRes
        public static final int goods_count = 2131689901;
        @IdRes
        public static final int goods_desc_txt = 2131689899;
        @IdRes
        public static final int goods_img = 2131689816;
        @IdRes
        public static final int goods_integral_txt = 2131689845;
        /**
         * A field named id inside class id is legal Java, and callers write R2.id.id. Renaming
         * either the class or the field changes every such reference.
         */
        @IdRes
        public static final int id = 2131690250;
    }

    /**
     * These are IDs of integer resources, in type block 0x0D. For example, 2131558401 is
     * 0x7F0D0001. The field is not the duration, alpha or count its name suggests. Read the real
     * number with Resources.getInteger(id); using the field directly as a duration would give a
     * value of about two billion.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int animation_default_duration = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558407;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131558408;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131558409;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131558410;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131558411;
        /**
         * This one is entry 0 of the integer block (2131558400 = 0x7F0D0000), yet it sits after
         * entries 1 to 14. Entry numbers follow the resource table, not the order or spelling of
         * the field names. Moving or sorting fields must leave each number unchanged.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558400;
        @IntegerRes
        public static final int hide_password_duration = 2131558412;
        @IntegerRes
        public static final int show_password_duration = 2131558413;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558414;
    }
}
