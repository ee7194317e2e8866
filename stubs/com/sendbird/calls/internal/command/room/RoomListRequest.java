// Stands in for the calls SDK command RoomListRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomListRequest extends ApiRequest {
    public RoomListRequest(com.sendbird.calls.RoomListQuery.Params params, String nextToken) {
        super(HttpRequestMethod.GET, "/v1/rooms", RoomListResponse.class);
        put("limit", params.getLimit()); put("next", nextToken);
        if (params.getType() != null) put("type", params.getType().getAsString());
        if (params.getState() != null) put("state", params.getState().name().toLowerCase());
        if (!params.getRoomIds().isEmpty()) put("room_ids", String.join(",", params.getRoomIds()));
        if (!params.getCreatedUserIds().isEmpty()) put("created_by_user_ids", String.join(",", params.getCreatedUserIds()));
    }
}
