/*
 * Stand-in for the container's web driver hook (not served by any registry): sees the console messages of
 * pages, kept for a test driver to read.
 */
package com.alipay.mobile.h5container.api;

import android.webkit.ConsoleMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class H5WebDriverHelper {
    private final List<String> messages = new CopyOnWriteArrayList<>();

    public void onConsoleMessage(ConsoleMessage message) {
        if (message != null) messages.add(message.message());
    }

    public List<String> getMessages() {
        return messages;
    }
}
