package cn.solraren.job.library;

/**
 * Dimension and colour resource identifier constants, with their nested classes.
 */
public final class R2 {
    /**
     * Every field here is static final int, so each one is a compile-time constant. That lets it
     * appear where Java requires a constant expression, such as annotation values and switch case
     * labels. Each value must equal the id the resource table assigns to the same name, or a
     * lookup by that id finds a different resource or none at all.
     */
    public static final class color {
        /**
         * The ColorRes annotation lets lint flag an argument that takes a colour resource id but
         * is given some other int, such as a raw ARGB colour value.
         */
        @android.support.annotation.ColorRes
        public static final int Blue = 0x7f0d0002;

        /**
         * Field names are used exactly as the resource names appear, even when they look like hex
         * colour values. Renaming a field without renaming the resource breaks the link between
         * the two.
         */
        @android.support.annotation.ColorRes
        public static final int FF37B3F2 = 0x7f0d0003;

        @android.support.annotation.ColorRes
        public static final int FF37BD4B = 0x7f0d0004;

        @android.support.annotation.ColorRes
        public static final int FF37BD56 = 0x7f0d0005;

        @android.support.annotation.ColorRes
        public static final int FFDEFDE6 = 0x7f0d0006;

        @android.support.annotation.ColorRes
        public static final int Green = 0x7f0d0007;

        @android.support.annotation.ColorRes
        public static final int Orange = 0x7f0d0008;

        @android.support.annotation.ColorRes
        public static final int Yellow = 0x7f0d0009;

        @android.support.annotation.ColorRes
        public static final int __picker_black_40 = 0x7f0d000a;

        /**
         * Ids follow the resource table's entry order, not the alphabetical order of the fields.
         * This entry has 0x0000 in its low bits, so a new field cannot be given the next number in
         * the listing.
         */
        @android.support.annotation.ColorRes
        public static final int __picker_common_primary = 0x7f0d0000;

        @android.support.annotation.ColorRes
        public static final int __picker_item_photo_border_n = 0x7f0d000b;

        @android.support.annotation.ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f0d000c;

        @android.support.annotation.ColorRes
        public static final int __picker_item_selected_cover = 0x7f0d000d;

        @android.support.annotation.ColorRes
        public static final int __picker_item_unselected_border = 0x7f0d000e;

        @android.support.annotation.ColorRes
        public static final int __picker_item_unselected_center = 0x7f0d000f;

        @android.support.annotation.ColorRes
        public static final int __picker_pager_bg = 0x7f0d0010;

        @android.support.annotation.ColorRes
        public static final int __picker_selected_bg = 0x7f0d0011;

        @android.support.annotation.ColorRes
        public static final int __picker_text_120 = 0x7f0d0012;

        @android.support.annotation.ColorRes
        public static final int __picker_text_40 = 0x7f0d0013;

        @android.support.annotation.ColorRes
        public static final int __picker_text_80 = 0x7f0d0014;

        @android.support.annotation.ColorRes
        public static final int __picker_title_bg = 0x7f0d0015;

        /**
         * In an Android resource id, the top byte selects the package, the next byte selects the
         * resource type, and the low 16 bits select the entry. Here every colour uses 0x7f0d, so
         * only the low 16 bits tell colours apart. Two fields of the same type must never share a
         * value.
         */
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00fb;

        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00fc;

        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0d00fd;

        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0d00fe;

        @android.support.annotation.ColorRes
        public static final int abc_color_highlight_material = 0x7f0d00ff;

        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0d0100;

        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0d0101;

        /**
         * The low bits here sit below those of the neighbouring fields, so the values in this
         * class are not sorted. Any code that relies on ascending or contiguous ids for a range of
         * names will fail.
         */
        @android.support.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0d0016;

        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0d0102;

        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0d0103;

        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0d0104;

        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_light = 0x7f0d0105;

        @android.support.annotation.ColorRes
        public static final int abc_search_url_text = 0x7f0d0106;

        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_normal = 0x7f0d0017;

        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0d0018;

        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_selected = 0x7f0d0019;

        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0d0107;

        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0d0108;

