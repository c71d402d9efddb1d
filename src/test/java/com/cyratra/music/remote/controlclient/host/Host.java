/*
 * Drives the app under Robolectric as a phone and its user would. Every action (click, type,
 * press, drag, scroll) ends with step(), which advances the main looper by 50 ms, opens each
 * activity the app started, settles finished screens, answers permission requests when
 * allowsPermissions is set, and then sleeps 10 ms so background threads make progress. The stack
 * list is the shared state. open() pushes a screen and pauses, then stops, the one below it.
 * settle() pops finished screens, delivers their results and resumes the screen below. Views are
 * found by id name through find(), which checks the dialog, then the activity, then popups;
 * describe() turns a screen into text for failure messages.
 */
package com.cyratra.music.remote.controlclient.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.view.VerticalSeekBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run under Robolectric, a phone and the hand that holds it: starts the app
 * from the manifest's launcher activity, runs the main looper, starts each activity that the app
 * starts and moves the screens through their lifecycle as a phone does (the one below is paused
 * and stopped, a finished one is destroyed, its result reaches the screen that asked for it, and
 * the one below resumes), and taps, types, drags and presses keys on views by their id name.
 * Background threads (the speaker link) run in real time, so waiting advances the main looper in
 * small steps while they work.
 */
public final class Host {

    /** A started activity, who started it and with which intent. */
    private static final class Screen {
        /**
         * Robolectric controller that owns this activity's lifecycle; every pause, stop, restart,
         * resume and destroy goes through it.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * The activity that was on top when this one opened, or null for the first screen; settle
         * delivers this screen's result to it.
         */
        final Activity starter;
        final Intent intent;
        /**
         * Set once open() stops this screen because another opened above it. settle reads it so it
         * never pauses or stops a screen twice, and so it knows the screen below must be restarted
         * and resumed.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Activity starter, Intent intent) {
            this.controller = controller;
            this.starter = starter;
            this.intent = intent;
        }
    }

    /**
     * Screens in the order they were started, oldest first; settle removes each screen it
     * destroys.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Compared by identity because getLastRequestedPermission keeps returning the same request
     * object on every step. Without this set, allowAsked would answer the same request again on
     * each step.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered =
            Collections.newSetFromMap(new IdentityHashMap<>());
    /** Intents for other apps (a browser, the package installer), in the order they were sent. */
    public final List<Intent> external = new ArrayList<>();
    /** Whether the user allows each runtime permission that the app asks for, as it comes. */
    public boolean allowsPermissions;

    /** Steps of a run, which may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps with the app's own exit (System.exit) turned into a SecurityException
     * "exit N", so that it ends the steps and not the JVM.
     */
    public static void trappingExit(Steps steps) throws Exception {
        // Only exit is refused; the empty checkPermission lets every other check pass, so the
        // steps run as they would without a security manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            steps.run();
        } finally {
            // Runs even when the steps end with the exit's SecurityException, so code after the
            // run can call System.exit normally again.
            System.setSecurityManager(null);
        }
    }

    /** Starts the MAIN/LAUNCHER activity that the manifest names. */
    public Activity start() throws Exception {
        // The package restricts the query to this app. The class name is set after the lookup so
        // that open() sees a component and treats the intent as one of the app's own screens, not
        // as an external one.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Takes the first match; get(0) throws if the manifest names no MAIN/LAUNCHER activity.
        ActivityInfo info = pm.queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        open(launch);
        return current();
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity current() {
        // Searches newest first and skips screens that called finish but are not yet settled, so a
        // screen closing itself is no longer current. Returns null when the stack is empty.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the main looper for about this long, starting what the app starts on the way. */
    public void idle(long millis) {
        // The do-while runs at least one step even for 0 ms. Each step advances looper time by 50
        // ms but takes at least 10 ms of wall time, so the looper runs ahead of the clock. For
        // example, idle(1500) runs at most about 150 steps and so advances the looper by up to
        // about 7.5 s.
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked before the timeout, so a condition that already holds returns
        // without any step. The timeout is measured in wall time, not looper time.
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
        // isInstance(null) is false, so this also keeps waiting while no screen is up. No step
        // runs between waitFor and the cast, so the cast sees the same activity that satisfied the
        // condition.
        waitFor(type.getSimpleName(), timeoutMillis, () -> type.isInstance(current()));
        return (T) current();
    }

    /** Taps the view with this id name: in the open dialog if it has one, else on the screen. */
    public void click(String idName) {
        // reach turns a missing, hidden or disabled view into an AssertionError that describes the
        // screen. The step afterwards runs the click's posted work and opens any activity it
        // started.
        reach(idName, find(idName)).performClick();
        step();
    }

    /**
     * Taps the nth item of the list (RecyclerView, AdapterView or plain ViewGroup) with this id
     * name, or the nth link of a text.
     */
    public void clickItem(String idName, int n) {
        View list = reach(idName, find(idName));
        // A text with spans counts as a list of links. They are sorted by start offset so that n
        // counts links in text order, whatever order getSpans returns them in.
        if (list instanceof TextView && ((TextView) list).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) list).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
            if (links.length <= n) {
                throw new AssertionError("no link " + n + " in " + idName);
            }
            links[n].onClick(list);
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // The listener receives a null view, position n and the adapter's id for that
            // position.
            adapterView.performItemClick(null, n, adapterView.getItemIdAtPosition(n));
        } else {
            item(idName, n).performClick();
        }
        step();
    }

