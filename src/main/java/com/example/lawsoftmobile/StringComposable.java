/*
 * Turns a captured string into a two-argument composable that passes it to one of four
 * activity-level content functions, two for change password and two for login. invoke unpacks the
 * Composer and int before the switch. Selector 3 and any unlisted value use
 * LoginActivity.invokeInnerContent.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * The text is fixed at construction and passed unchanged to the selected content function on
     * every call.
     */
    public final String text;

    public StringComposable(String text, int classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                return ChangePasswordActivity.rootContent(this.text, composer, intValue);
            case 1:
                return ChangePasswordActivity.changePasswordContent(this.text, composer, intValue);
            case 2:
                return LoginActivity.invokeLoginContent(this.text, composer, intValue);
            default:
                return LoginActivity.invokeInnerContent(this.text, composer, intValue);
        }
    }
}
