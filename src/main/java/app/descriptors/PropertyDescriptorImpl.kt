package app.descriptors

import kg.b_2
import kg.e_2
import kg.u0_2
import kg.z0_2

import lg.g_2

/**
 * The property is mutable only when a setter exists, and takes the overridden property's name.
 */
class PropertyDescriptorImpl(
    ownerDescriptor: e_2,
    getterMethod: z0_2,
    setterMethod: z0_2?,
    overriddenProperty: u0_2
) : PropertyDescriptorBase(
    ownerDescriptor,
    g_2.d0.b(),
    getterMethod.r(),
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.j(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
) {
    val getter = getterMethod
    val setter = setterMethod
    val overriddenProperty = overriddenProperty
}
