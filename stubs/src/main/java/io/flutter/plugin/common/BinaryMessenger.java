// Stand-in for the Flutter embedding's BinaryMessenger: carries channel calls between the app and the Flutter side.
// Here it keeps the method-call handler set on each channel name, and a call invoked on a channel name goes to the
// handler kept for it.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** The handler kept for the channel, or null. */
    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);
}
