/*
 * Gives each test a fresh stub server whose address is published through a system property;
 * idleUntil pumps the main looper so answers posted to the main thread get processed.
 */
package com.example.lawsoftmobile

import java.nio.file.Paths
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import stubs.ApiStubServer

/** Runs the API stand-in from stubs/ on a free loopback port and points the app's API setting at it. */
class ApiStubRule : ExternalResource() {
    lateinit var server: ApiStubServer

    override fun before() {
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server = ApiStubServer(0, Paths.get("stubs/api-stub.properties"))
        server.start()
        System.setProperty("api.base.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}

/** Runs the main looper (and [idle]) until [done], giving a request to the stand-in time to answer. */
fun idleUntil(idle: () -> Unit = {}, done: () -> Boolean) {
    // At the deadline it returns silently, so callers must check done themselves.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
        idle()
    }
}
