/*
 * Holds the inputs the change-password screen body needs and replays them as a three-argument
 * Compose content lambda that receives padding values, a Composer and an int. On each invoke it
 * unpacks those three arguments. It then calls ChangePasswordActivityKt.ChangePasswordContent with
 * the captured UI state, the three text-change callbacks, the submit action and the three
 * MutableState holders for the password fields.
 */
package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.example.shared.ChangePasswordUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChangePasswordContent implements Function3 {
    public final Function0 $onSubmit;
    public final MutableState $oldPassword;
    public final Function1 $onOldPasswordChange;
    public final MutableState $newPassword;
    public final Function1 $onNewPasswordChange;
    public final ChangePasswordUiState $uiState;
    public final MutableState $confirmPassword;
    public final Function1 $onConfirmChange;

    /**
     * Parameter order differs from field declaration order. Callers pass the UI state first and
     * the three password MutableStates last, which is also the order they are forwarded in.
     */
    public ChangePasswordContent(ChangePasswordUiState uiState, Function1 onOldPasswordChange, Function1 onNewPasswordChange, Function1 onConfirmChange, Function0 onSubmit, MutableState oldPassword, MutableState newPassword, MutableState confirmPassword) {
        this.$uiState = uiState;
        this.$onOldPasswordChange = onOldPasswordChange;
        this.$onNewPasswordChange = onNewPasswordChange;
        this.$onConfirmChange = onConfirmChange;
        this.$onSubmit = onSubmit;
        this.$oldPassword = oldPassword;
        this.$newPassword = newPassword;
        this.$confirmPassword = confirmPassword;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Unboxing the Integer throws NullPointerException if the third argument is null.
        int intValue = (Integer) obj3;
        // Every captured value is forwarded unchanged on each call, so the rendered content
        // reflects whatever the MutableStates hold at that moment.
        return ChangePasswordActivityKt.ChangePasswordContent(this.$uiState, this.$onOldPasswordChange, this.$onNewPasswordChange, this.$onConfirmChange, this.$onSubmit, this.$oldPassword, this.$newPassword, this.$confirmPassword, paddingValues, composer, intValue);
    }
}
