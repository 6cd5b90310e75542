// Stand-in for matisse's Item: one picked file, handed to the filters.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    private final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }

    public Uri getContentUri() {
        return uri;
    }
}
