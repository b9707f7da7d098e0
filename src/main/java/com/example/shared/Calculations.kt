/*
 * Computes employment-end payments from a service date range and a monthly wage: severance,
 * notice, bad-faith compensation, annual leave, weekly holiday, overtime, unpaid wage and holiday
 * pay. It also computes a progressive income tax, which the notice and bad-faith results use.
 * Year-keyed tables hold holiday dates with pay factors, severance ceilings and minimum wages, and
 * both money tables store a second-half/first-half pair per year. The weekly holiday, overtime,
 * wage claim and holiday calculations share one path: the wage table is cut into dated periods and
 * each period is intersected with the service range. Each period's minimum wage is then scaled by
 * the wage's ratio to the end date's minimum wage, and the per-period amounts are summed.
 */
package com.example.shared

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.periodUntil
import kotlinx.datetime.plus

// Public holidays per year with their pay factor; duplicates are dropped and each list is sorted by date
val ubgtDays = mapOf(
    2010 to listOf(
        UbgtDay(LocalDate(2010, 1, 1), 1.0),
        UbgtDay(LocalDate(2010, 4, 23), 1.0),
        UbgtDay(LocalDate(2010, 5, 1), 1.0),
        UbgtDay(LocalDate(2010, 5, 19), 1.0),
        UbgtDay(LocalDate(2010, 9, 8), 0.5),
        UbgtDay(LocalDate(2010, 9, 9), 1.0),
        UbgtDay(LocalDate(2010, 9, 10), 1.0),
        UbgtDay(LocalDate(2010, 9, 11), 1.0),
        UbgtDay(LocalDate(2010, 11, 15), 0.5),
        UbgtDay(LocalDate(2010, 11, 16), 1.0),
        UbgtDay(LocalDate(2010, 11, 17), 1.0),
        UbgtDay(LocalDate(2010, 11, 18), 1.0),
        UbgtDay(LocalDate(2010, 11, 19), 1.0),
        UbgtDay(LocalDate(2010, 8, 30), 1.0),
        UbgtDay(LocalDate(2010, 10, 28), 0.5),
        UbgtDay(LocalDate(2010, 10, 29), 1.0)
    ),
    2011 to listOf(
        UbgtDay(LocalDate(2011, 1, 1), 1.0),
        UbgtDay(LocalDate(2011, 4, 23), 1.0),
        UbgtDay(LocalDate(2011, 5, 1), 1.0),
        UbgtDay(LocalDate(2011, 5, 19), 1.0),
        UbgtDay(LocalDate(2011, 8, 29), 0.5),
        UbgtDay(LocalDate(2011, 8, 30), 1.0),
        UbgtDay(LocalDate(2011, 8, 31), 1.0),
        UbgtDay(LocalDate(2011, 9, 1), 1.0),
        UbgtDay(LocalDate(2011, 11, 5), 0.5),
        UbgtDay(LocalDate(2011, 11, 6), 1.0),
        UbgtDay(LocalDate(2011, 11, 7), 1.0),
        UbgtDay(LocalDate(2011, 11, 8), 1.0),
        UbgtDay(LocalDate(2011, 11, 9), 1.0),
        UbgtDay(LocalDate(2011, 10, 28), 0.5),
        UbgtDay(LocalDate(2011, 10, 29), 1.0)
    ),
    2012 to listOf(
        UbgtDay(LocalDate(2012, 1, 1), 1.0),
        UbgtDay(LocalDate(2012, 4, 23), 1.0),
        UbgtDay(LocalDate(2012, 5, 1), 1.0),
        UbgtDay(LocalDate(2012, 5, 19), 1.0),
        UbgtDay(LocalDate(2012, 8, 18), 0.5),
        UbgtDay(LocalDate(2012, 8, 19), 1.0),
        UbgtDay(LocalDate(2012, 8, 20), 1.0),
        UbgtDay(LocalDate(2012, 8, 21), 1.0),
        UbgtDay(LocalDate(2012, 10, 24), 0.5),
        UbgtDay(LocalDate(2012, 10, 25), 1.0),
        UbgtDay(LocalDate(2012, 10, 26), 1.0),
        UbgtDay(LocalDate(2012, 10, 27), 1.0),
        UbgtDay(LocalDate(2012, 10, 28), 1.0),
        UbgtDay(LocalDate(2012, 8, 30), 1.0),
        UbgtDay(LocalDate(2012, 10, 29), 1.0)
    ),
    2013 to listOf(
        UbgtDay(LocalDate(2013, 1, 1), 1.0),
        UbgtDay(LocalDate(2013, 4, 23), 1.0),
        UbgtDay(LocalDate(2013, 5, 1), 1.0),
        UbgtDay(LocalDate(2013, 5, 19), 1.0),
        UbgtDay(LocalDate(2013, 8, 7), 0.5),
        UbgtDay(LocalDate(2013, 8, 8), 1.0),
        UbgtDay(LocalDate(2013, 8, 9), 1.0),
        UbgtDay(LocalDate(2013, 8, 10), 1.0),
        UbgtDay(LocalDate(2013, 10, 14), 0.5),
        UbgtDay(LocalDate(2013, 10, 15), 1.0),
        UbgtDay(LocalDate(2013, 10, 16), 1.0),
        UbgtDay(LocalDate(2013, 10, 17), 1.0),
        UbgtDay(LocalDate(2013, 10, 18), 1.0),
        UbgtDay(LocalDate(2013, 8, 30), 1.0),
        UbgtDay(LocalDate(2013, 10, 28), 0.5),
        UbgtDay(LocalDate(2013, 10, 29), 1.0)
    ),
    2014 to listOf(
        UbgtDay(LocalDate(2014, 1, 1), 1.0),
        UbgtDay(LocalDate(2014, 4, 23), 1.0),
        UbgtDay(LocalDate(2014, 5, 1), 1.0),
        UbgtDay(LocalDate(2014, 5, 19), 1.0),
        UbgtDay(LocalDate(2014, 7, 27), 0.5),
        UbgtDay(LocalDate(2014, 7, 28), 1.0),
        UbgtDay(LocalDate(2014, 7, 29), 1.0),
        UbgtDay(LocalDate(2014, 7, 30), 1.0),
        UbgtDay(LocalDate(2014, 10, 3), 0.5),
        UbgtDay(LocalDate(2014, 10, 4), 1.0),
        UbgtDay(LocalDate(2014, 10, 5), 1.0),
        UbgtDay(LocalDate(2014, 10, 6), 1.0),
        UbgtDay(LocalDate(2014, 10, 7), 1.0),
        UbgtDay(LocalDate(2014, 8, 30), 1.0),
        UbgtDay(LocalDate(2014, 10, 28), 0.5),
        UbgtDay(LocalDate(2014, 10, 29), 1.0)
    ),
    2015 to listOf(
        UbgtDay(LocalDate(2015, 1, 1), 1.0),
        UbgtDay(LocalDate(2015, 4, 23), 1.0),
        UbgtDay(LocalDate(2015, 5, 1), 1.0),
        UbgtDay(LocalDate(2015, 5, 19), 1.0),
        UbgtDay(LocalDate(2015, 7, 16), 0.5),
        UbgtDay(LocalDate(2015, 7, 17), 1.0),
        UbgtDay(LocalDate(2015, 7, 18), 1.0),
        UbgtDay(LocalDate(2015, 7, 19), 1.0),
        UbgtDay(LocalDate(2015, 9, 23), 0.5),
        UbgtDay(LocalDate(2015, 9, 24), 1.0),
        UbgtDay(LocalDate(2015, 9, 25), 1.0),
        UbgtDay(LocalDate(2015, 9, 26), 1.0),
        UbgtDay(LocalDate(2015, 9, 27), 1.0),
        UbgtDay(LocalDate(2015, 8, 30), 1.0),
        UbgtDay(LocalDate(2015, 10, 28), 0.5),
        UbgtDay(LocalDate(2015, 10, 29), 1.0)
    ),
    2016 to listOf(
        UbgtDay(LocalDate(2016, 1, 1), 1.0),
        UbgtDay(LocalDate(2016, 4, 23), 1.0),
        UbgtDay(LocalDate(2016, 5, 1), 1.0),
        UbgtDay(LocalDate(2016, 5, 19), 1.0),
        UbgtDay(LocalDate(2016, 7, 4), 0.5),
        UbgtDay(LocalDate(2016, 7, 5), 1.0),
        UbgtDay(LocalDate(2016, 7, 6), 1.0),
        UbgtDay(LocalDate(2016, 7, 7), 1.0),
        UbgtDay(LocalDate(2016, 9, 11), 0.5),
        UbgtDay(LocalDate(2016, 9, 12), 1.0),
        UbgtDay(LocalDate(2016, 9, 13), 1.0),
        UbgtDay(LocalDate(2016, 9, 14), 1.0),
        UbgtDay(LocalDate(2016, 9, 15), 1.0),
        UbgtDay(LocalDate(2016, 10, 28), 0.5),
        UbgtDay(LocalDate(2016, 8, 30), 1.0),
        UbgtDay(LocalDate(2016, 10, 29), 1.0)
    ),
    2017 to listOf(
        UbgtDay(LocalDate(2017, 1, 1), 1.0),
        UbgtDay(LocalDate(2017, 4, 23), 1.0),
        UbgtDay(LocalDate(2017, 5, 1), 1.0),
        UbgtDay(LocalDate(2017, 5, 19), 1.0),
        UbgtDay(LocalDate(2017, 6, 24), 0.5),
        UbgtDay(LocalDate(2017, 6, 25), 1.0),
        UbgtDay(LocalDate(2017, 6, 26), 1.0),
        UbgtDay(LocalDate(2017, 6, 27), 1.0),
        UbgtDay(LocalDate(2017, 8, 30), 1.0),
        UbgtDay(LocalDate(2017, 8, 31), 0.5),
        UbgtDay(LocalDate(2017, 9, 1), 1.0),
        UbgtDay(LocalDate(2017, 9, 2), 1.0),
        UbgtDay(LocalDate(2017, 9, 3), 1.0),
        UbgtDay(LocalDate(2017, 9, 4), 1.0),
        UbgtDay(LocalDate(2017, 7, 15), 1.0),
        UbgtDay(LocalDate(2017, 10, 28), 0.5),
        UbgtDay(LocalDate(2017, 10, 29), 1.0)
    ),
    2018 to listOf(
        UbgtDay(LocalDate(2018, 1, 1), 1.0),
        UbgtDay(LocalDate(2018, 4, 23), 1.0),
        UbgtDay(LocalDate(2018, 5, 1), 1.0),
        UbgtDay(LocalDate(2018, 5, 19), 1.0),
        UbgtDay(LocalDate(2018, 6, 14), 0.5),
        UbgtDay(LocalDate(2018, 6, 15), 1.0),
        UbgtDay(LocalDate(2018, 6, 16), 1.0),
        UbgtDay(LocalDate(2018, 6, 17), 1.0),
        UbgtDay(LocalDate(2018, 8, 20), 0.5),
        UbgtDay(LocalDate(2018, 8, 21), 1.0),
        UbgtDay(LocalDate(2018, 8, 22), 1.0),
        UbgtDay(LocalDate(2018, 8, 23), 1.0),
        UbgtDay(LocalDate(2018, 8, 24), 1.0),
        UbgtDay(LocalDate(2018, 7, 15), 1.0),
        UbgtDay(LocalDate(2018, 8, 30), 1.0),
        UbgtDay(LocalDate(2018, 10, 28), 0.5),
        UbgtDay(LocalDate(2018, 10, 29), 1.0)
    ),
    2019 to listOf(
        UbgtDay(LocalDate(2019, 1, 1), 1.0),
        UbgtDay(LocalDate(2019, 4, 23), 1.0),
        UbgtDay(LocalDate(2019, 5, 1), 1.0),
        UbgtDay(LocalDate(2019, 5, 19), 1.0),
        UbgtDay(LocalDate(2019, 6, 3), 0.5),
        UbgtDay(LocalDate(2019, 6, 4), 1.0),
        UbgtDay(LocalDate(2019, 6, 5), 1.0),
        UbgtDay(LocalDate(2019, 6, 6), 1.0),
        UbgtDay(LocalDate(2019, 8, 10), 0.5),
        UbgtDay(LocalDate(2019, 8, 11), 1.0),
        UbgtDay(LocalDate(2019, 8, 12), 1.0),
        UbgtDay(LocalDate(2019, 8, 13), 1.0),
        UbgtDay(LocalDate(2019, 8, 14), 1.0),
        UbgtDay(LocalDate(2019, 7, 15), 1.0),
        UbgtDay(LocalDate(2019, 8, 30), 1.0),
        UbgtDay(LocalDate(2019, 10, 28), 0.5),
        UbgtDay(LocalDate(2019, 10, 29), 1.0)
    ),
    2020 to listOf(
        UbgtDay(LocalDate(2020, 1, 1), 1.0),
        UbgtDay(LocalDate(2020, 4, 23), 1.0),
        UbgtDay(LocalDate(2020, 5, 1), 1.0),
        UbgtDay(LocalDate(2020, 5, 19), 1.0),
        UbgtDay(LocalDate(2020, 5, 23), 0.5),
        UbgtDay(LocalDate(2020, 5, 24), 1.0),
        UbgtDay(LocalDate(2020, 5, 25), 1.0),
        UbgtDay(LocalDate(2020, 5, 26), 1.0),
        UbgtDay(LocalDate(2020, 7, 30), 0.5),
        UbgtDay(LocalDate(2020, 7, 31), 1.0),
        UbgtDay(LocalDate(2020, 8, 1), 1.0),
        UbgtDay(LocalDate(2020, 8, 2), 1.0),
        UbgtDay(LocalDate(2020, 8, 3), 1.0),
        UbgtDay(LocalDate(2020, 7, 15), 1.0),
        UbgtDay(LocalDate(2020, 8, 30), 1.0),
        UbgtDay(LocalDate(2020, 10, 28), 0.5),
        UbgtDay(LocalDate(2020, 10, 29), 1.0)
    ),
    2021 to listOf(
        UbgtDay(LocalDate(2021, 1, 1), 1.0),
        UbgtDay(LocalDate(2021, 4, 23), 1.0),
        UbgtDay(LocalDate(2021, 5, 1), 1.0),
        UbgtDay(LocalDate(2021, 5, 19), 1.0),
        UbgtDay(LocalDate(2021, 5, 12), 0.5),
        UbgtDay(LocalDate(2021, 5, 13), 1.0),
        UbgtDay(LocalDate(2021, 5, 14), 1.0),
        UbgtDay(LocalDate(2021, 5, 15), 1.0),
        UbgtDay(LocalDate(2021, 7, 19), 0.5),
        UbgtDay(LocalDate(2021, 7, 20), 1.0),
        UbgtDay(LocalDate(2021, 7, 21), 1.0),
        UbgtDay(LocalDate(2021, 7, 22), 1.0),
        UbgtDay(LocalDate(2021, 7, 23), 1.0),
        UbgtDay(LocalDate(2021, 7, 15), 1.0),
        UbgtDay(LocalDate(2021, 8, 30), 1.0),
        UbgtDay(LocalDate(2021, 10, 28), 0.5),
        UbgtDay(LocalDate(2021, 10, 29), 1.0)
    ),
    2022 to listOf(
        UbgtDay(LocalDate(2022, 1, 1), 1.0),
        UbgtDay(LocalDate(2022, 4, 23), 1.0),
        UbgtDay(LocalDate(2022, 5, 1), 1.0),
        UbgtDay(LocalDate(2022, 5, 19), 1.0),
        UbgtDay(LocalDate(2022, 5, 2), 0.5),
        UbgtDay(LocalDate(2022, 5, 3), 1.0),
        UbgtDay(LocalDate(2022, 5, 4), 1.0),
        UbgtDay(LocalDate(2022, 5, 5), 1.0),
        UbgtDay(LocalDate(2022, 7, 8), 0.5),
        UbgtDay(LocalDate(2022, 7, 9), 1.0),
        UbgtDay(LocalDate(2022, 7, 10), 1.0),
        UbgtDay(LocalDate(2022, 7, 11), 1.0),
        UbgtDay(LocalDate(2022, 7, 12), 1.0),
        UbgtDay(LocalDate(2022, 7, 15), 1.0),
        UbgtDay(LocalDate(2022, 8, 30), 1.0),
        UbgtDay(LocalDate(2022, 10, 28), 0.5),
        UbgtDay(LocalDate(2022, 10, 29), 1.0)
    ),
    2023 to listOf(
        UbgtDay(LocalDate(2023, 1, 1), 1.0),
        UbgtDay(LocalDate(2023, 4, 20), 0.5),
        UbgtDay(LocalDate(2023, 4, 21), 1.0),
        UbgtDay(LocalDate(2023, 4, 22), 1.0),
        UbgtDay(LocalDate(2023, 4, 23), 1.0),
        UbgtDay(LocalDate(2023, 5, 1), 1.0),
        UbgtDay(LocalDate(2023, 5, 19), 1.0),
        UbgtDay(LocalDate(2023, 6, 27), 0.5),
        UbgtDay(LocalDate(2023, 6, 28), 1.0),
        UbgtDay(LocalDate(2023, 6, 29), 1.0),
        UbgtDay(LocalDate(2023, 6, 30), 1.0),
        UbgtDay(LocalDate(2023, 7, 1), 1.0),
        UbgtDay(LocalDate(2023, 7, 15), 1.0),
        UbgtDay(LocalDate(2023, 8, 30), 1.0),
        UbgtDay(LocalDate(2023, 10, 28), 0.5),
        UbgtDay(LocalDate(2023, 10, 29), 1.0)
    ),
    2024 to listOf(
        UbgtDay(LocalDate(2024, 1, 1), 1.0),
        UbgtDay(LocalDate(2024, 4, 9), 0.5),
        UbgtDay(LocalDate(2024, 4, 10), 1.0),
        UbgtDay(LocalDate(2024, 4, 11), 1.0),
        UbgtDay(LocalDate(2024, 4, 12), 1.0),
        UbgtDay(LocalDate(2024, 4, 23), 1.0),
        UbgtDay(LocalDate(2024, 5, 1), 1.0),
        UbgtDay(LocalDate(2024, 5, 19), 1.0),
        UbgtDay(LocalDate(2024, 6, 15), 0.5),
        UbgtDay(LocalDate(2024, 6, 16), 1.0),
        UbgtDay(LocalDate(2024, 6, 17), 1.0),
        UbgtDay(LocalDate(2024, 6, 18), 1.0),
        UbgtDay(LocalDate(2024, 6, 19), 1.0),
        UbgtDay(LocalDate(2024, 7, 15), 1.0),
        UbgtDay(LocalDate(2024, 8, 30), 1.0),
        UbgtDay(LocalDate(2024, 10, 28), 0.5),
        UbgtDay(LocalDate(2024, 10, 29), 1.0)
    ),
    2025 to listOf(
        UbgtDay(LocalDate(2025, 1, 1), 1.0),
        UbgtDay(LocalDate(2025, 3, 29), 0.5),
        UbgtDay(LocalDate(2025, 3, 30), 1.0),
        UbgtDay(LocalDate(2025, 3, 31), 1.0),
        UbgtDay(LocalDate(2025, 4, 1), 1.0),
        UbgtDay(LocalDate(2025, 4, 23), 1.0),
        UbgtDay(LocalDate(2025, 5, 1), 1.0),
        UbgtDay(LocalDate(2025, 5, 19), 1.0),
        UbgtDay(LocalDate(2025, 6, 5), 0.5),
        UbgtDay(LocalDate(2025, 6, 6), 1.0),
        UbgtDay(LocalDate(2025, 6, 7), 1.0),
        UbgtDay(LocalDate(2025, 6, 8), 1.0),
        UbgtDay(LocalDate(2025, 6, 9), 1.0),
        UbgtDay(LocalDate(2025, 7, 15), 1.0),
        UbgtDay(LocalDate(2025, 8, 30), 1.0),
        UbgtDay(LocalDate(2025, 10, 28), 0.5),
        UbgtDay(LocalDate(2025, 10, 29), 1.0)
    ),
    2026 to listOf(
        UbgtDay(LocalDate(2026, 1, 1), 1.0),
        UbgtDay(LocalDate(2026, 3, 19), 0.5),
        UbgtDay(LocalDate(2026, 3, 20), 1.0),
        UbgtDay(LocalDate(2026, 3, 21), 1.0),
        UbgtDay(LocalDate(2026, 3, 22), 1.0),
        UbgtDay(LocalDate(2026, 4, 23), 1.0),
        UbgtDay(LocalDate(2026, 5, 1), 1.0),
        UbgtDay(LocalDate(2026, 5, 19), 1.0),
        UbgtDay(LocalDate(2026, 5, 26), 0.5),
        UbgtDay(LocalDate(2026, 5, 27), 1.0),
        UbgtDay(LocalDate(2026, 5, 28), 1.0),
        UbgtDay(LocalDate(2026, 5, 29), 1.0),
        UbgtDay(LocalDate(2026, 5, 30), 1.0),
        UbgtDay(LocalDate(2026, 7, 15), 1.0),
        UbgtDay(LocalDate(2026, 8, 30), 1.0),
        UbgtDay(LocalDate(2026, 10, 28), 0.5),
        UbgtDay(LocalDate(2026, 10, 29), 1.0)
    ),
    2027 to listOf(
        UbgtDay(LocalDate(2027, 1, 1), 1.0),
        UbgtDay(LocalDate(2027, 3, 8), 0.5),
        UbgtDay(LocalDate(2027, 3, 9), 1.0),
        UbgtDay(LocalDate(2027, 3, 10), 1.0),
        UbgtDay(LocalDate(2027, 3, 11), 1.0),
        UbgtDay(LocalDate(2027, 4, 23), 1.0),
        UbgtDay(LocalDate(2027, 5, 1), 1.0),
        UbgtDay(LocalDate(2027, 5, 15), 0.5),
        UbgtDay(LocalDate(2027, 5, 16), 1.0),
        UbgtDay(LocalDate(2027, 5, 17), 1.0),
        UbgtDay(LocalDate(2027, 5, 18), 1.0),
        UbgtDay(LocalDate(2027, 5, 19), 1.0),
        UbgtDay(LocalDate(2027, 7, 15), 1.0),
        UbgtDay(LocalDate(2027, 8, 30), 1.0),
        UbgtDay(LocalDate(2027, 10, 28), 0.5),
        UbgtDay(LocalDate(2027, 10, 29), 1.0)
    ),
    2028 to listOf(
        UbgtDay(LocalDate(2028, 1, 1), 1.0),
        UbgtDay(LocalDate(2028, 2, 26), 0.5),
        UbgtDay(LocalDate(2028, 2, 27), 1.0),
        UbgtDay(LocalDate(2028, 2, 28), 1.0),
        UbgtDay(LocalDate(2028, 2, 29), 1.0),
        UbgtDay(LocalDate(2028, 4, 23), 1.0),
        UbgtDay(LocalDate(2028, 5, 1), 1.0),
        UbgtDay(LocalDate(2028, 5, 19), 1.0),
        UbgtDay(LocalDate(2028, 5, 4), 0.5),
        UbgtDay(LocalDate(2028, 5, 5), 1.0),
        UbgtDay(LocalDate(2028, 5, 6), 1.0),
        UbgtDay(LocalDate(2028, 5, 7), 1.0),
        UbgtDay(LocalDate(2028, 5, 8), 1.0),
        UbgtDay(LocalDate(2028, 7, 15), 1.0),
        UbgtDay(LocalDate(2028, 8, 30), 1.0),
        UbgtDay(LocalDate(2028, 10, 28), 0.5),
        UbgtDay(LocalDate(2028, 10, 29), 1.0)
    ),
    2029 to listOf(
        UbgtDay(LocalDate(2029, 1, 1), 1.0),
        UbgtDay(LocalDate(2029, 2, 14), 0.5),
        UbgtDay(LocalDate(2029, 2, 15), 1.0),
        UbgtDay(LocalDate(2029, 2, 16), 1.0),
        UbgtDay(LocalDate(2029, 2, 17), 1.0),
        UbgtDay(LocalDate(2029, 4, 23), 1.0),
        UbgtDay(LocalDate(2029, 4, 24), 1.0),
        UbgtDay(LocalDate(2029, 4, 25), 1.0),
        UbgtDay(LocalDate(2029, 4, 26), 1.0),
        UbgtDay(LocalDate(2029, 4, 27), 1.0),
        UbgtDay(LocalDate(2029, 5, 1), 1.0),
        UbgtDay(LocalDate(2029, 5, 19), 1.0),
        UbgtDay(LocalDate(2029, 7, 15), 1.0),
        UbgtDay(LocalDate(2029, 8, 30), 1.0),
        UbgtDay(LocalDate(2029, 10, 28), 0.5),
        UbgtDay(LocalDate(2029, 10, 29), 1.0)
    ),
    2030 to listOf(
        UbgtDay(LocalDate(2030, 1, 1), 1.0),
        UbgtDay(LocalDate(2030, 2, 3), 0.5),
        UbgtDay(LocalDate(2030, 2, 4), 1.0),
        UbgtDay(LocalDate(2030, 2, 5), 1.0),
        UbgtDay(LocalDate(2030, 2, 6), 1.0),
        UbgtDay(LocalDate(2030, 4, 12), 0.5),
        UbgtDay(LocalDate(2030, 4, 13), 1.0),
        UbgtDay(LocalDate(2030, 4, 14), 1.0),
        UbgtDay(LocalDate(2030, 4, 15), 1.0),
        UbgtDay(LocalDate(2030, 4, 16), 1.0),
        UbgtDay(LocalDate(2030, 4, 23), 1.0),
        UbgtDay(LocalDate(2030, 5, 1), 1.0),
        UbgtDay(LocalDate(2030, 5, 19), 1.0),
        UbgtDay(LocalDate(2030, 7, 15), 1.0),
        UbgtDay(LocalDate(2030, 8, 30), 1.0),
        UbgtDay(LocalDate(2030, 10, 28), 0.5),
        UbgtDay(LocalDate(2030, 10, 29), 1.0)
    )
).mapValues { (_, days) ->
    days.distinctBy { it.date }.sortedBy { it.date }
}

