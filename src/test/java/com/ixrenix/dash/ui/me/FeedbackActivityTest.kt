/*
 * Drives FeedbackActivity against the fake server of ServerRule. Before each test a user is signed
 * in, the screen is built with a source extra, and setup waits for the question types to arrive,
 * so no test touches the form before the list has loaded. One test fills the image list through
 * ImageSelectCallback and the text box, submits, and reads what the server store recorded. The
 * other submits an empty form and checks that the store's feedback list stays empty.
 */
package com.ixrenix.dash.ui.me

import android.content.Intent
import app.util.MMKVUtils
import com.drake.brv.utils.bindingAdapter
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.QuestionTypeBean
import com.ixrenix.dash.waitUntil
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback: the question types load; a text with a picture is sent; an empty text is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var activity: FeedbackActivity

    @Before
    fun open() {
        val store = server.server.store
        // store.login returns a map whose accessToken entry is put in MMKVUtils, so the screen's
        // requests carry this user's token.
        MMKVUtils.accessToken = store.login(store.newUser("Ana"), false)["accessToken"] as String
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra("source", "me_tab")
        activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // The question types load after a request; waiting for exactly three items makes both
        // tests start from the full list.
        assertTrue(waitUntil { activity.binding.recyclerQuestion.bindingAdapter.itemCount == 3 })
    }

    @Test
    fun sendsTextWithAPicture() {
        val types = activity.binding.recyclerQuestion.bindingAdapter.models!!.map { it as QuestionTypeBean }
        assertEquals(listOf("Cash-out", "Offers", "Other"), types.map { it.type })
        // The first type arrives with one question already marked selected; this checks which one
        // that is.
        assertEquals("My cash-out is still pending", types[0].questionList.first { it.isSelect }.question)

        // The file only has to exist; its three bytes are not a real image.
        val picture = File(activity.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Both path and compressPath point at the same file, and isCompressed marks it as
        // compressed.
        val media = LocalMedia().apply { path = picture.path; compressPath = picture.path; isCompressed = true }
        // The callback is called directly with a one-item result, the way the picture picker would
        // call it.
        ImageSelectCallback(activity, activity.binding.recyclerImage.bindingAdapter).onResult(arrayListOf(media))
        activity.binding.etProblemDetail.setText("Still waiting")
        activity.binding.btnSubmit.performClick()

        // The screen finishing marks the send as done, and only then is the store's single entry
        // read.
        assertTrue(waitUntil { activity.isFinishing })
        val sent = server.server.store.feedback.single()
        assertEquals("1", sent["typeId"])
        assertEquals("Still waiting", sent["content"])
        // Only the presence of files/ is checked, not an exact path.
        assertTrue(sent["images"]!!.contains("files/"))
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyTextIsRefused() {
        // With nothing typed, the click is refused on the device: the toast shows the prompt and
        // no request reaches the store.
        activity.binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_enter_feedback_description), ShadowToast.getTextOfLatestToast())
        assertTrue(server.server.store.feedback.isEmpty())
    }
}
