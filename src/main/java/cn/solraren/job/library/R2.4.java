package cn.solraren.job.library;

// Holds resource id constants, here for the drawable and dimen resource classes.
public final class R2 {
    /**
     * Each id is packed as package byte, type byte and a 16-bit entry index, so 0x7f0202b8 reads
     * as package 0x7f, type 0x02 and entry 0x02b8 (696). Every id in this class shares the 0x7f02
     * prefix, so only the low 16 bits tell entries apart.
     */
    public static final class drawable {

        /**
         * This annotation lets lint flag the constant when it is passed where a different resource
         * type, such as a dimen or string id, is expected. Dropping it loses that check but
         * changes nothing at run time.
         */
        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_05=0x7f0202b8;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_06=0x7f0202b9;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_07=0x7f0202ba;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_cancel_bk=0x7f0202bb;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_default_bk=0x7f0202bc;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_default_bk1=0x7f0202bd;

        @android.support.annotation.DrawableRes
        public static final int tt_sound_volume_short_tip_bk=0x7f0202be;

        @android.support.annotation.DrawableRes
        public static final int tt_speeker_tip_bg=0x7f0202bf;

        @android.support.annotation.DrawableRes
        public static final int tt_switch_to_keyboard=0x7f0202c0;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_bk=0x7f0202c1;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_chat_nor=0x7f0202c2;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_chat_sel=0x7f0202c3;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_contact_nor=0x7f0202c4;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_contact_sel=0x7f0202c5;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_internal_nor=0x7f0202c6;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_internal_select=0x7f0202c7;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_me_nor=0x7f0202c8;

        @android.support.annotation.DrawableRes
        public static final int tt_tab_me_sel=0x7f0202c9;

        @android.support.annotation.DrawableRes
        public static final int tt_take_camera_btn_bg=0x7f0202ca;

        @android.support.annotation.DrawableRes
        public static final int tt_take_job=0x7f0202cb;

        @android.support.annotation.DrawableRes
        public static final int tt_take_phone=0x7f0202cc;

        @android.support.annotation.DrawableRes
        public static final int tt_take_photo_btn_bg=0x7f0202cd;

        @android.support.annotation.DrawableRes
        public static final int tt_take_photo_btn_bg1=0x7f0202ce;

        @android.support.annotation.DrawableRes
        public static final int tt_take_photo_selector=0x7f0202cf;

        @android.support.annotation.DrawableRes
        public static final int tt_task_camera_btn_bg1=0x7f0202d0;

        @android.support.annotation.DrawableRes
        public static final int tt_task_photo_btn_bg=0x7f0202d1;

        @android.support.annotation.DrawableRes
        public static final int tt_text_while=0x7f0202d2;

        @android.support.annotation.DrawableRes
        public static final int tt_top_back=0x7f0202d3;

        @android.support.annotation.DrawableRes
        public static final int tt_top_default_bk=0x7f0202d4;

        @android.support.annotation.DrawableRes
        public static final int tt_top_right_group_manager=0x7f0202d5;

        @android.support.annotation.DrawableRes
        public static final int tt_top_search=0x7f0202d6;

        @android.support.annotation.DrawableRes
        public static final int tt_top_search_bg=0x7f0202d7;

        @android.support.annotation.DrawableRes
        public static final int tt_unread_message_notify_bg=0x7f0202d8;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_btn=0x7f0202d9;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_btn_dis=0x7f0202da;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_icon_selector=0x7f0202db;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine=0x7f0202dc;

        /**
         * The three playing frames take consecutive entries, 0x02dd to 0x02df. Code that steps
         * through them by adding 1 to the first id depends on that run staying unbroken.
         */
        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing001=0x7f0202dd;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing002=0x7f0202de;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing003=0x7f0202df;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_other=0x7f0202e0;

        /**
         * Like the mine frames, these three take the consecutive entries 0x02e1 to 0x02e3, so any
         * frame-by-offset lookup depends on their order.
         */
        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_other_playing001=0x7f0202e1;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_other_playing002=0x7f0202e2;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_other_playing003=0x7f0202e3;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_play_mine=0x7f0202e4;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_play_other=0x7f0202e5;