// Second- and first-half severance ceiling per year
val severanceCeilings = mapOf(
    2026 to Pair(64948.77, 64948.77),
    2025 to Pair(53919.68, 46655.43),
    2024 to Pair(35058.58, 35058.58),
    2023 to Pair(23489.83, 19982.83),
    2022 to Pair(15371.40, 10848.59),
    2021 to Pair(8284.51, 7638.96),
    2020 to Pair(7117.17, 6730.15),
    2019 to Pair(6379.86, 6017.00),
    2018 to Pair(5434.42, 5001.76),
    2017 to Pair(4732.48, 4426.16),
    2016 to Pair(4297.21, 4092.53),
    2015 to Pair(3828.37, 3541.37),
    2014 to Pair(3438.22, 3438.22),
    2013 to Pair(3254.44, 3129.25),
    2012 to Pair(3033.98, 2917.27),
    2011 to Pair(2731.85, 2623.23),
    2010 to Pair(2517.01, 2427.03)
)

// Returns the ceiling of the half-year the date falls in; a later year uses the newest entry, an earlier one the last
private fun getSeveranceCeilingForDate(date: LocalDate): Double {
    // The date's year and month choose the table entry and its half: 2025-09-01 yields 53919.68
    // and 2025-03-01 yields 46655.43, while 2031-05-01 is clamped to 2026 and yields 64948.77.
    val year = date.year
    val month = date.monthNumber

    // A year after the newest entry takes that entry's pair. mapOf keeps insertion order, so a year
    // before the table falls back to the first-half value of the final pair listed, which is 2010
    // here. Reordering the entries changes that fallback.
    val ceilings = severanceCeilings[minOf(year, severanceCeilings.keys.max())] ?: return severanceCeilings.values.last().second

    // July through December take the first value of the pair.
    return if (month >= 7) ceilings.first else ceilings.second
}

