/*
 * Unboxes and then ignores both separator flags, returning a widget for the normal grouping state
 * with both flags true, paired with the number 33.
 */
package app.state;

import app.widget.GroupingState;
import app.widget.NotificationWidget;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NormalStateFactory extends Lambda implements Function2 {

    public NormalStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        return new Pair(new NotificationWidget(GroupingState.NORMAL, true, true), 33);
    }
}
