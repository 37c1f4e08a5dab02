/*
 * Tag subclass whose public constructor makes a tag named "<html>" through the name-and-color
 * constructor.
 */
package com.brilarix.codesense.tags;

public class HTML extends Tag{

    private HTML(String name, String color){
        super(name,color);
        final Attribute attribute = new Attribute("lang","lang");
        addAttribute(attribute);
    }

    public HTML(){
        super("<html>","<html>");
    }

}
