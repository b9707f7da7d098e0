package com.example.lawsoftmobile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.example.shared.ChangePasswordUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Content lambda that receives PaddingValues at call time. It forwards them together with the
 * captured ui state, callbacks and password states.
 */
public final class ChangePasswordContent implements ComposeLambdas.ComposableFunction3 {
    public final Function0 $onSubmit;
    public final MutableState $oldPassword;
    public final Function1 $onOldPasswordChange;
    public final MutableState $newPassword;
    public final Function1 $onNewPasswordChange;
    public final ChangePasswordUiState $uiState;
    public final MutableState $confirmPassword;
    public final Function1 $onConfirmChange;

    /**
     * Arguments are stored in the same order that invoke forwards them. Adding a parameter means
     * updating the constructor and the call together.
     */
    public ChangePasswordContent(ChangePasswordUiState changePasswordUiState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$uiState = changePasswordUiState;
        this.$onOldPasswordChange = function1;
        this.$onNewPasswordChange = function12;
        this.$onConfirmChange = function13;
        this.$onSubmit = function0;
        this.$oldPassword = mutableState;
        this.$newPassword = mutableState2;
        this.$confirmPassword = mutableState3;
    }

    @Override // com.example.lawsoftmobile.ComposeLambdas.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // PaddingValues goes after all captured values and before the Composer and int.
        return ChangePasswordActivityKt.ChangePasswordContent(this.$uiState, this.$onOldPasswordChange, this.$onNewPasswordChange, this.$onConfirmChange, this.$onSubmit, this.$oldPassword, this.$newPassword, this.$confirmPassword, paddingValues, composer, intValue);
    }
}
