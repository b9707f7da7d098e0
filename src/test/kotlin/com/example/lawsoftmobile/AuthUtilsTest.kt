/*
 * Checks verifyPassword against alex's stored encodedPass from licensedUsers: only the exact
 * password matches, so a longer one sharing its prefix and another user's password are both
 * refused.
 */
package com.example.lawsoftmobile

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthUtilsTest {
    @Test
    fun verifyPasswordAcceptsOnlyTheListedUsersPassword() {
        val alex = licensedUsers.first { it.username == "alex" }
        assertTrue(verifyPassword("123456", alex.encodedPass))
        assertFalse(verifyPassword("1234567", alex.encodedPass))
        assertFalse(verifyPassword("demo", alex.encodedPass))
        // text that is not Base64 is refused, not thrown
        assertFalse(verifyPassword("123456", "%%%"))
    }
}
