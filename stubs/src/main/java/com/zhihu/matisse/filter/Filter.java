// Stand-in for matisse's Filter: decides whether a picked file may be selected.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {

    /** Null when the item may be selected, else why it may not. */
    public abstract IncapableCause filter(Context context, Item item);
}
