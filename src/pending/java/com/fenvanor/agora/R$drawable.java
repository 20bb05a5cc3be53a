/*
 * Maps 1306 names to fixed int values and does nothing else: there are no methods, no mutable
 * state and no call order to respect. Names are listed mostly in character order, so digits sort
 * as text and, for example, pull_refresh_10 comes before pull_refresh_2. Values rise by exactly
 * one from each field to the next, apart from a few jumps that are noted where they occur. Every
 * field is a compile-time constant, so any class compiled against one holds a copy of the literal
 * rather than a live reference to this class.
 */
package com.fenvanor.agora;

/**
 * Declared final and holding only static members, it serves purely as a namespace for its
 * constants. The dollar sign is an ordinary legal identifier character in Java, so Java source
 * names this top-level class by exactly this spelling.
 */
public final class R$drawable {

    /**
     * Private and empty, so no other class can create an instance. There is no instance state to
     * prepare, and each constant is read through the class name.
     */
    private R$drawable() {
    }

    /**
     * This is the lowest value in the class, 2131230753; the last field, zxl_flashlight_selector,
     * holds 2131232177. The 1306 fields therefore sit in a span of 1424, and 119 integers inside
     * that span belong to no field. Because callers get these literals inlined at compile time,
     * editing a value here does not reach classes that are already compiled: rebuild everything
     * that reads these names after any change.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230753;

    /**
     * Reading this or any other field from another class does not trigger initialization of this
     * class, because constant variables are resolved at compile time. Its value, 2131230754, is
     * one above the previous field, which is the step that holds throughout the abc_ run.
     */
    public static final int abc_action_bar_item_background_material = 2131230754;

    public static final int abc_btn_borderless_material = 2131230755;

    public static final int abc_btn_check_material = 2131230756;

    public static final int abc_btn_check_material_anim = 2131230757;

    /**
     * The suffixes 000 and 015 are zero-padded, so text order and numeric order agree for this
     * pair: _000 gets 2131230758 and _015 gets 2131230759. Unpadded suffixes elsewhere behave
     * differently.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;

    public static final int abc_btn_colored_material = 2131230760;

    public static final int abc_btn_default_mtrl_shape = 2131230761;

    public static final int abc_btn_radio_material = 2131230762;

    public static final int abc_btn_radio_material_anim = 2131230763;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230764;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230765;

    /**
     * The five-digit suffixes _00001 and _00012 are also padded, so the smaller frame number gets
     * the smaller value, 2131230766 against 2131230767.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230766;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230767;

    public static final int abc_cab_background_internal_bg = 2131230768;

    public static final int abc_cab_background_top_material = 2131230769;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230770;

    public static final int abc_control_background_material = 2131230771;

    public static final int abc_dialog_material_background = 2131230772;

    public static final int abc_edit_text_material = 2131230773;

    public static final int abc_ic_ab_back_material = 2131230774;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230775;

    public static final int abc_ic_clear_material = 2131230776;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230777;

    public static final int abc_ic_go_search_api_material = 2131230778;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230780;

    public static final int abc_ic_menu_overflow_material = 2131230781;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230783;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230784;

    public static final int abc_ic_search_api_material = 2131230785;

    public static final int abc_ic_star_black_16dp = 2131230786;

    public static final int abc_ic_star_black_36dp = 2131230787;

    public static final int abc_ic_star_black_48dp = 2131230788;

    public static final int abc_ic_star_half_black_16dp = 2131230789;

    public static final int abc_ic_star_half_black_36dp = 2131230790;

    public static final int abc_ic_star_half_black_48dp = 2131230791;

    public static final int abc_ic_voice_search_api_material = 2131230792;

    public static final int abc_item_background_holo_dark = 2131230793;

    public static final int abc_item_background_holo_light = 2131230794;

    public static final int abc_list_divider_material = 2131230795;

    public static final int abc_list_divider_mtrl_alpha = 2131230796;

    public static final int abc_list_focused_holo = 2131230797;

    public static final int abc_list_longpressed_holo = 2131230798;

    public static final int abc_list_pressed_holo_dark = 2131230799;

    public static final int abc_list_pressed_holo_light = 2131230800;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230801;

    public static final int abc_list_selector_background_transition_holo_light = 2131230802;

    public static final int abc_list_selector_disabled_holo_dark = 2131230803;

    public static final int abc_list_selector_disabled_holo_light = 2131230804;

    public static final int abc_list_selector_holo_dark = 2131230805;

    public static final int abc_list_selector_holo_light = 2131230806;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230807;

    public static final int abc_popup_background_mtrl_mult = 2131230808;

    public static final int abc_ratingbar_indicator_material = 2131230809;

    public static final int abc_ratingbar_material = 2131230810;

    public static final int abc_ratingbar_small_material = 2131230811;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230812;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230813;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230814;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230815;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230816;

    public static final int abc_seekbar_thumb_material = 2131230817;

    public static final int abc_seekbar_tick_mark_material = 2131230818;

    public static final int abc_seekbar_track_material = 2131230819;

    public static final int abc_spinner_mtrl_am_alpha = 2131230820;

    public static final int abc_spinner_textfield_background_material = 2131230821;

    public static final int abc_switch_thumb_material = 2131230822;

    public static final int abc_switch_track_mtrl_alpha = 2131230823;

    public static final int abc_tab_indicator_material = 2131230824;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230825;

    public static final int abc_text_cursor_material = 2131230826;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230827;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230828;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230829;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230830;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230831;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230832;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static final int abc_textfield_default_mtrl_alpha = 2131230834;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_material = 2131230837;

    /**
     * This field closes the abc_ run: 86 fields holding 2131230753 through 2131230838 with no
     * jump. The next field, add_icon, therefore continues at 2131230839.
     */
    public static final int abc_vector_test = 2131230838;

    public static final int add_icon = 2131230839;

    public static final int all_gray_e5_line_ten_shape = 2131230840;

    public static final int all_white_line_twenty_shape = 2131230841;

    public static final int all_white_top_dialogbg_shape = 2131230842;

    public static final int anim_pull_bottom = 2131230843;

    public static final int anim_pull_finishing = 2131230844;

    public static final int anim_pull_refreshing = 2131230845;

    public static final int auto_pay_check_box = 2131230846;

    public static final int avd_hide_password = 2131230847;

    public static final int avd_show_password = 2131230848;

    public static final int back_icon = 2131230849;

    public static final int back_icon_102 = 2131230850;

    public static final int background_gradient = 2131230851;

    public static final int background_gradient_white = 2131230852;

    public static final int bar_drawable_placeholder = 2131230853;

    public static final int base_back_black = 2131230854;

    /**
     * This opens the beauty_ run of 41 fields, 2131230855 through 2131230895: this single entry,
     * then the skin_control names in blocks of four, then the type_control names in blocks of
     * four.
     */
    public static final int beauty_control_bottom_radio_color = 2131230855;

    /**
     * Each skin_control feature has four names ordered close_checked, close_normal, open_checked,
     * open_normal. That is plain text order, since c sorts before o and checked before normal. The
     * four features here use 2131230856 through 2131230871.
     */
    public static final int beauty_skin_control_bright_eyes_close_checked = 2131230856;

    public static final int beauty_skin_control_bright_eyes_close_normal = 2131230857;

    public static final int beauty_skin_control_bright_eyes_open_checked = 2131230858;

    public static final int beauty_skin_control_bright_eyes_open_normal = 2131230859;

    public static final int beauty_skin_control_color_close_checked = 2131230860;

    public static final int beauty_skin_control_color_close_normal = 2131230861;

    public static final int beauty_skin_control_color_open_checked = 2131230862;

    public static final int beauty_skin_control_color_open_normal = 2131230863;

    public static final int beauty_skin_control_red_close_checked = 2131230864;

    public static final int beauty_skin_control_red_close_normal = 2131230865;

    public static final int beauty_skin_control_red_open_checked = 2131230866;

    public static final int beauty_skin_control_red_open_normal = 2131230867;

    public static final int beauty_skin_control_teeth_close_checked = 2131230868;

    public static final int beauty_skin_control_teeth_close_normal = 2131230869;

    public static final int beauty_skin_control_teeth_open_checked = 2131230870;

    public static final int beauty_skin_control_teeth_open_normal = 2131230871;

    /**
     * The type_control names follow the same four-per-feature pattern for six features. They take
     * 24 consecutive values, 2131230872 through 2131230895, so each feature's block starts four
     * above the previous one.
     */
    public static final int beauty_type_control_cheekthin_level_close_checked = 2131230872;

    public static final int beauty_type_control_cheekthin_level_close_normal = 2131230873;

    public static final int beauty_type_control_cheekthin_level_open_checked = 2131230874;

    public static final int beauty_type_control_cheekthin_level_open_normal = 2131230875;

    public static final int beauty_type_control_chin_level_close_checked = 2131230876;

    public static final int beauty_type_control_chin_level_close_normal = 2131230877;

    public static final int beauty_type_control_chin_level_open_checked = 2131230878;

    public static final int beauty_type_control_chin_level_open_normal = 2131230879;

    public static final int beauty_type_control_enlarge_eye_level_close_checked = 2131230880;

    public static final int beauty_type_control_enlarge_eye_level_close_normal = 2131230881;

    public static final int beauty_type_control_enlarge_eye_level_open_checked = 2131230882;

    public static final int beauty_type_control_enlarge_eye_level_open_normal = 2131230883;

    public static final int beauty_type_control_forehead_level_close_checked = 2131230884;

    public static final int beauty_type_control_forehead_level_close_normal = 2131230885;

    public static final int beauty_type_control_forehead_level_open_checked = 2131230886;

    public static final int beauty_type_control_forehead_level_open_normal = 2131230887;

    public static final int beauty_type_control_mouth_shape_close_checked = 2131230888;

    public static final int beauty_type_control_mouth_shape_close_normal = 2131230889;

    public static final int beauty_type_control_mouth_shape_open_checked = 2131230890;

    public static final int beauty_type_control_mouth_shape_open_normal = 2131230891;

    public static final int beauty_type_control_thin_nose_level_close_checked = 2131230892;

    public static final int beauty_type_control_thin_nose_level_close_normal = 2131230893;

    public static final int beauty_type_control_thin_nose_level_open_checked = 2131230894;

    public static final int beauty_type_control_thin_nose_level_open_normal = 2131230895;

    /**
     * This opens a bg_ run of 21 fields, from 2131230896 here through bg_vip_product at
     * 2131230916, one step apart.
     */
    public static final int bg_avatar_audit = 2131230896;

