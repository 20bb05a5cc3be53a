package com.elbeza.common.config;

/**
 * Keys, event names and fixed codes the app shares between screens: bus event names, intent and
 * argument keys, gender codes (1 male, 2 female), pairing types and states, banner pages.
 */
public final class EventKeys {
    private EventKeys() {
    }

    // ---- LiveData bus events (BusLiveDataRegistry names) ----
    public static final String ADD_COVER_VIDEO_SUCCESS_EVENT = "add_cover_video_success_event";
    public static final String DELETE_COVER_VIDEO_SUCCESS_EVENT = "delete_cover_video_success_event";
    public static final String CHAT_BUTTON_EVENT = "chat_button_event";
    public static final String HOME_CHAT_BUTTON_EVENT = "home_chat_button_event";
    public static final String DYC_CHAT_BUTTON_EVENT = "dyc_chat_button_event";
    public static final String COMMENT_STATUS_KEY = "comment_status_key";
    public static final String DIG_STATUS_KEY = "dig_status_key";
    public static final String DYC_DIG_STATUS_KEY = "dyc_dig_status_key";
    public static final String INFO_DIG_STATUS_KEY = "info_dig_status_key";
    public static final String REWARD_STATUS_KEY = "reward_status_key";
    public static final String CREDITS_EXCHANGE_SUCCESS_EVENT = "credits_exchange_success_event";
    public static final String DELETE_DYC_SUCCESS_EVENT = "delete_dyc_success_event";
    public static final String EDIT_INFO_CONTENT_EVENT = "edit_info_content_event";
    public static final String EDIT_INFO_EVENT = "edit_info_event";
    public static final String EDIT_PHOTOS_EVENT = "edit_photos_event";
    public static final String HOME_GREETINGS = "home_greetings";
    public static final String HOME_GREETING_KEY = "home_greeting_key";
    public static final String PAIRING_REFRESH_EVENT = "pairing_refresh_event";
    public static final String PUBLISH_SUCCESS_EVENT = "publish_success_event";
    public static final String REAL_PERSON_KEY = "real_person_key";
    public static final String RECEIVE_GIFTS_MSG_EVENT = "receive_gifts_msg_event";
    public static final String RECEIVE_OPEN_PAIRING_EVENT = "receive_open_pairing_event";
    public static final String RECEIVE_PAIRING_ING_EVENT = "receive_pairing_ing_event";
    public static final String RECEIVE_WINDOWS_MSG_EVENT = "receive_windows_msg_event";
    public static final String REFRESH_CONTACTS_EVENT = "refresh_contacts_event";
    public static final String REFRESH_MATCH_STATE = "refresh_match_state";
    public static final String REV_SVGA_EVENT = "rev_svga_event";
    public static final String SYNC_PAIRING_EVENT = "sync_pairing_event";
    public static final String TOP_CLICK_ACTIVE_EVENT = "top_click_active_event";
    public static final String TOP_SHOW_ACTIVE_EVENT = "top_show_active_event";
    public static final String TOP_IMG_CLICK = "top_img_click";
    public static final String TOP_IMG_STATE = "top_img_state";
    public static final String USEFUL_ADD_EVENT = "useful_add_event";
    public static final String USEFUL_DELETE_EVENT = "useful_delete_event";
    public static final String VIDEO_HANG_CALL_EVENT = "video_hang_call_event";

    // ---- intent / argument / settings keys ----
    public static final String CHAT_INTIMACY_KEY = "chat_intimacy_key";
    public static final String CHAT_MORE_VIEW_KEY = "_chat_more_view";
    public static final String CONTENT_ID_KEY = "content_id";
    public static final String DATA_KEY = "data";
    public static final String DEBUG_LOGIN_CODE_KEY = "debug_login_code";
    public static final String FROM_HEART_QUESTION_KEY = "from_heart_question";
    public static final String FROM_WHERE_KEY = "from_where";
    public static final String GLOBAL_CONFIG_DATA_KEY = "global_config_data";
    public static final String GRAY_DIALOG_TYPE_KEY = "gray_dialog_type";
    public static final String GRAY_VIEW_TYPE_KEY = "gray_view_type";
    public static final String IMG_URL_KEY = "img_url";
    public static final String IS_PREVIEW_KEY = "is_preview";
    public static final String POSITION_KEY = "position";
    public static final String SESSION_ID_KEY = "session_id";
    public static final String SUPER_EXPOSURE_SUFFIX = "_super_exposure";
    public static final String TYPE_KEY = "type";
    public static final String TYPE_KEY_EVENT = "type";
    public static final String USER_ID_KEY = "user_id";
    public static final String VIDEO_URL_KEY = "video_url";
    public static final String VISITOR_ICON_KEY = "visitor_icon";

