/*
 * Sends text, picture or web-page messages to WeChat through its open SDK. A single instance,
 * created lazily by getInstance, registers the app once at construction. Callers build a
 * ShareContent with one of the getShareContent methods, which also cache it in a field, then pass
 * it to shareByWebchat together with a scene. shareByWebchat dispatches on the content's shareWay
 * to a builder that wraps the content in a WXMediaMessage, sends it as a SendMessageToWX request
 * and then clears the cached contents.
 */
package com.sj56.commsdk.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** wechat share util */
class WechatShareUtil(context: Context) {
    private var mWXApi: IWXAPI? = null
    private var mShareContentWebpag: ShareContent? = null
    private var mShareContentVideo: ShareContent? = null
    private var mShareContentText: ShareContent? = null
    private var mShareContentPicture: ShareContent? = null
    private var mContext: Context? = null

    init {
        mContext = context
        initWechatShare(context)
    }

    companion object {
        /**
         * These scene values go straight into req.scene, where the SDK reads 0 as a chat session
         * and 1 as the timeline.
         */
        val WECHAT_SHARE_TYPE_TALK = 0 // 聊天界面
        val WECHAT_SHARE_TYPE_FRENDS = 1 // 朋友圈
        val WECHAT_SHARE_WAY_TEXT = 1 // 文本
        val WECHAT_SHARE_WAY_PICTURE = 2 // 图片
        val WECHAT_SHARE_WAY_WEBPAGE = 3 // 网页
        val WECHAT_SHARE_WAY_VIDEO = 4 // 视频

        private var mInstance: WechatShareUtil? = null

        /** 获取单例对象 */
        fun getInstance(context: Context): WechatShareUtil {
            // The context from the first call is kept for the instance's lifetime, and contexts
            // passed in later calls are ignored.
            if (mInstance == null) {
                mInstance = WechatShareUtil(context)
            }
            return mInstance!!
        }

        private val THUMB_SIZE = 150

        /** 判断手机是否安装微信 */
        fun isWebchatAvaliable(context: Context): Boolean {
            // Any failure of the package lookup, including the package being absent, reports
            // false.
            return try {
                val packageName = "com.tencent.mm"
                context.applicationContext.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Appends the current millis to the type tag, e.g. "textshare" + millis. A null tag yields the
     * millis alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else {
            type + System.currentTimeMillis()
        }
    }

    /** 初始化WXapi */
    private fun initWechatShare(context: Context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        if (mWXApi == null) {
            // Creates the API client only if none exists yet, then registers the app id with
            // WeChat.
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        }
        mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /** 分享图片 */
    private fun sharePicture(shareContent: ShareContent, shareType: Int) {
        val bitmap = BitmapFactory.decodeResource(mContext?.resources, shareContent.pictureResource)
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is a fixed 150x150 scale of the full bitmap and is made before the
        // original is recycled.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        bitmap.recycle()
        msg.thumbData = ImageUtil.getWXThumb(thumbBmp).toByteArray()

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("imgshareappdata")
        req.message = msg
        // shareType selects chat or timeline, per WECHAT_SHARE_TYPE_TALK and
        // WECHAT_SHARE_TYPE_FRENDS.
        req.scene = shareType
        mWXApi?.sendReq(req)

        RecycleShareContent()
    }

    /** 分享文字 */
    private fun shareText(shareContent: ShareContent, shareType: Int) {
        val text = shareContent.content
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The text is reused as the description shown alongside the message.
        msg.description = text

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("textshare")
        req.message = msg
        req.scene = shareType
        mWXApi?.sendReq(req)
        RecycleShareContent()
    }

    /** 分享网页 */
    private fun shareWebPage(shareContent: ShareContent, shareType: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareContent.url
        val msg = WXMediaMessage(webpage)
        msg.title = shareContent.title
        msg.description = shareContent.content

        val bmp = BitmapFactory.decodeResource(mContext?.resources, shareContent.pictureResource)
        // A missing image only shows a toast; the request is still sent, without a thumbnail.
        if (bmp == null) {
            Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show()
        } else {
            msg.thumbData = ImageUtil.getWXThumb(bmp).toByteArray()
        }

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = shareType
        mWXApi?.sendReq(req)
        RecycleShareContent()
    }

    /** 清空缓存 */
    fun RecycleShareContent() {
        // Drops every cached content reference; each share method calls this after sending.
        if (mShareContentWebpag != null) {
            mShareContentWebpag = null
        }
        if (mShareContentVideo != null) {
            mShareContentVideo = null
        }
        if (mShareContentPicture != null) {
            mShareContentPicture = null
        }
        if (mShareContentText != null) {
            mShareContentText = null
        }
    }

    /** 获取分享图片 */
    fun getShareContentPicture(pictureResource: Int): ShareContent {
        // Each getter replaces the cached content of its own kind and returns the new object.
        mShareContentPicture = ShareContentPicture(pictureResource)
        return mShareContentPicture as ShareContentPicture
    }

    /** 获取分享文字 */
    fun getShareContentText(content: String): ShareContent {
        mShareContentText = ShareContentText(content)
        return mShareContentText as ShareContentText
    }

    /** 获取分享网页 */
    fun getShareContentWebpag(title: String, content: String, url: String, pictureResource: Int): ShareContent {
        mShareContentWebpag = ShareContentWebpage(title, content, url, pictureResource)
        return mShareContentWebpag as ShareContentWebpage
    }

    /** 分享到微信 */
    fun shareByWebchat(shareContent: ShareContent, shareType: Int) {
        // Video (4) and any unknown shareWay fall into the empty branch, so nothing is sent.
        val shareWay = shareContent.shareWay
        when (shareWay) {
            WECHAT_SHARE_WAY_TEXT -> shareText(shareContent, shareType)
            WECHAT_SHARE_WAY_PICTURE -> sharePicture(shareContent, shareType)
            WECHAT_SHARE_WAY_WEBPAGE -> shareWebPage(shareContent, shareType)
            else -> {
            }
        }
    }

    /** 让用户继承实现这个分享内容类 */
    abstract inner class ShareContent {
        /**
         * Declared inner, so instances exist only through a WechatShareUtil, which is how the
         * getShareContent methods create them.
         */
        abstract val title: String
        abstract val content: String
        abstract val url: String
        abstract val pictureResource: Int
        abstract val shareWay: Int
    }

    /** 图片分享设置内容 */
    inner class ShareContentPicture(override val pictureResource: Int) : ShareContent() {
        /**
         * Picture shares read only pictureResource; the other fields are empty strings.
         */
        override val content: String
            get() = ""
        override val title: String
            get() = ""
        override val url: String
            get() = ""
        override val shareWay: Int
            get() = WECHAT_SHARE_WAY_PICTURE
    }

    /** 文字分享设置内容 */
    inner class ShareContentText(override val content: String) : ShareContent() {
        /**
         * Text shares read only content, so this -1 picture value and the empty strings go unused.
         */
        override val pictureResource: Int
            get() = -1
        override val title: String
            get() = ""
        override val url: String
            get() = ""
        override val shareWay: Int
            get() = WECHAT_SHARE_WAY_TEXT
    }

    /** web分享设置内容 */
    inner class ShareContentWebpage constructor(override val title: String, override val content: String, override val url: String, override val pictureResource: Int) : ShareContent() {
        /**
         * Web shares use every field: title, content as the description, url, and the thumbnail
         * resource.
         */
        override val shareWay: Int
            get() = WECHAT_SHARE_WAY_WEBPAGE
    }


}