        @android.support.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0d0109;

        @android.support.annotation.ColorRes
        public static final int abc_tint_default = 0x7f0d010a;

        @android.support.annotation.ColorRes
        public static final int abc_tint_edittext = 0x7f0d010b;

        @android.support.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0d010c;

        @android.support.annotation.ColorRes
        public static final int abc_tint_spinner = 0x7f0d010d;

        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 0x7f0d010e;

        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_track = 0x7f0d010f;

        @android.support.annotation.ColorRes
        public static final int accent_material_dark = 0x7f0d001a;

        @android.support.annotation.ColorRes
        public static final int accent_material_light = 0x7f0d001b;

        @android.support.annotation.ColorRes
        public static final int album_list_item_count_color = 0x7f0d001c;

        @android.support.annotation.ColorRes
        public static final int background_floating_material_dark = 0x7f0d001d;

        @android.support.annotation.ColorRes
        public static final int background_floating_material_light = 0x7f0d001e;

        @android.support.annotation.ColorRes
        public static final int background_material_dark = 0x7f0d001f;

        @android.support.annotation.ColorRes
        public static final int background_material_light = 0x7f0d0020;

        @android.support.annotation.ColorRes
        public static final int bgColorUnread = 0x7f0d0021;

        /**
         * The entries from 0x0110 upward sit after the 0x00fb to 0x010f block, not next to the
         * simple colours that sort beside them by name.
         */
        @android.support.annotation.ColorRes
        public static final int bg_category_selector = 0x7f0d0110;

        @android.support.annotation.ColorRes
        public static final int black = 0x7f0d0022;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0d0023;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0d0024;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0d0025;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0d0026;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_dark = 0x7f0d0027;

        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_light = 0x7f0d0028;

        @android.support.annotation.ColorRes
        public static final int button_material_dark = 0x7f0d0029;

        @android.support.annotation.ColorRes
        public static final int button_material_light = 0x7f0d002a;

        @android.support.annotation.ColorRes
        public static final int cardview_dark_background = 0x7f0d002b;

        @android.support.annotation.ColorRes
        public static final int cardview_light_background = 0x7f0d002c;

        @android.support.annotation.ColorRes
        public static final int cardview_shadow_end_color = 0x7f0d002d;

        @android.support.annotation.ColorRes
        public static final int cardview_shadow_start_color = 0x7f0d002e;

        @android.support.annotation.ColorRes
        public static final int checkbox_background = 0x7f0d0111;

        @android.support.annotation.ColorRes
        public static final int colorAccent = 0x7f0d002f;

        @android.support.annotation.ColorRes
        public static final int colorControlNormal = 0x7f0d0030;

        @android.support.annotation.ColorRes
        public static final int colorDivider = 0x7f0d0031;

        @android.support.annotation.ColorRes
        public static final int colorDivider2 = 0x7f0d0032;

        @android.support.annotation.ColorRes
        public static final int colorDivider3 = 0x7f0d0033;

        @android.support.annotation.ColorRes
        public static final int colorDivider4 = 0x7f0d0034;

        @android.support.annotation.ColorRes
        public static final int colorPrimary = 0x7f0d0035;

        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 0x7f0d0036;

        @android.support.annotation.ColorRes
        public static final int colorSeekBarDefault = 0x7f0d0037;

        @android.support.annotation.ColorRes
        public static final int colorTitleBg = 0x7f0d0038;

        @android.support.annotation.ColorRes
        public static final int colorToolbarEnd = 0x7f0d0039;

        @android.support.annotation.ColorRes
        public static final int colorToolbarStart = 0x7f0d003a;

        @android.support.annotation.ColorRes
        public static final int colorToolbarTitle = 0x7f0d003b;

        @android.support.annotation.ColorRes
        public static final int colorToolbarTitleOpacity60 = 0x7f0d003c;

        @android.support.annotation.ColorRes
        public static final int color_bar = 0x7f0d003d;

        @android.support.annotation.ColorRes
        public static final int common_bk_normal = 0x7f0d003e;

        @android.support.annotation.ColorRes
        public static final int common_bk_normal2 = 0x7f0d003f;

