/*
 * Maps string resource names to the int identifiers that Android uses to look up text. Code passes
 * these to calls such as Context.getString(int) or TextView.setText(int), which return the text
 * for the current locale and configuration. Each field is a public static final int, and the class
 * has no methods and no mutable state. Every value starts with 0x7f12 and follows the Android
 * resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte is the resource type,
 * and the low 16 bits are the entry index. Lookups match by exact value, so a constant only works
 * if it agrees with the resource table built with the app.
 */
package com.fenvanor.agora;

/**
 * Final, with a private constructor, so the class can be neither subclassed nor instantiated;
 * callers read the constants statically, as in R$string.app_name. Each field is a static final int
 * with a constant initializer, which makes it a compile-time constant. javac therefore copies the
 * number into every caller's bytecode, so changing a value here only reaches callers that are
 * recompiled with it. Because these are constant expressions, they can also serve as switch case
 * labels and annotation arguments, where a non-final field could not.
 */
public final class R$string {
  /**
   * Comes first because the names run in ASCII order, and uppercase 'O' (0x4F) sorts before every
   * lowercase letter. Its value 0x7f120000 has entry index 0, the lowest here. Index 0 is an
   * ordinary entry, not a "no resource" marker, and the full int 0x7f120000 is non-zero. That
   * matters because Android treats the int 0 itself as "no resource", and no field here has that
   * value.
   */
  public static final int OK_Str = 0x7f120000;

  /**
   * The value jumps from 0x7f120000 to 0x7f120002, so entry indices are not dense. Code must name
   * the field it wants and never derive one ID from another by arithmetic. For example, OK_Str + 1
   * gives 0x7f120001, which equals none of the constants here, and Resources.getString on an
   * unknown ID throws Resources.NotFoundException.
   */
  public static final int abandon = 0x7f120002;

  /**
   * The abc_ names that follow hold one unbroken run, 0x7f120003 through 0x7f12001d. In decimal
   * that is entries 3 through 29: 29 − 3 + 1 = 27 values for 27 names. Their order follows the
   * names character by character, so abc_action_bar_home_description (4) precedes
   * abc_action_bar_up_description (5) because 'h' < 'u'.
   */
  public static final int abc_action_bar_home_description = 0x7f120003;

  public static final int abc_action_bar_up_description = 0x7f120004;

  public static final int abc_action_menu_overflow_description = 0x7f120005;

  public static final int abc_action_mode_done = 0x7f120006;

  public static final int abc_activity_chooser_view_see_all = 0x7f120007;

  public static final int abc_activitychooserview_choose_application = 0x7f120008;

  /**
   * abc_capital_off gets 0x09 and abc_capital_on gets 0x0a. This shows that the shorter suffix
   * does not sort first: "of" and "on" differ at their second letter, and 'f' (0x66) < 'n' (0x6E).
   * In decimal the two entries are 9 and 10.
   */
  public static final int abc_capital_off = 0x7f120009;

  public static final int abc_capital_on = 0x7f12000a;

  /**
   * The abc_menu_*_shortcut_label fields sort by the word after abc_menu_: alt, ctrl, delete,
   * enter, function, meta, shift, space, sym. They take 0x0b through 0x13, which is decimal 11
   * through 19 (0x13 = 1×16 + 3). abc_prepend_shortcut_label follows at 0x14 (20), since "abc_p"
   * sorts after "abc_m".
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f12000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000e;

  public static final int abc_menu_function_shortcut_label = 0x7f12000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f120010;

  public static final int abc_menu_shift_shortcut_label = 0x7f120011;

  public static final int abc_menu_space_shortcut_label = 0x7f120012;

  public static final int abc_menu_sym_shortcut_label = 0x7f120013;

  public static final int abc_prepend_shortcut_label = 0x7f120014;

  /**
   * abc_search_hint (0x15) precedes all abc_searchview_* names. At the first difference after
   * "abc_search", '_' (0x5F) is less than 'v' (0x76). The five searchview suffixes clear, query,
   * search, submit and voice then take 0x16 through 0x1a, i.e. 22 through 26.
   */
  public static final int abc_search_hint = 0x7f120015;

  public static final int abc_searchview_description_clear = 0x7f120016;

  public static final int abc_searchview_description_query = 0x7f120017;

  public static final int abc_searchview_description_search = 0x7f120018;

  public static final int abc_searchview_description_submit = 0x7f120019;

  public static final int abc_searchview_description_voice = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with = 0x7f12001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001c;

  public static final int abc_toolbar_collapse_description = 0x7f12001d;

  /**
   * account_security (0x1e, entry 30) directly follows abc_toolbar_collapse_description (0x1d,
   * entry 29), because "ab" sorts before "ac". From here the names leave the abc_ prefix but the
   * values keep climbing by one.
   */
  public static final int account_security = 0x7f12001e;

  public static final int activate_now = 0x7f12001f;

  public static final int activate_now_vip = 0x7f120020;

  public static final int add_audio_sign = 0x7f120021;

  public static final int add_bank_card_pay_str = 0x7f120022;

  public static final int add_bank_card_title = 0x7f120023;

  public static final int add_card_pay_str = 0x7f120024;

  public static final int add_card_str_place = 0x7f120025;

  public static final int add_cover_video_success = 0x7f120026;

  public static final int add_greeting = 0x7f120027;

  public static final int add_greeting_photos = 0x7f120028;

  public static final int add_greeting_photos_1 = 0x7f120029;

  public static final int add_greeting_setting = 0x7f12002a;

  public static final int add_greeting_text = 0x7f12002b;

  public static final int add_greeting_voice_ing = 0x7f12002c;

  public static final int add_hint = 0x7f12002d;

  public static final int add_useful = 0x7f12002e;

  public static final int advise = 0x7f12002f;

  /**
   * afternoon (0x7f120030, entry 48) is followed by agentweb_camera at 0x7f120062 (entry 98). The
   * values jump by 0x32, which is 50. Any table, array or switch that assumes neighbouring
   * constants differ by one would misread this boundary.
   */
  public static final int afternoon = 0x7f120030;

  /**
   * The agentweb_ names form a run from 0x62 to 0x7c, decimal 98 through 124, so 27 entries in
   * sequence. As elsewhere, their index only follows the name order, so a reader cannot tell a
   * name's index without the field.
   */
  public static final int agentweb_camera = 0x7f120062;

  public static final int agentweb_cancel = 0x7f120063;

  public static final int agentweb_click_open = 0x7f120064;

  public static final int agentweb_coming_soon_download = 0x7f120065;

  public static final int agentweb_continue = 0x7f120066;

  public static final int agentweb_current_downloaded_length = 0x7f120067;

  public static final int agentweb_current_downloading_progress = 0x7f120068;

  public static final int agentweb_default_page_error = 0x7f120069;

  public static final int agentweb_download = 0x7f12006a;

  public static final int agentweb_download_fail = 0x7f12006b;

  public static final int agentweb_download_task_has_been_exist = 0x7f12006c;

  public static final int agentweb_file_chooser = 0x7f12006d;

  public static final int agentweb_file_download = 0x7f12006e;

  public static final int agentweb_honeycomblow = 0x7f12006f;

  public static final int agentweb_leave = 0x7f120070;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f120071;

  public static final int agentweb_loading = 0x7f120072;

  public static final int agentweb_max_file_length_limit = 0x7f120073;

  public static final int agentweb_message_show_continue = 0x7f120074;

  public static final int agentweb_message_show_ssl_error = 0x7f120075;

  public static final int agentweb_message_show_ssl_expired = 0x7f120076;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f120077;

  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f120078;

  public static final int agentweb_message_show_ssl_untrusted = 0x7f120079;

  public static final int agentweb_tips = 0x7f12007a;

  public static final int agentweb_title_ssl_error = 0x7f12007b;

  public static final int agentweb_trickter = 0x7f12007c;

  public static final int agree = 0x7f12007d;

  public static final int agree_app_agreement = 0x7f12007e;

  public static final int ali = 0x7f12007f;

  public static final int ali_pay = 0x7f120080;

  public static final int amend_avatar = 0x7f120081;

  public static final int and_friend_play_app = 0x7f120082;

  public static final int annual_income = 0x7f120083;

  public static final int anonymous_window = 0x7f120084;

  public static final int answer_right_now = 0x7f120085;

  public static final int answer_success = 0x7f120086;

  /**
   * app_name is 0x7f120087. The low 16 bits 0x0087 are 8×16 + 7 = 135. The package byte 0x7f and
   * type byte 0x12 match every other field, so they tell only the kind of resource, while 135
   * picks this one string from the table.
   */
  public static final int app_name = 0x7f120087;

  public static final int app_policy = 0x7f120088;

  public static final int app_updater_error_notification_content = 0x7f120089;

  public static final int app_updater_error_notification_content_re_download = 0x7f12008a;

  public static final int app_updater_error_notification_title = 0x7f12008b;

  public static final int app_updater_finish_notification_content = 0x7f12008c;

  public static final int app_updater_finish_notification_title = 0x7f12008d;

  public static final int app_updater_progress_notification_content = 0x7f12008e;

  public static final int app_updater_progress_notification_title = 0x7f12008f;

  public static final int app_updater_start_notification_content = 0x7f120090;

  public static final int app_updater_start_notification_title = 0x7f120091;

  public static final int appbar_scrolling_view_behavior = 0x7f120092;

  public static final int appeal_account = 0x7f120093;

  public static final int audio_matching_success = 0x7f120094;

  public static final int audio_price = 0x7f120095;

  public static final int audio_sign = 0x7f120096;

  public static final int audio_sign_speak = 0x7f120097;

  public static final int audit = 0x7f120098;

  public static final int auth = 0x7f120099;

  public static final int auth_center = 0x7f12009a;

  public static final int auth_warm = 0x7f12009b;

  public static final int auto_pay_protocol = 0x7f12009c;

  public static final int avatar = 0x7f12009d;

  public static final int avatar_success = 0x7f12009e;

  public static final int avatar_success_tips = 0x7f12009f;

  public static final int bag_unlock_success = 0x7f1200a0;

  /**
   * bailiang_1 through bailiang_7 hold 0xa1 to 0xa7. Here the suffix digit and the index happen to
   * line up, with bailiang_n = 0xa0 + n. That holds only because all seven suffixes are single
   * digits in sequence; code should still name each field rather than compute it.
   */
  public static final int bailiang_1 = 0x7f1200a1;

  public static final int bailiang_2 = 0x7f1200a2;

  public static final int bailiang_3 = 0x7f1200a3;

  public static final int bailiang_4 = 0x7f1200a4;

  public static final int bailiang_5 = 0x7f1200a5;

  public static final int bailiang_6 = 0x7f1200a6;

  public static final int bailiang_7 = 0x7f1200a7;

  public static final int banner_adapter_null_error = 0x7f1200a8;

  public static final int bar_string_placeholder = 0x7f1200a9;

  public static final int basic_info = 0x7f1200aa;

  public static final int beautify_head_slim = 0x7f1200ab;

  public static final int beautify_hip_slim = 0x7f1200ac;

  public static final int beautify_leg_thin_slim = 0x7f1200ad;

  public static final int beautify_shoulder = 0x7f1200ae;

  public static final int beauty_box_cheek_narrow = 0x7f1200af;

  public static final int beauty_box_cheek_small = 0x7f1200b0;

  public static final int beauty_box_cheek_thinning = 0x7f1200b1;

  public static final int beauty_box_cheek_v = 0x7f1200b2;

  public static final int beauty_box_color_level = 0x7f1200b3;

  public static final int beauty_box_eye_bright = 0x7f1200b4;

  public static final int beauty_box_eye_enlarge = 0x7f1200b5;

  public static final int beauty_box_heavy_blur_fine = 0x7f1200b6;

  public static final int beauty_box_intensity_chin = 0x7f1200b7;

  public static final int beauty_box_intensity_forehead = 0x7f1200b8;

  public static final int beauty_box_intensity_mouth = 0x7f1200b9;

  public static final int beauty_box_intensity_nose = 0x7f1200ba;

  public static final int beauty_box_red_level = 0x7f1200bb;

  public static final int beauty_box_tooth_whiten = 0x7f1200bc;

  public static final int beauty_micro_canthus = 0x7f1200bd;

  public static final int beauty_micro_eye_rotate = 0x7f1200be;

  public static final int beauty_micro_eye_space = 0x7f1200bf;

  public static final int beauty_micro_long_nose = 0x7f1200c0;

