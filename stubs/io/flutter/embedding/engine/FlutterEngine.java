// Stand-in for the Flutter engine, the host program: nothing of it runs here.
package io.flutter.embedding.engine;

public class FlutterEngine {}
