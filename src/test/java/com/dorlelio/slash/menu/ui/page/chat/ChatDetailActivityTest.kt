package com.dorlelio.slash.menu.ui.page.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.StandInServer
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.repository.ChatRepository
import com.dorlelio.slash.menu.ui.page.util.PhotoViewActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** Chat with a customer (J49), opened as the web page's chat link opens it: the room's messages, older ones on scroll, images sent from the gallery and the camera, a tapped image full screen. */
@RunWith(RobolectricTestRunner::class)
class ChatDetailActivityTest {

    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    private val room = "room-1001"

    @Before
    fun setUp() {
        // Runs before each test, so both tests call the server signed in.
        StartApp.signIn(server)
    }

    @Test
    fun chatWithACustomer() {
        // more messages than one page: 20 images sent earlier, after the room's 3 texts
        val repository = GlobalContext.get().get<ChatRepository>()
        // Uploads go through the repository from Koin one at a time, in order, so the server holds
        // 23 messages before the screen opens.
        repeat(20) { runBlocking { repository.uploadChatImage(room, MultipartBody.Part.createFormData("image", "old.jpg", byteArrayOf(1).toRequestBody())) } }
        val web = Robolectric.buildActivity(Activity::class.java).setup().get()
        SlashMenuNavigator(web).goToChatDetail(room, "คุณดี", null)
        // Built from the intent the navigator started, so the activity gets exactly the extras
        // goToChatDetail put in it.
        val chat = Robolectric.buildActivity(ChatDetailActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        val list = chat.requireViewById<RecyclerView>(R.id.rv_list)
        // A first page of 20 out of the 23 messages.
        assertTrue(StartApp.settle { list.adapter?.itemCount == 20 })

        list.scrollToPosition(19) // the oldest shown, at the top
        // Scrolling to the last loaded row loads the older page, bringing the count to 20 + 3 =
        // 23.
        assertTrue(StartApp.settle { list.adapter?.itemCount == 23 })
        list.scrollToPosition(22)
        // Idling the main looper lets the list lay out the scrolled rows before a view holder is
        // requested.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 22 is the oldest message, the room's first text.
        val first = list.findViewHolderForAdapterPosition(22)!!.itemView
        assertEquals("สวัสดีค่ะ สั่งข้าวผัดกุ้งไปแล้วนะคะ", first.requireViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals("11:46", first.requireViewById<TextView>(R.id.tv_time).text.toString())
        // the customer's messages on one side, the user's on the other
        assertNotEquals(list.adapter!!.getItemViewType(22), list.adapter!!.getItemViewType(21))

        val photo = byteArrayOf(7, 7, 7)
        chat.requireViewById<View>(R.id.iv_chat_gallery).performClick()
        // The gallery button starts a GET_CONTENT picker for a result, and the test answers that
        // result itself.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://gallery/1")
        // Registered before the result is delivered, so the activity reads these three bytes when
        // it opens the returned URI.
        shadowOf(chat.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo))
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(StartApp.settle { list.adapter?.itemCount == 24 })
        // The bytes the server stored for its latest upload must equal the picked photo, byte for
        // byte.
        assertArrayEquals(photo, server.uploadBytes(server.uploads().last().asJsonObject["id"].asString))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        chat.requireViewById<View>(R.id.iv_chat_camera).performClick()
        var shot: Intent? = null
        // The camera intent may be started only after the permission check, so the test polls for
        // it and keeps it when it appears.
        assertTrue(StartApp.settle { shadowOf(chat).nextStartedActivityForResult?.intent?.also { shot = it } != null })
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot!!.action)
        // Answered with a small bitmap under "data", the extra in which ACTION_IMAGE_CAPTURE
        // returns a thumbnail.
        shadowOf(chat).receiveResult(shot, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // 25 = 23 + the gallery image + the camera image, on screen and on the server alike.
        assertTrue(StartApp.settle { list.adapter?.itemCount == 25 && server.chatMessages(room).size() == 25 })

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 0 holds the newest message, the camera image.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.iv_image).performClick()
        val view = shadowOf(chat).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, view.component?.className)
        // The full-screen view gets the 1280 path of the server's first listed message, which the
        // test pairs with list position 0.
        assertEquals(server.chatMessages(room)[0].asJsonObject["image"].asJsonObject["urls"].asJsonObject["1280"].asJsonObject["path"].asString, view.getStringExtra("url"))
    }

    @Test
    fun aRoomTheServerDoesNotKnowShowsItsError() {
        // The room id goes straight into the intent; the server has no room by this id.
        Robolectric.buildActivity(ChatDetailActivity::class.java, Intent().putExtra("room_id", "room-0")).setup()
        assertTrue(StartApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog shows the server's error text unchanged.
        assertEquals("Chat room not found", ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
    }
}
