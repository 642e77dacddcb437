package com.mellarex.cylc;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so javac copies the value into each
 * caller at compile time. The values can therefore serve as annotation arguments and switch case
 * labels. It also means a changed value only reaches code that is recompiled against this class.
 */
public final class R2 {

  public static final class style {
    /**
     * Neighbouring names do not imply neighbouring ids. This one is 2131427489 and the next is
     * 2131427490, yet Base_TextAppearance_AppCompat_Button further down is 2131427368, below
     * entries declared before it.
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
     * Declaration order follows the names, not the values. This entry holds 2131427501 and sits
     * above Base_DialogWindowTitle_AppCompat, which holds 2131427500. Code that assumes ascending
     * ids while walking these fields would misorder them.
     */
    @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427501;
    @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427500;
    /**
     * Both Inverse variants are far from their base style. Base_TextAppearance_AppCompat_Large is
     * 2131427401, while Base_TextAppearance_AppCompat_Large_Inverse is 2131427341. A variant is
     * reachable only through its own field.
     */
    @StyleRes public static final int Base_TextAppearance_AppCompat = 2131427392;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131427393;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131427394;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2131427368;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2131427395;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2131427396;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2131427397;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2131427398;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2131427399;
    @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2131427400;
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
  }

  /**
   * Attribute indices, not resource ids. Each value is a position inside the attribute array of
   * the group named by its prefix, as read from a TypedArray. The same number therefore appears in
   * many groups: 0 is TabLayout_tabIndicatorColor and also Toolbar_android_gravity. An index is
   * only meaningful with its own group's array.
   */
  public static final class styleable {
    /**
     * Indices within one group are unique but not in declaration order. Here textOn is 0, thumb is
     * 2 and showText is 13. Reordering the fields changes nothing, but editing a number makes a
     * read return a different attribute's value.
     */
    @StyleableRes public static final int SwitchCompat_android_textOn = 0;
    @StyleableRes public static final int SwitchCompat_android_thumb = 2;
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
    /**
     * TabItem uses 0, 1 and 2, one slot per attribute. A TypedArray built from that group is read
     * at exactly these positions.
     */
    @StyleableRes public static final int TabItem_android_icon = 0;
    @StyleableRes public static final int TabItem_android_layout = 1;
    @StyleableRes public static final int TabItem_android_text = 2;
    /**
     * TabLayout covers 0 through 15 with each index used once. tabIndicatorColor reads slot 0, and
     * tabPadding reads slot 15, the last one.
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
     * TextInputLayout also fills 0 through 15. The four passwordToggle entries occupy 11 to 15 in
     * the order Enabled, Drawable, ContentDescription, Tint, TintMode, not in the order they are
     * declared.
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
     * TitlePageIndicator spans 0 through 14. The three android_ attributes take 0 to 2, and
     * selectedColor takes 3 ahead of the padding and footer entries.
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
     * Toolbar is the largest group shown, with indices 0 through 28, each used exactly once. The
     * 29 entries match a 29-slot array, so any index passed to a read must stay within 0..28.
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
    @StyleableRes public static final int Toolbar_title = 2;
    @StyleableRes public static final int Toolbar_titleMargin = 14;
    @StyleableRes public static final int Toolbar_titleMarginBottom = 18;
    @StyleableRes public static final int Toolbar_titleMarginEnd = 16;
    @StyleableRes public static final int Toolbar_titleMarginStart = 15;
    @StyleableRes public static final int Toolbar_titleMarginTop = 17;
    @StyleableRes public static final int Toolbar_titleMargins = 19;
    @StyleableRes public static final int Toolbar_titleTextAppearance = 12;
    @StyleableRes public static final int Toolbar_titleTextColor = 27;
    @StyleableRes public static final int UnderlinePageIndicator_android_background = 0;
    @StyleableRes public static final int UnderlinePageIndicator_fadeDelay = 3;
    @StyleableRes public static final int UnderlinePageIndicator_fadeLength = 4;
    @StyleableRes public static final int UnderlinePageIndicator_fades = 2;
    @StyleableRes public static final int UnderlinePageIndicator_selectedColor = 1;
    /**
     * VerifyCode spans 0 through 5. codeTextSize is 0 even though it is declared third, and linNum
     * is 5 while pointNum is 4.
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
     * ViewPagerIndicator holds one style reference per indicator type in slots 0 to 5. Tab is 4
     * and Title is 3, the reverse of the order in which they are declared.
     */
    @StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    @StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    @StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    @StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
    @StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
    @StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    @StyleableRes public static final int ViewStubCompat_android_id = 0;
    @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
    @StyleableRes public static final int ViewStubCompat_android_layout = 1;
    /**
     * Within View, android_theme is 0 and theme is 4. They are separate attributes in separate
     * slots, so reading one never yields the other.
     */
    @StyleableRes public static final int View_android_focusable = 1;
    @StyleableRes public static final int View_android_theme = 0;
    @StyleableRes public static final int View_paddingEnd = 3;
    @StyleableRes public static final int View_paddingStart = 2;
    @StyleableRes public static final int View_theme = 4;
    /**
     * ViewfinderView spans 0 through 8. The colour attributes occupy 0 to 6 apart from 2, 3 and 7,
     * and label_text is 7 while label_text_size is 8.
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
     * This prefix repeats the word pickerview as the field names stand. Its six indices run 0
     * through 5, with gravity at 0 and lineSpacingMultiplier at 5.
     */
    @StyleableRes public static final int pickerview_pickerview_dividerColor = 4;
    @StyleableRes public static final int pickerview_pickerview_gravity = 0;
    @StyleableRes public static final int pickerview_pickerview_lineSpacingMultiplier = 5;
    @StyleableRes public static final int pickerview_pickerview_textColorCenter = 3;
    @StyleableRes public static final int pickerview_pickerview_textColorOut = 2;
    @StyleableRes public static final int pickerview_pickerview_textSize = 1;
    /**
     * This two-slot group holds outline_color at index 0 and width at index 1.
     */
    @StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
    @StyleableRes public static final int progress_pull_to_refresh_width = 1;
  }
}
