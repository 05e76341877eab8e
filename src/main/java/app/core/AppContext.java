package app.core;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; the tiles read resources through it.
 */
public final class AppContext extends Application
{

    public static AppContext INSTANCE;

    @Override
    public void onCreate()
    {
        super.onCreate();
        INSTANCE = this;
    }

    public static Context getContext()
    {
        return INSTANCE;
    }
}