    public static final int bg_bottom_dialog = 2131230897;

    public static final int bg_check_box_selector = 2131230898;

    public static final int bg_common_dialog = 2131230899;

    public static final int bg_confirm_dialog = 2131230900;

    public static final int bg_dynamic_qixi = 2131230901;

    public static final int bg_edit = 2131230902;

    public static final int bg_home_qixi = 2131230903;

    public static final int bg_logo = 2131230904;

    public static final int bg_mine_qixi = 2131230905;

    public static final int bg_msg_qixi = 2131230906;

    public static final int bg_pick_item = 2131230907;

    public static final int bg_real_person_avatar = 2131230908;

    /**
     * In text order the register_female names precede the register_male names, and a plain
     * register_ name precedes register_sex_. So the four register selectors take 2131230909 to
     * 2131230912 in that order.
     */
    public static final int bg_register_female_selector = 2131230909;

    public static final int bg_register_male_selector = 2131230910;

    public static final int bg_register_sex_female_selector = 2131230911;

    public static final int bg_register_sex_male_selector = 2131230912;

    public static final int bg_toast_live_photo = 2131230913;

    public static final int bg_video_qixi = 2131230914;

    public static final int bg_vip_open_product = 2131230915;

    public static final int bg_vip_product = 2131230916;

    public static final int brvah_sample_footer_loading = 2131230917;

    public static final int brvah_sample_footer_loading_progress = 2131230918;

    /**
     * The checked_mtrl name sorts before checked_to_unchecked_mtrl_animation because m precedes t,
     * which gives this field 2131230919 and the animation 2131230920.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230919;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;

    public static final int btn_checkbox_unchecked_mtrl = 2131230921;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;

    public static final int btn_ico_video = 2131230923;

    public static final int btn_ico_voice = 2131230924;

    public static final int btn_radio_off_mtrl = 2131230925;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230926;

    public static final int btn_radio_on_mtrl = 2131230927;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230928;

    public static final int btn_super_like = 2131230929;

    public static final int call_end = 2131230930;

    public static final int call_line_delete_icon = 2131230931;

    public static final int call_line_noselect_icon = 2131230932;

    public static final int call_line_restart_icon = 2131230933;

    public static final int call_line_select_icon = 2131230934;

    public static final int call_narrow = 2131230935;

    public static final int call_records_empty_bg = 2131230936;

    public static final int call_voice_bg = 2131230937;

    public static final int charge_tip_top = 2131230938;

    public static final int charge_tip_video = 2131230939;

    public static final int charge_tip_voice = 2131230940;

    /**
     * This opens the chat_ run of 120 fields, 2131230941 here through chat_zxh at 2131231060, with
     * no jump inside it.
     */
    public static final int chat_all_white_dialogbg_shape = 2131230941;

    public static final int chat_broad = 2131230942;

    public static final int chat_call = 2131230943;

    public static final int chat_call_dialog_icon_video = 2131230944;

    public static final int chat_call_indicator_bg = 2131230945;

    public static final int chat_call_plugin_bg = 2131230946;

    public static final int chat_call_zoom_answer = 2131230947;

    public static final int chat_call_zoom_hangup = 2131230948;

    /**
     * The three numbered waiting_answer frames take 2131230949 to 2131230951. The _anim name
     * follows them at 2131230952 because digits sort before letters.
     */
    public static final int chat_call_zoom_waiting_answer_1 = 2131230949;

    public static final int chat_call_zoom_waiting_answer_2 = 2131230950;

    public static final int chat_call_zoom_waiting_answer_3 = 2131230951;

    public static final int chat_call_zoom_waiting_answer_anim = 2131230952;

    public static final int chat_clear_msg = 2131230953;

    public static final int chat_contact = 2131230954;

    public static final int chat_device_android = 2131230955;

    public static final int chat_device_ios = 2131230956;

    public static final int chat_emoji_del = 2131230957;

    public static final int chat_get_coin = 2131230958;

    public static final int chat_heart_throb_sj = 2131230959;

    public static final int chat_heart_throb_start_icon = 2131230960;

    public static final int chat_icon_audio = 2131230961;

    public static final int chat_icon_audio_bg = 2131230962;

    public static final int chat_icon_audio_gift = 2131230963;

    public static final int chat_icon_audio_mic_open = 2131230964;

    public static final int chat_icon_audio_zoom = 2131230965;

    public static final int chat_icon_beauty_btn = 2131230966;

    public static final int chat_icon_call_answer = 2131230967;

    public static final int chat_icon_call_beauty = 2131230968;

    public static final int chat_icon_call_gifts = 2131230969;

    public static final int chat_icon_call_hangup = 2131230970;

    public static final int chat_icon_call_msg = 2131230971;

    public static final int chat_icon_call_report = 2131230972;

    public static final int chat_icon_call_switch_camera = 2131230973;

    public static final int chat_icon_call_zoom = 2131230974;

    public static final int chat_icon_close_camera_me = 2131230975;

    public static final int chat_icon_close_coin_enough = 2131230976;

    public static final int chat_icon_delete = 2131230977;

    public static final int chat_icon_emoji = 2131230978;

    public static final int chat_icon_empty_friend = 2131230979;

    public static final int chat_icon_expressions = 2131230980;

    /**
     * A name that is a prefix of another sorts first, so chat_icon_expressions gets 2131230980 and
     * this field, with a 2 appended, gets 2131230981.
     */
    public static final int chat_icon_expressions2 = 2131230981;

    public static final int chat_icon_gifts = 2131230982;

    public static final int chat_icon_gifts_panel_add = 2131230983;

    public static final int chat_icon_gifts_panel_diamond = 2131230984;

    public static final int chat_icon_gifts_panel_diamond_small = 2131230985;

    public static final int chat_icon_gifts_panel_reduce = 2131230986;

    public static final int chat_icon_gifts_panel_right_arrow = 2131230987;

    public static final int chat_icon_gifts_test = 2131230988;

    public static final int chat_icon_intimacy_deficiency_audio = 2131230989;

    public static final int chat_icon_intimacy_deficiency_video = 2131230990;

    public static final int chat_icon_key = 2131230991;

    public static final int chat_icon_keyboard = 2131230992;

    public static final int chat_icon_menu_more = 2131230993;

    public static final int chat_icon_mic_close = 2131230994;

    public static final int chat_icon_more = 2131230995;

    public static final int chat_icon_more_white = 2131230996;

    public static final int chat_icon_msg = 2131230997;

    public static final int chat_icon_msg_emj_del = 2131230998;

    public static final int chat_icon_msg_send_fail = 2131230999;

    public static final int chat_icon_msg_video = 2131231000;

    public static final int chat_icon_pic = 2131231001;

    public static final int chat_icon_pictures = 2131231002;

    public static final int chat_icon_send = 2131231003;

    public static final int chat_icon_speaker_close = 2131231004;

    public static final int chat_icon_speaker_open = 2131231005;

    public static final int chat_icon_tacit = 2131231006;

    public static final int chat_icon_video = 2131231007;

    public static final int chat_icon_video_card = 2131231008;

    public static final int chat_icon_video_zoom = 2131231009;

    public static final int chat_icon_visitor_cover = 2131231010;

    public static final int chat_image_download_failed = 2131231011;

    public static final int chat_intimacy = 2131231012;

    public static final int chat_intimacy_bg = 2131231013;

    public static final int chat_intimacy_icon_100 = 2131231014;

    public static final int chat_like_me_open_vip = 2131231015;

    public static final int chat_lock = 2131231016;

    public static final int chat_more = 2131231017;

    public static final int chat_more_close = 2131231018;

    public static final int chat_more_open = 2131231019;

    public static final int chat_mqwd = 2131231020;

    public static final int chat_msg_emj_indicator_bg = 2131231021;

    public static final int chat_msg_icon_look_avatar = 2131231022;

    public static final int chat_msg_icon_official_avatar = 2131231023;

    public static final int chat_msg_image_default = 2131231024;

    public static final int chat_msg_input_emj_keyboard_selector = 2131231025;

    public static final int chat_msg_item_round_bg = 2131231026;

    public static final int chat_msg_loading_small_white = 2131231027;

    public static final int chat_msg_music_icon_play = 2131231028;

    public static final int chat_msg_progress_small_white = 2131231029;

    /**
     * The left and right text-body backgrounds hold adjacent values, 2131231030 and 2131231031.
     * Since they are distinct constants, both can appear as case labels in a single switch.
     */
    public static final int chat_msg_text_body_left_bg = 2131231030;

    public static final int chat_msg_text_body_right_bg = 2131231031;

    public static final int chat_photo_upload = 2131231032;

    public static final int chat_selector_call_zoom_waiting_state = 2131231033;

    public static final int chat_selector_gifts_bg = 2131231034;

    public static final int chat_selector_gifts_gives_bg = 2131231035;

    public static final int chat_selector_gifts_panel_nums_bg = 2131231036;

    public static final int chat_send_error = 2131231037;

    public static final int chat_sending = 2131231038;

    public static final int chat_shape_110e1e_top_round_bg = 2131231039;

    public static final int chat_shape_gift_item_selected_bg = 2131231040;

    public static final int chat_shape_tab_indicator_1e = 2131231041;

    public static final int chat_shape_unread_msg_bg = 2131231042;

    public static final int chat_shape_white_top_round_bg = 2131231043;

    public static final int chat_to_chat = 2131231044;

    public static final int chat_use_msg = 2131231045;

    /**
     * The values of chat_video, chat_video2 and chat_video3 are consecutive, 2131231046 to
     * 2131231048, because the list runs straight through these names.
     */
    public static final int chat_video = 2131231046;

    public static final int chat_video2 = 2131231047;

    public static final int chat_video3 = 2131231048;

    public static final int chat_voice2 = 2131231049;

    public static final int chat_voice3 = 2131231050;

    public static final int chat_voice_cancel = 2131231051;

    public static final int chat_voice_start = 2131231052;

    public static final int chat_voice_start2 = 2131231053;

    public static final int chat_voice_stop = 2131231054;

    public static final int chat_voice_stop2 = 2131231055;

    public static final int chat_xdlr = 2131231056;

    public static final int chat_xdlr_back = 2131231057;

    public static final int chat_yellow_right_go = 2131231058;

    public static final int chat_zhsx = 2131231059;

    public static final int chat_zxh = 2131231060;

    public static final int comment_icon_expressions = 2131231061;

    public static final int comment_press_say = 2131231062;

    public static final int community_btn_chat_press_normal = 2131231063;

