package com.example.shared

import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the calculator cards rest on, with figures worked out by hand. */
class CalculationsTest {
    private fun d(y: Int, m: Int, day: Int) = LocalDate(y, m, day)

    @Test
    fun noticeBandsAndIncomeTaxBrackets() {
        // service in 365-day years and 30-day months: under 180, 540 and 1080 days give 2, 4 and 6 weeks, else 8
        val start = d(2020, 1, 1)
        assertEquals(14, calculateNoticePay(start, d(2020, 6, 30), 30000.0).noticePeriodInDays) // 5 m 29 d = 179
        assertEquals(28, calculateNoticePay(start, d(2020, 7, 1), 30000.0).noticePeriodInDays) // 6 m = 180
        assertEquals(28, calculateNoticePay(start, d(2021, 6, 25), 30000.0).noticePeriodInDays) // 539
        assertEquals(42, calculateNoticePay(start, d(2021, 6, 26), 30000.0).noticePeriodInDays) // 540
        assertEquals(42, calculateNoticePay(start, d(2022, 12, 20), 30000.0).noticePeriodInDays) // 1079
        assertEquals(56, calculateNoticePay(start, d(2022, 12, 21), 30000.0).noticePeriodInDays) // 1080

        assertEquals(16500.0, calculateIncomeTax(110000.0), 1e-6)
        assertEquals(24500.0, calculateIncomeTax(150000.0), 1e-6)
        assertEquals(40500.0, calculateIncomeTax(230000.0), 1e-6)
        assertEquals(213300.0, calculateIncomeTax(870000.0), 1e-6)
        assertEquals(958800.0, calculateIncomeTax(3000000.0), 1e-6)
        assertEquals(998800.0, calculateIncomeTax(3100000.0), 1e-6)

        // bad faith pays three times the notice days: 56 -> 168 days of 1000 -> 168000, taxed at 20% above 110000
        val badFaith = calculateBadFaithCompensation(start, d(2022, 12, 21), 30000.0)
        assertEquals(168, badFaith.totalPenaltyDays)
        assertEquals(28100.0, badFaith.incomeTax, 1e-6)
    }

    @Test
    fun severanceNeedsOneYearAndCapsAtTheHalfYearsCeiling() {
        assertNull(calculateSeverancePay(d(2023, 1, 1), d(2023, 12, 30), 15000.0, emptyList())) // 11 m 29 d
        val oneYear = calculateSeverancePay(d(2023, 1, 1), d(2023, 12, 31), 15000.0, emptyList())!! // 11 m 30 d
        assertEquals(ServiceDuration(1, 0, 0), oneYear.netDuration)
        assertEquals(15000.0, oneYear.grossAmount, 1e-6)
        // excluded days count both ends and can take the service back under a year
        assertNull(calculateSeverancePay(d(2023, 1, 1), d(2023, 12, 31), 15000.0, listOf(DateRange(d(2023, 5, 1), d(2023, 5, 1)))))

        val capped = calculateSeverancePay(d(2022, 7, 1), d(2024, 7, 1), 40000.0, emptyList())!!
        assertTrue(capped.isCeilingApplied)
        assertEquals(35058.58, capped.baseSalary, 1e-6)
        assertEquals(70117.16, capped.grossAmount, 1e-6)
        val atCeiling = calculateSeverancePay(d(2022, 7, 1), d(2024, 7, 1), 35058.58, emptyList())!!
        assertFalse(atCeiling.isCeilingApplied)

        // the ceiling is the one of the end date's half-year
        assertEquals(46655.43, calculateSeverancePay(d(2023, 3, 1), d(2025, 3, 1), 50000.0, emptyList())!!.baseSalary, 1e-6)
        assertFalse(calculateSeverancePay(d(2023, 9, 1), d(2025, 9, 1), 50000.0, emptyList())!!.isCeilingApplied)
    }

    @Test
    fun annualLeaveAgeAndUndergroundRules() {
        val start = d(2020, 1, 1)
        val end = d(2023, 1, 1)
        assertNull(calculateAnnualLeavePay(start, d(2020, 12, 31), null, false, 0, 30000.0))
        // 14 days a year for years 1-5 between ages 18 and 49
        assertEquals(42, calculateAnnualLeavePay(start, end, d(1990, 1, 1), false, 0, 30000.0)!!.totalLeaveDays)
        // under 18 at the anniversary (16 and 17) raises 14 to 20; 18 does not
        assertEquals(54, calculateAnnualLeavePay(start, end, d(2005, 1, 1), false, 0, 30000.0)!!.totalLeaveDays)
        // 50 and over also gets 20
        assertEquals(60, calculateAnnualLeavePay(start, end, d(1970, 1, 1), false, 0, 30000.0)!!.totalLeaveDays)
        // standard leave ignores the age rule
        assertEquals(42, calculateAnnualLeavePay(start, end, d(2005, 1, 1), false, 0, 30000.0, true)!!.totalLeaveDays)
        // an underground worker gets 4 more days a year, on top of a raised 20
        assertEquals(66, calculateAnnualLeavePay(start, end, d(2005, 1, 1), true, 0, 30000.0)!!.totalLeaveDays)
        // years 6-14 earn 20 and 15 on earn 26: 5 x 14 + 9 x 20 + 2 x 26
        assertEquals(302, calculateAnnualLeavePay(d(2000, 1, 1), d(2016, 1, 1), null, false, 0, 30000.0)!!.totalLeaveDays)

        val overUsed = calculateAnnualLeavePay(start, end, null, false, 50, 30000.0)!!
        assertEquals(0, overUsed.remainingLeaveDays)
        assertEquals(0.0, overUsed.grossPay, 0.0)
    }