        @android.support.annotation.DrawableRes
        public static final int tt_waterfall_refresh_bg=0x7f0202e6;

        @android.support.annotation.DrawableRes
        public static final int tt_yulan=0x7f0202e7;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_angle=0x7f0202e8;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_crop=0x7f0202e9;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_cross=0x7f0202ea;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_done=0x7f0202eb;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_next=0x7f0202ec;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_reset=0x7f0202ed;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_rotate=0x7f0202ee;

        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_scale=0x7f0202ef;

        @android.support.annotation.DrawableRes
        public static final int ucrop_shadow_upside=0x7f0202f0;

        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop=0x7f0202f1;

        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader=0x7f0202f2;

        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated=0x7f0202f3;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_back_icon=0x7f0202f4;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_btn_bg=0x7f0202f5;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_copy=0x7f0202f6;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_copyurl=0x7f0202f7;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_delete=0x7f0202f8;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_edit_bg=0x7f0202f9;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_fav=0x7f0202fa;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_menu_default=0x7f0202fb;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_more=0x7f0202fc;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_share_music=0x7f0202fd;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_share_video=0x7f0202fe;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_share_web=0x7f0202ff;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_wechat=0x7f020300;

        @android.support.annotation.DrawableRes
        public static final int umeng_socialize_wxcircle=0x7f020301;

        @android.support.annotation.DrawableRes
        public static final int uncheck=0x7f020302;

        @android.support.annotation.DrawableRes
        public static final int unread_bg=0x7f020303;

        @android.support.annotation.DrawableRes
        public static final int user_icon=0x7f020304;

        /**
         * The colour-suffixed circles and the single-letter circles sit in one run sorted by name
         * as text. Digits sort before letters, so username_circle_5ec9f6 comes before
         * username_circle_a.
         */
        @android.support.annotation.DrawableRes
        public static final int username_circle_5ec9f6=0x7f020305;

        @android.support.annotation.DrawableRes
        public static final int username_circle_77909c=0x7f020306;

        @android.support.annotation.DrawableRes
        public static final int username_circle_9a89b9=0x7f020307;

        /**
         * The letter circles a to z are not one unbroken block. The entries for c5cb63 and the
         * f-prefixed colours fall between them, so index arithmetic from username_circle_a cannot
         * reach every letter.
         */
        @android.support.annotation.DrawableRes
        public static final int username_circle_a=0x7f020308;

        @android.support.annotation.DrawableRes
        public static final int username_circle_b=0x7f020309;

        @android.support.annotation.DrawableRes
        public static final int username_circle_c=0x7f02030a;

        @android.support.annotation.DrawableRes
        public static final int username_circle_c5cb63=0x7f02030b;

        @android.support.annotation.DrawableRes
        public static final int username_circle_d=0x7f02030c;

        @android.support.annotation.DrawableRes
        public static final int username_circle_e=0x7f02030d;

        @android.support.annotation.DrawableRes
        public static final int username_circle_f=0x7f02030e;

        @android.support.annotation.DrawableRes
        public static final int username_circle_f5598a=0x7f02030f;

        @android.support.annotation.DrawableRes
        public static final int username_circle_f55c5c=0x7f020310;

        @android.support.annotation.DrawableRes
        public static final int username_circle_f5bd1f=0x7f020311;

        @android.support.annotation.DrawableRes
        public static final int username_circle_f6bf26=0x7f020312;

        @android.support.annotation.DrawableRes
        public static final int username_circle_ff8d6a=0x7f020313;

        @android.support.annotation.DrawableRes
        public static final int username_circle_ff943e=0x7f020314;

        @android.support.annotation.DrawableRes
        public static final int username_circle_g=0x7f020315;

        @android.support.annotation.DrawableRes
        public static final int username_circle_h=0x7f020316;

        @android.support.annotation.DrawableRes
        public static final int username_circle_i=0x7f020317;

        @android.support.annotation.DrawableRes
        public static final int username_circle_j=0x7f020318;

        @android.support.annotation.DrawableRes
        public static final int username_circle_k=0x7f020319;

        @android.support.annotation.DrawableRes
        public static final int username_circle_l=0x7f02031a;

        @android.support.annotation.DrawableRes
        public static final int username_circle_m=0x7f02031b;

