package app.state;

import app.widget.CleaningState;
import app.widget.NotificationWidget;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThreeSecondStateFactory extends Lambda implements Function2 {
    public final CleaningState state;

    public ThreeSecondStateFactory(CleaningState cleaningState) {
        super(2);
        this.state = cleaningState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean leftSeparator = (Boolean) p1;
        boolean rightSeparator = (Boolean) p2;
        // Each Boolean argument must be non-null, since unboxing a null throws. The size 3000
        // appears in both the widget and the parameter, so change them together.
        return new Pair(new NotificationWidget(this.state, true, 3000L, leftSeparator, rightSeparator), new Triple(2345L, 77, 3000L));
    }
}
