package com.mellarex.cylc;

import android.support.annotation.StyleableRes;

// Generated resource-index class: styleable attribute index constants for a run of custom
// views and their layouts.
public final class R2 {

  /**
   * Each constant is a position inside one view's attribute array, not a resource id. Numbering
   * restarts at 0 for every group prefix, so the same number recurs across groups, and a value
   * only means something with the array of its own prefix. These are static final int literals, so
   * the compiler copies them into every class that uses them. Changing a value takes effect only
   * after those classes are recompiled. Being constants, they can also appear where a constant
   * expression is required, such as annotation arguments and switch labels.
   */
  public static final class styleable {
    /**
     * The annotation lets lint check that only styleable indices are passed where one is expected;
     * it does not change the value or the runtime behaviour.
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
     * In this group declaration order does not follow index order: 11 and 12 are declared before 9
     * and 10, and 15 comes last. Lookups go by value, so moving a declaration is harmless, while
     * editing a value makes the read land on a different attribute.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12;


    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 9;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 10;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 15;

    /**
     * Names with an android_ part index framework attributes kept in the same array as the
     * non-framework ones. ColorStateListItem_android_alpha = 1 and ColorStateListItem_alpha = 2
     * are two distinct entries, so swapping their values would read the wrong one.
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
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 0;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 1;
    /**
     * The _Layout group is a separate array with its own numbering.
     * CoordinatorLayout_Layout_layout_behavior = 1 and CoordinatorLayout_statusBarBackground = 1
     * share a number but read different attributes.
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
    /**
     * CustomTheme_gifViewStyle = 0 and GifView_gif = 0 share a number but index different arrays,
     * so neither can stand in for the other.
     */
    @StyleableRes
    public static final int CustomTheme_gifViewStyle = 0;

    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 0;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 1;
    @StyleableRes
    public static final int DesignTheme_textColorError = 2;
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
    /**
     * This group has a single index, so 0 is the only valid position in its array.
     */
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
     * LinearLayoutCompat_Layout restarts at 0, so its layout_gravity at 0 and
     * LinearLayoutCompat_android_gravity at 0 point into different arrays.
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
    /**
     * MenuItem indices run from 0 to 16, so its array holds at least 17 entries. Indices 13 onward
     * follow the thirteen android_ entries at 0 to 12.
     */
    @StyleableRes
    public static final int MenuItem_showAsAction = 13;
    @StyleableRes
    public static final int MenuItem_actionLayout = 14;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 15;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 16;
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
     * PagerSlidingTabStrip indices run from 0 to 18, nineteen entries; the indicator, underline
     * and divider settings take 0 to 6, before the tab settings.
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
     * PagerSlidingTabStrip2 is its own array numbered from 0, even though its names resemble
     * PagerSlidingTabStrip. pstssScrollOffset is 0 here while pstsScrollOffset is 7 there, so a
     * constant from one group gives the wrong entry when used with the other group's array.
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
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 0;
    /**
     * PullToRefresh indices run from 0 to 18, nineteen entries in all. ptrDrawableTop = 17 and
     * ptrDrawableBottom = 18 come after ptrAdapterViewBackground = 16, not next to
     * ptrDrawableStart = 7 and ptrDrawableEnd = 8.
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
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 0;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 1;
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
    @StyleableRes
    public static final int RoundAngleImageView_roundWidth = 0;
    @StyleableRes
    public static final int RoundAngleImageView_roundHeight = 1;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 0;
    /**
     * Also a single-entry group; behavior_overlapTop at 0 is unrelated to index 0 of ScrollingView
     * or any other prefix.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
    /**
     * SearchView indices run from 0 to 16. The four android_ entries take 0 to 3, and the rest
     * start at layout = 4.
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
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 1;
  }
}
