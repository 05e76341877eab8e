package app.res;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

public abstract class StringResources
{

    public static String getString(int id)
    {
        return AppContext.getContext().getString(id);
    }

    public static SharedPreferences getPreferences()
    {
        Context context = AppContext.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
