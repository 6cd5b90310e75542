/*
 * Routes a network response to caller-supplied success or error blocks by its ActionResult code,
 * each call running inside its own coroutineScope. The four-argument overload may run the success
 * block early for code 500 and then always hands off to the three-argument overload, which holds
 * the code dispatch. The extension form passes its receiver as the response. Responses that are
 * not ActionResult run neither block.
 */
package com.sj56.why.data_service.service_coroutine

import android.widget.Toast
import com.sj56.commsdk.CommonApplication
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.presentation.main.MainActivity
import com.sj56.why.utils.LogoutUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> executeResponse(
    response: T, successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit, isNeedSeverError: Boolean
) = coroutineScope {
    // A server error (500) may still run the success block before the regular handling
    if (response is ActionResult && response.code == 500) {
        if (isNeedSeverError) {
            // The three-argument call below still sees code 500, which falls to its else branch,
            // so errorBlock and the toast follow this successBlock.
            successBlock()
        }
    }
    executeResponse(response, successBlock, errorBlock)
}

suspend fun <T> executeResponse(
    response: T, successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit
) = coroutineScope {
    when (response) {
        is ActionResult -> {
            when (response.code) {
                200 -> successBlock()
                // These codes log out and run neither block.
                1001, 1006, 1008 -> LogoutUtil.logout()
                4001 -> successBlock()
                // Resets the main pager to its first page and finishes activities; no caller block
                // runs.
                10039 -> {

                    val binding = MainActivity.instance?.mBinding
                    binding?.viewPager?.setCurrentItem(0)
                    ActivityController.getInstance().finishAllActivitys(MainActivity::class.java)

                }
                else -> {
                    errorBlock()
                    // Shows only element 0 of msg, and only when msg is non-null and non-empty.
                    response.msg?.takeIf { it.isNotEmpty() }?.let {
            //toast消息获取
                        Toast.makeText(CommonApplication.getAppContext(),
                            it[0],
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        else -> {

        }
    }
}

/**
 * Both this extension and the overload above take the response as their first JVM parameter, so
 * without a distinct JVM name their signatures would clash.
 */
@JvmName("executeResponseExt")
suspend fun <T> T.executeResponse(
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit
) = executeResponse(this, successBlock, errorBlock)
