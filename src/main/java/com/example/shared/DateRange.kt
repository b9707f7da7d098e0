package com.example.shared

import kotlinx.serialization.Serializable
import X2.t

/**
 * Both bounds use type t, which must itself be serializable.
 */
@Serializable
data class DateRange(val start: t, val end: t)
