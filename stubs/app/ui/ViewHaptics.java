// Stands in for Compose's view-based HapticFeedback: the view performs the feedback.
package app.ui;

import android.view.View;

public final class ViewHaptics implements Haptics {
    public final View view;

    public ViewHaptics(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}
