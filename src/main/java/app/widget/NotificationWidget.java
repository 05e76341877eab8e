/*
 * Builds RemoteViews for notification panel tiles, with one constructor per feature state type.
 * Each constructor passes the package name and a layout to the RemoteViews superclass, then fills
 * views by resource id. For antivirus, battery, cleaning and RAM, the layout comes from the
 * state's layoutId. Comparing that id with one big-layout resource picks the big branch, which
 * shows separators on request; any other id gets the compact branch. Lock-apps and grouping use
 * fixed layouts, and every constructor ends by attaching the click PendingIntent of its own
 * NotificationType, built with a null argument.
 */
package app.widget;

import android.content.res.Resources;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import java.util.List;
import java.util.NoSuchElementException;

import net.orangedog.notifications.R;

import app.panel.NotificationType;
import app.util.FontUtils;
import app.res.StringResources;
import app.core.AppContext;
import app.text.TextSplitter;

public final class NotificationWidget extends RemoteViews
{

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * state.layoutId is read inside the super call, before checkNotNullParameter runs, so a null
     * state fails on that read first.
     */
    public NotificationWidget(AntivirusState state, int viruses, boolean leftSeparator, boolean rightSeparator)
    {
        super("net.orangedog.notifications", state.layoutId);
        FontUtils.checkNotNullParameter(state, "state");
        if (R.layout.notification_widget_big_antivirus == state.layoutId)
        {
            if (leftSeparator)
            {
                setViewVisibility(R.id.leftSeparator, View.VISIBLE);
            }
            if (rightSeparator)
            {
                setViewVisibility(R.id.rightSeparator, View.VISIBLE);
            }
            // Caps the count at two digits: 150 shows "99" and 7 shows "7". A negative value
            // passes through unchanged.
            setTextViewText(R.id.amount, String.valueOf(Math.min(99, viruses)));
        } else
        {
            // The compact antivirus tile only swaps in the red search icon; the virus count is not
            // shown there.
            setImageViewResource(R.id.statusImage, R.drawable.ic_search_red);
        }
        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.ANTIVIRUS.toPendingIntent(null));
    }

    /**
     * Shares the antivirus pattern: a big battery layout with separators, percent and an optional
     * temperature, or a compact tile with percent only. A click opens the HOME intent, not a
     * battery-specific one.
     */
    public NotificationWidget(BatteryState state, Float temperature, boolean leftSeparator, boolean rightSeparator)
    {
        super("net.orangedog.notifications", state.layoutId);
        FontUtils.checkNotNullParameter(state, "state");
        if (R.layout.notification_widget_big_battery == state.layoutId)
        {
            if (leftSeparator)
            {
                setViewVisibility(R.id.leftSeparator, View.VISIBLE);
            }
            if (rightSeparator)
            {
                setViewVisibility(R.id.rightSeparator, View.VISIBLE);
            }
            int percent = 55;
            FontUtils.applyTheme(this, R.drawable.img_notification_battery_big, R.style.NotificationBatteryTheme_Charged2);

            setTextViewText(R.id.percentValue, String.valueOf(percent));

            // INVISIBLE rather than GONE keeps the space of the hidden temperature views, so the
            // rest of the big layout does not shift.
            if (temperature == null)
            {
                setViewVisibility(R.id.temperatureValue, View.INVISIBLE);
                setViewVisibility(R.id.temperatureSymbols, View.INVISIBLE);
            } else
            {
                setViewVisibility(R.id.temperatureValue, View.VISIBLE);
                setViewVisibility(R.id.temperatureSymbols, View.VISIBLE);

                String unit = StringResources.getString(R.string.celsius);
                // Math.round on the boxed Float unboxes it and rounds half up to an int, so 36.6
                // shows "37" and 36.4 shows "36".
                String valueText = String.valueOf(Math.round(temperature));

                setTextViewText(R.id.temperatureValue, valueText);
                setTextViewText(R.id.temperatureSymbols, unit);

                // The range test uses the unrounded float. 10.0 and 40.0 turn red, while 10.4
                // shows "10" in the default colour.
                if (temperature <= 10.0F || temperature >= 40.0F)
                {
                    Resources res = AppContext.getContext().getResources();
                    FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                    setTextColor(R.id.temperatureValue, res.getColor(R.color.red));

                    res = AppContext.getContext().getResources();
                    FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                    setTextColor(R.id.temperatureSymbols, res.getColor(R.color.red));
                }
            }
        } else
        {
            // The compact battery tile hides the lock icon and writes the percent into
            // percentSymbols, not percentValue.
            setViewVisibility(R.id.lockImage, View.INVISIBLE);
            setTextViewText(R.id.percentSymbols, String.valueOf(55));

            FontUtils.applyTheme(this, R.drawable.img_notification_battery, R.style.NotificationBatteryModeTheme_Charged2_Smart);
        }

        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.HOME.toPendingIntent(null));
    }

    /**
     * The big cleaning layout splits the size into a number and a unit. The compact tile shows a
     * title, a percent and the cleaning image, with a lock treatment only when not paid.
     */
    public NotificationWidget(CleaningState state, boolean paid, long size, boolean leftSeparator, boolean rightSeparator)
    {
        super("net.orangedog.notifications", state.layoutId);
        FontUtils.checkNotNullParameter(state, "state");
        if (R.layout.notification_widget_big_cleaning == state.layoutId)
        {
            if (leftSeparator)
            {
                setViewVisibility(R.id.leftSeparator, View.VISIBLE);
            }
            if (rightSeparator)
            {
                setViewVisibility(R.id.rightSeparator, View.VISIBLE);
            }
            // formatShortFileSize turns the byte count into locale-aware text, a number followed
            // by a unit, so the split below depends on the device locale.
            String formattedSize = Formatter.formatShortFileSize(AppContext.getContext(), size);

            FontUtils.checkNotNullExpressionValue(formattedSize, "formatShortFileSize(...)");
            // TextSplitter returns a raw List, so each element is cast to String when read.
            List pieces = (new TextSplitter()).split(formattedSize);

            // An empty split result throws NoSuchElementException; the constructor then fails and
            // no view is built.
            if (pieces.isEmpty())
            {
                throw new NoSuchElementException("List is empty.");
            }
            String number = (String) pieces.get(0);
            String unit;

            // The unit is the last piece only when there are at least two. A single piece leaves
            // unit null, and the dimension view gets null text.
            if (pieces.size() > 1)
            {
                if (pieces.isEmpty())
                {
                    throw new NoSuchElementException("List is empty.");
                }
                unit = (String) pieces.get(pieces.size() - 1);
            } else
            {
                unit = null;
            }
            setTextViewText(R.id.size, number);
            setTextViewText(R.id.dimension, unit);
        } else
        {
            String title;
            // Paid users get a formatted size as the title. Unpaid users get the lock icon, lock
            // style, a dimmed percent colour and the plain cleaning string.
            if (paid)
            {
                title = Formatter.formatFileSize(AppContext.getContext(), 2345L);
            } else
            {
                setViewVisibility(R.id.lockImage, View.VISIBLE);

                FontUtils.applyLockStyle(this);

                Resources res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");

                setTextColor(R.id.percentSymbols, res.getColor(R.color.white_40));

                res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");

                title = res.getString(R.string.cleaning);
                FontUtils.checkNotNullExpressionValue(title, "getString(...)");
            }
            setTextViewText(R.id.title, title);
            int percent = 77;
            setTextViewText(R.id.percentSymbols, String.valueOf(percent));

            // Padding takes pixels, so the dp values are multiplied by the system display density
            // and truncated. At density 2.0 that gives left 51 and top 14; at 3.0, 25.5 × 3 = 76.5
            // becomes 76.
            setViewPadding(R.id.percentWrapper, (int) (25.5F * Resources.getSystem().getDisplayMetrics().density), (int) (7 * Resources.getSystem().getDisplayMetrics().density), 0, 0);

            setImageViewResource(R.id.mainImage, R.drawable.img_notification_cleaning_85);
        }
        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.CLEANING.toPendingIntent(null));
    }

    /**
     * The layout is fixed, so state only passes the null check. The paid, enabled and working
     * flags pick the image, the title and its colour.
     */
    public NotificationWidget(ErrorStatus state, boolean paid, boolean enabled, boolean working)
    {
        super("net.orangedog.notifications", R.layout.notification_widget_lock_apps);
        Resources res;
        String title;

        FontUtils.checkNotNullParameter(state, "state");
        // Unpaid and paid-but-disabled both use the protection title and differ only in image and
        // lock styling. The title colour is set only in the broken case; elsewhere it keeps the
        // layout's colour.
        if (!paid)
        {
            setImageViewResource(R.id.mainImage, R.drawable.img_notification_lock_apps);

            FontUtils.applyLockStyle(this);
            setViewVisibility(R.id.lockImage, View.VISIBLE);

            res = AppContext.getContext().getResources();
            FontUtils.checkNotNullExpressionValue(res, "getResources(...)");

            title = res.getString(R.string.protection);
            FontUtils.checkNotNullExpressionValue(title, "getString(...)");

            setTextViewText(R.id.title, title);
        } else
        {
            if (enabled)
            {
                // When working is false the view shows the broken image and a red "off" title.
                // When it is true the view shows the active image.
                if (!working)
                {
                    setImageViewResource(R.id.mainImage, R.drawable.img_notification_lock_apps_broken);
                    res = AppContext.getContext().getResources();
                    FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                    title = res.getString(R.string.off);
                    FontUtils.checkNotNullExpressionValue(title, "getString(...)");
                    setTextViewText(R.id.title, title);
                    res = AppContext.getContext().getResources();
                    FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                    setTextColor(R.id.title, res.getColor(R.color.red));
                } else
                {
                    setImageViewResource(R.id.mainImage, R.drawable.img_notification_lock_apps_active);
                    res = AppContext.getContext().getResources();
                    FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                    title = res.getString(R.string.text_protected);
                    FontUtils.checkNotNullExpressionValue(title, "getString(...)");
                    setTextViewText(R.id.title, title);
                }
            } else
            {
                setImageViewResource(R.id.mainImage, R.drawable.img_notification_lock_apps_disabled);
                res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                title = res.getString(R.string.protection);
                FontUtils.checkNotNullExpressionValue(title, "getString(...)");
                setTextViewText(R.id.title, title);
            }
        }
        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.LOCK_APPS.toPendingIntent(null));
    }

    /**
     * The title id starts as grouping and changes only for paid and enabled. All three paths end
     * in the same title lookup and the GROUPING click intent.
     */
    public NotificationWidget(GroupingState state, boolean paid, boolean enabled)
    {
        super("net.orangedog.notifications", R.layout.notification_widget_notification_grouping);
        int titleId;
        Resources res;

        FontUtils.checkNotNullParameter(state, "state");
        titleId = R.string.grouping;
        if (!paid)
        {
            setImageViewResource(R.id.mainImage, R.drawable.img_notification_grouping_empty);

            FontUtils.applyLockStyle(this);
            setViewVisibility(R.id.lockImage, View.VISIBLE);

            res = AppContext.getContext().getResources();
            FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        } else
        {
            if (enabled)
            {
                setImageViewResource(R.id.mainImage, R.drawable.img_notification_grouping_works);
                // Only the paid, enabled path makes tvNumber visible and fills it; the other paths
                // leave it as the layout defines it.
                int barsCount = 33;

                setTextViewText(R.id.tvNumber, String.valueOf(barsCount));
                setViewVisibility(R.id.tvNumber, View.VISIBLE);

                res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                titleId = R.string.notifications;
            } else
            {
                setImageViewResource(R.id.mainImage, R.drawable.img_notification_grouping_disabled);
                res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
            }
        }
        // Every branch above assigns res, which Java's definite-assignment rule requires before
        // this use.
        String title = res.getString(titleId);
        FontUtils.checkNotNullExpressionValue(title, "getString(...)");
        setTextViewText(R.id.title, title);
        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.GROUPING.toPendingIntent(null));
    }

    /**
     * The big running-apps layout shows the int size as plain text with separators on request. The
     * compact tile shows a title, a formatted percent string and a fixed image.
     */
    public NotificationWidget(RamState state, boolean paid, int size, boolean leftSeparator, boolean rightSeparator)
    {
        super("net.orangedog.notifications", state.layoutId);
        FontUtils.checkNotNullParameter(state, "state");
        if (R.layout.notification_widget_big_running_apps == state.layoutId)
        {
            if (leftSeparator)
            {
                setViewVisibility(R.id.leftSeparator, View.VISIBLE);
            }
            if (rightSeparator)
            {
                setViewVisibility(R.id.rightSeparator, View.VISIBLE);
            }
            // The size is printed as a plain integer, with no unit and no formatting.
            setTextViewText(R.id.size, String.valueOf(size));
        } else
        {
            String title;

            // Paid hides the lock icon and titles the tile with a formatted byte size. Unpaid
            // shows the lock icon and lock style, dims percentSymbols with the accent_30 colour
            // and uses the ram string.
            if (paid)
            {
                setViewVisibility(R.id.lockImage, View.INVISIBLE);
                int memory = 32111;
                // The int is widened to long for formatFileSize, which renders it with a
                // locale-aware unit.
                title = Formatter.formatFileSize(AppContext.getContext(), memory);
            } else
            {
                setViewVisibility(R.id.lockImage, View.VISIBLE);
                FontUtils.applyLockStyle(this);
                Resources res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                setTextColor(R.id.percentSymbols, res.getColor(R.color.notification_accent_30));
                res = AppContext.getContext().getResources();
                FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
                title = res.getString(R.string.ram);
                FontUtils.checkNotNullExpressionValue(title, "getString(...)");
            }
            setTextViewText(R.id.title, title);
            // The res declared in the unpaid branch is out of scope here, so this new local of the
            // same name is legal.
            Resources res = AppContext.getContext().getResources();
            FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
            // The percent string resource is formatted with the single argument 44.
            title = res.getString(R.string.percent, 44);
            FontUtils.checkNotNullExpressionValue(title, "getString(...)");
            setTextViewText(R.id.percentSymbols, title);
            setImageViewResource(R.id.mainImage, R.drawable.img_notification_running_apps_50);
        }
        setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.RAM.toPendingIntent(null));
    }
}
