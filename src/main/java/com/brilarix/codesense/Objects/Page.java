/*
 * A plain data holder for a lesson card. Only the name is required at construction; text, code,
 * image and action are filled through setters afterwards, so any of them may still be null or 0
 * when read.
 */
package com.brilarix.codesense.Objects;

/**
 * One lesson card: text, code, an optional image and an optional action. An image id of 0 means
 * no image, and a width or height of 0 keeps the layout's own size.
 */
public class Page extends Content {

    private String text;
    private String code;
    private int imgSrc;
    private int imgWidth, imgHeight;
    private Action action;

    public Page(String name) {
        super(name);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    /**
     * Leaves imgWidth and imgHeight as they were, which is 0 on a fresh page, so the image keeps
     * the layout's size.
     */
    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    /**
     * Sets the image and both dimensions together, so a size is never stored without its image.
     */
    public void setImgSrc(int imgSrc, int imgWidth, int imgHeight) {
        this.imgSrc = imgSrc;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
