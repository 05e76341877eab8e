package app.widget;

import net.orangedog.notifications.R;

public enum AntivirusState
{
    NO_SCAN(R.layout.notification_widget_small_antivirus),
    NEED_ACTION(R.layout.notification_widget_big_antivirus),
    NORMAL(R.layout.notification_widget_small_antivirus);

    public final int layoutId;

    AntivirusState(int layoutId)
    {
        this.layoutId = layoutId;
    }
}
