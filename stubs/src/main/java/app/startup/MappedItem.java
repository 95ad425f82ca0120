// Stand-in for the event type that app.startup.AppInitializer's transport transformer casts to (an
// R8-renamed class of a Firebase library); the copy reads none of its members.
package app.startup;

public final class MappedItem {
}
