package app.state;

import app.widget.CleaningState;
import app.widget.NotificationWidget;

import tuple.NotificationPair;
import tuple.WidgetParam;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class ThreeSecondStateFactory extends BaseLambda implements BinaryFunction {
    public final CleaningState state;

    public ThreeSecondStateFactory(CleaningState cleaningState) {
        this.state = cleaningState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = (Boolean) p1;
        boolean booleanValue2 = (Boolean) p2;
        // Each Boolean argument must be non-null, since unboxing a null throws. The 3000 ms
        // duration appears in both the widget and the parameter, so change them together.
        return new NotificationPair(new NotificationWidget(this.state, true, 3000L, booleanValue, booleanValue2), new WidgetParam(2345L, 77, 3000L));
    }
}
