/*
 * Maps names to the int values the app uses to look up its animations, theme attributes, booleans,
 * colours, dimensions, drawables, view ids, integers, layouts, strings and styles, one nested
 * class per kind, plus the small positions used to read styled-attribute arrays. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant. The compiler
 * folds each value into the code that names it, and a changed value reaches callers only when they
 * are recompiled. The support annotations on the fields let Android lint report an int of one kind
 * passed where another kind is expected. Values appear in decimal in some places and hexadecimal
 * in others, which changes nothing at run time. There are no methods and no mutable state, so
 * nothing has to be called or set up in any order.
 */
package com.mellarex.cylc;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

// Generated resource-index class: the resource ids and styleable attribute indices that the code
// and its committed bindings name, one nested class per resource kind.
public final class R2 {

  public static final class anim {

        /**
         * Lowest animation id, 2131034112; each later entry adds one, so slide_out_to_top, the
         * 47th, is 2131034112 + 46.
         */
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
        /**
         * The four activity_* ids are consecutive, 2131034122 to 2131034125, in alphabetical order
         * of name rather than in any pairing of in and out.
         */
        @AnimRes
        public static final int activity_finish_in = 2131034122;
        @AnimRes
        public static final int activity_finish_out = 2131034123;
        @AnimRes
        public static final int activity_start_in = 2131034124;
        @AnimRes
        public static final int activity_start_out = 2131034125;
        /**
         * anim_come_in and anim_get_out are adjacent (2131034126, 2131034127) only because their
         * names sort together; nothing in the values ties them to each other.
         */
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
        /**
         * The dialog_* animation ids occupy 2131034135 to 2131034144; dialog_common_in2
         * (2131034137) sits between dialog_common_in and dialog_common_out because the ids follow
         * character order of the names.
         */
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
        /**
         * main_tab_anim_1 to main_tab_anim_4 are 2131034147 to 2131034150, so main_tab_anim_1 + (N
         * - 1) gives the same int today. An array holding the four constants keeps working even if
         * an entry lands between them; that arithmetic would not.
         */
        @AnimRes
        public static final int main_tab_anim_1 = 2131034147;
        @AnimRes
        public static final int main_tab_anim_2 = 2131034148;
        @AnimRes
        public static final int main_tab_anim_3 = 2131034149;
        @AnimRes
        public static final int main_tab_anim_4 = 2131034150;
        /**
         * The four pickerview_* animations run 2131034151 to 2131034154, directly before the
         * slide_* group.
         */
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
        /**
         * Highest animation id, 2131034158 = 2131034112 + 46, which matches the 47 entries listed.
         */
        @AnimRes
        public static final int slide_out_to_top = 2131034158;
  }

  /**
   * Attribute ids. An attribute id names an attribute, not its value: resolving it against a theme
   * (for example with Theme.resolveAttribute) or reading it out of a styled-attribute array gives
   * the value. Entries are listed by name but numbered otherwise, e.g. radioButtonStyle is
   * 2130772126 and the next entry, radius, is 2130772155, so arithmetic on neighbours means
   * nothing.
   */
  public static final class attr {

        /**
         * actionBarDivider (2130772042) and actionBarItemBackground (2130772043) are adjacent by
         * value as well as by name, which is not generally true in this class.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772042;

        @AttrRes
        public static final int actionBarItemBackground = 2130772043;


        /**
         * pstsTabTextFontFamily is 2130772245, yet pstsTabTextSize listed next is the lower
         * 2130772239. In R2.styleable the PagerSlidingTabStrip positions equal these ids minus
         * 2130772227, so 2130772245 is read at index 18 and 2130772239 at index 12.
         */
        @AttrRes
        public static final int pstsTabTextFontFamily = 2130772245;
        @AttrRes
        public static final int pstsTabTextSize = 2130772239;
        @AttrRes
        public static final int pstsTabTextStyle = 2130772242;
        /**
         * The same name lives in two number spaces: this attribute id is 2130772229, while
         * R2.styleable.PagerSlidingTabStrip_pstsUnderlineColor is the position 2. Both are plain
         * int, so handing the id to a TypedArray getter, or the position to a theme lookup,
         * compiles and still misses the intended value.
         */
        @AttrRes
        public static final int pstsUnderlineColor = 2130772229;
        /**
         * pstsUnderlineHeight, 2130772230, is one above pstsUnderlineColor and maps to
         * PagerSlidingTabStrip position 3 by the same minus-2130772227 rule.
         */
        @AttrRes
        public static final int pstsUnderlineHeight = 2130772230;
        /**
         * The pstss* ids form their own run from 2130772246 (pstssScrollOffset) to 2130772259
         * (pstssTabTextFontFamily), apart from the psts* ids. Their PagerSlidingTabStrip2
         * positions are the id minus 2130772246, so 2130772248 here is read at index 2.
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
        /**
         * pstssTabIndicatorMiddle, 2130772253, is listed before pstssTabIndicatorRight but has the
         * higher id, so in PagerSlidingTabStrip2 Middle is position 7 and Right is 6; go by the
         * constants, not by listing order.
         */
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
        /**
         * The ptr* ids span 2130772262 (ptrRefreshableViewBackground) to 2130772280
         * (ptrDrawableBottom). Each PullToRefresh position is the id minus 2130772262, so this id,
         * 2130772278, is read at PullToRefresh_ptrAdapterViewBackground = 16.
         */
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
        /**
         * ptrMode, 2130772266, minus 2130772262 gives 4, the value of PullToRefresh_ptrMode.
         */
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
        /**
         * queryBackground is 2130772302, and SearchView positions for the ids shown are the id
         * minus 2130772287, giving SearchView_queryBackground = 15; queryHint (2130772293) gives 6
         * the same way.
         */
        @AttrRes
        public static final int queryBackground = 2130772302;
        @AttrRes
        public static final int queryHint = 2130772293;
        @AttrRes
        public static final int radioButtonStyle = 2130772126;
        /**
         * radius, 2130772155, is numbered below the ratingBarStyle* entries that follow it
         * (2130772127 to 2130772129 are lower still), another sign that listing order and value
         * order differ.
         */
        @AttrRes
        public static final int radius = 2130772155;
        @AttrRes
        public static final int ratingBarStyle = 2130772127;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772128;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772129;
        /**
         * result_color (2130772406) is one above result_point_color (2130772405), so in
         * ViewfinderView the point colour is read at position 4 and result_color at 5, the reverse
         * of their listing order here.
         */
        @AttrRes
        public static final int result_color = 2130772406;
        /**
         * result_point_color is also R2.color.result_point_color (2131624057) and
         * R2.styleable.ViewfinderView_result_point_color (4). The three are unrelated ints, and
         * only the nested class in the reference decides which one is meant.
         */
        @AttrRes
        public static final int result_point_color = 2130772405;
        /**
         * reverseLayout (2130772285) sits between spanCount (2130772284) and stackFromEnd
         * (2130772286), matching RecyclerView positions 4, 3 and 5, each the id minus 2130772281.
         */
        @AttrRes
        public static final int reverseLayout = 2130772285;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 2130772307;
        @AttrRes
        public static final int rippleColor = 2130772198;
        /**
         * roundHeight (2130772288) is listed before roundWidth (2130772287) but is the higher id,
         * so RoundAngleImageView_roundWidth is 0 and roundHeight is 1.
         */
        @AttrRes
        public static final int roundHeight = 2130772288;
        @AttrRes
        public static final int roundWidth = 2130772287;
        /**
         * scrimAnimationDuration (2130772169) and scrimVisibleHeightTrigger (2130772168) map to
         * CollapsingToolbarLayout positions 12 and 11, the id minus 2130772157.
         */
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
        /**
         * selectedColor, 2130771972, is read at a different position in each styleable group that
         * uses it: LinePageIndicator_selectedColor is 2, TitlePageIndicator_selectedColor is 3 and
         * UnderlinePageIndicator_selectedColor is 1. The prefix must match the array being read.
         */
        @AttrRes
        public static final int selectedColor = 2130771972;
        @AttrRes
        public static final int showAsAction = 2130772215;
        @AttrRes
        public static final int showDividers = 2130772210;
        /**
         * showText, 2130772322, is the highest SwitchCompat attribute shown and lands at position
         * 13, the id minus 2130772309.
         */
        @AttrRes
        public static final int showText = 2130772322;
        @AttrRes
        public static final int showTitle = 2130772010;
        /**
         * show_mode, 2130772310, maps to SwipeLayout_show_mode = 5, the id minus 2130772305, as
         * rightEdgeSwipeOffset (2130772307 to 2) and topEdgeSwipeOffset (2130772308 to 3) do.
         */
        @AttrRes
        public static final int show_mode = 2130772310;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772008;
        @AttrRes
        public static final int snap = 2130772156;
        @AttrRes
        public static final int spanCount = 2130772284;
        /**
         * spinBars, 2130772191, maps to DrawerArrowToggle position 1; thickness, 2130772197, maps
         * to 7, both the id minus 2130772190.
         */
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
        /**
         * state_above_anchor, 2130772261, is the only attribute of PopupWindowBackgroundState, so
         * it sits at position 0 there.
         */
        @AttrRes
        public static final int state_above_anchor = 2130772261;
        @AttrRes
        public static final int state_collapsed = 2130772012;
        @AttrRes
        public static final int state_collapsible = 2130772013;
        /**
         * statusBarBackground, 2130772179, appears in CoordinatorLayout at position 1 after
         * keylines at 0.
         */
        @AttrRes
        public static final int statusBarBackground = 2130772179;
        /**
         * statusBarScrim, 2130772166, maps to CollapsingToolbarLayout position 9, and toolbarId
         * (2130772167) to 10.
         */
        @AttrRes
        public static final int statusBarScrim = 2130772166;
        @AttrRes
        public static final int strokeColor = 2130772157;
        /**
         * strokeWidth, 2130771973, lies between selectedColor (2130771972) and unselectedColor
         * (2130771975), which matches LinePageIndicator positions 2, 3 and 4.
         */
        @AttrRes
        public static final int strokeWidth = 2130771973;
        @AttrRes
        public static final int subMenuArrow = 2130772220;
        @AttrRes
        public static final int submitBackground = 2130772303;
        /**
         * subtitle, 2130771978, precedes the Toolbar attribute ids in the 2130772300s, so it takes
         * the low Toolbar position 3, right after title at 2.
         */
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
        /**
         * switchMinWidth, 2130772319, minus 2130772309 gives SwitchCompat position 10;
         * switchPadding (2130772320) gives 11 and switchTextAppearance (2130772318) gives 9.
         */
        @AttrRes
        public static final int switchMinWidth = 2130772319;
        @AttrRes
        public static final int switchPadding = 2130772320;
        @AttrRes
        public static final int switchStyle = 2130772132;
        @AttrRes
        public static final int switchTextAppearance = 2130772318;
        /**
         * tabBackground, 2130772326, maps to TabLayout position 3 even though it is listed first
         * of the tab* entries.
         */
        @AttrRes
        public static final int tabBackground = 2130772326;
        @AttrRes
        public static final int tabContentStart = 2130772325;
        @AttrRes
        public static final int tabGravity = 2130772328;
        /**
         * TabLayout attribute ids run from 2130772323 (tabIndicatorColor) to 2130772338
         * (tabPadding), and every TabLayout_* position in R2.styleable equals the id minus
         * 2130772323. For instance, tabMaxWidth at 2130772330 gives TabLayout_tabMaxWidth = 7.
         */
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
        /**
         * tabPadding is listed before the four tabPadding* entries but has the highest TabLayout
         * id, 2130772338, so its styleable position is the last one, 15.
         */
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
        /**
         * textAllCaps, 2130772020, is read at TextAppearance position 9, after the nine android_*
         * text attributes at 0 to 8.
         */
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
        /**
         * theme, 2130772392, is View_theme = 4 in R2.styleable, a different slot from
         * View_android_theme = 0; the two name different attributes despite the shared word.
         */
        @AttrRes
        public static final int theme = 2130772392;
        /**
         * thickness, 2130772197, is the highest DrawerArrowToggle id shown and maps to position 7.
         */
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
        /**
         * title, 2130771974, is one attribute read at different places: Toolbar_title = 2 and
         * CollapsingToolbarLayout_title = 0.
         */
        @AttrRes
        public static final int title = 2130771974;
        /**
         * titleEnabled, 2130772172, is the highest CollapsingToolbarLayout id shown and lands at
         * position 15.
         */
        @AttrRes
        public static final int titleEnabled = 2130772172;
        /**
         * titleMargin through titleMargins are consecutive ids, 2130772366 to 2130772371, matching
         * Toolbar positions 14 to 19. For the Toolbar text ids from titleTextAppearance on,
         * position = id minus 2130772352.
         */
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
        /**
         * titleTextColor (2130772379) and subtitleTextColor (2130772380) are the top Toolbar ids,
         * at positions 27 and 28, so a Toolbar array must hold at least 29 entries for them to be
         * read.
         */
        @AttrRes
        public static final int titleTextColor = 2130772379;
        @AttrRes
        public static final int titleTextStyle = 2130771979;
        @AttrRes
        public static final int title_background = 2130772137;
        @AttrRes
        public static final int title_height = 2130772140;
        @AttrRes
        public static final int title_textcolor = 2130772138;
        @AttrRes
        public static final int title_textsize = 2130772139;
        /**
         * toolbarId, 2130772167, sits between statusBarScrim and scrimVisibleHeightTrigger by
         * value, giving CollapsingToolbarLayout position 10.
         */
        @AttrRes
        public static final int toolbarId = 2130772167;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772079;
        @AttrRes
        public static final int toolbarStyle = 2130772078;
        @AttrRes
        public static final int topEdgeSwipeOffset = 2130772308;
        /**
         * topPadding, 2130772363, maps to TitlePageIndicator position 14, with titlePadding
         * (2130772362) at 13 and selectedBold (2130772361) at 12.
         */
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
        /**
         * The vpi* ids are 2130772395 to 2130772400, and ViewPagerIndicator positions are the id
         * minus 2130772395. vpiTabPageIndicatorStyle (2130772399) is above
         * vpiTitlePageIndicatorStyle (2130772398) even though it is listed first, so Tab is
         * position 4 and Title is 3.
         */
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
        /**
         * width, 2130772417, is the highest attribute id in this class; the nested class keeps it
         * apart from any other width, so it is always written R2.attr.width.
         */
        @AttrRes
        public static final int width = 2130772417;
        /**
         * The window* ids occupy 2130772021 to 2130772030 in an order unrelated to their names:
         * windowNoTitle, listed last, is 2130772022, second in that range.
         */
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

