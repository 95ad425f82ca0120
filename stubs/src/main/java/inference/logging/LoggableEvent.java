// Stand-in for ML Kit's internal loggable-event type (ML Kit is not served by any registry), which
// inference.logging.InferenceLogger implements; nothing calls it through this type.
package inference.logging;

public interface LoggableEvent {
}
