package com.dorlelio.slash.menu

import android.app.Application
import com.dorlelio.slash.menu.di.appModule
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * Paper must be ready before any manager reads it, and Koin before any screen resolves its view
 * model or repository.
 */
class SlashMenuApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
        // Planted unconditionally, so debug logging runs in every build type.
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@SlashMenuApplication)
            modules(appModule)
        }
    }
}
