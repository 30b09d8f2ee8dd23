/*
 * Collects the relative endpoint paths that the app's requests post to as compile-time string
 * constants in one object, so that call sites such as the video view model's Post calls use a name
 * instead of a literal. Each value leaves out the host and the leading slash, and whatever builds
 * the full address must add both.
 */
package api.path

/**
@Description  API接口路径常量
 */
object ApiPaths {

    /**
     * Names mirror the path segments, upper-cased and joined with underscores. Keep that pairing
     * when adding a path so it can be found from its constant.
     */
    const val SIGN_RULE = "sign/rule"
    const val SIGN_INFO = "sign/info"
    const val USER_SIGN = "user/sign"
    const val USER_INVITATION = "user/invitation"
    const val USER_GET_INVITATION = "user/get/invitation"
    const val UNIVERSAL_UPLOAD = "universal/upload"
    const val PRIVATE_TASK_CATEGORY ="private/task/category"
    const val UPLOAD_PRC = "upload/prc"
    /**
     * Whole tasks are finished through this path and single steps through TASK_USER_FINISH_STEP;
     * the two are separate endpoints.
     */
    const val TASK_USER_FINISH_TASK = "task/user/finish/task"
    const val PRIVATE_URL = "private/url"
    const val BIND_PHONE = "bind/phone"
    const val SMS_SEND = "sms/send"
    const val INCENTIVE_VIDEO = "incentive/video"
    const val DRAWS_NUM = "draws/num"
    const val CHECK_AGENT = "check/agent"
    /**
     * Unlike the other paths, this one carries its own query string, so every request through it
     * asks for page 1 with 20 items. Paging through more results means changing or splitting this
     * constant.
     */
    const val STATION_MESSAGE_PAGE = "station/message/page?page=1&size=20"
    const val STATION_MESSAGE_READ = "station/message/read"
    const val STATION_MESSAGE_UNREAD = "station/message/unread"
    const val LOTTERY = "lottery"
    const val LOTTERY_REWARD_GET = "lottery/reward/get"
    const val CHECK_TOKEN = "check/token"
    const val ADD_COIN = "add/coin"
    const val LOTTERY_COIN_INFO = "lottery/coin/info"
    const val GAME_EXCHANGE = "game/exchange"
    const val LOTTERY_CONFIG = "lottery/config"
    const val GET_MAX_PRIORITY = "get/max/priority"
    const val USER_PDD_INVITATION = "user/pdd/invitation"
    const val LOGIN = "login"
    const val PDD_WITHDRAW = "pdd/withdraw"
    const val LOGIN_ACCOUNT = "login/account"
    const val RECOMMEND_TASK = "recommend/task"
    const val AMS_LOGIN = "ams/login"
    const val RECOMMEND_TASK_LIST = "recommend/task/list"
    const val GLOBAL_CONFIG = "global/config"
    const val BANNER_LIST = "banner/list"
    const val USER_INFO = "user/info"
    const val SUSPEND_COIN_REWARD = "suspend/coin/reward"
    const val USER_UPDATE = "user/update"
    /**
     * The agentUser segment is mixed case while the constant name is not, so copy the value
     * exactly rather than rebuilding it from the name.
     */
    const val AGENT_APP_AGENT_USER_STATUS = "agent/app/agentUser/status"
    const val UPLOAD_DATA = "upload/data"
    const val REPEAT_CLICK = "repeat/click"
    const val UPLOAD_DEVICE = "upload/device"
    const val PAY_ORDER_LIST = "pay/order/list"
    const val UPLOAD_TOKEN = "upload/token"
    const val USER_PAYOUT_INFO = "user/payout/info"
    const val TASK_CATEGORY = "task/category"
    const val USER_COMPLETE_LIST = "user/complete/list"
    const val TASK_LIST_NEW = "task/list/new"
    const val APP_UPGRADE = "app/upgrade"
    const val TASK_DETAIL = "task/detail"
    const val RISK_TASK_UPLOAD = "risk/task/upload"
    const val TASK_USER_LIST = "task/user/list"
    const val USER_POINT = "user/point"
    const val TASK_TAKE = "task/take"
    const val ADD_POINT = "add/point"
    const val TASK_USER_STEP_STATE = "task/user/step/state"
    const val REWARD_VIDEO_TIMES ="reward/video/times"
    const val TASK_USER_FINISH_STEP = "task/user/finish/step"
    const val REWARD_VIDEO = "reward/video"
    const val EXCHANGE_CATEGORY_LIST = "exchange/category/list"
    const val VIDEO_MEDIA = "video/media"
    const val EXCHANGE_OBJECT_LIST = "exchange/object/list"
    const val VIDEO_PAGE = "video/page"
    const val USER_CHECK_PAY_INFO = "user/check/pay/info"
    const val FEEDBACK_TYPE_LIST = "feedback/type/list"
    const val USER_PAY_INFO_CREATE = "user/pay/info/create"
    const val FEEDBACK_QUESTION_LIST = "feedback/question/list"
    const val EXCHANGE_INITIATE = "exchange/initiate"
    /**
     * This is the only value here that ends in a slash, so anything appended to it starts a new
     * path segment.
     */
    const val UPLOAD_FEEDBACK = "upload/feedback/"
    const val POINT_QUERY = "point/query"
    const val TASK_TYPE_LIST = "task/type/list"
    const val POINT_RECORD_NEW = "point/record/new"
    const val USER_POINT_RECORD_TYPE = "user/point/record/type"
    const val ORDER_MY_LIST = "order/my/list"
}
