package com.mellarex.cylc;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds Android resource IDs as plain int constants, grouped by resource type in nested classes.
 * Each value is an ID, not the resource itself. It must equal the ID of the same name in the
 * package's compiled resource table; a stale value resolves to a different resource of that type
 * or throws Resources.NotFoundException. Every field is a static final int set from a literal, so
 * it is a compile-time constant. Callers inline the number, so it can be used in switch case
 * labels and annotation arguments, and a changed value only reaches code compiled afterwards.
 */
public final class R2 {

    public static final class attr {

        /**
         * IDs follow the 0xPPTTEEEE layout: package byte, type byte, entry index. 2130772042 is
         * 0x7F01004A: package 0x7F, type 0x01, entry 0x4A (74). The next field, 2130772043, is
         * entry 0x4B.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772042;

        @AttrRes
        public static final int actionBarItemBackground = 2130772043;

    }

    /**
     * Boolean resource IDs, all under type byte 0x0C. The int is only the ID; the boolean itself
     * comes from Resources.getBoolean and can differ per configuration qualifier.
     */
    public static final class bool {

        /**
         * 2131492864 is 0x7F0C0000, entry 0 of this type.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492866;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492867;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492868;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492869;

        /**
         * Fields are sorted by name, not by ID. This one is 0x7F0C0001, numerically between the
         * first two fields above. Nothing may rely on declaration order matching numeric order,
         * and IDs are not contiguous by name.
         */
        @BoolRes
        public static final int bottomsheet_is_tablet = 2131492865;

        @BoolRes
        public static final int default_circle_indicator_centered = 2131492870;

        @BoolRes
        public static final int default_circle_indicator_snap = 2131492871;

        @BoolRes
        public static final int default_line_indicator_centered = 2131492872;

        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131492873;

        @BoolRes
        public static final int default_underline_indicator_fades = 2131492874;

    }

    public static final class color {

