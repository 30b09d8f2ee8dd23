package com.ixrenix.dash.ui.offer.activity

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.UploadImageItemBinding
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.waitUntil
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.agent.coroutine.RequestCommunityCoroutine
import com.ixrenix.dash.model.event.RefreshPointEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import server.Taken
import server.User
import java.io.File
import java.time.Duration

/** The offer detail, opened as the offers tab opens it: receiving the offer and doing each kind of step. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailActivityTest {
    @get:Rule
    val rule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: User

    @Before
    fun signIn() {
        user = rule.signIn("Ann", true)
    }

    /** The detail of [taskId], started as TaskListFragment starts it. */
    private fun open(taskId: Int): ActivityController<OfferDetailActivity> =
        Robolectric.buildActivity(
            OfferDetailActivity::class.java,
            Intent(app, OfferDetailActivity::class.java)
                .putExtra("task_id", taskId).putExtra("sourcePage", "home_page").putExtra("sourceType", "Games")
        ).setup()

    /**
     * The step button is titleText.
     */
    private fun button(a: OfferDetailActivity) = a.binding.titleText

    /** The first [n] steps of [taskId] were done before (on the server). */
    private fun doneBefore(taskId: Int, n: Int) {
        val store = rule.server.store
        val task = store.task(taskId)!!
        // getOrPut keeps an existing taken offer, so calling this again adds steps to the same
        // one.
        val taken = user.taken.getOrPut(taskId) { Taken("${user.id}-$taskId-1", System.currentTimeMillis()) }
        store.steps(task).take(n).forEach { store.finishStep(user, task, taken, it) }
    }

    /** The app of [pkg] is on the device, with its launcher screen. */
    private fun install(pkg: String) {
        val pm = shadowOf(app.packageManager)
        // The applicationInfo is set so the package manager can report the app as installed.
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // A launcher activity lets a launch intent be resolved for the package.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The popups shown over the screen. */
    private fun popups(): List<View> {
        val g = WindowManagerGlobal.getInstance()
        // Only root views whose class name contains "Popup" are kept, so the screen's own window
        // is left out.
        return g.viewRootNames.map { g.getRootView(it) }.filter { it.javaClass.name.contains("Popup") }
    }

    private fun popupTexts(): List<String> = popups().flatMap { texts(it) }

    private fun popupView(id: Int): View? = popups().flatMap { views(it) }.firstOrNull { it.id == id }

    /**
     * The view and all its descendants, the view itself first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun started(a: OfferDetailActivity): Intent {
        // The start follows a server answer, so the test waits for it. peek leaves the intent in
        // place; next then takes it.
        assertTrue(waitUntil { shadowOf(a).peekNextStartedActivity() != null })
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun openLinkStepIsReceivedAndPaidOnceTheAppIsInstalled() {
        val detail = open(101)
        val a = detail.get()
        // Spaces are removed so the label matches whatever spacing the layout adds; the step pays
        // 100.
        assertTrue(waitUntil { button(a).text.toString().replace(" ", "") == "Install+100${a.getString(R.string.coins)}" })
        val coins = user.balance

        // received; the store link opens with the click id
        button(a).performClick()
        val link = started(a)
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The click id is the one the receive stored for the offer.
        assertEquals("${rule.server.baseUrl}h5/store?task=101&clickId=${user.taken[101]!!.clickId}", link.dataString)

        // back in the app with the game installed: the step is paid with the reward popup, the next one is up
        install("com.example.wordquest")
        // The install is checked on resume, so pausing and resuming triggers it.
        detail.pause().resume()
        assertTrue(waitUntil { user.balance == coins + 100 })
        assertTrue(waitUntil { popupTexts().any { it == a.getString(R.string.complete_step_tips, "Word Puzzle Quest", "1") } })
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.continue_to_finish) })
    }

    @Test
    fun webPageStepIsReceivedOpenedAndPaid() {
        val a = open(102).get()
        assertTrue(waitUntil { button(a).text.toString().replace(" ", "") == "Signup+150${a.getString(R.string.coins)}" })
        val coins = user.balance

        button(a).performClick()
        // received, and the sign-up page opens in the app's web screen with the click id
        val web = started(a)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("${rule.server.baseUrl}h5/signup?task=102&clickId=${user.taken[102]!!.clickId}"))

        // a moment later the step is reported done: paid, with the reward popup, and the next step comes up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(waitUntil { user.balance == coins + 150 })
        assertTrue(waitUntil { popupTexts().any { it == a.getString(R.string.complete_step_tips, "Budget Planner", "1") } })
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.continue_to_finish) })
    }

    @Test
    fun openAppStepCountsTheTimeInTheAppAndTheLastStepPaysTheOffer() {
        // The first step is done, so the open-app step is next.
        doneBefore(102, 1)
        install("com.example.budget")
        // usage access and the overlay were allowed
        ShadowSettings.setCanDrawOverlays(true)
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val detail = open(102)
        val a = detail.get()
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.continue_to_finish) && button(a).isEnabled })
        val coins = user.balance

        // the app opens, with the countdown floating over it
        button(a).performClick()
        val launch = started(a)
        assertEquals("com.example.budget", launch.component!!.packageName)
        // The foreground event is dated at launch, so the 62 seconds idled below count as more
        // than a minute in the app.
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.example.budget", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))

        // back in the app after the minute: the last step is paid with the reward popup for the whole offer
        detail.pause().resume()
        // The last step pays 250; with the first step's 150 that makes the 400 the header shows.
        assertTrue(waitUntil { user.balance == coins + 250 })
        assertTrue(waitUntil { popupTexts().any { it == a.getString(R.string.complete_all_step_tips, "Budget Planner") } })
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.completed) && !button(a).isEnabled })
    }

    @Test
    fun uploadStepSendsThePicturesAsTheExamplesShowAndIsPaidAfterReview() {
        // Three steps done, so the upload step is next.
        doneBefore(101, 3)
        val detail = open(101)
        val a = detail.get()
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.continue_to_finish) })
        val coins = user.balance

        // down to the step: its upload button opens the upload screen with the step's examples
        a.binding.recyclerView.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        val rv = a.binding.recyclerView
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.tvStepSubmit) }.single { it?.isShown == true }.performClick()
        val upload = Robolectric.buildActivity(UploadPicWithExampleActivity::class.java, started(a)).setup().get()
        val list = upload.findViewById<RecyclerView>(R.id.recycler)
        // Rows 1 and 2 are the two example rows used below.
        assertTrue(waitUntil { list.childCount == 4 })
        val rows = (1..2).map { UploadImageItemBinding.bind(list.getChildAt(it)) }

        // an example opens large
        rows[0].cardExample.performClick()
        val preview = shadowOf(upload).nextStartedActivity
        assertEquals(UrlPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("${rule.server.baseUrl}img/example-level.png", preview.getStringExtra("url"))

        // a picture from the gallery for each example
        rows.forEachIndexed { i, row ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no double taps
            row.cardUploadImage.performClick()
            val picture = File(app.cacheDir, "shot$i.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The picker's result listener is called directly with the file, as the picker would
            // call it.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(LocalMedia.generateLocalMedia(Uri.fromFile(picture).toString(), "image/png")))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Brings the last row into view before the submit tap.
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        upload.findViewById<View>(R.id.ivSubmit).performClick()

        // sent: the screen closes and the step waits for review
        assertTrue(waitUntil { upload.isFinishing })
        // Both pictures are stored under step 1014.
        assertEquals(2, user.taken[101]!!.pics[1014]!!.size)
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.rewards_review) && !button(a).isEnabled })

        // once reviewed the step is paid, and the offer shows as done
        user.taken[101]!!.reviewAt[1014] = 0
        // A fresh detail screen loads the reviewed state from the server.
        val again = open(101).get()
        assertTrue(waitUntil { button(again).text.toString() == a.getString(R.string.completed) })
        // The 400 is paid only after review, not on upload.
        assertEquals(coins + 400, user.balance)
    }

    @Test
    fun takenOfferContinuesWhereItWas() {
        // Taken with no step done.
        doneBefore(102, 0)
        val a = open(102).get()
        assertTrue(waitUntil { button(a).text.toString() == a.getString(R.string.continue_to_finish) })
        // the header adds up what the offer pays, as the list shows it
        assertEquals(a.getString(R.string.add, "400"), a.binding.recyclerView.findViewById<TextView>(R.id.tvPoints).text.toString())

        // no second receive: the step's page opens with the click id it has
        button(a).performClick()
        val web = started(a)
        assertTrue(web.getStringExtra("url")!!.contains("clickId=${user.taken[102]!!.clickId}"))
        // Still one taken offer, so no second receive happened.
        assertEquals(1, user.taken.size)
    }

    @Test
    fun endedOfferShowsExpired() {
        // Offer 104 has already ended.
        val a = open(104).get()
        assertTrue(waitUntil { a.binding.recyclerView.findViewById<View>(R.id.tvEarnMoreMoney) != null })
        assertEquals(a.getString(R.string.task_expired), button(a).text.toString())
        button(a).performClick()
        assertEquals(a.getString(R.string.task_expired), ShadowToast.getTextOfLatestToast())
        // Tapping an ended offer receives nothing.
        assertTrue(user.taken.isEmpty())

        // "earn more" goes back to the offers
        a.binding.recyclerView.findViewById<View>(R.id.tvEarnMoreMoney).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun offerEndedWhileOpenIsRefusedOnReceive() {
        val a = open(101).get()
        // the offer's step is shown and bound to the button (before that a tap does nothing)
        assertTrue(waitUntil { a.getStepBeanStatic() != null })
        // An expiredTime of 0 ends the offer on the server after the screen has loaded.
        rule.server.store.task(101)!!.addProperty("expiredTime", 0)

        // the server refuses it as no longer valid: the offer shows as expired, nothing is received
        button(a).performClick()
        assertTrue(waitUntil { a.binding.recyclerView.findViewById<View>(R.id.tvEarnMoreMoney) != null })
        assertTrue(user.taken.isEmpty())
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun joinGroupOpensTheGroupAndRefreshesTheCoins() {
        // Loads the group links, so AppConfig.tg_group_second is set before the screen opens.
        runBlocking { coroutineScope { RequestCommunityCoroutine() } } // the group links, as the app loads them
        MMKVUtils.isGameFloatRewardCoinsStatus = false
        // emptyText shows this amount as "+500".
        MMKVUtils.joinGroupRewardPoints = 500
        val refreshed = mutableListOf<RefreshPointEvent>()
        val listener = object {
            @Subscribe fun on(e: RefreshPointEvent) { refreshed += e }
        }
        // Registered before the screen opens, so no refresh is missed.
        EventBus.getDefault().register(listener)
        val a = open(101).get()
        assertEquals(a.getString(R.string.add, "500"), a.binding.emptyText.text.toString())

        a.binding.contentFrame.performClick()
        val group = started(a)
        assertEquals(Intent.ACTION_VIEW, group.action)
        assertEquals(AppConfig.tg_group_second, group.dataString)
        assertTrue(waitUntil { refreshed.isNotEmpty() })
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun deviceTheOfferRulesOutIsToldItCannotBeServed() {
        // the offer is not for devices with debugging on, and this one has it on
        rule.server.store.task(101)!!.add("environments", com.google.gson.JsonArray().apply { add("adb") })
        // ADB_ENABLED = 1 turns debugging on for this device.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.ADB_ENABLED, 1)
        val a = open(101).get()

        // reported to the server, and told; the popup's button leaves the offer
        assertTrue(waitUntil { popupView(R.id.btnUnableServe) != null })
        // The device is reported to the server exactly once.
        assertTrue(waitUntil { user.risks == 1 })
        popupView(R.id.btnUnableServe)!!.performClick()
        assertTrue(a.isFinishing)
    }
}
