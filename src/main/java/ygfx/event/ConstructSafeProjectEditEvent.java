package ygfx.event;

/**
 * A construction-safety project was saved; project lists reload. Carries no data.
 */
public class ConstructSafeProjectEditEvent {
}
