/*
 * Declares the Koin dependency graph for the app. The account manager is registered once and
 * shared, the network API clients and repositories are factories built fresh on each lookup, and
 * the view models use Koin's viewModel DSL. Each get() is resolved by the type of the constructor
 * parameter, so API clients feed the repositories, and those feed the view models. This module
 * must be loaded into Koin before any of these types are injected.
 */
package com.dorlelio.slash.menu.di

import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.repository.ChatRepository
import com.dorlelio.slash.menu.repository.LoginRepository
import com.dorlelio.slash.menu.repository.MasterRepository
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.viewmodel.ChatViewModel
import com.dorlelio.slash.menu.ui.viewmodel.DashboardAndReportViewModel
import com.dorlelio.slash.menu.ui.viewmodel.EmailViewModel
import com.dorlelio.slash.menu.ui.viewmodel.HistoryViewModel
import com.dorlelio.slash.menu.ui.viewmodel.IntroViewModel
import com.dorlelio.slash.menu.ui.viewmodel.LoginViewModel
import com.dorlelio.slash.menu.ui.viewmodel.MenuDetailViewModel
import com.dorlelio.slash.menu.ui.viewmodel.MenuViewModel
import com.dorlelio.slash.menu.ui.viewmodel.OrderDetailViewModel
import com.dorlelio.slash.menu.ui.viewmodel.OrderViewModel
import com.dorlelio.slash.menu.ui.viewmodel.PasswordViewModel
import com.dorlelio.slash.menu.ui.viewmodel.PhoneNumberViewModel
import com.dorlelio.slash.menu.ui.viewmodel.PrinterViewModel
import com.dorlelio.slash.menu.ui.viewmodel.PrivilegeCodeViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.dorlelio.slash.menu.ui.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var appModule = module {

    // AccountManager
    single {
        // SlashMenuAccountManager is referenced without a constructor call, so this definition
        // hands out that same object every time.
        SlashMenuAccountManager
    }

    // Network Api
    factory {
        // As a factory, each injection calls RetrofitBuilder.api() again rather than reusing an
        // earlier result.
        RetrofitBuilder.api()
    }
    factory {
        RetrofitBuilder.apiNewPath()
    }

    // Repository
    factory {
        // get() looks up the definition whose type matches the constructor parameter, so the
        // argument comes from one of the network definitions above.
        ChatRepository(get())
    }
    factory {
        LoginRepository(get())
    }
    factory {
        MasterRepository(get())
    }
    factory {
        ShopRepository(get())
    }
    factory {
        // Each of the two get() calls is resolved separately by its own parameter type.
        OrderMenuRepository(get(), get())
    }

    // ViewModel
    viewModel { ChatViewModel(get()) }
    // viewModel definitions are created through the Android ViewModel store, so an instance
    // survives configuration changes of its owner instead of being rebuilt on every injection like
    // a factory.
    viewModel { IntroViewModel(get()) }
    viewModel { SplashViewModel(get(), get()) }
    viewModel { ShopViewModel(get(), get()) }
    viewModel { PasswordViewModel(get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { PhoneNumberViewModel(get()) }
    viewModel { EmailViewModel(get()) }
    viewModel { OrderViewModel(get()) }
    viewModel { OrderDetailViewModel(get()) }
    viewModel { HistoryViewModel(get()) }
    viewModel { MenuViewModel(get()) }
    viewModel { MenuDetailViewModel(get()) }
    viewModel { PrinterViewModel(get()) }
    viewModel { PrivilegeCodeViewModel(get(), get()) }
    viewModel { DashboardAndReportViewModel(get(), get()) }
}
