/*
 * Shows a form for two dates and a salary, computes bad-faith compensation from them on request,
 * and shows the result in a card. All input lives in a BadFaithState owned by the caller. Every
 * edit, picker choice and calculation passes a copied state to onStateChange, so the screen
 * changes only when the caller feeds that state back. A side effect refills the salary with the
 * minimum wage for the end date whenever a new eight-digit end date appears. Picker visibility and
 * the error message are local remembered state and are not part of BadFaithState.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Button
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
import com.example.shared.BadFaithResult
import com.example.shared.BadFaithState
import com.example.shared.calculateBadFaithCompensation
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

@Composable
fun BadFaithCompensationCalculator(
    state: BadFaithState,
    onStateChange: (BadFaithState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These flags control which date picker dialog is shown. Each is set by its field's calendar
    // icon and cleared only through the dialog's onDismiss.
    var isStartDatePickerOpen by remember { mutableStateOf(false) }
    var isEndDatePickerOpen by remember { mutableStateOf(false) }
    // The error is kept here rather than in BadFaithState, so the caller's onClear cannot reset
    // it, and the clear button resets it itself.
    var errorText by remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    var filledEndDate by remember { mutableStateOf(state.endDate) }

    // Otomatik Maaş Güncelleme (Çıkış tarihindeki asgari ücreti alır)
    LaunchedEffect(state.endDate) {
        // The effect also runs on first composition, but filledEndDate then equals the end date,
        // so nothing is filled. Only a full eight-digit value triggers a fill: typing 3112202 does
        // nothing, and the eighth digit starts it.
        if (state.endDate != filledEndDate && state.endDate.length == 8) {
            // If the digits do not parse, the salary is left unchanged.
            parseDigitsToDate(state.endDate)?.let { exitDate ->
                val minWage = getMinimumWageForDate(exitDate).toString()
                // Maaş asgari ücretten farklıysa güncelle
                if (state.grossSalary != minWage) {
                    // A salary the user typed survives until the end date changes again, because
                    // the fill runs only for a new end date.
                    onStateChange(state.copy(grossSalary = minWage))
                }
            }
        }
        // This is recorded even when parsing failed or no update was needed, so the same end date
        // never triggers a second fill.
        filledEndDate = state.endDate
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Giriş Tarihi (GG.AA.YYYY)
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newDigits -> if (newDigits.length <= 8) onStateChange(state.copy(startDate = newDigits.filter { c -> c.isDigit() })) },
            label = { Text("Hizmet Başlangıç Tarihi (GGAAYYYY)") },
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { isStartDatePickerOpen = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation()
        )

        // Çıkış Tarihi (GG.AA.YYYY)
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newDigits -> if (newDigits.length <= 8) onStateChange(state.copy(endDate = newDigits.filter { c -> c.isDigit() })) },
            label = { Text("İş Akdinin Sonlanma Tarihi (GGAAYYYY)") },
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { isEndDatePickerOpen = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation()
        )

        // Maaş (Otomatik doldurulur ama düzenlenebilir)
        OutlinedTextField(
            value = state.grossSalary,
            onValueChange = { onStateChange(state.copy(grossSalary = it)) },
            label = { Text("Net Maaş (Tchf) - Otomatik") },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Resetting the shared state is left to the caller through onClear, and only the local
            // error is cleared here.
            OutlinedButton(
                onClick = { onClear(); errorText = null },
                modifier = Modifier.weight(1f).height(56.dp)
            ) { Text("Temizle") }
            
            Button(
                onClick = {
                    try {
                        // Both dates must parse and the salary must be a number. If any of the
                        // three is null, the format message is shown instead of a result.
                        val start = parseDigitsToDate(state.startDate)
                        val end = parseDigitsToDate(state.endDate)
                        // A comma decimal is accepted, so "17002,5" becomes 17002.5. An empty or
                        // non-numeric field gives null.
                        val gross = state.grossSalary.replace(",", ".").toDoubleOrNull()

                        if (start != null && end != null && gross != null) {
                            // Equal start and end dates pass on to the calculation, and only an
                            // end date before the start is rejected.
                            if (end < start) {
                                errorText = "Çıkış tarihi giriş tarihinden önce olamaz."
                                // Each failing path also clears the result, so an earlier result
                                // card does not stay on screen under a new error.
                                onStateChange(state.copy(result = null))
                            } else {
                                // The calculation runs only after both dates parse, the salary
                                // parses, and the date order is valid.
                                val result = calculateBadFaithCompensation(start, end, gross)
                                onStateChange(state.copy(result = result))
                                errorText = null
                            }
                        } else {
                            errorText = "Lütfen tüm alanları doğru formatta doldurunuz."
                            onStateChange(state.copy(result = null))
                        }
                    } catch (e: Exception) {
                        // Any exception from parsing or the calculation shows its own message, or
                        // a fallback text when the message is null.
                        errorText = e.message ?: "Hesaplama hatası"
                        onStateChange(state.copy(result = null))
                    }
                },
                modifier = Modifier.weight(1f).height(56.dp)
            ) { Text("Hesapla") }
        }

        // The result comes from the caller's state, so it stays visible as long as that state
        // keeps it, while the error lives only in this composable.
        errorText?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge) }
        state.result?.let { BadFaithResultCard(it) }

        if (isStartDatePickerOpen) {
            // A null selection is ignored. A chosen day replaces the start date with the output of
            // convertMillisToDate, in the same field the text box edits.
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let { onStateChange(state.copy(startDate = convertMillisToDate(it))) }
                },
                onDismiss = { isStartDatePickerOpen = false }
            )
        }

        if (isEndDatePickerOpen) {
            // An end date chosen here also counts as a new end date, so it triggers the salary
            // refill above.
            DatePickerModal(
                onDateSelected = { millis ->
                    millis?.let { onStateChange(state.copy(endDate = convertMillisToDate(it))) }
                },
                onDismiss = { isEndDatePickerOpen = false }
            )
        }
    }
}

/**
 * Displays a finished BadFaithResult in three groups: durations and base wage, then the gross
 * amount and taxes, then the net payable. Nothing is calculated here, and every value comes
 * straight from the result.
 */
@Composable
fun BadFaithResultCard(result: BadFaithResult) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("KÖTÜ NİYET TAZMİNATI SONUCU", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            Divider()
            // The service duration is rendered by its own toText, and the two period counts are
            // shown as whole days.
            ResultRow("Hizmet Süresi:", result.serviceDuration.toText())
            ResultRow("İhbar Süresi:", "${result.noticePeriodDays} Gün")
            ResultRow("Tazminat Süresi (3x):", "${result.totalPenaltyDays} Gün")
            ResultRow("Esas Ücret:", formatCurrency(result.grossSalaryUsed))
            
            Divider()
            // Amounts go through formatCurrency, so every money row shares one format.
            ResultRow("Brüt Tazminat:", formatCurrency(result.grossCompensation))
            ResultRow("Gelir Vergisi:", formatCurrency(result.incomeTax))
            ResultRow("Damga Vergisi:", formatCurrency(result.stampTax))
            
            // The thicker divider sets the net payable apart from the tax rows above it.
            Divider(thickness = 2.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("NET ÖDENECEK:", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // The net amount gets a larger, bold, primary-colored style so it stands out from
                // the other rows.
                Text(formatCurrency(result.netCompensation), style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            }
        }
    }
}