        @android.support.annotation.ColorRes
        public static final int common_bk_ripple = 0x7f0d0040;

        @android.support.annotation.ColorRes
        public static final int common_bk_selected = 0x7f0d0041;

        @android.support.annotation.ColorRes
        public static final int contact_category_text_color = 0x7f0d0042;

        @android.support.annotation.ColorRes
        public static final int contact_category_title_bk = 0x7f0d0043;

        @android.support.annotation.ColorRes
        public static final int contact_default_bk = 0x7f0d0044;

        @android.support.annotation.ColorRes
        public static final int contact_list_item_bk = 0x7f0d0045;

        @android.support.annotation.ColorRes
        public static final int contact_name_color = 0x7f0d0046;

        @android.support.annotation.ColorRes
        public static final int contact_realname_color = 0x7f0d0047;

        @android.support.annotation.ColorRes
        public static final int contact_side_word_color = 0x7f0d0048;

        @android.support.annotation.ColorRes
        public static final int default_background_color = 0x7f0d0049;

        @android.support.annotation.ColorRes
        public static final int default_bk = 0x7f0d004a;

        @android.support.annotation.ColorRes
        public static final int default_black_color = 0x7f0d004b;

        @android.support.annotation.ColorRes
        public static final int default_blue_color = 0x7f0d004c;

        @android.support.annotation.ColorRes
        public static final int default_fragment_bk_color = 0x7f0d004d;

        @android.support.annotation.ColorRes
        public static final int default_fragment_search_bk_color = 0x7f0d004e;

        @android.support.annotation.ColorRes
        public static final int default_fragment_title_bk_color = 0x7f0d004f;

        @android.support.annotation.ColorRes
        public static final int default_key_color = 0x7f0d0050;

        @android.support.annotation.ColorRes
        public static final int default_light_black_color = 0x7f0d0051;

        @android.support.annotation.ColorRes
        public static final int default_light_grey_color = 0x7f0d0052;

        @android.support.annotation.ColorRes
        public static final int default_line_color = 0x7f0d0053;

        @android.support.annotation.ColorRes
        public static final int default_progress_color = 0x7f0d0054;

        @android.support.annotation.ColorRes
        public static final int default_stroke_color = 0x7f0d0055;

        @android.support.annotation.ColorRes
        public static final int default_text_color = 0x7f0d0056;

        @android.support.annotation.ColorRes
        public static final int default_title_color = 0x7f0d0057;

        @android.support.annotation.ColorRes
        public static final int default_value_color = 0x7f0d0058;

        @android.support.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0d0059;

        @android.support.annotation.ColorRes
        public static final int design_error = 0x7f0d0112;

        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0d005a;

        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0d005b;

        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0d005c;

        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0d005d;

        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0d005e;

        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0d005f;

        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0d0060;

        @android.support.annotation.ColorRes
        public static final int design_snackbar_background_color = 0x7f0d0061;

        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0d0062;

        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_light = 0x7f0d0063;

        @android.support.annotation.ColorRes
        public static final int design_tint_password_toggle = 0x7f0d0113;

        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0d0064;

        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0d0065;

        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_dark = 0x7f0d0066;

        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_light = 0x7f0d0067;

        @android.support.annotation.ColorRes
        public static final int emo_bk_color = 0x7f0d0068;

        @android.support.annotation.ColorRes
        public static final int emo_radio_bk_color = 0x7f0d0069;

        @android.support.annotation.ColorRes
        public static final int emo_radio_checked_bk_color = 0x7f0d006a;

        @android.support.annotation.ColorRes
        public static final int emo_title_text_color = 0x7f0d006b;

        @android.support.annotation.ColorRes
        public static final int foreground_material_dark = 0x7f0d006c;

        @android.support.annotation.ColorRes
        public static final int foreground_material_light = 0x7f0d006d;

        @android.support.annotation.ColorRes
        public static final int green = 0x7f0d006e;

        @android.support.annotation.ColorRes
        public static final int group_manager_group_title = 0x7f0d006f;

