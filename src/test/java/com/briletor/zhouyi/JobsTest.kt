package com.briletor.zhouyi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** One short test a job, through the app as Android starts it: the manifest's Application, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val nav by lazy { activity.findNavController(R.id.nav_host_fragment_activity_main) }

    private fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun start() {
        assertEquals(R.id.navigation_devine, nav.currentDestination?.id)
        println("First screen: " + texts())
        val bar = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        for (tab in listOf(R.id.navigation_jing, R.id.navigation_content_list, R.id.navigation_me, R.id.navigation_devine)) {
            bar.selectedItemId = tab
            idle()
            assertEquals(tab, nav.currentDestination?.id)
        }
    }
}
