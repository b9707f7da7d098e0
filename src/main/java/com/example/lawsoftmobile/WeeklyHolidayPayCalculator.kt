/*
 * Builds the Compose screen for the weekly holiday pay calculation: two date fields, a salary
 * field, clear and calculate buttons, an error line and a result card. All form data lives in the
 * hoisted WeeklyHolidayPayState, and every edit sends a modified copy through onStateChange. The
 * screen itself only holds picker visibility, the error text and the end date it last filled the
 * salary for. When the end date reaches eight digits, an effect writes the minimum wage for that
 * date into the salary. Calculating parses the three fields, calls calculateWeeklyHolidayPay and
 * stores the result in the state, which WeeklyHolidayPayResultCard renders with an expandable
 * per-period breakdown.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.example.shared.WeeklyHolidayPayResult
import com.example.shared.WeeklyHolidayPayState
import com.example.shared.calculateWeeklyHolidayPay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

/**
 * Hafta Tatili Ücreti hesaplama arayüzünü oluşturan ana Composable fonksiyonu.
 */
@Composable
fun WeeklyHolidayPayCalculator(
    state: WeeklyHolidayPayState,
    onStateChange: (WeeklyHolidayPayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // --- UI Kontrolü ve Hesaplama State'leri ---
    var showStartDatePicker by remember { mutableStateOf(false) }
    // The picker flags are local, so they reset when the calculator leaves composition; a field's
    // calendar icon sets its flag true and the modal's dismiss callback sets it false.
    var showEndDatePicker by remember { mutableStateOf(false) }
    // The error text is kept outside the hoisted state, so onClear cannot reset it and the Temizle
    // button nulls it itself.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    var filledEndDate by remember { mutableStateOf(state.endDate) }

    // Bitiş tarihi değiştiğinde asgari ücreti otomatik güncelle
    LaunchedEffect(state.endDate) {
        // This skips the first run, where filledEndDate already equals endDate, and any partial
        // entry: typing "0103202" does nothing, and the eighth digit triggers the fill.
        if (state.endDate != filledEndDate && state.endDate.length == 8) {
            // If the eight digits do not parse to a date, the salary stays as it is, but
            // filledEndDate is still updated below, so the same string is not retried.
            parseDigitsToDate(state.endDate)?.let { date ->
                val newMinwage = getMinimumWageForDate(date).toString()
                // A salary typed earlier is overwritten whenever a new complete end date arrives;
                // this check only avoids emitting a copy that changes nothing.
                if (state.salary != newMinwage) {
                    onStateChange(state.copy(salary = newMinwage))
                }
            }
        }
        // The value is recorded even when no fill happened. Editing "01032024" to "0103202" and
        // back therefore counts as a new date and fills the salary again.
        filledEndDate = state.endDate
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Hesaplamak istediğiniz aralığı giriniz", style = MaterialTheme.typography.bodyLarge)

        // Başlangıç Tarihi Girişi
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    // The length check runs before non-digit filtering, so a pasted "01.03.2024"
                    // (10 characters) is dropped whole rather than stripped to eight digits; the
                    // state keeps digits only.
                    onStateChange(state.copy(startDate = newDigits.filter { it.isDigit() }))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Başlangıç Tarihi (gg.aa.yyyy)") },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showStartDatePicker = true }
                )
            },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Bitiş Tarihi Girişi
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    // This follows the same rule as the start date, and each accepted change
                    // re-keys the minimum wage effect above.
                    onStateChange(state.copy(endDate = newDigits.filter { it.isDigit() }))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Bitiş Tarihi (gg.aa.yyyy)") },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showEndDatePicker = true }
                )
            },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Çıplak Brüt Ücret Girişi
        OutlinedTextField(
            value = state.salary,
            onValueChange = { newSalary -> onStateChange(state.copy(salary = newSalary)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Çıplak Brüt Ücret (₺)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )

        // Butonlar
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                onClick = {
                    onClear()
                    errorMessage = null
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            ) {
                Text("Temizle")
            }
            Button(
                onClick = {
                    val startDate = parseDigitsToDate(state.startDate)
                    val endDate = parseDigitsToDate(state.endDate)
                    val salary = state.salary.toDoubleOrNull()

                    if (startDate != null && endDate != null && salary != null) {
                        // Only a strictly earlier end date is rejected; equal start and end dates
                        // go on to the calculation.
                        if (endDate < startDate) {
                            errorMessage = "Bitiş tarihi başlangıç tarihinden önce olamaz."
                            // Clearing the result removes the result card, so an older result is
                            // not shown next to the error.
                            onStateChange(state.copy(result = null))
                        } else {
                            val result = calculateWeeklyHolidayPay(startDate, endDate, salary)
                            // The card below appears whenever state.result is set, independent of
                            // errorMessage, which is cleared on the next line.
                            onStateChange(state.copy(result = result))
                            errorMessage = null
                        }
                    } else {
                        errorMessage = "Lütfen tüm alanları doğru formatta doldurunuz."
                        // An unparsable field also clears any earlier result, for the same reason
                        // as the date-order error.
                        onStateChange(state.copy(result = null))
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            ) {
                Text("Hesapla")
            }
        }

        // Hata mesajını gösterme alanı
        errorMessage?.let { message ->
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Sonuç Gösterme Alanı
        state.result?.let { result ->
            WeeklyHolidayPayResultCard(result)
        }
    }

    // --- DatePicker Modal Penceresi ---
    if (showStartDatePicker) {
        // The first lambda receives the picked time in milliseconds, or null, and the second
        // closes the modal. A picked date goes straight into startDate through
        // convertMillisToDate, without the eight-character check of the text field.
        DatePickerModal(
            { selectedDateMillis ->
                selectedDateMillis?.let {
                    onStateChange(state.copy(startDate = convertMillisToDate(it)))
                }
            },
            {
                showStartDatePicker = false
            }
        )
    }

    if (showEndDatePicker) {
        DatePickerModal(
            { selectedDateMillis ->
                selectedDateMillis?.let {
                    // Setting endDate here also re-keys the effect at the top, so picking an end
                    // date can replace the salary with that date's minimum wage.
                    onStateChange(state.copy(endDate = convertMillisToDate(it)))
                }
            },
            {
                showEndDatePicker = false
            }
        )
    }
}

/**
 * Hesaplama sonuçlarını gösteren Card Composable'i.
 */
@Composable
fun WeeklyHolidayPayResultCard(result: WeeklyHolidayPayResult) {
    // The remember call is not keyed on result, so a new result arriving while the card stays
    // composed keeps the current expanded state. It returns to collapsed only after the card
    // leaves composition, e.g. when an error clears the result.
    var isDetailsExpanded by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "HAFTA TATİLİ ÜCRETİ SONUCU",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Divider()
            // The totals come straight from the result object; the card does no arithmetic of its
            // own.
            ResultRow("Toplam Hafta Sayısı:", result.numberOfWeeks.toString())
            ResultRow("Toplam Hafta Tatili Günü:", "${result.totalWeeklyHolidayDays} Gün")
            ResultRow("Brüt Toplam Ücret:", formatCurrency(result.grossTotalWeeklyHolidayPay), true)
            ResultRow("Net Toplam Ücret:", formatCurrency(result.netTotalWeeklyHolidayPay), true)


            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = { isDetailsExpanded = !isDetailsExpanded },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(if (isDetailsExpanded) "Detayları Gizle" else "Detayları Göster")
            }


            // The breakdown is composed only while expanded, and the toggle button's label follows
            // the same flag.
            if (isDetailsExpanded) {
                Column {
                    // Every period, including the first, is preceded by a divider that separates
                    // it from the button or the previous period. An empty periodDetails list shows
                    // nothing under the button.
                    result.periodDetails.forEach { detail ->
                        Divider(modifier = Modifier.padding(vertical = 8.dp))
                        Text(detail.periodName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                        ResultRow("Dönemdeki Hafta:", detail.weeksInPeriod.toString())
                        ResultRow("Çıplak brüt ücret:", formatCurrency(detail.guessedSalary))
                        // Each period reports its own week count, salary and gross pay.
                        ResultRow("Dönem Brüt Ücret:", formatCurrency(detail.grossPayForPeriod))
                    }
                }
            }
        }
    }
}
