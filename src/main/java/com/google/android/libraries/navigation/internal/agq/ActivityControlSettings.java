package com.google.android.libraries.navigation.internal.agq;

import com.google.android.libraries.navigation.internal.ags.EnumNumber;
import com.google.android.libraries.navigation.internal.ags.Parser;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.ProtoMessageOrBuilder;

public final class ActivityControlSettings
	extends ProtoMessage<ActivityControlSettings, ActivityControlSettings.Builder>
	implements ProtoMessageOrBuilder {

	/**
	 * Available activity control options.
	 */
	public enum ActivityControlId implements EnumNumber {
		UNKNOWN_ID(0),
		@Deprecated
		DEVICE_INFO(7),
		@Deprecated
		DEVICE_INFO_DEVICE_LEVEL(9),
		LOCATION_HISTORY(2),
		LOCATION_REPORTING(15),
		VOICE_AND_AUDIO(5),
		WEB_AND_APP(1),
		SUPPL_WEB_AND_APP(8),
		SUPPL_WEB_AND_APP_DEVICE_LEVEL(10),
		YT_SEARCH_HISTORY(3),
		YT_WATCH_HISTORY(4),
		;
		public final int value;

		ActivityControlId(int i) {
			value = i;
		}

		@Override
		public final int getNumber() {
			return value;
		}

		@Override
		public final String toString() {
			return "<"
					+ ActivityControlId.class.getName()
					+ '@'
					+ Integer.toHexString(System.identityHashCode(this))
					+ " number="
					+ value
					+ " name="
					+ name()
					+ '>';
		}
	}

	private ActivityControlSettings() {}

	@Override
	public final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
			case 3:
				return new ActivityControlSettings();
			case 4:
				return new Builder();
			case 5:
				return DEFAULT_INSTANCE;

			case 6:
				Parser<ActivityControlSettings> parser = PARSER;
				if (parser == null) {
					synchronized (ActivityControlSettings.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;

			default:
				throw new UnsupportedOperationException();
		}
	}

	/**
	 * Builder for {@link ActivityControlSettings}
	 */
	public static final class Builder
			extends ProtoMessage.ProtoMessageBuilder<ActivityControlSettings, Builder>
			implements ProtoMessageOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}
	}

	public static final ActivityControlSettings DEFAULT_INSTANCE;
	static {
		ActivityControlSettings instance = new ActivityControlSettings();
		ProtoMessage.registerDefaultInstance(ActivityControlSettings.class, instance);
		DEFAULT_INSTANCE = instance;
	}

	private volatile static Parser<ActivityControlSettings> PARSER;
}
