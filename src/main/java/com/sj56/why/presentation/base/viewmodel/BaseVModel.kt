/*
 * Base ViewModel that holds an optional Context and coroutine Job, and cancels that Job when the
 * ViewModel is cleared.
 */
package com.sj56.why.presentation.base.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Job

open class BaseVModel:ViewModel() {
    var context: Context? = null
    var job: Job? = null
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