        @android.support.annotation.DrawableRes
        public static final int username_circle_n=0x7f02031c;

        @android.support.annotation.DrawableRes
        public static final int username_circle_o=0x7f02031d;

        @android.support.annotation.DrawableRes
        public static final int username_circle_p=0x7f02031e;

        @android.support.annotation.DrawableRes
        public static final int username_circle_q=0x7f02031f;

        @android.support.annotation.DrawableRes
        public static final int username_circle_r=0x7f020320;

        @android.support.annotation.DrawableRes
        public static final int username_circle_s=0x7f020321;

        @android.support.annotation.DrawableRes
        public static final int username_circle_t=0x7f020322;

        @android.support.annotation.DrawableRes
        public static final int username_circle_u=0x7f020323;

        @android.support.annotation.DrawableRes
        public static final int username_circle_v=0x7f020324;

        @android.support.annotation.DrawableRes
        public static final int username_circle_w=0x7f020325;

        @android.support.annotation.DrawableRes
        public static final int username_circle_x=0x7f020326;

        @android.support.annotation.DrawableRes
        public static final int username_circle_y=0x7f020327;

        @android.support.annotation.DrawableRes
        public static final int username_circle_z=0x7f020328;

        @android.support.annotation.DrawableRes
        public static final int voice_error=0x7f020329;

        @android.support.annotation.DrawableRes
        public static final int voice_recall=0x7f02032a;

        @android.support.annotation.DrawableRes
        public static final int warning1=0x7f02032b;

        @android.support.annotation.DrawableRes
        public static final int webview_progress_bar_states=0x7f02032c;

        @android.support.annotation.DrawableRes
        public static final int wheel_bg=0x7f02032d;

        /**
         * This is the last drawable entry, 0x7f02032e. Together with the first entry, 0x7f0202b8,
         * that gives 0x32e - 0x2b8 + 1 = 119 consecutive drawable ids in this class.
         */
        @android.support.annotation.DrawableRes
        public static final int wheel_val=0x7f02032e;

    }
    /**
     * Every id here shares the 0x7f09 prefix. Unlike the drawables, the entry indices are not in
     * name order: some names map near 0x07d2 to 0x07f8, others from 0x07ef upward, and the dim
     * entries start at 0x0001.
     */
    public static final class dimen {

        /**
         * The double underscore makes these names sort first as text. Their ids, 0x07ef to 0x07f2,
         * are still higher than those of several abc_ entries listed after them.
         */
        @android.support.annotation.DimenRes
        public static final int __picker_item_camera_size=0x7f0907ef;

        @android.support.annotation.DimenRes
        public static final int __picker_item_directory_height=0x7f0907f0;

        @android.support.annotation.DimenRes
        public static final int __picker_item_photo_size=0x7f0907f1;

        /**
         * __picker_iwf_actionBarSize and actionBarSize are separate constants with different ids,
         * 0x07f2 and 0x082c. Reading one in place of the other looks up a different resource.
         */
        @android.support.annotation.DimenRes
        public static final int __picker_iwf_actionBarSize=0x7f0907f2;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f0907de;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f0907df;

        /**
         * This id, 0x07d2, is lower than that of the entry listed just before it, 0x07df.
         * Constants that sit next to each other here do not share neighbouring ids, so no code
         * should compute one from another.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material=0x7f0907d2;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f0907e0;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f0907e1;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material=0x7f0907f3;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f0907f4;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f0907f5;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f0907f6;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f0907d3;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f0907f7;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f0907f8;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0907f9;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f0907fa;

        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material=0x7f0907fb;

        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material=0x7f0907fc;

        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f0907fd;

        /**
         * This entry is index 0x0000, the lowest in the dimen class, although it sits in the
         * middle of the name-sorted list.
         */
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f090000;

        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f0907fe;

        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material=0x7f0907ff;

        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f090800;

        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material=0x7f090801;

        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f090802;

