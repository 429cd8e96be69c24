package cn.solraren.job.library;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource identifier holders for string, integer and id resources.
 */
public final class R2 
{
    /**
     * Field names follow the resource names exactly, so a rename on one side needs the same rename
     * here.
     */
    public static final class string
    {
        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant
         * that can be used as an annotation argument or a switch case label.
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
         * These three values, and the one for waiting further down, sit well below the surrounding
         * run. This is a reminder that each value has to be kept exactly as given and not
         * renumbered to close the gap.
         */
        @StringRes public static final int ucrop_label_edit_photo = 2131230780;
        @StringRes public static final int ucrop_label_original = 2131230781;
        @StringRes public static final int ucrop_menu_crop = 2131230782;
        /**
         * The run picks up again here after the three lower values above, so the sequence that
         * would follow on from ucrop_error_input_data_is_absent continues on this line.
         */
        @StringRes public static final int ucrop_mutate_exception_hint = 2131231069;
        @StringRes public static final int ui_loading = 2131231070;
        @StringRes public static final int ui_net_request = 2131231071;
        /**
         * These names keep the prefix of the social sharing library whose strings they point at.
         * Dropping or changing the prefix would break the match between field name and resource
         * name.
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
        /**
         * The *_key entries are plain string resource ids like the rest. They hold no key material
         * themselves; only the integers here are constants.
         */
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
         * This is out of order by value as well as by name position. Its value is lower than every
         * other entry in this class.
         */
        @StringRes public static final int waiting = 2131230778;
        @StringRes public static final int website = 2131231123;
        @StringRes public static final int write_audio_file_failed = 2131231124;
        @StringRes public static final int yaya_emo = 2131231125;
    }
    public static final class id
    {
        /**
         * These four BaseQuickAdapter ids form a consecutive block of values. The block has the
         * same shape as the one starting at action_bar_activity_content, so neither group should
         * be assumed to run past its listed entries.
         */
        @IdRes public static final int BaseQuickAdapter_databinding_support = 2131689472;
        @IdRes public static final int BaseQuickAdapter_dragging_support = 2131689473;
        @IdRes public static final int BaseQuickAdapter_swiping_support = 2131689474;
        @IdRes public static final int BaseQuickAdapter_viewholder_support = 2131689475;
        /**
         * Circle and RoundRect differ from circle and round-rect style names elsewhere only by
         * case. Java field names are case-sensitive, so Circle and circle are two separate
         * constants with different values.
         */
        @IdRes public static final int Circle = 2131689597;
        @IdRes public static final int ContactListView = 2131690027;
        @IdRes public static final int RoundRect = 2131689598;
        @IdRes public static final int about_us = 2131689748;
        @IdRes public static final int act_base_root = 2131689940;
        @IdRes public static final int action0 = 2131689865;
        @IdRes public static final int action_bar = 2131689660;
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
        /**
         * checkBox and checkbox are also distinct fields with distinct values, so picking the
         * wrong case silently points at another view.
         */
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
         * The id_tag_* values have the shape of ids used as view tag keys. Keys like these are
         * meant to be passed as the key argument of View.setTag(int, Object), which requires an id
         * resource rather than an arbitrary integer.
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
        /**
         * These two ids name views that are added in code rather than declared in a layout.
         * Looking them up still needs the same constant value as the one stored when the view was
         * created.
         */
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
        @IdRes public static final int indicator = 2131689688;
    }
    
    /**
     * Integer resource ids, mostly durations, counts and view type values. Only the id is a
     * constant here; the actual integer has to be read through Resources.getInteger at run time.
     */
    public static final class integer
    {
        @IntegerRes public static final int abc_config_activityDefaultDur = 2131492865;
        @IntegerRes public static final int abc_config_activityShortDur = 2131492866;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 2131492867;
        @IntegerRes public static final int bottom_sheet_slide_duration = 2131492868;
        @IntegerRes public static final int cancel_button_image_alpha = 2131492869;
        /**
         * This entry's value is lower than the rest of the block even though it is listed in the
         * middle. Here too, values are not ordered by name.
         */
        @IntegerRes public static final int design_snackbar_text_max_lines = 2131492864;
        @IntegerRes public static final int hide_password_duration = 2131492870;
        @IntegerRes public static final int show_password_duration = 2131492871;
        @IntegerRes public static final int status_bar_notification_info_maxnum = 2131492872;
        /**
         * type_child, type_footer and type_header are resource ids, not the view type numbers
         * themselves. Comparing one directly with an adapter view type compares against the id,
         * not the configured value.
         */
        @IntegerRes public static final int type_child = 2131492873;
        @IntegerRes public static final int type_footer = 2131492874;
        @IntegerRes public static final int type_header = 2131492875;
        /**
         * The time this id points to is read from resources. It can differ per configuration even
         * though the id stays fixed.
         */
        @IntegerRes public static final int ucrop_progress_loading_anim_time = 2131492876;
    }
}
