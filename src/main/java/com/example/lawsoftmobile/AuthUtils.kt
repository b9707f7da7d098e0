/*
 * Checks a typed password against a Base64 string by decoding it to UTF-8 and comparing exactly,
 * and lists fixed users whose passwords are encoded the same way when the list is built.
 */
package com.example.lawsoftmobile

import android.util.Base64

private val charset = Charsets.UTF_8

fun verifyPassword(password: String, encodedPass: String): Boolean = try {
    val stored = String(Base64.decode(encodedPass, Base64.DEFAULT), charset)
    password == stored
} catch (e: IllegalArgumentException) {
    false
}

val licensedUsers = listOf(
    User(
        "alex",
        Base64.encodeToString("123456".toByteArray(charset), Base64.DEFAULT)
    ),
    User(
        "demo",
        Base64.encodeToString("demo".toByteArray(charset), Base64.DEFAULT)
    ),
    User(
        "user1",
        Base64.encodeToString("pass1".toByteArray(charset), Base64.DEFAULT)
    ),
    User(
        "user2",
        Base64.encodeToString("pass2".toByteArray(charset), Base64.DEFAULT)
    ),
    User(
        "northwind",
        Base64.encodeToString("northwind2024".toByteArray(charset), Base64.DEFAULT)
    )
)
