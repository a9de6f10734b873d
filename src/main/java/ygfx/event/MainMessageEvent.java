package ygfx.event;

/**
 * A new message arrived; message lists reload, at once if shown or else on return.
 */
public class MainMessageEvent {
}
