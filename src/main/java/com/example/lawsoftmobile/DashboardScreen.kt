/*
 * Builds the calculator dashboard as a scrolling list of cards, one per calculator, with at most
 * one card open at a time. rememberCalculatorMenuItems reads each calculator's state from
 * CalculatorViewModel and wraps each calculator in a menu item with a title, an icon and content.
 * DashboardScreen lays out those items and compares each list position with the model's expanded
 * index. ExpandableDashboardCard draws the header and shows the content only while expanded. Card
 * taps go to the model through onCardClicked with the card's position, and edits go through each
 * calculator's update and clear methods, so the model owns all state shown here.
 */
package com.example.lawsoftmobile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.CalendarViewWeek
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.WorkHistory
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.CalculatorViewModel

/**
 * Shows one expandable card per calculator. Which card is open comes from
 * viewModel.expandedCardIndex, and changes go back through onCardClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(
    viewModel: CalculatorViewModel,
    modifier: Modifier = Modifier
) {
    // Genişletilmiş kart indeksi state'i
    val expandedCardIndex by viewModel.expandedCardIndex.collectAsState()
    // The order of this list sets the index each card reports, so moving an entry changes which
    // card a given expandedCardIndex value opens.
    val menuItems = rememberCalculatorMenuItems(viewModel)

    // The transparent container lets whatever is drawn behind the screen show through, and
    // innerPadding keeps the list clear of the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = "Acme - QÜ Hesaplayıcı",
                        fontWeight = FontWeight.Bold
                    )
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The index is the item's position in menuItems. If expandedCardIndex equals no
            // position in the list, every card is drawn collapsed.
            itemsIndexed(menuItems) { index, menuItem ->
                val isExpanded = expandedCardIndex == index

                // The card keeps no open or closed state of its own and only reflects isExpanded.
                // The click handler reports the card's position, and the model decides what
                // expandedCardIndex becomes next.
                ExpandableDashboardCard(
                    title = menuItem.title,
                    subtitle = menuItem.subtitle,
                    vector = menuItem.vector,
                    icon = menuItem.icon,
                    isExpanded = isExpanded,
                    onClick = { viewModel.onCardClicked(index) }
                ) {
                    // Runs the calculator composable stored in the menu item, and only while this
                    // card is expanded.
                    menuItem.content()
                }
            }
        }
    }
}

/**
 * Renders only placeholder text inside the app theme, so the preview needs no CalculatorViewModel
 * and shows none of the cards.
 */
@Preview(showBackground = true)
@Composable
fun DashboardScreenPreview() {
    LawsoftmobileTheme {
        Text(
            text = "Dashboard Screen Preview",
            modifier = Modifier.padding(16.dp)
        )
    }
}


/**
 * Draws one dashboard card: a header row with an icon tile, a title, a subtitle and an arrow, with
 * the content below it shown only while isExpanded is true. The caller controls expansion fully,
 * and the card itself only calls onClick.
 */
@Composable
fun ExpandableDashboardCard(
    title: String,
    subtitle: String,
    vector: ImageVector?,
    icon: String?,
    isExpanded: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // clickable sits on the whole Card, so a tap anywhere on it, including the expanded area,
    // calls onClick unless a child handles the tap first.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Column {
            // Ana kart içeriği - Header
            Row(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // İkon alanı
                Surface(
                    modifier = Modifier.size(48.dp),
                    shape = MaterialTheme.shapes.small,
                    color = if (isExpanded) {
                        // When expanded, the tile is filled with the primary color and has no
                        // border. When collapsed, it is transparent with a 1 dp primary outline,
                        // so either the fill or the border marks the state.
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.Transparent
                    },
                    border = if (!isExpanded) {
                        BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
                    } else null
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // vector takes precedence over icon when both are given, and the tile
                        // stays empty if both are null. The tint below switches to onPrimary when
                        // the card is expanded, so the glyph stays readable on the filled tile.
                        if (vector != null) {
                            Icon(
                                imageVector = vector,
                                contentDescription = null,
                                modifier = Modifier.padding(12.dp),
                                tint = if (isExpanded) {
                                    MaterialTheme.colorScheme.onPrimary
                                } else {
                                    MaterialTheme.colorScheme.primary
                                }
                            )
                        } else if (icon != null) {
                            // A text glyph, such as the severance card's "₺", is drawn in place of
                            // a vector image, using the same expanded and collapsed color swap.
                            Text(
                                text = icon,
                                style = MaterialTheme.typography.headlineSmall,
                                fontWeight = FontWeight.Bold,
                                color = if (isExpanded) {
                                    MaterialTheme.colorScheme.onPrimary
                                } else {
                                    MaterialTheme.colorScheme.primary
                                }
                            )
                        }
                    }
                }

                // Gap between the 48 dp tile and the text column.
                Spacer(modifier = Modifier.width(16.dp))

                // Metin alanı
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The enclosing column has weight 1f, so it takes the width left between the
                    // tile and the arrow and pushes the arrow to the end of the row.
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                // Genişletme ikonu
                Icon(
                    imageVector = if (isExpanded) {
                        // The arrow points up while expanded and down while collapsed. The tile
                        // icon's content description is null, so the arrow's description is the
                        // part that announces collapse or expand.
                        Icons.Default.ArrowDropUp
                    } else {
                        Icons.Default.ArrowDropDown
                    },
                    contentDescription = if (isExpanded) "Daralt" else "Genişlet",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            // Genişletilmiş içerik
            AnimatedVisibility(visible = isExpanded) {
                // AnimatedVisibility composes this column only while it is visible or animating,
                // so a calculator leaves composition once its card finishes collapsing. Its values
                // are kept because they come from the model, not from the card.
                Column {
                    // The divider separates the header from the content and animates in and out
                    // with it.
                    Divider(color = MaterialTheme.colorScheme.outline)
                    // Content is drawn directly under the divider with no padding added here, so
                    // any inner spacing is up to the calculator composable.
                    content()
                }
            }
        }
    }
}

