/*
 * Hosts the Flutter UI. On creation it registers a maximum-importance notification channel. When
 * the engine is configured, it registers the generated plugins and then adds the environment
 * plugin bound to the application context.
 */
package team.shiny.rock

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.NonNull
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import team.shiny.rock.plugins.EnvironmentPlugin

class MainActivity : FlutterActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    createNotificationChannel()
  }

  override fun configureFlutterEngine(@NonNull flutterEngine: FlutterEngine) {
    GeneratedPluginRegistrant.registerWith(flutterEngine)
    // Uses the application context rather than the activity, so the plugin does not keep a
    // reference to this activity.
    flutterEngine.plugins.add(EnvironmentPlugin(context.applicationContext))
  }

  private fun createNotificationChannel() {
    // Notification channels exist only from API 26 (O), so on older devices nothing is created.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
      return

    val channel = NotificationChannel(
      "team.shiny.rock", "Rock",
      NotificationManager.IMPORTANCE_MAX
    )

    channel.description = "Rock app"
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
  }
}