  public static final int beauty_micro_nasolabial = 0x7f1200c1;

  public static final int beauty_micro_philtrum = 0x7f1200c2;

  public static final int beauty_micro_pouch = 0x7f1200c3;

  public static final int beauty_micro_smile = 0x7f1200c4;

  public static final int beauty_radio_face_shape = 0x7f1200c5;

  public static final int beauty_radio_filter = 0x7f1200c6;

  public static final int beauty_radio_skin_beauty = 0x7f1200c7;

  public static final int beauty_settings = 0x7f1200c8;

  public static final int bind_ali = 0x7f1200c9;

  public static final int bind_deadline = 0x7f1200ca;

  public static final int bind_invite_code = 0x7f1200cb;

  public static final int bind_long_time = 0x7f1200cc;

  public static final int bind_phone = 0x7f1200cd;

  public static final int bind_reason = 0x7f1200ce;

  public static final int bind_short_time = 0x7f1200cf;

  public static final int bind_time = 0x7f1200d0;

  public static final int bind_user = 0x7f1200d1;

  /**
   * birthday is 0xd5 while bind_user before it is 0xd1, so the values skip by four. Names between
   * "bind_user" and "birthday" in ASCII order would have to fall in 0xd2 to 0xd4, but no field
   * here uses those values.
   */
  public static final int birthday = 0x7f1200d5;

  public static final int black_card_power = 0x7f1200d6;

  public static final int black_card_vip = 0x7f1200d7;

  public static final int blacklist = 0x7f1200d8;

  public static final int body_slim = 0x7f1200d9;

  public static final int born_year = 0x7f1200da;

  public static final int bottom_sheet_behavior = 0x7f1200db;

  /**
   * brvah_load_complete (0xdd) follows bottom_sheet_behavior (0xdb), skipping 0xdc. The four
   * brvah_ fields then run 0xdd to 0xe0 in the order complete, end, failed, loading, which is
   * simply alphabetical.
   */
  public static final int brvah_load_complete = 0x7f1200dd;

  public static final int brvah_load_end = 0x7f1200de;

  public static final int brvah_load_failed = 0x7f1200df;

  public static final int brvah_loading = 0x7f1200e0;

  public static final int buy = 0x7f1200e1;

  public static final int buy_bag = 0x7f1200e2;

  public static final int buy_limit = 0x7f1200e3;

  public static final int call_calling = 0x7f1200e4;

  public static final int call_line_send_num = 0x7f1200e5;

  public static final int call_line_send_num2 = 0x7f1200e6;

  public static final int call_no_enough = 0x7f1200e7;

  public static final int call_on_the_line = 0x7f1200e8;

  public static final int calling_state = 0x7f1200e9;

  public static final int camara_close = 0x7f1200ea;

  public static final int camara_open = 0x7f1200eb;

  public static final int camera = 0x7f1200ec;

  public static final int can_call_video_no_face = 0x7f1200ed;

  public static final int cancel = 0x7f1200ee;

  public static final int cancel_account = 0x7f1200ef;

  public static final int cancel_account_reason = 0x7f1200f0;

  public static final int cancel_follow = 0x7f1200f1;

  public static final int cancel_follow_ignore = 0x7f1200f2;

  public static final int cancel_tips = 0x7f1200f3;

  public static final int cancle_black = 0x7f1200f4;

  public static final int cancle_follow_other = 0x7f1200f5;

  /**
   * card_list_tip_str is 0xf8, two values after cancle_follow_other (0xf5), so entries 246 and 247
   * are skipped. card_pay follows at 0xf9 because "card_l" sorts before "card_p".
   */
  public static final int card_list_tip_str = 0x7f1200f8;

  public static final int card_pay = 0x7f1200f9;

  public static final int cellphone_login_quick = 0x7f1200fa;

  public static final int challenge_accepted = 0x7f1200fb;

  public static final int change = 0x7f1200fc;

  public static final int change_app_channel = 0x7f1200fd;

  public static final int change_avatar = 0x7f1200fe;

  public static final int change_str = 0x7f1200ff;

  public static final int change_str_card = 0x7f120100;

  public static final int change_the_topic = 0x7f120101;

  public static final int character_counter_content_description = 0x7f120102;

  public static final int character_counter_overflowed_content_description = 0x7f120103;

  public static final int character_counter_pattern = 0x7f120104;

  public static final int charge_setting = 0x7f120105;

  public static final int charge_setting_explain = 0x7f120106;

  public static final int charge_setting_men = 0x7f120107;

  public static final int charge_setting_women = 0x7f120108;

  /**
   * chat_Beauty_settings (0x109) and chat_HeartThrobActivity (0x10a) sort before chat__embrace_day
   * (0x10b), which in turn precedes chat_affinity (0x110). This follows raw ASCII: 'B' (0x42) <
   * 'H' (0x48) < '_' (0x5F) < 'a' (0x61). A case-insensitive ordering would put these fields
   * elsewhere, so a new mixed-case name's position cannot be guessed from dictionary order.
   */
  public static final int chat_Beauty_settings = 0x7f120109;

  public static final int chat_HeartThrobActivity = 0x7f12010a;

  public static final int chat__embrace_day = 0x7f12010b;

  public static final int chat__give_text1 = 0x7f12010c;

  public static final int chat__give_text2 = 0x7f12010d;

  public static final int chat__heart_throb_str = 0x7f12010e;

  public static final int chat__woman_time = 0x7f12010f;

  public static final int chat_affinity = 0x7f120110;

  public static final int chat_age_after = 0x7f120111;

  public static final int chat_attention = 0x7f120112;

  public static final int chat_attention_ing = 0x7f120113;

  public static final int chat_audio_after = 0x7f120114;

  public static final int chat_audio_waiting = 0x7f120115;

  public static final int chat_back_pack = 0x7f120116;

  public static final int chat_before_yesterday = 0x7f120117;

  public static final int chat_black_ing = 0x7f120118;

  public static final int chat_black_list = 0x7f120119;

  public static final int chat_boy_key = 0x7f12011a;

  public static final int chat_call_audio_ing = 0x7f12011b;

  public static final int chat_call_dial = 0x7f12011c;

  public static final int chat_call_duration = 0x7f12011d;

  public static final int chat_call_fail = 0x7f12011e;

  public static final int chat_call_records_str = 0x7f12011f;

  public static final int chat_call_state_canceled = 0x7f120120;

  public static final int chat_call_state_other_canceled = 0x7f120121;

  public static final int chat_call_state_other_rejected = 0x7f120122;

  public static final int chat_call_state_rejected = 0x7f120123;

  public static final int chat_call_toast = 0x7f120124;

  public static final int chat_call_video_ing = 0x7f120125;

  public static final int chat_call_waiting = 0x7f120126;

  public static final int chat_call_waiting_invitee = 0x7f120127;

  public static final int chat_calling = 0x7f120128;

  public static final int chat_calling_tips = 0x7f120129;

  public static final int chat_cancel = 0x7f12012a;

  public static final int chat_channel_not_exists = 0x7f12012b;

  public static final int chat_client_aos = 0x7f12012c;

  public static final int chat_client_ios = 0x7f12012d;

  public static final int chat_contact = 0x7f12012e;

  public static final int chat_content_violation = 0x7f12012f;

  public static final int chat_copy = 0x7f120130;

  public static final int chat_copy_success = 0x7f120131;

  public static final int chat_del_session = 0x7f120132;

  public static final int chat_delete = 0x7f120133;

  /**
   * chat_delete_num is 0x134 and chat_empty_fans is 0x136, one value apart more than usual. The
   * chat_empty_* group runs 0x136 to 0x139, so entry 0x135 (decimal 309) is not a chat_ field
   * here.
   */
  public static final int chat_delete_num = 0x7f120134;

  public static final int chat_empty_fans = 0x7f120136;

  public static final int chat_empty_follow = 0x7f120137;

  public static final int chat_empty_friend = 0x7f120138;

  public static final int chat_empty_the_chat_record = 0x7f120139;

  public static final int chat_end_call = 0x7f12013a;

  public static final int chat_error_getting_picture = 0x7f12013b;

  public static final int chat_fans = 0x7f12013c;

  public static final int chat_follow = 0x7f12013d;

  public static final int chat_followers = 0x7f12013e;

  public static final int chat_friend = 0x7f12013f;

  public static final int chat_gift_recent_contacts_content = 0x7f120140;

  public static final int chat_girl_key = 0x7f120141;

  public static final int chat_give = 0x7f120142;

  public static final int chat_give_gifts = 0x7f120143;

  public static final int chat_give_gifts_des = 0x7f120144;

  public static final int chat_give_not_coin1 = 0x7f120145;

  public static final int chat_give_not_coin2 = 0x7f120146;

  public static final int chat_give_not_coin3 = 0x7f120147;

  public static final int chat_give_ring_str = 0x7f120148;

  public static final int chat_give_ring_str2 = 0x7f120149;

  public static final int chat_give_success = 0x7f12014a;

  public static final int chat_give_success2 = 0x7f12014b;

  public static final int chat_give_to_user = 0x7f12014c;

  public static final int chat_hear_current_level = 0x7f12014d;

  public static final int chat_hear_gap = 0x7f12014e;

  public static final int chat_hear_next_level = 0x7f12014f;

  public static final int chat_heart_become_lovers = 0x7f120150;

  public static final int chat_heart_home_str = 0x7f120151;

  public static final int chat_heart_man_text1 = 0x7f120152;

  public static final int chat_heart_man_text2 = 0x7f120153;

  public static final int chat_heart_man_text3 = 0x7f120154;

  public static final int chat_heart_man_text4 = 0x7f120155;

  public static final int chat_height_after = 0x7f120156;

  public static final int chat_hold_down_the_talk = 0x7f120157;

  public static final int chat_home_hear_str = 0x7f120158;

  public static final int chat_i_know_l = 0x7f120159;

  /**
   * chat_ice_percentage (0x15a) and chat_ice_tip (0x15b) are entries 346 and 347. They share the
   * chat_ice_ stem and differ at 'p' versus 't', which sets their order.
   */
  public static final int chat_ice_percentage = 0x7f12015a;

  public static final int chat_ice_tip = 0x7f12015b;

  public static final int chat_image_download_failed_t = 0x7f12015c;

  public static final int chat_image_has_been_saved_to_phone = 0x7f12015d;

  public static final int chat_image_recent_contacts_content = 0x7f12015e;

  public static final int chat_image_save_failed = 0x7f12015f;

  public static final int chat_incoming = 0x7f120160;

  public static final int chat_input_new_msg = 0x7f120161;

  public static final int chat_intimacy_open = 0x7f120162;

  public static final int chat_intimacy_str = 0x7f120163;

  public static final int chat_invite_audio = 0x7f120164;

  public static final int chat_left_cancel = 0x7f120165;

  public static final int chat_like_list_dialog_title = 0x7f120166;

  public static final int chat_like_me_explanation = 0x7f120167;

  public static final int chat_line = 0x7f120168;

  public static final int chat_lookOf = 0x7f120169;

  public static final int chat_lv_key = 0x7f12016a;

  public static final int chat_man_hear_title = 0x7f12016b;

  public static final int chat_message_already_revoke_flag = 0x7f12016c;

  public static final int chat_message_call_on_line = 0x7f12016d;

  public static final int chat_message_file = 0x7f12016e;

  public static final int chat_message_from_heart = 0x7f12016f;

  public static final int chat_message_get_gift = 0x7f120170;

  public static final int chat_message_git_img = 0x7f120171;

  public static final int chat_message_heart_throb = 0x7f120172;

  public static final int chat_message_location = 0x7f120173;

  public static final int chat_message_notify = 0x7f120174;

  public static final int chat_message_picture = 0x7f120175;

  public static final int chat_message_send_gift = 0x7f120176;

  public static final int chat_message_tacit = 0x7f120177;

  public static final int chat_message_video = 0x7f120178;

  /**
   * The chat_message_* call fields sort video_call, video_call_not_answer, video_call_refused
   * (0x179 to 0x17b) before voice (0x17c). A name that is a prefix of another sorts first, and
   * "vid" < "voi" because 'i' < 'o'. The voice_call trio follows at 0x17d to 0x17f.
   */
  public static final int chat_message_video_call = 0x7f120179;

  public static final int chat_message_video_call_not_answer = 0x7f12017a;

  public static final int chat_message_video_call_refused = 0x7f12017b;

