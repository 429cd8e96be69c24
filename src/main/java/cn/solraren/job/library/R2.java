package cn.solraren.job.library;

import android.support.annotation.StringRes;

/**
 * Holds the string resource ids as compile-time constants. Each value must equal the id the
 * packaged resources give that name. A mismatch makes getString return some other text, or throw
 * Resources.NotFoundException when nothing has that id.
 */
public final class R2 {
    /**
     * The lowercase nested class name matches the resource type. That lets callers write
     * R2.string.name in the same shape as R.string.name.
     */
    public static final class string {
        /**
         * Entries are sorted by name, not by value, so ids are not in order down the list. For
         * example __picker_preview is 0x7f07003b while its neighbours run from 0x7f070018 to
         * 0x7f070024. Each id must appear only once, or two names would resolve to the same
         * string.
         */
        @StringRes public static final int __picker_all_image=0x7f070018;
        @StringRes public static final int __picker_cancel=0x7f070019;
        @StringRes public static final int __picker_confirm_to_delete=0x7f07001a;
        @StringRes public static final int __picker_delete=0x7f07001b;
        @StringRes public static final int __picker_deleted_a_photo=0x7f07001c;
        @StringRes public static final int __picker_done=0x7f07001d;
        @StringRes public static final int __picker_done_with_count=0x7f07001e;
        @StringRes public static final int __picker_image_count=0x7f07001f;
        @StringRes public static final int __picker_image_index=0x7f070020;
        @StringRes public static final int __picker_over_max_count_tips=0x7f070021;
        /**
         * This value is out of sequence with the other __picker_ entries. Keep it as it is,
         * because the id has to match the resource table and not the alphabetical position.
         */
        @StringRes public static final int __picker_preview=0x7f07003b;
        @StringRes public static final int __picker_title=0x7f070022;
        @StringRes public static final int __picker_undo=0x7f070023;
        @StringRes public static final int __picker_yes=0x7f070024;
        /**
         * The abc_ entries take the lowest ids in this type, starting at 0x7f070000. Names
         * elsewhere in the list fill the gaps between them.
         */
        @StringRes public static final int abc_action_bar_home_description=0x7f070000;
        @StringRes public static final int abc_action_bar_home_description_format=0x7f070001;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f070002;
        @StringRes public static final int abc_action_bar_up_description=0x7f070003;
        @StringRes public static final int abc_action_menu_overflow_description=0x7f070004;
        @StringRes public static final int abc_action_mode_done=0x7f070005;
        @StringRes public static final int abc_activity_chooser_view_see_all=0x7f070006;
        @StringRes public static final int abc_activitychooserview_choose_application=0x7f070007;
        @StringRes public static final int abc_capital_off=0x7f070008;
        @StringRes public static final int abc_capital_on=0x7f070009;
        /**
         * The abc_font_family_ entries run from 0x7f07003f to 0x7f07004a, with no gaps, in the
         * same order as their names.
         */
        @StringRes public static final int abc_font_family_body_1_material=0x7f07003f;
        @StringRes public static final int abc_font_family_body_2_material=0x7f070040;
        @StringRes public static final int abc_font_family_button_material=0x7f070041;
        @StringRes public static final int abc_font_family_caption_material=0x7f070042;
        @StringRes public static final int abc_font_family_display_1_material=0x7f070043;
        @StringRes public static final int abc_font_family_display_2_material=0x7f070044;
        @StringRes public static final int abc_font_family_display_3_material=0x7f070045;
        @StringRes public static final int abc_font_family_display_4_material=0x7f070046;
        @StringRes public static final int abc_font_family_headline_material=0x7f070047;
        @StringRes public static final int abc_font_family_menu_material=0x7f070048;
        @StringRes public static final int abc_font_family_subhead_material=0x7f070049;
        @StringRes public static final int abc_font_family_title_material=0x7f07004a;
        @StringRes public static final int abc_search_hint=0x7f07000a;
        @StringRes public static final int abc_searchview_description_clear=0x7f07000b;
        @StringRes public static final int abc_searchview_description_query=0x7f07000c;
        @StringRes public static final int abc_searchview_description_search=0x7f07000d;
        @StringRes public static final int abc_searchview_description_submit=0x7f07000e;
        @StringRes public static final int abc_searchview_description_voice=0x7f07000f;
        @StringRes public static final int abc_shareactionprovider_share_with=0x7f070010;
        @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f070011;
        @StringRes public static final int abc_toolbar_collapse_description=0x7f070012;
        /**
         * From here on, most ids are assigned upward from 0x7f07004b in name order. The
         * exceptions, such as all_photo, crop_fail and gallery, keep lower ids of their own.
         */
        @StringRes public static final int agreement_title=0x7f07004b;
        @StringRes public static final int all_photo=0x7f070025;
        @StringRes public static final int app_name=0x7f07004c;
        @StringRes public static final int appbar_scrolling_view_behavior=0x7f07004d;
        @StringRes public static final int at_all=0x7f07004e;
        @StringRes public static final int at_chat=0x7f07004f;
        @StringRes public static final int audio_in_call=0x7f070050;
        @StringRes public static final int audio_in_speeker=0x7f070051;
        @StringRes public static final int audio_recorded_so_short=0x7f070052;
        @StringRes public static final int block_chat=0x7f070053;
        @StringRes public static final int bottom_sheet_behavior=0x7f070054;
        @StringRes public static final int call=0x7f070055;
        @StringRes public static final int call_mode=0x7f070056;
        @StringRes public static final int call_phone=0x7f070057;
        @StringRes public static final int cancel=0x7f070058;
        @StringRes public static final int cancel_forbid_group_message=0x7f070059;
        @StringRes public static final int cancel_forbid_message=0x7f07005a;
        @StringRes public static final int cancel_top_message=0x7f07005b;
        @StringRes public static final int change_temp_group_failed=0x7f07005c;
        @StringRes public static final int character_counter_pattern=0x7f07005d;
        @StringRes public static final int chat=0x7f07005e;
        @StringRes public static final int chat_detail=0x7f07005f;
        @StringRes public static final int chat_failed_search=0x7f070060;
        @StringRes public static final int chat_title=0x7f070061;
        @StringRes public static final int check_profile=0x7f070062;
        @StringRes public static final int choose_contact=0x7f070063;
        @StringRes public static final int clear_cache_tip=0x7f070064;
        @StringRes public static final int clear_talk=0x7f070065;
        @StringRes public static final int click_company_icon=0x7f070066;
        @StringRes public static final int confirm=0x7f070067;
        @StringRes public static final int confirm_dial=0x7f070068;
        @StringRes public static final int confirm_send_email=0x7f070069;
        @StringRes public static final int connect_login_server_failed=0x7f07006a;
        @StringRes public static final int connect_msg_server_failed=0x7f07006b;
        @StringRes public static final int connecting=0x7f07006c;
        @StringRes public static final int contact=0x7f07006d;
        @StringRes public static final int contact_all=0x7f07006e;
        @StringRes public static final int contact_department=0x7f07006f;
        @StringRes public static final int contact_name=0x7f070070;
        @StringRes public static final int copy=0x7f070071;
        @StringRes public static final int create_group=0x7f070072;
        @StringRes public static final int create_new_chat=0x7f070073;
        @StringRes public static final int create_temp_group_dialog_title=0x7f070074;
        @StringRes public static final int create_temp_group_failed=0x7f070075;
        @StringRes public static final int crop_fail=0x7f070026;
        @StringRes public static final int crop_suc=0x7f070027;
        @StringRes public static final int customer_phone=0x7f070076;
        @StringRes public static final int default_emo=0x7f070077;
        @StringRes public static final int delete=0x7f070078;
        @StringRes public static final int delete_session=0x7f070079;
        @StringRes public static final int department=0x7f07007a;
        @StringRes public static final int desc_avatar=0x7f07007b;
        @StringRes public static final int disconnect_kickout=0x7f07007c;
        @StringRes public static final int disconnected=0x7f07007d;
        @StringRes public static final int disconnected_by_server=0x7f07007e;
        @StringRes public static final int downloading=0x7f07007f;
        @StringRes public static final int edit=0x7f070080;
        @StringRes public static final int edit_letoff_photo_format=0x7f070028;
        @StringRes public static final int empty_phone_no=0x7f070081;
        @StringRes public static final int empty_prompt=0x7f070082;
        @StringRes public static final int empty_sdcard=0x7f070029;
        @StringRes public static final int err_data=0x7f070083;
        @StringRes public static final int err_net=0x7f070084;
        @StringRes public static final int err_timeout=0x7f070085;
        @StringRes public static final int err_unknow=0x7f070086;
        @StringRes public static final int error_code_name=0x7f070087;
        @StringRes public static final int error_group_info=0x7f070088;
        @StringRes public static final int exit=0x7f070089;
        @StringRes public static final int exit_app_tips=0x7f07008a;
        @StringRes public static final int exit_group=0x7f07008b;
        @StringRes public static final int exit_teamtalk=0x7f07008c;
        @StringRes public static final int exit_teamtalk_tip=0x7f07008d;
        @StringRes public static final int exit_temp_dialog=0x7f07008e;
        @StringRes public static final int exit_tmep_group_failed=0x7f07008f;
        @StringRes public static final int exit_tmep_group_success=0x7f070090;
        @StringRes public static final int file_message=0x7f070091;
        @StringRes public static final int finish=0x7f070092;
        @StringRes public static final int fixed_group_name=0x7f070093;
        @StringRes public static final int fixed_group_or_temp_group=0x7f070094;
        @StringRes public static final int folder_photo_size=0x7f07002a;
        @StringRes public static final int forbid_group_message=0x7f070095;
        @StringRes public static final int forbid_message=0x7f070096;
        @StringRes public static final int forward=0x7f070097;
        @StringRes public static final int forward_contact_maxnum=0x7f070098;
        @StringRes public static final int forward_message_empty=0x7f070099;
        @StringRes public static final int forward_message_maxnum=0x7f07009a;
        @StringRes public static final int gallery=0x7f07002b;
        @StringRes public static final int get_recent_contact_failed=0x7f07009b;
        @StringRes public static final int get_unread_msg_count_failed=0x7f07009c;
        @StringRes public static final int get_user_info_failed=0x7f07009d;
        @StringRes public static final int goods_detail_title=0x7f07009e;
        @StringRes public static final int goods_now_price_prefix=0x7f07009f;
        @StringRes public static final int goods_old_price_prefix=0x7f0700a0;
        @StringRes public static final int gravity_center=0x7f0700a1;
        @StringRes public static final int gravity_left=0x7f0700a2;
        @StringRes public static final int gravity_right=0x7f0700a3;
        @StringRes public static final int group_master=0x7f0700a4;
        @StringRes public static final int group_moment_tip=0x7f0700a5;
        @StringRes public static final int group_name_empty=0x7f0700a6;
        @StringRes public static final int group_name_tip=0x7f0700a7;
        @StringRes public static final int group_notify=0x7f0700a8;
        @StringRes public static final int group_notify_publish=0x7f0700a9;
        @StringRes public static final int group_open=0x7f0700aa;
        @StringRes public static final int group_select_new_admin=0x7f0700ab;
        @StringRes public static final int group_task=0x7f0700ac;
        @StringRes public static final int group_transfer=0x7f0700ad;
        @StringRes public static final int group_transfer_failed=0x7f0700ae;
        @StringRes public static final int group_transfer_success=0x7f0700af;
        @StringRes public static final int history_divider_text=0x7f0700b0;
        @StringRes public static final int im_del_people_button=0x7f0700b1;
        @StringRes public static final int im_file_open=0x7f0700b2;
        @StringRes public static final int im_forward=0x7f0700b3;
        @StringRes public static final int im_get_org_error=0x7f0700b4;
        @StringRes public static final int im_group_name=0x7f0700b5;
        @StringRes public static final int im_group_notify=0x7f0700b6;
        @StringRes public static final int im_group_public=0x7f0700b7;
        @StringRes public static final int im_message=0x7f0700b8;
        @StringRes public static final int im_pc_kick=0x7f0700b9;
        @StringRes public static final int im_pc_login=0x7f0700ba;
        @StringRes public static final int im_pc_login_message_close=0x7f0700bb;
        @StringRes public static final int im_pc_phone_message=0x7f0700bc;
        @StringRes public static final int im_select_people_button=0x7f0700bd;
        @StringRes public static final int im_select_people_max=0x7f0700be;
        @StringRes public static final int im_select_people_repeat=0x7f0700bf;
        @StringRes public static final int im_select_people_syserror=0x7f0700c0;
        @StringRes public static final int im_service_disconnected=0x7f0700c1;
        @StringRes public static final int im_voice_error=0x7f0700c2;
        @StringRes public static final int image_cannot_found=0x7f0700c3;
        @StringRes public static final int image_download_failed=0x7f0700c4;
        @StringRes public static final int image_downloading_setting_name=0x7f0700c5;
        @StringRes public static final int image_path_unavaluable=0x7f0700c6;
        @StringRes public static final int image_save_failed=0x7f0700c7;
        @StringRes public static final int image_save_success=0x7f0700c8;
        @StringRes public static final int invalid_detail_url=0x7f0700c9;
        @StringRes public static final int invalid_order_url=0x7f0700ca;
        @StringRes public static final int kick_off=0x7f0700cb;
        @StringRes public static final int kick_pc_failed=0x7f0700cc;
        @StringRes public static final int kick_tip=0x7f0700cd;
        @StringRes public static final int kickout_denied=0x7f0700ce;
        @StringRes public static final int link_is_connecting=0x7f0700cf;
        @StringRes public static final int load_contacts_failed=0x7f0700d0;
        /**
         * load_end, load_failed and loading sit low in the range, at 0x7f070015 to 0x7f070017,
         * even though their names fall in the middle of the list.
         */
        @StringRes public static final int load_end=0x7f070015;
        @StringRes public static final int load_failed=0x7f070016;
        @StringRes public static final int loadding_target_info=0x7f0700d1;
        @StringRes public static final int loading=0x7f070017;
        @StringRes public static final int loading_audio_file=0x7f0700d2;
        @StringRes public static final int loading_contacts=0x7f0700d3;
        @StringRes public static final int login_error_fetch_login_server_addrs_failed=0x7f0700d4;
        @StringRes public static final int login_error_general_failed=0x7f0700d5;
        @StringRes public static final int login_error_unexpected=0x7f0700d6;
        @StringRes public static final int login_fail_im=0x7f0700d7;
        @StringRes public static final int login_msg_server_failed=0x7f0700d8;
        @StringRes public static final int login_tips=0x7f0700d9;
        @StringRes public static final int logining=0x7f0700da;
        @StringRes public static final int maxsize_zero_tip=0x7f07002c;
        @StringRes public static final int menu_search=0x7f0700db;
        @StringRes public static final int menu_undo=0x7f0700dc;
        @StringRes public static final int menu_users=0x7f0700dd;
        @StringRes public static final int message_image_desc=0x7f0700de;
        @StringRes public static final int message_null=0x7f0700df;
        @StringRes public static final int message_send_failed=0x7f0700e0;
        @StringRes public static final int more=0x7f0700e1;
        @StringRes public static final int msg_cnt_unit=0x7f0700e2;
        @StringRes public static final int multiselect=0x7f0700e3;
        @StringRes public static final int my_friend=0x7f0700e4;
        @StringRes public static final int need_choose_images=0x7f0700e5;
        @StringRes public static final int network_connecting=0x7f0700e6;
        @StringRes public static final int network_has_connected=0x7f0700e7;
        @StringRes public static final int network_has_disconnected=0x7f0700e8;
        @StringRes public static final int network_was_disconnected=0x7f0700e9;
        @StringRes public static final int new_msg_notify_got_sound=0x7f0700ea;
        @StringRes public static final int new_msg_notify_got_vibration=0x7f0700eb;
        @StringRes public static final int no_available_dir=0x7f0700ec;
        @StringRes public static final int no_chat=0x7f0700ed;
        @StringRes public static final int no_disturb=0x7f0700ee;
        @StringRes public static final int no_gallery=0x7f0700ef;
        @StringRes public static final int no_group_member=0x7f0700f0;
        @StringRes public static final int no_network=0x7f0700f1;
        @StringRes public static final int no_network_notification=0x7f0700f2;
        @StringRes public static final int no_network_toast=0x7f0700f3;
        @StringRes public static final int no_photo=0x7f07002d;
        @StringRes public static final int no_recent_contact=0x7f0700f4;
        @StringRes public static final int no_sdcard=0x7f0700f5;
        @StringRes public static final int no_search_result=0x7f0700f6;
        @StringRes public static final int no_selected=0x7f0700f7;
        @StringRes public static final int not_found_album=0x7f0700f8;
        @StringRes public static final int not_more_data=0x7f0700f9;
        @StringRes public static final int notfound_audio_file=0x7f0700fa;
        @StringRes public static final int notify_setting=0x7f0700fb;
        @StringRes public static final int ok=0x7f0700fc;
        @StringRes public static final int open_gallery_fail=0x7f07002e;
        @StringRes public static final int password_toggle_content_description=0x7f0700fd;
        @StringRes public static final int path_password_eye=0x7f0700fe;
        @StringRes public static final int path_password_eye_mask_strike_through=0x7f0700ff;
        @StringRes public static final int path_password_eye_mask_visible=0x7f070100;
        @StringRes public static final int path_password_strike_through=0x7f070101;
        @StringRes public static final int pc_status_notify=0x7f070102;
        @StringRes public static final int permission_denied=0x7f070103;
        @StringRes public static final int permission_tips=0x7f070104;
        @StringRes public static final int permissions_denied_tips=0x7f07002f;
        @StringRes public static final int permissions_tips_gallery=0x7f070030;
        @StringRes public static final int photo_crop=0x7f070031;
        @StringRes public static final int photo_edit=0x7f070032;
        @StringRes public static final int photo_list_empty=0x7f070033;
        @StringRes public static final int photo_pop_pick_photo=0x7f070105;
        @StringRes public static final int photo_pop_take_photo=0x7f070106;
        @StringRes public static final int pick_photo_description=0x7f070107;
        @StringRes public static final int picker_cancel=0x7f070108;
        @StringRes public static final int picker_day=0x7f070109;
        @StringRes public static final int picker_hour=0x7f07010a;
        @StringRes public static final int picker_minute=0x7f07010b;
        @StringRes public static final int picker_month=0x7f07010c;
        @StringRes public static final int picker_sure=0x7f07010d;
        @StringRes public static final int picker_title=0x7f07010e;
        @StringRes public static final int picker_year=0x7f07010f;
        @StringRes public static final int please_reopen_gf=0x7f070034;
        @StringRes public static final int pople_num=0x7f070110;
        @StringRes public static final int preview=0x7f070035;
        @StringRes public static final int pull_load_more=0x7f070111;
        @StringRes public static final int pull_to_refresh_from_bottom_pull_label=0x7f070112;
        @StringRes public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070113;
        @StringRes public static final int pull_to_refresh_from_bottom_release_label=0x7f070114;
        @StringRes public static final int pull_to_refresh_last_refresh=0x7f070115;
        @StringRes public static final int pull_to_refresh_pull_label=0x7f070116;
        @StringRes public static final int pull_to_refresh_refreshing_label=0x7f070117;
        @StringRes public static final int pull_to_refresh_release_label=0x7f070118;
        @StringRes public static final int quick_login=0x7f070119;
        @StringRes public static final int recent_chat=0x7f07011a;
        @StringRes public static final int recent_chat_select=0x7f07011b;
        @StringRes public static final int reconnect=0x7f07011c;
        @StringRes public static final int refresh=0x7f07011d;
        @StringRes public static final int refresh_over=0x7f07011e;
        @StringRes public static final int release_to_send_voice=0x7f07011f;
        @StringRes public static final int req_msg_failed=0x7f070120;
        @StringRes public static final int req_msg_server_addrs_failed=0x7f070121;
        @StringRes public static final int request_custom_service_failed=0x7f070122;
        @StringRes public static final int request_login_faild=0x7f070123;
        @StringRes public static final int request_unread_msg_faild=0x7f070124;
        @StringRes public static final int requesting=0x7f070125;
        @StringRes public static final int resend=0x7f070126;
        @StringRes public static final int resend_msg=0x7f070127;
        @StringRes public static final int revoke=0x7f070128;
        @StringRes public static final int save=0x7f070129;
        @StringRes public static final int save_image=0x7f07012a;
        @StringRes public static final int save_traffic=0x7f07012b;
        @StringRes public static final int saving=0x7f070036;
        @StringRes public static final int sdcard_unavaluable=0x7f07012c;
        /**
         * search_menu_title has a low id, 0x7f070013, next to the abc_ range. That id differs from
         * the ids of the entries around it in this list.
         */
        @StringRes public static final int search_menu_title=0x7f070013;
        @StringRes public static final int sel_count=0x7f07012d;
        @StringRes public static final int sel_max_count=0x7f07012e;
        @StringRes public static final int select_group=0x7f07012f;
        @StringRes public static final int select_group_member_empty=0x7f070130;
        @StringRes public static final int select_max_tips=0x7f070037;
        @StringRes public static final int selected=0x7f070038;
        @StringRes public static final int send=0x7f070131;
        @StringRes public static final int send_good_url_btn_text=0x7f070132;
        @StringRes public static final int send_link=0x7f070133;
        @StringRes public static final int send_message=0x7f070134;
        @StringRes public static final int send_prompt=0x7f070135;
        @StringRes public static final int send_success=0x7f070136;
        @StringRes public static final int set_public_group_failed=0x7f070137;
        @StringRes public static final int set_public_group_success=0x7f070138;
        @StringRes public static final int set_shield_failed=0x7f070139;
        @StringRes public static final int set_shield_success=0x7f07013a;
        @StringRes public static final int set_top_failed=0x7f07013b;
        @StringRes public static final int set_top_success=0x7f07013c;
        @StringRes public static final int setting_notificaton_name=0x7f07013d;
        @StringRes public static final int setting_page_name=0x7f07013e;
        @StringRes public static final int setting_version=0x7f07013f;
        @StringRes public static final int sex_female_name=0x7f070140;
        @StringRes public static final int sex_male_name=0x7f070141;
        @StringRes public static final int speaker_mode=0x7f070142;
        @StringRes public static final int start_session=0x7f070143;
        @StringRes public static final int stat_count=0x7f070144;
        /**
         * status_bar_notification_info_overflow is 0x7f070014. That fills the single gap between
         * abc_toolbar_collapse_description, at 0x7f070012, and load_end, at 0x7f070015.
         */
        @StringRes public static final int status_bar_notification_info_overflow=0x7f070014;
        @StringRes public static final int submit=0x7f070145;
        @StringRes public static final int switch_login_server=0x7f070146;
        @StringRes public static final int switch_login_server_title=0x7f070147;
        @StringRes public static final int take_camera_btn_text=0x7f070148;
        @StringRes public static final int take_metting_btn_text=0x7f070149;
        @StringRes public static final int take_photo_btn_text=0x7f07014a;
        @StringRes public static final int take_photo_description=0x7f07014b;
        @StringRes public static final int take_photo_fail=0x7f070039;
        @StringRes public static final int take_redpacket_btn_text=0x7f07014c;
        @StringRes public static final int take_task_btn_text=0x7f07014d;
    }
}