        /**
         * 2131624083 is 0x7F0E0093 (entry 147). The group runs up to 0x7F0E00AD, vpi__light_theme
         * (2131624109), with this upper block interleaved by name with the lower block that starts
         * at 0x7F0E0000.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131624083;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131624084;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131624085;

        @ColorRes
        public static final int abc_btn_colored_text_material = 2131624086;

        @ColorRes
        public static final int abc_color_highlight_material = 2131624087;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131624088;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131624089;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131623937;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131624090;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131624091;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131624092;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131624093;

        @ColorRes
        public static final int abc_search_url_text = 2131624094;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131623938;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131623939;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131623940;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131624095;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131624096;

        @ColorRes
        public static final int abc_tint_btn_checkable = 2131624097;

        @ColorRes
        public static final int abc_tint_default = 2131624098;

        @ColorRes
        public static final int abc_tint_edittext = 2131624099;

        @ColorRes
        public static final int abc_tint_seek_thumb = 2131624100;

        @ColorRes
        public static final int abc_tint_spinner = 2131624101;

        @ColorRes
        public static final int abc_tint_switch_thumb = 2131624102;

        @ColorRes
        public static final int abc_tint_switch_track = 2131624103;

        @ColorRes
        public static final int accent_material_dark = 2131623941;

        @ColorRes
        public static final int accent_material_light = 2131623942;

        @ColorRes
        public static final int background_floating_material_dark = 2131623943;

        @ColorRes
        public static final int background_floating_material_light = 2131623944;

        @ColorRes
        public static final int background_material_dark = 2131623945;

        @ColorRes
        public static final int background_material_light = 2131623946;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131623947;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131623948;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131623949;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131623950;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131623951;

        @ColorRes
        public static final int bright_foreground_material_light = 2131623952;

        @ColorRes
        public static final int button_material_dark = 2131623953;

        @ColorRes
        public static final int button_material_light = 2131623954;

        @ColorRes
        public static final int circle = 2131623955;

        @ColorRes
        public static final int colorAccent = 2131623956;

        @ColorRes
        public static final int colorPrimary = 2131623957;

        @ColorRes
        public static final int colorPrimaryDark = 2131623958;

        @ColorRes
        public static final int color_activity_background = 2131623959;

        @ColorRes
        public static final int color_black = 2131623960;

        @ColorRes
        public static final int color_blue = 2131623961;

        @ColorRes
        public static final int color_bottom_tab_grey = 2131623962;

        @ColorRes
        public static final int color_bottom_tab_select = 2131623963;

        @ColorRes
        public static final int color_btn_normal = 2131623964;

        @ColorRes
        public static final int color_btn_normal_click = 2131623965;

        @ColorRes
        public static final int color_btn_unable = 2131623966;

        @ColorRes
        public static final int color_green = 2131623967;

        @ColorRes
        public static final int color_icon_text = 2131623968;

        @ColorRes
        public static final int color_line = 2131623969;

        @ColorRes
        public static final int color_mainstatus = 2131623970;

        @ColorRes
        public static final int color_orange = 2131623971;

        @ColorRes
        public static final int color_pull_to_refresh_tip = 2131623972;

        @ColorRes
        public static final int color_random1 = 2131623973;

        @ColorRes
        public static final int color_random2 = 2131623974;

        @ColorRes
        public static final int color_random3 = 2131623975;

        @ColorRes
        public static final int color_random4 = 2131623976;

        @ColorRes
        public static final int color_random5 = 2131623977;

        @ColorRes
        public static final int color_random6 = 2131623978;

        @ColorRes
        public static final int color_random7 = 2131623979;

        @ColorRes
        public static final int color_random8 = 2131623980;

        @ColorRes
        public static final int color_red = 2131623981;

        @ColorRes
        public static final int color_theme = 2131623982;

        @ColorRes
        public static final int color_txt_1 = 2131623983;

        @ColorRes
        public static final int color_txt_2 = 2131623984;

        @ColorRes
        public static final int color_txt_3 = 2131623985;

        @ColorRes
        public static final int color_txt_4 = 2131623986;

        @ColorRes
        public static final int color_white = 2131623987;

        @ColorRes
        public static final int color_yellow = 2131623988;

        @ColorRes
        public static final int corner_color = 2131623989;

        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131623990;

        @ColorRes
        public static final int default_circle_indicator_page_color = 2131623991;

        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131623992;

        @ColorRes
        public static final int default_line_indicator_selected_color = 2131623993;

        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131623994;

        @ColorRes
        public static final int default_title_indicator_footer_color = 2131623995;

        @ColorRes
        public static final int default_title_indicator_selected_color = 2131623996;

        @ColorRes
        public static final int default_title_indicator_text_color = 2131623997;

        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131623998;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131623999;

        @ColorRes
        public static final int design_error = 2131624104;

        @ColorRes
        public static final int design_fab_shadow_end_color = 2131624000;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131624001;

        @ColorRes
        public static final int design_fab_shadow_start_color = 2131624002;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131624003;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131624004;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131624005;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131624006;

        @ColorRes
        public static final int design_snackbar_background_color = 2131624007;

        @ColorRes
        public static final int design_textinput_error_color_dark = 2131624008;

        @ColorRes
        public static final int design_textinput_error_color_light = 2131624009;

        @ColorRes
        public static final int design_tint_password_toggle = 2131624105;

        @ColorRes
        public static final int dialog_bg = 2131624010;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131624011;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131624012;

        @ColorRes
        public static final int dim_foreground_material_dark = 2131624013;

        @ColorRes
        public static final int dim_foreground_material_light = 2131624014;

        @ColorRes
        public static final int divider_gray = 2131624015;

        @ColorRes
        public static final int foreground_material_dark = 2131624016;

        @ColorRes
        public static final int foreground_material_light = 2131624017;

        @ColorRes
        public static final int highlighted_text_material_dark = 2131624018;

        @ColorRes
        public static final int highlighted_text_material_light = 2131624019;

        @ColorRes
        public static final int laser_color = 2131624020;

        @ColorRes
        public static final int loading_dialog_bg = 2131624021;

        @ColorRes
        public static final int login_edit = 2131624022;

        @ColorRes
        public static final int login_edit_checked = 2131624023;

        @ColorRes
        public static final int material_blue_grey_800 = 2131624024;

        @ColorRes
        public static final int material_blue_grey_900 = 2131624025;

        @ColorRes
        public static final int material_blue_grey_950 = 2131624026;

        @ColorRes
        public static final int material_deep_teal_200 = 2131624027;

        @ColorRes
        public static final int material_deep_teal_500 = 2131624028;

        @ColorRes
        public static final int material_grey_100 = 2131624029;

        @ColorRes
        public static final int material_grey_300 = 2131624030;

        @ColorRes
        public static final int material_grey_50 = 2131624031;

        @ColorRes
        public static final int material_grey_600 = 2131624032;

        @ColorRes
        public static final int material_grey_800 = 2131624033;

        @ColorRes
        public static final int material_grey_850 = 2131624034;

        @ColorRes
        public static final int material_grey_900 = 2131624035;

        /**
         * 2131623936 is 0x7F0E0000, the lowest color ID, though name order places it near the end
         * of the group.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131623936;

        @ColorRes
        public static final int notification_icon_bg_color = 2131624036;

        @ColorRes
        public static final int notification_material_background_media_default_color = 2131624037;

        @ColorRes
        public static final int orage = 2131624038;

        @ColorRes
        public static final int pickerview_bgColor_default = 2131624039;

        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131624040;

        @ColorRes
        public static final int pickerview_bg_topbar = 2131624041;

        @ColorRes
        public static final int pickerview_timebtn_nor = 2131624042;

        @ColorRes
        public static final int pickerview_timebtn_pre = 2131624043;

        @ColorRes
        public static final int pickerview_topbar_title = 2131624044;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131624045;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131624046;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131624047;

        @ColorRes
        public static final int primary_dark_material_dark = 2131624048;

        @ColorRes
        public static final int primary_dark_material_light = 2131624049;

        @ColorRes
        public static final int primary_material_dark = 2131624050;

        @ColorRes
        public static final int primary_material_light = 2131624051;

        @ColorRes
        public static final int primary_text_default_material_dark = 2131624052;

        @ColorRes
        public static final int primary_text_default_material_light = 2131624053;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131624054;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2131624055;

        @ColorRes
        public static final int rect = 2131624056;

        @ColorRes
        public static final int result_point_color = 2131624057;

        @ColorRes
        public static final int result_view = 2131624058;

        @ColorRes
        public static final int ripple_material_dark = 2131624059;

        @ColorRes
        public static final int ripple_material_light = 2131624060;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2131624061;

        @ColorRes
        public static final int secondary_text_default_material_light = 2131624062;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131624063;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131624064;

        @ColorRes
        public static final int shadow = 2131624065;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131624066;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131624067;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131624106;

        @ColorRes
        public static final int switch_thumb_material_light = 2131624107;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131624068;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131624069;

        @ColorRes
        public static final int text_gray = 2131624070;

        @ColorRes
        public static final int triangle = 2131624071;

        @ColorRes
        public static final int view_bg = 2131624072;

        @ColorRes
        public static final int viewfinder_frame = 2131624073;

        @ColorRes
        public static final int viewfinder_mask = 2131624074;

        @ColorRes
        public static final int vpi__background_holo_dark = 2131624075;

        @ColorRes
        public static final int vpi__background_holo_light = 2131624076;

        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131624077;

        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131624078;

        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131624079;

        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131624080;

        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131624081;

        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131624082;

        @ColorRes
        public static final int vpi__dark_theme = 2131624108;

        @ColorRes
        public static final int vpi__light_theme = 2131624109;

    }

    /**
     * Dimension resource IDs, all under type byte 0x0A. The number in a name such as
     * text_size_14px is part of the name only; the field holds an ID. The actual size comes from
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, and may differ per
     * configuration.
     */
    public static final class dimen {

