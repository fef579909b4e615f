/*
 * Pairs a name string with a value string; both start null and are returned exactly as last set.
 */
package com.rb.apps.telugucalendar2017.a;

public class NamedValue {
    private String name;
    private String value;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
