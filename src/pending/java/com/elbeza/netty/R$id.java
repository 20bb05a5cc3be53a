/*
 * Holds named integer view-ID constants in one final class that has no instances and no state, so
 * it needs no setup or call order. Code reads a value as R$id.NAME and passes it to Android calls
 * that take an @IdRes int. Every value has the high half 0x7f0a. The names are listed in ASCII
 * order: uppercase first, then '_', then lowercase. The low half rises strictly with that order,
 * from 0x0001 at BOTTOM_END to 0x0b26 at zoom, so no two fields share a value. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and those
 * classes must be recompiled when a value here changes.
 */
package com.elbeza.netty;

import androidx.annotation.IdRes;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated and serves only as a namespace of static ints. The '$' is an ordinary identifier
 * character here, so this is a top-level class named R$id and not a nested class reached with a
 * dot.
 */
public final class R$id {
  /**
   * Capitalised names sort ahead of every lowercase one because uppercase letters have lower
   * character codes, which is why this block opens the class. A field placed out of that order
   * would still compile; Java does not check the order, so it only helps readers find a name and
   * its neighbouring values.
   */
  @IdRes
  public static final int BOTTOM_END = 0x7f0a0001;

  @IdRes
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * As a static final int with a constant initializer, each field can serve as a case label, e.g.
   * switch (view.getId()) { case R$id.Backward: ... }. A plain int variable could not fill that
   * role.
   */
  @IdRes
  public static final int Backward = 0x7f0a0003;

  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;

  /**
   * The values skip from 0x7f0a0007 to 0x7f0a0009 here, and gaps recur, for example from Translate
   * at 0x7f0a0022 to accelerate at 0x7f0a0040. So no field's value can be derived by adding an
   * offset to another's.
   */
  @IdRes
  public static final int Clear = 0x7f0a0009;

  @IdRes
  public static final int FixedBehind = 0x7f0a000b;

  @IdRes
  public static final int FixedFront = 0x7f0a000c;

  @IdRes
  public static final int Forward = 0x7f0a000d;

  /**
   * Java keeps field names and type names apart. R$id.ImageButton is the int 0x7f0a0010, while
   * ImageButton on its own still names the widget class, and both can appear in one source file.
   */
  @IdRes
  public static final int ImageButton = 0x7f0a0010;

  @IdRes
  public static final int MatchLayout = 0x7f0a0012;

  @IdRes
  public static final int NO_DEBUG = 0x7f0a0013;

  @IdRes
  public static final int SHOW_ALL = 0x7f0a001a;

  @IdRes
  public static final int SHOW_PATH = 0x7f0a001b;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0a001c;

  /**
   * Scale (0x7f0a001e) and scale (0x7f0a0879) differ only in the case of their first letter. Java
   * names are case-sensitive, so these are two constants with two values, and using one in place
   * of the other matches a different view or none.
   */
  @IdRes
  public static final int Scale = 0x7f0a001e;

  /**
   * TOP_END, TOP_START, BOTTOM_END and BOTTOM_START are plain int fields despite their capitals.
   * Nothing groups them the way an enum would or limits a parameter to these four values.
   */
  @IdRes
  public static final int TOP_END = 0x7f0a001f;

  @IdRes
  public static final int TOP_START = 0x7f0a0020;

  /**
   * R$id.TextView is the int 0x7f0a0021 and is unrelated to android.widget.TextView, which stays
   * reachable by its simple name because fields and types live in separate namespaces.
   */
  @IdRes
  public static final int TextView = 0x7f0a0021;

  @IdRes
  public static final int Translate = 0x7f0a0022;

  @IdRes
  public static final int accelerate = 0x7f0a0040;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0a0041;

  /**
   * The numbered accessibility_custom_action_ fields sort as text, not as numbers, so their values
   * do not follow the digit. _0 is 0x7f0a0042 and _1 is 0x7f0a0043, but the next value,
   * 0x7f0a0044, goes to _10.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0a0042;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0a0043;

  /**
   * _10 gets 0x7f0a0044 because "10" sorts right after "1", ahead of "2". The ten names _10 to _19
   * then take 0x7f0a0044 to 0x7f0a004d.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0a0044;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0a0045;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0a0046;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0a0047;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0a0048;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0a0049;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0a004a;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0a004b;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0a004c;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0a004d;

  /**
   * _2 sits 11 above _1 (0x7f0a004e against 0x7f0a0043) because the ten names _10 to _19 sort
   * between them. _3 lands at 0x7f0a0059 after _20 to _29 for the same reason.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0a004e;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0a004f;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0a0050;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0a0051;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0a0052;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0a0053;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0a0054;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0a0055;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0a0056;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0a0057;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0a0058;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0a0059;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0a005a;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0a005b;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0a005c;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0a005d;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0a005e;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0a005f;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0a0060;

  /**
   * This is the last of the 32 fields _0 to _31, which fill 0x7f0a0042 to 0x7f0a0061 without a
   * gap. Picking one by index needs an explicit table of the fields, not 0x7f0a0042 + i. For i = 9
   * that sum is 0x7f0a004b, the value of _17, not of _9 at 0x7f0a0061.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0a0061;

  @IdRes
  public static final int accostDismissBg = 0x7f0a0062;

  @IdRes
  public static final int accostDismissIcon = 0x7f0a0063;

  @IdRes
  public static final int accostDismissText = 0x7f0a0064;

  @IdRes
  public static final int accostDismissTextContent = 0x7f0a0065;

  @IdRes
  public static final int accostMsgNotReception = 0x7f0a0066;

  @IdRes
  public static final int accostMsgReception = 0x7f0a0067;

  /**
   * action0 precedes actionDown because '0' has a lower code than 'D'. Its value 0x7f0a0070 jumps
   * from accostMsgReception at 0x7f0a0067, so the low half is not a count of the fields above it.
   */
  @IdRes
  public static final int action0 = 0x7f0a0070;

  @IdRes
  public static final int actionDown = 0x7f0a0071;

  @IdRes
  public static final int actionDownUp = 0x7f0a0072;

  @IdRes
  public static final int actionUp = 0x7f0a0073;

  /**
   * '_' falls between uppercase and lowercase letters in character order, so action_bar
   * (0x7f0a0074) follows actionUp (0x7f0a0073). The whole action_ run then comes before actions.
   */
  @IdRes
  public static final int action_bar = 0x7f0a0074;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0a0075;

  @IdRes
  public static final int action_bar_container = 0x7f0a0076;

  @IdRes
  public static final int action_bar_root = 0x7f0a0077;

  @IdRes
  public static final int action_bar_spinner = 0x7f0a0078;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0a0079;

  @IdRes
  public static final int action_bar_title = 0x7f0a007a;

  @IdRes
  public static final int action_container = 0x7f0a007b;

  @IdRes
  public static final int action_context_bar = 0x7f0a007c;

  @IdRes
  public static final int action_divider = 0x7f0a007d;

  @IdRes
  public static final int action_image = 0x7f0a007e;

  @IdRes
  public static final int action_menu_divider = 0x7f0a007f;

  @IdRes
  public static final int action_menu_presenter = 0x7f0a0080;

  @IdRes
  public static final int action_mode_bar = 0x7f0a0081;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0a0082;

  @IdRes
  public static final int action_mode_close_button = 0x7f0a0083;

  /**
   * action_text (0x7f0a0084) sorts before actions (0x7f0a0085) because '_' has a lower code than
   * 's'. A name that only looks like a longer form of another can therefore land on either side of
   * it.
   */
  @IdRes
  public static final int action_text = 0x7f0a0084;

  @IdRes
  public static final int actions = 0x7f0a0085;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0a008c;

  /**
   * ad_full_id (0x7f0a008d) is a separate constant from full_id (0x7f0a0415), and ad_small_id
   * (0x7f0a008e) is separate from small_id (0x7f0a08cd). A check against one never matches a view
   * that carries the other.
   */
  @IdRes
  public static final int ad_full_id = 0x7f0a008d;

  @IdRes
  public static final int ad_small_id = 0x7f0a008e;

  @IdRes
  public static final int ad_time = 0x7f0a008f;

  @IdRes
  public static final int adapterLeftImg = 0x7f0a009e;

  @IdRes
  public static final int adapterText = 0x7f0a00a5;

  @IdRes
  public static final int adapterTextBg = 0x7f0a00a9;

  @IdRes
  public static final int add = 0x7f0a00b7;

  @IdRes
  public static final int addBankCardEdit = 0x7f0a00b8;

  @IdRes
  public static final int addBankCardVerificationBt = 0x7f0a00bc;

  @IdRes
  public static final int addFl = 0x7f0a00c4;

  @IdRes
  public static final int agentweb_webview_id = 0x7f0a00d2;

  @IdRes
  public static final int alertTitle = 0x7f0a00d4;

  @IdRes
  public static final int aligned = 0x7f0a00d5;

  @IdRes
  public static final int all = 0x7f0a00d6;

  @IdRes
  public static final int allStates = 0x7f0a00d7;

  @IdRes
  public static final int always = 0x7f0a00d9;

  @IdRes
  public static final int animateToEnd = 0x7f0a00da;

