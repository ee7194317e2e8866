// Stands in for the calls SDK's command parser: builds answers and push commands from the server's JSON.
package com.sendbird.calls.internal.command;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.calls.internal.command.directcall.*;
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand;
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand;
import com.sendbird.calls.internal.command.room.event.*;
import java.util.HashMap;
import java.util.Map;

public final class CommandFactory {
    private static final Map<String, Class<? extends Command>> PUSH = new HashMap<>();

    static {
        Class<?>[] types = {
            DialPushCommand.class, CancelPushCommand.class, AcceptPushCommand.class, OfferPushCommand.class,
            AnswerPushCommand.class, EndPushCommand.class, DialReceivedPushCommand.class, AudioStatusPushCommand.class,
            VideoStatusPushCommand.class, RecordingStatusPushCommand.class, UpdateCustomItemsPushCommand.class,
            DeleteCustomItemsPushCommand.class, TurnChangedPushCommand.class, HoldPushCommand.class,
            AcceptResponse.class, DeclineResponse.class,
            ParticipantEnteredPushCommand.class, ParticipantExitedPushCommand.class, ParticipantConnectedPushCommand.class,
            ParticipantDisconnectedPushCommand.class, ParticipantAudioStatusChangedPushCommand.class,
            ParticipantVideoStatusChangedPushCommand.class, RoomDeletedPushCommand.class,
            RoomUpdateCustomItemsPushCommand.class, RoomDeleteCustomItemsPushCommand.class,
            RoomInvitationSentPushCommand.class, RoomInvitationCanceledPushCommand.class,
            RoomInvitationAcceptedPushCommand.class, RoomInvitationDeclinedPushCommand.class
        };
        for (Class<?> type : types) PUSH.put(type.getSimpleName(), type.asSubclass(Command.class));
    }

    private CommandFactory() {}

    private static Command fill(Class<? extends Command> type, JsonObject json) {
        try {
            Command command = type.getDeclaredConstructor().newInstance();
            command.body = json;
            return command;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** An answer with "error": true becomes an ErrorResponse, any other the request's answer type; bad JSON gives null. */
    public static Command parseApiCommand(ApiRequest request, String response) {
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            if (json.has("error") && json.get("error").getAsBoolean()) return fill(ErrorResponse.class, json);
            return fill(request.getResponseType(), json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "cmd" field names the command; an unknown name gives null. */
    public static Command parsePushCommand(JsonObject json) {
        Class<? extends Command> type = json.has("cmd") ? PUSH.get(json.get("cmd").getAsString()) : null;
        return type == null ? null : fill(type, json);
    }
}
