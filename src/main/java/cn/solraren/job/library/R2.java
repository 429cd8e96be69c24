/*
 * Declares Android resource identifiers as int constants, grouped into nested static classes with
 * one class per resource kind. Nothing here is computed or changed at run time. A caller reads a
 * field such as R2.string.cancel and passes the int to a platform lookup like getString,
 * findViewById or getDimensionPixelSize, which returns the real text, view, size or value. Each
 * field is static, final and set from a literal, so it is a compile-time constant. The number is
 * copied into every class that uses it, and it may appear in switch case labels and annotation
 * arguments. Every field carries a support annotation of its own kind, so lint can flag an id
 * passed where a different kind is expected.
 */
package cn.solraren.job.library;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;


/**
 * R2 itself has no fields or methods and only scopes the nested classes, so every reference reads
 * R2.kind.name. No constructor is declared, so Java adds a public no-argument one here and in each
 * nested class. Because all members are static, an instance would carry no data.
 */
public final class R2 {
    
/**
 * Resource identifier holders for string, integer and id resources.
 */
    
    public static final class string {
        /**
         * A string id goes to Context.getString, Resources.getString or TextView.setText(int), and
         * these look up the text for the current locale. The int itself is not text, so
         * String.valueOf on it would show digits rather than the message.
         */
        @StringRes public static final int __picker_all_image=0x7f070018;
        @StringRes public static final int __picker_cancel=0x7f070019;
        @StringRes public static final int __picker_confirm_to_delete=0x7f07001a;
        @StringRes public static final int __picker_delete=0x7f07001b;
        @StringRes public static final int __picker_deleted_a_photo=0x7f07001c;
        @StringRes public static final int __picker_done=0x7f07001d;
        /**
         * If this resource holds format placeholders, the arguments go through getString(id,
         * args). Plain getString(id) returns the pattern unformatted.
         */
        @StringRes public static final int __picker_done_with_count=0x7f07001e;
        @StringRes public static final int __picker_image_count=0x7f07001f;
        @StringRes public static final int __picker_image_index=0x7f070020;
        @StringRes public static final int __picker_over_max_count_tips=0x7f070021;
        /**
         * Values do not follow name order. __picker_preview is 0x7f07003b, while
         * __picker_over_max_count_tips just above is 0x7f070021 and __picker_title just below is
         * 0x7f070022. Any code that reached one id by adding an offset to another would land on an
         * unrelated string.
         */
        @StringRes public static final int __picker_preview=0x7f07003b;
        @StringRes public static final int __picker_title=0x7f070022;
        @StringRes public static final int __picker_undo=0x7f070023;
        @StringRes public static final int __picker_yes=0x7f070024;
        /**
         * The lowest string value shown, 0x7f070000, is here. The abc_ names climb by one to
         * 0x7f070012 at abc_toolbar_collapse_description, apart from the font-family block, which
         * jumps elsewhere. Every hex value in this class begins 0x7f07.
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
         * These twelve font-family entries take 0x7f07003f through 0x7f07004a. Numerically they
         * sit next to agreement_title at 0x7f07004b, not next to the abc_ strings listed around
         * them.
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
        /**
         * string.cancel here and id.cancel in the id class share a name but hold different
         * numbers. Both are plain ints, so the compiler accepts either in any int slot. Only the
         * StringRes and IdRes annotations let lint catch a swap.
         */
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
        /**
         * crop_fail and crop_suc hold 0x7f070026 and 0x7f070027, while their alphabetical
         * neighbours hold values near 0x7f070075. Fields are listed by name, but their values come
         * from a separate ordering.
         */
        @StringRes public static final int crop_fail=0x7f070026;
        @StringRes public static final int crop_suc=0x7f070027;
        @StringRes public static final int customer_phone=0x7f070076;
        @StringRes public static final int default_emo=0x7f070077;
        /**
         * delete, edit and finish also exist in the id class. setText(R2.string.delete) resolves
         * the text. setText(R2.id.delete) also compiles, but it asks for a string under a view id
         * and throws Resources.NotFoundException if no string has that id.
         */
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
         * load_end, load_failed and loading hold 0x7f070015, 0x7f070016 and 0x7f070017, so they
         * sit in the low range with the abc_ strings even though they are listed among the l
         * names.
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
        /**
         * picker_cancel (0x7f070108) and __picker_cancel (0x7f070019) are separate strings with
         * separate ids. The leading underscores are part of the name, so a whole-word search for
         * picker_cancel does not find __picker_cancel.
         */
        @StringRes public static final int picker_cancel=0x7f070108;
        @StringRes public static final int picker_day=0x7f070109;
        @StringRes public static final int picker_hour=0x7f07010a;
        @StringRes public static final int picker_minute=0x7f07010b;
        @StringRes public static final int picker_month=0x7f07010c;
        @StringRes public static final int picker_sure=0x7f07010d;
        /**
         * picker_title is 0x7f07010e and __picker_title is 0x7f070022. Choosing the wrong one
         * compiles without warning and shows the other resource's text.
         */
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
         * search_menu_title at 0x7f070013 and status_bar_notification_info_overflow at 0x7f070014
         * follow straight on from abc_toolbar_collapse_description at 0x7f070012, even though the
         * three are far apart in name order.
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
        /**
         * take_task_btn_text at 0x7f07014d is the last hex literal in this class. The entries
         * after it are written in decimal.
         */
        @StringRes public static final int take_task_btn_text=0x7f07014d;
    
