/*
 * Holds twelve long color values, four each for a primary, secondary and tertiary group, as an
 * immutable value object. equals compares the fields pair by pair through a0.r_2.c and stops at
 * the first mismatch. hashCode folds the same twelve fields, in the same order, into one int.
 */
package app.match.ui;

import com.google.android.gms.internal.ads.d1_2;

public final class ColorScheme {

    /**
     * Each field holds one color as a long. The fields are fixed at construction, and equals
     * compares them through a0.r_2.c rather than with ==.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;

    /**
     * Takes all twelve colors in field order. Every parameter is a long, so two swapped arguments
     * still compile, and callers must keep this order.
     */
    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
    }

    /**
     * Returns true at once for the same reference and false for null or any other type. Otherwise
     * all twelve pairs must pass a0.r_2.c, checked from primary through onTertiaryContainer; the
     * result for the last pair is returned directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ColorScheme) {
            ColorScheme that = (ColorScheme)other;
            if (!a0.r_2.c(this.primary, that.primary)) {
                return false;
            } else if (!a0.r_2.c(this.onPrimary, that.onPrimary)) {
                return false;
            } else if (!a0.r_2.c(this.primaryContainer, that.primaryContainer)) {
                return false;
            } else if (!a0.r_2.c(this.onPrimaryContainer, that.onPrimaryContainer)) {
                return false;
            } else if (!a0.r_2.c(this.secondary, that.secondary)) {
                return false;
            } else if (!a0.r_2.c(this.onSecondary, that.onSecondary)) {
                return false;
            } else if (!a0.r_2.c(this.secondaryContainer, that.secondaryContainer)) {
                return false;
            } else if (!a0.r_2.c(this.onSecondaryContainer, that.onSecondaryContainer)) {
                return false;
            } else if (!a0.r_2.c(this.tertiary, that.tertiary)) {
                return false;
            } else if (!a0.r_2.c(this.onTertiary, that.onTertiary)) {
                return false;
            } else if (!a0.r_2.c(this.tertiaryContainer, that.tertiaryContainer)) {
                return false;
            } else {
                return a0.r_2.c(this.onTertiaryContainer, that.onTertiaryContainer);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Touches the color class's static state; the value itself is unused.
        int colorStatic = a0.r_2.h;
        // The running value starts as Long.hashCode(primary) * 31. Each of the next ten fields
        // then goes through d1_2.h together with the running value and the multiplier 31.
        int result = Long.hashCode(this.primary) * 31;
        result = d1_2.h(this.onPrimary, result, 31);
        result = d1_2.h(this.primaryContainer, result, 31);
        result = d1_2.h(this.onPrimaryContainer, result, 31);
        result = d1_2.h(this.secondary, result, 31);
        result = d1_2.h(this.onSecondary, result, 31);
        result = d1_2.h(this.secondaryContainer, result, 31);
        result = d1_2.h(this.onSecondaryContainer, result, 31);
        result = d1_2.h(this.tertiary, result, 31);
        result = d1_2.h(this.onTertiary, result, 31);
        result = d1_2.h(this.tertiaryContainer, result, 31);
        // The last field is added without a further multiply, so the result is the running value
        // plus Long.hashCode(onTertiaryContainer).
        return Long.hashCode(this.onTertiaryContainer) + result;
    }
}
