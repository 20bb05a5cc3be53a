/*
 * Holds named int constants in a final class that cannot be instantiated, so every use is a static
 * read such as R$string.cancel. Each field is a static final int set from a literal, which makes
 * it a compile-time constant: the Java compiler copies the number into any class that reads it,
 * rather than loading it from this class at run time. The fields sit in two declaration blocks.
 * The first runs from abandon to ziran_8, the second from OK_Str to vip_video_time, and numbers
 * from the second block fill holes left in the first. In every stretch checked, the assigned
 * number rises with the ASCII order of the field name once both blocks are merged.
 */
package com.fenvanor.chat;

/**
 * Being final, with its only constructor private, the class has no instances and no subclasses, so
 * its fields serve only as named numbers. The '$' in the class name is a legal Java identifier
 * character and needs no escaping where the class is named. The language rejects a second field
 * with the same name. It does not stop two names from sharing one number, and nothing here checks
 * that the numbers stay in any order.
 */
public final class R$string {
  /**
   * Because this is a compile-time constant, changing the number here does not change it in
   * classes already compiled against the old value; they keep the inlined copy until rebuilt.
   * abandon holds 2131886082, the lowest value in the first block. The lowest in the class is
   * OK_Str at 2131886080, declared near the end, and 2131886081 is held by no field here.
   */
  public static final int abandon = 2131886082;

  /**
   * The abc_ fields form one unbroken run, from 2131886083 here to 2131886109 at
   * abc_toolbar_collapse_description. That is 27 fields on 27 consecutive numbers, each one above
   * the field before it.
   */
  public static final int abc_action_bar_home_description = 2131886083;

  public static final int abc_action_bar_up_description = 2131886084;

  public static final int abc_action_menu_overflow_description = 2131886085;

  public static final int abc_action_mode_done = 2131886086;

  public static final int abc_activity_chooser_view_see_all = 2131886087;

  public static final int abc_activitychooserview_choose_application = 2131886088;

  public static final int abc_capital_off = 2131886089;

  public static final int abc_capital_on = 2131886090;

  public static final int abc_menu_alt_shortcut_label = 2131886091;

  public static final int abc_menu_ctrl_shortcut_label = 2131886092;

  public static final int abc_menu_delete_shortcut_label = 2131886093;

  public static final int abc_menu_enter_shortcut_label = 2131886094;

  public static final int abc_menu_function_shortcut_label = 2131886095;

  public static final int abc_menu_meta_shortcut_label = 2131886096;

  public static final int abc_menu_shift_shortcut_label = 2131886097;

  public static final int abc_menu_space_shortcut_label = 2131886098;

  public static final int abc_menu_sym_shortcut_label = 2131886099;

  public static final int abc_prepend_shortcut_label = 2131886100;

  public static final int abc_search_hint = 2131886101;

  public static final int abc_searchview_description_clear = 2131886102;

  public static final int abc_searchview_description_query = 2131886103;

  public static final int abc_searchview_description_search = 2131886104;

  public static final int abc_searchview_description_submit = 2131886105;

  public static final int abc_searchview_description_voice = 2131886106;

  public static final int abc_shareactionprovider_share_with = 2131886107;

  public static final int abc_shareactionprovider_share_with_application = 2131886108;

  public static final int abc_toolbar_collapse_description = 2131886109;

  /**
   * account_security takes 2131886110, one above abc_toolbar_collapse_description, so the run
   * continues without a hole. "abc" sorts before "acc" because 'b' comes before 'c'.
   */
  public static final int account_security = 2131886110;

  public static final int activate_now = 2131886111;

  public static final int activate_now_vip = 2131886112;

  public static final int add_audio_sign = 2131886113;

  public static final int add_bank_card_pay_str = 2131886114;

  /**
   * add_bank_card_title is 2131886115 and the next field below, add_cover_video_success, is
   * 2131886118. The two numbers skipped, 2131886116 and 2131886117, belong to add_card_pay_str and
   * add_card_str_place in the second block. That matches name order, since "add_ba" < "add_ca" <
   * "add_co".
   */
  public static final int add_bank_card_title = 2131886115;

  public static final int add_cover_video_success = 2131886118;

  public static final int add_greeting = 2131886119;

  public static final int add_greeting_photos = 2131886120;

  public static final int add_greeting_photos_1 = 2131886121;

  public static final int add_greeting_setting = 2131886122;

  public static final int add_greeting_text = 2131886123;

  public static final int add_greeting_voice_ing = 2131886124;

  public static final int add_hint = 2131886125;

  public static final int add_useful = 2131886126;

  public static final int advise = 2131886127;

  /**
   * afternoon is 2131886128 and the next field, agentweb_camera, is 2131886178. No field in either
   * block holds any of the 49 numbers from 2131886129 to 2131886177.
   */
  public static final int afternoon = 2131886128;

  /**
   * The agentweb_ fields run without a hole from 2131886178 to agentweb_trickter at 2131886204,
   * then agree follows at 2131886205. "agentweb" sorts before "agree" because 'e' comes before
   * 'r'.
   */
  public static final int agentweb_camera = 2131886178;

  public static final int agentweb_cancel = 2131886179;

  public static final int agentweb_click_open = 2131886180;

  public static final int agentweb_coming_soon_download = 2131886181;

  public static final int agentweb_continue = 2131886182;

  public static final int agentweb_current_downloaded_length = 2131886183;

  public static final int agentweb_current_downloading_progress = 2131886184;

  public static final int agentweb_default_page_error = 2131886185;

  public static final int agentweb_download = 2131886186;

  public static final int agentweb_download_fail = 2131886187;

  public static final int agentweb_download_task_has_been_exist = 2131886188;

  public static final int agentweb_file_chooser = 2131886189;

  public static final int agentweb_file_download = 2131886190;

  public static final int agentweb_honeycomblow = 2131886191;

  public static final int agentweb_leave = 2131886192;

  public static final int agentweb_leave_app_and_go_other_page = 2131886193;

  public static final int agentweb_loading = 2131886194;

  public static final int agentweb_max_file_length_limit = 2131886195;

  public static final int agentweb_message_show_continue = 2131886196;

  public static final int agentweb_message_show_ssl_error = 2131886197;

  public static final int agentweb_message_show_ssl_expired = 2131886198;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 2131886199;

  public static final int agentweb_message_show_ssl_not_yet_valid = 2131886200;

  public static final int agentweb_message_show_ssl_untrusted = 2131886201;

  public static final int agentweb_tips = 2131886202;

  public static final int agentweb_title_ssl_error = 2131886203;

  public static final int agentweb_trickter = 2131886204;

  public static final int agree = 2131886205;

  public static final int agree_app_agreement = 2131886206;

  public static final int ali = 2131886207;

  public static final int ali_pay = 2131886208;

  public static final int amend_avatar = 2131886209;

  public static final int and_friend_play_app = 2131886210;

  public static final int annual_income = 2131886211;

  public static final int anonymous_window = 2131886212;

  public static final int answer_right_now = 2131886213;

  public static final int answer_success = 2131886214;

  /**
   * app_policy is 2131886216 and answer_success is 2131886214. The number between them,
   * 2131886215, is app_name in the second block, and "app_n" sorts before "app_p".
   */
  public static final int app_policy = 2131886216;

  public static final int app_updater_error_notification_content = 2131886217;

  public static final int app_updater_error_notification_content_re_download = 2131886218;

  public static final int app_updater_error_notification_title = 2131886219;

  public static final int app_updater_finish_notification_content = 2131886220;

  public static final int app_updater_finish_notification_title = 2131886221;

  public static final int app_updater_progress_notification_content = 2131886222;

  public static final int app_updater_progress_notification_title = 2131886223;

  public static final int app_updater_start_notification_content = 2131886224;

  public static final int app_updater_start_notification_title = 2131886225;

  public static final int appbar_scrolling_view_behavior = 2131886226;

  public static final int appeal_account = 2131886227;

  /**
   * audio_price is 2131886229 and appeal_account is 2131886227. The number 2131886228 is
   * audio_matching_success in the second block, since "audio_m" sorts before "audio_p".
   */
  public static final int audio_price = 2131886229;

  public static final int audio_sign = 2131886230;

  public static final int audio_sign_speak = 2131886231;

  public static final int audit = 2131886232;

  public static final int auth = 2131886233;

  public static final int auth_center = 2131886234;

  public static final int auth_warm = 2131886235;

  public static final int auto_pay_protocol = 2131886236;

  public static final int avatar = 2131886237;

  public static final int avatar_success = 2131886238;

  public static final int avatar_success_tips = 2131886239;

  public static final int bag_unlock_success = 2131886240;

  public static final int bailiang_1 = 2131886241;

  public static final int bailiang_2 = 2131886242;

  public static final int bailiang_3 = 2131886243;

  public static final int bailiang_4 = 2131886244;

  public static final int bailiang_5 = 2131886245;

  public static final int bailiang_6 = 2131886246;

  public static final int bailiang_7 = 2131886247;

  public static final int banner_adapter_null_error = 2131886248;

  public static final int bar_string_placeholder = 2131886249;

  public static final int basic_info = 2131886250;

  public static final int beautify_head_slim = 2131886251;

  public static final int beautify_hip_slim = 2131886252;

  public static final int beautify_leg_thin_slim = 2131886253;

  public static final int beautify_shoulder = 2131886254;

  public static final int beauty_box_cheek_narrow = 2131886255;

  public static final int beauty_box_cheek_small = 2131886256;

  public static final int beauty_box_cheek_thinning = 2131886257;

  public static final int beauty_box_cheek_v = 2131886258;

  public static final int beauty_box_color_level = 2131886259;

  public static final int beauty_box_eye_bright = 2131886260;

  public static final int beauty_box_eye_enlarge = 2131886261;

  public static final int beauty_box_heavy_blur_fine = 2131886262;

  public static final int beauty_box_intensity_chin = 2131886263;

  public static final int beauty_box_intensity_forehead = 2131886264;

  public static final int beauty_box_intensity_mouth = 2131886265;

  public static final int beauty_box_intensity_nose = 2131886266;

  public static final int beauty_box_red_level = 2131886267;

  public static final int beauty_box_tooth_whiten = 2131886268;

  public static final int beauty_micro_canthus = 2131886269;

  public static final int beauty_micro_eye_rotate = 2131886270;

  public static final int beauty_micro_eye_space = 2131886271;

  public static final int beauty_micro_long_nose = 2131886272;

  public static final int beauty_micro_nasolabial = 2131886273;

  public static final int beauty_micro_philtrum = 2131886274;

  public static final int beauty_micro_pouch = 2131886275;

  public static final int beauty_micro_smile = 2131886276;

  public static final int beauty_radio_face_shape = 2131886277;

  public static final int beauty_radio_filter = 2131886278;

  public static final int beauty_radio_skin_beauty = 2131886279;

  public static final int beauty_settings = 2131886280;

  public static final int bind_ali = 2131886281;

  public static final int bind_deadline = 2131886282;

  public static final int bind_invite_code = 2131886283;

