/*
 * Holds the scan screen's switches, all true until a setter changes them; being Serializable lets
 * it travel as an Intent extra. playBeep and shake take effect after a successful scan.
 * showbottomLayout gates the whole bottom bar, so showAlbum and showFlashLight have effect only
 * when it is true as well.
 */
package com.hw.tools.zxinglib.bean;

import java.io.Serializable;

/**
 * 扫码界面的配置，放在 Intent 的 "codedContent" 里交给 {@link com.hw.tools.zxinglib.android.CaptureActivity}。
 * 各项默认打开。
 */
public class ZxingConfig implements Serializable {

    /** 扫到后是否响一声 */
    private boolean playBeep = true;
    /** 扫到后是否震动 */
    private boolean shake = true;
    /** 是否显示底部按钮栏（闪光灯、相册） */
    private boolean showbottomLayout = true;
    /** 底部栏里是否显示“相册”（从图片识别） */
    private boolean showAlbum = true;
    /** 底部栏里是否显示“闪光灯” */
    private boolean showFlashLight = true;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isShowbottomLayout() {
        return showbottomLayout;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public boolean isShowFlashLight() {
        return showFlashLight;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }
}
