// Stand-in for the one-key verify SDK's UMCustomInterface: told of a tap on a view the app added to the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {

    void onClick(Context context);
}
