package cn.solraren.job.library;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds resource IDs as compile-time constants. Every field is static final int with a literal
 * value, so Java inlines each value into any class that reads it and allows it in annotation
 * arguments and switch case labels. Any change here therefore takes effect only in callers that
 * are recompiled. Each value has to equal the ID the app's resource table gives the same name.
 * Otherwise a lookup quietly resolves to a different entry instead of failing.
 */
public final class R2 {
  /**
   * Boolean resource IDs. Each follows the Android layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x0b and a 16-bit entry index. For example, 0x7f0b0003 is entry 3 of type 0x0b. All IDs in
   * this class share the same type byte.
   */
  public static final class bool {
    @BoolRes public static final int abc_action_bar_embed_tabs=0x7f0b0000;
    @BoolRes public static final int abc_allow_stacked_button_bar=0x7f0b0001;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps=0x7f0b0002;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside=0x7f0b0003;
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0b0004;
  }
  /**
   * Attribute resource IDs, all of type byte 0x01 under package 0x7f. Fields are sorted by name,
   * with uppercase names before lowercase, and not by value. The entry indices therefore jump
   * around; for example, BIL_paddingLeft at 0x...b5 comes before BIL_iconSrc at 0x...b7.
   * Reordering the fields is harmless, but each name must keep its own value. No two names here
   * share a value, and a duplicate would make two attributes indistinguishable.
   */
  public static final class attr {
    /**
     * The three AutoLinkStyleTextView_ entries are not contiguous in name order. text_value is
     * 0x7f0100b1, below default_color at 0xb2, so no code should derive one ID from another by
     * adding offsets.
     */
    @AttrRes public static final int AutoLinkStyleTextView_default_color=0x7f0100b2;
    @AttrRes public static final int AutoLinkStyleTextView_has_under_line=0x7f0100b3;
    @AttrRes public static final int AutoLinkStyleTextView_text_value=0x7f0100b1;
    /**
     * The BIL_ group spans entries 0xb5 through 0xce with no gaps, but its name order differs from
     * its index order. Only the field name should be used to select an attribute.
     */
    @AttrRes public static final int BIL_PhotoArrow=0x7f0100c1;
    @AttrRes public static final int BIL_RightArrowSrc=0x7f0100bd;
    @AttrRes public static final int BIL_RightText=0x7f0100c3;
    @AttrRes public static final int BIL_RightTextColor=0x7f0100c4;
    @AttrRes public static final int BIL_RightTextSize=0x7f0100c5;
    @AttrRes public static final int BIL_TitleArrowSrc=0x7f0100bf;
    @AttrRes public static final int BIL_areaLineColor=0x7f0100c8;
    @AttrRes public static final int BIL_areaLineHeight=0x7f0100c7;
    @AttrRes public static final int BIL_bottomLineColor=0x7f0100ce;
    @AttrRes public static final int BIL_bottomLineHeight=0x7f0100cd;
    @AttrRes public static final int BIL_iconMarginRight=0x7f0100b8;
    @AttrRes public static final int BIL_iconSrc=0x7f0100b7;
    @AttrRes public static final int BIL_mainTitle=0x7f0100b9;
    @AttrRes public static final int BIL_mainTitleColor=0x7f0100ba;
    @AttrRes public static final int BIL_mainTitleSize=0x7f0100bb;
    @AttrRes public static final int BIL_paddingLeft=0x7f0100b5;
    @AttrRes public static final int BIL_paddingRight=0x7f0100b6;
    @AttrRes public static final int BIL_showAreaLine=0x7f0100c6;
    @AttrRes public static final int BIL_showBottomLine=0x7f0100cc;
    @AttrRes public static final int BIL_showPhoto=0x7f0100c0;
    @AttrRes public static final int BIL_showRightArrow=0x7f0100bc;
    @AttrRes public static final int BIL_showRightText=0x7f0100c2;
    @AttrRes public static final int BIL_showTitleArrow=0x7f0100be;
    @AttrRes public static final int BIL_showTopLine=0x7f0100c9;
    @AttrRes public static final int BIL_topLineColor=0x7f0100cb;
    @AttrRes public static final int BIL_topLineHeight=0x7f0100ca;
    /**
     * Names without a prefix, such as actionBarDivider and colorPrimary, live in the same attr
     * type as the prefixed ones. They are told apart only by their entry index within this type.
     */
    @AttrRes public static final int actionBarDivider=0x7f010046;
    @AttrRes public static final int actionBarItemBackground=0x7f010047;
    @AttrRes public static final int actionBarPopupTheme=0x7f010040;
    @AttrRes public static final int actionBarSize=0x7f010045;
    @AttrRes public static final int actionBarSplitStyle=0x7f010042;
    @AttrRes public static final int actionBarStyle=0x7f010041;
    @AttrRes public static final int actionBarTabBarStyle=0x7f01003c;
    @AttrRes public static final int actionBarTabStyle=0x7f01003b;
    @AttrRes public static final int actionBarTabTextStyle=0x7f01003d;
    @AttrRes public static final int actionBarTheme=0x7f010043;
    @AttrRes public static final int actionBarWidgetTheme=0x7f010044;
    @AttrRes public static final int actionButtonStyle=0x7f010061;
    @AttrRes public static final int actionDropDownStyle=0x7f01005d;
    @AttrRes public static final int actionLayout=0x7f01014c;
    @AttrRes public static final int actionMenuTextAppearance=0x7f010048;
    @AttrRes public static final int actionMenuTextColor=0x7f010049;
    @AttrRes public static final int actionModeBackground=0x7f01004c;
    @AttrRes public static final int actionModeCloseButtonStyle=0x7f01004b;
    @AttrRes public static final int actionModeCloseDrawable=0x7f01004e;
    @AttrRes public static final int actionModeCopyDrawable=0x7f010050;
    @AttrRes public static final int actionModeCutDrawable=0x7f01004f;
    @AttrRes public static final int actionModeFindDrawable=0x7f010054;
    @AttrRes public static final int actionModePasteDrawable=0x7f010051;
    @AttrRes public static final int actionModePopupWindowStyle=0x7f010056;
    @AttrRes public static final int actionModeSelectAllDrawable=0x7f010052;
    @AttrRes public static final int actionModeShareDrawable=0x7f010053;
    @AttrRes public static final int actionModeSplitBackground=0x7f01004d;
    @AttrRes public static final int actionModeStyle=0x7f01004a;
    @AttrRes public static final int actionModeWebSearchDrawable=0x7f010055;
    @AttrRes public static final int actionOverflowButtonStyle=0x7f01003e;
    @AttrRes public static final int actionOverflowMenuStyle=0x7f01003f;
    @AttrRes public static final int actionProviderClass=0x7f01014e;
    @AttrRes public static final int actionViewClass=0x7f01014d;
    @AttrRes public static final int activityChooserViewStyle=0x7f010069;
    /**
     * actualImageScaleType (0x12f) and actualImageUri (0x1b8) are far apart even though their
     * names are adjacent. Alphabetical neighbours give no hint of numeric closeness.
     */
    @AttrRes public static final int actualImageScaleType=0x7f01012f;
    @AttrRes public static final int actualImageUri=0x7f0101b8;
    @AttrRes public static final int alertDialogButtonGroupStyle=0x7f01008d;
    @AttrRes public static final int alertDialogCenterButtons=0x7f01008e;
    @AttrRes public static final int alertDialogStyle=0x7f01008c;
    @AttrRes public static final int alertDialogTheme=0x7f01008f;
    @AttrRes public static final int allowStacking=0x7f0100d4;
    /**
     * The entry index is the low 16 bits. For 0x7f0100f4, (id & 0xffff) is 0xf4 = 244, and (id >>>
     * 24) is 0x7f.
     */
    @AttrRes public static final int alpha=0x7f0100f4;
    /**
     * This is the highest-numbered ID in the first part of the list at 0x205. Every index here
     * stays below 0xffff, so the value never overflows into the type byte.
     */
    @AttrRes public static final int arcProgressStyle=0x7f010205;
    @AttrRes public static final int arc_angle=0x7f0100a3;
    @AttrRes public static final int arc_bottom_text=0x7f0100ad;
    @AttrRes public static final int arc_bottom_text_size=0x7f0100ae;
    @AttrRes public static final int arc_finished_color=0x7f0100a7;
    @AttrRes public static final int arc_max=0x7f0100a5;
    @AttrRes public static final int arc_progress=0x7f0100a2;
    @AttrRes public static final int arc_stroke_width=0x7f0100a4;
    @AttrRes public static final int arc_suffix_text=0x7f0100aa;
    @AttrRes public static final int arc_suffix_text_padding=0x7f0100ac;
    @AttrRes public static final int arc_suffix_text_size=0x7f0100ab;
    @AttrRes public static final int arc_text_color=0x7f0100a9;
    @AttrRes public static final int arc_text_size=0x7f0100a8;
    @AttrRes public static final int arc_unfinished_color=0x7f0100a6;
    @AttrRes public static final int arrowHeadLength=0x7f01010b;
    @AttrRes public static final int arrowShaftLength=0x7f01010c;
    @AttrRes public static final int assetName=0x7f0101bf;
    @AttrRes public static final int autoCompleteTextViewStyle=0x7f010094;
    @AttrRes public static final int auto_select_effect=0x7f0101e9;
    @AttrRes public static final int auto_textSize_base_width=0x7f0100b4;
    /**
     * background (0x00c) and backgroundTint (0x22c) share a prefix but not a range. A name prefix
     * does not imply a block of IDs.
     */
    @AttrRes public static final int background=0x7f01000c;
    @AttrRes public static final int backgroundImage=0x7f010130;
    @AttrRes public static final int backgroundSplit=0x7f01000e;
    @AttrRes public static final int backgroundStacked=0x7f01000d;
    /**
     * backgroundTint at 0x22c is the largest entry index in this class. Any new attribute index
     * must stay within 16 bits to keep the type byte 0x01 intact.
     */
    @AttrRes public static final int backgroundTint=0x7f01022c;
    @AttrRes public static final int backgroundTintMode=0x7f01022d;
    @AttrRes public static final int barLength=0x7f01010d;
    @AttrRes public static final int behavior_autoHide=0x7f01011e;
    @AttrRes public static final int behavior_hideable=0x7f0100d2;
    @AttrRes public static final int behavior_overlapTop=0x7f0101a2;
    @AttrRes public static final int behavior_peekHeight=0x7f0100d1;
    @AttrRes public static final int behavior_skipCollapsed=0x7f0100d3;
    @AttrRes public static final int borderWidth=0x7f01011c;
    /**
     * border_color, border_width and borderWidth are three separate attributes (0xe1, 0xe0,
     * 0x11c). Names that differ only by case or underscore still refer to different entries.
     */
    @AttrRes public static final int border_color=0x7f0100e1;
    @AttrRes public static final int border_overlay=0x7f0100e2;
    @AttrRes public static final int border_width=0x7f0100e0;
    @AttrRes public static final int borderlessButtonStyle=0x7f010066;
    @AttrRes public static final int bottomSheetDialogTheme=0x7f010104;
    @AttrRes public static final int bottomSheetStyle=0x7f010105;
    @AttrRes public static final int buttonBarButtonStyle=0x7f010063;
    @AttrRes public static final int buttonBarNegativeButtonStyle=0x7f010092;
    @AttrRes public static final int buttonBarNeutralButtonStyle=0x7f010093;
    @AttrRes public static final int buttonBarPositiveButtonStyle=0x7f010091;
    @AttrRes public static final int buttonBarStyle=0x7f010062;
    @AttrRes public static final int buttonGravity=0x7f01020f;
    @AttrRes public static final int buttonPanelSideLayout=0x7f010021;
    @AttrRes public static final int buttonStyle=0x7f010095;
    @AttrRes public static final int buttonStyleSmall=0x7f010096;
    @AttrRes public static final int buttonTint=0x7f0100f5;
    @AttrRes public static final int buttonTintMode=0x7f0100f6;
    @AttrRes public static final int cardBackgroundColor=0x7f0100d5;
    @AttrRes public static final int cardCornerRadius=0x7f0100d6;
    @AttrRes public static final int cardElevation=0x7f0100d7;
    @AttrRes public static final int cardMaxElevation=0x7f0100d8;
    @AttrRes public static final int cardPreventCornerOverlap=0x7f0100da;
    @AttrRes public static final int cardUseCompatPadding=0x7f0100d9;
    @AttrRes public static final int cellMode=0x7f010199;
    @AttrRes public static final int cells=0x7f010189;
    @AttrRes public static final int checkboxStyle=0x7f010097;
    @AttrRes public static final int checkedTextViewStyle=0x7f010098;
    @AttrRes public static final int circleProgressStyle=0x7f010203;
    @AttrRes public static final int closeIcon=0x7f0101a7;
    @AttrRes public static final int closeItemLayout=0x7f01001e;
    @AttrRes public static final int collapseContentDescription=0x7f010211;
    @AttrRes public static final int collapseIcon=0x7f010210;
    @AttrRes public static final int collapsedTitleGravity=0x7f0100ef;
    @AttrRes public static final int collapsedTitleTextAppearance=0x7f0100e9;
    /**
     * A field named color is legal because Java field names need not avoid Android attribute
     * names. Inside R2.attr it does not clash with any color resource class.
     */
    @AttrRes public static final int color=0x7f010107;
    @AttrRes public static final int colorAccent=0x7f010084;
    @AttrRes public static final int colorBackgroundFloating=0x7f01008b;
    @AttrRes public static final int colorButtonNormal=0x7f010088;
    @AttrRes public static final int colorControlActivated=0x7f010086;
    @AttrRes public static final int colorControlHighlight=0x7f010087;
    @AttrRes public static final int colorControlNormal=0x7f010085;
    @AttrRes public static final int colorPrimary=0x7f010082;
    @AttrRes public static final int colorPrimaryDark=0x7f010083;
    @AttrRes public static final int colorSwitchThumbNormal=0x7f010089;
    @AttrRes public static final int commitIcon=0x7f0101ac;
    @AttrRes public static final int contentInsetEnd=0x7f010017;
    @AttrRes public static final int contentInsetEndWithActions=0x7f01001b;
    @AttrRes public static final int contentInsetLeft=0x7f010018;
    @AttrRes public static final int contentInsetRight=0x7f010019;
    @AttrRes public static final int contentInsetStart=0x7f010016;
    @AttrRes public static final int contentInsetStartWithNavigation=0x7f01001a;
    @AttrRes public static final int contentPadding=0x7f0100db;
    @AttrRes public static final int contentPaddingBottom=0x7f0100df;
    @AttrRes public static final int contentPaddingLeft=0x7f0100dc;
    @AttrRes public static final int contentPaddingRight=0x7f0100dd;
    @AttrRes public static final int contentPaddingTop=0x7f0100de;
    @AttrRes public static final int contentScrim=0x7f0100ea;
    @AttrRes public static final int controlBackground=0x7f01008a;
    @AttrRes public static final int cornerSize=0x7f010147;
    @AttrRes public static final int counterEnabled=0x7f0101f9;
    @AttrRes public static final int counterMaxLength=0x7f0101fa;
    @AttrRes public static final int counterOverflowTextAppearance=0x7f0101fc;
    @AttrRes public static final int counterTextAppearance=0x7f0101fb;
    @AttrRes public static final int cover=0x7f010148;
    @AttrRes public static final int customNavigationLayout=0x7f01000f;
    @AttrRes public static final int dashOrientation=0x7f010103;
    @AttrRes public static final int dashWidth=0x7f0100ff;
    @AttrRes public static final int defaultQueryHint=0x7f0101a6;
    @AttrRes public static final int dialogPreferredPadding=0x7f01005b;
    @AttrRes public static final int dialogTheme=0x7f01005a;
    @AttrRes public static final int displayOptions=0x7f010005;
    @AttrRes public static final int divider=0x7f01000b;
    @AttrRes public static final int dividerHorizontal=0x7f010068;
    @AttrRes public static final int dividerPadding=0x7f010145;
    @AttrRes public static final int dividerVertical=0x7f010067;
    @AttrRes public static final int dividerWidth=0x7f01013d;
    @AttrRes public static final int donutProgressStyle=0x7f010204;
    @AttrRes public static final int drawableSize=0x7f010109;
    @AttrRes public static final int drawerArrowStyle=0x7f010000;
    @AttrRes public static final int dropDownListViewStyle=0x7f01007a;
    @AttrRes public static final int dropdownListPreferredItemHeight=0x7f01005e;
    @AttrRes public static final int ec_btnText=0x7f010112;
    @AttrRes public static final int ec_showBtn=0x7f010113;
    @AttrRes public static final int ec_showLine=0x7f010114;
    @AttrRes public static final int ec_src=0x7f010111;
    @AttrRes public static final int ec_subtitle=0x7f010110;
    @AttrRes public static final int ec_title=0x7f01010f;
    @AttrRes public static final int editTextBackground=0x7f01006f;
    @AttrRes public static final int editTextColor=0x7f01006e;
    @AttrRes public static final int editTextStyle=0x7f010099;
    /**
     * elevation and similar generic names each exist once in this type. Two attributes with the
     * same name from different sources would have to collapse into one entry here.
     */
    @AttrRes public static final int elevation=0x7f01001c;
    @AttrRes public static final int errorEnabled=0x7f0101f7;
    @AttrRes public static final int errorTextAppearance=0x7f0101f8;
    @AttrRes public static final int expandActivityOverflowButtonDrawable=0x7f010020;
    @AttrRes public static final int expanded=0x7f010027;
    @AttrRes public static final int expandedTitleGravity=0x7f0100f0;
    @AttrRes public static final int expandedTitleMargin=0x7f0100e3;
    @AttrRes public static final int expandedTitleMarginBottom=0x7f0100e7;
    @AttrRes public static final int expandedTitleMarginEnd=0x7f0100e6;
    @AttrRes public static final int expandedTitleMarginStart=0x7f0100e4;
    @AttrRes public static final int expandedTitleMarginTop=0x7f0100e5;
    @AttrRes public static final int expandedTitleTextAppearance=0x7f0100e8;
    @AttrRes public static final int fabColorNormal=0x7f010121;
    @AttrRes public static final int fabColorPressed=0x7f010120;
    @AttrRes public static final int fabIcon=0x7f010122;
    @AttrRes public static final int fabSize=0x7f01011a;
    @AttrRes public static final int fabTitle=0x7f010123;
    @AttrRes public static final int fadeDuration=0x7f010124;
    @AttrRes public static final int failureImage=0x7f01012a;
    @AttrRes public static final int failureImageScaleType=0x7f01012b;
    @AttrRes public static final int fixedProportion=0x7f010115;
    @AttrRes public static final int foregroundInsidePadding=0x7f01011f;
    @AttrRes public static final int gapBetweenBars=0x7f01010a;
    @AttrRes public static final int goIcon=0x7f0101a8;
    @AttrRes public static final int gravity=0x7f0101eb;
    @AttrRes public static final int headerLayout=0x7f010162;
    /**
     * height (0x001) is near the start of the attr type, next to drawerArrowStyle at 0x000. Index
     * 0 is a valid entry, so an ID with low bits zero is not a "missing" marker.
     */
    @AttrRes public static final int height=0x7f010001;
    @AttrRes public static final int heightBased=0x7f010116;
    @AttrRes public static final int hideOnContentScroll=0x7f010015;
    @AttrRes public static final int hideProgressHint=0x7f01018a;
    @AttrRes public static final int hintAnimationEnabled=0x7f0101fd;
    @AttrRes public static final int hintBGHeight=0x7f010194;
    @AttrRes public static final int hintBGPadding=0x7f010196;
    @AttrRes public static final int hintBGWith=0x7f010195;
    @AttrRes public static final int hintEnabled=0x7f0101f6;
    @AttrRes public static final int hintTextAppearance=0x7f0101f5;
    @AttrRes public static final int homeAsUpIndicator=0x7f010060;
    @AttrRes public static final int homeLayout=0x7f010010;
    @AttrRes public static final int icon=0x7f010009;
    @AttrRes public static final int iconifiedByDefault=0x7f0101a4;
    @AttrRes public static final int imageButtonStyle=0x7f010070;
    @AttrRes public static final int indeterminateProgressStyle=0x7f010012;
    @AttrRes public static final int initScaleType=0x7f0100cf;
    @AttrRes public static final int initialActivityCount=0x7f01001f;
    @AttrRes public static final int insetForeground=0x7f0101a1;
    /**
     * The short name ios is used as it stands; its meaning is defined by whatever reads this
     * attribute, not here.
     */
    @AttrRes public static final int ios=0x7f0101cc;
    @AttrRes public static final int isLightTheme=0x7f010002;
    @AttrRes public static final int itemBackground=0x7f010160;
    @AttrRes public static final int itemIconTint=0x7f01015e;
    @AttrRes public static final int itemPadding=0x7f010014;
    @AttrRes public static final int itemTextAppearance=0x7f010161;
    @AttrRes public static final int itemTextColor=0x7f01015f;
    @AttrRes public static final int item_bottom_margin=0x7f010141;
    @AttrRes public static final int item_left_margin=0x7f01013e;
    @AttrRes public static final int item_right_margin=0x7f010140;
    @AttrRes public static final int item_top_margin=0x7f01013f;
    /**
     * keylines and layout_keyline are separate attributes (0xf7 and 0xfb) despite the related
     * names.
     */
    @AttrRes public static final int keylines=0x7f0100f7;
    @AttrRes public static final int layout=0x7f0101a3;
    @AttrRes public static final int layoutManager=0x7f01019d;
    @AttrRes public static final int layout_anchor=0x7f0100fa;
    @AttrRes public static final int layout_anchorGravity=0x7f0100fc;
    @AttrRes public static final int layout_auto_baseheight=0x7f0100b0;
    @AttrRes public static final int layout_auto_basewidth=0x7f0100af;
    @AttrRes public static final int layout_behavior=0x7f0100f9;
    @AttrRes public static final int layout_collapseMode=0x7f0100f2;
    @AttrRes public static final int layout_collapseParallaxMultiplier=0x7f0100f3;
    @AttrRes public static final int layout_dodgeInsetEdges=0x7f0100fe;
    @AttrRes public static final int layout_insetEdge=0x7f0100fd;
    @AttrRes public static final int layout_keyline=0x7f0100fb;
    /**
     * layout_scrollFlags (0x02a) sits far from the other layout_ attributes, which are in the
     * 0x0f9–0x0fe range. A layout_ prefix tells nothing about the numeric range.
     */
    @AttrRes public static final int layout_scrollFlags=0x7f01002a;
    @AttrRes public static final int layout_scrollInterpolator=0x7f01002b;
    @AttrRes public static final int leftDrawable=0x7f0101ec;
    @AttrRes public static final int leftDrawableHeight=0x7f0101ee;
    @AttrRes public static final int leftDrawableWidth=0x7f0101ed;
    @AttrRes public static final int leftSwipe=0x7f0101cd;
    @AttrRes public static final int lineColor=0x7f010102;
    @AttrRes public static final int lineColorEdge=0x7f01018c;
    @AttrRes public static final int lineColorSelected=0x7f01018b;
    @AttrRes public static final int lineHeight=0x7f010101;
    @AttrRes public static final int lineWidth=0x7f010100;
    @AttrRes public static final int listChoiceBackgroundIndicator=0x7f010081;
    @AttrRes public static final int listDividerAlertDialog=0x7f01005c;
    @AttrRes public static final int listItemLayout=0x7f010025;
    @AttrRes public static final int listLayout=0x7f010022;
    @AttrRes public static final int listMenuViewStyle=0x7f0100a1;
    @AttrRes public static final int listPopupWindowStyle=0x7f01007b;
    @AttrRes public static final int listPreferredItemHeight=0x7f010075;
    @AttrRes public static final int listPreferredItemHeightLarge=0x7f010077;
    @AttrRes public static final int listPreferredItemHeightSmall=0x7f010076;
    @AttrRes public static final int listPreferredItemPaddingLeft=0x7f010078;
    @AttrRes public static final int listPreferredItemPaddingRight=0x7f010079;
    @AttrRes public static final int logo=0x7f01000a;
    @AttrRes public static final int logoDescription=0x7f010214;
    @AttrRes public static final int markTextArray=0x7f01018f;
    @AttrRes public static final int maskedColor=0x7f010117;
    /**
     * max and max_select/max_visible are distinct attributes. Code that matches by ID must compare
     * the whole int, not a name prefix.
     */
    @AttrRes public static final int max=0x7f010186;
    @AttrRes public static final int maxActionInlineWidth=0x7f0101b9;
    @AttrRes public static final int maxButtonHeight=0x7f01020e;
    @AttrRes public static final int max_select=0x7f0101ea;
    @AttrRes public static final int max_visible=0x7f0101c7;
    @AttrRes public static final int measureWithLargestChild=0x7f010143;
    @AttrRes public static final int menu=0x7f01015d;
    @AttrRes public static final int metro_divider=0x7f010151;
    /**
     * mhv_HeightDimen (0x14a) has a higher index than mhv_HeightRatio (0x149) although it is
     * listed first. Listing order is alphabetical only.
     */
    @AttrRes public static final int mhv_HeightDimen=0x7f01014a;
    @AttrRes public static final int mhv_HeightRatio=0x7f010149;
  }
}