        /**
         * From here, string values are decimal literals. Java reads them as the same int type as
         * the hex ones above, so comparisons and switch labels treat both notations alike. These
         * values climb by one per line, from 2131231054 for talk_file to 2131231068 for
         * ucrop_error_input_data_is_absent.
         */
        @StringRes public static final int talk_file = 2131231054;
        @StringRes public static final int task = 2131231055;
        @StringRes public static final int task_group = 2131231056;
        @StringRes public static final int task_moment_btn_text = 2131231057;
        @StringRes public static final int thumb_remove = 2131231058;
        @StringRes public static final int thumb_remove_finish = 2131231059;
        @StringRes public static final int tip_for_voice_forward = 2131231060;
        @StringRes public static final int title_activity_pick_photo = 2131231061;
        @StringRes public static final int title_activity_preview = 2131231062;
        @StringRes public static final int token_denied = 2131231063;
        @StringRes public static final int top_left_back = 2131231064;
        @StringRes public static final int top_message = 2131231065;
        @StringRes public static final int tt_cancel = 2131231066;
        @StringRes public static final int tt_ok = 2131231067;
        @StringRes public static final int ucrop_error_input_data_is_absent = 2131231068;
        /**
         * ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop break the run with
         * 2131230780 to 2131230782, which is lower than the lines around them. After them,
         * ucrop_mutate_exception_hint resumes at 2131231069, one past
         * ucrop_error_input_data_is_absent.
         */
        @StringRes public static final int ucrop_label_edit_photo = 2131230780;
        @StringRes public static final int ucrop_label_original = 2131230781;
        @StringRes public static final int ucrop_menu_crop = 2131230782;
        @StringRes public static final int ucrop_mutate_exception_hint = 2131231069;
        @StringRes public static final int ui_loading = 2131231070;
        @StringRes public static final int ui_net_request = 2131231071;
        /**
         * From here through the entry just before unavailable_image_file, each line is one above
         * the last: 2131231072 here and 2131231117 at the end, so the block covers 46 consecutive
         * ids.
         */
        @StringRes public static final int umeng_example_home_btn_plus = 2131231072;
        @StringRes public static final int umeng_socialize_cancel_btn_str = 2131231073;
        @StringRes public static final int umeng_socialize_content_hint = 2131231074;
        @StringRes public static final int umeng_socialize_female = 2131231075;
        @StringRes public static final int umeng_socialize_mail = 2131231076;
        @StringRes public static final int umeng_socialize_male = 2131231077;
        @StringRes public static final int umeng_socialize_send_btn_str = 2131231078;
        @StringRes public static final int umeng_socialize_share = 2131231079;
        @StringRes public static final int umeng_socialize_sina = 2131231080;
        @StringRes public static final int umeng_socialize_sms = 2131231081;
        @StringRes public static final int umeng_socialize_text_add_custom_platform = 2131231082;
        @StringRes public static final int umeng_socialize_text_alipay_key = 2131231083;
        @StringRes public static final int umeng_socialize_text_dingding_key = 2131231084;
        @StringRes public static final int umeng_socialize_text_douban_key = 2131231085;
        @StringRes public static final int umeng_socialize_text_dropbox_key = 2131231086;
        @StringRes public static final int umeng_socialize_text_evernote_key = 2131231087;
        @StringRes public static final int umeng_socialize_text_facebook_key = 2131231088;
        @StringRes public static final int umeng_socialize_text_facebookmessager_key = 2131231089;
        @StringRes public static final int umeng_socialize_text_flickr_key = 2131231090;
        @StringRes public static final int umeng_socialize_text_foursquare_key = 2131231091;
        @StringRes public static final int umeng_socialize_text_googleplus_key = 2131231092;
        @StringRes public static final int umeng_socialize_text_instagram_key = 2131231093;
        @StringRes public static final int umeng_socialize_text_kakao_key = 2131231094;
        @StringRes public static final int umeng_socialize_text_laiwangdynamic_key = 2131231095;
        @StringRes public static final int umeng_socialize_text_line_key = 2131231096;
        @StringRes public static final int umeng_socialize_text_linkedin_key = 2131231097;
        @StringRes public static final int umeng_socialize_text_more_key = 2131231098;
        @StringRes public static final int umeng_socialize_text_pinterest_key = 2131231099;
        @StringRes public static final int umeng_socialize_text_pocket_key = 2131231100;
        @StringRes public static final int umeng_socialize_text_qq_key = 2131231101;
        @StringRes public static final int umeng_socialize_text_qq_zone_key = 2131231102;
        @StringRes public static final int umeng_socialize_text_renren_key = 2131231103;
        @StringRes public static final int umeng_socialize_text_sina_key = 2131231104;
        @StringRes public static final int umeng_socialize_text_tencent_key = 2131231105;
        @StringRes public static final int umeng_socialize_text_tumblr_key = 2131231106;
        @StringRes public static final int umeng_socialize_text_twitter_key = 2131231107;
        @StringRes public static final int umeng_socialize_text_vkontakte_key = 2131231108;
        @StringRes public static final int umeng_socialize_text_waitting_share = 2131231109;
        @StringRes public static final int umeng_socialize_text_weixin_circle_key = 2131231110;
        @StringRes public static final int umeng_socialize_text_weixin_fav_key = 2131231111;
        @StringRes public static final int umeng_socialize_text_weixin_key = 2131231112;
        @StringRes public static final int umeng_socialize_text_wenxin_fav = 2131231113;
        @StringRes public static final int umeng_socialize_text_whatsapp_key = 2131231114;
        @StringRes public static final int umeng_socialize_text_ydnote_key = 2131231115;
        @StringRes public static final int umeng_socialize_text_yixin_key = 2131231116;
        @StringRes public static final int umeng_socialize_text_yixincircle_key = 2131231117;
        @StringRes public static final int unavailable_image_file = 2131231118;
        @StringRes public static final int unavailable_server = 2131231119;
        @StringRes public static final int update_time = 2131231120;
        @StringRes public static final int version = 2131231121;
        @StringRes public static final int wait_moment = 2131231122;
        /**
         * waiting is 2131230778, even lower than the three ucrop values above. website, right
         * after it, is 2131231123, one past wait_moment at 2131231122. Within one block, the
         * values jump in both directions.
         */
        @StringRes public static final int waiting = 2131230778;
        @StringRes public static final int website = 2131231123;
        @StringRes public static final int write_audio_file_failed = 2131231124;
        @StringRes public static final int yaya_emo = 2131231125;
    
    }
    /**
     * A view id is passed to findViewById or compared with View.getId in click handlers. A view
     * has an id only when its layout or code sets one, so findViewById returns null when no view
     * in the tree carries it.
     */
    public static final class id {
        /**
         * These four hold the lowest id values shown, 2131689472 to 2131689475. Every value in the
         * id class is written in decimal.
         */
        @IdRes public static final int BaseQuickAdapter_databinding_support = 2131689472;
        @IdRes public static final int BaseQuickAdapter_dragging_support = 2131689473;
        @IdRes public static final int BaseQuickAdapter_swiping_support = 2131689474;
        @IdRes public static final int BaseQuickAdapter_viewholder_support = 2131689475;
        /**
         * Java names are case sensitive, so Circle here and circle further down are two fields
         * with different values, 2131689597 and 2131689575. The same holds for checkBox
         * (2131690088) and checkbox (2131689651).
         */
        @IdRes public static final int Circle = 2131689597;
        @IdRes public static final int ContactListView = 2131690027;
        /**
         * Names in this class follow ASCII order. Capitalised names such as Circle,
         * ContactListView and RoundRect therefore come before every lowercase name, and checkBox
         * comes before checkbox.
         */
        @IdRes public static final int RoundRect = 2131689598;
        @IdRes public static final int about_us = 2131689748;
        @IdRes public static final int act_base_root = 2131689940;
        @IdRes public static final int action0 = 2131689865;
        @IdRes public static final int action_bar = 2131689660;
        /**
         * action_bar_activity_content through action_menu_presenter take 2131689476 to 2131689479,
         * directly after the four lowest ids. Their values follow a different order from their
         * names.
         */
        @IdRes public static final int action_bar_activity_content = 2131689476;
        @IdRes public static final int action_bar_container = 2131689659;
        @IdRes public static final int action_bar_root = 2131689655;
        @IdRes public static final int action_bar_spinner = 2131689477;
        @IdRes public static final int action_bar_subtitle = 2131689626;
        @IdRes public static final int action_bar_title = 2131689625;
        @IdRes public static final int action_container = 2131689862;
        @IdRes public static final int action_context_bar = 2131689661;
        @IdRes public static final int action_divider = 2131689869;
        @IdRes public static final int action_image = 2131689863;
        @IdRes public static final int action_menu_divider = 2131689478;
        @IdRes public static final int action_menu_presenter = 2131689479;
        @IdRes public static final int action_mode_bar = 2131689657;
        @IdRes public static final int action_mode_bar_stub = 2131689656;
        @IdRes public static final int action_mode_close_button = 2131689627;
        @IdRes public static final int action_submit = 2131690237;
        @IdRes public static final int action_text = 2131689864;
        @IdRes public static final int actions = 2131689877;
        @IdRes public static final int activity_chooser_view_content = 2131689628;
        @IdRes public static final int add = 2131689523;
        @IdRes public static final int add_btn = 2131690221;
        @IdRes public static final int add_common_msg = 2131689978;
        @IdRes public static final int add_edit_btn = 2131690196;
        @IdRes public static final int add_ll = 2131690220;
        @IdRes public static final int add_others_panel = 2131689988;
        @IdRes public static final int address = 2131689910;
        @IdRes public static final int age_ll = 2131690210;
        @IdRes public static final int alertTitle = 2131689648;
        @IdRes public static final int all = 2131689566;
        @IdRes public static final int all_contact_list = 2131690030;
        @IdRes public static final int always = 2131689577;
        @IdRes public static final int area_layout = 2131690179;
        @IdRes public static final int area_line = 2131690184;
        @IdRes public static final int article_fragment = 2131690005;
        @IdRes public static final int audio_antt_view = 2131690108;
        @IdRes public static final int audio_duration = 2131690106;
        @IdRes public static final int audio_unread_notify = 2131690105;
        @IdRes public static final int auto = 2131689547;
        @IdRes public static final int back_btn = 2131689718;
        @IdRes public static final int base_fragment_title = 2131689773;
        @IdRes public static final int beginning = 2131689573;
        @IdRes public static final int both = 2131689584;
        @IdRes public static final int bottom = 2131689550;
        @IdRes public static final int bottom_divider = 2131690092;
        @IdRes public static final int bottom_line = 2131689852;
        @IdRes public static final int btDelete = 2131690066;
        @IdRes public static final int btn_cancel = 2131690009;
        @IdRes public static final int btn_line = 2131689889;
        @IdRes public static final int btn_ll = 2131689890;
        @IdRes public static final int btn_ok = 2131690010;
        @IdRes public static final int btn_preview = 2131689608;
        @IdRes public static final int btn_reload = 2131689944;
        @IdRes public static final int button = 2131689607;
        @IdRes public static final int buttonPanel = 2131689635;
        /**
         * id.cancel (2131689810) and id.confirm (2131689811) are adjacent values. A click handler
         * that switches on getId still needs a separate case for each, and these fields may serve
         * as case labels because they are compile-time constants.
         */
        @IdRes public static final int cancel = 2131689810;
        @IdRes public static final int cancel_action = 2131689866;
        @IdRes public static final int cancel_img = 2131690146;
        @IdRes public static final int cat_emo_gridview = 2131689984;
        @IdRes public static final int cb_msg_shark = 2131690043;
        @IdRes public static final int cb_msg_show_content = 2131690044;
        @IdRes public static final int cb_msg_voice = 2131690042;
        @IdRes public static final int cb_new_switch = 2131690041;
        @IdRes public static final int cb_no_fit = 2131690055;
        @IdRes public static final int cb_silent = 2131690056;
        @IdRes public static final int cb_top = 2131690057;
        @IdRes public static final int center = 2131689551;
        @IdRes public static final int centerCrop = 2131689548;
        @IdRes public static final int centerInside = 2131689549;
        @IdRes public static final int center_horizontal = 2131689552;
        @IdRes public static final int center_text = 2131689964;
        @IdRes public static final int center_vertical = 2131689553;
        @IdRes public static final int change_job_txt = 2131690150;
        @IdRes public static final int checkBox = 2131690088;
        @IdRes public static final int checkbox = 2131689651;
        @IdRes public static final int checkbox_message = 2131690109;
        @IdRes public static final int child_ll = 2131689757;
        @IdRes public static final int child_recyclerView = 2131689735;
        @IdRes public static final int chronometer = 2131689873;
        @IdRes public static final int circle = 2131689575;
        @IdRes public static final int clear_cache = 2131689747;
        @IdRes public static final int clear_history = 2131689712;
        @IdRes public static final int clip_horizontal = 2131689562;
        @IdRes public static final int clip_vertical = 2131689563;
        @IdRes public static final int collapseActionView = 2131689578;
        @IdRes public static final int come_time = 2131689920;
        @IdRes public static final int company_name = 2131690054;
        @IdRes public static final int company_nature_flowlayout = 2131690189;
        @IdRes public static final int company_scan_flowlayout = 2131690190;
        @IdRes public static final int condition_ll = 2131689961;
        @IdRes public static final int confirm = 2131689811;
        @IdRes public static final int confirm_pwd_text = 2131689705;
        @IdRes public static final int contactFragment = 2131690015;
        @IdRes public static final int contact_category_title = 2131690086;
        @IdRes public static final int contact_divider = 2131690087;
        @IdRes public static final int contact_item_title = 2131690090;
        @IdRes public static final int contact_portrait = 2131690082;
        @IdRes public static final int contact_realname_title = 2131690091;
        @IdRes public static final int container = 2131689604;
        @IdRes public static final int content = 2131689790;
        @IdRes public static final int contentPanel = 2131689638;
        @IdRes public static final int content_layout = 2131689798;
        @IdRes public static final int copy_btn = 2131690138;
        @IdRes public static final int copy_url = 2131689809;
        @IdRes public static final int count = 2131690099;
        @IdRes public static final int count_text = 2131689690;
        @IdRes public static final int cover = 2131689613;
        @IdRes public static final int custom = 2131689645;
        @IdRes public static final int customPanel = 2131689644;
        @IdRes public static final int custom_layout = 2131690181;
        @IdRes public static final int day = 2131689936;
        @IdRes public static final int decor_content_parent = 2131689658;
        @IdRes public static final int default_activity_button = 2131689631;
        @IdRes public static final int del_btn = 2131690226;
        /**
         * delete, delete_btn, del_btn and btDelete are four distinct ids: 2131690236, 2131689932,
         * 2131690226 and 2131690066. findViewById finds a view only under the exact id its layout
         * assigns.
         */
        @IdRes public static final int delete = 2131690236;
        @IdRes public static final int delete_btn = 2131689932;
        @IdRes public static final int delete_icon = 2131690001;
        @IdRes public static final int design_bottom_sheet = 2131689781;
        @IdRes public static final int design_menu_item_action_area = 2131689788;
        @IdRes public static final int design_menu_item_action_area_stub = 2131689787;
        @IdRes public static final int design_menu_item_text = 2131689786;
        @IdRes public static final int design_navigation_view = 2131689785;
        @IdRes public static final int desktop_news_count_bg = 2131690067;
        @IdRes public static final int dialog = 2131690031;
        @IdRes public static final int dialog_content = 2131690011;
        @IdRes public static final int dialog_edit_content = 2131690007;
        @IdRes public static final int dialog_title = 2131690006;
        @IdRes public static final int disableHome = 2131689511;
        @IdRes public static final int disabled = 2131689585;
        @IdRes public static final int disconnect_text = 2131690022;
        @IdRes public static final int done = 2131690235;
        @IdRes public static final int draweeView = 2131690185;
        @IdRes public static final int edit = 2131689911;
        @IdRes public static final int edit_btn = 2131690222;
        @IdRes public static final int edit_ll = 2131690225;
        @IdRes public static final int edit_query = 2131689662;
        @IdRes public static final int edit_text = 2131689709;
        @IdRes public static final int email = 2131689909;
        @IdRes public static final int emo_gridview = 2131689983;
        @IdRes public static final int emo_layout = 2131689982;
        @IdRes public static final int emo_tab_group = 2131689985;
        @IdRes public static final int empty_view = 2131690013;
        @IdRes public static final int end = 2131689554;
        @IdRes public static final int end_padder = 2131689883;
        @IdRes public static final int enterAlways = 2131689518;
        @IdRes public static final int enterAlwaysCollapsed = 2131689519;
        @IdRes public static final int error_icon = 2131689816;
        @IdRes public static final int et_content = 2131689761;
        @IdRes public static final int et_groupcontent = 2131690071;
        @IdRes public static final int et_phone = 2131689681;
        @IdRes public static final int et_pswd = 2131689682;
        @IdRes public static final int evaluate = 2131689921;
        @IdRes public static final int ex_header = 2131689480;
        @IdRes public static final int exitUntilCollapsed = 2131689520;
        @IdRes public static final int expand = 2131689599;
        @IdRes public static final int expand_activities_button = 2131689629;
        @IdRes public static final int expanded_menu = 2131689650;
        @IdRes public static final int fab_crop = 2131689826;
        @IdRes public static final int fab_label = 2131689481;
        @IdRes public static final int fab_ok = 2131689837;
        @IdRes public static final int feed_back_text = 2131689689;
        @IdRes public static final int filename_tv = 2131689719;
        @IdRes public static final int fill = 2131689564;
        @IdRes public static final int fill_horizontal = 2131689565;
        @IdRes public static final int fill_vertical = 2131689555;
        @IdRes public static final int filter_content = 2131689888;
        @IdRes public static final int filter_edit = 2131690028;
        @IdRes public static final int filter_tv = 2131689708;
        @IdRes public static final int finish = 2131689947;
        @IdRes public static final int finish_btn = 2131690223;
        @IdRes public static final int fitCenter = 2131689568;
        @IdRes public static final int fitEnd = 2131689569;
        @IdRes public static final int fitStart = 2131689570;
        @IdRes public static final int fitXY = 2131689571;
        @IdRes public static final int fixed = 2131689601;
        @IdRes public static final int fl_inner = 2131689896;
        @IdRes public static final int flip = 2131689591;
        /**
         * flowLayout and flowlayout differ only in letter case and are separate ids, 2131689733
         * and 2131689713. A lookup with the wrong one returns null, or returns a different view.
         */
        @IdRes public static final int flowLayout = 2131689733;
        @IdRes public static final int flowlayout = 2131689713;
        @IdRes public static final int focusCrop = 2131689572;
        @IdRes public static final int forwardfile = 2131689699;
        @IdRes public static final int fragment_container = 2131690014;
        @IdRes public static final int fragment_task = 2131690035;
        @IdRes public static final int gif = 2131690004;
        @IdRes public static final int grid_item_image_role = 2131690069;
        @IdRes public static final int gridview = 2131689482;
        @IdRes public static final int groupItem = 2131690135;
        @IdRes public static final int groupName = 2131690152;
        @IdRes public static final int group_manager_grid = 2131690029;
        @IdRes public static final int guide_indicator = 2131689743;
        @IdRes public static final int guide_viewPager = 2131689742;
        @IdRes public static final int gv_photo_list = 2131689836;
        /**
         * id.height is a view id, and attr.height in the attr class is an attribute id read from
         * styled attributes. The two numbers differ, and neither is a size: sizes come from a
         * dimen resource or from layout params.
         */
        @IdRes public static final int height = 2131689530;
        @IdRes public static final int history_ll = 2131689711;
        @IdRes public static final int home = 2131689483;
        @IdRes public static final int homeAsUp = 2131689512;
        @IdRes public static final int hot_recyclerView = 2131689716;
        @IdRes public static final int hot_search_ll = 2131689714;
        @IdRes public static final int hot_search_title = 2131689715;
        @IdRes public static final int hour = 2131689937;
        @IdRes public static final int icon = 2131689633;
        @IdRes public static final int icon_group = 2131689878;
        /**
         * Only ids declared as resources, like these, are valid keys for View.setTag(int, Object).
         * That method throws IllegalArgumentException for a key that is not a resource id.
         */
        @IdRes public static final int id_tag_autolayout_margin = 2131689484;
        @IdRes public static final int id_tag_autolayout_padding = 2131689485;
        @IdRes public static final int id_tag_autolayout_size = 2131689486;
        @IdRes public static final int ifRoom = 2131689579;
        @IdRes public static final int im_album_arrow = 2131690100;
        @IdRes public static final int im_file = 2131690058;
        @IdRes public static final int im_head = 2131690096;
        @IdRes public static final int im_left = 2131689768;
        @IdRes public static final int im_logo = 2131689769;
        @IdRes public static final int im_menu = 2131690199;
        @IdRes public static final int im_right = 2131689770;
        @IdRes public static final int im_statusbarutil_fake_status_bar_view = 2131689487;
        @IdRes public static final int im_statusbarutil_translucent_view = 2131689488;
        @IdRes public static final int image = 2131689630;
        @IdRes public static final int imageWifi = 2131690021;
        @IdRes public static final int image_icon = 2131689814;
        @IdRes public static final int image_view_crop = 2131690174;
        @IdRes public static final int image_view_logo = 2131690156;
        @IdRes public static final int image_view_state_aspect_ratio = 2131690165;
        @IdRes public static final int image_view_state_rotate = 2131690167;
        @IdRes public static final int image_view_state_scale = 2131690163;
        @IdRes public static final int imageview = 2131689847;
        @IdRes public static final int img_back = 2131689694;
        @IdRes public static final int img_close = 2131689802;
        @IdRes public static final int img_filetype = 2131689696;
        /**
         * indicator, at 2131689688, ends the ids listed here. Because the list is in ASCII name
         * order, a new id fits by name rather than by value.
         */
        @IdRes public static final int indicator = 2131689688;
    
    }
    
    
    /**
     * These fields are ids of integer resources, not the integers themselves. Code reads the value
     * with Resources.getInteger. Comparing a raw field such as type_header with a number compares
     * the id, not the configured value.
     */
    public static final class integer {
        /**
         * Values in this class are decimal and run from 2131492864 to 2131492876 over thirteen
         * entries, one id each.
         */
        @IntegerRes public static final int abc_config_activityDefaultDur = 2131492865;
        @IntegerRes public static final int abc_config_activityShortDur = 2131492866;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 2131492867;
        @IntegerRes public static final int bottom_sheet_slide_duration = 2131492868;
        @IntegerRes public static final int cancel_button_image_alpha = 2131492869;
        /**
         * design_snackbar_text_max_lines holds the lowest value in this class, 2131492864. That is
         * one below abc_config_activityDefaultDur, even though it is listed sixth.
         */
        @IntegerRes public static final int design_snackbar_text_max_lines = 2131492864;
        @IntegerRes public static final int hide_password_duration = 2131492870;
        @IntegerRes public static final int show_password_duration = 2131492871;
        @IntegerRes public static final int status_bar_notification_info_maxnum = 2131492872;
        /**
         * type_child, type_footer and type_header hold 2131492873, 2131492874 and 2131492875.
         * Having distinct ids does not mean the resolved integers differ, since getInteger returns
         * whatever each resource defines.
         */
        @IntegerRes public static final int type_child = 2131492873;
        @IntegerRes public static final int type_footer = 2131492874;
        @IntegerRes public static final int type_header = 2131492875;
        /**
         * ucrop_progress_loading_anim_time, at 2131492876, is the highest integer id. No unit is
         * stored here; getInteger returns a bare int.
         */
        @IntegerRes public static final int ucrop_progress_loading_anim_time = 2131492876;
    
    }
    
// Holds resource id constants, here for the drawable and dimen resource classes.
    
