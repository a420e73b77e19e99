/*
 * Checks both ModuleRoute objects. For HOME_PAGE each must start MainActivity with the extras it
 * was given, and a route with no target in this app must start nothing. Started intents are read
 * back from the shadow of the application that routerOnThisTestsApplication sets up.
 */
package com.lansadex.baseproject

import com.lansadex.testing.routerOnThisTestsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    /**
     * Set up when the test instance is created, so it is in place before each test's route calls.
     */
    private val app = routerOnThisTestsApplication()

    @Test
    fun bothModuleRoutesOpenTheHomePageWithTheirExtras() {
        // Each list holds key-to-value pairs that are put into the intent as extras of that type.
        com.lansadex.lib_route.ModuleRoute.start(
            com.lansadex.lib_route.ModuleRoute.HOME_PAGE,
            int = listOf("level" to 3, "key" to 1),
            string = listOf("key" to "text"),
            serializable = listOf("list" to arrayListOf("a", "b"))
        )
        val first = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, first.component!!.className)
        assertEquals(3, first.getIntExtra("level", 0))
        // a string written after an int of the same key replaces it
        assertEquals("text", first.getStringExtra("key"))
        assertEquals(arrayListOf("a", "b"), first.getSerializableExtra("list"))

        com.example.lib_route.ModuleRoute.start(com.example.lib_route.ModuleRoute.HOME_PAGE, stringData = listOf("from" to "example"))
        val second = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, second.component!!.className)
        assertEquals("example", second.getStringExtra("from"))
    }

    @Test
    fun aRouteWithoutATargetInThisAppOpensNothing() {
        com.example.lib_route.ModuleRoute.start(com.example.lib_route.ModuleRoute.MY_AUDIO)
        // nextStartedActivity is null when nothing was started, which is the expected result for
        // MY_AUDIO here.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
