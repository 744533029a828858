package com.dorlelio.slash.menu.repository

import android.app.Application
import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.PosServer
import java.net.ServerSocket
import kotlin.coroutines.CoroutineContext

/**
 * The real repositories and RetrofitBuilder against the POS server stand-in, reached through the
 * server address setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryStandInTest {

    private val phone = "0812345678"
    /**
     * Set again for every test in setUp, so no server state is shared between tests.
     */
    private lateinit var server: PosServer

    @Before
    fun setUp() {
        Paper.init(RuntimeEnvironment.getApplication())
        // Destroying the book removes anything stored earlier, including a saved token, so each
        // test starts signed out.
        Paper.book().destroy()
        server = PosServer().start(0)
        // RetrofitBuilder reads this property for the base address; tearDown clears it so it
        // cannot leak into other tests.
        System.setProperty(RetrofitBuilder.KEY_SERVER, server.origin())
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitBuilder.KEY_SERVER)
        server.stop()
    }

    @Test
    fun otpRequestAndVerifyGiveTheTokenTheNextCallCarries() = runBlocking {
        val login = LoginRepository(RetrofitBuilder.api())
        val otp = login.sendOTP(phone)
        assertTrue("$otp", otp is ResultWrapper.Success)
        val reference = (otp as ResultWrapper.Success).data.data?.reference
        // The reference the client got back must be the same one the server recorded for the last
        // OTP it issued.
        assertEquals(server.lastOtp().get("reference").asString, reference)

        // Reads the real code from the server, so the verification goes through without reading
        // any SMS.
        val verified = login.verifyPhone(phone, server.lastOtp().get("code").asString, reference)
        assertTrue("$verified", verified is ResultWrapper.Success)
        val token = (verified as ResultWrapper.Success).data.data?.token
        assertNotNull(token)
        assertTrue(server.isTokenValid(token))
        // Saved before the next api() calls, because the signed-in requests below only succeed if
        // they carry this token.
        SlashMenuAccountManager.saveToken(token!!)

        // Signed-in calls only: they succeed only when the request carries the token.
        val me = ShopRepository(RetrofitBuilder.api()).getMe()
        assertTrue("$me", me is ResultWrapper.Success)
        assertEquals(1, (me as ResultWrapper.Success).data.data?.id)
        assertTrue(ShopRepository(RetrofitBuilder.api()).getZoneList() is ResultWrapper.Success)
    }

    @Test
    fun aServerErrorReachesTheCallerAsGenericErrorWithCodeAndMessage() = runBlocking {
        val login = LoginRepository(RetrofitBuilder.api())
        val otp = login.sendOTP(phone) as ResultWrapper.Success
        // A code that cannot match the real one: if the real code is "000000" the test sends
        // "111111", and otherwise "000000".
        val wrongCode = if (server.lastOtp().get("code").asString == "000000") "111111" else "000000"

        assertEquals(
            ResultWrapper.GenericError(400, "Invalid or expired OTP"),
            login.verifyPhone(phone, wrongCode, otp.data.data?.reference)
        )
        // No token was saved in this test and storage was wiped in setUp, so the signed-in call
        // gets the server's 401.
        assertEquals(ResultWrapper.GenericError(401, "Unauthorized"), ShopRepository(RetrofitBuilder.api()).getZoneList())
    }

    @Test
    fun anUnreachableServerIsNetworkError() = runBlocking {
        // Binds a free port and closes it again in use, so the address below most likely has no
        // listener.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Overrides the address set in setUp for this test only; tearDown still clears it.
        System.setProperty(RetrofitBuilder.KEY_SERVER, "http://127.0.0.1:$closedPort")

        assertEquals(ResultWrapper.NetworkError, LoginRepository(RetrofitBuilder.api()).sendOTP(phone))
    }

    @Test
    fun aResultComesAfterTheCallerWentOnEvenWhenTheCallEndedFirst() {
        // The call's dispatcher holds the main thread until the call has ended, before it could suspend.
        val holding = object : CoroutineDispatcher() {
            // Hands the block to the IO pool and then blocks the calling thread (the main thread
            // here) for 500 ms, so the network call can finish before the launching coroutine gets
            // the chance to suspend.
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                Dispatchers.IO.dispatch(context, block)
                Thread.sleep(500)
            }
        }
        var wentOn = false
        var sawWentOn: Boolean? = null
        // Main.immediate runs the body at once on the calling thread until its first suspension,
        // which is how the launch behaves inside a view model.
        CoroutineScope(Dispatchers.Main.immediate).launch { // as viewModelScope launches
            OrderMenuRepository(RetrofitBuilder.apiNewPath(), RetrofitBuilder.api(), holding).getNewOrders()
            // Records wentOn at the moment the coroutine resumes after the call.
            sawWentOn = wentOn
        }
        // Set only after launch has returned. If the result resumed the coroutine straight away
        // inside launch, sawWentOn would come out false.
        wentOn = true
        assertTrue(StartApp.settle { sawWentOn != null })
        // true shows that the coroutine resumed only after this thread had gone on past the
        // launch.
        assertEquals(true, sawWentOn)
    }
}