    public static final int community_btn_chat_press_say = 2131231064;

    public static final int control_beauty_select = 2131231065;

    public static final int control_filter_select = 2131231066;

    public static final int dcy_commect_icon = 2131231067;

    public static final int dcy_name_icon = 2131231068;

    public static final int dcy_real_icon = 2131231069;

    public static final int dcy_share_icon = 2131231070;

    public static final int dcy_share_select_icon = 2131231071;

    public static final int default_icon = 2131231072;

    /**
     * This opens the demo_ run of 144 fields, 2131231073 here through demo_icon_xiaoqingxin6 at
     * 2131231216, one step apart.
     */
    public static final int demo_combination_girl = 2131231073;

    public static final int demo_combination_red_maple = 2131231074;

    /**
     * The seven bailiang names have single-digit suffixes in unbroken order, so bailiang n holds
     * 2131231074 plus n. For example, bailiang5 is 2131231079.
     */
    public static final int demo_icon_bailiang1 = 2131231075;

    public static final int demo_icon_bailiang2 = 2131231076;

    public static final int demo_icon_bailiang3 = 2131231077;

    public static final int demo_icon_bailiang4 = 2131231078;

    public static final int demo_icon_bailiang5 = 2131231079;

    public static final int demo_icon_bailiang6 = 2131231080;

    public static final int demo_icon_bailiang7 = 2131231081;

    /**
     * Each shaping feature here has four names: nor, nor_open, sel, sel_open. The shorter name
     * sorts first, so the buffing block runs 2131231082, 2131231083, 2131231084, 2131231085 in
     * that order.
     */
    public static final int demo_icon_buffing_nor = 2131231082;

    public static final int demo_icon_buffing_nor_open = 2131231083;

    public static final int demo_icon_buffing_sel = 2131231084;

    public static final int demo_icon_buffing_sel_open = 2131231085;

    public static final int demo_icon_cancel = 2131231086;

    public static final int demo_icon_contrast = 2131231087;

    public static final int demo_icon_dark_circles_nor = 2131231088;

    public static final int demo_icon_dark_circles_nor_open = 2131231089;

    public static final int demo_icon_dark_circles_sel = 2131231090;

    public static final int demo_icon_dark_circles_sel_open = 2131231091;

    public static final int demo_icon_eye_angle_nor = 2131231092;

    public static final int demo_icon_eye_angle_nor_open = 2131231093;

    public static final int demo_icon_eye_angle_sel = 2131231094;

    public static final int demo_icon_eye_angle_sel_open = 2131231095;

    public static final int demo_icon_eye_distance_nor = 2131231096;

    public static final int demo_icon_eye_distance_nor_open = 2131231097;

    public static final int demo_icon_eye_distance_sel = 2131231098;

    public static final int demo_icon_eye_distance_sel_open = 2131231099;

    /**
     * A suffix number does not predict the value. List position sets it, so fennen5 holds
     * 2131231103, directly after fennen3's 2131231102.
     */
    public static final int demo_icon_fennen1 = 2131231100;

    public static final int demo_icon_fennen2 = 2131231101;

    public static final int demo_icon_fennen3 = 2131231102;

    public static final int demo_icon_fennen5 = 2131231103;

    public static final int demo_icon_fennen6 = 2131231104;

    public static final int demo_icon_fennen7 = 2131231105;

    public static final int demo_icon_fennen8 = 2131231106;

    /**
     * Text order puts gexing10 and gexing11 right after gexing1, so gexing10 holds 2131231108
     * while gexing2 holds the higher 2131231110.
     */
    public static final int demo_icon_gexing1 = 2131231107;

    public static final int demo_icon_gexing10 = 2131231108;

    public static final int demo_icon_gexing11 = 2131231109;

    public static final int demo_icon_gexing2 = 2131231110;

    public static final int demo_icon_gexing3 = 2131231111;

    public static final int demo_icon_gexing4 = 2131231112;

    public static final int demo_icon_gexing5 = 2131231113;

    public static final int demo_icon_gexing7 = 2131231114;

    public static final int demo_icon_heibai1 = 2131231115;

    public static final int demo_icon_heibai2 = 2131231116;

    public static final int demo_icon_heibai3 = 2131231117;

    public static final int demo_icon_heibai4 = 2131231118;

    public static final int demo_icon_hip_nor = 2131231119;

    public static final int demo_icon_hip_nor_open = 2131231120;

    public static final int demo_icon_hip_sel = 2131231121;

    public static final int demo_icon_hip_sel_open = 2131231122;

    public static final int demo_icon_lengsediao1 = 2131231123;

    /**
     * The same text ordering places lengsediao11, at 2131231124, between lengsediao1 and
     * lengsediao2.
     */
    public static final int demo_icon_lengsediao11 = 2131231124;

    public static final int demo_icon_lengsediao2 = 2131231125;

    public static final int demo_icon_lengsediao3 = 2131231126;

    public static final int demo_icon_lengsediao4 = 2131231127;

    public static final int demo_icon_lengsediao7 = 2131231128;

    public static final int demo_icon_lengsediao8 = 2131231129;

    public static final int demo_icon_little_face_nor = 2131231130;

    public static final int demo_icon_little_face_nor_open = 2131231131;

    public static final int demo_icon_little_face_sel = 2131231132;

    public static final int demo_icon_little_face_sel_open = 2131231133;

    public static final int demo_icon_little_head_nor = 2131231134;

    public static final int demo_icon_little_head_nor_open = 2131231135;

    public static final int demo_icon_little_head_sel = 2131231136;

    public static final int demo_icon_little_head_sel_open = 2131231137;

    public static final int demo_icon_narrow_face_nor = 2131231138;

    public static final int demo_icon_narrow_face_nor_open = 2131231139;

    public static final int demo_icon_narrow_face_sel = 2131231140;

    public static final int demo_icon_narrow_face_sel_open = 2131231141;

    /**
     * The natural names run 1 through 8 with single digits, so natural n holds 2131231141 plus n.
     * For example, natural_4 is 2131231145.
     */
    public static final int demo_icon_natural_1 = 2131231142;

    public static final int demo_icon_natural_2 = 2131231143;

    public static final int demo_icon_natural_3 = 2131231144;

    public static final int demo_icon_natural_4 = 2131231145;

    public static final int demo_icon_natural_5 = 2131231146;

    public static final int demo_icon_natural_6 = 2131231147;

    public static final int demo_icon_natural_7 = 2131231148;

    public static final int demo_icon_natural_8 = 2131231149;

    public static final int demo_icon_nuansediao1 = 2131231150;

    public static final int demo_icon_nuansediao2 = 2131231151;

    public static final int demo_icon_open_eyes_nor = 2131231152;

    public static final int demo_icon_open_eyes_nor_open = 2131231153;

    public static final int demo_icon_open_eyes_sel = 2131231154;

    public static final int demo_icon_open_eyes_sel_open = 2131231155;

    public static final int demo_icon_peach1 = 2131231156;

    public static final int demo_icon_peach2 = 2131231157;

    public static final int demo_icon_peach3 = 2131231158;

    public static final int demo_icon_peach4 = 2131231159;

    public static final int demo_icon_peach5 = 2131231160;

    public static final int demo_icon_peach6 = 2131231161;

    public static final int demo_icon_peach7 = 2131231162;

    public static final int demo_icon_peach8 = 2131231163;

    public static final int demo_icon_proboscis_nor = 2131231164;

    public static final int demo_icon_proboscis_nor_open = 2131231165;

    public static final int demo_icon_proboscis_sel = 2131231166;

    public static final int demo_icon_proboscis_sel_open = 2131231167;

    public static final int demo_icon_recover_open = 2131231168;

    public static final int demo_icon_shoulder_nor = 2131231169;

    public static final int demo_icon_shoulder_nor_open = 2131231170;

    public static final int demo_icon_shoulder_sel = 2131231171;

    public static final int demo_icon_shoulder_sel_open = 2131231172;

    public static final int demo_icon_shrinking_nor = 2131231173;

    public static final int demo_icon_shrinking_nor_open = 2131231174;

    public static final int demo_icon_shrinking_sel = 2131231175;

    public static final int demo_icon_shrinking_sel_open = 2131231176;

    public static final int demo_icon_slimming_nor = 2131231177;

    public static final int demo_icon_slimming_nor_open = 2131231178;

    public static final int demo_icon_slimming_sel = 2131231179;

    public static final int demo_icon_slimming_sel_open = 2131231180;

    public static final int demo_icon_smile_mouth_nor = 2131231181;

    public static final int demo_icon_smile_mouth_nor_open = 2131231182;

    public static final int demo_icon_smile_mouth_sel = 2131231183;

    public static final int demo_icon_smile_mouth_sel_open = 2131231184;

    public static final int demo_icon_stovepipe_nor = 2131231185;

    public static final int demo_icon_stovepipe_nor_open = 2131231186;

    public static final int demo_icon_stovepipe_sel = 2131231187;

    public static final int demo_icon_stovepipe_sel_open = 2131231188;

    /**
     * The texture_gray names 1 to 8 likewise take 2131231189 to 2131231196, one per step in suffix
     * order.
     */
    public static final int demo_icon_texture_gray1 = 2131231189;

    public static final int demo_icon_texture_gray2 = 2131231190;

    public static final int demo_icon_texture_gray3 = 2131231191;

    public static final int demo_icon_texture_gray4 = 2131231192;

    public static final int demo_icon_texture_gray5 = 2131231193;

    public static final int demo_icon_texture_gray6 = 2131231194;

    public static final int demo_icon_texture_gray7 = 2131231195;

    public static final int demo_icon_texture_gray8 = 2131231196;

    public static final int demo_icon_thin_leg_nor = 2131231197;

    public static final int demo_icon_thin_leg_nor_open = 2131231198;

    public static final int demo_icon_thin_leg_sel = 2131231199;

    public static final int demo_icon_thin_leg_sel_open = 2131231200;

    public static final int demo_icon_thin_waist_nor = 2131231201;

    public static final int demo_icon_thin_waist_nor_open = 2131231202;

    public static final int demo_icon_thin_waist_sel = 2131231203;

    public static final int demo_icon_thin_waist_sel_open = 2131231204;

    public static final int demo_icon_v_nor = 2131231205;

    public static final int demo_icon_v_nor_open = 2131231206;

    public static final int demo_icon_v_sel = 2131231207;

    public static final int demo_icon_v_sel_open = 2131231208;

    public static final int demo_icon_wrinkle_nor = 2131231209;

