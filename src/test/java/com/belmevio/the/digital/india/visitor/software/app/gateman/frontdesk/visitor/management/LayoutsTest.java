/*
 * Runs one case per generated view-binding class, found by listing the source files of the
 * databinding package, with paths relative to the working directory. Each case inflates its class
 * through the static inflate(LayoutInflater), using an AppCompat activity's inflater so theme
 * attributes resolve. A missing bound view or a wrong view type makes inflation throw and fails
 * that case.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/** Every binding class inflates its layout under the app theme: each view it binds is there, of its type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsTest {
    private static final String PACKAGE = LayoutsTest.class.getPackage().getName() + ".databinding";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        Collection<Object[]> names = new ArrayList<>();
        for (String file : new File("src/main/java/" + PACKAGE.replace('.', '/')).list()) {
            names.add(new Object[]{file.replace(".java", "")});
        }
        return names;
    }

    private final String binding;

    public LayoutsTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Invoked with a null receiver because inflate is static. An exception thrown inside it
        // arrives wrapped in an InvocationTargetException.
        ViewBinding inflated = (ViewBinding) Class.forName(PACKAGE + "." + binding)
                .getMethod("inflate", LayoutInflater.class).invoke(null, activity.getLayoutInflater());
        assertNotNull(inflated.getRoot());
    }
}