  public static final int bind_long_time = 2131886284;

  public static final int bind_phone = 2131886285;

  public static final int bind_reason = 2131886286;

  public static final int bind_short_time = 2131886287;

  public static final int bind_time = 2131886288;

  public static final int bind_user = 2131886289;

  /**
   * birthday is 2131886293 and bind_user is 2131886289. No field in either block holds 2131886290,
   * 2131886291 or 2131886292.
   */
  public static final int birthday = 2131886293;

  public static final int black_card_power = 2131886294;

  public static final int black_card_vip = 2131886295;

  public static final int blacklist = 2131886296;

  public static final int body_slim = 2131886297;

  public static final int born_year = 2131886298;

  public static final int bottom_sheet_behavior = 2131886299;

  public static final int bottomsheet_action_expand_halfway = 2131886300;

  public static final int brvah_load_complete = 2131886301;

  public static final int brvah_load_end = 2131886302;

  public static final int brvah_load_failed = 2131886303;

  public static final int brvah_loading = 2131886304;

  public static final int buy = 2131886305;

  public static final int buy_bag = 2131886306;

  public static final int buy_limit = 2131886307;

  /**
   * call_calling is 2131886308 and call_on_the_line is 2131886312. The three numbers between them
   * go to call_line_send_num (309), call_line_send_num2 (310) and call_no_enough (311) in the
   * second block, in name order: "call_c" < "call_l" < "call_n" < "call_o".
   */
  public static final int call_calling = 2131886308;

  public static final int call_on_the_line = 2131886312;

  /**
   * camera is 2131886316. Just below it sit calling_state (313), camara_close (314) and
   * camara_open (315) from the second block. "call_on_the_line" sorts before "calling_state"
   * because '_' (95) is below 'i' (105), and "camara" sorts before "camera".
   */
  public static final int camera = 2131886316;

  public static final int can_call_video_no_face = 2131886317;

  public static final int cancel = 2131886318;

  public static final int cancel_account = 2131886319;

  public static final int cancel_account_reason = 2131886320;

  /**
   * cancel_tips is 2131886323 and cancel_account_reason is 2131886320. The numbers 2131886321 and
   * 2131886322 are cancel_follow and cancel_follow_ignore in the second block, and "cancel_f"
   * falls between "cancel_a" and "cancel_t".
   */
  public static final int cancel_tips = 2131886323;

  public static final int cancle_black = 2131886324;

  /**
   * change is 2131886332 and cancle_black is 2131886324. Between them, the second block holds
   * cancle_follow_other (325), card_list_tip_str (328) and challenge_accepted (331). No field
   * holds 326, 327, 329 or 330.
   */
  public static final int change = 2131886332;

  public static final int change_app_channel = 2131886333;

  public static final int change_avatar = 2131886334;

  public static final int change_str = 2131886335;

  public static final int change_the_topic = 2131886337;

  public static final int character_counter_content_description = 2131886338;

  public static final int character_counter_overflowed_content_description = 2131886339;

  public static final int character_counter_pattern = 2131886340;

  public static final int charge_setting = 2131886341;

  public static final int charge_setting_explain = 2131886342;

  public static final int charge_setting_men = 2131886343;

  public static final int charge_setting_women = 2131886344;

  /**
   * chat_Beauty_settings (2131886345) and chat_HeartThrobActivity (346) come before every
   * lowercase chat_ name, because uppercase 'B' (66) and 'H' (72) sort below '_' (95) and all
   * lowercase letters. The double-underscore names follow: chat__embrace_day (347) to
   * chat__heart_throb_str (350) in the second block, then chat__woman_time (351) here.
   */
  public static final int chat_Beauty_settings = 2131886345;

  public static final int chat_HeartThrobActivity = 2131886346;

  /**
   * chat__woman_time is 2131886351. It comes after chat__heart_throb_str (350) because 'w' follows
   * 'h', and before chat_affinity (352) in the second block because '_' (95) sorts below 'a' (97).
   */
  public static final int chat__woman_time = 2131886351;

  public static final int chat_age_after = 2131886353;

  public static final int chat_audio_after = 2131886356;

  public static final int chat_back_pack = 2131886358;

  public static final int chat_before_yesterday = 2131886359;

  public static final int chat_black_list = 2131886361;

  public static final int chat_boy_key = 2131886362;

  public static final int chat_call_audio_ing = 2131886363;

  public static final int chat_call_dial = 2131886364;

  public static final int chat_call_fail = 2131886366;

  public static final int chat_call_records_str = 2131886367;

  public static final int chat_call_video_ing = 2131886373;

  public static final int chat_calling = 2131886376;

  public static final int chat_channel_not_exists = 2131886379;

  public static final int chat_client_aos = 2131886380;

  public static final int chat_client_ios = 2131886381;

  public static final int chat_copy_success = 2131886385;

  public static final int chat_del_session = 2131886386;

  public static final int chat_empty_the_chat_record = 2131886393;

  public static final int chat_error_getting_picture = 2131886395;

  public static final int chat_follow = 2131886397;

  public static final int chat_followers = 2131886398;

  public static final int chat_gift_recent_contacts_content = 2131886400;

  public static final int chat_girl_key = 2131886401;

  public static final int chat_give = 2131886402;

  public static final int chat_give_gifts = 2131886403;

  public static final int chat_give_gifts_des = 2131886404;

  public static final int chat_give_not_coin1 = 2131886405;

  public static final int chat_give_ring_str = 2131886408;

  public static final int chat_give_ring_str2 = 2131886409;

  public static final int chat_give_success = 2131886410;

  public static final int chat_give_success2 = 2131886411;

  public static final int chat_hear_current_level = 2131886413;

  public static final int chat_hear_gap = 2131886414;

  public static final int chat_hear_next_level = 2131886415;

  public static final int chat_heart_become_lovers = 2131886416;

  public static final int chat_heart_home_str = 2131886417;

  public static final int chat_heart_man_text1 = 2131886418;

  public static final int chat_heart_man_text2 = 2131886419;

  public static final int chat_home_hear_str = 2131886424;

  public static final int chat_ice_percentage = 2131886426;

  public static final int chat_image_download_failed_t = 2131886428;

  public static final int chat_image_has_been_saved_to_phone = 2131886429;

  public static final int chat_image_recent_contacts_content = 2131886430;

  public static final int chat_image_save_failed = 2131886431;

  public static final int chat_input_new_msg = 2131886433;

  public static final int chat_intimacy_open = 2131886434;

  public static final int chat_intimacy_str = 2131886435;

  public static final int chat_left_cancel = 2131886437;

  public static final int chat_like_list_dialog_title = 2131886438;

  public static final int chat_like_me_explanation = 2131886439;

  public static final int chat_line = 2131886440;

  public static final int chat_lookOf = 2131886441;

  public static final int chat_lv_key = 2131886442;

  public static final int chat_man_hear_title = 2131886443;

  public static final int chat_message_already_revoke_flag = 2131886444;

  public static final int chat_message_file = 2131886446;

  public static final int chat_message_location = 2131886451;

  public static final int chat_message_notify = 2131886452;

  public static final int chat_message_video = 2131886456;

  public static final int chat_message_wires = 2131886464;

  public static final int chat_msg_call = 2131886466;

  public static final int chat_msg_call_text = 2131886467;

  public static final int chat_msg_gift_in = 2131886468;

  public static final int chat_msg_gift_num = 2131886469;

  public static final int chat_msg_gift_out = 2131886470;

  public static final int chat_msg_resend = 2131886473;

  public static final int chat_network_error = 2131886475;

  /**
   * chat_notSufficientFunds is 2131886476. It comes before chat_notices (477) in the second block
   * because 'S' (83) sorts below 'i' (105). After chat_notices, 478 is held by no field, and
   * chat_off_line (479) and chat_on_line (480) from the second block lead up to chat_on_line_busy
   * at 481.
   */
  public static final int chat_notSufficientFunds = 2131886476;

  public static final int chat_on_line_busy = 2131886481;

  public static final int chat_on_line_mac = 2131886482;

  public static final int chat_on_line_pc = 2131886483;

  public static final int chat_on_line_web = 2131886484;

  public static final int chat_paying_str = 2131886488;

  public static final int chat_paying_str2 = 2131886489;

  public static final int chat_private = 2131886491;

  public static final int chat_quit_str = 2131886492;

  public static final int chat_recall_a_message = 2131886493;

  public static final int chat_recharge = 2131886494;

  public static final int chat_remark_name = 2131886495;

  public static final int chat_revoke_failed = 2131886499;

  public static final int chat_rtc_connect_fail = 2131886501;

  public static final int chat_say_something = 2131886504;

  public static final int chat_see_who_likes_you = 2131886505;

  public static final int chat_send = 2131886506;

  public static final int chat_settings_price_title = 2131886507;

  public static final int chat_settings_price_unit = 2131886508;

  public static final int chat_success = 2131886521;

  public static final int chat_success2 = 2131886522;

  public static final int chat_tacit = 2131886523;

  public static final int chat_to_black = 2131886525;

  public static final int chat_to_report = 2131886526;

  public static final int chat_top_chat = 2131886529;

  public static final int chat_truth_str = 2131886530;

  public static final int chat_un_follow = 2131886531;

  public static final int chat_unsupport_desc = 2131886532;

  public static final int chat_unsupport_title = 2131886534;

  public static final int chat_user_on_dialing = 2131886537;

  public static final int chat_video_recent_contacts_content = 2131886538;

  public static final int chat_view_all_visitors = 2131886539;

  public static final int chat_visitor = 2131886540;

  public static final int chat_voice_recent_contacts_content = 2131886544;

  public static final int chat_withdrawn_msg = 2131886551;

  public static final int check_for_updates = 2131886554;

  public static final int check_level = 2131886555;

  public static final int check_the_data = 2131886556;

  public static final int check_video_ing = 2131886557;

  public static final int china_mobile = 2131886558;

  public static final int china_telecom = 2131886559;

  public static final int china_unKnow = 2131886560;

  public static final int china_unicom = 2131886561;

  public static final int chip_text = 2131886562;

  public static final int choose_dev = 2131886563;

  public static final int choose_ed = 2131886564;

  public static final int city_matching = 2131886565;

  public static final int city_matching2 = 2131886566;

  public static final int clear_cache = 2131886570;

  public static final int clear_success = 2131886572;

  public static final int clear_text_end_icon_content_description = 2131886573;

  public static final int click_cancel_match = 2131886576;

  public static final int click_listen = 2131886577;

  public static final int click_start_record = 2131886578;

  public static final int close_float_window_msg = 2131886579;

  public static final int close_vibration_tip = 2131886581;

  public static final int close_visible_mine = 2131886582;

  public static final int close_voice_tip = 2131886583;

  public static final int cmd_ice_break_video = 2131886584;

  public static final int code_conduct = 2131886585;

  public static final int coin = 2131886586;

  public static final int coin_all_str = 2131886587;

  public static final int coin_all_str2 = 2131886588;

  public static final int coin_exchange = 2131886589;

  public static final int coin_no_receive = 2131886590;

