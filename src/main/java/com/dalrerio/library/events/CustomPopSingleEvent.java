package com.dalrerio.library.events;

/**
 * A picker's answer to a filter popup. type names the condition that asked (its searchField or
 * tag), value holds the chosen code(s) and name the text(s) shown; several choices are
 * comma-joined in the same order in both.
 */
public class CustomPopSingleEvent {
    private String type;
    private String value;
    private String name;

    public CustomPopSingleEvent(String type, String value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
