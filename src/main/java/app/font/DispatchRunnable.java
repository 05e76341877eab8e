/*
 * Packs one deferred action into a Runnable whose integer type picks the branch that run executes,
 * with target, callback and argument cast to whatever that branch needs. Type 2 calls a Callable
 * on the current thread and posts a type 1 instance to a Handler, which then feeds the result to a
 * Consumer on that handler's thread.
 */
package app.font;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import holder.FontHolder;

import layout.LayoutHost;

import app.util.FontUtils;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 each have their own case, and any other value takes
     * the default.
     */
    public final int type;
    public final Object target;
    public final Object callback;
    public final Object argument;

    public DispatchRunnable(Object target, Object callback, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // hand the loaded typeface to the holder's listener, if any
                FontHolder holder = (FontHolder) this.callback;
                Typeface typeface = (Typeface) this.argument;
                FontUtils callback = (FontUtils) holder.listener;
                if (callback != null) {
                    callback.onTypefaceRetrieved(typeface);
                }
                return;
            case 1:
                ((Consumer) this.callback).accept(this.argument);
                return;
            case 2:
                // run the task here, then post its result (null on failure) to the handler
                Object result = null;
                try {
                    result = ((Callable) this.callback).call();
                } catch (Exception e) {
                }
                Consumer consumer = (Consumer) this.argument;
                ((Handler) this.target).post(new DispatchRunnable(this, consumer, result, 1));
                return;
            default:
                if (((View) this.argument) != null) {
                    ((LayoutHost) this.target).getClass();
                }
                return;
        }
    }
}
