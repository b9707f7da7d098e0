/*
 * Checks that DateVisualTransformation puts a dot after the second and fourth digits. It also
 * checks that the offset mapping round-trips every cursor position for every length up to eight,
 * and that transformed offsets stay within bounds.
 */
package com.example.lawsoftmobile

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class DateVisualTransformationTest {
    private val transformation = DateVisualTransformation()

    @Test
    fun showsTheDigitsAsADateWithAMappingThatHoldsForEveryLength() {
        assertEquals("15.07.2023", transformation.filter(AnnotatedString("15072023")).text.text)
        assertEquals("15.0", transformation.filter(AnnotatedString("150")).text.text)
        assertEquals("15", transformation.filter(AnnotatedString("15")).text.text)

        val digits = "15072023"
        for (length in 0..8) {
            val shown = transformation.filter(AnnotatedString(digits.take(length)))
            for (offset in 0..length) {
                // For example, "150" shows as "15.0": offset 2 maps to 2, just after the 5, and
                // offset 3 maps to 4, and both map back unchanged.
                val moved = shown.offsetMapping.originalToTransformed(offset)
                assertEquals("length $length offset $offset", offset, shown.offsetMapping.transformedToOriginal(moved))
                // the cursor stays behind the digit it follows, never on a dot before it
                if (offset > 0) assertEquals(digits[offset - 1], shown.text.text[moved - 1])
            }
            // Every shown position must map back into the digits, since Compose checks mapped
            // offsets against the text lengths.
            for (offset in 0..shown.text.length) {
                assert(shown.offsetMapping.transformedToOriginal(offset) in 0..length)
            }
        }
    }
}
