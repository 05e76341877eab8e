package app.widget;

public enum ErrorStatus
{
    ERROR, NORMAL, TURNED_OFF, NO_PERMISSIONS
}
