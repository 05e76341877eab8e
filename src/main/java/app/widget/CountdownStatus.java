package app.widget;

import net.orangedog.notifications.R;

public enum CountdownStatus
{
    AUTO_DISCONNECTED(R.layout.notification_widget_big_vpn),
    COUNTDOWN(R.layout.notification_widget_big_vpn),
    WAITING(R.layout.notification_widget_big_vpn),
    CONNECTING(R.layout.notification_widget_big_vpn),
    CONNECTED(R.layout.notification_widget_big_vpn),
    NO_PERMISSIONS(R.layout.notification_widget_small_vpn),
    TURNED_OFF(R.layout.notification_widget_small_vpn);

    public final int layoutId;

    CountdownStatus(int layoutId)
    {
        this.layoutId = layoutId;
    }
}
