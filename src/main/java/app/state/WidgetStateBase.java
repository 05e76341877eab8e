package app.state;

/**
 * Marks the panel's states and actions.
 */
public interface WidgetStateBase
{
}