    public static final int demo_icon_wrinkle_nor_open = 2131231210;

    public static final int demo_icon_wrinkle_sel = 2131231211;

    public static final int demo_icon_wrinkle_sel_open = 2131231212;

    public static final int demo_icon_xiaoqingxin1 = 2131231213;

    public static final int demo_icon_xiaoqingxin3 = 2131231214;

    public static final int demo_icon_xiaoqingxin4 = 2131231215;

    public static final int demo_icon_xiaoqingxin6 = 2131231216;

    public static final int design_fab_background = 2131231217;

    public static final int design_ic_visibility = 2131231218;

    public static final int design_ic_visibility_off = 2131231219;

    public static final int design_password_eye = 2131231220;

    public static final int design_snackbar_background = 2131231221;

    public static final int dialog_delete_icon = 2131231222;

    /**
     * The value jumps by two here: 2131231224 follows dialog_delete_icon's 2131231222, so no field
     * in this class holds 2131231223. Code that steps through values by one across this boundary
     * would land on a value no name carries.
     */
    public static final int dyc_commect_share_select = 2131231224;

    public static final int empty_drawable = 2131231225;

    public static final int event_post_back = 2131231226;

    /**
     * This opens the exo_ run of 79 fields, 2131231227 through 2131231305, made of separate
     * blocks: controls_ (14), one edit_mode_logo, ic_ (17), icon_ (16), notification_ (8), one
     * rounded_rectangle, and styled_controls_ (22).
     */
    public static final int exo_controls_fastforward = 2131231227;

    public static final int exo_controls_fullscreen_enter = 2131231228;

    public static final int exo_controls_fullscreen_exit = 2131231229;

    public static final int exo_controls_next = 2131231230;

    public static final int exo_controls_pause = 2131231231;

    public static final int exo_controls_play = 2131231232;

    public static final int exo_controls_previous = 2131231233;

    public static final int exo_controls_repeat_all = 2131231234;

    public static final int exo_controls_repeat_off = 2131231235;

    public static final int exo_controls_repeat_one = 2131231236;

    public static final int exo_controls_rewind = 2131231237;

    public static final int exo_controls_shuffle_off = 2131231238;

    public static final int exo_controls_shuffle_on = 2131231239;

    public static final int exo_controls_vr = 2131231240;

    public static final int exo_edit_mode_logo = 2131231241;

    /**
     * exo_ic_ sorts ahead of exo_icon_ because the underscore (95) is below o (111) in character
     * code. So the 17 ic_ names take 2131231242 to 2131231258 before the icon_ block starts at
     * 2131231259.
     */
    public static final int exo_ic_audiotrack = 2131231242;

    public static final int exo_ic_check = 2131231243;

    public static final int exo_ic_chevron_left = 2131231244;

    public static final int exo_ic_chevron_right = 2131231245;

    public static final int exo_ic_default_album_image = 2131231246;

    public static final int exo_ic_forward = 2131231247;

    public static final int exo_ic_fullscreen_enter = 2131231248;

    public static final int exo_ic_fullscreen_exit = 2131231249;

    public static final int exo_ic_pause_circle_filled = 2131231250;

    public static final int exo_ic_play_circle_filled = 2131231251;

    public static final int exo_ic_rewind = 2131231252;

    public static final int exo_ic_settings = 2131231253;

    public static final int exo_ic_skip_next = 2131231254;

    public static final int exo_ic_skip_previous = 2131231255;

    public static final int exo_ic_speed = 2131231256;

    public static final int exo_ic_subtitle_off = 2131231257;

    public static final int exo_ic_subtitle_on = 2131231258;

    public static final int exo_icon_circular_play = 2131231259;

    public static final int exo_icon_fastforward = 2131231260;

    public static final int exo_icon_fullscreen_enter = 2131231261;

    public static final int exo_icon_fullscreen_exit = 2131231262;

    public static final int exo_icon_next = 2131231263;

    public static final int exo_icon_pause = 2131231264;

    public static final int exo_icon_play = 2131231265;

    public static final int exo_icon_previous = 2131231266;

    public static final int exo_icon_repeat_all = 2131231267;

    public static final int exo_icon_repeat_off = 2131231268;

    public static final int exo_icon_repeat_one = 2131231269;

    public static final int exo_icon_rewind = 2131231270;

    public static final int exo_icon_shuffle_off = 2131231271;

    public static final int exo_icon_shuffle_on = 2131231272;

    public static final int exo_icon_stop = 2131231273;

    public static final int exo_icon_vr = 2131231274;

    public static final int exo_notification_fastforward = 2131231275;

    public static final int exo_notification_next = 2131231276;

    public static final int exo_notification_pause = 2131231277;

    public static final int exo_notification_play = 2131231278;

    public static final int exo_notification_previous = 2131231279;

    public static final int exo_notification_rewind = 2131231280;

    public static final int exo_notification_small_icon = 2131231281;

    public static final int exo_notification_stop = 2131231282;

    public static final int exo_rounded_rectangle = 2131231283;

    public static final int exo_styled_controls_audiotrack = 2131231284;

    public static final int exo_styled_controls_check = 2131231285;

    public static final int exo_styled_controls_fastforward = 2131231286;

    public static final int exo_styled_controls_fullscreen_enter = 2131231287;

    public static final int exo_styled_controls_fullscreen_exit = 2131231288;

    public static final int exo_styled_controls_next = 2131231289;

    public static final int exo_styled_controls_overflow_hide = 2131231290;

    public static final int exo_styled_controls_overflow_show = 2131231291;

    public static final int exo_styled_controls_pause = 2131231292;

    public static final int exo_styled_controls_play = 2131231293;

    public static final int exo_styled_controls_previous = 2131231294;

    public static final int exo_styled_controls_repeat_all = 2131231295;

    public static final int exo_styled_controls_repeat_off = 2131231296;

    public static final int exo_styled_controls_repeat_one = 2131231297;

    public static final int exo_styled_controls_rewind = 2131231298;

    public static final int exo_styled_controls_settings = 2131231299;

    public static final int exo_styled_controls_shuffle_off = 2131231300;

    public static final int exo_styled_controls_shuffle_on = 2131231301;

    public static final int exo_styled_controls_speed = 2131231302;

    public static final int exo_styled_controls_subtitle_off = 2131231303;

    public static final int exo_styled_controls_subtitle_on = 2131231304;

    public static final int exo_styled_controls_vr = 2131231305;

    public static final int face_shape_text_background_color = 2131231306;

    public static final int face_shape_text_background_selected = 2131231307;

    public static final int face_shape_text_background_unselected = 2131231308;

    public static final int fashi = 2131231309;

    public static final int friend_settings_text_msg = 2131231310;

    public static final int friend_settings_video = 2131231311;

    public static final int friend_settings_voice = 2131231312;

    public static final int gift_drawing_img = 2131231313;

    public static final int give_poke_home_icon = 2131231314;

    public static final int give_poke_icon = 2131231315;

    public static final int give_ring_man_bottom_bg = 2131231316;

    public static final int give_ring_pay_icon = 2131231317;

    public static final int give_time_icon = 2131231318;

    public static final int go_back_home_ground = 2131231319;

    public static final int gradient_black_50_trans = 2131231320;

    public static final int gradient_e6b8ff_white = 2131231321;

    public static final int gradient_fee2d8_white = 2131231322;

    public static final int gradient_fff2b7_white = 2131231323;

    /**
     * The hear_ names come before the heart_ names because an underscore sorts below t.
     * hear_throb_ring_bg ends at 2131231338, and heart_not_coin_bg follows at 2131231339.
     */
    public static final int hear_bar_bg = 2131231324;

    public static final int hear_bar_success_bg = 2131231325;

    public static final int hear_home_enter_icon = 2131231326;

    public static final int hear_home_level1 = 2131231327;

    public static final int hear_home_level2 = 2131231328;

    public static final int hear_home_level_bg = 2131231329;

    public static final int hear_home_ters_icon = 2131231330;

    public static final int hear_icon_gray = 2131231331;

    public static final int hear_icon_left = 2131231332;

    public static final int hear_icon_red = 2131231333;

    public static final int hear_icon_right = 2131231334;

    public static final int hear_ring_success_bg = 2131231335;

    public static final int hear_ring_success_icon = 2131231336;

    public static final int hear_throb_home_bar = 2131231337;

    public static final int hear_throb_ring_bg = 2131231338;

    public static final int heart_not_coin_bg = 2131231339;

    public static final int heart_start_icon = 2131231340;

    public static final int heart_throb_bg = 2131231341;

    public static final int heart_throb_home_bg = 2131231342;

    public static final int heart_throb_home_bg2 = 2131231343;

    public static final int heart_throb_text_bg = 2131231344;

    public static final int heart_throb_woman_bg = 2131231345;

    public static final int home_greet_tip_top = 2131231346;

    public static final int home_greet_top_bg = 2131231347;

    public static final int home_invite_rewards_img = 2131231348;

    public static final int home_speed_video_img = 2131231349;

    public static final int home_speed_voice_img = 2131231350;

    public static final int home_task_center_img = 2131231351;

    public static final int home_voice_bg = 2131231352;

    public static final int home_voice_pause = 2131231353;

    public static final int home_voice_start = 2131231354;

    /**
     * Two single-value jumps surround this field. home_voice_start holds 2131231354 and this field
     * 2131231356, then ic_launcher_background holds 2131231358, so 2131231355 and 2131231357
     * belong to no field.
     */
    public static final int ic_delete_all = 2131231356;

    public static final int ic_launcher_background = 2131231358;

    public static final int ic_mtrl_checked_circle = 2131231359;

    public static final int ic_mtrl_chip_checked_black = 2131231360;

    public static final int ic_mtrl_chip_checked_circle = 2131231361;

    public static final int ic_mtrl_chip_close_circle = 2131231362;

    /**
     * ico_ sorts before icon_ since the underscore is below n, so ico_video and ico_vip_coin take
     * 2131231363 and 2131231364 before the icon_ run.
     */
    public static final int ico_video = 2131231363;

    public static final int ico_vip_coin = 2131231364;

    /**
     * This opens the icon_ run, the largest block: 394 fields from 2131231365 here to
     * icon_younth_tips at 2131231758, one step apart.
     */
    public static final int icon_abc_bg = 2131231365;

    public static final int icon_accost_mmsg_text = 2131231366;

    public static final int icon_accost_msg = 2131231367;

    public static final int icon_active_close = 2131231368;

    public static final int icon_add = 2131231369;

