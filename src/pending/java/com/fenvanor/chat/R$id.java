/*
 * Declares 1843 named int constants and no behaviour, so no data or control passes through the
 * class at run time; other code only reads the values by name. Each field is public static final
 * and set from a literal, which makes it a compile-time constant: javac copies the number into
 * every class that names it, and the constant can serve as a switch case label. The values have
 * gaps and one breaks declaration order, so callers have to use each value by name and must not
 * compute, offset or range-check them.
 */
package com.fenvanor.chat;

/**
 * The final modifier and the private constructor at the end leave the static fields as the only
 * usable members. The values run from 2131361793 (BOTTOM_END) to 2131364646 (zoom), a span of
 * 2853. The difference of any two values therefore fits easily in an int, and comparing by
 * subtraction cannot overflow. The '$' is legal in a Java identifier, but R$id is also the binary
 * name the compiler gives a nested class id inside a class R. Such a nested class in this package
 * would produce a clashing class file.
 */
public final class R$id {
  /**
   * This first constant is also the lowest value in the class. With 1843 constants spread over
   * 2854 possible values from 2131361793 through 2131364646, about 1011 values in that band have
   * no name here. A check such as "between BOTTOM_END and zoom" therefore does not show that a
   * number is one of these constants.
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_START = 2131361794;
  
  public static final int Backward = 2131361795;
  
  public static final int BaseQuickAdapter_databinding_support = 2131361796;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361797;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361798;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361799;
  
  /**
   * The value jumps from 2131361799 to 2131361801, and no constant here holds 2131361800. Code
   * that needs to know whether an int is a named id must compare against the actual fields, not
   * assume consecutive numbering.
   */
  public static final int Clear = 2131361801;
  
  public static final int FixedBehind = 2131361803;
  
  public static final int FixedFront = 2131361804;
  
  public static final int Forward = 2131361805;
  
  public static final int HearHomeRv = 2131361806;
  
  public static final int HearLevelBg = 2131361807;
  
  public static final int ImageButton = 2131361808;
  
  public static final int MatchLayout = 2131361810;
  
  public static final int NO_DEBUG = 2131361811;
  
  public static final int SHOW_ALL = 2131361818;
  
  public static final int SHOW_PATH = 2131361819;
  
  public static final int SHOW_PROGRESS = 2131361820;
  
  /**
   * Java names are case-sensitive, so Scale (2131361822) and the lower-case scale further down
   * (2131363961) are two unrelated constants. Swapping one for the other still compiles but passes
   * a different number.
   */
  public static final int Scale = 2131361822;
  
  public static final int TOP_END = 2131361823;
  
  public static final int TOP_START = 2131361824;
  
  /**
   * Inside this class body, a bare TextView in an expression would mean this int field, because a
   * variable obscures a type of the same simple name. Outside, the qualified R$id.TextView is an
   * int, not a type. The same holds for ImageButton above.
   */
  public static final int TextView = 2131361825;
  
  public static final int Translate = 2131361826;
  
  /**
   * The value jumps by 30, from 2131361826 (Translate) to 2131361856, with nothing named in
   * between. The upper-case-initial names come first, and the lower-case names continue in
   * ascending value order.
   */
  public static final int accelerate = 2131361856;
  
  public static final int accessibility_action_clickable_span = 2131361857;
  
  /**
   * The numbered series runs from suffix 0 to 31, but in the string order of the names (0, 1, 10,
   * 11, …, 19, 2, 20, …), not in numeric order. So base + n does not give suffix n: 2131361858 + 2
   * = 2131361860, which is accessibility_custom_action_10. An index must be mapped through a
   * lookup of the named fields.
   */
  public static final int accessibility_custom_action_0 = 2131361858;
  
  public static final int accessibility_custom_action_1 = 2131361859;
  
  public static final int accessibility_custom_action_10 = 2131361860;
  
  public static final int accessibility_custom_action_11 = 2131361861;
  
  public static final int accessibility_custom_action_12 = 2131361862;
  
  public static final int accessibility_custom_action_13 = 2131361863;
  
  public static final int accessibility_custom_action_14 = 2131361864;
  
  public static final int accessibility_custom_action_15 = 2131361865;
  
  public static final int accessibility_custom_action_16 = 2131361866;
  
  public static final int accessibility_custom_action_17 = 2131361867;
  
  public static final int accessibility_custom_action_18 = 2131361868;
  
  public static final int accessibility_custom_action_19 = 2131361869;
  
  /**
   * The value 2131361870 is 12 above suffix 0 (2131361858), even though the suffix is 2. This
   * follows from the string ordering of the series names described at suffix 0.
   */
  public static final int accessibility_custom_action_2 = 2131361870;
  
  public static final int accessibility_custom_action_20 = 2131361871;
  
  public static final int accessibility_custom_action_21 = 2131361872;
  
  public static final int accessibility_custom_action_22 = 2131361873;
  
  public static final int accessibility_custom_action_23 = 2131361874;
  
  public static final int accessibility_custom_action_24 = 2131361875;
  
  public static final int accessibility_custom_action_25 = 2131361876;
  
  public static final int accessibility_custom_action_26 = 2131361877;
  
  public static final int accessibility_custom_action_27 = 2131361878;
  
  public static final int accessibility_custom_action_28 = 2131361879;
  
  public static final int accessibility_custom_action_29 = 2131361880;
  
  public static final int accessibility_custom_action_3 = 2131361881;
  
  public static final int accessibility_custom_action_30 = 2131361882;
  
  public static final int accessibility_custom_action_31 = 2131361883;
  
  /**
   * Suffixes 4 through 9 (2131361884 to 2131361889) are the only run in this series where value
   * order matches numeric order. That holds because nothing else sorts between them, not because
   * of any rule the code enforces.
   */
  public static final int accessibility_custom_action_4 = 2131361884;
  
  public static final int accessibility_custom_action_5 = 2131361885;
  
  public static final int accessibility_custom_action_6 = 2131361886;
  
  public static final int accessibility_custom_action_7 = 2131361887;
  
  public static final int accessibility_custom_action_8 = 2131361888;
  
  public static final int accessibility_custom_action_9 = 2131361889;
  
  public static final int accostDismissBg = 2131361890;
  
  public static final int accostDismissIcon = 2131361891;
  
  public static final int accostDismissText = 2131361892;
  
  public static final int accostDismissTextContent = 2131361893;
  
  public static final int accostMsgNotReception = 2131361894;
  
  public static final int accostMsgReception = 2131361895;
  
  public static final int action0 = 2131361904;
  
  public static final int actionDown = 2131361905;
  
  public static final int actionDownUp = 2131361906;
  
  public static final int actionUp = 2131361907;
  
  public static final int action_bar = 2131361908;
  
  public static final int action_bar_activity_content = 2131361909;
  
  public static final int action_bar_container = 2131361910;
  
  public static final int action_bar_root = 2131361911;
  
  public static final int action_bar_spinner = 2131361912;
  
  public static final int action_bar_subtitle = 2131361913;
  
  public static final int action_bar_title = 2131361914;
  
  public static final int action_container = 2131361915;
  
  public static final int action_context_bar = 2131361916;
  
  public static final int action_divider = 2131361917;
  
  public static final int action_image = 2131361918;
  
  public static final int action_menu_divider = 2131361919;
  
  public static final int action_menu_presenter = 2131361920;
  
  public static final int action_mode_bar = 2131361921;
  
  public static final int action_mode_bar_stub = 2131361922;
  
  public static final int action_mode_close_button = 2131361923;
  
  public static final int action_text = 2131361924;
  
  public static final int actions = 2131361925;
  
  public static final int activeCon = 2131361926;
  
  public static final int activeImg1 = 2131361927;
  
  public static final int activeImg2 = 2131361928;
  
  public static final int activeLin = 2131361929;
  
  public static final int active_dialog_close = 2131361930;
  
  public static final int active_dialog_iv = 2131361931;
  
  public static final int activity_chooser_view_content = 2131361932;
  
  public static final int ad_full_id = 2131361933;
  
  public static final int ad_small_id = 2131361934;
  
  public static final int ad_time = 2131361935;
  
  public static final int adapterCallImg = 2131361936;
  
  public static final int adapterCallTime = 2131361937;
  
  public static final int adapterHearDialogImg = 2131361943;
  
  public static final int adapterHearDialogLabel = 2131361944;
  
  public static final int adapterHearDialogName = 2131361945;
  
  public static final int adapterHeartImg = 2131361946;
  
  public static final int adapterHeartText1 = 2131361947;
  
  public static final int adapterHeartText2 = 2131361948;
  
  public static final int adapterImg = 2131361949;
  
  public static final int adapterLeftImg = 2131361950;
  
  public static final int adapterLikeCheck = 2131361951;
  
  public static final int adapterLikeHead = 2131361952;
  
  public static final int adapterLikeName = 2131361953;
  
  public static final int adapterOriginalCost = 2131361955;
  
  public static final int adapterSevenTitle = 2131361956;
  
  public static final int adapterText = 2131361957;
  
  public static final int adapterText1 = 2131361958;
  
  public static final int adapterText2 = 2131361959;
  
  public static final int adapterText3 = 2131361960;
  
  public static final int adapterTextBg = 2131361961;
  
  public static final int adapterTopIcon = 2131361962;
  
  public static final int adapterTopImgLittle = 2131361963;
  
  public static final int adapterTopImgUnlock = 2131361964;
  
  public static final int adapterTopShape = 2131361965;
  
  public static final int adapterTopTitle1 = 2131361966;
  
  public static final int adapterTopTitle2 = 2131361967;
  
  public static final int adapter_seven_num = 2131361970;
  
  public static final int adapter_seven_q = 2131361971;
  
  public static final int adapter_seven_time = 2131361972;
  
  public static final int add = 2131361975;
  
  public static final int addBankCardEdit = 2131361976;
  
  public static final int addBankCardVerificationBt = 2131361980;
  
  public static final int addCardTopUpCon = 2131361981;
  
  public static final int addCardTopUpEnter = 2131361982;
  
  public static final int addCardTopUpIcon = 2131361983;
  
  public static final int addCardTopUpText = 2131361984;
  
  public static final int addCardTopUpTip = 2131361985;
  
  public static final int addFl = 2131361988;
  
  public static final int affinityimg = 2131362001;
  
  public static final int agentweb_webview_id = 2131362002;
  
  public static final int alertTitle = 2131362004;
  
  public static final int aligned = 2131362005;
  
  public static final int all = 2131362006;
  
  public static final int allStates = 2131362007;
  
  public static final int always = 2131362009;
  
  public static final int animateToEnd = 2131362010;
  
  public static final int animateToStart = 2131362011;
  
  public static final int antiClockwise = 2131362012;
  
  public static final int anticipate = 2131362013;
  
  public static final int app_floating_plugin_container_fl = 2131362014;
  
  public static final int app_video_brightness = 2131362015;
  
  public static final int app_video_brightness_box = 2131362016;
  
  public static final int app_video_brightness_icon = 2131362017;
  
  public static final int applog_tag_ignore = 2131362018;
  
  public static final int applog_tag_view_exposure_observe_flag = 2131362019;
  
  public static final int applog_tag_view_id = 2131362020;
  
  public static final int applog_tag_view_name = 2131362021;
  
  public static final int arc = 2131362023;
  
  public static final int asConfigured = 2131362024;
  
  public static final int async = 2131362025;
  
  public static final int audioUtilIv = 2131362026;
  
  public static final int audioUtilLayout = 2131362027;
  
  public static final int audioUtilSvg = 2131362028;
  
  public static final int audioUtilTimer = 2131362029;
  
  public static final int audioUtilTimerTip = 2131362030;
  
  public static final int auto = 2131362031;
  
  public static final int autoComplete = 2131362032;
  
  public static final int autoCompleteToEnd = 2131362033;
  
  public static final int autoCompleteToStart = 2131362034;
  
  public static final int automatic = 2131362035;
  
  /**
   * back is 2131362036 and back_tiny is 2131362039, so two values between them are unnamed here.
   * Even names that share a prefix are not guaranteed to be adjacent numbers.
   */
  public static final int back = 2131362036;
  
  public static final int back_tiny = 2131362039;
  
  public static final int bankCardDialogRecycler = 2131362041;
  
  public static final int bankCardDialogSmRe = 2131362042;
  
  public static final int bank_card_no = 2131362048;
  
  public static final int banner = 2131362049;
  
  public static final int banner_data_key = 2131362051;
  
  public static final int banner_home_activities = 2131362052;
  
  public static final int banner_pos_key = 2131362053;
  
  public static final int bar = 2131362054;
  
  public static final int barrier = 2131362055;
  
  public static final int baseline = 2131362056;
  
  public static final int beauty_box_beauty_shoulder = 2131362057;
  
  public static final int beauty_box_blur_level = 2131362058;
  
  public static final int beauty_box_body_slim = 2131362059;
  
  public static final int beauty_box_canthus = 2131362060;
  
  public static final int beauty_box_cheek_narrow = 2131362061;
  
  public static final int beauty_box_cheek_small = 2131362062;
  
  public static final int beauty_box_cheek_thinning = 2131362063;
  
  public static final int beauty_box_cheek_v = 2131362064;
  
  public static final int beauty_box_color_level = 2131362065;
  
  public static final int beauty_box_eye_bright = 2131362066;
  
  public static final int beauty_box_eye_enlarge = 2131362067;
  
  public static final int beauty_box_eye_rotate = 2131362068;
  
  public static final int beauty_box_eye_space = 2131362069;
  
  public static final int beauty_box_head_slim = 2131362070;
  
  public static final int beauty_box_hip_slim = 2131362071;
  
  public static final int beauty_box_img = 2131362072;
  
  public static final int beauty_box_intensity_chin = 2131362073;
  
