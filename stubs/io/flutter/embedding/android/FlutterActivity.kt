// Stand-in for Flutter's FlutterActivity; no Dart runs.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
  val context get() = this
  val flutterEngine by lazy { FlutterEngine(applicationContext) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    configureFlutterEngine(flutterEngine)
  }

  /**
   * Empty here, whereas Flutter's default registers the generated plugins.
   */
  open fun configureFlutterEngine(flutterEngine: FlutterEngine) { }
}