  public static final int coin_no_receive_content = 2131886591;

  public static final int coin_no_receive_score_content = 2131886592;

  public static final int coin_no_score = 2131886593;

  public static final int coin_sign_in = 2131886594;

  public static final int comfier = 2131886595;

  public static final int common_question = 2131886597;

  public static final int complete = 2131886598;

  public static final int complete_info_to_attention = 2131886599;

  public static final int confirm = 2131886600;

  public static final int confirm_and_register = 2131886601;

  public static final int confirm_delete = 2131886602;

  public static final int confirm_exchange = 2131886603;

  public static final int confirm_logout = 2131886604;

  public static final int confirm_recharge = 2131886605;

  public static final int confirm_register = 2131886606;

  public static final int confirm_remove_audio_sign = 2131886607;

  public static final int confirm_save_record = 2131886608;

  public static final int confirm_sex = 2131886609;

  public static final int confirm_withdrawal = 2131886610;

  public static final int consider = 2131886611;

  public static final int contact_customer_service = 2131886612;

  public static final int content_backgronder = 2131886613;

  public static final int content_backgroundpopup = 2131886614;

  public static final int content_camera = 2131886615;

  public static final int content_cell = 2131886616;

  public static final int content_floatingwindow = 2131886617;

  public static final int content_microphone = 2131886618;

  public static final int content_notifition = 2131886619;

  public static final int content_tip_str = 2131886620;

  public static final int continue_edit = 2131886621;

  public static final int copy_link = 2131886623;

  public static final int copy_success = 2131886624;

  public static final int current_avatar_audit = 2131886625;

  public static final int current_level = 2131886627;

  public static final int day = 2131886629;

  public static final int delet_video = 2131886631;

  public static final int delete = 2131886632;

  public static final int delete_dyc_tips = 2131886634;

  public static final int delete_greeting = 2131886635;

  public static final int delte_dyc_title = 2131886638;

  public static final int deny_authorization = 2131886639;

  public static final int deposit_content = 2131886640;

  public static final int deposit_money = 2131886641;

  public static final int dialog_reset_avatar_model = 2131886643;

  public static final int disagree = 2131886645;

  public static final int discount = 2131886646;

  public static final int discount_expire = 2131886647;

  public static final int discount_store = 2131886648;

  public static final int dm_web_user_privacy_count_down_finish = 2131886649;

  public static final int do_identification = 2131886650;

  public static final int downloading = 2131886651;

  public static final int downloading_pls_repeat = 2131886652;

  public static final int dt_congratulation = 2131886653;

  public static final int dyc_comment = 2131886654;

  public static final int dyc_dig = 2131886655;

  public static final int dyc_focus = 2131886656;

  public static final int dyc_interative_msg = 2131886657;

  public static final int dyc_new = 2131886658;

  public static final int dyc_other_text_empty = 2131886659;

  public static final int dyc_publish = 2131886660;

  public static final int dyc_publish_img = 2131886661;

  public static final int dyc_publish_success = 2131886662;

  public static final int dyc_recommedn = 2131886663;

  public static final int dyc_report = 2131886664;

  public static final int dyc_report_commit_success = 2131886665;

  public static final int dyc_report_content1 = 2131886666;

  public static final int dyc_report_content2 = 2131886667;

  public static final int dyc_report_content3 = 2131886668;

  public static final int dyc_report_content4 = 2131886669;

  public static final int dyc_report_content5 = 2131886670;

  public static final int dyc_report_content6 = 2131886671;

  public static final int dyc_report_tips = 2131886672;

  public static final int dyc_report_toast = 2131886673;

  public static final int dyc_report_write_tips = 2131886674;

  public static final int dyc_text_empty = 2131886675;

  public static final int dyc_text_empty_text = 2131886676;

  public static final int dyc_text_max = 2131886677;

  public static final int dynamic_collapse_text = 2131886678;

  public static final int dynamic_expand_text = 2131886679;

  public static final int dynamic_publish_hint = 2131886680;

  public static final int edit = 2131886681;

  public static final int edit_avatar_success = 2131886682;

  public static final int edit_info = 2131886683;

  public static final int education = 2131886684;

  public static final int empty_blacklist = 2131886685;

  public static final int empty_dyc = 2131886686;

  public static final int empty_greeting = 2131886687;

  public static final int empty_home = 2131886688;

  public static final int empty_info_dyc = 2131886689;

  public static final int empty_interative = 2131886690;

  public static final int empty_record = 2131886693;

  public static final int empty_video = 2131886694;

  public static final int end_call = 2131886695;

  public static final int enjoy_discount = 2131886696;

  public static final int enter_right_now = 2131886697;

  public static final int error_icon_content_description = 2131886698;

  public static final int exclusive_privileges = 2131886700;

  public static final int exo_controls_cc_disabled_description = 2131886701;

  public static final int exo_controls_cc_enabled_description = 2131886702;

  public static final int exo_controls_custom_playback_speed = 2131886703;

  public static final int exo_controls_fastforward_description = 2131886704;

  public static final int exo_controls_fullscreen_enter_description = 2131886705;

  public static final int exo_controls_fullscreen_exit_description = 2131886706;

  public static final int exo_controls_hide = 2131886707;

  public static final int exo_controls_next_description = 2131886708;

  public static final int exo_controls_overflow_hide_description = 2131886709;

  public static final int exo_controls_overflow_show_description = 2131886710;

  public static final int exo_controls_pause_description = 2131886711;

  public static final int exo_controls_play_description = 2131886712;

  public static final int exo_controls_playback_speed = 2131886713;

  public static final int exo_controls_previous_description = 2131886714;

  public static final int exo_controls_repeat_all_description = 2131886715;

  public static final int exo_controls_repeat_off_description = 2131886716;

  public static final int exo_controls_repeat_one_description = 2131886717;

  public static final int exo_controls_rewind_description = 2131886718;

  public static final int exo_controls_seek_bar_description = 2131886719;

  public static final int exo_controls_settings_description = 2131886720;

  public static final int exo_controls_show = 2131886721;

  public static final int exo_controls_shuffle_off_description = 2131886722;

  public static final int exo_controls_shuffle_on_description = 2131886723;

  public static final int exo_controls_stop_description = 2131886724;

  public static final int exo_controls_time_placeholder = 2131886725;

  public static final int exo_controls_vr_description = 2131886726;

  public static final int exo_download_completed = 2131886727;

  public static final int exo_download_description = 2131886728;

  public static final int exo_download_downloading = 2131886729;

  public static final int exo_download_failed = 2131886730;

  public static final int exo_download_notification_channel_name = 2131886731;

  public static final int exo_download_paused = 2131886732;

  public static final int exo_download_paused_for_network = 2131886733;

  public static final int exo_download_paused_for_wifi = 2131886734;

  public static final int exo_download_removing = 2131886735;

  public static final int exo_item_list = 2131886736;

  public static final int exo_track_bitrate = 2131886737;

  public static final int exo_track_mono = 2131886738;

  public static final int exo_track_resolution = 2131886739;

  public static final int exo_track_role_alternate = 2131886740;

  public static final int exo_track_role_closed_captions = 2131886741;

  public static final int exo_track_role_commentary = 2131886742;

  public static final int exo_track_role_supplementary = 2131886743;

  public static final int exo_track_selection_auto = 2131886744;

  public static final int exo_track_selection_none = 2131886745;

  public static final int exo_track_selection_title_audio = 2131886746;

  public static final int exo_track_selection_title_text = 2131886747;

  public static final int exo_track_selection_title_video = 2131886748;

  public static final int exo_track_stereo = 2131886749;

  public static final int exo_track_surround = 2131886750;

  public static final int exo_track_surround_5_point_1 = 2131886751;

  public static final int exo_track_surround_7_point_1 = 2131886752;

  public static final int exo_track_unknown = 2131886753;

  public static final int expect_conditions = 2131886755;

  public static final int exposed_dropdown_menu_content_description = 2131886756;

  public static final int extracting = 2131886757;

  public static final int extracting_luck_discount = 2131886758;

  public static final int fab_transformation_scrim_behavior = 2131886759;

  public static final int fab_transformation_sheet_behavior = 2131886760;

  /**
   * face_beauty is 2131886762 and the next field, fans, is 2131886893. No field in either block
   * holds any of the 130 numbers from 2131886763 to 2131886892. This is the widest hole in the
   * file.
   */
  public static final int face_beauty = 2131886762;

  public static final int fans = 2131886893;

  public static final int feed_back_rest = 2131886894;

  public static final int feedback = 2131886895;

  public static final int feedback_content = 2131886896;

  public static final int feedback_hint = 2131886897;

  public static final int feedback_type = 2131886898;

  public static final int female = 2131886899;

  public static final int fennen_1 = 2131886900;

  public static final int fennen_2 = 2131886901;

  public static final int fennen_3 = 2131886902;

  public static final int fennen_5 = 2131886903;

  public static final int fennen_6 = 2131886904;

  public static final int fennen_7 = 2131886905;

  public static final int fennen_8 = 2131886906;

  public static final int fgh_mask_bottom = 2131886907;

  public static final int fgh_mask_top_pull = 2131886908;

  public static final int fgh_mask_top_release = 2131886909;

  public static final int fgh_text_game_over = 2131886910;

  public static final int fgh_text_loading = 2131886911;

  public static final int fgh_text_loading_failed = 2131886912;

  public static final int fgh_text_loading_finish = 2131886913;

  /**
   * first_rush_special is 2131886917 and fgh_text_loading_finish is 2131886913. Of the numbers
   * between, only 2131886916 is used, by fingers_slide_cancel_sending in the second block. "fgh" <
   * "fin" < "fir" keeps the order, and 914 and 915 are unused here.
   */
  public static final int first_rush_special = 2131886917;

  public static final int fist_withdrawal = 2131886918;

  public static final int follow = 2131886919;

  public static final int forever = 2131886920;

  public static final int fragment_home = 2131886921;

  public static final int fragment_new = 2131886922;

  public static final int fragment_vip = 2131886923;

  public static final int free = 2131886924;

  public static final int free_extract = 2131886926;

  public static final int free_to_earn_gold = 2131886927;

  public static final int friend = 2131886928;

  public static final int from_album = 2131886929;

  public static final int from_the_heart = 2131886930;

  public static final int frozen_title = 2131886931;

  public static final int get_code = 2131886934;

  public static final int get_code_again = 2131886935;

  public static final int gexing_1 = 2131886936;

  public static final int gexing_10 = 2131886937;

  public static final int gexing_11 = 2131886938;

  public static final int gexing_2 = 2131886939;

  public static final int gexing_3 = 2131886940;

  public static final int gexing_4 = 2131886941;

  public static final int gexing_5 = 2131886942;

  public static final int gexing_7 = 2131886943;

  public static final int gift_drawing_content = 2131886944;

  public static final int gift_drawing_content2 = 2131886945;

  public static final int gift_drawing_text = 2131886946;

  public static final int gift_drawing_title = 2131886947;

  public static final int gift_floating_text = 2131886948;

  public static final int gift_numb = 2131886949;