  public static final int beauty_box_intensity_forehead = 2131362074;
  
  public static final int beauty_box_intensity_mouth = 2131362075;
  
  public static final int beauty_box_intensity_nose = 2131362076;
  
  public static final int beauty_box_leg_thin_slim = 2131362077;
  
  public static final int beauty_box_long_leg = 2131362078;
  
  public static final int beauty_box_long_nose = 2131362079;
  
  public static final int beauty_box_nasolabial = 2131362080;
  
  public static final int beauty_box_philtrum = 2131362081;
  
  public static final int beauty_box_pouch = 2131362082;
  
  public static final int beauty_box_red_level = 2131362083;
  
  public static final int beauty_box_smile = 2131362084;
  
  public static final int beauty_box_text = 2131362085;
  
  public static final int beauty_box_thin_waist = 2131362086;
  
  public static final int beauty_box_tooth_whiten = 2131362087;
  
  public static final int beauty_control_view = 2131362088;
  
  public static final int beauty_group_body = 2131362089;
  
  public static final int beauty_group_face_shape = 2131362090;
  
  public static final int beauty_group_skin_beauty = 2131362091;
  
  public static final int beauty_radio_face_shape = 2131362092;
  
  public static final int beauty_radio_filter = 2131362093;
  
  public static final int beauty_radio_group = 2131362094;
  
  public static final int beauty_radio_skin_beauty = 2131362095;
  
  public static final int beauty_seek_bar = 2131362096;
  
  public static final int becomeFriendAdapterContent = 2131362097;
  
  public static final int becomeFriendAdapterIv = 2131362098;
  
  public static final int becomeFriendAdapterTitle = 2131362099;
  
  public static final int becomeFriendDialogBtn = 2131362100;
  
  public static final int becomeFriendDialogList = 2131362101;
  
  public static final int bestChoice = 2131362104;
  
  public static final int blocking = 2131362107;
  
  public static final int body_slim_control_view = 2131362108;
  
  public static final int bottom = 2131362111;
  
  public static final int bottom_line = 2131362115;
  
  public static final int bottom_nar_bar = 2131362116;
  
  public static final int bottom_progressbar = 2131362117;
  
  public static final int bounce = 2131362118;
  
  public static final int box = 2131362122;
  
  public static final int btLiberalVip = 2131362124;
  
  public static final int btLiberalVipNo = 2131362125;
  
  public static final int btnAnswer = 2131362129;
  
  public static final int btnCheck = 2131362133;
  
  public static final int btnIgnore = 2131362141;
  
  public static final int btnLeft = 2131362142;
  
  public static final int btnOk = 2131362146;
  
  public static final int btnOpen = 2131362147;
  
  public static final int btnRecharge = 2131362148;
  
  public static final int btnReload = 2131362149;
  
  public static final int btnRight = 2131362150;
  
  public static final int btnSearch = 2131362151;
  
  public static final int btnSubmit = 2131362153;
  
  public static final int btn_cancel = 2131362154;
  
  public static final int btn_commit = 2131362155;
  
  public static final int btn_common_i_know = 2131362156;
  
  public static final int btn_confirm = 2131362157;
  
  public static final int buttonPanel = 2131362158;
  
  public static final int callAnswerImg = 2131362168;
  
  public static final int callBtDial = 2131362169;
  
  public static final int callClOne = 2131362170;
  
  public static final int callDialogAdapterIv = 2131362171;
  
  public static final int callDialogAdapterLl = 2131362172;
  
  public static final int callDialogAdapterTv = 2131362173;
  
  public static final int callDialogAdapterTvDesc = 2131362174;
  
  public static final int callDialogAdapterTvVideo = 2131362175;
  
  public static final int callDialogVideoBtn = 2131362176;
  
  public static final int callDialogVideoRl = 2131362177;
  
  public static final int callDialogVideoTv = 2131362178;
  
  public static final int callDialogVideoView = 2131362179;
  
  public static final int callDialogVideoView2 = 2131362180;
  
  public static final int callDialogVideoView3 = 2131362181;
  
  public static final int callFl = 2131362182;
  
  public static final int callFlowerNum = 2131362183;
  
  public static final int callHangImg = 2131362184;
  
  public static final int callHeadImg = 2131362185;
  
  public static final int callImg = 2131362186;
  
  public static final int callLayout = 2131362187;
  
  public static final int callLineBack = 2131362188;
  
  public static final int callLineBtnTxt = 2131362189;
  
  public static final int callLineDialogDismiss = 2131362190;
  
  public static final int callLineEdText = 2131362191;
  
  public static final int callLineReStart = 2131362192;
  
  public static final int callLineSelect = 2131362193;
  
  public static final int callLineSend = 2131362194;
  
  public static final int callLineSendNum = 2131362195;
  
  public static final int callMeFl = 2131362196;
  
  public static final int callMeasure = 2131362197;
  
  public static final int callName = 2131362198;
  
  public static final int callRecordsRv = 2131362199;
  
  public static final int callRecordsSm = 2131362200;
  
  public static final int callSelectImg = 2131362201;
  
  public static final int callSex = 2131362202;
  
  public static final int callState = 2131362203;
  
  public static final int callTime = 2131362204;
  
  public static final int callType = 2131362205;
  
  public static final int callUserImg = 2131362206;
  
  public static final int callUserName = 2131362207;
  
  public static final int callVoiceEnd = 2131362208;
  
  public static final int cancel_action = 2131362210;
  
  public static final int cancel_button = 2131362212;
  
  public static final int cardView = 2131362218;
  
  public static final int carryVelocity = 2131362220;
  
  public static final int cbIgnore = 2131362230;
  
  public static final int cb_body_slim = 2131362231;
  
  public static final int cb_face_beauty = 2131362232;
  
  public static final int cb_makeup = 2131362233;
  
  public static final int cb_original = 2131362234;
  
  public static final int cb_sticker = 2131362235;
  
  public static final int center = 2131362238;
  
  public static final int centerFl = 2131362239;
  
  public static final int centerListDialogList = 2131362240;
  
  public static final int cg_nav_bar = 2131362243;
  
  public static final int chain = 2131362244;
  
  public static final int chain2 = 2131362245;
  
  public static final int chains = 2131362246;
  
  public static final int chatBanner = 2131362249;
  
  /**
   * chatFragLayout (2131362250) and chat_frag_layout (2131362352) differ only in word style but
   * are separate constants that differ by 102. References must use the exact spelling of the
   * constant intended.
   */
  public static final int chatFragLayout = 2131362250;
  
  public static final int chatFragMsgInputEdt = 2131362251;
  
  public static final int chatFragMsgInputLayout = 2131362252;
  
  public static final int chatFragMsgSearchGifList = 2131362253;
  
  public static final int chatFragMsgUseLan = 2131362254;
  
  public static final int chatFragView = 2131362255;
  
  public static final int chatFragmentCardiacIv = 2131362256;
  
  public static final int chatFragmentCardiacLayout = 2131362257;
  
  public static final int chatFragmentCardiacTv = 2131362258;
  
  public static final int chatFragmentNextLayout = 2131362259;
  
  public static final int chatFromHeart = 2131362260;
  
  public static final int chatHeartThrob = 2131362261;
  
  public static final int chatHeartThrobLockLayout = 2131362262;
  
  public static final int chatHeartThrobLockTv = 2131362263;
  
  public static final int chatListView = 2131362264;
  
  public static final int chatLoading = 2131362265;
  
  public static final int chatMoreView = 2131362266;
  
  public static final int chatOnLine = 2131362267;
  
  public static final int chatOnLineLockLayout = 2131362268;
  
  public static final int chatOnLineLockTv = 2131362269;
  
  public static final int chatOtherBg = 2131362270;
  
  public static final int chatOtherImg = 2131362271;
  
  public static final int chatPullWiresLayout = 2131362272;
  
  public static final int chatPullWiresTv = 2131362273;
  
  public static final int chatRefresh = 2131362274;
  
  public static final int chatRv = 2131362275;
  
  public static final int chatSetBlack = 2131362276;
  
  public static final int chatSetClearChatHistory = 2131362277;
  
  public static final int chatSetFollow = 2131362278;
  
  public static final int chatSetRemarkName = 2131362279;
  
  public static final int chatSetReport = 2131362280;
  
  public static final int chatSetRightIv = 2131362281;
  
  public static final int chatSetTop = 2131362282;
  
  public static final int chatSetTopLayout = 2131362283;
  
  public static final int chatSetUnFollow = 2131362284;
  
  public static final int chatSetUserAge = 2131362285;
  
  public static final int chatSetUserImg = 2131362286;
  
  public static final int chatSetUserName = 2131362287;
  
  public static final int chatTacit = 2131362288;
  
  public static final int chatTitleBarCenterOnLineView = 2131362289;
  
  public static final int chatView = 2131362290;
  
  public static final int chat_act_msg_container = 2131362291;
  
  public static final int chat_act_watch_pic_cl = 2131362292;
  
  public static final int chat_add_layout = 2131362293;
  
  public static final int chat_audio = 2131362294;
  
  public static final int chat_audio_iv = 2131362295;
  
  public static final int chat_audio_layout = 2131362296;
  
  public static final int chat_audio_svg = 2131362297;
  
  public static final int chat_audio_text = 2131362298;
  
  public static final int chat_audio_time_tv = 2131362299;
  
  public static final int chat_audio_tv = 2131362300;
  
  public static final int chat_beauty_fv = 2131362301;
  
  public static final int chat_beauty_settings_back_iv = 2131362302;
  
  public static final int chat_beauty_settings_btn = 2131362303;
  
  public static final int chat_beauty_settings_container_cl = 2131362304;
  
  public static final int chat_beauty_settings_container_fl = 2131362305;
  
  public static final int chat_beauty_settings_preview = 2131362306;
  
  public static final int chat_call = 2131362307;
  
  public static final int chat_call_anchor_cover_iv = 2131362308;
  
  public static final int chat_call_anchor_fl = 2131362309;
  
  public static final int chat_call_anchor_loc_fl = 2131362310;
  
  public static final int chat_call_beauty_container_fl = 2131362311;
  
  public static final int chat_call_beauty_iv = 2131362312;
  
  public static final int chat_call_bottom_func_cl = 2131362313;
  
  public static final int chat_call_container_fl = 2131362314;
  
  public static final int chat_call_debug_rv = 2131362315;
  
  public static final int chat_call_gifts_container_fl = 2131362316;
  
  public static final int chat_call_gifts_iv = 2131362317;
  
  public static final int chat_call_hangup_iv = 2131362318;
  
  public static final int chat_call_info_avatar_civ = 2131362319;
  
  public static final int chat_call_info_cl = 2131362320;
  
  public static final int chat_call_info_duration_tv = 2131362321;
  
  public static final int chat_call_info_nickname_tv = 2131362322;
  
  public static final int chat_call_msg_iv = 2131362323;
  
  public static final int chat_call_plugin_container_fl = 2131362324;
  
  public static final int chat_call_remote_cover_iv = 2131362325;
  
  public static final int chat_call_remote_fl = 2131362326;
  
  public static final int chat_call_report_iv = 2131362327;
  
  public static final int chat_call_switch_camera_iv = 2131362328;
  
  public static final int chat_call_waiting_answer_iv = 2131362329;
  
  public static final int chat_call_waiting_func_cl = 2131362330;
  
  public static final int chat_call_waiting_hangup_iv = 2131362331;
  
  public static final int chat_call_waiting_tv = 2131362332;
  
  public static final int chat_call_zoom_answer_state_fl = 2131362333;
  
  public static final int chat_call_zoom_answer_state_iv = 2131362334;
  
  public static final int chat_call_zoom_calling_video_cover_iv = 2131362335;
  
  public static final int chat_call_zoom_calling_video_fl = 2131362336;
  
  public static final int chat_call_zoom_iv = 2131362337;
  
  public static final int chat_container = 2131362338;
  
  public static final int chat_del_layout = 2131362339;
  
  public static final int chat_del_tv = 2131362340;
  
  public static final int chat_dialog_length = 2131362341;
  
  public static final int chat_emi_rv = 2131362342;
  
  public static final int chat_emoji = 2131362343;
  
  public static final int chat_emojiLayout = 2131362344;
  
  public static final int chat_emoji_iv = 2131362345;
  
  public static final int chat_frag_ext_emj_keyboard_iv = 2131362346;
  
  public static final int chat_frag_ext_gifts_iv = 2131362347;
  
  public static final int chat_frag_ext_options_container_ll = 2131362348;
  
  public static final int chat_frag_ext_pic_iv = 2131362349;
  
  public static final int chat_frag_ext_video_iv = 2131362350;
  
  public static final int chat_frag_input_send_iv = 2131362351;
  
  public static final int chat_frag_layout = 2131362352;
  
  public static final int chat_frag_msg_bottom_container_ll = 2131362353;
  
  public static final int chat_frag_msg_content_view = 2131362354;
  
  public static final int chat_frag_msg_fast_reply = 2131362355;
  
  public static final int chat_frag_msg_input_container_ll = 2131362356;
  
  public static final int chat_frag_msg_psl = 2131362358;
  
  public static final int chat_frag_msg_rv = 2131362359;
  
  public static final int chat_frag_msg_toolbar = 2131362360;
  
  public static final int chat_frag_msg_topLayout = 2131362361;
  
  public static final int chat_frag_recent_contacts_rv = 2131362362;
  
  public static final int chat_fragment_root_layout = 2131362363;
  
  public static final int chat_gift = 2131362364;
  
  public static final int chat_gift_panel_vp = 2131362365;
  
  public static final int chat_gifts_body_fl = 2131362366;
  
  public static final int chat_gifts_des_tv = 2131362367;
  
  public static final int chat_gifts_panel_add_tv = 2131362368;
  
