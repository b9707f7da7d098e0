/*
 * Builds the overtime-pay calculator screen: four inputs, clear and calculate buttons, an error
 * line and a result card. The form's data lives in a hoisted OvertimePayState; every edit builds a
 * copy and hands it to onStateChange, and the screen redraws from whatever state comes back. Only
 * picker visibility, the error text and the last end date used for the salary fill stay local.
 * Calculate parses the four inputs, checks the date order and stores the calculateOvertimePay
 * result in the state, which then feeds OvertimePayResultCard.
 */
package com.example.lawsoftmobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.example.shared.OvertimePayResult
import com.example.shared.OvertimePayState
import com.example.shared.calculateOvertimePay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

/**
 * Holds no form data of its own: if the caller ignores onStateChange, typing and date picks leave
 * the fields unchanged.
 */
@Composable
fun OvertimePayCalculator(
    state: OvertimePayState,
    onStateChange: (OvertimePayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These flags live only while the screen stays in composition, unlike the hoisted state, so an
    // error or an open picker is not kept when the screen is rebuilt from scratch.
    val showStartDatePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    val filledEndDate = remember { mutableStateOf(state.endDate) }

    // Bitiş tarihi değiştiğinde maaşı otomatik güncelle
    LaunchedEffect(state.endDate) {
        if (state.endDate != filledEndDate.value && state.endDate.length == 8) {
            // An end date that does not parse leaves the salary as it is, but it is still recorded
            // below as handled.
            parseDigitsToDate(state.endDate)?.let { endDate ->
                val newSalary = getMinimumWageForDate(endDate).toString()
                // Avoids sending a state identical to the current one when the salary already
                // matches the wage.
                if (state.salary != newSalary) {
                    onStateChange(state.copy(salary = newSalary))
                }
            }
        }
        filledEndDate.value = state.endDate
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Hesaplamak istediğiniz tarih aralığını giriniz", style = MaterialTheme.typography.bodyLarge)
        // The state keeps bare digits; any separators seen on screen come only from
        // DateVisualTransformation.
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newDigits -> onStartDateTextChanged(onStateChange, state, newDigits) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Başlangıç Tarihi") },
            trailingIcon = { startDateIcon(showStartDatePicker) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newDigits -> onEndDateTextChanged(onStateChange, state, newDigits) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Bitiş Tarihi") },
            trailingIcon = { endDateIcon(showEndDatePicker) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // Decimal separators are let through here, and the value is parsed only when Calculate is
        // pressed.
        OutlinedTextField(
            value = state.weeklyOvertimeHours,
            onValueChange = { text -> onWeeklyHoursChanged(onStateChange, state, text) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Haftalık Fazla Mesai Saati") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // Unlike the hours field, the salary text is stored unfiltered, so bad input only shows up
        // as the generic error on Calculate.
        OutlinedTextField(
            value = state.salary,
            onValueChange = { text -> onSalaryChanged(onStateChange, state, text) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Brüt Maaş") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = { onClearClicked(onClear, errorMessage) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Ekranı Temizle")
            }
            Button(
                onClick = { onCalculateClicked(state, onStateChange, errorMessage) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Hesapla")
            }
        }
        // After a calculation, at most one of the error line and the result card is visible,
        // because each failure branch also sets result to null.
        errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge) }
        state.result?.let { OvertimePayResultCard(it) }
    }
    // The pickers sit outside the Column and are drawn only while their flag is true; dismissing
    // clears the flag.
    if (showStartDatePicker.value) {
        DatePickerModal(onDateSelected = { millis -> onStartDateSelected(onStateChange, state, millis) }, onDismiss = { hideStartDatePicker(showStartDatePicker) })
    }
    if (showEndDatePicker.value) {
        DatePickerModal(onDateSelected = { millis -> onEndDateSelected(onStateChange, state, millis) }, onDismiss = { hideEndDatePicker(showEndDatePicker) })
    }
}

@Composable
fun OvertimePayResultCard(result: OvertimePayResult) {
    // The card is collapsed at first. The flag is not keyed to the result, so a new calculation
    // shown in the same place keeps the card open or closed as it was.
    val showDetails = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {
        resultCardContent(result, showDetails)
    }
}

// --- Helper functions ---

private fun onStartDateSelected(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, millis: Long?) {
    // A null millis, meaning no day was picked, leaves the state untouched. A new end date still
    // triggers the salary fill above.
    millis?.let { onStateChange(state.copy(startDate = convertMillisToDate(it))) }
}

private fun onEndDateSelected(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, millis: Long?) {
    millis?.let { onStateChange(state.copy(endDate = convertMillisToDate(it))) }
}

private fun onStartDateTextChanged(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, newDigits: String) {
    // The length is checked before filtering, so any input longer than eight characters is dropped
    // whole, even a paste with separators that holds exactly eight digits.
    if (newDigits.length <= 8) onStateChange(state.copy(startDate = newDigits.filter { it.isDigit() }))
}

private fun onEndDateTextChanged(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, newDigits: String) {
    if (newDigits.length <= 8) onStateChange(state.copy(endDate = newDigits.filter { it.isDigit() }))
}

private fun onWeeklyHoursChanged(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, text: String) {
    // Several separators can pass, e.g. "1.5.2"; such text is kept and fails only at parse time.
    val filteredText = text.filter { it.isDigit() || it == '.' || it == ',' }
    onStateChange(state.copy(weeklyOvertimeHours = filteredText))
}

private fun onSalaryChanged(onStateChange: (OvertimePayState) -> Unit, state: OvertimePayState, text: String) {
    onStateChange(state.copy(salary = text))
}

/**
 * All four inputs must parse, and the end date must not be before the start date, before
 * calculateOvertimePay runs. Every failure shows an error and clears any earlier result, so no
 * stale figures stay on screen.
 */
private fun onCalculateClicked(state: OvertimePayState, onStateChange: (OvertimePayState) -> Unit, errorMessage: MutableState<String?>) {
    val startDate = parseDigitsToDate(state.startDate)
    val endDate = parseDigitsToDate(state.endDate)
    // Commas become dots so "17002,12" parses to 17002.12; a grouped value like "1.700,12" becomes
    // "1.700.12" and fails.
    val salary = state.salary.replace(",", ".").toDoubleOrNull()
    val weeklyHours = state.weeklyOvertimeHours.replace(",", ".").toDoubleOrNull()
    if (startDate != null && endDate != null && salary != null && weeklyHours != null) {
        // Equal start and end dates pass this check and are calculated.
        if (endDate < startDate) {
            errorMessage.value = "Bitiş tarihi başlangıç tarihinden önce olamaz."
            onStateChange(state.copy(result = null))
        } else {
            onStateChange(state.copy(result = calculateOvertimePay(startDate, endDate, salary, weeklyHours)))
            errorMessage.value = null
        }
    } else {
        errorMessage.value = "Lütfen tüm alanları doğru formatta doldurunuz."
        onStateChange(state.copy(result = null))
    }
}

/**
 * onClear resets only the hoisted state, so the local error text has to be cleared here as well.
 */
private fun onClearClicked(onClear: () -> Unit, errorMessage: MutableState<String?>) {
    onClear()
    errorMessage.value = null
}

/**
 * These setters are the only writers of the picker flags: the icons set them and the dialog's
 * dismiss clears them.
 */
private fun showStartDatePicker(showStartDatePicker: MutableState<Boolean>) {
    showStartDatePicker.value = true
}

private fun hideStartDatePicker(showStartDatePicker: MutableState<Boolean>) {
    showStartDatePicker.value = false
}

private fun showEndDatePicker(showEndDatePicker: MutableState<Boolean>) {
    showEndDatePicker.value = true
}

private fun hideEndDatePicker(showEndDatePicker: MutableState<Boolean>) {
    showEndDatePicker.value = false
}

/**
 * The flag flips on each press, so the label and the period list switch together.
 */
private fun toggleDetails(showDetails: MutableState<Boolean>) {
    showDetails.value = !showDetails.value
}

// --- UI subcomponents ---

@Composable
private fun RowScope.detailsToggleLabel(showDetails: MutableState<Boolean>) {
    Text(if (showDetails.value) "Detayları Gizle" else "Detayları Göster")
}

@Composable
private fun startDateIcon(pickerState: MutableState<Boolean>) {
    // Clicking the calendar icon only opens the dialog; the chosen date reaches the state through
    // onStartDateSelected.
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = "Tarih Seç",
        modifier = Modifier.clickable { showStartDatePicker(pickerState) }
    )
}

@Composable
private fun endDateIcon(pickerState: MutableState<Boolean>) {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = "Tarih Seç",
        modifier = Modifier.clickable { showEndDatePicker(pickerState) }
    )
}

@Composable
private fun resultCardContent(result: OvertimePayResult, showDetails: MutableState<Boolean>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("FAZLA MESAİ ÜCRETİ HESAPLAMA SONUCU", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
        Divider()
        // String.format uses the device's default locale, so the two-decimal hours may show a
        // comma as separator.
        ResultRow("Toplam Fazla Mesai Saati:", "${"%.2f".format(result.totalOvertimeHours)} Saat")
        ResultRow("Brüt Toplam Ücret:", formatCurrency(result.totalGrossPay), bold = true)
        ResultRow("Net Toplam Ücret:", formatCurrency(result.totalNetPay), bold = true)
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedButton(onClick = { toggleDetails(showDetails) }, modifier = Modifier.fillMaxWidth()) {
            detailsToggleLabel(showDetails)
        }
        // Period rows are composed only while expanded, so a long period list costs nothing while
        // the card is collapsed.
        if (showDetails.value) {
            resultCardPeriods(result)
        }
    }
}

@Composable
private fun resultCardPeriods(result: OvertimePayResult) {
    Column {
        // One block per period, in list order, each headed by a divider; an empty list shows
        // nothing under the button.
        result.periodDetails.forEach { period ->
            Divider(modifier = Modifier.padding(vertical = 8.dp))
            Text(period.periodName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            ResultRow("Dönemdeki Hafta:", "${period.weeksInPeriod}")
            ResultRow("Çıplak Brüt Ücret:", formatCurrency(period.guessedSalary))
            ResultRow("Saatlik Ücret:", formatCurrency(period.baseHourlyRate))
            ResultRow("%50 Zamlı Ücret:", formatCurrency(period.increasedHourlyRate))
            ResultRow("Dönem Toplam Mesai:", "${"%.2f".format(period.totalOvertimeHoursInPeriod)} Saat")
            ResultRow("Dönem Brüt Ücret:", formatCurrency(period.grossPayForPeriod))
        }
    }
}