  @IdRes
  public static final int animateToStart = 0x7f0a00db;

  @IdRes
  public static final int antiClockwise = 0x7f0a00dc;

  @IdRes
  public static final int anticipate = 0x7f0a00dd;

  @IdRes
  public static final int app_floating_plugin_container_fl = 0x7f0a00de;

  @IdRes
  public static final int app_video_brightness = 0x7f0a00df;

  @IdRes
  public static final int app_video_brightness_box = 0x7f0a00e0;

  @IdRes
  public static final int app_video_brightness_icon = 0x7f0a00e1;

  @IdRes
  public static final int applog_tag_ignore = 0x7f0a00e2;

  @IdRes
  public static final int applog_tag_view_exposure_observe_flag = 0x7f0a00e3;

  @IdRes
  public static final int applog_tag_view_id = 0x7f0a00e4;

  @IdRes
  public static final int applog_tag_view_name = 0x7f0a00e5;

  @IdRes
  public static final int asConfigured = 0x7f0a00e8;

  @IdRes
  public static final int async = 0x7f0a00e9;

  @IdRes
  public static final int auto = 0x7f0a00ef;

  @IdRes
  public static final int autoComplete = 0x7f0a00f0;

  @IdRes
  public static final int autoCompleteToEnd = 0x7f0a00f1;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0a00f2;

  @IdRes
  public static final int automatic = 0x7f0a00f3;

  @IdRes
  public static final int back = 0x7f0a00f4;

  @IdRes
  public static final int back_tiny = 0x7f0a00f7;

  @IdRes
  public static final int bankCardDialogRecycler = 0x7f0a00f9;

  @IdRes
  public static final int bankCardDialogSmRe = 0x7f0a00fa;

  @IdRes
  public static final int bank_card_no = 0x7f0a0100;

  @IdRes
  public static final int banner = 0x7f0a0101;

  @IdRes
  public static final int banner_data_key = 0x7f0a0103;

  @IdRes
  public static final int banner_home_activities = 0x7f0a0104;

  @IdRes
  public static final int banner_pos_key = 0x7f0a0105;

  @IdRes
  public static final int baseline = 0x7f0a0108;

  @IdRes
  public static final int bestChoice = 0x7f0a0138;

  @IdRes
  public static final int blocking = 0x7f0a013b;

  /**
   * bottom here is the view id 0x7f0a013f, not Gravity.BOTTOM (80). Passing it where a gravity
   * flag is expected sets bits that have nothing to do with bottom alignment.
   */
  @IdRes
  public static final int bottom = 0x7f0a013f;

  @IdRes
  public static final int bottom_line = 0x7f0a0143;

  @IdRes
  public static final int bottom_nar_bar = 0x7f0a0144;

  @IdRes
  public static final int bottom_progressbar = 0x7f0a0145;

  @IdRes
  public static final int bounce = 0x7f0a0146;

  @IdRes
  public static final int box = 0x7f0a014a;

  @IdRes
  public static final int btnCheck = 0x7f0a0155;

  @IdRes
  public static final int btnLeft = 0x7f0a015e;

  @IdRes
  public static final int btnOk = 0x7f0a0162;

  @IdRes
  public static final int btnReload = 0x7f0a0165;

  @IdRes
  public static final int btnRight = 0x7f0a0166;

  @IdRes
  public static final int btnSearch = 0x7f0a0167;

  @IdRes
  public static final int btnSubmit = 0x7f0a0169;

  /**
   * btn_cancel (0x7f0a016a), cancel_action (0x7f0a01a2) and cancel_button (0x7f0a01a4) are three
   * distinct ids. A click handler that compares getId() against one of them ignores a view that
   * carries either of the others.
   */
  @IdRes
  public static final int btn_cancel = 0x7f0a016a;

  @IdRes
  public static final int btn_commit = 0x7f0a016b;

  /**
   * btn_confirm (0x7f0a016d), btnOk (0x7f0a0162), confirm_button (0x7f0a02e9) and sureBt
   * (0x7f0a08fc) all differ. Each matches only a view given exactly that id.
   */
  @IdRes
  public static final int btn_confirm = 0x7f0a016d;

  @IdRes
  public static final int buttonPanel = 0x7f0a016e;

  @IdRes
  public static final int callMeasure = 0x7f0a0195;

  @IdRes
  public static final int callRecordsRv = 0x7f0a0197;

  @IdRes
  public static final int callRecordsSm = 0x7f0a0198;

  @IdRes
  public static final int cancel_action = 0x7f0a01a2;

  @IdRes
  public static final int cancel_button = 0x7f0a01a4;

  @IdRes
  public static final int cardView = 0x7f0a01aa;

  @IdRes
  public static final int carryVelocity = 0x7f0a01ac;

  @IdRes
  public static final int cbIgnore = 0x7f0a01b6;

  @IdRes
  public static final int cb_original = 0x7f0a01ba;

  /**
   * center is the view id 0x7f0a01be. Gravity.CENTER is 17, so the two are interchangeable in no
   * call.
   */
  @IdRes
  public static final int center = 0x7f0a01be;

  @IdRes
  public static final int centerFl = 0x7f0a01bf;

  @IdRes
  public static final int chain = 0x7f0a01c4;

  @IdRes
  public static final int chain2 = 0x7f0a01c5;

  @IdRes
  public static final int chains = 0x7f0a01c6;

  @IdRes
  public static final int chat_dialog_length = 0x7f0a0225;

  @IdRes
  public static final int chat_half_rela = 0x7f0a0249;

  @IdRes
  public static final int checkbox = 0x7f0a02a6;

  /**
   * checked (0x7f0a02a7) and unchecked (0x7f0a0a99) are two unrelated ids. Neither is a boolean or
   * a state flag, and their values lie far apart because only name order places them.
   */
  @IdRes
  public static final int checked = 0x7f0a02a7;

  @IdRes
  public static final int chip = 0x7f0a02a8;

  @IdRes
  public static final int chip1 = 0x7f0a02a9;

  @IdRes
  public static final int chip2 = 0x7f0a02aa;

  @IdRes
  public static final int chip3 = 0x7f0a02ab;

  @IdRes
  public static final int chip_group = 0x7f0a02ac;

  @IdRes
  public static final int chronometer = 0x7f0a02ad;

  @IdRes
  public static final int cipher_text = 0x7f0a02ae;

  @IdRes
  public static final int clAudio = 0x7f0a02b1;

  @IdRes
  public static final int clContent = 0x7f0a02b8;

  @IdRes
  public static final int clMatching = 0x7f0a02be;

  @IdRes
  public static final int clMinimize = 0x7f0a02bf;

  @IdRes
  public static final int clRoot = 0x7f0a02c5;

  @IdRes
  public static final int clShare = 0x7f0a02c6;

  @IdRes
  public static final int clVideo = 0x7f0a02cc;

  @IdRes
  public static final int clVip = 0x7f0a02cd;

  @IdRes
  public static final int clamp = 0x7f0a02d0;

  @IdRes
  public static final int clear_text = 0x7f0a02d2;

  @IdRes
  public static final int clockwise = 0x7f0a02d5;

  /**
   * close (0x7f0a02d6), dialogClose (0x7f0a032e), ivClose (0x7f0a052a), ivClose_bt (0x7f0a052e)
   * and small_close (0x7f0a08cc) are five separate constants. ivClose_bt follows ivClose because a
   * name that extends another sorts after it.
   */
  @IdRes
  public static final int close = 0x7f0a02d6;

  @IdRes
  public static final int closest = 0x7f0a02d7;

  @IdRes
  public static final int compatible = 0x7f0a02e5;

  @IdRes
  public static final int confirm_button = 0x7f0a02e9;

  @IdRes
  public static final int constraint = 0x7f0a02ea;

  @IdRes
  public static final int container = 0x7f0a0303;

  /**
   * This content (0x7f0a0304) is not android.R.id.content. Framework ids have 0x01 as their top
   * byte and these have 0x7f, so the two can never be equal. contentCommon (0x7f0a0306), clContent
   * (0x7f0a02b8), tvContent (0x7f0a09bf) and tv_content (0x7f0a0a73) are also each distinct.
   */
  @IdRes
  public static final int content = 0x7f0a0304;

  @IdRes
  public static final int contentCommon = 0x7f0a0306;

  @IdRes
  public static final int contentPanel = 0x7f0a0308;

  @IdRes
  public static final int continuousVelocity = 0x7f0a030c;

  @IdRes
  public static final int controls_shadow = 0x7f0a030f;

  @IdRes
  public static final int controls_wrapper = 0x7f0a0310;

  @IdRes
  public static final int coordinator = 0x7f0a0311;

  @IdRes
  public static final int cos = 0x7f0a0312;

  @IdRes
  public static final int current = 0x7f0a0318;

  @IdRes
  public static final int currentState = 0x7f0a0319;

  @IdRes
  public static final int custom = 0x7f0a031a;

  @IdRes
  public static final int customPanel = 0x7f0a031b;

  @IdRes
  public static final int cut = 0x7f0a031d;

