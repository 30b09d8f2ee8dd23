/*
 * Lets the user edit a profile (nickname, gender, avatar and bound phone) through
 * EditProfileViewModel. An avatar comes from PictureSelector's gallery or camera, or from the
 * system picker via onActivityResult. Each path resolves a local File, stores it in avatarFile and
 * asks the view model to upload it. The uploaded URL arrives through uploadedUrls and is kept in
 * avatarUrl, which later save requests send. Server data flows back through userInfo and
 * updatedUser into bindUserInfo, which refreshes the views, the gender field and MMKVUtils.
 */
package com.ixrenix.dash.ui.me

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.UserBean
import com.ixrenix.dash.model.event.BindPhoneEvent
import com.ixrenix.dash.model.event.RefreshAvatarEvent
import com.ixrenix.dash.model.event.TakeAvatarEvent
import com.ixrenix.dash.model.event.UploadAvatarEvent
import com.ixrenix.dash.ui.login.LoginActivity
import com.ixrenix.dash.ui.pop.BindPhonePop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.serialize.intent.openActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.binding2.EditProfileBinding
import debugmenu.PasswordDialogLauncher
import engine.PictureImageEngine
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.UriUtils
import app.util.ImageCompressEngine
import app.util.MMKVUtils
import app.agent.coroutine.EditProfileViewModel
import window.WindowUtils

class EditYourProfileActivity : BaseActivity<EditProfileBinding>() {

    /**
     * 0 means male and 1 means female, as set by selectMaleGender and selectFemaleGender;
     * onSaveClick and the BindPhoneEvent handler send it as sex.
     */
    private var gender: Int = 0
    /**
     * Last local image chosen or captured; the uploadedUrls observer draws the avatar from this
     * file, not from the returned URL.
     */
    private var avatarFile: File? = null

    private val viewModel: EditProfileViewModel by viewModels()
    /**
     * Built on the first loading emission, whether it asks to show or to dismiss.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * URL of the latest uploaded avatar, or the server's avatar from bindUserInfo; it stays empty
     * until either arrives, and onSaveClick leaves the avatar unset while it is empty.
     */
    private var avatarUrl = ""