        @android.support.annotation.ColorRes
        public static final int group_manager_user_title = 0x7f0d0070;

        @android.support.annotation.ColorRes
        public static final int group_master_text = 0x7f0d0071;

        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_dark = 0x7f0d0072;

        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_light = 0x7f0d0073;

        @android.support.annotation.ColorRes
        public static final int image_tool_bg = 0x7f0d0074;

        @android.support.annotation.ColorRes
        public static final int indexColorToolbarEnd = 0x7f0d0075;

        @android.support.annotation.ColorRes
        public static final int indexColorToolbarStart = 0x7f0d0076;

        @android.support.annotation.ColorRes
        public static final int index_color = 0x7f0d0077;

        @android.support.annotation.ColorRes
        public static final int key_view_color = 0x7f0d0078;

        @android.support.annotation.ColorRes
        public static final int list_divider_color = 0x7f0d0079;

        @android.support.annotation.ColorRes
        public static final int list_item_sel_color = 0x7f0d007a;

        @android.support.annotation.ColorRes
        public static final int listview_color = 0x7f0d007b;

        @android.support.annotation.ColorRes
        public static final int material_blue_grey_800 = 0x7f0d007c;

        @android.support.annotation.ColorRes
        public static final int material_blue_grey_900 = 0x7f0d007d;

        @android.support.annotation.ColorRes
        public static final int material_blue_grey_950 = 0x7f0d007e;

        @android.support.annotation.ColorRes
        public static final int material_deep_teal_200 = 0x7f0d007f;

        @android.support.annotation.ColorRes
        public static final int material_deep_teal_500 = 0x7f0d0080;

        @android.support.annotation.ColorRes
        public static final int material_grey_100 = 0x7f0d0081;

        @android.support.annotation.ColorRes
        public static final int material_grey_300 = 0x7f0d0082;

        @android.support.annotation.ColorRes
        public static final int material_grey_50 = 0x7f0d0083;

        @android.support.annotation.ColorRes
        public static final int material_grey_600 = 0x7f0d0084;

        @android.support.annotation.ColorRes
        public static final int material_grey_800 = 0x7f0d0085;

        @android.support.annotation.ColorRes
        public static final int material_grey_850 = 0x7f0d0086;

        @android.support.annotation.ColorRes
        public static final int material_grey_900 = 0x7f0d0087;

        @android.support.annotation.ColorRes
        public static final int menu_text_selector = 0x7f0d0114;

        @android.support.annotation.ColorRes
        public static final int message_body_text_color = 0x7f0d0088;

        @android.support.annotation.ColorRes
        public static final int message_date = 0x7f0d0089;

        @android.support.annotation.ColorRes
        public static final int message_time_color = 0x7f0d008a;

        @android.support.annotation.ColorRes
        public static final int messgae_dark_color = 0x7f0d008b;

        @android.support.annotation.ColorRes
        public static final int messgae_uname_color = 0x7f0d008c;

        /**
         * This value sits next to 0x7f0d0000 at the bottom of the numeric range, far from the
         * alphabetical neighbours of its name.
         */
        @android.support.annotation.ColorRes
        public static final int notification_action_color_filter = 0x7f0d0001;

        @android.support.annotation.ColorRes
        public static final int notification_icon_bg_color = 0x7f0d008d;

        @android.support.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0d008e;

        @android.support.annotation.ColorRes
        public static final int nowhite = 0x7f0d008f;

        @android.support.annotation.ColorRes
        public static final int other_tag_like = 0x7f0d0090;

        @android.support.annotation.ColorRes
        public static final int panel_bk_color = 0x7f0d0091;

        @android.support.annotation.ColorRes
        public static final int pickimage_item_bg = 0x7f0d0092;

        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 0x7f0d0093;

        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 0x7f0d0094;

        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 0x7f0d0095;

        @android.support.annotation.ColorRes
        public static final int primary_material_light = 0x7f0d0096;

        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 0x7f0d0097;

        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 0x7f0d0098;

        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0d0099;

        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0d009a;

