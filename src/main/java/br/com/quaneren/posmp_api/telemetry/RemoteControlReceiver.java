/*
 * Replays remote input on the activity that SmartPosHelper reports as current. A DISPATCH_EVENT
 * broadcast carries an integer event type, used as an index into RemoteEventType, plus extras for
 * that type, and the work then runs on the activity's UI thread. A touch clicks the deepest button
 * under a point. A key clicks the focused button, moves focus, goes back or home, or is passed to
 * the focused view. An alert shows a dialog, and a launch event starts another app. The private
 * helpers walk the view tree in child order to imitate Tab traversal and hit testing.
 */
package br.com.quaneren.posmp_api.telemetry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageButton;

import br.com.quaneren.posmp_api.SmartPosHelper;

public class RemoteControlReceiver extends BroadcastReceiver {

    /**
     * Declaration order matters: onReceive maps the integer extra through values() by index, so
     * NONE to LAUNCH_APP must keep positions 0 to 4.
     */
    private enum RemoteEventType {
        NONE(0),
        TOUCH(1),
        KEY(2),
        ALERT(3),
        LAUNCH_APP(4);

        private int code;

        RemoteEventType(int i) {
            this.code = i;
        }

        /**
         * Maps a constant's name, not its number; Enum.valueOf throws IllegalArgumentException for
         * an unknown name.
         */
        public static RemoteEventType parse(String s) {
            return Enum.valueOf(RemoteEventType.class, s);
        }
    }

    private static final String ACTION_DISPATCH_EVENT = "br.com.quaneren.telemetry.remotecontrol.action.DISPATCH_EVENT";

    private static final String EXTRA_EVENT = "br.com.quaneren.telemetria.remotecontrol.extra.EVENT";

    private static final String EXTRA_TOUCH_EVENT_X = "br.com.quaneren.telemetria.remotecontrol.extra.TOUCH_EVENT_X";

    private static final String EXTRA_TOUCH_EVENT_Y = "br.com.quaneren.telemetria.remotecontrol.extra.TOUCH_EVENT_Y";

    private static final String EXTRA_KEY_EVENT_CODE = "br.com.quaneren.telemetria.remotecontrol.extra.KEY_EVENT_CODE";

    private static final String EXTRA_KEY_EVENT_META_STATE = "br.com.quaneren.telemetria.remotecontrol.extra.KEY_EVENT_META_STATE";

    private static final String EXTRA_ALERT_TITLE = "br.com.quaneren.telemetria.remotecontrol.extra.ALERT_TITLE";

    private static final String EXTRA_ALERT_MESSAGE = "br.com.quaneren.telemetria.remotecontrol.extra.ALERT_MESSAGE";

