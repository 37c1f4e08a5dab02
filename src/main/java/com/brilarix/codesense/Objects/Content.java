/*
 * The base type for chapter items, holding only a name fixed at construction; Page extends it.
 */
package com.brilarix.codesense.Objects;

/**
 * A named item of a chapter: a page, a quiz or an exercise.
 */
public class Content {

    private String name;

    public Content(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