    public static final int icon_add_file = 2131231370;

    public static final int icon_add_friends_false = 2131231371;

    public static final int icon_add_friends_true = 2131231372;

    public static final int icon_advertising_url = 2131231373;

    public static final int icon_ali_pay = 2131231374;

    public static final int icon_allow_dark = 2131231375;

    public static final int icon_app_update = 2131231376;

    public static final int icon_audio_set_bg = 2131231377;

    public static final int icon_audio_sign_click_record = 2131231378;

    public static final int icon_audio_sign_pause = 2131231379;

    public static final int icon_audio_sign_play = 2131231380;

    public static final int icon_audio_sign_play_disable = 2131231381;

    public static final int icon_audio_sign_quotes_left = 2131231382;

    public static final int icon_audio_sign_quotes_right = 2131231383;

    public static final int icon_audio_sign_set_pause = 2131231384;

    public static final int icon_audio_sign_set_play = 2131231385;

    public static final int icon_audio_sign_set_re_record = 2131231386;

    public static final int icon_audio_sign_set_save = 2131231387;

    public static final int icon_audio_sign_set_stop = 2131231388;

    public static final int icon_audio_sign_wave = 2131231389;

    public static final int icon_audio_speed_bg = 2131231390;

    public static final int icon_auto_pay_check_box_normal = 2131231391;

    public static final int icon_auto_pay_check_box_press = 2131231392;

    public static final int icon_avtar_coin = 2131231393;

    public static final int icon_avtar_first = 2131231394;

    public static final int icon_back = 2131231395;

    public static final int icon_back_top = 2131231396;

    public static final int icon_back_white = 2131231397;

    public static final int icon_bag_discount_bg = 2131231398;

    public static final int icon_bind_ali = 2131231399;

    public static final int icon_bind_invite_code_bg = 2131231400;

    public static final int icon_boy = 2131231401;

    public static final int icon_call_answer = 2131231402;

    public static final int icon_call_hang = 2131231403;

    public static final int icon_call_video_end = 2131231404;

    public static final int icon_center_task_bg = 2131231405;

    public static final int icon_change = 2131231406;

    public static final int icon_charm_bg = 2131231407;

    public static final int icon_chat_become_friend_dialog_back = 2131231408;

    public static final int icon_chat_become_friend_dialog_back_one = 2131231409;

    public static final int icon_chat_become_friend_dialog_back_three = 2131231410;

    public static final int icon_chat_become_friend_dialog_back_two = 2131231411;

    public static final int icon_chat_call_on_line = 2131231412;

    public static final int icon_chat_call_on_line_unlock = 2131231413;

    public static final int icon_chat_emoji_select = 2131231414;

    public static final int icon_chat_first = 2131231415;

    /**
     * The ten from_heart names have single-digit suffixes, so text and numeric order agree and
     * icon n holds 2131231416 plus n. For example, icon7 is 2131231423.
     */
    public static final int icon_chat_from_heart_icon0 = 2131231416;

    public static final int icon_chat_from_heart_icon1 = 2131231417;

    public static final int icon_chat_from_heart_icon2 = 2131231418;

    public static final int icon_chat_from_heart_icon3 = 2131231419;

    public static final int icon_chat_from_heart_icon4 = 2131231420;

    public static final int icon_chat_from_heart_icon5 = 2131231421;

    public static final int icon_chat_from_heart_icon6 = 2131231422;

    public static final int icon_chat_from_heart_icon7 = 2131231423;

    public static final int icon_chat_from_heart_icon8 = 2131231424;

    public static final int icon_chat_from_heart_icon9 = 2131231425;

    public static final int icon_chat_gif_select = 2131231426;

    public static final int icon_chat_lucky_draw = 2131231427;

    public static final int icon_chat_msg = 2131231428;

    public static final int icon_chat_people_data = 2131231429;

    /**
     * The padded suffixes 001 to 005 take 2131231430 to 2131231434. The 005_women name extends
     * 005, so it sorts directly after it at 2131231435.
     */
    public static final int icon_chat_people_data_001 = 2131231430;

    public static final int icon_chat_people_data_002 = 2131231431;

    public static final int icon_chat_people_data_003 = 2131231432;

    public static final int icon_chat_people_data_004 = 2131231433;

    public static final int icon_chat_people_data_005 = 2131231434;

    public static final int icon_chat_people_data_005_women = 2131231435;

    public static final int icon_chat_person = 2131231436;

    public static final int icon_chat_private = 2131231437;

    public static final int icon_chat_pull_wires_bottom = 2131231438;

    public static final int icon_chat_pull_wires_top = 2131231439;

    public static final int icon_chat_tip_gift = 2131231440;

    public static final int icon_chat_tip_ll = 2131231441;

    public static final int icon_chat_together = 2131231442;

    /**
     * The normal and press check-box icons hold 2131231443 and 2131231444. A new field reusing
     * either value would make any switch that lists both names fail to compile with a duplicate
     * case label.
     */
    public static final int icon_check_box_normal = 2131231443;

    public static final int icon_check_box_press = 2131231444;

    public static final int icon_city_match_bg = 2131231445;

    public static final int icon_close = 2131231446;

    public static final int icon_close_home = 2131231447;

    public static final int icon_coin = 2131231448;

    public static final int icon_coin_exchange = 2131231449;

    public static final int icon_coin_pay = 2131231450;

    public static final int icon_confirm = 2131231451;

    public static final int icon_contact_more = 2131231452;

    public static final int icon_copy_id = 2131231453;

    public static final int icon_crazy_bg = 2131231454;

    public static final int icon_current_period_discount = 2131231455;

    public static final int icon_day_lock = 2131231456;

    public static final int icon_day_tv = 2131231457;

    public static final int icon_default_female_avatar = 2131231458;

    public static final int icon_default_img = 2131231459;

    public static final int icon_default_male_avatar = 2131231460;

    public static final int icon_delete = 2131231461;

    public static final int icon_delete_file = 2131231462;

    /**
     * List position, not text order, sets the value here. By text this name sorts after
     * icon_dialog_close, yet its value 2131231463 lies between icon_delete_file's 2131231462 and
     * icon_dialog_close's 2131231464.
     */
    public static final int icon_elbeza = 2131231463;

    public static final int icon_dialog_close = 2131231464;

    public static final int icon_dialog_recharge_bg = 2131231465;

    public static final int icon_dialog_vip = 2131231466;

    public static final int icon_discount = 2131231467;

    public static final int icon_discount_bg = 2131231468;

    public static final int icon_dyc_delte = 2131231469;

    public static final int icon_dyc_empty = 2131231470;

    public static final int icon_dyc_like = 2131231471;

    public static final int icon_dyc_more = 2131231472;

    public static final int icon_dyc_publish = 2131231473;

    public static final int icon_dyc_sign = 2131231474;

    public static final int icon_dynamic = 2131231475;

    public static final int icon_dynamic_advertising_bottom = 2131231476;

    public static final int icon_dynamic_advertising_top = 2131231477;

    public static final int icon_dynamic_ed = 2131231478;

    public static final int icon_dynamic_message = 2131231479;

    public static final int icon_dynamic_placeholder = 2131231480;

    public static final int icon_dynamic_qixi_normal = 2131231481;

    public static final int icon_dynamic_qixi_press = 2131231482;

    public static final int icon_empty_blacklist = 2131231483;

    public static final int icon_empty_data = 2131231484;

    public static final int icon_empty_data_black = 2131231485;

    public static final int icon_empty_dynamic = 2131231486;

    public static final int icon_empty_greeting = 2131231487;

    public static final int icon_empty_match = 2131231488;

    public static final int icon_empty_voice = 2131231489;

    public static final int icon_error = 2131231490;

    public static final int icon_error_img = 2131231491;

    public static final int icon_female_guide_to_make_money_btn = 2131231492;

    public static final int icon_female_guide_to_make_money_close = 2131231493;

    public static final int icon_female_guide_to_make_money_iv = 2131231494;

    public static final int icon_file_src = 2131231495;

    public static final int icon_follow_add = 2131231496;

    public static final int icon_frame_charm = 2131231497;

    public static final int icon_frame_wealth = 2131231498;

    public static final int icon_free_coin_bg = 2131231499;

    public static final int icon_give_empty = 2131231500;

    public static final int icon_go_tv = 2131231501;

    public static final int icon_greeting_checking = 2131231502;

    public static final int icon_greeting_refuse = 2131231503;

    public static final int icon_guild_sys = 2131231504;

    public static final int icon_header_bg = 2131231505;

    public static final int icon_header_test = 2131231506;

    public static final int icon_hear_left = 2131231507;

    public static final int icon_hear_right = 2131231508;

    public static final int icon_heart_throb_bg = 2131231509;

    public static final int icon_home = 2131231510;

    public static final int icon_home_accost = 2131231511;

    public static final int icon_home_accost_un = 2131231512;

    public static final int icon_home_bg = 2131231513;

    public static final int icon_home_bgg = 2131231514;

    public static final int icon_home_chat_bg = 2131231515;

    public static final int icon_home_ed = 2131231516;

    public static final int icon_home_empty = 2131231517;

    public static final int icon_home_free_coin = 2131231518;

    public static final int icon_home_header_bg = 2131231519;

    public static final int icon_home_invite_rewards = 2131231520;

    public static final int icon_home_match = 2131231521;

    public static final int icon_home_online = 2131231522;

    public static final int icon_home_qixi_normal = 2131231523;

    public static final int icon_home_qixi_press = 2131231524;

    public static final int icon_home_real = 2131231525;

    public static final int icon_home_speed_video = 2131231526;

    public static final int icon_home_tab_vip = 2131231527;

    public static final int icon_home_task = 2131231528;

    public static final int icon_home_top_bg = 2131231529;

    public static final int icon_home_truth = 2131231530;

    public static final int icon_home_tv_bg = 2131231531;

    public static final int icon_home_vip = 2131231532;

    public static final int icon_home_vip_normal = 2131231533;

    public static final int icon_home_vip_press = 2131231534;

    public static final int icon_home_vip_tag1 = 2131231535;

    public static final int icon_home_vip_tag2 = 2131231536;

    public static final int icon_home_vip_tag3 = 2131231537;

    public static final int icon_home_vip_tag4 = 2131231538;

    public static final int icon_home_voice = 2131231539;

    public static final int icon_img_normal = 2131231540;

    public static final int icon_immortal_left = 2131231541;

    public static final int icon_income_detail_top = 2131231542;

    public static final int icon_income_helper = 2131231543;

