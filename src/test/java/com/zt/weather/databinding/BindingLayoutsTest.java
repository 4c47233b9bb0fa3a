/*
 * Runs under Robolectric with the TestApp application and checks the layout and binding layer in
 * four tests. Every file in src/main/res/layout is inflated and, when its root is tagged as a
 * binding root, bound and executed. The about screen is launched and its version text read, and
 * the real-time binding is inflated to inspect the bindings of its includes. HourAirQualityView is
 * built from a synthetic attribute set, and its private fields are read by reflection. Each test
 * builds its own themed context through context().
 */
package com.zt.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralio.sdk.common.BaseApp;
import com.zt.lib_basic.BaseApplication;
import com.zt.weather.R;
import com.zt.weather.ui.mine.AboutActivity;
import com.zt.weather.view.HourAirQualityView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's layouts inflate, and the generated-style bindings find their views in them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingLayoutsTest.TestApp.class)
public class BindingLayoutsTest {

    /** The framework's base application, which the views' resource lookups go through. */
    public static class TestApp extends BaseApplication {
        @Override
        public int getConfigId() {
            return 1;
        }
    }

    /**
     * Wraps the Robolectric application in AppTheme so that theme attribute references in the
     * layouts resolve during inflation; each call returns a new wrapper.
     */
    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Every file in res/layout inflates; where the root carries a "layout/<name>_0" tag, the
     * mapper hands out the binding named after the layout and the tag is cleared.
     */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Context context = context();
        // As YLInit.build does in the host: the feed library's player views read this context.
        BaseApp.set(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory; otherwise listFiles returns null and Arrays.sort throws before any layout is
        // tried.
        File[] files = new File("src/main/res/layout").listFiles();
        // Sorting by file name keeps the order of the failure report the same from run to run.
        Arrays.sort(files);
        for (File file : files) {
            // Strips a four-character extension, so activity_main.xml gives activity_main, which
            // is also the field name looked up in R.layout; this assumes every file in the folder
            // ends in .xml.
            String name = file.getName().substring(0, file.getName().length() - 4);
            try {
                // The resource id is found by reflection on R.layout; a file with no matching
                // field throws NoSuchFieldException and is recorded as a failure like any
                // inflation error.
                int id = R.layout.class.getField(name).getInt(null);
                // A throwaway FrameLayout parent lets the root's layout params resolve, while
                // false keeps the view detached from it.
                View view = inflater.inflate(id, new FrameLayout(context), false);
                // Only a root tagged layout/<name>_0 is treated as a binding root, e.g.
                // layout/activity_main_0 for activity_main; untagged layouts are only checked for
                // inflating.
                if (("layout/" + name + "_0").equals(view.getTag())) {
                    ViewDataBinding binding = DataBindingUtil.bind(view);
                    assertNotNull(binding);
                    // camel gives the class prefix, e.g. include_real_time_info becomes
                    // IncludeRealTimeInfo, so the expected class is
                    // IncludeRealTimeInfoBindingImpl.
                    assertEquals(camel(name) + "BindingImpl", binding.getClass().getSimpleName());
                    assertSame(view, binding.getRoot());
                    // Runs the binding's pending expressions once, so an error in them shows up
                    // here rather than only on a screen.
                    binding.executePendingBindings();
                }
            } catch (Throwable t) {
                // Catching Throwable also collects errors such as NoClassDefFoundError from a view
                // class, and the loop moves on; the walk to the innermost cause exposes the
                // failure that inflation wrappers hide, and the report keeps both ends.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + t + " <- " + cause);
            }
        }
        // A single assertion at the end lists every failing layout, one per line, instead of
        // stopping at the first.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** A plain binding through its screen: the about page writes the version into its binding's view. */
    @Test
    public void aboutScreenFillsItsBinding() {
        // setup() takes the activity through create, start and resume, so whatever it writes into
        // its binding while starting up is in place.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.tv_about_title);
        // The text must be a dotted number followed by 版本, e.g. 1.0.3版本; on a mismatch the message
        // shows the actual text.
        assertTrue(version.getText().toString(), version.getText().toString().matches("\\d+(\\.\\d+)*版本"));
    }

    /** A binding with includes: the real-time page gets one binding per included layout. */
    @Test
    public void includesGetTheirOwnBindings() {
        ActivityWeatherRealTimeBinding binding =
                ActivityWeatherRealTimeBinding.inflate(LayoutInflater.from(context()));
        IncludeRealTimeInfoBinding[] infos = {binding.realTimeInfoOne, binding.realTimeInfoTwo,
                binding.realTimeInfoThree, binding.realTimeInfoFour, binding.realTimeInfoFive,
                binding.realTimeInfoSix};
        // Each of the six include bindings must have its icon, and the inner loop compares each
        // root with every earlier one, so all 15 pairs are shown to be distinct views.
        for (int i = 0; i < infos.length; i++) {
            assertNotNull(infos[i].icon);
            for (int j = 0; j < i; j++) {
                assertNotSame(infos[j].getRoot(), infos[i].getRoot());
            }
        }
        assertNotNull(binding.rainChart.lineChart);
        assertNotNull(binding.adContainer.adLayout);
        assertNotNull(binding.hourAirQuality.hourAirQualityView);
        // Both fields of this include binding must be the same view object.
        assertSame(binding.hourAirQuality.hourAirQualityView, binding.hourAirQuality.chart);
        assertNotNull(binding.hourView);
        // This field's name differs from its view id, so the id is checked directly.
        assertEquals(R.id.tv_temperature, binding.temperatureText.getId());
        binding.executePendingBindings();
    }

    /** A custom view reads its styleable: the attributes land in the right fields. */
    @Test
    public void customViewReadsItsStyleable() throws Exception {
        // Builds attributes as if they were written in XML; the colors are parsed from #AARRGGBB
        // strings, so #FF123456 becomes the int 0xFF123456.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hqvItemCount, "4")
                .addAttribute(R.attr.hqvValueTextColor, "#FF123456")
                .addAttribute(R.attr.hqvCurrentTextColor, "#FF654321")
                .build();
        HourAirQualityView view = new HourAirQualityView(context(), attrs);
        // The attribute names differ from the fields they set, e.g. hqvItemCount lands in
        // visibleCount, so each field is read by name.
        assertEquals(4, field(view, "visibleCount"));
        assertEquals(0xFF123456, field(view, "valueTextColor"));
        assertEquals(0xFF654321, field(view, "currentTextColor"));
    }

    /**
     * getDeclaredField only sees fields declared on the view's own runtime class; an inherited
     * field throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Splits on underscores and upper-cases each part's first letter, so fragment_home gives
     * FragmentHome; a double or leading underscore yields an empty part, and charAt(0) then
     * throws.
     */
    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
