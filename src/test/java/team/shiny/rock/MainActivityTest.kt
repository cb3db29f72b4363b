/*
 * Starts MainActivity under Robolectric and checks what it sets up: a notification channel, and an
 * EnvironmentPlugin registered on the engine's messenger under "rock_env". The call helper invokes
 * that handler directly and returns the one value its Result received, so each test reads a
 * method's answer synchronously.
 */
package team.shiny.rock

import android.app.*
import io.flutter.plugin.common.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import team.shiny.rock.plugins.EnvironmentPlugin

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val engine = activity.flutterEngine.dartExecutor

  /**
   * Collects every answer from the handler into a list; single() fails the test if the handler
   * answered zero times or more than once, and getValue throws if no handler is registered under
   * "rock_env".
   */
  private fun call(method: String, arguments: Any? = null, messenger: BinaryMessenger = engine) = mutableListOf<Any?>().apply {
    messenger.getValue("rock_env").onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
      override fun success(result: Any?) { add(result) }
      override fun notImplemented() { add("notImplemented") }
    })
  }.single()

  @Test fun start() {
    val channel = activity.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("team.shiny.rock")
    assertEquals("Rock, Rock app, 5", channel.run { "$name, $description, $importance" })
    assertTrue(engine["rock_env"] is EnvironmentPlugin)
  }

  @Test fun downloadDirectory() =
    assertEquals(activity.getExternalFilesDir("Download")!!.path, call("getDownloadDirectory"))

  @Test fun providerUri() {
    assertEquals("content://team.shiny.rock.fileProvider/files/Download/a",
      call("getProviderUri", "${call("getDownloadDirectory")}/a"))
    // A path outside the download directory must throw rather than give a URI.
    assertThrows(IllegalArgumentException::class.java) { call("getProviderUri", "/a") }
  }

  @Test fun otherMethod() = assertEquals("notImplemented", call("other"))

  @Test fun legacyRegistration() {
    val messenger = BinaryMessenger()
    EnvironmentPlugin.registerWith(object : PluginRegistry.Registrar {
      override fun messenger() = messenger
      override fun context() = activity
    })
    assertNotNull(call("getDownloadDirectory", null, messenger))
  }
}