  /**
   * Boolean resource ids. The field is the id, not the flag, and Resources.getBoolean turns it
   * into true or false; testing the field against 0 tests the id and is never false-for-off. The
   * eleven ids fill 2131492864 to 2131492874 without a gap.
   */
  public static final class bool {

        /**
         * abc_action_bar_embed_tabs has the lowest bool id, 2131492864.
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
         * bottomsheet_is_tablet is listed after the abc_* entries but is numbered 2131492865,
         * between abc_action_bar_embed_tabs (2131492864) and abc_allow_stacked_button_bar
         * (2131492866).
         */
        @BoolRes
        public static final int bottomsheet_is_tablet = 2131492865;

        /**
         * The five default_*_indicator_* ids are consecutive, 2131492870 to 2131492874, and form
         * the top of the bool block.
         */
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
         * This entry opens a second numbered run. The ids from 2131624083 (here) up to 2131624109
         * go to a subset of names that is itself alphabetical: the abc_* selectors and tints,
         * design_error, design_tint_password_toggle, switch_thumb_material_* and vpi__*_theme. The
         * other colours use 2131623936 to 2131624082.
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

        /**
         * abc_input_method_navigation_guard holds 2131623937, far below its listed neighbours at
         * 2131624088 and 2131624090, because it belongs to the lower run.
         */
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

        /**
         * abc_search_url_text (2131624094) and abc_search_url_text_normal (2131623938) share a
         * name prefix, but their values are 156 apart in different runs, so neither can be derived
         * from the other.
         */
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

        /**
         * colorAccent, colorPrimary and colorPrimaryDark are consecutive, 2131623956 to
         * 2131623958.
         */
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

        /**
         * The eight color_randomN ids are consecutive, 2131623973 for N = 1 to 2131623980 for N =
         * 8. An array of the eight constants does not depend on that adjacency, whereas
         * color_random1 + (N - 1) does.
         */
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

        /**
         * color_red (2131623981) through color_yellow (2131623988) continue the same run;
         * color_theme sits at 2131623982 between red and the color_txt_* ids.
         */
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

        /**
         * design_error, 2131624104, belongs to the upper run, while the design_* colours around it
         * (2131623999 to 2131624009) belong to the lower one.
         */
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

        /**
         * design_tint_password_toggle, 2131624105, is also in the upper run, one above
         * design_error.
         */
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
         * notification_action_color_filter holds the lowest colour id, 2131623936, although its
         * name places it among the n* entries.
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

        /**
         * This colour id, 2131624057, shares its name with R2.attr.result_point_color
         * (2130772405); reading R2.attr where R2.color is meant resolves an attribute id as a
         * colour id.
         */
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

        /**
         * shadow is both this colour id, 2131624065, and R2.drawable.shadow, 0x7f0200c6; the
         * enclosing class picks which.
         */
        @ColorRes
        public static final int shadow = 2131624065;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131624066;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131624067;

        /**
         * switch_thumb_material_dark (2131624106) and _light (2131624107) are in the upper run,
         * while switch_thumb_disabled_material_* and switch_thumb_normal_material_* (2131624066 to
         * 2131624069) are in the lower one.
         */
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

        /**
         * vpi__dark_theme (2131624108) and vpi__light_theme (2131624109) close the upper run;
         * vpi__light_theme is the highest colour id.
         */
        @ColorRes
        public static final int vpi__dark_theme = 2131624108;

        @ColorRes
        public static final int vpi__light_theme = 2131624109;

  }

  /**
   * Dimension resource ids, turned into sizes with Resources.getDimension, getDimensionPixelSize
   * or getDimensionPixelOffset. A number inside a name is not the field's value: mar_pad_len_92px
   * holds 2131362047. Some entries are hex and the rest decimal; both are ordinary int literals in
   * one numbering.
   */
  public static final class dimen {
    /**
     * 0x7f0a000c is 2131361804 in decimal. abc_action_bar_default_height_material, two lines down,
     * is 0x7f0a0001 = 2131361793, lower than both of its listed neighbours.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material=0x7f0a000c;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=0x7f0a000d;
    @DimenRes
    public static final int abc_action_bar_default_height_material=0x7f0a0001;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=0x7f0a000e;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=0x7f0a000f;
    /**
     * abc_action_bar_elevation_material jumps to 0x7f0a0024 from 0x7f0a000f just above, so even
     * the hex entries are not contiguous in listing order.
     */
    @DimenRes
    public static final int abc_action_bar_elevation_material=0x7f0a0024;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f0a0025;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=0x7f0a0026;

        /**
         * mar_pad_len_92px, _960px, _96px and _9px take 2131362047 to 2131362050 in that order,
         * which is character order of the names: 960 falls between 92 and 96.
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
         * notification_content_margin_start is 2131361819, about 230 below its listed neighbours
         * (2131362053, 2131362054), so the notification_* dimensions are not one block.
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

        /**
         * notification_right_side_padding_top, 2131361817, sits just below
         * notification_content_margin_start (2131361819) rather than near the other notification_*
         * ids.
         */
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
         * text_size_* ids follow character order: text_size_120px (2131362069) comes between
         * text_size_11px (2131362068) and text_size_12px (2131362070), and text_size_1px
         * (2131362078) comes right after text_size_19px (2131362077).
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
         * text_size_26px is 2131361827, outside the 2131362067 to 2131362112 run that holds its
         * neighbours 25px (2131362084) and 27px (2131362085), so no offset from one text size
         * gives another; look each one up by name.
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

        /**
         * text_size_9px, 2131362112, is the highest dimension id listed, the last of the
         * character-ordered text_size_* run.
         */
        @DimenRes
        public static final int text_size_9px = 2131362112;

  }

