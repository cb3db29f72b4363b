// Stand-in for Flutter's generated file: no other plugins.
package io.flutter.plugins

object GeneratedPluginRegistrant {
  fun registerWith(flutterEngine: io.flutter.embedding.engine.FlutterEngine) { }
}