  public static final int chat_message_voice = 0x7f12017c;

  public static final int chat_message_voice_call = 0x7f12017d;

  public static final int chat_message_voice_call_not_answer = 0x7f12017e;

  public static final int chat_message_voice_call_refused = 0x7f12017f;

  public static final int chat_message_wires = 0x7f120180;

  public static final int chat_msg = 0x7f120181;

  public static final int chat_msg_call = 0x7f120182;

  public static final int chat_msg_call_text = 0x7f120183;

  public static final int chat_msg_gift_in = 0x7f120184;

  public static final int chat_msg_gift_num = 0x7f120185;

  public static final int chat_msg_gift_out = 0x7f120186;

  public static final int chat_msg_not_read = 0x7f120187;

  public static final int chat_msg_read = 0x7f120188;

  public static final int chat_msg_resend = 0x7f120189;

  public static final int chat_msg_send_success = 0x7f12018a;

  public static final int chat_network_error = 0x7f12018b;

  public static final int chat_notSufficientFunds = 0x7f12018c;

  public static final int chat_notices = 0x7f12018d;

  public static final int chat_null_nikename = 0x7f12018e;

  public static final int chat_off_line = 0x7f12018f;

  public static final int chat_on_line = 0x7f120190;

  public static final int chat_on_line_busy = 0x7f120191;

  public static final int chat_on_line_mac = 0x7f120192;

  public static final int chat_on_line_pc = 0x7f120193;

  public static final int chat_on_line_web = 0x7f120194;

  public static final int chat_open_answer_call = 0x7f120195;

  public static final int chat_other = 0x7f120196;

  public static final int chat_other_refuse_invite = 0x7f120197;

  public static final int chat_paying_str = 0x7f120198;

  public static final int chat_paying_str2 = 0x7f120199;

  public static final int chat_play_net_fail = 0x7f12019a;

  public static final int chat_private = 0x7f12019b;

  public static final int chat_quit_str = 0x7f12019c;

  public static final int chat_recall_a_message = 0x7f12019d;

  public static final int chat_recharge = 0x7f12019e;

  public static final int chat_remark_name = 0x7f12019f;

  public static final int chat_request_failed = 0x7f1201a0;

  public static final int chat_return_send = 0x7f1201a1;

  public static final int chat_revoke_a_message = 0x7f1201a2;

  public static final int chat_revoke_failed = 0x7f1201a3;

  public static final int chat_revoke_who_a_message = 0x7f1201a4;

  /**
   * chat_rtc_join_ex is 0x1a6, two past chat_revoke_who_a_message (0x1a4), and chat_say_something
   * is 0x1a8, two past it again. So 0x1a5 and 0x1a7 (421 and 423) belong to no chat_ field here,
   * and stepping from one ID to the next by one would not land on a real string.
   */
  public static final int chat_rtc_join_ex = 0x7f1201a6;

  public static final int chat_say_something = 0x7f1201a8;

  public static final int chat_see_who_likes_you = 0x7f1201a9;

  public static final int chat_send = 0x7f1201aa;

  public static final int chat_settings_price_title = 0x7f1201ab;

  public static final int chat_settings_price_unit = 0x7f1201ac;

  public static final int chat_settings_video_voice_unit = 0x7f1201ad;

  public static final int chat_status_bar_audio_message = 0x7f1201ae;

  public static final int chat_status_bar_custom_message = 0x7f1201af;

  public static final int chat_status_bar_file_message = 0x7f1201b0;

  public static final int chat_status_bar_hidden_msg_content = 0x7f1201b1;

  public static final int chat_status_bar_image_message = 0x7f1201b2;

  public static final int chat_status_bar_location_message = 0x7f1201b3;

  public static final int chat_status_bar_multi_messages_incoming = 0x7f1201b4;

  public static final int chat_status_bar_notification_message = 0x7f1201b5;

  public static final int chat_status_bar_ticker_text = 0x7f1201b6;

  public static final int chat_status_bar_unsupported_message = 0x7f1201b7;

  public static final int chat_status_bar_video_message = 0x7f1201b8;

  public static final int chat_success = 0x7f1201b9;

  public static final int chat_success2 = 0x7f1201ba;

  public static final int chat_tacit = 0x7f1201bb;

  public static final int chat_text_chat = 0x7f1201bc;

  public static final int chat_to_black = 0x7f1201bd;

  public static final int chat_to_report = 0x7f1201be;

  public static final int chat_to_send_gift = 0x7f1201bf;

  public static final int chat_today = 0x7f1201c0;

  public static final int chat_top_chat = 0x7f1201c1;

  public static final int chat_truth_str = 0x7f1201c2;

  public static final int chat_un_follow = 0x7f1201c3;

  public static final int chat_unsupport_desc = 0x7f1201c4;

  public static final int chat_unsupport_tips = 0x7f1201c5;

  public static final int chat_unsupport_title = 0x7f1201c6;

  public static final int chat_updata_success = 0x7f1201c7;

  public static final int chat_updata_version = 0x7f1201c8;

  public static final int chat_user_on_dialing = 0x7f1201c9;

  public static final int chat_video_recent_contacts_content = 0x7f1201ca;

  public static final int chat_view_all_visitors = 0x7f1201cb;

  public static final int chat_visitor = 0x7f1201cc;

  public static final int chat_visitor_nickname = 0x7f1201cd;

  public static final int chat_voice_bt = 0x7f1201ce;

  public static final int chat_voice_bt2 = 0x7f1201cf;

  public static final int chat_voice_recent_contacts_content = 0x7f1201d0;

  public static final int chat_voide_bt = 0x7f1201d1;

  public static final int chat_voide_speed_bt = 0x7f1201d2;

  public static final int chat_who_look_me = 0x7f1201d3;

  public static final int chat_who_look_me_after = 0x7f1201d4;

  public static final int chat_who_look_me_before = 0x7f1201d5;

  public static final int chat_who_look_me_no_data = 0x7f1201d6;

  public static final int chat_withdrawn_msg = 0x7f1201d7;

  public static final int chat_yesterday = 0x7f1201d8;

  public static final int chat_you = 0x7f1201d9;

  public static final int check_for_updates = 0x7f1201da;

  public static final int check_level = 0x7f1201db;

  public static final int check_the_data = 0x7f1201dc;

  public static final int check_video_ing = 0x7f1201dd;

  public static final int china_mobile = 0x7f1201de;

  public static final int china_telecom = 0x7f1201df;

  public static final int china_unKnow = 0x7f1201e0;

  public static final int china_unicom = 0x7f1201e1;

  public static final int chip_text = 0x7f1201e2;

  public static final int choose_dev = 0x7f1201e3;

  public static final int choose_ed = 0x7f1201e4;

  public static final int city_matching = 0x7f1201e5;

  public static final int city_matching2 = 0x7f1201e6;

  public static final int clear_all_history_msg = 0x7f1201e7;

  public static final int clear_all_msg_or_not = 0x7f1201e8;

  public static final int clear_all_same_city_msg_or_not = 0x7f1201e9;

  public static final int clear_cache = 0x7f1201ea;

  public static final int clear_history_content = 0x7f1201eb;

  public static final int clear_success = 0x7f1201ec;

  public static final int clear_text_end_icon_content_description = 0x7f1201ed;

  public static final int clear_un_read_content = 0x7f1201ee;

  public static final int clear_un_read_title = 0x7f1201ef;

  public static final int click_cancel_match = 0x7f1201f0;

  public static final int click_listen = 0x7f1201f1;

  public static final int click_start_record = 0x7f1201f2;

  public static final int close_float_window_msg = 0x7f1201f3;

  /**
   * close_vibration_tip is 0x1f5 while close_float_window_msg is 0x1f3. The skipped 0x1f4 (500
   * decimal) lies between names starting "close_f" and "close_v".
   */
  public static final int close_vibration_tip = 0x7f1201f5;

  public static final int close_visible_mine = 0x7f1201f6;

  public static final int close_voice_tip = 0x7f1201f7;

  public static final int cmd_ice_break_video = 0x7f1201f8;

  public static final int code_conduct = 0x7f1201f9;

  public static final int coin = 0x7f1201fa;

  public static final int coin_all_str = 0x7f1201fb;

  public static final int coin_all_str2 = 0x7f1201fc;

  public static final int coin_exchange = 0x7f1201fd;

  public static final int coin_no_receive = 0x7f1201fe;

  public static final int coin_no_receive_content = 0x7f1201ff;

  public static final int coin_no_receive_score_content = 0x7f120200;

  public static final int coin_no_score = 0x7f120201;

  public static final int coin_sign_in = 0x7f120202;

  public static final int comfier = 0x7f120203;

  public static final int commit = 0x7f120204;

  public static final int common_question = 0x7f120205;

  public static final int complete = 0x7f120206;

  public static final int complete_info_to_attention = 0x7f120207;

  public static final int confirm = 0x7f120208;

  public static final int confirm_and_register = 0x7f120209;

  public static final int confirm_delete = 0x7f12020a;

  public static final int confirm_exchange = 0x7f12020b;

  public static final int confirm_logout = 0x7f12020c;

  public static final int confirm_recharge = 0x7f12020d;

  public static final int confirm_register = 0x7f12020e;

  public static final int confirm_remove_audio_sign = 0x7f12020f;

  public static final int confirm_save_record = 0x7f120210;

  public static final int confirm_sex = 0x7f120211;

  public static final int confirm_withdrawal = 0x7f120212;

  public static final int consider = 0x7f120213;

  public static final int contact_customer_service = 0x7f120214;

  public static final int content_backgronder = 0x7f120215;

  public static final int content_backgroundpopup = 0x7f120216;

  public static final int content_camera = 0x7f120217;

  public static final int content_cell = 0x7f120218;

  public static final int content_floatingwindow = 0x7f120219;

  public static final int content_microphone = 0x7f12021a;

  public static final int content_notifition = 0x7f12021b;

  public static final int content_tip_str = 0x7f12021c;

  public static final int continue_edit = 0x7f12021d;

  /**
   * copy_link at 0x21f follows continue_edit at 0x21d, skipping 0x21e (542). copy_success follows
   * at 0x220, where the low byte rolls from 0x1f to 0x20 with no special meaning.
   */
  public static final int copy_link = 0x7f12021f;

  public static final int copy_success = 0x7f120220;

  public static final int current_avatar_audit = 0x7f120221;

  public static final int current_call = 0x7f120222;

  public static final int current_level = 0x7f120223;

  public static final int current_state = 0x7f120224;

  public static final int day = 0x7f120225;

  public static final int degree_centigrade = 0x7f120226;

  public static final int delet_video = 0x7f120227;

  public static final int delete = 0x7f120228;

  public static final int delete_contact = 0x7f120229;

  public static final int delete_dyc_tips = 0x7f12022a;

  public static final int delete_greeting = 0x7f12022b;

  public static final int delete_msg_not_restore = 0x7f12022c;

  public static final int delete_same_city_msg_not_restore = 0x7f12022d;

  public static final int delte_dyc_title = 0x7f12022e;

  public static final int deny_authorization = 0x7f12022f;

  public static final int deposit_content = 0x7f120230;

  public static final int deposit_money = 0x7f120231;

  public static final int deposit_tips = 0x7f120232;

  public static final int dialog_reset_avatar_model = 0x7f120233;

  public static final int dicing = 0x7f120234;

  public static final int disagree = 0x7f120235;

  public static final int discount = 0x7f120236;

  public static final int discount_expire = 0x7f120237;

  public static final int discount_store = 0x7f120238;

  public static final int dm_web_user_privacy_count_down_finish = 0x7f120239;

  public static final int do_identification = 0x7f12023a;

  public static final int downloading = 0x7f12023b;

  public static final int downloading_pls_repeat = 0x7f12023c;

  public static final int dt_congratulation = 0x7f12023d;

  public static final int dyc_comment = 0x7f12023e;

  public static final int dyc_dig = 0x7f12023f;

  public static final int dyc_focus = 0x7f120240;

  public static final int dyc_interative_msg = 0x7f120241;

  public static final int dyc_new = 0x7f120242;

  public static final int dyc_other_text_empty = 0x7f120243;

  public static final int dyc_publish = 0x7f120244;

  public static final int dyc_publish_img = 0x7f120245;

  public static final int dyc_publish_success = 0x7f120246;

  public static final int dyc_recommedn = 0x7f120247;

  public static final int dyc_report = 0x7f120248;

  public static final int dyc_report_commit_success = 0x7f120249;

