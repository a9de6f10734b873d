package ygfx.event;

/**
 * Asks one list screen to reload. The tag is the simple class name of the screen meant; every
 * subscriber compares it with its own and ignores the event otherwise.
 */
public class RefeshEventBus {

    private String tag;

    public RefeshEventBus(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
