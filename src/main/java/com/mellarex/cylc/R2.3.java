package com.mellarex.cylc;

import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

/**
 * Holds Android resource ids as compile-time constants. Every field is a static final int with a
 * literal value, so javac copies the number into each place that uses it. That is what lets these
 * ids appear in annotation arguments and switch case labels. It also means a changed value reaches
 * only code that is recompiled.
 */
public final class R2 {

    /**
     * Worked example: 2131296256 is 0x7F090000. In the standard Android id layout, the top byte
     * 0x7F is the application package, 0x09 is the resource type and the low 16 bits are the entry
     * index. All string ids in this class share the 0x7F09 prefix, so they fall between 2131296256
     * and 2131361791. The class name is lowercase to mirror the resource type. It does not clash
     * with java.lang.String, because Java names are case-sensitive.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;

        @StringRes
        public static final int abc_action_bar_home_description_format = 2131296257;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131296258;

        @StringRes
        public static final int abc_action_bar_up_description = 2131296259;

        @StringRes
        public static final int abc_action_menu_overflow_description = 2131296260;

        @StringRes
        public static final int abc_action_mode_done = 2131296261;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131296262;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131296263;

        @StringRes
        public static final int abc_capital_off = 2131296264;

        @StringRes
        public static final int abc_capital_on = 2131296265;

        /**
         * Fields are ordered by name, not by id. These jump to 2131296285, while the search and
         * picker entries listed below hold 2131296266 to 2131296284. Never derive one id from its
         * neighbour by adding one.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131296285;

        @StringRes
        public static final int abc_font_family_body_2_material = 2131296286;

        @StringRes
        public static final int abc_font_family_button_material = 2131296287;

        @StringRes
        public static final int abc_font_family_caption_material = 2131296288;

        @StringRes
        public static final int abc_font_family_display_1_material = 2131296289;

        @StringRes
        public static final int abc_font_family_display_2_material = 2131296290;

        @StringRes
        public static final int abc_font_family_display_3_material = 2131296291;

        @StringRes
        public static final int abc_font_family_display_4_material = 2131296292;

        @StringRes
        public static final int abc_font_family_headline_material = 2131296293;

        @StringRes
        public static final int abc_font_family_menu_material = 2131296294;

        @StringRes
        public static final int abc_font_family_subhead_material = 2131296295;

        @StringRes
        public static final int abc_font_family_title_material = 2131296296;

        @StringRes
        public static final int abc_search_hint = 2131296266;

        @StringRes
        public static final int abc_searchview_description_clear = 2131296267;

        @StringRes
        public static final int abc_searchview_description_query = 2131296268;

        @StringRes
        public static final int abc_searchview_description_search = 2131296269;

        @StringRes
        public static final int abc_searchview_description_submit = 2131296270;

        @StringRes
        public static final int abc_searchview_description_voice = 2131296271;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131296272;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131296273;

        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296274;

        @StringRes
        public static final int action_settings = 2131296297;

        @StringRes
        public static final int app_name = 2131296298;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131296299;

        @StringRes
        public static final int base_tab_1 = 2131296300;

        @StringRes
        public static final int base_tab_2 = 2131296301;

        @StringRes
        public static final int base_tab_3 = 2131296302;

        @StringRes
        public static final int base_tab_4 = 2131296303;

        @StringRes
        public static final int base_tab_5 = 2131296304;

        @StringRes
        public static final int bottom_sheet_behavior = 2131296305;

        @StringRes
        public static final int character_counter_pattern = 2131296306;

        @StringRes
        public static final int code_text = 2131296307;

        @StringRes
        public static final int dencode_qrcode = 2131296308;

        @StringRes
        public static final int encode_qrcode = 2131296309;

        @StringRes
        public static final int group_buy_detail_count_desc = 2131296310;

        @StringRes
        public static final int group_buy_detail_second_no_wechat = 2131296311;

        @StringRes
        public static final int group_buy_detail_second_title = 2131296312;

        @StringRes
        public static final int group_buy_detail_second_version = 2131296313;

        @StringRes
        public static final int group_buy_detail_second_wechat = 2131296314;

        @StringRes
        public static final int group_buy_detail_second_zfb = 2131296315;

        @StringRes
        public static final int group_buy_detail_sell_count = 2131296316;

        @StringRes
        public static final int group_buy_detail_title = 2131296317;

        @StringRes
        public static final int group_buy_person_count = 2131296318;

        @StringRes
        public static final int group_buy_price = 2131296319;

        @StringRes
        public static final int group_buy_time = 2131296320;

        @StringRes
        public static final int group_buy_title = 2131296321;

        @StringRes
        public static final int loading_dialog_info = 2131296322;

        @StringRes
        public static final int net_error = 2131296323;

        @StringRes
        public static final int no_permission = 2131296324;

        @StringRes
        public static final int not_validate = 2131296325;

        @StringRes
        public static final int password_toggle_content_description = 2131296326;

        @StringRes
        public static final int path_password_eye = 2131296327;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131296328;

        @StringRes
        public static final int path_password_eye_mask_visible = 2131296329;

        @StringRes
        public static final int path_password_strike_through = 2131296330;

        /**
         * The picker ids (2131296277 to 2131296284) sit between the abc_ entries, not after them,
         * though they are listed much later.
         */
        @StringRes
        public static final int pickerview_cancel = 2131296277;