  public static final int chat_gifts_panel_balance_tv = 2131362369;
  
  public static final int chat_gifts_panel_give_tv = 2131362370;
  
  public static final int chat_gifts_panel_indicator = 2131362371;
  
  public static final int chat_gifts_panel_nums_ll = 2131362372;
  
  public static final int chat_gifts_panel_nums_tv = 2131362373;
  
  public static final int chat_gifts_panel_reduce_tv = 2131362374;
  
  public static final int chat_gifts_panel_root_cl = 2131362375;
  
  public static final int chat_gifts_title_tv = 2131362376;
  
  public static final int chat_half_rela = 2131362377;
  
  public static final int chat_heartManHeader = 2131362378;
  
  public static final int chat_heartManText1 = 2131362379;
  
  public static final int chat_heartManText2 = 2131362380;
  
  public static final int chat_img = 2131362381;
  
  public static final int chat_intimacy_svg = 2131362382;
  
  public static final int chat_intimacy_text = 2131362383;
  
  public static final int chat_item_gifts_cl = 2131362384;
  
  public static final int chat_item_gifts_iv = 2131362385;
  
  public static final int chat_item_gifts_name_tv = 2131362386;
  
  public static final int chat_item_gifts_value_tv = 2131362387;
  
  public static final int chat_item_ms_call_video_duration_tv = 2131362388;
  
  public static final int chat_item_ms_call_video_iv = 2131362389;
  
  public static final int chat_item_msg_alert_iv = 2131362390;
  
  public static final int chat_item_msg_alert_tv = 2131362391;
  
  public static final int chat_item_msg_call_cl = 2131362392;
  
  public static final int chat_item_msg_gifts_cl = 2131362393;
  
  public static final int chat_item_msg_gifts_iv = 2131362394;
  
  public static final int chat_item_msg_gifts_see_tv = 2131362395;
  
  public static final int chat_item_msg_gifts_tips_tv = 2131362396;
  
  public static final int chat_item_msg_left_avatar_hiv = 2131362397;
  
  public static final int chat_item_msg_pb = 2131362398;
  
  public static final int chat_item_msg_play_iv = 2131362399;
  
  public static final int chat_item_msg_right_avatar_hiv = 2131362400;
  
  public static final int chat_item_msg_text_body_container_ll = 2131362401;
  
  public static final int chat_item_msg_text_body_tv = 2131362402;
  
  public static final int chat_item_msg_thumb_iv = 2131362403;
  
  public static final int chat_item_msg_thumb_progress_bar = 2131362404;
  
  public static final int chat_item_msg_thumb_progress_container_ll = 2131362405;
  
  public static final int chat_item_msg_thumb_progress_text = 2131362406;
  
  public static final int chat_item_msg_time_tv = 2131362407;
  
  public static final int chat_item_msg_tips_tv = 2131362408;
  
  public static final int chat_item_msg_unknown_iv = 2131362409;
  
  public static final int chat_item_recent_avatar_cover_iv = 2131362410;
  
  public static final int chat_item_recent_avatar_hiv = 2131362411;
  
  public static final int chat_item_recent_msg_content_tv = 2131362412;
  
  public static final int chat_item_recent_msg_status_iv = 2131362413;
  
  public static final int chat_item_recent_msg_time_tv = 2131362414;
  
  public static final int chat_item_recent_msg_unread_count_tv = 2131362415;
  
  public static final int chat_item_recent_msg_visitor_iv = 2131362416;
  
  public static final int chat_item_recent_nickname_tv = 2131362417;
  
  public static final int chat_item_recent_online_state = 2131362418;
  
  public static final int chat_item_visitor_avatar_iv = 2131362419;
  
  public static final int chat_item_visitor_name_tv = 2131362420;
  
  public static final int chat_item_visitor_num_time = 2131362421;
  
  public static final int chat_item_visitor_num_tv = 2131362422;
  
  public static final int chat_iv_watch_picture_download = 2131362423;
  
  public static final int chat_layout_mark_user = 2131362424;
  
  public static final int chat_like_me_back_iv = 2131362425;
  
  public static final int chat_like_me_fragment_rv = 2131362426;
  
  public static final int chat_like_me_open_vip_fl = 2131362427;
  
  public static final int chat_like_me_title_fl = 2131362428;
  
  public static final int chat_like_me_tl = 2131362429;
  
  public static final int chat_like_me_visitor_rv = 2131362430;
  
  public static final int chat_lucky_draw = 2131362431;
  
  public static final int chat_me_like_item_avatar_iv = 2131362432;
  
  public static final int chat_me_like_item_chat_iv = 2131362433;
  
  public static final int chat_moreLayout = 2131362434;
  
  public static final int chat_more_img = 2131362435;
  
  public static final int chat_msg_content_body_ll = 2131362436;
  
  public static final int chat_msg_content_fl = 2131362437;
  
  public static final int chat_msg_emj_iv = 2131362438;
  
  public static final int chat_msg_item_unsupport_desc = 2131362439;
  
  public static final int chat_msg_item_unsupport_title = 2131362440;
  
  public static final int chat_msg_panel_emj_del_iv = 2131362441;
  
  public static final int chat_msg_panel_emj_indicator = 2131362442;
  
  public static final int chat_msg_panel_emj_vp = 2131362443;
  
  public static final int chat_msg_price_info_layout = 2131362444;
  
  public static final int chat_msg_read_state_tv = 2131362445;
  
  public static final int chat_msg_top_fl = 2131362446;
  
  public static final int chat_panel_emj = 2131362447;
  
  public static final int chat_rc_top_bar_right_iv = 2131362448;
  
  public static final int chat_refresh_header_img_loading = 2131362449;
  
  public static final int chat_simple_image_view = 2131362450;
  
  public static final int chat_sub_gifts_rv = 2131362451;
  
  public static final int chat_tacit = 2131362452;
  
  public static final int chat_titleBarCenterLayout = 2131362453;
  
  public static final int chat_titleBarCenter_MeImg = 2131362454;
  
  public static final int chat_titleBarCenter_OtherImg = 2131362455;
  
  public static final int chat_titleBarCenter_iv = 2131362456;
  
  public static final int chat_titleBarCenter_svgBtn = 2131362457;
  
  public static final int chat_titleBarCenter_tv = 2131362458;
  
  public static final int chat_titleBarLeftImg = 2131362459;
  
  public static final int chat_titleBarLeft_BottomLayout = 2131362460;
  
  public static final int chat_titleBarLeft_Layout = 2131362461;
  
  public static final int chat_titleBarLeft_UserImg = 2131362462;
  
  public static final int chat_titleBarLeft_UserName = 2131362463;
  
  public static final int chat_titleBarLeft_isOfficial = 2131362464;
  
  public static final int chat_titleBarLeft_onLine_tv = 2131362465;
  
  public static final int chat_titleBarLeft_onLine_view = 2131362466;
  
  public static final int chat_watch_msg_pic_back_iv = 2131362467;
  
  public static final int chat_watch_msg_pic_loading_pb = 2131362468;
  
  public static final int checkbox = 2131362470;
  
  public static final int checked = 2131362471;
  
  public static final int chip = 2131362472;
  
  public static final int chip1 = 2131362473;
  
  public static final int chip2 = 2131362474;
  
  public static final int chip3 = 2131362475;
  
  public static final int chip_group = 2131362476;
  
  public static final int chronometer = 2131362477;
  
  public static final int cipher_text = 2131362478;
  
  public static final int circle = 2131362479;
  
  public static final int circle_center = 2131362480;
  
  public static final int clAudio = 2131362481;
  
  public static final int clAudioGift = 2131362482;
  
  public static final int clCoinNoEnough = 2131362485;
  
  public static final int clContent = 2131362488;
  
  public static final int clMatching = 2131362494;
  
  public static final int clMinimize = 2131362495;
  
  public static final int clNotification = 2131362496;
  
  public static final int clRoot = 2131362501;
  
  public static final int clShare = 2131362502;
  
  public static final int clTop = 2131362506;
  
  public static final int clVideo = 2131362508;
  
  public static final int clVip = 2131362509;
  
  public static final int cl_bottom_view = 2131362510;
  
  public static final int cl_makeup = 2131362511;
  
  public static final int clamp = 2131362512;
  
  public static final int classics = 2131362513;
  
  public static final int clear_text = 2131362514;
  
  public static final int clockwise = 2131362517;
  
  public static final int close = 2131362518;
  
  public static final int closest = 2131362519;
  
  public static final int compatible = 2131362533;
  
  public static final int con2 = 2131362536;
  
  public static final int confirm_button = 2131362537;
  
  public static final int constraint = 2131362538;
  
  public static final int contactCardiacIv = 2131362539;
  
  public static final int contactCardiacLayout = 2131362540;
  
  public static final int contactContent = 2131362541;
  
  public static final int contactIntimacyLayout = 2131362542;
  
  public static final int contactIntimacyTv = 2131362543;
  
  public static final int contactIsOfficial = 2131362544;
  
  public static final int contactLayout = 2131362545;
  
  public static final int contactLeftLayout = 2131362546;
  
  public static final int contactMsgStatus = 2131362547;
  
  public static final int contactOnlineState = 2131362548;
  
  public static final int contactProMsgStatus = 2131362549;
  
  public static final int contactReadStatus = 2131362550;
  
  public static final int contactSameCityContent = 2131362551;
  
  public static final int contactSexAndAge = 2131362552;
  
  public static final int contactTime = 2131362553;
  
  public static final int contactUnRead = 2131362554;
  
  public static final int contactUserImg = 2131362555;
  
  public static final int contactUserName = 2131362556;
  
  public static final int contactsClear = 2131362557;
  
  public static final int contactsContact = 2131362558;
  
  public static final int contactsHead = 2131362559;
  
  public static final int contactsIndicator = 2131362560;
  
  public static final int contactsMore = 2131362561;
  
  /**
   * contactsVp ends at 2131362562, and the next value, container, is 2131362563. The contacts
   * prefix is a contiguous block of 2131362557 through 2131362562 only because no other name sorts
   * between them.
   */
  public static final int contactsVp = 2131362562;
  
  public static final int container = 2131362563;
  
  public static final int content = 2131362564;
  
  public static final int contentBtn = 2131362565;
  
  public static final int contentCommon = 2131362566;
  
  public static final int contentPanel = 2131362568;
  
  public static final int contiguous = 2131362571;
  
  public static final int continuousVelocity = 2131362572;
  
  public static final int control_recycler_img = 2131362573;
  
  public static final int control_recycler_text = 2131362574;
  
  public static final int controls_shadow = 2131362575;
  
  public static final int controls_wrapper = 2131362576;
  
  public static final int coordinator = 2131362577;
  
  public static final int cos = 2131362578;
  
  public static final int countDownTime = 2131362579;
  
  public static final int countDownTimeLinear = 2131362580;
  
  public static final int countDownTimeView = 2131362581;
  
  public static final int counterclockwise = 2131362582;
  
  public static final int crazyDialogPlay = 2131362583;
  
  public static final int current = 2131362584;
  
  public static final int currentState = 2131362585;
  
  public static final int custom = 2131362586;
  
  public static final int customPanel = 2131362587;
  
  public static final int custom_dialog_text_view = 2131362588;
  
  public static final int cut = 2131362589;
  
  public static final int dataBinding = 2131362591;
  
  public static final int date_picker_actions = 2131362592;
  
  public static final int decelerate = 2131362593;
  
  public static final int decelerateAndComplete = 2131362594;
  
  public static final int decor_content_parent = 2131362595;
  
  public static final int default_activity_button = 2131362596;
  
  public static final int deltaRelative = 2131362597;
  
  public static final int design_bottom_sheet = 2131362599;
  
  public static final int design_menu_item_action_area = 2131362600;
  
  public static final int design_menu_item_action_area_stub = 2131362601;
  
  public static final int design_menu_item_text = 2131362602;
  
  public static final int design_navigation_view = 2131362603;
  
  public static final int dialogClose = 2131362606;
  
  public static final int dialogHearNotCoinBt = 2131362608;
  
  public static final int dialogHearNotCoinText = 2131362609;
  
  public static final int dialogHearNotCoinText2 = 2131362610;
  
  public static final int dialog_button = 2131362623;
  
  public static final int dialog_edit = 2131362624;
  
  public static final int dialog_edit_commit = 2131362625;
  
  public static final int dialog_view = 2131362626;
  
  public static final int disjoint = 2131362633;
  
  public static final int divider = 2131362634;
  
  public static final int dm_count_down_layout = 2131362635;
  
  public static final int dm_count_down_next_tv = 2131362636;
  
  public static final int dm_countdown_container_layout = 2131362637;
  
  public static final int dm_send_msg_bottom_close_iv = 2131362647;
  
  public static final int dm_send_msg_content_layout = 2131362648;
  
  public static final int dm_send_msg_tip_content1_tv = 2131362649;
  
  public static final int dm_send_msg_video_call_btn = 2131362650;
  
  public static final int dm_send_msg_voice_call_btn = 2131362651;
  
  public static final int dm_user_privacy_read_count_down_tv = 2131362652;
  
  public static final int dragAnticlockwise = 2131362654;
  
  public static final int dragClockwise = 2131362655;
  
  public static final int dragDown = 2131362656;
  
  public static final int dragEnd = 2131362657;
  
  public static final int dragLeft = 2131362658;
  
  public static final int dragRight = 2131362659;
  
  public static final int dragStart = 2131362660;
  
  public static final int dragUp = 2131362661;
  
  public static final int dropdown_menu = 2131362662;
  
  public static final int duration_image_tip = 2131362663;
  
  public static final int duration_progressbar = 2131362664;
  
  public static final int easeIn = 2131362674;
  
  public static final int easeInOut = 2131362675;
  
