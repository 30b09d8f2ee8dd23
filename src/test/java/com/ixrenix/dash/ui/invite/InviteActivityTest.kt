/*
 * Seeds the server with a user who has one invitee worth 500 coins, signs that user in, opens the
 * invite screen and takes the binding of the fragment tagged invite. open waits for the invite
 * code to show, so each test starts after the first answer has arrived. One test checks the shown
 * figures, the first rows of the ranking and record lists, and the copied code. The other sets the
 * share text template and checks the chooser that the invite button starts.
 */
package com.ixrenix.dash.ui.invite

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppConfig
import app.binding2.FragmentInviteTBinding
import app.binding2.ItemRankBinding
import app.binding2.ItemRankRecordBinding
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User

/** The invite screen: the user's code, invitees and coins from them, the ranking and the records; the code copied; the link shared. */
@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User
    private lateinit var activity: InviteActivity
    private lateinit var binding: FragmentInviteTBinding

    @Before
    fun open() {
        val store = server.server.store
        me = store.newUser("Ana")
        val friend = store.newUser("Bo")
        // Both sides of the invitation are set, the invitee's inviterId and the user's invitees
        // and fromInvitee, so the count and income shown below come out as 1 and 500.
        friend.inviterId = me.id
        me.invitees += friend.id
        me.fromInvitee[friend.id] = 500
        MMKVUtils.accessToken = store.login(me, false)["accessToken"] as String
        MMKVUtils.userId = me.id.toString()
        activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        binding = (activity.supportFragmentManager.findFragmentByTag("invite") as InviteFragment).binding
        assertTrue(waitUntil { binding.tvInviteCode.text.isNotEmpty() })
    }

    @Test
    fun showsTheInviteDataAndCopiesTheCode() {
        assertEquals(me.invitationCode, binding.tvInviteCode.text)
        assertEquals("1", binding.tvInviteNo.text)
        assertEquals("500", binding.tvIncome.text)
        // the ranking from the fourth place on, the user among them; the invitees with their coins
        assertTrue(waitUntil { binding.recyclerRank.adapter!!.itemCount == 4 && binding.recyclerRecord.adapter!!.itemCount == 1 })
        val rank = ItemRankBinding.bind(row(binding.recyclerRank, 0))
        // The first ranking row is place 4, holding the user's id formatted through R.string.id,
        // with 1 invitee.
        assertEquals(listOf("4", activity.getString(R.string.id, me.id.toString()), "1"), listOf(rank.indexText.text, rank.idText.text, rank.peopleText.text).map { it.toString() })
        val record = ItemRankRecordBinding.bind(row(binding.recyclerRecord, 0))
        assertEquals(listOf("1", "Bo", "500"), listOf(record.tvIndex.text, record.tvId.text, record.tvCash.text).map { it.toString() })

        binding.btnCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.invitationCode, clipboard.primaryClip?.getItemAt(0)?.text)
    }

    /** A list's row as the list binds it. */
    private fun row(list: RecyclerView, position: Int) =
        list.adapter!!.let { it.createViewHolder(FrameLayout(activity), it.getItemViewType(position)).also { h -> it.bindViewHolder(h, position) } }.itemView

    @Test
    fun sharesTheInviteLink() {
        // The {dynamic_link} placeholder is replaced by the invite link, so the text starts with
        // the template's prefix followed by the link, and decoding it reveals the invite code.
        AppConfig.shareText = "Join me: {dynamic_link}"
        binding.btnInvite.performClick()
        // Read right after the click without waiting, so the button must start the chooser
        // synchronously.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me: https://links.example") && Uri.decode(text).contains("inviteCode=${me.invitationCode}"))
    }
}
