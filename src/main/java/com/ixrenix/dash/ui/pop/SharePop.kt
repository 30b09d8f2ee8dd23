/*
 * Presents a bottom sheet of share targets for the invite message, which slides up on show and
 * down on dismiss. Each named target button logs its click and checks through GroupJumper that its
 * package is installed. It then either hands off to shareToApp with that package or shows a toast,
 * and dismisses in both cases. The More button shares with no package filter and logs nothing,
 * while close only logs and dismisses. shareToApp builds the text intent, may attach an image, and
 * launches a system chooser.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.core.content.FileProvider
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import ext.copyToClipboard
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import com.ixrenix.dash.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow
import com.blankj.utilcode.util.ToastUtils

class SharePop(private val context: Context) : BasePopupWindow(context) {

    companion object {
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
        const val MESSENGER_PACKAGE = "com.facebook.orca"
        const val TWITTER_PACKAGE = "com.twitter.android"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val SHARE_URL = "https://share.example/invite"
    }

    /**
     * Read from MMKVUtils once, when the popup is constructed. A later change to the stored code
     * reaches the share text only if this property is reassigned.
     */
    var invitedCode: String = MMKVUtils.inviteCode

    init {
        setContentView(createPopupById(R.layout.pop_share))
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.SHOW to "invite_method",
            TrackField.SOURCE to "invite_tab"
            )
        contentView.findViewById<View>(R.id.tvShareFacebook).setOnClickListener(::onFacebookClick)
        contentView.findViewById<View>(R.id.tvShareMessenger).setOnClickListener(::onMessengerClick)
        contentView.findViewById<View>(R.id.tvShareTwitter).setOnClickListener(::onTwitterClick)
        contentView.findViewById<View>(R.id.tvShareWhatsapp).setOnClickListener(::onWhatsappClick)
        contentView.findViewById<View>(R.id.tvShareMore).setOnClickListener(::onMoreClick)
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener(::onCloseClick)
    }

    private fun onFacebookClick(view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.ACTION to "click_facebook")
        val result =  GroupJumper.isPackageInstalled(FACEBOOK_PACKAGE)
        if (result) {
            shareToApp(FACEBOOK_PACKAGE)
        } else {
            ToastUtils.showShort("App is not installed")
        }
        // dismiss() runs after the attempt whether or not the app is installed.
        dismiss()
    }

    private fun onMessengerClick(view: View?) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.ACTION to "click_message")
        val result =  GroupJumper.isPackageInstalled(MESSENGER_PACKAGE)
        if (result) {
            shareToApp(MESSENGER_PACKAGE)
        } else {
            ToastUtils.showShort("App is not installed")
        }
        dismiss()
    }

    private fun onTwitterClick(view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.ACTION to "click_twitter")
        val result =  GroupJumper.isPackageInstalled(TWITTER_PACKAGE)
        if (result) {
            shareToApp(TWITTER_PACKAGE)
        } else {
            ToastUtils.showShort("App is not installed")
        }
        dismiss()
    }

    private fun onWhatsappClick(view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.ACTION to "click_whatsapp")
        val result =  GroupJumper.isPackageInstalled(WHATSAPP_PACKAGE)
        if (result) {
            shareToApp(WHATSAPP_PACKAGE)
        } else {
            ToastUtils.showShort("App is not installed")
        }
        dismiss()
    }

    private fun onMoreClick(view: View) {
        shareToApp()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.INVITE_METHOD,
            TrackField.ACTION to "click_close")
        dismiss()
    }

    /**
     * An empty packageName, the default used by onMoreClick, leaves the intent unrestricted, so
     * the chooser lists every app that accepts text/plain. A non-empty name limits the intent to
     * that one package.
     */
    fun shareToApp(packageName: String = "") {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            if (packageName.isNotEmpty()) {
                shareIntent.setPackage(packageName)
            }
            val chooserIntent = Intent.createChooser(shareIntent, "share to")
            val text = String.format(context.getString(R.string.share_words, invitedCode))
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            // Only for the FACEBOOK_PACKAGE target is the same invite text also copied to the
            // clipboard, with a toast saying so.
            if (packageName == FACEBOOK_PACKAGE) {
                val text2 = String.format(context.getString(R.string.share_words, invitedCode))
                text2.copyToClipboard(context)
                ToastUtils.showShort("Invite code has been copied to the clipboard")
            }
            // The cached image is attached for every target except FACEBOOK_PACKAGE and
            // MESSENGER_PACKAGE, so the More option and the other two named packages get both text
            // and image. getUriForFile uses the app's package name as the provider authority,
            // which has to match a declared FileProvider.
            if (packageName != FACEBOOK_PACKAGE && packageName != MESSENGER_PACKAGE) {
                val file = GroupJumper.copyAssetToCache(context, "share_invite.png")
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName  , file))
            }
            // EXTRA_REPLACEMENT_EXTRAS maps a package name to extras that the chooser applies if
            // that package is picked. Choosing the package keyed below, the same value as
            // FACEBOOK_PACKAGE, therefore gets SHARE_URL as its EXTRA_TEXT in place of the invite
            // text.
            val extraIntents = Bundle()
            extraIntents.putString(Intent.EXTRA_TEXT, SHARE_URL)

            val msgBundle = Bundle()
            msgBundle.putBundle("com.facebook.katana", extraIntents)

            chooserIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, msgBundle)

            // NEW_TASK lets startActivity succeed when context is not an Activity; without it such
            // a context throws.
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "App not installed", Toast.LENGTH_SHORT).show()
        }
    }

}
