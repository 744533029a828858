package com.dorlelio.slash.menu.ui.page.splash

import com.dorlelio.slash.menu.StartApp
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.ui.page.intro.activity.IntroActivity
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.PosServer

/** The launcher, against the POS server stand-in, opens the intro when signed out and the main screen when a user is stored. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private lateinit var server: PosServer

    @Before
    fun setUp() {
        server = PosServer().start(0)
        System.setProperty(RetrofitBuilder.KEY_SERVER, server.origin())
        Paper.book().destroy()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(RetrofitBuilder.KEY_SERVER)
        server.stop()
    }

    @Test
    fun signedOutOpensTheIntro() {
        assertEquals(IntroActivity::class.java.name, StartApp.startSplash().component?.className)
    }

    @Test
    fun aStoredUserOpensTheMainScreen() {
        StartApp.signIn(server)
        assertEquals(MainActivity::class.java.name, StartApp.startSplash().component?.className)
    }
}
