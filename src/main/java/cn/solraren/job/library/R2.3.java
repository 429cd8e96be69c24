package cn.solraren.job.library;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a final static int, so each one is a compile-time constant. That lets it
 * appear in annotation arguments and switch case labels. The values must stay identical to the
 * drawable IDs the build assigns at runtime, or a lookup will resolve to a different drawable or
 * fail. Hand edits to a number silently break that match.
 */
public final class R2 {

    /**
     * All IDs in this class share the 0x7f02 prefix. In the Android resource ID layout 0xPPTTEEEE,
     * 0x7f is the package byte, 0x02 is the type byte, and the low 16 bits are the entry index.
     * For example, 0x7f02019a is entry 0x019a, which is 410.
     */
    public final static class drawable {
        @DrawableRes
        public final static int im_item_daiban_finish_anim = 0x7f02019a;

        @DrawableRes
        public final static int im_menu_book = 0x7f02019b;

        @DrawableRes
        public final static int im_menu_book_select = 0x7f02019c;

        @DrawableRes
        public final static int im_menu_me = 0x7f02019d;

        @DrawableRes
        public final static int im_menu_me_select = 0x7f02019e;

        @DrawableRes
        public final static int im_menu_notice = 0x7f02019f;

        @DrawableRes
        public final static int im_menu_notice_select = 0x7f0201a0;

        @DrawableRes
        public final static int im_menu_richeng = 0x7f0201a1;

        @DrawableRes
        public final static int im_menu_richeng_select = 0x7f0201a2;

        @DrawableRes
        public final static int im_menu_tool = 0x7f0201a3;

        @DrawableRes
        public final static int im_menu_tool_select = 0x7f0201a4;

        @DrawableRes
        public final static int im_message_count_back = 0x7f0201a5;

        @DrawableRes
        public final static int im_message_forward = 0x7f0201a6;

        @DrawableRes
        public final static int im_message_note = 0x7f0201a7;

        @DrawableRes
        public final static int im_message_redpacket = 0x7f0201a8;

        @DrawableRes
        public final static int im_message_task = 0x7f0201a9;

        @DrawableRes
        public final static int im_message_vote = 0x7f0201aa;

        @DrawableRes
        public final static int im_msg_checkbox_normal = 0x7f0201ab;

        @DrawableRes
        public final static int im_msg_checkbox_pressed = 0x7f0201ac;

        @DrawableRes
        public final static int im_msgchat_excel = 0x7f0201ad;

        @DrawableRes
        public final static int im_msgchat_folder = 0x7f0201ae;

        @DrawableRes
        public final static int im_msgchat_nonsupport = 0x7f0201af;

        @DrawableRes
        public final static int im_msgchat_nonsupport_preview = 0x7f0201b0;

        @DrawableRes
        public final static int im_msgchat_pdf = 0x7f0201b1;

        @DrawableRes
        public final static int im_msgchat_ppt = 0x7f0201b2;

        @DrawableRes
        public final static int im_msgchat_task = 0x7f0201b3;

        @DrawableRes
        public final static int im_msgchat_task_unclick = 0x7f0201b4;

        @DrawableRes
        public final static int im_msgchat_word = 0x7f0201b5;

        @DrawableRes
        public final static int im_msgchat_zip = 0x7f0201b6;

        @DrawableRes
        public final static int im_photo_sl = 0x7f0201b7;

        @DrawableRes
        public final static int im_pop = 0x7f0201b8;

        @DrawableRes
        public final static int im_pop_add = 0x7f0201b9;

        @DrawableRes
        public final static int im_pop_scan = 0x7f0201ba;

        @DrawableRes
        public final static int im_progressbar_reconnect = 0x7f0201bb;

        @DrawableRes
        public final static int im_reconnect = 0x7f0201bc;

        @DrawableRes
        public final static int im_search_input_background = 0x7f0201bd;

        @DrawableRes
        public final static int im_sercher_input_back = 0x7f0201be;

        @DrawableRes
        public final static int im_splash_logo = 0x7f0201bf;

        @DrawableRes
        public final static int im_sys_icon = 0x7f0201c0;

        @DrawableRes
        public final static int im_thumbnail_bg = 0x7f0201c1;

        @DrawableRes
        public final static int im_title_back = 0x7f0201c2;

