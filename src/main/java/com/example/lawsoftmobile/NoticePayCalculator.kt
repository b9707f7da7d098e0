/*
 * Shows a notice-pay form whose inputs and result all live in a NoticePayState owned by the
 * caller. Every edit goes out through onStateChange as a copy, and the form itself keeps only
 * picker visibility, an error message and the end date it last filled the salary for. Dates are
 * typed as up to eight digits and displayed through DateVisualTransformation, or set from
 * DatePickerModal through convertMillisToDate. An effect keyed on the end date fills the gross
 * salary with getMinimumWageForDate. Pressing calculate parses all three fields, checks the date
 * order and stores calculateNoticePay's result in state, which NoticePayResultCard then displays.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import com.example.shared.calculateNoticePay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate
import com.example.shared.NoticePayResult
import com.example.shared.NoticePayState

/**
 * The caller must feed each emitted state back as the state parameter, or nothing typed will show,
 * because the fields display only state values.
 */
@Composable
fun NoticePayCalculator(
    state: NoticePayState,
    onStateChange: (NoticePayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Yerel durumlar
    var showStartDatePicker by remember { mutableStateOf(false) }
    var showEndDatePicker by remember { mutableStateOf(false) }
    // Kept outside NoticePayState, so editing a field leaves the message in place. Only the clear
    // button or a successful calculation resets it.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    var filledEndDate by remember { mutableStateOf(state.endDate) }

    // "Bitiş Tarihi" değiştiğinde otomatik güncelleme için LaunchedEffect
    LaunchedEffect(state.endDate) {
        // Runs on first composition and on every endDate change, and fills only for an endDate
        // other than filledEndDate. Once endDate holds 8 digits that parse, grossSalary is replaced
        // with the minimum wage for that date, overwriting anything typed before.
        if (state.endDate != filledEndDate && state.endDate.length == 8) {
            val endDate = parseDigitsToDate(state.endDate)
            if (endDate != null) {
                // The suggestion is compared as the text toString gives, so a salary already equal
                // to it is not emitted again and no extra state change follows.
                val suggested = getMinimumWageForDate(endDate).toString()
                if (state.grossSalary != suggested) {
                    onStateChange(state.copy(grossSalary = suggested))
                }
            }
        }
        // This is updated on every run, including runs that did not fill. For example, "3112202"
        // fills nothing but is recorded, then typing the eighth digit gives "31122023", which
        // differs and fills.
        filledEndDate = state.endDate
    }

    // Both date fields check the raw input's length before dropping non-digits, so an edit longer
    // than eight characters is rejected whole. Pasting "31.12.2023" (ten characters) is ignored
    // rather than reduced to eight digits. The salary field accepts any text, and the calculate
    // button decides later whether it parses.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Giriş Tarihi
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { digits -> if (digits.length <= 8) onStateChange(state.copy(startDate = digits.filter { it.isDigit() })) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Giriş Tarihi") },
            trailingIcon = { Icon(Icons.Default.DateRange, "Tarih Seç", modifier = Modifier.clickable { showStartDatePicker = true }) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Çıkış Tarihi
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { digits -> if (digits.length <= 8) onStateChange(state.copy(endDate = digits.filter { it.isDigit() })) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Çıkış Tarihi") },
            trailingIcon = { Icon(Icons.Default.DateRange, "Tarih Seç", modifier = Modifier.clickable { showEndDatePicker = true }) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Brüt Maaş
        OutlinedTextField(
            value = state.grossSalary,
            onValueChange = { onStateChange(state.copy(grossSalary = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Brüt Maaş") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Resetting the inputs and result is left to onClear. The local error is cleared here
            // because state does not hold it.
            OutlinedButton(
                onClick = { onClear(); errorMessage = null },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            ) {
                Text("Temizle")
            }
            // Parses the fields as they stand at click time, so nothing is validated while typing.
            Button(
                onClick = {
                    val startDate = parseDigitsToDate(state.startDate)
                    val endDate = parseDigitsToDate(state.endDate)
                    val grossSalary = state.grossSalary.toDoubleOrNull()
                    if (startDate != null && endDate != null && grossSalary != null) {
                        // Only a strictly earlier end date is refused. The same day for both dates
                        // still reaches calculateNoticePay.
                        if (endDate < startDate) {
                            errorMessage = "Çıkış tarihi giriş tarihinden önce olamaz."
                            // The result is cleared together with the error, so an earlier result
                            // card does not stay visible under the new message.
                            onStateChange(state.copy(result = null))
                        } else {
                            onStateChange(state.copy(result = calculateNoticePay(startDate, endDate, grossSalary)))
                            errorMessage = null
                        }
                    } else {
                        errorMessage = "Lütfen tüm alanları doğru formatta doldurunuz."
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

        errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The card follows state.result, so it stays on screen after inputs are edited until the
        // next calculation or clear replaces it.
        state.result?.let { NoticePayResultCard(it) }

        // When millis is null, the date is left unchanged. A picked end date replaces the digits
        // and, if it differs from filledEndDate, triggers the salary fill above.
        if (showStartDatePicker) {
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let { onStateChange(state.copy(startDate = convertMillisToDate(it))) }
                },
                onDismiss = { showStartDatePicker = false }
            )
        }
        if (showEndDatePicker) {
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let { onStateChange(state.copy(endDate = convertMillisToDate(it))) }
                },
                onDismiss = { showEndDatePicker = false }
            )
        }
    }
}


/**
 * Only lays out values that NoticePayResult already holds. The tax labels are fixed text, and the
 * card computes no amounts itself.
 */
@Composable
fun NoticePayResultCard(result: NoticePayResult) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "İHBAR TAZMİNATI SONUCU",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Divider()
            // The duration is rendered through its own toText, while the notice period is shown as
            // a plain day count.
            ResultRow("Hizmet Süresi:", result.serviceDuration.toText())
            ResultRow("İhbar Süresi:", "${result.noticePeriodInDays} Gün")
            ResultRow("Esas Ücret:", formatCurrency(result.grossSalaryUsed))
            Divider()
            ResultRow("Brüt İhbar Tazminatı:", formatCurrency(result.grossNoticePay))
            ResultRow("Gelir Vergisi (%15):", formatCurrency(result.incomeTax))
            ResultRow("Damga Vergisi (%0,759):", formatCurrency(result.stampTax))
            // A thicker divider sets the net amount apart from the gross and tax rows above it.
            Divider(thickness = 2.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("NET ÖDENECEK:", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // The net figure comes straight from result.netNoticePay and is not derived here
                // from the gross and tax rows.
                Text(
                    formatCurrency(result.netNoticePay),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