    public static final class drawable {
        /**
         * A drawable id goes to ContextCompat.getDrawable, ImageView.setImageResource or
         * View.setBackgroundResource, and the platform then inflates whatever image, shape or
         * selector the resource defines. Every value in this class begins 0x7f02. From 0x7f02019a
         * here, the values rise by one per entry in name order down to
         * notification_icon_background at 0x7f0201f8.
         */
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
         * notification_template_icon_bg and notification_template_icon_low_bg jump to 0x7f02032f
         * and 0x7f020330, above wheel_val at 0x7f02032e, which is the last entry in this class.
         * After them, notification_tile_bg resumes the run at 0x7f0201f9.
         */
        @DrawableRes
        public final static int notification_template_icon_bg = 0x7f02032f;

        @DrawableRes
        public final static int notification_template_icon_low_bg = 0x7f020330;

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

        /**
         * t_sound_volume_1 to _7 here and tt_sound_volume_01 to _07 further down are two separate
         * sets of seven, with values 0x7f02022e to 0x7f020234 and 0x7f0202b4 to 0x7f0202ba. Within
         * each set the values happen to be consecutive, but nothing in the class guarantees this.
         * A level-to-image lookup that adds the level to the first id depends on that numbering
         * staying as it is.
         */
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

        /**
         * tt_delete_baar (0x7f02026a) and tt_delete_bar (0x7f02026b) are separate ids one apart.
         * Choosing one for the other compiles and shows the other image.
         */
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

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing001=0x7f0202dd;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing002=0x7f0202de;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_mine_playing003=0x7f0202df;

        @android.support.annotation.DrawableRes
        public static final int tt_voice_node_other=0x7f0202e0;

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
         * username_circle_a to username_circle_z give one entry per letter, but the entries with
         * six-character suffixes sort between them. For example, username_circle_c is 0x7f02030a
         * and username_circle_d is 0x7f02030c. Adding a letter offset to username_circle_a goes
         * wrong from d onward: d minus a is 3, and 0x7f020308 plus 3 is 0x7f02030b, which is
         * username_circle_c5cb63.
         */
        @android.support.annotation.DrawableRes
        public static final int username_circle_5ec9f6=0x7f020305;

        @android.support.annotation.DrawableRes
        public static final int username_circle_77909c=0x7f020306;

        @android.support.annotation.DrawableRes
        public static final int username_circle_9a89b9=0x7f020307;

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

        /**
         * username_circle_z is 0x7f020328, seven ids above username_circle_t at 0x7f020322 after
         * the same kind of interleaving. Only the entries from t on run one per letter with no
         * gaps.
         */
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
         * wheel_val, at 0x7f02032e, is the last drawable listed but not the highest value; the two
         * notification_template entries sit above it.
         */
        @android.support.annotation.DrawableRes
        public static final int wheel_val=0x7f02032e;

    
    }
    
    
    /**
     * A dimen id resolves through Resources.getDimension, which gives a float in pixels;
     * getDimensionPixelSize, which rounds and returns at least 1 for a nonzero size; or
     * getDimensionPixelOffset, which truncates. The field itself is only an id, so using it
     * directly as a width would set a very large pixel count. Every value in this class begins
     * 0x7f09.
     */
    public static final class dimen {
        @android.support.annotation.DimenRes
        public static final int __picker_item_camera_size=0x7f0907ef;

        @android.support.annotation.DimenRes
        public static final int __picker_item_directory_height=0x7f0907f0;

        @android.support.annotation.DimenRes
        public static final int __picker_item_photo_size=0x7f0907f1;

        @android.support.annotation.DimenRes
        public static final int __picker_iwf_actionBarSize=0x7f0907f2;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f0907de;

        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f0907df;

        /**
         * Dimen values do not follow name order. abc_action_bar_default_height_material is
         * 0x7f0907d2, below the 0x7f0907de of abc_action_bar_content_inset_material just above it.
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
         * abc_alert_dialog_button_bar_height holds 0x7f090000, the lowest dimen value shown. dim0
         * follows at 0x7f090001, so the numbered dim entries begin right after it.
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
         * dimen.actionBarSize (0x7f09082c) can go straight to getDimensionPixelSize.
         * attr.actionBarSize in the attr class has a different number and is resolved through the
         * theme instead.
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
         * The dim-numbered fields have numbers in their names but are ordered as text, and their
         * values rise in that text order. After dim1 (0x7f090002) come dim10, dim100 and dim1000,
         * not dim2. No code here reads the number in a name; the size is whatever the resource
         * defines.
         */
        @android.support.annotation.DimenRes
        public static final int dim0=0x7f090001;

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
         * dim101 is 0x7f09000f, one above dim1009 at 0x7f09000e. dim1000 to dim1009 sort before
         * dim101 because 1000 and 101 first differ at their fourth character, where 0 comes before
         * 1.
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

        @android.support.annotation.DimenRes
        public static final int dim102=0x7f09001a;

        @android.support.annotation.DimenRes
        public static final int dim1020=0x7f09001b;

        @android.support.annotation.DimenRes
        public static final int dim1021=0x7f09001c;

        @android.support.annotation.DimenRes
        public static final int dim1022=0x7f09001d;