  public static final int dyc_report_content1 = 0x7f12024a;

  public static final int dyc_report_content2 = 0x7f12024b;

  public static final int dyc_report_content3 = 0x7f12024c;

  public static final int dyc_report_content4 = 0x7f12024d;

  public static final int dyc_report_content5 = 0x7f12024e;

  public static final int dyc_report_content6 = 0x7f12024f;

  public static final int dyc_report_tips = 0x7f120250;

  public static final int dyc_report_toast = 0x7f120251;

  public static final int dyc_report_write_tips = 0x7f120252;

  public static final int dyc_text_empty = 0x7f120253;

  public static final int dyc_text_empty_text = 0x7f120254;

  public static final int dyc_text_max = 0x7f120255;

  public static final int dynamic_collapse_text = 0x7f120256;

  public static final int dynamic_expand_text = 0x7f120257;

  public static final int dynamic_publish_hint = 0x7f120258;

  public static final int edit = 0x7f120259;

  public static final int edit_avatar_success = 0x7f12025a;

  public static final int edit_info = 0x7f12025b;

  public static final int education = 0x7f12025c;

  public static final int empty_blacklist = 0x7f12025d;

  public static final int empty_dyc = 0x7f12025e;

  public static final int empty_greeting = 0x7f12025f;

  public static final int empty_home = 0x7f120260;

  public static final int empty_info_dyc = 0x7f120261;

  public static final int empty_interative = 0x7f120262;

  public static final int empty_msg = 0x7f120263;

  public static final int empty_msg_go = 0x7f120264;

  public static final int empty_record = 0x7f120265;

  public static final int empty_video = 0x7f120266;

  public static final int end_call = 0x7f120267;

  public static final int enjoy_discount = 0x7f120268;

  public static final int enter_right_now = 0x7f120269;

  public static final int error_icon_content_description = 0x7f12026a;

  public static final int event_post = 0x7f12026b;

  public static final int exclusive_privileges = 0x7f12026c;

  /**
   * The exo_ fields run from 0x26d to 0x2a1 without a break: 0x2a1 − 0x26d + 1 = 0x35, which is 53
   * entries. exo_controls_* sorts before exo_download_*, exo_item_list and exo_track_*, in plain
   * letter order.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f12026d;

  public static final int exo_controls_cc_enabled_description = 0x7f12026e;

  public static final int exo_controls_custom_playback_speed = 0x7f12026f;

  public static final int exo_controls_fastforward_description = 0x7f120270;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120271;

  public static final int exo_controls_fullscreen_exit_description = 0x7f120272;

  public static final int exo_controls_hide = 0x7f120273;

  public static final int exo_controls_next_description = 0x7f120274;

  public static final int exo_controls_overflow_hide_description = 0x7f120275;

  public static final int exo_controls_overflow_show_description = 0x7f120276;

  public static final int exo_controls_pause_description = 0x7f120277;

  public static final int exo_controls_play_description = 0x7f120278;

  public static final int exo_controls_playback_speed = 0x7f120279;

  public static final int exo_controls_previous_description = 0x7f12027a;

  public static final int exo_controls_repeat_all_description = 0x7f12027b;

  public static final int exo_controls_repeat_off_description = 0x7f12027c;

  public static final int exo_controls_repeat_one_description = 0x7f12027d;

  public static final int exo_controls_rewind_description = 0x7f12027e;

  public static final int exo_controls_seek_bar_description = 0x7f12027f;

  public static final int exo_controls_settings_description = 0x7f120280;

  public static final int exo_controls_show = 0x7f120281;

  public static final int exo_controls_shuffle_off_description = 0x7f120282;

  public static final int exo_controls_shuffle_on_description = 0x7f120283;

  public static final int exo_controls_stop_description = 0x7f120284;

  public static final int exo_controls_time_placeholder = 0x7f120285;

  public static final int exo_controls_vr_description = 0x7f120286;

  public static final int exo_download_completed = 0x7f120287;

  public static final int exo_download_description = 0x7f120288;

  public static final int exo_download_downloading = 0x7f120289;

  public static final int exo_download_failed = 0x7f12028a;

  public static final int exo_download_notification_channel_name = 0x7f12028b;

  public static final int exo_download_paused = 0x7f12028c;

  public static final int exo_download_paused_for_network = 0x7f12028d;

  public static final int exo_download_paused_for_wifi = 0x7f12028e;

  public static final int exo_download_removing = 0x7f12028f;

  public static final int exo_item_list = 0x7f120290;

  public static final int exo_track_bitrate = 0x7f120291;

  public static final int exo_track_mono = 0x7f120292;

  public static final int exo_track_resolution = 0x7f120293;

  public static final int exo_track_role_alternate = 0x7f120294;

  public static final int exo_track_role_closed_captions = 0x7f120295;

  public static final int exo_track_role_commentary = 0x7f120296;

  public static final int exo_track_role_supplementary = 0x7f120297;

  public static final int exo_track_selection_auto = 0x7f120298;

  public static final int exo_track_selection_none = 0x7f120299;

  public static final int exo_track_selection_title_audio = 0x7f12029a;

  public static final int exo_track_selection_title_text = 0x7f12029b;

  public static final int exo_track_selection_title_video = 0x7f12029c;

  public static final int exo_track_stereo = 0x7f12029d;

  public static final int exo_track_surround = 0x7f12029e;

  /**
   * exo_track_surround (0x29e) precedes exo_track_surround_5_point_1 (0x29f) and
   * exo_track_surround_7_point_1 (0x2a0), because a name that is a prefix of another sorts first.
   * The digits '5' and '7' then order the two suffixed names.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f12029f;

  public static final int exo_track_surround_7_point_1 = 0x7f1202a0;

  public static final int exo_track_unknown = 0x7f1202a1;

  public static final int expand = 0x7f1202a2;

  public static final int expect_conditions = 0x7f1202a3;

  public static final int exposed_dropdown_menu_content_description = 0x7f1202a4;

  public static final int extracting = 0x7f1202a5;

  public static final int extracting_luck_discount = 0x7f1202a6;

  public static final int fab_transformation_scrim_behavior = 0x7f1202a7;

  public static final int fab_transformation_sheet_behavior = 0x7f1202a8;

  /**
   * face_beauty (0x2aa, decimal 682) is followed by fans at 0x32d (decimal 813). That is a jump of
   * 131 in one step, the widest in this part of the list, so neighbouring fields can lie far apart
   * in value.
   */
  public static final int face_beauty = 0x7f1202aa;

  public static final int fans = 0x7f12032d;

  public static final int feed_back_rest = 0x7f12032e;

  public static final int feedback = 0x7f12032f;

  public static final int feedback_content = 0x7f120330;

  public static final int feedback_hint = 0x7f120331;

  public static final int feedback_type = 0x7f120332;

  public static final int female = 0x7f120333;

  /**
   * fennen_1, _2, _3, _5, _6, _7 and _8 hold consecutive values 0x334 to 0x33a. The suffixes skip
   * 4 while the values do not, so fennen_5 is 0x337, not 0x334 + 4. A suffix number cannot be
   * turned into an ID.
   */
  public static final int fennen_1 = 0x7f120334;

  public static final int fennen_2 = 0x7f120335;

  public static final int fennen_3 = 0x7f120336;

  public static final int fennen_5 = 0x7f120337;

  public static final int fennen_6 = 0x7f120338;

  public static final int fennen_7 = 0x7f120339;

  public static final int fennen_8 = 0x7f12033a;

  public static final int fgh_mask_bottom = 0x7f12033b;

  public static final int fgh_mask_top_pull = 0x7f12033c;

  public static final int fgh_mask_top_release = 0x7f12033d;

  public static final int fgh_text_game_over = 0x7f12033e;

  public static final int fgh_text_loading = 0x7f12033f;

  public static final int fgh_text_loading_failed = 0x7f120340;

  public static final int fgh_text_loading_finish = 0x7f120341;

  /**
   * fingers_slide_cancel_sending is 0x344 and the fgh_text_loading_finish before it is 0x341. The
   * skip of two values (0x342, 0x343) falls between "fgh_" and "fin".
   */
  public static final int fingers_slide_cancel_sending = 0x7f120344;

  public static final int first_rush_special = 0x7f120345;

  public static final int fist_withdrawal = 0x7f120346;

  public static final int follow = 0x7f120347;

  public static final int forever = 0x7f120348;

  public static final int fragment_home = 0x7f120349;

  public static final int fragment_new = 0x7f12034a;

  public static final int fragment_vip = 0x7f12034b;

  public static final int free = 0x7f12034c;

  public static final int free_call = 0x7f12034d;

  public static final int free_extract = 0x7f12034e;

  public static final int free_to_earn_gold = 0x7f12034f;

  public static final int friend = 0x7f120350;

  public static final int from_album = 0x7f120351;

  public static final int from_the_heart = 0x7f120352;

  public static final int frozen_title = 0x7f120353;

  /**
   * get_code (0x356) follows frozen_title (0x353), skipping 0x354 and 0x355. get_code_again
   * follows at 0x357, since a name sorts before any longer name that it prefixes.
   */
  public static final int get_code = 0x7f120356;

  public static final int get_code_again = 0x7f120357;

  /**
   * The gexing_ suffixes sort as text, not as numbers: 1, 10, 11, 2, 3, 4, 5, 7 map to 0x358
   * through 0x35f. So gexing_10 is 0x359 and gexing_2 is 0x35b. A loop building names "gexing_" +
   * n and expecting rising values would be out of order.
   */
  public static final int gexing_1 = 0x7f120358;

  public static final int gexing_10 = 0x7f120359;

  public static final int gexing_11 = 0x7f12035a;

  public static final int gexing_2 = 0x7f12035b;

  public static final int gexing_3 = 0x7f12035c;

  public static final int gexing_4 = 0x7f12035d;

  public static final int gexing_5 = 0x7f12035e;

  public static final int gexing_7 = 0x7f12035f;

  public static final int gift_drawing_content = 0x7f120360;

  public static final int gift_drawing_content2 = 0x7f120361;

  public static final int gift_drawing_text = 0x7f120362;

  public static final int gift_drawing_title = 0x7f120363;

  public static final int gift_floating_text = 0x7f120364;

  public static final int gift_numb = 0x7f120365;

  public static final int give_coin = 0x7f120366;

  public static final int give_drawing_str = 0x7f120367;

  public static final int give_ring_coin = 0x7f120368;

  public static final int give_ring_coin_bt = 0x7f120369;

  public static final int go_chat = 0x7f12036a;

  public static final int go_to = 0x7f12036b;

  public static final int go_to_activity = 0x7f12036c;

  public static final int gold_deposits = 0x7f12036d;

  public static final int greeting_setting = 0x7f12036e;

  public static final int guild_system = 0x7f12036f;

  public static final int have_invite_code = 0x7f120370;

  public static final int have_launched_challenge = 0x7f120371;

  public static final int heart_beat = 0x7f120372;

  public static final int heart_throb = 0x7f120373;

  public static final int heibai_1 = 0x7f120374;

  public static final int heibai_2 = 0x7f120375;

  public static final int heibai_3 = 0x7f120376;

  public static final int heibai_4 = 0x7f120377;

  public static final int height = 0x7f120378;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120379;

  /**
   * home_accost is 0x39a while hide_bottom_view_on_scroll_behavior is 0x379, a jump of 0x21 (33).
   * The home_accost_* group then runs 0x39a to 0x3a1, with the bare name first as the shared
   * prefix.
   */
  public static final int home_accost = 0x7f12039a;

  public static final int home_accost_ed = 0x7f12039b;

  public static final int home_accost_man = 0x7f12039c;

  public static final int home_accost_tip_content = 0x7f12039d;

  public static final int home_accost_tip_content2 = 0x7f12039e;

  public static final int home_accost_tip_content_light = 0x7f12039f;

  public static final int home_accost_tip_title = 0x7f1203a0;

  public static final int home_accost_tip_view_my_income = 0x7f1203a1;

  public static final int home_one_str = 0x7f1203a2;

  public static final int home_str_luck = 0x7f1203a3;

  public static final int home_str_task = 0x7f1203a4;

  public static final int home_str_voice = 0x7f1203a5;

  public static final int home_task_str = 0x7f1203a6;

  public static final int home_task_str_noMan = 0x7f1203a7;

  public static final int home_two_str = 0x7f1203a8;

  public static final int home_voice_str = 0x7f1203a9;