        /**
         * 2131362047 is 0x7F0A00FF (entry 255); the fields that follow mostly count up from there,
         * e.g. mar_pad_len_960px is 0x7F0A0100.
         */
        @DimenRes
        public static final int mar_pad_len_92px = 2131362047;

        @DimenRes
        public static final int mar_pad_len_960px = 2131362048;

        @DimenRes
        public static final int mar_pad_len_96px = 2131362049;

        @DimenRes
        public static final int mar_pad_len_9px = 2131362050;

        @DimenRes
        public static final int notification_action_icon_size = 2131362051;

        @DimenRes
        public static final int notification_action_text_size = 2131362052;

        @DimenRes
        public static final int notification_big_circle_margin = 2131362053;

        /**
         * This group mixes two ID ranges: 2131361819 is 0x7F0A001B, far below the 0x7F0A00FF run
         * around it.
         */
        @DimenRes
        public static final int notification_content_margin_start = 2131361819;

        @DimenRes
        public static final int notification_large_icon_height = 2131362054;

        @DimenRes
        public static final int notification_large_icon_width = 2131362055;

        @DimenRes
        public static final int notification_main_column_padding_top = 2131361820;

        @DimenRes
        public static final int notification_media_narrow_margin = 2131361821;

        @DimenRes
        public static final int notification_right_icon_size = 2131362056;

