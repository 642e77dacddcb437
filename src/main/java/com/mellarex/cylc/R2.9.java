package com.mellarex.cylc;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as compile-time constants. Each field is static final int with a literal
 * value, so javac copies the number into every class that reads it, and a changed value only
 * reaches callers once they are recompiled as well. Being constant expressions, these fields can
 * also appear where Java requires constants, such as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Animation resource ids. The values run without gaps from 2131034112 for abc_fade_in to
     * 2131034158 for slide_out_to_top, one per name in alphabetical order, 47 in all. Each value
     * equals the first plus the constant's position, e.g. activity_finish_in is the eleventh
     * entry, so it is 2131034112 + 10 = 2131034122.
     */
    public static final class anim {

        @AnimRes
        public static final int abc_fade_in = 2131034112;
        @AnimRes
        public static final int abc_fade_out = 2131034113;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2131034114;
        @AnimRes
        public static final int abc_popup_enter = 2131034115;
        @AnimRes
        public static final int abc_popup_exit = 2131034116;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2131034117;
        @AnimRes
        public static final int abc_slide_in_bottom = 2131034118;
        @AnimRes
        public static final int abc_slide_in_top = 2131034119;
        @AnimRes
        public static final int abc_slide_out_bottom = 2131034120;
        @AnimRes
        public static final int abc_slide_out_top = 2131034121;
        @AnimRes
        public static final int activity_finish_in = 2131034122;
        @AnimRes
        public static final int activity_finish_out = 2131034123;
        @AnimRes
        public static final int activity_start_in = 2131034124;
        @AnimRes
        public static final int activity_start_out = 2131034125;
        @AnimRes
        public static final int anim_come_in = 2131034126;
        @AnimRes
        public static final int anim_get_out = 2131034127;
        @AnimRes
        public static final int common_list_view_anim = 2131034128;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2131034129;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2131034130;
        @AnimRes
        public static final int design_fab_in = 2131034131;
        @AnimRes
        public static final int design_fab_out = 2131034132;
        @AnimRes
        public static final int design_snackbar_in = 2131034133;
        @AnimRes
        public static final int design_snackbar_out = 2131034134;
        @AnimRes
        public static final int dialog_cancel = 2131034135;
        @AnimRes
        public static final int dialog_common_in = 2131034136;
        @AnimRes
        public static final int dialog_common_in2 = 2131034137;
        @AnimRes
        public static final int dialog_common_out = 2131034138;
        @AnimRes
        public static final int dialog_common_out2 = 2131034139;
        @AnimRes
        public static final int dialog_in_from_bottom = 2131034140;
        @AnimRes
        public static final int dialog_out_to_bottom = 2131034141;
        @AnimRes
        public static final int dialog_show = 2131034142;
        @AnimRes
        public static final int dialog_smart_cancel = 2131034143;
        @AnimRes
        public static final int dialog_smart_show = 2131034144;
        @AnimRes
        public static final int goods_left_anim = 2131034145;
        @AnimRes
        public static final int goods_right_anim = 2131034146;
        @AnimRes
        public static final int main_tab_anim_1 = 2131034147;
        @AnimRes
        public static final int main_tab_anim_2 = 2131034148;
        @AnimRes
        public static final int main_tab_anim_3 = 2131034149;
        @AnimRes
        public static final int main_tab_anim_4 = 2131034150;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 2131034151;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 2131034152;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 2131034153;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 2131034154;
        @AnimRes
        public static final int slide_in_from_bottom = 2131034155;
        @AnimRes
        public static final int slide_in_from_top = 2131034156;
        @AnimRes
        public static final int slide_out_to_bottom = 2131034157;
        @AnimRes
        public static final int slide_out_to_top = 2131034158;
    }

    /**
     * Attribute ids. Unlike anim, these values do not follow name order: pstsTabTextFontFamily is
     * 2130772245 while pstsTabTextSize is 2130772239, so a value cannot be worked out from a
     * neighbour's. All of them lie between 2130771972 (selectedColor) and 2130772417 (width),
     * below the lowest anim value, so none coincides with an animation id here.
     */
    public static final class attr {

        @AttrRes
        public static final int pstsTabTextFontFamily = 2130772245;
        @AttrRes
        public static final int pstsTabTextSize = 2130772239;
        @AttrRes
        public static final int pstsTabTextStyle = 2130772242;
        @AttrRes
        public static final int pstsUnderlineColor = 2130772229;
        @AttrRes
        public static final int pstsUnderlineHeight = 2130772230;
        /**
         * The psts and pstss prefixes name different attributes. pstsTabTextSize is 2130772239 but
         * pstssTabTextSize is 2130772254, so using the wrong prefix still compiles but refers to
         * another attribute.
         */
        @AttrRes
        public static final int pstssPaddingMiddle = 2130772248;
        @AttrRes
        public static final int pstssScrollOffset = 2130772246;
        @AttrRes
        public static final int pstssShouldExpand = 2130772247;
        @AttrRes
        public static final int pstssTabBackground = 2130772250;
        @AttrRes
        public static final int pstssTabIndicatorLeft = 2130772251;
        @AttrRes
        public static final int pstssTabIndicatorMiddle = 2130772253;
        @AttrRes
        public static final int pstssTabIndicatorRight = 2130772252;
        @AttrRes
        public static final int pstssTabPaddingLeftRight = 2130772249;
        @AttrRes
        public static final int pstssTabTextAllCaps = 2130772257;
        @AttrRes
        public static final int pstssTabTextAlpha = 2130772258;
        @AttrRes
        public static final int pstssTabTextColor = 2130772255;
        @AttrRes
        public static final int pstssTabTextFontFamily = 2130772259;
        @AttrRes
        public static final int pstssTabTextSize = 2130772254;
        @AttrRes
        public static final int pstssTabTextStyle = 2130772256;
        @AttrRes
        public static final int ptrAdapterViewBackground = 2130772278;
        @AttrRes
        public static final int ptrAnimationStyle = 2130772274;
        @AttrRes
        public static final int ptrDrawable = 2130772268;
        @AttrRes
        public static final int ptrDrawableBottom = 2130772280;
        @AttrRes
        public static final int ptrDrawableEnd = 2130772270;
        @AttrRes
        public static final int ptrDrawableStart = 2130772269;
        @AttrRes
        public static final int ptrDrawableTop = 2130772279;
        @AttrRes
        public static final int ptrHeaderBackground = 2130772263;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 2130772265;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 2130772272;
        @AttrRes
        public static final int ptrHeaderTextColor = 2130772264;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 2130772276;
        @AttrRes
        public static final int ptrMode = 2130772266;
        @AttrRes
        public static final int ptrOverScroll = 2130772271;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 2130772262;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 2130772277;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772275;
        @AttrRes
        public static final int ptrShowIndicator = 2130772267;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 2130772273;
        @AttrRes
        public static final int queryBackground = 2130772302;
        @AttrRes
        public static final int queryHint = 2130772293;
        @AttrRes
        public static final int radioButtonStyle = 2130772126;
        @AttrRes
        public static final int radius = 2130772155;
        @AttrRes
        public static final int ratingBarStyle = 2130772127;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772128;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772129;
        @AttrRes
        public static final int result_color = 2130772406;
        @AttrRes
        public static final int result_point_color = 2130772405;
        @AttrRes
        public static final int reverseLayout = 2130772285;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 2130772307;
        @AttrRes
        public static final int rippleColor = 2130772198;
        @AttrRes
        public static final int roundHeight = 2130772288;
        @AttrRes
        public static final int roundWidth = 2130772287;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772169;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772168;
        @AttrRes
        public static final int scroll_time = 2130772135;
        @AttrRes
        public static final int searchHintIcon = 2130772298;
        @AttrRes
        public static final int searchIcon = 2130772297;
        @AttrRes
        public static final int searchViewStyle = 2130772088;
        @AttrRes
        public static final int seekBarStyle = 2130772130;
        @AttrRes
        public static final int selectableItemBackground = 2130772072;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772073;
        @AttrRes
        public static final int selectedBold = 2130772361;
        @AttrRes
        public static final int selectedColor = 2130771972;
        @AttrRes
        public static final int showAsAction = 2130772215;
        @AttrRes
        public static final int showDividers = 2130772210;
        @AttrRes
        public static final int showText = 2130772322;
        @AttrRes
        public static final int showTitle = 2130772010;
        @AttrRes
        public static final int show_mode = 2130772310;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772008;
        @AttrRes
        public static final int snap = 2130772156;
        @AttrRes
        public static final int spanCount = 2130772284;
        @AttrRes
        public static final int spinBars = 2130772191;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772067;
        @AttrRes
        public static final int spinnerStyle = 2130772131;
        @AttrRes
        public static final int splitTrack = 2130772321;
        @AttrRes
        public static final int srcCompat = 2130772016;
        @AttrRes
        public static final int stackFromEnd = 2130772286;
        @AttrRes
        public static final int state_above_anchor = 2130772261;
        @AttrRes
        public static final int state_collapsed = 2130772012;
        @AttrRes
        public static final int state_collapsible = 2130772013;
        @AttrRes
        public static final int statusBarBackground = 2130772179;
        @AttrRes
        public static final int statusBarScrim = 2130772166;
        @AttrRes
        public static final int strokeColor = 2130772157;
        @AttrRes
        public static final int strokeWidth = 2130771973;
        @AttrRes
        public static final int subMenuArrow = 2130772220;
        @AttrRes
        public static final int submitBackground = 2130772303;
        @AttrRes
        public static final int subtitle = 2130771978;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772365;
        @AttrRes
        public static final int subtitleTextColor = 2130772380;
        @AttrRes
        public static final int subtitleTextStyle = 2130771980;
        @AttrRes
        public static final int suggestionRowLayout = 2130772301;
        @AttrRes
        public static final int switchMinWidth = 2130772319;
        @AttrRes
        public static final int switchPadding = 2130772320;
        @AttrRes
        public static final int switchStyle = 2130772132;
        @AttrRes
        public static final int switchTextAppearance = 2130772318;
        @AttrRes
        public static final int tabBackground = 2130772326;
        @AttrRes
        public static final int tabContentStart = 2130772325;
        @AttrRes
        public static final int tabGravity = 2130772328;
        @AttrRes
        public static final int tabIndicatorColor = 2130772323;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772324;
        @AttrRes
        public static final int tabMaxWidth = 2130772330;
        @AttrRes
        public static final int tabMinWidth = 2130772329;
        @AttrRes
        public static final int tabMode = 2130772327;
        @AttrRes
        public static final int tabPadding = 2130772338;
        @AttrRes
        public static final int tabPaddingBottom = 2130772337;
        @AttrRes
        public static final int tabPaddingEnd = 2130772336;
        @AttrRes
        public static final int tabPaddingStart = 2130772334;
        @AttrRes
        public static final int tabPaddingTop = 2130772335;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772333;
        @AttrRes
        public static final int tabTextAppearance = 2130772331;
        @AttrRes
        public static final int tabTextColor = 2130772332;
        @AttrRes
        public static final int textAllCaps = 2130772020;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772059;
        @AttrRes
        public static final int textAppearanceListItem = 2130772096;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772097;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772061;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772086;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772085;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772060;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772116;
        @AttrRes
        public static final int textColorError = 2130772189;
        @AttrRes
        public static final int textColorSearchUrl = 2130772087;
        @AttrRes
        public static final int theme = 2130772392;
        @AttrRes
        public static final int thickness = 2130772197;
        @AttrRes
        public static final int thumbTextPadding = 2130772317;
        @AttrRes
        public static final int thumbTint = 2130772312;
        @AttrRes
        public static final int thumbTintMode = 2130772313;
        @AttrRes
        public static final int tickMark = 2130772017;
        @AttrRes
        public static final int tickMarkTint = 2130772018;
        @AttrRes
        public static final int tickMarkTintMode = 2130772019;
        @AttrRes
        public static final int title = 2130771974;
        @AttrRes
        public static final int titleEnabled = 2130772172;
        @AttrRes
        public static final int titleMargin = 2130772366;
        @AttrRes
        public static final int titleMarginBottom = 2130772370;
        @AttrRes
        public static final int titleMarginEnd = 2130772368;
        @AttrRes
        public static final int titleMarginStart = 2130772367;
        @AttrRes
        public static final int titleMarginTop = 2130772369;
        @AttrRes
        public static final int titleMargins = 2130772371;
        @AttrRes
        public static final int titlePadding = 2130772362;
        @AttrRes
        public static final int titleTextAppearance = 2130772364;
        @AttrRes
        public static final int titleTextColor = 2130772379;
        @AttrRes
        public static final int titleTextStyle = 2130771979;
        /**
         * title_background, title_height, title_textcolor and title_textsize are separate from the
         * camelCase title attributes. For example, title_textcolor is 2130772138 while
         * titleTextColor is 2130772379, so the spelling alone decides which attribute is meant.
         */
        @AttrRes
        public static final int title_background = 2130772137;
        @AttrRes
        public static final int title_height = 2130772140;
        @AttrRes
        public static final int title_textcolor = 2130772138;
        @AttrRes
        public static final int title_textsize = 2130772139;
        @AttrRes
        public static final int toolbarId = 2130772167;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772079;
        @AttrRes
        public static final int toolbarStyle = 2130772078;
        @AttrRes
        public static final int topEdgeSwipeOffset = 2130772308;
        @AttrRes
        public static final int topPadding = 2130772363;
        @AttrRes
        public static final int track = 2130772314;
        @AttrRes
        public static final int trackTint = 2130772315;
        @AttrRes
        public static final int trackTintMode = 2130772316;
        @AttrRes
        public static final int unselectedColor = 2130771975;
        @AttrRes
        public static final int useCompatPadding = 2130772202;
        @AttrRes
        public static final int voiceIcon = 2130772299;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 2130772395;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 2130772396;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 2130772397;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 2130772399;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 2130772398;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 2130772400;
        @AttrRes
        public static final int width = 2130772417;
        @AttrRes
        public static final int windowActionBar = 2130772021;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772023;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772024;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772028;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772026;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772025;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772027;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772029;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772030;
        @AttrRes
        public static final int windowNoTitle = 2130772022;
    }
}
