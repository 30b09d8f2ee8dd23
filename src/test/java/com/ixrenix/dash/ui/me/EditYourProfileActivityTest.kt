/*
 * Robolectric tests of the edit profile screen against a local test server. Before each test, a
 * user named Ana with sex 1 and a phone number is created and signed in. The screen is then
 * launched, and the test waits until the loaded nickname appears in the field. One test saves
 * unchanged values, uploads an avatar through the picker callback, and saves new values. The other
 * test checks that a refused save shows the server's message and leaves the name unchanged.
 */
package com.ixrenix.dash.ui.me

import androidx.lifecycle.ViewModelProvider
import app.agent.coroutine.EditProfileViewModel
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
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
import org.robolectric.shadows.ShadowToast
import server.User
import java.io.File

/** Edit profile loads the user's name, gender and phone, and saves a new name, gender and avatar. */
@RunWith(RobolectricTestRunner::class)
class EditYourProfileActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var user: User
    private lateinit var activity: EditYourProfileActivity

    @Before
    fun open() {
        val store = server.server.store
        // A sex value of 1 is expected to show the female option as selected, and a value of 0 is
        // expected after picking male.
        user = store.newUser("Ana").apply { sex = 1; mobile = "5550100" }
        MMKVUtils.accessToken = store.login(user, false)["accessToken"] as String
        activity = Robolectric.buildActivity(EditYourProfileActivity::class.java).setup().get()
        // The profile loads asynchronously, so every later check depends on this wait having
        // filled the nickname field.
        assertTrue(waitUntil { activity.binding.etNickName.text.toString() == "Ana" })
    }

    @Test
    fun loadsAndSavesTheProfile() {
        assertTrue(activity.binding.flFemale.isSelected)
        assertEquals("5550100", activity.binding.tvBind.text)

        activity.binding.btnUpdate.performClick()
        assertTrue(waitUntil { MMKVUtils.sex == 1 && MMKVUtils.nickname == "Ana" })
        assertEquals(1, user.sex)

        // A three-byte file in the activity's cache is handed to the picker callback as an image
        // that is already compressed.
        val picture = File(activity.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = picture.path; compressPath = picture.path; isCompressed = true }
        EditYourProfileActivity.AvatarPickCallback(activity).onResult(arrayListOf(media))
        // ViewModelProvider on the same activity returns the instance that the callback used, so a
        // non-null uploadedUrls means the upload has finished.
        val viewModel = ViewModelProvider(activity)[EditProfileViewModel::class.java]
        assertTrue(waitUntil { viewModel.uploadedUrls.value != null })

        activity.binding.etNickName.setText("Ana Lee")
        activity.binding.flMale.performClick()
        activity.binding.btnUpdate.performClick()
        assertTrue(waitUntil { user.nickname == "Ana Lee" })
        assertEquals(0, user.sex)
        // The saved avatar must point into the server's files path, which shows that the uploaded
        // image reached the profile.
        assertTrue(user.avatar, user.avatar.contains("files/"))
    }

    @Test
    fun aRefusedSaveShowsTheServersMessage() {
        // A nickname of thirty-one characters is refused by the server, which replies with the
        // message checked in the toast.
        activity.binding.etNickName.setText("x".repeat(31))
        activity.binding.btnUpdate.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Nickname is too long" })
        assertEquals("Ana", user.nickname)
    }
}