  /**
   * dataBinding (0x7f0a031f) differs from BaseQuickAdapter_databinding_support (0x7f0a0004) in
   * both case and value. A text match on part of a name says nothing about the ints.
   */
  @IdRes
  public static final int dataBinding = 0x7f0a031f;

  @IdRes
  public static final int date_picker_actions = 0x7f0a0320;

  @IdRes
  public static final int decelerate = 0x7f0a0321;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0a0322;

  @IdRes
  public static final int decor_content_parent = 0x7f0a0323;

  @IdRes
  public static final int default_activity_button = 0x7f0a0324;

  @IdRes
  public static final int deltaRelative = 0x7f0a0325;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0a0327;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0a0328;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0a0329;

  @IdRes
  public static final int design_menu_item_text = 0x7f0a032a;

  @IdRes
  public static final int design_navigation_view = 0x7f0a032b;

  @IdRes
  public static final int dialogClose = 0x7f0a032e;

  @IdRes
  public static final int dialogHearNotCoinBt = 0x7f0a0330;

  @IdRes
  public static final int dialogHearNotCoinText = 0x7f0a0331;

  @IdRes
  public static final int dialogHearNotCoinText2 = 0x7f0a0332;

  @IdRes
  public static final int dialog_button = 0x7f0a033f;

  @IdRes
  public static final int dialog_edit = 0x7f0a0340;

  @IdRes
  public static final int dialog_edit_commit = 0x7f0a0341;

  @IdRes
  public static final int dialog_view = 0x7f0a0342;

  @IdRes
  public static final int divider = 0x7f0a034a;

  @IdRes
  public static final int dm_count_down_layout = 0x7f0a034b;

  @IdRes
  public static final int dm_count_down_next_tv = 0x7f0a034c;

  @IdRes
  public static final int dm_countdown_container_layout = 0x7f0a034d;

  @IdRes
  public static final int dm_user_privacy_read_count_down_tv = 0x7f0a035c;

  @IdRes
  public static final int dragAnticlockwise = 0x7f0a035e;

  @IdRes
  public static final int dragClockwise = 0x7f0a035f;

  @IdRes
  public static final int dragDown = 0x7f0a0360;

  @IdRes
  public static final int dragEnd = 0x7f0a0361;

  @IdRes
  public static final int dragLeft = 0x7f0a0362;

  @IdRes
  public static final int dragRight = 0x7f0a0363;

  @IdRes
  public static final int dragStart = 0x7f0a0364;

  @IdRes
  public static final int dragUp = 0x7f0a0365;

  @IdRes
  public static final int dropdown_menu = 0x7f0a0366;

  @IdRes
  public static final int duration_image_tip = 0x7f0a0367;

  @IdRes
  public static final int duration_progressbar = 0x7f0a0368;

  @IdRes
  public static final int easeIn = 0x7f0a0372;

  @IdRes
  public static final int easeInOut = 0x7f0a0373;

  @IdRes
  public static final int easeOut = 0x7f0a0374;

  /**
   * east (0x7f0a0375), north (0x7f0a075c), south (0x7f0a08d3) and west (0x7f0a0b0d) get values set
   * only by their sorted position. Comparing two of them numerically reflects name order and
   * nothing else.
   */
  @IdRes
  public static final int east = 0x7f0a0375;

  @IdRes
  public static final int edit_query = 0x7f0a0378;

  @IdRes
  public static final int emptyImg = 0x7f0a0384;

  @IdRes
  public static final int emptyListLayout = 0x7f0a0386;

  @IdRes
  public static final int emptyText = 0x7f0a0387;

  /**
   * end is 0x7f0a0389 and start is 0x7f0a08ea. Here end has the smaller value because 'e' sorts
   * before 's', so arithmetic between the two carries no meaning.
   */
  @IdRes
  public static final int end = 0x7f0a0389;

  @IdRes
  public static final int end_padder = 0x7f0a038b;

  @IdRes
  public static final int etSearch = 0x7f0a0399;

  /**
   * The exo_ fields run without a gap from exo_ad_overlay at 0x7f0a03a0 to exo_vr at 0x7f0a03d0,
   * 49 fields in all. A range check over that span matches exactly these fields only while no
   * other field takes a value inside it.
   */
  @IdRes
  public static final int exo_ad_overlay = 0x7f0a03a0;

  @IdRes
  public static final int exo_artwork = 0x7f0a03a1;

  @IdRes
  public static final int exo_audio_track = 0x7f0a03a2;

  @IdRes
  public static final int exo_basic_controls = 0x7f0a03a3;

  @IdRes
  public static final int exo_bottom_bar = 0x7f0a03a4;

  @IdRes
  public static final int exo_buffering = 0x7f0a03a5;

  @IdRes
  public static final int exo_center_controls = 0x7f0a03a6;

  @IdRes
  public static final int exo_check = 0x7f0a03a7;

  @IdRes
  public static final int exo_content_frame = 0x7f0a03a8;

  @IdRes
  public static final int exo_controller = 0x7f0a03a9;

  @IdRes
  public static final int exo_controller_placeholder = 0x7f0a03aa;

  @IdRes
  public static final int exo_controls_background = 0x7f0a03ab;

  @IdRes
  public static final int exo_duration = 0x7f0a03ac;

  @IdRes
  public static final int exo_error_message = 0x7f0a03ad;

  @IdRes
  public static final int exo_extra_controls = 0x7f0a03ae;

  @IdRes
  public static final int exo_extra_controls_scroll_view = 0x7f0a03af;

  @IdRes
  public static final int exo_ffwd = 0x7f0a03b0;

  @IdRes
  public static final int exo_ffwd_with_amount = 0x7f0a03b1;

  @IdRes
  public static final int exo_fullscreen = 0x7f0a03b2;

  @IdRes
  public static final int exo_icon = 0x7f0a03b3;

  @IdRes
  public static final int exo_main_text = 0x7f0a03b4;

  @IdRes
  public static final int exo_minimal_controls = 0x7f0a03b5;

  @IdRes
  public static final int exo_minimal_fullscreen = 0x7f0a03b6;

  @IdRes
  public static final int exo_next = 0x7f0a03b7;

  @IdRes
  public static final int exo_overflow_hide = 0x7f0a03b8;

  @IdRes
  public static final int exo_overflow_show = 0x7f0a03b9;

  @IdRes
  public static final int exo_overlay = 0x7f0a03ba;

  @IdRes
  public static final int exo_pause = 0x7f0a03bb;

  @IdRes
  public static final int exo_play = 0x7f0a03bc;

  /**
   * exo_play_pause (0x7f0a03bd) and iv_play_pause (0x7f0a0565) are separate ids. Code reaching a
   * view through one will not find a view that carries the other.
   */
  @IdRes
  public static final int exo_play_pause = 0x7f0a03bd;

  @IdRes
  public static final int exo_playback_speed = 0x7f0a03be;

  @IdRes
  public static final int exo_position = 0x7f0a03bf;

  @IdRes
  public static final int exo_prev = 0x7f0a03c0;

  @IdRes
  public static final int exo_progress = 0x7f0a03c1;

  @IdRes
  public static final int exo_progress_placeholder = 0x7f0a03c2;

  @IdRes
  public static final int exo_repeat_toggle = 0x7f0a03c3;

  @IdRes
  public static final int exo_rew = 0x7f0a03c4;

  @IdRes
  public static final int exo_rew_with_amount = 0x7f0a03c5;

  @IdRes
  public static final int exo_settings = 0x7f0a03c6;

  @IdRes
  public static final int exo_settings_listview = 0x7f0a03c7;

  @IdRes
  public static final int exo_shuffle = 0x7f0a03c8;

  @IdRes
  public static final int exo_shutter = 0x7f0a03c9;

  @IdRes
  public static final int exo_sub_text = 0x7f0a03ca;

  /**
   * exo_subtitle (0x7f0a03cb) and exo_subtitles (0x7f0a03cc) differ by one letter and by one in
   * value. They are easy to swap by mistake, and a swap compiles without complaint.
   */
  @IdRes
  public static final int exo_subtitle = 0x7f0a03cb;

  @IdRes
  public static final int exo_subtitles = 0x7f0a03cc;

  @IdRes
  public static final int exo_text = 0x7f0a03cd;

  @IdRes
  public static final int exo_time = 0x7f0a03ce;

  @IdRes
  public static final int exo_track_selection_view = 0x7f0a03cf;

  @IdRes
  public static final int exo_vr = 0x7f0a03d0;

  @IdRes
  public static final int expand_activities_button = 0x7f0a03d2;

  @IdRes
  public static final int expand_collapse = 0x7f0a03d3;

  @IdRes
  public static final int expandable_text = 0x7f0a03d4;

  @IdRes
  public static final int expanded_menu = 0x7f0a03d5;

  @IdRes
  public static final int fade = 0x7f0a03d6;

  @IdRes
  public static final int fill = 0x7f0a03de;

  @IdRes
  public static final int fillCenter = 0x7f0a03df;

  @IdRes
  public static final int fillEnd = 0x7f0a03e0;

  @IdRes
  public static final int fillStart = 0x7f0a03e1;

