/*
 * Groups shared compile-time constants in one object: string keys, two policy page addresses, and
 * many families of integer or string codes. Users inline these values, so changing one needs every
 * user rebuilt.
 */
package app.analytics

object AppConstants {
    const val SOURCE_PAGE = "sourcePage"
    const val SOURCE_TYPE = "sourceType"
    const val TASK_ID = "task_id"
    const val EXCHANGE_TYPE_ID = "exchange_type_id"
    const val OFFER_DETAIL = "offer_detail"
    const val WITHDRAW_SOURCE = "withdraw_source"
    const val LOGIN_SOURCE = "login_source"
    const val UPLOAD_IMAGE_SIZE = "upload_image_size"
    const val UPLOAD_IMAGE_URLS = "upload_image_urls"
    const val UPLOAD_STATUS = "upload_status"
    const val UPLOAD_STEP = "upload_step"
    const val UPLOAD_TASK_ID = "upload_task_id"
    const val WITHDRAW_ANIMATION = "withdraw_animation"

    /**
     * Many families below reuse the same small integers, so a bare 1 can't say which family it
     * came from. Compare against constants of the family the value belongs to.
     */
    const val SWITCH_OFF = 0
    const val SWITCH_ON = 1

    const val PRIVACY_POLICY_URL = "https://source.service.example/developer/app/App_Team_User_Privacy_Policy.html"
    const val USER_TERMS_URL = "https://source.service.example/developer/app/App_User_Terms.html"

    /**
     * LEVEL_n equals n, so a level read as a plain Int maps straight onto these constants.
     */
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_3 = 3
    const val LEVEL_4 = 4
    const val LEVEL_5 = 5

    const val DEFAULT_VALUE = 1

    const val STAGE_0 = 0
    const val STAGE_1 = 1
    const val STAGE_2 = 2
    const val STAGE_3 = 3
    const val STAGE_4 = 4
    const val STAGE_5 = 5

    /**
     * Categories are Strings, not Ints, so an Int such as 1 never equals CATEGORY_1.
     */
    const val CATEGORY_1 = "1"
    const val CATEGORY_2 = "2"
    const val CATEGORY_3 = "3"

    const val SLOT_1 = 1
    const val SLOT_2 = 2
    const val SLOT_3 = 3
    const val SLOT_4 = 4
    const val SLOT_5 = 5
    const val SLOT_6 = 6
    const val SLOT_7 = 7

    const val PHASE_0 = 0
    const val PHASE_1 = 1
    const val PHASE_2 = 2
    const val PHASE_3 = 3

    /**
     * Status values are upper-case strings, and a match must be exact.
     */
    const val STATUS_ACTIVE = "ACTIVE"
    const val STATUS_PAUSED = "PAUSED"
    const val STATUS_CAP_EXHAUSTED = "CAP_EXHAUSTED"

    const val STEP_0 = 0
    const val STEP_1 = 1
    const val STEP_2 = 2
    const val STEP_3 = 3
    const val STEP_4 = 4

    const val MODE_0 = 0
    const val MODE_1 = 1
    const val MODE_2 = 2
    const val MODE_3 = 3

    /**
     * Answers are integers, with 0 for no and 1 for yes.
     */
    const val ANSWER_NO = 0
    const val ANSWER_YES = 1

    const val ORDER_0 = 0
    const val ORDER_1 = 1
    const val ORDER_2 = 2

    const val STATE_OFF = 0
    const val STATE_ON = 1
}
