/*
 * DashboardScreenTest shows DashboardScreen inside the app theme with a fresh CalculatorViewModel
 * per test. It gives subclasses finders for fields by index or label, a card toggle by title, and
 * checks on field text. DashboardTest then checks that the eight cards are in order and that
 * opening one card closes another while each keeps its values. It also covers the date picker, and
 * for every card the date mask, the minimum-wage fill, validation and clearing.
 */
package com.example.lawsoftmobile

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.example.lawsoftmobile.ui.theme.LawsoftmobileTheme
import com.example.shared.CalculatorViewModel
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard as MainContent shows it, with one CalculatorViewModel behind its cards. */
@RunWith(RobolectricTestRunner::class)
// Tall enough for all eight cards and an open one; wider screens make Robolectric loop on a
// Dialog that holds a text field.
@Config(qualifiers = "h3000dp")
abstract class DashboardScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun showDashboard() {
        rule.setContent { LawsoftmobileTheme { DashboardScreen(CalculatorViewModel()) } }
    }

    /**
     * Indexes count every field with a text action on the whole screen, so they stand for one
     * card's fields only while just that card is open.
     */
    protected fun field(index: Int): SemanticsNodeInteraction = rule.onAllNodes(hasSetTextAction())[index]

    protected fun field(label: String): SemanticsNodeInteraction = rule.onNodeWithText(label)

    // the title itself, in the card's header: the card's middle is its open calculator
    protected fun tapCard(title: String) = rule.onNodeWithText(title, useUnmergedTree = true).performClick()

    /**
     * Compares the field's editable text exactly as displayed, so typing 15072023 reads back as
     * 15.07.2023.
     */
    protected fun SemanticsNodeInteraction.assertShows(text: String) =
        assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(text)))

    /**
     * Each text may be anywhere on screen but must match exactly one node, because onNodeWithText
     * fails when several match.
     */
    protected fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }
}

class DashboardTest : DashboardScreenTest() {
    private val titles = listOf(
        "KIDEM TAZMİNATI", "İHBAR TAZMİNATI", "KÖTÜNİYET TAZMİNATI", "MAAŞ ALACAĞI HESAPLAMA",
        "YILLIK İZİN ÜCRETİ", "HAFTA TATİLİ ÜCRETİ", "FAZLA MESAİ ÜCRETİ", "UBGT ÜCRETİ"
    )

    @Test
    fun eightCardsOneOpenAtATimeKeepingTheirState() {
        // Top edges must grow strictly down the list, which holds only if the eight cards are laid
        // out in this order.
        val tops = titles.map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertTrue("cards out of order: $tops", tops.zipWithNext().all { (a, b) -> a < b })

        tapCard("KIDEM TAZMİNATI")
        rule.onNodeWithText("İşe Giriş Tarihi").performTextInput("15072023")
        tapCard("İHBAR TAZMİNATI")
        // The severance card's field is gone once the notice card opens: only one card is open at
        // a time.
        rule.onNodeWithText("İşe Giriş Tarihi").assertDoesNotExist()
        rule.onNodeWithText("Giriş Tarihi").assertExists()
        // a salary typed over the end date's minimum wage stays when the card comes back
        field(1).performTextInput("01012024")
        field("Brüt Maaş").performTextReplacement("30000")
        // Tapping the open card's title again closes it.
        tapCard("İHBAR TAZMİNATI")
        rule.onNodeWithText("Giriş Tarihi").assertDoesNotExist()
        tapCard("İHBAR TAZMİNATI")
        field("Brüt Maaş").assertShows("30000")

        tapCard("KIDEM TAZMİNATI")
        // Reopening severance shows the date typed at the start, kept while other cards were open.
        field(0).assertShows("15.07.2023")
    }

    @Test
    fun calendarIconFillsTheDateFieldFromThePicker() {
        tapCard("İHBAR TAZMİNATI")
        // The first calendar icon belongs to the first date field; in the picker, day 15 is the
        // dialog node whose text contains " 15, ".
        rule.onAllNodesWithContentDescription("Tarih Seç").onFirst().performClick()
        rule.onNode(hasText(" 15, ", substring = true) and hasAnyAncestor(isDialog())).performClick()
        rule.onNodeWithText("Tamam").performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
        // The picker works in UTC, so the expected month and year come from today in UTC.
        val month = LocalDate.now(ZoneOffset.UTC)
        field(0).assertShows("15.%02d.%d".format(month.monthValue, month.year))
    }

    private class Card(val title: String, val salaryLabel: String, val calculate: String, val clear: String)

    @Test
    fun everyCalculatorFormatsDatesFillsTheMinimumWageChecksAndClears() {
        listOf(
            Card("KIDEM TAZMİNATI", "Brüt Maaş", "Hesapla", "Temizle"),
            Card("İHBAR TAZMİNATI", "Brüt Maaş", "Hesapla", "Temizle"),
            Card("KÖTÜNİYET TAZMİNATI", "Net Maaş (Tchf) - Otomatik", "Hesapla", "Temizle"),
            Card("MAAŞ ALACAĞI HESAPLAMA", "Brüt Maaş", "HESAPLA", "TEMİZLE"),
            Card("YILLIK İZİN ÜCRETİ", "Aylık Brüt Ücret", "Hesapla", "Temizle"),
            Card("HAFTA TATİLİ ÜCRETİ", "Çıplak Brüt Ücret (₺)", "Hesapla", "Temizle"),
            Card("FAZLA MESAİ ÜCRETİ", "Brüt Maaş", "Hesapla", "Ekranı Temizle"),
            Card("UBGT ÜCRETİ", "Bilinen Net Maaş (TL) (Varsayılan Asgari Ücret)", "Hesapla", "Temizle")
        ).forEach { card ->
            tapCard(card.title)
            // Six digits show as 15.07.20; two more complete the date and a ninth is dropped,
            // leaving 15.07.2023.
            field(0).performTextInput("150720")
            field(0).assertShows("15.07.20")
            field(0).performTextInput("23")
            field(0).performTextInput("9")
            field(0).assertShows("15.07.2023")
            field(1).performTextInput("01012024")
            field(1).assertShows("01.01.2024")
            // A complete end date fills the salary field with the minimum wage for 01.01.2024,
            // 20002.5.
            field(card.salaryLabel).assertShows("20002.5")

            // A ninth end-date digit is ignored too; an x after the salary then makes it invalid,
            // so calculating shows the format message.
            field(1).performTextInput("1")
            field(1).assertShows("01.01.2024")
            field(card.salaryLabel).performTextInput("x")
            rule.onNodeWithText(card.calculate).performClick()
            rule.onNodeWithText("Lütfen tüm alanları doğru formatta doldurunuz.").assertExists()

            // Clearing removes the message and empties the start date.
            rule.onNodeWithText(card.clear).performClick()
            rule.onNodeWithText("Lütfen tüm alanları doğru formatta doldurunuz.").assertDoesNotExist()
            field(0).assertShows("")
            // Closing the card leaves only the next card's fields for field(0) and field(1).
            tapCard(card.title)
        }
    }
}