  public static final int give_coin = 2131886950;

  public static final int give_drawing_str = 2131886951;

  public static final int go_chat = 2131886954;

  public static final int go_to = 2131886955;

  public static final int gold_deposits = 2131886957;

  public static final int greeting_setting = 2131886958;

  public static final int guild_system = 2131886959;

  public static final int have_invite_code = 2131886960;

  public static final int heart_beat = 2131886962;

  public static final int heart_throb = 2131886963;

  public static final int heibai_1 = 2131886964;

  public static final int heibai_2 = 2131886965;

  public static final int heibai_3 = 2131886966;

  public static final int heibai_4 = 2131886967;

  public static final int height = 2131886968;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886969;

  /**
   * home_accost is 2131887002 and hide_bottom_view_on_scroll_behavior is 2131886969. No field in
   * either block holds any of the 32 numbers from 2131886970 to 2131887001.
   */
  public static final int home_accost = 2131887002;

  public static final int home_accost_ed = 2131887003;

  public static final int home_accost_man = 2131887004;

  public static final int home_accost_tip_content = 2131887005;

  public static final int home_accost_tip_content2 = 2131887006;

  public static final int home_accost_tip_content_light = 2131887007;

  public static final int home_accost_tip_title = 2131887008;

  public static final int home_accost_tip_view_my_income = 2131887009;

  public static final int home_one_str = 2131887010;

  public static final int home_str_luck = 2131887011;

  public static final int home_str_task = 2131887012;

  public static final int home_str_voice = 2131887013;

  public static final int home_task_str = 2131887014;

  public static final int home_task_str_noMan = 2131887015;

  public static final int home_two_str = 2131887016;

  public static final int home_voice_str = 2131887017;

  public static final int hometown = 2131887018;

  public static final int hour = 2131887019;

  public static final int icon_content_description = 2131887020;

  /**
   * ignore_today is 2131887046 and icon_content_description is 2131887020. No field here holds any
   * of the 25 numbers from 2131887021 to 2131887045.
   */
  public static final int ignore_today = 2131887046;

  public static final int ijkplayer_dummy = 2131887047;

  public static final int im_dm_send_contact_info_content = 2131887048;

  public static final int im_dm_send_contact_info_video = 2131887049;

  public static final int im_dm_send_contact_info_voice = 2131887050;

  public static final int immediate_certification = 2131887052;

  /**
   * in_the_match is 2131887055. The two numbers just below it are in_read (1053) and
   * in_sendSuccess (1054) in the second block, in name order: "in_r" < "in_s" < "in_t".
   */
  public static final int in_the_match = 2131887055;

  public static final int income_detail = 2131887056;

  public static final int income_ios = 2131887057;

  public static final int income_other = 2131887058;

  public static final int indicator_color_error = 2131887059;

  public static final int info_about_dyc = 2131887060;

  public static final int info_about_me = 2131887061;

  public static final int info_charm_lv = 2131887063;

  public static final int info_chat = 2131887064;

  public static final int info_chat_focused = 2131887065;

  public static final int info_chat_private = 2131887066;

  public static final int info_content = 2131887067;

  public static final int info_content_tips = 2131887068;

  public static final int info_edit = 2131887070;

  public static final int info_edit_commfer = 2131887071;

  public static final int info_edu_1 = 2131887072;

  public static final int info_edu_2 = 2131887073;

  public static final int info_edu_3 = 2131887074;

  public static final int info_edu_4 = 2131887075;

  public static final int info_edu_5 = 2131887076;

  public static final int info_edu_6 = 2131887077;

  public static final int info_edu_7 = 2131887078;

  public static final int info_edu_8 = 2131887079;

  public static final int info_height = 2131887080;

  public static final int info_identification_tips = 2131887081;

  public static final int info_interest = 2131887082;

  public static final int info_interest_add = 2131887083;

  public static final int info_leve = 2131887084;

  public static final int info_pull_black = 2131887085;

  public static final int info_report = 2131887086;

  public static final int info_report_double = 2131887087;

  public static final int info_rich_lv = 2131887088;

  public static final int info_space = 2131887089;

  public static final int info_weight = 2131887090;

  public static final int input_person_id = 2131887091;

  public static final int input_real_name = 2131887092;

  public static final int insufficient_funds = 2131887093;

  public static final int interative_delete_dyc = 2131887094;

  public static final int interative_delete_speech = 2131887095;

  public static final int interative_gif = 2131887096;

  public static final int interative_speech_reback = 2131887097;

  public static final int interest_sign = 2131887098;

  public static final int interest_sign_tip = 2131887099;

  public static final int interest_tag = 2131887100;

  public static final int interest_tips = 2131887101;

  public static final int intimacy_next_level_tips = 2131887102;

  public static final int intimacy_tip = 2131887104;

  public static final int intimacy_upgrade_tips = 2131887105;

  public static final int invite_code = 2131887106;

  public static final int invite_code_error = 2131887107;

  public static final int invite_content = 2131887108;

  public static final int invite_friend = 2131887109;

  public static final int invite_reward = 2131887110;

  public static final int is_send = 2131887111;

  public static final int item_view_role_description = 2131887112;

  public static final int jump_ad = 2131887113;

  public static final int jz_video_loading_failed = 2131887114;

  public static final int know = 2131887115;

  public static final int lack = 2131887116;

  public static final int lack_necessary_permission = 2131887117;

  public static final int lack_of_gold = 2131887118;

  public static final int lengsediao_1 = 2131887119;

  public static final int lengsediao_11 = 2131887120;

  public static final int lengsediao_2 = 2131887121;

  public static final int lengsediao_3 = 2131887122;

  public static final int lengsediao_4 = 2131887123;

  public static final int lengsediao_7 = 2131887124;

  public static final int lengsediao_8 = 2131887125;

  public static final int level_upgrade = 2131887127;

  public static final int limited_time_giveaway_str = 2131887129;

  public static final int live_photo_save_succeed = 2131887130;

  public static final int load_end = 2131887131;

  public static final int load_failed = 2131887132;

  public static final int loading = 2131887134;

  public static final int location_p = 2131887135;

  public static final int login = 2131887136;

  public static final int login_des = 2131887137;

  public static final int login_fail = 2131887138;

  public static final int login_other = 2131887139;

  public static final int login_out_comfire = 2131887140;

  public static final int login_policy = 2131887141;

  public static final int logout = 2131887142;

  public static final int logout_platform = 2131887143;

  public static final int logout_protocol = 2131887144;

  public static final int long_legs = 2131887145;

  public static final int look_detail = 2131887146;

  public static final int loosen_record = 2131887147;

  public static final int luck_percent = 2131887149;

  public static final int lucky_draw = 2131887150;

  public static final int make_friends = 2131887151;

  public static final int makeup = 2131887152;

  /**
   * makingFriendFistSetting is 2131887154. It sits between makingFriendCompleted (1153) in the
   * second block and making_friends (1155): 'C' (67) sorts below 'F' (70), and 'F' sorts below '_'
   * (95).
   */
  public static final int makingFriendFistSetting = 2131887154;

  public static final int making_friends = 2131887155;

  public static final int making_toober_message = 2131887156;

  public static final int makingfriendtoolbar = 2131887157;

  public static final int male = 2131887158;

  public static final int manager = 2131887159;

  public static final int massive_live_video = 2131887160;

  public static final int matching = 2131887161;

  public static final int matching_purposes = 2131887163;

  public static final int material_clock_display_divider = 2131887164;

  public static final int material_clock_toggle_content_description = 2131887165;

  public static final int material_hour_selection = 2131887166;

  public static final int material_hour_suffix = 2131887167;

  public static final int material_minute_selection = 2131887168;

  public static final int material_minute_suffix = 2131887169;

  public static final int material_motion_easing_accelerated = 2131887170;

  public static final int material_motion_easing_decelerated = 2131887171;

  public static final int material_motion_easing_emphasized = 2131887172;

  public static final int material_motion_easing_linear = 2131887173;

  public static final int material_motion_easing_standard = 2131887174;

  public static final int material_slider_range_end = 2131887175;

  public static final int material_slider_range_start = 2131887176;

  public static final int material_timepicker_am = 2131887177;

  public static final int material_timepicker_clock_mode_description = 2131887178;

  public static final int material_timepicker_hour = 2131887179;

  public static final int material_timepicker_minute = 2131887180;

  public static final int material_timepicker_pm = 2131887181;

  public static final int material_timepicker_select_time = 2131887182;

  public static final int material_timepicker_text_input_mode_description = 2131887183;

  /**
   * menu_1 is 2131887185. The number below it, 2131887184, is maximum_number in the second block,
   * which sorts after every material_ name ('x' follows 't') and before "menu" ('a' comes before
   * 'e').
   */
  public static final int menu_1 = 2131887185;

  public static final int menu_2 = 2131887186;

  public static final int menu_3 = 2131887187;

  public static final int menu_4 = 2131887188;

  public static final int menu_5 = 2131887189;

  public static final int microphone = 2131887190;

  public static final int mine_auth = 2131887191;

  public static final int mine_coin = 2131887192;

  public static final int mine_income = 2131887193;

  public static final int mine_visitors = 2131887194;

  public static final int minute = 2131887195;

  public static final int mitao_1 = 2131887196;

  public static final int mitao_2 = 2131887197;

  public static final int mitao_3 = 2131887198;

  public static final int mitao_4 = 2131887199;

  public static final int mitao_5 = 2131887200;

  public static final int mitao_6 = 2131887201;

  public static final int mitao_7 = 2131887202;

  public static final int mitao_8 = 2131887203;

  public static final int month = 2131887204;

  public static final int more_bag_coming = 2131887205;

  public static final int more_recharge = 2131887206;

  public static final int more_topic = 2131887207;

  public static final int morning = 2131887208;

  public static final int msg_notice = 2131887209;

  public static final int msg_price = 2131887210;

  public static final int mtrl_badge_numberless_content_description = 2131887211;

  public static final int mtrl_chip_close_icon_content_description = 2131887212;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131887213;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131887214;

  public static final int mtrl_picker_a11y_next_month = 2131887215;

  public static final int mtrl_picker_a11y_prev_month = 2131887216;

  public static final int mtrl_picker_announce_current_selection = 2131887217;

  public static final int mtrl_picker_cancel = 2131887218;

  public static final int mtrl_picker_confirm = 2131887219;

  public static final int mtrl_picker_date_header_selected = 2131887220;

  public static final int mtrl_picker_date_header_title = 2131887221;

  public static final int mtrl_picker_date_header_unselected = 2131887222;

  public static final int mtrl_picker_day_of_week_column_header = 2131887223;

  public static final int mtrl_picker_invalid_format = 2131887224;

  public static final int mtrl_picker_invalid_format_example = 2131887225;

  public static final int mtrl_picker_invalid_format_use = 2131887226;

  public static final int mtrl_picker_invalid_range = 2131887227;

  public static final int mtrl_picker_navigate_to_year_description = 2131887228;

  public static final int mtrl_picker_out_of_range = 2131887229;

