package app.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import net.orangedog.notifications.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.panel.SmartPanelSwitchMap;
import app.widget.AntivirusState;
import app.widget.BatteryState;
import app.widget.CleaningState;
import app.widget.CountdownStatus;
import app.widget.ErrorStatus;
import app.widget.RamState;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Triple;

@RunWith(RobolectricTestRunner.class)
public class StateFactoriesTest {

    private static Pair invoke(Function2 factory) {
        return (Pair) factory.invoke(true, false);
    }

    private static View tile(Pair pair) {
        return ((RemoteViews) pair.getFirst()).apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    private static void assertBigTileWithLeftSeparator(Pair pair) {
        View tile = tile(pair);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.leftSeparator).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.rightSeparator).getVisibility());
    }

    @Test
    public void bigTileFactoriesShowTheLeftSeparatorAndGiveTheirValue() {
        Pair alert = invoke(new AlertStateFactory(AntivirusState.NEED_ACTION));
        assertBigTileWithLeftSeparator(alert);
        assertEquals(87, alert.getSecond());

        Pair scan = invoke(new ScanStateFactory(BatteryState.NEED_ACTION));
        assertBigTileWithLeftSeparator(scan);
        assertEquals(55, ((Pair) scan.getSecond()).getFirst());
        assertEquals(65.0F, ((Pair) scan.getSecond()).getSecond());

        Pair cleaning = invoke(new ThreeSecondStateFactory(CleaningState.NEED_ACTION));
        assertBigTileWithLeftSeparator(cleaning);
        assertEquals(new Triple(2345L, 77, 3000L), cleaning.getSecond());

        Pair ram = invoke(new TenSecondStateFactory(RamState.NEED_ACTION));
        assertBigTileWithLeftSeparator(ram);
        assertEquals(new Triple(32111L, 44, 10), ram.getSecond());

        Pair vpn = invoke(new UkraineTimerFactory(CountdownStatus.COUNTDOWN));
        assertBigTileWithLeftSeparator(vpn);
        assertEquals("Ukraine", ((Pair) vpn.getSecond()).getFirst());
        assertEquals(0L, ((Pair) vpn.getSecond()).getSecond());
    }

    @Test
    public void fixedTileFactoriesIgnoreTheFlags() {
        Pair grouping = invoke(new NormalStateFactory());
        assertEquals("Notifications", ((TextView) tile(grouping).findViewById(R.id.title)).getText().toString());
        assertEquals(33, grouping.getSecond());
        Pair lockApps = invoke(new NoPermissionStateFactory());
        assertEquals("Off", ((TextView) tile(lockApps).findViewById(R.id.title)).getText().toString());
        assertNull(lockApps.getSecond());
    }

    @Test
    public void aNullFlagThrows() {
        assertThrows(NullPointerException.class, () -> new AlertStateFactory(AntivirusState.NEED_ACTION).invoke(null, false));
        assertThrows(NullPointerException.class, () -> new NormalStateFactory().invoke(true, null));
    }

    @Test
    public void registryListsTheStatesByPriorityAndTheSwitchTableLoads() {
        assertEquals(23, StateRegistry.ALL_STATES.size());
        assertEquals(ErrorStatus.ERROR, StateRegistry.ALL_STATES.get(0));
        assertEquals(AntivirusState.NO_SCAN, StateRegistry.ALL_STATES.get(6));
        assertEquals(CountdownStatus.NO_PERMISSIONS, StateRegistry.ALL_STATES.get(13));
        assertEquals(ErrorStatus.NO_PERMISSIONS, StateRegistry.ALL_STATES.get(22));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 9, 8}, SmartPanelSwitchMap.$SwitchMap$app$mode$PanelMode);
    }
}