/**
 * Reads an eight-character string in day, month, year order, so "05031999" gives 1999-03-05. Any
 * other length returns null, as does text Integer.parseInt rejects or an impossible date such as
 * "31022021", because the exception is caught below rather than thrown.
 */
fun parseDigitsToDate(dateStr: String): LocalDate? {
    // Shorter or longer strings are rejected here before any substring is taken.
    if (dateStr.length != 8) return null
    return try {
        val day = Integer.parseInt(dateStr.substring(0, 2))
        val month = Integer.parseInt(dateStr.substring(2, 4))
        val year = Integer.parseInt(dateStr.substring(4, 8))
        // The constructor checks day and month against the year, so 29 February passes only in
        // leap years.
        LocalDate(year, month, day)
    } catch (e: Exception) {
        null
    }
}

/**
 * Breaks the span into calendar years, months and days with the end date not counted: 2020-01-15
 * to 2023-03-10 gives 3 years, 1 month, 23 days, and equal dates give all zeros. An end before the
 * start gives negative components.
 */
fun calculateDuration(start: LocalDate, end: LocalDate): ServiceDuration {
    val period = start.periodUntil(end)
    return ServiceDuration(period.years, period.months, period.days)
}

// Second- and first-half minimum wage per year
val minimumWages = mapOf(
    2026 to Pair(33030.0, 33030.0),
    2025 to Pair(26005.5, 26005.5),
    2024 to Pair(20002.5, 20002.5),
    2023 to Pair(13414.5, 10008.0),
    2022 to Pair(6471.0, 5004.0),
    2021 to Pair(3577.5, 3577.5),
    2020 to Pair(2943.0, 2943.0),
    2019 to Pair(2558.4, 2558.4),
    2018 to Pair(2029.5, 2029.5),
    2017 to Pair(1777.5, 1777.5),
    2016 to Pair(1647.0, 1647.0),
    2015 to Pair(1273.5, 1201.5),
    2014 to Pair(1134.0, 1071.0),
    2013 to Pair(1021.5, 978.6),
    2012 to Pair(940.5, 886.5),
    2011 to Pair(837.0, 796.5),
    2010 to Pair(760.5, 729.0),
    2009 to Pair(693.0, 666.0),
    2008 to Pair(638.7, 608.4),
    2007 to Pair(585.0, 562.5),
    2006 to Pair(531.0, 531.0),
    2005 to Pair(488.7, 488.7),
    2004 to Pair(444.15, 423.0),
    2003 to Pair(306.0, 306.0)
)