        @android.support.annotation.DimenRes
        public static final int dim1023=0x7f09001e;

    
		/**
		 * This block uses the short imported annotation on the same line as the field. Values
		 * still rise by one per entry, from dim1333 at 0x7f090176 to dim1641 at 0x7f0902cc: 343
		 * ids in a row.
		 */
		@DimenRes public static final int dim1333 = 0x7f090176;
		@DimenRes public static final int dim1334 = 0x7f090177;
		@DimenRes public static final int dim1335 = 0x7f090178;
		@DimenRes public static final int dim1336 = 0x7f090179;
		@DimenRes public static final int dim1337 = 0x7f09017a;
		@DimenRes public static final int dim1338 = 0x7f09017b;
		@DimenRes public static final int dim1339 = 0x7f09017c;
		/**
		 * dim134 sits between dim1339 (0x7f09017c) and dim1340 (0x7f09017e). Compared with
		 * dim1339, its fifth character 4 is greater than 3. Compared with dim1340, it is a prefix
		 * and so sorts first.
		 */
		@DimenRes public static final int dim134 = 0x7f09017d;
		@DimenRes public static final int dim1340 = 0x7f09017e;
		@DimenRes public static final int dim1341 = 0x7f09017f;
		@DimenRes public static final int dim1342 = 0x7f090180;
		@DimenRes public static final int dim1343 = 0x7f090181;
		@DimenRes public static final int dim1344 = 0x7f090182;
		@DimenRes public static final int dim1345 = 0x7f090183;
		@DimenRes public static final int dim1346 = 0x7f090184;
		@DimenRes public static final int dim1347 = 0x7f090185;
		@DimenRes public static final int dim1348 = 0x7f090186;
		@DimenRes public static final int dim1349 = 0x7f090187;
		@DimenRes public static final int dim135 = 0x7f090188;
		@DimenRes public static final int dim1350 = 0x7f090189;
		@DimenRes public static final int dim1351 = 0x7f09018a;
		@DimenRes public static final int dim1352 = 0x7f09018b;
		@DimenRes public static final int dim1353 = 0x7f09018c;
		@DimenRes public static final int dim1354 = 0x7f09018d;
		@DimenRes public static final int dim1355 = 0x7f09018e;
		@DimenRes public static final int dim1356 = 0x7f09018f;
		@DimenRes public static final int dim1357 = 0x7f090190;
		@DimenRes public static final int dim1358 = 0x7f090191;
		@DimenRes public static final int dim1359 = 0x7f090192;
		@DimenRes public static final int dim136 = 0x7f090193;
		@DimenRes public static final int dim1360 = 0x7f090194;
		@DimenRes public static final int dim1361 = 0x7f090195;
		@DimenRes public static final int dim1362 = 0x7f090196;
		@DimenRes public static final int dim1363 = 0x7f090197;
		@DimenRes public static final int dim1364 = 0x7f090198;
		@DimenRes public static final int dim1365 = 0x7f090199;
		@DimenRes public static final int dim1366 = 0x7f09019a;
		@DimenRes public static final int dim1367 = 0x7f09019b;
		@DimenRes public static final int dim1368 = 0x7f09019c;
		@DimenRes public static final int dim1369 = 0x7f09019d;
		@DimenRes public static final int dim137 = 0x7f09019e;
		@DimenRes public static final int dim1370 = 0x7f09019f;
		@DimenRes public static final int dim1371 = 0x7f0901a0;
		@DimenRes public static final int dim1372 = 0x7f0901a1;
		@DimenRes public static final int dim1373 = 0x7f0901a2;
		@DimenRes public static final int dim1374 = 0x7f0901a3;
		@DimenRes public static final int dim1375 = 0x7f0901a4;
		@DimenRes public static final int dim1376 = 0x7f0901a5;
		@DimenRes public static final int dim1377 = 0x7f0901a6;
		@DimenRes public static final int dim1378 = 0x7f0901a7;
		@DimenRes public static final int dim1379 = 0x7f0901a8;
		@DimenRes public static final int dim138 = 0x7f0901a9;
		@DimenRes public static final int dim1380 = 0x7f0901aa;
		@DimenRes public static final int dim1381 = 0x7f0901ab;
		@DimenRes public static final int dim1382 = 0x7f0901ac;
		@DimenRes public static final int dim1383 = 0x7f0901ad;
		@DimenRes public static final int dim1384 = 0x7f0901ae;
		@DimenRes public static final int dim1385 = 0x7f0901af;
		@DimenRes public static final int dim1386 = 0x7f0901b0;
		@DimenRes public static final int dim1387 = 0x7f0901b1;
		@DimenRes public static final int dim1388 = 0x7f0901b2;
		@DimenRes public static final int dim1389 = 0x7f0901b3;
		@DimenRes public static final int dim139 = 0x7f0901b4;
		@DimenRes public static final int dim1390 = 0x7f0901b5;
		@DimenRes public static final int dim1391 = 0x7f0901b6;
		@DimenRes public static final int dim1392 = 0x7f0901b7;
		@DimenRes public static final int dim1393 = 0x7f0901b8;
		@DimenRes public static final int dim1394 = 0x7f0901b9;
		@DimenRes public static final int dim1395 = 0x7f0901ba;
		@DimenRes public static final int dim1396 = 0x7f0901bb;
		@DimenRes public static final int dim1397 = 0x7f0901bc;
		@DimenRes public static final int dim1398 = 0x7f0901bd;
		@DimenRes public static final int dim1399 = 0x7f0901be;
		/**
		 * dim14, at 0x7f0901bf, falls between dim1399 and dim140 for the same reason: its fifth
		 * character 4 follows 3, and it is a prefix of dim140.
		 */
		@DimenRes public static final int dim14 = 0x7f0901bf;
		@DimenRes public static final int dim140 = 0x7f0901c0;
		@DimenRes public static final int dim1400 = 0x7f0901c1;
		@DimenRes public static final int dim1401 = 0x7f0901c2;
		@DimenRes public static final int dim1402 = 0x7f0901c3;
		@DimenRes public static final int dim1403 = 0x7f0901c4;
		@DimenRes public static final int dim1404 = 0x7f0901c5;
		@DimenRes public static final int dim1405 = 0x7f0901c6;
		@DimenRes public static final int dim1406 = 0x7f0901c7;
		@DimenRes public static final int dim1407 = 0x7f0901c8;
		@DimenRes public static final int dim1408 = 0x7f0901c9;
		@DimenRes public static final int dim1409 = 0x7f0901ca;
		@DimenRes public static final int dim141 = 0x7f0901cb;
		@DimenRes public static final int dim1410 = 0x7f0901cc;
		@DimenRes public static final int dim1411 = 0x7f0901cd;
		@DimenRes public static final int dim1412 = 0x7f0901ce;
		@DimenRes public static final int dim1413 = 0x7f0901cf;
		@DimenRes public static final int dim1414 = 0x7f0901d0;
		@DimenRes public static final int dim1415 = 0x7f0901d1;
		@DimenRes public static final int dim1416 = 0x7f0901d2;
		@DimenRes public static final int dim1417 = 0x7f0901d3;
		@DimenRes public static final int dim1418 = 0x7f0901d4;
		@DimenRes public static final int dim1419 = 0x7f0901d5;
		@DimenRes public static final int dim142 = 0x7f0901d6;
		@DimenRes public static final int dim1420 = 0x7f0901d7;
		@DimenRes public static final int dim1421 = 0x7f0901d8;
		@DimenRes public static final int dim1422 = 0x7f0901d9;
		@DimenRes public static final int dim1423 = 0x7f0901da;
		@DimenRes public static final int dim1424 = 0x7f0901db;
		@DimenRes public static final int dim1425 = 0x7f0901dc;
		@DimenRes public static final int dim1426 = 0x7f0901dd;
		@DimenRes public static final int dim1427 = 0x7f0901de;
		@DimenRes public static final int dim1428 = 0x7f0901df;
		@DimenRes public static final int dim1429 = 0x7f0901e0;
		@DimenRes public static final int dim143 = 0x7f0901e1;
		@DimenRes public static final int dim1430 = 0x7f0901e2;
		@DimenRes public static final int dim1431 = 0x7f0901e3;
		@DimenRes public static final int dim1432 = 0x7f0901e4;
		@DimenRes public static final int dim1433 = 0x7f0901e5;
		@DimenRes public static final int dim1434 = 0x7f0901e6;
		@DimenRes public static final int dim1435 = 0x7f0901e7;
		@DimenRes public static final int dim1436 = 0x7f0901e8;
		@DimenRes public static final int dim1437 = 0x7f0901e9;
		@DimenRes public static final int dim1438 = 0x7f0901ea;
		@DimenRes public static final int dim1439 = 0x7f0901eb;
		@DimenRes public static final int dim144 = 0x7f0901ec;
		@DimenRes public static final int dim1440 = 0x7f0901ed;
		@DimenRes public static final int dim1441 = 0x7f0901ee;
		@DimenRes public static final int dim1442 = 0x7f0901ef;
		@DimenRes public static final int dim1443 = 0x7f0901f0;
		@DimenRes public static final int dim1444 = 0x7f0901f1;
		@DimenRes public static final int dim1445 = 0x7f0901f2;
		@DimenRes public static final int dim1446 = 0x7f0901f3;
		@DimenRes public static final int dim1447 = 0x7f0901f4;
		@DimenRes public static final int dim1448 = 0x7f0901f5;
		@DimenRes public static final int dim1449 = 0x7f0901f6;
		@DimenRes public static final int dim145 = 0x7f0901f7;
		@DimenRes public static final int dim1450 = 0x7f0901f8;
		@DimenRes public static final int dim1451 = 0x7f0901f9;
		@DimenRes public static final int dim1452 = 0x7f0901fa;
		@DimenRes public static final int dim1453 = 0x7f0901fb;
		@DimenRes public static final int dim1454 = 0x7f0901fc;
		@DimenRes public static final int dim1455 = 0x7f0901fd;
		@DimenRes public static final int dim1456 = 0x7f0901fe;
		@DimenRes public static final int dim1457 = 0x7f0901ff;
		@DimenRes public static final int dim1458 = 0x7f090200;
		@DimenRes public static final int dim1459 = 0x7f090201;
		@DimenRes public static final int dim146 = 0x7f090202;
		@DimenRes public static final int dim1460 = 0x7f090203;
		@DimenRes public static final int dim1461 = 0x7f090204;
		@DimenRes public static final int dim1462 = 0x7f090205;
		@DimenRes public static final int dim1463 = 0x7f090206;
		@DimenRes public static final int dim1464 = 0x7f090207;
		@DimenRes public static final int dim1465 = 0x7f090208;
		@DimenRes public static final int dim1466 = 0x7f090209;
		@DimenRes public static final int dim1467 = 0x7f09020a;
		@DimenRes public static final int dim1468 = 0x7f09020b;
		@DimenRes public static final int dim1469 = 0x7f09020c;
		@DimenRes public static final int dim147 = 0x7f09020d;
		@DimenRes public static final int dim1470 = 0x7f09020e;
		@DimenRes public static final int dim1471 = 0x7f09020f;
		@DimenRes public static final int dim1472 = 0x7f090210;
		@DimenRes public static final int dim1473 = 0x7f090211;
		@DimenRes public static final int dim1474 = 0x7f090212;
		@DimenRes public static final int dim1475 = 0x7f090213;
		@DimenRes public static final int dim1476 = 0x7f090214;
		@DimenRes public static final int dim1477 = 0x7f090215;
		@DimenRes public static final int dim1478 = 0x7f090216;
		@DimenRes public static final int dim1479 = 0x7f090217;
		@DimenRes public static final int dim148 = 0x7f090218;
		@DimenRes public static final int dim1480 = 0x7f090219;
		@DimenRes public static final int dim1481 = 0x7f09021a;
		@DimenRes public static final int dim1482 = 0x7f09021b;
		@DimenRes public static final int dim1483 = 0x7f09021c;
		@DimenRes public static final int dim1484 = 0x7f09021d;
		@DimenRes public static final int dim1485 = 0x7f09021e;
		@DimenRes public static final int dim1486 = 0x7f09021f;
		@DimenRes public static final int dim1487 = 0x7f090220;
		@DimenRes public static final int dim1488 = 0x7f090221;
		@DimenRes public static final int dim1489 = 0x7f090222;
		@DimenRes public static final int dim149 = 0x7f090223;
		@DimenRes public static final int dim1490 = 0x7f090224;
		@DimenRes public static final int dim1491 = 0x7f090225;
		@DimenRes public static final int dim1492 = 0x7f090226;
		@DimenRes public static final int dim1493 = 0x7f090227;
		@DimenRes public static final int dim1494 = 0x7f090228;
		@DimenRes public static final int dim1495 = 0x7f090229;
		@DimenRes public static final int dim1496 = 0x7f09022a;
		@DimenRes public static final int dim1497 = 0x7f09022b;
		@DimenRes public static final int dim1498 = 0x7f09022c;
		@DimenRes public static final int dim1499 = 0x7f09022d;
		/**
		 * dim15 is 0x7f09022e, which is 111 above dim14 at 0x7f0901bf. The 110 names dim140 to
		 * dim149 and dim1400 to dim1499 sort between them, plus dim14 itself.
		 */
		@DimenRes public static final int dim15 = 0x7f09022e;
		@DimenRes public static final int dim150 = 0x7f09022f;
		@DimenRes public static final int dim1500 = 0x7f090230;
		@DimenRes public static final int dim1501 = 0x7f090231;
		@DimenRes public static final int dim1502 = 0x7f090232;
		@DimenRes public static final int dim1503 = 0x7f090233;
		@DimenRes public static final int dim1504 = 0x7f090234;
		@DimenRes public static final int dim1505 = 0x7f090235;
		@DimenRes public static final int dim1506 = 0x7f090236;
		@DimenRes public static final int dim1507 = 0x7f090237;
		@DimenRes public static final int dim1508 = 0x7f090238;
		@DimenRes public static final int dim1509 = 0x7f090239;
		@DimenRes public static final int dim151 = 0x7f09023a;
		@DimenRes public static final int dim1510 = 0x7f09023b;
		@DimenRes public static final int dim1511 = 0x7f09023c;
		@DimenRes public static final int dim1512 = 0x7f09023d;
		@DimenRes public static final int dim1513 = 0x7f09023e;
		@DimenRes public static final int dim1514 = 0x7f09023f;
		@DimenRes public static final int dim1515 = 0x7f090240;
		@DimenRes public static final int dim1516 = 0x7f090241;
		@DimenRes public static final int dim1517 = 0x7f090242;
		@DimenRes public static final int dim1518 = 0x7f090243;
		@DimenRes public static final int dim1519 = 0x7f090244;
		@DimenRes public static final int dim152 = 0x7f090245;
		@DimenRes public static final int dim1520 = 0x7f090246;
		@DimenRes public static final int dim1521 = 0x7f090247;
		@DimenRes public static final int dim1522 = 0x7f090248;
		@DimenRes public static final int dim1523 = 0x7f090249;
		@DimenRes public static final int dim1524 = 0x7f09024a;
		@DimenRes public static final int dim1525 = 0x7f09024b;
		@DimenRes public static final int dim1526 = 0x7f09024c;
		@DimenRes public static final int dim1527 = 0x7f09024d;
		@DimenRes public static final int dim1528 = 0x7f09024e;
		@DimenRes public static final int dim1529 = 0x7f09024f;
		@DimenRes public static final int dim153 = 0x7f090250;
		@DimenRes public static final int dim1530 = 0x7f090251;
		@DimenRes public static final int dim1531 = 0x7f090252;
		@DimenRes public static final int dim1532 = 0x7f090253;
		@DimenRes public static final int dim1533 = 0x7f090254;
		@DimenRes public static final int dim1534 = 0x7f090255;
		@DimenRes public static final int dim1535 = 0x7f090256;
		@DimenRes public static final int dim1536 = 0x7f090257;
		@DimenRes public static final int dim1537 = 0x7f090258;
		@DimenRes public static final int dim1538 = 0x7f090259;
		@DimenRes public static final int dim1539 = 0x7f09025a;
		@DimenRes public static final int dim154 = 0x7f09025b;
		@DimenRes public static final int dim1540 = 0x7f09025c;
		@DimenRes public static final int dim1541 = 0x7f09025d;
		@DimenRes public static final int dim1542 = 0x7f09025e;
		@DimenRes public static final int dim1543 = 0x7f09025f;
		@DimenRes public static final int dim1544 = 0x7f090260;
		@DimenRes public static final int dim1545 = 0x7f090261;
		@DimenRes public static final int dim1546 = 0x7f090262;
		@DimenRes public static final int dim1547 = 0x7f090263;
		@DimenRes public static final int dim1548 = 0x7f090264;
		@DimenRes public static final int dim1549 = 0x7f090265;
		@DimenRes public static final int dim155 = 0x7f090266;
		@DimenRes public static final int dim1550 = 0x7f090267;
		@DimenRes public static final int dim1551 = 0x7f090268;
		@DimenRes public static final int dim1552 = 0x7f090269;
		@DimenRes public static final int dim1553 = 0x7f09026a;
		@DimenRes public static final int dim1554 = 0x7f09026b;
		@DimenRes public static final int dim1555 = 0x7f09026c;
		@DimenRes public static final int dim1556 = 0x7f09026d;
		@DimenRes public static final int dim1557 = 0x7f09026e;
		@DimenRes public static final int dim1558 = 0x7f09026f;
		@DimenRes public static final int dim1559 = 0x7f090270;
		@DimenRes public static final int dim156 = 0x7f090271;
		@DimenRes public static final int dim1560 = 0x7f090272;
		@DimenRes public static final int dim1561 = 0x7f090273;
		@DimenRes public static final int dim1562 = 0x7f090274;
		@DimenRes public static final int dim1563 = 0x7f090275;
		@DimenRes public static final int dim1564 = 0x7f090276;
		@DimenRes public static final int dim1565 = 0x7f090277;
		@DimenRes public static final int dim1566 = 0x7f090278;
		@DimenRes public static final int dim1567 = 0x7f090279;
		@DimenRes public static final int dim1568 = 0x7f09027a;
		@DimenRes public static final int dim1569 = 0x7f09027b;
		@DimenRes public static final int dim157 = 0x7f09027c;
		@DimenRes public static final int dim1570 = 0x7f09027d;
		@DimenRes public static final int dim1571 = 0x7f09027e;
		@DimenRes public static final int dim1572 = 0x7f09027f;
		@DimenRes public static final int dim1573 = 0x7f090280;
		@DimenRes public static final int dim1574 = 0x7f090281;
		@DimenRes public static final int dim1575 = 0x7f090282;
		@DimenRes public static final int dim1576 = 0x7f090283;
		@DimenRes public static final int dim1577 = 0x7f090284;
		@DimenRes public static final int dim1578 = 0x7f090285;
		@DimenRes public static final int dim1579 = 0x7f090286;
		@DimenRes public static final int dim158 = 0x7f090287;
		@DimenRes public static final int dim1580 = 0x7f090288;
		@DimenRes public static final int dim1581 = 0x7f090289;
		@DimenRes public static final int dim1582 = 0x7f09028a;
		@DimenRes public static final int dim1583 = 0x7f09028b;
		@DimenRes public static final int dim1584 = 0x7f09028c;
		@DimenRes public static final int dim1585 = 0x7f09028d;
		@DimenRes public static final int dim1586 = 0x7f09028e;
		@DimenRes public static final int dim1587 = 0x7f09028f;
		@DimenRes public static final int dim1588 = 0x7f090290;
		@DimenRes public static final int dim1589 = 0x7f090291;
		@DimenRes public static final int dim159 = 0x7f090292;
		@DimenRes public static final int dim1590 = 0x7f090293;
		@DimenRes public static final int dim1591 = 0x7f090294;
		@DimenRes public static final int dim1592 = 0x7f090295;
		@DimenRes public static final int dim1593 = 0x7f090296;
		@DimenRes public static final int dim1594 = 0x7f090297;
		@DimenRes public static final int dim1595 = 0x7f090298;
		@DimenRes public static final int dim1596 = 0x7f090299;
		@DimenRes public static final int dim1597 = 0x7f09029a;
		@DimenRes public static final int dim1598 = 0x7f09029b;
		@DimenRes public static final int dim1599 = 0x7f09029c;
		@DimenRes public static final int dim16 = 0x7f09029d;
		@DimenRes public static final int dim160 = 0x7f09029e;
		@DimenRes public static final int dim1600 = 0x7f09029f;
		@DimenRes public static final int dim1601 = 0x7f0902a0;
		@DimenRes public static final int dim1602 = 0x7f0902a1;
		@DimenRes public static final int dim1603 = 0x7f0902a2;
		@DimenRes public static final int dim1604 = 0x7f0902a3;
		@DimenRes public static final int dim1605 = 0x7f0902a4;
		@DimenRes public static final int dim1606 = 0x7f0902a5;
		@DimenRes public static final int dim1607 = 0x7f0902a6;
		@DimenRes public static final int dim1608 = 0x7f0902a7;
		@DimenRes public static final int dim1609 = 0x7f0902a8;
		@DimenRes public static final int dim161 = 0x7f0902a9;
		@DimenRes public static final int dim1610 = 0x7f0902aa;
		@DimenRes public static final int dim1611 = 0x7f0902ab;
		@DimenRes public static final int dim1612 = 0x7f0902ac;
		@DimenRes public static final int dim1613 = 0x7f0902ad;
		@DimenRes public static final int dim1614 = 0x7f0902ae;
		@DimenRes public static final int dim1615 = 0x7f0902af;
		@DimenRes public static final int dim1616 = 0x7f0902b0;
		@DimenRes public static final int dim1617 = 0x7f0902b1;
		@DimenRes public static final int dim1618 = 0x7f0902b2;
		@DimenRes public static final int dim1619 = 0x7f0902b3;
		@DimenRes public static final int dim162 = 0x7f0902b4;
		@DimenRes public static final int dim1620 = 0x7f0902b5;
		@DimenRes public static final int dim1621 = 0x7f0902b6;
		@DimenRes public static final int dim1622 = 0x7f0902b7;
		@DimenRes public static final int dim1623 = 0x7f0902b8;
		@DimenRes public static final int dim1624 = 0x7f0902b9;
		@DimenRes public static final int dim1625 = 0x7f0902ba;
		@DimenRes public static final int dim1626 = 0x7f0902bb;
		@DimenRes public static final int dim1627 = 0x7f0902bc;
		@DimenRes public static final int dim1628 = 0x7f0902bd;
		@DimenRes public static final int dim1629 = 0x7f0902be;
		@DimenRes public static final int dim163 = 0x7f0902bf;
		@DimenRes public static final int dim1630 = 0x7f0902c0;
		@DimenRes public static final int dim1631 = 0x7f0902c1;
		@DimenRes public static final int dim1632 = 0x7f0902c2;
		@DimenRes public static final int dim1633 = 0x7f0902c3;
		@DimenRes public static final int dim1634 = 0x7f0902c4;
		@DimenRes public static final int dim1635 = 0x7f0902c5;
		@DimenRes public static final int dim1636 = 0x7f0902c6;
		@DimenRes public static final int dim1637 = 0x7f0902c7;
		@DimenRes public static final int dim1638 = 0x7f0902c8;
		@DimenRes public static final int dim1639 = 0x7f0902c9;
		@DimenRes public static final int dim164 = 0x7f0902ca;
		@DimenRes public static final int dim1640 = 0x7f0902cb;
		@DimenRes public static final int dim1641 = 0x7f0902cc;
	