  @IdRes
  public static final int filled = 0x7f0a03e4;

  @IdRes
  public static final int first_image = 0x7f0a03e8;

  @IdRes
  public static final int fit = 0x7f0a03e9;

  /**
   * fitCenter is the int 0x7f0a03ea. ImageView.ScaleType.FIT_CENTER is an enum constant, and the
   * compiler rejects one used in place of the other.
   */
  @IdRes
  public static final int fitCenter = 0x7f0a03ea;

  @IdRes
  public static final int fitEnd = 0x7f0a03eb;

  @IdRes
  public static final int fitStart = 0x7f0a03ec;

  @IdRes
  public static final int fixed = 0x7f0a03ee;

  @IdRes
  public static final int fixed_height = 0x7f0a03ef;

  @IdRes
  public static final int fixed_width = 0x7f0a03f0;

  @IdRes
  public static final int flContainer = 0x7f0a03f5;

  @IdRes
  public static final int flCustomView = 0x7f0a03f7;

  @IdRes
  public static final int flData = 0x7f0a03f8;

  @IdRes
  public static final int flPayMethod = 0x7f0a03fd;

  @IdRes
  public static final int flPick = 0x7f0a03fe;

  @IdRes
  public static final int flProtocol = 0x7f0a03ff;

  @IdRes
  public static final int flRemote = 0x7f0a0400;

  @IdRes
  public static final int flTopView = 0x7f0a0401;

  @IdRes
  public static final int flView = 0x7f0a0403;

  @IdRes
  public static final int flWeb = 0x7f0a0405;

  @IdRes
  public static final int fl_item_pic_video_preview_video = 0x7f0a0408;

  @IdRes
  public static final int fl_video_container = 0x7f0a0409;

  @IdRes
  public static final int flip = 0x7f0a040a;

  @IdRes
  public static final int floating = 0x7f0a040b;

  @IdRes
  public static final int folder_list = 0x7f0a040d;

  @IdRes
  public static final int forever = 0x7f0a040f;

  @IdRes
  public static final int fragment_container = 0x7f0a0412;

  @IdRes
  public static final int fragment_container_view_tag = 0x7f0a0413;

  @IdRes
  public static final int frost = 0x7f0a0414;

  @IdRes
  public static final int full_id = 0x7f0a0415;

  @IdRes
  public static final int fullscreen = 0x7f0a0416;

  /**
   * ghost_view (0x7f0a0417) and ghost_view_holder (0x7f0a0418) are adjacent, but the next value,
   * glide_custom_view_target_tag, jumps to 0x7f0a0451. Adjacent names do not imply a dense block
   * around them.
   */
  @IdRes
  public static final int ghost_view = 0x7f0a0417;

  @IdRes
  public static final int ghost_view_holder = 0x7f0a0418;

  @IdRes
  public static final int glide_custom_view_target_tag = 0x7f0a0451;

  /**
   * gone is the view id 0x7f0a045b, not View.GONE (8). Passing it to setVisibility would give a
   * value that is none of View.VISIBLE, INVISIBLE or GONE.
   */
  @IdRes
  public static final int gone = 0x7f0a045b;

  @IdRes
  public static final int grid = 0x7f0a045e;

  @IdRes
  public static final int group_divider = 0x7f0a045f;

  @IdRes
  public static final int hardware = 0x7f0a0465;

  /**
   * This home (0x7f0a0483) is a separate constant from the framework's android.R.id.home. The
   * framework value has 0x01 as its top byte, so comparing a menu item id with this field never
   * matches the framework one.
   */
  @IdRes
  public static final int home = 0x7f0a0483;

  @IdRes
  public static final int homeMatchingDismiss = 0x7f0a048a;

  @IdRes
  public static final int homeMatchingSvga = 0x7f0a048b;

  @IdRes
  public static final int honorRequest = 0x7f0a0495;

  /**
   * horizontal (0x7f0a0496) and vertical (0x7f0a0abb) are view ids, while LinearLayout.HORIZONTAL
   * and VERTICAL are 0 and 1. Passing these fields to setOrientation would hand it numbers far
   * outside that pair.
   */
  @IdRes
  public static final int horizontal = 0x7f0a0496;

  @IdRes
  public static final int horizontal_only = 0x7f0a0497;

  @IdRes
  public static final int icon = 0x7f0a04a4;

  @IdRes
  public static final int icon_group = 0x7f0a04a6;

  @IdRes
  public static final int identify_card_no = 0x7f0a04a7;

  @IdRes
  public static final int ignore = 0x7f0a04a9;

  @IdRes
  public static final int ignoreRequest = 0x7f0a04aa;

  @IdRes
  public static final int image = 0x7f0a04ab;

  @IdRes
  public static final int image_view_crop = 0x7f0a04ac;

  @IdRes
  public static final int image_view_logo = 0x7f0a04ad;

  @IdRes
  public static final int image_view_state_aspect_ratio = 0x7f0a04ae;

  @IdRes
  public static final int image_view_state_rotate = 0x7f0a04af;

  @IdRes
  public static final int image_view_state_scale = 0x7f0a04b0;

  @IdRes
  public static final int imgGift = 0x7f0a04c1;

  @IdRes
  public static final int imgHand1 = 0x7f0a04c2;

  @IdRes
  public static final int imgHand2 = 0x7f0a04c3;

  @IdRes
  public static final int imgPoint = 0x7f0a04cd;

  @IdRes
  public static final int imgRealName = 0x7f0a04ce;

  @IdRes
  public static final int imgTruthPerson = 0x7f0a04d4;

  @IdRes
  public static final int imgUserVip = 0x7f0a04d5;

  @IdRes
  public static final int immediateStop = 0x7f0a04da;

  @IdRes
  public static final int immersion_fits_layout_overlap = 0x7f0a04db;

  @IdRes
  public static final int immersion_navigation_bar_view = 0x7f0a04dc;

  @IdRes
  public static final int immersion_status_bar_view = 0x7f0a04dd;

  @IdRes
  public static final int included = 0x7f0a04de;

  @IdRes
  public static final int indicator_container = 0x7f0a04e0;

  @IdRes
  public static final int indicator_home_activities_banner = 0x7f0a04e1;

  @IdRes
  public static final int info = 0x7f0a04e2;

  /**
   * invisible is 0x7f0a04f7, while View.INVISIBLE is 4, so the field name does not make it a
   * visibility value.
   */
  @IdRes
  public static final int invisible = 0x7f0a04f7;

  /**
   * italic (0x7f0a04f9) is unrelated to Typeface.ITALIC (2), and normal further down (0x7f0a075b)
   * is unrelated to Typeface.NORMAL (0). A style argument needs the Typeface constants, not these.
   */
  @IdRes
  public static final int italic = 0x7f0a04f9;

  /**
   * item1 to item4 take 0x7f0a04fa to 0x7f0a04fd in digit order. That holds only because no other
   * name sorts between them: the next field, item_touch_helper_previous_elevation, is at
   * 0x7f0a051a.
   */
  @IdRes
  public static final int item1 = 0x7f0a04fa;

  @IdRes
  public static final int item2 = 0x7f0a04fb;

  @IdRes
  public static final int item3 = 0x7f0a04fc;

  @IdRes
  public static final int item4 = 0x7f0a04fd;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0a051a;

  @IdRes
  public static final int item_tv_wall_container_cl = 0x7f0a051b;

  @IdRes
  public static final int item_wall_avatar_riv = 0x7f0a051c;

  @IdRes
  public static final int ivArrow = 0x7f0a051f;

  @IdRes
  public static final int ivAudio = 0x7f0a0520;

  @IdRes
  public static final int ivBg = 0x7f0a0525;

  @IdRes
  public static final int ivClose = 0x7f0a052a;

  @IdRes
  public static final int ivClose_bt = 0x7f0a052e;

  @IdRes
  public static final int ivCover = 0x7f0a0530;

  @IdRes
  public static final int ivEditor = 0x7f0a0534;

  @IdRes
  public static final int ivEmpty = 0x7f0a0535;

  @IdRes
  public static final int ivError = 0x7f0a0536;

  @IdRes
  public static final int ivFlashlight = 0x7f0a0538;

  @IdRes
  public static final int ivFrame = 0x7f0a0539;

  @IdRes
  public static final int ivIcon = 0x7f0a053b;

  @IdRes
  public static final int ivImage = 0x7f0a053d;

  @IdRes
  public static final int ivLight = 0x7f0a0540;

  /**
   * ivLoading (0x7f0a0541), iv_loading (0x7f0a0561), loading (0x7f0a064c), pb_loading (0x7f0a0780)
   * and tv_loading (0x7f0a0a7d) are five different ints. Names that differ only in an underscore
   * or in case still need the exact field.
   */
  @IdRes
  public static final int ivLoading = 0x7f0a0541;

  @IdRes
  public static final int ivMatching = 0x7f0a0546;

  @IdRes
  public static final int ivNetError = 0x7f0a0547;

  @IdRes
  public static final int ivPicture = 0x7f0a0549;

  @IdRes
  public static final int ivPlay = 0x7f0a054a;

  @IdRes
  public static final int ivQr = 0x7f0a054b;

