/*
 * Robolectric tests, run against SDK 34 with Conscrypt off, that check the generated resource IDs,
 * the manifest's application attributes and every layout against the runtime resources of one
 * shared Application.
 */
package com.alririx.lolj;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // Each nested class of R, such as R.string or R.layout, holds public static int IDs, so
        // getInt(null) reads them without an instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, field app_name in R.string must resolve to
                // "com.alririx.lolj:string/app_name".
                assertEquals("com.alririx.lolj:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void appStartsFromItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void layoutsInflate() throws Exception {
        for (Field field : R.layout.class.getFields()) {
            // With a null root the layout inflates without a parent, and any inflation exception
            // fails the test.
            LayoutInflater.from(app).inflate(field.getInt(null), null);
        }
    }
}
