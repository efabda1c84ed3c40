/*
 * Checks under Robolectric that RandomProvider picks PlatformRandomSource at the runner's SDK and
 * ThreadLocalRandomProvider at SDK 33. The choice is made once, at class load. So the second case
 * sets SDK_INT, loads app classes afresh from target/classes, then restores SDK_INT.
 */
package app.random;

import static org.junit.Assert.*;

import android.os.Build;

import app.platformrandom.PlatformRandomSource;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RandomProviderSdkTest {
    @Test
    public void platformSourceFrom34PerThreadBelow() throws Exception {
        assertTrue(RandomProvider.provider instanceof PlatformRandomSource);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        // A fresh load of the app's classes runs RandomProvider's choice again on SDK 33.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()},
                getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // App classes load child-first, so their static initializers, SdkVersion's
                // included, run again. Android and library classes come from the parent, so they
                // share the changed Build.VERSION. findLoadedClass stops a second define of one
                // class.
                if (!name.startsWith("app.")) {
                    return super.loadClass(name, resolve);
                }
                Class<?> loaded = findLoadedClass(name);
                return loaded != null ? loaded : findClass(name);
            }
        }) {
            Object provider = loader.loadClass("app.random.RandomProvider").getField("provider").get(null);
            assertEquals("ThreadLocalRandomProvider", provider.getClass().getSimpleName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