        /**
         * The dialog-size ids in this part, 0x07d7 to 0x07dd, sit in a block apart from the
         * surrounding abc_ ids, which run from 0x07fe upward.
         */
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth=0x7f0907d7;

        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material=0x7f090803;

        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material=0x7f090804;

        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material=0x7f090805;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f0907d8;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f0907d9;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f0907da;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f0907db;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f090806;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f090807;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major=0x7f0907dc;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor=0x7f0907dd;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material=0x7f090808;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material=0x7f090809;

        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material=0x7f09080a;

        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f09080b;

        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f09080c;

        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f09080d;

        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f09080e;

        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f09080f;

        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f090810;

        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f090811;

        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f090812;

        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z=0x7f090813;

        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f090814;

        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width=0x7f090815;

        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material=0x7f090816;

        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height=0x7f090817;

        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width=0x7f090818;

        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f090819;

        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f09081a;

        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f09081b;

        /**
         * abc_switch_padding takes 0x07eb, inside the lower block, while the neighbouring
         * text-size entries run on from 0x081c.
         */
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding=0x7f0907eb;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material=0x7f09081c;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material=0x7f09081d;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material=0x7f09081e;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material=0x7f09081f;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material=0x7f090820;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material=0x7f090821;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material=0x7f090822;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material=0x7f090823;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material=0x7f090824;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material=0x7f090825;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material=0x7f090826;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material=0x7f090827;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material=0x7f090828;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material=0x7f090829;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material=0x7f09082a;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f0907d4;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material=0x7f09082b;

        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f0907d5;

        /**
         * The name follows a common theme attribute name but is declared here as a dimen id.
         * Passing it where an attribute id is expected would look up the wrong resource.
         */
        @android.support.annotation.DimenRes
        public static final int actionBarSize=0x7f09082c;

        @android.support.annotation.DimenRes
        public static final int album_list_item_name_size=0x7f09082d;

        @android.support.annotation.DimenRes
        public static final int album_top_cancel_size=0x7f09082e;

        @android.support.annotation.DimenRes
        public static final int alphabet_size=0x7f09082f;

        @android.support.annotation.DimenRes
        public static final int bottom_bar_default_height=0x7f090830;

        @android.support.annotation.DimenRes
        public static final int btn_radius=0x7f090831;

        @android.support.annotation.DimenRes
        public static final int btn_radius_4=0x7f090832;

        @android.support.annotation.DimenRes
        public static final int btn_radius_oval=0x7f090833;

        @android.support.annotation.DimenRes
        public static final int btn_stroke=0x7f090834;

        @android.support.annotation.DimenRes
        public static final int cardview_compat_inset_shadow=0x7f090835;

        @android.support.annotation.DimenRes
        public static final int cardview_default_elevation=0x7f090836;

        @android.support.annotation.DimenRes
        public static final int cardview_default_radius=0x7f090837;

        @android.support.annotation.DimenRes
        public static final int def_height=0x7f090838;

        @android.support.annotation.DimenRes
        public static final int design_appbar_elevation=0x7f090839;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f09083a;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f09083b;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_elevation=0x7f09083c;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_height=0x7f09083d;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f09083e;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f09083f;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_margin=0x7f090840;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f090841;

        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_text_size=0x7f090842;

        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f090843;

        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f090844;

        @android.support.annotation.DimenRes
        public static final int design_fab_border_width=0x7f090845;

        @android.support.annotation.DimenRes
        public static final int design_fab_elevation=0x7f090846;

        @android.support.annotation.DimenRes
        public static final int design_fab_image_size=0x7f090847;

        @android.support.annotation.DimenRes
        public static final int design_fab_size_mini=0x7f090848;

        @android.support.annotation.DimenRes
        public static final int design_fab_size_normal=0x7f090849;

        @android.support.annotation.DimenRes
        public static final int design_fab_translation_z_pressed=0x7f09084a;

        @android.support.annotation.DimenRes
        public static final int design_navigation_elevation=0x7f09084b;

        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_padding=0x7f09084c;

        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_size=0x7f09084d;

        /**
         * Design ids such as this one, 0x07e2, and several snackbar ones, 0x07e3 to 0x07e9, fall
         * in the lower block, apart from their neighbours from 0x084b upward.
         */
        @android.support.annotation.DimenRes
        public static final int design_navigation_max_width=0x7f0907e2;

        @android.support.annotation.DimenRes
        public static final int design_navigation_padding_bottom=0x7f09084e;

