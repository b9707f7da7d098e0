/*
 * Renders a wage-claim calculator form whose values live in a caller-owned WageClaimState: every
 * edit builds a copy of that state and hands it to onStateChange, so nothing here changes it in
 * place. Picker visibility and the error text are kept in remembered MutableState objects that the
 * private helpers flip. When the end date becomes a new eight-digit value, an effect prefills the
 * salary with getMinimumWageForDate. Pressing calculate parses the three text fields, validates
 * them and stores either the calculateWageClaim result or null back into the state, which
 * WageClaimResultCard then shows.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.example.shared.WageClaimResult
import com.example.shared.WageClaimState
import com.example.shared.calculateWageClaim
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

/**
 * It reads only the passed state and reports changes through onStateChange, so the caller must
 * store each copy it receives or typed input will not appear.
 */
@Composable
fun WageClaimCalculator(
    state: WageClaimState,
    onStateChange: (WageClaimState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // UI-only flags kept outside WageClaimState, so they reset if this composable leaves
    // composition.
    val showStartDatePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }
    // Message shown under the buttons, where null hides it; set by onCalculateClicked and cleared
    // by onClearClicked or by a successful calculation.
    val error = remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    val filledEndDate = remember { mutableStateOf(state.endDate) }

    // Prefill the salary with the minimum wage valid at the end date
    LaunchedEffect(state.endDate) {
        // The effect also runs on first composition, where both values match, so nothing is
        // overwritten. Shorter inputs are skipped but still update filledEndDate below, so typing
        // seven digits and then the same eight again counts as a new date and refills the salary,
        // replacing any salary typed by hand.
        if (state.endDate != filledEndDate.value && state.endDate.length == 8) {
            // Eight digits that do not parse to a date give null and leave the salary untouched.
            parseDigitsToDate(state.endDate)?.let { date ->
                val newSalary = getMinimumWageForDate(date).toString()
                // Skipping an equal value avoids sending an unchanged copy to the caller.
                if (state.salary != newSalary) {
                    onStateChange(state.copy(salary = newSalary))
                }
            }
        }
        // Recorded on every run, including skipped ones, so the check above always compares
        // against the latest end date seen.
        filledEndDate.value = state.endDate
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The field stores only digits; a visual transformation changes how they are drawn, not
        // the stored value.
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newValue -> onStartDateDigitsInput(onStateChange, state, newValue) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Son Ödeme Tarihi") },
            trailingIcon = { startDateIcon(showStartDatePicker) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newValue -> onEndDateDigitsInput(onStateChange, state, newValue) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Çıkış Tarihi") },
            trailingIcon = { endDateIcon(showEndDatePicker) },
            visualTransformation = DateVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Any text is accepted here; it is only checked when HESAPLA parses it.
        OutlinedTextField(
            value = state.salary,
            onValueChange = { newValue -> onSalaryInput(onStateChange, state, newValue) },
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
                onClick = { onClearClicked(onClear, error) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) { 
                Text("TEMİZLE", color = MaterialTheme.colorScheme.primary)
            }
            Button(
                onClick = { onCalculateClicked(state, onStateChange, error) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) { 
                Text("HESAPLA") 
            }
        }

        error.value?.let { 
            Text(
                text = it, 
                color = MaterialTheme.colorScheme.error, 
                style = MaterialTheme.typography.bodyLarge
            ) 
        }

        // The card shows only while the state carries a result; every failed calculation sets
        // result to null, which hides an earlier one.
        state.result?.let { result ->
            WageClaimResultCard(result)
        }
    }

    // --- TARİH SEÇİCİLER ---

    if (showStartDatePicker.value) {
        // Drawn while the flag is true; dismissing resets the flag through hideStartDatePicker.
        DatePickerModal(
            onDismiss = { hideStartDatePicker(showStartDatePicker) },
            onDateSelected = { millis -> onStartDateMillisSelected(onStateChange, state, millis) }
        )
    }

    if (showEndDatePicker.value) {
        DatePickerModal(
            onDismiss = { hideEndDatePicker(showEndDatePicker) },
            onDateSelected = { millis -> onEndDateMillisSelected(onStateChange, state, millis) }
        )
    }
}

private fun onSalaryInput(
    onStateChange: (WageClaimState) -> Unit,
    state: WageClaimState,
    value: String
) {
    onStateChange(state.copy(salary = value))
}

/**
 * A null selection is ignored and the state stays as it was. The converted text replaces startDate
 * as is, without the length check applied to typed input.
 */
private fun onStartDateMillisSelected(
    onStateChange: (WageClaimState) -> Unit,
    state: WageClaimState,
    millis: Long?
) {
    if (millis != null) {
        onStateChange(state.copy(startDate = convertMillisToDate(millis)))
    }
}

/**
 * Works like the start handler; when the converted text is eight characters long and differs from
 * the last end date seen, it also triggers the salary prefill.
 */
private fun onEndDateMillisSelected(
    onStateChange: (WageClaimState) -> Unit,
    state: WageClaimState,
    millis: Long?
) {
    if (millis != null) {
        onStateChange(state.copy(endDate = convertMillisToDate(millis)))
    }
}

/**
 * The length limit is checked on the raw input before non-digits are removed, so an edit longer
 * than eight characters, such as a pasted ten-character value, is dropped whole and the field
 * keeps its previous digits.
 */
private fun onStartDateDigitsInput(
    onStateChange: (WageClaimState) -> Unit,
    state: WageClaimState,
    newDigits: String
) {
    if (newDigits.length <= 8) {
        onStateChange(state.copy(startDate = newDigits.filter { it.isDigit() }))
    }
}

/**
 * Mirrors onStartDateDigitsInput for the end date; each accepted change re-keys the prefill effect
 * in WageClaimCalculator.
 */
private fun onEndDateDigitsInput(
    onStateChange: (WageClaimState) -> Unit,
    state: WageClaimState,
    newDigits: String
) {
    if (newDigits.length <= 8) {
        onStateChange(state.copy(endDate = newDigits.filter { it.isDigit() }))
    }
}

/**
 * Clicking the icon only sets the flag; the picker itself is drawn at the end of
 * WageClaimCalculator.
 */
@Composable
private fun startDateIcon(showPicker: MutableState<Boolean>) {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = "Tarih Seç",
        modifier = Modifier.clickable { showStartDatePicker(showPicker) }
    )
}

@Composable
private fun endDateIcon(showPicker: MutableState<Boolean>) {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = "Tarih Seç",
        modifier = Modifier.clickable { showEndDatePicker(showPicker) }
    )
}

