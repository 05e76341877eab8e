package app.state;

import app.widget.NotificationWidget;
import app.widget.RamState;

import tuple.NotificationPair;
import tuple.WidgetParam;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class TenSecondStateFactory extends BaseLambda implements BinaryFunction {
    public final RamState state;

    public TenSecondStateFactory(RamState ramState) {
        this.state = ramState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = (Boolean) p1;
        boolean booleanValue2 = (Boolean) p2;
        // The arguments are unboxed, so null throws. The value 10 is passed to both the widget and
        // the parameter, so keep the two the same.
        return new NotificationPair(new NotificationWidget(this.state, true, 10, booleanValue, booleanValue2), new WidgetParam(32111L, 44, 10));
    }
}
