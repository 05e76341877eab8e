package app.widget;

import net.orangedog.notifications.R;

public enum RamState
{
    NEED_ACTION(R.layout.notification_widget_big_running_apps),
    NORMAL(R.layout.notification_widget_small_running_apps),
    NO_PERMISSIONS(R.layout.notification_widget_small_running_apps);

    public final int layoutId;

    RamState(int layoutId)
    {
        this.layoutId = layoutId;
    }
}
