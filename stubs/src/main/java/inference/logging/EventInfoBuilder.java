// Stand-in for ML Kit's internal event-info builder (ML Kit is not served by any registry): the name and whether the
// event is logged as JSON. update has nothing to refresh here: the builder holds only what is set.
package inference.logging;

public final class EventInfoBuilder {
    String name;
    boolean jsonMode;

    public void setJsonMode(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }

    public void update() {
    }
}