  @IdRes
  public static final int ivRemoteVideoClose = 0x7f0a054d;

  @IdRes
  public static final int ivRightIcon = 0x7f0a054f;

  @IdRes
  public static final int ivSex = 0x7f0a0552;

  @IdRes
  public static final int ivSvga = 0x7f0a0555;

  @IdRes
  public static final int ivTag = 0x7f0a0556;

  @IdRes
  public static final int ivTopBg = 0x7f0a0559;

  @IdRes
  public static final int iv_home_activities_close = 0x7f0a055d;

  @IdRes
  public static final int iv_item_video_preview_cover = 0x7f0a055e;

  @IdRes
  public static final int iv_loading = 0x7f0a0561;

  @IdRes
  public static final int iv_photo = 0x7f0a0562;

  @IdRes
  public static final int iv_play_back = 0x7f0a0563;

  @IdRes
  public static final int iv_play_fast = 0x7f0a0564;

  @IdRes
  public static final int iv_play_pause = 0x7f0a0565;

  @IdRes
  public static final int iv_play_video = 0x7f0a0566;

  @IdRes
  public static final int iv_refresh_header = 0x7f0a056a;

  @IdRes
  public static final int jumpToEnd = 0x7f0a0570;

  @IdRes
  public static final int jumpToStart = 0x7f0a0571;

  @IdRes
  public static final int jump_ad = 0x7f0a0572;

  @IdRes
  public static final int labeled = 0x7f0a0574;

  @IdRes
  public static final int layout = 0x7f0a0577;

  @IdRes
  public static final int layoutBanner = 0x7f0a0582;

  @IdRes
  public static final int layoutFrame = 0x7f0a0599;

  @IdRes
  public static final int layoutIndicator = 0x7f0a05a4;

  @IdRes
  public static final int layoutToolbar = 0x7f0a05de;

  @IdRes
  public static final int layoutWave = 0x7f0a05ee;

  @IdRes
  public static final int layout_aspect_ratio = 0x7f0a05f3;

  @IdRes
  public static final int layout_bottom = 0x7f0a05f4;

  @IdRes
  public static final int layout_rotate_wheel = 0x7f0a05f7;

  @IdRes
  public static final int layout_scale_wheel = 0x7f0a05f8;

  @IdRes
  public static final int layout_top = 0x7f0a05f9;

  /**
   * left (0x7f0a05fc) is not Gravity.LEFT (3), and x_left at 0x7f0a0b22 is yet another constant.
   * The same holds for right (0x7f0a0804) against Gravity.RIGHT (5) and x_right (0x7f0a0b23).
   */
  @IdRes
  public static final int left = 0x7f0a05fc;

  @IdRes
  public static final int leftAndCenter = 0x7f0a05fd;

  @IdRes
  public static final int leftFl = 0x7f0a05fe;

  @IdRes
  public static final int line = 0x7f0a0614;

  /**
   * line1 and line3 take the adjacent values 0x7f0a0615 and 0x7f0a0616, so the digit in a name
   * does not predict the value or the spacing to its neighbours.
   */
  @IdRes
  public static final int line1 = 0x7f0a0615;

  @IdRes
  public static final int line3 = 0x7f0a0616;

  @IdRes
  public static final int linear = 0x7f0a061b;

  @IdRes
  public static final int listMode = 0x7f0a0628;

  @IdRes
  public static final int list_item = 0x7f0a062b;

  @IdRes
  public static final int live_list_red_packet_anim = 0x7f0a062f;

  @IdRes
  public static final int llHorizontal = 0x7f0a0638;

  @IdRes
  public static final int llSex = 0x7f0a063e;

  @IdRes
  public static final int ll_home_activities_root = 0x7f0a0643;

  @IdRes
  public static final int ll_play_menu = 0x7f0a0644;

  @IdRes
  public static final int loadProgressBar = 0x7f0a0647;

  @IdRes
  public static final int load_more_load_complete_view = 0x7f0a0648;

  @IdRes
  public static final int load_more_load_end_view = 0x7f0a0649;

  @IdRes
  public static final int load_more_load_fail_view = 0x7f0a064a;

  @IdRes
  public static final int load_more_loading_view = 0x7f0a064b;

  @IdRes
  public static final int loading = 0x7f0a064c;

  @IdRes
  public static final int loading_progress = 0x7f0a064d;

  @IdRes
  public static final int loading_text = 0x7f0a064e;

  @IdRes
  public static final int lock_screen = 0x7f0a064f;

  @IdRes
  public static final int lottie_layer_name = 0x7f0a0653;

  @IdRes
  public static final int magical = 0x7f0a0656;

  @IdRes
  public static final int mainframe_error_container_id = 0x7f0a065c;

  @IdRes
  public static final int mainframe_error_viewsub_id = 0x7f0a065d;

  @IdRes
  public static final int masked = 0x7f0a0661;

  @IdRes
  public static final int match_constraint = 0x7f0a0663;

  /**
   * match_parent is the view id 0x7f0a0664, not ViewGroup.LayoutParams.MATCH_PARENT (-1). Used as
   * a layout width it would be read as a positive size of over two billion pixels, not as "fill
   * parent".
   */
  @IdRes
  public static final int match_parent = 0x7f0a0664;

  @IdRes
  public static final int media_actions = 0x7f0a0679;

  @IdRes
  public static final int media_controller_compat_view_tag = 0x7f0a067a;

  @IdRes
  public static final int menu_crop = 0x7f0a067b;

  @IdRes
  public static final int menu_loader = 0x7f0a067c;

  @IdRes
  public static final int message = 0x7f0a067d;

  @IdRes
  public static final int middle = 0x7f0a0682;

  @IdRes
  public static final int mini = 0x7f0a0685;

  @IdRes
  public static final int mirror = 0x7f0a0686;

  @IdRes
  public static final int month_grid = 0x7f0a0688;

  @IdRes
  public static final int month_navigation_bar = 0x7f0a0689;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0a068a;

  @IdRes
  public static final int month_navigation_next = 0x7f0a068b;

  @IdRes
  public static final int month_navigation_previous = 0x7f0a068c;

  @IdRes
  public static final int month_title = 0x7f0a068d;

  @IdRes
  public static final int motion_base = 0x7f0a0692;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a072a;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0a072b;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0a072c;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0a072d;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0a072e;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0a072f;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0730;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0731;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0a0732;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0a0733;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0734;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0a0735;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0a0736;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0a0737;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0a0738;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0739;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0a073a;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0a073b;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0a073c;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0a073d;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0a073e;

  @IdRes
  public static final int multiply = 0x7f0a0740;

  @IdRes
  public static final int music_seek_bar = 0x7f0a0741;

  @IdRes
  public static final int mySampleCoverVideoProgressbar = 0x7f0a0744;

  @IdRes
  public static final int mySampleCoverVideoThumbImage = 0x7f0a0745;

  @IdRes
  public static final int navigation_header_container = 0x7f0a074e;

  @IdRes
  public static final int never = 0x7f0a0750;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0a0751;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0a0752;

  @IdRes
  public static final int noState = 0x7f0a0759;

  /**
   * none (0x7f0a075a) is a nonzero id like every field here. Every value has the high half 0x7f0a,
   * so none of them is ever 0, -1 or another value that platform calls use to mean "no id".
   */
  @IdRes
  public static final int none = 0x7f0a075a;

  @IdRes
  public static final int normal = 0x7f0a075b;

  @IdRes
  public static final int north = 0x7f0a075c;

  @IdRes
  public static final int notification_background = 0x7f0a075d;

  @IdRes
  public static final int notification_main_column = 0x7f0a075e;

  @IdRes
  public static final int notification_main_column_container = 0x7f0a075f;

  @IdRes
  public static final int off = 0x7f0a0760;

  @IdRes
  public static final int on = 0x7f0a0762;

  @IdRes
  public static final int onAttachStateChangeListener = 0x7f0a0763;

  @IdRes
  public static final int onDateChanged = 0x7f0a0764;

  @IdRes
  public static final int onlyCenter = 0x7f0a0768;

  @IdRes
  public static final int onlyLeft = 0x7f0a0769;

  @IdRes
  public static final int onlyRight = 0x7f0a076a;

  @IdRes
  public static final int outline = 0x7f0a076e;

  @IdRes
  public static final int oval = 0x7f0a0770;

  @IdRes
  public static final int overshoot = 0x7f0a0771;

  @IdRes
  public static final int packed = 0x7f0a0772;

  @IdRes
  public static final int parallax = 0x7f0a0774;

  @IdRes
  public static final int parent = 0x7f0a0775;

  @IdRes
  public static final int parentFl = 0x7f0a0776;

  @IdRes
  public static final int parentPanel = 0x7f0a0777;

  @IdRes
  public static final int parentRelative = 0x7f0a0778;

  @IdRes
  public static final int parent_matrix = 0x7f0a0779;

  @IdRes
  public static final int password_toggle = 0x7f0a077a;

  @IdRes
  public static final int path = 0x7f0a077b;

  @IdRes
  public static final int pathRelative = 0x7f0a077c;

