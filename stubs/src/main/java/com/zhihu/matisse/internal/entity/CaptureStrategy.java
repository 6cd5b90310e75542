// Stand-in for matisse's CaptureStrategy: where a photo taken during a selection goes (public pictures folder or the
// app's own one) and the authority of the FileProvider that hands it to the camera.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
