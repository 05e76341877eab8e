package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.TimeZone;

import net.orangedog.notifications.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.panel.NotificationType;

/**
 * Applies each tile as the notification shade does and reads what it shows; a tap opens the
 * tile's feature.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationWidgetTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final int red = context.getColor(R.color.red);

    private View show(RemoteViews views) {
        return views.apply(context, new FrameLayout(context));
    }

    private static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }

    private static int color(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getCurrentTextColor();
    }

    private static int visibility(View tile, int id) {
        return tile.findViewById(id).getVisibility();
    }

    private void assertOpens(View tile, NotificationType type) {
        tile.performClick();
        assertEquals(type.name(), shadowOf(context).getNextStartedActivity().getStringExtra(NotificationType.EXTRA_TYPE));
    }

    @Test
    public void antivirusCapsTheCountAndShowsTheSearchImageWhenSmall() {
        View big = show(new NotificationWidget(AntivirusState.NEED_ACTION, 150, true, false));
        assertEquals("99", text(big, R.id.amount));
        assertEquals(View.VISIBLE, visibility(big, R.id.leftSeparator));
        assertEquals(View.GONE, visibility(big, R.id.rightSeparator));
        View small = show(new NotificationWidget(AntivirusState.NO_SCAN, 150, true, false));
        assertNotNull(((ImageView) small.findViewById(R.id.statusImage)).getDrawable());
        assertOpens(big, NotificationType.ANTIVIRUS);
    }

    @Test
    public void batteryShowsTheTemperatureInRedOnlyOutOfRange() {
        View hot = show(new NotificationWidget(BatteryState.NEED_ACTION, 45.0F, false, true));
        assertEquals("55", text(hot, R.id.percentValue));
        assertEquals("45", text(hot, R.id.temperatureValue));
        assertEquals(red, color(hot, R.id.temperatureValue));
        assertEquals(red, color(hot, R.id.temperatureSymbols));
        assertEquals(View.VISIBLE, visibility(hot, R.id.rightSeparator));
        View mild = show(new NotificationWidget(BatteryState.NEED_ACTION, 25.0F, false, false));
        assertEquals(0xFFFFFFFF, color(mild, R.id.temperatureValue));
        View unknown = show(new NotificationWidget(BatteryState.NEED_ACTION, null, false, false));
        assertEquals(View.INVISIBLE, visibility(unknown, R.id.temperatureValue));
        assertEquals(View.INVISIBLE, visibility(unknown, R.id.temperatureSymbols));
        View small = show(new NotificationWidget(BatteryState.NORMAL, null, false, false));
        assertEquals("55", text(small, R.id.percentSymbols));
        assertEquals(0xFF9CCC65, color(small, R.id.percentSymbols));
        assertOpens(hot, NotificationType.HOME);
    }

    @Test
    public void cleaningSplitsTheSizeAndLocksWhenUnpaid() {
        View big = show(new NotificationWidget(CleaningState.NEED_ACTION, true, 1_500_000L, false, false));
        assertEquals("1.5", text(big, R.id.size));
        assertEquals("MB", text(big, R.id.dimension));
        View unpaid = show(new NotificationWidget(CleaningState.NORMAL, false, 0L, false, false));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.lockImage));
        assertEquals("Cleaning", text(unpaid, R.id.title));
        assertEquals(context.getColor(R.color.white_40), color(unpaid, R.id.title));
        assertEquals("77", text(unpaid, R.id.percentSymbols));
        View paid = show(new NotificationWidget(CleaningState.NORMAL, true, 0L, false, false));
        assertEquals(View.INVISIBLE, visibility(paid, R.id.lockImage));
        assertEquals(Formatter.formatFileSize(context, 2345L), text(paid, R.id.title));
        assertOpens(big, NotificationType.CLEANING);
    }

    @Test
    public void lockAppsTitleFollowsPaidEnabledAndErrors() {
        View unpaid = show(new NotificationWidget(ErrorStatus.ERROR, false, true, true));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.lockImage));
        assertEquals("Protection", text(unpaid, R.id.title));
        View broken = show(new NotificationWidget(ErrorStatus.ERROR, true, true, false));
        assertEquals("Off", text(broken, R.id.title));
        assertEquals(red, color(broken, R.id.title));
        assertEquals(View.INVISIBLE, visibility(broken, R.id.lockImage));
        assertEquals("Protected", text(show(new NotificationWidget(ErrorStatus.ERROR, true, true, true)), R.id.title));
        assertEquals("Protection", text(show(new NotificationWidget(ErrorStatus.ERROR, true, false, false)), R.id.title));
        assertOpens(broken, NotificationType.LOCK_APPS);
    }

    @Test
    public void groupingCountsOnlyWhenPaidAndEnabled() {
        View works = show(new NotificationWidget(GroupingState.NORMAL, true, true));
        assertEquals("33", text(works, R.id.tvNumber));
        assertEquals(View.VISIBLE, visibility(works, R.id.tvNumber));
        assertEquals("Notifications", text(works, R.id.title));
        View unpaid = show(new NotificationWidget(GroupingState.NORMAL, false, true));
        assertEquals(View.GONE, visibility(unpaid, R.id.tvNumber));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.lockImage));
        assertEquals("Grouping", text(unpaid, R.id.title));
        assertEquals("Grouping", text(show(new NotificationWidget(GroupingState.NORMAL, true, false)), R.id.title));
        assertOpens(works, NotificationType.GROUPING);
    }

    @Test
    public void ramShowsTheSizeOrTheLockedTitleAndPercent() {
        View big = show(new NotificationWidget(RamState.NEED_ACTION, true, 10, true, true));
        assertEquals("10", text(big, R.id.size));
        View unpaid = show(new NotificationWidget(RamState.NORMAL, false, 10, false, false));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.lockImage));
        assertEquals("RAM", text(unpaid, R.id.title));
        assertEquals("44%", text(unpaid, R.id.percentSymbols));
        assertEquals(context.getColor(R.color.notification_accent_30), color(unpaid, R.id.percentSymbols));
        View paid = show(new NotificationWidget(RamState.NORMAL, true, 10, false, false));
        assertEquals(View.INVISIBLE, visibility(paid, R.id.lockImage));
        assertEquals(Formatter.formatFileSize(context, 32111L), text(paid, R.id.title));
        assertOpens(big, NotificationType.RAM);
    }

    @Test
    public void vpnShowsTheCountdownInRedOrTheVpnLabel() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            View countdown = show(new VpnWidget(CountdownStatus.COUNTDOWN, 90_000L, false, false));
            assertEquals("01:30", text(countdown, R.id.label));
            assertEquals(red, color(countdown, R.id.label));
            assertEquals("Ukraine", text(countdown, R.id.title));
            assertEquals(View.VISIBLE, visibility(countdown, R.id.flag));
        } finally {
            TimeZone.setDefault(zone);
        }
        View idle = show(new VpnWidget(CountdownStatus.CONNECTED, 0L, false, false));
        assertEquals("VPN", text(idle, R.id.label));
        assertEquals(context.getColor(R.color.accent), color(idle, R.id.label));
        View locked = show(new VpnWidget(CountdownStatus.NO_PERMISSIONS, 0L, false, false));
        assertEquals(View.VISIBLE, visibility(locked, R.id.lockImage));
        assertEquals("VPN", text(locked, R.id.title));
        assertEquals(View.INVISIBLE, visibility(show(new VpnWidget(CountdownStatus.TURNED_OFF, 0L, false, false)), R.id.lockImage));
        assertOpens(idle, NotificationType.VPN);
    }
}