  /**
   * Drawable resource ids, resolved with ContextCompat.getDrawable or passed to setters such as
   * setImageResource and setBackgroundResource. aa_dialog_bg, 0x7f020000, is 2130837504 in
   * decimal. Values then climb by one in listing order to white_radius at 0x7f0200dc (2130837724),
   * except for eight entries numbered 0x7f0200dd to 0x7f0200e4.
   */
  public static final class drawable {
    @DrawableRes
    public static final int aa_dialog_bg=0x7f020000;
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f020002;
    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f020003;
    @DrawableRes
    public static final int abc_btn_check_material=0x7f020004;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020005;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x7f020006;
    @DrawableRes
    public static final int abc_btn_colored_material=0x7f020007;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x7f020008;
    @DrawableRes
    public static final int abc_btn_radio_material=0x7f020009;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f02000a;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000b;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000c;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000d;
    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x7f02000e;
    @DrawableRes
    public static final int abc_cab_background_top_material=0x7f02000f;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x7f020010;
    @DrawableRes
    public static final int abc_control_background_material=0x7f020011;
    @DrawableRes
    public static final int abc_dialog_material_background=0x7f020012;
    @DrawableRes
    public static final int abc_edit_text_material=0x7f020013;
    @DrawableRes
    public static final int abc_ic_ab_back_material=0x7f020014;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f020015;
    @DrawableRes
    public static final int abc_ic_clear_material=0x7f020016;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020017;
    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x7f020018;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020019;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02001a;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x7f02001b;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001c;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001d;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001e;
    @DrawableRes
    public static final int abc_ic_search_api_material=0x7f02001f;
    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x7f020020;
    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x7f020021;
    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x7f020022;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x7f020023;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x7f020024;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x7f020025;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x7f020026;
    @DrawableRes
    public static final int abc_item_background_holo_dark=0x7f020027;
    @DrawableRes
    public static final int abc_item_background_holo_light=0x7f020028;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x7f020029;
    @DrawableRes
    public static final int abc_list_focused_holo=0x7f02002a;
    @DrawableRes
    public static final int abc_list_longpressed_holo=0x7f02002b;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x7f02002c;
    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x7f02002d;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x7f02002e;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x7f02002f;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x7f020030;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x7f020031;
    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x7f020032;
    @DrawableRes
    public static final int abc_list_selector_holo_light=0x7f020033;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020034;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x7f020035;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x7f020036;
    @DrawableRes
    public static final int abc_ratingbar_material=0x7f020037;
    @DrawableRes
    public static final int abc_ratingbar_small_material=0x7f020038;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f020039;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f02003a;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f02003b;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f02003c;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x7f02003d;
    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x7f02003e;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x7f02003f;
    @DrawableRes
    public static final int abc_seekbar_track_material=0x7f020040;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x7f020041;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x7f020042;
    @DrawableRes
    public static final int abc_switch_thumb_material=0x7f020043;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x7f020044;
    @DrawableRes
    public static final int abc_tab_indicator_material=0x7f020045;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020046;
    @DrawableRes
    public static final int abc_text_cursor_material=0x7f020047;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f020048;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x7f020049;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f02004a;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f02004b;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f02004c;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x7f02004d;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x7f02004e;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x7f02004f;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020050;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020051;
    @DrawableRes
    public static final int abc_textfield_search_material=0x7f020052;
    /**
     * abc_vector_test, 0x7f020053, is the last of the abc_* drawables, which fill 0x7f020001 to
     * 0x7f020053 one by one.
     */
    @DrawableRes
    public static final int abc_vector_test=0x7f020053;
    /**
     * avd_hide_password (0x7f020054) and avd_show_password (0x7f020055) follow abc_vector_test
     * directly, but their numbered variants below are far away.
     */
    @DrawableRes
    public static final int avd_hide_password=0x7f020054;
    /**
     * avd_hide_password_1 to _3 (0x7f0200df to 0x7f0200e1) and avd_show_password_1 to _3
     * (0x7f0200e2 to 0x7f0200e4) are numbered after white_radius, the last regular drawable, so
     * they are not adjacent to avd_hide_password or avd_show_password.
     */
    @DrawableRes
    public static final int avd_hide_password_1=0x7f0200df;
    @DrawableRes
    public static final int avd_hide_password_2=0x7f0200e0;
    @DrawableRes
    public static final int avd_hide_password_3=0x7f0200e1;
    @DrawableRes
    public static final int avd_show_password=0x7f020055;
    @DrawableRes
    public static final int avd_show_password_1=0x7f0200e2;
    @DrawableRes
    public static final int avd_show_password_2=0x7f0200e3;
    @DrawableRes
    public static final int avd_show_password_3=0x7f0200e4;
    @DrawableRes
    public static final int black_background=0x7f020056;
    @DrawableRes
    public static final int bottom_shape=0x7f020057;
    @DrawableRes
    public static final int bottomsheet_camera=0x7f020058;
    @DrawableRes
    public static final int bottomsheet_collections=0x7f020059;
    @DrawableRes
    public static final int car_list_click_shape=0x7f02005a;
    @DrawableRes
    public static final int car_list_selector=0x7f02005b;
    @DrawableRes
    public static final int car_list_shape=0x7f02005c;
    @DrawableRes
    public static final int car_shape=0x7f02005d;
    @DrawableRes
    public static final int car_shape1=0x7f02005e;
    @DrawableRes
    public static final int car_shape2=0x7f02005f;
    @DrawableRes
    public static final int car_shape6=0x7f020060;
    @DrawableRes
    public static final int car_shape7=0x7f020061;
    @DrawableRes
    public static final int common_btn_click_shape=0x7f020062;
    @DrawableRes
    public static final int common_btn_selector=0x7f020063;
    @DrawableRes
    public static final int common_btn_shape=0x7f020064;
    @DrawableRes
    public static final int common_btn_unable_shape=0x7f020065;
    @DrawableRes
    public static final int common_dialog_left_click_shape=0x7f020066;
    @DrawableRes
    public static final int common_dialog_left_selector=0x7f020067;
    @DrawableRes
    public static final int common_dialog_left_shape=0x7f020068;
    @DrawableRes
    public static final int common_dialog_right_click_shape=0x7f020069;
    @DrawableRes
    public static final int common_dialog_right_selector=0x7f02006a;
    @DrawableRes
    public static final int common_dialog_right_shape=0x7f02006b;
    @DrawableRes
    public static final int common_dialog_shape=0x7f02006c;
    @DrawableRes
    public static final int common_edit_img_shape=0x7f02006d;
    @DrawableRes
    public static final int common_edit_shape=0x7f02006e;
    @DrawableRes
    public static final int common_loading_dialog_shape=0x7f02006f;
    @DrawableRes
    public static final int datarepairitem_tv_shape=0x7f020070;
    @DrawableRes
    public static final int default_ptr_flip=0x7f020071;
    @DrawableRes
    public static final int default_ptr_rotate=0x7f020072;
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f020073;
    @DrawableRes
    public static final int design_fab_background=0x7f020074;
    @DrawableRes
    public static final int design_ic_visibility=0x7f020075;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f020076;
    @DrawableRes
    public static final int design_password_eye=0x7f020077;
    @DrawableRes
    public static final int design_snackbar_background=0x7f020078;
    /**
     * The dialog_camera_* ids run 0x7f020079 to 0x7f02007e as click_shape1, click_shape2,
     * selector1, selector2, shape1, shape2; the digit does not group the three of a set together.
     */
    @DrawableRes
    public static final int dialog_camera_click_shape1=0x7f020079;
    @DrawableRes
    public static final int dialog_camera_click_shape2=0x7f02007a;
    @DrawableRes
    public static final int dialog_camera_selector1=0x7f02007b;
    @DrawableRes
    public static final int dialog_camera_selector2=0x7f02007c;
    @DrawableRes
    public static final int dialog_camera_shape1=0x7f02007d;
    @DrawableRes
    public static final int dialog_camera_shape2=0x7f02007e;
    @DrawableRes
    public static final int dialog_car_pay_shape=0x7f02007f;
    @DrawableRes
    public static final int dialog_key_value_shape=0x7f020080;
    @DrawableRes
    public static final int edit_layer_list_spike=0x7f020081;
    @DrawableRes
    public static final int goods_shape1=0x7f020082;
    @DrawableRes
    public static final int goods_shape2=0x7f020083;
    @DrawableRes
    public static final int goods_shape3=0x7f020084;
    @DrawableRes
    public static final int gray_bg=0x7f020085;
    @DrawableRes
    public static final int gray_radius=0x7f020086;
    @DrawableRes
    public static final int green_bg=0x7f020087;
    @DrawableRes
    public static final int group_buy_sharp=0x7f020088;
    @DrawableRes
    public static final int indicator_arrow=0x7f020089;
    @DrawableRes
    public static final int indicator_bg_bottom=0x7f02008a;
    @DrawableRes
    public static final int indicator_bg_top=0x7f02008b;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back=0x7f02008c;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider=0x7f02008d;
    @DrawableRes
    public static final int jpush_richpush_btn_selector=0x7f02008e;
    @DrawableRes
    public static final int jpush_richpush_progressbar=0x7f02008f;
    @DrawableRes
    public static final int key_shape=0x7f020090;
    @DrawableRes
    public static final int label_shape=0x7f020091;
    @DrawableRes
    public static final int mine_click_shape=0x7f020092;
    @DrawableRes
    public static final int mine_integral_shape=0x7f020093;
    @DrawableRes
    public static final int mine_normal_shape=0x7f020094;
    @DrawableRes
    public static final int mine_selector=0x7f020095;
    @DrawableRes
    public static final int my_ptr_rotate=0x7f020096;
    @DrawableRes
    public static final int navigation_empty_icon=0x7f020097;
    @DrawableRes
    public static final int neighbor_shape1=0x7f020098;
    @DrawableRes
    public static final int neighbor_shape2=0x7f020099;
    @DrawableRes
    public static final int no_banner=0x7f02009a;
    @DrawableRes
    public static final int notice_list_click_shape=0x7f02009b;
    @DrawableRes
    public static final int notice_list_selector=0x7f02009c;
    @DrawableRes
    public static final int notice_list_shape=0x7f02009d;
    @DrawableRes
    public static final int notice_num_shape=0x7f02009e;
    @DrawableRes
    public static final int notification_action_background=0x7f02009f;
    @DrawableRes
    public static final int notification_bg=0x7f0200a0;
    @DrawableRes
    public static final int notification_bg_low=0x7f0200a1;
    @DrawableRes
    public static final int notification_bg_low_normal=0x7f0200a2;
    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f0200a3;
    @DrawableRes
    public static final int notification_bg_normal=0x7f0200a4;
    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f0200a5;
    /**
     * notification_icon_background (0x7f0200a6) is followed in value by notification_tile_bg
     * (0x7f0200a7), not by the two template entries listed between them.
     */
    @DrawableRes
    public static final int notification_icon_background=0x7f0200a6;
    /**
     * notification_template_icon_bg (0x7f0200dd) and notification_template_icon_low_bg
     * (0x7f0200de) are two of the eight drawables numbered after white_radius, right before the
     * avd_*_N ids.
     */
    @DrawableRes
    public static final int notification_template_icon_bg=0x7f0200dd;
    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f0200de;
    @DrawableRes
    public static final int notification_tile_bg=0x7f0200a7;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f0200a8;
    @DrawableRes
    public static final int order_detail_shape_click=0x7f0200a9;
    @DrawableRes
    public static final int order_detail_shape_click2=0x7f0200aa;
    @DrawableRes
    public static final int order_detail_shape_normal=0x7f0200ab;
    @DrawableRes
    public static final int order_detail_shape_normal2=0x7f0200ac;
    @DrawableRes
    public static final int order_detail_shape_selector=0x7f0200ad;
    @DrawableRes
    public static final int order_detail_shape_selector2=0x7f0200ae;
    @DrawableRes
    public static final int pay_btn_click_shape=0x7f0200af;
    @DrawableRes
    public static final int pay_btn_selector=0x7f0200b0;
    @DrawableRes
    public static final int pay_btn_shape=0x7f0200b1;
    @DrawableRes
    public static final int pay_btn_unable_shape=0x7f0200b2;
    @DrawableRes
    public static final int pay_detail_shape=0x7f0200b3;
    @DrawableRes
    public static final int pay_shape=0x7f0200b4;
    @DrawableRes
    public static final int pay_shape1=0x7f0200b5;
    @DrawableRes
    public static final int pay_shape2=0x7f0200b6;
    @DrawableRes
    public static final int pay_shape3=0x7f0200b7;
    @DrawableRes
    public static final int perfect_shape=0x7f0200b8;
    @DrawableRes
    public static final int pic_dialog_shape=0x7f0200b9;
    @DrawableRes
    public static final int progressbar_cusomer_light=0x7f0200ba;
    @DrawableRes
    public static final int quality_detail_shape=0x7f0200bb;
    @DrawableRes
    public static final int red_bg=0x7f0200bc;
    @DrawableRes
    public static final int repair_detail_shape=0x7f0200bd;
    @DrawableRes
    public static final int repair_shape1=0x7f0200be;
    @DrawableRes
    public static final int repair_shape2=0x7f0200bf;
    @DrawableRes
    public static final int repair_shape3=0x7f0200c0;
    @DrawableRes
    public static final int repair_shape4=0x7f0200c1;
    @DrawableRes
    public static final int repair_shape5=0x7f0200c2;
    @DrawableRes
    public static final int samrt_home_shape=0x7f0200c3;
    @DrawableRes
    public static final int second_goods_shape=0x7f0200c4;
    @DrawableRes
    public static final int selector_pickerview_btn=0x7f0200c5;
    /**
     * This drawable id, 0x7f0200c6, shares its name with R2.color.shadow (2131624065); the two are
     * not interchangeable even though both are plain int.
     */
    @DrawableRes
    public static final int shadow=0x7f0200c6;
    @DrawableRes
    public static final int share_dialog_shape=0x7f0200c7;
    @DrawableRes
    public static final int share_shape=0x7f0200c8;
    @DrawableRes
    public static final int spike_left_shape=0x7f0200c9;
    @DrawableRes
    public static final int spike_right_shape=0x7f0200ca;
    @DrawableRes
    public static final int spike_shape=0x7f0200cb;
    @DrawableRes
    public static final int store_detail_shape1=0x7f0200cc;
    @DrawableRes
    public static final int store_shape3=0x7f0200cd;
    @DrawableRes
    public static final int store_shape4=0x7f0200ce;
    @DrawableRes
    public static final int top_shape=0x7f0200cf;
    @DrawableRes
    public static final int verify_code_click_shape=0x7f0200d0;
    @DrawableRes
    public static final int verify_code_selector=0x7f0200d1;
    @DrawableRes
    public static final int verify_code_shape=0x7f0200d2;
    @DrawableRes
    public static final int verify_code_unable_shape=0x7f0200d3;
    @DrawableRes
    public static final int voteshape=0x7f0200d4;
    @DrawableRes
    public static final int vpi__tab_indicator=0x7f0200d5;
    @DrawableRes
    public static final int vpi__tab_selected_focused_holo=0x7f0200d6;
    @DrawableRes
    public static final int vpi__tab_selected_holo=0x7f0200d7;
    @DrawableRes
    public static final int vpi__tab_selected_pressed_holo=0x7f0200d8;
    @DrawableRes
    public static final int vpi__tab_unselected_focused_holo=0x7f0200d9;
    @DrawableRes
    public static final int vpi__tab_unselected_holo=0x7f0200da;
    @DrawableRes
    public static final int vpi__tab_unselected_pressed_holo=0x7f0200db;
    /**
     * white_radius, 0x7f0200dc, ends the one-by-one run that began at aa_dialog_bg; 0x7f0200dc
     * minus 0x7f020000 is 220, so that run holds 221 entries.
     */
    @DrawableRes
    public static final int white_radius=0x7f0200dc;
  }

