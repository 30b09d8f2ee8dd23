package app.analytics

/**
 * Each constant carries a lowercase snake_case string, but eventName is a plain constructor
 * parameter, not a val. It is not stored, so code outside this body cannot read it, and the
 * built-in name gives the uppercase constant name instead. To send these strings, eventName has to
 * become a property.
 */
enum class AnalyticsEvent(eventName: String) {
    // Login module
    ANONYMOUS_LOGIN("anonymous_login"), // Anonymous login flow
    CHECK_TOKEN("check_token"), // Token validity check
    NAME_LOGIN("name_login"), // Name login
    NAME_LOGIN_SUCCESS("name_login_success"), // Name login success
    NAME_LOGIN_FAIL("name_login_fail"), // Name login fail
    CLICK_TERMS("click_terms"), // Click on terms
    CLICK_PRIVACY("click_privacy"), // Click on privacy policy
    GOOGLE_LOGIN_FAIL("google_login_fail"), // Google login fail
    GOOGLE_LOGIN_SUCCESS("google_login_success"), // Google login success
    GOOGLE_LOGIN_CANCEL("google_login_cancel"), // Google login cancel

    // Main module
    TASK_LIST_ENTER("task_list_enter"), // Enter task list
    ACTIVITY_TAB_VIEW("activity_tab_view"), // View activity tab
    WITHDRAW_PAGE_VIEW("withdraw_page_view"), // View withdraw page
    INVITE_PAGE_ENTER("invite_page_enter"),// Enter invite page
    /**
     * The string is passed exactly as written here, character for character, so any lookup or
     * report must match that literal.
     */
    INVITE_TAB_VIEW(" invite_tab_view"), // View invite tab
    INVITE_TAB_ACTION("invite_tab_action"), // Action on invite tab
    /**
     * This entry has no trailing comment; its meaning is given only by its string.
     */
    INVITE_METHOD("invite_method"),
    ME_TAB_VIEW("me_tab_view"), // View me page
    TASK_LIST_CATEGORY_REQUEST("task_list_category_request"), // Fetch category data
    TASK_LIST_CATEGORY_RESPONSE("task_list_category_response"), // Receive category data
    TASK_LIST_REQUEST("task_list_request"), // Fetch task list
    TASK_LIST_SHOW("task_list_show"), // Task list shown to user
    TASK_LIST_EMPTY("task_list_empty"), // Task list empty

    // Task detail page
    TASK_DETAIL_ENTER("task_detail_enter"), // Enter task detail page
    TASK_DETAIL_SHOW_ERROR("task_detail_show_error"), // Task detail page show error
    TASK_DETAIL_BACK_LIST("task_detail_back_list"), // Back to task list from task detail page

    // Item detail page
    ITEM_DETAIL_PAGE_VIEW("item_detail_page_view"), // View item detail page

    // Exchange details
    EXCHANGE_LIST_REQUEST("exchange_list_request"), // Fetch exchange details
    EXCHANGE_LIST_RESPONSE("exchange_list_response"), // Receive exchange details
    CLICK_POINTHISTORY_TAB("click_pointhistory_tab"), // Click on point history tab
    CLICK_PURCHASE_TAB("click_purchase_tab"), // Click on purchase tab
    PAY_INFO_POPUP("pay_info_popup"), // Show pay info popup

    // Account
    ACCOUNT_LOGOUT_SUCCESS("account_logout_success"), // Logout success
    ACCOUNT_LOGOUT_FAIL("account_logout_fail"), // Logout fail
    CLICK_LOGOUT_YES("click_logout_yes"), // Confirm logout

    // Push service
    PUSH_SHOW_MESSAGE("push_show_message"), // Show push message
    PUSH_ERROR("push_error"), // Push service error
    PUSH_GET_MESSAGE("push_get_message"), // Receive push message

    // Task detail page tracking points
    TASK_DETAIL_STEP_DOWNLOAD_BTN("task_detail_step_download_btn"), // Click on download button

    // Authorization reporting
    APP_AUTHORIZATION("app_authorization"), // App authorization request
    APP_AUTHORIZATION_RESULT("app_authorization_result"), // App authorization result
    FLOAT_AUTHORIZATION("float_authorization"), // Float authorization request
    FLOAT_AUTHORIZATION_RESULT("float_authorization_result"), // Float authorization result

    // Generic
    BTN_CLICK("btn_click"), // Button click event
    PAGE_SHOW("page_show"), // Page open event
    TASK_COMPLETE("task_complete"), // Task complete event
    PUSH_NOTIFICATION("push_notification"), // Push notification event
    PRIVACY_POPUP("privacy_popup"), // Privacy policy popup window
    LOADING_PAGE("loading_page"), // Loading page

    NEW_REWARDED("new_rewarded"), // New reward
    GOOGLE_LOGIN_VIEW("google_login_view"), // Google login view
    GOOGLE_LOGIN_ACTION("google_login_action"), // User's action on the Google login page
    GP_LOGIN_RESULT("gp_login_result"), // Google Play login result