  @IdRes
  public static final int pb_loading = 0x7f0a0780;

  @IdRes
  public static final int percent = 0x7f0a0782;

  @IdRes
  public static final int performance = 0x7f0a0783;

  @IdRes
  public static final int phone = 0x7f0a0785;

  @IdRes
  public static final int pin = 0x7f0a0788;

  @IdRes
  public static final int plain_text = 0x7f0a0789;

  @IdRes
  public static final int player_view = 0x7f0a078e;

  @IdRes
  public static final int position = 0x7f0a0790;

  @IdRes
  public static final int postLayout = 0x7f0a0791;

  @IdRes
  public static final int previewView = 0x7f0a0792;

  @IdRes
  public static final int preview_image = 0x7f0a0793;

  @IdRes
  public static final int preview_layout = 0x7f0a0794;

  @IdRes
  public static final int progress = 0x7f0a0796;

  @IdRes
  public static final int progress_circular = 0x7f0a0797;

  @IdRes
  public static final int progress_horizontal = 0x7f0a0798;

  /**
   * The ps_ fields fill 0x7f0a0799 to 0x7f0a07a8 with no gap, 16 fields in all. ps_tv_select_num,
   * ps_tv_selected and ps_tv_selected_word fall in the order "_num", "ed", "ed_word": a name sorts
   * before any longer name it is a prefix of.
   */
  @IdRes
  public static final int ps_complete_select = 0x7f0a0799;

  @IdRes
  public static final int ps_iv_arrow = 0x7f0a079a;

  @IdRes
  public static final int ps_iv_delete = 0x7f0a079b;

  @IdRes
  public static final int ps_iv_left_back = 0x7f0a079c;

  @IdRes
  public static final int ps_rl_album_bg = 0x7f0a079d;

  @IdRes
  public static final int ps_rl_album_click = 0x7f0a079e;

  @IdRes
  public static final int ps_tv_cancel = 0x7f0a079f;

  @IdRes
  public static final int ps_tv_complete = 0x7f0a07a0;

  @IdRes
  public static final int ps_tv_editor = 0x7f0a07a1;

  @IdRes
  public static final int ps_tv_photo = 0x7f0a07a2;

  @IdRes
  public static final int ps_tv_preview = 0x7f0a07a3;

  @IdRes
  public static final int ps_tv_select_num = 0x7f0a07a4;

  @IdRes
  public static final int ps_tv_selected = 0x7f0a07a5;

  @IdRes
  public static final int ps_tv_selected_word = 0x7f0a07a6;

  @IdRes
  public static final int ps_tv_title = 0x7f0a07a7;

  @IdRes
  public static final int ps_tv_video = 0x7f0a07a8;

  @IdRes
  public static final int radial = 0x7f0a07cb;

  @IdRes
  public static final int radio = 0x7f0a07cc;

  @IdRes
  public static final int rectangle = 0x7f0a07e6;

  @IdRes
  public static final int rectangles = 0x7f0a07e7;

  @IdRes
  public static final int recycler = 0x7f0a07e9;

  @IdRes
  public static final int recycler_gallery = 0x7f0a07ea;

  @IdRes
  public static final int repeat = 0x7f0a07fb;

  @IdRes
  public static final int restart = 0x7f0a07fc;

  @IdRes
  public static final int reverse = 0x7f0a07fd;

  @IdRes
  public static final int reverseSawtooth = 0x7f0a07fe;

  @IdRes
  public static final int right = 0x7f0a0804;

  @IdRes
  public static final int rightAndCenter = 0x7f0a0805;

  @IdRes
  public static final int rightFl = 0x7f0a0807;

  @IdRes
  public static final int rightLayoutIv = 0x7f0a0808;

  @IdRes
  public static final int rightTitleTv = 0x7f0a0809;

  @IdRes
  public static final int right_icon = 0x7f0a080b;

  @IdRes
  public static final int right_side = 0x7f0a080d;

  @IdRes
  public static final int ring = 0x7f0a080e;

  @IdRes
  public static final int rlPic = 0x7f0a0835;

  @IdRes
  public static final int rl_play_control = 0x7f0a083e;

  @IdRes
  public static final int rl_title_bar = 0x7f0a083f;

  @IdRes
  public static final int root = 0x7f0a0841;

  @IdRes
  public static final int rootView = 0x7f0a0842;

  @IdRes
  public static final int rootViewBg = 0x7f0a0843;

  @IdRes
  public static final int rotate_scroll_wheel = 0x7f0a0845;

  @IdRes
  public static final int round_group = 0x7f0a0847;

  @IdRes
  public static final int rounded = 0x7f0a0848;

  @IdRes
  public static final int row_index_key = 0x7f0a0849;

  @IdRes
  public static final int rv = 0x7f0a0855;

  @IdRes
  public static final int rvAvatar = 0x7f0a0856;

  @IdRes
  public static final int sampleCoverVideoLoadingImg = 0x7f0a086b;

  @IdRes
  public static final int sampleCoverVideoStartIv = 0x7f0a086c;

  @IdRes
  public static final int sampleCoverVideoTvError = 0x7f0a086d;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0a086e;

  @IdRes
  public static final int save_overlay_view = 0x7f0a086f;

  @IdRes
  public static final int sawtooth = 0x7f0a0870;

  @IdRes
  public static final int sc = 0x7f0a0871;

  /**
   * scale (0x7f0a0879) is a different field from Scale (0x7f0a001e), scale_scroll_wheel
   * (0x7f0a087a), state_scale (0x7f0a08f0), image_view_state_scale (0x7f0a04b0) and
   * text_view_scale (0x7f0a0943). Each reaches only a view carrying that exact value.
   */
  @IdRes
  public static final int scale = 0x7f0a0879;

  @IdRes
  public static final int scale_scroll_wheel = 0x7f0a087a;

  @IdRes
  public static final int screen = 0x7f0a087c;

  @IdRes
  public static final int screenImg = 0x7f0a087d;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0a087f;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0a0880;

  /**
   * scrollView (0x7f0a0881) sorts before scroll_view (0x7f0a0883) because 'V' has a lower code
   * than '_'. The two are distinct, and one cannot stand in for the other.
   */
  @IdRes
  public static final int scrollView = 0x7f0a0881;

  @IdRes
  public static final int scroll_view = 0x7f0a0883;

  @IdRes
  public static final int scrollable = 0x7f0a0884;

  @IdRes
  public static final int search_badge = 0x7f0a0887;

  @IdRes
  public static final int search_bar = 0x7f0a0888;

  @IdRes
  public static final int search_button = 0x7f0a0889;

  @IdRes
  public static final int search_close_btn = 0x7f0a088a;

  @IdRes
  public static final int search_edit_frame = 0x7f0a088b;

  @IdRes
  public static final int search_go_btn = 0x7f0a088c;

  @IdRes
  public static final int search_mag_icon = 0x7f0a088d;

  @IdRes
  public static final int search_plate = 0x7f0a088e;

  @IdRes
  public static final int search_src_text = 0x7f0a088f;

  @IdRes
  public static final int search_voice_btn = 0x7f0a0890;

  @IdRes
  public static final int select_click_area = 0x7f0a0892;

  @IdRes
  public static final int select_dialog_listview = 0x7f0a0893;

  @IdRes
  public static final int selected = 0x7f0a0897;

  @IdRes
  public static final int settingNo = 0x7f0a089e;

  @IdRes
  public static final int settingNoImg = 0x7f0a089f;

  @IdRes
  public static final int settingYes = 0x7f0a08a0;

  @IdRes
  public static final int settingYesImg = 0x7f0a08a1;

  @IdRes
  public static final int sfl = 0x7f0a08b0;

  @IdRes
  public static final int shapeGoTv = 0x7f0a08b4;

  @IdRes
  public static final int shapeImg = 0x7f0a08b5;

  @IdRes
  public static final int shapeScreen = 0x7f0a08ba;

  @IdRes
  public static final int sharedValueSet = 0x7f0a08bc;

  @IdRes
  public static final int sharedValueUnset = 0x7f0a08bd;

  @IdRes
  public static final int shortcut = 0x7f0a08be;

  @IdRes
  public static final int sin = 0x7f0a08c4;

  @IdRes
  public static final int skipped = 0x7f0a08c8;

  @IdRes
  public static final int slide = 0x7f0a08cb;

  @IdRes
  public static final int small_close = 0x7f0a08cc;

  @IdRes
  public static final int small_id = 0x7f0a08cd;

  @IdRes
  public static final int snackbar_action = 0x7f0a08ce;

  @IdRes
  public static final int snackbar_text = 0x7f0a08cf;

  @IdRes
  public static final int software = 0x7f0a08d2;

  @IdRes
  public static final int south = 0x7f0a08d3;

  @IdRes
  public static final int spacer = 0x7f0a08d4;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0a08d5;

  @IdRes
  public static final int spherical_gl_surface_view = 0x7f0a08d9;

  @IdRes
  public static final int spline = 0x7f0a08da;

  @IdRes
  public static final int split_action_bar = 0x7f0a08db;

  @IdRes
  public static final int spread = 0x7f0a08dc;

