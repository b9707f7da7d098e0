/*
 * Holds int identifiers for drawables, launcher icons, XML files, a theme, the app name and the
 * theme colours, grouped into nested holder classes so callers write names such as
 * AppResources.color.seed. The outer class and every holder have only a private constructor, so
 * none is instantiated and all fields are read statically. The fields are public static but not
 * final, so they are not compile-time constants: each read happens at run time, and none can serve
 * as a case label in a switch.
 */
package com.example.lawsoftmobile;

public final class AppResources {
    /**
     * The private constructor means the outer class only namespaces its nested holders.
     */
    private AppResources() {
    }

    /**
     * ic_launcher_foreground appears here and again in mipmap with a different value, so the two
     * fields are not interchangeable.
     */
    public static final class drawable {
        public static int ic_launcher_background = 2131230910;
        public static int ic_launcher_foreground = 2131230911;
        public static int neon_background = 2131230982;

        private drawable() {
        }
    }

    /**
     * The three launcher entries hold consecutive values in declaration order.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_foreground = 2131820545;
        public static int ic_launcher_round = 2131820546;

        private mipmap() {
        }
    }

    /**
     * Identifiers for the four XML files named by the fields; the values run consecutively in
     * declaration order.
     */
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int network_security_config = 2132213762;
        public static int provider_paths = 2132213763;

        private xml() {
        }
    }

    /**
     * Holds the single theme identifier the app refers to.
     */
    public static final class style {
        public static int Theme_Lawsoftmobile = 2132083273;

        private style() {
        }
    }

    /**
     * Holds the single string identifier, for the app name.
     */
    public static final class string {
        public static int app_name = 2132017183;

        private string() {
        }
    }

    /**
     * The dark and light groups each hold the same thirty role names in the same order, and in the
     * shown values each light entry equals its dark counterpart plus thirty. For example,
     * md_theme_dark_primary is 2131100613 and md_theme_light_primary is 2131100643, so a role
     * added to one group without the other breaks that pairing.
     */
    public static final class color {
        public static int md_theme_dark_background = 2131100594;
        public static int md_theme_dark_error = 2131100595;
        public static int md_theme_dark_errorContainer = 2131100596;
        public static int md_theme_dark_inverseOnSurface = 2131100597;
        public static int md_theme_dark_inversePrimary = 2131100598;
        public static int md_theme_dark_inverseSurface = 2131100599;
        public static int md_theme_dark_onBackground = 2131100600;
        public static int md_theme_dark_onError = 2131100601;
        public static int md_theme_dark_onErrorContainer = 2131100602;
        public static int md_theme_dark_onPrimary = 2131100603;
        public static int md_theme_dark_onPrimaryContainer = 2131100604;
        public static int md_theme_dark_onSecondary = 2131100605;
        public static int md_theme_dark_onSecondaryContainer = 2131100606;
        public static int md_theme_dark_onSurface = 2131100607;
        public static int md_theme_dark_onSurfaceVariant = 2131100608;
        public static int md_theme_dark_onTertiary = 2131100609;
        public static int md_theme_dark_onTertiaryContainer = 2131100610;
        public static int md_theme_dark_outline = 2131100611;
        public static int md_theme_dark_outlineVariant = 2131100612;
        public static int md_theme_dark_primary = 2131100613;
        public static int md_theme_dark_primaryContainer = 2131100614;
        public static int md_theme_dark_scrim = 2131100615;
        public static int md_theme_dark_secondary = 2131100616;
        public static int md_theme_dark_secondaryContainer = 2131100617;
        public static int md_theme_dark_shadow = 2131100618;
        public static int md_theme_dark_surface = 2131100619;
        public static int md_theme_dark_surfaceTint = 2131100620;
        public static int md_theme_dark_surfaceVariant = 2131100621;
        public static int md_theme_dark_tertiary = 2131100622;
        public static int md_theme_dark_tertiaryContainer = 2131100623;
        public static int md_theme_light_background = 2131100624;
        public static int md_theme_light_error = 2131100625;
        public static int md_theme_light_errorContainer = 2131100626;
        public static int md_theme_light_inverseOnSurface = 2131100627;
        public static int md_theme_light_inversePrimary = 2131100628;
        public static int md_theme_light_inverseSurface = 2131100629;
        public static int md_theme_light_onBackground = 2131100630;
        public static int md_theme_light_onError = 2131100631;
        public static int md_theme_light_onErrorContainer = 2131100632;
        public static int md_theme_light_onPrimary = 2131100633;
        public static int md_theme_light_onPrimaryContainer = 2131100634;
        public static int md_theme_light_onSecondary = 2131100635;
        public static int md_theme_light_onSecondaryContainer = 2131100636;
        public static int md_theme_light_onSurface = 2131100637;
        public static int md_theme_light_onSurfaceVariant = 2131100638;
        public static int md_theme_light_onTertiary = 2131100639;
        public static int md_theme_light_onTertiaryContainer = 2131100640;
        public static int md_theme_light_outline = 2131100641;
        public static int md_theme_light_outlineVariant = 2131100642;
        public static int md_theme_light_primary = 2131100643;
        public static int md_theme_light_primaryContainer = 2131100644;
        public static int md_theme_light_scrim = 2131100645;
        public static int md_theme_light_secondary = 2131100646;
        public static int md_theme_light_secondaryContainer = 2131100647;
        public static int md_theme_light_shadow = 2131100648;
        public static int md_theme_light_surface = 2131100649;
        public static int md_theme_light_surfaceTint = 2131100650;
        public static int md_theme_light_surfaceVariant = 2131100651;
        public static int md_theme_light_tertiary = 2131100652;
        public static int md_theme_light_tertiaryContainer = 2131100653;
        /**
         * seed lies outside both thirty-entry runs, well after md_theme_light_tertiaryContainer.
         */
        public static int seed = 2131101108;

        private color() {
        }
    }
}
