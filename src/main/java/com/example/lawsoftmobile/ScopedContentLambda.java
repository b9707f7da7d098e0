/*
 * Builds content for a scoped slot from two captured objects whose types depend on kind. Kind 0
 * treats target as a ScrollState and extra as a Function0, and draws the disclaimer with a fixed
 * text, taking PaddingValues as the first call argument. Every other kind treats target as a
 * calculator result and extra as a MutableState, and draws a result card inside a ColumnScope.
 * Because both fields are typed Object, a mismatch between kind and what was stored only shows up
 * as a ClassCastException when the content is invoked.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.example.shared.OvertimePayResult;
import com.example.shared.PublicHolidayPayResult;
import com.example.shared.WeeklyHolidayPayResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda implements Function3 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Kind comes first here, unlike most sibling adapters where it is last. Target and extra must
     * match the types the chosen branch casts them to.
     */
    public ScopedContentLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // Extra is passed as the disclaimer's action, and the text literal goes over
                // whole, its numbered paragraphs separated by blank lines.
                Function0 callback = (Function0) this.extra;
                return DisclaimerActivityKt.disclaimerContent((ScrollState) target, callback, "SORUMLULUK REDDİ BEYANI\n\n1. Bu uygulama (\"DEMOTEK UYGULAMA\") tarafından sağlanan tüm hesaplama araçları, bilgiler ve sonuçlar yalnızca genel bilgilendirme ve rehberlik amaçlıdır. Bu içerikler, profesyonel bir hukuki, mali veya muhasebe danışmanlığı yerine geçmez.\n\n2. Uygulama içerisindeki hesaplamalar, genel kabul görmüş formüllere ve yasal düzenlemelere dayanmakla birlikte, her durumun kendine özgü koşulları ve detayları olabilir. Mevzuat sıkça değişebilmektedir. Bu nedenle, hesaplama sonuçlarının doğruluğu, eksiksizliği veya güncelliği konusunda herhangi bir garanti verilmemektedir.\n\n3. Uygulamanın kullanımından doğabilecek doğrudan veya dolaylı hiçbir zarar, kayıp veya uyuşmazlıktan uygulama geliştiricileri (\"DEMOTEK\") sorumlu tutulamaz. Kullanıcı, uygulama sonuçlarına dayanarak aldığı tüm kararların ve yaptığı tüm işlemlerin sorumluluğunun tamamen kendisine ait olduğunu kabul eder.\n\n4. Önemli kararlar almadan veya yasal bir işlem başlatmadan önce mutlaka kalifiye bir avukat, mali müşavir veya ilgili alandaki bir uzmana danışmanız şiddetle tavsiye edilir.\n\n5. Uygulama, kullanıcı verilerinin gizliliğine önem verir ancak internet üzerinden veri aktarımının %100 güvenli olacağının garantisini veremez.\n\nAşağıdaki \"Okudum, Anladım ve Kabul Ediyorum\" butonuna tıklayarak, yukarıdaki tüm şartları okuduğunuzu, anladığınızı ve herhangi bir hak talebinde bulunmayacağınızı peşinen kabul etmiş sayılırsınız.", (PaddingValues) p1, (Composer) p2, (int) p3);
            }
            case 1: {
                MutableState showRates = (MutableState) this.extra;
                // The same MutableState instance is handed over on each call, so whatever the
                // result card writes to it is seen by later calls of this instance.
                return OvertimePayCalculatorKt.resultCardContent((OvertimePayResult) target, showRates, (ColumnScope) p1, (Composer) p2, (int) p3);
            }
            case 2: {
                MutableState showRates = (MutableState) this.extra;
                return PublicHolidayPayCalculatorKt.resultCardContent((PublicHolidayPayResult) target, showRates, (ColumnScope) p1, (Composer) p2, (int) p3);
            }
            // Any kind other than 0, 1 and 2, for example 3, lands here and needs a
            // WeeklyHolidayPayResult as target.
            default: {
                MutableState showRates = (MutableState) this.extra;
                return WeeklyHolidayPayCalculatorKt.buildResultCardContent((WeeklyHolidayPayResult) target, showRates, (ColumnScope) p1, (Composer) p2, (int) p3);
            }
        }
    }
}
