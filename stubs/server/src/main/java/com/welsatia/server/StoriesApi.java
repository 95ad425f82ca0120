/*
 * Stand-in for the app's backend (which can't be had): the stories (find with the filters, top,
 * mine, a user's, one; view/like/unlike, likers, delete, upload of two photos or a video and its
 * thumbnail); complaints against a story go through MessagingApi's complaints/v2. Stories live on their owner (State.User.stories);
 * each story holds its media file names, its likers (uuid -> time) and its viewers.
 */
package com.welsatia.server;

import static com.welsatia.server.Rest.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class StoriesApi {
    private static final int PAGE = 20;

    private StoriesApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        // Fixed paths before stories/v2/{storyId}.
        rest.route("GET", "stories/v2/find-stories", true, c -> {
            List<JsonObject> found = new ArrayList<>();
            for (State.User u : state.users.values())
                if (u != c.user && matches(u, c)) found.addAll(u.stories);
            found.sort(Comparator.comparingLong(State::storyTime));
            if (!"false".equals(c.query("sortByNewest"))) java.util.Collections.reverse(found);
            int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
            return state.storiesView(c.user, found.subList(Math.min(found.size(), (page - 1) * PAGE), Math.min(found.size(), page * PAGE)));
        });
        rest.route("GET", "stories/v2/top-stories", true, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (State.User u : state.users.values()) if (u != c.user) all.addAll(u.stories);
            all.sort(Comparator.comparingInt((JsonObject s) -> State.likers(s).size()).reversed());
            return state.storiesView(c.user, all.subList(0, Math.min(all.size(), PAGE)));
        });
        rest.route("GET", "stories/v2/my-stories", true, c -> state.userStoriesView(c.user, c.user));
        rest.route("GET", "stories/v2/view/{userId}", true, c -> {
            State.User owner = state.users.get(c.path("userId"));
            if (owner == null) throw new ApiError(404, ApiError.BASE, "no such user");
            return state.userStoriesView(c.user, owner);
        });
        rest.route("POST", "stories/v2", true, c -> {
            JsonObject story = new JsonObject();
            story.addProperty("id", UUID.randomUUID().toString());
            String type = c.need("type");
            story.addProperty("type", type);
            String[] parts = "video".equals(type) ? new String[]{"video", "videoThumbnail"} : new String[]{"first", "second"};
            String[] fields = "video".equals(type) ? new String[]{"file", "thumbnail"} : new String[]{"file", "second"};
            for (int i = 0; i < parts.length; i++) {
                Rest.Raw file = c.parts.get(parts[i]);
                if (file == null) throw ApiError.invalid(parts[i] + " is required");
                String name = story.get("id").getAsString() + "-" + parts[i];
                state.uploads.put(name, file);
                story.addProperty(fields[i], name);
            }
            story.addProperty("is_snap", Boolean.parseBoolean(c.str("snap")));
            story.addProperty("ttl", Boolean.parseBoolean(c.str("ttl")));
            story.addProperty("created", System.currentTimeMillis());
            c.user.stories.add(story);
            return state.storyView(c.user, c.user, story);
        });
        rest.route("GET", "stories/v2/{storyId}", true, c -> {
            State.User owner = state.storyOwner(c.path("storyId"));
            JsonObject o = new JsonObject();
            o.addProperty("is_blurred", State.blurred(c.user));
            o.add("data", state.storyView(c.user, owner, state.story(owner, c.path("storyId"))));
            JsonArray users = new JsonArray();
            users.add(owner.uuid);
            o.add("users", users);
            return o;
        });
        rest.route("PATCH", "stories/v2/{storyId}", true, c -> {
            JsonObject story = state.story(state.storyOwner(c.path("storyId")), c.path("storyId"));
            switch (c.need("type")) {
                case "view" -> {
                    if (!story.has("viewers")) story.add("viewers", new JsonArray());
                    if (!story.getAsJsonArray("viewers").contains(new com.google.gson.JsonPrimitive(c.user.uuid)))
                        story.getAsJsonArray("viewers").add(c.user.uuid);
                }
                case "like" -> State.likers(story).addProperty(c.user.uuid, System.currentTimeMillis());
                case "unlike" -> State.likers(story).remove(c.user.uuid);
                default -> throw ApiError.invalid("unknown type");
            }
            return AuthApi.one("status", true);
        });
        rest.route("DELETE", "stories/v2/{storyId}", true, c -> {
            State.User owner = state.storyOwner(c.path("storyId"));
            if (owner != c.user) throw new ApiError(403, ApiError.BASE, "not your story");
            owner.stories.remove(state.story(owner, c.path("storyId")));
            return AuthApi.one("status", true);
        });
        rest.route("GET", "stories/v2/{storyId}/likers", true, c -> {
            JsonObject likers = State.likers(state.story(state.storyOwner(c.path("storyId")), c.path("storyId")));
            JsonArray list = new JsonArray();
            for (String uuid : likers.keySet()) {
                JsonObject item = new JsonObject();
                item.add("user", state.storyUserView(state.users.get(uuid)));
                item.addProperty("action_created_at", State.time(likers.get(uuid).getAsLong()));
                list.add(item);
            }
            return list;
        });
    }

    /** The find-stories filters: the owner's gender and age (from the birthday), and the distance where both users have a location. */
    private static boolean matches(State.User u, Rest.Call c) {
        String gender = c.query("gender");
        if (gender != null && !"both".equals(gender) && !gender.equals(str(u.profile, "gender"))) return false;
        String birthday = str(u.profile, "birth_day");
        if (birthday != null) {
            int age = java.time.Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            if (c.query("age[min]") != null && age < Integer.parseInt(c.query("age[min]"))) return false;
            if (c.query("age[max]") != null && age > Integer.parseInt(c.query("age[max]"))) return false;
        }
        String max = c.query("distance[value]");
        if (max == null || !u.matchCondition.has("latitude") || !c.user.matchCondition.has("latitude")) return true;
        double km = State.distanceKm(u.matchCondition, c.user.matchCondition);
        return ("mi".equals(c.query("distance[unit]")) ? km / 1.609 : km) <= Double.parseDouble(max);
    }
}