  public static final int hometown = 0x7f1203aa;

  public static final int hour = 0x7f1203ab;

  public static final int icon_content_description = 0x7f1203ac;

  /**
   * ignore_today (0x3c6) follows icon_content_description (0x3ac), a jump of 0x1a, which is 26
   * values. Both begin with 'i', so this jump lies inside one initial letter and does not mark a
   * letter boundary.
   */
  public static final int ignore_today = 0x7f1203c6;

  public static final int ijkplayer_dummy = 0x7f1203c7;

  public static final int im_dm_send_contact_info_content = 0x7f1203c8;

  public static final int im_dm_send_contact_info_video = 0x7f1203c9;

  public static final int im_dm_send_contact_info_voice = 0x7f1203ca;

  public static final int im_link_video_voice_free = 0x7f1203cb;

  public static final int immediate_certification = 0x7f1203cc;

  public static final int in_read = 0x7f1203cd;

  public static final int in_sendSuccess = 0x7f1203ce;

  public static final int in_the_match = 0x7f1203cf;

  public static final int income_detail = 0x7f1203d0;

  public static final int income_ios = 0x7f1203d1;

  public static final int income_other = 0x7f1203d2;

  public static final int indicator_color_error = 0x7f1203d3;

  public static final int info_about_dyc = 0x7f1203d4;

  public static final int info_about_me = 0x7f1203d5;

  public static final int info_age_unit = 0x7f1203d6;

  public static final int info_charm_lv = 0x7f1203d7;

  public static final int info_chat = 0x7f1203d8;

  public static final int info_chat_focused = 0x7f1203d9;

  public static final int info_chat_private = 0x7f1203da;

  public static final int info_content = 0x7f1203db;

  public static final int info_content_tips = 0x7f1203dc;

  public static final int info_dm_id = 0x7f1203dd;

  public static final int info_edit = 0x7f1203de;

  public static final int info_edit_commfer = 0x7f1203df;

  /**
   * info_edu_1 through info_edu_8 take 0x3e0 through 0x3e7 in order, so here info_edu_n equals
   * 0x3df + n. For example, info_edu_5 is 0x3df + 5 = 0x3e4. The relation holds only for these
   * single-digit suffixes; naming the field stays the reliable way.
   */
  public static final int info_edu_1 = 0x7f1203e0;

  public static final int info_edu_2 = 0x7f1203e1;

  public static final int info_edu_3 = 0x7f1203e2;

  public static final int info_edu_4 = 0x7f1203e3;

  public static final int info_edu_5 = 0x7f1203e4;

  public static final int info_edu_6 = 0x7f1203e5;

  public static final int info_edu_7 = 0x7f1203e6;

  public static final int info_edu_8 = 0x7f1203e7;

  public static final int info_height = 0x7f1203e8;

  public static final int info_identification_tips = 0x7f1203e9;

  public static final int info_interest = 0x7f1203ea;

  public static final int info_interest_add = 0x7f1203eb;

  public static final int info_leve = 0x7f1203ec;

  public static final int info_pull_black = 0x7f1203ed;

  public static final int info_report = 0x7f1203ee;

  public static final int info_report_double = 0x7f1203ef;

  public static final int info_rich_lv = 0x7f1203f0;

  public static final int info_space = 0x7f1203f1;

  public static final int info_weight = 0x7f1203f2;

  public static final int input_person_id = 0x7f1203f3;

  public static final int input_real_name = 0x7f1203f4;

  public static final int insufficient_funds = 0x7f1203f5;

  public static final int interative_delete_dyc = 0x7f1203f6;

  public static final int interative_delete_speech = 0x7f1203f7;

  public static final int interative_gif = 0x7f1203f8;

  public static final int interative_speech_reback = 0x7f1203f9;

  public static final int interest_sign = 0x7f1203fa;

  public static final int interest_sign_tip = 0x7f1203fb;

  public static final int interest_tag = 0x7f1203fc;

  public static final int interest_tips = 0x7f1203fd;

  public static final int intimacy_next_level_tips = 0x7f1203fe;

  public static final int intimacy_next_level_tips2 = 0x7f1203ff;

  public static final int intimacy_tip = 0x7f120400;

  public static final int intimacy_upgrade_tips = 0x7f120401;

  public static final int invite_code = 0x7f120402;

  public static final int invite_code_error = 0x7f120403;

  public static final int invite_content = 0x7f120404;

  public static final int invite_friend = 0x7f120405;

  public static final int invite_reward = 0x7f120406;

  public static final int is_send = 0x7f120407;

  public static final int item_view_role_description = 0x7f120408;

  public static final int jump_ad = 0x7f120409;

  public static final int jz_video_loading_failed = 0x7f12040a;

  public static final int know = 0x7f12040b;

  public static final int lack = 0x7f12040c;

  public static final int lack_necessary_permission = 0x7f12040d;

  public static final int lack_of_gold = 0x7f12040e;

  /**
   * The lengsediao_ suffixes 1, 11, 2, 3, 4, 7, 8 take 0x40f through 0x415, with "11" sorted
   * between "1" and "2" as text. So lengsediao_11 is 0x410, the second value, not the last.
   */
  public static final int lengsediao_1 = 0x7f12040f;

  public static final int lengsediao_11 = 0x7f120410;

  public static final int lengsediao_2 = 0x7f120411;

  public static final int lengsediao_3 = 0x7f120412;

  public static final int lengsediao_4 = 0x7f120413;

  public static final int lengsediao_7 = 0x7f120414;

  public static final int lengsediao_8 = 0x7f120415;

  /**
   * level_upgrade is 0x417 and lengsediao_8 is 0x415. One value, 0x416 (1046), lies between them
   * and matches no field here.
   */
  public static final int level_upgrade = 0x7f120417;

  public static final int like = 0x7f120418;

  public static final int limited_time_giveaway_str = 0x7f120419;

  public static final int live_photo_save_succeed = 0x7f12041a;

  /**
   * loading sits at 0x41e, four past live_photo_save_succeed at 0x41a. The run then resumes with
   * location_p at 0x41f and the login_ names at 0x420 to 0x425.
   */
  public static final int loading = 0x7f12041e;

  public static final int location_p = 0x7f12041f;

  public static final int login = 0x7f120420;

  public static final int login_des = 0x7f120421;

  public static final int login_fail = 0x7f120422;

  public static final int login_other = 0x7f120423;

  public static final int login_out_comfire = 0x7f120424;

  public static final int login_policy = 0x7f120425;

  public static final int logout = 0x7f120426;

  public static final int logout_platform = 0x7f120427;

  public static final int logout_protocol = 0x7f120428;

  public static final int long_legs = 0x7f120429;

  public static final int look_detail = 0x7f12042a;

  public static final int loosen_record = 0x7f12042b;

  public static final int loosen_the_fingers_to_cancel_sending = 0x7f12042c;

  public static final int luck_percent = 0x7f12042d;

  public static final int lucky_draw = 0x7f12042e;

  public static final int make_friends = 0x7f12042f;

  public static final int makeup = 0x7f120430;

  public static final int makingFriendCompleted = 0x7f120431;

  public static final int makingFriendFistSetting = 0x7f120432;

  public static final int making_friends = 0x7f120433;

  public static final int making_toober_message = 0x7f120434;

  public static final int makingfriendtoolbar = 0x7f120435;

  public static final int male = 0x7f120436;

  public static final int manager = 0x7f120437;

  public static final int massive_live_video = 0x7f120438;

  public static final int matching = 0x7f120439;

  public static final int matching_exit = 0x7f12043a;

  public static final int matching_purposes = 0x7f12043b;

  /**
   * material_slider_range_end (0x447) follows matching_purposes (0x43b), a jump of 12.
   * maximum_number (0x450) follows material_slider_range_start (0x448), a jump of 8. Within the
   * pair, "end" precedes "start" by letter order.
   */
  public static final int material_slider_range_end = 0x7f120447;

  public static final int material_slider_range_start = 0x7f120448;

  public static final int maximum_number = 0x7f120450;

  public static final int menu_1 = 0x7f120451;

  public static final int menu_2 = 0x7f120452;

  public static final int menu_3 = 0x7f120453;

  public static final int menu_4 = 0x7f120454;

  public static final int menu_5 = 0x7f120455;

  public static final int microphone = 0x7f120456;

  public static final int mine_auth = 0x7f120457;

  public static final int mine_coin = 0x7f120458;

  public static final int mine_income = 0x7f120459;

  public static final int mine_visitors = 0x7f12045a;

  public static final int minute = 0x7f12045b;

  public static final int mitao_1 = 0x7f12045c;

  public static final int mitao_2 = 0x7f12045d;

  public static final int mitao_3 = 0x7f12045e;

  public static final int mitao_4 = 0x7f12045f;

  public static final int mitao_5 = 0x7f120460;

  public static final int mitao_6 = 0x7f120461;

  public static final int mitao_7 = 0x7f120462;

  public static final int mitao_8 = 0x7f120463;

  public static final int month = 0x7f120464;

  public static final int more_bag_coming = 0x7f120465;

  public static final int more_recharge = 0x7f120466;

  public static final int more_topic = 0x7f120467;

  public static final int morning = 0x7f120468;

  public static final int msg_notice = 0x7f120469;

  public static final int msg_price = 0x7f12046a;

  /**
   * The mtrl_ fields run from 0x46b to 0x48d unbroken: 0x48d − 0x46b + 1 = 0x23, which is 35
   * entries. mtrl_badge_*, mtrl_chip_* and mtrl_exceed_* come before the long mtrl_picker_* run,
   * all in letter order.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f12046b;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12046c;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12046d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12046e;

  public static final int mtrl_picker_a11y_next_month = 0x7f12046f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120470;

  public static final int mtrl_picker_announce_current_selection = 0x7f120471;

  public static final int mtrl_picker_cancel = 0x7f120472;

  public static final int mtrl_picker_confirm = 0x7f120473;

  public static final int mtrl_picker_date_header_selected = 0x7f120474;

  public static final int mtrl_picker_date_header_title = 0x7f120475;

  public static final int mtrl_picker_date_header_unselected = 0x7f120476;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120477;

  public static final int mtrl_picker_invalid_format = 0x7f120478;

  public static final int mtrl_picker_invalid_format_example = 0x7f120479;

  public static final int mtrl_picker_invalid_format_use = 0x7f12047a;

  public static final int mtrl_picker_invalid_range = 0x7f12047b;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12047c;

  public static final int mtrl_picker_out_of_range = 0x7f12047d;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f12047e;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f12047f;

  public static final int mtrl_picker_range_header_selected = 0x7f120480;

  public static final int mtrl_picker_range_header_title = 0x7f120481;

  public static final int mtrl_picker_range_header_unselected = 0x7f120482;

  public static final int mtrl_picker_save = 0x7f120483;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120484;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120485;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120486;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120487;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120488;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120489;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12048a;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12048b;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12048c;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12048d;

  public static final int my_app_name = 0x7f12048e;

  public static final int need_pay = 0x7f12048f;

  public static final int net_error = 0x7f120490;

  public static final int new_person = 0x7f120491;

  public static final int next_not_read = 0x7f120492;

  /**
   * nickname (0x494) follows next_not_read (0x492), skipping 0x493. no_data is 0x495 and sorts
   * after nickname because 'i' < 'o' at the second letter.
   */
  public static final int nickname = 0x7f120494;

  public static final int no_data = 0x7f120495;

  public static final int no_gift_data = 0x7f120496;

  public static final int no_net = 0x7f120497;

  public static final int no_update_version = 0x7f120498;

  public static final int no_url = 0x7f120499;

  public static final int not_does_not_read_msg = 0x7f12049a;

  public static final int not_found_match = 0x7f12049b;

  public static final int not_found_sb = 0x7f12049c;

  public static final int not_opened_vip = 0x7f12049d;

  public static final int not_receive_str = 0x7f12049e;

  public static final int not_sure = 0x7f12049f;

  public static final int nuansediao_1 = 0x7f1204a0;

  public static final int nuansediao_2 = 0x7f1204a1;

  public static final int occupation = 0x7f1204a2;

  /**
   * old_user_return_dialog_content is 0x4a7 while occupation is 0x4a2. The four values 0x4a3 to
   * 0x4a6 fall between "occupation" and "old_" and belong to no field here.
   */
  public static final int old_user_return_dialog_content = 0x7f1204a7;

  public static final int on_tv = 0x7f1204a8;

  public static final int one_all_read = 0x7f1204a9;