  public static final int easeOut = 2131362676;
  
  public static final int east = 2131362677;
  
  public static final int easy_alert_dialog_layout = 2131362678;
  
  public static final int easy_dialog_list_view = 2131362679;
  
  public static final int edit_query = 2131362680;
  
  public static final int elastic = 2131362682;
  
  public static final int emojiAdapterIv = 2131362683;
  
  public static final int emojiAdapterTv = 2131362684;
  
  public static final int emojiBottomLayout = 2131362685;
  
  public static final int emojiDel = 2131362687;
  
  public static final int emojiLayout = 2131362688;
  
  public static final int emojiListGif = 2131362689;
  
  public static final int emojiListView = 2131362690;
  
  public static final int emojiSelect = 2131362691;
  
  public static final int emptyImg = 2131362692;
  
  public static final int emptyListLayout = 2131362694;
  
  public static final int emptyText = 2131362695;
  
  public static final int end = 2131362697;
  
  public static final int endToStart = 2131362698;
  
  public static final int end_padder = 2131362699;
  
  public static final int etSearch = 2131362713;
  
  public static final int eventPostActivityList = 2131362714;
  
  public static final int eventPostActivityPlatformList = 2131362715;
  
  public static final int eventPostActivityPlatformTitle = 2131362716;
  
  public static final int eventPostActivitySeriesTitle = 2131362717;
  
  public static final int eventPostActivityView = 2131362718;
  
  public static final int exo_ad_overlay = 2131362720;
  
  public static final int exo_artwork = 2131362721;
  
  public static final int exo_audio_track = 2131362722;
  
  public static final int exo_basic_controls = 2131362723;
  
  public static final int exo_bottom_bar = 2131362724;
  
  public static final int exo_buffering = 2131362725;
  
  public static final int exo_center_controls = 2131362726;
  
  public static final int exo_check = 2131362727;
  
  public static final int exo_content_frame = 2131362728;
  
  public static final int exo_controller = 2131362729;
  
  public static final int exo_controller_placeholder = 2131362730;
  
  public static final int exo_controls_background = 2131362731;
  
  public static final int exo_duration = 2131362732;
  
  public static final int exo_error_message = 2131362733;
  
  public static final int exo_extra_controls = 2131362734;
  
  public static final int exo_extra_controls_scroll_view = 2131362735;
  
  public static final int exo_ffwd = 2131362736;
  
  public static final int exo_ffwd_with_amount = 2131362737;
  
  public static final int exo_fullscreen = 2131362738;
  
  public static final int exo_icon = 2131362739;
  
  public static final int exo_main_text = 2131362740;
  
  public static final int exo_minimal_controls = 2131362741;
  
  public static final int exo_minimal_fullscreen = 2131362742;
  
  public static final int exo_next = 2131362743;
  
  public static final int exo_overflow_hide = 2131362744;
  
  public static final int exo_overflow_show = 2131362745;
  
  public static final int exo_overlay = 2131362746;
  
  public static final int exo_pause = 2131362747;
  
  public static final int exo_play = 2131362748;
  
  public static final int exo_play_pause = 2131362749;
  
  public static final int exo_playback_speed = 2131362750;
  
  public static final int exo_position = 2131362751;
  
  public static final int exo_prev = 2131362752;
  
  public static final int exo_progress = 2131362753;
  
  public static final int exo_progress_placeholder = 2131362754;
  
  public static final int exo_repeat_toggle = 2131362755;
  
  public static final int exo_rew = 2131362756;
  
  public static final int exo_rew_with_amount = 2131362757;
  
  public static final int exo_settings = 2131362758;
  
  public static final int exo_settings_listview = 2131362759;
  
  public static final int exo_shuffle = 2131362760;
  
  public static final int exo_shutter = 2131362761;
  
  public static final int exo_sub_text = 2131362762;
  
  public static final int exo_subtitle = 2131362763;
  
  public static final int exo_subtitles = 2131362764;
  
  public static final int exo_text = 2131362765;
  
  public static final int exo_time = 2131362766;
  
  public static final int exo_track_selection_view = 2131362767;
  
  public static final int exo_vr = 2131362768;
  
  public static final int expand_activities_button = 2131362770;
  
  public static final int expand_collapse = 2131362771;
  
  public static final int expandable_text = 2131362772;
  
  public static final int expanded_menu = 2131362773;
  
  public static final int fade = 2131362774;
  
  public static final int fastReplyAdapterTv = 2131362775;
  
  public static final int fastReplyAdapterView = 2131362776;
  
  public static final int fill = 2131362782;
  
  public static final int fillCenter = 2131362783;
  
  public static final int fillEnd = 2131362784;
  
  public static final int fillStart = 2131362785;
  
  public static final int filled = 2131362788;
  
  public static final int filter_recycle_view = 2131362789;
  
  public static final int first_image = 2131362792;
  
  public static final int fit = 2131362793;
  
  public static final int fitCenter = 2131362794;
  
  public static final int fitEnd = 2131362795;
  
  public static final int fitStart = 2131362796;
  
  public static final int fixed = 2131362798;
  
  public static final int fixed_height = 2131362799;
  
  public static final int fixed_width = 2131362800;
  
  public static final int flCallingCover = 2131362801;
  
  public static final int flCloseCamara = 2131362803;
  
  public static final int flContainer = 2131362805;
  
  public static final int flCustomView = 2131362807;
  
  public static final int flData = 2131362808;
  
  public static final int flPairing = 2131362812;
  
  public static final int flPayMethod = 2131362813;
  
  public static final int flPick = 2131362814;
  
  public static final int flProtocol = 2131362815;
  
  public static final int flRemote = 2131362816;
  
  public static final int flTopView = 2131362817;
  
  public static final int flView = 2131362819;
  
  public static final int flWeb = 2131362821;
  
  public static final int fl_face_shape_items = 2131362822;
  
  public static final int fl_face_skin_items = 2131362823;
  
  public static final int fl_item_pic_video_preview_video = 2131362824;
  
  public static final int fl_video_container = 2131362825;
  
  public static final int flip = 2131362826;
  
  public static final int floating = 2131362827;
  
  public static final int folder_list = 2131362829;
  
  public static final int forever = 2131362831;
  
  /**
   * fragment_container (2131362834) and fragment_container_view_tag (2131362835) are adjacent
   * numbers with distinct names. Nothing in the class links the two beyond their shared prefix, so
   * each must be read separately.
   */
  public static final int fragment_container = 2131362834;
  
  public static final int fragment_container_view_tag = 2131362835;
  
  public static final int frost = 2131362836;
  
  public static final int full_id = 2131362837;
  
  public static final int fullscreen = 2131362838;
  
  public static final int ghost_view = 2131362839;
  
  public static final int ghost_view_holder = 2131362840;
  
  public static final int gifAdapterIv = 2131362841;
  
  public static final int gifSelect = 2131362842;
  
  public static final int giftAdapterIv = 2131362843;
  
  public static final int giftAdapterName = 2131362844;
  
  public static final int giftAdapterNum = 2131362845;
  
  public static final int giftAdapterPrice = 2131362846;
  
  public static final int giftAdapterTypeImg = 2131362847;
  
  public static final int giftAdapterView = 2131362848;
  
  public static final int giftBanner = 2131362849;
  
  public static final int giftDialogView = 2131362850;
  
  public static final int giftListFragment = 2131362853;
  
  public static final int giftNoDateLayout = 2131362854;
  
  public static final int giftRLayout = 2131362855;
  
  public static final int giftTypeAdapterTv = 2131362856;
  
  public static final int giftTypeAdapterView = 2131362857;
  
  public static final int giftView = 2131362858;
  
  public static final int giftViewBackPack = 2131362859;
  
  public static final int giftViewBackPackTv = 2131362860;
  
  public static final int giftViewBackPackView = 2131362861;
  
  public static final int giftViewBottomLayout = 2131362862;
  
  public static final int giftViewCoinTv = 2131362863;
  
  public static final int giftViewIndicator = 2131362864;
  
  public static final int giftViewLayout = 2131362865;
  
  public static final int giftViewList = 2131362866;
  
  public static final int giftViewNumLayout = 2131362867;
  
  public static final int giftViewNumTv = 2131362868;
  
  public static final int giftViewPopView = 2131362869;
  
  public static final int giftViewRecharge = 2131362870;
  
  public static final int giftViewTopLayout = 2131362871;
  
  public static final int giftViewTopList = 2131362872;
  
  public static final int giftViewTopView = 2131362873;
  
  public static final int giftViewTvSend = 2131362874;
  
  public static final int gift_nums_pop_menu_list_rv = 2131362875;
  
  public static final int giveManView = 2131362881;
  
  public static final int giveRingManBt = 2131362883;
  
  public static final int giveRingManMyIcon = 2131362884;
  
  public static final int giveRingManToUserIcon = 2131362885;
  
  public static final int giveRingMarketCoin = 2131362886;
  
  public static final int giveRingMarketManCoin = 2131362887;
  
  public static final int giveRingOriCoin = 2131362888;
  
  public static final int giveRingPayIcon = 2131362889;
  
  public static final int giveRingPayManIcon = 2131362890;
  
  public static final int giveRingWomanBt = 2131362891;
  
  public static final int giveSuccessMyIcon = 2131362892;
  
  public static final int giveSuccessSvg = 2131362893;
  
  public static final int giveSuccessToUserIcon = 2131362894;
  
  public static final int giveSuccessToUserName = 2131362895;
  
  public static final int glide_custom_view_target_tag = 2131362897;
  
  public static final int gone = 2131362907;
  
  public static final int grid = 2131362910;
  
  public static final int group_divider = 2131362911;
  
  public static final int guideline = 2131362914;
  
  public static final int hardware = 2131362917;
  
  public static final int header = 2131362919;
  
  public static final int header_title = 2131362920;
  
  public static final int hearChatPager = 2131362921;
  
  public static final int hearCheckRights = 2131362922;
  
  public static final int hearLevelProgressBar = 2131362923;
  
  public static final int hearThrobLevelImg = 2131362924;
  
  public static final int hearThrobMyIcon = 2131362925;
  
  public static final int hearThrobToUserIcon = 2131362926;
  
  public static final int hearWomanContent = 2131362927;
  
  public static final int hearWomanHint = 2131362928;
  
  public static final int hearWomanTitle = 2131362929;
  
  /**
   * The name is written with the capitals exactly as declared. A reference spelled heartHomeDay
   * finds no field in this class and fails to compile.
   */
  public static final int heartHOmeDay = 2131362930;
  
  public static final int heartHomeCurrentText = 2131362931;
  
  public static final int heartHomeMyIcon = 2131362932;
  
  public static final int heartHomeToUserIcon = 2131362933;
  
  public static final int heartIntimacy = 2131362934;
  
  public static final int heartThrobAdapterIv = 2131362935;
  
  public static final int heartThrobAdapterTv = 2131362936;
  
  public static final int heartThrobAdapterView = 2131362937;
  
  public static final int heartThrobHome = 2131362938;
  
  public static final int heartThrobLevelView = 2131362939;
  
  public static final int heartThrobStart = 2131362940;
  
  public static final int heartThrobView = 2131362941;
  
  public static final int height = 2131362942;
  
  public static final int home = 2131362947;
  
  public static final int homeMatchingDismiss = 2131362954;
  
  public static final int homeMatchingSvga = 2131362955;
  
  public static final int honorRequest = 2131362965;
  
  public static final int horizontal = 2131362966;
  
  public static final int horizontal_only = 2131362967;
  
  public static final int iceBreakAnswer = 2131362970;
  
  public static final int iceBreakAnswerBtText = 2131362971;
  
  public static final int iceBreakAnswerCall = 2131362972;
  
  public static final int iceBreakCoin = 2131362973;
  
  public static final int iceBreakImg = 2131362974;
  
  public static final int iceBreakName = 2131362975;
  
  public static final int iceBreakPrivateAnswer = 2131362976;
  
  public static final int iceBreakSexAndAge = 2131362977;
  
  public static final int iceBreakVideo = 2131362978;
  
  public static final int iceBreakView = 2131362979;
  
  public static final int icon = 2131362980;
  
  public static final int iconBlack = 2131362981;
  
  public static final int icon_group = 2131362982;
  
  public static final int identify_card_no = 2131362983;
  
  public static final int ignore = 2131362985;
  
  public static final int ignoreRequest = 2131362986;
  
  public static final int image = 2131362987;
  
  public static final int image_view_crop = 2131362988;
  
  public static final int image_view_logo = 2131362989;
  
  public static final int image_view_state_aspect_ratio = 2131362990;
  
  public static final int image_view_state_rotate = 2131362991;
  
  public static final int image_view_state_scale = 2131362992;
  
  public static final int img = 2131362993;
  
  public static final int imgBack = 2131362996;
  
  public static final int imgGift = 2131363009;
  
  public static final int imgHand1 = 2131363010;
  
  public static final int imgHand2 = 2131363011;
  
  public static final int imgLayout = 2131363015;
  
  public static final int imgPoint = 2131363021;
  
  public static final int imgRealName = 2131363022;
  
  public static final int imgTruthPerson = 2131363028;
  
  public static final int imgUserVip = 2131363029;
  
  public static final int imgVd = 2131363030;
  
  public static final int imgVoc = 2131363031;
  
  public static final int immediateStop = 2131363034;
  
  public static final int immersion_fits_layout_overlap = 2131363035;
  
  public static final int immersion_navigation_bar_view = 2131363036;
  
  public static final int immersion_status_bar_view = 2131363037;
  
  public static final int included = 2131363038;
  
  public static final int indicatorAdapterView = 2131363039;
  
  public static final int indicator_container = 2131363040;
  
  public static final int indicator_home_activities_banner = 2131363041;
  
