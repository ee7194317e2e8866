// Stand-in for the Flutter embedding's MessageCodec: the stand-in passes values as they are, so a codec only names itself.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
