/*
 * Shows a centred chooser for the avatar source, with album, camera and cancel buttons. Album and
 * camera post UploadAvatarEvent or TakeAvatarEvent on the default EventBus and then dismiss. If a
 * storage permission is not yet granted, they first request it through XXPermissions. The request
 * callback posts and dismisses only when every requested permission was granted, so a denial
 * leaves the popup open with nothing posted. Cancel only dismisses.
 */
package com.ixrenix.dash.ui.pop

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.TakeAvatarEvent
import com.ixrenix.dash.model.event.UploadAvatarEvent
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.XXPermissions

class UploadAvatarPop(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_photo))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this::onCancelClick)
        contentView.findViewById<TextView>(R.id.btn_album).setOnClickListener(this::onAlbumClick)
        contentView.findViewById<TextView>(R.id.btn_camera).setOnClickListener(this::onCameraClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAlbumClick(view: View) {
        // When the check fails, the method returns at once and posting is left to the permission
        // callback, so one tap never posts the event twice.
        if (!XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            XXPermissions.with(context).permission(Manifest.permission.READ_MEDIA_IMAGES).request { permissions, allGranted ->
                onAlbumPermissionResult(permissions, allGranted)
            }
            return
        }
        EventBus.getDefault().post(UploadAvatarEvent())
        dismiss()
    }

    /**
     * The permission list is not used. Only allGranted decides whether the event is posted and the
     * popup closes.
     */
    private fun onAlbumPermissionResult(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            EventBus.getDefault().post(UploadAvatarEvent())
            dismiss()
        }
    }

    private fun onCameraClick(view: View) {
        // The camera path checks and requests WRITE_EXTERNAL_STORAGE, with the same check, request
        // and return flow as the album path.
        if (!XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { permissions, allGranted ->
                onCameraPermissionResult(permissions, allGranted)
            }
            return
        }
        EventBus.getDefault().post(TakeAvatarEvent())
        dismiss()
    }


    /**
     * Same rule as for the album: only a fully granted result posts TakeAvatarEvent and dismisses.
     */
    private fun onCameraPermissionResult(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            EventBus.getDefault().post(TakeAvatarEvent())
            dismiss()
        }
    }
}
