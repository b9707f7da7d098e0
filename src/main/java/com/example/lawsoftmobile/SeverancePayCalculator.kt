/*
 * A Compose form that edits a SeverancePayState owned by the caller: every edit is passed upward
 * through onStateChange as a copy, and the form itself keeps only dialog flags, the error text and
 * the last end date used for the salary fill. Dates are held as at most eight raw digits, shown
 * through DateVisualTransformation or set from date pickers. An effect keyed on the end date puts
 * the minimum wage for that date into the gross salary unless manual salary is on. Pressing the
 * calculate button parses the fields, checks the date order and calls calculateSeverancePay. It
 * then writes either the result or a null result together with an error message.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.shared.SeverancePayState
import com.example.shared.calculateSeverancePay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

@Composable
fun SeverancePayCalculator(
    state: SeverancePayState,
    onStateChange: (SeverancePayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These flags and the error text are held by remember only, so they never go through
    // onStateChange and are reset when the composable leaves composition, while the fields of
    // state survive.
    var showStartDatePicker by remember { mutableStateOf(false) }
    var showEndDatePicker by remember { mutableStateOf(false) }
    var showAddPeriodDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    var filledEndDate by remember { mutableStateOf(state.endDate) }

    // Minimum wage auto-update when end date changes
    LaunchedEffect(state.endDate) {
        // The fill runs only when manual salary is off, the end date differs from the one last
        // handled, and all eight digits are present. While "0101202" is still being typed nothing
        // happens, and the eighth digit starts the fill. On the first run after returning to
        // composition the dates are equal, so a typed salary is not overwritten.
        if (!state.isManualSalary && state.endDate != filledEndDate && state.endDate.length == 8) {
            parseDigitsToDate(state.endDate)?.let { endDate ->
                val wage = getMinimumWageForDate(endDate).toString()
                // Skipping an equal value avoids sending a state copy that changes nothing.
                if (state.grossSalary != wage) {
                    onStateChange(state.copy(grossSalary = wage))
                }
            }
        }
        // This is recorded on every run, including manual or partial dates. Turning manual salary
        // off later therefore does not refill the wage until the end date changes again.
        filledEndDate = state.endDate
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Entry Date
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    // The length check runs before non-digits are removed, so pasted text longer
                    // than eight characters is dropped whole even if it holds only eight digits,
                    // for example a date with two separators.
                    onStateChange(state.copy(startDate = newDigits.filter { it.isDigit() }))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("İşe Giriş Tarihi") },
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

        // Exit Date
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newDigits ->
                if (newDigits.length <= 8) {
                    onStateChange(state.copy(endDate = newDigits.filter { it.isDigit() }))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("İşten Çıkış Tarihi") },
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

        // Manual Salary Switch
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight takes the spare width, which pushes the switch to the row's end.
            Text("Manuel Maaş Girişi", modifier = Modifier.weight(1f))
            // The new value is derived by flipping state.isManualSalary rather than from the
            // callback argument, so it always follows the state that was last passed in.
            Switch(
                checked = state.isManualSalary,
                onCheckedChange = { onStateChange(state.copy(isManualSalary = !state.isManualSalary)) }
            )
        }

        // Gross Salary
        OutlinedTextField(
            value = state.grossSalary,
            onValueChange = { onStateChange(state.copy(grossSalary = it, isManualSalary = true)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            label = { Text("Brüt Maaş") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )

        // Excluded Periods
        ExcludedPeriodsSection(
            excludedPeriods = state.excludedPeriods,
            onAddClick = { showAddPeriodDialog = true },
            onRemoveClick = { index ->
                val newList = state.excludedPeriods.toMutableList()
                newList.removeAt(index)
                onStateChange(state.copy(excludedPeriods = newList))
            }
        )

        // Action Buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Clearing resets the caller's state through onClear and drops the local error, which
            // onClear cannot reach.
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
                    try {
                        val start = parseDigitsToDate(state.startDate)
                        val end = parseDigitsToDate(state.endDate)
                        // A comma is turned into a dot first, so "17002,12" parses as 17002.12.
                        // Any other text, or an empty field, gives null.
                        val salary = state.grossSalary.replace(",", ".").toDoubleOrNull()

                        // If either date does not parse or the salary is not a number, the generic
                        // format message is shown and any old result is cleared.
                        if (start != null && end != null && salary != null) {
                            // Equal dates pass this check and go on to the calculation. Only an
                            // exit date strictly before the entry date is rejected.
                            if (end < start) {
                                errorMessage = "Çıkış tarihi giriş tarihinden önce olamaz."
                                onStateChange(state.copy(result = null))
                            } else {
                                val res = calculateSeverancePay(start, end, salary, state.excludedPeriods)
                                // Any null returned by calculateSeverancePay is reported with the
                                // under-one-year message.
                                if (res != null) {
                                    onStateChange(state.copy(result = res))
                                    errorMessage = null
                                } else {
                                    errorMessage = "Hizmet süresi 1 yıldan az olduğu için kıdem tazminatı hak edilmemiştir."
                                    onStateChange(state.copy(result = null))
                                }
                            }
                        } else {
                            errorMessage = "Lütfen tüm alanları doğru formatta doldurunuz."
                            onStateChange(state.copy(result = null))
                        }
                    } catch (e: Exception) {
                        // The exception's own message is shown as is, and the fixed text is used
                        // only when it has none. The result is cleared so that a stale figure is
                        // not shown beside the error.
                        errorMessage = e.message ?: "Hesaplama hatası"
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

        // Error
        if (errorMessage != null) {
            // The non-null assertion re-reads the delegated state that the check above has just
            // tested.
            Text(
                text = errorMessage!!,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Result
        state.result?.let { ResultCard(it) }
    }

    // Dialogs
    if (showStartDatePicker) {
        // A null selection leaves the start date unchanged. The flag is cleared only by onDismiss.
        DatePickerModal(
            onDateSelected = { millis ->
                millis?.let { onStateChange(state.copy(startDate = convertMillisToDate(it))) }
            },
            onDismiss = { showStartDatePicker = false }
        )
    }

    if (showEndDatePicker) {
        // Setting the end date from the picker changes state.endDate, which restarts the
        // LaunchedEffect above and can refill the salary.
        DatePickerModal(
            onDateSelected = { millis ->
                millis?.let { onStateChange(state.copy(endDate = convertMillisToDate(it))) }
            },
            onDismiss = { showEndDatePicker = false }
        )
    }

    // New ranges are appended at the end without a duplicate check, so the indices passed to
    // onRemoveClick remain plain positions in this list.
    if (showAddPeriodDialog) {
        AddExclusionPeriodDialog(
            onDismiss = { showAddPeriodDialog = false },
            onAdd = { range ->
                onStateChange(state.copy(excludedPeriods = state.excludedPeriods + range))
            }
        )
    }
}
