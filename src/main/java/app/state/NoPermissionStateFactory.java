/*
 * Unboxes and then ignores both separator flags, so a null argument throws, and returns an
 * error-status widget with fixed flags true, true, false and a null second value.
 */
package app.state;

import app.widget.ErrorStatus;
import app.widget.NotificationWidget;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NoPermissionStateFactory extends Lambda implements Function2 {

    public NoPermissionStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        return new Pair(new NotificationWidget(ErrorStatus.ERROR, true, true, false), null);
    }
}
