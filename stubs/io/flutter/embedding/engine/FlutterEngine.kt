// Stand-in for the Flutter engine, its own plugin registry.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(private val context: Context) {
  /**
   * A plain handler map here, not Flutter's DartExecutor.
   */
  val dartExecutor = BinaryMessenger()
  val plugins get() = this
  fun add(plugin: FlutterPlugin) =
    plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(context, this))
}
