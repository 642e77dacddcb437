// Part of the app runner: plays Android's part for the app under Robolectric (its host here).
// Activities the app starts are created with their Intent and shown on top; finish() returns to the
// one below and hands back a result; dialogs on top are part of the screen; the user's answers outside
// the app (allow a permission, pick a picture in the gallery or the camera) are played. Used by AppRunner
// (stubs/run-app) and by the tests.
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.xulei.volley.toolbox.RequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class App {

    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static boolean sCounting;

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final List<Integer> mRequestCodes = new ArrayList<>();
    /** Intents that no activity of the app handles (calls, installs, ...), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** Outside requests for a result (permissions, gallery, camera, ...) with the activity that asked, in order. */
    private final List<Map.Entry<Activity, Intent>> mAsked = new ArrayList<>();

    public App() {
        synchronized (App.class) {
            if (!sCounting) {
                sCounting = true;
                RequestManager.getQueue().addRequestEventListener((request, event) -> {
                    if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                        IN_FLIGHT.incrementAndGet();
                    } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        IN_FLIGHT.decrementAndGet();
                    }
                });
            }
        }
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    /** Starts an activity of the app with its Intent, on top of the others. */
    public App start(Intent intent) {
        push(intent, -1);
        settle();
        return this;
    }

    public App start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Activity top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    public boolean closed() {
        return mStack.isEmpty();
    }

    /** The dialog showing on top of the screen (the top activity's), if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps a view by id name, or by its text (a text in quotes is always a text). */
    public App tap(String target) {
        View view = find(target);
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            if (clickable.getParent() instanceof AdapterView) {
                // a row of a list or grid: the list handles the tap
                AdapterView<?> list = (AdapterView<?>) clickable.getParent();
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                settle();
                return this;
            }
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() ? clickable : view).performClick();
        settle();
        return this;
    }

    /** Types into a field, or turns a wheel to the value and calls its change listener, as a scroll does. */
    public App type(String id, String text) {
        View view = find(id);
        if (view instanceof NumberPicker) {
            try {
                Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                turn.invoke(view, Integer.parseInt(text), true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(id + " can't be turned", e);
            }
        } else {
            EditText edit = (EditText) view;
            edit.requestFocus();
            edit.setText(text);
        }
        settle();
        return this;
    }

    /**
     * Answers the latest permission request as the permission screen does on "allow": grants it and hands
     * the result back to the activity for that request, which closes the activity's pending request.
     */
    public App allow() {
        Map.Entry<Activity, Intent> asked = latestAsked(true);
        if (asked == null) {
            throw new IllegalStateException("no permission request to answer on " + dump());
        }
        Intent request = asked.getValue();
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(asked.getKey()).receiveResult(request, Activity.RESULT_OK, result);
        settle();
        return this;
    }

    /** Takes the latest outside request for a result that is (or, with false, isn't) a permission request. */
    private Map.Entry<Activity, Intent> latestAsked(boolean permissions) {
        for (int i = mAsked.size() - 1; i >= 0; i--) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(mAsked.get(i).getValue().getAction()) == permissions) {
                return mAsked.remove(i);
            }
        }
        return null;
    }

    /**
     * Answers the latest outside request for a result with a picture, as the gallery (a Uri of the
     * file) or the camera (the file copied to the output Uri that the app gave) does.
     */
    public App pick(File file) throws IOException {
        Map.Entry<Activity, Intent> asked = latestAsked(false);
        if (asked == null) {
            throw new IllegalStateException("no request for a picture on " + dump());
        }
        Intent request = asked.getValue();
        Intent result = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.copy(file.toPath(), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
        } else if (Intent.ACTION_PICK.equals(request.getAction()) || Intent.ACTION_GET_CONTENT.equals(request.getAction())) {
            result = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        } else {
            throw new IllegalStateException("the latest request for a result is no picture's: " + request);
        }
        shadowOf(asked.getKey()).receiveResult(request, Activity.RESULT_OK, result);
        settle();
        return this;
    }

    /** Pulls a pull-to-refresh view down (refresh) or up (load more). */
    public App pull(String direction, String id) {
        View view = find(id);
        try {
            view.getClass().getMethod("pull", boolean.class).invoke(view, "down".equals(direction));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(id + " can't be pulled", e);
        }
        settle();
        return this;
    }

    public App back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
        return this;
    }

    /** Draws the screen (and a dialog on top) into a PNG file. */
    public App shot(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /**
     * Finds a visible view in the dialog on top, else in the screen: by id name or by its text (a
     * text in quotes is always a text); a suffix #N picks the Nth such view (e.g. check_img#4).
     */
    public View find(String target) {
        int n = 1;
        int hash = target.lastIndexOf('#');
        if (hash > 0 && target.substring(hash + 1).matches("\\d+")) {
            n = Integer.parseInt(target.substring(hash + 1));
            target = target.substring(0, hash);
        }
        boolean quoted = target.length() > 1 && target.startsWith("\"") && target.endsWith("\"");
        String text = quoted ? target.substring(1, target.length() - 1) : target;
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            find(dialog.getWindow().getDecorView(), text, !quoted, found);
        }
        if (found.isEmpty() && top() != null) {
            find(top().getWindow().getDecorView(), text, !quoted, found);
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no visible view " + target + (n > 1 ? "#" + n : "") + " on " + dump());
        }
        return found.get(n - 1);
    }

    private static void find(View root, String text, boolean byId, List<View> found) {
        if (!root.isShown()) {
            return;
        }
        if (byId && text.equals(idName(root))) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, byId, found);
            }
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
    }

    /** The top activity, its visible views (id, class, text; checked state), the latest toast, a dialog on top. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("activity: ").append(top == null ? "(none: the app closed)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) {
            dump(top.getWindow().getDecorView(), out, "  ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
            dump(dialog.getWindow().getDecorView(), out, "  ");
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean listed = id != null || (text != null && text.length() > 0);
        if (listed) {
            out.append(indent).append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" (hint \"").append(((EditText) view).getHint()).append("\")");
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out, listed ? indent + "  " : indent);
            }
        }
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Idles the main looper until the app's requests are answered (within a bound), then follows starts and finishes. */
    public void settle() {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            if (!changed && IN_FLIGHT.get() <= 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!follow()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                return;
            }
            if (!changed) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** Applies one round of activity starts and finishes; true if something changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        ShadowActivity.IntentForResult started;
        while ((started = application.getNextStartedActivityForResult()) != null) {
            push(started.intent, started.requestCode);
            changed = true;
        }
        application.clearNextStartedActivities();
        for (int i = mStack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = mStack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == mStack.size() - 1;
                int requestCode = mRequestCodes.remove(i);
                mStack.remove(i);
                controller.pause().stop().destroy();
                if (wasTop && !mStack.isEmpty()) {
                    ActivityController<? extends Activity> below = mStack.get(mStack.size() - 1);
                    if (requestCode >= 0) {
                        ShadowActivity finished = shadowOf(controller.get());
                        shadowOf(below.get()).receiveResult(controller.getIntent(), finished.getResultCode(), finished.getResultIntent());
                    }
                    below.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            if (requestCode >= 0 && top() != null) {
                mAsked.add(new AbstractMap.SimpleEntry<>(top(), intent));
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component.getClassName(), e);
        }
        for (int i = 0; i < mStack.size(); i++) {
            if (mStack.get(i).get().getClass() == cls && singleTask(component)) {
                for (int j = mStack.size() - 1; j > i; j--) {
                    mStack.get(j).get().finish();
                }
                follow();
                mStack.get(i).newIntent(intent);
                return;
            }
        }
        if (!mStack.isEmpty()) {
            mStack.get(mStack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        mStack.add(controller);
        mRequestCodes.add(requestCode);
        controller.setup();
        if (mStack.size() > 1) {
            mStack.get(mStack.size() - 2).stop();
        }
    }

    private static boolean singleTask(ComponentName component) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
