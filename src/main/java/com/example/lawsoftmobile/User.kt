/*
 * Holds a username and its encoded password as an immutable value.
 */
package com.example.lawsoftmobile

data class User(val username: String, val encodedPass: String)