    // ---- gender codes ----
    public static final int DEFAULT_GENDER = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int SEX_MALE = 1;
    public static final int FEMALE = 2;
    public static final int GENDER_FLAG = 1;
    public static final int CODE_Q2 = 1;
    public static final int CODE_R2 = 2;
    public static final int COVER_VIDEO_GENDER = 2;
    public static final int DIRECT_PAIRING_GENDER = 2;
    public static final int DIRECT_PRICE_GENDER = 2;
    public static final int FREE_CALL_GENDER = 2;
    public static final int OTHER_CLOSE_GENDER = 2;
    public static final int PRICE_RESET_GENDER = 2;
    public static final int SEARCH_USER_GENDER = 2;
    public static final int VIDEO_HOST_GENDER = 2;
    public static final int VIP_GENDER_VALUE = 2;
    public static final int VISITOR_LIMITED_GENDER = 1;

    // ---- speed dating (pairing): types 1 voice, 2 video; stored states "0" idle, "1" shown, "2" matching ----
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int CODE_V2 = TYPE_VOICE;
    public static final int CODE_U2 = TYPE_VIDEO;
    public static final int FIRST_PAIRING_KEY = TYPE_VOICE;
    public static final int SECOND_PAIRING_KEY = TYPE_VIDEO;
    public static final int PAIRING_TAG = TYPE_VIDEO;
    public static final int PAIRING_TAG_MESSAGE = TYPE_VOICE;
    public static final String FLAG_ZERO = "0";
    public static final String FLAG_CANCEL = "0";
    public static final String FLAG_ONE_B = "1";
    public static final String FLAG_TWO_B = "2";
    public static final String PAIRING_WAITING = "2";
    public static final String WAIT_PAIRING_START = "2";
    public static final String WAIT_PAIRING_STOP = "0";
    public static final String WAIT_PAIRING_VALUE = "2";

    // ---- request values ----
    public static final int BANNER_PAGE_HOME = 1;
    public static final int BANNER_PAGE_OTHER = 2;
    public static final int MINE_BANNER_CODE = 3;
    public static final int MESSAGE_BANNER_TYPE = 4;
    public static final int PHONE_BANNER = 5;
    public static final int BANNER_PAY_DIALOG = 6;
    public static final int BLACK_REMOVE = 0;
    public static final int BLOCK_STATUS_ADD = 1;
    public static final int BLOCK_STATUS_REMOVE = 0;
    public static final int CODE_A = 1;
    public static final int CODE_B = 0;
    public static final int DEFAULT_STATUS = 1;
    public static final int CALL_SCENE = 1;
    public static final int CODE_S2 = 2;
    public static final int VIDEO_CHAT_CALL_SOURCE = 3;
    public static final int CODE_N = 1;
    public static final int CODE_O = 2;
    public static final int CODE_O2 = 3;
    public static final int CODE_P2 = 1;
    public static final int CODE_Q = 2;
    public static final int CODE_R = 1;
    public static final int CODE_T = 3;
    public static final int CODE_U = 1;
    public static final int CODE_V = 1;
    public static final int CODE_W = 2;
    public static final int CODE_W2 = 1;
    public static final int FIRST_RECHARGE_FLAG = 1;
    public static final int COIN_PRODUCT_TYPE = 1;
    public static final int PRODUCT_TYPE = 2;
    public static final int PRODUCT_CLASSIFY = 1;
    public static final int PRODUCT_PAY_DIALOG = 1;
    public static final int PHOTO_TYPE = 1;
    public static final int PHOTO_TYPE_VIDEO = 2;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_OPEN = 1;
    public static final int FROM_VISIT = 1;
    public static final int FROM_VISIT_ON = 1;
    public static final int FROM_VISIT_OFF = 0;
    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_ONE_KEY = 2;
    public static final int LOGIN_TYPE_WECHAT = 3;
    public static final int LOGIN_TYPE_BIND_PHONE = 4;
    public static final int PAGE_DEFAULT = 0;
    public static final int PAGE_MINE_COIN = 1;
    public static final int DEFAULT_COIN_PAGE = 0;
    public static final int DISCOUNT_STORE = 1;
    public static final int DISCOUNT_POP_DIALOG = 1;
    public static final String FLAG_MINUS_ONE = "-1";
    public static final String FLAG_ONE = "1";
    public static final String FLAG_ONE_ALT = "1";
    public static final String FLAG_TWO = "2";
    /** Share session key; SpeedDatingUtils sets it to "2" when a speed date starts. */
    public static String FLAG_SIX = "1";
    /** Sent over the IM socket on sign-out. */
    public static final String SOCKET_LOGOUT = "logout";
}