  /**
   * View ids, passed to findViewById or compared with View.getId. Because they are compile-time
   * constants they can be switch case labels, where two fields with the same value would be
   * rejected as duplicate labels. Entries up to the field named id use decimal with the annotation
   * on its own line; from goods_layout on they are hex on one line. The notation changes nothing.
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
         * action_bar_activity_content holds 2131689472, which is 0x7f0f0000. So gridview, further
         * down at 0x7f0f0011, equals 2131689489, one above fab_label (2131689488); decimal and hex
         * ids form one sequence.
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
        /**
         * arrow1 to arrow9 do not rise with their digit: arrow5 (2131690032) and arrow6
         * (2131690035) are higher than arrow7 to arrow9 (2131690022 to 2131690028), so no formula
         * maps the digit to the id.
         */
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
        /**
         * bar_chart with no digit is 2131690052, unrelated to the numbered bar_chartN ids that
         * follow.
         */
        @IdRes
        public static final int bar_chart = 2131690052;
        /**
         * For bar_chart1 to bar_chart15, bar_chartN = 2131689662 + N (bar_chart9 is 2131689671,
         * bar_chart10 is 2131689672), so these ids run in numeric order of the digit, unlike the
         * character-ordered text sizes.
         */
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
        /**
         * base_layout is 2131689662, exactly the number that bar_chartN subtracts its digit from,
         * since it is the id just below bar_chart1.
         */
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
        /**
         * edit1 to edit7 are consecutive, editN = 2131689691 + N, from 2131689692 to 2131689698.
         */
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
         * This field has the same name as its enclosing class, which Java allows, and is written
         * R2.id.id; its value is 2131690250.
         */
        @IdRes
        public static final int id = 2131690250;
    /**
     * From here the ids are hex: goods_layout = 0x7f0f00d0 is 2131689680 in decimal, and
     * comparisons and switch labels treat hex and decimal entries alike.
     */
    @IdRes public static final int goods_layout=0x7f0f00d0;
    @IdRes public static final int goods_list=0x7f0f023d;
    @IdRes public static final int goods_name=0x7f0f01ac;
    @IdRes public static final int goods_name_txt=0x7f0f0174;
    @IdRes public static final int goods_price=0x7f0f01ae;
    @IdRes public static final int goods_price_txt=0x7f0f0176;
    @IdRes public static final int goods_start1=0x7f0f01a6;
    @IdRes public static final int goods_start2=0x7f0f01a7;
    @IdRes public static final int goods_start3=0x7f0f01a8;
    @IdRes public static final int goods_start4=0x7f0f01a9;
    @IdRes public static final int goods_start5=0x7f0f01aa;
    @IdRes public static final int goods_title_txt=0x7f0f014f;
    @IdRes public static final int grid=0x7f0f02c4;
    @IdRes public static final int grid_layout=0x7f0f0109;
    @IdRes public static final int grid_view=0x7f0f0142;
    /**
     * gridview = 0x7f0f0011 = 2131689489, in the low block that also holds the decimal ids near
     * action_bar_activity_content.
     */
    @IdRes public static final int gridview=0x7f0f0011;
    @IdRes public static final int group_buy_layout=0x7f0f0153;
    @IdRes public static final int group_buy_list=0x7f0f014d;
    @IdRes public static final int guideto_layout=0x7f0f0289;
    @IdRes public static final int hap_pay_txt=0x7f0f01b7;
    @IdRes public static final int has_pay_img=0x7f0f01b8;
    @IdRes public static final int has_pay_layout=0x7f0f01b6;
    @IdRes public static final int has_pay_txt=0x7f0f01da;
    @IdRes public static final int has_receive_img=0x7f0f01bb;
    @IdRes public static final int has_receive_layout=0x7f0f01b9;
    @IdRes public static final int has_receive_txt=0x7f0f01ba;
    @IdRes public static final int has_refused_img=0x7f0f02c3;
    @IdRes public static final int has_refused_layout=0x7f0f02c1;
    @IdRes public static final int has_refused_txt=0x7f0f02c2;
    @IdRes public static final int has_take_img=0x7f0f013c;
    @IdRes public static final int has_take_layout=0x7f0f013a;
    @IdRes public static final int has_take_txt=0x7f0f013b;
    @IdRes public static final int has_through_img=0x7f0f02c0;
    @IdRes public static final int has_through_layout=0x7f0f02be;
    @IdRes public static final int has_through_txt=0x7f0f02bf;
    @IdRes public static final int head_img=0x7f0f0114;
    @IdRes public static final int head_img1=0x7f0f0219;
    @IdRes public static final int head_layout=0x7f0f0160;
    @IdRes public static final int hear_img=0x7f0f01c8;
    @IdRes public static final int heart_txt=0x7f0f01c7;
    @IdRes public static final int home=0x7f0f0012;
    @IdRes public static final int homeAsUp=0x7f0f002e;
    @IdRes public static final int home_view_pager_item_img=0x7f0f0371;
    @IdRes public static final int home_view_pager_item_imgB=0x7f0f0372;
    @IdRes public static final int home_view_pager_item_root_view=0x7f0f0370;
    @IdRes public static final int hour=0x7f0f035f;
    @IdRes public static final int hour_pv=0x7f0f025f;
    @IdRes public static final int hour_text=0x7f0f0260;
    @IdRes public static final int house=0x7f0f033e;
    @IdRes public static final int house_img=0x7f0f01c4;
    @IdRes public static final int icon=0x7f0f007c;
    @IdRes public static final int icon_group=0x7f0f0353;
    @IdRes public static final int icon_img=0x7f0f0238;
    @IdRes public static final int id_card_delete_img=0x7f0f01e2;
    @IdRes public static final int id_card_edit=0x7f0f01e1;
    @IdRes public static final int id_card_layout=0x7f0f01df;
    @IdRes public static final int id_txt=0x7f0f01e0;
    @IdRes public static final int ifRoom=0x7f0f005e;
    @IdRes public static final int image=0x7f0f0079;
    @IdRes public static final int img=0x7f0f00f2;
    /**
     * img1 to img13 follow no order by digit: img2 is 0x7f0f021d, far below img1 at 0x7f0f0298,
     * and img5 and img6 are above img7 to img9, so iterate over an array of the constants rather
     * than computing ids.
     */
    @IdRes public static final int img1=0x7f0f0298;
    @IdRes public static final int img10=0x7f0f029b;
    @IdRes public static final int img11=0x7f0f029f;
    @IdRes public static final int img12=0x7f0f02a1;
    @IdRes public static final int img13=0x7f0f02a2;
    @IdRes public static final int img2=0x7f0f021d;
    @IdRes public static final int img3=0x7f0f0220;
    @IdRes public static final int img4=0x7f0f0223;
    @IdRes public static final int img5=0x7f0f022f;
    @IdRes public static final int img6=0x7f0f0232;
    @IdRes public static final int img7=0x7f0f0225;
    @IdRes public static final int img8=0x7f0f0228;
    @IdRes public static final int img9=0x7f0f022b;
    @IdRes public static final int imgRichpushBtnBack=0x7f0f02df;
    @IdRes public static final int imgView=0x7f0f02e0;
    @IdRes public static final int in_txt=0x7f0f0254;
    @IdRes public static final int indication=0x7f0f0341;
    @IdRes public static final int indicatorInside=0x7f0f0013;
    @IdRes public static final int info=0x7f0f034f;
    @IdRes public static final int info_layout=0x7f0f0253;
    @IdRes public static final int info_txt=0x7f0f0239;
    @IdRes public static final int initiator_txt=0x7f0f00fd;
    @IdRes public static final int integer=0x7f0f016e;
    @IdRes public static final int integer_grid_view=0x7f0f016b;
    @IdRes public static final int integer_integer_txt=0x7f0f02c6;
    @IdRes public static final int integer_layout=0x7f0f0169;
    @IdRes public static final int integer_price=0x7f0f016f;
    @IdRes public static final int integer_title=0x7f0f016c;
    @IdRes public static final int integer_txt=0x7f0f016d;
    @IdRes public static final int integer_type_txt=0x7f0f02c7;
    @IdRes public static final int integer_value_txt=0x7f0f02c5;
    @IdRes public static final int integer_values_txt=0x7f0f0168;
    @IdRes public static final int integral_layout=0x7f0f02aa;
    @IdRes public static final int integral_txt=0x7f0f0296;
    @IdRes public static final int introduce_edit=0x7f0f0101;
    @IdRes public static final int is_read_img=0x7f0f0326;
    @IdRes public static final int is_read_view=0x7f0f0328;
    @IdRes public static final int is_time_out_txt=0x7f0f0318;
    @IdRes public static final int italic=0x7f0f0062;
    @IdRes public static final int item_touch_helper_previous_elevation=0x7f0f0014;
    @IdRes public static final int jifen_ll=0x7f0f0295;
    @IdRes public static final int ke_fu_layout=0x7f0f02a8;
    @IdRes public static final int key_delete_img=0x7f0f0311;
    @IdRes public static final int key_detail_img=0x7f0f017b;
    @IdRes public static final int key_detail_name_txt=0x7f0f017a;
    @IdRes public static final int key_detail_total_layout=0x7f0f0177;
    @IdRes public static final int key_layout=0x7f0f029c;
    @IdRes public static final int key_list_layout=0x7f0f017d;
    @IdRes public static final int key_list_total_layout=0x7f0f017c;
    @IdRes public static final int key_name_txt=0x7f0f0310;
    @IdRes public static final int key_rename_txt=0x7f0f0312;
    @IdRes public static final int key_time_txt=0x7f0f0313;
    @IdRes public static final int label=0x7f0f036c;
    @IdRes public static final int label_txt=0x7f0f01af;
    @IdRes public static final int label_txt1=0x7f0f0306;
    @IdRes public static final int label_txt2=0x7f0f0307;
    @IdRes public static final int largeLabel=0x7f0f0264;
    @IdRes public static final int launch_product_query=0x7f0f0015;
    @IdRes public static final int lay_down=0x7f0f006d;
    @IdRes public static final int layout=0x7f0f00aa;
    @IdRes public static final int layout1=0x7f0f033c;
    @IdRes public static final int layout2=0x7f0f033d;
    @IdRes public static final int left=0x7f0f004e;
    @IdRes public static final int level_txt=0x7f0f0207;
    @IdRes public static final int limit_num_delete_img=0x7f0f00fa;
    @IdRes public static final int limit_num_edit=0x7f0f00f9;
    @IdRes public static final int limit_time_txt=0x7f0f0317;
    @IdRes public static final int line1=0x7f0f0354;
    @IdRes public static final int line3=0x7f0f0356;
    @IdRes public static final int line_view=0x7f0f036f;
    @IdRes public static final int linear_layout=0x7f0f0309;
    @IdRes public static final int list=0x7f0f02e8;
    @IdRes public static final int listMode=0x7f0f002a;
    @IdRes public static final int list_item=0x7f0f007b;
    @IdRes public static final int list_layout=0x7f0f0245;
    @IdRes public static final int list_view=0x7f0f00b4;
    @IdRes public static final int ll=0x7f0f02f8;
    @IdRes public static final int llll=0x7f0f02ae;
    @IdRes public static final int loadView=0x7f0f02e6;
    @IdRes public static final int login_txt=0x7f0f0184;
    @IdRes public static final int login_verify_code_txt=0x7f0f0216;
    @IdRes public static final int logo_img=0x7f0f0202;
    @IdRes public static final int mBarChart=0x7f0f00b8;
    @IdRes public static final int mPieChart=0x7f0f00ba;
    @IdRes public static final int mPieChart2=0x7f0f00bb;
    @IdRes public static final int manualOnly=0x7f0f0065;
    @IdRes public static final int masked=0x7f0f0374;
    @IdRes public static final int matrix=0x7f0f0047;
    @IdRes public static final int media_actions=0x7f0f0349;
    @IdRes public static final int middle=0x7f0f005b;
    @IdRes public static final int min=0x7f0f0360;
    @IdRes public static final int mini=0x7f0f0059;
    @IdRes public static final int minute_pv=0x7f0f0261;
    @IdRes public static final int minute_text=0x7f0f0262;
    @IdRes public static final int mode_delete_img=0x7f0f00fc;
    @IdRes public static final int mode_edit=0x7f0f00fb;
    @IdRes public static final int money=0x7f0f033f;
    @IdRes public static final int money_layout=0x7f0f028b;
    @IdRes public static final int money_txt=0x7f0f02f4;
    @IdRes public static final int month=0x7f0f024f;
    @IdRes public static final int month_price=0x7f0f0251;
    @IdRes public static final int month_pv=0x7f0f025d;
    @IdRes public static final int mount_end_txt=0x7f0f031c;
    @IdRes public static final int mount_layout=0x7f0f02a5;
    @IdRes public static final int mount_region_txt=0x7f0f031a;
    @IdRes public static final int mount_start_txt=0x7f0f031b;
    @IdRes public static final int mount_status_txt=0x7f0f031d;
    @IdRes public static final int mount_title_txt=0x7f0f0319;
    @IdRes public static final int msg_count=0x7f0f0283;
    @IdRes public static final int msg_count_txt=0x7f0f00d8;
    @IdRes public static final int msg_img=0x7f0f01c6;
    @IdRes public static final int msg_layout=0x7f0f0209;
    @IdRes public static final int msg_title_txt=0x7f0f0208;
    @IdRes public static final int msg_txt=0x7f0f01c5;
    @IdRes public static final int multiply=0x7f0f003a;
    @IdRes public static final int n_1=0x7f0f011e;
    @IdRes public static final int n_10=0x7f0f0134;
    @IdRes public static final int n_11=0x7f0f0127;
    @IdRes public static final int n_12=0x7f0f012a;
    @IdRes public static final int n_2=0x7f0f0121;
    @IdRes public static final int n_3=0x7f0f0124;
    @IdRes public static final int n_4=0x7f0f012d;
    @IdRes public static final int n_5=0x7f0f012f;
    @IdRes public static final int n_6=0x7f0f0131;
    @IdRes public static final int name=0x7f0f024b;
    @IdRes public static final int name_delete_img=0x7f0f00ac;
    @IdRes public static final int name_edit=0x7f0f00ab;
    @IdRes public static final int name_img=0x7f0f012e;
    @IdRes public static final int name_layout=0x7f0f01de;
    @IdRes public static final int name_txt=0x7f0f0115;
    @IdRes public static final int nanny_layout=0x7f0f029a;
    @IdRes public static final int navigation_header_container=0x7f0f0269;
    @IdRes public static final int neighborhood_layout=0x7f0f02ab;
    @IdRes public static final int never=0x7f0f005f;
    @IdRes public static final int new_price_delete_img=0x7f0f020d;
    @IdRes public static final int new_price_edit=0x7f0f020c;
    @IdRes public static final int nick_name_txt=0x7f0f01d4;
    @IdRes public static final int no_txt=0x7f0f01dc;
    @IdRes public static final int none=0x7f0f002f;
    @IdRes public static final int normal=0x7f0f002b;
    @IdRes public static final int not_audit_img=0x7f0f02bd;
    @IdRes public static final int not_audit_layout=0x7f0f02bb;
    @IdRes public static final int not_audit_txt=0x7f0f02bc;
    @IdRes public static final int not_take_img=0x7f0f0139;
    @IdRes public static final int not_take_layout=0x7f0f0137;
    @IdRes public static final int not_take_txt=0x7f0f0138;
    @IdRes public static final int notice_img=0x7f0f0282;
    @IdRes public static final int notice_layout=0x7f0f0297;
    @IdRes public static final int notice_list_view=0x7f0f00b7;
    @IdRes public static final int notice_search=0x7f0f00b6;
    @IdRes public static final int notice_title_txt=0x7f0f0327;
    @IdRes public static final int notice_txt=0x7f0f0173;
    @IdRes public static final int notification_background=0x7f0f0351;
    @IdRes public static final int notification_main_column=0x7f0f034c;
    @IdRes public static final int notification_main_column_container=0x7f0f034b;
    @IdRes public static final int numIndicator=0x7f0f0016;
    @IdRes public static final int numIndicatorInside=0x7f0f0017;
    @IdRes public static final int number=0x7f0f033b;
    @IdRes public static final int number_layout=0x7f0f0161;
    @IdRes public static final int number_txt=0x7f0f0305;
    @IdRes public static final int numleft_txt=0x7f0f01f1;
    @IdRes public static final int numright_txt=0x7f0f01f2;
    @IdRes public static final int oder_status_txt=0x7f0f0325;
    @IdRes public static final int ok_layout=0x7f0f0278;
    @IdRes public static final int old_price_delete_img=0x7f0f020b;
    @IdRes public static final int old_price_edit=0x7f0f020a;
    @IdRes public static final int one_price=0x7f0f0250;
    @IdRes public static final int online_age=0x7f0f032b;
    @IdRes public static final int online_detail=0x7f0f032f;
    @IdRes public static final int online_layout=0x7f0f02b4;
    @IdRes public static final int online_lv=0x7f0f01c9;
    @IdRes public static final int online_name=0x7f0f032a;
    @IdRes public static final int online_pic=0x7f0f0329;
    @IdRes public static final int online_range=0x7f0f032e;
    @IdRes public static final int online_star=0x7f0f032c;
    @IdRes public static final int online_type=0x7f0f032d;
    @IdRes public static final int onlinedetails_commentll=0x7f0f01cf;
    @IdRes public static final int onlinedetails_contentll=0x7f0f01ce;
    @IdRes public static final int open_img=0x7f0f0314;
    /**
     * options1 to options3 are consecutive, 0x7f0f035a to 0x7f0f035c, directly after optionspicker
     * at 0x7f0f0359.
     */
    @IdRes public static final int options1=0x7f0f035a;
    @IdRes public static final int options2=0x7f0f035b;
    @IdRes public static final int options3=0x7f0f035c;
    @IdRes public static final int optionspicker=0x7f0f0359;
    @IdRes public static final int orange_price_txt=0x7f0f0206;
    @IdRes public static final int order_edit=0x7f0f00d1;
    @IdRes public static final int order_layout=0x7f0f029d;
    @IdRes public static final int order_no=0x7f0f00ce;
    @IdRes public static final int order_no_txt=0x7f0f01b0;
    @IdRes public static final int order_price_txt=0x7f0f01b3;
    @IdRes public static final int order_status_txt=0x7f0f01b2;
    @IdRes public static final int order_time_txt=0x7f0f01b1;
    @IdRes public static final int org_price_txt=0x7f0f0157;
    @IdRes public static final int outmost_container=0x7f0f02e4;
    @IdRes public static final int owner_investigate_layout=0x7f0f0286;
    @IdRes public static final int parallax=0x7f0f0052;
    @IdRes public static final int parentPanel=0x7f0f0080;
    @IdRes public static final int park_end_time_txt=0x7f0f0276;
    @IdRes public static final int park_start_time_txt=0x7f0f0275;
    @IdRes public static final int park_time_txt=0x7f0f02f3;
    @IdRes public static final int pay_method_edit=0x7f0f015b;
    @IdRes public static final int pay_method_txt=0x7f0f02f1;
    @IdRes public static final int pay_time_txt=0x7f0f02f2;
    @IdRes public static final int pay_txt=0x7f0f014c;
    @IdRes public static final int pei_price_txt=0x7f0f023f;
    @IdRes public static final int person_address_txt=0x7f0f0147;
    @IdRes public static final int person_name_txt=0x7f0f0145;
    @IdRes public static final int person_num=0x7f0f030b;
    @IdRes public static final int person_num_txt=0x7f0f0155;
    @IdRes public static final int person_phone_txt=0x7f0f0146;
    @IdRes public static final int personal_type_img=0x7f0f0200;
    @IdRes public static final int phone=0x7f0f024c;
    @IdRes public static final int phone_back_img=0x7f0f00a7;
    @IdRes public static final int phone_delete_img=0x7f0f00ae;
    @IdRes public static final int phone_edit=0x7f0f00ad;
    @IdRes public static final int phone_img=0x7f0f0130;
    @IdRes public static final int phone_layout=0x7f0f01f0;
    @IdRes public static final int phone_line=0x7f0f017e;
    @IdRes public static final int phone_ll=0x7f0f01d7;
    @IdRes public static final int phone_txt=0x7f0f00a8;
    @IdRes public static final int pic_list_index_txt=0x7f0f0235;
    @IdRes public static final int pic_list_view_pager=0x7f0f0234;
    @IdRes public static final int pin=0x7f0f0053;
    @IdRes public static final int point_img=0x7f0f030f;
    @IdRes public static final int popLayoutId=0x7f0f02db;
    @IdRes public static final int price_txt=0x7f0f0154;
    @IdRes public static final int progressDeterminate=0x7f0f0248;
    @IdRes public static final int progress_circular=0x7f0f0018;
    @IdRes public static final int progress_horizontal=0x7f0f0019;
    @IdRes public static final int progress_txt=0x7f0f027b;
    @IdRes public static final int progress_view=0x7f0f027a;
    @IdRes public static final int promptTV=0x7f0f0342;
    @IdRes public static final int property_appraisal_layout=0x7f0f0285;
    @IdRes public static final int property_complaints_layout=0x7f0f0281;
    @IdRes public static final int property_txt=0x7f0f01a2;
    @IdRes public static final int province_delete_img=0x7f0f00b0;
    @IdRes public static final int province_edit=0x7f0f00af;
    @IdRes public static final int ptwf31=0x7f0f0162;
    @IdRes public static final int ptwf32=0x7f0f0163;
    @IdRes public static final int ptwf41=0x7f0f0164;
    @IdRes public static final int ptwf42=0x7f0f0165;
    @IdRes public static final int public_type_img=0x7f0f01f6;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are consecutive, 0x7f0f0066
     * to 0x7f0f0069.
     */
    @IdRes public static final int pullDownFromTop=0x7f0f0066;
    @IdRes public static final int pullFromEnd=0x7f0f0067;
    @IdRes public static final int pullFromStart=0x7f0f0068;
    @IdRes public static final int pullUpFromBottom=0x7f0f0069;
    @IdRes public static final int pull_out=0x7f0f006e;
    @IdRes public static final int pull_refresh_webview=0x7f0f0249;
    /**
     * The pull_to_refresh_* ids run 0x7f0f0363 to 0x7f0f0368 in a different order from their
     * names: pull_to_refresh_view (0x7f0f0364) is listed last but is second by value.
     */
    @IdRes public static final int pull_to_refresh_image=0x7f0f0363;
    @IdRes public static final int pull_to_refresh_progress=0x7f0f0365;
    @IdRes public static final int pull_to_refresh_sub_text=0x7f0f0368;
    @IdRes public static final int pull_to_refresh_text=0x7f0f0367;
    @IdRes public static final int pull_to_refresh_text_layout=0x7f0f0366;
    @IdRes public static final int pull_to_refresh_view=0x7f0f0364;
  }

