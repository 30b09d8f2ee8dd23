package com.ixrenix.dash

import app.util.MMKVUtils
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README: `mvn -q test -Dtest=StartApp` (`-Dstart.user=returning` starts
 * with a signed-in user). It starts the stand-in server and points the app's server setting at it;
 * Robolectric creates the app from its manifest (APP first); the launcher the manifest names is
 * started and followed to the screen it reaches, whose activity and visible texts are printed and
 * whose picture is written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @get:Rule
    val server = ServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Without the property the app starts signed out and reaches login.
        if (System.getProperty("start.user") == "returning") {
            val store = server.server.store
            // false: a returning user, so no new-user gift is shown.
            MMKVUtils.accessToken = store.login(store.newUser("Player"), false)["accessToken"] as String
            MMKVUtils.isLogin = true
        }
        var screen = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("start: ${app.javaClass.name} -> ${screen.javaClass.name}")
        // Follows each started activity until none is left; the last one reached is the screen
        // reported.
        while (true) {
            screen = launch(nextStarted() ?: break)
            println("  -> ${screen.javaClass.name}")
        }
        // Lets the screen's requests answer and their results show.
        waitUntil(3000) { false }
        val texts = visibleTexts()
        println("screen: ${screen.javaClass.name}")
        println("texts: " + texts.joinToString(" | "))
        val png = File("target/start.png").absoluteFile
        screenshot(png)
        println("screenshot: $png")
        // Fails when the screen reached showed no text at all.
        assertTrue(texts.isNotEmpty())
    }
}
