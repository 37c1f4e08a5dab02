/*
 * Pairs a text label with an integer id, both fixed at construction because the class has no
 * setters.
 */
package com.brilarix.codesense.Objects;

public class PairItem {

    private String text;
    private int id;

    public PairItem(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