  /**
   * Integer resource ids, turned into the configured number with Resources.getInteger. The field
   * is the id: animation_default_duration holds 2131558403, and using that int directly as
   * milliseconds would ask for roughly 24.7 days. The 15 ids fill 2131558400 to 2131558414.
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
         * design_snackbar_text_max_lines holds the lowest integer id, 2131558400, although it is
         * listed in the middle; the other entries take 2131558401 to 2131558414 in name order.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558400;
        @IntegerRes
        public static final int hide_password_duration = 2131558412;
        @IntegerRes
        public static final int show_password_duration = 2131558413;
        /**
         * status_bar_notification_info_maxnum, 2131558414, is the highest integer id, 2131558400 +
         * 14.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558414;
  }

	// Layout resource identifiers.
  public static final class layout {
		/**
		 * aaaaa_test is 0x7f040000, 2130968576 in decimal. Layout ids rise by one per entry in
		 * listing order down to view_welcome_third_page at 0x7f04010e, 271 ids with no gap. These
		 * are what setContentView and LayoutInflater.inflate take.
		 */
		@LayoutRes
		public static final int aaaaa_test = 0x7f040000;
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
		/**
		 * activity_about, 0x7f04001c, starts the activity_* layouts, which run in name order to
		 * activity_welcome_page at 0x7f04007a.
		 */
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
		/**
		 * dialog_common is this layout (0x7f040090) and also R2.style.dialog_common (2131427717);
		 * the first is inflated, the second applied as a style.
		 */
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
		/**
		 * empty_view is this layout (0x7f04009a) and also the view id R2.id.empty_view
		 * (2131690058).
		 */
		@LayoutRes
		public static final int empty_view = 0x7f04009a;
		@LayoutRes
		public static final int fliper_layout_custom2 = 0x7f04009b;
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
		/**
		 * The list_view_* layouts run from list_view_address (0x7f0400b6) to list_view_wei
		 * (0x7f0400e2) in name order, one id apart each.
		 */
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
		 * view_welcome_third_page, 0x7f04010e, is the last layout: 0x10e is 270, so the block
		 * holds 271 ids from 0x7f040000.
		 */
		@LayoutRes
		public static final int view_welcome_third_page = 0x7f04010e;
  }

  /**
   * String resource ids, turned into text with Context.getString or Resources.getString, or
   * getString(id, formatArgs) when the text has format specifiers. Concatenating the field itself
   * gives the digits of the id, e.g. "2131296298" for app_name. The 84 ids fill 2131296256 to
   * 2131296339 without a gap.
   */
  public static final class string {
        /**
         * The abc_* strings other than the abc_font_family_* group take 2131296256 to 2131296274.
         * search_menu_title, status_bar_notification_info_overflow and the pickerview_* strings
         * fill 2131296275 to 2131296284, and abc_font_family_* takes 2131296285 to 2131296296.
         */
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
         * abc_font_family_body_1_material is 2131296285, eleven above abc_search_hint (2131296266)
         * listed just after its group, because the pickerview_* and two other strings sit between
         * them by value.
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

        /**
         * action_settings, 2131296297, starts the final run, which is in name order through
         * welcome_in at 2131296339.
         */
        @StringRes
        public static final int action_settings = 2131296297;

        @StringRes
        public static final int app_name = 2131296298;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131296299;

        /**
         * base_tab_1 to base_tab_5 are consecutive, 2131296300 to 2131296304, so base_tab_N =
         * 2131296299 + N while that run is unbroken.
         */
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

        /**
         * The group_buy_* strings take 2131296310 to 2131296321 in name order.
         */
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
         * pickerview_cancel through pickerview_year take 2131296277 to 2131296284, below the
         * abc_font_family_* ids even though they are listed after them.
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
         * search_menu_title (2131296275) and status_bar_notification_info_overflow (2131296276)
         * are numbered right after the abc_* strings, not near the other s* names.
         */
        @StringRes
        public static final int search_menu_title = 2131296275;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;

        @StringRes
        public static final int token_error = 2131296338;

        /**
         * welcome_in, 2131296339, is the highest string id, 2131296256 + 83, which matches the 84
         * entries.
         */
        @StringRes
        public static final int welcome_in = 2131296339;
  }

  /**
   * Style and theme ids, used with setTheme, the theme argument of dialog constructors and
   * text-appearance setters. They span 2131427329 (Widget_Design_TabLayout) to 2131427722
   * (time_dialog) and, unlike the layouts, are not numbered in listing order.
   */
  public static final class style {
    /**
     * AlertDialog_AppCompat (2131427489) and AlertDialog_AppCompat_Light (2131427490) are
     * consecutive, as are their Base_ counterparts at 2131427496 and 2131427497.
     */
    @StyleRes public static final int AlertDialog_AppCompat = 2131427489;
    @StyleRes public static final int AlertDialog_AppCompat_Light = 2131427490;
    @StyleRes public static final int Animation_AppCompat_Dialog = 2131427491;
    @StyleRes public static final int Animation_AppCompat_DropDownUp = 2131427492;
    @StyleRes public static final int Animation_Design_BottomSheetDialog = 2131427493;
    @StyleRes public static final int AppTheme = 2131427494;
    @StyleRes public static final int AppTheme_NoActionBar = 2131427495;
    @StyleRes public static final int Base_AlertDialog_AppCompat = 2131427496;
    @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2131427497;
    @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2131427498;
    @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2131427499;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (2131427501) is listed before
     * Base_DialogWindowTitle_AppCompat (2131427500) but is the higher value.
     */
    @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427501;
    @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427500;
    @StyleRes public static final int Base_TextAppearance_AppCompat = 2131427392;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131427393;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131427394;
    /**
     * Base_TextAppearance_AppCompat_Button is 2131427368, well below its listed neighbours
     * (2131427394, 2131427395).
     */
    @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2131427368;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2131427395;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2131427396;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2131427397;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2131427398;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2131427399;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2131427400;
    /**
     * The Base_TextAppearance_AppCompat_*_Inverse styles form a low run, 2131427340 to 2131427345,
     * apart from their non-Inverse partners in the 2131427390s and 2131427400s.
     */
    @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2131427340;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2131427401;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427341;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427402;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427403;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2131427404;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427342;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2131427405;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427502;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427406;
    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427407;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2131427408;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427343;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2131427409;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427344;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2131427410;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427345;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427478;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427411;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427412;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427413;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427414;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427415;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427416;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131427417;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131427485;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131427486;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131427479;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427503;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131427418;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427419;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427420;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427421;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427422;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427504;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427423;
    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427424;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat = 2131427509;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427510;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427511;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427512;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131427352;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131427353;
    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 2131427513;
    @StyleRes public static final int Base_Theme_AppCompat = 2131427425;
    @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 2131427505;
        /**
         * TextAppearance_StatusBar_EventContent_Time (2131427376) and _Title (2131427377) sit far
         * below the TextAppearance_TabPageIndicator entry (2131427598) that follows.
         */
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time = 2131427376;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title = 2131427377;

        /**
         * This TextAppearance_* name is a style id; R2.styleable.TextAppearance_* names are array
         * positions (for example TextAppearance_android_textSize = 0), and neither can stand in
         * for the other.
         */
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
         * The Theme_AppCompat_DayNight* styles take 2131427333 to 2131427339; DialogWhenLarge
         * (2131427338) is listed before Dialog_Alert (2131427336) and Dialog_MinWidth
         * (2131427337).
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

        /**
         * Theme_AppCompat_Dialog is 2131427604, Dialog_Alert 2131427605 and Dialog_MinWidth
         * 2131427606, while DialogWhenLarge, listed between them, is 2131427607.
         */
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
         * Widget_AppCompat_NotificationActionContainer (2131427473) and NotificationActionText
         * (2131427474) fall well below the surrounding Widget_AppCompat_* values near 2131427684.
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

        /**
         * Widget_Design_AppBarLayout is 2131427475, apart from the other Widget_Design_* styles at
         * 2131427703 to 2131427711.
         */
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
         * Widget_Design_TabLayout holds the lowest style id, 2131427329.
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
         * custom_dialog through time_dialog are consecutive, 2131427714 to 2131427722, in listing
         * order, at the top of the style range.
         */
        @StyleRes
        public static final int custom_dialog = 2131427714;

        @StyleRes
        public static final int custom_dialog2 = 2131427715;

        @StyleRes
        public static final int dialog_bottom = 2131427716;

        /**
         * This style id, 2131427717, shares its name with R2.layout.dialog_common (0x7f040090).
         */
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

  /**
   * Positions inside styled-attribute arrays, not resource ids. After a view obtains its
   * attributes with obtainStyledAttributes for a group, TypedArray getters take these small ints,
   * and the prefix tells which group's array they fit. Positions restart at 0 per group, so many
   * fields share a value, and a prefix mismatch reads another attribute. In the groups here,
   * android_* entries take the lowest positions and the rest rise with their attribute ids.
   */
  public static final class styleable {
    /**
     * title, attribute 2130771974, is the lowest-numbered attribute of this group shown and so
     * takes position 0.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 0;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 1;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;

    /**
     * Positions 11 and 12 come from scrimVisibleHeightTrigger (2130772168) and
     * scrimAnimationDuration (2130772169), each the id minus 2130772157.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12;


    /**
     * Positions 9 and 10 are listed after 11 and 12; the value, not the listing order, is what a
     * getter needs.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 9;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 10;

    /**
     * titleEnabled at 15 follows from its id 2130772172 minus 2130772157.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 15;

    /**
     * android_color and android_alpha take 0 and 1, ahead of the app attribute alpha at 2, so the
     * two alpha entries read different slots.
     */
    @StyleableRes
    public static final int ColorStateListItem_android_color = 0;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 1;
    @StyleableRes
    public static final int ColorStateListItem_alpha = 2;
    @StyleableRes
    public static final int CompoundButton_android_button = 0;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 1;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 2;
    /**
     * keylines at 0 and statusBarBackground (attribute 2130772179) at 1 belong to the
     * CoordinatorLayout group.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 0;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 1;
    /**
     * CoordinatorLayout_Layout_* is a separate group from CoordinatorLayout_* with its own array;
     * both start at 0, so CoordinatorLayout_keylines and
     * CoordinatorLayout_Layout_android_layout_gravity are both 0 yet read different arrays.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 1;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 2;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 3;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
    @StyleableRes
    public static final int CustomTheme_gifViewStyle = 0;

    /**
     * textColorError at position 2 comes from attribute 2130772189, the highest of the three
     * DesignTheme entries.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 0;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 1;
    @StyleableRes
    public static final int DesignTheme_textColorError = 2;
    /**
     * For spinBars (2130772191 to 1) and thickness (2130772197 to 7), the position is the
     * attribute id minus 2130772190.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_color = 0;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 1;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 2;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 3;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 5;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 6;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 7;
    /**
     * rippleColor (2130772198 to 1) and useCompatPadding (2130772202 to 5) fit position = id minus
     * 2130772197; elevation at 0 is also NavigationView_elevation = 3 and SnackbarLayout_elevation
     * = 1 elsewhere.
     */
    @StyleableRes
    public static final int FloatingActionButton_elevation = 0;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 1;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 2;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 3;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 4;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 5;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 6;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 7;
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 0;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 1;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
    @StyleableRes
    public static final int GifView_gif = 0;
    @StyleableRes
    public static final int GifView_paused = 1;
    /**
     * selectedColor (2130771972), strokeWidth (2130771973) and unselectedColor (2130771975) rise
     * together with positions 2, 3 and 4, after android_background at 0.
     */
    @StyleableRes
    public static final int LinePageIndicator_android_background = 0;
    @StyleableRes
    public static final int LinePageIndicator_centered = 1;
    @StyleableRes
    public static final int LinePageIndicator_selectedColor = 2;
    @StyleableRes
    public static final int LinePageIndicator_strokeWidth = 3;
    @StyleableRes
    public static final int LinePageIndicator_unselectedColor = 4;
    @StyleableRes
    public static final int LinePageIndicator_lineWidth = 5;
    @StyleableRes
    public static final int LinePageIndicator_gapWidth = 6;
    /**
     * The five android_* attributes fill 0 to 4; showDividers, attribute 2130772210, is at 7.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 0;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 1;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 2;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 5;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 6;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 7;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 8;
    /**
     * LinearLayoutCompat_Layout_* is its own group, starting again at 0, distinct from
     * LinearLayoutCompat_*.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
    @StyleableRes
    public static final int LoadingView_loadingText = 0;
    @StyleableRes
    public static final int LoadingView_loadingTextAppearance = 1;
    @StyleableRes
    public static final int LoadingView_delay = 2;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 0;
    @StyleableRes
    public static final int MenuGroup_android_id = 1;
    @StyleableRes
    public static final int MenuGroup_android_visible = 2;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 3;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 4;
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 5;
    /**
     * MenuItem positions run 0 to 16, thirteen android_* entries first. showAsAction (attribute
     * 2130772215) is at 13, so the MenuItem array needs at least 17 entries.
     */
    @StyleableRes
    public static final int MenuItem_android_icon = 0;
    @StyleableRes
    public static final int MenuItem_android_enabled = 1;
    @StyleableRes
    public static final int MenuItem_android_id = 2;
    @StyleableRes
    public static final int MenuItem_android_checked = 3;
    @StyleableRes
    public static final int MenuItem_android_visible = 4;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 5;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 6;
    @StyleableRes
    public static final int MenuItem_android_title = 7;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 8;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 9;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 10;
    @StyleableRes
    public static final int MenuItem_android_checkable = 11;
    @StyleableRes
    public static final int MenuItem_android_onClick = 12;
    @StyleableRes
    public static final int MenuItem_showAsAction = 13;
    @StyleableRes
    public static final int MenuItem_actionLayout = 14;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 15;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 16;
    /**
     * subMenuArrow (attribute 2130772220) is at 8, after seven android_* positions and
     * preserveIconSpacing at 7.
     */
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 0;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 1;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 2;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 3;
    @StyleableRes
    public static final int MenuView_android_headerBackground = 4;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 5;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 6;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 7;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 8;
    /**
     * elevation is position 3 here, while the same attribute is 0 for FloatingActionButton and 1
     * for SnackbarLayout.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 0;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 1;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 2;
    @StyleableRes
    public static final int NavigationView_elevation = 3;
    @StyleableRes
    public static final int NavigationView_menu = 4;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 5;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 6;
    @StyleableRes
    public static final int NavigationView_itemBackground = 7;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 8;
    @StyleableRes
    public static final int NavigationView_headerLayout = 9;
    /**
     * PagerSlidingTabStrip positions run 0 to 18. For the attribute ids shown in R2.attr, position
     * = id minus 2130772227, e.g. pstsUnderlineColor 2130772229 gives 2.
     */
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 1;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 2;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 3;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerColor = 4;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerWidth = 5;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 6;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 8;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 9;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabBackground = 11;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextSize = 12;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextColor = 13;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabSelectedTextColor = 14;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextStyle = 15;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 16;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 17;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 18;
    /**
     * PagerSlidingTabStrip2 is a separate group with positions 0 to 13, each the pstss* attribute
     * id minus 2130772246.
     */
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssScrollOffset = 0;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssShouldExpand = 1;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssPaddingMiddle = 2;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabPaddingLeftRight = 3;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabBackground = 4;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabIndicatorLeft = 5;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabIndicatorRight = 6;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabIndicatorMiddle = 7;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextSize = 8;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextColor = 9;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextStyle = 10;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextAllCaps = 11;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextAlpha = 12;
    @StyleableRes
    public static final int PagerSlidingTabStrip2_pstssTabTextFontFamily = 13;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 0;
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 1;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 2;
    /**
     * The one attribute of this group, state_above_anchor (2130772261), is at 0.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 0;
    /**
     * PullToRefresh positions run 0 to 18, each the ptr* attribute id minus 2130772262, so the
     * array needs at least 19 entries.
     */
    @StyleableRes
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    @StyleableRes
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    @StyleableRes
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    @StyleableRes
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    @StyleableRes
    public static final int PullToRefresh_ptrMode = 4;
    @StyleableRes
    public static final int PullToRefresh_ptrShowIndicator = 5;
    @StyleableRes
    public static final int PullToRefresh_ptrDrawable = 6;
    @StyleableRes
    public static final int PullToRefresh_ptrDrawableStart = 7;
    @StyleableRes
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    @StyleableRes
    public static final int PullToRefresh_ptrOverScroll = 9;
    @StyleableRes
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    @StyleableRes
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    @StyleableRes
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    @StyleableRes
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    @StyleableRes
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    @StyleableRes
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    @StyleableRes
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    @StyleableRes
    public static final int PullToRefresh_ptrDrawableTop = 17;
    @StyleableRes
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    /**
     * RecycleListView_* is a different group from RecyclerView_* below, even though the names
     * differ by only a few letters.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 0;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 1;
    /**
     * spanCount, reverseLayout and stackFromEnd (2130772284 to 2130772286) take positions 3 to 5,
     * the id minus 2130772281.
     */
    @StyleableRes
    public static final int RecyclerView_android_orientation = 0;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 1;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 2;
    @StyleableRes
    public static final int RecyclerView_spanCount = 3;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 4;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5;
    /**
     * roundWidth (2130772287) is 0 and roundHeight (2130772288) is 1, following the ids rather
     * than the R2.attr listing order.
     */
    @StyleableRes
    public static final int RoundAngleImageView_roundWidth = 0;
    @StyleableRes
    public static final int RoundAngleImageView_roundHeight = 1;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 0;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
    /**
     * The four android_* entries take 0 to 3. For queryHint, searchIcon, searchHintIcon,
     * voiceIcon, suggestionRowLayout, queryBackground and submitBackground, position = attribute
     * id minus 2130772287.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 0;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 1;
    @StyleableRes
    public static final int SearchView_android_inputType = 2;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 3;
    @StyleableRes
    public static final int SearchView_layout = 4;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5;
    @StyleableRes
    public static final int SearchView_queryHint = 6;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 7;
    @StyleableRes
    public static final int SearchView_closeIcon = 8;
    @StyleableRes
    public static final int SearchView_goIcon = 9;
    @StyleableRes
    public static final int SearchView_searchIcon = 10;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 11;
    @StyleableRes
    public static final int SearchView_voiceIcon = 12;
    @StyleableRes
    public static final int SearchView_commitIcon = 13;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 14;
    @StyleableRes
    public static final int SearchView_queryBackground = 15;
    @StyleableRes
    public static final int SearchView_submitBackground = 16;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 0;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 1;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 2;
    @StyleableRes
    public static final int Spinner_android_entries = 0;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 1;
    @StyleableRes
    public static final int Spinner_android_prompt = 2;
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 3;

    @StyleableRes
    public static final int Spinner_popupTheme = 4;
    /**
     * For rightEdgeSwipeOffset (2130772307), topEdgeSwipeOffset (2130772308) and show_mode
     * (2130772310), position = id minus 2130772305, giving 2, 3 and 5.
     */
    @StyleableRes
    public static final int SwipeLayout_drag_edge = 0;
    @StyleableRes
    public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
    @StyleableRes
    public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
    @StyleableRes
    public static final int SwipeLayout_topEdgeSwipeOffset = 3;
    @StyleableRes
    public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
    @StyleableRes
    public static final int SwipeLayout_show_mode = 5;
    @StyleableRes
    public static final int SwipeLayout_clickToClose = 6;
    /**
     * android_textOff is 1 and is listed before android_textOn at 0; both precede android_thumb at
     * 2.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 1;
    @StyleableRes public static final int SwitchCompat_android_textOn = 0;
    @StyleableRes public static final int SwitchCompat_android_thumb = 2;
    /**
     * The app SwitchCompat attributes take 3 to 13, each the attribute id minus 2130772309, e.g.
     * showText 2130772322 gives 13.
     */
    @StyleableRes public static final int SwitchCompat_showText = 13;
    @StyleableRes public static final int SwitchCompat_splitTrack = 12;
    @StyleableRes public static final int SwitchCompat_switchMinWidth = 10;
    @StyleableRes public static final int SwitchCompat_switchPadding = 11;
    @StyleableRes public static final int SwitchCompat_switchTextAppearance = 9;
    @StyleableRes public static final int SwitchCompat_thumbTextPadding = 8;
    @StyleableRes public static final int SwitchCompat_thumbTint = 3;
    @StyleableRes public static final int SwitchCompat_thumbTintMode = 4;
    @StyleableRes public static final int SwitchCompat_track = 5;
    @StyleableRes public static final int SwitchCompat_trackTint = 6;
    @StyleableRes public static final int SwitchCompat_trackTintMode = 7;
    @StyleableRes public static final int TabItem_android_icon = 0;
    @StyleableRes public static final int TabItem_android_layout = 1;
    @StyleableRes public static final int TabItem_android_text = 2;
    /**
     * The listing is alphabetical, so tabPadding at 15 appears between tabMode at 4 and
     * tabPaddingBottom at 14; the positions follow the attribute ids, not the names.
     */
    @StyleableRes public static final int TabLayout_tabBackground = 3;
    @StyleableRes public static final int TabLayout_tabContentStart = 2;
    @StyleableRes public static final int TabLayout_tabGravity = 5;
    @StyleableRes public static final int TabLayout_tabIndicatorColor = 0;
    @StyleableRes public static final int TabLayout_tabIndicatorHeight = 1;
    @StyleableRes public static final int TabLayout_tabMaxWidth = 7;
    @StyleableRes public static final int TabLayout_tabMinWidth = 6;
    @StyleableRes public static final int TabLayout_tabMode = 4;
    @StyleableRes public static final int TabLayout_tabPadding = 15;
    @StyleableRes public static final int TabLayout_tabPaddingBottom = 14;
    @StyleableRes public static final int TabLayout_tabPaddingEnd = 13;
    @StyleableRes public static final int TabLayout_tabPaddingStart = 11;
    @StyleableRes public static final int TabLayout_tabPaddingTop = 12;
    @StyleableRes public static final int TabLayout_tabSelectedTextColor = 10;
    @StyleableRes public static final int TabLayout_tabTextAppearance = 8;
    @StyleableRes public static final int TabLayout_tabTextColor = 9;
    /**
     * The nine android_* text attributes fill 0 to 8 and textAllCaps (2130772020) is 9.
     */
    @StyleableRes public static final int TextAppearance_android_shadowColor = 5;
    @StyleableRes public static final int TextAppearance_android_shadowDx = 6;
    @StyleableRes public static final int TextAppearance_android_shadowDy = 7;
    @StyleableRes public static final int TextAppearance_android_shadowRadius = 8;
    @StyleableRes public static final int TextAppearance_android_textColor = 3;
    @StyleableRes public static final int TextAppearance_android_textColorHint = 4;
    @StyleableRes public static final int TextAppearance_android_textSize = 0;
    @StyleableRes public static final int TextAppearance_android_textStyle = 2;
    @StyleableRes public static final int TextAppearance_android_typeface = 1;
    @StyleableRes public static final int TextAppearance_textAllCaps = 9;
    /**
     * TextInputLayout positions run 0 to 15, with android_textColorHint at 0 listed after
     * android_hint at 1.
     */
    @StyleableRes public static final int TextInputLayout_android_hint = 1;
    @StyleableRes public static final int TextInputLayout_android_textColorHint = 0;
    @StyleableRes public static final int TextInputLayout_counterEnabled = 6;
    @StyleableRes public static final int TextInputLayout_counterMaxLength = 7;
    @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 9;
    @StyleableRes public static final int TextInputLayout_counterTextAppearance = 8;
    @StyleableRes public static final int TextInputLayout_errorEnabled = 4;
    @StyleableRes public static final int TextInputLayout_errorTextAppearance = 5;
    @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 10;
    @StyleableRes public static final int TextInputLayout_hintEnabled = 3;
    @StyleableRes public static final int TextInputLayout_hintTextAppearance = 2;
    @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 13;
    @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 12;
    @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 11;
    @StyleableRes public static final int TextInputLayout_passwordToggleTint = 14;
    @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 15;
    /**
     * TitlePageIndicator uses android_* at 0 to 2 and selectedColor (2130771972) at 3.
     * selectedBold, titlePadding and topPadding (2130772361 to 2130772363) take 12 to 14.
     */
    @StyleableRes public static final int TitlePageIndicator_android_background = 2;
    @StyleableRes public static final int TitlePageIndicator_android_textColor = 1;
    @StyleableRes public static final int TitlePageIndicator_android_textSize = 0;
    @StyleableRes public static final int TitlePageIndicator_clipPadding = 4;
    @StyleableRes public static final int TitlePageIndicator_footerColor = 5;
    @StyleableRes public static final int TitlePageIndicator_footerIndicatorHeight = 8;
    @StyleableRes public static final int TitlePageIndicator_footerIndicatorStyle = 7;
    @StyleableRes public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
    @StyleableRes public static final int TitlePageIndicator_footerLineHeight = 6;
    @StyleableRes public static final int TitlePageIndicator_footerPadding = 10;
    @StyleableRes public static final int TitlePageIndicator_linePosition = 11;
    @StyleableRes public static final int TitlePageIndicator_selectedBold = 12;
    @StyleableRes public static final int TitlePageIndicator_selectedColor = 3;
    @StyleableRes public static final int TitlePageIndicator_titlePadding = 13;
    @StyleableRes public static final int TitlePageIndicator_topPadding = 14;
    /**
     * Toolbar positions run 0 to 28, so the Toolbar array must have at least 29 entries. For
     * titleTextAppearance through subtitleTextColor, position = attribute id minus 2130772352.
     */
    @StyleableRes public static final int Toolbar_android_gravity = 0;
    @StyleableRes public static final int Toolbar_android_minHeight = 1;
    @StyleableRes public static final int Toolbar_buttonGravity = 21;
    @StyleableRes public static final int Toolbar_collapseContentDescription = 23;
    @StyleableRes public static final int Toolbar_collapseIcon = 22;
    @StyleableRes public static final int Toolbar_contentInsetEnd = 6;
    @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 10;
    @StyleableRes public static final int Toolbar_contentInsetLeft = 7;
    @StyleableRes public static final int Toolbar_contentInsetRight = 8;
    @StyleableRes public static final int Toolbar_contentInsetStart = 5;
    @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 9;
    @StyleableRes public static final int Toolbar_logo = 4;
    @StyleableRes public static final int Toolbar_logoDescription = 26;
    @StyleableRes public static final int Toolbar_maxButtonHeight = 20;
    @StyleableRes public static final int Toolbar_navigationContentDescription = 25;
    @StyleableRes public static final int Toolbar_navigationIcon = 24;
    @StyleableRes public static final int Toolbar_popupTheme = 11;
    @StyleableRes public static final int Toolbar_subtitle = 3;
    @StyleableRes public static final int Toolbar_subtitleTextAppearance = 13;
    @StyleableRes public static final int Toolbar_subtitleTextColor = 28;
    /**
     * title (attribute 2130771974) and subtitle (2130771978) are at 2 and 3, well before the
     * attribute ids in the 2130772360s that fill 12 to 19.
     */
    @StyleableRes public static final int Toolbar_title = 2;
    @StyleableRes public static final int Toolbar_titleMargin = 14;
    @StyleableRes public static final int Toolbar_titleMarginBottom = 18;
    @StyleableRes public static final int Toolbar_titleMarginEnd = 16;
    @StyleableRes public static final int Toolbar_titleMarginStart = 15;
    @StyleableRes public static final int Toolbar_titleMarginTop = 17;
    @StyleableRes public static final int Toolbar_titleMargins = 19;
    @StyleableRes public static final int Toolbar_titleTextAppearance = 12;
    @StyleableRes public static final int Toolbar_titleTextColor = 27;
    /**
     * UnderlinePageIndicator puts selectedColor at 1, not at LinePageIndicator's 2 or
     * TitlePageIndicator's 3.
     */
    @StyleableRes public static final int UnderlinePageIndicator_android_background = 0;
    @StyleableRes public static final int UnderlinePageIndicator_fadeDelay = 3;
    @StyleableRes public static final int UnderlinePageIndicator_fadeLength = 4;
    @StyleableRes public static final int UnderlinePageIndicator_fades = 2;
    @StyleableRes public static final int UnderlinePageIndicator_selectedColor = 1;
    /**
     * VerifyCode positions run 0 to 5, listed out of value order.
     */
    @StyleableRes public static final int VerifyCode_codeBackground = 1;
    @StyleableRes public static final int VerifyCode_codeLength = 2;
    @StyleableRes public static final int VerifyCode_codeTextSize = 0;
    @StyleableRes public static final int VerifyCode_isContainChar = 3;
    @StyleableRes public static final int VerifyCode_linNum = 5;
    @StyleableRes public static final int VerifyCode_pointNum = 4;
    @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
    @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
    @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
    /**
     * ViewPagerIndicator positions equal the vpi* attribute id minus 2130772395.
     * vpiTabPageIndicatorStyle (2130772399) is therefore 4 and vpiTitlePageIndicatorStyle
     * (2130772398) is 3.
     */
    @StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    @StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    @StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    @StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
    @StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
    @StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    /**
     * android_layout is 1 and android_inflatedId is 2, though inflatedId is listed first.
     */
    @StyleableRes public static final int ViewStubCompat_android_id = 0;
    @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
    @StyleableRes public static final int ViewStubCompat_android_layout = 1;
    /**
     * android_theme is 0 and android_focusable is 1; paddingStart, paddingEnd and theme (attribute
     * 2130772392) follow at 2 to 4.
     */
    @StyleableRes public static final int View_android_focusable = 1;
    @StyleableRes public static final int View_android_theme = 0;
    @StyleableRes public static final int View_paddingEnd = 3;
    @StyleableRes public static final int View_paddingStart = 2;
    @StyleableRes public static final int View_theme = 4;
    /**
     * ViewfinderView positions run 0 to 8. result_point_color (2130772405) at 4 and result_color
     * (2130772406) at 5 follow their attribute ids.
     */
    @StyleableRes public static final int ViewfinderView_corner_color = 0;
    @StyleableRes public static final int ViewfinderView_frame_color = 2;
    @StyleableRes public static final int ViewfinderView_label_text = 7;
    @StyleableRes public static final int ViewfinderView_label_text_color = 6;
    @StyleableRes public static final int ViewfinderView_label_text_size = 8;
    @StyleableRes public static final int ViewfinderView_laser_color = 1;
    @StyleableRes public static final int ViewfinderView_mask_color = 3;
    @StyleableRes public static final int ViewfinderView_result_color = 5;
    @StyleableRes public static final int ViewfinderView_result_point_color = 4;
    /**
     * The pickerview_pickerview_* positions run 0 to 5 and are listed out of value order, so each
     * getter must use its own constant.
     */
    @StyleableRes public static final int pickerview_pickerview_dividerColor = 4;
    @StyleableRes public static final int pickerview_pickerview_gravity = 0;
    @StyleableRes public static final int pickerview_pickerview_lineSpacingMultiplier = 5;
    @StyleableRes public static final int pickerview_pickerview_textColorCenter = 3;
    @StyleableRes public static final int pickerview_pickerview_textColorOut = 2;
    @StyleableRes public static final int pickerview_pickerview_textSize = 1;
    /**
     * The two progress_* positions are 0 and 1.
     */
    @StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
    @StyleableRes public static final int progress_pull_to_refresh_width = 1;
  }
}
