/*
 * Shows a privacy-permission screen before entry, then routes the user onward once they accept or
 * confirm leaving. onCreate sets up an edge-to-edge window, fills a list through MyAdapter from
 * three parallel arrays, and wires the privacy link and two buttons. Both the agree button and the
 * decline dialog's confirm button mark the permission as read in SharePrefrence. They then choose
 * the next screen from the stored first-open flag, token, clearLogin and newApplyType, and finish
 * this activity. View lookups go through findCachedView, which stores each found view in viewCache
 * by id.
 */
package com.sj56.why.presentation.init

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.hw.tools.utils.AppUtils
import com.hw.tools.view.DialogUtils
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.flutt.MyFlutterActivity
import com.sj56.why.presentation.main.MainActivity
import com.sj56.why.presentation.user.common.H5Activity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.widget.ListViewEx
import java.util.HashMap

class ReadPermissionActivity : Activity() {

    /**
     * The three arrays are read at the same index for one row, and getCount uses
     * permissionIcons.size, so all three must keep the same length and order.
     */
    private val permissionIcons = intArrayOf(
            R.mipmap.fragment_neqiantui_dingwei,
            R.mipmap.fragment_neqiantui_xiangji,
            R.mipmap.fragment_neqiantui_xiangce,
            R.mipmap.fragment_neqiantui_tongzhi)
    private val permissionNames = arrayOf("定位", "相机", "相册", "通知")
    private val permissionDescriptions = arrayOf("提供精准的定位、运输轨迹", "使用拍照上传证件等相关资料", "选择照片上传证件等相关资料", "为您推送合作、任务等相关消息")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws under a transparent status bar while the bars stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            //此方法实现沉浸式状态栏，去除背景，全屏幕显示（StatusBar和Navigation Bar还在）
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // This assignment replaces the flags set above rather than adding to them, so on M and
        // later only LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //实现状态栏的文字颜色和图标变为深色。
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(R.layout.activity_read_permission)