  public static final int mtrl_picker_range_header_only_end_selected = 2131887230;

  public static final int mtrl_picker_range_header_only_start_selected = 2131887231;

  public static final int mtrl_picker_range_header_selected = 2131887232;

  public static final int mtrl_picker_range_header_title = 2131887233;

  public static final int mtrl_picker_range_header_unselected = 2131887234;

  public static final int mtrl_picker_save = 2131887235;

  public static final int mtrl_picker_text_input_date_hint = 2131887236;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131887237;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131887238;

  public static final int mtrl_picker_text_input_day_abbr = 2131887239;

  public static final int mtrl_picker_text_input_month_abbr = 2131887240;

  public static final int mtrl_picker_text_input_year_abbr = 2131887241;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887242;

  public static final int mtrl_picker_toggle_to_day_selection = 2131887243;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131887244;

  public static final int mtrl_picker_toggle_to_year_selection = 2131887245;

  public static final int my_app_name = 2131887246;

  public static final int need_pay = 2131887247;

  public static final int net_error = 2131887248;

  public static final int new_person = 2131887249;

  public static final int next_not_read = 2131887250;

  public static final int nickname = 2131887252;

  public static final int no_data = 2131887253;

  public static final int no_gift_data = 2131887254;

  public static final int no_net = 2131887255;

  public static final int no_update_version = 2131887256;

  public static final int no_url = 2131887257;

  public static final int not_found_match = 2131887259;

  public static final int not_found_sb = 2131887260;

  public static final int not_opened_vip = 2131887261;

  public static final int not_receive_str = 2131887262;

  public static final int not_sure = 2131887263;

  public static final int nuansediao_1 = 2131887264;

  public static final int nuansediao_2 = 2131887265;

  public static final int occupation = 2131887266;

  public static final int old_user_return_dialog_content = 2131887271;

  public static final int on_tv = 2131887272;

  public static final int online = 2131887274;

  public static final int open_msg_notification = 2131887276;

  public static final int open_nickname = 2131887277;

  public static final int open_trrnager = 2131887278;

  public static final int open_vip = 2131887279;

  public static final int open_vip_floating_text = 2131887280;

  public static final int open_vip_overlay = 2131887281;

  public static final int open_vip_to_get_coin = 2131887282;

  public static final int origin = 2131887284;

  public static final int other_pay = 2131887286;

  public static final int other_use_video_card = 2131887287;

  public static final int p_bind_ali = 2131887288;

  public static final int p_bind_ali_account = 2131887289;

  public static final int p_confirm_bind_ali = 2131887290;

  public static final int p_input_ali = 2131887291;

  public static final int p_input_appeal_reason = 2131887292;

  public static final int p_input_code = 2131887293;

  public static final int p_input_invite = 2131887294;

  public static final int p_input_invite_code = 2131887295;

  public static final int p_input_phone = 2131887297;

  public static final int p_input_update_nickname = 2131887299;

  public static final int p_input_your_wish = 2131887300;

  public static final int p_install_wx = 2131887301;

  public static final int p_open_permission = 2131887302;

  public static final int p_read_agreement = 2131887303;

  public static final int p_recharge_right_now = 2131887304;

  public static final int p_recharge_right_now2 = 2131887305;

  public static final int p_select_bind_reason = 2131887306;

  public static final int p_select_deadline = 2131887307;

  public static final int page_video = 2131887309;

  public static final int page_video_askfor = 2131887310;

  public static final int page_video_coin = 2131887311;

  public static final int page_video_text = 2131887312;

  public static final int page_video_warn = 2131887313;

  public static final int pairiing_video = 2131887314;

  public static final int pairing_add = 2131887315;

  public static final int pairing_back = 2131887316;

  public static final int pairing_backgroud = 2131887317;

  public static final int pairing_cancle = 2131887320;

  public static final int pairing_ing = 2131887321;

  public static final int pairing_matching_stop = 2131887323;

  public static final int pairing_text = 2131887326;

  public static final int pairing_voice_stop = 2131887330;

  public static final int paly_video_myself = 2131887332;

  public static final int par_vedio_card = 2131887333;

  public static final int password_toggle_content_description = 2131887336;

  public static final int path_password_eye = 2131887337;

  public static final int path_password_eye_mask_strike_through = 2131887338;

  public static final int path_password_eye_mask_visible = 2131887339;

  public static final int path_password_strike_through = 2131887340;

  public static final int pause_listen = 2131887341;

  public static final int pause_record = 2131887342;

  public static final int pay_failure = 2131887344;

  public static final int pay_method = 2131887345;

  public static final int pay_right_now = 2131887346;

  public static final int pay_success = 2131887349;

  public static final int permission_content = 2131887350;

  public static final int permission_content2 = 2131887351;

  public static final int permission_content4 = 2131887353;

  public static final int permission_content5 = 2131887354;

  public static final int permission_content6 = 2131887355;

  public static final int permission_content7 = 2131887356;

  public static final int permission_pls_system_set_open_flag = 2131887357;

  public static final int permission_title2 = 2131887359;

  public static final int permission_title3 = 2131887360;

  public static final int permission_title4 = 2131887361;

  public static final int permission_title5 = 2131887362;

  public static final int personal_album = 2131887363;

  public static final int personal_homepage = 2131887364;

  public static final int personal_info = 2131887365;

  public static final int personal_info_third_sdk = 2131887366;

  public static final int personalized = 2131887367;

  public static final int phone = 2131887368;

  public static final int phone_login = 2131887369;

  public static final int pic_count = 2131887370;

  public static final int placeholder_balance = 2131887373;

  public static final int placeholder_become_black_card_vip = 2131887374;

  public static final int placeholder_become_vip = 2131887375;

  public static final int placeholder_can_receive_coin = 2131887376;

  public static final int placeholder_charm_level = 2131887377;

  public static final int placeholder_coin_amount = 2131887379;

  public static final int placeholder_complete_info_to_receive = 2131887380;

  public static final int placeholder_continuous_sign_in = 2131887381;

  public static final int placeholder_day = 2131887382;

  public static final int placeholder_discount_time = 2131887383;

  public static final int placeholder_exchange_coin = 2131887384;

  public static final int placeholder_exchange_score = 2131887385;

  public static final int placeholder_frozen_time = 2131887386;

  public static final int placeholder_give_coin = 2131887387;

  public static final int placeholder_insufficient_charm_level = 2131887389;

  public static final int placeholder_match_num = 2131887392;

  public static final int placeholder_match_num_price = 2131887393;

  public static final int placeholder_max_multi = 2131887394;

  public static final int placeholder_month = 2131887396;

  public static final int placeholder_msg_coin = 2131887397;

  public static final int placeholder_opened_vip_give = 2131887398;

  public static final int placeholder_price_value = 2131887400;

  public static final int placeholder_quick_login_operator = 2131887401;

  public static final int placeholder_quota = 2131887402;

  public static final int placeholder_recharge_agree = 2131887403;

  public static final int placeholder_recharge_first = 2131887404;

  public static final int placeholder_recharge_not_received = 2131887405;

  public static final int placeholder_recharge_protocol = 2131887406;

  public static final int placeholder_record_duration_rule = 2131887407;

  public static final int placeholder_record_min = 2131887408;

  public static final int placeholder_remain_discount_time = 2131887409;

  public static final int placeholder_rmb = 2131887410;

  public static final int placeholder_save_rmb = 2131887411;

  public static final int placeholder_save_yuan = 2131887412;

  public static final int placeholder_score = 2131887413;

  public static final int placeholder_score_coming = 2131887414;

  public static final int placeholder_score_withdrawal = 2131887415;

  public static final int placeholder_second = 2131887416;

  public static final int placeholder_send_code_to_phone = 2131887417;

  public static final int placeholder_sign_day = 2131887418;

  public static final int placeholder_today_income = 2131887419;

  public static final int placeholder_vip_recharge_give = 2131887420;

  public static final int placeholder_vip_recharge_give2 = 2131887421;

  public static final int placeholder_vip_send_more = 2131887422;

  public static final int placeholder_vip_time = 2131887423;

  public static final int placeholder_wealth_level = 2131887424;

  public static final int placeholder_withdrawal = 2131887425;

  public static final int placeholder_withdrawal_amount = 2131887426;

  public static final int placeholder_yesterday_income = 2131887427;

  public static final int platform_activities = 2131887428;

  public static final int play_jold = 2131887429;

  public static final int please_civilization_chat = 2131887430;

  /**
   * please_open_4G is 2131887432. The number just below it, 2131887431, is
   * please_civilization_chat2 in the second block, which follows please_civilization_chat at
   * 2131887430.
   */
  public static final int please_open_4G = 2131887432;

  public static final int popup_matching = 2131887434;

  public static final int poster_invite_code = 2131887435;

  public static final int privacy_policy = 2131887436;

  public static final int privacy_setting = 2131887437;

  public static final int profit_detail = 2131887438;

  public static final int proposal_contact_customer_service = 2131887439;

  public static final int ps_all_audio = 2131887440;

  public static final int ps_audio = 2131887441;

  public static final int ps_audio_empty = 2131887442;

  public static final int ps_audio_error = 2131887443;

  public static final int ps_camera = 2131887444;

  public static final int ps_camera_roll = 2131887445;

  public static final int ps_camera_roll_num = 2131887446;

  public static final int ps_cancel = 2131887447;

  public static final int ps_choose_limit_seconds = 2131887448;

  public static final int ps_choose_max_seconds = 2131887449;

  public static final int ps_choose_min_seconds = 2131887450;

  public static final int ps_completed = 2131887451;

  public static final int ps_confirm = 2131887452;

  public static final int ps_current_month = 2131887453;

  public static final int ps_current_week = 2131887454;

  public static final int ps_data_exception = 2131887455;

  public static final int ps_data_null = 2131887456;

  public static final int ps_default_original_image = 2131887457;

  public static final int ps_done = 2131887458;

  public static final int ps_done_front_num = 2131887459;

  public static final int ps_editor = 2131887460;

  public static final int ps_empty = 2131887461;

  public static final int ps_empty_audio_title = 2131887462;

  public static final int ps_empty_title = 2131887463;

  public static final int ps_error = 2131887464;

  public static final int ps_gif_tag = 2131887465;

  public static final int ps_go_setting = 2131887466;

  public static final int ps_jurisdiction = 2131887467;

  public static final int ps_know = 2131887468;

  public static final int ps_long_chart = 2131887469;

  public static final int ps_message_audio_max_num = 2131887470;

  public static final int ps_message_max_num = 2131887471;

  public static final int ps_message_video_max_num = 2131887472;

  public static final int ps_min_audio_num = 2131887473;

  public static final int ps_min_img_num = 2131887474;

  public static final int ps_min_video_num = 2131887475;

  public static final int ps_not_crop_data = 2131887476;

  public static final int ps_original_image = 2131887477;

  public static final int ps_pause_audio = 2131887478;

  public static final int ps_photograph = 2131887479;

  public static final int ps_play_audio = 2131887480;

  public static final int ps_please = 2131887481;

