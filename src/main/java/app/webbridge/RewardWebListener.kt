package app.webbridge

/**
 * Callbacks for the reward (lottery wheel) page bridge, RewardWebBridge.
 */
interface RewardWebListener {
    fun refreshPoints()
    fun showRewardAd()
    fun showTaskList(taskId: String)
    fun eventShowPop(event: String)
    fun eventClick(event: String, times: String)
    fun taskListEvent(eventType: Int, taskId: String)
    fun goBack()
    /**
     * Both take a possibly null string and must return a non-null one.
     */
    fun decrypt(dataDecrypt: String?): String
    /**
     * Paired with decrypt for the same bridge page.
     */
    fun encrypt(dataEncrypt: String?): String
}