    /**
     * Holds the activity strongly and reaches its private binding, viewModel and avatarFile, which
     * a nested class may do.
     */
    class AvatarPickCallback(
        private val activity: EditYourProfileActivity,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result != null && result.size > 0) {
                // Shows the picked image at once, before compression or upload finish.
                Glide
                    .with(activity.binding.ivAvatar)
                    .load(result[0].availablePath)
                    .into(activity.binding.ivAvatar)
                // Prefers the compressed output; otherwise it converts the original path to a
                // File, which can give null, and then nothing is uploaded.
                val compressFile: File?
                if (result[0].isCompressed) {
                    compressFile = File(result[0].compressPath)
                } else {
                    compressFile = UriUtils.uri2File(Uri.parse(result[0].availablePath))
                }
                compressFile?.let { file: File ->
                    activity.avatarFile = file
                    activity.viewModel.uploadFile(file)
                }
            }
        }

        override fun onCancel() {
        }
    }

    private val pickRequestCode = 1
    private val captureRequestCode = 2
    /**
     * Opens a single-image gallery with ImageCompressEngine set as the compressor, so
     * AvatarPickCallback may receive a compressed path.
     */
    private fun onAvatarClick(it: View) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectMaxFileSize(5000)
            .setCompressEngine(ImageCompressEngine())
            .setImageEngine(PictureImageEngine.create())
            .forResult(AvatarPickCallback(this))
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onFemaleClick(it: View) {
        selectFemaleGender()
    }

    private fun onMaleClick(it: View) {
        selectMaleGender()
    }

    /**
     * Builds a full UserBean from the screen: mobile is always sent empty, and avatar keeps the
     * bean's default unless an upload or bindUserInfo has filled avatarUrl.
     */
    private fun onSaveClick(it: View) {
        val bean = UserBean()
        bean.nickname = binding.etNickName.text.toString()
        bean.sex = gender
        if (avatarUrl.isNotEmpty()) {
            bean.avatar = avatarUrl
        }
        bean.mobile = ""
        viewModel.updateUserInfo(bean)
    }

    private fun onBindPhoneClick(it: View) {
        BindPhonePop(this).showPopupWindow()
    }

    private fun onLoginClick(it: View) {
        openActivity<LoginActivity>(
            "login_source" to "edit_profile",
        )
    }

    private fun onCancelAccountClick(it: View) {
        PasswordDialogLauncher.maybeShowPasswordDialog(supportFragmentManager)
    }

    /**
     * Set by dispatchTakePicture before the capture intent starts; the capture branch of
     * onActivityResult reads it.
     */
    private lateinit var photoFile: File
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery result from the UploadAvatarEvent picker: the content Uri is resolved to a file
        // path through getRealPath, and a missing Uri or path only logs a message, so no upload
        // happens.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            val uri = data.data
            val file = uri?.let { realUri ->
                getRealPath(realUri)?.let { path ->
                    avatarFile = File(path)
                    avatarFile
                } ?: run {
                    Logger.log("文件路径为空")
                    null
                }
            } ?: run {
                Logger.log("文件路径为空")
                null
            }
            file?.let {
                viewModel.uploadFile(it)
            }
        }

        // Camera result: the file prepared in dispatchTakePicture is uploaded as is, without
        // reading data.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            viewModel.uploadFile(photoFile)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name is JPEG_ plus a yyyyMMdd_HHmmss stamp and an underscore, then a random part
        // added by createTempFile, then the .png suffix; if getExternalFilesDir returns null,
        // createTempFile uses the system temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".png", storageDir)
    }

    private fun dispatchTakePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Continues only when some activity can handle image capture; otherwise nothing happens.
        takePictureIntent.resolveActivity(this.packageManager)?.also {
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // photoFile keeps whatever it held before
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile)
            if (takePictureIntent.resolveActivity(this.packageManager) != null) {
                startActivityForResult(takePictureIntent, captureRequestCode)
            }
        }
    }

    /**
     * Reads the DATA column of the first row the resolver returns for the Uri. It returns null
     * when the query yields no cursor, no rows or no such column, and it closes any cursor it got.
     */
    private fun getRealPath(uri: Uri): String? {
        // 使用MediaStore.Images.Media获取图片路径
        val cursor = this.contentResolver.query(uri, null, null, null, null)
        var path: String? = null
        cursor?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0) {
                    path = it.getString(columnIndex)
                }
            }
            it.close()
        }
        return path
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadAvatarEvent) {
        // Uses the system picker rather than PictureSelector; its result comes back in
        // onActivityResult under pickRequestCode.
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            pickRequestCode,
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TakeAvatarEvent) {
        // Camera capture through PictureSelector; unlike the gallery path, the result is not shown
        // at once, and avatarFile is set only when getRealPath finds a path.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        val uri = Uri.parse(result[0].availablePath)
                        val file = uri?.let { realUri ->
                            getRealPath(realUri)?.let { path ->
                                File(path)
                            } ?: run {
                                Logger.log("文件路径为空")
                                null
                            }
                        } ?: run {
                            Logger.log("文件路径为空")
                            null
                        }
                        file?.let {
                            avatarFile = it
                            viewModel.uploadFile(it)
                        }
                    }
                }

                override fun onCancel() {
                }
            }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BindPhoneEvent) {
        // Same fields as onSaveClick, except that avatar is sent even when empty and mobile comes
        // from the event.
        val bean = UserBean()
        bean.nickname = binding.etNickName.text.toString()
        bean.sex = gender
        bean.avatar = avatarUrl
        bean.mobile = event.mobile
        // autoRefresh runs this handler at once: it sends the update and then registers a new
        // handler, so later pulls to refresh reload user info instead of repeating the update.
        binding.refreshLayout.onRefresh {
            viewModel.updateUserInfo(bean)
            binding.refreshLayout.onRefresh {
                viewModel.getUserInfo()
            }
        }.autoRefresh()
    }

    override fun createBinding() = EditProfileBinding.inflate(this.layoutInflater)

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // Stores the first uploaded URL; an empty list leaves avatarUrl as it was.
        viewModel.uploadedUrls.observe(this) {

            if (it.size > 0) {
                avatarUrl = it[0]
            }
        }
        viewModel.userInfo.observe(this) {
            Logger.log("获取到用户信息 ： $it")

            binding.refreshLayout.finishRefresh()
            bindUserInfo(it)
        }

        // Posts the new avatar and nickname to subscribers; the avatar is the local avatarUrl, not
        // the one in the returned bean.
        viewModel.updatedUser.observe(this) {
            Logger.log("更新用户信息 ： $it")
            EventBus.getDefault().post(RefreshAvatarEvent(avatarUrl, it.nickname))

            binding.refreshLayout.finishRefresh()
            bindUserInfo(it)
        }

        // Also ends any refresh spinner and redraws the avatar from the local file that was
        // uploaded.
        viewModel.uploadedUrls.observe(this) {
            Logger.log("头像上传成功 ： $it")
            binding.refreshLayout.finishRefresh()
            if (it.isNotEmpty()) {
                avatarUrl = it[0]
            }
            Glide
                .with(this)
                .load(avatarFile)
                .into(binding.ivAvatar)
        }

        viewModel.loading.observe(this) {
            if (it) {
                loadingDialog.showPopupWindow()
            } else {
                loadingDialog.dismiss()
            }
        }

        // Initial load: autoRefresh triggers getUserInfo, and the userInfo observer then stops the
        // spinner and fills the form.
        binding.refreshLayout.onRefresh {
            viewModel.getUserInfo()
        }.autoRefresh()
    }

    /**
     * Styles the female option as selected and the male option as not, then records gender 1 so
     * the next save sends it.
     */
    private fun selectFemaleGender() {
        binding.run {
            flFemale.background = getDrawable(R.drawable.bg_shape_gender_select)
            flMale.background = getDrawable(R.drawable.bg_shape_gender_un_select)
            tvFemale.setTextColor(Color.parseColor("#1969E1"))
            tvMale.setTextColor(Color.parseColor("#AAAAAA"))
            tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this@EditYourProfileActivity, R.drawable.ic_gender_female_select),
                null,
                null,
                null,
            )
            tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this@EditYourProfileActivity, R.drawable.ic_gender_male),
                null,
                null,
                null,
            )

            this@EditYourProfileActivity.gender = 1
        }
    }

    /**
     * Mirror of selectFemaleGender, ending with gender set to 0.
     */
    private fun selectMaleGender() {
        binding.run {
            flMale.background = getDrawable(R.drawable.bg_shape_gender_select)
            flFemale.background = getDrawable(R.drawable.bg_shape_gender_un_select)
            tvMale.setTextColor(Color.parseColor("#1969E1"))
            tvFemale.setTextColor(Color.parseColor("#AAAAAA"))
            tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this@EditYourProfileActivity, R.drawable.ic_gender_male_select),
                null,
                null,
                null,
            )
            tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this@EditYourProfileActivity, R.drawable.ic_gender_female),
                null,
                null,
                null,
            )
            this@EditYourProfileActivity.gender = 0
        }
    }

    override fun initView() {
        WindowUtils.setStatusBarColor(this, Color.WHITE)
        WindowUtils.setDarkFont(this, true)
        binding.run {
            ivAvatar.setOnClickListener { onAvatarClick(it) }
            ivBack.setOnClickListener { onBackClick(it) }
            flMale.setOnClickListener { onMaleClick(it) }
            flFemale.setOnClickListener { onFemaleClick(it) }
            btnUpdate.setOnClickListener { onSaveClick(it) }
            // The bind-phone entry is hidden while MMKVUtils.isInReview is true; the Google entry
            // is hidden once MMKVUtils.isLogin is true.
            bindPhone.isVisible = !MMKVUtils.isInReview
            bindPhone.setOnClickListener { onBindPhoneClick(it) }
            bindGoogle.setOnClickListener { onLoginClick(it) }
            if (MMKVUtils.isLogin) {
                bindGoogle.isGone = true
            } else {
                bindGoogle.isVisible = true
            }
            quickBox.setOnClickListener { onCancelAccountClick(it) }
        }
    }

    /**
     * Copies the bean into the form and into MMKVUtils. Any sex other than 0 is shown as female,
     * so gender becomes 1: a bean with sex 2 makes the next save send 1.
     */
    private fun bindUserInfo(bean: UserBean) {
        binding.run {
            etNickName.setText(bean.nickname)
            MMKVUtils.mobile = bean.mobile
            MMKVUtils.nickname = bean.nickname
            MMKVUtils.avatar = bean.avatar
            MMKVUtils.sex = bean.sex
            binding.tvBind.text = bean.mobile

            if (bean.sex == 0) {
                selectMaleGender()
            } else {
                selectFemaleGender()
            }

            // tvBind falls back to the "bind" label when no mobile is bound.
            if (tvBind.text.isEmpty()) {
                binding.tvBind.text = getString(R.string.bind)
            }

            // isSelected follows the same rule: 0 selects flMale, and any other value selects
            // flFemale.
            if (bean.sex == 0) {
                flMale.isSelected = true
                flFemale.isSelected = false
            } else {
                flFemale.isSelected = true
                flMale.isSelected = false
            }

            // An empty avatar keeps the current avatarUrl and image, so a URL from a finished
            // upload is not wiped.
            if (bean.avatar.isNotEmpty()) {
                avatarUrl = bean.avatar
                Glide
                    .with(this@EditYourProfileActivity)
                    .load(bean.avatar)
                    .into(binding.ivAvatar)
            }
        }
    }
}