  public static final int info = 2131363042;
  
  public static final int intimacyAdapterBtn = 2131363051;
  
  public static final int intimacyAdapterLeftLayout = 2131363052;
  
  public static final int intimacyContent = 2131363053;
  
  public static final int intimacyOnlineState = 2131363054;
  
  public static final int intimacyRightLayout = 2131363055;
  
  public static final int intimacySexAndAge = 2131363056;
  
  public static final int intimacyTime = 2131363057;
  
  public static final int intimacyUnRead = 2131363058;
  
  public static final int intimacyUserImg = 2131363059;
  
  public static final int intimacyUserName = 2131363060;
  
  public static final int intimacyValueLayout = 2131363061;
  
  public static final int intimacyValueTv = 2131363062;
  
  public static final int invisible = 2131363063;
  
  public static final int inward = 2131363064;
  
  public static final int italic = 2131363065;
  
  /**
   * item1 through item5 hold the five consecutive values 2131363066 to 2131363070, and itemText1
   * through itemText5 hold 2131363088 to 2131363092. The runs are contiguous only because nothing
   * else sorts between them, so each value must still be read by name.
   */
  public static final int item1 = 2131363066;
  
  public static final int item2 = 2131363067;
  
  public static final int item3 = 2131363068;
  
  public static final int item4 = 2131363069;
  
  public static final int item5 = 2131363070;
  
  public static final int itemBg1 = 2131363071;
  
  public static final int itemBg2 = 2131363072;
  
  public static final int itemBg3 = 2131363073;
  
  public static final int itemBg4 = 2131363074;
  
  public static final int itemBg5 = 2131363075;
  
  public static final int itemCon = 2131363077;
  
  public static final int itemContent1 = 2131363078;
  
  public static final int itemContent2 = 2131363079;
  
  public static final int itemContent3 = 2131363080;
  
  public static final int itemContent4 = 2131363081;
  
  public static final int itemContent5 = 2131363082;
  
  public static final int itemIcon1 = 2131363083;
  
  public static final int itemIcon2 = 2131363084;
  
  public static final int itemIcon3 = 2131363085;
  
  public static final int itemIcon4 = 2131363086;
  
  public static final int itemIcon5 = 2131363087;
  
  public static final int itemText1 = 2131363088;
  
  public static final int itemText2 = 2131363089;
  
  public static final int itemText3 = 2131363090;
  
  public static final int itemText4 = 2131363091;
  
  public static final int itemText5 = 2131363092;
  
  public static final int item_gift_layout = 2131363094;
  
  public static final int item_gift_nums_des_tv = 2131363095;
  
  public static final int item_gift_nums_num_tv = 2131363096;
  
  public static final int item_touch_helper_previous_elevation = 2131363098;
  
  public static final int item_tv_wall_container_cl = 2131363099;
  
  public static final int item_wall_avatar_riv = 2131363100;
  
  public static final int ivArrow = 2131363103;
  
  public static final int ivAudio = 2131363104;
  
  public static final int ivAudioAvatar = 2131363105;
  
  public static final int ivAvatar = 2131363106;
  
  public static final int ivBg = 2131363109;
  
  public static final int ivBox = 2131363111;
  
  public static final int ivBtn = 2131363112;
  
  public static final int ivClose = 2131363114;
  
  public static final int ivCloseMe = 2131363116;
  
  public static final int ivCloseNotification = 2131363117;
  
  public static final int ivClose_bt = 2131363118;
  
  public static final int ivCover = 2131363120;
  
  public static final int ivCurrent = 2131363121;
  
  public static final int ivEditor = 2131363124;
  
  public static final int ivEmpty = 2131363125;
  
  public static final int ivError = 2131363126;
  
  public static final int ivFlashlight = 2131363128;
  
  public static final int ivFrame = 2131363129;
  
  public static final int ivGift = 2131363130;
  
  public static final int ivIcon = 2131363131;
  
  public static final int ivImage = 2131363133;
  
  public static final int ivIntimacy = 2131363135;
  
  public static final int ivLight = 2131363136;
  
  public static final int ivLoading = 2131363137;
  
  public static final int ivMatching = 2131363142;
  
  public static final int ivNetError = 2131363143;
  
  public static final int ivOtherAvatar = 2131363144;
  
  public static final int ivPicture = 2131363145;
  
  public static final int ivPlay = 2131363146;
  
  public static final int ivQr = 2131363147;
  
  public static final int ivRemoteVideoClose = 2131363149;
  
  public static final int ivRightIcon = 2131363151;
  
  public static final int ivSearch = 2131363152;
  
  public static final int ivSendIcon = 2131363153;
  
  public static final int ivSex = 2131363154;
  
  public static final int ivSvga = 2131363157;
  
  public static final int ivTag = 2131363158;
  
  public static final int ivTopBg = 2131363161;
  
  public static final int iv_compare = 2131363164;
  
  public static final int iv_home_activities_close = 2131363165;
  
  public static final int iv_item_video_preview_cover = 2131363166;
  
  public static final int iv_loading = 2131363169;
  
  public static final int iv_photo = 2131363170;
  
  public static final int iv_play_back = 2131363171;
  
  public static final int iv_play_fast = 2131363172;
  
  public static final int iv_play_pause = 2131363173;
  
  public static final int iv_play_video = 2131363174;
  
  public static final int iv_recover_body = 2131363175;
  
  public static final int iv_recover_face_shape = 2131363176;
  
  public static final int iv_recover_face_skin = 2131363177;
  
  public static final int iv_refresh_header = 2131363178;
  
  public static final int iv_sticker_icon = 2131363182;
  
  public static final int iv_toast_icon = 2131363183;
  
  public static final int jumpToEnd = 2131363184;
  
  public static final int jumpToStart = 2131363185;
  
  public static final int jump_ad = 2131363186;
  
  public static final int labeled = 2131363188;
  
  public static final int layout = 2131363191;
  
  public static final int layoutBanner = 2131363202;
  
  public static final int layoutCamaraState = 2131363208;
  
  public static final int layoutFrame = 2131363225;
  
  public static final int layoutIndicator = 2131363236;
  
  public static final int layoutIntimacy = 2131363239;
  
  public static final int layoutMyHeartThrob = 2131363254;
  
  public static final int layoutMyHeartThrob2 = 2131363255;
  
  public static final int layoutOnline = 2131363258;
  
  public static final int layoutOtherHeartThrob = 2131363259;
  
  public static final int layoutOtherHeartThrob2 = 2131363260;
  
  public static final int layoutPhoneBanner = 2131363264;
  
  public static final int layoutRefresh = 2131363270;
  
  public static final int layoutSpace = 2131363281;
  
  public static final int layoutTool = 2131363293;
  
  public static final int layoutToolbar = 2131363294;
  
  public static final int layoutWave = 2131363310;
  
  public static final int layout_aspect_ratio = 2131363315;
  
  public static final int layout_bottom = 2131363316;
  
  public static final int layout_like_me_header_tv = 2131363317;
  
  public static final int layout_mark_user = 2131363318;
  
  public static final int layout_rotate_wheel = 2131363319;
  
  public static final int layout_scale_wheel = 2131363320;
  
  public static final int layout_top = 2131363321;
  
  public static final int left = 2131363324;
  
  public static final int leftAndCenter = 2131363325;
  
  public static final int leftFl = 2131363326;
  
  public static final int leftToRight = 2131363327;
  
  public static final int likeAllCheck = 2131363329;
  
  public static final int likeAllCheckView = 2131363330;
  
  public static final int likeBg = 2131363331;
  
  public static final int likeBlack = 2131363332;
  
  public static final int likeDeleteBt = 2131363333;
  
  public static final int likeDeleteView = 2131363334;
  
  public static final int likeListContent = 2131363335;
  
  public static final int likeListDialogContent = 2131363336;
  
  public static final int likeListDialogImg = 2131363337;
  
  public static final int likeListDialogNum = 2131363338;
  
  public static final int likeListDialogOk = 2131363339;
  
  public static final int likeListImg = 2131363340;
  
  public static final int likeListName = 2131363341;
  
  public static final int likeListRedUnm = 2131363342;
  
  public static final int likeListState = 2131363343;
  
  public static final int likeListTime = 2131363344;
  
  public static final int likeManage = 2131363345;
  
  public static final int likeNum = 2131363346;
  
  public static final int lin = 2131363347;
  
  public static final int line = 2131363348;
  
  public static final int line1 = 2131363349;
  
  public static final int line3 = 2131363350;
  
  public static final int linear = 2131363355;
  
  public static final int link_connecting_video_price_layout = 2131363358;
  
  public static final int link_connecting_video_price_tv = 2131363359;
  
  public static final int link_connecting_voice_price_layout = 2131363360;
  
  public static final int link_connecting_voice_price_tv = 2131363361;
  
  public static final int link_voice_price_parent_layout = 2131363362;
  
  public static final int listDialogBtn = 2131363363;
  
  public static final int listDialogCancel = 2131363364;
  
  public static final int listDialogIvCancel = 2131363365;
  
  public static final int listDialogList = 2131363366;
  
  public static final int listDialogListView = 2131363367;
  
  public static final int listMode = 2131363368;
  
  public static final int listStrAdapterBtn = 2131363369;
  
  public static final int listStrAdapterView = 2131363370;
  
  public static final int list_item = 2131363371;
  
  public static final int liveCurrentImg = 2131363372;
  
  public static final int liveHomeDifference = 2131363373;
  
  public static final int liveNextImg = 2131363374;
  
  public static final int live_list_red_packet_anim = 2131363375;
  
  public static final int llCamera = 2131363378;
  
  public static final int llContent = 2131363380;
  
  public static final int llExpand = 2131363381;
  
  public static final int llHorizontal = 2131363384;
  
  public static final int llSex = 2131363390;
  
  public static final int ll_home_activities_root = 2131363395;
  
  public static final int ll_play_menu = 2131363396;
  
  public static final int loadProgressBar = 2131363399;
  
  public static final int load_more_load_complete_view = 2131363400;
  
  public static final int load_more_load_end_view = 2131363401;
  
  public static final int load_more_load_fail_view = 2131363402;
  
  public static final int load_more_loading_view = 2131363403;
  
  public static final int loading = 2131363404;
  
  public static final int loading_progress = 2131363405;
  
  public static final int loading_text = 2131363406;
  
  public static final int lock_screen = 2131363407;
  
  public static final int login_btn = 2131363408;
  
  public static final int logout_tn = 2131363409;
  
  public static final int lottie_layer_name = 2131363411;
  
  public static final int lyDating = 2131363412;
  
  public static final int magical = 2131363414;
  
  public static final int mainframe_error_container_id = 2131363420;
  
  public static final int mainframe_error_viewsub_id = 2131363421;
  
  public static final int makeup_seek_bar = 2131363422;
  
  public static final int markUserBg = 2131363424;
  
  public static final int masked = 2131363425;
  
  public static final int matchView = 2131363426;
  
  public static final int match_constraint = 2131363427;
  
  /**
   * match_parent (2131363428) and wrap_content (2131364636) further down are int fields of this
   * class. Their values are in the same band as every other constant here and are distinct from
   * each other.
   */
  public static final int match_parent = 2131363428;
  
  public static final int material_clock_display = 2131363429;
  
  public static final int material_clock_face = 2131363430;
  
  public static final int material_clock_hand = 2131363431;
  
  public static final int material_clock_period_am_button = 2131363432;
  
  public static final int material_clock_period_pm_button = 2131363433;
  
  public static final int material_clock_period_toggle = 2131363434;
  
  public static final int material_hour_text_input = 2131363435;
  
  public static final int material_hour_tv = 2131363436;
  
  public static final int material_label = 2131363437;
  
  public static final int material_minute_text_input = 2131363438;
  
  public static final int material_minute_tv = 2131363439;
  
  public static final int material_textinput_timepicker = 2131363440;
  
  public static final int material_timepicker_cancel_button = 2131363441;
  
  public static final int material_timepicker_container = 2131363442;
  
  public static final int material_timepicker_edit_text = 2131363443;
  
  public static final int material_timepicker_mode_button = 2131363444;
  
  public static final int material_timepicker_ok_button = 2131363445;
  
  public static final int material_timepicker_view = 2131363446;
  
  public static final int material_value_index = 2131363447;
  
  public static final int meUserHead = 2131363448;
  
  public static final int media_actions = 2131363449;
  
  public static final int media_controller_compat_view_tag = 2131363450;
  
  public static final int menu_crop = 2131363451;
  
  public static final int menu_loader = 2131363452;
  
  public static final int message = 2131363453;
  
  public static final int middle = 2131363458;
  
  public static final int mini = 2131363461;
  
  public static final int mirror = 2131363462;
  
  public static final int month_grid = 2131363464;
  
  public static final int month_navigation_bar = 2131363465;
  
  public static final int month_navigation_fragment_toggle = 2131363466;
  
  public static final int month_navigation_next = 2131363467;
  
  public static final int month_navigation_previous = 2131363468;
  
  public static final int month_title = 2131363469;
  
  public static final int moreTacitDialogIndicator = 2131363470;
  
  public static final int moreTacitDialogReturn = 2131363471;
  
  public static final int moreTacitDialogVp = 2131363472;
  
  public static final int moreView = 2131363473;
  
  public static final int motion_base = 2131363474;
  
  public static final int msgCardiacIv = 2131363475;
  
  public static final int msgCardiacLayout = 2131363476;
  
  public static final int msgChatAdapterActContent = 2131363477;
  
  public static final int msgChatAdapterActIv = 2131363478;
  
  public static final int msgChatAdapterActLayout = 2131363479;
  
  public static final int msgChatAdapterActName = 2131363480;
  
  public static final int msgChatAdapterExtIv = 2131363481;
  
