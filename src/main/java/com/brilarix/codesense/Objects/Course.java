/*
 * Describes a course: a label, a subtitle and a background value fixed at construction, plus an
 * ordered list of chapters and optional display fields. Colors, logo, difficulty, prerequisite and
 * the two title-and-description blocks stay null or 0 until their setters run. getMin derives an
 * estimated duration from the chapters' item counts.
 */
package com.brilarix.codesense.Objects;

import java.util.ArrayList;

public class Course {

    private String courseName;
    private String subTitle;
    private int bg;
    private ArrayList<Chapter> chapters;
    private int color;
    private int secondaryColor;
    private String whatIsTitle, whatIsDesc;
    private String whyLearnTitle, whyLearnDesc;
    private String difficultyLevel;
    private String prerequisite;
    private int logo;

    /**
     * The label is stored as courseName and is returned by getLabel. The chapter list starts
     * empty, so getMin returns "0 min" until chapters are added.
     */
    public Course(String label, String subTitle, int bg) {

        this.courseName = label;
        this.bg = bg;
        this.subTitle = subTitle;
        chapters = new ArrayList<>();
    }

    public String getLabel() {
        return courseName;
    }

    public int getBg() {
        return bg;
    }

    public void addChapter(Chapter chapter) {
        chapters.add(chapter);
    }

    public ArrayList<Chapter> getChapters() {
        return chapters;
    }

    /**
     * Replaces the list reference itself, so later addChapter calls add to the list passed in
     * here.
     */
    public void setChapters(ArrayList<Chapter> chapters) {
        this.chapters = chapters;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    /**
     * Title and description are set as a pair; each getter returns null until this is called.
     */
    public void setWhatIs(String whatIsTitle, String whatIsDesc) {
        this.whatIsTitle = whatIsTitle;
        this.whatIsDesc = whatIsDesc;
    }

    public String getWhatIsDesc() {
        return whatIsDesc;
    }

    public String getWhatIsTitle() {
        return whatIsTitle;
    }

    /**
     * Same pairing as setWhatIs, for the "why learn" block.
     */
    public void setWhyLearn(String title, String desc) {
        this.whyLearnTitle = title;
        this.whyLearnDesc = desc;
    }

    public String getWhyLearnDesc() {
        return whyLearnDesc;
    }

    public String getWhyLearnTitle() {
        return whyLearnTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPrerequisite() {
        return prerequisite;
    }

    public void setPrerequisite(String prerequisite) {
        this.prerequisite = prerequisite;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    /**
     * Totals content items and quizzes across all chapters, then halves the sum with integer
     * division. Chapters with 3+1 and 2+0 items give 6 / 2 = "3 min", and chapters with 2+1 give 3
     * / 2 = "1 min".
     */
    public String getMin() {
        int size = 0;
        for (Chapter chapter : chapters) {
            size += chapter.getContents().size() + chapter.getQuizes().size();
        }

        return size / 2 + " min";
    }
}
