/*
 * Answers two Dart calls on the "rock_env" method channel: the path of the app-specific external
 * downloads directory, and a FileProvider content URI for a given file path. Both the engine
 * attach callback and the static registerWith create a separate handler instance over the
 * application context, and that instance answers the calls.
 */
package team.shiny.rock.plugins

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.Registrar
import java.io.File

class EnvironmentPlugin(private val context: Context) :
    FlutterPlugin, MethodCallHandler {

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    val channel = MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "rock_env")
    channel.setMethodCallHandler(EnvironmentPlugin(flutterPluginBinding.applicationContext))
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when {
      call.method == "getDownloadDirectory" -> {
        // This is null when external storage is unavailable, and the null is passed to Dart
        // unchanged.
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        result.success(path)
      }
      call.method == "getProviderUri" -> {
        // The authority is the package name plus ".fileProvider", e.g.
        // "team.shiny.rock.fileProvider". It must match a declared provider, or getUriForFile
        // throws.
        val authority = "${context.packageName}.fileProvider"
        val file = call.arguments as String
        val uri = FileProvider.getUriForFile(context, authority, File(file))
        result.success("$uri")
      }
      else -> result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) { }

  companion object {
    @JvmStatic
    fun registerWith(registrar: Registrar) {
      val channel = MethodChannel(registrar.messenger(), "rock_env")
      channel.setMethodCallHandler(EnvironmentPlugin(registrar.context().applicationContext))
    }
  }
}