  public static final int msgChatAdapterExtLayout = 2131363482;
  
  public static final int msgChatAdapterExtTv = 2131363483;
  
  public static final int msgChatAdapterHeartThrobBtn = 2131363484;
  
  public static final int msgChatAdapterHeartThrobLayout = 2131363485;
  
  public static final int msgChatAdapterHeartThrobList = 2131363486;
  
  public static final int msgChatAdapterHeartThrobMyImg = 2131363487;
  
  public static final int msgChatAdapterHeartThrobOtherImg = 2131363488;
  
  public static final int msgChatAdapterHeartThrobTitle = 2131363489;
  
  public static final int msgChatAdapterImgMyCall = 2131363490;
  
  public static final int msgChatAdapterImgOtherCall = 2131363491;
  
  public static final int msgChatAdapterIvMyGift = 2131363492;
  
  public static final int msgChatAdapterIvMyImg = 2131363493;
  
  public static final int msgChatAdapterIvMyMsgStatus = 2131363494;
  
  public static final int msgChatAdapterIvMyUserImg = 2131363495;
  
  public static final int msgChatAdapterIvOtherGift = 2131363496;
  
  public static final int msgChatAdapterIvOtherImg = 2131363497;
  
  public static final int msgChatAdapterIvOtherUserImg = 2131363498;
  
  public static final int msgChatAdapterLayoutMyCall = 2131363499;
  
  public static final int msgChatAdapterLayoutMyGift = 2131363500;
  
  public static final int msgChatAdapterLayoutMyHeartThrob = 2131363501;
  
  public static final int msgChatAdapterLayoutMyImg = 2131363502;
  
  public static final int msgChatAdapterLayoutMyMsg = 2131363503;
  
  public static final int msgChatAdapterLayoutOtherCall = 2131363504;
  
  public static final int msgChatAdapterLayoutOtherGift = 2131363505;
  
  public static final int msgChatAdapterLayoutOtherHeartThrob = 2131363506;
  
  public static final int msgChatAdapterLayoutOtherImg = 2131363507;
  
  public static final int msgChatAdapterLayoutOtherMsg = 2131363508;
  
  public static final int msgChatAdapterLlMyGift = 2131363509;
  
  public static final int msgChatAdapterLlOtherGift = 2131363510;
  
  public static final int msgChatAdapterLookPeopleAge = 2131363511;
  
  public static final int msgChatAdapterLookPeopleAgeLayout = 2131363512;
  
  public static final int msgChatAdapterLookPeopleIvLayout = 2131363513;
  
  public static final int msgChatAdapterLookPeopleIvList = 2131363514;
  
  public static final int msgChatAdapterLookPeopleLabelView = 2131363515;
  
  public static final int msgChatAdapterLookPeopleName = 2131363516;
  
  public static final int msgChatAdapterLookPeopleNameIv = 2131363517;
  
  public static final int msgChatAdapterLookPeoplePhotoView = 2131363518;
  
  public static final int msgChatAdapterLookPeopleRLayout = 2131363519;
  
  public static final int msgChatAdapterLookPeopleTag = 2131363520;
  
  public static final int msgChatAdapterLookPeopleTagLayout = 2131363521;
  
  public static final int msgChatAdapterMsgParentRl = 2131363522;
  
  public static final int msgChatAdapterMsgRl = 2131363523;
  
  public static final int msgChatAdapterMsgViewBottom = 2131363524;
  
  public static final int msgChatAdapterMyCallOnLineContent = 2131363525;
  
  public static final int msgChatAdapterMyCallOnLineLayout = 2131363526;
  
  public static final int msgChatAdapterMyCallOnLineTitle = 2131363527;
  
  public static final int msgChatAdapterMyFromHeartContent = 2131363528;
  
  public static final int msgChatAdapterMyFromHeartLayout = 2131363529;
  
  public static final int msgChatAdapterMyFromHeartLayout1 = 2131363530;
  
  public static final int msgChatAdapterMyFromHeartResultLayout = 2131363531;
  
  public static final int msgChatAdapterMyFromHeartSendLayout = 2131363532;
  
  public static final int msgChatAdapterMyFromHeartTitle = 2131363533;
  
  public static final int msgChatAdapterMyHeartThrobContent = 2131363534;
  
  public static final int msgChatAdapterMyHeartThrobImg = 2131363535;
  
  public static final int msgChatAdapterMyHeartThrobInvite = 2131363536;
  
  public static final int msgChatAdapterMyHeartThrobPrice = 2131363537;
  
  public static final int msgChatAdapterMyHeartThrobResult = 2131363538;
  
  public static final int msgChatAdapterMyHeartThrobTitle = 2131363539;
  
  public static final int msgChatAdapterMyResultFromHeartIv = 2131363540;
  
  public static final int msgChatAdapterMyResultFromHeartLv = 2131363541;
  
  public static final int msgChatAdapterMyRl = 2131363542;
  
  public static final int msgChatAdapterMySendFromHeartBottomIv = 2131363543;
  
  public static final int msgChatAdapterMySendFromHeartBottomTv = 2131363544;
  
  public static final int msgChatAdapterMySendFromHeartIv = 2131363545;
  
  public static final int msgChatAdapterMySendFromHeartLv = 2131363546;
  
  public static final int msgChatAdapterOtherCallOnLineContent = 2131363547;
  
  public static final int msgChatAdapterOtherCallOnLineLayout = 2131363548;
  
  public static final int msgChatAdapterOtherCallOnLineTitle = 2131363549;
  
  public static final int msgChatAdapterOtherFromHeartContent = 2131363550;
  
  public static final int msgChatAdapterOtherFromHeartLayout = 2131363551;
  
  public static final int msgChatAdapterOtherFromHeartLayout1 = 2131363552;
  
  public static final int msgChatAdapterOtherFromHeartResultLayout = 2131363553;
  
  public static final int msgChatAdapterOtherFromHeartSendLayout = 2131363554;
  
  public static final int msgChatAdapterOtherFromHeartTitle = 2131363555;
  
  public static final int msgChatAdapterOtherFromHeartView = 2131363556;
  
  public static final int msgChatAdapterOtherHeartThrobContent = 2131363557;
  
  public static final int msgChatAdapterOtherHeartThrobImg = 2131363558;
  
  public static final int msgChatAdapterOtherHeartThrobInvite = 2131363559;
  
  public static final int msgChatAdapterOtherHeartThrobPrice = 2131363560;
  
  public static final int msgChatAdapterOtherHeartThrobResult = 2131363561;
  
  public static final int msgChatAdapterOtherHeartThrobTitle = 2131363562;
  
  public static final int msgChatAdapterOtherResultFromHeartIv = 2131363563;
  
  public static final int msgChatAdapterOtherResultFromHeartLv = 2131363564;
  
  public static final int msgChatAdapterOtherRl = 2131363565;
  
  public static final int msgChatAdapterOtherSendFromHeartBottomIv = 2131363566;
  
  public static final int msgChatAdapterOtherSendFromHeartBottomTv = 2131363567;
  
  public static final int msgChatAdapterOtherSendFromHeartIv = 2131363568;
  
  public static final int msgChatAdapterOtherSendFromHeartLv = 2131363569;
  
  public static final int msgChatAdapterOtherTACView = 2131363570;
  
  public static final int msgChatAdapterPeopleLayout = 2131363571;
  
  public static final int msgChatAdapterProMyMsgStatus = 2131363572;
  
  public static final int msgChatAdapterRlMyAudio = 2131363573;
  
  public static final int msgChatAdapterRlMyMsgStatus = 2131363574;
  
  public static final int msgChatAdapterRlOtherAudio = 2131363575;
  
  public static final int msgChatAdapterTacitEndTv = 2131363576;
  
  public static final int msgChatAdapterTacitLayout = 2131363577;
  
  public static final int msgChatAdapterTacitLayoutOne = 2131363578;
  
  public static final int msgChatAdapterTacitLayoutThree = 2131363579;
  
  public static final int msgChatAdapterTacitLayoutTwo = 2131363580;
  
  public static final int msgChatAdapterTacitOneMeIv = 2131363581;
  
  public static final int msgChatAdapterTacitOneOtherIv = 2131363582;
  
  public static final int msgChatAdapterTacitOneTv = 2131363583;
  
  public static final int msgChatAdapterTacitThreeMeIv = 2131363584;
  
  public static final int msgChatAdapterTacitThreeOtherIv = 2131363585;
  
  public static final int msgChatAdapterTacitThreeTv = 2131363586;
  
  public static final int msgChatAdapterTacitTitle = 2131363587;
  
  public static final int msgChatAdapterTacitTwoMeIv = 2131363588;
  
  public static final int msgChatAdapterTacitTwoOtherIv = 2131363589;
  
  public static final int msgChatAdapterTacitTwoTv = 2131363590;
  
  public static final int msgChatAdapterTipGiftIv = 2131363591;
  
  public static final int msgChatAdapterTipIvLayout = 2131363592;
  
  public static final int msgChatAdapterTipLayout = 2131363593;
  
  public static final int msgChatAdapterTipLlIv = 2131363594;
  
  public static final int msgChatAdapterTipNoSendGift = 2131363595;
  
  public static final int msgChatAdapterTipSendGift = 2131363596;
  
  public static final int msgChatAdapterTipTv = 2131363597;
  
  public static final int msgChatAdapterTvMyAudioDur = 2131363598;
  
  public static final int msgChatAdapterTvMyAudioGif = 2131363599;
  
  public static final int msgChatAdapterTvMyCall = 2131363600;
  
  public static final int msgChatAdapterTvMyGift = 2131363601;
  
  public static final int msgChatAdapterTvMyMsgStatus = 2131363602;
  
  public static final int msgChatAdapterTvMyTxtContent = 2131363603;
  
  public static final int msgChatAdapterTvOtherAudioDur = 2131363604;
  
  public static final int msgChatAdapterTvOtherAudioGif = 2131363605;
  
  public static final int msgChatAdapterTvOtherCall = 2131363606;
  
  public static final int msgChatAdapterTvOtherGift = 2131363607;
  
  public static final int msgChatAdapterTvOtherTxtContent = 2131363608;
  
  public static final int msgChatAdapterTvTime = 2131363609;
  
  public static final int msgChatAdapterTypeMyGift = 2131363610;
  
  public static final int msgChatAdapterTypeOtherGift = 2131363611;
  
  public static final int msgChatAdapterView = 2131363612;
  
  public static final int msgChatTopImg = 2131363613;
  
  public static final int msgClOne = 2131363614;
  
  public static final int msgImgAdapterIv = 2131363615;
  
  public static final int msgImgAdapterViewEnd = 2131363616;
  
  public static final int msgImgAdapterViewStart = 2131363617;
  
  public static final int msgLayout = 2131363618;
  
  public static final int msg_content = 2131363619;
  
  public static final int msg_content_before = 2131363620;
  
  public static final int msg_img = 2131363621;
  
  public static final int msg_sexView = 2131363622;
  
  public static final int msg_userImg = 2131363623;
  
  public static final int msg_userName = 2131363624;
  
  public static final int mtrl_anchor_parent = 2131363625;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363626;
  
  public static final int mtrl_calendar_days_of_week = 2131363627;
  
  public static final int mtrl_calendar_frame = 2131363628;
  
  public static final int mtrl_calendar_main_pane = 2131363629;
  
  public static final int mtrl_calendar_months = 2131363630;
  
  public static final int mtrl_calendar_selection_frame = 2131363631;
  
  public static final int mtrl_calendar_text_input_frame = 2131363632;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363633;
  
  public static final int mtrl_card_checked_layer_id = 2131363634;
  
  public static final int mtrl_child_content_container = 2131363635;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363636;
  
  public static final int mtrl_motion_snapshot_view = 2131363637;
  
  public static final int mtrl_picker_fullscreen = 2131363638;
  
  public static final int mtrl_picker_header = 2131363639;
  
  public static final int mtrl_picker_header_selection_text = 2131363640;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363641;
  
  public static final int mtrl_picker_header_toggle = 2131363642;
  
  public static final int mtrl_picker_text_input_date = 2131363643;
  
  public static final int mtrl_picker_text_input_range_end = 2131363644;
  
  public static final int mtrl_picker_text_input_range_start = 2131363645;
  
  public static final int mtrl_picker_title_text = 2131363646;
  
  public static final int mtrl_view_tag_bottom_padding = 2131363647;
  
  public static final int multiply = 2131363648;
  
  public static final int music_seek_bar = 2131363649;
  
  public static final int myLikeSmRecycler = 2131363650;
  
  public static final int myLikeTitle = 2131363651;
  
  public static final int mySampleCoverVideoProgressbar = 2131363652;
  
  public static final int mySampleCoverVideoThumbImage = 2131363653;
  
  public static final int navigation_bar_item_icon_view = 2131363658;
  
  public static final int navigation_bar_item_labels_group = 2131363659;
  
  public static final int navigation_bar_item_large_label_view = 2131363660;
  
  public static final int navigation_bar_item_small_label_view = 2131363661;
  
  public static final int navigation_header_container = 2131363662;
  
  public static final int never = 2131363664;
  
  public static final int neverCompleteToEnd = 2131363665;
  
  public static final int neverCompleteToStart = 2131363666;
  
  public static final int noState = 2131363673;
  
  public static final int none = 2131363674;
  
  public static final int normal = 2131363675;
  
  public static final int north = 2131363676;
  
  public static final int notification_background = 2131363677;
  
  public static final int notification_main_column = 2131363678;
  
  public static final int notification_main_column_container = 2131363679;
  
  public static final int off = 2131363680;
  
  public static final int on = 2131363682;
  
  public static final int onAttachStateChangeListener = 2131363683;
  
  public static final int onDateChanged = 2131363684;
  
  public static final int onlyCenter = 2131363688;
  