        @android.support.annotation.ColorRes
        public static final int red = 0x7f0d009b;

        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 0x7f0d009c;

        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 0x7f0d009d;

        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0d009e;

        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 0x7f0d009f;

        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0d00a0;

        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0d00a1;

        @android.support.annotation.ColorRes
        public static final int select_color = 0x7f0d00a2;

        @android.support.annotation.ColorRes
        public static final int send_resume_notify = 0x7f0d00a3;

        @android.support.annotation.ColorRes
        public static final int skill = 0x7f0d00a4;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0d00a5;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0d00a6;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 0x7f0d0115;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 0x7f0d0116;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0d00a7;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0d00a8;

        @android.support.annotation.ColorRes
        public static final int tab_alpha = 0x7f0d00a9;

        @android.support.annotation.ColorRes
        public static final int tab_selector = 0x7f0d0117;

        @android.support.annotation.ColorRes
        public static final int tab_text_normal = 0x7f0d00aa;

        @android.support.annotation.ColorRes
        public static final int tab_text_selected = 0x7f0d00ab;

        @android.support.annotation.ColorRes
        public static final int textColorAccent = 0x7f0d00ac;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary = 0x7f0d00ad;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary2 = 0x7f0d00ae;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary3 = 0x7f0d00af;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary4 = 0x7f0d00b0;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary5 = 0x7f0d00b1;

        @android.support.annotation.ColorRes
        public static final int textColorPrimary99 = 0x7f0d00b2;

        @android.support.annotation.ColorRes
        public static final int textColorPrimaryDark = 0x7f0d00b3;

        @android.support.annotation.ColorRes
        public static final int textColorPrimaryLight = 0x7f0d00b4;

        @android.support.annotation.ColorRes
        public static final int textColorSecondly = 0x7f0d00b5;

        @android.support.annotation.ColorRes
        public static final int textColorSecondly_opa = 0x7f0d00b6;

        @android.support.annotation.ColorRes
        public static final int textColorStandard = 0x7f0d00b7;

        @android.support.annotation.ColorRes
        public static final int textColorStandard10 = 0x7f0d00b8;

        @android.support.annotation.ColorRes
        public static final int textColorStandard11 = 0x7f0d00b9;

        @android.support.annotation.ColorRes
        public static final int textColorStandard12 = 0x7f0d00ba;

        @android.support.annotation.ColorRes
        public static final int textColorStandard2 = 0x7f0d00bb;

        @android.support.annotation.ColorRes
        public static final int textColorStandard2Opacity1 = 0x7f0d00bc;

        @android.support.annotation.ColorRes
        public static final int textColorStandard2Opacity2 = 0x7f0d00bd;

        @android.support.annotation.ColorRes
        public static final int textColorStandard2Opacity3 = 0x7f0d00be;

        @android.support.annotation.ColorRes
        public static final int textColorStandard3 = 0x7f0d00bf;

        @android.support.annotation.ColorRes
        public static final int textColorStandard4 = 0x7f0d00c0;

        @android.support.annotation.ColorRes
        public static final int textColorStandard5 = 0x7f0d00c1;

        @android.support.annotation.ColorRes
        public static final int textColorStandard6 = 0x7f0d00c2;

        @android.support.annotation.ColorRes
        public static final int textColorStandard6_opa = 0x7f0d00c3;

        @android.support.annotation.ColorRes
        public static final int textColorStandard7 = 0x7f0d00c4;

        @android.support.annotation.ColorRes
        public static final int textColorStandard8 = 0x7f0d00c5;

        @android.support.annotation.ColorRes
        public static final int textColorStandard9 = 0x7f0d00c6;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity1 = 0x7f0d00c7;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity2 = 0x7f0d00c8;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity3 = 0x7f0d00c9;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity4 = 0x7f0d00ca;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity5 = 0x7f0d00cb;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity6 = 0x7f0d00cc;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity7 = 0x7f0d00cd;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity8 = 0x7f0d00ce;

        @android.support.annotation.ColorRes
        public static final int textColorStandardOpacity9 = 0x7f0d00cf;

        @android.support.annotation.ColorRes
        public static final int text_btn_selector = 0x7f0d0118;