    public static final int icon_info_age = 2131231544;

    public static final int icon_info_bg = 2131231545;

    public static final int icon_info_chat = 2131231546;

    public static final int icon_info_education = 2131231547;

    public static final int icon_info_focus = 2131231548;

    public static final int icon_info_height = 2131231549;

    public static final int icon_info_job = 2131231550;

    public static final int icon_info_location = 2131231551;

    public static final int icon_info_rich = 2131231552;

    public static final int icon_info_truth = 2131231553;

    public static final int icon_info_weight = 2131231554;

    public static final int icon_informer = 2131231555;

    public static final int icon_interactive_empty = 2131231556;

    public static final int icon_intimacy = 2131231557;

    public static final int icon_intimacy_arrow = 2131231558;

    public static final int icon_intimacy_bg = 2131231559;

    /**
     * The eight intimacy levels hold 2131231559 plus the level, so level_1 is 2131231560 and
     * level_8 is 2131231567. This holds only because the suffixes are single digits in unbroken
     * order.
     */
    public static final int icon_intimacy_level_1 = 2131231560;

    public static final int icon_intimacy_level_2 = 2131231561;

    public static final int icon_intimacy_level_3 = 2131231562;

    public static final int icon_intimacy_level_4 = 2131231563;

    public static final int icon_intimacy_level_5 = 2131231564;

    public static final int icon_intimacy_level_6 = 2131231565;

    public static final int icon_intimacy_level_7 = 2131231566;

    public static final int icon_intimacy_level_8 = 2131231567;

    public static final int icon_intimacy_light = 2131231568;

    public static final int icon_intimacy_lock = 2131231569;

    public static final int icon_intimacy_new_bg = 2131231570;

    public static final int icon_intimacy_single_arrow = 2131231571;

    public static final int icon_intimacy_unlock = 2131231572;

    public static final int icon_intimacy_upgrade = 2131231573;

    public static final int icon_invite_friend = 2131231574;

    public static final int icon_invite_reward = 2131231575;

    public static final int icon_level_close = 2131231576;

    public static final int icon_like_bg_img = 2131231577;

    public static final int icon_like_ed = 2131231578;

    public static final int icon_like_list_dialog_bg = 2131231579;

    public static final int icon_login_select_logo = 2131231580;

    public static final int icon_login_select_top_bg = 2131231581;

    public static final int icon_luck = 2131231582;

    public static final int icon_luck_discount = 2131231583;

    public static final int icon_luck_extract = 2131231584;

    public static final int icon_luck_light = 2131231585;

    public static final int icon_luck_overturn = 2131231586;

    public static final int icon_luck_star = 2131231587;

    public static final int icon_main_top_bg = 2131231588;

    public static final int icon_man_return_bg = 2131231589;

    public static final int icon_matching_bg = 2131231590;

    public static final int icon_matching_img_center = 2131231591;

    public static final int icon_media_paly = 2131231592;

    public static final int icon_message = 2131231593;

    public static final int icon_message_ed = 2131231594;

    public static final int icon_message_qixi_normal = 2131231595;

    public static final int icon_message_qixi_press = 2131231596;

    public static final int icon_mine = 2131231597;

    public static final int icon_mine_auth = 2131231598;

    public static final int icon_mine_coin = 2131231599;

    public static final int icon_mine_ed = 2131231600;

    public static final int icon_mine_glob = 2131231601;

    public static final int icon_mine_income = 2131231602;

    public static final int icon_mine_qixi_normal = 2131231603;

    public static final int icon_mine_qixi_press = 2131231604;

    public static final int icon_mine_service_center = 2131231605;

    public static final int icon_mine_setting = 2131231606;

    public static final int icon_mine_vip = 2131231607;

    public static final int icon_mine_vip_arrow = 2131231608;

    public static final int icon_mine_vip_bg = 2131231609;

    public static final int icon_mine_vip_power = 2131231610;

    public static final int icon_minimize_audio = 2131231611;

    public static final int icon_more = 2131231612;

    public static final int icon_msg_pairing = 2131231613;

    public static final int icon_my_like_add = 2131231614;

    public static final int icon_net_error = 2131231615;

    public static final int icon_net_poor = 2131231616;

    public static final int icon_new_person = 2131231617;

    public static final int icon_new_person_bg = 2131231618;

    public static final int icon_new_person_ribbon = 2131231619;

    public static final int icon_newcomer_recharge = 2131231620;

    public static final int icon_no = 2131231621;

    public static final int icon_noselect = 2131231622;

    public static final int icon_official = 2131231623;

    public static final int icon_open_vip_arrow = 2131231624;

    public static final int icon_open_vip_bg = 2131231625;

    public static final int icon_par_back = 2131231626;

    public static final int icon_par_vedio = 2131231627;

    public static final int icon_par_voice = 2131231628;

    public static final int icon_pause_voice = 2131231629;

    public static final int icon_pay_bottom = 2131231630;

    public static final int icon_pay_gift = 2131231631;

    public static final int icon_pay_risk_ansert_delete = 2131231632;

    public static final int icon_pay_risk_close = 2131231633;

    public static final int icon_pay_risk_fail = 2131231634;

    public static final int icon_pay_risk_failed_dialog = 2131231635;

    public static final int icon_pay_risk_success = 2131231636;

    public static final int icon_pay_risk_success_dialog = 2131231637;

    public static final int icon_pay_top = 2131231638;

    public static final int icon_phone_login = 2131231639;

    public static final int icon_profit_bg = 2131231640;

    public static final int icon_publis_delte = 2131231641;

    public static final int icon_publish_dyc = 2131231642;

    public static final int icon_pull_wires_back = 2131231643;

    public static final int icon_question_feedback = 2131231644;

    public static final int icon_radar = 2131231645;

    public static final int icon_random_knock = 2131231646;

    public static final int icon_random_nickname = 2131231647;

    public static final int icon_rational_consumption_normal = 2131231648;

    public static final int icon_rational_consumption_press = 2131231649;

    public static final int icon_real_name = 2131231650;

    public static final int icon_real_name_auth_tip = 2131231651;

    public static final int icon_receive_red_packet = 2131231652;

    public static final int icon_recently_talked = 2131231653;

    public static final int icon_recharge_top_bg = 2131231654;

    public static final int icon_recording_pause = 2131231655;

    public static final int icon_recording_play = 2131231656;

    public static final int icon_red_pack = 2131231657;

    public static final int icon_red_pack_coin = 2131231658;

    public static final int icon_red_pack_open = 2131231659;

    public static final int icon_red_packet = 2131231660;

    public static final int icon_refresh = 2131231661;

    public static final int icon_register_avatar = 2131231662;

    public static final int icon_register_camera = 2131231663;

    public static final int icon_register_female_normal = 2131231664;

    public static final int icon_register_female_press = 2131231665;

    public static final int icon_register_male_normal = 2131231666;

    public static final int icon_register_male_press = 2131231667;

    public static final int icon_remote_video_close = 2131231668;

    public static final int icon_remove_photo = 2131231669;

    public static final int icon_return_old_user_icon_back = 2131231670;

    public static final int icon_return_old_user_icon_top = 2131231671;

    public static final int icon_right_arrow = 2131231672;

    public static final int icon_right_with = 2131231673;

    public static final int icon_score_balance_helper = 2131231674;

    public static final int icon_score_withdrawal = 2131231675;

    public static final int icon_search_empty = 2131231676;

    public static final int icon_search_user = 2131231677;

    public static final int icon_select = 2131231678;

    public static final int icon_sex_girl = 2131231679;

    public static final int icon_share_link = 2131231680;

    public static final int icon_share_qq = 2131231681;

    public static final int icon_share_save = 2131231682;

    public static final int icon_share_wx = 2131231683;

    public static final int icon_share_wx_circle = 2131231684;

    public static final int icon_sign_in_top_bg = 2131231685;

    public static final int icon_sign_vip_top_bg = 2131231686;

    public static final int icon_smart_refresh = 2131231687;

    public static final int icon_splash = 2131231688;

    public static final int icon_splash_bg = 2131231689;

    public static final int icon_start_voice = 2131231690;

    public static final int icon_success_rate = 2131231691;

    public static final int icon_switch_thumb = 2131231692;

    public static final int icon_tacit_once_hint = 2131231693;

    public static final int icon_tacit_title = 2131231694;

    public static final int icon_tag = 2131231695;

    public static final int icon_take_video = 2131231696;

    public static final int icon_talk_empty = 2131231697;

    public static final int icon_task = 2131231698;

    /**
     * The two top-up price backgrounds hold 2131231699 and 2131231700, in suffix order.
     */
    public static final int icon_top_up_price_bg_1 = 2131231699;

    public static final int icon_top_up_price_bg_2 = 2131231700;

    public static final int icon_top_vip_new_bg = 2131231701;

    public static final int icon_truth_bg = 2131231702;

    public static final int icon_truth_delete = 2131231703;

    public static final int icon_truth_paying = 2131231704;

    public static final int icon_truth_person = 2131231705;

    public static final int icon_truth_text = 2131231706;

    public static final int icon_truth_top_bg = 2131231707;

    public static final int icon_tv_bg = 2131231708;

    public static final int icon_tv_day_bg = 2131231709;

    public static final int icon_tv_handclap = 2131231710;

    public static final int icon_tv_lock = 2131231711;

    public static final int icon_tv_night_bg = 2131231712;

    public static final int icon_update_img_coin = 2131231713;

    public static final int icon_upload_avatar = 2131231714;

    public static final int icon_upload_avatar_bg = 2131231715;

    public static final int icon_upload_avatar_triangle = 2131231716;

    public static final int icon_vedio_card = 2131231717;

    public static final int icon_video = 2131231718;

    public static final int icon_video_add = 2131231719;

    public static final int icon_video_bg = 2131231720;

    public static final int icon_video_button = 2131231721;

    public static final int icon_video_delt = 2131231722;

    public static final int icon_video_ed = 2131231723;

    public static final int icon_video_empty = 2131231724;

    public static final int icon_video_ice_bg = 2131231725;

    public static final int icon_video_line = 2131231726;

    public static final int icon_video_ok = 2131231727;

    public static final int icon_video_qixi_normal = 2131231728;

    public static final int icon_video_qixi_press = 2131231729;

    public static final int icon_video_relese = 2131231730;

    public static final int icon_video_speed_bg = 2131231731;

    public static final int icon_vidwo_bg = 2131231732;

    public static final int icon_vip = 2131231733;

    public static final int icon_vip_badges = 2131231734;

