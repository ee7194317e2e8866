/*
 * Rebuilds value parameters with new types for a new owner, and searches superclasses for a lazy
 * Java static scope.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Each copy keeps the old parameter's index, name, annotations, flags and source, and takes only
 * its type from the matching position in newValueParameterTypes.
 */
fun copyValueParameters(
    newValueParameterTypes: Collection<KotlinType>, oldValueParameters: Collection<ValueParameterDescriptor>, newOwner: CallableDescriptor
): List<ValueParameterDescriptor> {
    // This check runs only when JVM assertions are on; otherwise zip silently drops any unmatched
    // extras.
    assert(newValueParameterTypes.size == oldValueParameters.size)
    val result: MutableList<ValueParameterDescriptor> = ArrayList<ValueParameterDescriptor>(newValueParameterTypes.size)
    for (pair in newValueParameterTypes.zip(oldValueParameters)) {
        val newType: KotlinType = pair.first
        val oldParameter: ValueParameterDescriptor = pair.second
        // For a vararg parameter, the element type is recomputed from the new array type through
        // the owner module's built-ins.
        result.add(
            ValueParameterDescriptorImpl(
                newOwner,
                null,
                oldParameter.index,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.declaresDefaultValue(),
                oldParameter.isCrossinline,
                oldParameter.isNoinline,
                if (oldParameter.varargElementType != null) DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(newType) else null,
                oldParameter.source
            )
        )
    }
    return result
}

/**
 * The search starts at the receiver's superclass, not the receiver, and returns null once the next
 * superclass would be Any.
 */
fun ClassDescriptor.findContainingClass(): LazyJavaStaticClassScope? {
    val parent: ClassDescriptor = DescriptorUtilsKt.getSuperClassNotAny(this) ?: return null
    val parentStaticScope: MemberScope = parent.staticScope
    if (parentStaticScope is LazyJavaStaticClassScope) return parentStaticScope
    // Each recursive call moves up one class in the chain.
    return parent.findContainingClass()
}
