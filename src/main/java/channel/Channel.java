/*
 * Holds the two-value ChannelKind enum used by NodeDescriptor.
 */
package channel;

public final class Channel {

    public enum ChannelKind { V_1, V_2 }
}