        @DrawableRes
        public final static int im_title_chatback = 0x7f0201c3;

        @DrawableRes
        public final static int im_title_chatback1 = 0x7f0201c4;

        @DrawableRes
        public final static int im_title_chatback2 = 0x7f0201c5;

        @DrawableRes
        public final static int im_tool_daka = 0x7f0201c6;

        @DrawableRes
        public final static int im_tool_diandi = 0x7f0201c7;

        @DrawableRes
        public final static int im_tool_gongzi = 0x7f0201c8;

        @DrawableRes
        public final static int im_tool_more = 0x7f0201c9;

        @DrawableRes
        public final static int im_tool_neitui = 0x7f0201ca;

        @DrawableRes
        public final static int im_tool_qingjia = 0x7f0201cb;

        @DrawableRes
        public final static int im_top_search = 0x7f0201cc;

        @DrawableRes
        public final static int im_top_search_bg = 0x7f0201cd;

        @DrawableRes
        public final static int im_tt_back = 0x7f0201ce;

        @DrawableRes
        public final static int im_tt_bg_top = 0x7f0201cf;

        @DrawableRes
        public final static int im_tt_top_right_group_manager = 0x7f0201d0;

        @DrawableRes
        public final static int im_user_def_icon = 0x7f0201d1;

        @DrawableRes
        public final static int img_background = 0x7f0201d2;

        @DrawableRes
        public final static int img_bg_qiye_wode = 0x7f0201d3;

        @DrawableRes
        public final static int img_chakanlianxifangshi = 0x7f0201d4;

        @DrawableRes
        public final static int img_diolag_delete = 0x7f0201d5;

        @DrawableRes
        public final static int img_fasongyaoqing = 0x7f0201d6;

        @DrawableRes
        public final static int img_list_right_arrow_gray = 0x7f0201d7;

        @DrawableRes
        public final static int img_loading = 0x7f0201d8;

        @DrawableRes
        public final static int img_money = 0x7f0201d9;

        @DrawableRes
        public final static int img_net_failure = 0x7f0201da;

        @DrawableRes
        public final static int img_profile = 0x7f0201db;

        @DrawableRes
        public final static int img_profile_female_2 = 0x7f0201dc;

        @DrawableRes
        public final static int img_profile_male_2 = 0x7f0201dd;

        @DrawableRes
        public final static int img_qiyelogo = 0x7f0201de;

        @DrawableRes
        public final static int img_shijiandian = 0x7f0201df;

        @DrawableRes
        public final static int img_shijiandian2 = 0x7f0201e0;

        @DrawableRes
        public final static int img_shijiandian3_nor = 0x7f0201e1;

        @DrawableRes
        public final static int img_shijiandian3_sel = 0x7f0201e2;

        @DrawableRes
        public final static int img_wkzs_email = 0x7f0201e3;

        @DrawableRes
        public final static int img_zhiwei = 0x7f0201e4;

        @DrawableRes
        public final static int index_toolbar_background = 0x7f0201e5;

        @DrawableRes
        public final static int indicator_bg_bottom = 0x7f0201e6;

        @DrawableRes
        public final static int indicator_bg_top = 0x7f0201e7;

        @DrawableRes
        public final static int job_posted = 0x7f0201e8;

        @DrawableRes
        public final static int launcher_background = 0x7f0201e9;

        @DrawableRes
        public final static int list_divider = 0x7f0201ea;

        @DrawableRes
        public final static int ll_progressbar = 0x7f0201eb;

        @DrawableRes
        public final static int ll_progressbar_bg = 0x7f0201ec;

        @DrawableRes
        public final static int loading_btn = 0x7f0201ed;

        @DrawableRes
        public final static int me_shadwn = 0x7f0201ee;

        @DrawableRes
        public final static int message_notify = 0x7f0201ef;

        @DrawableRes
        public final static int navigation_empty_icon = 0x7f0201f0;

        @DrawableRes
        public final static int notification_action_background = 0x7f0201f1;

        @DrawableRes
        public final static int notification_bg = 0x7f0201f2;

        @DrawableRes
        public final static int notification_bg_low = 0x7f0201f3;

        @DrawableRes
        public final static int notification_bg_low_normal = 0x7f0201f4;

        @DrawableRes
        public final static int notification_bg_low_pressed = 0x7f0201f5;

