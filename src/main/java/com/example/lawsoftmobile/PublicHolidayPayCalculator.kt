/*
 * Renders a form for computing pay for public holidays in a date range, plus a card that shows the
 * result. All form values live in a PublicHolidayPayState owned by the caller. Every edit sends a
 * modified copy through onStateChange, and the form redraws from whatever state comes back. Only
 * picker visibility, the error text, the last prefilled end date and the card's details toggle are
 * kept locally. The flow is: dates are typed or picked, the salary is prefilled from the minimum
 * wage once the end date is complete, then calculation validates the inputs and stores the result
 * in the state, which makes the result card appear.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.example.shared.PublicHolidayPayResult
import com.example.shared.PublicHolidayPayState
import com.example.shared.calculatePublicHolidayPay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

/**
 * Owns no form data itself: every change, including the salary prefill and the result, is a
 * state.copy handed to onStateChange, so the fields show nothing new until the caller passes the
 * updated state back in.
 */
@Composable
fun PublicHolidayPayCalculator(
    state: PublicHolidayPayState,
    onStateChange: (PublicHolidayPayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each picker flag is set by its field's calendar icon and is reset only by that picker's
    // onDismiss.
    val showStartPicker = remember { mutableStateOf(false) }
    val showEndPicker = remember { mutableStateOf(false) }
    // The error text is kept out of the hoisted state, so it is lost if this composable leaves
    // composition; only Clear and a successful calculation reset it to null.
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    val filledEndDate = remember { mutableStateOf(state.endDate) }

    // Once a full end date is entered, prefill the salary with the minimum wage valid on that date.
    LaunchedEffect(state.endDate) {
        // The effect relaunches on every end date change but acts only when the value differs from
        // the last one handled and has all 8 digits. For example, typing a 7-digit value does
        // nothing, and the 8th digit triggers the fill. If parseDigitsToDate returns null, the
        // salary is left alone.
        if (state.endDate != filledEndDate.value && state.endDate.length == 8) {
            parseDigitsToDate(state.endDate)?.let { date ->
                val wage = getMinimumWageForDate(date).toString()
                // This skips the state update when the field already shows this wage, which avoids
                // a redundant recomposition.
                if (state.salary != wage) {
                    onStateChange(state.copy(salary = wage))
                }
            }
        }
        // This runs even when no fill happened, so returning to an end date that was already
        // handled will not overwrite a salary typed since.
        filledEndDate.value = state.endDate
    }

    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Hesaplamak istediğiniz tarih aralığını giriniz", style = MaterialTheme.typography.bodyLarge)
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    // The length is checked on the raw input before filtering. A 10-character
                    // paste such as "01.01.2024" is therefore rejected whole, even though it holds
                    // only 8 digits. Shorter input keeps its digits only, so "12.03" is stored as
                    // "1203".
                    onStateChange(state.copy(startDate = newDigits.filter { it.isDigit() }))
                }
            },
            label = { },
            trailingIcon = {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showStartPicker.value = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )

        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    // Same rules as the start date; storing a new end date here also relaunches
                    // the salary prefill effect above.
                    onStateChange(state.copy(endDate = newDigits.filter { it.isDigit() }))
                }
            },
            label = { },
            trailingIcon = {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showEndPicker.value = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = state.salary,
            onValueChange = { onStateChange(state.copy(salary = it)) },
            label = { Text("Bilinen Net Maaş (TL) (Varsayılan Asgari Ücret)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth()
        )


        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The caller's onClear decides what the state is reset to. Only the local error is
            // cleared here, and picker flags are untouched.
            OutlinedButton(
                onClick = {
                    onClear()
                    errorMessage.value = null
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            ) { Text("Temizle") }

            // All three inputs are parsed first. If any of them fails, the format error is shown.
            // Otherwise, an end date before the start date gives the order error. Both error paths
            // also clear any earlier result.
            Button(
                onClick = {
                    val start = parseDigitsToDate(state.startDate)
                    val end = parseDigitsToDate(state.endDate)
                    val salary = state.salary.toDoubleOrNull()

                    if (start != null && end != null && salary != null) {
                        // Only a strictly earlier end date is rejected, so a range starting and
                        // ending on the same day is calculated.
                        if (end < start) {
                            errorMessage.value = "Bitiş tarihi başlangıç tarihinden önce olamaz."
                            onStateChange(state.copy(result = null))
                        } else {
                            // The result goes into the hoisted state, so it stays after this
                            // composable is recreated, while the error is cleared locally.
                            onStateChange(state.copy(result = calculatePublicHolidayPay(start, end, salary)))
                            errorMessage.value = null
                        }
                    } else {
                        errorMessage.value = "Lütfen tüm alanları doğru formatta doldurunuz."
                        onStateChange(state.copy(result = null))
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            ) { Text("Hesapla") }
        }

        // The error text appears under the buttons only while it is non-null.
        errorMessage.value?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge)
        }

        // The card is shown only while the state holds a result, and removing it discards the
        // card's details toggle.
        state.result?.let {
            PublicHolidayPayResultCard(it)
        }

        // A null selection is ignored. Otherwise, the chosen millis are converted with
        // convertMillisToDate and written into startDate.
        if (showStartPicker.value) {
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let {
                        onStateChange(state.copy(startDate = convertMillisToDate(it)))
                    }
                },
                onDismiss = { showStartPicker.value = false }
            )
        }
        if (showEndPicker.value) {
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let {
                        // Writing endDate from the picker also triggers the salary prefill effect,
                        // just as typing 8 digits does.
                        onStateChange(state.copy(endDate = convertMillisToDate(it)))
                    }
                },
                onDismiss = { showEndPicker.value = false }
            )
        }
    }
}