  public static final int onlyLeft = 2131363689;
  
  public static final int onlyRight = 2131363690;
  
  public static final int otherUserHead = 2131363693;
  
  public static final int outline = 2131363694;
  
  public static final int outward = 2131363695;
  
  public static final int oval = 2131363696;
  
  public static final int overshoot = 2131363697;
  
  public static final int packed = 2131363698;
  
  public static final int panel_container = 2131363699;
  
  public static final int parallax = 2131363700;
  
  public static final int parent = 2131363701;
  
  public static final int parentFl = 2131363702;
  
  public static final int parentPanel = 2131363703;
  
  public static final int parentRelative = 2131363704;
  
  public static final int parent_matrix = 2131363705;
  
  public static final int password_toggle = 2131363706;
  
  public static final int path = 2131363707;
  
  public static final int pathRelative = 2131363708;
  
  public static final int payLayout = 2131363709;
  
  public static final int pb_loading = 2131363712;
  
  public static final int percent = 2131363714;
  
  public static final int performance = 2131363715;
  
  public static final int phone = 2131363717;
  
  public static final int pin = 2131363720;
  
  public static final int plain_text = 2131363721;
  
  public static final int platformEventAdapterContent = 2131363722;
  
  public static final int platformEventAdapterImg = 2131363723;
  
  public static final int platformEventAdapterTime = 2131363724;
  
  public static final int platformEventAdapterTitle = 2131363725;
  
  public static final int player_view = 2131363726;
  
  public static final int position = 2131363728;
  
  public static final int postLayout = 2131363729;
  
  public static final int previewView = 2131363730;
  
  public static final int preview_image = 2131363731;
  
  public static final int preview_layout = 2131363732;
  
  public static final int progress = 2131363734;
  
  public static final int progress_circular = 2131363735;
  
  public static final int progress_horizontal = 2131363736;
  
  public static final int ps_complete_select = 2131363737;
  
  public static final int ps_iv_arrow = 2131363738;
  
  public static final int ps_iv_delete = 2131363739;
  
  public static final int ps_iv_left_back = 2131363740;
  
  public static final int ps_rl_album_bg = 2131363741;
  
  public static final int ps_rl_album_click = 2131363742;
  
  public static final int ps_tv_cancel = 2131363743;
  
  public static final int ps_tv_complete = 2131363744;
  
  public static final int ps_tv_editor = 2131363745;
  
  public static final int ps_tv_photo = 2131363746;
  
  public static final int ps_tv_preview = 2131363747;
  
  public static final int ps_tv_select_num = 2131363748;
  
  public static final int ps_tv_selected = 2131363749;
  
  public static final int ps_tv_selected_word = 2131363750;
  
  public static final int ps_tv_title = 2131363751;
  
  public static final int ps_tv_video = 2131363752;
  
  public static final int pullWiresDialogBtn = 2131363755;
  
  public static final int pullWiresDialogCount = 2131363756;
  
  public static final int pullWiresDialogCountName = 2131363757;
  
  public static final int pullWiresDialogReason = 2131363758;
  
  public static final int pullWiresDialogReplyCount = 2131363759;
  
  public static final int pullWiresDialogReplyCountName = 2131363760;
  
  public static final int pullWiresDialogTime = 2131363761;
  
  public static final int pullWiresDialogTitle = 2131363762;
  
  public static final int pullWiresDialogType = 2131363763;
  
  public static final int pullWiresDialogTypeName = 2131363764;
  
  public static final int quickMatingVipRel = 2131363784;
  
  public static final int quickMatingVipText = 2131363785;
  
  public static final int quitDialogRv = 2131363786;
  
  public static final int radial = 2131363787;
  
  public static final int radio = 2131363788;
  
  public static final int rankingAddFriends = 2131363789;
  
  public static final int rankingBt1 = 2131363790;
  
  public static final int rankingBt2 = 2131363791;
  
  public static final int rankingContent = 2131363792;
  
  public static final int rankingDelete = 2131363793;
  
  public static final int rankingImgHeader = 2131363794;
  
  public static final int rankingInformer = 2131363795;
  
  public static final int rankingName = 2131363796;
  
  public static final int rankingStarRecycler = 2131363797;
  
  public static final int rankingSubmit = 2131363798;
  
  public static final int rankingTime = 2131363799;
  
  public static final int rdImg = 2131363809;
  
  public static final int rectangle = 2131363814;
  
  public static final int rectangles = 2131363815;
  
  public static final int recycler = 2131363817;
  
  public static final int recycler_gallery = 2131363818;
  
  public static final int rela_seven = 2131363834;
  
  public static final int repeat = 2131363835;
  
  public static final int restart = 2131363836;
  
  public static final int reverse = 2131363837;
  
  public static final int reverseSawtooth = 2131363838;
  
  public static final int right = 2131363844;
  
  public static final int rightAndCenter = 2131363845;
  
  public static final int rightFl = 2131363847;
  
  public static final int rightLayoutIv = 2131363848;
  
  public static final int rightTitleTv = 2131363849;
  
  public static final int rightToLeft = 2131363850;
  
  public static final int right_icon = 2131363851;
  
  public static final int right_side = 2131363853;
  
  public static final int ring = 2131363854;
  
  public static final int rlContent = 2131363885;
  
  public static final int rlHeader = 2131363890;
  
  public static final int rlPic = 2131363893;
  
  public static final int rlVedio = 2131363899;
  
  public static final int rlVoice = 2131363900;
  
  public static final int rl_play_control = 2131363902;
  
  public static final int rl_title_bar = 2131363903;
  
  public static final int root = 2131363905;
  
  public static final int rootView = 2131363906;
  
  public static final int rootViewBg = 2131363907;
  
  public static final int root_layout = 2131363908;
  
  public static final int rotate_scroll_wheel = 2131363909;
  
  public static final int round_group = 2131363911;
  
  public static final int rounded = 2131363912;
  
  public static final int row_index_key = 2131363913;
  
  public static final int rv = 2131363925;
  
  public static final int rvAvatar = 2131363926;
  
  public static final int rvIntimacy = 2131363930;
  
  public static final int rvMethod = 2131363931;
  
  public static final int rvRecently = 2131363937;
  
  public static final int rv_makeup = 2131363943;
  
  public static final int rv_sticker_effect = 2131363945;
  
  public static final int sameCityRv = 2131363946;
  
  public static final int sampleCoverVideoLoadingImg = 2131363947;
  
  public static final int sampleCoverVideoStartIv = 2131363948;
  
  public static final int sampleCoverVideoTvError = 2131363949;
  
  public static final int save_non_transition_alpha = 2131363950;
  
  public static final int save_overlay_view = 2131363951;
  
  public static final int sawtooth = 2131363952;
  
  public static final int sc = 2131363953;
  
  public static final int scCamara = 2131363955;
  
  public static final int scOpen = 2131363958;
  
  /**
   * This lower-case scale (2131363961) is a different constant from Scale near the top
   * (2131361822). The two names differ only in the case of the first letter, and their values are
   * 2139 apart.
   */
  public static final int scale = 2131363961;
  
  public static final int scale_scroll_wheel = 2131363962;
  
  public static final int screen = 2131363964;
  
  public static final int screenImg = 2131363965;
  
  public static final int scrollIndicatorDown = 2131363967;
  
  public static final int scrollIndicatorUp = 2131363968;
  
  public static final int scrollView = 2131363969;
  
  public static final int scroll_view = 2131363971;
  
  public static final int scrollable = 2131363972;
  
  public static final int searchGifAdapterIv = 2131363973;
  
  public static final int searchGifAdapterView = 2131363974;
  
  public static final int search_badge = 2131363975;
  
  public static final int search_bar = 2131363976;
  
  public static final int search_button = 2131363977;
  
  public static final int search_close_btn = 2131363978;
  
  public static final int search_edit_frame = 2131363979;
  
  public static final int search_go_btn = 2131363980;
  
  public static final int search_mag_icon = 2131363981;
  
  public static final int search_plate = 2131363982;
  
  public static final int search_src_text = 2131363983;
  
  public static final int search_voice_btn = 2131363984;
  
  public static final int seek_bar_beauty_body = 2131363985;
  
  public static final int select_click_area = 2131363986;
  
  public static final int select_dialog_listview = 2131363987;
  
  public static final int selected = 2131363991;
  
  public static final int selection_type = 2131363992;
  
  public static final int seriesEventAdapterContent = 2131363993;
  
  public static final int seriesEventAdapterImg = 2131363994;
  
  public static final int seriesEventAdapterTitle = 2131363995;
  
  public static final int seriesEventAdapterViewAfter = 2131363996;
  
  public static final int seriesEventAdapterViewBefore = 2131363997;
  
  public static final int settingNo = 2131363998;
  
  public static final int settingNoImg = 2131363999;
  
  public static final int settingYes = 2131364000;
  
  public static final int settingYesImg = 2131364001;
  
  public static final int sevenDialogColes = 2131364002;
  
  public static final int sevenPlayEd = 2131364003;
  
  public static final int sevenVipAgreement = 2131364004;
  
  public static final int sevenVipText1 = 2131364005;
  
  public static final int sevenVipText2 = 2131364006;
  
  public static final int seven_vip_img = 2131364009;
  
  public static final int seven_vip_recycler = 2131364012;
  
  public static final int sexViewAge = 2131364013;
  
  public static final int sexViewIv = 2131364014;
  
  public static final int sexViewLayout = 2131364015;
  
  public static final int sfl = 2131364016;
  
  public static final int shapeButton = 2131364019;
  
  public static final int shapeGoTv = 2131364020;
  
  public static final int shapeImg = 2131364021;
  
  public static final int shapeScreen = 2131364026;
  
  public static final int sharedValueSet = 2131364028;
  
  public static final int sharedValueUnset = 2131364029;
  
  public static final int shortcut = 2131364030;
  
  public static final int sidrbar = 2131364034;
  
  public static final int sin = 2131364036;
  
  public static final int skipped = 2131364040;
  
  public static final int slBack = 2131364041;
  
  public static final int slide = 2131364043;
  
  public static final int small_close = 2131364044;
  
  public static final int small_id = 2131364045;
  
  public static final int snackbar_action = 2131364046;
  
  public static final int snackbar_text = 2131364047;
  
  public static final int software = 2131364050;
  
  public static final int south = 2131364051;
  
  public static final int spacer = 2131364052;
  
  public static final int special_effects_controller_view_tag = 2131364053;
  
  public static final int speedDatingDialogMeIv = 2131364054;
  
  public static final int speedDatingDialogOtherIv = 2131364055;
  
  public static final int spherical_gl_surface_view = 2131364057;
  
  public static final int spline = 2131364058;
  
  public static final int split_action_bar = 2131364059;
  
  public static final int spread = 2131364060;
  
  public static final int spread_inside = 2131364061;
  
  public static final int spring = 2131364062;
  
  public static final int square = 2131364063;
  
  public static final int src_atop = 2131364064;
  
  public static final int src_in = 2131364065;
  
  public static final int src_over = 2131364066;
  
  public static final int srl_classics_arrow = 2131364067;
  
  public static final int srl_classics_center = 2131364068;
  
  public static final int srl_classics_progress = 2131364069;
  
  public static final int srl_classics_title = 2131364070;
  
  public static final int srl_classics_update = 2131364071;
  
  public static final int standard = 2131364072;
  
  public static final int starImg = 2131364073;
  
  public static final int start = 2131364074;
  
  public static final int startHorizontal = 2131364075;
  
  public static final int startToEnd = 2131364076;
  
  public static final int startVertical = 2131364077;
  
  public static final int state_aspect_ratio = 2131364078;
  
  public static final int state_rotate = 2131364079;
  
  public static final int state_scale = 2131364080;
  
  public static final int staticLayout = 2131364081;
  
  public static final int staticPostLayout = 2131364082;
  
  public static final int status_bar_latest_event_content = 2131364084;
  
  public static final int stop = 2131364085;
  
  public static final int stretch = 2131364086;
  
  public static final int submenuarrow = 2131364087;
  
  public static final int submit_area = 2131364088;
  
  public static final int support_container = 2131364091;
  
  public static final int sureBt = 2131364092;
  
  public static final int surface_container = 2131364094;
  
  public static final int surface_view = 2131364095;
  
  public static final int svaMan = 2131364101;
  
  public static final int svgDating = 2131364102;
  
  public static final int svgImg = 2131364103;
  
  public static final int svgParing = 2131364104;
  
  public static final int svgText = 2131364105;
  
  public static final int sweep = 2131364107;
  
  public static final int tabMode = 2131364108;
  
  public static final int tacitAdapterTv = 2131364109;
  
  public static final int tacitDialogAnswerBtn1 = 2131364110;
  
  public static final int tacitDialogAnswerBtn2 = 2131364111;
  
  public static final int tacitDialogAnswerBtn3 = 2131364112;
  
  public static final int tacitDialogMore = 2131364113;
  
  public static final int tacitDialogQuestion = 2131364114;
  
  public static final int tacitDialogSend = 2131364115;
  
  public static final int tacitDialogUpdate = 2131364116;
  
  public static final int tacitHintDialogBtn = 2131364117;
  
  public static final int tacit_dialog_bottom_layout = 2131364118;
  
  public static final int tacit_dialog_bottom_view = 2131364119;
  
  public static final int tacit_dialog_title = 2131364120;
  
  public static final int tag_accessibility_actions = 2131364121;
  
  public static final int tag_accessibility_clickable_spans = 2131364122;
  
  public static final int tag_accessibility_heading = 2131364123;
  
  public static final int tag_accessibility_pane_title = 2131364124;
  
  public static final int tag_on_apply_window_listener = 2131364125;
  
  public static final int tag_on_receive_content_listener = 2131364126;
  
