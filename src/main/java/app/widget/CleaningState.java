package app.widget;

import net.orangedog.notifications.R;

public enum CleaningState
{
    NEED_ACTION(R.layout.notification_widget_big_cleaning),
    NORMAL(R.layout.notification_widget_small_cleaning),
    NO_PERMISSIONS(R.layout.notification_widget_small_cleaning);

    public final int layoutId;

    CleaningState(int layoutId)
    {
        this.layoutId = layoutId;
    }
}