// Returns the minimum wage of the half-year the date falls in; a later year uses the newest entry, an earlier one the last
fun getMinimumWageForDate(date: LocalDate): Double {
    val year = date.year
    val month = date.monthNumber

    // Same fallback rule as the ceiling table: a year after the newest entry takes that entry's
    // pair, and a year before the table takes the first-half wage of the final entry in insertion
    // order, currently 2003 (306.0).
    val wages = minimumWages[minOf(year, minimumWages.keys.max())] ?: return minimumWages.values.last().second

    return if (month >= 7) {
        wages.first  // July - December
    } else {
        wages.second // January - June
    }
}

// Splits each year into a whole-year period, or two half-year periods when the wage changes mid-year
private fun getMinimumWagePeriods(): Map<DateRange, Double> {
    // Rebuilt from the wage table on every call, so each calculation below gets its own copy.
    val periods = mutableMapOf<DateRange, Double>()

    minimumWages.forEach { (year, wages) ->
        if (wages.first == wages.second) {
            // Equal halves give one 1 January to 31 December range, so any 2024 day maps to
            // 20002.5.
            periods[DateRange(LocalDate(year, 1, 1), LocalDate(year, 12, 31))] = wages.first
        } else {
            // The pair stores the second half first, so January to June takes wages.second: 2023
            // gives 10008.0 here and 13414.5 from July.
            periods[DateRange(LocalDate(year, 1, 1), LocalDate(year, 6, 30))] = wages.second
            periods[DateRange(LocalDate(year, 7, 1), LocalDate(year, 12, 31))] = wages.first
        }
    }

    // The table lists newest years first. Sorting by start and rebuilding with toMap, which keeps
    // that order, lets callers walk contiguous, non-overlapping ranges from 2003-01-01 to
    // 2026-12-31.
    return periods.toList().sortedBy { it.first.start }.toMap()
}

