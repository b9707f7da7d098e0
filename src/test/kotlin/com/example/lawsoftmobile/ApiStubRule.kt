package com.example.lawsoftmobile

import java.nio.file.Paths
import org.junit.rules.ExternalResource
import stubs.ApiStubServer

/** Runs the API stand-in from stubs/ on a free loopback port and points the app's API setting at it. */
class ApiStubRule : ExternalResource() {
    lateinit var server: ApiStubServer

    override fun before() {
        server = ApiStubServer(0, Paths.get("stubs/api-stub.properties"))
        server.start()
        System.setProperty("api.base.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}
