/*
 * A Content subtype that holds answer options in the order they were added, each option paired
 * with a flag marking it correct.
 */
package com.brilarix.codesense.Objects;

import android.util.Pair;

import java.util.ArrayList;

public class Quiz extends Content {

    private ArrayList<Pair<String, Boolean>> options = new ArrayList<>();

    public Quiz(String name) {
        super(name);

    }

    public ArrayList<Pair<String, Boolean>> getOptions() {
        return options;
    }

    /**
     * Nothing stops several options from being flagged correct, or none.
     */
    public void addOption(String text, boolean isCorrect) {
        options.add(new Pair<>(text, isCorrect));
    }
}
