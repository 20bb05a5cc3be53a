/*
 * Gives each drawable resource a named int id, so other code can pick an image, shape, selector or
 * animation by a compile-time name instead of a raw number. Every value shares the upper half
 * 0x7f08. Reading down the class, the values rise strictly, so no two names share an id. Names
 * mostly follow character-by-character sort order, and ids rise in step with that order, though
 * some steps are larger than one. The class keeps no state and runs no logic: it is read only
 * through its constants.
 */
package com.elbeza.netty;

/**
 * Every field is a static final int with a constant initializer, which makes each one a
 * compile-time constant in the Java sense. javac copies the number itself into every class that
 * names the field. If a value here is edited and a user class is not recompiled, that user keeps
 * the old id. Because they are constants, the fields can also serve as case labels in a switch
 * over an int. The $ is an ordinary identifier character here, so the class is named by the full
 * token R$drawable.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout: top byte 0x7f, next byte 0x08, and an entry
   * index in the low 16 bits. Here the entry index is 0x0021, which is 33, the smallest index in
   * the class. The top bit is clear, so this value, and each one below, is a positive int, and
   * none of them equals 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080021;

  /**
   * The entry index goes up by exactly one from the previous field (0x21 to 0x22). Down the whole
   * file the values only increase, so sorting these names by id gives the same order as reading
   * the file.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080022;

  public static final int abc_btn_borderless_material = 0x7f080023;

  public static final int abc_btn_check_material = 0x7f080024;

  public static final int abc_btn_check_material_anim = 0x7f080025;

  /**
   * The trailing 000 and 015 exist only in the names. The two ids are 0x7f080026 and 0x7f080027,
   * one apart, so no id can be worked out from such a suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080026;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080027;

  public static final int abc_btn_colored_material = 0x7f080028;

  public static final int abc_btn_default_mtrl_shape = 0x7f080029;

  public static final int abc_btn_radio_material = 0x7f08002a;

  public static final int abc_btn_radio_material_anim = 0x7f08002b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002d;

  /**
   * Again the suffixes 00001 and 00012 are text only. The ids 0x2e and 0x2f differ by one, not by
   * any amount the suffixes suggest.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002f;

  public static final int abc_cab_background_internal_bg = 0x7f080030;

  public static final int abc_cab_background_top_material = 0x7f080031;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080032;

  public static final int abc_control_background_material = 0x7f080033;

  public static final int abc_dialog_material_background = 0x7f080034;

  public static final int abc_edit_text_material = 0x7f080035;

  public static final int abc_ic_ab_back_material = 0x7f080036;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080037;

  public static final int abc_ic_clear_material = 0x7f080038;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080039;

  public static final int abc_ic_go_search_api_material = 0x7f08003a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003c;

  public static final int abc_ic_menu_overflow_material = 0x7f08003d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080040;

  public static final int abc_ic_search_api_material = 0x7f080041;

  public static final int abc_ic_star_black_16dp = 0x7f080042;

  public static final int abc_ic_star_black_36dp = 0x7f080043;

  public static final int abc_ic_star_black_48dp = 0x7f080044;

  public static final int abc_ic_star_half_black_16dp = 0x7f080045;

  public static final int abc_ic_star_half_black_36dp = 0x7f080046;

  public static final int abc_ic_star_half_black_48dp = 0x7f080047;

  public static final int abc_ic_voice_search_api_material = 0x7f080048;

  /**
   * The holo names come in dark/light pairs with dark first, because 'd' (100) sorts before 'l'
   * (108). Here the pair is 0x49 and 0x4a.
   */
  public static final int abc_item_background_holo_dark = 0x7f080049;

  public static final int abc_item_background_holo_light = 0x7f08004a;

  public static final int abc_list_divider_material = 0x7f08004b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004c;

  public static final int abc_list_focused_holo = 0x7f08004d;

  public static final int abc_list_longpressed_holo = 0x7f08004e;

  public static final int abc_list_pressed_holo_dark = 0x7f08004f;

  public static final int abc_list_pressed_holo_light = 0x7f080050;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080051;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080052;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080053;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080054;

  /**
   * The same dark-before-light pairing gives abc_list_selector_holo_dark 0x55 and
   * abc_list_selector_holo_light 0x56. The longer selector_background_transition and
   * selector_disabled names sit just above 0x55, because "selector_b" and "selector_d" both sort
   * before "selector_h".
   */
  public static final int abc_list_selector_holo_dark = 0x7f080055;

  public static final int abc_list_selector_holo_light = 0x7f080056;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080057;

  public static final int abc_popup_background_mtrl_mult = 0x7f080058;

  public static final int abc_ratingbar_indicator_material = 0x7f080059;

  public static final int abc_ratingbar_material = 0x7f08005a;

  public static final int abc_ratingbar_small_material = 0x7f08005b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080060;

  public static final int abc_seekbar_thumb_material = 0x7f080061;

  public static final int abc_seekbar_tick_mark_material = 0x7f080062;

  public static final int abc_seekbar_track_material = 0x7f080063;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080064;

  public static final int abc_spinner_textfield_background_material = 0x7f080065;

  public static final int abc_switch_thumb_material = 0x7f080066;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080067;

  public static final int abc_tab_indicator_material = 0x7f080068;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080069;

  public static final int abc_text_cursor_material = 0x7f08006a;

  /**
   * The text select handles are ordered left, middle, right, each as a dark/light pair. That runs
   * from left_dark at 0x6b to right_light at 0x70. The ordering is alphabetical, and it only
   * happens to match the on-screen positions.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08006b;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08006c;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08006d;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08006e;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08006f;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080070;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_material = 0x7f080075;

  public static final int abc_vector_test = 0x7f080076;

  /**
   * Names are compared one character at a time. add_icon comes after every abc_ name because the
   * second characters differ, and 'd' sorts after 'b'.
   */
  public static final int add_icon = 0x7f080077;

  public static final int all_gray_e5_line_ten_shape = 0x7f080078;

  public static final int all_white_line_twenty_shape = 0x7f080079;

  public static final int all_white_top_dialogbg_shape = 0x7f08007a;

  /**
   * The anim_pull_ names are ordered bottom, finishing, refreshing (0x7b to 0x7d) purely by their
   * first differing letters 'b', 'f' and 'r'.
   */
  public static final int anim_pull_bottom = 0x7f08007b;

  public static final int anim_pull_finishing = 0x7f08007c;

  public static final int anim_pull_refreshing = 0x7f08007d;

  public static final int auto_pay_check_box = 0x7f08007e;

  public static final int avd_hide_password = 0x7f08007f;

  public static final int avd_show_password = 0x7f080080;

  public static final int back_icon = 0x7f080081;

  public static final int back_icon_102 = 0x7f080082;

  /**
   * An underscore has character code 95, lower than every lowercase letter. So back_icon and
   * back_icon_102 (0x81, 0x82) sort before background_gradient (0x83): after "back", '_' (95) is
   * less than 'g' (103). A name that is a prefix of another, like back_icon, always comes before
   * the longer one.
   */
  public static final int background_gradient = 0x7f080083;

  public static final int background_gradient_white = 0x7f080084;

  public static final int bar_drawable_placeholder = 0x7f080085;

  public static final int base_back_black = 0x7f080086;

  public static final int beauty_control_bottom_radio_color = 0x7f080087;

  /**
   * Each beauty_skin feature has four names: close_checked, close_normal, open_checked,
   * open_normal. Sorting puts each four on consecutive ids, which for bright_eyes is 0x88 to 0x8b.
   * The base-plus-0-to-3 pattern comes only from sorting, so choosing the field by name is what
   * ties a state to its drawable.
   */
  public static final int beauty_skin_control_bright_eyes_close_checked = 0x7f080088;

  public static final int beauty_skin_control_bright_eyes_close_normal = 0x7f080089;

  public static final int beauty_skin_control_bright_eyes_open_checked = 0x7f08008a;

  public static final int beauty_skin_control_bright_eyes_open_normal = 0x7f08008b;

  public static final int beauty_skin_control_color_close_checked = 0x7f08008c;

  public static final int beauty_skin_control_color_close_normal = 0x7f08008d;

  public static final int beauty_skin_control_color_open_checked = 0x7f08008e;

  public static final int beauty_skin_control_color_open_normal = 0x7f08008f;

  public static final int beauty_skin_control_red_close_checked = 0x7f080090;

  public static final int beauty_skin_control_red_close_normal = 0x7f080091;

  public static final int beauty_skin_control_red_open_checked = 0x7f080092;

  public static final int beauty_skin_control_red_open_normal = 0x7f080093;

  public static final int beauty_skin_control_teeth_close_checked = 0x7f080094;

  public static final int beauty_skin_control_teeth_close_normal = 0x7f080095;

  public static final int beauty_skin_control_teeth_open_checked = 0x7f080096;

  public static final int beauty_skin_control_teeth_open_normal = 0x7f080097;

  /**
   * The beauty_type names use the same four-state layout. cheekthin takes 0x98 to 0x9b and chin
   * 0x9c to 0x9f, and the blocks continue in steps of four up to thin_nose at 0xac to 0xaf.
   */
  public static final int beauty_type_control_cheekthin_level_close_checked = 0x7f080098;

  public static final int beauty_type_control_cheekthin_level_close_normal = 0x7f080099;

  public static final int beauty_type_control_cheekthin_level_open_checked = 0x7f08009a;

  public static final int beauty_type_control_cheekthin_level_open_normal = 0x7f08009b;

  public static final int beauty_type_control_chin_level_close_checked = 0x7f08009c;

  public static final int beauty_type_control_chin_level_close_normal = 0x7f08009d;

  public static final int beauty_type_control_chin_level_open_checked = 0x7f08009e;

  public static final int beauty_type_control_chin_level_open_normal = 0x7f08009f;

  public static final int beauty_type_control_enlarge_eye_level_close_checked = 0x7f0800a0;

  public static final int beauty_type_control_enlarge_eye_level_close_normal = 0x7f0800a1;

  public static final int beauty_type_control_enlarge_eye_level_open_checked = 0x7f0800a2;

  public static final int beauty_type_control_enlarge_eye_level_open_normal = 0x7f0800a3;

  public static final int beauty_type_control_forehead_level_close_checked = 0x7f0800a4;

  public static final int beauty_type_control_forehead_level_close_normal = 0x7f0800a5;

  public static final int beauty_type_control_forehead_level_open_checked = 0x7f0800a6;

  public static final int beauty_type_control_forehead_level_open_normal = 0x7f0800a7;

  public static final int beauty_type_control_mouth_shape_close_checked = 0x7f0800a8;

  public static final int beauty_type_control_mouth_shape_close_normal = 0x7f0800a9;

  public static final int beauty_type_control_mouth_shape_open_checked = 0x7f0800aa;

  public static final int beauty_type_control_mouth_shape_open_normal = 0x7f0800ab;

  public static final int beauty_type_control_thin_nose_level_close_checked = 0x7f0800ac;

  public static final int beauty_type_control_thin_nose_level_close_normal = 0x7f0800ad;

  public static final int beauty_type_control_thin_nose_level_open_checked = 0x7f0800ae;

  public static final int beauty_type_control_thin_nose_level_open_normal = 0x7f0800af;

  /**
   * The bg_ block follows the beauty_ block because, at the second character, 'g' (103) sorts
   * after 'e' (101).
   */
  public static final int bg_avatar_audit = 0x7f0800b0;

  public static final int bg_bottom_dialog = 0x7f0800b1;

  public static final int bg_check_box_selector = 0x7f0800b2;

  public static final int bg_common_dialog = 0x7f0800b3;

  public static final int bg_confirm_dialog = 0x7f0800b4;

  public static final int bg_dynamic_qixi = 0x7f0800b5;

  public static final int bg_edit = 0x7f0800b6;

  public static final int bg_home_qixi = 0x7f0800b7;

  public static final int bg_logo = 0x7f0800b8;

  public static final int bg_mine_qixi = 0x7f0800b9;

  public static final int bg_msg_qixi = 0x7f0800ba;

  public static final int bg_pick_item = 0x7f0800bb;

  public static final int bg_real_person_avatar = 0x7f0800bc;

  /**
   * The register selectors sort female before male at each level, so bg_register_female_selector
   * (0xbd) comes before bg_register_male_selector (0xbe). The sex_ pair then follows at 0xbf and
   * 0xc0, because "s" sorts after both "f" and "m".
   */
  public static final int bg_register_female_selector = 0x7f0800bd;

  public static final int bg_register_male_selector = 0x7f0800be;

  public static final int bg_register_sex_female_selector = 0x7f0800bf;

  public static final int bg_register_sex_male_selector = 0x7f0800c0;

  public static final int bg_toast_live_photo = 0x7f0800c1;

  public static final int bg_video_qixi = 0x7f0800c2;

  public static final int bg_vip_open_product = 0x7f0800c3;

  public static final int bg_vip_product = 0x7f0800c4;

  public static final int brvah_sample_footer_loading = 0x7f0800c5;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800c6;

  /**
   * Sorting puts each transition name between the two plain states it links. checked is 0xc7,
   * checked_to_unchecked 0xc8, unchecked 0xc9 and unchecked_to_checked 0xca. The btn_radio off/on
   * names below repeat this layout at 0xcd to 0xd0.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ca;

  public static final int btn_ico_video = 0x7f0800cb;

  public static final int btn_ico_voice = 0x7f0800cc;

  public static final int btn_radio_off_mtrl = 0x7f0800cd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ce;

  public static final int btn_radio_on_mtrl = 0x7f0800cf;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d0;

  public static final int btn_super_like = 0x7f0800d1;

  public static final int call_end = 0x7f0800d2;

  public static final int call_line_delete_icon = 0x7f0800d3;

  public static final int call_line_noselect_icon = 0x7f0800d4;

  public static final int call_line_restart_icon = 0x7f0800d5;

  public static final int call_line_select_icon = 0x7f0800d6;

  public static final int call_narrow = 0x7f0800d7;

  public static final int call_records_empty_bg = 0x7f0800d8;

  public static final int call_voice_bg = 0x7f0800d9;

  public static final int charge_tip_top = 0x7f0800da;

  public static final int charge_tip_video = 0x7f0800db;

  public static final int charge_tip_voice = 0x7f0800dc;

  public static final int chat_all_white_dialogbg_shape = 0x7f0800dd;

  public static final int chat_broad = 0x7f0800de;

  public static final int chat_call = 0x7f0800df;

  public static final int chat_call_dialog_icon_video = 0x7f0800e0;

  public static final int chat_call_indicator_bg = 0x7f0800e1;

  public static final int chat_call_plugin_bg = 0x7f0800e2;

  public static final int chat_call_zoom_answer = 0x7f0800e3;

  public static final int chat_call_zoom_hangup = 0x7f0800e4;

  /**
   * The three numbered waiting frames take consecutive ids 0xe5, 0xe6 and 0xe7. The _anim name
   * follows at 0xe8, because 'a' (97) sorts after the digits '1' to '3' (49 to 51). With
   * single-digit suffixes, frame n is 0x7f0800e4 + n, so frame 2 is 0x7f0800e6.
   */
  public static final int chat_call_zoom_waiting_answer_1 = 0x7f0800e5;

  public static final int chat_call_zoom_waiting_answer_2 = 0x7f0800e6;

  public static final int chat_call_zoom_waiting_answer_3 = 0x7f0800e7;

  public static final int chat_call_zoom_waiting_answer_anim = 0x7f0800e8;

  public static final int chat_clear_msg = 0x7f0800e9;

  public static final int chat_contact = 0x7f0800ea;

  public static final int chat_device_android = 0x7f0800eb;

  public static final int chat_device_ios = 0x7f0800ec;

  public static final int chat_emoji_del = 0x7f0800ed;

  public static final int chat_get_coin = 0x7f0800ee;

  public static final int chat_heart_throb_sj = 0x7f0800ef;

  public static final int chat_heart_throb_start_icon = 0x7f0800f0;

  public static final int chat_icon_audio = 0x7f0800f1;

  public static final int chat_icon_audio_bg = 0x7f0800f2;

  public static final int chat_icon_audio_gift = 0x7f0800f3;

  public static final int chat_icon_audio_mic_open = 0x7f0800f4;

  public static final int chat_icon_audio_zoom = 0x7f0800f5;

  public static final int chat_icon_beauty_btn = 0x7f0800f6;

  /**
   * The chat_icon_call_ names run from answer (0xf7) to zoom (0xfe) in plain alphabetical order of
   * their last word. Their order in the class says nothing about how they are laid out on screen.
   */
  public static final int chat_icon_call_answer = 0x7f0800f7;

  public static final int chat_icon_call_beauty = 0x7f0800f8;

  public static final int chat_icon_call_gifts = 0x7f0800f9;

  public static final int chat_icon_call_hangup = 0x7f0800fa;

  public static final int chat_icon_call_msg = 0x7f0800fb;

  public static final int chat_icon_call_report = 0x7f0800fc;

  public static final int chat_icon_call_switch_camera = 0x7f0800fd;

  public static final int chat_icon_call_zoom = 0x7f0800fe;

  public static final int chat_icon_close_camera_me = 0x7f0800ff;

  public static final int chat_icon_close_coin_enough = 0x7f080100;

  public static final int chat_icon_delete = 0x7f080101;

  public static final int chat_icon_emoji = 0x7f080102;

  public static final int chat_icon_empty_friend = 0x7f080103;

  public static final int chat_icon_expressions = 0x7f080104;

  public static final int chat_icon_expressions2 = 0x7f080105;

  public static final int chat_icon_gifts = 0x7f080106;

  public static final int chat_icon_gifts_panel_add = 0x7f080107;

  public static final int chat_icon_gifts_panel_diamond = 0x7f080108;

  public static final int chat_icon_gifts_panel_diamond_small = 0x7f080109;

  public static final int chat_icon_gifts_panel_reduce = 0x7f08010a;

  public static final int chat_icon_gifts_panel_right_arrow = 0x7f08010b;

  public static final int chat_icon_gifts_test = 0x7f08010c;

  public static final int chat_icon_intimacy_deficiency_audio = 0x7f08010d;

  public static final int chat_icon_intimacy_deficiency_video = 0x7f08010e;

  public static final int chat_icon_key = 0x7f08010f;

  public static final int chat_icon_keyboard = 0x7f080110;

  public static final int chat_icon_menu_more = 0x7f080111;

  public static final int chat_icon_mic_close = 0x7f080112;

  public static final int chat_icon_more = 0x7f080113;

  public static final int chat_icon_more_white = 0x7f080114;

  public static final int chat_icon_msg = 0x7f080115;

  public static final int chat_icon_msg_emj_del = 0x7f080116;

  public static final int chat_icon_msg_send_fail = 0x7f080117;

  public static final int chat_icon_msg_video = 0x7f080118;

  public static final int chat_icon_pic = 0x7f080119;

  public static final int chat_icon_pictures = 0x7f08011a;

  public static final int chat_icon_send = 0x7f08011b;

  public static final int chat_icon_speaker_close = 0x7f08011c;

  public static final int chat_icon_speaker_open = 0x7f08011d;

  public static final int chat_icon_tacit = 0x7f08011e;

  public static final int chat_icon_video = 0x7f08011f;

  public static final int chat_icon_video_card = 0x7f080120;

  public static final int chat_icon_video_zoom = 0x7f080121;

  public static final int chat_icon_visitor_cover = 0x7f080122;

  public static final int chat_image_download_failed = 0x7f080123;

  public static final int chat_intimacy = 0x7f080124;

  public static final int chat_intimacy_bg = 0x7f080125;

  public static final int chat_intimacy_icon_100 = 0x7f080126;

  public static final int chat_like_me_open_vip = 0x7f080127;

  public static final int chat_lock = 0x7f080128;

  public static final int chat_more = 0x7f080129;

  public static final int chat_more_close = 0x7f08012a;

  public static final int chat_more_open = 0x7f08012b;

  public static final int chat_mqwd = 0x7f08012c;

  public static final int chat_msg_emj_indicator_bg = 0x7f08012d;

  public static final int chat_msg_icon_look_avatar = 0x7f08012e;

  public static final int chat_msg_icon_official_avatar = 0x7f08012f;

  public static final int chat_msg_image_default = 0x7f080130;

  public static final int chat_msg_input_emj_keyboard_selector = 0x7f080131;

  public static final int chat_msg_item_round_bg = 0x7f080132;

  public static final int chat_msg_loading_small_white = 0x7f080133;

  public static final int chat_msg_music_icon_play = 0x7f080134;

  public static final int chat_msg_progress_small_white = 0x7f080135;

  /**
   * The left and right message body backgrounds are adjacent, at 0x136 and 0x137, only because
   * their names differ just in the words left and right.
   */
  public static final int chat_msg_text_body_left_bg = 0x7f080136;

  public static final int chat_msg_text_body_right_bg = 0x7f080137;

  public static final int chat_photo_upload = 0x7f080138;

  public static final int chat_selector_call_zoom_waiting_state = 0x7f080139;

  public static final int chat_selector_gifts_bg = 0x7f08013a;

  public static final int chat_selector_gifts_gives_bg = 0x7f08013b;

  public static final int chat_selector_gifts_panel_nums_bg = 0x7f08013c;

  public static final int chat_send_error = 0x7f08013d;

  public static final int chat_sending = 0x7f08013e;

  public static final int chat_shape_110e1e_top_round_bg = 0x7f08013f;

  public static final int chat_shape_gift_item_selected_bg = 0x7f080140;

  public static final int chat_shape_tab_indicator_1e = 0x7f080141;

  public static final int chat_shape_unread_msg_bg = 0x7f080142;

  public static final int chat_shape_white_top_round_bg = 0x7f080143;

  public static final int chat_to_chat = 0x7f080144;

  public static final int chat_use_msg = 0x7f080145;

  public static final int chat_video = 0x7f080146;

  public static final int chat_video2 = 0x7f080147;

  public static final int chat_video3 = 0x7f080148;

  public static final int chat_voice2 = 0x7f080149;

  public static final int chat_voice3 = 0x7f08014a;

  public static final int chat_voice_cancel = 0x7f08014b;

  public static final int chat_voice_start = 0x7f08014c;

  public static final int chat_voice_start2 = 0x7f08014d;

  public static final int chat_voice_stop = 0x7f08014e;

  public static final int chat_voice_stop2 = 0x7f08014f;

  public static final int chat_xdlr = 0x7f080150;

  public static final int chat_xdlr_back = 0x7f080151;

  public static final int chat_yellow_right_go = 0x7f080152;

  public static final int chat_zhsx = 0x7f080153;

  public static final int chat_zxh = 0x7f080154;

  public static final int comment_icon_expressions = 0x7f080155;

  public static final int comment_press_say = 0x7f080156;

  public static final int community_btn_chat_press_normal = 0x7f080157;

  public static final int community_btn_chat_press_say = 0x7f080158;

  public static final int control_beauty_select = 0x7f080159;

  public static final int control_filter_select = 0x7f08015a;

  public static final int dcy_commect_icon = 0x7f08015b;

  public static final int dcy_name_icon = 0x7f08015c;

  public static final int dcy_real_icon = 0x7f08015d;

  public static final int dcy_share_icon = 0x7f08015e;

  public static final int dcy_share_select_icon = 0x7f08015f;

  public static final int default_icon = 0x7f080160;

  public static final int demo_combination_girl = 0x7f080161;

  public static final int demo_combination_red_maple = 0x7f080162;

  /**
   * Here the digit suffix and the id line up: bailiang n is 0x7f080162 + n for n from 1 to 7, so
   * bailiang4 is 0x7f080166. This holds only because every suffix from 1 to 7 appears and each is
   * a single digit.
   */
  public static final int demo_icon_bailiang1 = 0x7f080163;

  public static final int demo_icon_bailiang2 = 0x7f080164;

  public static final int demo_icon_bailiang3 = 0x7f080165;

  public static final int demo_icon_bailiang4 = 0x7f080166;

  public static final int demo_icon_bailiang5 = 0x7f080167;

  public static final int demo_icon_bailiang6 = 0x7f080168;

  public static final int demo_icon_bailiang7 = 0x7f080169;

  /**
   * Each demo_icon feature has four names, ordered nor, nor_open, sel, sel_open. "nor" sorts
   * before "sel", and a name sorts before its own _open extension. For buffing this gives 0x16a,
   * 0x16b, 0x16c and 0x16d. The same base-plus-0-to-3 layout repeats for every four-state feature
   * below, through wrinkle.
   */
  public static final int demo_icon_buffing_nor = 0x7f08016a;

  public static final int demo_icon_buffing_nor_open = 0x7f08016b;

  public static final int demo_icon_buffing_sel = 0x7f08016c;

  public static final int demo_icon_buffing_sel_open = 0x7f08016d;

  public static final int demo_icon_cancel = 0x7f08016e;

  public static final int demo_icon_contrast = 0x7f08016f;

  public static final int demo_icon_dark_circles_nor = 0x7f080170;

  public static final int demo_icon_dark_circles_nor_open = 0x7f080171;

  public static final int demo_icon_dark_circles_sel = 0x7f080172;

  public static final int demo_icon_dark_circles_sel_open = 0x7f080173;

  public static final int demo_icon_eye_angle_nor = 0x7f080174;

  public static final int demo_icon_eye_angle_nor_open = 0x7f080175;

  public static final int demo_icon_eye_angle_sel = 0x7f080176;

  public static final int demo_icon_eye_angle_sel_open = 0x7f080177;

  public static final int demo_icon_eye_distance_nor = 0x7f080178;

  public static final int demo_icon_eye_distance_nor_open = 0x7f080179;

  public static final int demo_icon_eye_distance_sel = 0x7f08017a;

  public static final int demo_icon_eye_distance_sel_open = 0x7f08017b;

  /**
   * In the fennen run the suffixes go 1, 2, 3, then 5 through 8, while the ids simply count up
   * from 0x17c. So from fennen5 on, base plus suffix is off by one: fennen5 is 0x7f08017f, not
   * 0x7f080180.
   */
  public static final int demo_icon_fennen1 = 0x7f08017c;

  public static final int demo_icon_fennen2 = 0x7f08017d;

  public static final int demo_icon_fennen3 = 0x7f08017e;

  public static final int demo_icon_fennen5 = 0x7f08017f;

  public static final int demo_icon_fennen6 = 0x7f080180;

  public static final int demo_icon_fennen7 = 0x7f080181;

  public static final int demo_icon_fennen8 = 0x7f080182;

  /**
   * Multi-digit suffixes sort as text, not as numbers: gexing1, gexing10, gexing11, then gexing2.
   * So gexing2 (0x186) has a larger id than gexing11 (0x185), and walking these ids in ascending
   * order does not visit the suffixes in numeric order.
   */
  public static final int demo_icon_gexing1 = 0x7f080183;

  public static final int demo_icon_gexing10 = 0x7f080184;

  public static final int demo_icon_gexing11 = 0x7f080185;

  public static final int demo_icon_gexing2 = 0x7f080186;

  public static final int demo_icon_gexing3 = 0x7f080187;

  public static final int demo_icon_gexing4 = 0x7f080188;

  public static final int demo_icon_gexing5 = 0x7f080189;

  public static final int demo_icon_gexing7 = 0x7f08018a;

  /**
   * The heibai suffixes 1 to 4 are single digits with none skipped, so here heibai n is 0x7f08018a
   * + n, and heibai3 is 0x7f08018d.
   */
  public static final int demo_icon_heibai1 = 0x7f08018b;

  public static final int demo_icon_heibai2 = 0x7f08018c;

  public static final int demo_icon_heibai3 = 0x7f08018d;

  public static final int demo_icon_heibai4 = 0x7f08018e;

  public static final int demo_icon_hip_nor = 0x7f08018f;

  public static final int demo_icon_hip_nor_open = 0x7f080190;

  public static final int demo_icon_hip_sel = 0x7f080191;

  public static final int demo_icon_hip_sel_open = 0x7f080192;

  /**
   * The same text ordering applies here. lengsediao11 (0x194) sits between lengsediao1 (0x193) and
   * lengsediao2 (0x195), and the remaining suffixes 2, 3, 4, 7, 8 take the next ids one by one.
   */
  public static final int demo_icon_lengsediao1 = 0x7f080193;

  public static final int demo_icon_lengsediao11 = 0x7f080194;

  public static final int demo_icon_lengsediao2 = 0x7f080195;

  public static final int demo_icon_lengsediao3 = 0x7f080196;

  public static final int demo_icon_lengsediao4 = 0x7f080197;

  public static final int demo_icon_lengsediao7 = 0x7f080198;

  public static final int demo_icon_lengsediao8 = 0x7f080199;

  public static final int demo_icon_little_face_nor = 0x7f08019a;

  public static final int demo_icon_little_face_nor_open = 0x7f08019b;

  public static final int demo_icon_little_face_sel = 0x7f08019c;

  public static final int demo_icon_little_face_sel_open = 0x7f08019d;

  public static final int demo_icon_little_head_nor = 0x7f08019e;

  public static final int demo_icon_little_head_nor_open = 0x7f08019f;

  public static final int demo_icon_little_head_sel = 0x7f0801a0;

  public static final int demo_icon_little_head_sel_open = 0x7f0801a1;

  public static final int demo_icon_narrow_face_nor = 0x7f0801a2;

  public static final int demo_icon_narrow_face_nor_open = 0x7f0801a3;

  public static final int demo_icon_narrow_face_sel = 0x7f0801a4;

  public static final int demo_icon_narrow_face_sel_open = 0x7f0801a5;

  /**
   * natural_1 to natural_8 are unbroken and each suffix is a single digit, so natural_n is
   * 0x7f0801a5 + n. For example, natural_8 gives 0x7f0801ad.
   */
  public static final int demo_icon_natural_1 = 0x7f0801a6;

  public static final int demo_icon_natural_2 = 0x7f0801a7;

  public static final int demo_icon_natural_3 = 0x7f0801a8;

  public static final int demo_icon_natural_4 = 0x7f0801a9;

  public static final int demo_icon_natural_5 = 0x7f0801aa;

  public static final int demo_icon_natural_6 = 0x7f0801ab;

  public static final int demo_icon_natural_7 = 0x7f0801ac;

  public static final int demo_icon_natural_8 = 0x7f0801ad;

  public static final int demo_icon_nuansediao1 = 0x7f0801ae;

  public static final int demo_icon_nuansediao2 = 0x7f0801af;

  public static final int demo_icon_open_eyes_nor = 0x7f0801b0;

  public static final int demo_icon_open_eyes_nor_open = 0x7f0801b1;

  public static final int demo_icon_open_eyes_sel = 0x7f0801b2;

  public static final int demo_icon_open_eyes_sel_open = 0x7f0801b3;

  /**
   * The peach frames follow the same rule with a different base: peach n is 0x7f0801b3 + n, so
   * peach6 is 0x7f0801b9.
   */
  public static final int demo_icon_peach1 = 0x7f0801b4;

  public static final int demo_icon_peach2 = 0x7f0801b5;

  public static final int demo_icon_peach3 = 0x7f0801b6;

  public static final int demo_icon_peach4 = 0x7f0801b7;

  public static final int demo_icon_peach5 = 0x7f0801b8;

  public static final int demo_icon_peach6 = 0x7f0801b9;

  public static final int demo_icon_peach7 = 0x7f0801ba;

  public static final int demo_icon_peach8 = 0x7f0801bb;

  public static final int demo_icon_proboscis_nor = 0x7f0801bc;

  public static final int demo_icon_proboscis_nor_open = 0x7f0801bd;

  public static final int demo_icon_proboscis_sel = 0x7f0801be;

  public static final int demo_icon_proboscis_sel_open = 0x7f0801bf;

  /**
   * demo_icon_recover_open stands alone between the proboscis and shoulder blocks. Its id 0x1c0
   * shifts every later four-name block by one relative to the blocks above it.
   */
  public static final int demo_icon_recover_open = 0x7f0801c0;

  public static final int demo_icon_shoulder_nor = 0x7f0801c1;

  public static final int demo_icon_shoulder_nor_open = 0x7f0801c2;

  public static final int demo_icon_shoulder_sel = 0x7f0801c3;

  public static final int demo_icon_shoulder_sel_open = 0x7f0801c4;

  public static final int demo_icon_shrinking_nor = 0x7f0801c5;

  public static final int demo_icon_shrinking_nor_open = 0x7f0801c6;

  public static final int demo_icon_shrinking_sel = 0x7f0801c7;

  public static final int demo_icon_shrinking_sel_open = 0x7f0801c8;

  public static final int demo_icon_slimming_nor = 0x7f0801c9;

  public static final int demo_icon_slimming_nor_open = 0x7f0801ca;

  public static final int demo_icon_slimming_sel = 0x7f0801cb;

  public static final int demo_icon_slimming_sel_open = 0x7f0801cc;

  public static final int demo_icon_smile_mouth_nor = 0x7f0801cd;

  public static final int demo_icon_smile_mouth_nor_open = 0x7f0801ce;

  public static final int demo_icon_smile_mouth_sel = 0x7f0801cf;

  public static final int demo_icon_smile_mouth_sel_open = 0x7f0801d0;

  public static final int demo_icon_stovepipe_nor = 0x7f0801d1;

  public static final int demo_icon_stovepipe_nor_open = 0x7f0801d2;

  public static final int demo_icon_stovepipe_sel = 0x7f0801d3;

  public static final int demo_icon_stovepipe_sel_open = 0x7f0801d4;

  /**
   * texture_gray1 to texture_gray8 are unbroken single-digit suffixes, so texture_gray n is
   * 0x7f0801d4 + n, and texture_gray8 is 0x7f0801dc.
   */
  public static final int demo_icon_texture_gray1 = 0x7f0801d5;

  public static final int demo_icon_texture_gray2 = 0x7f0801d6;

  public static final int demo_icon_texture_gray3 = 0x7f0801d7;

  public static final int demo_icon_texture_gray4 = 0x7f0801d8;

  public static final int demo_icon_texture_gray5 = 0x7f0801d9;

  public static final int demo_icon_texture_gray6 = 0x7f0801da;

  public static final int demo_icon_texture_gray7 = 0x7f0801db;

  public static final int demo_icon_texture_gray8 = 0x7f0801dc;

  public static final int demo_icon_thin_leg_nor = 0x7f0801dd;

  public static final int demo_icon_thin_leg_nor_open = 0x7f0801de;

  public static final int demo_icon_thin_leg_sel = 0x7f0801df;

  public static final int demo_icon_thin_leg_sel_open = 0x7f0801e0;

  public static final int demo_icon_thin_waist_nor = 0x7f0801e1;

  public static final int demo_icon_thin_waist_nor_open = 0x7f0801e2;

  public static final int demo_icon_thin_waist_sel = 0x7f0801e3;

  public static final int demo_icon_thin_waist_sel_open = 0x7f0801e4;

  /**
   * The one-letter feature v sorts between thin_waist and wrinkle, since 'v' (118) falls between
   * 't' (116) and 'w' (119). Its four names take 0x1e5 to 0x1e8.
   */
  public static final int demo_icon_v_nor = 0x7f0801e5;

  public static final int demo_icon_v_nor_open = 0x7f0801e6;

  public static final int demo_icon_v_sel = 0x7f0801e7;

  public static final int demo_icon_v_sel_open = 0x7f0801e8;

  public static final int demo_icon_wrinkle_nor = 0x7f0801e9;

  public static final int demo_icon_wrinkle_nor_open = 0x7f0801ea;

  public static final int demo_icon_wrinkle_sel = 0x7f0801eb;

  public static final int demo_icon_wrinkle_sel_open = 0x7f0801ec;

  /**
   * The xiaoqingxin suffixes 1, 3, 4, 6 sit on the consecutive ids 0x1ed to 0x1f0, so the suffix
   * says nothing about the offset. xiaoqingxin6 is only three above xiaoqingxin1.
   */
  public static final int demo_icon_xiaoqingxin1 = 0x7f0801ed;

  public static final int demo_icon_xiaoqingxin3 = 0x7f0801ee;

  public static final int demo_icon_xiaoqingxin4 = 0x7f0801ef;

  public static final int demo_icon_xiaoqingxin6 = 0x7f0801f0;

  public static final int design_fab_background = 0x7f0801f1;

  /**
   * design_ic_visibility_off directly follows design_ic_visibility (0x1f2, 0x1f3), because a name
   * sorts right before its own extension.
   */
  public static final int design_ic_visibility = 0x7f0801f2;

  public static final int design_ic_visibility_off = 0x7f0801f3;

  public static final int design_password_eye = 0x7f0801f4;

  public static final int design_snackbar_background = 0x7f0801f5;

  public static final int dialog_delete_icon = 0x7f0801f6;

  /**
   * After dialog_delete_icon at 0x7f0801f6, the next id in this class is 0x7f0801f8, two higher.
   * Ids here are therefore not contiguous, and stepping from one field to the next by adding one
   * does not hold across the class.
   */
  public static final int dyc_commect_share_select = 0x7f0801f8;

  public static final int empty_drawable = 0x7f0801f9;

  public static final int event_post_back = 0x7f0801fa;

  /**
   * The exo_ names form parallel families (controls, ic, icon, notification, styled_controls) that
   * reuse similar action words. Each family is one contiguous block because its members share a
   * prefix; for example, exo_controls_ spans 0x1fb to 0x208.
   */
  public static final int exo_controls_fastforward = 0x7f0801fb;

  public static final int exo_controls_fullscreen_enter = 0x7f0801fc;

  public static final int exo_controls_fullscreen_exit = 0x7f0801fd;

  public static final int exo_controls_next = 0x7f0801fe;

  public static final int exo_controls_pause = 0x7f0801ff;

  public static final int exo_controls_play = 0x7f080200;

  public static final int exo_controls_previous = 0x7f080201;

  public static final int exo_controls_repeat_all = 0x7f080202;

  public static final int exo_controls_repeat_off = 0x7f080203;

  public static final int exo_controls_repeat_one = 0x7f080204;

  public static final int exo_controls_rewind = 0x7f080205;

  public static final int exo_controls_shuffle_off = 0x7f080206;

  public static final int exo_controls_shuffle_on = 0x7f080207;

  public static final int exo_controls_vr = 0x7f080208;

  public static final int exo_edit_mode_logo = 0x7f080209;

  /**
   * exo_ic_ comes before exo_icon_ because after "exo_ic" the '_' (95) sorts below 'o' (111). So
   * the exo_ic_ block ends at 0x21a and exo_icon_ starts at 0x21b.
   */
  public static final int exo_ic_audiotrack = 0x7f08020a;

  public static final int exo_ic_check = 0x7f08020b;

  public static final int exo_ic_chevron_left = 0x7f08020c;

  public static final int exo_ic_chevron_right = 0x7f08020d;

  public static final int exo_ic_default_album_image = 0x7f08020e;

  public static final int exo_ic_forward = 0x7f08020f;

  public static final int exo_ic_fullscreen_enter = 0x7f080210;

  public static final int exo_ic_fullscreen_exit = 0x7f080211;

  public static final int exo_ic_pause_circle_filled = 0x7f080212;

  public static final int exo_ic_play_circle_filled = 0x7f080213;

  public static final int exo_ic_rewind = 0x7f080214;

  public static final int exo_ic_settings = 0x7f080215;

  public static final int exo_ic_skip_next = 0x7f080216;

  public static final int exo_ic_skip_previous = 0x7f080217;

  public static final int exo_ic_speed = 0x7f080218;

  public static final int exo_ic_subtitle_off = 0x7f080219;

  public static final int exo_ic_subtitle_on = 0x7f08021a;

  public static final int exo_icon_circular_play = 0x7f08021b;

  public static final int exo_icon_fastforward = 0x7f08021c;

  public static final int exo_icon_fullscreen_enter = 0x7f08021d;

  public static final int exo_icon_fullscreen_exit = 0x7f08021e;

  public static final int exo_icon_next = 0x7f08021f;

  public static final int exo_icon_pause = 0x7f080220;

  public static final int exo_icon_play = 0x7f080221;

  public static final int exo_icon_previous = 0x7f080222;

  public static final int exo_icon_repeat_all = 0x7f080223;

  public static final int exo_icon_repeat_off = 0x7f080224;

  public static final int exo_icon_repeat_one = 0x7f080225;

  public static final int exo_icon_rewind = 0x7f080226;

  public static final int exo_icon_shuffle_off = 0x7f080227;

  public static final int exo_icon_shuffle_on = 0x7f080228;

  public static final int exo_icon_stop = 0x7f080229;

  public static final int exo_icon_vr = 0x7f08022a;

  /**
   * The exo_notification_ block runs 0x22b to 0x232, after exo_icon_, because 'n' sorts after 'i'.
   */
  public static final int exo_notification_fastforward = 0x7f08022b;

  public static final int exo_notification_next = 0x7f08022c;

  public static final int exo_notification_pause = 0x7f08022d;

  public static final int exo_notification_play = 0x7f08022e;

  public static final int exo_notification_previous = 0x7f08022f;

  public static final int exo_notification_rewind = 0x7f080230;

  public static final int exo_notification_small_icon = 0x7f080231;

  public static final int exo_notification_stop = 0x7f080232;

  /**
   * exo_rounded_rectangle (0x233) sits between the notification and styled_controls families,
   * since 'r' falls between 'n' and 's'.
   */
  public static final int exo_rounded_rectangle = 0x7f080233;

  public static final int exo_styled_controls_audiotrack = 0x7f080234;

  public static final int exo_styled_controls_check = 0x7f080235;

  public static final int exo_styled_controls_fastforward = 0x7f080236;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080237;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080238;

  public static final int exo_styled_controls_next = 0x7f080239;

  public static final int exo_styled_controls_overflow_hide = 0x7f08023a;

  public static final int exo_styled_controls_overflow_show = 0x7f08023b;

  public static final int exo_styled_controls_pause = 0x7f08023c;

  public static final int exo_styled_controls_play = 0x7f08023d;

  public static final int exo_styled_controls_previous = 0x7f08023e;

  public static final int exo_styled_controls_repeat_all = 0x7f08023f;

  public static final int exo_styled_controls_repeat_off = 0x7f080240;

  public static final int exo_styled_controls_repeat_one = 0x7f080241;

  public static final int exo_styled_controls_rewind = 0x7f080242;

  public static final int exo_styled_controls_settings = 0x7f080243;

  public static final int exo_styled_controls_shuffle_off = 0x7f080244;

  public static final int exo_styled_controls_shuffle_on = 0x7f080245;

  public static final int exo_styled_controls_speed = 0x7f080246;

  public static final int exo_styled_controls_subtitle_off = 0x7f080247;

  public static final int exo_styled_controls_subtitle_on = 0x7f080248;

  public static final int exo_styled_controls_vr = 0x7f080249;

  /**
   * The three face_shape_text_background names end in color, selected and unselected and take
   * 0x24a to 0x24c in that alphabetical order.
   */
  public static final int face_shape_text_background_color = 0x7f08024a;

  public static final int face_shape_text_background_selected = 0x7f08024b;

  public static final int face_shape_text_background_unselected = 0x7f08024c;

  public static final int fashi = 0x7f08024d;

  public static final int friend_settings_text_msg = 0x7f08024e;

  public static final int friend_settings_video = 0x7f08024f;

  public static final int friend_settings_voice = 0x7f080250;

  public static final int gift_drawing_img = 0x7f080251;

  public static final int give_poke_home_icon = 0x7f080252;

  public static final int give_poke_icon = 0x7f080253;

  public static final int give_ring_man_bottom_bg = 0x7f080254;

  public static final int give_ring_pay_icon = 0x7f080255;

  public static final int give_time_icon = 0x7f080256;

  public static final int go_back_home_ground = 0x7f080257;

  public static final int gradient_black_50_trans = 0x7f080258;

  public static final int gradient_e6b8ff_white = 0x7f080259;

  public static final int gradient_fee2d8_white = 0x7f08025a;

  public static final int gradient_fff2b7_white = 0x7f08025b;

  public static final int hear_bar_bg = 0x7f08025c;

  public static final int hear_bar_success_bg = 0x7f08025d;

  public static final int hear_home_enter_icon = 0x7f08025e;

  public static final int hear_home_level1 = 0x7f08025f;

  public static final int hear_home_level2 = 0x7f080260;

  public static final int hear_home_level_bg = 0x7f080261;

  public static final int hear_home_ters_icon = 0x7f080262;

  public static final int hear_icon_gray = 0x7f080263;

  public static final int hear_icon_left = 0x7f080264;

  public static final int hear_icon_red = 0x7f080265;

  public static final int hear_icon_right = 0x7f080266;

  public static final int hear_ring_success_bg = 0x7f080267;

  public static final int hear_ring_success_icon = 0x7f080268;

  public static final int hear_throb_home_bar = 0x7f080269;

  public static final int hear_throb_ring_bg = 0x7f08026a;

  public static final int heart_not_coin_bg = 0x7f08026b;

  public static final int heart_start_icon = 0x7f08026c;

  public static final int heart_throb_bg = 0x7f08026d;

  public static final int heart_throb_home_bg = 0x7f08026e;

  /**
   * heart_throb_home_bg2 directly follows heart_throb_home_bg (0x26e, 0x26f), because the bare
   * name is a prefix of the suffixed one.
   */
  public static final int heart_throb_home_bg2 = 0x7f08026f;

  public static final int heart_throb_text_bg = 0x7f080270;

  public static final int heart_throb_woman_bg = 0x7f080271;

  public static final int home_greet_tip_top = 0x7f080272;

  public static final int home_greet_top_bg = 0x7f080273;

  public static final int home_invite_rewards_img = 0x7f080274;

  public static final int home_speed_video_img = 0x7f080275;

  public static final int home_speed_voice_img = 0x7f080276;

  public static final int home_task_center_img = 0x7f080277;

  public static final int home_voice_bg = 0x7f080278;

  public static final int home_voice_pause = 0x7f080279;

  public static final int home_voice_start = 0x7f08027a;

  /**
   * From home_voice_start at 0x27a, the next id is 0x7f08027c for ic_delete_all, a step of two.
   */
  public static final int ic_delete_all = 0x7f08027c;

  /**
   * ic_launcher_background is at 0x27e, again two above its predecessor, so any code that assumes
   * one-apart ids breaks within this stretch.
   */
  public static final int ic_launcher_background = 0x7f08027e;

  public static final int ic_mtrl_checked_circle = 0x7f08027f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080280;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080281;

  public static final int ic_mtrl_chip_close_circle = 0x7f080282;

  /**
   * ico_video and ico_vip_coin (0x283, 0x284) come before every icon_ name, because after "ico"
   * the underscore (95) sorts below 'n' (110).
   */
  public static final int ico_video = 0x7f080283;

  public static final int ico_vip_coin = 0x7f080284;

  public static final int icon_abc_bg = 0x7f080285;

  public static final int icon_accost_mmsg_text = 0x7f080286;

  public static final int icon_accost_msg = 0x7f080287;

  public static final int icon_active_close = 0x7f080288;

  public static final int icon_add = 0x7f080289;

  public static final int icon_add_file = 0x7f08028a;

  public static final int icon_add_friends_false = 0x7f08028b;

  public static final int icon_add_friends_true = 0x7f08028c;

  public static final int icon_advertising_url = 0x7f08028d;

  public static final int icon_ali_pay = 0x7f08028e;

  public static final int icon_allow_dark = 0x7f08028f;

  public static final int icon_app_update = 0x7f080290;

  public static final int icon_audio_set_bg = 0x7f080291;

  public static final int icon_audio_sign_click_record = 0x7f080292;

  public static final int icon_audio_sign_pause = 0x7f080293;

  public static final int icon_audio_sign_play = 0x7f080294;

  public static final int icon_audio_sign_play_disable = 0x7f080295;

  public static final int icon_audio_sign_quotes_left = 0x7f080296;

  public static final int icon_audio_sign_quotes_right = 0x7f080297;

  public static final int icon_audio_sign_set_pause = 0x7f080298;

  public static final int icon_audio_sign_set_play = 0x7f080299;

  public static final int icon_audio_sign_set_re_record = 0x7f08029a;

  public static final int icon_audio_sign_set_save = 0x7f08029b;

  public static final int icon_audio_sign_set_stop = 0x7f08029c;

  public static final int icon_audio_sign_wave = 0x7f08029d;

  public static final int icon_audio_speed_bg = 0x7f08029e;

  /**
   * Paired normal/press names sort normal first ('n' 110 before 'p' 112). Here that gives 0x29f
   * then 0x2a0, and the same pairing recurs below for check boxes, register gender icons and
   * rational_consumption.
   */
  public static final int icon_auto_pay_check_box_normal = 0x7f08029f;

  public static final int icon_auto_pay_check_box_press = 0x7f0802a0;

  public static final int icon_avtar_coin = 0x7f0802a1;

  public static final int icon_avtar_first = 0x7f0802a2;

  public static final int icon_back = 0x7f0802a3;

  public static final int icon_back_top = 0x7f0802a4;

  public static final int icon_back_white = 0x7f0802a5;

  public static final int icon_bag_discount_bg = 0x7f0802a6;

  public static final int icon_bind_ali = 0x7f0802a7;

  public static final int icon_bind_invite_code_bg = 0x7f0802a8;

  public static final int icon_boy = 0x7f0802a9;

  public static final int icon_call_answer = 0x7f0802aa;

  public static final int icon_call_hang = 0x7f0802ab;

  public static final int icon_call_video_end = 0x7f0802ac;

  public static final int icon_center_task_bg = 0x7f0802ad;

  public static final int icon_change = 0x7f0802ae;

  public static final int icon_charm_bg = 0x7f0802af;

  /**
   * The spelled-out suffixes sort as words, not numbers. Ascending ids give back (0x2b0), back_one
   * (0x2b1), back_three (0x2b2), back_two (0x2b3), so three has a lower id than two.
   */
  public static final int icon_chat_become_friend_dialog_back = 0x7f0802b0;

  public static final int icon_chat_become_friend_dialog_back_one = 0x7f0802b1;

  public static final int icon_chat_become_friend_dialog_back_three = 0x7f0802b2;

  public static final int icon_chat_become_friend_dialog_back_two = 0x7f0802b3;

  public static final int icon_chat_call_on_line = 0x7f0802b4;

  public static final int icon_chat_call_on_line_unlock = 0x7f0802b5;

  public static final int icon_chat_emoji_select = 0x7f0802b6;

  public static final int icon_chat_first = 0x7f0802b7;

  /**
   * The heart icons use the digits 0 to 9 with none skipped, so text and numeric order agree, and
   * icon n is 0x7f0802b8 + n. For example, icon9 is 0x7f0802c1.
   */
  public static final int icon_chat_from_heart_icon0 = 0x7f0802b8;

  public static final int icon_chat_from_heart_icon1 = 0x7f0802b9;

  public static final int icon_chat_from_heart_icon2 = 0x7f0802ba;

  public static final int icon_chat_from_heart_icon3 = 0x7f0802bb;

  public static final int icon_chat_from_heart_icon4 = 0x7f0802bc;

  public static final int icon_chat_from_heart_icon5 = 0x7f0802bd;

  public static final int icon_chat_from_heart_icon6 = 0x7f0802be;

  public static final int icon_chat_from_heart_icon7 = 0x7f0802bf;

  public static final int icon_chat_from_heart_icon8 = 0x7f0802c0;

  public static final int icon_chat_from_heart_icon9 = 0x7f0802c1;

  public static final int icon_chat_gif_select = 0x7f0802c2;

  public static final int icon_chat_lucky_draw = 0x7f0802c3;

  public static final int icon_chat_msg = 0x7f0802c4;

  public static final int icon_chat_people_data = 0x7f0802c5;

  /**
   * The bare icon_chat_people_data (0x2c5) comes first as the shortest prefix. Then come _001 to
   * _005, in numeric order because the zero-padded suffixes have equal length. Last is _005_women
   * (0x2cb), right after the name it extends.
   */
  public static final int icon_chat_people_data_001 = 0x7f0802c6;

  public static final int icon_chat_people_data_002 = 0x7f0802c7;

  public static final int icon_chat_people_data_003 = 0x7f0802c8;

  public static final int icon_chat_people_data_004 = 0x7f0802c9;

  public static final int icon_chat_people_data_005 = 0x7f0802ca;

  public static final int icon_chat_people_data_005_women = 0x7f0802cb;

  public static final int icon_chat_person = 0x7f0802cc;

  public static final int icon_chat_private = 0x7f0802cd;

  public static final int icon_chat_pull_wires_bottom = 0x7f0802ce;

  public static final int icon_chat_pull_wires_top = 0x7f0802cf;

  public static final int icon_chat_tip_gift = 0x7f0802d0;

  public static final int icon_chat_tip_ll = 0x7f0802d1;

  public static final int icon_chat_together = 0x7f0802d2;

  public static final int icon_check_box_normal = 0x7f0802d3;

  public static final int icon_check_box_press = 0x7f0802d4;

  public static final int icon_city_match_bg = 0x7f0802d5;

  public static final int icon_close = 0x7f0802d6;

  public static final int icon_close_home = 0x7f0802d7;

  public static final int icon_coin = 0x7f0802d8;

  public static final int icon_coin_exchange = 0x7f0802d9;

  public static final int icon_coin_pay = 0x7f0802da;

  public static final int icon_confirm = 0x7f0802db;

  public static final int icon_contact_more = 0x7f0802dc;

  public static final int icon_copy_id = 0x7f0802dd;

  public static final int icon_crazy_bg = 0x7f0802de;

  public static final int icon_current_period_discount = 0x7f0802df;

  public static final int icon_day_lock = 0x7f0802e0;

  public static final int icon_day_tv = 0x7f0802e1;

  public static final int icon_default_female_avatar = 0x7f0802e2;

  public static final int icon_default_img = 0x7f0802e3;

  public static final int icon_default_male_avatar = 0x7f0802e4;

  public static final int icon_delete = 0x7f0802e5;

  public static final int icon_delete_file = 0x7f0802e6;

  /**
   * icon_elbeza at 0x2e7 breaks the character order. It sits between icon_delete_file and
   * icon_dialog_close even though "icon_e" sorts after every "icon_d" name. The position of a name
   * in this class is therefore not a reliable guide to its id; only the field's own value is.
   */
  public static final int icon_elbeza = 0x7f0802e7;

  public static final int icon_dialog_close = 0x7f0802e8;

  public static final int icon_dialog_recharge_bg = 0x7f0802e9;

  public static final int icon_dialog_vip = 0x7f0802ea;

  public static final int icon_discount = 0x7f0802eb;

  public static final int icon_discount_bg = 0x7f0802ec;

  public static final int icon_dyc_delte = 0x7f0802ed;

  public static final int icon_dyc_empty = 0x7f0802ee;

  public static final int icon_dyc_like = 0x7f0802ef;

  public static final int icon_dyc_more = 0x7f0802f0;

  public static final int icon_dyc_publish = 0x7f0802f1;

  public static final int icon_dyc_sign = 0x7f0802f2;

  public static final int icon_dynamic = 0x7f0802f3;

  public static final int icon_dynamic_advertising_bottom = 0x7f0802f4;

  public static final int icon_dynamic_advertising_top = 0x7f0802f5;

  public static final int icon_dynamic_ed = 0x7f0802f6;

  public static final int icon_dynamic_message = 0x7f0802f7;

  public static final int icon_dynamic_placeholder = 0x7f0802f8;

  /**
   * Each qixi name comes as a normal/press pair on adjacent ids, for example 0x2f9 and 0x2fa here.
   * The home, message, mine and video pairs are spread through the file by their middle word
   * rather than grouped together.
   */
  public static final int icon_dynamic_qixi_normal = 0x7f0802f9;

  public static final int icon_dynamic_qixi_press = 0x7f0802fa;

  public static final int icon_empty_blacklist = 0x7f0802fb;

  public static final int icon_empty_data = 0x7f0802fc;

  public static final int icon_empty_data_black = 0x7f0802fd;

  public static final int icon_empty_dynamic = 0x7f0802fe;

  public static final int icon_empty_greeting = 0x7f0802ff;

  public static final int icon_empty_match = 0x7f080300;

  public static final int icon_empty_voice = 0x7f080301;

  public static final int icon_error = 0x7f080302;

  public static final int icon_error_img = 0x7f080303;

  public static final int icon_female_guide_to_make_money_btn = 0x7f080304;

  public static final int icon_female_guide_to_make_money_close = 0x7f080305;

  public static final int icon_female_guide_to_make_money_iv = 0x7f080306;

  public static final int icon_file_src = 0x7f080307;

  public static final int icon_follow_add = 0x7f080308;

  public static final int icon_frame_charm = 0x7f080309;

  public static final int icon_frame_wealth = 0x7f08030a;

  public static final int icon_free_coin_bg = 0x7f08030b;

  public static final int icon_give_empty = 0x7f08030c;

  public static final int icon_go_tv = 0x7f08030d;

  public static final int icon_greeting_checking = 0x7f08030e;

  public static final int icon_greeting_refuse = 0x7f08030f;

  public static final int icon_guild_sys = 0x7f080310;

  public static final int icon_header_bg = 0x7f080311;

  public static final int icon_header_test = 0x7f080312;

  public static final int icon_hear_left = 0x7f080313;

  public static final int icon_hear_right = 0x7f080314;

  public static final int icon_heart_throb_bg = 0x7f080315;

  public static final int icon_home = 0x7f080316;

  public static final int icon_home_accost = 0x7f080317;

  public static final int icon_home_accost_un = 0x7f080318;

  public static final int icon_home_bg = 0x7f080319;

  public static final int icon_home_bgg = 0x7f08031a;

  public static final int icon_home_chat_bg = 0x7f08031b;

  public static final int icon_home_ed = 0x7f08031c;

  public static final int icon_home_empty = 0x7f08031d;

  public static final int icon_home_free_coin = 0x7f08031e;

  public static final int icon_home_header_bg = 0x7f08031f;

  public static final int icon_home_invite_rewards = 0x7f080320;

  public static final int icon_home_match = 0x7f080321;

  public static final int icon_home_online = 0x7f080322;

  public static final int icon_home_qixi_normal = 0x7f080323;

  public static final int icon_home_qixi_press = 0x7f080324;

  public static final int icon_home_real = 0x7f080325;

  public static final int icon_home_speed_video = 0x7f080326;

  public static final int icon_home_tab_vip = 0x7f080327;

  public static final int icon_home_task = 0x7f080328;

  public static final int icon_home_top_bg = 0x7f080329;

  public static final int icon_home_truth = 0x7f08032a;

  public static final int icon_home_tv_bg = 0x7f08032b;

  public static final int icon_home_vip = 0x7f08032c;

  public static final int icon_home_vip_normal = 0x7f08032d;

  public static final int icon_home_vip_press = 0x7f08032e;

  /**
   * The VIP tags 1 to 4 are single digits with none skipped, so tag n is 0x7f08032e + n, and tag4
   * is 0x7f080332.
   */
  public static final int icon_home_vip_tag1 = 0x7f08032f;

  public static final int icon_home_vip_tag2 = 0x7f080330;

  public static final int icon_home_vip_tag3 = 0x7f080331;

  public static final int icon_home_vip_tag4 = 0x7f080332;

  public static final int icon_home_voice = 0x7f080333;

  public static final int icon_img_normal = 0x7f080334;

  public static final int icon_immortal_left = 0x7f080335;

  public static final int icon_income_detail_top = 0x7f080336;

  public static final int icon_income_helper = 0x7f080337;

  public static final int icon_info_age = 0x7f080338;

  public static final int icon_info_bg = 0x7f080339;

  public static final int icon_info_chat = 0x7f08033a;

  public static final int icon_info_education = 0x7f08033b;

  public static final int icon_info_focus = 0x7f08033c;

  public static final int icon_info_height = 0x7f08033d;

  public static final int icon_info_job = 0x7f08033e;

  public static final int icon_info_location = 0x7f08033f;

  public static final int icon_info_rich = 0x7f080340;

  public static final int icon_info_truth = 0x7f080341;

  public static final int icon_info_weight = 0x7f080342;

  public static final int icon_informer = 0x7f080343;

  public static final int icon_interactive_empty = 0x7f080344;

  public static final int icon_intimacy = 0x7f080345;

  public static final int icon_intimacy_arrow = 0x7f080346;

  public static final int icon_intimacy_bg = 0x7f080347;

  /**
   * The intimacy levels 1 to 8 are unbroken, so level n is 0x7f080347 + n. level_8 is 0x7f08034f,
   * and icon_intimacy_light follows at 0x350.
   */
  public static final int icon_intimacy_level_1 = 0x7f080348;

  public static final int icon_intimacy_level_2 = 0x7f080349;

  public static final int icon_intimacy_level_3 = 0x7f08034a;

  public static final int icon_intimacy_level_4 = 0x7f08034b;

  public static final int icon_intimacy_level_5 = 0x7f08034c;

  public static final int icon_intimacy_level_6 = 0x7f08034d;

  public static final int icon_intimacy_level_7 = 0x7f08034e;

  public static final int icon_intimacy_level_8 = 0x7f08034f;

  public static final int icon_intimacy_light = 0x7f080350;

  public static final int icon_intimacy_lock = 0x7f080351;

  public static final int icon_intimacy_new_bg = 0x7f080352;

  public static final int icon_intimacy_single_arrow = 0x7f080353;

  public static final int icon_intimacy_unlock = 0x7f080354;

  public static final int icon_intimacy_upgrade = 0x7f080355;

  public static final int icon_invite_friend = 0x7f080356;

  public static final int icon_invite_reward = 0x7f080357;

  public static final int icon_level_close = 0x7f080358;

  public static final int icon_like_bg_img = 0x7f080359;

  public static final int icon_like_ed = 0x7f08035a;

  public static final int icon_like_list_dialog_bg = 0x7f08035b;

  public static final int icon_login_select_logo = 0x7f08035c;

  public static final int icon_login_select_top_bg = 0x7f08035d;

  public static final int icon_luck = 0x7f08035e;

  public static final int icon_luck_discount = 0x7f08035f;

  public static final int icon_luck_extract = 0x7f080360;

  public static final int icon_luck_light = 0x7f080361;

  public static final int icon_luck_overturn = 0x7f080362;

  public static final int icon_luck_star = 0x7f080363;

  public static final int icon_main_top_bg = 0x7f080364;

  public static final int icon_man_return_bg = 0x7f080365;

  public static final int icon_matching_bg = 0x7f080366;

  public static final int icon_matching_img_center = 0x7f080367;

  public static final int icon_media_paly = 0x7f080368;

  public static final int icon_message = 0x7f080369;

  public static final int icon_message_ed = 0x7f08036a;

  public static final int icon_message_qixi_normal = 0x7f08036b;

  public static final int icon_message_qixi_press = 0x7f08036c;

  public static final int icon_mine = 0x7f08036d;

  public static final int icon_mine_auth = 0x7f08036e;

  public static final int icon_mine_coin = 0x7f08036f;

  public static final int icon_mine_ed = 0x7f080370;

  public static final int icon_mine_glob = 0x7f080371;

  public static final int icon_mine_income = 0x7f080372;

  public static final int icon_mine_qixi_normal = 0x7f080373;

  public static final int icon_mine_qixi_press = 0x7f080374;

  public static final int icon_mine_service_center = 0x7f080375;

  public static final int icon_mine_setting = 0x7f080376;

  public static final int icon_mine_vip = 0x7f080377;

  public static final int icon_mine_vip_arrow = 0x7f080378;

  public static final int icon_mine_vip_bg = 0x7f080379;

  public static final int icon_mine_vip_power = 0x7f08037a;

  public static final int icon_minimize_audio = 0x7f08037b;

  public static final int icon_more = 0x7f08037c;

  public static final int icon_msg_pairing = 0x7f08037d;

  public static final int icon_my_like_add = 0x7f08037e;

  public static final int icon_net_error = 0x7f08037f;

  public static final int icon_net_poor = 0x7f080380;

  public static final int icon_new_person = 0x7f080381;

  public static final int icon_new_person_bg = 0x7f080382;

  public static final int icon_new_person_ribbon = 0x7f080383;

  public static final int icon_newcomer_recharge = 0x7f080384;

  public static final int icon_no = 0x7f080385;

  public static final int icon_noselect = 0x7f080386;

  public static final int icon_official = 0x7f080387;

  public static final int icon_open_vip_arrow = 0x7f080388;

  public static final int icon_open_vip_bg = 0x7f080389;

  public static final int icon_par_back = 0x7f08038a;

  public static final int icon_par_vedio = 0x7f08038b;

  public static final int icon_par_voice = 0x7f08038c;

  public static final int icon_pause_voice = 0x7f08038d;

  public static final int icon_pay_bottom = 0x7f08038e;

  public static final int icon_pay_gift = 0x7f08038f;

  public static final int icon_pay_risk_ansert_delete = 0x7f080390;

  public static final int icon_pay_risk_close = 0x7f080391;

  public static final int icon_pay_risk_fail = 0x7f080392;

  public static final int icon_pay_risk_failed_dialog = 0x7f080393;

  public static final int icon_pay_risk_success = 0x7f080394;

  public static final int icon_pay_risk_success_dialog = 0x7f080395;

  public static final int icon_pay_top = 0x7f080396;

  public static final int icon_phone_login = 0x7f080397;

  public static final int icon_profit_bg = 0x7f080398;

  public static final int icon_publis_delte = 0x7f080399;

  public static final int icon_publish_dyc = 0x7f08039a;

  public static final int icon_pull_wires_back = 0x7f08039b;

  public static final int icon_question_feedback = 0x7f08039c;

  public static final int icon_radar = 0x7f08039d;

  public static final int icon_random_knock = 0x7f08039e;

  public static final int icon_random_nickname = 0x7f08039f;

  public static final int icon_rational_consumption_normal = 0x7f0803a0;

  public static final int icon_rational_consumption_press = 0x7f0803a1;

  public static final int icon_real_name = 0x7f0803a2;

  public static final int icon_real_name_auth_tip = 0x7f0803a3;

  public static final int icon_receive_red_packet = 0x7f0803a4;

  public static final int icon_recently_talked = 0x7f0803a5;

  public static final int icon_recharge_top_bg = 0x7f0803a6;

  public static final int icon_recording_pause = 0x7f0803a7;

  public static final int icon_recording_play = 0x7f0803a8;

  public static final int icon_red_pack = 0x7f0803a9;

  public static final int icon_red_pack_coin = 0x7f0803aa;

  public static final int icon_red_pack_open = 0x7f0803ab;

  /**
   * icon_red_pack_coin and icon_red_pack_open sort before icon_red_packet because after
   * "icon_red_pack" the '_' (95) is lower than 'e' (101). The four red_pack names take 0x3a9 to
   * 0x3ac in that order.
   */
  public static final int icon_red_packet = 0x7f0803ac;

  public static final int icon_refresh = 0x7f0803ad;

  public static final int icon_register_avatar = 0x7f0803ae;

  public static final int icon_register_camera = 0x7f0803af;

  /**
   * For the register gender icons, female sorts before male and normal before press. That gives
   * female_normal 0x3b0, female_press 0x3b1, male_normal 0x3b2 and male_press 0x3b3.
   */
  public static final int icon_register_female_normal = 0x7f0803b0;

  public static final int icon_register_female_press = 0x7f0803b1;

  public static final int icon_register_male_normal = 0x7f0803b2;

  public static final int icon_register_male_press = 0x7f0803b3;

  public static final int icon_remote_video_close = 0x7f0803b4;

  public static final int icon_remove_photo = 0x7f0803b5;

  public static final int icon_return_old_user_icon_back = 0x7f0803b6;

  public static final int icon_return_old_user_icon_top = 0x7f0803b7;

  public static final int icon_right_arrow = 0x7f0803b8;

  public static final int icon_right_with = 0x7f0803b9;

  public static final int icon_score_balance_helper = 0x7f0803ba;

  public static final int icon_score_withdrawal = 0x7f0803bb;

  public static final int icon_search_empty = 0x7f0803bc;

  public static final int icon_search_user = 0x7f0803bd;

  public static final int icon_select = 0x7f0803be;

  public static final int icon_sex_girl = 0x7f0803bf;

  public static final int icon_share_link = 0x7f0803c0;

  public static final int icon_share_qq = 0x7f0803c1;

  public static final int icon_share_save = 0x7f0803c2;

  public static final int icon_share_wx = 0x7f0803c3;

  public static final int icon_share_wx_circle = 0x7f0803c4;

  public static final int icon_sign_in_top_bg = 0x7f0803c5;

  public static final int icon_sign_vip_top_bg = 0x7f0803c6;

  public static final int icon_smart_refresh = 0x7f0803c7;

  public static final int icon_splash = 0x7f0803c8;

  public static final int icon_splash_bg = 0x7f0803c9;

  public static final int icon_start_voice = 0x7f0803ca;

  public static final int icon_success_rate = 0x7f0803cb;

  public static final int icon_switch_thumb = 0x7f0803cc;

  public static final int icon_tacit_once_hint = 0x7f0803cd;

  public static final int icon_tacit_title = 0x7f0803ce;

  public static final int icon_tag = 0x7f0803cf;

  public static final int icon_take_video = 0x7f0803d0;

  public static final int icon_talk_empty = 0x7f0803d1;

  public static final int icon_task = 0x7f0803d2;

  /**
   * The two top_up price backgrounds take consecutive ids 0x3d3 and 0x3d4, matching their suffixes
   * 1 and 2.
   */
  public static final int icon_top_up_price_bg_1 = 0x7f0803d3;

  public static final int icon_top_up_price_bg_2 = 0x7f0803d4;

  public static final int icon_top_vip_new_bg = 0x7f0803d5;

  public static final int icon_truth_bg = 0x7f0803d6;

  public static final int icon_truth_delete = 0x7f0803d7;

  public static final int icon_truth_paying = 0x7f0803d8;

  public static final int icon_truth_person = 0x7f0803d9;

  public static final int icon_truth_text = 0x7f0803da;

  public static final int icon_truth_top_bg = 0x7f0803db;

  public static final int icon_tv_bg = 0x7f0803dc;

  public static final int icon_tv_day_bg = 0x7f0803dd;

  public static final int icon_tv_handclap = 0x7f0803de;

  public static final int icon_tv_lock = 0x7f0803df;

  public static final int icon_tv_night_bg = 0x7f0803e0;

  public static final int icon_update_img_coin = 0x7f0803e1;

  public static final int icon_upload_avatar = 0x7f0803e2;

  public static final int icon_upload_avatar_bg = 0x7f0803e3;

  public static final int icon_upload_avatar_triangle = 0x7f0803e4;

  public static final int icon_vedio_card = 0x7f0803e5;

  public static final int icon_video = 0x7f0803e6;

  public static final int icon_video_add = 0x7f0803e7;

  public static final int icon_video_bg = 0x7f0803e8;

  public static final int icon_video_button = 0x7f0803e9;

  public static final int icon_video_delt = 0x7f0803ea;

  public static final int icon_video_ed = 0x7f0803eb;

  public static final int icon_video_empty = 0x7f0803ec;

  public static final int icon_video_ice_bg = 0x7f0803ed;

  public static final int icon_video_line = 0x7f0803ee;

  public static final int icon_video_ok = 0x7f0803ef;

  public static final int icon_video_qixi_normal = 0x7f0803f0;

  public static final int icon_video_qixi_press = 0x7f0803f1;

  public static final int icon_video_relese = 0x7f0803f2;

  public static final int icon_video_speed_bg = 0x7f0803f3;

  public static final int icon_vidwo_bg = 0x7f0803f4;

  public static final int icon_vip = 0x7f0803f5;

  public static final int icon_vip_badges = 0x7f0803f6;

  public static final int icon_vip_coin = 0x7f0803f7;

  public static final int icon_vip_dress_circle = 0x7f0803f8;

  public static final int icon_vip_exclusive_gift = 0x7f0803f9;

  public static final int icon_vip_exposure = 0x7f0803fa;

  public static final int icon_vip_first_top = 0x7f0803fb;

  public static final int icon_vip_icon = 0x7f0803fc;

  public static final int icon_vip_new_top_bg = 0x7f0803fd;

  public static final int icon_vip_nickname_tag = 0x7f0803fe;

  public static final int icon_vip_question = 0x7f0803ff;

  public static final int icon_vip_recharge_discount = 0x7f080400;

  public static final int icon_vip_second_top = 0x7f080401;

  public static final int icon_vip_service = 0x7f080402;

  public static final int icon_vip_sign = 0x7f080403;

  public static final int icon_vip_visitor = 0x7f080404;

  public static final int icon_vip_zone_mask = 0x7f080405;

  public static final int icon_visitors = 0x7f080406;

  public static final int icon_wealth_bg = 0x7f080407;

  public static final int icon_wechat_login = 0x7f080408;

  public static final int icon_withdrawal_record_empty = 0x7f080409;

  public static final int icon_wx_pay = 0x7f08040a;

  public static final int icon_yellow_triangle = 0x7f08040b;

  public static final int icon_yes = 0x7f08040c;

  public static final int icon_yhq = 0x7f08040d;

  public static final int icon_younth_tips = 0x7f08040e;

  public static final int img_round_grey_close = 0x7f08040f;

  public static final int immediately_opened = 0x7f080410;

  public static final int introduce_icon = 0x7f080411;

  public static final int item_comm_white_bg = 0x7f080412;

  public static final int item_comm_white_pressed_bg = 0x7f080413;

  public static final int left_black_gray_icon = 0x7f080414;

  public static final int like_empty_img = 0x7f080415;

  /**
   * From like_empty_img at 0x415, the next id is 0x7f080417 for lock, a step of two.
   */
  public static final int lock = 0x7f080417;

  /**
   * The main_bottom names sort select, selector, unselect for each tab. "select" is a prefix of
   * "selector", and 'u' sorts after 's', so the chat trio takes 0x418, 0x419, 0x41a.
   */
  public static final int main_bottom_chat_select = 0x7f080418;

  public static final int main_bottom_chat_selector = 0x7f080419;

  public static final int main_bottom_chat_unselect = 0x7f08041a;

  public static final int main_bottom_home_select = 0x7f08041b;

  public static final int main_bottom_home_selector = 0x7f08041c;

  public static final int main_bottom_home_unselect = 0x7f08041d;

  public static final int main_bottom_mine_selector = 0x7f08041e;

  public static final int main_bottom_moments_select = 0x7f08041f;

  public static final int main_bottom_moments_selector = 0x7f080420;

  public static final int main_bottom_moments_unselect = 0x7f080421;

  public static final int makeup_none_normal = 0x7f080422;

  /**
   * makeup_none_normal is 0x422 and material_ic_calendar_black_24dp is 0x424, a step of two.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080424;

  public static final int material_ic_clear_black_24dp = 0x7f080425;

  public static final int material_ic_edit_black_24dp = 0x7f080426;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080427;

  /**
   * keyboard_arrow_left is 0x427 and keyboard_arrow_right is 0x42a, three apart, so a left/right
   * pair here is not simply base and base plus one.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08042a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08042b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08042c;

  public static final int mine_acr_bg = 0x7f08042d;

  public static final int mine_my_bg = 0x7f08042e;

  public static final int mine_vip_bg = 0x7f08042f;

  public static final int more_toast_background = 0x7f080430;

  public static final int mtrl_dialog_background = 0x7f080431;

  public static final int mtrl_dropdown_arrow = 0x7f080432;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080433;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080434;

  public static final int mtrl_ic_cancel = 0x7f080435;

  public static final int mtrl_ic_error = 0x7f080436;

  /**
   * mtrl_ic_error is 0x436 and mtrl_popupmenu_background is 0x438, a step of two, before the
   * values go back to steps of one.
   */
  public static final int mtrl_popupmenu_background = 0x7f080438;

  public static final int mtrl_popupmenu_background_dark = 0x7f080439;

  public static final int mtrl_tabs_default_indicator = 0x7f08043a;

  public static final int music_library_icon_pause = 0x7f08043b;

  public static final int music_library_icon_play = 0x7f08043c;

  public static final int music_play_status_selector = 0x7f08043d;

  public static final int mywebview_progress_dialog_img = 0x7f08043e;

  public static final int navigation_empty_icon = 0x7f08043f;

  public static final int new_userspace_coin = 0x7f080440;

  public static final int new_userspace_hit = 0x7f080441;

  public static final int new_userspace_sex = 0x7f080442;

  public static final int next_un_read_back = 0x7f080443;

  public static final int nim_g_ic_failed_small = 0x7f080444;

  public static final int nim_new_message_notify = 0x7f080445;

  public static final int nim_sending = 0x7f080446;

  /**
   * nim_sending is 0x446 and note_share_icon is 0x448, a step of two.
   */
  public static final int note_share_icon = 0x7f080448;

  /**
   * The notification_ names sort by the word after the prefix. action_background comes first, then
   * the bg variants, where the bare bg, bg_low and its normal/pressed forms precede bg_normal and
   * bg_normal_pressed, ending at notification_tile_bg 0x453.
   */
  public static final int notification_action_background = 0x7f080449;

  public static final int notification_bg = 0x7f08044a;

  public static final int notification_bg_low = 0x7f08044b;

  public static final int notification_bg_low_normal = 0x7f08044c;

  public static final int notification_bg_low_pressed = 0x7f08044d;

  public static final int notification_bg_normal = 0x7f08044e;

  public static final int notification_bg_normal_pressed = 0x7f08044f;

  public static final int notification_icon_background = 0x7f080450;

  public static final int notification_template_icon_bg = 0x7f080451;

  public static final int notification_template_icon_low_bg = 0x7f080452;

  public static final int notification_tile_bg = 0x7f080453;

  public static final int notify_panel_notification_icon_bg = 0x7f080454;

  public static final int num_gift_back = 0x7f080455;

  public static final int one2one_intimacy = 0x7f080456;

  public static final int play_stoke_noselect_shape = 0x7f080457;

  public static final int play_stoke_shape = 0x7f080458;

  /**
   * poster_0 to poster_2 run from 0x459 to 0x45b, so poster n is 0x7f080459 + n, starting from a
   * zero suffix.
   */
  public static final int poster_0 = 0x7f080459;

  public static final int poster_1 = 0x7f08045a;

  public static final int poster_2 = 0x7f08045b;

  public static final int progress_roud = 0x7f08045c;

  public static final int progress_shape = 0x7f08045d;

  public static final int progressbar_bg = 0x7f08045e;

  public static final int ps_album_bg = 0x7f08045f;

  public static final int ps_anim_progress = 0x7f080460;

  public static final int ps_audio_placeholder = 0x7f080461;

  /**
   * Within ps_btn_, each side sorts bottom_selector, normal, select, with left before right. That
   * gives left at 0x462 to 0x464 and right at 0x465 to 0x467.
   */
  public static final int ps_btn_left_bottom_selector = 0x7f080462;

  public static final int ps_btn_left_normal = 0x7f080463;

  public static final int ps_btn_left_select = 0x7f080464;

  public static final int ps_btn_right_bottom_selector = 0x7f080465;

  public static final int ps_btn_right_normal = 0x7f080466;

  public static final int ps_btn_right_select = 0x7f080467;

  public static final int ps_btn_selector = 0x7f080468;

  public static final int ps_cancel_default_bg = 0x7f080469;

  public static final int ps_checkbox_selector = 0x7f08046a;

  public static final int ps_default_num_oval_normal = 0x7f08046b;

  public static final int ps_default_num_oval_selected = 0x7f08046c;

  public static final int ps_default_num_selector = 0x7f08046d;

  public static final int ps_dialog_loading_bg = 0x7f08046e;

  public static final int ps_dialog_shadow = 0x7f08046f;

  public static final int ps_gif_tag = 0x7f080470;

  public static final int ps_ic_audio = 0x7f080471;

  public static final int ps_ic_audio_placeholder = 0x7f080472;

  public static final int ps_ic_audio_play = 0x7f080473;

  public static final int ps_ic_audio_play_cover = 0x7f080474;

  public static final int ps_ic_audio_stop = 0x7f080475;

  public static final int ps_ic_back = 0x7f080476;

  public static final int ps_ic_black_back = 0x7f080477;

  public static final int ps_ic_camera = 0x7f080478;

  public static final int ps_ic_default_arrow = 0x7f080479;

  public static final int ps_ic_delete = 0x7f08047a;

  public static final int ps_ic_editor = 0x7f08047b;

  public static final int ps_ic_fast_play = 0x7f08047c;

  public static final int ps_ic_grey_arrow = 0x7f08047d;

  public static final int ps_ic_no_data = 0x7f08047e;

  public static final int ps_ic_normal = 0x7f08047f;

  public static final int ps_ic_normal_back = 0x7f080480;

  public static final int ps_ic_placeholder = 0x7f080481;

  public static final int ps_ic_preview_selected = 0x7f080482;

  public static final int ps_ic_progress = 0x7f080483;

  public static final int ps_ic_seek_bar_thumb = 0x7f080484;

  public static final int ps_ic_selected = 0x7f080485;

  public static final int ps_ic_shadow_bg = 0x7f080486;

  public static final int ps_ic_slow_audio = 0x7f080487;

  public static final int ps_ic_trans_1px = 0x7f080488;

  public static final int ps_ic_video = 0x7f080489;

  public static final int ps_ic_video_play = 0x7f08048a;

  public static final int ps_image_placeholder = 0x7f08048b;

  public static final int ps_item_select_bg = 0x7f08048c;

  public static final int ps_layer_progress = 0x7f08048d;

  public static final int ps_num_oval = 0x7f08048e;

  public static final int ps_orange_oval = 0x7f08048f;

  public static final int ps_original_checkbox = 0x7f080490;

  public static final int ps_original_wechat_normal = 0x7f080491;

  public static final int ps_original_wechat_selected = 0x7f080492;

  public static final int ps_preview_checkbox_selector = 0x7f080493;

  public static final int ps_preview_gallery_bg = 0x7f080494;

  public static final int ps_preview_gallery_frame = 0x7f080495;

  public static final int ps_seek_bar_thumb_normal = 0x7f080496;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080497;

  public static final int ps_select_complete_bg = 0x7f080498;

  public static final int ps_select_complete_normal_bg = 0x7f080499;

  public static final int ps_view_normal = 0x7f08049a;

  public static final int ps_view_press = 0x7f08049b;

  /**
   * pull_finish_1 comes first, then the pull_refresh_ block, then pull_start_1, ordered by the
   * word after pull_ ('f' < 'r' < 's').
   */
  public static final int pull_finish_1 = 0x7f08049c;

  /**
   * The twenty refresh frames are numbered 1 to 20 but sorted as text: 1, 10 to 19, 2, 20, then 3
   * to 9. Frames 10 to 19 are 0x7f080494 + n, and frames 3 to 9 are 0x7f0804a7 + n. Playing them
   * by ascending id shows 1, 10, 11, …, 19, 2, 20, 3, …, 9 rather than 1 to 20.
   */
  public static final int pull_refresh_1 = 0x7f08049d;

  public static final int pull_refresh_10 = 0x7f08049e;

  public static final int pull_refresh_11 = 0x7f08049f;

  public static final int pull_refresh_12 = 0x7f0804a0;

  public static final int pull_refresh_13 = 0x7f0804a1;

  public static final int pull_refresh_14 = 0x7f0804a2;

  public static final int pull_refresh_15 = 0x7f0804a3;

  public static final int pull_refresh_16 = 0x7f0804a4;

  public static final int pull_refresh_17 = 0x7f0804a5;

  public static final int pull_refresh_18 = 0x7f0804a6;

  public static final int pull_refresh_19 = 0x7f0804a7;

  /**
   * pull_refresh_2 is 0x4a8, one above pull_refresh_19 at 0x4a7, which shows the text ordering
   * directly.
   */
  public static final int pull_refresh_2 = 0x7f0804a8;

  public static final int pull_refresh_20 = 0x7f0804a9;

  public static final int pull_refresh_3 = 0x7f0804aa;

  public static final int pull_refresh_4 = 0x7f0804ab;

  public static final int pull_refresh_5 = 0x7f0804ac;

  public static final int pull_refresh_6 = 0x7f0804ad;

  public static final int pull_refresh_7 = 0x7f0804ae;

  public static final int pull_refresh_8 = 0x7f0804af;

  public static final int pull_refresh_9 = 0x7f0804b0;

  public static final int pull_start_1 = 0x7f0804b1;

  /**
   * pull_start_1 is 0x4b1 and quick_login_bg is 0x4b3, a step of two.
   */
  public static final int quick_login_bg = 0x7f0804b3;

  public static final int rational_consumption_bg = 0x7f0804b4;

  /**
   * rational_consumption_bg is 0x4b4 and screen_shot_img is 0x508, a step of 0x54, which is 84
   * entry indices. Ids in this class cannot be counted through by position.
   */
  public static final int screen_shot_img = 0x7f080508;

  public static final int sdlu = 0x7f080509;

  public static final int seek_thumb = 0x7f08050a;

  public static final int select_checkbox = 0x7f08050b;

  public static final int send_msg_tip_close = 0x7f08050c;

  public static final int seven__vip_bg = 0x7f08050d;

  public static final int seven__viphead_img = 0x7f08050e;

  /**
   * Names whose text after shape_ starts with a digit come first, since digits (48 to 57) sort
   * below lowercase letters. shape_12fec525_r25 and shape_1dd36e therefore take 0x50f and 0x510
   * before shape_999999_r4 and the lettered names.
   */
  public static final int shape_12fec525_r25 = 0x7f08050f;

  public static final int shape_1dd36e = 0x7f080510;

  public static final int shape_1dd36e_r4 = 0x7f080511;

  public static final int shape_999999_r4 = 0x7f080512;

  public static final int shape_boby_bg = 0x7f080513;

  public static final int shape_disable_color = 0x7f080514;

  public static final int shape_ebff4365_r16 = 0x7f080515;

  public static final int shape_f7f7f9_r12 = 0x7f080516;

  public static final int shape_f7f7f9_r25 = 0x7f080517;

  public static final int shape_f7f7f9_r8 = 0x7f080518;

  public static final int shape_fec525_r12 = 0x7f080519;

  public static final int shape_fec525_r16 = 0x7f08051a;

  public static final int shape_ff4365_r16 = 0x7f08051b;

  public static final int shape_ff54a6_r16 = 0x7f08051c;

  public static final int shape_ff54a6_r50 = 0x7f08051d;

  public static final int shape_ffbbdb_r16 = 0x7f08051e;

  public static final int shape_girl_bg = 0x7f08051f;

  public static final int shape_give_success_bg = 0x7f080520;

  public static final int shape_gray_rectangle = 0x7f080521;

  public static final int shape_gray_rectangle_yellow = 0x7f080522;

  public static final int shape_heart_bg = 0x7f080523;

  public static final int shape_heart_man_bg = 0x7f080524;

  public static final int shape_info_bottom = 0x7f080525;

  public static final int shape_info_right = 0x7f080526;

  public static final int shape_info_top = 0x7f080527;

  public static final int shape_love_thres_hold_flase = 0x7f080528;

  public static final int shape_love_thres_hold_true = 0x7f080529;

  public static final int shape_making_noselect = 0x7f08052a;

  public static final int shape_making_select = 0x7f08052b;

  public static final int shape_man__bg = 0x7f08052c;

  public static final int shape_my_like_detele_bg = 0x7f08052d;

  public static final int shape_my_like_detele_sure_bg = 0x7f08052e;

  public static final int shape_play_list_bg = 0x7f08052f;

  public static final int shape_play_with = 0x7f080530;

  public static final int shape_renew_bg = 0x7f080531;

  public static final int shape_sticker_select = 0x7f080532;

  public static final int shape_toast = 0x7f080533;

  public static final int shape_video_item_bg = 0x7f080534;

  public static final int shape_vip_1_bg = 0x7f080535;

  public static final int shape_vip_2_bg = 0x7f080536;

  public static final int shape_vip_btn = 0x7f080537;

  public static final int shape_white = 0x7f080538;

  public static final int shape_white_r16 = 0x7f080539;

  public static final int shape_white_radius_10dp = 0x7f08053a;

  public static final int speed_dating_back = 0x7f08053b;

  public static final int spend_vip_img = 0x7f08053c;

  public static final int splash_layer_bg = 0x7f08053d;

  public static final int star_noselect = 0x7f08053e;

  public static final int star_select = 0x7f08053f;

  /**
   * star_select is 0x53f and super_riglit_bt_bg is 0x541, a step of two.
   */
  public static final int super_riglit_bt_bg = 0x7f080541;

  public static final int super_riglit_open = 0x7f080542;

  public static final int super_riglit_top_img = 0x7f080543;

  public static final int switch_track_selector = 0x7f080544;

  public static final int tacit_back = 0x7f080545;

  public static final int tacit_dialog_title = 0x7f080546;

  public static final int tacit_gradient = 0x7f080547;

  public static final int tacit_return = 0x7f080548;

  /**
   * test1 to test3 are 0x7f080548 + n. test_custom_background follows at 0x54c because '_' (95)
   * sorts after the digits.
   */
  public static final int test1 = 0x7f080549;

  public static final int test2 = 0x7f08054a;

  public static final int test3 = 0x7f08054b;

  public static final int test_custom_background = 0x7f08054c;

  public static final int toolbar_del_icon = 0x7f08054d;

  public static final int toolbar_exit_icon = 0x7f08054e;

  public static final int tooltip_frame_dark = 0x7f08054f;

  public static final int tooltip_frame_light = 0x7f080550;

  public static final int top_img = 0x7f080551;

  public static final int top_up_add_card = 0x7f080552;

  public static final int transparent_shape = 0x7f080553;

  /**
   * The ucrop_ block is contiguous from 0x554 to 0x568. Each _unselected name follows its base
   * directly, as ucrop_ic_crop at 0x558 then ucrop_ic_crop_unselected at 0x559.
   */
  public static final int ucrop_crop = 0x7f080554;

  public static final int ucrop_gallery_bg = 0x7f080555;

  public static final int ucrop_gallery_current = 0x7f080556;

  public static final int ucrop_ic_angle = 0x7f080557;

  public static final int ucrop_ic_crop = 0x7f080558;

  public static final int ucrop_ic_crop_unselected = 0x7f080559;

  public static final int ucrop_ic_cross = 0x7f08055a;

  public static final int ucrop_ic_done = 0x7f08055b;

  public static final int ucrop_ic_next = 0x7f08055c;

  public static final int ucrop_ic_reset = 0x7f08055d;

  public static final int ucrop_ic_rotate = 0x7f08055e;

  public static final int ucrop_ic_rotate_unselected = 0x7f08055f;

  public static final int ucrop_ic_scale = 0x7f080560;

  public static final int ucrop_ic_scale_unselected = 0x7f080561;

  public static final int ucrop_rotate = 0x7f080562;

  public static final int ucrop_scale = 0x7f080563;

  public static final int ucrop_shadow_upside = 0x7f080564;

  public static final int ucrop_vector_ic_crop = 0x7f080565;

  public static final int ucrop_vector_loader = 0x7f080566;

  public static final int ucrop_vector_loader_animated = 0x7f080567;

  public static final int ucrop_wrapper_controls_shape = 0x7f080568;

  /**
   * ucrop_wrapper_controls_shape is 0x568 and unlock is 0x57b, 19 higher.
   */
  public static final int unlock = 0x7f08057b;

  public static final int update_phrase_101 = 0x7f08057c;

  /**
   * update_phrase_101 is 0x57c and useful_new_icon is 0x583, 7 higher. After that the values
   * return to steps of one.
   */
  public static final int useful_new_icon = 0x7f080583;

  public static final int user_icon_copy_id = 0x7f080584;

  public static final int user_info_note_bottom = 0x7f080585;

  public static final int user_info_note_top = 0x7f080586;

  public static final int user_tag_bg = 0x7f080587;

  public static final int user_tag_bg_icon = 0x7f080588;

  public static final int userspace_title_bg = 0x7f080589;

  public static final int video_back = 0x7f08058a;

  public static final int video_backward_icon = 0x7f08058b;

  public static final int video_brightness_6_white_36dp = 0x7f08058c;

  /**
   * The three video_click_ selectors sort error, pause, play (0x58d to 0x58f). Each state then has
   * its own normal/pressed pair further down, again normal first.
   */
  public static final int video_click_error_selector = 0x7f08058d;

  public static final int video_click_pause_selector = 0x7f08058e;

  public static final int video_click_play_selector = 0x7f08058f;

  public static final int video_dialog_progress = 0x7f080590;

  public static final int video_dialog_progress_bg = 0x7f080591;

  public static final int video_enlarge = 0x7f080592;

  public static final int video_error_normal = 0x7f080593;

  public static final int video_error_pressed = 0x7f080594;

  public static final int video_forward_icon = 0x7f080595;

  public static final int video_jump_btn_bg = 0x7f080596;

  public static final int video_loading = 0x7f080597;

  public static final int video_loading_bg = 0x7f080598;

  public static final int video_pause_normal = 0x7f080599;

  public static final int video_pause_pressed = 0x7f08059a;

  public static final int video_play_normal = 0x7f08059b;

  public static final int video_play_pressed = 0x7f08059c;

  public static final int video_progress = 0x7f08059d;

  public static final int video_seek_progress = 0x7f08059e;

  public static final int video_seek_thumb = 0x7f08059f;

  public static final int video_seek_thumb_normal = 0x7f0805a0;

  public static final int video_seek_thumb_pressed = 0x7f0805a1;

  public static final int video_shrink = 0x7f0805a2;

  public static final int video_small_close = 0x7f0805a3;

  public static final int video_title_bg = 0x7f0805a4;

  public static final int video_volume_icon = 0x7f0805a5;

  public static final int video_volume_progress_bg = 0x7f0805a6;

  public static final int voice_first_bg = 0x7f0805a7;

  /**
   * The spelled-out record levels sort alphabetically: five 0x5a8, four 0x5a9, one 0x5aa, three
   * 0x5ab, two 0x5ac. Counting one to five in ascending id order would visit five, four, one,
   * three, two.
   */
  public static final int voice_record_five = 0x7f0805a8;

  public static final int voice_record_four = 0x7f0805a9;

  public static final int voice_record_one = 0x7f0805aa;

  public static final int voice_record_three = 0x7f0805ab;

  public static final int voice_record_two = 0x7f0805ac;

  public static final int webview_progress_dialog_img = 0x7f0805ad;

  /**
   * webview_progress_dialog_img is 0x5ad and zxl_flashlight_off is 0x5af, a step of two.
   */
  public static final int zxl_flashlight_off = 0x7f0805af;

  public static final int zxl_flashlight_on = 0x7f0805b0;

  /**
   * This is the last and highest id, 0x7f0805b1, whose entry index 0x5b1 is 1457. That is well
   * below the 0xffff ceiling of the low 16 bits.
   */
  public static final int zxl_flashlight_selector = 0x7f0805b1;

  /**
   * This is the only constructor, and it is private, so no other class can create an instance.
   * Together with final on the class, this also means no class can extend it. Every member is
   * static, so nothing here needs an object.
   */
  private R$drawable() {}
}