    private static final String EXTRA_LAUNCH_APP_EVENT_PACKAGE_NAME = "br.com.quaneren.telemetria.remotecontrol.extra.LAUNCH_APP_EVENT_PACKAGE_NAME";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and the event is dropped silently when there is no helper or
        // current activity.
        if (ACTION_DISPATCH_EVENT.equals(intent.getAction())) {
            SmartPosHelper smartPosHelper = SmartPosHelper.getInstance();
            if (smartPosHelper == null) {
                return;
            }
            Activity activity = smartPosHelper.getCurrentActivity();
            if (activity == null) {
                return;
            }
            // android.R.id.content is the frame that holds the activity's layout, so hit tests and
            // focus moves stay inside it.
            View rootView = activity.findViewById(android.R.id.content);
            int eventType = intent.getIntExtra(EXTRA_EVENT, 0);
            final RemoteEventType[] values = RemoteEventType.values();
            // A missing or out-of-range type becomes NONE, which the default branch ignores; for
            // example 2 selects KEY, while -1 or 7 selects NONE.
            final RemoteEventType event = (eventType >= 0 && eventType < values.length) ? values[eventType] : RemoteEventType.NONE;
            // View and dialog work must run on the UI thread; runOnUiThread posts the runnable
            // there, or runs it at once if the caller is already on that thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (event) {
                        case TOUCH:
                            // Taken as screen coordinates, because they are compared with global
                            // visible rectangles.
                            int x = intent.getIntExtra(EXTRA_TOUCH_EVENT_X, 0);
                            int y = intent.getIntExtra(EXTRA_TOUCH_EVENT_Y, 0);
                            Rect rect = new Rect();
                            rootView.getGlobalVisibleRect(rect);
                            // The bounds are strict, so a point on an edge counts as outside; with
                            // left 0 and right 480, x of 0 or 480 is rejected.
                            if ((rect.left < x && x < rect.right) && (rect.top < y && y < rect.bottom)) {
                                View v = findViewAt(rootView, x, y);
                                // Only Button and ImageButton are clicked; callOnClick calls the
                                // attached OnClickListener directly, and taps on any other view
                                // are ignored.
                                if (v instanceof Button || v instanceof ImageButton) {
                                    v.callOnClick();
                                }
                            }
                            break;
                        case KEY:
                            int keyCode = intent.getIntExtra(EXTRA_KEY_EVENT_CODE, 0);
                            int metaState = intent.getIntExtra(EXTRA_KEY_EVENT_META_STATE, 0);
                            // Enter acts only when the focused view is a button; anything else
                            // focused gets no Enter event.
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                View focus = rootView.findFocus();
                                if (focus != null) {
                                    if (focus instanceof Button || focus instanceof ImageButton) {
                                        focus.callOnClick();
                                    }
                                }
                            } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                                // Shift moves focus backwards, otherwise forwards
                                View focus = rootView.findFocus();
                                // f holds the view that will receive focus.
                                View f = null;
                                if (focus == null) {
                                    // With nothing focused, Tab starts at the first leaf of the
                                    // content tree, or the last leaf with Shift. The meta state
                                    // must equal META_SHIFT_ON exactly, so Shift combined with
                                    // other meta bits moves forward.
                                    f = findFocusableDescendant(rootView, (metaState != KeyEvent.META_SHIFT_ON));
                                    if (f == null) {
                                        break;
                                    }
                                } else {
                                    // A focused group is entered at its first or last leaf; a
                                    // focused plain view leaves f null, so the walk below starts
                                    // from the focused view itself.
                                    if (focus instanceof ViewGroup) {
                                        f = findFocusableDescendant(focus, (metaState != KeyEvent.META_SHIFT_ON));
                                    }
                                }
                                // When there is no candidate or it is not focusable, step leaf by
                                // leaf with findNextView or findPreviousView until a focusable
                                // view turns up or the tree runs out, which gives null.
                                if (f == null || !f.isFocusable()) {
                                    if (f != null) {
                                        focus = f;
                                    }
                                    while (true) {
                                        if (metaState != KeyEvent.META_SHIFT_ON) {
                                            focus = findNextView(focus);
                                        } else {
                                            focus = findPreviousView(focus);
                                        }
                                        if (focus == null || focus.isFocusable()) {
                                            f = focus;
                                            break;
                                        }
                                    }
                                }
                                if (f != null) {
                                    // Making the view focusable in touch mode lets requestFocus
                                    // succeed even while the device is in touch mode.
                                    f.setFocusableInTouchMode(true);
                                    f.requestFocus();
                                }
                            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                activity.onBackPressed();
                            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                                Intent startMain = new Intent(Intent.ACTION_MAIN);
                                startMain.addCategory(Intent.CATEGORY_HOME);
                                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(startMain);
                            } else {
                                // Other keys go to the focused view as a down and then an up
                                // event, without the meta state; with no focus the key is dropped.
                                View focus = rootView.findFocus();
                                if (focus == null) {
                                    break;
                                }
                                focus.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                                focus.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
                            }
                            break;
                        case ALERT:
                            String alertTitle = intent.getStringExtra(EXTRA_ALERT_TITLE);
                            String alertMessage = intent.getStringExtra(EXTRA_ALERT_MESSAGE);
                            // Not cancelable, so only the Ok button, whose null listener just
                            // dismisses, closes the dialog.
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity,
                                    AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            alertBuilder.setTitle(alertTitle)
                                    .setMessage(alertMessage)
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", null)
                                    .show();
                            break;
                        case LAUNCH_APP:
                            String packageName = intent.getStringExtra(EXTRA_LAUNCH_APP_EVENT_PACKAGE_NAME);
                            // A missing package name ends the event.
                            if (packageName == null) {
                                break;
                            }
                            // getLaunchIntentForPackage returns null for a package that is not
                            // installed or has no launcher activity; nothing is started then.
                            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                activity.startActivity(launchIntent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Returns the last leaf of v's previous sibling, climbing to the parent when v is the first
     * child, and null once a parent is not a ViewGroup. For example, with v the first child of B,
     * and B the second child of root, the result is the last leaf of root's first child.
     */
    private View findPreviousView(View v) {
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentVg = (ViewGroup) parent;
            for (int i = 0; i < parentVg.getChildCount(); i++) {
                View child = parentVg.getChildAt(i);
                if (child == v) {
                    if ((i - 1) >= 0) {
                        return findFocusableDescendant(parentVg.getChildAt(i - 1), false);
                    }
                    return findPreviousView(parentVg);
                }
            }
        }
        return null;
    }

    /**
     * Mirror of findPreviousView: returns the first leaf of the next sibling, climbs when v is the
     * last child, and gives null at the top of the tree.
     */
    private View findNextView(View v) {
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentVg = (ViewGroup) parent;
            for (int i = 0; i < parentVg.getChildCount(); i++) {
                View child = parentVg.getChildAt(i);
                if (child == v) {
                    if ((i + 1) < parentVg.getChildCount()) {
                        return findFocusableDescendant(parentVg.getChildAt(i + 1), true);
                    }
                    return findNextView(parentVg);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first leaf under v when forward, otherwise the last leaf, without checking
     * focusability; callers test isFocusable themselves. A non-group view is returned as is.
     */
    private View findFocusableDescendant(View v, boolean forward) {
        if (v == null) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            if (vg.getChildCount() > 0) {
                return findFocusableDescendant(((ViewGroup)v).getChildAt(forward ? 0 : vg.getChildCount() - 1), forward);
            } else {
                // An empty group is not a target, so the search continues in the neighbouring
                // subtree; the result is always a leaf or null.
                v = findFocusableDescendant(forward ? findNextView(vg) : findPreviousView(vg), forward);
            }
        }
        return v;
    }

    /**
     * Returns the deepest view whose global visible rectangle strictly contains the point, trying
     * children in index order, so among overlapping children the lower index wins. When no child
     * matches, v itself is returned; for example, a point inside a layout but between its buttons
     * yields the layout, which onReceive then does not click.
     */
    private View findViewAt(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                Rect r = new Rect();
                child.getGlobalVisibleRect(r);
                if ((r.left < x && x < r.right) && (r.top < y && y < r.bottom)) {
                    View result = findViewAt(child, x, y);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return v;
    }
}