  public static final int online = 0x7f1204aa;

  /**
   * open_msg_notification (0x4ac) follows online (0x4aa), skipping 0x4ab. The open_vip_* names
   * then take 0x4af to 0x4b3, with open_vip first as the common prefix.
   */
  public static final int open_msg_notification = 0x7f1204ac;

  public static final int open_nickname = 0x7f1204ad;

  public static final int open_trrnager = 0x7f1204ae;

  public static final int open_vip = 0x7f1204af;

  public static final int open_vip_floating_text = 0x7f1204b0;

  public static final int open_vip_overlay = 0x7f1204b1;

  public static final int open_vip_to_get_coin = 0x7f1204b2;

  public static final int open_vip_zh = 0x7f1204b3;

  public static final int origin = 0x7f1204b4;

  public static final int other_hangup = 0x7f1204b5;

  public static final int other_pay = 0x7f1204b6;

  public static final int other_use_video_card = 0x7f1204b7;

  public static final int p_bind_ali = 0x7f1204b8;

  public static final int p_bind_ali_account = 0x7f1204b9;

  public static final int p_confirm_bind_ali = 0x7f1204ba;

  public static final int p_input_ali = 0x7f1204bb;

  public static final int p_input_appeal_reason = 0x7f1204bc;

  public static final int p_input_code = 0x7f1204bd;

  public static final int p_input_invite = 0x7f1204be;

  public static final int p_input_invite_code = 0x7f1204bf;

  public static final int p_input_man_search_user = 0x7f1204c0;

  public static final int p_input_phone = 0x7f1204c1;

  public static final int p_input_search_user = 0x7f1204c2;

  public static final int p_input_update_nickname = 0x7f1204c3;

  public static final int p_input_your_wish = 0x7f1204c4;

  public static final int p_install_wx = 0x7f1204c5;

  public static final int p_open_permission = 0x7f1204c6;

  public static final int p_read_agreement = 0x7f1204c7;

  public static final int p_recharge_right_now = 0x7f1204c8;

  public static final int p_recharge_right_now2 = 0x7f1204c9;

  public static final int p_select_bind_reason = 0x7f1204ca;

  public static final int p_select_deadline = 0x7f1204cb;

  public static final int pack_up = 0x7f1204cc;

  public static final int page_video = 0x7f1204cd;

  public static final int page_video_askfor = 0x7f1204ce;

  public static final int page_video_coin = 0x7f1204cf;

  public static final int page_video_text = 0x7f1204d0;

  public static final int page_video_warn = 0x7f1204d1;

  public static final int pairiing_video = 0x7f1204d2;

  public static final int pairing_add = 0x7f1204d3;

  public static final int pairing_back = 0x7f1204d4;

  public static final int pairing_backgroud = 0x7f1204d5;

  public static final int pairing_camera = 0x7f1204d6;

  public static final int pairing_camera_close = 0x7f1204d7;

  public static final int pairing_cancle = 0x7f1204d8;

  public static final int pairing_ing = 0x7f1204d9;

  public static final int pairing_ing_status = 0x7f1204da;

  public static final int pairing_matching_stop = 0x7f1204db;

  public static final int pairing_none = 0x7f1204dc;

  public static final int pairing_stop = 0x7f1204dd;

  public static final int pairing_text = 0x7f1204de;

  public static final int pairing_vedio = 0x7f1204df;

  public static final int pairing_vedio_tips = 0x7f1204e0;

  public static final int pairing_voice = 0x7f1204e1;

  public static final int pairing_voice_stop = 0x7f1204e2;

  public static final int pairing_voice_tips = 0x7f1204e3;

  public static final int paly_video_myself = 0x7f1204e4;

  public static final int par_vedio_card = 0x7f1204e5;

  /**
   * password_toggle_content_description is 0x4e8, three past par_vedio_card at 0x4e5. The
   * path_password_* names follow at 0x4e9 to 0x4ec in letter order.
   */
  public static final int password_toggle_content_description = 0x7f1204e8;

  public static final int path_password_eye = 0x7f1204e9;

  public static final int path_password_eye_mask_strike_through = 0x7f1204ea;

  public static final int path_password_eye_mask_visible = 0x7f1204eb;

  public static final int path_password_strike_through = 0x7f1204ec;

  public static final int pause_listen = 0x7f1204ed;

  public static final int pause_record = 0x7f1204ee;

  /**
   * pay_failure (0x4f0) follows pause_record (0x4ee), and pay_success (0x4f5) follows
   * pay_right_now (0x4f2). Each step skips values, so the four pay_ fields are not evenly spaced.
   */
  public static final int pay_failure = 0x7f1204f0;

  public static final int pay_method = 0x7f1204f1;

  public static final int pay_right_now = 0x7f1204f2;

  public static final int pay_success = 0x7f1204f5;

  public static final int permission_content = 0x7f1204f6;

  public static final int permission_content2 = 0x7f1204f7;

  public static final int permission_content3 = 0x7f1204f8;

  public static final int permission_content4 = 0x7f1204f9;

  public static final int permission_content5 = 0x7f1204fa;

  public static final int permission_content6 = 0x7f1204fb;

  public static final int permission_content7 = 0x7f1204fc;

  public static final int permission_pls_system_set_open_flag = 0x7f1204fd;

  public static final int permission_title = 0x7f1204fe;

  public static final int permission_title2 = 0x7f1204ff;

  public static final int permission_title3 = 0x7f120500;

  public static final int permission_title4 = 0x7f120501;

  public static final int permission_title5 = 0x7f120502;

  public static final int personal_album = 0x7f120503;

  public static final int personal_homepage = 0x7f120504;

  public static final int personal_info = 0x7f120505;

  public static final int personal_info_third_sdk = 0x7f120506;

  public static final int personalized = 0x7f120507;

  public static final int phone = 0x7f120508;

  public static final int phone_login = 0x7f120509;

  public static final int pic_count = 0x7f12050a;

  /**
   * The placeholder_ names form one unbroken run from 0x50d to 0x543, which is 0x37 = 55 entries
   * for 55 names. The int carries no sign of whether its text expects format arguments. If it
   * does, the caller must supply them through getString(int, Object...).
   */
  public static final int placeholder_balance = 0x7f12050d;

  public static final int placeholder_become_black_card_vip = 0x7f12050e;

  public static final int placeholder_become_vip = 0x7f12050f;

  public static final int placeholder_can_receive_coin = 0x7f120510;

  public static final int placeholder_charm_level = 0x7f120511;

  public static final int placeholder_coin = 0x7f120512;

  public static final int placeholder_coin_amount = 0x7f120513;

  public static final int placeholder_complete_info_to_receive = 0x7f120514;

  public static final int placeholder_continuous_sign_in = 0x7f120515;

  public static final int placeholder_day = 0x7f120516;

  public static final int placeholder_discount_time = 0x7f120517;

  public static final int placeholder_exchange_coin = 0x7f120518;

  public static final int placeholder_exchange_score = 0x7f120519;

  public static final int placeholder_frozen_time = 0x7f12051a;

  public static final int placeholder_give_coin = 0x7f12051b;

  public static final int placeholder_ignore_matching = 0x7f12051c;

  public static final int placeholder_insufficient_charm_level = 0x7f12051d;

  public static final int placeholder_intimacy = 0x7f12051e;

  public static final int placeholder_match = 0x7f12051f;

  public static final int placeholder_match_num = 0x7f120520;

  public static final int placeholder_match_num_price = 0x7f120521;

  public static final int placeholder_max_multi = 0x7f120522;

  public static final int placeholder_minute_coin = 0x7f120523;

  public static final int placeholder_month = 0x7f120524;

  public static final int placeholder_msg_coin = 0x7f120525;

  public static final int placeholder_opened_vip_give = 0x7f120526;

  public static final int placeholder_original_price = 0x7f120527;

  public static final int placeholder_price_value = 0x7f120528;

  public static final int placeholder_quick_login_operator = 0x7f120529;

  public static final int placeholder_quota = 0x7f12052a;

  public static final int placeholder_recharge_agree = 0x7f12052b;

  public static final int placeholder_recharge_first = 0x7f12052c;

  public static final int placeholder_recharge_not_received = 0x7f12052d;

  public static final int placeholder_recharge_protocol = 0x7f12052e;

  public static final int placeholder_record_duration_rule = 0x7f12052f;

  public static final int placeholder_record_min = 0x7f120530;

  public static final int placeholder_remain_discount_time = 0x7f120531;

  /**
   * placeholder_rmb (0x532), placeholder_save_rmb (0x533) and placeholder_save_yuan (0x534) sit
   * together because "r" < "s" and "save_r" < "save_y". The values rise by exactly one through
   * this stretch.
   */
  public static final int placeholder_rmb = 0x7f120532;

  public static final int placeholder_save_rmb = 0x7f120533;

  public static final int placeholder_save_yuan = 0x7f120534;

  public static final int placeholder_score = 0x7f120535;

  public static final int placeholder_score_coming = 0x7f120536;

  public static final int placeholder_score_withdrawal = 0x7f120537;

  public static final int placeholder_second = 0x7f120538;

  public static final int placeholder_send_code_to_phone = 0x7f120539;

  public static final int placeholder_sign_day = 0x7f12053a;

  public static final int placeholder_today_income = 0x7f12053b;

  public static final int placeholder_vip_recharge_give = 0x7f12053c;

  public static final int placeholder_vip_recharge_give2 = 0x7f12053d;

  public static final int placeholder_vip_send_more = 0x7f12053e;

  public static final int placeholder_vip_time = 0x7f12053f;

  public static final int placeholder_wealth_level = 0x7f120540;

  public static final int placeholder_withdrawal = 0x7f120541;

  public static final int placeholder_withdrawal_amount = 0x7f120542;

  public static final int placeholder_yesterday_income = 0x7f120543;

  public static final int platform_activities = 0x7f120544;

  public static final int play_jold = 0x7f120545;

  public static final int please_civilization_chat = 0x7f120546;

  public static final int please_civilization_chat2 = 0x7f120547;

  public static final int please_open_4G = 0x7f120548;

  /**
   * popup_matching is 0x54a and please_open_4G before it is 0x548. The digit '4' in please_open_4G
   * does not affect its place, since the names already differ at "please_c" versus "please_o".
   */
  public static final int popup_matching = 0x7f12054a;

  public static final int poster_invite_code = 0x7f12054b;

  public static final int privacy_policy = 0x7f12054c;

  public static final int privacy_setting = 0x7f12054d;

  public static final int profit_detail = 0x7f12054e;

  public static final int proposal_contact_customer_service = 0x7f12054f;

  /**
   * The ps_ names run from 0x550 to 0x59b unbroken: 0x59b − 0x550 + 1 = 0x4c, which is 76 entries.
   * ps_all_audio sorts first because 'a' is the lowest letter after "ps_".
   */
  public static final int ps_all_audio = 0x7f120550;

  public static final int ps_audio = 0x7f120551;

  public static final int ps_audio_empty = 0x7f120552;

  public static final int ps_audio_error = 0x7f120553;

  public static final int ps_camera = 0x7f120554;

  public static final int ps_camera_roll = 0x7f120555;

  public static final int ps_camera_roll_num = 0x7f120556;

  public static final int ps_cancel = 0x7f120557;

  public static final int ps_choose_limit_seconds = 0x7f120558;

  public static final int ps_choose_max_seconds = 0x7f120559;

  public static final int ps_choose_min_seconds = 0x7f12055a;

  public static final int ps_completed = 0x7f12055b;

  public static final int ps_confirm = 0x7f12055c;

  public static final int ps_current_month = 0x7f12055d;

  public static final int ps_current_week = 0x7f12055e;

  public static final int ps_data_exception = 0x7f12055f;

  public static final int ps_data_null = 0x7f120560;

  public static final int ps_default_original_image = 0x7f120561;

  public static final int ps_done = 0x7f120562;

  public static final int ps_done_front_num = 0x7f120563;

  public static final int ps_editor = 0x7f120564;

  public static final int ps_empty = 0x7f120565;

  public static final int ps_empty_audio_title = 0x7f120566;

  public static final int ps_empty_title = 0x7f120567;

  public static final int ps_error = 0x7f120568;

  public static final int ps_gif_tag = 0x7f120569;

  public static final int ps_go_setting = 0x7f12056a;

  public static final int ps_jurisdiction = 0x7f12056b;

  public static final int ps_know = 0x7f12056c;

