/*
 * Exercises internal Kotlin reflection descriptors, hence the suppressed visibility errors. The
 * tests cover building a property descriptor from a getter, an optional setter and an existing
 * property, copying value parameters onto new types, and finding a containing class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.descriptors

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyDescriptorsTest {

    open class Sample : java.util.ArrayList<String>() {
        val title: String = ""
        open fun readTitle(): String = title
        fun writeTitle(value: String) {}
        fun f(a: String, vararg b: Int) {}
        fun g(x: Long, vararg y: String) {}
    }

    /**
     * d and m cast to the internal implementations to reach descriptors; m takes the first member
     * with the given name.
     */
    private fun KClass<*>.d(): ClassDescriptor = (this as KClassImpl<*>).descriptor
    private fun m(name: String) = (Sample::class.members.first { it.name == name } as KCallableImpl<*>).descriptor

    @Test
    fun propertyFromGetterAndSetter() {
        val getter = m("readTitle") as SimpleFunctionDescriptor
        // The getter's modality carries over, and the setter makes the property var.
        val p = PropertyDescriptorImpl(Sample::class.d(), getter, m("writeTitle") as SimpleFunctionDescriptor,
            m("title") as PropertyDescriptor)
        assertEquals(true, p.isVar)
        assertEquals("title", p.name.asString())
        assertEquals(getter.modality, p.modality)
        // With no setter the property is read-only.
        assertEquals(false, PropertyDescriptorImpl(Sample::class.d(), getter, null, m("title") as PropertyDescriptor).isVar)
    }

    @Test
    fun copiesParametersAndFindsJavaStaticScope() {
        val f = m("f")
        val g = m("g")
        // Names come from f and types from g, so the copy is a: Long and b: vararg String.
        val copy = copyValueParameters(g.valueParameters.map { it.type }, f.valueParameters, g)
        assertEquals(listOf("a", "b"), copy.map { it.name.asString() })
        assertEquals(g.valueParameters.map { it.type }, copy.map { it.type })
        assertEquals("String", copy[1].varargElementType.toString())
        assertNull(copy[0].varargElementType)
        // The result is non-null for the nested Sample and null for the top-level String.
        assertNotNull(Sample::class.d().findContainingClass())
        assertNull(String::class.d().findContainingClass())
    }
}
