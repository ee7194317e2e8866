// Stands in for the calls SDK's command base: a command carries its JSON body (request payload or parsed answer).
package com.sendbird.calls.internal.command;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public abstract class Command {
    public static final Gson GSON = new Gson();
    protected JsonObject body = new JsonObject();

    public JsonObject getBody() { return body; }

    protected Command put(String key, Object value) {
        if (value != null) body.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    protected String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    protected long lng(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    protected boolean bool(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    protected <T> T obj(String key, Type type) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : GSON.fromJson(e, type);
    }

    protected <T> T obj(String key, TypeToken<T> type) { return obj(key, type.getType()); }

    @Override
    public String toString() { return getClass().getSimpleName() + body; }
}