  public static final int ps_please_select = 2131887482;

  public static final int ps_preview = 2131887483;

  public static final int ps_preview_image_num = 2131887484;

  public static final int ps_preview_num = 2131887485;

  public static final int ps_prompt = 2131887486;

  public static final int ps_prompt_audio_content = 2131887487;

  public static final int ps_prompt_image_content = 2131887488;

  public static final int ps_prompt_video_content = 2131887489;

  public static final int ps_quit_audio = 2131887490;

  public static final int ps_record_video = 2131887491;

  public static final int ps_rule = 2131887492;

  public static final int ps_save_audio_error = 2131887493;

  public static final int ps_save_image_error = 2131887494;

  public static final int ps_save_success = 2131887495;

  public static final int ps_save_video_error = 2131887496;

  public static final int ps_select = 2131887497;

  public static final int ps_select_audio_max_second = 2131887498;

  public static final int ps_select_audio_min_second = 2131887499;

  public static final int ps_select_max_size = 2131887500;

  public static final int ps_select_min_size = 2131887501;

  public static final int ps_select_no_support = 2131887502;

  public static final int ps_select_video_max_second = 2131887503;

  public static final int ps_select_video_min_second = 2131887504;

  public static final int ps_send = 2131887505;

  public static final int ps_send_num = 2131887506;

  public static final int ps_stop_audio = 2131887507;

  public static final int ps_take_picture = 2131887508;

  public static final int ps_tape = 2131887509;

  public static final int ps_use_camera = 2131887510;

  public static final int ps_use_sound = 2131887511;

  public static final int ps_video_error = 2131887512;

  public static final int ps_video_toast = 2131887513;

  public static final int ps_warning = 2131887514;

  public static final int ps_webp_tag = 2131887515;

  public static final int pull_down_looking_for = 2131887518;

  public static final int pull_wires_count = 2131887519;

  public static final int pull_wires_ing = 2131887520;

  /**
   * qq is 2131887526 and pull_wires_ing is 2131887520. Between them, 2131887521 and 2131887522 are
   * held by no field, and 2131887523 to 2131887525 are put_plugin_flower_num, put_plugin_time and
   * put_plugin_time2 in the second block.
   */
  public static final int qq = 2131887526;

  public static final int question = 2131887527;

  public static final int question_feedback = 2131887528;

  public static final int quick_login_not_support = 2131887529;

  public static final int quota_one = 2131887531;

  public static final int random = 2131887532;

  public static final int ranking_face_false = 2131887533;

  public static final int ranking_face_true = 2131887534;

  public static final int ranking_name_submit = 2131887540;

  public static final int ranking_name_submit_text = 2131887541;

  public static final int ranking_num = 2131887542;

  public static final int ranking_time_long = 2131887543;

  public static final int re_record = 2131887544;

  public static final int re_recording = 2131887545;

  public static final int read = 2131887547;

  public static final int ready_leave_app = 2131887548;

  public static final int real_auth_flag = 2131887549;

  public static final int real_name_auth = 2131887550;

  public static final int real_name_auth_flag = 2131887551;

  public static final int real_name_auth_title = 2131887552;

  public static final int real_name_tip = 2131887553;

  public static final int real_person_auth = 2131887554;

  public static final int real_person_auth_content = 2131887555;

  public static final int real_person_auth_des = 2131887556;

  public static final int real_person_auth_rate = 2131887557;

  public static final int real_person_auth_title = 2131887558;

  public static final int real_person_auth_warm = 2131887559;

  public static final int reason_for_appeal = 2131887560;

  public static final int reason_for_banned = 2131887561;

  public static final int reasons_for_rejection_of_audit = 2131887562;

  public static final int receive_award = 2131887564;

  public static final int receive_red_packet = 2131887565;

  public static final int receive_str = 2131887566;

  public static final int receiver_new_msg = 2131887567;

  public static final int recently_talked = 2131887568;

  public static final int recharge_agreement = 2131887569;

  public static final int recommend = 2131887570;

  public static final int record_complete = 2131887571;

  public static final int recover = 2131887572;

  public static final int reload = 2131887573;

  public static final int remove = 2131887574;

  public static final int remove_account_will = 2131887575;

  public static final int remove_account_will_list = 2131887576;

  public static final int remove_audio = 2131887577;

  public static final int renew_now = 2131887578;

  public static final int reply = 2131887579;

  public static final int reply_count = 2131887580;

  public static final int reprot_data_fake = 2131887581;

  public static final int reprot_swindle = 2131887582;

  public static final int reprot_tips_pic = 2131887583;

  public static final int reprot_toast_text = 2131887584;

  public static final int reprot_toast_type = 2131887585;

  public static final int revenue_expenditure_records = 2131887586;

  public static final int right_away_get = 2131887587;

  public static final int right_now_send = 2131887588;

  /**
   * rmb_unit is 2131887606 and right_now_send is 2131887588. No field in either block holds any of
   * the 17 numbers from 2131887589 to 2131887605.
   */
  public static final int rmb_unit = 2131887606;

  /**
   * save is 2131887611. Below it, 2131887607 to 2131887609 are held by no field, and 2131887610 is
   * same_city_clear in the second block, since "sam" sorts before "sav".
   */
  public static final int save = 2131887611;

  public static final int save_fail = 2131887612;

  public static final int save_photo = 2131887613;

  public static final int save_successfully = 2131887614;

  public static final int score_balance = 2131887615;

  public static final int score_list = 2131887616;

  public static final int score_withdrawal = 2131887617;

  public static final int sdcard_not_exist_error = 2131887618;

  public static final int search = 2131887619;

  public static final int search_menu_title = 2131887620;

  public static final int search_no_find = 2131887621;

  public static final int select_pay_method = 2131887623;

  public static final int send = 2131887625;

  public static final int send_fail_violation = 2131887626;

  public static final int send_small_gift = 2131887627;

  public static final int series_of_activities = 2131887628;

  public static final int service_center = 2131887629;

  public static final int service_contract = 2131887630;

  public static final int service_error = 2131887631;

  public static final int setting = 2131887632;

  public static final int setting_center = 2131887633;

  public static final int setting_new_version = 2131887635;

  public static final int seven_vip_text1 = 2131887638;

  public static final int seven_vip_text2 = 2131887639;

  public static final int sex_select_warm = 2131887640;

  public static final int short_gold = 2131887642;

  public static final int short_gold2 = 2131887643;

  public static final int sign = 2131887646;

  public static final int sign_get_reward = 2131887647;

  public static final int sign_in_right_now = 2131887648;

  public static final int sign_out_anyway = 2131887649;

  public static final int sign_success = 2131887650;

  public static final int signed = 2131887651;

  public static final int slimming = 2131887652;

  public static final int smash_golden_egg_msg = 2131887653;

  public static final int space_accost = 2131887654;

  public static final int special_annual_fee = 2131887655;

  public static final int speed_is_open = 2131887656;

  /**
   * speed_video_vip_text1 is 2131887660. It follows speed_video_vip_5 (657), speed_video_vip_6
   * (658) and speed_video_vip_num (659) from the second block, because digits sort below letters
   * and "n" comes before "t". speed_video_vip_text3 (661) then sits between text1 and text4.
   */
  public static final int speed_video_vip_text1 = 2131887660;

  public static final int speed_video_vip_text4 = 2131887662;

  public static final int speed_vip_text1 = 2131887663;

  public static final int speed_vip_text2 = 2131887664;

  public static final int srl_component_falsify = 2131887665;

  public static final int srl_content_empty = 2131887666;

  public static final int srl_footer_failed = 2131887667;

  public static final int srl_footer_finish = 2131887668;

  public static final int srl_footer_loading = 2131887669;

  public static final int srl_footer_nothing = 2131887670;

  public static final int srl_footer_pulling = 2131887671;

  public static final int srl_footer_refreshing = 2131887672;

  public static final int srl_footer_release = 2131887673;

  public static final int srl_header_failed = 2131887674;

  public static final int srl_header_finish = 2131887675;

  public static final int srl_header_loading = 2131887676;

  public static final int srl_header_pulling = 2131887677;

  public static final int srl_header_refreshing = 2131887678;

  public static final int srl_header_release = 2131887679;

  public static final int srl_header_secondary = 2131887680;

  public static final int srl_header_update = 2131887681;

  public static final int start_match = 2131887683;

  public static final int status_bar_notification_info_overflow = 2131887684;

  public static final int sticker = 2131887685;

  public static final int stop_pull_wires = 2131887686;

  public static final int storage = 2131887687;

  public static final int str_give_empty = 2131887688;

  public static final int submit = 2131887689;

  public static final int success_rate = 2131887691;

  public static final int super_home_bt_no = 2131887692;

  public static final int super_home_bt_ok = 2131887693;

  public static final int super_home_bt_ok_open = 2131887694;

  public static final int super_home_content = 2131887695;

  public static final int super_home_content_open = 2131887696;

  public static final int sure_pay_bing_str = 2131887699;

  public static final int sure_pay_str = 2131887700;

  public static final int sure_to_clear_cache = 2131887701;

  public static final int sure_un_pay_str = 2131887702;

  public static final int system_default_channel = 2131887705;

  public static final int system_error = 2131887706;

  public static final int tag_number_max = 2131887707;

  public static final int take_photo = 2131887710;

  public static final int task_center = 2131887711;

  public static final int teenager_content = 2131887712;

  public static final int teenager_first_btn = 2131887713;

  public static final int teenager_second_btn = 2131887714;

  /**
   * the_goddess_pulls_the_strings is 2131887716. Its neighbours come from the second block:
   * the_current_network_is_poor (715) before it and the_other_network_is_poor (717) after it, in
   * name order "c" < "g" < "o".
   */
  public static final int the_goddess_pulls_the_strings = 2131887716;

  /**
   * the_recording_file_is_del_please_try_again_later is 2131887719. It follows
   * the_recording_fail_please_try_again_later (718) in the second block, because "fai" sorts
   * before "fil".
   */
  public static final int the_recording_file_is_del_please_try_again_later = 2131887719;

  public static final int the_recording_time_is_too_long = 2131887720;

  /**
   * thin_waist is 2131887722. Below it is the_recording_time_is_too_short_please_try_again_later
   * (721) in the second block, and above it is time_residue (723), also in the second block:
   * "the_" < "thi" < "tim".
   */
  public static final int thin_waist = 2131887722;

  /**
   * tips_not_wifi is 2131887729 and time_residue is 2131887723. No field holds 2131887724 through
   * 2131887728.
   */
  public static final int tips_not_wifi = 2131887729;

  public static final int tips_not_wifi_cancel = 2131887730;

  public static final int tips_not_wifi_confirm = 2131887731;

  public static final int title_backgrounder = 2131887732;

  public static final int title_backgroundpopup = 2131887733;

  public static final int title_camera = 2131887734;

  public static final int title_cell = 2131887735;

  public static final int title_floatingwindow = 2131887736;

  public static final int title_microphone = 2131887737;

  public static final int title_notifition = 2131887738;

  public static final int to_appeal = 2131887741;

