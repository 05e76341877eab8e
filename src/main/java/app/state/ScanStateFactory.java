package app.state;

import app.widget.BatteryState;
import app.widget.NotificationWidget;

import tuple.NotificationPair;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class ScanStateFactory extends BaseLambda implements BinaryFunction {
    public final BatteryState state;

    public ScanStateFactory(BatteryState batteryState) {
        this.state = batteryState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = (Boolean) p1;
        boolean booleanValue2 = (Boolean) p2;
        BatteryState batteryState = this.state;
        // The arguments are unboxed, so null throws. The value 65F appears in both the widget and
        // the pair, so keep them aligned.
        return new NotificationPair(new NotificationWidget(batteryState, 65F, booleanValue, booleanValue2), new NotificationPair(55, 65F));
    }
}
