package app.state;

import app.widget.GroupingState;
import app.widget.NotificationWidget;

import tuple.NotificationPair;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class NormalStateFactory extends BaseLambda implements BinaryFunction {

    public NormalStateFactory() {
        GroupingState status = GroupingState.NORMAL;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        // The arguments are ignored apart from unboxing. The value 33 is the pair's second
        // element.
        return new NotificationPair(new NotificationWidget(GroupingState.NORMAL, true, true), 33);
    }
}
