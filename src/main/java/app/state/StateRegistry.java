/*
 * Provides a single shared instance and a fixed list of widget states drawn from six enum types.
 */
package app.state;

import app.widget.AntivirusState;
import app.widget.BatteryState;
import app.widget.CleaningState;
import app.widget.CountdownStatus;
import app.widget.ErrorStatus;
import app.widget.RamState;

import app.util.FontUtils;

import java.util.List;

import app.state.WidgetStateBase;

public final class StateRegistry implements WidgetStateBase {
    public static final StateRegistry INSTANCE = new StateRegistry();

    /**
     * Twenty-three states in written order: the error and connection states first, then
     * need-action states, then normal and turned-off states with no-permission states mixed in,
     * and the remaining no-permission states last; the order here is exactly the order the list
     * holds.
     */
    public static final List ALL_STATES = FontUtils.listOf(new Enum[]{
        ErrorStatus.ERROR, 
        CountdownStatus.AUTO_DISCONNECTED, 
        CountdownStatus.COUNTDOWN, 
        CountdownStatus.WAITING, 
        CountdownStatus.CONNECTING, 
        CountdownStatus.CONNECTED,
        AntivirusState.NO_SCAN, 
        AntivirusState.NEED_ACTION, 
        CleaningState.NEED_ACTION, 
        RamState.NEED_ACTION,
        BatteryState.NEED_ACTION, 
        ErrorStatus.NORMAL, 
        ErrorStatus.TURNED_OFF, 
        CountdownStatus.NO_PERMISSIONS,
        CountdownStatus.TURNED_OFF, 
        CleaningState.NORMAL, 
        RamState.NORMAL, 
        BatteryState.NORMAL, 
        AntivirusState.NORMAL, 
        CleaningState.NO_PERMISSIONS,
        RamState.NO_PERMISSIONS, 
        BatteryState.NO_PERMISSIONS, 
        ErrorStatus.NO_PERMISSIONS
    });

}
