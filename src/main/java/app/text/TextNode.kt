package app.text

/**
 * A piece of text holding a value of type T, rendered to a string.
 */
abstract class TextNode<T> {

    abstract fun render(): String
}
