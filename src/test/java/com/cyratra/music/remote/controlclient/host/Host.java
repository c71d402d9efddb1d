package com.cyratra.music.remote.controlclient.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run under Robolectric: starts the app from the manifest's launcher
 * activity, runs the main looper, starts each activity that the app starts, and taps views by
 * their id name. Background threads (the speaker link) run in real time, so waiting advances the
 * main looper in small steps while they work.
 */
public final class Host {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (a browser, the package installer), in the order they were sent. */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the MAIN/LAUNCHER activity that the manifest names. */
    public Activity start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        open(launch);
        return current();
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the main looper for about this long, starting what the app starts on the way. */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " on " + describe(current()));
            }
            step();
        }
    }

    /** Waits until an activity of this class is on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForActivity(Class<T> type, long timeoutMillis) {
        waitFor(type.getSimpleName(), timeoutMillis, () -> type.isInstance(current()));
        return (T) current();
    }

    /** Taps the view with this id name: in the open dialog if it has one, else on the screen. */
    public void click(String idName) {
        View view = find(idName);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + describe(current()));
        }
        view.performClick();
        step();
    }

    /** Taps the nth item of the list (RecyclerView, AdapterView or plain ViewGroup) with this id name. */
    public void clickItem(String idName, int n) {
        View list = find(idName);
        if (list instanceof RecyclerView) {
            item(idName, n).performClick();
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(null, n, adapterView.getItemIdAtPosition(n));
        } else if (list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > n) {
            ((ViewGroup) list).getChildAt(n).performClick();
        } else {
            throw new AssertionError("no list " + idName + " on " + describe(current()));
        }
        step();
    }

    /** Taps the view with the id name child inside the nth item of the RecyclerView idName. */
    public void clickItem(String idName, int n, String child) {
        View view = item(idName, n).findViewById(
                current().getResources().getIdentifier(child, "id", current().getPackageName()));
        if (view == null) {
            throw new AssertionError("no " + child + " in item " + n + " of " + idName);
        }
        view.performClick();
        step();
    }

    /** The nth item of the RecyclerView with this id name, laid out on a 1080x1920 screen. */
    public View item(String idName, int n) {
        View list = find(idName);
        if (!(list instanceof RecyclerView)) {
            throw new AssertionError("no list " + idName + " on " + describe(current()));
        }
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.scrollToPosition(n);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
        if (holder == null) {
            throw new AssertionError("no item " + n + " in " + idName);
        }
        return holder.itemView;
    }

    /** The view with this id name, looked up in the open dialog first, then on the screen, then in popups. */
    public View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View inDialog = dialog.getWindow().getDecorView().findViewById(id);
            if (inDialog != null) {
                return inDialog;
            }
        }
        View inActivity = activity.findViewById(id);
        if (inActivity != null) {
            return inActivity;
        }
        // A PopupWindow (a source menu, a volume overlay) is a window of its own, not a dialog.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View inWindow = windows.get(i).findViewById(id);
            if (inWindow != null && inWindow.isShown()) {
                return inWindow;
            }
        }
        return null;
    }

    /** The activity's name and the texts that it shows, with an open dialog's after them. */
    public String describe(Activity activity) {
        if (activity == null) {
            return "(no screen)";
        }
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("\n  [dialog]");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            out.append("\n  ").append(name.isEmpty() ? "" : name + ": ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(next);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
