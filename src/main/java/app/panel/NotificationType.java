package app.panel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.AppContext;
import app.host.ActivityHost;

/**
 * The feature a tile opens when tapped.
 */
public enum NotificationType
{
    ANTIVIRUS, HOME, CLEANING, LOCK_APPS, GROUPING, RAM, VPN;

    public static final String EXTRA_TYPE = "notification_type";

    public PendingIntent toPendingIntent(Bundle extras)
    {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, ActivityHost.class).putExtra(EXTRA_TYPE, name());
        if (extras != null)
        {
            intent.putExtras(extras);
        }
        return PendingIntent.getActivity(context, ordinal(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