    /**
     * From dim469 at 0x7f090585, the entries rise by one each through dim788 at 0x7f0906e7, 355
     * ids in all. Shorter names such as dim47 and dim48 take their text-order places between
     * dim469 and dim470, and between dim479 and dim480.
     */
    @DimenRes
    public static final int dim469=0x7f090585;
    @DimenRes
    public static final int dim47=0x7f090586;
    @DimenRes
    public static final int dim470=0x7f090587;
    @DimenRes
    public static final int dim471=0x7f090588;
    @DimenRes
    public static final int dim472=0x7f090589;
    @DimenRes
    public static final int dim473=0x7f09058a;
    @DimenRes
    public static final int dim474=0x7f09058b;
    @DimenRes
    public static final int dim475=0x7f09058c;
    @DimenRes
    public static final int dim476=0x7f09058d;
    @DimenRes
    public static final int dim477=0x7f09058e;
    @DimenRes
    public static final int dim478=0x7f09058f;
    @DimenRes
    public static final int dim479=0x7f090590;
    @DimenRes
    public static final int dim48=0x7f090591;
    @DimenRes
    public static final int dim480=0x7f090592;
    @DimenRes
    public static final int dim481=0x7f090593;
    @DimenRes
    public static final int dim482=0x7f090594;
    @DimenRes
    public static final int dim483=0x7f090595;
    @DimenRes
    public static final int dim484=0x7f090596;
    @DimenRes
    public static final int dim485=0x7f090597;
    @DimenRes
    public static final int dim486=0x7f090598;
    @DimenRes
    public static final int dim487=0x7f090599;
    @DimenRes
    public static final int dim488=0x7f09059a;
    @DimenRes
    public static final int dim489=0x7f09059b;
    @DimenRes
    public static final int dim49=0x7f09059c;
    @DimenRes
    public static final int dim490=0x7f09059d;
    @DimenRes
    public static final int dim491=0x7f09059e;
    @DimenRes
    public static final int dim492=0x7f09059f;
    @DimenRes
    public static final int dim493=0x7f0905a0;
    @DimenRes
    public static final int dim494=0x7f0905a1;
    @DimenRes
    public static final int dim495=0x7f0905a2;
    @DimenRes
    public static final int dim496=0x7f0905a3;
    @DimenRes
    public static final int dim497=0x7f0905a4;
    @DimenRes
    public static final int dim498=0x7f0905a5;
    @DimenRes
    public static final int dim499=0x7f0905a6;
    /**
     * dim5 falls between dim499 and dim50 in text order and takes 0x7f0905a7. Its name says
     * nothing about its position relative to dim6 or dim50.
     */
    @DimenRes
    public static final int dim5=0x7f0905a7;
    @DimenRes
    public static final int dim50=0x7f0905a8;
    @DimenRes
    public static final int dim500=0x7f0905a9;
    @DimenRes
    public static final int dim501=0x7f0905aa;
    @DimenRes
    public static final int dim502=0x7f0905ab;
    @DimenRes
    public static final int dim503=0x7f0905ac;
    @DimenRes
    public static final int dim504=0x7f0905ad;
    @DimenRes
    public static final int dim505=0x7f0905ae;
    @DimenRes
    public static final int dim506=0x7f0905af;
    @DimenRes
    public static final int dim507=0x7f0905b0;
    @DimenRes
    public static final int dim508=0x7f0905b1;
    @DimenRes
    public static final int dim509=0x7f0905b2;
    @DimenRes
    public static final int dim51=0x7f0905b3;
    @DimenRes
    public static final int dim510=0x7f0905b4;
    @DimenRes
    public static final int dim511=0x7f0905b5;
    @DimenRes
    public static final int dim512=0x7f0905b6;
    @DimenRes
    public static final int dim513=0x7f0905b7;
    @DimenRes
    public static final int dim514=0x7f0905b8;
    @DimenRes
    public static final int dim515=0x7f0905b9;
    @DimenRes
    public static final int dim516=0x7f0905ba;
    @DimenRes
    public static final int dim517=0x7f0905bb;
    @DimenRes
    public static final int dim518=0x7f0905bc;
    @DimenRes
    public static final int dim519=0x7f0905bd;
    @DimenRes
    public static final int dim52=0x7f0905be;
    @DimenRes
    public static final int dim520=0x7f0905bf;
    @DimenRes
    public static final int dim521=0x7f0905c0;
    @DimenRes
    public static final int dim522=0x7f0905c1;
    @DimenRes
    public static final int dim523=0x7f0905c2;
    @DimenRes
    public static final int dim524=0x7f0905c3;
    @DimenRes
    public static final int dim525=0x7f0905c4;
    @DimenRes
    public static final int dim526=0x7f0905c5;
    @DimenRes
    public static final int dim527=0x7f0905c6;
    @DimenRes
    public static final int dim528=0x7f0905c7;
    @DimenRes
    public static final int dim529=0x7f0905c8;
    @DimenRes
    public static final int dim53=0x7f0905c9;
    @DimenRes
    public static final int dim530=0x7f0905ca;
    @DimenRes
    public static final int dim531=0x7f0905cb;
    @DimenRes
    public static final int dim532=0x7f0905cc;
    @DimenRes
    public static final int dim533=0x7f0905cd;
    @DimenRes
    public static final int dim534=0x7f0905ce;
    @DimenRes
    public static final int dim535=0x7f0905cf;
    @DimenRes
    public static final int dim536=0x7f0905d0;
    @DimenRes
    public static final int dim537=0x7f0905d1;
    @DimenRes
    public static final int dim538=0x7f0905d2;
    @DimenRes
    public static final int dim539=0x7f0905d3;
    @DimenRes
    public static final int dim54=0x7f0905d4;
    @DimenRes
    public static final int dim540=0x7f0905d5;
    @DimenRes
    public static final int dim541=0x7f0905d6;
    @DimenRes
    public static final int dim542=0x7f0905d7;
    @DimenRes
    public static final int dim543=0x7f0905d8;
    @DimenRes
    public static final int dim544=0x7f0905d9;
    @DimenRes
    public static final int dim545=0x7f0905da;
    @DimenRes
    public static final int dim546=0x7f0905db;
    @DimenRes
    public static final int dim547=0x7f0905dc;
    @DimenRes
    public static final int dim548=0x7f0905dd;
    @DimenRes
    public static final int dim549=0x7f0905de;
    @DimenRes
    public static final int dim55=0x7f0905df;
    @DimenRes
    public static final int dim550=0x7f0905e0;
    @DimenRes
    public static final int dim551=0x7f0905e1;
    @DimenRes
    public static final int dim552=0x7f0905e2;
    @DimenRes
    public static final int dim553=0x7f0905e3;
    @DimenRes
    public static final int dim554=0x7f0905e4;
    @DimenRes
    public static final int dim555=0x7f0905e5;
    @DimenRes
    public static final int dim556=0x7f0905e6;
    @DimenRes
    public static final int dim557=0x7f0905e7;
    @DimenRes
    public static final int dim558=0x7f0905e8;
    @DimenRes
    public static final int dim559=0x7f0905e9;
    @DimenRes
    public static final int dim56=0x7f0905ea;
    @DimenRes
    public static final int dim560=0x7f0905eb;
    @DimenRes
    public static final int dim561=0x7f0905ec;
    @DimenRes
    public static final int dim562=0x7f0905ed;
    @DimenRes
    public static final int dim563=0x7f0905ee;
    @DimenRes
    public static final int dim564=0x7f0905ef;
    @DimenRes
    public static final int dim565=0x7f0905f0;
    @DimenRes
    public static final int dim566=0x7f0905f1;
    @DimenRes
    public static final int dim567=0x7f0905f2;
    @DimenRes
    public static final int dim568=0x7f0905f3;
    @DimenRes
    public static final int dim569=0x7f0905f4;
    @DimenRes
    public static final int dim57=0x7f0905f5;
    @DimenRes
    public static final int dim570=0x7f0905f6;
    @DimenRes
    public static final int dim571=0x7f0905f7;
    @DimenRes
    public static final int dim572=0x7f0905f8;
    @DimenRes
    public static final int dim573=0x7f0905f9;
    @DimenRes
    public static final int dim574=0x7f0905fa;
    @DimenRes
    public static final int dim575=0x7f0905fb;
    @DimenRes
    public static final int dim576=0x7f0905fc;
    @DimenRes
    public static final int dim577=0x7f0905fd;
    @DimenRes
    public static final int dim578=0x7f0905fe;
    @DimenRes
    public static final int dim579=0x7f0905ff;
    @DimenRes
    public static final int dim58=0x7f090600;
    @DimenRes
    public static final int dim580=0x7f090601;
    @DimenRes
    public static final int dim581=0x7f090602;
    @DimenRes
    public static final int dim582=0x7f090603;
    @DimenRes
    public static final int dim583=0x7f090604;
    @DimenRes
    public static final int dim584=0x7f090605;
    @DimenRes
    public static final int dim585=0x7f090606;
    @DimenRes
    public static final int dim586=0x7f090607;
    @DimenRes
    public static final int dim587=0x7f090608;
    @DimenRes
    public static final int dim588=0x7f090609;
    @DimenRes
    public static final int dim589=0x7f09060a;
    @DimenRes
    public static final int dim59=0x7f09060b;
    @DimenRes
    public static final int dim590=0x7f09060c;
    @DimenRes
    public static final int dim591=0x7f09060d;
    @DimenRes
    public static final int dim592=0x7f09060e;
    @DimenRes
    public static final int dim593=0x7f09060f;
    @DimenRes
    public static final int dim594=0x7f090610;
    @DimenRes
    public static final int dim595=0x7f090611;
    @DimenRes
    public static final int dim596=0x7f090612;
    @DimenRes
    public static final int dim597=0x7f090613;
    @DimenRes
    public static final int dim598=0x7f090614;
    @DimenRes
    public static final int dim599=0x7f090615;
    /**
     * dim6 is 0x7f090616. It sits after dim599 and before dim60, so the dim6 names start here.
     */
    @DimenRes
    public static final int dim6=0x7f090616;
    @DimenRes
    public static final int dim60=0x7f090617;
    @DimenRes
    public static final int dim600=0x7f090618;
    @DimenRes
    public static final int dim601=0x7f090619;
    @DimenRes
    public static final int dim602=0x7f09061a;
    @DimenRes
    public static final int dim603=0x7f09061b;
    @DimenRes
    public static final int dim604=0x7f09061c;
    @DimenRes
    public static final int dim605=0x7f09061d;
    @DimenRes
    public static final int dim606=0x7f09061e;
    @DimenRes
    public static final int dim607=0x7f09061f;
    @DimenRes
    public static final int dim608=0x7f090620;
    @DimenRes
    public static final int dim609=0x7f090621;
    @DimenRes
    public static final int dim61=0x7f090622;
    @DimenRes
    public static final int dim610=0x7f090623;
    @DimenRes
    public static final int dim611=0x7f090624;
    @DimenRes
    public static final int dim612=0x7f090625;
    @DimenRes
    public static final int dim613=0x7f090626;
    @DimenRes
    public static final int dim614=0x7f090627;
    @DimenRes
    public static final int dim615=0x7f090628;
    @DimenRes
    public static final int dim616=0x7f090629;
    @DimenRes
    public static final int dim617=0x7f09062a;
    @DimenRes
    public static final int dim618=0x7f09062b;
    @DimenRes
    public static final int dim619=0x7f09062c;
    @DimenRes
    public static final int dim62=0x7f09062d;
    @DimenRes
    public static final int dim620=0x7f09062e;
    @DimenRes
    public static final int dim621=0x7f09062f;
    @DimenRes
    public static final int dim622=0x7f090630;
    @DimenRes
    public static final int dim623=0x7f090631;
    @DimenRes
    public static final int dim624=0x7f090632;
    @DimenRes
    public static final int dim625=0x7f090633;
    @DimenRes
    public static final int dim626=0x7f090634;
    @DimenRes
    public static final int dim627=0x7f090635;
    @DimenRes
    public static final int dim628=0x7f090636;
    @DimenRes
    public static final int dim629=0x7f090637;
    @DimenRes
    public static final int dim63=0x7f090638;
    @DimenRes
    public static final int dim630=0x7f090639;
    @DimenRes
    public static final int dim631=0x7f09063a;
    @DimenRes
    public static final int dim632=0x7f09063b;
    @DimenRes
    public static final int dim633=0x7f09063c;
    @DimenRes
    public static final int dim634=0x7f09063d;
    @DimenRes
    public static final int dim635=0x7f09063e;
    @DimenRes
    public static final int dim636=0x7f09063f;
    @DimenRes
    public static final int dim637=0x7f090640;
    @DimenRes
    public static final int dim638=0x7f090641;
    @DimenRes
    public static final int dim639=0x7f090642;
    @DimenRes
    public static final int dim64=0x7f090643;
    @DimenRes
    public static final int dim640=0x7f090644;
    @DimenRes
    public static final int dim641=0x7f090645;
    @DimenRes
    public static final int dim642=0x7f090646;
    @DimenRes
    public static final int dim643=0x7f090647;
    @DimenRes
    public static final int dim644=0x7f090648;
    @DimenRes
    public static final int dim645=0x7f090649;
    @DimenRes
    public static final int dim646=0x7f09064a;
    @DimenRes
    public static final int dim647=0x7f09064b;
    @DimenRes
    public static final int dim648=0x7f09064c;
    @DimenRes
    public static final int dim649=0x7f09064d;
    @DimenRes
    public static final int dim65=0x7f09064e;
    @DimenRes
    public static final int dim650=0x7f09064f;
    @DimenRes
    public static final int dim651=0x7f090650;
    @DimenRes
    public static final int dim652=0x7f090651;
    @DimenRes
    public static final int dim653=0x7f090652;
    @DimenRes
    public static final int dim654=0x7f090653;
    @DimenRes
    public static final int dim655=0x7f090654;
    @DimenRes
    public static final int dim656=0x7f090655;
    @DimenRes
    public static final int dim657=0x7f090656;
    @DimenRes
    public static final int dim658=0x7f090657;
    @DimenRes
    public static final int dim659=0x7f090658;
    @DimenRes
    public static final int dim66=0x7f090659;
    @DimenRes
    public static final int dim660=0x7f09065a;
    @DimenRes
    public static final int dim661=0x7f09065b;
    @DimenRes
    public static final int dim662=0x7f09065c;
    @DimenRes
    public static final int dim663=0x7f09065d;
    @DimenRes
    public static final int dim664=0x7f09065e;
    @DimenRes
    public static final int dim665=0x7f09065f;
    @DimenRes
    public static final int dim666=0x7f090660;
    @DimenRes
    public static final int dim667=0x7f090661;
    @DimenRes
    public static final int dim668=0x7f090662;
    @DimenRes
    public static final int dim669=0x7f090663;
    @DimenRes
    public static final int dim67=0x7f090664;
    @DimenRes
    public static final int dim670=0x7f090665;
    @DimenRes
    public static final int dim671=0x7f090666;
    @DimenRes
    public static final int dim672=0x7f090667;
    @DimenRes
    public static final int dim673=0x7f090668;
    @DimenRes
    public static final int dim674=0x7f090669;
    @DimenRes
    public static final int dim675=0x7f09066a;
    @DimenRes
    public static final int dim676=0x7f09066b;
    @DimenRes
    public static final int dim677=0x7f09066c;
    @DimenRes
    public static final int dim678=0x7f09066d;
    @DimenRes
    public static final int dim679=0x7f09066e;
    @DimenRes
    public static final int dim68=0x7f09066f;
    @DimenRes
    public static final int dim680=0x7f090670;
    @DimenRes
    public static final int dim681=0x7f090671;
    @DimenRes
    public static final int dim682=0x7f090672;
    @DimenRes
    public static final int dim683=0x7f090673;
    @DimenRes
    public static final int dim684=0x7f090674;
    @DimenRes
    public static final int dim685=0x7f090675;
    @DimenRes
    public static final int dim686=0x7f090676;
    @DimenRes
    public static final int dim687=0x7f090677;
    @DimenRes
    public static final int dim688=0x7f090678;
    @DimenRes
    public static final int dim689=0x7f090679;
    @DimenRes
    public static final int dim69=0x7f09067a;
    @DimenRes
    public static final int dim690=0x7f09067b;
    @DimenRes
    public static final int dim691=0x7f09067c;
    @DimenRes
    public static final int dim692=0x7f09067d;
    @DimenRes
    public static final int dim693=0x7f09067e;
    @DimenRes
    public static final int dim694=0x7f09067f;
    @DimenRes
    public static final int dim695=0x7f090680;
    @DimenRes
    public static final int dim696=0x7f090681;
    @DimenRes
    public static final int dim697=0x7f090682;
    @DimenRes
    public static final int dim698=0x7f090683;
    @DimenRes
    public static final int dim699=0x7f090684;
    /**
     * dim7 is 0x7f090685, which is 111 above dim6: the ten names dim60 to dim69 and the hundred
     * names dim600 to dim699 sort between them, plus dim6 itself.
     */
    @DimenRes
    public static final int dim7=0x7f090685;
    @DimenRes
    public static final int dim70=0x7f090686;
    @DimenRes
    public static final int dim700=0x7f090687;
    @DimenRes
    public static final int dim701=0x7f090688;
    @DimenRes
    public static final int dim702=0x7f090689;
    @DimenRes
    public static final int dim703=0x7f09068a;
    @DimenRes
    public static final int dim704=0x7f09068b;
    @DimenRes
    public static final int dim705=0x7f09068c;
    @DimenRes
    public static final int dim706=0x7f09068d;
    @DimenRes
    public static final int dim707=0x7f09068e;
    @DimenRes
    public static final int dim708=0x7f09068f;
    @DimenRes
    public static final int dim709=0x7f090690;
    @DimenRes
    public static final int dim71=0x7f090691;
    @DimenRes
    public static final int dim710=0x7f090692;
    @DimenRes
    public static final int dim711=0x7f090693;
    @DimenRes
    public static final int dim712=0x7f090694;
    @DimenRes
    public static final int dim713=0x7f090695;
    @DimenRes
    public static final int dim714=0x7f090696;
    @DimenRes
    public static final int dim715=0x7f090697;
    @DimenRes
    public static final int dim716=0x7f090698;
    @DimenRes
    public static final int dim717=0x7f090699;
    @DimenRes
    public static final int dim718=0x7f09069a;
    @DimenRes
    public static final int dim719=0x7f09069b;
    @DimenRes
    public static final int dim72=0x7f09069c;
    @DimenRes
    public static final int dim720=0x7f09069d;
    @DimenRes
    public static final int dim721=0x7f09069e;
    @DimenRes
    public static final int dim722=0x7f09069f;
    @DimenRes
    public static final int dim723=0x7f0906a0;
    @DimenRes
    public static final int dim724=0x7f0906a1;
    @DimenRes
    public static final int dim725=0x7f0906a2;
    @DimenRes
    public static final int dim726=0x7f0906a3;
    @DimenRes
    public static final int dim727=0x7f0906a4;
    @DimenRes
    public static final int dim728=0x7f0906a5;
    @DimenRes
    public static final int dim729=0x7f0906a6;
    @DimenRes
    public static final int dim73=0x7f0906a7;
    @DimenRes
    public static final int dim730=0x7f0906a8;
    @DimenRes
    public static final int dim731=0x7f0906a9;
    @DimenRes
    public static final int dim732=0x7f0906aa;
    @DimenRes
    public static final int dim733=0x7f0906ab;
    @DimenRes
    public static final int dim734=0x7f0906ac;
    @DimenRes
    public static final int dim735=0x7f0906ad;
    @DimenRes
    public static final int dim736=0x7f0906ae;
    @DimenRes
    public static final int dim737=0x7f0906af;
    @DimenRes
    public static final int dim738=0x7f0906b0;
    @DimenRes
    public static final int dim739=0x7f0906b1;
    @DimenRes
    public static final int dim74=0x7f0906b2;
    @DimenRes
    public static final int dim740=0x7f0906b3;
    @DimenRes
    public static final int dim741=0x7f0906b4;
    @DimenRes
    public static final int dim742=0x7f0906b5;
    @DimenRes
    public static final int dim743=0x7f0906b6;
    @DimenRes
    public static final int dim744=0x7f0906b7;
    @DimenRes
    public static final int dim745=0x7f0906b8;
    @DimenRes
    public static final int dim746=0x7f0906b9;
    @DimenRes
    public static final int dim747=0x7f0906ba;
    @DimenRes
    public static final int dim748=0x7f0906bb;
    @DimenRes
    public static final int dim749=0x7f0906bc;
    @DimenRes
    public static final int dim75=0x7f0906bd;
    @DimenRes
    public static final int dim750=0x7f0906be;
    @DimenRes
    public static final int dim751=0x7f0906bf;
    @DimenRes
    public static final int dim752=0x7f0906c0;
    @DimenRes
    public static final int dim753=0x7f0906c1;
    @DimenRes
    public static final int dim754=0x7f0906c2;
    @DimenRes
    public static final int dim755=0x7f0906c3;
    @DimenRes
    public static final int dim756=0x7f0906c4;
    @DimenRes
    public static final int dim757=0x7f0906c5;
    @DimenRes
    public static final int dim758=0x7f0906c6;
    @DimenRes
    public static final int dim759=0x7f0906c7;
    @DimenRes
    public static final int dim76=0x7f0906c8;
    @DimenRes
    public static final int dim760=0x7f0906c9;
    @DimenRes
    public static final int dim761=0x7f0906ca;
    @DimenRes
    public static final int dim762=0x7f0906cb;
    @DimenRes
    public static final int dim763=0x7f0906cc;
    @DimenRes
    public static final int dim764=0x7f0906cd;
    @DimenRes
    public static final int dim765=0x7f0906ce;
    @DimenRes
    public static final int dim766=0x7f0906cf;
    @DimenRes
    public static final int dim767=0x7f0906d0;
    @DimenRes
    public static final int dim768=0x7f0906d1;
    @DimenRes
    public static final int dim769=0x7f0906d2;
    @DimenRes
    public static final int dim77=0x7f0906d3;
    @DimenRes
    public static final int dim770=0x7f0906d4;
    @DimenRes
    public static final int dim771=0x7f0906d5;
    @DimenRes
    public static final int dim772=0x7f0906d6;
    @DimenRes
    public static final int dim773=0x7f0906d7;
    @DimenRes
    public static final int dim774=0x7f0906d8;
    @DimenRes
    public static final int dim775=0x7f0906d9;
    @DimenRes
    public static final int dim776=0x7f0906da;
    @DimenRes
    public static final int dim777=0x7f0906db;
    @DimenRes
    public static final int dim778=0x7f0906dc;
    @DimenRes
    public static final int dim779=0x7f0906dd;
    @DimenRes
    public static final int dim78=0x7f0906de;
    @DimenRes
    public static final int dim780=0x7f0906df;
    @DimenRes
    public static final int dim781=0x7f0906e0;
    @DimenRes
    public static final int dim782=0x7f0906e1;
    @DimenRes
    public static final int dim783=0x7f0906e2;
    @DimenRes
    public static final int dim784=0x7f0906e3;
    @DimenRes
    public static final int dim785=0x7f0906e4;
    @DimenRes
    public static final int dim786=0x7f0906e5;
    @DimenRes
    public static final int dim787=0x7f0906e6;
    /**
     * dim788 at 0x7f0906e7 is the highest dim-numbered value shown. It is still below the named
     * entries such as abc_action_bar_default_height_material at 0x7f0907d2.
     */
    @DimenRes
    public static final int dim788=0x7f0906e7;
  
