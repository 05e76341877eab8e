package app.mode;

public enum PanelMode
{
    SMART_PANEL, ANTIVIRUS, HOME, BATTERY, CLEANING, LOCK_APPS, GROUPING, RAM, VPN
}
