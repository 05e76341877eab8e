/*
 * Builds a VpnWidget for the stored countdown status with a remaining time in milliseconds and the
 * separator flags, paired with the label "Ukraine" and that same time.
 */
package app.state;

import app.widget.CountdownStatus;
import app.widget.VpnWidget;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.res.StringResources;

public final class UkraineTimerFactory extends Lambda implements Function2 {
    public final CountdownStatus state;

    public UkraineTimerFactory(CountdownStatus countdownStatus) {
        super(2);
        this.state = countdownStatus;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean leftSeparator = (Boolean) p1;
        boolean rightSeparator = (Boolean) p2;
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        // Math.max clamps a negative difference of the two clock reads to 0.
        long remainingMillis = Math.max(0L, currentTimeMillis - currentTimeMillis2);
        // keep the value only while it lies within the configured timer duration
        if (!((0L <= remainingMillis) && (remainingMillis <= StringResources.getPreferences().getLong("ENDING_USE_FREE_VPN_TIMER_WORK_TIME", 5L * 60 * 1000)))) {
            remainingMillis = 0L;
        }
        return new Pair(new VpnWidget(this.state, remainingMillis, leftSeparator, rightSeparator), new Pair("Ukraine", remainingMillis));
    }
}