        @android.support.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f09084f;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f0907e3;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f0907e4;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_elevation=0x7f090850;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f0907e5;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_max_width=0x7f0907e6;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_min_width=0x7f0907e7;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f090851;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical=0x7f090852;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f0907e8;

        @android.support.annotation.DimenRes
        public static final int design_snackbar_text_size=0x7f090853;

        @android.support.annotation.DimenRes
        public static final int design_tab_max_width=0x7f090854;

        @android.support.annotation.DimenRes
        public static final int design_tab_scrollable_min_width=0x7f0907e9;

        @android.support.annotation.DimenRes
        public static final int design_tab_text_size=0x7f090855;

        @android.support.annotation.DimenRes
        public static final int design_tab_text_size_2line=0x7f090856;

        /**
         * The dim constants start at entry 0x0001, right after abc_alert_dialog_button_bar_height
         * at 0x0000. Their ids follow text order of the names, not numeric order.
         */
        @android.support.annotation.DimenRes
        public static final int dim0=0x7f090001;

        /**
         * Because of text order, dim1 is followed by dim10, dim100 and dim1000, not by dim2. The
         * id for dimN cannot be worked out from N.
         */
        @android.support.annotation.DimenRes
        public static final int dim1=0x7f090002;

        @android.support.annotation.DimenRes
        public static final int dim10=0x7f090003;

        @android.support.annotation.DimenRes
        public static final int dim100=0x7f090004;

        @android.support.annotation.DimenRes
        public static final int dim1000=0x7f090005;

        @android.support.annotation.DimenRes
        public static final int dim1001=0x7f090006;

        @android.support.annotation.DimenRes
        public static final int dim1002=0x7f090007;

        @android.support.annotation.DimenRes
        public static final int dim1003=0x7f090008;

        @android.support.annotation.DimenRes
        public static final int dim1004=0x7f090009;

        @android.support.annotation.DimenRes
        public static final int dim1005=0x7f09000a;

        @android.support.annotation.DimenRes
        public static final int dim1006=0x7f09000b;

        @android.support.annotation.DimenRes
        public static final int dim1007=0x7f09000c;

        @android.support.annotation.DimenRes
        public static final int dim1008=0x7f09000d;

        @android.support.annotation.DimenRes
        public static final int dim1009=0x7f09000e;

        /**
         * dim101 comes after dim1009 because "101" sorts after "1009" as text. Its entry is
         * 0x000f, right after dim1009 at 0x000e.
         */
        @android.support.annotation.DimenRes
        public static final int dim101=0x7f09000f;

        @android.support.annotation.DimenRes
        public static final int dim1010=0x7f090010;

        @android.support.annotation.DimenRes
        public static final int dim1011=0x7f090011;

        @android.support.annotation.DimenRes
        public static final int dim1012=0x7f090012;

        @android.support.annotation.DimenRes
        public static final int dim1013=0x7f090013;

        @android.support.annotation.DimenRes
        public static final int dim1014=0x7f090014;

        @android.support.annotation.DimenRes
        public static final int dim1015=0x7f090015;

        @android.support.annotation.DimenRes
        public static final int dim1016=0x7f090016;

        @android.support.annotation.DimenRes
        public static final int dim1017=0x7f090017;

        @android.support.annotation.DimenRes
        public static final int dim1018=0x7f090018;

        @android.support.annotation.DimenRes
        public static final int dim1019=0x7f090019;

        /**
         * In the same way, dim102 falls after dim1019: dim1019 is 0x0019, dim102 is 0x001a, and
         * dim1020 follows at 0x001b.
         */
        @android.support.annotation.DimenRes
        public static final int dim102=0x7f09001a;

        @android.support.annotation.DimenRes
        public static final int dim1020=0x7f09001b;

        @android.support.annotation.DimenRes
        public static final int dim1021=0x7f09001c;

        @android.support.annotation.DimenRes
        public static final int dim1022=0x7f09001d;

        /**
         * The last dim shown, dim1023, is 0x001e. Looping from dim0 by adding 1 would pass through
         * dim101 and dim102 before dim1010 and dim1020, not in numeric order.
         */
        @android.support.annotation.DimenRes
        public static final int dim1023=0x7f09001e;

    }
}