  @IdRes
  public static final int spread_inside = 0x7f0a08dd;

  @IdRes
  public static final int spring = 0x7f0a08de;

  @IdRes
  public static final int square = 0x7f0a08df;

  @IdRes
  public static final int src_atop = 0x7f0a08e0;

  @IdRes
  public static final int src_in = 0x7f0a08e1;

  @IdRes
  public static final int src_over = 0x7f0a08e2;

  /**
   * The five srl_classics_ fields take 0x7f0a08e3 to 0x7f0a08e7 in name order, so
   * srl_classics_update holds the highest value of the five.
   */
  @IdRes
  public static final int srl_classics_arrow = 0x7f0a08e3;

  @IdRes
  public static final int srl_classics_center = 0x7f0a08e4;

  @IdRes
  public static final int srl_classics_progress = 0x7f0a08e5;

  @IdRes
  public static final int srl_classics_title = 0x7f0a08e6;

  @IdRes
  public static final int srl_classics_update = 0x7f0a08e7;

  @IdRes
  public static final int standard = 0x7f0a08e8;

  @IdRes
  public static final int start = 0x7f0a08ea;

  @IdRes
  public static final int startHorizontal = 0x7f0a08eb;

  @IdRes
  public static final int startVertical = 0x7f0a08ed;

  @IdRes
  public static final int state_aspect_ratio = 0x7f0a08ee;

  @IdRes
  public static final int state_rotate = 0x7f0a08ef;

  @IdRes
  public static final int state_scale = 0x7f0a08f0;

  @IdRes
  public static final int staticLayout = 0x7f0a08f1;

  @IdRes
  public static final int staticPostLayout = 0x7f0a08f2;

  @IdRes
  public static final int status_bar_latest_event_content = 0x7f0a08f4;

  @IdRes
  public static final int stop = 0x7f0a08f5;

  @IdRes
  public static final int stretch = 0x7f0a08f6;

  @IdRes
  public static final int submenuarrow = 0x7f0a08f7;

  @IdRes
  public static final int submit_area = 0x7f0a08f8;

  @IdRes
  public static final int support_container = 0x7f0a08fb;

  @IdRes
  public static final int sureBt = 0x7f0a08fc;

  @IdRes
  public static final int surface_container = 0x7f0a08fe;

  @IdRes
  public static final int surface_view = 0x7f0a08ff;

  @IdRes
  public static final int sweep = 0x7f0a090b;

  @IdRes
  public static final int tabMode = 0x7f0a090c;

  /**
   * The 13 tag_ fields, from tag_accessibility_actions at 0x7f0a0919 to
   * tag_window_insets_animation_callback at 0x7f0a0925, are contiguous. Like every field here,
   * each is an ordinary id int and can serve as the key of View.setTag(int, Object), which accepts
   * only resource ids as keys.
   */
  @IdRes
  public static final int tag_accessibility_actions = 0x7f0a0919;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0a091a;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0a091b;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0a091c;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0a091d;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0a091e;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0a091f;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0a0920;

  @IdRes
  public static final int tag_state_description = 0x7f0a0921;

  @IdRes
  public static final int tag_transition_group = 0x7f0a0922;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0a0923;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0a0924;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0a0925;

  @IdRes
  public static final int test_checkbox_android_button_tint = 0x7f0a092e;

  @IdRes
  public static final int test_checkbox_app_button_tint = 0x7f0a092f;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 0x7f0a0930;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 0x7f0a0931;

  /**
   * text is 0x7f0a0932 and text2 is 0x7f0a0934, a step of two with no field at 0x7f0a0933. A
   * name's suffix digit does not tell how far its value lies from the base name's.
   */
  @IdRes
  public static final int text = 0x7f0a0932;

  @IdRes
  public static final int text2 = 0x7f0a0934;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0a0936;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0a0937;

  @IdRes
  public static final int textWatcher = 0x7f0a093a;

  @IdRes
  public static final int text_input_end_icon = 0x7f0a093c;

  @IdRes
  public static final int text_input_start_icon = 0x7f0a093e;

  @IdRes
  public static final int text_tip = 0x7f0a0940;

  @IdRes
  public static final int text_view_crop = 0x7f0a0941;

  @IdRes
  public static final int text_view_rotate = 0x7f0a0942;

  @IdRes
  public static final int text_view_scale = 0x7f0a0943;

  @IdRes
  public static final int textinput_counter = 0x7f0a0944;

  @IdRes
  public static final int textinput_error = 0x7f0a0945;

  @IdRes
  public static final int textinput_helper_text = 0x7f0a0946;

  @IdRes
  public static final int textinput_placeholder = 0x7f0a0947;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0a0948;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0a0949;

  @IdRes
  public static final int texture_view = 0x7f0a094a;

  /**
   * The six thinking_analytics_tag_ fields run from 0x7f0a094b to 0x7f0a0950 without a gap, in
   * name order: fragment_name, id, ignored, onclick_timestamp, properties, value.
   */
  @IdRes
  public static final int thinking_analytics_tag_view_fragment_name = 0x7f0a094b;

  @IdRes
  public static final int thinking_analytics_tag_view_id = 0x7f0a094c;

  @IdRes
  public static final int thinking_analytics_tag_view_ignored = 0x7f0a094d;

  @IdRes
  public static final int thinking_analytics_tag_view_onclick_timestamp = 0x7f0a094e;

  @IdRes
  public static final int thinking_analytics_tag_view_properties = 0x7f0a094f;

  @IdRes
  public static final int thinking_analytics_tag_view_value = 0x7f0a0950;

  @IdRes
  public static final int thumb = 0x7f0a0958;

  @IdRes
  public static final int time = 0x7f0a0959;

  @IdRes
  public static final int time_bar = 0x7f0a095b;

  /**
   * title (0x7f0a0960), titleTv (0x7f0a0965), title_text (0x7f0a096b), toolbar_title (0x7f0a0970),
   * tvTitle (0x7f0a0a51) and tv_title (0x7f0a0a8b) are all separate. Two views tagged with
   * different ones are not found by the same lookup.
   */
  @IdRes
  public static final int title = 0x7f0a0960;

  @IdRes
  public static final int titleBarLeftImg = 0x7f0a0961;

  @IdRes
  public static final int titleCommon = 0x7f0a0962;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0a0963;

  @IdRes
  public static final int titleLine = 0x7f0a0964;

  @IdRes
  public static final int titleTv = 0x7f0a0965;

  @IdRes
  public static final int title_bar = 0x7f0a0966;

  @IdRes
  public static final int title_bar_line = 0x7f0a0967;

  @IdRes
  public static final int title_container = 0x7f0a0968;

  @IdRes
  public static final int title_img = 0x7f0a0969;

  @IdRes
  public static final int title_template = 0x7f0a096a;

  @IdRes
  public static final int title_text = 0x7f0a096b;

  @IdRes
  public static final int toNextLevelTv = 0x7f0a096c;

  @IdRes
  public static final int toolbar = 0x7f0a096e;

  @IdRes
  public static final int toolbar_title = 0x7f0a0970;

  /**
   * top here is 0x7f0a0971, while Gravity.TOP is 48. The field is an id for a view lookup and
   * cannot act as a gravity flag.
   */
  @IdRes
  public static final int top = 0x7f0a0971;

  @IdRes
  public static final int topIv = 0x7f0a0974;

  @IdRes
  public static final int topPanel = 0x7f0a0976;

  @IdRes
  public static final int top_line = 0x7f0a097b;

  @IdRes
  public static final int top_status_bar = 0x7f0a097c;

  @IdRes
  public static final int total = 0x7f0a097e;

  @IdRes
  public static final int touch_outside = 0x7f0a0982;

  @IdRes
  public static final int transition_current_scene = 0x7f0a0985;

  @IdRes
  public static final int transition_layout_save = 0x7f0a0986;

  @IdRes
  public static final int transition_position = 0x7f0a0987;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0a0988;

  @IdRes
  public static final int transition_transform = 0x7f0a0989;

  @IdRes
  public static final int triangle = 0x7f0a098a;

  @IdRes
  public static final int tvAge = 0x7f0a099b;

  @IdRes
  public static final int tvCamera = 0x7f0a09ac;

  @IdRes
  public static final int tvCheck = 0x7f0a09b5;

  @IdRes
  public static final int tvContent = 0x7f0a09bf;

  @IdRes
  public static final int tvDown = 0x7f0a09ce;

  @IdRes
  public static final int tvEmpty = 0x7f0a09d1;

  @IdRes
  public static final int tvError = 0x7f0a09d2;

  @IdRes
  public static final int tvGive = 0x7f0a09de;

  @IdRes
  public static final int tvGivingPerson = 0x7f0a09df;

  @IdRes
  public static final int tvInviteCode = 0x7f0a09ec;

  @IdRes
  public static final int tvLevel = 0x7f0a09ef;

  @IdRes
  public static final int tvMatching = 0x7f0a09f7;

  @IdRes
  public static final int tvNetError = 0x7f0a09ff;

  @IdRes
  public static final int tvPrice = 0x7f0a0a17;

  @IdRes
  public static final int tvQQ = 0x7f0a0a1b;

