/*
 * A Compose form that collects the work start, end and birth dates, the monthly gross salary, the
 * used leave days and two flags, then computes annual leave pay and shows it in a result card. All
 * form data lives in the caller's AnnualLeavePayState: every edit builds a copy and hands it to
 * onStateChange, so nothing changes unless the caller stores that copy. Picker visibility and the
 * error text are local to the composable. A LaunchedEffect fills the salary with
 * getMinimumWageForDate once a full end date is entered. The Hesapla button validates the input,
 * calls calculateAnnualLeavePay and writes either the result or null back into the state.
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
import androidx.compose.material3.Checkbox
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
import com.example.shared.AnnualLeavePayResult
import com.example.shared.AnnualLeavePayState
import com.example.shared.calculateAnnualLeavePay
import com.example.shared.getMinimumWageForDate
import com.example.shared.parseDigitsToDate

/**
 * The composable never mutates state itself; each handler passes state.copy(...) to onStateChange
 * and reads the new values only after the caller recomposes it.
 */
@Composable
fun AnnualLeavePayCalculator(
    state: AnnualLeavePayState,
    onStateChange: (AnnualLeavePayState) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These flags are held with remember, not rememberSaveable, so an open picker is lost when the
    // composable leaves composition or the activity is recreated.
    var showStartDatePicker by remember { mutableStateOf(false) }
    var showEndDatePicker by remember { mutableStateOf(false) }
    var showBirthDatePicker by remember { mutableStateOf(false) }
    // Null hides the error text. Only the Hesapla checks set it; Temizle or a successful
    // calculation clears it.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The end date the salary fill last ran for. It starts at the date the state already
    // holds, so a card that comes back into composition keeps the salary typed for it.
    var filledEndDate by remember { mutableStateOf(state.endDate) }

    // Get minimum wage based on end date when end date changes
    LaunchedEffect(state.endDate) {
        // Keyed on endDate and checked against filledEndDate, so this fills once per end-date
        // change. Once the end date has all 8 digits and parses, the salary is overwritten with the
        // minimum wage for that date, replacing any salary typed earlier.
        if (state.endDate != filledEndDate && state.endDate.length == 8) {
            val endDateObj = parseDigitsToDate(state.endDate)
            if (endDateObj != null) {
                val minWage = getMinimumWageForDate(endDateObj)
                // Skipping the call when the salary already equals the wage text avoids issuing a
                // state change that alters nothing.
                if (state.grossSalary != minWage.toString()) {
                    onStateChange(state.copy(grossSalary = minWage.toString()))
                }
            }
        }
        // This runs even for incomplete or unparseable dates. For example, deleting the last digit
        // of "01012024" stores the 7-digit value, so retyping the same digit differs from
        // filledEndDate and fills the salary again.
        filledEndDate = state.endDate
    }

    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Start Date
        OutlinedTextField(
            value = state.startDate,
            onValueChange = { newValue ->
                if (newValue.length <= 8) {
                    // The length is checked on the raw text before filtering. A pasted
                    // "01.01.2024" (10 characters) is rejected whole, while 8 characters pass with
                    // any non-digits dropped. Only digits are stored; DateVisualTransformation
                    // handles the displayed separators.
                    val digitsOnly = newValue.filter { it.isDigit() }
                    onStateChange(state.copy(startDate = digitsOnly))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("İşe Giriş Tarihi") },
            trailingIcon = {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showStartDatePicker = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation()
        )

        // End Date
        OutlinedTextField(
            value = state.endDate,
            onValueChange = { newValue ->
                if (newValue.length <= 8) {
                    // Each change here re-keys the LaunchedEffect above, which can overwrite
                    // grossSalary with the minimum wage.
                    val digitsOnly = newValue.filter { it.isDigit() }
                    onStateChange(state.copy(endDate = digitsOnly))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("İşten Çıkış Tarihi") },
            trailingIcon = {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable { showEndDatePicker = true }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation()
        )

        // Standard Annual Leave
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checking this does not clear birthDate. The stored birth date stays in state but is
            // ignored at calculation time while the box is checked.
            Checkbox(
                checked = state.isStandardAnnualLeave,
                onCheckedChange = { onStateChange(state.copy(isStandardAnnualLeave = it)) }
            )
            Text("Standart Yıllık İzin (Yaş Hesabı Yapma)", modifier = Modifier.padding(start = 8.dp))
        }

        // Birth Date
        OutlinedTextField(
            value = state.birthDate,
            onValueChange = { newValue ->
                if (newValue.length <= 8) {
                    // Same 8-character rule as the start date. The field is disabled while the
                    // standard leave box is checked.
                    val digitsOnly = newValue.filter { it.isDigit() }
                    onStateChange(state.copy(birthDate = digitsOnly))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isStandardAnnualLeave,
            label = { Text("Doğum Tarihi") },
            trailingIcon = {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Tarih Seç",
                    modifier = Modifier.clickable {
                        // This guard keeps the birth date picker from opening while the standard
                        // option is checked, matching the disabled field.
                        if (!state.isStandardAnnualLeave) {
                            showBirthDatePicker = true
                        }
                    }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation()
        )

// Monthly Gross Salary
        OutlinedTextField(
            value = state.grossSalary,
            onValueChange = { newValue ->
                onStateChange(state.copy(grossSalary = newValue))
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Aylık Brüt Ücret") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )

        // Used Leave Days
        OutlinedTextField(
            value = state.usedLeaveDays,
            onValueChange = {
                val digitsOnly = it.filter { char -> char.isDigit() }
                onStateChange(state.copy(usedLeaveDays = digitsOnly))
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Kullanılan İzin Günü") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Underground Worker
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = state.isUndergroundWorker,
                onCheckedChange = { onStateChange(state.copy(isUndergroundWorker = it)) }
            )
            Text("Yer Altı İşçisi", modifier = Modifier.padding(start = 8.dp))
        }

        // Action Buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Resetting the form fields is left to the caller's onClear; only the local error text
            // is reset here.
            OutlinedButton(
                onClick = {
                    onClear()
                    errorMessage = null
                },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Temizle")
            }
            // Validation runs in order: start date, end date and salary must parse; then a birth
            // date is required unless the standard option is checked; then the dates must be in
            // order. Each failure sets an error and clears result, so an earlier result card
            // disappears. An empty or non-numeric used-days value counts as 0.
            Button(
                onClick = {
                    // Conversion Logic
                    val startDateObj = parseDigitsToDate(state.startDate)
                    val endDateObj = parseDigitsToDate(state.endDate)
                    // If standard annual leave is checked, we don't parse birth date, pass null
                    val birthDateObj = if (state.isStandardAnnualLeave) null else parseDigitsToDate(state.birthDate)

                    // Accept a comma as the decimal separator
                    val salaryClean = state.grossSalary.replace(",", ".")
                    val salaryVal = salaryClean.toDoubleOrNull()
                    val usedVal = state.usedLeaveDays.toIntOrNull() ?: 0

                    if (startDateObj != null && endDateObj != null && salaryVal != null) {

                        // Birth date is only valid if NOT standard annual leave
                        if (!state.isStandardAnnualLeave && birthDateObj == null) {
                            errorMessage = "Lütfen doğum tarihini giriniz veya standart hesaplamayı seçiniz."
                            onStateChange(state.copy(result = null))
                        } else {
                            // Check chronology
                            if (endDateObj < startDateObj || (birthDateObj != null && endDateObj < birthDateObj)) {
                                // Only a strictly earlier end date is rejected, so equal start and
                                // end dates pass. The birth date is compared only with the end
                                // date, not with the start date.
                                errorMessage = "Tarihler hatalı. Lütfen kontrol ediniz."
                                onStateChange(state.copy(result = null))
                            } else {
                                // The arguments are positional. At this point birthDateObj is null
                                // exactly when the standard flag is true, because a missing birth
                                // date without that flag was rejected above.
                                val result = calculateAnnualLeavePay(
                                    startDateObj, endDateObj, birthDateObj, // Passing nullable birthDateObj
                                    state.isUndergroundWorker,
                                    usedVal,
                                    salaryVal,
                                    state.isStandardAnnualLeave // Pass flag
                                )

                                if (result == null) {
                                    // No result means less than a year of service
                                    errorMessage = "Hizmet süresi 1 yıldan az olduğu için yıllık izin hakkı bulunmamaktadır."
                                    onStateChange(state.copy(result = null))
                                } else {
                                    // The result is stored in the hoisted state, and the card
                                    // below renders from state.result rather than from a local
                                    // copy.
                                    onStateChange(state.copy(result = result))
                                    errorMessage = null
                                }
                            }
                        }
                    } else {
                        errorMessage = "Lütfen tüm alanları doğru formatta doldurunuz."
                        onStateChange(state.copy(result = null))
                    }
                },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Hesapla")
            }
        }

        // Error Message
        errorMessage?.let {
            // Shown below the buttons and above any result card, so an error and an older result
            // never appear together after a failed check.
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Result Display
        state.result?.let { result ->
            AnnualLeavePayResultCard(result, state.grossSalary.replace(",", ".").toDoubleOrNull() ?: 0.0)
        }
    }

    // DatePicker Modals
    if (showStartDatePicker) {
        // A null selection leaves the state unchanged. Only the digits of the converted text are
        // kept, so the separators from convertMillisToDate are dropped and the stored value has
        // the same digits-only form as typed input.
        DatePickerModal(
            onDateSelected = { millis ->
                millis?.let {
                    val dateString = convertMillisToDate(it)
                    val digitsOnly = dateString.filter { char -> char.isDigit() }
                    onStateChange(state.copy(startDate = digitsOnly))
                }
            },
            onDismiss = { showStartDatePicker = false }
        )
    }

    if (showEndDatePicker) {
        // A picked end date changes state.endDate just as typing does, so it also triggers the
        // minimum wage fill.
        DatePickerModal(
            onDateSelected = { millis ->
                millis?.let {
                    val dateString = convertMillisToDate(it)
                    val digitsOnly = dateString.filter { char -> char.isDigit() }
                    onStateChange(state.copy(endDate = digitsOnly))
                }
            },
            onDismiss = { showEndDatePicker = false }
        )
    }

    if (showBirthDatePicker) {
        // The picker can only be opened while the standard option is unchecked, so a date chosen
        // here is one the calculation will use.
        DatePickerModal(
            onDateSelected = { millis ->
                millis?.let {
                    val dateString = convertMillisToDate(it)
                    val digitsOnly = dateString.filter { char -> char.isDigit() }
                    onStateChange(state.copy(birthDate = digitsOnly))
                }
            },
            onDismiss = { showBirthDatePicker = false }
        )
    }
}

/**
 * grossSalary is parsed by the caller from the current salary text, not taken from the result. If
 * the salary is edited after calculating, the Brüt Ücret row shows the new text's value (0.0 if it
 * does not parse) while the pay amounts stay from the earlier result.
 */
@Composable
fun AnnualLeavePayResultCard(result: AnnualLeavePayResult, grossSalary: Double) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "YILLIK İZİN ÜCRETİ SONUCU",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Divider()
            ResultRow("Hizmet Süresi:", result.serviceDuration.toText())
            // Day counts are displayed exactly as returned in the result; nothing is recomputed
            // here, so the remaining days are not derived from total minus used in this card.
            ResultRow("Toplam Hak Edilen İzin:", "${result.totalLeaveDays} Gün")
            ResultRow("Kullanılan İzin:", "${result.usedLeaveDays} Gün")
            // Remaining days is the only row drawn in bold, making the leave still owed stand out
            // among the day counts.
            ResultRow("Kalan İzin Günü:", "${result.remainingLeaveDays} Gün", bold = true)
            Divider()
            ResultRow("Brüt Ücret:", formatCurrency(grossSalary))
            // Gross pay comes from the result, while the salary row above comes from the
            // parameter, so the two can disagree after an edit.
            ResultRow("Brüt Yıllık İzin Ücreti:", formatCurrency(result.grossPay))
            Divider(thickness = 2.dp)
            // SpaceBetween pins the label to the left and the net amount to the right edge of the
            // card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "NET ÜCRET:",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = formatCurrency(result.netPay),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
