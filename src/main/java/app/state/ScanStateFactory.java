/*
 * Wraps the stored battery state in a NotificationWidget with the value 65 and the given separator
 * flags, paired with a nested pair of 55 and 65.
 */
package app.state;

import app.widget.BatteryState;
import app.widget.NotificationWidget;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScanStateFactory extends Lambda implements Function2 {
    public final BatteryState state;

    public ScanStateFactory(BatteryState batteryState) {
        super(2);
        this.state = batteryState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Either argument being null makes the unboxing throw.
        boolean leftSeparator = (Boolean) p1;
        boolean rightSeparator = (Boolean) p2;
        return new Pair(new NotificationWidget(this.state, 65F, leftSeparator, rightSeparator), new Pair(55, 65F));
    }
}
