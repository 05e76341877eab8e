package app.state;

import app.widget.AntivirusState;
import app.widget.NotificationWidget;

import tuple.NotificationPair;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class AlertStateFactory extends BaseLambda implements BinaryFunction {
    public final AntivirusState state;

    public AlertStateFactory(AntivirusState antivirusState) {
        this.state = antivirusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = (Boolean) p1;
        boolean booleanValue2 = (Boolean) p2;
        // The arguments are unboxed, so null throws. The value 87 is given to both the widget and
        // the pair, so change them together.
        return new NotificationPair(new NotificationWidget(this.state, 87, booleanValue, booleanValue2), 87);
    }
}
