package ygfx.event;

/**
 * A check plan was saved; plan lists reload. Carries no data.
 */
public class DangerCheckPlanAddEvent {
}
