// Stand-in for ML Kit's internal event info (ML Kit is not served by any registry): a copy of an EventInfoBuilder.
package inference.logging;

public final class EventInfo {
    private final String name;
    final boolean jsonMode;

    public EventInfo(EventInfoBuilder builder) {
        name = builder.name;
        jsonMode = builder.jsonMode;
    }

    public String getName() {
        return name;
    }
}
