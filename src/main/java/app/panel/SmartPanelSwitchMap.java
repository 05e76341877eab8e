/*
 * Builds an int table once, when the class initializes. The table is indexed by PanelMode
 * position, and its nonzero entries 1 to 9 act as case numbers. Each write sits in its own try, so
 * a NoSuchFieldError from the enum reference leaves that slot at 0 instead of stopping the
 * initializer.
 */
package app.panel;

import app.mode.PanelMode;

public abstract class SmartPanelSwitchMap
{

	// Lookup table used by switch statements over PanelMode
	public static final int[] $SwitchMap$app$mode$PanelMode;

	static
	{
		// Index 8 is written, so PanelMode needs at least nine constants. With fewer, the
		// ArrayIndexOutOfBoundsException is not caught and class initialization fails.
		int[] map = new int[PanelMode.values().length];
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[0] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[1] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[2] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[3] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[4] = 5;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[5] = 6;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[6] = 7;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[8] = 8;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			PanelMode mode = PanelMode.SMART_PANEL;
			map[7] = 9;
		} catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$app$mode$PanelMode = map;
	}

}