    public static final int icon_vip_coin = 2131231735;

    public static final int icon_vip_dress_circle = 2131231736;

    public static final int icon_vip_exclusive_gift = 2131231737;

    public static final int icon_vip_exposure = 2131231738;

    public static final int icon_vip_first_top = 2131231739;

    public static final int icon_vip_icon = 2131231740;

    public static final int icon_vip_new_top_bg = 2131231741;

    public static final int icon_vip_nickname_tag = 2131231742;

    public static final int icon_vip_question = 2131231743;

    public static final int icon_vip_recharge_discount = 2131231744;

    public static final int icon_vip_second_top = 2131231745;

    public static final int icon_vip_service = 2131231746;

    public static final int icon_vip_sign = 2131231747;

    public static final int icon_vip_visitor = 2131231748;

    public static final int icon_vip_zone_mask = 2131231749;

    public static final int icon_visitors = 2131231750;

    public static final int icon_wealth_bg = 2131231751;

    public static final int icon_wechat_login = 2131231752;

    public static final int icon_withdrawal_record_empty = 2131231753;

    public static final int icon_wx_pay = 2131231754;

    public static final int icon_yellow_triangle = 2131231755;

    public static final int icon_yes = 2131231756;

    public static final int icon_yhq = 2131231757;

    public static final int icon_younth_tips = 2131231758;

    public static final int img_round_grey_close = 2131231759;

    public static final int immediately_opened = 2131231760;

    public static final int introduce_icon = 2131231761;

    public static final int item_comm_white_bg = 2131231762;

    public static final int item_comm_white_pressed_bg = 2131231763;

    public static final int left_black_gray_icon = 2131231764;

    public static final int like_empty_img = 2131231765;

    /**
     * The value jumps by two: like_empty_img holds 2131231765 and lock holds 2131231767, so
     * 2131231766 belongs to no field.
     */
    public static final int lock = 2131231767;

    /**
     * This opens ten main_bottom_ fields, 2131231768 to 2131231777. Because select is a prefix of
     * selector, each tab's names order as select, selector, unselect.
     */
    public static final int main_bottom_chat_select = 2131231768;

    public static final int main_bottom_chat_selector = 2131231769;

    public static final int main_bottom_chat_unselect = 2131231770;

    public static final int main_bottom_home_select = 2131231771;

    public static final int main_bottom_home_selector = 2131231772;

    public static final int main_bottom_home_unselect = 2131231773;

    public static final int main_bottom_mine_selector = 2131231774;

    public static final int main_bottom_moments_select = 2131231775;

    public static final int main_bottom_moments_selector = 2131231776;

    public static final int main_bottom_moments_unselect = 2131231777;

    public static final int makeup_none_normal = 2131231778;

    /**
     * makeup_none_normal holds 2131231778 and this field 2131231780, so 2131231779 belongs to no
     * field.
     */
    public static final int material_ic_calendar_black_24dp = 2131231780;

    public static final int material_ic_clear_black_24dp = 2131231781;

    public static final int material_ic_edit_black_24dp = 2131231782;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231783;

    /**
     * This is a jump of three: the left-arrow field above holds 2131231783 and this one
     * 2131231786, leaving 2131231784 and 2131231785 unused.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231786;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231787;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231788;

    public static final int mine_acr_bg = 2131231789;

    public static final int mine_my_bg = 2131231790;

    public static final int mine_vip_bg = 2131231791;

    public static final int more_toast_background = 2131231792;

    public static final int mtrl_dialog_background = 2131231793;

    public static final int mtrl_dropdown_arrow = 2131231794;

    public static final int mtrl_ic_arrow_drop_down = 2131231795;

    public static final int mtrl_ic_arrow_drop_up = 2131231796;

    public static final int mtrl_ic_cancel = 2131231797;

    public static final int mtrl_ic_error = 2131231798;

    /**
     * The value jumps by two after mtrl_ic_error's 2131231798, so 2131231799 belongs to no field.
     */
    public static final int mtrl_popupmenu_background = 2131231800;

    public static final int mtrl_popupmenu_background_dark = 2131231801;

    public static final int mtrl_tabs_default_indicator = 2131231802;

    public static final int music_library_icon_pause = 2131231803;

    public static final int music_library_icon_play = 2131231804;

    public static final int music_play_status_selector = 2131231805;

    public static final int mywebview_progress_dialog_img = 2131231806;

    public static final int navigation_empty_icon = 2131231807;

    public static final int new_userspace_coin = 2131231808;

    public static final int new_userspace_hit = 2131231809;

    public static final int new_userspace_sex = 2131231810;

    public static final int next_un_read_back = 2131231811;

    public static final int nim_g_ic_failed_small = 2131231812;

    public static final int nim_new_message_notify = 2131231813;

    public static final int nim_sending = 2131231814;

    /**
     * nim_sending holds 2131231814 and this field 2131231816, so 2131231815 belongs to no field.
     */
    public static final int note_share_icon = 2131231816;

    /**
     * This opens eleven notification_ fields holding 2131231817 to 2131231827 with no gap.
     */
    public static final int notification_action_background = 2131231817;

    public static final int notification_bg = 2131231818;

    public static final int notification_bg_low = 2131231819;

    public static final int notification_bg_low_normal = 2131231820;

    public static final int notification_bg_low_pressed = 2131231821;

    public static final int notification_bg_normal = 2131231822;

    public static final int notification_bg_normal_pressed = 2131231823;

    public static final int notification_icon_background = 2131231824;

    public static final int notification_template_icon_bg = 2131231825;

    public static final int notification_template_icon_low_bg = 2131231826;

    public static final int notification_tile_bg = 2131231827;

    public static final int notify_panel_notification_icon_bg = 2131231828;

    public static final int num_gift_back = 2131231829;

    public static final int one2one_intimacy = 2131231830;

    public static final int play_stoke_noselect_shape = 2131231831;

    public static final int play_stoke_shape = 2131231832;

    /**
     * The poster names start at suffix 0, so poster n holds 2131231833 plus n and poster_2 is
     * 2131231835.
     */
    public static final int poster_0 = 2131231833;

    public static final int poster_1 = 2131231834;

    public static final int poster_2 = 2131231835;

    public static final int progress_roud = 2131231836;

    public static final int progress_shape = 2131231837;

    public static final int progressbar_bg = 2131231838;

    /**
     * This opens the ps_ run of 61 fields, 2131231839 here to ps_view_press at 2131231899.
     */
    public static final int ps_album_bg = 2131231839;

    public static final int ps_anim_progress = 2131231840;

    public static final int ps_audio_placeholder = 2131231841;

    public static final int ps_btn_left_bottom_selector = 2131231842;

    public static final int ps_btn_left_normal = 2131231843;

    public static final int ps_btn_left_select = 2131231844;

    public static final int ps_btn_right_bottom_selector = 2131231845;

    public static final int ps_btn_right_normal = 2131231846;

    public static final int ps_btn_right_select = 2131231847;

    public static final int ps_btn_selector = 2131231848;

    public static final int ps_cancel_default_bg = 2131231849;

    public static final int ps_checkbox_selector = 2131231850;

    public static final int ps_default_num_oval_normal = 2131231851;

    public static final int ps_default_num_oval_selected = 2131231852;

    public static final int ps_default_num_selector = 2131231853;

    public static final int ps_dialog_loading_bg = 2131231854;

    public static final int ps_dialog_shadow = 2131231855;

    public static final int ps_gif_tag = 2131231856;

    public static final int ps_ic_audio = 2131231857;

    public static final int ps_ic_audio_placeholder = 2131231858;

    public static final int ps_ic_audio_play = 2131231859;

    public static final int ps_ic_audio_play_cover = 2131231860;

    public static final int ps_ic_audio_stop = 2131231861;

    public static final int ps_ic_back = 2131231862;

    public static final int ps_ic_black_back = 2131231863;

    public static final int ps_ic_camera = 2131231864;

    public static final int ps_ic_default_arrow = 2131231865;

    public static final int ps_ic_delete = 2131231866;

    public static final int ps_ic_editor = 2131231867;

    public static final int ps_ic_fast_play = 2131231868;

    public static final int ps_ic_grey_arrow = 2131231869;

    public static final int ps_ic_no_data = 2131231870;

    public static final int ps_ic_normal = 2131231871;

    public static final int ps_ic_normal_back = 2131231872;

    public static final int ps_ic_placeholder = 2131231873;

    public static final int ps_ic_preview_selected = 2131231874;

    public static final int ps_ic_progress = 2131231875;

    public static final int ps_ic_seek_bar_thumb = 2131231876;

    public static final int ps_ic_selected = 2131231877;

    public static final int ps_ic_shadow_bg = 2131231878;

    public static final int ps_ic_slow_audio = 2131231879;

    public static final int ps_ic_trans_1px = 2131231880;

    public static final int ps_ic_video = 2131231881;

    public static final int ps_ic_video_play = 2131231882;

    public static final int ps_image_placeholder = 2131231883;

    public static final int ps_item_select_bg = 2131231884;

    public static final int ps_layer_progress = 2131231885;

    public static final int ps_num_oval = 2131231886;

    public static final int ps_orange_oval = 2131231887;

    public static final int ps_original_checkbox = 2131231888;

    public static final int ps_original_wechat_normal = 2131231889;

    public static final int ps_original_wechat_selected = 2131231890;

    public static final int ps_preview_checkbox_selector = 2131231891;

    public static final int ps_preview_gallery_bg = 2131231892;

    public static final int ps_preview_gallery_frame = 2131231893;

    public static final int ps_seek_bar_thumb_normal = 2131231894;

    public static final int ps_seek_bar_thumb_pressed = 2131231895;

    public static final int ps_select_complete_bg = 2131231896;

    public static final int ps_select_complete_normal_bg = 2131231897;

    public static final int ps_view_normal = 2131231898;

    public static final int ps_view_press = 2131231899;

    public static final int pull_finish_1 = 2131231900;

    /**
     * The frames are numbered 1 to 20 but sorted as text: _1, _10 to _19, _2, _20, _3 to _9. So
     * pull_refresh_10 holds 2131231902 while pull_refresh_2 holds 2131231912, and a frame's value
     * cannot be found by adding its number to pull_refresh_1's.
     */
    public static final int pull_refresh_1 = 2131231901;

    public static final int pull_refresh_10 = 2131231902;

    public static final int pull_refresh_11 = 2131231903;

    public static final int pull_refresh_12 = 2131231904;

    public static final int pull_refresh_13 = 2131231905;

