/*
 * Runs a suspend block on the main thread from GlobalScope after a network check, optionally with
 * a LoadingView shown around it. Each launch overload follows one flow: check connectivity, and on
 * failure either show a toast or redirect the current activity to NetWorkErrActivity; otherwise
 * run the block through tryCatch and dismiss the view. Overloads taking a Job add it to the
 * context, so cancelling that Job cancels the coroutine.
 */
package com.sj56.why.data_service.service_coroutine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.hw.tools.utils.NetUtils
import com.hw.tools.view.LoadingView
import com.sj56.commsdk.CommonApplication
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.network.NetWorkErrActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * With isNeedNetError true, the loading view appears before the check, and a lost connection leads
 * to the error screen instead of a toast; that check uses the given context, not the application
 * context.
 */
fun launch(block: suspend CoroutineScope.() -> Unit, isNeedNetError: Boolean, context: Context, job: Job) {
    try {
        // The surrounding try only catches a RuntimeException thrown by the launch call itself;
        // errors from the block arise inside the coroutine and reach tryCatch.
        GlobalScope.launch(Dispatchers.Main + job) {
            val loading = LoadingView(context)
            if (isNeedNetError) {
                if (!loading.isShowing()) {
                    loading.show()
                }
                if (!NetUtils.isConnected(context)) {
                    loading.dismiss()
                    // Without a current activity there is nothing to start the error screen from,
                    // so the coroutine ends with neither a redirect nor a toast.
                    if (ActivityController.getInstance().currentActivity() == null) {
                        return@launch
                    }
                    var bundle: Bundle? = ActivityController.getInstance().currentActivity()?.intent?.extras
                    // Reusing the current activity's extras hands the error screen the same
                    // arguments; an activity started without extras gets an empty Bundle so the
                    // title can still be added.
                    if (null == bundle) bundle = Bundle()
                    var title: String? = null
                    title =
                        ActivityController.getInstance().currentActivity()?.title?.toString()
                    if (!IsEmpty.isEmpty(title)) {
                        bundle.putString("key_activity_title", title)
                    }
                    val intent = Intent(
                        ActivityController.getInstance().currentActivity(),
                        NetWorkErrActivity::class.java
                    )
                    intent.putExtras(bundle)
                    // The current activity's Class travels under key_from_activity next to the
                    // copied extras and the title.
                    intent.putExtra(
                        "key_from_activity",
                        ActivityController.getInstance().currentActivity()!!.javaClass
                    )
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), intent)
                    ActivityController.getInstance().currentActivity()?.finish()
                    return@launch
                }

            } else if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            //同步函数执行
            tryCatch(block)
            // tryCatch catches every Throwable the block raises, so this dismiss also runs after a
            // failed block.
            loading.dismiss()
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/**
 * Same flow as the overload above, but no outside Job is attached, and the Job that launch returns
 * is discarded, so callers cannot cancel it.
 */
fun launch(
    block: suspend CoroutineScope.() -> Unit,
    isNeedNetError: Boolean, context: Context
) {
    try {
        GlobalScope.launch(Dispatchers.Main) {
            val loading = LoadingView(context)
            if (isNeedNetError) {
                if (!loading.isShowing()) {
                    loading.show()
                }
                if (!NetUtils.isConnected(context)) {
                    loading.dismiss()
                    if (ActivityController.getInstance().currentActivity() == null) {
                        return@launch
                    }
                    var bundle: Bundle? = ActivityController.getInstance().currentActivity()?.intent?.extras
                    if (null == bundle) bundle = Bundle()
                    var title: String? = null
                    title =
                        ActivityController.getInstance().currentActivity()?.title?.toString()
                    if (!IsEmpty.isEmpty(title)) {
                        bundle.putString("key_activity_title", title)
                    }
                    val intent = Intent(
                        ActivityController.getInstance().currentActivity(),
                        NetWorkErrActivity::class.java
                    )
                    intent.putExtras(bundle)
                    intent.putExtra(
                        "key_from_activity",
                        ActivityController.getInstance().currentActivity()!!.javaClass
                    )
                    ActivityController.jump(ActivityController.getInstance().currentActivity(), intent)
                    ActivityController.getInstance().currentActivity()?.finish()
                    return@launch
                }

            } else if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            //同步函数执行
            tryCatch(block)
            loading.dismiss()
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/**
 * 网络异常时提示，显示加载框，绑定自定义Job
 * @param block 协程
 * @param context 加载框所用的上下文
 * @param job 绑定job
 */
fun launch(block: suspend CoroutineScope.() -> Unit, context: Context, job: Job) {
    try {
        GlobalScope.launch(Dispatchers.Main + job) {
            // The check comes before the loading view is created, so an offline call only shows
            // the toast and never displays the view.
            if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            val loading = LoadingView(context)
            if (!loading.isShowing()) {
                loading.show()
            }
            tryCatch(block)
            loading.dismiss()
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/**
 * Identical to the overload above, except that no Job joins the coroutine context.
 */
fun launch(block: suspend CoroutineScope.() -> Unit, context: Context) {
    try {
        GlobalScope.launch(Dispatchers.Main) {
            if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            val loading = LoadingView(context)
            if (!loading.isShowing()) {
                loading.show()
            }
            tryCatch(block)
            loading.dismiss()
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}


/**
 * 网络异常时提示，绑定自定义Job
 * @param block 协程
 * @param job 绑定job
 */
fun launch(block: suspend CoroutineScope.() -> Unit, job: Job) {
    try {
        GlobalScope.launch(Dispatchers.Main + job) {
            if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            tryCatch(block)
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/**
 * Like the Job overload above, but without the Job: only the connectivity toast and tryCatch wrap
 * the block.
 */
fun launch(block: suspend CoroutineScope.() -> Unit) {
    try {
        GlobalScope.launch(Dispatchers.Main) {
            if (!NetUtils.isConnected(CommonApplication.getAppContext())) {
                ToastUtil.show("网络异常，请检查网络！")
                return@launch
            }
            tryCatch(block)
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/**
 * coroutineScope makes this wait until the block and all child coroutines it starts have finished,
 * and it rethrows a failing child's error so the catch below sees it.
 */
private suspend fun tryCatch(
    tryBlock: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        try {
            tryBlock()
        } catch (e: Throwable) {
            // An error whose message contains "Job" is dropped silently; any other message is
            // shown to the user as a toast.
            if (!e.message.toString().contains("Job")) {
                ToastUtil.show(e.message.toString())
            }
        }
    }
}
