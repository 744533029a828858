/*
 * Builds each layout that the generated DataBinderMapperImpl knows and checks the binding that
 * DataBindingUtil returns for it. The layout ids come from the mapper's private lookup table, read
 * by reflection. Each one is inflated in a themed activity, its class name is checked against the
 * name derived from the layout, its pending bindings are run, and every public final view or
 * binding field is checked for null. Problems are gathered into one list instead of stopping at
 * the first, so a single run reports every failing layout.
 */
package com.dorlelio.slash.menu.pos

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every layout the binding mapper knows inflates through DataBindingUtil to its own *BindingImpl,
 * with each public view and included binding found.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Ends any global Koin context, so the next test can start a fresh one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllViews() {
        // A private static field, so it is made accessible and read with a null receiver; its keys
        // are the layout resource ids.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // the app theme from the manifest (MaterialComponents), which material views need
        controller.get().setTheme(controller.get().applicationInfo.theme)
        // The theme is set before setup() so that it applies when the activity's views are
        // created.
        val activity = controller.setup().get()
        // Passed as the parent with attachToParent false, so the root gets layout params but
        // nothing is added to the frame.
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()

        for (i in 0 until lookup.size()) {
            val name = activity.resources.getResourceEntryName(lookup.keyAt(i))
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, lookup.keyAt(i), parent, false)
                // Snake-case segments are capitalised and joined: "item_order_menu" gives
                // "ItemOrderMenuBindingImpl".
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
                if (binding.javaClass.simpleName != expected) failures += "$name: ${binding.javaClass.name}, expected $expected"
                // Runs the binding expressions now, so an exception from one of them is caught
                // below for this layout.
                binding.executePendingBindings()
                var type: Class<*> = binding.javaClass
                // Walks from the Impl class up through its generated base classes, which may
                // declare the view fields, and stops at the library class.
                while (type != ViewDataBinding::class.java) {
                    type.declaredFields.filter {
                        // Only public, final, instance fields that hold a View or a nested binding
                        // are checked; static and non-view fields are skipped.
                        Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                            (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type))
                    }.filter { it.get(binding) == null }.forEach { failures += "$name: ${it.name} is null" }
                    type = type.superclass
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        // An empty lookup fails on purpose so the test cannot pass without checking anything; the
        // message lists every failure on its own line.
        assertTrue(failures.joinToString("\n"), lookup.size() > 0 && failures.isEmpty())
    }
}