        @DrawableRes
        public final static int notification_bg_normal = 0x7f0201f6;

        @DrawableRes
        public final static int notification_bg_normal_pressed = 0x7f0201f7;

        @DrawableRes
        public final static int notification_icon_background = 0x7f0201f8;

        /**
         * This entry and the next, 0x7f02032f and 0x7f020330, break the ascending run of their
         * neighbours. Declaration order here is not ID order, so no ID can be inferred from the
         * ones next to it.
         */
        @DrawableRes
        public final static int notification_template_icon_bg = 0x7f02032f;

        @DrawableRes
        public final static int notification_template_icon_low_bg = 0x7f020330;

        /**
         * The sequence resumes at 0x7f0201f9, directly after notification_icon_background at
         * 0x7f0201f8.
         */
        @DrawableRes
        public final static int notification_tile_bg = 0x7f0201f9;

        @DrawableRes
        public final static int notify_panel_notification_icon_bg = 0x7f0201fa;

        @DrawableRes
        public final static int pic_error = 0x7f0201fb;

        @DrawableRes
        public final static int pic_so = 0x7f0201fc;

        @DrawableRes
        public final static int position_placed_top = 0x7f0201fd;

        @DrawableRes
        public final static int position_to_invite = 0x7f0201fe;

        @DrawableRes
        public final static int progress_big_white = 0x7f0201ff;

        @DrawableRes
        public final static int progress_hint_bg = 0x7f020200;

        @DrawableRes
        public final static int progress_whitesmall = 0x7f020201;

        @DrawableRes
        public final static int pull_down_arrow = 0x7f020202;

        @DrawableRes
        public final static int pull_to_refresh_indicator = 0x7f020203;

        @DrawableRes
        public final static int pull_up_arrow = 0x7f020204;

        @DrawableRes
        public final static int read_bg = 0x7f020205;

        @DrawableRes
        public final static int resume_copies = 0x7f020206;

        @DrawableRes
        public final static int sample_footer_loading = 0x7f020207;

        @DrawableRes
        public final static int sample_footer_loading_progress = 0x7f020208;

        @DrawableRes
        public final static int search_group = 0x7f020209;

        @DrawableRes
        public final static int search_msg = 0x7f02020a;

        @DrawableRes
        public final static int search_people = 0x7f02020b;

        @DrawableRes
        public final static int search_text_cursor = 0x7f02020c;

        @DrawableRes
        public final static int seekbar_thumb = 0x7f02020d;

        @DrawableRes
        public final static int select_contact_checked = 0x7f02020e;

        @DrawableRes
        public final static int select_contact_nochecked = 0x7f02020f;

        @DrawableRes
        public final static int select_contact_unchecked = 0x7f020210;

        @DrawableRes
        public final static int seleted = 0x7f020211;

        @DrawableRes
        public final static int shadwn = 0x7f020212;

        @DrawableRes
        public final static int shape_circle_white = 0x7f020213;

        @DrawableRes
        public final static int shape_edit_text_bg = 0x7f020214;

        @DrawableRes
        public final static int shape_im_photopick_greenbtn = 0x7f020215;

        @DrawableRes
        public final static int shape_im_photopick_greybtn = 0x7f020216;

        @DrawableRes
        public final static int shape_im_red = 0x7f020217;

        @DrawableRes
        public final static int shape_im_send = 0x7f020218;

        @DrawableRes
        public final static int shape_im_send2 = 0x7f020219;

        @DrawableRes
        public final static int shape_im_voice = 0x7f02021a;

        @DrawableRes
        public final static int shape_notifyflag__bg = 0x7f02021b;

        @DrawableRes
        public final static int shape_pc_kick_text_bg = 0x7f02021c;

        @DrawableRes
        public final static int shape_round_login_green = 0x7f02021d;

        @DrawableRes
        public final static int shape_round_login_white = 0x7f02021e;

        @DrawableRes
        public final static int shape_search_bg = 0x7f02021f;

        @DrawableRes
        public final static int short_number = 0x7f020220;

        @DrawableRes
        public final static int sl_icon_menu1 = 0x7f020221;

        @DrawableRes
        public final static int sl_icon_menu2 = 0x7f020222;

        @DrawableRes
        public final static int sl_icon_menu3 = 0x7f020223;