        // Each lookup here is forced with !!, so a missing id in activity_read_permission throws
        // at startup.
        val lv = findCachedView<ListViewEx>(R.id.lv_permission)
        val adapter = MyAdapter()
        lv!!.adapter = adapter
        // The privacy text opens H5Activity, passing the agreement URL under "h5_url" and a type
        // of 3.
        findCachedView<TextView>(R.id.tv_ys)!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("h5_url", "https://app.example/agreement/privacyServiceAgreement.html")
            bundle.putInt("type", 3)
            ActivityController.jump(this, Intent(this, H5Activity::class.java)
                    .putExtras(bundle))
        }

        // Declining does not block entry: the dialog's confirm button runs the same routing as the
        // agree button, and it also sets readPermisson to true.
        findCachedView<Button>(R.id.btn_no_agree)!!.setOnClickListener {
            DialogUtils.show(this, R.layout.dialog_quit_app_check_permission) { dialogView ->
                (dialogView.findViewById<View>(R.id.btn_enter_app) as TextView).setOnClickListener {
                    val prefrence = SharePrefrence()
                    prefrence.readPermisson = true
                    // The key includes the version name, so each app version keeps its own
                    // first-open flag; the !! throws if getBoolean yields null.
                    val b = prefrence.getBoolean("key_is_forst_open_app" + AppUtils.getVersionName(this))!!
                    // If the flag is false, GuideActivity opens. If it is true, the choice goes
                    // like this: an empty token, or a token with clearLogin false, opens the
                    // Flutter "login" route. A token with clearLogin true and newApplyType 0 also
                    // opens that route. Any other newApplyType, such as 2, opens MainActivity.
                    if (b) {
                        if (!IsEmpty.isEmpty(prefrence.token)) {
                            if (prefrence.clearLogin) {
                                if (prefrence.type == 0) {
                                    val map = HashMap<String, String>()
                                    map["initRoute"] = "login"
                                    map["mode"] = "release"
                                    MyFlutterActivity.launchWithParams(this, map)
                                } else {
                                    ActivityController.jump(this, MainActivity::class.java, null)
                                }
                            } else {
                                // clearLogin is set before launching, so the next pass through
                                // this routing with the same token can reach MainActivity.
                                prefrence.clearLogin = true
                                val map = HashMap<String, String>()
                                map["initRoute"] = "login"
                                map["mode"] = "release"
                                MyFlutterActivity.launchWithParams(this, map)
                            }
                        } else {
                            val map = HashMap<String, String>()
                            map["initRoute"] = "login"
                            map["mode"] = "release"
                            MyFlutterActivity.launchWithParams(this, map)
                        }
                    } else {
                        ActivityController.jump(this, GuideActivity::class.java, null)
                    }
                    // Finishing after the launch keeps this screen out of the back stack; the
                    // dialog is dismissed only after that.
                    this.finish()
                    DialogUtils.dismiss()
                }
            }
        }
        // The routing repeats the dialog's branch step for step, so a change to one must be copied
        // into the other.
        findCachedView<Button>(R.id.btn_agree)!!.setOnClickListener {
            val prefrence = SharePrefrence()
            prefrence.readPermisson = true
            // Agreeing is the consent the platform SDK waits for (see ChimeraApplication.onCreate).
            QuinoxlessPrivacyUtil.setUserAgreed(this, true)
            QuinoxlessFramework.init()
            prefrence.putBoolean("isMpaasEnabled", true)
            val b = prefrence.getBoolean("key_is_forst_open_app" + AppUtils.getVersionName(this))!!
            if (b) {
                if (!IsEmpty.isEmpty(prefrence.token)) {
                    if (prefrence.clearLogin) {
                        if (prefrence.type == 0) {
                            val map = HashMap<String, String>()
                            map["initRoute"] = "login"
                            map["mode"] = "release"
                            MyFlutterActivity.launchWithParams(this, map)
                        } else {
                            ActivityController.jump(this, MainActivity::class.java, null)
                        }
                    } else {
                        prefrence.clearLogin = true
                        val map = HashMap<String, String>()
                        map["initRoute"] = "login"
                        map["mode"] = "release"
                        MyFlutterActivity.launchWithParams(this, map)
                    }
                } else {
                    val map = HashMap<String, String>()
                    map["initRoute"] = "login"
                    map["mode"] = "release"
                    MyFlutterActivity.launchWithParams(this, map)
                }
            } else {
                ActivityController.jump(this, GuideActivity::class.java, null)
            }
            this.finish()
        }
    }

    /**
     * Keyed only by view id and filled lazily by findCachedView.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Finds a view by id and caches it once found; returns null when there is no such view.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> ReadPermissionActivity.findCachedView(id: Int): T?
            = viewCache.getOrPut(id) {
        // The return here leaves findCachedView itself from the inline getOrPut block, so a
        // missing view is never stored, and a later call with that id searches again.
        findViewById<T>(id) ?: return null
    } as T


    /**
     * Builds one row per permission from the parallel arrays, reusing rows through a ViewHolder
     * stored in the view's tag.
     */
    inner class MyAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return permissionIcons.size
        }

        /**
         * Returns the description string, not a composite object.
         */
        override fun getItem(position: Int): Any {
            return permissionDescriptions[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var holder: ViewHolder
            val view: View
            // A fresh row is inflated only when there is no view to recycle; a recycled view
            // already carries its holder in its tag.
            if (convertView == null) {
                holder = ViewHolder()
                // Inflating with a null parent means the item layout's root layout parameters are
                // not applied against the list.
                view = LayoutInflater.from(this@ReadPermissionActivity).inflate(R.layout.item_lv_permission, null, false)
                holder.icon = view.findViewById(R.id.iv_icon)
                holder.title = view.findViewById(R.id.tv_title)
                holder.description = view.findViewById(R.id.tv_description)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            // Every field is rebound on each call, so a recycled row never shows the data of its
            // earlier position.
            holder.icon?.setImageResource(permissionIcons[position])
            holder.title?.text = permissionNames[position]
            holder.description?.text = permissionDescriptions[position]

            return view
        }

        /**
         * Holds a row's child views so that recycled rows skip findViewById.
         */
        inner class ViewHolder {
            var icon: ImageView? = null
            var title: TextView? = null
            var description: TextView? = null
        }
    }
}