// Returns the part shared by both ranges, or null when they do not overlap
private fun getOverlap(range1: DateRange, range2: DateRange): DateRange? {
    // Takes the later start and the earlier end: service from 2024-03-10 to 2025-02-01 against the
    // 2024 range gives 2024-03-10 to 2024-12-31.
    val start = if (range1.start > range2.start) range1.start else range2.start
    val end = if (range1.end < range2.end) range1.end else range2.end

    // Both ends are inclusive, so two ranges that share a single day, such as service ending on 1
    // January and that year's period, overlap on that day.
    return if (start <= end) DateRange(start, end) else null
}

/**
 * Returns null when fewer than 360 effective days remain. Otherwise it builds a result on 360-day
 * years and 30-day months, caps the wage at the end date's half-year ceiling, and takes a
 * deduction at taxRate from the gross.
 */
fun calculateSeverancePay(
    start: LocalDate,
    end: LocalDate,
    monthlyWage: Double,
    excludedPeriods: List<DateRange>,
    taxRate: Double = 0.00759
): CalculationResult? {
    val totalServiceDuration = calculateDuration(start, end)

    // Days to exclude from the service period
    var excludedDays = 0
    // Each excluded range counts its days inclusively, so 1 to 31 March adds 31. Ranges are
    // neither merged nor clipped to the service period, so a day covered by two ranges is
    // subtracted twice.
    for (leave in excludedPeriods) {
        excludedDays += leave.start.daysUntil(leave.end) + 1
    }

    // The calendar period is flattened at 360 days a year and 30 a month: 3 years, 1 month, 23
    // days becomes 1080 + 30 + 23 = 1133.
    val totalServiceDays = (totalServiceDuration.years * 360) + (totalServiceDuration.months * 30) + totalServiceDuration.days
    // A negative difference, from exclusions longer than the service or an end before the start,
    // is clamped to 0 and then fails the check below.
    val severanceEffectiveDays = maxOf(0, totalServiceDays - excludedDays)

    // Less than one 360-day year of effective service gives no result at all, not a zero amount.
    if (severanceEffectiveDays < 360) return null

    // Splits the excluded total back into years, months and days on the same 360/30 basis: 400
    // days becomes 1 year, 1 month, 10 days. Because 360 is a multiple of 30, days modulo 30
    // equals the remainder after whole months.
    val excludedDuration = ServiceDuration(years = excludedDays / 360, months = (excludedDays % 360) / 30, days = excludedDays % 30)

    // Continuing the example with 31 excluded days, 1133 - 31 = 1102 effective days becomes 3
    // years, 0 months, 22 days.
    val effectiveDuration = severanceEffectiveDays.let {
        ServiceDuration(years = it / 360, months = (it % 360) / 30, days = it % 30)
    }

    // The ceiling comes from the end date alone, so the whole service is priced at the ceiling of
    // the half-year in which it ends.
    val severanceCeiling = getSeveranceCeilingForDate(end)
    // A wage equal to the ceiling is kept and not reported as capped, since both this line and the
    // flag below use a strict comparison.
    val effectiveWage = if (monthlyWage > severanceCeiling) severanceCeiling else monthlyWage

    val isSeveranceCeilingApplied = monthlyWage > severanceCeiling

    val y = effectiveDuration.years.toDouble()
    val m = effectiveDuration.months.toDouble()
    val d = effectiveDuration.days.toDouble()
    // Each effective year earns one capped monthly wage, each month a twelfth of it and each day a
    // 360th. With 30000 and 3 years, 0 months, 22 days: 90000 + 0 + 1833.33 = 91833.33.
    val grossSeverancePay = y * effectiveWage + (m * effectiveWage / 12) + (d * effectiveWage / 360)

    // At the default rate, 91833.33 gives a deduction of about 697.01 and a net of about 91136.32;
    // the deduction is reported as stampTax.
    val deduction = grossSeverancePay * taxRate
    val netSeverancePay = grossSeverancePay - deduction

    return CalculationResult(
        totalDuration = totalServiceDuration,
        totalExcludedDuration = excludedDuration,
        netDuration = effectiveDuration,
        baseSalary = effectiveWage,
        ceilingUsed = severanceCeiling,
        isCeilingApplied = isSeveranceCeilingApplied,
        grossAmount = grossSeverancePay,
        stampTax = deduction,
        netAmount = netSeverancePay
    )
}

