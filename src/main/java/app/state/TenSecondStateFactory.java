/*
 * Builds a widget for the stored RAM state with the flag true, the value 10 and the two separator
 * flags, paired with a triple of 32111, 44 and 10.
 */
package app.state;

import app.widget.NotificationWidget;
import app.widget.RamState;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TenSecondStateFactory extends Lambda implements Function2 {
    public final RamState state;

    public TenSecondStateFactory(RamState ramState) {
        super(2);
        this.state = ramState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean leftSeparator = (Boolean) p1;
        boolean rightSeparator = (Boolean) p2;
        // The value 10 appears in both the widget and the triple, so change them together.
        return new Pair(new NotificationWidget(this.state, true, 10, leftSeparator, rightSeparator), new Triple(32111L, 44, 10));
    }
}