  public static final int ps_long_chart = 0x7f12056d;

  public static final int ps_message_audio_max_num = 0x7f12056e;

  public static final int ps_message_max_num = 0x7f12056f;

  public static final int ps_message_video_max_num = 0x7f120570;

  public static final int ps_min_audio_num = 0x7f120571;

  public static final int ps_min_img_num = 0x7f120572;

  public static final int ps_min_video_num = 0x7f120573;

  public static final int ps_not_crop_data = 0x7f120574;

  public static final int ps_original_image = 0x7f120575;

  public static final int ps_pause_audio = 0x7f120576;

  public static final int ps_photograph = 0x7f120577;

  public static final int ps_play_audio = 0x7f120578;

  public static final int ps_please = 0x7f120579;

  public static final int ps_please_select = 0x7f12057a;

  public static final int ps_preview = 0x7f12057b;

  public static final int ps_preview_image_num = 0x7f12057c;

  public static final int ps_preview_num = 0x7f12057d;

  public static final int ps_prompt = 0x7f12057e;

  public static final int ps_prompt_audio_content = 0x7f12057f;

  public static final int ps_prompt_image_content = 0x7f120580;

  public static final int ps_prompt_video_content = 0x7f120581;

  public static final int ps_quit_audio = 0x7f120582;

  public static final int ps_record_video = 0x7f120583;

  public static final int ps_rule = 0x7f120584;

  public static final int ps_save_audio_error = 0x7f120585;

  public static final int ps_save_image_error = 0x7f120586;

  public static final int ps_save_success = 0x7f120587;

  public static final int ps_save_video_error = 0x7f120588;

  public static final int ps_select = 0x7f120589;

  public static final int ps_select_audio_max_second = 0x7f12058a;

  public static final int ps_select_audio_min_second = 0x7f12058b;

  public static final int ps_select_max_size = 0x7f12058c;

  public static final int ps_select_min_size = 0x7f12058d;

  public static final int ps_select_no_support = 0x7f12058e;

  public static final int ps_select_video_max_second = 0x7f12058f;

  public static final int ps_select_video_min_second = 0x7f120590;

  public static final int ps_send = 0x7f120591;

  public static final int ps_send_num = 0x7f120592;

  public static final int ps_stop_audio = 0x7f120593;

  public static final int ps_take_picture = 0x7f120594;

  public static final int ps_tape = 0x7f120595;

  public static final int ps_use_camera = 0x7f120596;

  public static final int ps_use_sound = 0x7f120597;

  public static final int ps_video_error = 0x7f120598;

  public static final int ps_video_toast = 0x7f120599;

  public static final int ps_warning = 0x7f12059a;

  public static final int ps_webp_tag = 0x7f12059b;

  public static final int pull_black_commit = 0x7f12059c;

  public static final int pull_black_commit_tips = 0x7f12059d;

  public static final int pull_down_looking_for = 0x7f12059e;

  public static final int pull_wires_count = 0x7f12059f;

  public static final int pull_wires_ing = 0x7f1205a0;

  /**
   * put_plugin_flower_num is 0x5a3 and pull_wires_ing is 0x5a0. Two values, 0x5a1 and 0x5a2,
   * separate them, so "pu" names do not form one unbroken run.
   */
  public static final int put_plugin_flower_num = 0x7f1205a3;

  public static final int put_plugin_time = 0x7f1205a4;

  public static final int put_plugin_time2 = 0x7f1205a5;

  public static final int qq = 0x7f1205a6;

  public static final int question = 0x7f1205a7;

  public static final int question_feedback = 0x7f1205a8;

  public static final int quick_login_not_support = 0x7f1205a9;

  public static final int quit_throb_str = 0x7f1205aa;

  public static final int quota_one = 0x7f1205ab;

  public static final int random = 0x7f1205ac;

  public static final int ranking_face_false = 0x7f1205ad;

  public static final int ranking_face_true = 0x7f1205ae;

  public static final int ranking_name_content1 = 0x7f1205af;

  public static final int ranking_name_content2 = 0x7f1205b0;

  public static final int ranking_name_content3 = 0x7f1205b1;

  public static final int ranking_name_content4 = 0x7f1205b2;

  public static final int ranking_name_content5 = 0x7f1205b3;

  public static final int ranking_name_submit = 0x7f1205b4;

  public static final int ranking_name_submit_text = 0x7f1205b5;

  public static final int ranking_num = 0x7f1205b6;

  public static final int ranking_time_long = 0x7f1205b7;

  public static final int re_record = 0x7f1205b8;

  public static final int re_recording = 0x7f1205b9;

  public static final int re_send_msg = 0x7f1205ba;

  public static final int read = 0x7f1205bb;

  public static final int ready_leave_app = 0x7f1205bc;

  public static final int real_auth_flag = 0x7f1205bd;

  public static final int real_name_auth = 0x7f1205be;

  public static final int real_name_auth_flag = 0x7f1205bf;

  public static final int real_name_auth_title = 0x7f1205c0;

  public static final int real_name_tip = 0x7f1205c1;

  public static final int real_person_auth = 0x7f1205c2;

  public static final int real_person_auth_content = 0x7f1205c3;

  public static final int real_person_auth_des = 0x7f1205c4;

  public static final int real_person_auth_rate = 0x7f1205c5;

  public static final int real_person_auth_title = 0x7f1205c6;

  public static final int real_person_auth_warm = 0x7f1205c7;

  public static final int reason_for_appeal = 0x7f1205c8;

  public static final int reason_for_banned = 0x7f1205c9;

  public static final int reasons_for_rejection_of_audit = 0x7f1205ca;

  public static final int recall_immediately = 0x7f1205cb;

  public static final int receive_award = 0x7f1205cc;

  public static final int receive_red_packet = 0x7f1205cd;

  public static final int receive_str = 0x7f1205ce;

  public static final int receiver_new_msg = 0x7f1205cf;

  public static final int recently_talked = 0x7f1205d0;

  public static final int recharge_agreement = 0x7f1205d1;

  public static final int recommend = 0x7f1205d2;

  public static final int record_complete = 0x7f1205d3;

  public static final int recover = 0x7f1205d4;

  public static final int reload = 0x7f1205d5;

  public static final int remove = 0x7f1205d6;

  public static final int remove_account_will = 0x7f1205d7;

  public static final int remove_account_will_list = 0x7f1205d8;

  public static final int remove_audio = 0x7f1205d9;

  public static final int renew_now = 0x7f1205da;

  public static final int reply = 0x7f1205db;

  public static final int reply_count = 0x7f1205dc;

  public static final int reprot_data_fake = 0x7f1205dd;

  public static final int reprot_swindle = 0x7f1205de;

  public static final int reprot_tips_pic = 0x7f1205df;

  public static final int reprot_toast_text = 0x7f1205e0;

  public static final int reprot_toast_type = 0x7f1205e1;

  public static final int revenue_expenditure_records = 0x7f1205e2;

  public static final int right_away_get = 0x7f1205e3;

  public static final int right_now_send = 0x7f1205e4;

  /**
   * rmb_unit (0x5f6) follows right_now_send (0x5e4), a jump of 0x12, which is 18. same_city_clear
   * then follows at 0x5fa, four more, so this stretch has two gaps in a row.
   */
  public static final int rmb_unit = 0x7f1205f6;

  public static final int same_city_clear = 0x7f1205fa;

  public static final int save = 0x7f1205fb;

  public static final int save_fail = 0x7f1205fc;

  public static final int save_photo = 0x7f1205fd;

  public static final int save_successfully = 0x7f1205fe;

  public static final int score_balance = 0x7f1205ff;

  public static final int score_list = 0x7f120600;

  public static final int score_withdrawal = 0x7f120601;

  /**
   * search is 0x603, two past score_withdrawal at 0x601. send is 0x609, two past select_pay_method
   * at 0x607. Both skips fall inside the letter 's'.
   */
  public static final int search = 0x7f120603;

  public static final int search_menu_title = 0x7f120604;

  public static final int search_no_find = 0x7f120605;

  public static final int search_user = 0x7f120606;

  public static final int select_pay_method = 0x7f120607;

  public static final int send = 0x7f120609;

  public static final int send_fail_violation = 0x7f12060a;

  public static final int send_small_gift = 0x7f12060b;

  public static final int series_of_activities = 0x7f12060c;

  public static final int service_center = 0x7f12060d;

  public static final int service_contract = 0x7f12060e;

  public static final int service_error = 0x7f12060f;

  public static final int setting = 0x7f120610;

  public static final int setting_center = 0x7f120611;

  public static final int setting_like_str = 0x7f120612;

  public static final int setting_new_version = 0x7f120613;

  public static final int seven_vip_agreement = 0x7f120614;

  public static final int seven_vip_h5 = 0x7f120615;

  public static final int seven_vip_text1 = 0x7f120616;

  public static final int seven_vip_text2 = 0x7f120617;

  public static final int sex_select_warm = 0x7f120618;

  public static final int shielding_please_remove_blacklist = 0x7f120619;

  public static final int short_gold = 0x7f12061a;

  public static final int short_gold2 = 0x7f12061b;

  public static final int short_gold_end = 0x7f12061c;

  public static final int short_gold_fist = 0x7f12061d;

  public static final int sign = 0x7f12061e;

  public static final int sign_get_reward = 0x7f12061f;

  public static final int sign_in_right_now = 0x7f120620;

  public static final int sign_out_anyway = 0x7f120621;

  public static final int sign_success = 0x7f120622;

  public static final int signed = 0x7f120623;

  public static final int slimming = 0x7f120624;

  public static final int smash_golden_egg_msg = 0x7f120625;

  public static final int space_accost = 0x7f120626;

  public static final int special_annual_fee = 0x7f120627;

  public static final int speed_is_open = 0x7f120628;

  public static final int speed_video_vip_5 = 0x7f120629;

  public static final int speed_video_vip_6 = 0x7f12062a;

  public static final int speed_video_vip_num = 0x7f12062b;

  public static final int speed_video_vip_text1 = 0x7f12062c;

  public static final int speed_video_vip_text3 = 0x7f12062d;

  public static final int speed_video_vip_text4 = 0x7f12062e;

  public static final int speed_vip_text1 = 0x7f12062f;

  public static final int speed_vip_text2 = 0x7f120630;

  /**
   * The srl_ fields run 0x631 to 0x641 unbroken. srl_component_falsify and srl_content_empty come
   * first, then srl_footer_* (0x633 to 0x639), then srl_header_* (0x63a to 0x641), because 'c' <
   * 'f' < 'h'.
   */
  public static final int srl_component_falsify = 0x7f120631;

  public static final int srl_content_empty = 0x7f120632;

  public static final int srl_footer_failed = 0x7f120633;

  public static final int srl_footer_finish = 0x7f120634;

  public static final int srl_footer_loading = 0x7f120635;

  public static final int srl_footer_nothing = 0x7f120636;

  public static final int srl_footer_pulling = 0x7f120637;

  public static final int srl_footer_refreshing = 0x7f120638;

  public static final int srl_footer_release = 0x7f120639;

  public static final int srl_header_failed = 0x7f12063a;

  public static final int srl_header_finish = 0x7f12063b;

  public static final int srl_header_loading = 0x7f12063c;

  public static final int srl_header_pulling = 0x7f12063d;

  public static final int srl_header_refreshing = 0x7f12063e;

  public static final int srl_header_release = 0x7f12063f;

  public static final int srl_header_secondary = 0x7f120640;

  public static final int srl_header_update = 0x7f120641;

  public static final int stale = 0x7f120642;

  public static final int start_match = 0x7f120643;

  public static final int status_bar_notification_info_overflow = 0x7f120644;

  public static final int sticker = 0x7f120645;

  public static final int stop_pull_wires = 0x7f120646;

  public static final int storage = 0x7f120647;

  public static final int str_give_empty = 0x7f120648;

  public static final int submit = 0x7f120649;

  public static final int success_rate = 0x7f12064b;

  public static final int super_home_bt_no = 0x7f12064c;

  public static final int super_home_bt_ok = 0x7f12064d;

  public static final int super_home_bt_ok_open = 0x7f12064e;

  public static final int super_home_content = 0x7f12064f;

  public static final int super_home_content_open = 0x7f120650;

  public static final int sure = 0x7f120651;

  public static final int sure_delete = 0x7f120652;

  public static final int sure_pay_bing_str = 0x7f120653;

  public static final int sure_pay_str = 0x7f120654;

