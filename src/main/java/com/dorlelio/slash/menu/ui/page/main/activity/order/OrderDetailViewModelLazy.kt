/*
 * Resolves an OrderDetailViewModel from the Koin container reached through the given
 * ComponentCallbacks on each invocation. The optional qualifier and parameter factory are handed
 * to Koin unchanged.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.content.ComponentCallbacks

import com.dorlelio.slash.menu.ui.viewmodel.OrderDetailViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderDetailViewModel {
    override fun invoke(): OrderDetailViewModel {
        return callbacks.getKoin()
            .get(OrderDetailViewModel::class, qualifier, parameters)
    }
}
