// Stand-in for the one-key verify SDK's UMAuthUIControlClickListener: told of taps on the login page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
