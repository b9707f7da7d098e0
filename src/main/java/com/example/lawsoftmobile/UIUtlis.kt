/*
 * Provides the Compose building blocks for entering excluded date ranges and showing a calculation
 * result. Dates are typed as up to eight raw digits in ddMMyyyy order. DateVisualTransformation
 * displays them with dots, and parseDigitsToDate turns them into a LocalDate, which
 * AddExclusionPeriodDialog checks before handing a DateRange to its caller. ExcludedPeriodsSection
 * and ResultCard only render data they receive and report clicks through callbacks, so the list
 * and result state stay with the caller. convertMillisToDate produces the same eight-digit form
 * from epoch milliseconds.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.example.shared.CalculationResult
import com.example.shared.DateRange

import kotlinx.datetime.LocalDate

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dialog that keeps its own raw digit strings and reports a DateRange only once both dates parse
 * and the end is not before the start; otherwise it stays open and shows an error.
 */
@Composable
fun AddExclusionPeriodDialog(
    onDismiss: () -> Unit,
    onAdd: (DateRange) -> Unit
) {
    // These values are remembered only while the dialog is in composition, so closing and
    // reopening it starts again with empty fields and no error.
    var startDateInput by remember { mutableStateOf("") }
    var endDateInput by remember { mutableStateOf("") }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text("Hariç Süre Ekle", style = MaterialTheme.typography.titleLarge)

                // Başlangıç Tarihi
                OutlinedTextField(
                    value = startDateInput,
                    onValueChange = {
                        if (it.length <= 8 && it.all { c -> c.isDigit() }) {
                            // An edit is accepted only if the whole new value is digits and at
                            // most eight characters long. Otherwise it is dropped and the field
                            // keeps its old value, so pasting "01.02.2020" changes nothing because
                            // the dots are rejected.
                            startDateInput = it
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Başlangıç Tarihi") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = DateVisualTransformation()
                )

                // Bitiş Tarihi
                OutlinedTextField(
                    value = endDateInput,
                    onValueChange = {
                        if (it.length <= 8 && it.all { c -> c.isDigit() }) {
                            endDateInput = it
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Bitiş Tarihi") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = DateVisualTransformation()
                )

                // The message is set only by the Ekle button and nothing here clears it, so it
                // stays visible while the user edits until the next press.
                errorMessage?.let {
                    Text(it, color = MaterialTheme.colorScheme.error)
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("İptal")
                    }
                    // Both fields are parsed on press. "31022020" gives null because 31 February
                    // does not exist, and that is reported as a format error. An end equal to the
                    // start is accepted because only end < start is rejected. On success onAdd
                    // runs before onDismiss, so the caller gets the range before it closes the
                    // dialog.
                    Button(onClick = {
                        val start = parseDigitsToDate(startDateInput)
                        val end = parseDigitsToDate(endDateInput)
                        if (start == null || end == null) {
                            errorMessage = "Geçersiz tarih formatı"
                        } else if (end < start) {
                            errorMessage = "Bitiş tarihi başlangıçtan önce olamaz"
                        } else {
                            onAdd(DateRange(start, end))
                            onDismiss()
                        }
                    }) {
                        Text("Ekle")
                    }
                }
            }
        }
    }
}


/**
 * Confirm passes the picker's selectedDateMillis, which is null when no day was chosen, and then
 * closes the dialog. Cancel only closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit
) {
    val datePickerState = rememberDatePickerState()

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDateSelected(datePickerState.selectedDateMillis)
                onDismiss()
            }) {
                Text("Tamam")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("İptal")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Stateless list of excluded ranges. The remove callback receives the row's position in
 * excludedPeriods, so the caller must remove by index from the same list it passed in.
 */
