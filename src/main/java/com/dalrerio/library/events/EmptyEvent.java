package com.dalrerio.library.events;

/**
 * Never posted. It only gives BaseFragment a subscriber method, so every fragment can register
 * with EventBus.
 */
public class EmptyEvent {
}
