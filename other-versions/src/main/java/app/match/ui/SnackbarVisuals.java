package app.match.ui;

import com.google.android.gms.internal.ads.d1_2;

public final class SnackbarVisuals {
    public final String message;
    public final String actionLabel;
    public final boolean withDismissAction;
    public final int duration;

    /**
     * Note the argument order: duration comes second, before actionLabel.
     */
    public SnackbarVisuals(String message, int duration, String actionLabel, boolean withDismissAction) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.withDismissAction = withDismissAction;
        this.duration = duration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != SnackbarVisuals.class) {
            return false;
        }
        SnackbarVisuals visuals = (SnackbarVisuals) other;
        if (!h3.i.a(message, visuals.message)) {
            return false;
        }
        if (!h3.i.a(actionLabel, visuals.actionLabel)) {
            return false;
        }
        if (withDismissAction != visuals.withDismissAction) {
            return false;
        }
        // All four fields take part, matching hashCode.
        return duration == visuals.duration;
    }

    public int hashCode() {
        // message must not be null, while actionLabel may be. A null label hashes as 0.
        int result = message.hashCode() * 31;
        result = d1_2.g((result + (actionLabel != null ? actionLabel.hashCode() : 0)) * 31, 31, withDismissAction);
        return s.i.a(duration) + result;
    }
}