@Composable
fun ExcludedPeriodsSection(
    excludedPeriods: List<DateRange>,
    onAddClick: () -> Unit,
    onRemoveClick: (Int) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Hariç Süreler",
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onAddClick) {
                Text("Ekle")
            }
        }
        if (excludedPeriods.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                excludedPeriods.forEachIndexed { index, range ->
                    Row(
                        modifier = Modifier.padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Day and month are plain Ints with no zero padding, so 5 March 2021 to 10
                        // December 2021 shows as "5.3.2021 - 10.12.2021". The weight pushes the
                        // Sil button to the row's end.
                        Text(
                            "${range.start.dayOfMonth}.${range.start.monthNumber}.${range.start.year} - " +
                                    "${range.end.dayOfMonth}.${range.end.monthNumber}.${range.end.year}",
                            modifier = Modifier.weight(1f)
                        )
                        IconButton(onClick = { onRemoveClick(index) }) {
                            Text("Sil")
                        }
                    }
                }
            }
        } else {
            Text(
                "Hariç tutulan süre bulunmamaktadır.",
                modifier = Modifier.padding(start = 8.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows durations, salary, gross amount, stamp tax and net amount in a fixed order. The ceiling
 * row appears only when isCeilingApplied is true; otherwise ceilingUsed is not shown.
 */
@Composable
fun ResultCard(result: CalculationResult) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "KIDEM TAZMİNATI HESAPLAMA SONUCU",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Divider()

            ResultRow("Toplam Süre:", result.totalDuration.toText())
            ResultRow("Hariç Süre:", result.totalExcludedDuration.toText())
            ResultRow("Net Süre:", result.netDuration.toText(), bold = true)

            Divider()

            ResultRow("Esas Ücret:", formatCurrency(result.baseSalary))
            if (result.isCeilingApplied) {
                ResultRow("Tavan Ücret:", formatCurrency(result.ceilingUsed))
            }

            Divider(thickness = 2.dp)

            ResultRow("Brüt Kıdem Tazminatı:", formatCurrency(result.grossAmount))
            ResultRow("(-) Damga Vergisi:", formatCurrency(result.stampTax))

            Divider(thickness = 2.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "NET KIDEM TAZMİNATI:",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    formatCurrency(result.netAmount),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}


/**
 * SpaceBetween puts the label at the left edge and the value at the right edge. The bold flag
 * applies to both texts.
 */
@Composable
fun ResultRow(label: String, value: String, bold: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            label,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
        Text(
            value,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
    }
}


// Shows the stored ddMMyyyy digits as dd.MM.yyyy; a dot appears once a digit follows it
class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // The raw text holds only the typed digits. The dots exist only in the displayed string,
        // so the stored value stays in the form parseDigitsToDate expects.
        val digits = text.text
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 2 || index == 4) append('.')
                append(c)
            }
        }
        val offsetMapping = object : OffsetMapping {
            // Raw offsets 0–2 are unchanged, 3–4 move past one dot, and 5 or more move past two.
            // With "010320" shown as "01.03.20", raw offset 3 maps to 4. The cap keeps the cursor
            // inside shorter displayed strings.
            override fun originalToTransformed(offset: Int): Int =
                (if (offset <= 2) offset else if (offset <= 4) offset + 1 else offset + 2).coerceAtMost(formatted.length)

            // Reverse mapping: shown offsets up to 2 are unchanged, 3–5 lose one dot and later
            // offsets lose two. Shown offset 3, just after the first dot, maps to raw 2, and
            // offset 6 maps to raw 4. The cap prevents pointing past the typed digits.
            override fun transformedToOriginal(offset: Int): Int =
                (if (offset <= 2) offset else if (offset <= 5) offset - 1 else offset - 2).coerceAtMost(digits.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}


fun convertMillisToDate(millis: Long): String {
    // Produces the same ddMMyyyy digit form the date fields hold. For example, 0 milliseconds
    // gives "01011970".
    val format = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
    // Formatting in UTC keeps a UTC-midnight timestamp, such as a Material 3 date picker
    // selection, on its own calendar day whatever the device time zone.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(millis))
}


fun formatCurrency(amount: Double): String {
    // Always uses the Turkish currency format rather than the device locale, so the symbol and
    // separators do not change with phone settings. A new formatter is created on each call.
    val format = NumberFormat.getCurrencyInstance(Locale("tr", "TR"))
    return format.format(amount)
}

// Parses "ddMMyyyy" digits into a date; null if the input is not a valid date
fun parseDigitsToDate(dateStr: String): LocalDate? {
    // Checking the length first keeps the fixed substrings below in range; shorter or longer input
    // returns null without parsing.
    if (dateStr.length != 8) return null
    return try {
        // Year, month and day are cut from positions 4–8, 2–4 and 0–2, so "15062020" becomes 15
        // June 2020. A non-digit or an impossible date such as month 13 throws, and the exception
        // is turned into null.
        LocalDate(
            dateStr.substring(4, 8).toInt(),
            dateStr.substring(2, 4).toInt(),
            dateStr.substring(0, 2).toInt()
        )
    } catch (e: Exception) {
        null
    }
}