/**
 * Collects all eight calculator state flows and builds the menu list. Each collectAsState
 * subscribes the calling composition, so a change in any one calculator's state recomposes the
 * dashboard, not only the calculator that changed.
 */
@Composable
private fun rememberCalculatorMenuItems(model: CalculatorViewModel): List<CalculatorMenuItem> {
    val severanceState by model.severanceState.collectAsState()
    val noticePayState by model.noticePayState.collectAsState()
    val badFaithState by model.badFaithState.collectAsState()
    val wageClaimState by model.wageClaimState.collectAsState()
    val annualLeaveState by model.annualLeavePayState.collectAsState()
    val weeklyHolidayState by model.weeklyHolidayPayState.collectAsState()
    val overtimeState by model.overtimePayState.collectAsState()
    val publicHolidayState by model.publicHolidayPayState.collectAsState()

    // The list is keyed on all eight state values. It is rebuilt when any of them changes and
    // reused as is otherwise, so each state read in a content lambda below is also one of these
    // keys.
    return remember(
        severanceState,
        noticePayState,
        badFaithState,
        wageClaimState,
        annualLeaveState,
        weeklyHolidayState,
        overtimeState,
        publicHolidayState
    ) {
        // Every entry follows the same pattern: a title and subtitle, either a text icon or a
        // vector, and a trailing content lambda. Severance is the first entry, at position 0, and
        // is the only one given a text icon.
        listOf(
            CalculatorMenuItem(
                title = "KIDEM TAZMİNATI",
                subtitle = "Hizmet süresi ve tazminat hesaplama",
                icon = "₺"
            ) {
                // Each calculator gets its state plus two model callbacks: one for state changes
                // and one for clearing the form.
                SeverancePayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = severanceState,
                    onStateChange = model::updateSeveranceState,
                    onClear = model::clearSeveranceState
                )
            },
            CalculatorMenuItem(
                title = "İHBAR TAZMİNATI",
                subtitle = "İhbar süresi ve ücreti hesaplama",
                vector = Icons.Default.NotificationsActive
            ) {
                // Position 1, so this card reports onCardClicked(1) and opens when
                // expandedCardIndex is 1.
                NoticePayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = noticePayState,
                    onStateChange = model::updateNoticePayState,
                    onClear = model::clearNoticePayState
                )
            },
            CalculatorMenuItem(
                title = "KÖTÜNİYET TAZMİNATI",
                subtitle = "Kötü niyet tazminatı hesaplama",
                vector = Icons.Default.SentimentVeryDissatisfied
            ) {
                // Position 2. It is wired to updateBadFaithState and clearBadFaithState and reads
                // badFaithState.
                BadFaithCompensationCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = badFaithState,
                    onStateChange = model::updateBadFaithState,
                    onClear = model::clearBadFaithState
                )
            },
            CalculatorMenuItem(
                title = "MAAŞ ALACAĞI HESAPLAMA",
                subtitle = "Maaş alacağı ve kesinti hesaplama",
                vector = Icons.Default.Payments
            ) {
                // Position 3. It pairs wageClaimState with updateWageClaimState and
                // clearWageClaimState.
                WageClaimCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = wageClaimState,
                    onStateChange = model::updateWageClaimState,
                    onClear = model::clearWageClaimState
                )
            },
            CalculatorMenuItem(
                title = "YILLIK İZİN ÜCRETİ",
                subtitle = "Yıllık izin günü ve ücreti hesaplama",
                vector = Icons.Default.BeachAccess
            ) {
                // Position 4. The state shown here is the model's annualLeavePayState, collected
                // under the local name annualLeaveState.
                AnnualLeavePayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = annualLeaveState,
                    onStateChange = model::updateAnnualLeavePayState,
                    onClear = model::clearAnnualLeavePayState
                )
            },
            CalculatorMenuItem(
                title = "HAFTA TATİLİ ÜCRETİ",
                subtitle = "Hafta tatili ücreti hesaplama",
                vector = Icons.Default.CalendarViewWeek
            ) {
                // Position 5. It reads weeklyHolidayState, which is collected from
                // weeklyHolidayPayState.
                WeeklyHolidayPayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = weeklyHolidayState,
                    onStateChange = model::updateWeeklyHolidayPayState,
                    onClear = model::clearWeeklyHolidayPayState
                )
            },
            CalculatorMenuItem(
                title = "FAZLA MESAİ ÜCRETİ",
                subtitle = "Fazla mesai ücreti hesaplama",
                vector = Icons.Default.WorkHistory
            ) {
                // Position 6. It reads overtimeState, which is collected from overtimePayState.
                OvertimePayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = overtimeState,
                    onStateChange = model::updateOvertimePayState,
                    onClear = model::clearOvertimePayState
                )
            },
            CalculatorMenuItem(
                title = "UBGT ÜCRETİ",
                subtitle = "UBGT ücreti hesaplama",
                vector = Icons.Default.Public
            ) {
                // Position 7 and the last card, so an expandedCardIndex of 8 or more matches no
                // card and leaves them all collapsed.
                PublicHolidayPayCalculator(
                    modifier = Modifier.fillMaxWidth(),
                    state = publicHolidayState,
                    onStateChange = model::updatePublicHolidayPayState,
                    onClear = model::clearPublicHolidayPayState
                )
            }
        )
    }
}
