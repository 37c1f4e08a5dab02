/*
 * Adds a list of allowed values to an attribute. The list stays null until setValues is called, so
 * callers of getValues must allow for null.
 */
package com.brilarix.codesense.tags;

import java.util.List;

/**
 * An attribute whose value is chosen from a fixed list.
 */
public class AttributesSelect extends Attribute {

    private List<String> values;

    public AttributesSelect(String name, String value) {
        super(name, value);
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
