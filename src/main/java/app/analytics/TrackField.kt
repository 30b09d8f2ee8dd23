/*
 * Field identifiers as plain enum constants with no properties. Inserting or reordering entries
 * shifts each ordinal, and renaming changes name(), so any code storing either value sees
 * different results.
 */
package app.analytics

enum class TrackField {
    MODULE,
    PAGE,
    PAGE_INFO,
    ACTION,
    EVENT_TYPE,
    ERROR_TYPE,
    ERROR_CODE,
    RESPONSE_INFO,
    NAME,
    CLICK,
    TYPE,
    HISTORY_STATUS,
    BUTTON,
    AMOUNT,
    NEXT_AMOUNT,
    AMOUNT_REDEEM_AVI,
    USER_ACTION,
    OFFER_INFO,
    TIME,
    TIMES,
    ERR_MSG,
    SHOW,
    RESULT,
    FAILED_REASON,
    PAGE_SHOW,
    SOURCE,
    PROBLEM,
    DETAIL,
    AMOUNT_RESULT,
    ID,
    BTN,
    COIN,
    STEP,
    BTN_STATUS,
    PAY_TYPE,
    GAID,
    REWARD,
    RATE,
    VERSION,
    URL,
    USER
}
