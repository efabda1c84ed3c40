/*
 * Checks, under Robolectric, the Android-facing helpers: parcel writing with a presence flag, temp
 * files and stream copies, theme attribute fallback, plugin registration, and the edge-to-edge
 * window switch across SDK levels. Tests that change SDK_INT put it back in finally.
 */
package app.healthconnect;

import static app.healthconnect.HealthConnectConverters.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parcelable() {
        Parcel parcel = Parcel.obtain();
        writeParcelable(parcel, new Point(1, 2));
        writeParcelable(parcel, null);
        parcel.setDataPosition(0);
        // Each value is preceded by an int flag: 1 and then the Point's own parcel form, or 0
        // alone for null, leaving no bytes after.
        assertEquals(1, parcel.readInt());
        assertEquals(new Point(1, 2), Point.CREATOR.createFromParcel(parcel));
        assertEquals(0, parcel.readInt());
        assertEquals(0, parcel.dataAvail());
    }

    @Test
    public void tempFileAndCopy() throws Exception {
        File file = getTempFile(context);
        assertNotEquals(file, getTempFile(context));
        assertTrue(file.getName().startsWith(".font"));
        Files.writeString(file.toPath(), "older text");
        // The copy replaces the old content entirely rather than writing over its start, so "older
        // text" becomes "new".
        assertTrue(copyToFile(file, new ByteArrayInputStream("new".getBytes())));
        assertEquals("new", Files.readString(file.toPath()));
        // A target under a regular file can't be opened, and copyToFile reports that with false
        // instead of throwing.
        assertFalse(copyToFile(new File(file, "child"), new ByteArrayInputStream(new byte[1])));
    }

    @Test
    public void attrOrFallback() {
        Context themed = new ContextThemeWrapper(context, android.R.style.Theme_Material_Light);
        assertEquals(android.R.attr.colorAccent,
                resolveAttrOrFallback(themed, android.R.attr.colorAccent, android.R.attr.colorPrimary));
        // layout_width has no value in the theme, so the fallback attribute id itself is returned.
        assertEquals(android.R.attr.colorPrimary,
                resolveAttrOrFallback(themed, android.R.attr.layout_width, android.R.attr.colorPrimary));
    }

    @Test
    public void generatedPlugins() {
        registerGeneratedPlugins(new FlutterEngine());
        // Success here means nothing was logged under GeneratedPluginsRegister.
        assertTrue(ShadowLog.getLogsForTag("GeneratedPluginsRegister").isEmpty());
    }

    @Test
    public void decorFitsSystemWindows() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        // 0x1 is LOW_PROFILE, a flag the helper must leave alone at every SDK.
        decor.setSystemUiVisibility(0x1);
        setDecorFitsSystemWindows(window, false);
        // At the default SDK the window's own setting changes, and the system UI flags stay 0x1.
        assertFalse(window.decorFitsSystemWindows());
        assertEquals(0x1, decor.getSystemUiVisibility());
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            setDecorFitsSystemWindows(window, false);
            // At SDK 29 the helper ORs in LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and
            // LAYOUT_FULLSCREEN (0x100|0x200|0x400) beside LOW_PROFILE. Passing true clears just
            // those three.
            assertEquals(0x701, decor.getSystemUiVisibility());
            setDecorFitsSystemWindows(window, true);
            assertEquals(0x1, decor.getSystemUiVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