        /**
         * The last dimen fields return to the qualified annotation and to values 0x7f0908b1 to
         * 0x7f0908b3, which are higher than every dim-numbered entry and every abc_ or design_
         * entry shown.
         */
        @android.support.annotation.DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0908b1;

        /**
         * The height and width entries are separate ids, 0x7f0908b2 and 0x7f0908b3. Reading one
         * where the other was meant compiles without warning and returns the other size.
         */
        @android.support.annotation.DimenRes
        public static final int umeng_socialize_pad_window_height = 0x7f0908b2;

        @android.support.annotation.DimenRes
        public static final int umeng_socialize_pad_window_width = 0x7f0908b3;
    
    }
/**
 * Dimension and colour resource identifier constants, with their nested classes.
 */
    
    public static final class color {
        /**
         * A color id becomes an ARGB int through ContextCompat.getColor, or a ColorStateList
         * through ContextCompat.getColorStateList. Passing the id straight to setTextColor(int) or
         * setBackgroundColor would use the id's own bits as a color. Every value in this class
         * begins 0x7f0d.
         */
        @android.support.annotation.ColorRes
        public static final int Blue = 0x7f0d0002;

        /**
         * Like every field in this class, FF37B3F2 is only an id, 0x7f0d0003. The color drawn
         * comes only from the resource that id points to.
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
         * __picker_common_primary holds 0x7f0d0000, the lowest color value shown.
         * notification_action_color_filter holds 0x7f0d0001, even though the two sit far apart in
         * the list.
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
         * Entries valued 0x7f0d00fb and above form a second ascending run, set apart from the
         * plain entries that end at yinxiang (0x7f0d00fa). This run includes this one,
         * bg_category_selector, tab_selector and the text_*_selector group. If such an entry is a
         * selector, getColor returns only its default color, while getColorStateList keeps the
         * colors for each state.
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

        /**
         * color.colorAccent (0x7f0d002f) is a fixed color resource. attr.colorAccent (0x7f010084)
         * names a theme attribute whose value depends on the active theme and must be resolved
         * with Theme.resolveAttribute or obtainStyledAttributes. colorPrimary, colorPrimaryDark
         * and colorControlNormal also exist in both classes.
         */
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

