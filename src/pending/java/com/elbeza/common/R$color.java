/*
 * Holds 606 named int constants that serve as colour keys, one per field, and nothing else: there
 * are no methods, no state and no required call order. A name such as color_FF54A6 or black_50
 * only labels its key. The number the field holds is what callers receive, and nothing here turns
 * that number into a colour. The fields run in code-point order of their names, with upper case
 * before lower case and digits before letters. The numbers rise with that order, from 2131099648
 * to 2131100295, but not one by one: the sequence breaks in eight places.
 */
package com.elbeza.common;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated, and
 * every field is read as R$color.name. Each field is a static final int with a constant
 * initializer, which makes it a constant variable in Java: javac copies its number into every
 * class that names it. Editing a value here has no effect on a class compiled against the old
 * number until that class is recompiled. Because the values strictly rise, no two fields share a
 * number, so any of them can serve together as case labels in one switch.
 */
public final class R$color {
    /**
     * Transparent and the lower-case transparent further down are two fields whose names differ
     * only in case, holding 2131099648 and 2131100232. Java names are case-sensitive, so the wrong
     * spelling silently selects the other key. The code here can't show whether the two resolve to
     * the same colour.
     */
    public static final int Transparent = 2131099648;
    /**
     * From Transparent to dyc_publish_bg the first run is unbroken: 329 fields over 2131099648 to
     * 2131099976, each exactly one above the field before it. Within that run a field's value is
     * 2131099648 plus its zero-based position. For example, dyc_publish_bg at position 328 gives
     * 2131099648 + 328 = 2131099976.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int androidx_core_ripple_material_light = 2131099676;
    public static final int androidx_core_secondary_text_default_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    public static final int background_material_dark = 2131099680;
    public static final int background_material_light = 2131099681;
    public static final int beauty_control_bottom_radio_color = 2131099682;
    public static final int black = 2131099683;
    /**
     * The black_ suffixes belong to the name only and carry no number code could parse.
     * black_0E_70 is 2131099684 and black_70 is 2131099693, and black_0E_70 sorts first because
     * '0' precedes '7'. Choose the key by its exact name.
     */
    public static final int black_0E_70 = 2131099684;
    public static final int black_100 = 2131099685;
    public static final int black_12 = 2131099686;
    public static final int black_20 = 2131099687;
    public static final int black_30 = 2131099688;
    public static final int black_40 = 2131099689;
    public static final int black_50 = 2131099690;
    public static final int black_6 = 2131099691;
    public static final int black_60 = 2131099692;
    public static final int black_70 = 2131099693;
    public static final int black_75 = 2131099694;
    public static final int black_8 = 2131099695;
    public static final int black_80 = 2131099696;
    public static final int black_90 = 2131099697;
    public static final int black_b8 = 2131099698;
    public static final int black_dialog_text = 2131099699;
    /**
     * black_thirty (2131099700) and black_30 (2131099688) are separate keys with no link between
     * them in this class.
     */
    public static final int black_thirty = 2131099700;
    public static final int blod_num = 2131099701;
    public static final int blue = 2131099702;
    public static final int blue_less = 2131099703;
    public static final int bottom_container_bg = 2131099704;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int brown = 2131099711;
    public static final int btn_live_photo_text = 2131099712;
    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;
    /**
     * Pairs named _end_ and _start_ sort with end first because 'e' precedes 's', so value order
     * here is not start-to-end order. For example, cardview_shadow_end_color is 2131099717 and
     * cardview_shadow_start_color is 2131099718.
     */
    public static final int cardview_dark_background = 2131099715;
    public static final int cardview_light_background = 2131099716;
    public static final int cardview_shadow_end_color = 2131099717;
    public static final int cardview_shadow_start_color = 2131099718;
    /**
     * charm_end_color (2131099719) comes before charm_start_color (2131099720). The discount_,
     * intimacy_ and wealth_ pairs follow the same rule, for instance wealth_end_color at
     * 2131100276 and wealth_start_color at 2131100277.
     */
    public static final int charm_end_color = 2131099719;
    public static final int charm_start_color = 2131099720;
    public static final int chat_black = 2131099721;
    public static final int chat_btn = 2131099722;
    /**
     * chat_color_333333, color_333333 and color_FF333333 are three separate keys: 2131099725,
     * 2131099763 and 2131099839. The same holds for the chat_color_ and color_ pairs ending in
     * 32374F, ABB0C2, F3F4F5 and F8F9FD. Swapping one for another changes the lookup, however
     * alike the names look.
     */
    public static final int chat_color_1E1E1E = 2131099723;
    public static final int chat_color_32374F = 2131099724;
    public static final int chat_color_333333 = 2131099725;
    public static final int chat_color_555555 = 2131099726;
    public static final int chat_color_8166F6 = 2131099727;
    public static final int chat_color_999999 = 2131099728;
    public static final int chat_color_ABB0C2 = 2131099729;
    public static final int chat_color_B09DFF = 2131099730;
    public static final int chat_color_EEF1F8 = 2131099731;
    public static final int chat_color_F3F4F5 = 2131099732;
    public static final int chat_color_F8F9FD = 2131099733;
    public static final int chat_color_FF5166 = 2131099734;
    public static final int chat_color_eaeaea = 2131099735;
    public static final int chat_color_ffffff_32374f_selector = 2131099736;
    public static final int chat_color_gifts_80fffff_abb0c2 = 2131099737;
    public static final int chat_purple_200 = 2131099738;
    public static final int chat_purple_500 = 2131099739;
    public static final int chat_purple_700 = 2131099740;
    public static final int chat_teal_200 = 2131099741;
    public static final int chat_teal_700 = 2131099742;
    public static final int chat_white = 2131099743;
    public static final int checkbox_themeable_attribute_color = 2131099744;
    /**
     * color80FfFfFf has no underscore after color, so it sorts before colorAccent ('8' precedes
     * 'A') and before the whole color_ block. A search by the color_ prefix alone will not find
     * it.
     */
    public static final int color80FfFfFf = 2131099745;
    public static final int colorAccent = 2131099746;
    public static final int colorPrimary = 2131099747;
    public static final int colorPrimaryDark = 2131099748;
    public static final int colorPrimaryOverlay = 2131099749;
    public static final int colorWhite = 2131099750;
    /**
     * The color_ names embed a hex-like tag, but the values are plain keys: color_000000 holds
     * 2131099751, not zero. Every value in the class exceeds 16777215, the largest six-digit hex
     * number, so none can be used directly as an RGB number.
     */
    public static final int color_000000 = 2131099751;
    public static final int color_02A9F1 = 2131099752;
    public static final int color_0A0C10 = 2131099753;
    public static final int color_0D091E = 2131099754;
    public static final int color_110E1E = 2131099755;
    public static final int color_12fec525 = 2131099756;
    public static final int color_14fec525 = 2131099757;
    public static final int color_16C27E = 2131099758;
    public static final int color_1DD36E = 2131099759;
    public static final int color_222222 = 2131099760;
    public static final int color_313132 = 2131099761;
    public static final int color_32374F = 2131099762;
    public static final int color_333333 = 2131099763;
    public static final int color_3AB2F9_12 = 2131099764;
    public static final int color_3CE8FF = 2131099765;
    public static final int color_3F3F3F = 2131099766;
    public static final int color_40FF66A0 = 2131099767;
    public static final int color_45F8A2 = 2131099768;
    public static final int color_4A7CE5 = 2131099769;
    public static final int color_4B0B0E = 2131099770;
    public static final int color_50_000000 = 2131099771;
    public static final int color_65D1CF = 2131099772;
    /**
     * color_66340F and color_66340f are separate keys, 2131099773 and 2131099774. The upper-case
     * spelling sorts first because 'F' precedes 'f' in code-point order.
     */
    public static final int color_66340F = 2131099773;
    public static final int color_66340f = 2131099774;
    public static final int color_666666 = 2131099775;
    public static final int color_6B6770 = 2131099776;
    public static final int color_702FFF = 2131099777;
    public static final int color_7180FF = 2131099778;
    public static final int color_76747c = 2131099779;
    public static final int color_80470A = 2131099780;
    public static final int color_80_000000 = 2131099781;
    public static final int color_8B5515 = 2131099782;
    public static final int color_A578FB = 2131099783;
    public static final int color_ABB0C2 = 2131099784;
    public static final int color_B3B3B3 = 2131099785;
    public static final int color_C08147 = 2131099786;
    public static final int color_C0C0C0 = 2131099787;
    public static final int color_C97E4F = 2131099788;
    public static final int color_C9CDD4 = 2131099789;
    public static final int color_CC0D091E = 2131099790;
    public static final int color_CCCCCC = 2131099791;
    public static final int color_CCD0D7 = 2131099792;
    public static final int color_CDD1DD = 2131099793;
    public static final int color_CFCFCF = 2131099794;
    public static final int color_DDF2EB = 2131099795;
    public static final int color_E0E0E0 = 2131099796;
    public static final int color_E1E1E1 = 2131099797;
    public static final int color_E3AD30 = 2131099798;
    public static final int color_E6B8FF = 2131099799;
    public static final int color_E8801C = 2131099800;
    public static final int color_EB2C2C = 2131099801;
    public static final int color_EB5757 = 2131099802;
    public static final int color_EBA022 = 2131099803;
    public static final int color_ECA022 = 2131099804;
    public static final int color_EEEEEE = 2131099805;
    public static final int color_EFEFEF = 2131099806;
    public static final int color_F0B37D = 2131099807;
    public static final int color_F2FBF8 = 2131099808;
    public static final int color_F3F4F5 = 2131099809;
    public static final int color_F4F4F4 = 2131099810;
    public static final int color_F5CFAC = 2131099811;
    public static final int color_F5F5F5 = 2131099812;
    public static final int color_F6F5FA = 2131099813;
    public static final int color_F6F6F6 = 2131099814;
    public static final int color_F76705 = 2131099815;
    public static final int color_F7F6F9 = 2131099816;
    public static final int color_F7F7F7 = 2131099817;
    public static final int color_F7F7F9 = 2131099818;
    public static final int color_F8F8F8 = 2131099819;
    public static final int color_F8F9FD = 2131099820;
    public static final int color_FAE54C = 2131099821;
    public static final int color_FAFAFA = 2131099822;
    public static final int color_FB96BE = 2131099823;
    public static final int color_FCF5FD = 2131099824;
    public static final int color_FDB2C5 = 2131099825;
    public static final int color_FDF8F5 = 2131099826;
    public static final int color_FE3B33 = 2131099827;
    public static final int color_FE3D34 = 2131099828;
    public static final int color_FE899F = 2131099829;
    public static final int color_FE9257 = 2131099830;
    /**
     * color_FEC525 (2131099831) and color_FFFEC525 (2131099890) are different keys 59 apart. An
     * extra leading FF in a name never maps one key onto another. color_12fec525 and
     * color_14fec525 are separate keys again.
     */
    public static final int color_FEC525 = 2131099831;
    public static final int color_FEE2D8 = 2131099832;
    public static final int color_FEEAEC = 2131099833;
    public static final int color_FEFBE9 = 2131099834;
    public static final int color_FF1795 = 2131099835;
    /**
     * Eight-digit color_FF names interleave with six-digit ones character by character.
     * color_FF1795 (2131099835) sits directly before color_FF1A1A1A (2131099836) because '7'
     * precedes 'A', so name length says nothing about where a key falls.
     */
    public static final int color_FF1A1A1A = 2131099836;
    public static final int color_FF1D2129 = 2131099837;
    public static final int color_FF2F2933 = 2131099838;
    public static final int color_FF333333 = 2131099839;
    public static final int color_FF406D = 2131099840;
    /**
     * color_FF4365 (2131099841), color_ebFf4365 (2131099895) and color_ff4365 (2131099901) are
     * three keys, and only the exact spelling picks one.
     */
    public static final int color_FF4365 = 2131099841;
    public static final int color_FF45C6 = 2131099842;
    public static final int color_FF4F4F4F = 2131099843;
    public static final int color_FF5264 = 2131099844;
    public static final int color_FF54A6 = 2131099845;
    /**
     * The suffixes _12 and _8 sort after the bare name, with '1' before '8'. That gives
     * color_FF54A6, color_FF54A6_12 and color_FF54A6_8 the values 2131099845, 2131099846 and
     * 2131099847. color_FFFF54A6 at 2131099891 is a separate key.
     */
    public static final int color_FF54A6_12 = 2131099846;
    public static final int color_FF54A6_8 = 2131099847;
    public static final int color_FF5A72F6 = 2131099848;
    public static final int color_FF624C = 2131099849;
    public static final int color_FF64AE = 2131099850;
    public static final int color_FF66A0 = 2131099851;
    public static final int color_FF6FBE = 2131099852;
    public static final int color_FF7092 = 2131099853;
    public static final int color_FF79B9_12 = 2131099854;
    public static final int color_FF7C7C7D = 2131099855;
    public static final int color_FF828282 = 2131099856;
    public static final int color_FF8359 = 2131099857;
    public static final int color_FF9799A5 = 2131099858;
    public static final int color_FF99EC = 2131099859;
    public static final int color_FFA791 = 2131099860;
    public static final int color_FFA957 = 2131099861;
    public static final int color_FFAE8D = 2131099862;
    public static final int color_FFB3B3B3 = 2131099863;
    public static final int color_FFB3DD = 2131099864;
    public static final int color_FFB59D = 2131099865;
    public static final int color_FFB7D6 = 2131099866;
    public static final int color_FFBDBDBD = 2131099867;
    public static final int color_FFC08147 = 2131099868;
    public static final int color_FFC6C6C7 = 2131099869;
    public static final int color_FFCCCCCC = 2131099870;
    public static final int color_FFCDCDCD = 2131099871;
    public static final int color_FFD2D2 = 2131099872;
    public static final int color_FFD4CB = 2131099873;
    public static final int color_FFD7DD0 = 2131099874;
    public static final int color_FFE6B0 = 2131099875;
    public static final int color_FFE9D9 = 2131099876;
    public static final int color_FFE9F3 = 2131099877;
    public static final int color_FFEBF4 = 2131099878;
    public static final int color_FFED50 = 2131099879;
    public static final int color_FFEDD3 = 2131099880;
    public static final int color_FFEECD = 2131099881;
    public static final int color_FFEEEC = 2131099882;
    public static final int color_FFF1CF = 2131099883;
    public static final int color_FFF2B7 = 2131099884;
    public static final int color_FFF4FE = 2131099885;
    public static final int color_FFF6F1 = 2131099886;
    public static final int color_FFF7CF = 2131099887;
    public static final int color_FFF8EB = 2131099888;
    public static final int color_FFFAEE = 2131099889;
    public static final int color_FFFEC525 = 2131099890;
    public static final int color_FFFF54A6 = 2131099891;
    /**
     * color_FFFFFF (2131099892) is one of several white-named keys, alongside colorWhite,
     * color_white, white, chat_white, exo_white, ps_color_white and ucrop_color_white. Each has
     * its own number, and nothing in this class ties them together.
     */
    public static final int color_FFFFFF = 2131099892;
    public static final int color_black_alpha30 = 2131099893;
    public static final int color_e8e8e8 = 2131099894;
    public static final int color_ebFf4365 = 2131099895;
    public static final int color_f2f2f2 = 2131099896;
    public static final int color_f2f3f6 = 2131099897;
    public static final int color_f7f7f9 = 2131099898;
    public static final int color_fb = 2131099899;
    public static final int color_ff3d7d = 2131099900;
    public static final int color_ff4365 = 2131099901;
    public static final int color_ff4365_12 = 2131099902;
    public static final int color_ff54a6_selector = 2131099903;
    public static final int color_ff8311 = 2131099904;
    public static final int color_ffffff_alpha12 = 2131099905;
    public static final int color_normal = 2131099906;
    public static final int color_red = 2131099907;
    public static final int color_selceted = 2131099908;
    /**
     * color_theme, color_theme_12, color_theme_40 and color_theme_press hold four consecutive
     * values starting at 2131099909. The suffixes only decide sort order.
     */
    public static final int color_theme = 2131099909;
    public static final int color_theme_12 = 2131099910;
    public static final int color_theme_40 = 2131099911;
    public static final int color_theme_press = 2131099912;
    public static final int color_white = 2131099913;
    public static final int color_white_alpha50 = 2131099914;
    public static final int color_white_alpha60 = 2131099915;
    public static final int dark_balck = 2131099916;
    public static final int design_bottom_navigation_shadow_color = 2131099917;
    public static final int design_box_stroke_color = 2131099918;
    /**
     * After design_d, 'a' precedes 'e', so all design_dark_default_color_ keys come before the
     * design_default_color_ keys. The two sets form runs of 13 each: 2131099919 to 2131099931,
     * then 2131099932 to 2131099944.
     */
    public static final int design_dark_default_color_background = 2131099919;
    public static final int design_dark_default_color_error = 2131099920;
    public static final int design_dark_default_color_on_background = 2131099921;
    public static final int design_dark_default_color_on_error = 2131099922;
    public static final int design_dark_default_color_on_primary = 2131099923;
    public static final int design_dark_default_color_on_secondary = 2131099924;
    public static final int design_dark_default_color_on_surface = 2131099925;
    public static final int design_dark_default_color_primary = 2131099926;
    public static final int design_dark_default_color_primary_dark = 2131099927;
    public static final int design_dark_default_color_primary_variant = 2131099928;
    public static final int design_dark_default_color_secondary = 2131099929;
    public static final int design_dark_default_color_secondary_variant = 2131099930;
    public static final int design_dark_default_color_surface = 2131099931;
    public static final int design_default_color_background = 2131099932;
    public static final int design_default_color_error = 2131099933;
    public static final int design_default_color_on_background = 2131099934;
    public static final int design_default_color_on_error = 2131099935;
    public static final int design_default_color_on_primary = 2131099936;
    public static final int design_default_color_on_secondary = 2131099937;
    public static final int design_default_color_on_surface = 2131099938;
    public static final int design_default_color_primary = 2131099939;
    public static final int design_default_color_primary_dark = 2131099940;
    public static final int design_default_color_primary_variant = 2131099941;
    public static final int design_default_color_secondary = 2131099942;
    public static final int design_default_color_secondary_variant = 2131099943;
    public static final int design_default_color_surface = 2131099944;
    public static final int design_error = 2131099945;
    public static final int design_fab_shadow_end_color = 2131099946;
    public static final int design_fab_shadow_mid_color = 2131099947;
    public static final int design_fab_shadow_start_color = 2131099948;
    public static final int design_fab_stroke_end_inner_color = 2131099949;
    public static final int design_fab_stroke_end_outer_color = 2131099950;
    public static final int design_fab_stroke_top_inner_color = 2131099951;
    public static final int design_fab_stroke_top_outer_color = 2131099952;
    public static final int design_icon_tint = 2131099953;
    public static final int design_snackbar_background_color = 2131099954;
    public static final int dim_foreground_disabled_material_dark = 2131099955;
    public static final int dim_foreground_disabled_material_light = 2131099956;
    public static final int dim_foreground_material_dark = 2131099957;
    public static final int dim_foreground_material_light = 2131099958;
    public static final int disable_color = 2131099959;
    public static final int disable_color_theme = 2131099960;
    public static final int discount_disable_end_color = 2131099961;
    public static final int discount_disable_start_color = 2131099962;
    public static final int discount_end_color = 2131099963;
    public static final int discount_start_color = 2131099964;
    public static final int divider_line_color = 2131099965;
    public static final int divider_line_color_75 = 2131099966;
    public static final int dsb_disabled_color = 2131099967;
    /**
     * Each _list variant is its own key, one above its plain counterpart: dsb_progress_color is
     * 2131099968 and dsb_progress_color_list is 2131099969.
     */
    public static final int dsb_progress_color = 2131099968;
    public static final int dsb_progress_color_list = 2131099969;
    public static final int dsb_ripple_color_focused = 2131099970;
    public static final int dsb_ripple_color_list = 2131099971;
    public static final int dsb_ripple_color_pressed = 2131099972;
    public static final int dsb_track_color = 2131099973;
    public static final int dsb_track_color_list = 2131099974;
    public static final int dyc_info_text = 2131099975;
    /**
     * dyc_publish_bg ends the first unbroken run at 2131099976. The next field,
     * error_color_material_dark, holds 2131099980, so the three numbers between them belong to no
     * field here. Never derive a key by adding an offset to a neighbour: 2131099976 + 1 is not a
     * value of this class.
     */
    public static final int dyc_publish_bg = 2131099976;
    public static final int error_color_material_dark = 2131099980;
    public static final int error_color_material_light = 2131099981;
    public static final int exo_black_opacity_60 = 2131099982;
    public static final int exo_black_opacity_70 = 2131099983;
    public static final int exo_bottom_bar_background = 2131099984;
    public static final int exo_edit_mode_background_color = 2131099985;
    public static final int exo_error_message_background_color = 2131099986;
    public static final int exo_styled_error_message_background = 2131099987;
    public static final int exo_white = 2131099988;
    public static final int exo_white_opacity_70 = 2131099989;
    public static final int foreground_material_dark = 2131099990;
    public static final int foreground_material_light = 2131099991;
    public static final int golden_1 = 2131099992;
    public static final int golden_2 = 2131099993;
    public static final int gray = 2131099994;
    public static final int gray_11 = 2131099995;
    public static final int green_online = 2131099996;
    public static final int half_translte = 2131099997;
    public static final int highlighted_text_material_dark = 2131099998;
    public static final int highlighted_text_material_light = 2131099999;
    public static final int home_item_bg = 2131100000;
    public static final int home_item_text = 2131100001;
    public static final int intimacy_bg_end_color = 2131100002;
    public static final int intimacy_bg_start_color = 2131100003;
    public static final int intimacy_end_color = 2131100004;
    public static final int intimacy_start_color = 2131100005;
    public static final int light_blue = 2131100006;
    public static final int light_brown = 2131100007;
    public static final int light_gray = 2131100008;
    public static final int light_orange = 2131100009;
    public static final int light_red_best = 2131100010;
    public static final int live_photo_button_disable = 2131100011;
    public static final int main_color = 2131100012;
    public static final int main_color_c5c5c5 = 2131100013;
    public static final int main_color_gray = 2131100014;
    public static final int material_blue_grey_800 = 2131100015;
    public static final int material_blue_grey_900 = 2131100016;
    public static final int material_blue_grey_950 = 2131100017;
    /**
     * material_blue_grey_950 is 2131100017 and material_deep_teal_200 is 2131100019. 2131100018 is
     * skipped, so offset arithmetic that treats these two as adjacent goes wrong.
     */
    public static final int material_deep_teal_200 = 2131100019;
    public static final int material_deep_teal_500 = 2131100020;
    public static final int material_grey_100 = 2131100021;
    public static final int material_grey_300 = 2131100022;
    /**
     * Numeric suffixes sort as text, not as numbers. material_grey_50 (2131100023) comes after
     * material_grey_300 (2131100022) and before material_grey_600 (2131100024), so value order
     * does not follow shade number.
     */
    public static final int material_grey_50 = 2131100023;
    public static final int material_grey_600 = 2131100024;
    public static final int material_grey_800 = 2131100025;
    public static final int material_grey_850 = 2131100026;
    public static final int material_grey_900 = 2131100027;
    public static final int material_on_background_disabled = 2131100028;
    public static final int material_on_background_emphasis_high_type = 2131100029;
    public static final int material_on_background_emphasis_medium = 2131100030;
    public static final int material_on_primary_disabled = 2131100031;
    public static final int material_on_primary_emphasis_high_type = 2131100032;
    public static final int material_on_primary_emphasis_medium = 2131100033;
    public static final int material_on_surface_disabled = 2131100034;
    public static final int material_on_surface_emphasis_high_type = 2131100035;
    public static final int material_on_surface_emphasis_medium = 2131100036;
    public static final int material_on_surface_stroke = 2131100037;
    public static final int material_slider_active_tick_marks_color = 2131100038;
    public static final int material_slider_active_track_color = 2131100039;
    public static final int material_slider_halo_color = 2131100040;
    public static final int material_slider_inactive_tick_marks_color = 2131100041;
    public static final int material_slider_inactive_track_color = 2131100042;
    public static final int material_slider_thumb_color = 2131100043;
    /**
     * menu_night_text jumps to 2131100049 from 2131100043 for material_slider_thumb_color,
     * skipping five values.
     */
    public static final int menu_night_text = 2131100049;
    public static final int mid_text = 2131100050;
    public static final int mtrl_btn_bg_color_selector = 2131100051;
    public static final int mtrl_btn_ripple_color = 2131100052;
    public static final int mtrl_btn_stroke_color_selector = 2131100053;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100054;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100055;
    public static final int mtrl_btn_text_color_disabled = 2131100056;
    public static final int mtrl_btn_text_color_selector = 2131100057;
    public static final int mtrl_btn_transparent_bg_color = 2131100058;
    public static final int mtrl_calendar_item_stroke_color = 2131100059;
    public static final int mtrl_calendar_selected_range = 2131100060;
    public static final int mtrl_card_view_foreground = 2131100061;
    public static final int mtrl_card_view_ripple = 2131100062;
    public static final int mtrl_chip_background_color = 2131100063;
    public static final int mtrl_chip_close_icon_tint = 2131100064;
    public static final int mtrl_chip_surface_color = 2131100065;
    public static final int mtrl_chip_text_color = 2131100066;
    public static final int mtrl_choice_chip_background_color = 2131100067;
    public static final int mtrl_choice_chip_ripple_color = 2131100068;
    public static final int mtrl_choice_chip_text_color = 2131100069;
    public static final int mtrl_error = 2131100070;
    public static final int mtrl_fab_bg_color_selector = 2131100071;
    public static final int mtrl_fab_icon_text_color_selector = 2131100072;
    public static final int mtrl_fab_ripple_color = 2131100073;
    public static final int mtrl_filled_background_color = 2131100074;
    public static final int mtrl_filled_icon_tint = 2131100075;
    public static final int mtrl_filled_stroke_color = 2131100076;
    public static final int mtrl_indicator_text_color = 2131100077;
    /**
     * mtrl_navigation_item_background_color, at 2131100082, follows mtrl_indicator_text_color at
     * 2131100077, a skip of four.
     */
    public static final int mtrl_navigation_item_background_color = 2131100082;
    public static final int mtrl_navigation_item_icon_tint = 2131100083;
    public static final int mtrl_navigation_item_text_color = 2131100084;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100085;
    /**
     * mtrl_outlined_icon_tint is 2131100087, two above the 2131100085 of the preceding field, so
     * one value is skipped here.
     */
    public static final int mtrl_outlined_icon_tint = 2131100087;
    public static final int mtrl_outlined_stroke_color = 2131100088;
    public static final int mtrl_popupmenu_overlay_color = 2131100089;
    public static final int mtrl_scrim_color = 2131100090;
    public static final int mtrl_tabs_colored_ripple_color = 2131100091;
    public static final int mtrl_tabs_icon_color_selector = 2131100092;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100093;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100094;
    public static final int mtrl_tabs_ripple_color = 2131100095;
    public static final int mtrl_text_btn_text_color_selector = 2131100096;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100097;
    public static final int mtrl_textinput_disabled_color = 2131100098;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100099;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100100;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100101;
    public static final int new_person_text_bg = 2131100102;
    public static final int new_person_text_color = 2131100103;
    public static final int notification_action_color_filter = 2131100104;
    public static final int notification_icon_bg_color = 2131100105;
    public static final int notification_material_background_media_default_color = 2131100106;
    public static final int online_bg = 2131100107;
    public static final int orange = 2131100108;
    public static final int par_text = 2131100109;
    public static final int par_yellow = 2131100110;
    public static final int par_yellow_12 = 2131100111;
    public static final int par_yellow_8 = 2131100112;
    public static final int par_yellow_tran = 2131100113;
    /**
     * percent50translucentBlack (2131100117), black_50 (2131099690) and color_50_000000
     * (2131099771) are distinct keys, and the class holds no link between them.
     */
    public static final int percent15translucentBlack = 2131100114;
    public static final int percent30translucentBlack = 2131100115;
    public static final int percent40translucentBlack = 2131100116;
    public static final int percent50translucentBlack = 2131100117;
    public static final int percent60translucentBlack = 2131100118;
    public static final int pink = 2131100119;
    public static final int pink_less = 2131100120;
    public static final int press_none = 2131100121;
    public static final int primary_dark_material_dark = 2131100122;
    public static final int primary_dark_material_light = 2131100123;
    public static final int primary_material_dark = 2131100124;
    public static final int primary_material_light = 2131100125;
    public static final int primary_text_default_material_dark = 2131100126;
    public static final int primary_text_default_material_light = 2131100127;
    public static final int primary_text_disabled_material_dark = 2131100128;
    public static final int primary_text_disabled_material_light = 2131100129;
    /**
     * The ps_color_ keys form one unbroken run of 43 values, 2131100130 to 2131100172. Short
     * suffixes such as ps_color_e or ps_color_33 are complete names, each with its own number.
     */
    public static final int ps_color_0077F6 = 2131100130;
    public static final int ps_color_20 = 2131100131;
    public static final int ps_color_20c064 = 2131100132;
    public static final int ps_color_33 = 2131100133;
    public static final int ps_color_394a3e = 2131100134;
    public static final int ps_color_4d = 2131100135;
    public static final int ps_color_4e4d4e = 2131100136;
    public static final int ps_color_529BeA = 2131100137;
    public static final int ps_color_53575e = 2131100138;
    public static final int ps_color_66 = 2131100139;
    public static final int ps_color_70 = 2131100140;
    public static final int ps_color_80 = 2131100141;
    public static final int ps_color_8D57FC = 2131100142;
    public static final int ps_color_99_black = 2131100143;
    public static final int ps_color_9b = 2131100144;
    public static final int ps_color_E4E4E4 = 2131100145;
    public static final int ps_color_a83 = 2131100146;
    public static final int ps_color_aab2bd = 2131100147;
    public static final int ps_color_ba3 = 2131100148;
    public static final int ps_color_bd = 2131100149;
    public static final int ps_color_bfe85d = 2131100150;
    public static final int ps_color_black = 2131100151;
    public static final int ps_color_blue = 2131100152;
    public static final int ps_color_e = 2131100153;
    public static final int ps_color_e0ff6100 = 2131100154;
    public static final int ps_color_eb = 2131100155;
    public static final int ps_color_ec = 2131100156;
    public static final int ps_color_f0 = 2131100157;
    public static final int ps_color_f2 = 2131100158;
    public static final int ps_color_fa = 2131100159;
    public static final int ps_color_fa632d = 2131100160;
    public static final int ps_color_ff572e = 2131100161;
    public static final int ps_color_ffd042 = 2131100162;
    public static final int ps_color_ffe85d = 2131100163;
    public static final int ps_color_grey = 2131100164;
    public static final int ps_color_grey_3e = 2131100165;
    public static final int ps_color_half_grey = 2131100166;
    public static final int ps_color_half_white = 2131100167;
    public static final int ps_color_light_grey = 2131100168;
    public static final int ps_color_transparent = 2131100169;
    public static final int ps_color_transparent_e0db = 2131100170;
    public static final int ps_color_transparent_white = 2131100171;
    public static final int ps_color_white = 2131100172;
    public static final int radiobutton_themeable_attribute_color = 2131100173;
    public static final int red = 2131100174;
    /**
     * red and its suffixed forms take 2131100174 to 2131100182 in name order. red_08 precedes
     * red_12 only because '0' precedes '1'.
     */
    public static final int red_08 = 2131100175;
    public static final int red_12 = 2131100176;
    public static final int red_60 = 2131100177;
    public static final int red_80 = 2131100178;
    public static final int red_FF4154 = 2131100179;
    public static final int red_FFFF406D = 2131100180;
    public static final int red_bg = 2131100181;
    public static final int red_press = 2131100182;
    public static final int report_bg = 2131100183;
    public static final int ripple_material_dark = 2131100184;
    public static final int ripple_material_light = 2131100185;
    /**
     * secondary_text_default_material_dark is 2131100210, 25 above the 2131100185 of
     * ripple_material_light. This is the widest jump in the class: the 24 numbers between them
     * belong to no field here.
     */
    public static final int secondary_text_default_material_dark = 2131100210;
    public static final int secondary_text_default_material_light = 2131100211;
    public static final int secondary_text_disabled_material_dark = 2131100212;
    public static final int secondary_text_disabled_material_light = 2131100213;
    public static final int select_color = 2131100214;
    public static final int style_color = 2131100215;
    public static final int switch_thumb_disabled_material_dark = 2131100216;
    public static final int switch_thumb_disabled_material_light = 2131100217;
    public static final int switch_thumb_material_dark = 2131100218;
    public static final int switch_thumb_material_light = 2131100219;
    public static final int switch_thumb_normal_material_dark = 2131100220;
    public static final int switch_thumb_normal_material_light = 2131100221;
    public static final int test_mtrl_calendar_day = 2131100222;
    public static final int test_mtrl_calendar_day_selected = 2131100223;
    public static final int text_blue = 2131100224;
    public static final int text_first = 2131100225;
    public static final int text_gray = 2131100226;
    public static final int text_mid_black = 2131100227;
    public static final int text_red = 2131100228;
    public static final int title_text_color = 2131100229;
    public static final int tooltip_background_dark = 2131100230;
    public static final int tooltip_background_light = 2131100231;
    public static final int transparent = 2131100232;
    public static final int tv_gift_yellow = 2131100233;
    public static final int tv_text_color_selector = 2131100234;
    public static final int tv_text_hui = 2131100235;
    public static final int tv_tv_text = 2131100236;
    /**
     * The ucrop_ keys run unbroken over 28 values, 2131100237 to 2131100264. ucrop_color_20 and
     * ucrop_color_80 lead the group because digits sort before letters.
     */
    public static final int ucrop_color_20 = 2131100237;
    public static final int ucrop_color_80 = 2131100238;
    public static final int ucrop_color_active_aspect_ratio = 2131100239;
    public static final int ucrop_color_active_controls_color = 2131100240;
    public static final int ucrop_color_black = 2131100241;
    public static final int ucrop_color_blaze_orange = 2131100242;
    public static final int ucrop_color_crop_background = 2131100243;
    public static final int ucrop_color_default_crop_frame = 2131100244;
    public static final int ucrop_color_default_crop_grid = 2131100245;
    public static final int ucrop_color_default_dimmed = 2131100246;
    public static final int ucrop_color_default_logo = 2131100247;
    public static final int ucrop_color_divider_line = 2131100248;
    public static final int ucrop_color_ebony_clay = 2131100249;
    public static final int ucrop_color_heather = 2131100250;
    public static final int ucrop_color_inactive_aspect_ratio = 2131100251;
    public static final int ucrop_color_inactive_controls_color = 2131100252;
    public static final int ucrop_color_progress_wheel_line = 2131100253;
    public static final int ucrop_color_statusbar = 2131100254;
    public static final int ucrop_color_toolbar = 2131100255;
    public static final int ucrop_color_toolbar_widget = 2131100256;
    public static final int ucrop_color_white = 2131100257;
    public static final int ucrop_color_widget = 2131100258;
    public static final int ucrop_color_widget_active = 2131100259;
    public static final int ucrop_color_widget_background = 2131100260;
    public static final int ucrop_color_widget_rotate_angle = 2131100261;
    public static final int ucrop_color_widget_rotate_mid_line = 2131100262;
    public static final int ucrop_color_widget_text = 2131100263;
    public static final int ucrop_scale_text_view_selector = 2131100264;
    /**
     * viewfinder_corner is 2131100268, after ucrop_scale_text_view_selector at 2131100264, so
     * three values are skipped.
     */
    public static final int viewfinder_corner = 2131100268;
    public static final int viewfinder_frame = 2131100269;
    public static final int viewfinder_laser = 2131100270;
    public static final int viewfinder_mask = 2131100271;
    public static final int viewfinder_text_color = 2131100272;
    public static final int vip_bold_bg = 2131100273;
    public static final int vip_bold_color = 2131100274;
    public static final int voice_tv = 2131100275;
    public static final int wealth_end_color = 2131100276;
    public static final int wealth_start_color = 2131100277;
    public static final int white = 2131100278;
    public static final int white_12 = 2131100279;
    public static final int white_20 = 2131100280;
    public static final int white_40 = 2131100281;
    public static final int white_50 = 2131100282;
    public static final int white_60 = 2131100283;
    public static final int white_70 = 2131100284;
    public static final int white_80 = 2131100285;
    /**
     * white_80 (2131100285) and white_alpha_80 (2131100286) are separate keys. Both are also
     * distinct from color_white_alpha50 and color_white_alpha60 in the color_ block.
     */
    public static final int white_alpha_80 = 2131100286;
    /**
     * white_press is 2131100288, after 2131100286, so one value is skipped.
     */
    public static final int white_press = 2131100288;
    public static final int window_background = 2131100289;
    /**
     * with_30 and with_75 (2131100290 and 2131100291) are keys of their own, apart from the white_
     * ones. They sort after window_background because 'n' precedes 't'.
     */
    public static final int with_30 = 2131100290;
    public static final int with_75 = 2131100291;
    public static final int yellow_12 = 2131100292;
    public static final int yellow_20 = 2131100293;
    public static final int zxl_capture_navigation_bar_color = 2131100294;
    /**
     * zxl_capture_status_bar_color holds the largest value, 2131100295. The range 2131099648 to
     * 2131100295 spans 648 numbers: 606 are used by fields and 42 are skipped across eight breaks
     * of 3, 1, 5, 4, 1, 24, 3 and 1.
     */
    public static final int zxl_capture_status_bar_color = 2131100295;

    /**
     * Private and empty, so no code outside the class can create an instance. With only static
     * members, an instance would carry nothing anyway.
     */
    private R$color() {
    }
}