    @Test
    fun weeklyHolidayAndOvertimeWeeksAreCappedPerPeriod() {
        // 2023 has two minimum wages: its second half has 27 started weeks, capped at 26
        assertEquals(26, calculateWeeklyHolidayPay(d(2023, 7, 1), d(2023, 12, 31), 13414.5).numberOfWeeks)
        assertEquals(26, calculateWeeklyHolidayPay(d(2023, 1, 1), d(2023, 6, 30), 10008.0).numberOfWeeks)
        // 2024 is one whole-year period: 53 started weeks, capped at 52
        assertEquals(52, calculateWeeklyHolidayPay(d(2024, 1, 1), d(2024, 12, 31), 20002.5).numberOfWeeks)
        // a short stretch inside it counts its started weeks
        assertEquals(3, calculateWeeklyHolidayPay(d(2024, 3, 1), d(2024, 3, 15), 20002.5).numberOfWeeks)
        // two periods, each with its own detail line
        val twoYears = calculateWeeklyHolidayPay(d(2024, 1, 1), d(2025, 12, 31), 26005.5)
        assertEquals(listOf(52, 52), twoYears.periodDetails.map { it.weeksInPeriod })

        assertEquals(26.0, calculateOvertimePay(d(2023, 7, 1), d(2023, 12, 31), 13414.5, 1.0).totalOvertimeHours, 0.0)
        assertEquals(520.0, calculateOvertimePay(d(2024, 1, 1), d(2024, 12, 31), 20002.5, 10.0).totalOvertimeHours, 0.0)
    }

    @Test
    fun wageClaimPaysTheNetRateOfEachSideOf2022() {
        // 9 days of 2021 (3577.5 / 30 a day) at 0.71491, 10 days of early 2022 (5004 / 30) at 0.85
        val claim = calculateWageClaim(d(2021, 12, 22), d(2022, 1, 11), 5004.0)
        assertEquals(20, claim.unpaidDays)
        assertEquals(1073.25 + 1668.0, claim.grossClaim, 1e-6)
        assertEquals(1073.25 * 0.71491 + 1668.0 * 0.85, claim.netClaim, 1e-6)

        assertEquals(WageClaimResult(0, 6471.0, 0.0, 0.0), calculateWageClaim(d(2022, 1, 11), d(2022, 1, 11), 6471.0))
    }

    @Test
    fun publicHolidaysCountHalfDaysAsHalf() {
        // 9 April 2024 is a half day, 10 April a whole one
        val pay = calculatePublicHolidayPay(d(2024, 4, 8), d(2024, 4, 10), 20002.5)
        assertEquals(1.5, pay.totalDays, 0.0)
        assertEquals(666.75 * 1.5, pay.totalGrossPay, 1e-6)
        assertEquals(1, pay.periodDetails.size)

        val none = calculatePublicHolidayPay(d(2024, 2, 1), d(2024, 2, 10), 20002.5)
        assertEquals(0.0, none.totalGrossPay, 0.0)
        assertTrue(none.periodDetails.isEmpty())
    }

    @Test
    fun minimumWageAndCeilingOfEachHalfYear() {
        // January to June take the second value of the year's pair, July to December the first
        assertEquals(10008.0, getMinimumWageForDate(d(2023, 6, 30)), 0.0)
        assertEquals(13414.5, getMinimumWageForDate(d(2023, 7, 1)), 0.0)
        assertEquals(19982.83, calculateSeverancePay(d(2020, 1, 1), d(2023, 4, 10), 1.0, emptyList())!!.ceilingUsed, 0.0)
        assertEquals(23489.83, calculateSeverancePay(d(2020, 1, 1), d(2023, 10, 10), 1.0, emptyList())!!.ceilingUsed, 0.0)
        assertEquals(20002.5, getMinimumWageForDate(d(2024, 12, 31)), 0.0)
        // a year before the table takes the second value of its last entry (2003), one after it the newest (2026)
        assertEquals(306.0, getMinimumWageForDate(d(1999, 1, 1)), 0.0)
        assertEquals(33030.0, getMinimumWageForDate(d(2027, 3, 1)), 0.0)
        assertEquals(64948.77, calculateSeverancePay(d(2020, 1, 1), d(2027, 3, 1), 1.0, emptyList())!!.ceilingUsed, 0.0)
    }

    @Test
    fun digitsParseAsDayMonthYear() {
        assertEquals(d(2023, 7, 15), parseDigitsToDate("15072023"))
        assertNull(parseDigitsToDate("1507202"))
        assertNull(parseDigitsToDate("31022023"))
        assertNotNull(parseDigitsToDate("29022024"))
    }
}
