/*
 * Builds the VPN notification tile from a CountdownStatus, using its layoutId as the layout. The
 * big VPN layout shows separators on request, the title, the flag and a coloured label. Any other
 * layout shows an image and the VPN title, with the lock style and lock icon only for
 * NO_PERMISSIONS. Every path ends by attaching the VPN click intent.
 */
package app.widget;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.fragment.app.m0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import net.orangedog.notifications.R;

import app.panel.NotificationType;
import app.util.FontUtils;
import app.core.AppContext;

/**
 * Notification panel view for the VPN feature. A positive remainingMillis shows a red countdown
 * label; otherwise the label shows the VPN string.
 */
public final class VpnWidget extends RemoteViews
{
  public VpnWidget(CountdownStatus state, long remainingMillis, boolean leftSeparator, boolean rightSeparator)
  {
    super("net.orangedog.notifications", state.layoutId);
    FontUtils.checkNotNullParameter(state, "state");
    if (R.layout.notification_widget_big_vpn == state.layoutId)
    {
      // DEFAULTS is static, so it is created during class initialization, before any constructor
      // body runs, and is not null here.
      VpnWidget.DEFAULTS.f();
      if (leftSeparator) setViewVisibility(R.id.leftSeparator, View.VISIBLE);
      if (rightSeparator) setViewVisibility(R.id.rightSeparator, View.VISIBLE);
      setViewVisibility(R.id.title, View.VISIBLE);
      setViewVisibility(R.id.flag, View.VISIBLE);
      if (remainingMillis > 0L)
      {
        // The instance is taken before the try so the catch can pass it to handleError.
        AppContext appContext = AppContext.INSTANCE;
        Resources res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        Locale locale = res.getConfiguration().locale;
        FontUtils.checkNotNullExpressionValue(locale, "locale");
        String countdown;
        try
        {
          // "mm:ss" in UTC reads the millis as a duration without a zone offset: 125000 gives
          // "02:05". Hours are dropped, so 3725000 also gives "02:05".
          SimpleDateFormat format = new SimpleDateFormat("mm:ss", locale);
          format.setTimeZone(TimeZone.getTimeZone("UTC"));
          // Boxing to Long suits format(Object), which accepts a Number as milliseconds.
          countdown = format.format(Long.valueOf(remainingMillis));
          FontUtils.checkNotNull(countdown);
        }
        catch(Throwable throwable)
        {
          // Any Throwable from formatting or the null check is reported, and the label falls back
          // to an empty string.
          FontUtils.handleError(appContext);
          countdown = "";
        }

        setTextViewText(R.id.label, countdown);
        res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        setTextColor(R.id.label, res.getColor(R.color.red));
        // Sets the countdown text to 8 density-independent pixels, set here only on the countdown
        // path.
        setTextViewTextSize(R.id.label, TypedValue.COMPLEX_UNIT_DIP, 8.0F);
      } else
      {
        Resources res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        String vpnString = res.getString(R.string.vpn);
        FontUtils.checkNotNullExpressionValue(vpnString, "getString(...)");
        setTextViewText(R.id.label, vpnString);
        res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        // Without a countdown, the label shows the VPN string in the accent colour instead of red.
        setTextColor(R.id.label, res.getColor(R.color.accent));
      }

      // The big layout always gets this fixed title text, whatever the countdown state.
      setTextViewText(R.id.title, "Ukraine");
    } else
    {
      if (CountdownStatus.NO_PERMISSIONS == state)
      {
        setImageViewResource(R.id.mainImage, R.drawable.img_notification_vpn);

        FontUtils.applyLockStyle(this);
        Resources res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        String vpnString = res.getString(R.string.vpn);
        FontUtils.checkNotNullExpressionValue(vpnString, "getString(...)");
        setTextViewText(R.id.title, vpnString);
        setViewVisibility(R.id.lockImage, View.VISIBLE);
      } else
      {
        // Any state other than NO_PERMISSIONS on a non-big layout gets the disabled image with no
        // lock styling.
        setImageViewResource(R.id.mainImage, R.drawable.img_notification_vpn_disabled);
        Resources res = AppContext.getContext().getResources();
        FontUtils.checkNotNullExpressionValue(res, "getResources(...)");
        String vpnString = res.getString(R.string.vpn);
        FontUtils.checkNotNullExpressionValue(vpnString, "getString(...)");
        setTextViewText(R.id.title, vpnString);
      }
    }

    setOnClickPendingIntent(R.id.mainWidgetContainer, NotificationType.VPN.toPendingIntent(null));
  }

  /**
   * Shared by all instances; created once with the arguments 8 and 0.
   */
  public static final m0_2 DEFAULTS = new m0_2(8, 0);
}