/**
 * Sonuç kartını render eden composable.
 */
@Composable
fun WageClaimResultCard(result: WageClaimResult) {
    // Lists the day count and base salary, then the gross claim, and sets the net amount apart
    // below a thicker divider in a larger primary-coloured style.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "MAAŞ ALACAĞI SONUCU",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
            Divider()
            ResultRow("Ödenmeyen Gün Sayısı:", "${result.unpaidDays} Gün")
            ResultRow("Esas Ücret:", formatCurrency(result.grossSalaryUsed))
            Divider()
            ResultRow("Brüt Maaş Alacağı:", formatCurrency(result.grossClaim))
            Divider(thickness = 2.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "NET ÖDENECEK:", 
                    style = MaterialTheme.typography.titleMedium, 
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = formatCurrency(result.netClaim), 
                    color = MaterialTheme.colorScheme.primary, 
                    fontWeight = FontWeight.Bold, 
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }
    }
}

/**
 * These helpers only write the flag; because it is remembered Compose state, the write causes the
 * recomposition that shows or hides the modal.
 */
private fun showStartDatePicker(state: MutableState<Boolean>) { state.value = true }
private fun hideStartDatePicker(state: MutableState<Boolean>) { state.value = false }
private fun showEndDatePicker(state: MutableState<Boolean>) { state.value = true }
private fun hideEndDatePicker(state: MutableState<Boolean>) { state.value = false }
/**
 * onClear goes to the caller, while the error lives only in this composable's remembered state, so
 * it has to be cleared here separately.
 */
private fun onClearClicked(onClear: () -> Unit, error: MutableState<String?>) {
    onClear()
    error.value = null
}

private fun onCalculateClicked(
    state: WageClaimState,
    onStateChange: (WageClaimState) -> Unit,
    error: MutableState<String?>
) {
    try {
        val startDate = parseDigitsToDate(state.startDate)
        val endDate = parseDigitsToDate(state.endDate)
        // Commas become dots, so input like 17002,5 parses as 17002.5; text that still fails, such
        // as 1.000,50 turning into 1.000.50, gives null.
        val grossSalary = state.salary.replace(",", ".").toDoubleOrNull()

        // Every unparseable field gets the same message, and the old result is removed so it
        // cannot be read as belonging to this input.
        if (startDate == null || endDate == null || grossSalary == null) {
            error.value = "Lütfen tüm alanları doğru formatta doldurunuz."
            onStateChange(state.copy(result = null))
        } else if (endDate < startDate) {
            error.value = "Çıkış tarihi son ödeme tarihinden önce olamaz."
            onStateChange(state.copy(result = null))
        } else {
            val res = calculateWageClaim(startDate, endDate, grossSalary)
            onStateChange(state.copy(result = res))
            error.value = null
        }
    } catch (e: Exception) {
        // Any exception from parsing or calculateWageClaim is shown by its message, with a fixed
        // fallback when the message is null, and the result is cleared.
        error.value = e.message ?: "Hesaplama hatası"
        onStateChange(state.copy(result = null))
    }
}
