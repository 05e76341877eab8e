package app.state;

import app.widget.CountdownStatus;
import app.widget.VpnWidget;

import tuple.NotificationPair;

import function.BinaryFunction;

import lambda.BaseLambda;

import app.res.StringResources;

public final class UkraineTimerFactory extends BaseLambda implements BinaryFunction {
    public final CountdownStatus state;

    public UkraineTimerFactory(CountdownStatus countdownStatus) {
        this.state = countdownStatus;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = (Boolean) p1;
        boolean booleanValue2 = (Boolean) p2;
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        // Math.max turns any negative difference into 0.
        long maxOf = Math.max(0L, currentTimeMillis - currentTimeMillis2);
        // keep the value only while it lies within the configured timer duration
        if (!((0L <= maxOf) && (maxOf <= StringResources.getPreferences().getLong("ENDING_USE_FREE_VPN_TIMER_WORK_TIME", 5L * 60 * 1000)))) {
            maxOf = 0L;
        }
        return new NotificationPair(new VpnWidget(this.state, maxOf, booleanValue, booleanValue2), new NotificationPair("Ukraine", maxOf));
    }
}
