package app.descriptors

import bi.g0_2

import kg.a_2
import kg.e_2
import kg.j1_2

import ng.l0_2

import rh.c_2

import uh.h_2

import xg.l_2

fun copyValueParameters(
    newValueParameterTypes: Collection<g0_2>, oldValueParameters: Collection<j1_2>, newOwner: a_2
): List<j1_2> {
    // Sizes must match, since zip silently drops unpaired items and assert may be disabled.
    assert(newValueParameterTypes.size == oldValueParameters.size)
    val result: MutableList<j1_2> = ArrayList<j1_2>(newValueParameterTypes.size)
    for (pair in newValueParameterTypes.zip(oldValueParameters)) {
        val newType: g0_2 = pair.first
        val oldParameter: j1_2 = pair.second
        // Index, name and annotations carry over; owner and type change.
        result.add(
            l0_2(
                newOwner,
                null,
                oldParameter.index,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.z0(),
                oldParameter.r0(),
                oldParameter.o0(),
                if (oldParameter.u0() != null) c_2.p(newOwner).n().k(newType) else null,
                oldParameter.j()
            )
        )
    }
    return result
}

/**
 * Walks up parents until one's static scope is an l_2; null when parents run out.
 */
fun e_2.findContainingClass(): l_2? {
    val parent: e_2 = c_2.t(this) ?: return null
    val parentStaticScope: h_2 = parent.l0()
    if (parentStaticScope is l_2) return parentStaticScope
    return parent.findContainingClass()
}