    /**
     * From here on, entries are grouped by page or popup: a *_VIEW or *_SHOW entry marks display
     * and a matching *_ACTION or *_CLICK entry marks user input.
     */
    HOME_PAGE_VIEW("home_page_view"),
    HOME_PAGE_ACTION("home_page_action"),
    ITEM_DETAIL_PAGE_ACTION("item_detail_page_action"),
    WITHDRAW_PAGE_ACTION("withdraw_page_action"),
    ME_TAB_ACTION("me_tab_action"),
    ACTIVITY_TAB_ACTION("activity_tab_action"),
    TASK_LIST_CLICK("task_list_click"),
    TASK_DETAIL_LOAD("task_detail_load"),
    TASK_DETAIL_SHOW("task_detail_show"),
    TASK_DETAIL_CLICK("task_detail_click"),
    TASK_DETAIL_COMPLETE("task_detail_complete"),
    LOTTERY_PAGE_VIEW("lottery_page_view"),
    LOTTERY_PAGE_ACTION("lottery_page_action"),
    LOTTERY_RESULT("lottery_result"),
    WITHDRAW_NOTICE_POPUP("withdraw_notice_popup"),
    NORMAL_REWARD_POPUP("normal_reward_popup"),
    /**
     * The constant name and its string differ in word split, so searching for one text does not
     * find the other.
     */
    OFFER_STEP_REWARD_POPUP("offer_stepreward_popup"),
    EXIT_POPUP("exit_popup"),
    OFFER_INSTALL("offer_install"),
    COIN_NOT_ENOUGH_NEW("coin_not_enough_new"),
    OFFER_NOT_COMPLETE("offer_not_complete"),
    MESSAGE_PAGE_VIEW("message_page_view"),
    MESSAGE_PAGE_ACTION("message_page_action"),
    UPLOAD_PAGE_VIEW("upload_page_view"),
    UPLOAD_PAGE_ACTION("upload_page_action"),
    SLOT_PAGE_VIEW("slot_page_view"),
    SLOT_PAGE_ACTION("slot_page_action"),
    SLOT_RESULT_POPUP("slot_result_popup"),
    SLOT_EXCHANGE_POPUP("slot_exchange_popup"),
    SLOT_EARN_POPUP("slot_earn_popup"),
    WITHDRAW_SUCC_POPUP("withdraw_succ_popup"),
    TRACK_LINK_ERROR("track_link_error"),
    TRACK_LINK_EMPTY("track_link_empty"),
    TASK_EXPIRED("task_expired"),
    WITHDRAW_GUIDE_POPUP("withdraw_guide_popup"),
    NEW_USER_REWARDED("new_user_rewarded"),
    NEW_USER_GUIDE_WITHDRAW("new_user_guide_withdraw"),
    RECOMMEND_POPUP("recommend_popup"),
    ADD_GROUP_POPUP("add_group_popup"),
    GAME_COMPLETE("game_complete"),
    DEEP_LINK("deep_link"),
    GAME_PAGE_VIEW("game_page_view"),
    GAME_PAGE_ACTION("game_page_action"),
    RATE_POPUP("rate_popup"),
    PAYOUT_TAB_VIEW("payout_tab_view"),
    PAYOUT_TAB_ACTION("payout_tab_action"),
    WITHDRAW_RECORD_PAGE_VIEW("withdraw_record_page_view"),
    PAYINFO_PAGE_VIEW("payinfo_page_view"),
    PAYINFO_PAGE_ACTION("payinfo_page_action"),
    UPGRADE_POPUP("upgrade_popup"),
    H5_LOAD("h5_load"),
    H5_LOAD_FAILED("h5_load_failed"),
    ATTRIBUTION_MAIN("attribution_main"),
    ATTRIBUTION_INFO_ERROR("attribution_info_error"),
    ATTRIBUTION_INFO_OPEN("attribution_info_open"),
    ATTRIBUTION_INSTALL_REFERRER("attribution_install_referrer"),
    USER_TYPE("user_type"),
    SPECIAL_INVITE("special_invite"),
    OFFER_GUIDE("offer_guide"),
    JOIN_GROUP("join_group"),
    WITHDRAWAL_COIN_RETURN("withdrawal_coin_return"),
    /**
     * The constant name and its string are spelled the same way, so both must be searched as
     * written.
     */
    SURPRISE_WITHDRAW_POPUOP("surprise_withdraw_popuop"),
    WITHDRAWAL_REWARD_INSTRUCTION("withdrawal_reward_instruction"),
    VIDEO_TAB_VIEW("video_tab_view"),
    VIDEO_TAB_ACTION("video_tab_action"),
    VIDEO_INFO_VIEW("video_info_view"),
    VIDEO_INFO_ACTION("video_info_action"),
    FEEDBACK_VIEW("feedback_view"),
    FEEDBACK_ACTION("feedback_action"),
    NOTICE_SHOW_MESSAGE("notice_show_message"), // Show notification message
    /**
     * The semicolon ends the entry list and is required before any members are added to this enum.
     * Appending new entries here keeps the ordinals of existing entries unchanged.
     */
    NOTICE_CLICK_MESSAGE("notice_click_message"); // Click notification message
}
