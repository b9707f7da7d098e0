/*
 * Holds no members and cannot be instantiated from outside itself.
 */
package com.example.lawsoftmobile.shared;

public final class SharedConstants {
    private SharedConstants() {
    }
}