  public static final int tag_on_receive_content_mime_types = 2131364127;
  
  public static final int tag_screen_reader_focusable = 2131364128;
  
  public static final int tag_state_description = 2131364129;
  
  public static final int tag_transition_group = 2131364130;
  
  public static final int tag_unhandled_key_event_manager = 2131364131;
  
  public static final int tag_unhandled_key_listeners = 2131364132;
  
  public static final int tag_window_insets_animation_callback = 2131364133;
  
  public static final int testActivityBtn1 = 2131364137;
  
  public static final int testActivityBtn2 = 2131364138;
  
  public static final int testActivityEt1 = 2131364139;
  
  public static final int testActivityIv1 = 2131364140;
  
  public static final int testBtn = 2131364141;
  
  public static final int test_checkbox_android_button_tint = 2131364142;
  
  public static final int test_checkbox_app_button_tint = 2131364143;
  
  public static final int test_radiobutton_android_button_tint = 2131364144;
  
  public static final int test_radiobutton_app_button_tint = 2131364145;
  
  public static final int text = 2131364146;
  
  public static final int text2 = 2131364148;
  
  public static final int textSpacerNoButtons = 2131364150;
  
  public static final int textSpacerNoTitle = 2131364151;
  
  public static final int textWatcher = 2131364154;
  
  public static final int text_input_end_icon = 2131364156;
  
  public static final int text_input_error_icon = 2131364157;
  
  public static final int text_input_start_icon = 2131364158;
  
  public static final int text_msg_price_tv = 2131364159;
  
  public static final int text_tip = 2131364160;
  
  public static final int text_view_crop = 2131364161;
  
  public static final int text_view_rotate = 2131364162;
  
  public static final int text_view_scale = 2131364163;
  
  public static final int textinput_counter = 2131364164;
  
  public static final int textinput_error = 2131364165;
  
  public static final int textinput_helper_text = 2131364166;
  
  public static final int textinput_placeholder = 2131364167;
  
  public static final int textinput_prefix_text = 2131364168;
  
  public static final int textinput_suffix_text = 2131364169;
  
  public static final int texture_view = 2131364170;
  
  public static final int thinking_analytics_tag_view_fragment_name = 2131364171;
  
  public static final int thinking_analytics_tag_view_id = 2131364172;
  
  public static final int thinking_analytics_tag_view_ignored = 2131364173;
  
  public static final int thinking_analytics_tag_view_onclick_timestamp = 2131364174;
  
  public static final int thinking_analytics_tag_view_properties = 2131364175;
  
  public static final int thinking_analytics_tag_view_value = 2131364176;
  
  public static final int throbBt = 2131364180;
  
  public static final int throbHearReal = 2131364181;
  
  public static final int throbHeartHomeRv = 2131364182;
  
  public static final int throbHeartRv = 2131364183;
  
  public static final int thumb = 2131364184;
  
  public static final int time = 2131364185;
  
  public static final int timeSpeed = 2131364186;
  
  public static final int time_bar = 2131364187;
  
  public static final int title = 2131364192;
  
  public static final int titleBarLeftImg = 2131364193;
  
  public static final int titleCommon = 2131364194;
  
  public static final int titleDividerNoCustom = 2131364195;
  
  public static final int titleLine = 2131364196;
  
  public static final int titleTv = 2131364197;
  
  public static final int title_bar = 2131364198;
  
  public static final int title_bar_line = 2131364199;
  
  public static final int title_container = 2131364200;
  
  public static final int title_img = 2131364201;
  
  public static final int title_template = 2131364202;
  
  public static final int title_text = 2131364203;
  
  public static final int toNextLevelTv = 2131364204;
  
  public static final int toolbar = 2131364206;
  
  public static final int toolbarRela = 2131364207;
  
  public static final int toolbar_title = 2131364208;
  
  public static final int top = 2131364209;
  
  public static final int topIv = 2131364212;
  
  public static final int topPanel = 2131364214;
  
  public static final int top_line = 2131364219;
  
  public static final int top_status_bar = 2131364220;
  
  public static final int total = 2131364222;
  
  public static final int touch_outside = 2131364226;
  
  public static final int transition_current_scene = 2131364229;
  
  public static final int transition_layout_save = 2131364230;
  
  public static final int transition_position = 2131364231;
  
  public static final int transition_scene_layoutid_cache = 2131364232;
  
  public static final int transition_transform = 2131364233;
  
  public static final int triangle = 2131364234;
  
  public static final int truthContent = 2131364235;
  
  public static final int truthDialogDismiss = 2131364236;
  
  public static final int truthDialogPlay = 2131364237;
  
  public static final int truthDialogPlaying = 2131364238;
  
  public static final int truthDialogPlayingDismiss = 2131364239;
  
  public static final int truthPlayingRoot = 2131364240;
  
  public static final int truthRoot = 2131364241;
  
  public static final int truthTitle = 2131364242;
  
  public static final int tvAge = 2131364251;
  
  public static final int tvAudioNickname = 2131364259;
  
  public static final int tvAudioWaiting = 2131364262;
  
  public static final int tvCamera = 2131364268;
  
  public static final int tvCameraTip = 2131364269;
  
  public static final int tvCenter = 2131364272;
  
  public static final int tvCheck = 2131364277;
  
  public static final int tvContent = 2131364287;
  
  public static final int tvCurrent = 2131364292;
  
  public static final int tvDes = 2131364296;
  
  public static final int tvDown = 2131364302;
  
  public static final int tvEmpty = 2131364305;
  
  public static final int tvError = 2131364306;
  
  public static final int tvFistletters = 2131364312;
  
  public static final int tvGift = 2131364317;
  
  public static final int tvGive = 2131364318;
  
  public static final int tvGivingPerson = 2131364319;
  
  public static final int tvIntimacy = 2131364329;
  
  public static final int tvIntimacyAmount = 2131364330;
  
  public static final int tvInviteCode = 2131364332;
  
  public static final int tvLevel = 2131364335;
  
  public static final int tvLooking = 2131364340;
  
  public static final int tvMatching = 2131364343;
  
  public static final int tvMethod = 2131364344;
  
  public static final int tvNetError = 2131364351;
  
  public static final int tvNewPerson = 2131364352;
  
  public static final int tvNickname = 2131364354;
  
  public static final int tvNotification = 2131364355;
  
  public static final int tvOtherClose = 2131364362;
  
  public static final int tvPrice = 2131364375;
  
  public static final int tvQQ = 2131364379;
  
  public static final int tvRecently = 2131364387;
  
  public static final int tvRecommend = 2131364389;
  
  public static final int tvRefresh = 2131364392;
  
  public static final int tvRightTitle = 2131364396;
  
  public static final int tvSave = 2131364399;
  
  public static final int tvSecond = 2131364404;
  
  public static final int tvSendTitle = 2131364406;
  
  public static final int tvShareDes = 2131364408;
  
  public static final int tvState = 2131364421;
  
  public static final int tvStatus = 2131364422;
  
  public static final int tvSuccess = 2131364423;
  
  public static final int tvThird = 2131364429;
  
  public static final int tvTip = 2131364431;
  
  public static final int tvTitle = 2131364433;
  
  public static final int tvUnread = 2131364440;
  
  public static final int tvUpgrade = 2131364441;
  
  public static final int tvVdTips = 2131364449;
  
  public static final int tvVideoState = 2131364450;
  
  public static final int tvVip = 2131364451;
  
  public static final int tvVoice = 2131364452;
  
  public static final int tvWish = 2131364455;
  
  public static final int tvWxCircle = 2131364457;
  
  public static final int tvWxFriend = 2131364458;
  
  /**
   * Declaration order and value order differ here. tvtSecondTitle is 2131364495, but it is
   * declared before tv_audio_name (2131364461) through tv_wall_tv (2131364494), all of which are
   * smaller. Anything that needs these ids sorted must sort by value rather than rely on the order
   * of the fields.
   */
  public static final int tvtSecondTitle = 2131364495;
  
  public static final int tv_audio_name = 2131364461;
  
  public static final int tv_cancel = 2131364462;
  
  public static final int tv_common_i_know_content = 2131364465;
  
  public static final int tv_confirm = 2131364466;
  
  public static final int tv_content = 2131364467;
  
  public static final int tv_current = 2131364469;
  
  public static final int tv_current_data_time = 2131364470;
  
  public static final int tv_current_time = 2131364471;
  
  public static final int tv_data_empty = 2131364472;
  
  public static final int tv_duration = 2131364473;
  
  public static final int tv_folder_name = 2131364474;
  
  public static final int tv_item_pic_video_preview_operate = 2131364475;
  
  public static final int tv_loading = 2131364477;
  
  public static final int tv_media_tag = 2131364478;
  
  public static final int tv_position_duration = 2131364479;
  
  public static final int tv_prompt = 2131364480;
  
  public static final int tv_recover_body = 2131364481;
  
  public static final int tv_recover_face_shape = 2131364482;
  
  public static final int tv_recover_face_skin = 2131364483;
  
  public static final int tv_select_tag = 2131364487;
  
  public static final int tv_title = 2131364491;
  
  public static final int tv_toast_text = 2131364492;
  
  public static final int tv_total_duration = 2131364493;
  
  /**
   * tv_wall_tv (2131364494) is the largest of the tv_ names. The next value, 2131364495, belongs
   * to tvtSecondTitle, declared earlier in the class.
   */
  public static final int tv_wall_tv = 2131364494;
  
  public static final int ucrop = 2131364497;
  
  public static final int ucrop_frame = 2131364498;
  
  public static final int ucrop_multiple = 2131364499;
  
  public static final int ucrop_photobox = 2131364500;
  
  public static final int unBundleText = 2131364502;
  
  public static final int unbankCardDialogSmRe = 2131364504;
  
  public static final int unchecked = 2131364505;
  
  public static final int under = 2131364506;
  
  public static final int uniform = 2131364508;
  
  public static final int unlabeled = 2131364509;
  
  public static final int up = 2131364510;
  
  public static final int updateAppDialogDesc = 2131364511;
  
  public static final int updateAppDialogIv = 2131364512;
  
  public static final int updateAppDialogPv = 2131364513;
  
  public static final int updateAppDialogShapeView = 2131364514;
  
  public static final int updateAppDialogTitle = 2131364515;
  
  public static final int updateAppDialogTvDown = 2131364516;
  
  public static final int updateAppDialogTvNotDown = 2131364517;
  
  public static final int upgradeConfirmTv = 2131364518;
  
  public static final int upgradeContentTv = 2131364519;
  
  public static final int upgradePrivilegeTv = 2131364520;
  
  public static final int upgradeTipsTv = 2131364521;
  
  public static final int vertical = 2131364539;
  
  public static final int vertical_only = 2131364540;
  
  public static final int videoPlayerView = 2131364555;
  
  public static final int videoVoiceMatchingRoot = 2131364564;
  
  public static final int video_decoder_gl_surface_view = 2131364566;
  
  public static final int video_line = 2131364567;
  
  public static final int video_msg_price_tv = 2131364568;
  
  public static final int view = 2131364569;
  
  public static final int viewBanner = 2131364570;
  
  public static final int viewBorder = 2131364571;
  
  public static final int view_current_select = 2131364576;
  
  public static final int view_offset_helper = 2131364577;
  
  public static final int view_overlay = 2131364578;
  
  public static final int view_pager_image = 2131364579;
  
  public static final int view_show_hide_play_control = 2131364580;
  
  public static final int view_transition = 2131364581;
  
  public static final int view_tree_lifecycle_owner = 2131364582;
  
  public static final int view_tree_saved_state_registry_owner = 2131364583;
  
  public static final int view_tree_view_model_store_owner = 2131364584;
  
  public static final int viewfinderView = 2131364585;
  
  public static final int vipGiftDialogBtn = 2131364586;
  
  public static final int vipGiftDialogContent = 2131364587;
  
  public static final int vipGiftDialogImg = 2131364588;
  
  public static final int vipGiftDialogName = 2131364589;
  
  public static final int vipGiftDialogTitle = 2131364590;
  
  public static final int visible = 2131364595;
  
  public static final int visible_removing_fragment_view_tag = 2131364596;
  
  public static final int voiceParing = 2131364605;
  
  public static final int voice_msg_price_tv = 2131364607;
  
  public static final int volume_progressbar = 2131364608;
  
  public static final int vpFriend = 2131364611;
  
  public static final int wall_action_tv = 2131364615;
  
  public static final int watch_image_view = 2131364616;
  
  public static final int webDialogFl = 2131364617;
  
  public static final int webDialogLayout = 2131364618;
  
  public static final int web_parent_layout_id = 2131364619;
  
  public static final int west = 2131364621;
  
  public static final int when_playing = 2131364622;
  
  public static final int widget_container = 2131364628;
  
  public static final int width = 2131364632;
  
  public static final int withinBounds = 2131364634;
  
  public static final int wrap = 2131364635;
  
  public static final int wrap_content = 2131364636;
  
  public static final int wrap_content_constrained = 2131364637;
  
  public static final int wrapper_controls = 2131364638;
  
  public static final int wrapper_reset_rotate = 2131364639;
  
  public static final int wrapper_rotate_by_angle = 2131364640;
  
  public static final int wrapper_states = 2131364641;
  
  public static final int x_left = 2131364642;
  
  public static final int x_right = 2131364643;
  
  public static final int zero_corner_chip = 2131364644;
  
  /**
   * zoom holds the largest value, 2131364646, which is 16119001 below Integer.MAX_VALUE
   * (2147483647). Every constant here is therefore a positive int.
   */
  public static final int zoom = 2131364646;
  
  /**
   * The private constructor stops code outside the class from creating instances. Together with
   * the final class modifier, this means the fields can only be reached statically as R$id.name.
   */
  private R$id() {}
}