/**
 * Read-only view of a PublicHolidayPayResult with a details section that starts hidden for each
 * new card instance.
 */
@Composable
fun PublicHolidayPayResultCard(result: PublicHolidayPayResult) {
    val showDetails = remember { mutableStateOf(false) }


    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("UBGT ÜCRETİ HESAPLAMA SONUCU", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            Divider()

            // "%.2f" formats with the default locale, so 1.5 days shows as "1.50", or as "1,50"
            // under a locale that uses a decimal comma.
            ResultRow("Toplam UBGT Günü:", "${"%.2f".format(result.totalDays)} Gün")
            ResultRow("Brüt Toplam Ücret:", formatCurrency(result.totalGrossPay), bold = true)
            ResultRow("Net Toplam Ücret:", formatCurrency(result.totalNetPay), bold = true)

            Spacer(Modifier.height(8.dp))
            // Each press flips the flag, which shows or hides the per-period breakdown below and
            // switches the button label.
            OutlinedButton(onClick = { showDetails.value = !showDetails.value }, modifier = Modifier.fillMaxWidth()) {
                Text(if (showDetails.value) "Detayları Gizle" else "Detayları Göster")
            }

            if (showDetails.value) {
                Column {
                    // Periods are listed in the order periodDetails holds them, each one preceded
                    // by a divider and showing its salary, day count, daily rate, gross pay and
                    // net pay.
                    result.periodDetails.forEach { detail ->
                        Divider(modifier = Modifier.padding(vertical = 8.dp))
                        Text(detail.periodName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                        ResultRow("Çıplak brüt ücret:", formatCurrency(detail.guessedSalary))
                        ResultRow("UBGT Gün Sayısı:", "${"%.2f".format(detail.daysInPeriod)} Gün")
                        ResultRow("Günlük UBGT Ücreti:", formatCurrency(detail.dailyUbgtRate))
                        ResultRow("Dönem Brüt UBGT Ücreti:", formatCurrency(detail.grossPayForPeriod))
                        ResultRow("Dönem Net UBGT Ücreti:", formatCurrency(detail.netPayForPeriod))
                    }
                }
            }
        }
    }
}
