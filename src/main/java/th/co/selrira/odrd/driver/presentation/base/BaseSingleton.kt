/*
 * Holds one lazily built instance of T per BaseSingleton object, created from the arguments of the
 * first getInstance call. Later arguments are ignored until clearInstance drops the instance, and
 * an injected mock constructor only takes effect at the next creation.
 */
package th.co.selrira.odrd.driver.presentation.base

open class BaseSingleton<T : Any, A>(
    private val constructor: (A) -> T
) {

    @Volatile
    private var instance: T? = null

    private var mockConstructor: ((A) -> T?)? = null

    val instanceOrNull: T?
        get() = instance

    // A mock constructor takes precedence; the real one is used when it is absent or yields null
    private fun createInstance(args: A): T {
        val created = mockConstructor?.invoke(args) ?: constructor(args)
        instance = created
        return created
    }

    fun getInstance(args: A): T {
        // The volatile read skips the lock once the instance exists, and the second check inside
        // the lock keeps two threads from both constructing it.
        return instance ?: synchronized(this) {
            return instance ?: run { createInstance(args) }
        }
    }

    fun clearInstance() {
        instance?.run {
            synchronized(this@BaseSingleton) {
                instance = null
            }
        }
    }

    fun injectMock(mockConstructor: (A) -> T) {
        this.mockConstructor = mockConstructor
    }

    fun resetMock() {
        this.mockConstructor = null
    }
}
