package stubs.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Test-side view of the stand-in server's data lists, for tests that need data the seed does not
 * hold (a list longer than a page, a user without a role). Changes take effect on the next request.
 */
public final class StoreData {

    private StoreData() {
    }

    /** The live list of a seed kind: "users", "incidents", "events", "serviceRequests" or "contacts". */
    public static List<JsonObject> of(Store store, String kind) {
        switch (kind) {
            case "users": return store.users;
            case "incidents": return store.incidents;
            case "events": return store.events;
            case "serviceRequests": return store.serviceRequests;
            case "contacts": return store.contacts;
            default: throw new IllegalArgumentException(kind);
        }
    }
}
