/*
 * Opens one dashboard card per test with the helpers of DashboardScreenTest, fills its fields by
 * index or label, presses its calculate button and checks that each expected text appears once.
 * Dates go in as eight bare digits. Amounts read in lira with a dot for thousands and a comma for
 * decimals, so 70000 shows as ₺70.000,00. Day wages are the monthly salary over 30 days.
 */
package com.example.lawsoftmobile

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

/** Each calculator card from the dashboard, with amounts worked out by hand from the rules. */
class CalculatorCardsTest : DashboardScreenTest() {
    /**
     * Index i counts text fields across the whole screen; with one card open these are its own, so
     * 0 and 1 are its two dates.
     */
    private fun fill(vararg entries: Pair<Int, String>) = entries.forEach { (i, text) -> field(i).performTextInput(text) }

    /**
     * The dialog's own Ekle is matched through its dialog ancestor, since the card's Ekle that
     * opened the dialog has the same text.
     */
    private fun addExclusion(start: String, end: String) {
        rule.onNodeWithText("Başlangıç Tarihi").performTextReplacement(start)
        rule.onNodeWithText("Bitiş Tarihi").performTextReplacement(end)
        rule.onNode(hasText("Ekle") and hasAnyAncestor(isDialog())).performClick()
    }

    @Test
    fun severancePayWithAnExcludedPeriodAddedThenRemoved() {
        tapCard("KIDEM TAZMİNATI")
        fill(0 to "01012022", 1 to "01072024")
        field("Brüt Maaş").performTextReplacement("30000")
        rule.onNodeWithText("Ekle").performClick()
        addExclusion("01012023", "01032023")
        shows("1.1.2023 - 1.3.2023")

        rule.onNodeWithText("Hesapla").performClick()
        // 2 years 6 months of 360-day years, less 60 excluded days: 2 years 4 months
        shows("2 Yıl 6 Ay", "2 Ay", "2 Yıl 4 Ay", "₺30.000,00", "₺70.000,00", "₺531,30", "₺69.468,70")
        // Worked: 30000 × 2 + 30000 × 4 / 12 = 70000 gross, stamp tax 70000 × 0.759% = 531.30, net
        // 69468.70.
        rule.onNodeWithText("Tavan Ücret:").assertDoesNotExist()

        rule.onNodeWithText("Sil").performClick()
        shows("Hariç tutulan süre bulunmamaktadır.")
        // With the range removed the full 2 years 6 months count: 30000 × 2.5 = 75000, stamp tax
        // 569.25, net 74430.75.
        rule.onNodeWithText("Hesapla").performClick()
        shows("0 Gün", "₺75.000,00", "₺569,25", "₺74.430,75")
    }

    @Test
    fun exclusionDialogRefusesMalformedAndReversedRanges() {
        tapCard("KIDEM TAZMİNATI")
        rule.onNodeWithText("Ekle").performClick()
        // Seven digits is a format error and a reversed range is a separate error; the dialog
        // stays open after both, which the next entry and İptal rely on.
        addExclusion("0101202", "01032023")
        shows("Geçersiz tarih formatı")
        addExclusion("01052023", "01032023")
        shows("Bitiş tarihi başlangıçtan önce olamaz")
        rule.onNodeWithText("İptal").performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
        shows("Hariç tutulan süre bulunmamaktadır.")
    }

    @Test
    fun noticePay() {
        tapCard("İHBAR TAZMİNATI")
        fill(0 to "01012023", 1 to "01012024")
        field("Brüt Maaş").performTextReplacement("30000")
        rule.onNodeWithText("Hesapla").performClick()
        // one year is under 540 days: 4 weeks; 28 days of 1000 a day, 15% income tax, 0.759% stamp tax
        shows("1 Yıl", "28 Gün", "₺28.000,00", "₺4.200,00", "₺212,52", "₺23.587,48")
    }

    @Test
    fun badFaithCompensation() {
        tapCard("KÖTÜNİYET TAZMİNATI")
        fill(0 to "01012023", 1 to "01012024")
        field("Net Maaş (Tchf) - Otomatik").performTextReplacement("30000")
        // 84 × 1000 = 84000, less 12600 income tax and 637.56 stamp tax, leaves 70762.44.
        rule.onNodeWithText("Hesapla").performClick()
        // three times the 28 notice days
        shows("28 Gün", "84 Gün", "₺84.000,00", "₺12.600,00", "₺637,56", "₺70.762,44")
    }

