// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.event;

/**
 * Stand-in for the HGSoft issuing SDK's LiveData event wrapper (com.hgsoft.xizangmobileissue.sdk.event.Event).
 */
public class Event<T> {
    private final T content;

    public Event(T content) {
        this.content = content;
    }

    public T peekContent() {
        return content;
    }
}