        /**
         * green (0x7f0d006e) and Green (0x7f0d0007) are two fields, so letter case decides which
         * resource is read.
         */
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

        /**
         * textColorStandard10, 11 and 12 sort before textColorStandard2, so the ids run
         * 0x7f0d00b8, 0x7f0d00b9 and 0x7f0d00ba, then 0x7f0d00bb for textColorStandard2.
         */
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

        /**
         * textColorStandardOpacity1 to Opacity9 hold consecutive ids, 0x7f0d00c7 to 0x7f0d00cf. No
         * code here reads the digit in a name; the color, alpha included, comes from each
         * resource.
         */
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

        /**
         * color.tt_divide_line (0x7f0d00d6) and drawable.tt_divide_line (0x7f020275) share a name.
         * setBackgroundResource accepts either id, because a color resource can also be loaded as
         * a drawable, but the two can resolve to different looks.
         */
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
         * yinxiang, at 0x7f0d00fa, is the last color listed. The entries from 0x7f0d00fb up belong
         * to the separate run noted above.
         */
        @android.support.annotation.ColorRes
        public static final int yinxiang = 0x7f0d00fa;
    
    }
  
    /**
     * A bool id is read with Resources.getBoolean, which returns the value defined for the current
     * configuration rather than one fixed value.
     */
    public static final class bool {
    /**
     * These five hold 0x7f0b0000 through 0x7f0b0004, and here value order matches name order.
     */
    @BoolRes public static final int abc_action_bar_embed_tabs=0x7f0b0000;
    @BoolRes public static final int abc_allow_stacked_button_bar=0x7f0b0001;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps=0x7f0b0002;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside=0x7f0b0003;
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0b0004;
  
    }
  
