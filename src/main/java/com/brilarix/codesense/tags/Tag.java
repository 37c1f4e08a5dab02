/*
 * Tag models a markup tag as a display name, a color string and a list of attributes. The enum
 * constructor maps each Types constant to its tag text, such as "<h1>" or "</form>", with color
 * "#1565C0". It gives HTML_START a select-style lang attribute with four choices. getAllTags
 * builds one fresh Tag per constant, in declaration order. The name-and-color constructor leaves
 * the attribute list null until setAttributes supplies one.
 */
package com.brilarix.codesense.tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Tag {
    /**
     * Declaration order here is the order getAllTags returns. DOCTYPE, BR and HR have only start
     * constants. TEXT stands for text content rather than a markup tag.
     */
    public enum Types {
        HTML_START,HTML_END,HEAD_START,HEAD_END,BODY_START,BODY_END,P_START,P_END,
        H1_START,H1_END,H2_START,H2_END,H3_START,H3_END,H4_START,H4_END,H5_START,
        H5_END,H6_START,H6_END,TITLE_START,TITLE_END,INPUT_START,INPUT_END,
        BUTTON_START,BUTTON_END,FORM_START,FORM_END,DOCTYPE_START,BR_START,
        HR_START,OL_START,OL_END,LI_START,LI_END,TEXT
    }

    private String name;
    /**
     * Null for tags built by the name-and-color constructor until setAttributes assigns a list.
     */
    private ArrayList<Attribute> attributes;
    private String color;

    /**
     * Sets only name and color; attributes stays null.
     */
    public Tag(final String name, final String color) {
        this.name = name;
        this.color = color;
    }

    /**
     * The switch covers every Types constant. Each case sets the same color, and only HTML_START
     * adds an attribute.
     */
    public Tag(final Types type) {
        // Created before the switch so that tags from this constructor can accept addAttribute
        // calls.
        attributes = new ArrayList<>();
        switch (type){
            case HTML_START:
                name = "<html>";
                color = "#1565C0";
                // Built with an empty second argument, then given its choices: en, hi, fr and es.
                Attribute attribute = new AttributesSelect("lang", "");
                ArrayList<String> values = new ArrayList<>();
                values.add("en");values.add("hi");
                values.add("fr");values.add("es");
                ((AttributesSelect) attribute).setValues(values);
                attributes.add(attribute);
                break;
            case HTML_END:
                name = "</html>";
                color = "#1565C0";
                break;
            case H1_START:
                name = "<h1>";
                color = "#1565C0";
                break;
            case H1_END:
                name = "</h1>";
                color = "#1565C0";
                break;
            case H2_START:
                name = "<h2>";
                color = "#1565C0";
                break;
            case H2_END:
                name = "</h2>";
                color = "#1565C0";
                break;
            case H3_START:
                name = "<h3>";
                color = "#1565C0";
                break;
            case H3_END:
                name = "</h3>";
                color = "#1565C0";
                break;
            case H4_START:
                name = "<h4>";
                color = "#1565C0";
                break;
            case H4_END:
                name = "</h4>";
                color = "#1565C0";
                break;
            case H5_START:
                name = "<h5>";
                color = "#1565C0";
                break;
            case H5_END:
                name = "</h5>";
                color = "#1565C0";
                break;
            case H6_START:
                name = "<h6>";
                color = "#1565C0";
                break;
            case H6_END:
                name = "</h6>";
                color = "#1565C0";
                break;
            case TITLE_START:
                name = "<title>";
                color = "#1565C0";
                break;
            case TITLE_END:
                name = "</title>";
                color = "#1565C0";
                break;
            case HEAD_START:
                name = "<head>";
                color = "#1565C0";
                break;
            case HEAD_END:
                name = "</head>";
                color = "#1565C0";
                break;
            case BODY_START:
                name ="<body>";
                color = "#1565C0";
                break;
            case BODY_END:
                name ="</body>";
                color = "#1565C0";
                break;
            case P_START:
                name ="<p>";
                color = "#1565C0";
                break;
            case P_END:
                name ="</p>";
                color = "#1565C0";
                break;
            case INPUT_START:
                name = "<input>";
                color = "#1565C0";
                break;
            case INPUT_END:
                // This name and five others below (DOCTYPE, HR, BR, FORM start and end) begin with
                // a space, so getName returns, for example, " <br>" with length 5 rather than
                // "<br>" with length 4.
                name = " </input>";
                color = "#1565C0";
                break;
            case DOCTYPE_START:
                name = " <!DOCTYPE html>";
                color = "#1565C0";
                break;
            case HR_START:
                name = " <hr>";
                color = "#1565C0";
                break;
            case BR_START:
                name = " <br>";
                color = "#1565C0";
                break;
            case FORM_START:
                name = " <form>";
                color = "#1565C0";
                break;
            case FORM_END:
                name = " </form>";
                color = "#1565C0";
                break;
            case OL_START:
                name = "<ol>";
                color = "#1565C0";
                break;
            case OL_END:
                name = "</ol>";
                color = "#1565C0";
                break;
            case LI_START:
                name = "<li>";
                color = "#1565C0";
                break;
            case LI_END:
                name = "</li>";
                color = "#1565C0";
                break;
            // Uses the literal word TEXT as its name instead of markup.
            case TEXT:
                name = "TEXT";
                color = "#1565C0";
                break;
            case BUTTON_START:
                name = "<button>";
                color = "#1565C0";
                break;
            case BUTTON_END:
                name = "</button>";
                color = "#1565C0";
                break;
        }
    }


    /**
     * Builds a new list of new Tag objects on each call, one per constant: 36 constants give 36
     * tags. Edits to a returned tag do not carry over to later calls.
     */
    public static ArrayList<Tag> getAllTags(){
        List<Types> types = Arrays.asList(Types.values());
        ArrayList<Tag> tags = new ArrayList<>();
        for(Types t:types){
            tags.add(new Tag(t));
        }
        return tags;
    }

    /**
     * Appends to the current list and allows duplicates. It throws NullPointerException when
     * attributes is null, as on tags from the name-and-color constructor.
     */
    public void addAttribute(final Attribute attribute){
        attributes.add(attribute);
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list alter this tag's
     * attributes.
     */
    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * Stores the given reference. Passing null makes later addAttribute calls throw.
     */
    public void setAttributes(ArrayList<Attribute> attributes) {
        this.attributes = attributes;
    }
}
