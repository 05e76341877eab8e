package app.widget;

public enum GroupingState
{
    NORMAL
}
