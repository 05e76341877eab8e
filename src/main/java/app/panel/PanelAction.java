/*
 * Declares no members, so it only re-exposes WidgetStateBase under the name PanelAction.
 */
package app.panel;

import app.state.WidgetStateBase;

public interface PanelAction extends WidgetStateBase
{

}