        @android.support.annotation.ColorRes
        public static final int text_category_selector = 0x7f0d0119;

        @android.support.annotation.ColorRes
        public static final int text_primary_selector = 0x7f0d011a;

        @android.support.annotation.ColorRes
        public static final int text_primary_selector_2 = 0x7f0d011b;

        @android.support.annotation.ColorRes
        public static final int text_primary_selector_3 = 0x7f0d011c;

        @android.support.annotation.ColorRes
        public static final int text_secondly_selector = 0x7f0d011d;

        @android.support.annotation.ColorRes
        public static final int text_standard_selector = 0x7f0d011e;

        @android.support.annotation.ColorRes
        public static final int text_thridly_selector = 0x7f0d011f;

        @android.support.annotation.ColorRes
        public static final int timepicker_dialog_bg = 0x7f0d00d0;

        @android.support.annotation.ColorRes
        public static final int timepicker_line = 0x7f0d00d1;

        @android.support.annotation.ColorRes
        public static final int timepicker_toolbar_bg = 0x7f0d00d2;

        @android.support.annotation.ColorRes
        public static final int timetimepicker_default_text_color = 0x7f0d00d3;

        @android.support.annotation.ColorRes
        public static final int touming = 0x7f0d00d4;

        @android.support.annotation.ColorRes
        public static final int touminghonor = 0x7f0d00d5;

        @android.support.annotation.ColorRes
        public static final int tt_divide_line = 0x7f0d00d6;

        @android.support.annotation.ColorRes
        public static final int txt_hint_color = 0x7f0d00d7;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_crop_background = 0x7f0d00d8;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f0d00d9;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f0d00da;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f0d00db;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_logo = 0x7f0d00dc;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f0d00dd;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_statusbar = 0x7f0d00de;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar = 0x7f0d00df;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar_widget = 0x7f0d00e0;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget = 0x7f0d00e1;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_active = 0x7f0d00e2;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_background = 0x7f0d00e3;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_text = 0x7f0d00e4;

        @android.support.annotation.ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0d0120;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_color_group = 0x7f0d00e5;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f0d00e6;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_divider = 0x7f0d00e7;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f0d00e8;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f0d00e9;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0d00ea;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f0d00eb;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f0d00ec;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f0d00ed;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f0d00ee;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f0d00ef;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_time = 0x7f0d00f0;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_title = 0x7f0d00f1;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f0d00f2;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f0d00f3;

        @android.support.annotation.ColorRes
        public static final int umeng_socialize_web_bg = 0x7f0d00f4;

        @android.support.annotation.ColorRes
        public static final int unreadDotColor = 0x7f0d00f5;

        @android.support.annotation.ColorRes
        public static final int user_portrait_bk = 0x7f0d00f6;

        @android.support.annotation.ColorRes
        public static final int white = 0x7f0d00f7;

        @android.support.annotation.ColorRes
        public static final int windowBackground = 0x7f0d00f8;

        @android.support.annotation.ColorRes
        public static final int windowBackgroundColor = 0x7f0d00f9;

        /**
         * The highest entry that directly follows an alphabetical neighbour ends the first numeric
         * block at 0x00fa. The block that follows starts at 0x00fb.
         */
        @android.support.annotation.ColorRes
        public static final int yinxiang = 0x7f0d00fa;
    }

    /**
     * Dimension ids use a different type byte from colour ids (0x09 here against 0x0d), so a dimen
     * id and a color id can never be equal. Only the ids listed below are present in this nested
     * class.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation marks the value as a dimension resource id, not a pixel size. It
         * has to be resolved through the resources before it can be used as a measurement.
         */
        @android.support.annotation.DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0908b1;

        /**
         * The three dimen entries run consecutively from 0x08b1 to 0x08b3, in the same order as
         * their names.
         */
        @android.support.annotation.DimenRes
        public static final int umeng_socialize_pad_window_height = 0x7f0908b2;

        @android.support.annotation.DimenRes
        public static final int umeng_socialize_pad_window_width = 0x7f0908b3;
    }
}