    public static final int pull_refresh_14 = 2131231906;

    public static final int pull_refresh_15 = 2131231907;

    public static final int pull_refresh_16 = 2131231908;

    public static final int pull_refresh_17 = 2131231909;

    public static final int pull_refresh_18 = 2131231910;

    public static final int pull_refresh_19 = 2131231911;

    public static final int pull_refresh_2 = 2131231912;

    public static final int pull_refresh_20 = 2131231913;

    public static final int pull_refresh_3 = 2131231914;

    public static final int pull_refresh_4 = 2131231915;

    public static final int pull_refresh_5 = 2131231916;

    public static final int pull_refresh_6 = 2131231917;

    public static final int pull_refresh_7 = 2131231918;

    public static final int pull_refresh_8 = 2131231919;

    public static final int pull_refresh_9 = 2131231920;

    public static final int pull_start_1 = 2131231921;

    /**
     * pull_start_1 holds 2131231921 and this field 2131231923, so 2131231922 belongs to no field.
     */
    public static final int quick_login_bg = 2131231923;

    public static final int rational_consumption_bg = 2131231924;

    /**
     * This is the largest jump in the class: 2131232008 is 84 above rational_consumption_bg's
     * 2131231924, so the 83 integers from 2131231925 to 2131232007 belong to no field.
     */
    public static final int screen_shot_img = 2131232008;

    public static final int sdlu = 2131232009;

    public static final int seek_thumb = 2131232010;

    public static final int select_checkbox = 2131232011;

    public static final int send_msg_tip_close = 2131232012;

    public static final int seven__vip_bg = 2131232013;

    public static final int seven__viphead_img = 2131232014;

    /**
     * This opens the shape_ run of 44 fields, 2131232015 to 2131232058. Names whose next character
     * is a digit come first, since digits sort before letters.
     */
    public static final int shape_12fec525_r25 = 2131232015;

    public static final int shape_1dd36e = 2131232016;

    public static final int shape_1dd36e_r4 = 2131232017;

    public static final int shape_999999_r4 = 2131232018;

    public static final int shape_boby_bg = 2131232019;

    public static final int shape_disable_color = 2131232020;

    public static final int shape_ebff4365_r16 = 2131232021;

    /**
     * The radius suffixes sort as text, so _r12, _r25 and _r8 take 2131232022, 2131232023 and
     * 2131232024, with r8 last despite being the smallest number.
     */
    public static final int shape_f7f7f9_r12 = 2131232022;

    public static final int shape_f7f7f9_r25 = 2131232023;

    public static final int shape_f7f7f9_r8 = 2131232024;

    public static final int shape_fec525_r12 = 2131232025;

    public static final int shape_fec525_r16 = 2131232026;

    public static final int shape_ff4365_r16 = 2131232027;

    public static final int shape_ff54a6_r16 = 2131232028;

    public static final int shape_ff54a6_r50 = 2131232029;

    public static final int shape_ffbbdb_r16 = 2131232030;

    public static final int shape_girl_bg = 2131232031;

    public static final int shape_give_success_bg = 2131232032;

    public static final int shape_gray_rectangle = 2131232033;

    public static final int shape_gray_rectangle_yellow = 2131232034;

    public static final int shape_heart_bg = 2131232035;

    public static final int shape_heart_man_bg = 2131232036;

    public static final int shape_info_bottom = 2131232037;

    public static final int shape_info_right = 2131232038;

    public static final int shape_info_top = 2131232039;

    public static final int shape_love_thres_hold_flase = 2131232040;

    public static final int shape_love_thres_hold_true = 2131232041;

    public static final int shape_making_noselect = 2131232042;

    public static final int shape_making_select = 2131232043;

    public static final int shape_man__bg = 2131232044;

    public static final int shape_my_like_detele_bg = 2131232045;

    public static final int shape_my_like_detele_sure_bg = 2131232046;

    public static final int shape_play_list_bg = 2131232047;

    public static final int shape_play_with = 2131232048;

    public static final int shape_renew_bg = 2131232049;

    public static final int shape_sticker_select = 2131232050;

    public static final int shape_toast = 2131232051;

    public static final int shape_video_item_bg = 2131232052;

    public static final int shape_vip_1_bg = 2131232053;

    public static final int shape_vip_2_bg = 2131232054;

    public static final int shape_vip_btn = 2131232055;

    public static final int shape_white = 2131232056;

    public static final int shape_white_r16 = 2131232057;

    public static final int shape_white_radius_10dp = 2131232058;

    public static final int speed_dating_back = 2131232059;

    public static final int spend_vip_img = 2131232060;

    public static final int splash_layer_bg = 2131232061;

    public static final int star_noselect = 2131232062;

    public static final int star_select = 2131232063;

    /**
     * star_select holds 2131232063 and this field 2131232065, so 2131232064 belongs to no field.
     */
    public static final int super_riglit_bt_bg = 2131232065;

    public static final int super_riglit_open = 2131232066;

    public static final int super_riglit_top_img = 2131232067;

    public static final int switch_track_selector = 2131232068;

    public static final int tacit_back = 2131232069;

    public static final int tacit_dialog_title = 2131232070;

    public static final int tacit_gradient = 2131232071;

    public static final int tacit_return = 2131232072;

    /**
     * test1 to test3 take 2131232073 to 2131232075. test_custom_background follows at 2131232076
     * because digits sort below the underscore.
     */
    public static final int test1 = 2131232073;

    public static final int test2 = 2131232074;

    public static final int test3 = 2131232075;

    public static final int test_custom_background = 2131232076;

    public static final int toolbar_del_icon = 2131232077;

    public static final int toolbar_exit_icon = 2131232078;

    public static final int tooltip_frame_dark = 2131232079;

    public static final int tooltip_frame_light = 2131232080;

    public static final int top_img = 2131232081;

    public static final int top_up_add_card = 2131232082;

    public static final int transparent_shape = 2131232083;

    /**
     * This opens 21 ucrop_ fields, 2131232084 to 2131232104, one step apart.
     */
    public static final int ucrop_crop = 2131232084;

    public static final int ucrop_gallery_bg = 2131232085;

    public static final int ucrop_gallery_current = 2131232086;

    public static final int ucrop_ic_angle = 2131232087;

    public static final int ucrop_ic_crop = 2131232088;

    public static final int ucrop_ic_crop_unselected = 2131232089;

    public static final int ucrop_ic_cross = 2131232090;

    public static final int ucrop_ic_done = 2131232091;

    public static final int ucrop_ic_next = 2131232092;

    public static final int ucrop_ic_reset = 2131232093;

    public static final int ucrop_ic_rotate = 2131232094;

    public static final int ucrop_ic_rotate_unselected = 2131232095;

    public static final int ucrop_ic_scale = 2131232096;

    public static final int ucrop_ic_scale_unselected = 2131232097;

    public static final int ucrop_rotate = 2131232098;

    public static final int ucrop_scale = 2131232099;

    public static final int ucrop_shadow_upside = 2131232100;

    public static final int ucrop_vector_ic_crop = 2131232101;

    public static final int ucrop_vector_loader = 2131232102;

    public static final int ucrop_vector_loader_animated = 2131232103;

    public static final int ucrop_wrapper_controls_shape = 2131232104;

    /**
     * This value is 19 above ucrop_wrapper_controls_shape's 2131232104, so the 18 integers from
     * 2131232105 to 2131232122 belong to no field.
     */
    public static final int unlock = 2131232123;

    public static final int update_phrase_101 = 2131232124;

    /**
     * This value is seven above update_phrase_101's 2131232124, leaving the six integers
     * 2131232125 to 2131232130 unused.
     */
    public static final int useful_new_icon = 2131232131;

    public static final int user_icon_copy_id = 2131232132;

    public static final int user_info_note_bottom = 2131232133;

    public static final int user_info_note_top = 2131232134;

    public static final int user_tag_bg = 2131232135;

    public static final int user_tag_bg_icon = 2131232136;

    public static final int userspace_title_bg = 2131232137;

    /**
     * This opens 29 video_ fields, 2131232138 to 2131232166, with no gap.
     */
    public static final int video_back = 2131232138;

    public static final int video_backward_icon = 2131232139;

    public static final int video_brightness_6_white_36dp = 2131232140;

    public static final int video_click_error_selector = 2131232141;

    public static final int video_click_pause_selector = 2131232142;

    public static final int video_click_play_selector = 2131232143;

    public static final int video_dialog_progress = 2131232144;

    public static final int video_dialog_progress_bg = 2131232145;

    public static final int video_enlarge = 2131232146;

    public static final int video_error_normal = 2131232147;

    public static final int video_error_pressed = 2131232148;

    public static final int video_forward_icon = 2131232149;

    public static final int video_jump_btn_bg = 2131232150;

    public static final int video_loading = 2131232151;

    public static final int video_loading_bg = 2131232152;

    public static final int video_pause_normal = 2131232153;

    public static final int video_pause_pressed = 2131232154;

    public static final int video_play_normal = 2131232155;

    public static final int video_play_pressed = 2131232156;

    public static final int video_progress = 2131232157;

    public static final int video_seek_progress = 2131232158;

    public static final int video_seek_thumb = 2131232159;

    public static final int video_seek_thumb_normal = 2131232160;

    public static final int video_seek_thumb_pressed = 2131232161;

    public static final int video_shrink = 2131232162;

    public static final int video_small_close = 2131232163;

    public static final int video_title_bg = 2131232164;

    public static final int video_volume_icon = 2131232165;

    public static final int video_volume_progress_bg = 2131232166;

    public static final int voice_first_bg = 2131232167;

    /**
     * The number words sort as text, so five, four, one, three, two take 2131232168 to 2131232172
     * in that order, and voice_record_one is not the lowest of them.
     */
    public static final int voice_record_five = 2131232168;

    public static final int voice_record_four = 2131232169;

    public static final int voice_record_one = 2131232170;

    public static final int voice_record_three = 2131232171;

    public static final int voice_record_two = 2131232172;

    public static final int webview_progress_dialog_img = 2131232173;

    /**
     * webview_progress_dialog_img holds 2131232173 and this field 2131232175, so 2131232174
     * belongs to no field.
     */
    public static final int zxl_flashlight_off = 2131232175;

    public static final int zxl_flashlight_on = 2131232176;

    /**
     * This is the last and highest value, 2131232177. It is 16251470 below Integer.MAX_VALUE
     * (2147483647), and an int literal above that limit would not compile.
     */
    public static final int zxl_flashlight_selector = 2131232177;

}
