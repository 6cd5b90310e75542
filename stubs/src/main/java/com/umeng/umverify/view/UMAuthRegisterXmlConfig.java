// Stand-in for the one-key verify SDK's UMAuthRegisterXmlConfig: a layout the app adds to the login page, with the
// delegate that sets it up. The login page is never shown here (see UMVerifyHelper), so the builder keeps neither.
package com.umeng.umverify.view;

import androidx.annotation.LayoutRes;

public class UMAuthRegisterXmlConfig {

    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {

        public Builder setLayout(@LayoutRes int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
