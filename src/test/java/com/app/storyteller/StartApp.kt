package com.app.storyteller

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (left out of the test run): starts the app from its launcher against the stand-in
 * server, prints the texts the screen shows and saves a PNG of it to target/start.png. With -Dstart.user=email:password
 * it first logs that user in through the login screen, then starts the app again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.split(":", limit = 2)?.let { logIn(it[0], it[1]) }
        val screen = launch()
        Thread.sleep(1500)
        waitUntil { true }
        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
    }
}