  public static final int sure_to_clear_cache = 0x7f120655;

  public static final int sure_un_pay_str = 0x7f120656;

  /**
   * system_error is 0x65a, four past sure_un_pay_str (0x656). take_photo is 0x65e, three past
   * tag_number_max (0x65b). So the jump from the 's' names into the 't' names is not a single
   * step.
   */
  public static final int system_error = 0x7f12065a;

  public static final int tag_number_max = 0x7f12065b;

  public static final int take_photo = 0x7f12065e;

  public static final int task_center = 0x7f12065f;

  public static final int teenager_content = 0x7f120660;

  public static final int teenager_first_btn = 0x7f120661;

  public static final int teenager_second_btn = 0x7f120662;

  public static final int the_current_network_is_poor = 0x7f120663;

  public static final int the_goddess_pulls_the_strings = 0x7f120664;

  public static final int the_other_network_is_poor = 0x7f120665;

  public static final int the_recording_fail_please_try_again_later = 0x7f120666;

  public static final int the_recording_file_is_del_please_try_again_later = 0x7f120667;

  public static final int the_recording_time_is_too_long = 0x7f120668;

  public static final int the_recording_time_is_too_short_please_try_again_later = 0x7f120669;

  public static final int thin_waist = 0x7f12066a;

  public static final int time_residue = 0x7f12066b;

  /**
   * tips_not_wifi (0x671) follows time_residue (0x66b), a jump of 6. The title_* group then runs
   * 0x674 to 0x67a, and to_appeal follows at 0x67d, so gaps come before and after that group.
   */
  public static final int tips_not_wifi = 0x7f120671;

  public static final int tips_not_wifi_cancel = 0x7f120672;

  public static final int tips_not_wifi_confirm = 0x7f120673;

  public static final int title_backgrounder = 0x7f120674;

  public static final int title_backgroundpopup = 0x7f120675;

  public static final int title_camera = 0x7f120676;

  public static final int title_cell = 0x7f120677;

  public static final int title_floatingwindow = 0x7f120678;

  public static final int title_microphone = 0x7f120679;

  public static final int title_notifition = 0x7f12067a;

  public static final int to_appeal = 0x7f12067d;

  public static final int to_open = 0x7f12067e;

  public static final int to_pay_amount = 0x7f12067f;

  public static final int to_pay_amount_coin_num = 0x7f120680;

  public static final int to_perfect = 0x7f120681;

  public static final int to_recharge = 0x7f120682;

  public static final int to_sign = 0x7f120683;

  public static final int toast_not_detect_body = 0x7f120684;

  public static final int toast_not_detect_face = 0x7f120685;

  public static final int today_income_detail = 0x7f120686;

  public static final int tomorrow_continue_receive = 0x7f120687;

  public static final int turntable_msg = 0x7f120688;

  public static final int tv_banned_content = 0x7f120689;

  public static final int tv_text = 0x7f12068a;

  public static final int tv_wall_lock = 0x7f12068b;

  /**
   * The ucrop_ fields run 0x68c to 0x695, ten entries. un_bing_success then follows at 0x6c5:
   * 0x6c5 − 0x695 = 0x30, which is 48 values. That is one of the largest single jumps in the
   * class.
   */
  public static final int ucrop_crop = 0x7f12068c;

  public static final int ucrop_error_input_data_is_absent = 0x7f12068d;

  public static final int ucrop_gif_tag = 0x7f12068e;

  public static final int ucrop_label_edit_photo = 0x7f12068f;

  public static final int ucrop_label_original = 0x7f120690;

  public static final int ucrop_menu_crop = 0x7f120691;

  public static final int ucrop_mutate_exception_hint = 0x7f120692;

  public static final int ucrop_not_crop = 0x7f120693;

  public static final int ucrop_rotate = 0x7f120694;

  public static final int ucrop_scale = 0x7f120695;

  public static final int un_bing_success = 0x7f1206c5;

  public static final int un_bundle_pay_str = 0x7f1206c6;

  public static final int un_card_str = 0x7f1206c7;

  public static final int unregister_auto_login = 0x7f1206c8;

  public static final int update_fail = 0x7f1206c9;

  public static final int update_new_est = 0x7f1206ca;

  public static final int update_nickname = 0x7f1206cb;

  public static final int update_not_now = 0x7f1206cc;

  public static final int update_notice = 0x7f1206cd;

  public static final int update_now = 0x7f1206ce;

  public static final int update_now_limit = 0x7f1206cf;

  public static final int update_tips = 0x7f1206d0;

  public static final int update_title = 0x7f1206d1;

  public static final int upload_avatar = 0x7f1206d2;

  public static final int upload_avatar_send = 0x7f1206d3;

  public static final int upload_fail = 0x7f1206d4;

  public static final int upload_log = 0x7f1206d5;

  public static final int upload_pic = 0x7f1206d6;

  /**
   * use is 0x6ef while upload_pic before it is 0x6d6, a jump of 0x19, which is 25. use_ful_dialog,
   * use_ing and use_vedio_card follow at 0x6f0 to 0x6f2, with the bare name first as their common
   * prefix.
   */
  public static final int use = 0x7f1206ef;

  public static final int use_ful_dialog = 0x7f1206f0;

  public static final int use_ing = 0x7f1206f1;

  public static final int use_vedio_card = 0x7f1206f2;

  public static final int user_agreement = 0x7f1206f3;

  public static final int value_added_service_agreement = 0x7f1206f4;

  public static final int verification_failure = 0x7f1206f5;

  public static final int vibration = 0x7f1206f6;

  public static final int video_answer = 0x7f1206f7;

  public static final int video_call_other_close_camera = 0x7f1206f8;

  public static final int video_dialog = 0x7f1206f9;

  public static final int video_dialog_left = 0x7f1206fa;

  public static final int video_dialog_right = 0x7f1206fb;

  public static final int video_dialog_tips = 0x7f1206fc;

  public static final int video_dialog_tips1 = 0x7f1206fd;

  public static final int video_dialog_tips2 = 0x7f1206fe;

  public static final int video_dialog_warn = 0x7f1206ff;

  public static final int video_fragment_1 = 0x7f120700;

  public static final int video_matching = 0x7f120701;

  public static final int video_matching_success = 0x7f120702;

  public static final int video_price = 0x7f120703;

  public static final int video_recommend = 0x7f120704;

  public static final int video_tips_check_ing = 0x7f120705;

  public static final int video_tips_recommend = 0x7f120706;

  public static final int video_tips_recommend_ed = 0x7f120707;

  public static final int video_title = 0x7f120708;

  public static final int vip_badges = 0x7f120709;

  public static final int vip_badges_des = 0x7f12070a;

  public static final int vip_badges_des2 = 0x7f12070b;

  public static final int vip_coin = 0x7f12070c;

  public static final int vip_coin_des = 0x7f12070d;

  public static final int vip_coin_des2 = 0x7f12070e;

  public static final int vip_dress_circle = 0x7f12070f;

  public static final int vip_exclusive = 0x7f120710;

  public static final int vip_exclusive_gift = 0x7f120711;

  public static final int vip_expire = 0x7f120712;

  public static final int vip_expire2 = 0x7f120713;

  public static final int vip_expire3 = 0x7f120714;

  public static final int vip_expire4 = 0x7f120715;

  public static final int vip_expire5 = 0x7f120716;

  public static final int vip_expire6 = 0x7f120717;

  public static final int vip_exposure = 0x7f120718;

  public static final int vip_exposure_des = 0x7f120719;

  public static final int vip_exposure_des2 = 0x7f12071a;

  public static final int vip_gif = 0x7f12071b;

  public static final int vip_gif2 = 0x7f12071c;

  public static final int vip_member = 0x7f12071d;

  public static final int vip_nickname_tag = 0x7f12071e;

  public static final int vip_nickname_tag_des = 0x7f12071f;

  public static final int vip_nickname_tag_des2 = 0x7f120720;

  public static final int vip_prerogative = 0x7f120721;

  public static final int vip_receive_award_coin = 0x7f120722;

  public static final int vip_receive_award_coin_num = 0x7f120723;

  public static final int vip_receive_award_ok = 0x7f120724;

  public static final int vip_receive_award_tag = 0x7f120725;

  public static final int vip_recharge_discount = 0x7f120726;

  public static final int vip_recharge_discount_des = 0x7f120727;

  public static final int vip_recommend = 0x7f120728;

  public static final int vip_recommend2 = 0x7f120729;

  public static final int vip_service = 0x7f12072a;

  public static final int vip_service_des = 0x7f12072b;

  public static final int vip_service_des2 = 0x7f12072c;

  public static final int vip_sign_in = 0x7f12072d;

  public static final int vip_soon_expire = 0x7f12072e;

  public static final int vip_top_up = 0x7f12072f;

  public static final int vip_top_up2 = 0x7f120730;

  public static final int vip_video = 0x7f120731;

  public static final int vip_video_time = 0x7f120732;

  public static final int vip_visitor = 0x7f120733;

  public static final int vip_visitor_des = 0x7f120734;

  public static final int vip_visitor_des2 = 0x7f120735;

  public static final int visible_mine = 0x7f120736;

  public static final int visitor = 0x7f120737;

  public static final int visitor2 = 0x7f120738;

  public static final int visitor_gone_vip = 0x7f120739;

  public static final int visitor_gone_vip2 = 0x7f12073a;

  public static final int visitor_vip = 0x7f12073b;

  public static final int visitor_vip2 = 0x7f12073c;

  public static final int voice = 0x7f12073d;

  public static final int voice_record = 0x7f12073e;

  public static final int voice_rule = 0x7f12073f;

  public static final int wait_matching = 0x7f120740;

  public static final int waiting_answer = 0x7f120741;

  public static final int web_dm_user_privacy_count_down = 0x7f120742;

  public static final int weight = 0x7f120743;

  public static final int welcom_in = 0x7f120744;

  public static final int what_become_friend = 0x7f120745;

  public static final int whether_audit = 0x7f120746;

  public static final int withdrawal_des = 0x7f120747;

  public static final int withdrawal_must_real_name = 0x7f120748;

  public static final int withdrawal_records = 0x7f120749;

  public static final int wx_circle = 0x7f12074a;

  public static final int wx_friend = 0x7f12074b;

  public static final int wx_login = 0x7f12074c;

  public static final int wx_pay = 0x7f12074d;

  /**
   * xiaoqingxin_1, _3, _4 and _6 take consecutive values 0x74e to 0x751. As with fennen_ and
   * gexing_, the suffix does not predict the value: xiaoqingxin_6 is only three past
   * xiaoqingxin_1.
   */
  public static final int xiaoqingxin_1 = 0x7f12074e;

  public static final int xiaoqingxin_3 = 0x7f12074f;

  public static final int xiaoqingxin_4 = 0x7f120750;

  public static final int xiaoqingxin_6 = 0x7f120751;

  public static final int year = 0x7f120752;

  public static final int you_login_status_expired_pls_login_again = 0x7f120753;

  public static final int youth_mode = 0x7f120754;

  public static final int youth_mode_app_user_hint = 0x7f120755;

  public static final int zhiganhui_1 = 0x7f120756;

  public static final int zhiganhui_2 = 0x7f120757;

  public static final int zhiganhui_3 = 0x7f120758;

  public static final int zhiganhui_4 = 0x7f120759;

  public static final int zhiganhui_5 = 0x7f12075a;

  public static final int zhiganhui_6 = 0x7f12075b;

  public static final int zhiganhui_7 = 0x7f12075c;

  public static final int zhiganhui_8 = 0x7f12075d;

  /**
   * ziran_1 through ziran_8 take 0x75e to 0x765 in order. ziran_8's 0x7f120765 holds the highest
   * entry index in the class: 0x765 = 7×256 + 6×16 + 5 = 1893. The 16-bit entry field could reach
   * 0xffff (65535), so these values are far from its limit.
   */
  public static final int ziran_1 = 0x7f12075e;

  public static final int ziran_2 = 0x7f12075f;

  public static final int ziran_3 = 0x7f120760;

  public static final int ziran_4 = 0x7f120761;

  public static final int ziran_5 = 0x7f120762;

  public static final int ziran_6 = 0x7f120763;

  public static final int ziran_7 = 0x7f120764;

  public static final int ziran_8 = 0x7f120765;

  /**
   * Private and empty, so no instance can be created, even by code in the same package. Every
   * field is static and is read through the class name.
   */
  private R$string() {
  }
}
