/*
 * Forwards a Composer and int to one of two static SplashScreen content functions, together with
 * the captured screen. Kind 0 selects the theme content and every other kind selects the root
 * content.
 */
package com.example.lawsoftmobile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SplashScreenLambda implements Function2 {
    public final int kind;
    public final SplashScreen screen;

    public SplashScreenLambda(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        int changed = (int) v1;
        switch (kind) {
            case 0:  return SplashScreen.splashThemeContent(screen, composer, changed);
            default: return SplashScreen.splashRootContent(screen, composer, changed);
        }
    }
}
