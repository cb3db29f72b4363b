// Stand-in for Flutter's plugin interface.
package io.flutter.embedding.engine.plugins

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine

interface FlutterPlugin {
  fun onAttachedToEngine(binding: FlutterPluginBinding)
  fun onDetachedFromEngine(binding: FlutterPluginBinding)
  /**
   * Holds only two of the real binding's fields.
   */
  class FlutterPluginBinding(val applicationContext: Context, val flutterEngine: FlutterEngine)
}