    /** Taps the view with the id name child inside the nth item of the list idName. */
    public void clickItem(String idName, int n, String child) {
        // The child id is looked up by name in the current activity's package and searched only
        // inside that item, so a view with the same id in other rows is never hit.
        View view = item(idName, n).findViewById(
                current().getResources().getIdentifier(child, "id", current().getPackageName()));
        reach(child + " in item " + n + " of " + idName, view).performClick();
        step();
    }

    /** Types this text into the EditText with this id name, as a user who taps it first. */
    public void type(String idName, String text) {
        View view = reach(idName, find(idName));
        if (!(view instanceof EditText)) {
            throw new AssertionError(idName + " is no text field on " + describe(current()));
        }
        // Focus comes first, as a user's tap would give it, so focus listeners run before setText
        // fires any TextWatcher.
        view.requestFocus();
        ((EditText) view).setText(text);
        step();
    }

    /**
     * Presses and releases a phone key (KeyEvent.KEYCODE_*) on the window in front: a focusable
     * popup of the front screen, else its dialog, else the screen.
     */
    public void press(int keyCode) {
        View popup = null;
        // The loop keeps the last focusable popup and popups() lists the newest last, so keys go
        // to the newest focusable popup. Popups flagged FLAG_NOT_FOCUSABLE never receive keys.
        for (View root : popups()) {
            if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                popup = root;
            }
        }
        Dialog dialog = dialog();
        // A down event and then an up event go to the same target, which makes one key press.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (popup != null) {
                popup.dispatchKeyEvent(event);
            } else if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                current().dispatchKeyEvent(event);
            }
        }
        step();
    }

    /**
     * Drags the SeekBar (or the app's VerticalSeekBar) with this id name to this progress as a
     * finger does: start, progress from the user, stop.
     */
    public void drag(String idName, int progress) {
        View view = reach(idName, find(idName));
        // The pressed state wraps the change as a finger's touch would, so code that checks
        // isPressed sees a touch in progress.
        view.setPressed(true);
        if (view instanceof SeekBar) {
            ReflectionHelpers.callInstanceMethod(view, "onStartTrackingTouch");
            // Declared on ProgressBar, so the class is named explicitly for the reflective lookup.
            // The first boolean marks the change as coming from the user, so the listener's
            // onProgressChanged sees fromUser true.
            ReflectionHelpers.callInstanceMethod(ProgressBar.class, view, "setProgressInternal",
                    ClassParameter.from(int.class, progress), ClassParameter.from(boolean.class, true),
                    ClassParameter.from(boolean.class, false));
            ReflectionHelpers.callInstanceMethod(view, "onStopTrackingTouch");
        } else if (view instanceof VerticalSeekBar) {
            // The listener is read from a private field and called directly, so it must be set:
            // there is no null check.
            VerticalSeekBar.OnSeekBarChangedListener listener = ReflectionHelpers.getField(view, "seekBarChangedListener");
            listener.onStartTrackingTouch((VerticalSeekBar) view);
            ReflectionHelpers.callInstanceMethod(view, "setProgressInternal",
                    ClassParameter.from(int.class, progress), ClassParameter.from(boolean.class, true));
            listener.onStopTrackingTouch((VerticalSeekBar) view);
        } else {
            throw new AssertionError(idName + " is no SeekBar on " + describe(current()));
        }
        view.setPressed(false);
        step();
    }

    /** The nth item of the list with this id name; a RecyclerView is laid out on a 1080x1920 screen. */
    public View item(String idName, int n) {
        View list = find(idName);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // Lays the list out on a 1080x1920 screen, scrolls so position n gets a holder, and
            // lays it out again so that the holder exists. A position past the item count leaves
            // the holder null and fails.
            layOut(recycler, 1920);
            recycler.scrollToPosition(n);
            layOut(recycler, 1920);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new AssertionError("no item " + n + " in " + idName);
            }
            return holder.itemView;
        }
        if (list instanceof AdapterView) {
            layOut(list, 1920);
            ((AdapterView<?>) list).setSelection(n);
            layOut(list, 1920);
            // Turns the adapter position into a child index. For example, n = 12 with first
            // visible position 8 gives child 4.
            n -= ((AdapterView<?>) list).getFirstVisiblePosition();
        }
        // A negative or out-of-range index falls through to the AssertionError, as does a view
        // that is not a ViewGroup.
        if (list instanceof ViewGroup && n >= 0 && ((ViewGroup) list).getChildCount() > n) {
            return ((ViewGroup) list).getChildAt(n);
        }
        throw new AssertionError("no item " + n + " in list " + idName + " on " + describe(current()));
    }

    /** A user's swipe from the list's top to its end, on a screen too short for all rows. */
    public void scrollToEnd(String idName) {
        View view = reach(idName, find(idName));
        if (!(view instanceof RecyclerView)) {
            throw new AssertionError(idName + " is no RecyclerView on " + describe(current()));
        }
        RecyclerView list = (RecyclerView) view;
        // Scrolls to the top, then lays the list out at only 200 px so its rows overflow. A 100000
        // px scrollBy then stops at the list's end and reports the scroll to listeners, as a swipe
        // would.
        list.scrollToPosition(0);
        layOut(list, 200);
        list.scrollBy(0, 100000);
        step();
    }

    private static void layOut(View view, int height) {
        // Always 1080 px wide with an exact height, so children are measured and placed
        // immediately without waiting for a layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The view if a user can reach it: shown and enabled. */
    private View reach(String what, View view) {
        // isShown also requires every ancestor to be visible and attached to a window, so a view
        // inside a hidden parent counts as unreachable.
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new AssertionError("no shown, enabled view " + what + " on " + describe(current()));
        }
        return view;
    }

    /** The dialog that the front screen shows, if it shows one. */
    public Dialog dialog() {
        Activity activity = current();
        // Searches the newest dialog first. It must still be showing, have a window, and belong to
        // the current activity once its context is unwrapped. Returns null when there is no
        // screen.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null && activity != null
                    && activityOf(dialog.getContext()) == activity) {
                return dialog;
            }
        }
        return null;
    }

    /** The popup windows (menus, overlays) that the front screen shows, the newest last. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Layout params of any other class read as type 0 and are left out. Sub-window types
            // are windows attached to an activity's window, such as a PopupWindow.
            int type = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
            if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && root.isShown() && activityOf(root.getContext()) == current()) {
                out.add(root);
            }
        }
        return out;
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers, such as the themed wrapper a Dialog puts around its activity,
        // until it reaches an Activity. Returns null when the chain ends without one.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The view with this id name, looked up in the open dialog first, then on the screen, then in popups. */
    public View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = dialog();
        // The dialog is searched first, so a dialog's view wins over a view with the same id on
        // the screen beneath it.
        if (dialog != null) {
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
        List<View> windows = popups();
        // Newest popup first. A view found there counts only while it is shown.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View inWindow = windows.get(i).findViewById(id);
            if (inWindow != null && inWindow.isShown()) {
                return inWindow;
            }
        }
        return null;
    }

    /**
     * The activity's name and what it shows: its texts, each after its id name, the image that an
     * image view shows, the state of a checked or selected view and a bar's value; then its open
     * popups' and its dialog's.
     */
    public String describe(Activity activity) {
        // Popups and the dialog are added only for the current screen, because popups() and
        // dialog() look only at the current one.
        if (activity == null) {
            return "(no screen)";
        }
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        if (activity == current()) {
            for (View popup : popups()) {
                out.append("\n  [popup]");
                texts(popup, out);
            }
            Dialog dialog = dialog();
            if (dialog != null) {
                out.append("\n  [dialog]");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a positive id get a name; nameOf gives "" for ids that have no resource
        // entry.
        String name = view.getId() > 0 && view.getResources() != null ? nameOf(view) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        StringBuilder state = new StringBuilder();
        Drawable image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        // The image's resource name is shown only for named views whose drawable the shadow
        // records as built from a resource.
        if (!name.isEmpty() && image != null && shadowOf(image).getCreatedFromResId() > 0) {
            state.append(" [").append(view.getResources().getResourceEntryName(shadowOf(image).getCreatedFromResId()))
                    .append(']');
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            state.append(" [checked]");
        }
        // Only the topmost selected view is marked, because a ViewGroup passes its selected state
        // down to its children and would otherwise mark every descendant.
        if (view.isSelected() && !(view.getParent() instanceof View && ((View) view.getParent()).isSelected())) {
            state.append(" [selected]");
        }
        // Determinate bars show progress over max, for example " [30/100]". The app's
        // VerticalSeekBar is read from its private progress and max fields.
        if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
            state.append(" [").append(((ProgressBar) view).getProgress()).append('/')
                    .append(((ProgressBar) view).getMax()).append(']');
        } else if (view instanceof VerticalSeekBar) {
            state.append(" [").append((int) ReflectionHelpers.getField(view, "progress")).append('/')
                    .append((int) ReflectionHelpers.getField(view, "max")).append(']');
        }
        // A line is written when the view has text, or when it has a state and a name. A nameless
        // view with only a state prints nothing, but its children are still visited.
        if (!text.isEmpty() || (state.length() > 0 && !name.isEmpty())) {
            out.append("\n  ").append(name.isEmpty() ? "" : name + ": ").append(text).append(state);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static String nameOf(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        // getNextStartedActivity removes each intent from the queue, so this loop opens every
        // activity started during the looper time in the order they were started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(next);
        }
        settle();
        if (allowsPermissions) {
            allowAsked();
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so callers further up can still
            // see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    private void open(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's own question, answered in allowAsked or by the test
        }
        // An intent with no component is addressed to another app; it is only recorded, and no
        // screen opens.
        if (intent.getComponent() == null) {
            external.add(intent);
            return;
        }
        Screen below = top();
        if (below != null && !below.stopped) {
            // Same order as a phone: the screen below pauses, the new one is set up (created,
            // started and resumed), and only then does the one below stop.
            below.controller.pause();
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(),
                    below == null ? null : below.controller.get(), intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** The last started screen that is not destroyed, finishing or not. */
    private Screen top() {
        // Finishing screens still count here, so a screen that is finishing but not yet settled is
        // still paused and stopped when a new one opens over it.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).controller.get().isDestroyed()) {
                return stack.get(i);
            }
        }
        return null;
    }

    /**
     * Destroys each finished screen; a result set for a screen that started it for a result
     * reaches that screen, and the screen below comes back to the front.
     */
    private void settle() {
        // finished() is asked again after each removal because the stack changes while the loop
        // runs.
        for (Screen screen; (screen = finished()) != null; ) {
            Activity activity = screen.controller.get();
            if (!screen.stopped) {
                screen.controller.pause();
            }
            // Only a finished screen at the top of the stack brings back the one below it. A
            // finished screen in the middle of the stack is covered, so nothing resumes.
            Screen below = stack.indexOf(screen) == stack.size() - 1 ? belowOf(screen) : null;
            if (below != null && below.stopped) {
                // The screen below is restarted before the result arrives and resumed only
                // afterwards, so its result callback runs before its resume, as on a phone.
                below.controller.restart();
            }
            // The result is delivered only when the starter is still alive and the intent was
            // started for a result.
            if (screen.starter != null && !screen.starter.isDestroyed() && requestCodeOf(screen.intent) >= 0) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(screen.starter).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (below != null && below.stopped) {
                below.controller.resume();
                below.stopped = false;
            }
            if (!screen.stopped) {
                screen.controller.stop();
            }
            screen.controller.destroy();
            stack.remove(screen);
        }
    }

    /**
     * Returns the oldest finishing screen that is not yet destroyed, or null when there is none.
     */
    private Screen finished() {
        for (Screen screen : stack) {
            Activity activity = screen.controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                return screen;
            }
        }
        return null;
    }

    private Screen belowOf(Screen screen) {
        int i = stack.indexOf(screen) - 1;
        return i >= 0 ? stack.get(i) : null;
    }

    /** The request code of a started intent: -1 unless it was started for a result. */
    private static int requestCodeOf(Intent intent) {
        // Robolectric's shadow instrumentation recorded the target and the request code when the
        // intent was started; both are read here by reflection.
        Object instrumentation = Shadow.extract(
                ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Object target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                ClassParameter.from(Intent.class, intent));
        return ReflectionHelpers.getField(target, "requestCode");
    }

    /** The user allows every permission that a screen asks for, and the screen is told so. */
    private void allowAsked() {
        for (Screen screen : new ArrayList<>(stack)) {
            Activity activity = screen.controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // add runs before the destroyed check, so a request from a destroyed screen is
            // recorded anyway and never answered later.
            if (request != null && answered.add(request) && !activity.isDestroyed()) {
                // Permissions are granted on the application too, so later permission checks pass.
                // The callback's array holds one PERMISSION_GRANTED for each requested permission,
                // for example two entries for two permissions.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        }
    }
}
