/*
 * Lays out the disclaimer as a page with a fixed heading, a scrolling box holding the terms, and
 * an accept button held below the box. The composable keeps no state of its own apart from the
 * remembered scroll position. Acceptance is reported only by calling onAccepted, so saving the
 * choice and navigating are left to the caller. The JvmName annotation fixes the name of the JVM
 * class that holds these top-level functions.
 */
@file:JvmName("DisclaimerActivityKt")

package com.example.lawsoftmobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The button is active from the first frame, whatever the scroll position, so a press calls
 * onAccepted even if the text was never scrolled.
 */
@Composable
fun DisclaimerScreen(onAccepted: () -> Unit) {
    // trimIndent removes the four spaces of common leading indentation and the blank first and
    // last lines of the raw string, so the paragraphs render flush left. Because the string is not
    // remembered, it is rebuilt on every recomposition.
    val disclaimerText = """
    Hoş Geldiniz. Juristo platformunu kullanmadan önce lütfen aşağıdaki kullanım koşullarını okuyun ve onaylayın.

    Bu uygulama, avukatların dava ve iş takibini kolaylaştırmak amacıyla geliştirilmiştir.

    1. Gizlilik ve Güvenlik: Tüm kullanıcı verileri (kullanıcı adı, şifre, dava bilgileri) şifreli bir bağlantı (HTTPS) üzerinden güvenli sunucularda saklanmaktadır. API anahtarları gibi hassas bilgiler uygulama içerisinde şifrelenmiş depolama alanlarında tutulur.

    2. Cihaz Kullanımı: Güvenlik politikamız gereği uygulamanın kurcalanmamış cihazlarda çalışmasına izin verilir. Root erişimine sahip cihazlar desteklenmemektedir.

    3. Ekran Kaydı ve Hassas Veri: Güvenlik nedeniyle, giriş ekranındaki hassas alanlar ve dava detay sayfaları cihaz seviyesinde ekran kaydına/ekran görüntüsüne kapalıdır.

    4. Yasal Sorumluluk Reddi: Bu uygulama bir hukuki danışmanlık aracı değildir ve yasal tavsiye sunmaz. Uygulamada gösterilen tüm bilgiler (dava durumları, takvim olayları, belgeler vb.) yalnızca bilgilendirme amaçlıdır. Uygulama, yazılım hatalarından kaynaklanabilecek eksiklik, gecikme veya yanıltıcı bilgilerden sorumlu değildir. Nihai karar ve sorumluluk tamamen kullanıcıya (avukata) aittir.

    5. Veri Sahipliği: Uygulama üzerinden yüklenen veriler (dava dosyaları, notlar) kullanıcının kendi sorumluluğundadır. Uygulama, verilerin bütünlüğünü korumakla yükümlüdür.

    6. Lisans ve Telif Hakkı: Bu yazılım kapalı kaynak kabul edilir. Personalizasyon, dekompilasyon veya dağıtım yasaktır.
    
    Bu koşulları kabul ederek Juristo'yu kullanmaya devam edebilirsiniz.
""".trimIndent()

    // Metnin kaydırılabilir olması için Column'u rememberScrollState ile kullanıyoruz
    val scrollState = rememberScrollState()

    // The Scaffold's paddingValues are applied before the 16 dp side margin, so the content stays
    // inside the area the Scaffold reserves.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The heading sits outside the scrolling box, so it stays visible while the terms
            // scroll.
            Text(
                text = "Kullanım Koşulları ve Sorumluluk Reddi",
                modifier = Modifier.padding(vertical = 24.dp),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )

            // weight(1f) gives this box whatever height is left after the heading, the spacers and
            // the button are measured, which keeps the button on screen however long the text is.
            // Because verticalScroll comes after background and padding, the text scrolls inside
            // the tinted, padded box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(12.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top
            ) {
                // This Text is the only child, so the scroll range equals the text height minus
                // the visible height of the box.
                Text(
                    text = disclaimerText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Fixed gaps are measured before the weighted box, so they reduce the height left for
            // the terms.
            Spacer(modifier = Modifier.height(16.dp))

            // onAccepted is passed unchanged as the click handler, so each press calls it.
            Button(
                onClick = onAccepted,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                Text(text = "Okudum, Onaylıyorum ve Devam Et")
            }

            // The bottom gap keeps the button off the lower edge, inside the Scaffold padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
