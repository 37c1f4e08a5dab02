/*
 * Holds a tag attribute's name and value, both set only at construction; only the name has a
 * getter.
 */
package com.brilarix.codesense.tags;

/**
 * One attribute of a tag, with its name and value.
 */
public class Attribute {

    private String name;
    private String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
