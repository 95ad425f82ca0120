package com.welsatia

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the mappers know inflates through DataBindingUtil (and so through the application-level
 * mapper) into its binding, with every view field bound that the class doesn't mark @Nullable.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        val field = DataBinderMapperImpl::class.java.getDeclaredField("layoutIds").apply { isAccessible = true }
        val mapped = field.get(null) as SparseIntArray
        val layouts = List(mapped.size()) { mapped.keyAt(it) } + R.layout.dialog_force_update
        assertEquals(187, layouts.size)

        // The navigation hosts need a FragmentActivity around them; one only created keeps their start
        // screens from running, which this test is not about.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val failures = mutableListOf<String>()
        for (layout in layouts) {
            val name = activity.resources.getResourceEntryName(layout)
            try {
                // A <merge> layout is inflated into its parent.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(
                    activity.layoutInflater, layout, FrameLayout(activity), name == "navigation_badge"
                )
                if (binding == null) {
                    failures += "$name: no binding"
                    continue
                }
                var type: Class<*> = binding.javaClass
                while (type != ViewDataBinding::class.java) {
                    val nullable = nullableFields(type)
                    for (f in type.declaredFields) {
                        val isView = View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)
                        if (!isView || Modifier.isStatic(f.modifiers) || f.name in nullable) continue
                        f.isAccessible = true
                        if (f.get(binding) == null) failures += "$name: ${type.simpleName}.${f.name} is null"
                    }
                    type = type.superclass
                }
            } catch (t: Throwable) {
                var cause = t
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $t <- $cause"
            }
        }
        assertTrue("${failures.size} failures:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** androidx's @Nullable is kept in the class file only, so it is read from there. */
    private fun nullableFields(type: Class<*>): Set<String> {
        val names = mutableSetOf<String>()
        val bytes = type.classLoader.getResourceAsStream(type.name.replace('.', '/') + ".class")!!.use { it.readBytes() }
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitField(access: Int, name: String, descriptor: String, signature: String?, value: Any?) =
                object : FieldVisitor(Opcodes.ASM9) {
                    override fun visitAnnotation(annotation: String, visible: Boolean): AnnotationVisitor? {
                        if (annotation == "Landroidx/annotation/Nullable;") names += name
                        return null
                    }
                }
        }, ClassReader.SKIP_CODE)
        return names
    }
}
