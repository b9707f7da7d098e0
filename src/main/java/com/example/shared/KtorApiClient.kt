/*
 * Shared HTTP client for one server: the version check reads a JSON file, while login and password
 * change post forms to a single endpoint that tells them apart by the action field. JSON replies
 * are decoded into typed objects. checkVersion wraps any failure in a Result, but the two form
 * calls let exceptions reach the caller.
 */
package com.example.shared

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.http.Parameters
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object KtorApiClient {

    // The system property api.base.url points the client at another server (a stand-in on this machine)
    private val BASE_URL get() = System.getProperty("api.base.url") ?: "https://api.casedesk.example"
    /**
     * Computed on every access, so a change to the system property applies to the next request.
     */
    private val API_URL get() = "$BASE_URL/api.php"
    private val VERSION_URL get() = "$BASE_URL/version.json"

    private val client = HttpClient {
        install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                // A null sent for a non-null field with a default takes that default, so a null
                // force_password_change decodes as 0.
                coerceInputValues = true
            })
        }
    }

    suspend fun checkVersion(): Result<VersionInfo> {
        return try {
            val response = client.get(VERSION_URL)
            Result.success(response.body<VersionInfo>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loginUser(username: String, pass: String, deviceId: String): LoginResponse {
        val response = client.submitForm(
            url = API_URL,
            formParameters = Parameters.build {
                append("action", "login")
                append("username", username)
                append("password", pass)
                append("device_id", deviceId)
            }
        )
        
        // Decoding throws if the reply body isn't matching JSON.
        return response.body<LoginResponse>()
    }

    suspend fun changePassword(username: String, oldPass: String, newPass: String): LoginResponse {
        val response = client.submitForm(
            url = API_URL,
            formParameters = Parameters.build {
                append("action", "change_password")
                append("username", username)
                append("old_password", oldPass)
                append("new_password", newPass)
            }
        )

        return response.body<LoginResponse>()
    }
}
