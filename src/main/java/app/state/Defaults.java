/*
 * Holds one shared constant, SCHEDULE, built as m0_2 with arguments 1 and 0.
 */
package app.state;

import androidx.fragment.app.m0_2;

public abstract class Defaults {
    public static final m0_2 SCHEDULE = new m0_2(1, 0);
}
