package ygfx.event;

/**
 * A supervision log entry was saved; the log list reloads. Carries no data.
 */
public class OperationSuperviseEvent {
}