  public static final int to_open = 2131887742;

  public static final int to_pay_amount = 2131887743;

  public static final int to_pay_amount_coin_num = 2131887744;

  public static final int to_perfect = 2131887745;

  public static final int to_recharge = 2131887746;

  public static final int to_sign = 2131887747;

  public static final int toast_not_detect_body = 2131887748;

  public static final int toast_not_detect_face = 2131887749;

  public static final int today_income_detail = 2131887750;

  public static final int tomorrow_continue_receive = 2131887751;

  public static final int turntable_msg = 2131887752;

  public static final int tv_banned_content = 2131887753;

  public static final int tv_text = 2131887754;

  public static final int tv_wall_lock = 2131887755;

  public static final int ucrop_crop = 2131887756;

  public static final int ucrop_error_input_data_is_absent = 2131887757;

  public static final int ucrop_gif_tag = 2131887758;

  public static final int ucrop_label_edit_photo = 2131887759;

  public static final int ucrop_label_original = 2131887760;

  public static final int ucrop_menu_crop = 2131887761;

  public static final int ucrop_mutate_exception_hint = 2131887762;

  public static final int ucrop_not_crop = 2131887763;

  public static final int ucrop_rotate = 2131887764;

  public static final int ucrop_scale = 2131887765;

  /**
   * un_bing_success is 2131887813 and ucrop_scale is 2131887765. No field in either block holds
   * any of the 47 numbers from 2131887766 to 2131887812.
   */
  public static final int un_bing_success = 2131887813;

  public static final int un_bundle_pay_str = 2131887814;

  public static final int un_card_str = 2131887815;

  public static final int unregister_auto_login = 2131887816;

  public static final int update_fail = 2131887817;

  public static final int update_new_est = 2131887818;

  public static final int update_nickname = 2131887819;

  public static final int update_not_now = 2131887820;

  public static final int update_notice = 2131887821;

  public static final int update_now = 2131887822;

  public static final int update_now_limit = 2131887823;

  public static final int update_tips = 2131887824;

  public static final int update_title = 2131887825;

  public static final int upload_avatar = 2131887826;

  public static final int upload_avatar_send = 2131887827;

  public static final int upload_fail = 2131887828;

  public static final int upload_log = 2131887829;

  public static final int upload_pic = 2131887830;

  /**
   * use is 2131887855 and upload_pic is 2131887830. No field holds any of the 24 numbers from
   * 2131887831 to 2131887854.
   */
  public static final int use = 2131887855;

  public static final int use_ful_dialog = 2131887856;

  public static final int use_ing = 2131887857;

  public static final int use_vedio_card = 2131887858;

  public static final int user_agreement = 2131887859;

  public static final int value_added_service_agreement = 2131887860;

  public static final int verification_failure = 2131887861;

  public static final int vibration = 2131887862;

  public static final int video_answer = 2131887863;

  public static final int video_call_other_close_camera = 2131887864;

  public static final int video_dialog = 2131887865;

  /**
   * video_dialog_right is 2131887867. The number just below it, 2131887866, is video_dialog_left
   * in the second block, because 'l' comes before 'r'.
   */
  public static final int video_dialog_right = 2131887867;

  public static final int video_dialog_tips = 2131887868;

  public static final int video_dialog_tips1 = 2131887869;

  public static final int video_dialog_tips2 = 2131887870;

  public static final int video_dialog_warn = 2131887871;

  public static final int video_fragment_1 = 2131887872;

  public static final int video_matching = 2131887873;

  public static final int video_price = 2131887875;

  public static final int video_recommend = 2131887876;

  public static final int video_tips_check_ing = 2131887877;

  public static final int video_tips_recommend = 2131887878;

  public static final int video_tips_recommend_ed = 2131887879;

  public static final int video_title = 2131887880;

  public static final int vip_badges = 2131887881;

  public static final int vip_badges_des = 2131887882;

  public static final int vip_badges_des2 = 2131887883;

  public static final int vip_coin = 2131887884;

  public static final int vip_coin_des = 2131887885;

  public static final int vip_coin_des2 = 2131887886;

  public static final int vip_dress_circle = 2131887887;

  public static final int vip_exclusive = 2131887888;

  public static final int vip_exclusive_gift = 2131887889;

  public static final int vip_expire = 2131887890;

  public static final int vip_expire2 = 2131887891;

  public static final int vip_expire3 = 2131887892;

  public static final int vip_expire4 = 2131887893;

  public static final int vip_expire5 = 2131887894;

  public static final int vip_expire6 = 2131887895;

  public static final int vip_exposure = 2131887896;

  public static final int vip_exposure_des = 2131887897;

  public static final int vip_exposure_des2 = 2131887898;

  public static final int vip_gif = 2131887899;

  public static final int vip_gif2 = 2131887900;

  public static final int vip_member = 2131887901;

  public static final int vip_nickname_tag = 2131887902;

  public static final int vip_nickname_tag_des = 2131887903;

  public static final int vip_nickname_tag_des2 = 2131887904;

  public static final int vip_prerogative = 2131887905;

  public static final int vip_receive_award_coin = 2131887906;

  public static final int vip_receive_award_coin_num = 2131887907;

  public static final int vip_receive_award_ok = 2131887908;

  public static final int vip_receive_award_tag = 2131887909;

  public static final int vip_recharge_discount = 2131887910;

  public static final int vip_recharge_discount_des = 2131887911;

  public static final int vip_recommend = 2131887912;

  public static final int vip_recommend2 = 2131887913;

  public static final int vip_service = 2131887914;

  public static final int vip_service_des = 2131887915;

  public static final int vip_service_des2 = 2131887916;

  public static final int vip_sign_in = 2131887917;

  public static final int vip_soon_expire = 2131887918;

  public static final int vip_top_up = 2131887919;

  public static final int vip_top_up2 = 2131887920;

  /**
   * vip_video is 2131887921 and vip_visitor is 2131887923. The number between them, 2131887922, is
   * vip_video_time in the second block.
   */
  public static final int vip_video = 2131887921;

  public static final int vip_visitor = 2131887923;

  public static final int vip_visitor_des = 2131887924;

  public static final int vip_visitor_des2 = 2131887925;

  public static final int visible_mine = 2131887926;

  public static final int visitor = 2131887927;

  public static final int visitor2 = 2131887928;

  public static final int visitor_gone_vip = 2131887929;

  public static final int visitor_gone_vip2 = 2131887930;

  public static final int visitor_vip = 2131887931;

  public static final int visitor_vip2 = 2131887932;

  public static final int voice = 2131887933;

  public static final int voice_record = 2131887934;

  public static final int voice_rule = 2131887935;

  public static final int wait_matching = 2131887936;

  public static final int waiting_answer = 2131887937;

  public static final int web_dm_user_privacy_count_down = 2131887938;

  public static final int weight = 2131887939;

  public static final int welcom_in = 2131887940;

  public static final int what_become_friend = 2131887941;

  public static final int whether_audit = 2131887942;

  public static final int withdrawal_des = 2131887943;

  public static final int withdrawal_must_real_name = 2131887944;

  public static final int withdrawal_records = 2131887945;

  public static final int wx_circle = 2131887946;

  public static final int wx_friend = 2131887947;

  public static final int wx_login = 2131887948;

  public static final int wx_pay = 2131887949;

  public static final int xiaoqingxin_1 = 2131887950;

  public static final int xiaoqingxin_3 = 2131887951;

  public static final int xiaoqingxin_4 = 2131887952;

  public static final int xiaoqingxin_6 = 2131887953;

  public static final int year = 2131887954;

  public static final int you_login_status_expired_pls_login_again = 2131887955;

  public static final int youth_mode = 2131887956;

  public static final int youth_mode_app_user_hint = 2131887957;

  public static final int zhiganhui_1 = 2131887958;

  public static final int zhiganhui_2 = 2131887959;

  public static final int zhiganhui_3 = 2131887960;

  public static final int zhiganhui_4 = 2131887961;

  public static final int zhiganhui_5 = 2131887962;

  public static final int zhiganhui_6 = 2131887963;

  public static final int zhiganhui_7 = 2131887964;

  public static final int zhiganhui_8 = 2131887965;

  public static final int ziran_1 = 2131887966;

  public static final int ziran_2 = 2131887967;

  public static final int ziran_3 = 2131887968;

  public static final int ziran_4 = 2131887969;

  public static final int ziran_5 = 2131887970;

  public static final int ziran_6 = 2131887971;

  public static final int ziran_7 = 2131887972;

  /**
   * ziran_8 holds 2131887973, the highest number in the class, and ends the first block. From
   * OK_Str at 2131886080 to here is a span of 1894 numbers.
   */
  public static final int ziran_8 = 2131887973;

  /**
   * OK_Str opens the second block with 2131886080, the lowest number in the class. It sorts first
   * because uppercase 'O' (79) is below every lowercase letter. Numbers in this block also rise
   * with declaration order and end at 2131887922. Each one lands in a hole left by the first
   * block, so reading either block alone shows gaps.
   */
  public static final int OK_Str = 2131886080;

  /**
   * add_card_pay_str (2131886116) and add_card_str_place (2131886117) fill the hole between
   * add_bank_card_title (115) and add_cover_video_success (118) in the first block.
   */
  public static final int add_card_pay_str = 2131886116;

  public static final int add_card_str_place = 2131886117;

  public static final int app_name = 2131886215;

  public static final int audio_matching_success = 2131886228;

  public static final int call_line_send_num = 2131886309;

  public static final int call_line_send_num2 = 2131886310;

  public static final int call_no_enough = 2131886311;

  public static final int calling_state = 2131886313;

  public static final int camara_close = 2131886314;

  public static final int camara_open = 2131886315;

  public static final int cancel_follow = 2131886321;

  public static final int cancel_follow_ignore = 2131886322;

  public static final int cancle_follow_other = 2131886325;

  public static final int card_list_tip_str = 2131886328;

  public static final int challenge_accepted = 2131886331;

  public static final int change_str_card = 2131886336;

  public static final int chat__embrace_day = 2131886347;

  public static final int chat__give_text1 = 2131886348;

  public static final int chat__give_text2 = 2131886349;

  public static final int chat__heart_throb_str = 2131886350;

  public static final int chat_affinity = 2131886352;

  public static final int chat_attention = 2131886354;

  public static final int chat_attention_ing = 2131886355;

  public static final int chat_audio_waiting = 2131886357;

  public static final int chat_black_ing = 2131886360;

  /**
   * chat_call_duration is 2131886365. It fills the hole between chat_call_dial (364) and
   * chat_call_fail (366) in the first block, because "du" sorts between "di" and "fa".
   */
  public static final int chat_call_duration = 2131886365;

  public static final int chat_call_state_canceled = 2131886368;

  public static final int chat_call_state_other_canceled = 2131886369;

  public static final int chat_call_state_other_rejected = 2131886370;

  public static final int chat_call_state_rejected = 2131886371;

  public static final int chat_call_toast = 2131886372;

  public static final int chat_call_waiting = 2131886374;

  public static final int chat_call_waiting_invitee = 2131886375;