        @DrawableRes
        public final static int sl_icon_menu4 = 0x7f020224;

        @DrawableRes
        public final static int sl_icon_menu5 = 0x7f020225;

        @DrawableRes
        public final static int sl_select = 0x7f020226;

        @DrawableRes
        public final static int sl_select_contact = 0x7f020227;

        @DrawableRes
        public final static int sl_turn_off = 0x7f020228;

        @DrawableRes
        public final static int sl_turn_on = 0x7f020229;

        @DrawableRes
        public final static int splash_bg = 0x7f02022a;

        @DrawableRes
        public final static int splash_logo = 0x7f02022b;

        @DrawableRes
        public final static int splash_logo_s = 0x7f02022c;

        @DrawableRes
        public final static int switch_selector = 0x7f02022d;

        @DrawableRes
        public final static int t_sound_volume_1 = 0x7f02022e;

        @DrawableRes
        public final static int t_sound_volume_2 = 0x7f02022f;

        @DrawableRes
        public final static int t_sound_volume_3 = 0x7f020230;

        @DrawableRes
        public final static int t_sound_volume_4 = 0x7f020231;

        @DrawableRes
        public final static int t_sound_volume_5 = 0x7f020232;

        @DrawableRes
        public final static int t_sound_volume_6 = 0x7f020233;

        @DrawableRes
        public final static int t_sound_volume_7 = 0x7f020234;

        @DrawableRes
        public final static int tab = 0x7f020235;

        @DrawableRes
        public final static int tab_me_selector = 0x7f020236;

        @DrawableRes
        public final static int tab_msg_selector = 0x7f020237;

        @DrawableRes
        public final static int tab_msg_selector2 = 0x7f020238;

        @DrawableRes
        public final static int tab_position_selector = 0x7f020239;

        @DrawableRes
        public final static int tab_rencai_selector = 0x7f02023a;

        @DrawableRes
        public final static int tab_sousou_selector = 0x7f02023b;

        @DrawableRes
        public final static int time_renovate = 0x7f02023c;

        @DrawableRes
        public final static int timepicker_divider_line = 0x7f02023d;

        @DrawableRes
        public final static int timepicker_sel_text_item = 0x7f02023e;

        @DrawableRes
        public final static int toast_failure = 0x7f02023f;

        @DrawableRes
        public final static int toast_success = 0x7f020240;

        @DrawableRes
        public final static int toolbar_background = 0x7f020241;

        @DrawableRes
        public final static int tools_fav_selector = 0x7f020242;

        @DrawableRes
        public final static int tools_msg_selector = 0x7f020243;

        @DrawableRes
        public final static int tt_add = 0x7f020244;

        @DrawableRes
        public final static int tt_album_arrow = 0x7f020245;

        @DrawableRes
        public final static int tt_album_arrow_sel = 0x7f020246;

        @DrawableRes
        public final static int tt_album_bottom_bar = 0x7f020247;

        @DrawableRes
        public final static int tt_album_img_select_nor = 0x7f020248;

        @DrawableRes
        public final static int tt_album_img_selected = 0x7f020249;

        @DrawableRes
        public final static int tt_album_item_sel_bk = 0x7f02024a;

        @DrawableRes
        public final static int tt_back_btn = 0x7f02024b;

        @DrawableRes
        public final static int tt_bg_popup_left_nomal = 0x7f02024c;

        @DrawableRes
        public final static int tt_bg_popup_left_pressed = 0x7f02024d;

        @DrawableRes
        public final static int tt_bg_popup_normal = 0x7f02024e;

        @DrawableRes
        public final static int tt_bg_popup_pressed = 0x7f02024f;

        @DrawableRes
        public final static int tt_bg_popup_right_nomal = 0x7f020250;

        @DrawableRes
        public final static int tt_bg_popup_right_pressed = 0x7f020251;

        @DrawableRes
        public final static int tt_bgd_relatly_line = 0x7f020252;

        @DrawableRes
        public final static int tt_bt_nobgd = 0x7f020253;

        @DrawableRes
        public final static int tt_chatting_biaoqing_btn = 0x7f020254;

        @DrawableRes
        public final static int tt_clear_bar = 0x7f020255;

        @DrawableRes
        public final static int tt_clock_icon = 0x7f020256;

