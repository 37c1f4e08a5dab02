/*
 * Holds one interactive step, built from its text and a fixed kind, with every other field left
 * null or zero until a setter fills it. Each group of setters fills the data for one kind of
 * exercise: code to run, code to complete with options, a question with its right and wrong
 * messages, an image choice, or a titled list of pairs.
 */
package com.brilarix.codesense.Objects;

import android.text.SpannableString;

public class Action {

    private String text;
    private final Type actionType;
    private String codeToRun;
    /**
     * Stored as a SpannableString, not a plain String, so styling spans can later be attached to
     * ranges of the code.
     */
    private SpannableString codeToComplete;
    private String[] options;
    private String correctAnswer;
    private String wrongMsg;
    private String rightMsg;
    private String question;
    /**
     * Stays 0 until setCorrectImageSelection is called.
     */
    private int correctImageSelection;
    private int img1, img2;
    private PairItem[] list;
    private String pairTitle;


    public Action(String text, Type type) {
        this.text = text;
        this.actionType = type;
    }

    public String getText() {
        return text;
    }

    public Type getActionType() {
        return actionType;
    }

    public String getCodeToRun() {
        return codeToRun;
    }

    public void setCodeToRun(String codeToRun) {
        this.codeToRun = codeToRun;
    }

    public SpannableString getCodeToComplete() {
        return codeToComplete;
    }

    /**
     * The code and its answer options are set together, so the two always come from the same call.
     */
    public void setCodeToComplete(String codeToComplete, String[] options) {
        this.codeToComplete = new SpannableString(codeToComplete);
        this.options = options;
    }

    public String[] getOptions() {
        return options;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getWrongMsg() {
        return wrongMsg;
    }

    public void setWrongMsg(String wrongMsg) {
        this.wrongMsg = wrongMsg;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getCorrectImageSelection() {
        return correctImageSelection;
    }

    public void setCorrectImageSelection(int correctImageSelection) {
        this.correctImageSelection = correctImageSelection;
    }

    /**
     * Both image values are set in one call; until then each reads as 0.
     */
    public void setImages(int img1, int img2) {
        this.img1 = img1;
        this.img2 = img2;
    }

    public int getImg1() {
        return img1;
    }

    public int getImg2() {
        return img2;
    }

    public PairItem[] getList() {
        return list;
    }

    public void setList(PairItem[] list) {
        this.list = list;
    }

    public String getPairTitle() {
        return pairTitle;
    }

    public void setPairTitle(String pairTitle) {
        this.pairTitle = pairTitle;
    }

    /**
     * The kind is passed to the constructor and cannot change, because actionType is final.
     */
    public enum Type {
        ACTION_TYPE_RUN_CODE,
        ACTION_TYPE_COMPLETE_CODE,
        ACTION_TYPE_MCQ,
        ACTION_TYPE_PAIRING,
        ACTION_TYPE_SELECT_IMAGE
    }
}