        @StringRes
        public static final int pickerview_day = 2131296278;

        @StringRes
        public static final int pickerview_hours = 2131296279;

        @StringRes
        public static final int pickerview_minutes = 2131296280;

        @StringRes
        public static final int pickerview_month = 2131296281;

        @StringRes
        public static final int pickerview_seconds = 2131296282;

        @StringRes
        public static final int pickerview_submit = 2131296283;

        @StringRes
        public static final int pickerview_year = 2131296284;

        @StringRes
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296331;

        @StringRes
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296332;

        @StringRes
        public static final int pull_to_refresh_from_bottom_release_label = 2131296333;

        @StringRes
        public static final int pull_to_refresh_pull_label = 2131296334;

        @StringRes
        public static final int pull_to_refresh_refreshing_label = 2131296335;

        @StringRes
        public static final int pull_to_refresh_release_label = 2131296336;

        @StringRes
        public static final int qrcodetext = 2131296337;

        /**
         * This entry and the next (2131296275, 2131296276) close the first abc_ block. The app's
         * own strings start at 2131296297, after the font family entries.
         */
        @StringRes
        public static final int search_menu_title = 2131296275;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;

        @StringRes
        public static final int token_error = 2131296338;

        @StringRes
        public static final int welcome_in = 2131296339;
    }

    /**
     * Style ids share the 0x7F0B prefix. For example, 2131427376 is 0x7F0B0000 plus 48, so it is
     * entry 48 of that type. No two fields within one nested class share a value. Keep it that
     * way, because ids used as switch case labels in the same switch must be distinct or the code
     * does not compile.
     */
    public static final class style {
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time = 2131427376;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title = 2131427377;

        @StyleRes
        public static final int TextAppearance_TabPageIndicator = 2131427598;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427599;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427600;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427601;

        @StyleRes
        public static final int ThemeOverlay_AppCompat = 2131427623;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131427624;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 2131427625;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131427626;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 2131427627;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131427628;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 2131427629;

        @StyleRes
        public static final int Theme_AppCompat = 2131427602;

        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 2131427603;

        /**
         * The DayNight themes (2131427333 to 2131427339) are far below the other Theme_AppCompat
         * ids near 2131427602, so alphabetical order says nothing about numeric order.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 2131427333;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131427334;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 2131427335;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131427338;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131427336;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131427337;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131427339;

        @StyleRes
        public static final int Theme_AppCompat_Dialog = 2131427604;

        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 2131427607;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 2131427605;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131427606;

        @StyleRes
        public static final int Theme_AppCompat_Light = 2131427608;

        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131427609;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 2131427610;

        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131427613;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131427611;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131427612;

        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 2131427614;

        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 2131427615;

        @StyleRes
        public static final int Theme_Design = 2131427616;

        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 2131427617;

        @StyleRes
        public static final int Theme_Design_Light = 2131427618;

        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 2131427619;

        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 2131427620;

        @StyleRes
        public static final int Theme_Design_NoActionBar = 2131427621;

        @StyleRes
        public static final int Theme_PageIndicatorDefaults = 2131427622;

        @StyleRes
        public static final int Widget = 2131427630;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 2131427631;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 2131427632;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131427633;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 2131427634;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 2131427635;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 2131427636;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427637;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131427638;

        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 2131427639;

        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 2131427640;

        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131427641;

        @StyleRes
        public static final int Widget_AppCompat_Button = 2131427642;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 2131427648;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131427649;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 2131427643;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131427644;

        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131427645;

        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 2131427646;

        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 2131427647;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131427650;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131427651;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131427652;

        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131427653;

        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427654;

        @StyleRes
        public static final int Widget_AppCompat_EditText = 2131427655;

        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 2131427656;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 2131427657;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427658;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427659;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427660;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427661;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427662;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427663;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427664;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427665;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 2131427666;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427667;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427668;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427669;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427670;

        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427671;

        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427672;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427673;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427674;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 2131427675;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131427676;

        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 2131427677;

        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427678;

        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 2131427679;

        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 2131427680;

        @StyleRes
        public static final int Widget_AppCompat_ListView = 2131427681;

        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 2131427682;

        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 2131427683;

        /**
         * These two and Widget_Design_AppBarLayout hold 2131427473 to 2131427475, well below the
         * neighbouring Widget_AppCompat entries around 2131427684.
         */
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionContainer = 2131427473;

        @StyleRes
        public static final int Widget_AppCompat_NotificationActionText = 2131427474;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 2131427684;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131427685;

        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 2131427686;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 2131427687;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427688;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 2131427689;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131427690;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 2131427691;

        @StyleRes
        public static final int Widget_AppCompat_SearchView = 2131427692;

        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131427693;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 2131427694;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131427695;

        @StyleRes
        public static final int Widget_AppCompat_Spinner = 2131427696;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 2131427697;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427698;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 2131427699;

        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131427700;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 2131427701;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131427702;

        @StyleRes
        public static final int Widget_Design_AppBarLayout = 2131427475;

        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 2131427703;

        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 2131427704;

        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 2131427705;

        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 2131427706;

        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 2131427707;

        @StyleRes
        public static final int Widget_Design_NavigationView = 2131427708;

        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131427709;

        @StyleRes
        public static final int Widget_Design_Snackbar = 2131427710;

        /**
         * At 2131427329 (0x7F0B0001), this is the lowest style id in the class, although it is
         * listed near the end.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 2131427329;

        @StyleRes
        public static final int Widget_Design_TextInputLayout = 2131427711;

        @StyleRes
        public static final int Widget_IconPageIndicator = 2131427712;

        @StyleRes
        public static final int Widget_TabPageIndicator = 2131427713;

        /**
         * The app's own dialog and picker styles run from 2131427714 to 2131427722 and follow the
         * library styles numerically as well as by name.
         */
        @StyleRes
        public static final int custom_dialog = 2131427714;

        @StyleRes
        public static final int custom_dialog2 = 2131427715;

        @StyleRes
        public static final int dialog_bottom = 2131427716;

        @StyleRes
        public static final int dialog_common = 2131427717;

        @StyleRes
        public static final int dialog_common2 = 2131427718;

        @StyleRes
        public static final int picDialogStyle = 2131427719;

        @StyleRes
        public static final int pickerview_dialogAnim = 2131427720;

        @StyleRes
        public static final int shareDialogStyle = 2131427721;

        @StyleRes
        public static final int time_dialog = 2131427722;
    }

}
