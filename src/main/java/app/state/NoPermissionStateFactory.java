package app.state;

import app.widget.ErrorStatus;
import app.widget.NotificationWidget;

import tuple.NotificationPair;

import function.BinaryFunction;

import lambda.BaseLambda;

public final class NoPermissionStateFactory extends BaseLambda implements BinaryFunction {

    public NoPermissionStateFactory() {
        ErrorStatus status = ErrorStatus.NO_PERMISSIONS;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        // The second element of the pair is null, so callers must handle a missing parameter.
        return new NotificationPair(new NotificationWidget(ErrorStatus.ERROR, true, true, false), null);
    }
}