/**
 * Progressive income tax on the given amount.
 */
fun calculateIncomeTax(amount: Double): Double {
    val taxRateBracket1 = 0.15
    val taxRateBracket2 = 0.20
    val taxRateBracket3 = 0.27
    val taxRateBracket4 = 0.35
    val taxRateBracket5 = 0.40
    var tax = 0.0

    // Bracket limits are 110000, 230000, 870000 and 3000000. Each added constant is the full tax
    // of all lower brackets (16500 = 110000 × 0.15, 40500 = 16500 + 120000 × 0.20, and so on), so
    // the result is continuous at every limit. For example, 150000 gives 40000 × 0.20 + 16500 =
    // 24500.
    if (amount <= 110000.0) {
        // A negative amount lands in this first branch and gives a negative tax.
        tax = amount * taxRateBracket1
    } else if (amount <= 230000.0) {
        tax = (amount - 110000) * taxRateBracket2 + 16500.0
    } else if (amount <= 870000.0) {
        tax = (amount - 230000) * taxRateBracket3 + 40500.0
    } else if (amount <= 3000000.0) {
        tax = (amount - 870000) * taxRateBracket4 + 213300.0
    } else {
        tax = (amount - 3000000) * taxRateBracket5 + 958800.0
    }
    return tax
}

/**
 * Prices weekly rest days per wage period: each week in the overlap with the service range earns
 * one and a half days of that period's scaled daily wage.
 */
fun calculateWeeklyHolidayPay(
    startDate: LocalDate,
    endDate: LocalDate,
    monthlyWage: Double
): WeeklyHolidayPayResult {
    // Every period's minimum wage is scaled by the same factor. A wage of 40005 ending in 2024,
    // whose minimum is 20002.5, gives a ratio of 2.0, so the 2023 second half is priced at
    // 26829.0. A non-positive minimum falls back to a ratio of 1.0.
    val endDateMinimumWage = getMinimumWageForDate(endDate)
    val wageRatio = if (endDateMinimumWage > 0.0) monthlyWage / endDateMinimumWage else 1.0

    val serviceRange = DateRange(startDate, endDate)

    // Sum of the allowances of all periods
    var totalAllowance = 0.0
    var totalWorkWeeks = 0

    val periodDetails = mutableListOf<PeriodDetail>()

    // Periods run in start-date order and cover 2003 to 2026 only, so service days outside those
    // years lie in no period and add nothing, while the ratio above still uses the clamped
    // end-date wage.
    getMinimumWagePeriods().forEach { (wagePeriod, minWage) ->
        val overlap = getOverlap(wagePeriod, serviceRange)

        if (overlap != null) {
            val periodWage = minWage * wageRatio

            // Counts started weeks in the inclusive overlap, that is the day count divided by 7
            // and rounded up. A single day gives 1, 1 January to 30 June 2024 (182 days) gives 26,
            // and a full 2024 gives (365 + 7) / 7 = 53 before the cap.
            val workingWeeksInPeriod = (overlap.start.daysUntil(overlap.end) + 7) / 7

            // The shape flags test the wage period, not the overlap, so a partial overlap inside a
            // half-year still falls under the 26-week cap.
            val isFullYear = wagePeriod.start.monthNumber == 1 && wagePeriod.start.dayOfMonth == 1 && wagePeriod.end.monthNumber == 12 && wagePeriod.end.dayOfMonth == 31
            val isFirstHalf = wagePeriod.start.monthNumber == 1 && wagePeriod.start.dayOfMonth == 1 && wagePeriod.end.monthNumber == 6 && wagePeriod.end.dayOfMonth == 30
            val isSecondHalf = wagePeriod.start.monthNumber == 7 && wagePeriod.start.dayOfMonth == 1 && wagePeriod.end.monthNumber == 12 && wagePeriod.end.dayOfMonth == 31

            // Weeks are capped at 52 for a whole-year period and at 26 for a half-year period
            val finalWorkWeeks = when {
                isFullYear && workingWeeksInPeriod > 52 -> 52
                // A 1 July to 31 December overlap counts (183 + 7) / 7 = 27 weeks and is cut to
                // 26.
                isFirstHalf || isSecondHalf -> if (workingWeeksInPeriod <= 26) workingWeeksInPeriod else 26
                else -> workingWeeksInPeriod
            }

            if (finalWorkWeeks > 0) {
                // Weekly pay is 1.5 days of the period's 30-day daily wage: 20002.5 over 52 weeks
                // gives 666.75 × 1.5 × 52 = 52006.5.
                val periodAllowance = periodWage / 30.0 * 1.5 * finalWorkWeeks

                totalAllowance += periodAllowance
                totalWorkWeeks += finalWorkWeeks

                periodDetails.add(
                    PeriodDetail(
                        "${overlap.start} - ${overlap.end}",
                        finalWorkWeeks,
                        periodWage,
                        periodAllowance
                    )
                )
            }
        }
    }

    // The week total fills both of the first two arguments, and the allowance total is passed both
    // as is and multiplied by 0.71491.
    return WeeklyHolidayPayResult(totalWorkWeeks, totalWorkWeeks, totalAllowance, totalAllowance * 0.71491, periodDetails)
}

