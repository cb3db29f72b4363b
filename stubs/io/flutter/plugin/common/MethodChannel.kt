// Stand-in for Flutter's channels: a messenger maps names to handlers.
package io.flutter.plugin.common

import android.content.Context

/**
 * Flutter's BinaryMessenger is an interface that sends bytes, not a map.
 */
typealias BinaryMessenger = HashMap<String, MethodChannel.MethodCallHandler>

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
  fun setMethodCallHandler(handler: MethodCallHandler) { messenger[name] = handler }
  interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
  interface Result { fun success(result: Any?); fun notImplemented() }
}

interface PluginRegistry {
  interface Registrar { fun messenger(): BinaryMessenger; fun context(): Context }
}
