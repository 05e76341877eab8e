package app.widget;

import net.orangedog.notifications.R;

public enum BatteryState
{
    NEED_ACTION(R.layout.notification_widget_big_battery),
    NORMAL(R.layout.notification_widget_small_battery),
    NO_PERMISSIONS(R.layout.notification_widget_small_battery);

    public final int layoutId;

    BatteryState(int layoutId)
    {
        this.layoutId = layoutId;
    }
}