        @DrawableRes
        public final static int tt_contact_side_search = 0x7f020257;

        @DrawableRes
        public final static int tt_contact_top_left_nor = 0x7f020258;

        @DrawableRes
        public final static int tt_contact_top_left_sel2 = 0x7f020259;

        @DrawableRes
        public final static int tt_contact_top_right_nor = 0x7f02025a;

        @DrawableRes
        public final static int tt_contact_top_right_nor2 = 0x7f02025b;

        @DrawableRes
        public final static int tt_contact_top_right_sel2 = 0x7f02025c;

        @DrawableRes
        public final static int tt_contect = 0x7f02025d;

        @DrawableRes
        public final static int tt_context1 = 0x7f02025e;

        @DrawableRes
        public final static int tt_default_album_grid_image = 0x7f02025f;

        @DrawableRes
        public final static int tt_default_arrow = 0x7f020260;

        @DrawableRes
        public final static int tt_default_btn_bk = 0x7f020261;

        @DrawableRes
        public final static int tt_default_dot_down = 0x7f020262;

        @DrawableRes
        public final static int tt_default_dot_up = 0x7f020263;

        @DrawableRes
        public final static int tt_default_emo_dots = 0x7f020264;

        @DrawableRes
        public final static int tt_default_image = 0x7f020265;

        @DrawableRes
        public final static int tt_default_image_error = 0x7f020266;

        @DrawableRes
        public final static int tt_default_message_error_image = 0x7f020267;

        @DrawableRes
        public final static int tt_default_message_image = 0x7f020268;

        @DrawableRes
        public final static int tt_default_user_portrait_corner = 0x7f020269;

        @DrawableRes
        public final static int tt_delete_baar = 0x7f02026a;

        @DrawableRes
        public final static int tt_delete_bar = 0x7f02026b;

        @DrawableRes
        public final static int tt_dialog_bg = 0x7f02026c;

        @DrawableRes
        public final static int tt_dialog_navigative_btn_bg_normal = 0x7f02026d;

        @DrawableRes
        public final static int tt_dialog_navigative_btn_bg_pressed = 0x7f02026e;

        @DrawableRes
        public final static int tt_dialog_negative_btn_bg = 0x7f02026f;

        @DrawableRes
        public final static int tt_dialog_positive_btn_bg = 0x7f020270;

        @DrawableRes
        public final static int tt_dialog_positive_btn_bg_normal = 0x7f020271;

        @DrawableRes
        public final static int tt_dialog_positive_btn_bg_pressed = 0x7f020272;

        @DrawableRes
        public final static int tt_discover = 0x7f020273;

        @DrawableRes
        public final static int tt_discover1 = 0x7f020274;

        @DrawableRes
        public final static int tt_divide_line = 0x7f020275;

        @DrawableRes
        public final static int tt_empty_default_icon = 0x7f020276;

        @DrawableRes
        public final static int tt_empty_no_contact_icon = 0x7f020277;

        @DrawableRes
        public final static int tt_group_manager_add_user = 0x7f020278;

        @DrawableRes
        public final static int tt_group_manager_delete_user = 0x7f020279;

        @DrawableRes
        public final static int tt_group_more = 0x7f02027a;

        @DrawableRes
        public final static int tt_group_tag_admin = 0x7f02027b;

        @DrawableRes
        public final static int tt_im_bg = 0x7f02027c;

        @DrawableRes
        public final static int tt_img = 0x7f02027d;

        @DrawableRes
        public final static int tt_job_invite = 0x7f02027e;

        @DrawableRes
        public final static int tt_list_item_bk = 0x7f02027f;

        @DrawableRes
        public final static int tt_loading_circle = 0x7f020280;

        @DrawableRes
        public final static int tt_login_pwd = 0x7f020281;

        @DrawableRes
        public final static int tt_login_user = 0x7f020282;

        @DrawableRes
        public final static int tt_message_botify_no_disturb = 0x7f020283;

        @DrawableRes
        public final static int tt_message_cursor = 0x7f020284;

        @DrawableRes
        public final static int tt_message_file = 0x7f020285;

        @DrawableRes
        public final static int tt_message_image_border = 0x7f020286;

        @DrawableRes
        public final static int tt_message_image_default = 0x7f020287;

