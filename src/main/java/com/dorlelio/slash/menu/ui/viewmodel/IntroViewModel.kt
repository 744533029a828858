/*
 * Holds a login repository and has no methods or state of its own.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.dorlelio.slash.menu.repository.LoginRepository

class IntroViewModel(
    private val repository: LoginRepository
) : ViewModel()