    @Test
    fun wageClaim() {
        tapCard("MAAŞ ALACAĞI HESAPLAMA")
        fill(0 to "16122023", 1 to "31122023")
        // 16 to 31 December counts as 15 days: half of 13414.50 is 6707.25, and 6707.25 × 0.85 =
        // 5701.16.
        rule.onNodeWithText("HESAPLA").performClick()
        // 15 days of the 2023 second-half minimum wage (13414.5 / 30 a day), net at the 0.85 rate
        shows("15 Gün", "₺13.414,50", "₺6.707,25", "₺5.701,16")
    }

    @Test
    fun annualLeavePayWithItsOptions() {
        tapCard("YILLIK İZİN ÜCRETİ")
        fill(0 to "01012020", 1 to "01012023")
        field("Aylık Brüt Ücret").performTextReplacement("30000")
        field("Kullanılan İzin Günü").performTextInput("10")
        // Neither a birth date nor the standard option is set yet, so this press only shows the
        // prompt.
        rule.onNodeWithText("Hesapla").performClick()
        shows("Lütfen doğum tarihini giriniz veya standart hesaplamayı seçiniz.")

        val (standard, underground) = rule.onAllNodes(isToggleable()).let { it[0] to it[1] }
        standard.performClick()
        // Net 22877.12 is 32000 less 15% insurance (4800), 15% income tax on the remaining 27200
        // (4080) and 0.759% stamp tax (242.88).
        rule.onNodeWithText("Hesapla").performClick()
        // 3 years of 14 days, 10 used: 32 days of 1000
        shows("3 Yıl", "42 Gün", "10 Gün", "32 Gün", "₺32.000,00", "₺22.877,12")

        standard.performClick()
        field("Doğum Tarihi").performTextInput("01011990")
        underground.performClick()
        rule.onNodeWithText("Hesapla").performClick()
        // an underground worker earns 4 more days a year: 3 x 18 = 54, 44 left
        shows("54 Gün", "44 Gün", "₺44.000,00", "₺31.456,04")
    }

    @Test
    fun weeklyHolidayPayWithPeriodDetails() {
        tapCard("HAFTA TATİLİ ÜCRETİ")
        fill(0 to "01012024", 1 to "31122024")
        // Worked: 20002.5 / 30 × 1.5 = 1000.125 a week, and × 52 = 52006.50.
        rule.onNodeWithText("Hesapla").performClick()
        // 2024 is one minimum-wage period: 53 started weeks capped at 52, 1.5 daily wages (20002.5 / 30) a week
        shows("52", "52 Gün", "₺52.006,50", "₺37.179,97")
        rule.onNodeWithText("Detayları Göster").performClick()
        shows("2024-01-01 - 2024-12-31", "₺20.002,50")
    }

    @Test
    fun overtimePayWithPeriodDetails() {
        tapCard("FAZLA MESAİ ÜCRETİ")
        fill(0 to "01012024", 1 to "30062024")
        field("Haftalık Fazla Mesai Saati").performTextInput("5")
        rule.onNodeWithText("Hesapla").performClick()
        // 26 weeks of 5 hours at 1.5 times 20002.5 / 225
        shows("130.00 Saat", "₺17.335,50", "₺12.393,32")
        // The details give the 26 weeks, the hourly wage 20002.5 / 225 = 88.90 and 1.5 times that,
        // 133.35; 130 × 133.35 = 17335.50.
        rule.onNodeWithText("Detayları Göster").performClick()
        shows("2024-01-01 - 2024-06-30", "26", "₺88,90", "₺133,35")
    }

    @Test
    fun publicHolidayPayWithPeriodDetails() {
        tapCard("UBGT ÜCRETİ")
        fill(0 to "01012024", 1 to "31052024")
        field("Bilinen Net Maaş (TL) (Varsayılan Asgari Ücret)").performTextReplacement("36000")
        rule.onNodeWithText("Hesapla").performClick()
        // 1 Jan, the half day of 9 Apr and 10-12 Apr, 23 Apr, 1 May, 19 May: 7.5 days of 1200
        shows("7.50 Gün", "₺9.000,00", "₺6.434,19")
        // 7.5 × 1200 = 9000; the details show the entered 36000 and its day wage, 36000 / 30 =
        // 1200.
        rule.onNodeWithText("Detayları Göster").performClick()
        shows("2024-01-01 - 2024-05-31", "₺36.000,00", "₺1.200,00")
    }
}
