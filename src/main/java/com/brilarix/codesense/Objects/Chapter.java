/*
 * Groups named content items and quizzes into two lists that start empty and only grow through the
 * add methods, with an optional icon value.
 */
package com.brilarix.codesense.Objects;

import java.util.ArrayList;

public class Chapter {

    private String name;
    private ArrayList<Content> contents;
    private ArrayList<Quiz> quizes;
    private int icon;

    public Chapter(String name) {
        this.name = name;
        this.contents = new ArrayList<>();
        this.quizes = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void addContent(Content content) {
        this.contents.add(content);
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public ArrayList<Quiz> getQuizes() {
        return quizes;
    }

    public void addQuiz(Quiz quiz) {
        this.quizes.add(quiz);
    }

    /**
     * Counts half a minute per item, with integer division: 3 contents and 2 quizzes give 5 / 2 =
     * "2 min", and a single item gives "0 min".
     */
    public String getTime() {
        int size = getContents().size() + getQuizes().size();
        return size / 2 + " min";
    }
}
