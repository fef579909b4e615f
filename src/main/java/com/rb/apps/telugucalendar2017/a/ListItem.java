/*
 * Holds a list entry's text, label and hint strings together with two integers, priority and rank;
 * the strings start null and both integers start at zero until their setters run.
 */
package com.rb.apps.telugucalendar2017.a;

public class ListItem {
    private String hint;
    private String label;
    private int priority;
    private int rank;
    private String text;

    public String getText() {
        return this.text;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return this.label;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return this.hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
