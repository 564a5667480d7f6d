/*
 * Starts the app under Robolectric and follows the chain of activities each screen starts. It
 * writes out whichever screen starts nothing further. dump walks that screen's decor view depth
 * first into a text file. The same decor view is then measured, laid out and drawn into a bitmap
 * that is saved as a PNG.
 */
package me.mtel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import me.mtel.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): the server stand-in, then App and the
 * launcher activity, following the activities it starts; leaves the first screen's view tree and a
 * picture of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in at " + TestServer.get().url());
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next;
        // Each call pops the next recorded start. The chain stops when a screen started nothing,
        // or when the intent names no component, since a class name is needed to build the next
        // activity. Example: a logged-out start has the main activity start the log-in activity,
        // which is then built with that same intent.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null && next.getComponent() != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity, which
            // fails the run instead of building a wrong screen.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        TestServer.await(() -> true);
        File dir = new File("target/start");
        dir.mkdirs();
        View root = screen.getWindow().getDecorView();
        // The file's first line is the screen's class name, followed by the indented view tree.
        try (PrintWriter out = new PrintWriter(new File(dir, "first-screen.txt"), "UTF-8")) {
            out.println(screen.getClass().getName());
            dump(root, "", out);
        }
        // The measure specs, the layout bounds and the bitmap all use 1080 by 1920, so the drawing
        // fills the picture exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "first-screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("First screen: " + screen.getClass().getSimpleName() + ", see target/start/");
    }

    /**
     * Prints one line per view: its simple class name, then its id, text and hint where present,
     * and "(hidden)" when it is INVISIBLE or GONE. Each level of children is indented two more
     * spaces, in child order.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        String id = view.getId() == View.NO_ID ? "" : " id=" + safeName(view);
        // Every TextView prints its text, even when empty, giving text="".
        String text = view instanceof android.widget.TextView ? " text=\"" + ((android.widget.TextView) view).getText() + "\"" : "";
        String hint = view instanceof android.widget.TextView && ((android.widget.TextView) view).getHint() != null
                ? " hint=\"" + ((android.widget.TextView) view).getHint() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text + hint
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that
     * are not resource entries. In that case the decimal id is printed instead.
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