/**
 * Returns null below one full calendar year of service. Each completed year earns leave by its
 * number: 14 days for years 1 to 5, 20 for years 6 to 14 and 26 from year 15 on. So 16 years give
 * 70 + 180 + 52 = 302 days before adjustments.
 */
fun calculateAnnualLeavePay(startDate: LocalDate, endDate: LocalDate, birthDate: LocalDate?, isUndergroundWorker: Boolean, usedLeaveDays: Int, wage: Double, isStandardAnnualLeave: Boolean = false): AnnualLeavePayResult? {
    val duration = calculateDuration(startDate, endDate)
    if (duration.years < 1) return null
    var totalEarnedDays = 0
    for (y in 1..duration.years) {
        // Age is measured at each anniversary, so the age rule can apply to some service years and
        // not to others.
        val currentAnniversary = startDate.plus(y, DateTimeUnit.YEAR)
        // Without a birth date the age is set to 0, but the raise below also requires a birth
        // date, so no age adjustment happens then.
        val age = if (birthDate != null) calculateDuration(birthDate, currentAnniversary).years else 0
        var leaveDaysForYear: Int = if (y <= 5) 14 else if (y >= 15) 26 else 20
        // Outside ages 18-49 fewer than 20 days are raised to 20, unless standard annual leave is chosen
        if (!isStandardAnnualLeave && birthDate != null && !(age >= 18 && age < 50) && leaveDaysForYear < 20) leaveDaysForYear = 20
        // The extra 4 days are added after the raise to 20, giving 24 for a raised year and 30
        // from year 15 on.
        if (isUndergroundWorker) leaveDaysForYear += 4
        totalEarnedDays += leaveDaysForYear
    }
    // Usage beyond the earned total yields 0, never a negative number.
    val leaveDaysDue = maxOf(0, totalEarnedDays - usedLeaveDays)
    // Three years at age 30 without the underground flag earn 42 days. With 10 used, 32 remain, and a
    // wage of 30000 gives 1000 a day and 32000 gross.
    val dailyWage = wage / 30
    val grossPay = dailyWage * leaveDaysDue
    // The last argument is the gross multiplied by 0.71491.
    return AnnualLeavePayResult(duration, totalEarnedDays, usedLeaveDays, leaveDaysDue, grossPay, grossPay * 0.71491)
}

/**
 * Notice length comes from the calendar period counted at 365 days a year, not the 360 used for
 * severance. Under 180 days gives 2 weeks, under 540 gives 4, under 1080 gives 6, and anything
 * longer gives 8.
 */
fun calculateNoticePay(start: LocalDate, end: LocalDate, monthlyWage: Double): NoticePayResult {
    val duration = calculateDuration(start, end)
    val totalDays = duration.years * 365 + duration.months * 30 + duration.days
    // The chosen week count is multiplied by 7, giving 14, 28, 42 or 56 days, each paid at a
    // thirtieth of the monthly wage.
    val noticeDays = when { totalDays < 180 -> 2; totalDays < 540 -> 4; totalDays < 1080 -> 6; else -> 8 } * 7
    val grossPay = (monthlyWage / 30) * noticeDays
    val incomeTax = calculateIncomeTax(grossPay)
    val localIncomeTax = grossPay * 0.00759
    // Two years at 30000 give 730 days, 42 notice days and a gross of 42000; income tax of 6300
    // and 318.78 at 0.00759 leave 35381.22.
    return NoticePayResult(duration, noticeDays, monthlyWage, grossPay, incomeTax, localIncomeTax, grossPay - incomeTax - localIncomeTax)
}

/**
 * Uses the same notice bands as calculateNoticePay and pays three times the notice days.
 */
fun calculateBadFaithCompensation(start: LocalDate, end: LocalDate, monthlyWage: Double): BadFaithResult {
    val duration = calculateDuration(start, end)
    val totalDays = duration.years * 365 + duration.months * 30 + duration.days

    val noticeWeeks = when {
        totalDays < 180 -> 2
        totalDays < 540 -> 4
        totalDays < 1080 -> 6
        else -> 8
    }
    val noticeDays = noticeWeeks * 7
    val exemptionDays = noticeDays * 3

    // With two years at 30000 this gives 42 notice days, 126 exemption days and a gross of 126000.
    val grossPay = exemptionDays * (monthlyWage / 30)

    val incomeTax = calculateIncomeTax(grossPay)
    val localIncomeTax = grossPay * 0.00759
    // Continuing the example, income tax of 19700 and 956.34 at 0.00759 leave 105343.66.
    val finalPayment = grossPay - incomeTax - localIncomeTax

    return BadFaithResult(duration, noticeDays, exemptionDays, monthlyWage, grossPay,
        incomeTax, localIncomeTax, finalPayment)
}

/**
 * Prices a fixed number of overtime hours per week through the same periods, wage scaling and week
 * counting as calculateWeeklyHolidayPay.
 */
fun calculateOvertimePay(startDate: LocalDate, endDate: LocalDate, monthlyWage: Double, weeklyOvertimeHours: Double): OvertimePayResult {
    val endDateMinimumWage = getMinimumWageForDate(endDate)
    val wageRatio = if (endDateMinimumWage > 0.0) monthlyWage / endDateMinimumWage else 1.0

    val minimumWagePeriods = getMinimumWagePeriods()
    val serviceRange = DateRange(startDate, endDate)

    var totalOvertimeHours = 0.0
    var totalAllowance = 0.0
    val periodDetailsList = mutableListOf<OvertimePeriodDetail>()

    for (wagePeriod in minimumWagePeriods) {
        // Periods that do not touch the service range are skipped.
        val overlap = getOverlap(wagePeriod.key, serviceRange) ?: continue

        val periodWage = wagePeriod.value * wageRatio

        // Number of started weeks in the overlap
        val weeksInOverlap = (overlap.start.daysUntil(overlap.end) + 7) / 7

        val startMonth = wagePeriod.key.start.monthNumber
        val endMonth = wagePeriod.key.end.monthNumber

        val isFullYear = startMonth == 1 && wagePeriod.key.start.dayOfMonth == 1 && endMonth == 12 && wagePeriod.key.end.dayOfMonth == 31
        val isFirstHalf = startMonth == 1 && wagePeriod.key.start.dayOfMonth == 1 && endMonth == 6 && wagePeriod.key.end.dayOfMonth == 30
        val isSecondHalf = startMonth == 7 && wagePeriod.key.start.dayOfMonth == 1 && endMonth == 12 && wagePeriod.key.end.dayOfMonth == 31

        // Weeks are capped at 52 for a whole-year period and at 26 for a half-year period
        val weeksInPeriod = when {
            // These are the same caps as in the weekly holiday calculation: 53 counted weeks in a
            // full 2024 become 52, and 27 in a second half become 26.
            isFullYear && weeksInOverlap > 52 -> 52
            isFirstHalf || isSecondHalf -> if (weeksInOverlap <= 26) weeksInOverlap else 26
            else -> weeksInOverlap
        }

        if (weeksInPeriod > 0) {
            // The scaled wage is divided by 225 to get an hourly wage, which is then raised by
            // half: 22500 gives 100 an hour and a rate of 150.
            val hourlyWage = periodWage / 225
            val applicableRate = hourlyWage * 1.5
            // The weekly hours are multiplied by the week count to give hours: 5 × 26 weeks =
            // 130 hours, which at 150 gives 19500.
            val overtimeHours = weeklyOvertimeHours * weeksInPeriod
            val grossAllowance = overtimeHours * applicableRate

            totalAllowance += grossAllowance
            totalOvertimeHours += overtimeHours

            periodDetailsList.add(
                OvertimePeriodDetail(
                    "${overlap.start} - ${overlap.end}",
                    weeksInPeriod,
                    periodWage,
                    hourlyWage,
                    applicableRate,
                    overtimeHours,
                    grossAllowance
                ))
        }
    }

    // The allowance total is passed as is and also multiplied by 0.71491.
    return OvertimePayResult(totalOvertimeHours, totalAllowance, totalAllowance * 0.71491, periodDetailsList)
}

