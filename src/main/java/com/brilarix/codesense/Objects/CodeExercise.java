/*
 * A Content subtype that passes its name straight to the Content constructor.
 */
package com.brilarix.codesense.Objects;

public class CodeExercise extends Content {

    public CodeExercise(String name) {
        super(name);
    }
}
