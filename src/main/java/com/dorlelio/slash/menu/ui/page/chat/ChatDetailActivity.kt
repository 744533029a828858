package com.dorlelio.slash.menu.ui.page.chat

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.common.constant.SlashMenuFile
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.ext.getUrl
import com.dorlelio.slash.menu.ext.loadImage
import com.dorlelio.slash.menu.ext.setOnLoadMoreListener
import com.dorlelio.slash.menu.ext.setOnScrollUpListener
import com.dorlelio.slash.menu.ext.toBoolean
import com.dorlelio.slash.menu.ext.toTime
import com.dorlelio.slash.menu.model.ChatModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.BR
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityChatDetailBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvChatLeftBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvChatRightBinding
import com.dorlelio.slash.menu.ui.list.adapter.IITypesRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.ChatViewModel
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * One chat room: its messages page by page (older pages load when scrolled to the top) and images
 * sent from the camera or the gallery. The server API has no call that sends text.
 */
class ChatDetailActivity : BaseActivity<ActivityChatDetailBinding>() {

    private val mViewModel by viewModel<ChatViewModel>()

    private var mRoomId: String? = null
    private var mName: String? = null
    private var mUrl: String? = null
    private var mStatusId: String? = null

    // Messages of the signed-in user are shown on the right.
    private val mSenderId by lazy { SlashMenuAccountManager.getUser()?.id?.toString() ?: "" }

    // Type 1 rows are the other side's messages, type 2 the user's.
    private val adapter by lazy {
        IITypesRecyclerAdapter<ChatModel, ItemRvChatLeftBinding, ChatModel, ItemRvChatRightBinding>(
            R.layout.item_rv_chat_left,
            R.layout.item_rv_chat_right,
            false
        )
    }

    private val galleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val input = uri?.let { contentResolver.openInputStream(it) } ?: return@registerForActivityResult
        input.use { i -> tempFile().outputStream().use { i.copyTo(it) } }
        uploadImage()
    }

    private val cameraResult = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            tempFile().outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            uploadImage()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_chat_detail

    override fun getExtra(bundle: Bundle?) {
        mRoomId = bundle?.getString(SlashMenuArgumentKey.ROOM_ID)
        mName = bundle?.getString(SlashMenuArgumentKey.NAME)
        mUrl = bundle?.getString(SlashMenuArgumentKey.URL)
        mStatusId = bundle?.getString(SlashMenuArgumentKey.STATUS_ID)
        super.getExtra(bundle)
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
        mViewModel.getMessage(mRoomId ?: "", mSenderId)
    }

    private fun initView() {
        getBinding().apply {
            lifecycleOwner = this@ChatDetailActivity
            isChatEnable = true
            stcChatDetail.setTitle(mName)
            stcChatDetail.setProfileImage(mUrl)
            stcChatDetail.showStatus(mStatusId != null)
            stcChatDetail.setStatus(mStatusId?.toIntOrNull()?.toBoolean())
            // The newest message sits at the bottom (position 0); older pages are added above.
            (rvList.layoutManager as LinearLayoutManager).reverseLayout = true
            rvList.adapter = adapter
        }
        adapter.setUp1 { binding, chat, _ -> bindChat(binding, binding.tvMessage, binding.ivImage, binding.tvTime, chat) }
        adapter.setUp2 { binding, chat, _ -> bindChat(binding, binding.tvMessage, binding.ivImage, binding.tvTime, chat) }
    }

    private fun initListener() {
        getBinding().stcChatDetail.setOnBackListener { onBackPressed() }
        getBinding().rvList.setOnLoadMoreListener({ adapter.isLoading }, { mViewModel.getMessageNextPage() })
        // Scrolling towards older messages shows the button back to the newest one.
        getBinding().rvList.setOnScrollUpListener { getBinding().isShowScrollHelper = it }
        getBinding().ivScrollHelper.setOnClickListener {
            getBinding().rvList.scrollToPosition(0)
            getBinding().isShowScrollHelper = false
        }
        getBinding().ivChatGallery.setOnClickListener { galleryResult.launch("image/*") }
        getBinding().ivChatCamera.setOnClickListener {
            permissionsBuilder(Manifest.permission.CAMERA).build().send { result ->
                if (result.allGranted()) cameraResult.launch(null)
            }
        }
    }

    private fun bindChat(binding: ViewDataBinding, tvMessage: TextView, ivImage: ImageView, tvTime: TextView, chat: ChatModel) {
        val url = chat.image.getUrl()
        binding.setVariable(BR.isImage, chat.image != null)
        binding.executePendingBindings()
        tvMessage.text = chat.message
        tvTime.text = chat.createdAt?.toTime()
        if (chat.image != null) ivImage.loadImage(url)
        ivImage.setOnClickListener { SlashMenuNavigator(this).goToPhotoView(url) }
    }

    private fun addMessage(position: Int?, chat: ChatModel) {
        if (chat.senderId == mSenderId) adapter.addList2(position, listOf(chat))
        else adapter.addList1(position, listOf(chat))
    }

    // One file, overwritten by each image sent
    private fun tempFile() = File(cacheDir, SlashMenuFile.TEMP_IMAGE_NAME)

    private fun uploadImage() {
        mViewModel.uploadChatImage(mRoomId ?: "", tempFile())
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.messageResult().observe(this) { (isNextPage, result) ->
            adapter.setLoading(false)
            when (result) {
                is ResultWrapper.Loading -> adapter.setLoading(true)
                is ResultWrapper.Success -> {
                    // A first page replaces the list; a next page adds older messages above.
                    if (!isNextPage) {
                        adapter.removeAll1()
                        adapter.removeAll2()
                    }
                    result.data.data?.forEach { addMessage(null, it) }
                }
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
            }
        }

        mViewModel.uploadChatImageResult().observe(this) {
            getBinding().isUploading = it is ResultWrapper.Loading
            when (it) {
                is ResultWrapper.Success -> {
                    // The sent image shows at once as the user's newest message.
                    addMessage(0, ChatModel(senderId = mSenderId, image = it.data.data))
                    getBinding().rvList.scrollToPosition(0)
                }
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, it.code, it.message)?.show()
                is ResultWrapper.Loading -> {}
            }
        }
    }
}