/**
 * Pays each unpaid day at a thirtieth of the scaled minimum wage of the period it falls in. The
 * net rate depends on whether the days lie before or after 2022-01-01.
 */
fun calculateWageClaim(startDate: LocalDate, endDate: LocalDate, monthlyWage: Double): WageClaimResult {
    // Counts days with the end date excluded, and this count, not the per-period days, is reported
    // as unpaidDays.
    val totalDays = startDate.daysUntil(endDate)
    // A same-day or reversed range returns zero totals, with the given wage echoed in grossSalaryUsed.
    if (totalDays <= 0) {
        return WageClaimResult(unpaidDays = 0, grossSalaryUsed = monthlyWage, grossClaim = 0.0, netClaim = 0.0)
    }

    val endDateMinimumWage = getMinimumWageForDate(endDate)
    // A zero or negative wage also falls back to 1.0, so the claim is then priced at each period's
    // minimum wage.
    val wageRatio = if (endDateMinimumWage > 0.0 && monthlyWage > 0.0) monthlyWage / endDateMinimumWage else 1.0

    var totalAllowance = 0.0; var totalFinalPayment = 0.0
    val minimumWagePeriods = getMinimumWagePeriods()
    val serviceRange = DateRange(startDate, endDate)
    // Net rate changes from 0.71491 to 0.85 on this date
    val netRateChangeDate = LocalDate(2022, 1, 1)

    for ((wagePeriod, minimumWage) in minimumWagePeriods) {
        val overlap = getOverlap(wagePeriod, serviceRange)

        if (overlap != null) {
            // Each overlap contributes its end-exclusive day difference; an overlap of a single
            // day gives 0 and is skipped.
            val daysInPeriod = overlap.start.daysUntil(overlap.end)
            if (daysInPeriod <= 0) continue
            val periodWage = minimumWage * wageRatio
            // The daily wage is always a thirtieth of the scaled period wage, whatever the month
            // length.
            val periodDailyWage = periodWage / 30.0
            val gross = daysInPeriod * periodDailyWage
            totalAllowance += gross

            // The net rate depends on where the overlap sits against 2022-01-01: a 2023 overlap
            // with 10000 gross nets 8500 and a 2020 one nets 7149.10. An overlap spanning the date
            // is split at it, with days before at 0.71491 and days after at 0.85.
            val net = if (overlap.start >= netRateChangeDate) {
                gross * 0.85
            } else if (overlap.end <= netRateChangeDate) {
                gross * 0.71491
            } else {
                val daysBefore = overlap.start.daysUntil(netRateChangeDate)
                val grossAfter2021 = netRateChangeDate.daysUntil(overlap.end) * periodDailyWage
                val grossBefore2021 = daysBefore * periodDailyWage
                (grossAfter2021 * 0.85) + (grossBefore2021 * 0.71491)
            }
            totalFinalPayment += net
        }
    }
    // grossClaim holds the gross total and netClaim holds the net total.
    return WageClaimResult(
        unpaidDays = totalDays,
        grossSalaryUsed = monthlyWage,
        grossClaim = totalAllowance,
        netClaim = totalFinalPayment
    )
}

/**
 * Sums the pay factors of holiday-table dates inside each period's overlap and pays that many
 * daily wages, each a thirtieth of the scaled period wage.
 */
fun calculatePublicHolidayPay(startDate: LocalDate, endDate: LocalDate, monthlyWage: Double): PublicHolidayPayResult {
    val endDateMinimumWage = getMinimumWageForDate(endDate)
    // This is the ratio of the wage to the end date's minimum wage, used the same way
    // as the wage ratio in the other calculations.
    val wageRatio = if (endDateMinimumWage > 0.0) monthlyWage / endDateMinimumWage else 1.0

    val periodDetailsList = mutableListOf<PublicHolidayPeriodDetail>()
    val minimumWagePeriods = getMinimumWagePeriods()
    val serviceRange = DateRange(startDate, endDate)

    var totalWorkDays = 0.0
    var totalAllowance = 0.0

    // Each period is scanned on its own, so a holiday is counted in the period whose overlap
    // contains it.
    for (wagePeriod in minimumWagePeriods) {
        val overlap = getOverlap(wagePeriod.key, serviceRange) ?: continue

        val periodWage = wagePeriod.value * wageRatio

        // Sum of the holiday factors of every day in the overlap
        var totalUbgtFactor = 0.0
        var currentDay = overlap.start

        // Walks every day of the inclusive overlap; dates in years missing from ubgtDays find
        // nothing and add 0.
        while (currentDay <= overlap.end) {
            // Each year's list holds a date at most once after distinctBy, so a matching day adds
            // its factor once.
            val dayData = ubgtDays[currentDay.year]?.find { it.date == currentDay }
            if (dayData != null) {
                // For example, 2024-04-09 through 2024-04-12 add 0.5 + 1 + 1 + 1 = 3.5.
                totalUbgtFactor += dayData.factor
            }
            currentDay = currentDay.plus(1, DateTimeUnit.DAY)
        }

        // Periods with no holiday days are left out of the totals and the detail list. At a scaled
        // wage of 30000, a factor sum of 3.5 gives 1000 × 3.5 = 3500 gross.
        if (totalUbgtFactor > 0.0) {
            val periodDailyWage = periodWage / 30.0
            val grossAllowance = periodDailyWage * totalUbgtFactor

            totalWorkDays += totalUbgtFactor
            totalAllowance += grossAllowance

            periodDetailsList.add(PublicHolidayPeriodDetail(
                "${overlap.start} - ${overlap.end}",
                totalUbgtFactor,
                periodWage,
                periodDailyWage,
                grossAllowance,
                grossAllowance * 0.71491
            ))
        }
    }

    // The factor sum is reported together with the gross total and the gross multiplied by
    // 0.71491.
    return PublicHolidayPayResult(totalWorkDays, totalAllowance, 0.71491 * totalAllowance, periodDetailsList)
}
