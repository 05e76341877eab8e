/*
 * Builds, for two separator flags, a pair made of a NotificationWidget for the stored antivirus
 * state and the number 87, which is also passed to the widget.
 */
package app.state;

import app.widget.AntivirusState;
import app.widget.NotificationWidget;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AlertStateFactory extends Lambda implements Function2 {
    public final AntivirusState state;

    public AlertStateFactory(AntivirusState antivirusState) {
        super(2);
        this.state = antivirusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws if either argument is null.
        boolean leftSeparator = (Boolean) p1;
        boolean rightSeparator = (Boolean) p2;
        return new Pair(new NotificationWidget(this.state, 87, leftSeparator, rightSeparator), 87);
    }
}