  @IdRes
  public static final int tvRefresh = 0x7f0a0a28;

  @IdRes
  public static final int tvRightTitle = 0x7f0a0a2c;

  @IdRes
  public static final int tvSave = 0x7f0a0a2f;

  @IdRes
  public static final int tvShareDes = 0x7f0a0a38;

  @IdRes
  public static final int tvState = 0x7f0a0a45;

  @IdRes
  public static final int tvTitle = 0x7f0a0a51;

  @IdRes
  public static final int tvUpgrade = 0x7f0a0a59;

  @IdRes
  public static final int tvVideoState = 0x7f0a0a62;

  @IdRes
  public static final int tvVip = 0x7f0a0a63;

  @IdRes
  public static final int tvWish = 0x7f0a0a67;

  @IdRes
  public static final int tvWxCircle = 0x7f0a0a69;

  @IdRes
  public static final int tvWxFriend = 0x7f0a0a6a;

  @IdRes
  public static final int tv_audio_name = 0x7f0a0a6d;

  /**
   * tv_content (0x7f0a0a73) and tvContent (0x7f0a09bf) differ only by an underscore and a capital.
   * The underscore form sorts later, so its value is higher.
   */
  @IdRes
  public static final int tv_content = 0x7f0a0a73;

  @IdRes
  public static final int tv_current = 0x7f0a0a75;

  @IdRes
  public static final int tv_current_data_time = 0x7f0a0a76;

  @IdRes
  public static final int tv_current_time = 0x7f0a0a77;

  @IdRes
  public static final int tv_data_empty = 0x7f0a0a78;

  @IdRes
  public static final int tv_duration = 0x7f0a0a79;

  @IdRes
  public static final int tv_folder_name = 0x7f0a0a7a;

  @IdRes
  public static final int tv_item_pic_video_preview_operate = 0x7f0a0a7b;

  @IdRes
  public static final int tv_loading = 0x7f0a0a7d;

  @IdRes
  public static final int tv_media_tag = 0x7f0a0a7e;

  @IdRes
  public static final int tv_position_duration = 0x7f0a0a7f;

  @IdRes
  public static final int tv_prompt = 0x7f0a0a80;

  @IdRes
  public static final int tv_select_tag = 0x7f0a0a87;

  @IdRes
  public static final int tv_title = 0x7f0a0a8b;

  @IdRes
  public static final int tv_total_duration = 0x7f0a0a8d;

  @IdRes
  public static final int tv_wall_tv = 0x7f0a0a8e;

  @IdRes
  public static final int tvtSecondTitle = 0x7f0a0a8f;

  /**
   * ucrop, ucrop_frame, ucrop_multiple and ucrop_photobox take 0x7f0a0a91 to 0x7f0a0a94 in order.
   * Each extension of the name sorts after the bare name.
   */
  @IdRes
  public static final int ucrop = 0x7f0a0a91;

  @IdRes
  public static final int ucrop_frame = 0x7f0a0a92;

  @IdRes
  public static final int ucrop_multiple = 0x7f0a0a93;

  @IdRes
  public static final int ucrop_photobox = 0x7f0a0a94;

  @IdRes
  public static final int unBundleText = 0x7f0a0a96;

  @IdRes
  public static final int unbankCardDialogSmRe = 0x7f0a0a98;

  /**
   * unchecked (0x7f0a0a99) sits in the 'u' range, far from checked (0x7f0a02a7). Nothing ties the
   * two numerically, so one value cannot be derived from the other.
   */
  @IdRes
  public static final int unchecked = 0x7f0a0a99;

  @IdRes
  public static final int under = 0x7f0a0a9a;

  @IdRes
  public static final int uniform = 0x7f0a0a9c;

  @IdRes
  public static final int unlabeled = 0x7f0a0a9d;

  @IdRes
  public static final int up = 0x7f0a0a9e;

  /**
   * The seven updateAppDialog fields fill 0x7f0a0a9f to 0x7f0a0aa5 in name order, Desc first and
   * TvNotDown last. TvDown precedes TvNotDown because 'D' sorts before 'N'.
   */
  @IdRes
  public static final int updateAppDialogDesc = 0x7f0a0a9f;

  @IdRes
  public static final int updateAppDialogIv = 0x7f0a0aa0;

  @IdRes
  public static final int updateAppDialogPv = 0x7f0a0aa1;

  @IdRes
  public static final int updateAppDialogShapeView = 0x7f0a0aa2;

  @IdRes
  public static final int updateAppDialogTitle = 0x7f0a0aa3;

  @IdRes
  public static final int updateAppDialogTvDown = 0x7f0a0aa4;

  @IdRes
  public static final int updateAppDialogTvNotDown = 0x7f0a0aa5;

  @IdRes
  public static final int upgradeConfirmTv = 0x7f0a0aa6;

  @IdRes
  public static final int upgradeContentTv = 0x7f0a0aa7;

  @IdRes
  public static final int upgradePrivilegeTv = 0x7f0a0aa8;

  @IdRes
  public static final int upgradeTipsTv = 0x7f0a0aa9;

  @IdRes
  public static final int vertical = 0x7f0a0abb;

  @IdRes
  public static final int vertical_only = 0x7f0a0abc;

  @IdRes
  public static final int videoPlayerView = 0x7f0a0acb;

  @IdRes
  public static final int videoVoiceMatchingRoot = 0x7f0a0ad4;

  @IdRes
  public static final int video_decoder_gl_surface_view = 0x7f0a0ad6;

  @IdRes
  public static final int video_line = 0x7f0a0ad7;

  @IdRes
  public static final int view = 0x7f0a0ad9;

  @IdRes
  public static final int viewBorder = 0x7f0a0adb;

  @IdRes
  public static final int view_current_select = 0x7f0a0ae0;

  @IdRes
  public static final int view_offset_helper = 0x7f0a0ae1;

  @IdRes
  public static final int view_overlay = 0x7f0a0ae2;

  @IdRes
  public static final int view_show_hide_play_control = 0x7f0a0ae4;

  @IdRes
  public static final int view_transition = 0x7f0a0ae5;

  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0a0ae6;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0ae7;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0a0ae8;

  @IdRes
  public static final int viewfinderView = 0x7f0a0ae9;

  /**
   * The five vipGiftDialog fields fill 0x7f0a0aea to 0x7f0a0aee: Btn, Content, Img, Name, Title.
   */
  @IdRes
  public static final int vipGiftDialogBtn = 0x7f0a0aea;

  @IdRes
  public static final int vipGiftDialogContent = 0x7f0a0aeb;

  @IdRes
  public static final int vipGiftDialogImg = 0x7f0a0aec;

  @IdRes
  public static final int vipGiftDialogName = 0x7f0a0aed;

  @IdRes
  public static final int vipGiftDialogTitle = 0x7f0a0aee;

  /**
   * visible is the view id 0x7f0a0af3, while View.VISIBLE is 0. Passing this field to
   * setVisibility would hand it a value outside that method's three constants.
   */
  @IdRes
  public static final int visible = 0x7f0a0af3;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0a0af4;

  @IdRes
  public static final int volume_progressbar = 0x7f0a0b00;

  @IdRes
  public static final int wall_action_tv = 0x7f0a0b07;

  @IdRes
  public static final int webDialogFl = 0x7f0a0b09;

  @IdRes
  public static final int webDialogLayout = 0x7f0a0b0a;

  @IdRes
  public static final int web_parent_layout_id = 0x7f0a0b0b;

  @IdRes
  public static final int west = 0x7f0a0b0d;

  @IdRes
  public static final int when_playing = 0x7f0a0b0e;

  @IdRes
  public static final int widget_container = 0x7f0a0b14;

  @IdRes
  public static final int withinBounds = 0x7f0a0b1a;

  @IdRes
  public static final int wrap = 0x7f0a0b1b;

  /**
   * wrap_content (0x7f0a0b1c) is not ViewGroup.LayoutParams.WRAP_CONTENT (-2), and
   * wrap_content_constrained at 0x7f0a0b1d is a third, separate int. Neither field works as a
   * layout size.
   */
  @IdRes
  public static final int wrap_content = 0x7f0a0b1c;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0a0b1d;

  @IdRes
  public static final int wrapper_controls = 0x7f0a0b1e;

  @IdRes
  public static final int wrapper_reset_rotate = 0x7f0a0b1f;

  @IdRes
  public static final int wrapper_rotate_by_angle = 0x7f0a0b20;

  @IdRes
  public static final int wrapper_states = 0x7f0a0b21;

  @IdRes
  public static final int x_left = 0x7f0a0b22;

  @IdRes
  public static final int x_right = 0x7f0a0b23;

  @IdRes
  public static final int zero_corner_chip = 0x7f0a0b24;

  /**
   * zoom holds 0x7f0a0b26, the highest value in the class, because it sorts last. A new name that
   * sorts after it would take a value above this one.
   */
  @IdRes
  public static final int zoom = 0x7f0a0b26;

  /**
   * Kept private and empty so that no code outside the class can create an instance. Every member
   * is static, so an instance would carry no data anyway.
   */
  private R$id() {}
}
