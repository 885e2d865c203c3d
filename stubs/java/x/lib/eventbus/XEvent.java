// Stand-in for x.lib's XEvent: an event type and its payload, posted on the event bus.
package x.lib.eventbus;

public class XEvent {
    public String eventType;
    public Object eventObject;

    public XEvent(String eventType, Object eventObject) {
        this.eventType = eventType;
        this.eventObject = eventObject;
    }
}