        @DimenRes
        public static final int notification_right_side_padding_top = 2131361817;

        @DimenRes
        public static final int notification_small_icon_background_padding = 2131362057;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131362058;

        @DimenRes
        public static final int notification_subtext_size = 2131362059;

        @DimenRes
        public static final int notification_top_pad = 2131362060;

        @DimenRes
        public static final int notification_top_pad_large_text = 2131362061;

        @DimenRes
        public static final int pickerview_textsize = 2131362062;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131362063;

        @DimenRes
        public static final int pickerview_topbar_height = 2131362064;

        @DimenRes
        public static final int pickerview_topbar_padding = 2131362065;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131362066;

        /**
         * Order is lexical by name, so text_size_120px sits between 11px and 12px, and
         * text_size_1px follows 19px. Look a size up by name, not by position.
         */
        @DimenRes
        public static final int text_size_10px = 2131362067;

        @DimenRes
        public static final int text_size_11px = 2131362068;

        @DimenRes
        public static final int text_size_120px = 2131362069;

        @DimenRes
        public static final int text_size_12px = 2131362070;

        @DimenRes
        public static final int text_size_13px = 2131362071;

        @DimenRes
        public static final int text_size_14px = 2131362072;

        @DimenRes
        public static final int text_size_15px = 2131362073;

        @DimenRes
        public static final int text_size_16px = 2131362074;

        @DimenRes
        public static final int text_size_17px = 2131362075;

        @DimenRes
        public static final int text_size_18px = 2131362076;

        @DimenRes
        public static final int text_size_19px = 2131362077;

        @DimenRes
        public static final int text_size_1px = 2131362078;

        @DimenRes
        public static final int text_size_20px = 2131362079;

        @DimenRes
        public static final int text_size_21px = 2131362080;

        @DimenRes
        public static final int text_size_22px = 2131362081;

        @DimenRes
        public static final int text_size_23px = 2131362082;

        @DimenRes
        public static final int text_size_24px = 2131362083;

        @DimenRes
        public static final int text_size_25px = 2131362084;

        /**
         * 2131361827 is 0x7F0A0023 (entry 35), out of step with text_size_25px at 0x7F0A0124 and
         * text_size_27px at 0x7F0A0125 on either side.
         */
        @DimenRes
        public static final int text_size_26px = 2131361827;

        @DimenRes
        public static final int text_size_27px = 2131362085;

        @DimenRes
        public static final int text_size_28px = 2131362086;

        @DimenRes
        public static final int text_size_29px = 2131362087;

        @DimenRes
        public static final int text_size_2px = 2131362088;

        @DimenRes
        public static final int text_size_30px = 2131362089;

        @DimenRes
        public static final int text_size_31px = 2131362090;

        @DimenRes
        public static final int text_size_32px = 2131362091;

        @DimenRes
        public static final int text_size_33px = 2131362092;

        @DimenRes
        public static final int text_size_34px = 2131362093;

        @DimenRes
        public static final int text_size_35px = 2131362094;

        @DimenRes
        public static final int text_size_36px = 2131362095;

        @DimenRes
        public static final int text_size_37px = 2131362096;

        @DimenRes
        public static final int text_size_38px = 2131362097;

        @DimenRes
        public static final int text_size_39px = 2131362098;

        @DimenRes
        public static final int text_size_3px = 2131362099;

        @DimenRes
        public static final int text_size_40px = 2131362100;

        @DimenRes
        public static final int text_size_42px = 2131362101;

        @DimenRes
        public static final int text_size_44px = 2131362102;

        @DimenRes
        public static final int text_size_46px = 2131362103;

        @DimenRes
        public static final int text_size_4px = 2131362104;

        @DimenRes
        public static final int text_size_50px = 2131362105;

        @DimenRes
        public static final int text_size_5px = 2131362106;

        @DimenRes
        public static final int text_size_60px = 2131362107;

        @DimenRes
        public static final int text_size_6px = 2131362108;

        @DimenRes
        public static final int text_size_7px = 2131362109;

        @DimenRes
        public static final int text_size_80px = 2131362110;

        @DimenRes
        public static final int text_size_8px = 2131362111;

        @DimenRes
        public static final int text_size_9px = 2131362112;

    }

}
