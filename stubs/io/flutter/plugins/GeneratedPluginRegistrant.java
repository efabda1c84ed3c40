// Stand-in for the registrant that Flutter generates for an app: none of its plugins is part of this code.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    /**
     * The body is empty, so no plugin gets registered, whereas the registrant Flutter generates
     * adds each of the app's plugins to the engine.
     */
    public static void registerWith(FlutterEngine flutterEngine) {}
}