  public static final int chat_calling_tips = 2131886377;

  public static final int chat_cancel = 2131886378;

  public static final int chat_contact = 2131886382;

  public static final int chat_content_violation = 2131886383;

  public static final int chat_copy = 2131886384;

  public static final int chat_delete = 2131886387;

  public static final int chat_delete_num = 2131886388;

  public static final int chat_detele_str = 2131886389;

  public static final int chat_empty_fans = 2131886390;

  public static final int chat_empty_follow = 2131886391;

  public static final int chat_empty_friend = 2131886392;

  public static final int chat_end_call = 2131886394;

  public static final int chat_fans = 2131886396;

  public static final int chat_friend = 2131886399;

  public static final int chat_give_not_coin2 = 2131886406;

  public static final int chat_give_not_coin3 = 2131886407;

  public static final int chat_give_to_user = 2131886412;

  public static final int chat_heart_man_text3 = 2131886420;

  public static final int chat_heart_man_text4 = 2131886421;

  public static final int chat_height_after = 2131886422;

  public static final int chat_hold_down_the_talk = 2131886423;

  public static final int chat_i_know_l = 2131886425;

  public static final int chat_ice_tip = 2131886427;

  public static final int chat_incoming = 2131886432;

  public static final int chat_invite_audio = 2131886436;

  /**
   * chat_message_call_on_line is 2131886445. It sits between chat_message_already_revoke_flag
   * (444) and chat_message_file (446) in the first block, in name order "a" < "c" < "f".
   */
  public static final int chat_message_call_on_line = 2131886445;

  public static final int chat_message_from_heart = 2131886447;

  public static final int chat_message_get_gift = 2131886448;

  public static final int chat_message_git_img = 2131886449;

  public static final int chat_message_heart_throb = 2131886450;

  public static final int chat_message_picture = 2131886453;

  public static final int chat_message_send_gift = 2131886454;

  public static final int chat_message_tacit = 2131886455;

  public static final int chat_message_video_call = 2131886457;

  public static final int chat_message_video_call_not_answer = 2131886458;

  public static final int chat_message_video_call_refused = 2131886459;

  public static final int chat_message_voice = 2131886460;

  public static final int chat_message_voice_call = 2131886461;

  public static final int chat_message_voice_call_not_answer = 2131886462;

  public static final int chat_message_voice_call_refused = 2131886463;

  public static final int chat_msg = 2131886465;

  public static final int chat_msg_not_read = 2131886471;

  public static final int chat_msg_read = 2131886472;

  public static final int chat_msg_send_success = 2131886474;

  public static final int chat_notices = 2131886477;

  public static final int chat_off_line = 2131886479;

  public static final int chat_on_line = 2131886480;

  public static final int chat_open_answer_call = 2131886485;

  public static final int chat_other = 2131886486;

  public static final int chat_other_refuse_invite = 2131886487;

  public static final int chat_play_net_fail = 2131886490;

  public static final int chat_request_failed = 2131886496;

  public static final int chat_return_send = 2131886497;

  public static final int chat_revoke_a_message = 2131886498;

  public static final int chat_revoke_who_a_message = 2131886500;

  public static final int chat_rtc_join_ex = 2131886502;

  public static final int chat_rtc_token_expired = 2131886503;

  public static final int chat_settings_video_voice_unit = 2131886509;

  public static final int chat_status_bar_audio_message = 2131886510;

  public static final int chat_status_bar_custom_message = 2131886511;

  public static final int chat_status_bar_file_message = 2131886512;

  public static final int chat_status_bar_hidden_msg_content = 2131886513;

  public static final int chat_status_bar_image_message = 2131886514;

  public static final int chat_status_bar_location_message = 2131886515;

  public static final int chat_status_bar_multi_messages_incoming = 2131886516;

  public static final int chat_status_bar_notification_message = 2131886517;

  public static final int chat_status_bar_ticker_text = 2131886518;

  public static final int chat_status_bar_unsupported_message = 2131886519;

  public static final int chat_status_bar_video_message = 2131886520;

  public static final int chat_text_chat = 2131886524;

  public static final int chat_to_send_gift = 2131886527;

  public static final int chat_today = 2131886528;

  public static final int chat_unsupport_tips = 2131886533;

  public static final int chat_updata_success = 2131886535;

  public static final int chat_updata_version = 2131886536;

  public static final int chat_visitor_nickname = 2131886541;

  public static final int chat_voice_bt = 2131886542;

  public static final int chat_voice_bt2 = 2131886543;

  public static final int chat_voide_bt = 2131886545;

  public static final int chat_voide_speed_bt = 2131886546;

  public static final int chat_who_look_me = 2131886547;

  public static final int chat_who_look_me_after = 2131886548;

  public static final int chat_who_look_me_before = 2131886549;

  public static final int chat_who_look_me_no_data = 2131886550;

  public static final int chat_yesterday = 2131886552;

  public static final int chat_you = 2131886553;

  public static final int clear_all_history_msg = 2131886567;

  public static final int clear_all_msg_or_not = 2131886568;

  public static final int clear_all_same_city_msg_or_not = 2131886569;

  public static final int clear_history_content = 2131886571;

  public static final int clear_un_read_content = 2131886574;

  public static final int clear_un_read_title = 2131886575;

  public static final int commit = 2131886596;

  public static final int current_call = 2131886626;

  public static final int current_state = 2131886628;

  public static final int degree_centigrade = 2131886630;

  public static final int delete_contact = 2131886633;

  public static final int delete_msg_not_restore = 2131886636;

  public static final int delete_same_city_msg_not_restore = 2131886637;

  public static final int deposit_tips = 2131886642;

  public static final int dicing = 2131886644;

  public static final int empty_msg = 2131886691;

  public static final int empty_msg_go = 2131886692;

  public static final int event_post = 2131886699;

  public static final int expand = 2131886754;

  public static final int fingers_slide_cancel_sending = 2131886916;

  public static final int free_call = 2131886925;

  /**
   * give_ring_coin (2131886952) and give_ring_coin_bt (953) fill the numbers between
   * give_drawing_str (951) and go_chat (954) in the first block. The shorter name sorts first
   * because it is a prefix of the longer.
   */
  public static final int give_ring_coin = 2131886952;

  public static final int give_ring_coin_bt = 2131886953;

  public static final int go_to_activity = 2131886956;

  public static final int have_launched_challenge = 2131886961;

  public static final int im_link_video_voice_free = 2131887051;

  public static final int in_read = 2131887053;

  public static final int in_sendSuccess = 2131887054;

  public static final int info_age_unit = 2131887062;

  public static final int info_dm_id = 2131887069;

  public static final int intimacy_next_level_tips2 = 2131887103;

  public static final int like = 2131887128;

  public static final int loosen_the_fingers_to_cancel_sending = 2131887148;

  public static final int makingFriendCompleted = 2131887153;

  public static final int matching_exit = 2131887162;

  public static final int maximum_number = 2131887184;

  public static final int not_does_not_read_msg = 2131887258;

  public static final int one_all_read = 2131887273;

  public static final int open_vip_zh = 2131887283;

  public static final int other_hangup = 2131887285;

  public static final int p_input_man_search_user = 2131887296;

  public static final int p_input_search_user = 2131887298;

  public static final int pack_up = 2131887308;

  public static final int pairing_camera = 2131887318;

  public static final int pairing_camera_close = 2131887319;

  /**
   * pairing_ing_status (2131887322) follows pairing_ing (321) in the first block, because a prefix
   * sorts before its extensions. It comes before pairing_matching_stop (323) because "i" comes
   * before "m".
   */
  public static final int pairing_ing_status = 2131887322;

  public static final int pairing_none = 2131887324;

  public static final int pairing_stop = 2131887325;

  public static final int pairing_vedio = 2131887327;

  public static final int pairing_vedio_tips = 2131887328;

  public static final int pairing_voice = 2131887329;

  public static final int pairing_voice_tips = 2131887331;

  public static final int permission_content3 = 2131887352;

  public static final int permission_title = 2131887358;

  public static final int placeholder_coin = 2131887378;

  public static final int placeholder_ignore_matching = 2131887388;

  /**
   * placeholder_intimacy is 2131887390. It falls between placeholder_insufficient_charm_level
   * (389) and placeholder_match_num (392) in the first block. placeholder_match (391), just below
   * in this block, sorts before placeholder_match_num because it is a prefix of it.
   */
  public static final int placeholder_intimacy = 2131887390;

  public static final int placeholder_match = 2131887391;

  public static final int placeholder_minute_coin = 2131887395;

  public static final int placeholder_original_price = 2131887399;

  public static final int please_civilization_chat2 = 2131887431;

  public static final int pull_black_commit = 2131887516;

  public static final int pull_black_commit_tips = 2131887517;

  public static final int put_plugin_flower_num = 2131887523;

  public static final int put_plugin_time = 2131887524;

  public static final int put_plugin_time2 = 2131887525;

  public static final int quit_throb_str = 2131887530;

  public static final int ranking_name_content1 = 2131887535;

  public static final int ranking_name_content2 = 2131887536;

  public static final int ranking_name_content3 = 2131887537;

  public static final int ranking_name_content4 = 2131887538;

  public static final int ranking_name_content5 = 2131887539;

  public static final int re_send_msg = 2131887546;

  public static final int recall_immediately = 2131887563;

  public static final int same_city_clear = 2131887610;

  public static final int search_user = 2131887622;

  public static final int setting_like_str = 2131887634;

  public static final int seven_vip_agreement = 2131887636;

  public static final int seven_vip_h5 = 2131887637;

  public static final int shielding_please_remove_blacklist = 2131887641;

  public static final int short_gold_end = 2131887644;

  public static final int short_gold_fist = 2131887645;

  public static final int speed_video_vip_5 = 2131887657;

  public static final int speed_video_vip_6 = 2131887658;

  public static final int speed_video_vip_num = 2131887659;

  /**
   * speed_video_vip_text3 (2131887661) fills the number between speed_video_vip_text1 (660) and
   * speed_video_vip_text4 (662) in the first block.
   */
  public static final int speed_video_vip_text3 = 2131887661;

  public static final int stale = 2131887682;

  public static final int sure = 2131887697;

  public static final int sure_delete = 2131887698;

  public static final int the_current_network_is_poor = 2131887715;

  public static final int the_other_network_is_poor = 2131887717;

  public static final int the_recording_fail_please_try_again_later = 2131887718;

  public static final int the_recording_time_is_too_short_please_try_again_later = 2131887721;

  public static final int time_residue = 2131887723;

  public static final int video_dialog_left = 2131887866;

  public static final int video_matching_success = 2131887874;

  /**
   * vip_video_time is 2131887922, the last and highest number in the second block. It sits between
   * vip_video (921) and vip_visitor (923) in the first block.
   */
  public static final int vip_video_time = 2131887922;

  /**
   * The private no-argument constructor stops any outside code from creating an instance. Because
   * it is the only constructor and the class is final, nothing can reach it except code inside
   * this class, and none does.
   */
  private R$string() {}
}