        @DrawableRes
        public final static int tt_message_image_error = 0x7f020288;

        @DrawableRes
        public final static int tt_message_notify = 0x7f020289;

        @DrawableRes
        public final static int tt_message_notify_distrub = 0x7f02028a;

        @DrawableRes
        public final static int tt_message_notify_s = 0x7f02028b;

        @DrawableRes
        public final static int tt_message_notify_single = 0x7f02028c;

        @DrawableRes
        public final static int tt_message_text_background = 0x7f02028d;

        @DrawableRes
        public final static int tt_message_title_time_bg = 0x7f02028e;

        @DrawableRes
        public final static int tt_metting_btn_bg = 0x7f02028f;

        @DrawableRes
        public final static int tt_moment_btn = 0x7f020290;

        @DrawableRes
        public final static int tt_msg = 0x7f020291;

        @DrawableRes
        public final static int tt_msg_dis = 0x7f020292;

        @DrawableRes
        public final static int tt_msg_selector = 0x7f020293;

        @DrawableRes
        public final static int tt_msg_tip = 0x7f020294;

        @DrawableRes
        public final static int tt_new_msg_bk = 0x7f020295;

        @DrawableRes
        public final static int tt_no_disturb_image = 0x7f020296;

        @DrawableRes
        public final static int tt_panel_circle = 0x7f020297;

        @DrawableRes
        public final static int tt_panel_edt_focused = 0x7f020298;

        @DrawableRes
        public final static int tt_panel_edt_msg_bk = 0x7f020299;

        @DrawableRes
        public final static int tt_panel_voice_forward = 0x7f02029a;

        @DrawableRes
        public final static int tt_pannel_bk = 0x7f02029b;

        @DrawableRes
        public final static int tt_pannel_btn_voiceforward_normal = 0x7f02029c;

        @DrawableRes
        public final static int tt_pannel_btn_voiceforward_pressed = 0x7f02029d;

        @DrawableRes
        public final static int tt_pannel_edt_normal = 0x7f02029e;

        @DrawableRes
        public final static int tt_photo_btn = 0x7f02029f;

        @DrawableRes
        public final static int tt_pickimage_item_bg = 0x7f0202a0;

        @DrawableRes
        public final static int tt_popup_background = 0x7f0202a1;

        @DrawableRes
        public final static int tt_preview_dot_down = 0x7f0202a2;

        @DrawableRes
        public final static int tt_preview_dot_up = 0x7f0202a3;

        @DrawableRes
        public final static int tt_progressbar = 0x7f0202a4;

        @DrawableRes
        public final static int tt_redpacket_btn = 0x7f0202a5;

        @DrawableRes
        public final static int tt_search = 0x7f0202a6;

        @DrawableRes
        public final static int tt_search_edt_bk = 0x7f0202a7;

        @DrawableRes
        public final static int tt_send = 0x7f0202a8;

        @DrawableRes
        public final static int tt_send_btn_bg = 0x7f0202a9;

        @DrawableRes
        public final static int tt_send_interview = 0x7f0202aa;

        @DrawableRes
        public final static int tt_send_message_btn_bg = 0x7f0202ab;

        @DrawableRes
        public final static int tt_send_resume = 0x7f0202ac;

        @DrawableRes
        public final static int tt_send_voice_btn_bg = 0x7f0202ad;

        @DrawableRes
        public final static int tt_send_voice_btn_bg_normal = 0x7f0202ae;

        @DrawableRes
        public final static int tt_send_voice_btn_btn_pressed = 0x7f0202af;

        @DrawableRes
        public final static int tt_show_add_photo = 0x7f0202b0;

        @DrawableRes
        public final static int tt_show_add_photo_dis = 0x7f0202b1;

        @DrawableRes
        public final static int tt_show_emo_btn = 0x7f0202b2;

        @DrawableRes
        public final static int tt_show_head_toast_bg = 0x7f0202b3;

        @DrawableRes
        public final static int tt_sound_volume_01 = 0x7f0202b4;

        @DrawableRes
        public final static int tt_sound_volume_02 = 0x7f0202b5;

        @DrawableRes
        public final static int tt_sound_volume_03 = 0x7f0202b6;

        @DrawableRes
        public final static int tt_sound_volume_04 = 0x7f0202b7;

    }
}