    /**
     * Attribute ids name keys inside styles and themes. Code reads them with
     * Context.obtainStyledAttributes, passing an array of such ids, or with Theme.resolveAttribute
     * for a single one. The TypedArray from obtainStyledAttributes must be recycled after use.
     * Every value in this class begins 0x7f01.
     */
    public static final class attr {
    /**
     * AutoLinkStyleTextView_text_value holds 0x7f0100b1, below default_color (0x7f0100b2) and
     * has_under_line (0x7f0100b3), even though it is listed after them.
     */
    @AttrRes public static final int AutoLinkStyleTextView_default_color=0x7f0100b2;
    @AttrRes public static final int AutoLinkStyleTextView_has_under_line=0x7f0100b3;
    @AttrRes public static final int AutoLinkStyleTextView_text_value=0x7f0100b1;
    /**
     * The BIL_ attributes span 0x7f0100b5 (BIL_paddingLeft) to 0x7f0100ce (BIL_bottomLineColor),
     * 26 ids in all. In ASCII order, BIL_PhotoArrow and the other capitalised names come ahead of
     * BIL_areaLineColor.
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
    @AttrRes public static final int actionBarDivider=0x7f010046;
    @AttrRes public static final int actionBarItemBackground=0x7f010047;
    @AttrRes public static final int actionBarPopupTheme=0x7f010040;
    /**
     * attr.actionBarSize (0x7f010045) is a theme attribute, while dimen.actionBarSize is a fixed
     * dimension. getDimensionPixelSize on Resources takes only the dimen id. The attr id has to be
     * resolved against the theme first, for example with obtainStyledAttributes followed by
     * getDimensionPixelSize on the TypedArray.
     */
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
    @AttrRes public static final int actualImageScaleType=0x7f01012f;
    @AttrRes public static final int actualImageUri=0x7f0101b8;
    @AttrRes public static final int alertDialogButtonGroupStyle=0x7f01008d;
    @AttrRes public static final int alertDialogCenterButtons=0x7f01008e;
    @AttrRes public static final int alertDialogStyle=0x7f01008c;
    @AttrRes public static final int alertDialogTheme=0x7f01008f;
    @AttrRes public static final int allowStacking=0x7f0100d4;
    @AttrRes public static final int alpha=0x7f0100f4;
    @AttrRes public static final int arcProgressStyle=0x7f010205;
    /**
     * The arc_ attributes run from 0x7f0100a2 (arc_progress) to 0x7f0100ae (arc_bottom_text_size).
     * A TypedArray is indexed by each id's position in the requested array, not by these values,
     * so reading arc_max means using its index in that array.
     */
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
    @AttrRes public static final int background=0x7f01000c;
    @AttrRes public static final int backgroundImage=0x7f010130;
    @AttrRes public static final int backgroundSplit=0x7f01000e;
    @AttrRes public static final int backgroundStacked=0x7f01000d;
    @AttrRes public static final int backgroundTint=0x7f01022c;
    @AttrRes public static final int backgroundTintMode=0x7f01022d;
    @AttrRes public static final int barLength=0x7f01010d;
    @AttrRes public static final int behavior_autoHide=0x7f01011e;
    @AttrRes public static final int behavior_hideable=0x7f0100d2;
    @AttrRes public static final int behavior_overlapTop=0x7f0101a2;
    @AttrRes public static final int behavior_peekHeight=0x7f0100d1;
    @AttrRes public static final int behavior_skipCollapsed=0x7f0100d3;
    /**
     * borderWidth (0x7f01011c) and border_width (0x7f0100e0) are separate attributes. A layout
     * that sets one leaves the other unset.
     */
    @AttrRes public static final int borderWidth=0x7f01011c;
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
     * attr.color is a single attribute id, 0x7f010107, and it has nothing to do with the nested
     * color class. R2.color.white and R2.attr.color are reached by different paths and hold
     * different kinds of id.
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
    /**
     * ec_title through ec_showLine hold 0x7f01010f to 0x7f010114 in the order title, subtitle,
     * src, btnText, showBtn, showLine, which differs from the name order in which they are listed.
     */
    @AttrRes public static final int ec_btnText=0x7f010112;
    @AttrRes public static final int ec_showBtn=0x7f010113;
    @AttrRes public static final int ec_showLine=0x7f010114;
    @AttrRes public static final int ec_src=0x7f010111;
    @AttrRes public static final int ec_subtitle=0x7f010110;
    @AttrRes public static final int ec_title=0x7f01010f;
    @AttrRes public static final int editTextBackground=0x7f01006f;
    @AttrRes public static final int editTextColor=0x7f01006e;
    @AttrRes public static final int editTextStyle=0x7f010099;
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
    /**
     * fabColorPressed (0x7f010120) is one below fabColorNormal (0x7f010121). fabSize sits lower,
     * at 0x7f01011a, and fabIcon and fabTitle come after them at 0x7f010122 and 0x7f010123.
     */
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
    @AttrRes public static final int ios=0x7f0101cc;
    @AttrRes public static final int isLightTheme=0x7f010002;
    @AttrRes public static final int itemBackground=0x7f010160;
    @AttrRes public static final int itemIconTint=0x7f01015e;
    @AttrRes public static final int itemPadding=0x7f010014;
    @AttrRes public static final int itemTextAppearance=0x7f010161;
    @AttrRes public static final int itemTextColor=0x7f01015f;
    /**
     * The four item_*_margin attributes hold left 0x7f01013e, top 0x7f01013f, right 0x7f010140 and
     * bottom 0x7f010141. By name they are listed bottom, left, right, top.
     */
    @AttrRes public static final int item_bottom_margin=0x7f010141;
    @AttrRes public static final int item_left_margin=0x7f01013e;
    @AttrRes public static final int item_right_margin=0x7f010140;
    @AttrRes public static final int item_top_margin=0x7f01013f;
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
    @AttrRes public static final int max=0x7f010186;
    @AttrRes public static final int maxActionInlineWidth=0x7f0101b9;
    @AttrRes public static final int maxButtonHeight=0x7f01020e;
    /**
     * max, max_select and max_visible are three different attributes: 0x7f010186, 0x7f0101ea and
     * 0x7f0101c7. A style has to use the exact name that its view reads.
     */
    @AttrRes public static final int max_select=0x7f0101ea;
    @AttrRes public static final int max_visible=0x7f0101c7;
    @AttrRes public static final int measureWithLargestChild=0x7f010143;
    @AttrRes public static final int menu=0x7f01015d;
    @AttrRes public static final int metro_divider=0x7f010151;
    /**
     * mhv_HeightRatio (0x7f010149) is one below mhv_HeightDimen (0x7f01014a). These two are the
     * last attributes listed in this class.
     */
    @AttrRes public static final int mhv_HeightDimen=0x7f01014a;
    @AttrRes public static final int mhv_HeightRatio=0x7f010149;
  
    }
}
