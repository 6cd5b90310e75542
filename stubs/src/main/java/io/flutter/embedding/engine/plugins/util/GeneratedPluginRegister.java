// Stand-in for the Flutter embedding's GeneratedPluginRegister: registers the Flutter plugins the app was built with.
// This build has no Flutter plugins, so there is nothing to register.
package io.flutter.embedding.engine.plugins.util;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegister {

    private GeneratedPluginRegister() {
    }

    public static void registerGeneratedPlugins(FlutterEngine flutterEngine) {
    }
}
