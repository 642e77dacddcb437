// Part of the app runner (stubs/run-app): starts the backend stand-in in this JVM, points the app at
// it, starts the launcher activity (or --activity NAME) under Robolectric and plays the steps given
// in the file named by the system property runapp.steps (one argument a line), with a screen dump
// after each. Typing {sms:MOBILE} types the SMS code the stand-in last sent to MOBILE; a relative
// FILE to pick is read from the folder named by runapp.dir (where run-app was called).
package runner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import backend.BackendServer;

import com.mellarex.cylc.web.AppHttpRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        List<String> args = Files.readAllLines(Paths.get(System.getProperty("runapp.steps")), StandardCharsets.UTF_8);
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, BackendServer.start());
        BackendServer.reset();
        int i = 0;
        Intent intent;
        if (args.size() > 1 && args.get(0).equals("--activity")) {
            intent = activity(args.get(1));
            i = 2;
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            intent = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        }
        App app = new App().start(intent);
        System.out.println("== start\n" + app.dump());
        while (i < args.size()) {
            String step = args.get(i++);
            int taken = step.equals("back") || step.equals("allow") ? 0 : step.equals("type") || step.equals("pull") ? 2 : 1;
            List<String> a = args.subList(i, Math.min(args.size(), i + taken));
            i += a.size();
            System.out.println("== " + step + (a.isEmpty() ? "" : " " + String.join(" ", a)));
            switch (step) {
                case "tap":
                    app.tap(a.get(0));
                    break;
                case "type":
                    String text = a.get(1);
                    if (text.startsWith("{sms:") && text.endsWith("}")) {
                        // the SMS code the backend stand-in last sent to that mobile
                        text = BackendServer.store().codes.get(text.substring(5, text.length() - 1));
                    }
                    app.type(a.get(0), text);
                    break;
                case "pull":
                    app.pull(a.get(0), a.get(1));
                    break;
                case "back":
                    app.back();
                    break;
                case "allow":
                    app.allow();
                    break;
                case "pick":
                    File file = new File(a.get(0));
                    app.pick(file.isAbsolute() ? file : new File(System.getProperty("runapp.dir", "."), file.getPath()));
                    break;
                case "open":
                    app.start(activity(a.get(0)));
                    break;
                case "shot":
                    app.shot(a.get(0));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step + " (tap, type, pull, back, shot, allow, pick, open)");
            }
            for (Intent outside : app.outside) {
                System.out.println("(outside the app: " + outside + ")");
            }
            app.outside.clear();
            System.out.println(app.dump());
            if (app.closed()) {
                break;
            }
        }
    }

    /** An Intent for the app's activity NAME (a simple name is looked up in the activity package). */
    private static Intent activity(String name) throws ClassNotFoundException {
        return new Intent(RuntimeEnvironment.getApplication(),
                Class.forName(name.contains(".") ? name : "com.mellarex.cylc.activity." + name).asSubclass(Activity.class));
    }
}
