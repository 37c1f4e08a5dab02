/*
 * Builds a hard-coded catalogue of seven courses and shows it as a vertical list in a
 * RecyclerView. Each time the fragment's view is created, onCreateView calls InitializeCourses,
 * which replaces the courses field with a fresh list, and only then hands that list to a new
 * CourseAdapter. The first course comes from createHtmlCourse, the only builder here that adds
 * chapters, pages, interactive actions and quizzes; the other six get descriptive text, colours
 * and images only. The builders read resources and display metrics, so they rely on running while
 * the fragment is attached, as it is during onCreateView.
 */
package com.brilarix.codesense;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilarix.codesense.Objects.Action;
import com.brilarix.codesense.Objects.Chapter;
import com.brilarix.codesense.Objects.Course;
import com.brilarix.codesense.Objects.Page;
import com.brilarix.codesense.Objects.PairItem;
import com.brilarix.codesense.Objects.Quiz;

import java.util.ArrayList;

/**
 * Fragment that owns the list of Course objects shown on screen and the adapter built from it;
 * both fields stay null until onCreateView first runs.
 */
public class FragmentAllCourses extends Fragment {
    /**
     * Replaced by a new list on every InitializeCourses call, so re-creating the view never
     * appends to an older list. It holds the courses in display order, with HTML at index 0.
     */
    private ArrayList<Course> courses;
    /**
     * Assigned only in onCreateView, each time from the list that was just built, so a re-created
     * view gets a new adapter rather than reusing the previous one.
     */
    private CourseAdapter mAdapter;
    /**
     * Android re-creates fragments through a public no-argument constructor, for example after a
     * configuration change or a restore, so this constructor must keep that form; any data would
     * need to come through fragment arguments instead.
     */
    public FragmentAllCourses() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout with attachToRoot set to false, because the framework adds the returned
     * view to the container itself; container is still passed so the root receives matching layout
     * params. It then builds the course data, wires up the RecyclerView and returns the inflated
     * root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView =(ViewGroup) inflater.inflate(R.layout.fragment_all_courses, container, false);

        // Must come before the adapter is created. On the first call the courses field is still
        // null, so swapping the two steps would give CourseAdapter null instead of the seven
        // courses.
        InitializeCourses();
        // Looks the list up inside the inflated root, since that root is not yet attached to the
        // activity. The cast expects the id recycleView in fragment_all_courses to be a
        // RecyclerView; any other view type there throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleView);

        // A RecyclerView lays out no items without a layout manager. LinearLayoutManager defaults
        // to vertical orientation, giving one course per row in list order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // getActivity() supplies the context for the adapter. It is non-null here because
        // onCreateView only runs while the fragment is attached.
        mAdapter = new CourseAdapter(courses, getActivity());

        // DefaultItemAnimator animates the additions, removals and moves that the adapter reports
        // through its notify calls.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is set last, so the layout manager and animator are already in place when
        // the first rows are bound.
        recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    /**
     * Builds the seven courses in this order: HTML (from createHtmlCourse), CSS, OOPs, Basic Java,
     * Advance Java, C and C++. Each course gets a name line, main and secondary colours, a what-is
     * pair, a why-learn pair, prerequisite text, a difficulty word and a logo. Only the HTML
     * course gets chapters. Calling the method again throws away the previous list and builds new
     * Course objects.
     */
    private  void InitializeCourses(){

        // A new list on each call, so each view creation starts from exactly seven entries instead
        // of growing.
        courses = new ArrayList<>();
        // Built and added first, so it is at index 0 and appears as the top row.
        Course Html = createHtmlCourse();
        courses.add(Html);

        // The constructor takes the course name, a one-line description and a background drawable.
        // green_bg is used again by the C++ course, which also has this same main colour.
        Course css = new Course("Learn CSS","A Style Sheet Language",R.drawable.green_bg);
        // Color.parseColor turns a six-digit hex string into an opaque ARGB int; for example,
        // "#61e995" becomes 0xFF61E995. A malformed string throws IllegalArgumentException, which
        // would abort building the whole list.
        css.setColor(Color.parseColor("#61e995"));
        // Every course in this list uses #ff4081 as its secondary colour, so changing the shared
        // value means editing each course.
        css.setSecondaryColor(Color.parseColor("#ff4081"));
        // Takes a heading and a body text as two separate strings; every course uses this same
        // heading-then-body pattern.
        css.setWhatIs("What is CSS 3?","CSS lets you make web pages look less boring and more beautiful. It describes the style of web pages");
        // Bullet lists are single strings. Each item begins with "•" and items are separated by
        // "\n", so the line breaks are the only thing splitting the items.
        css.setWhyLearn("Why Learn CSS 3?", "• To make web pages look attractive\n" +
                "• To understand structure of web pages\n" +
                "• To learn more advance web languages");
        // Prerequisites are free text in the same bullet style. Courses without any use a plain
        // sentence instead of a bullet.
        css.setPrerequisite("• HTML");
        // Difficulty is a free-form string, not an enum; the only values used here are "Easy" and
        // "Moderate".
        css.setDifficultyLevel("Easy");
        // The logo is a drawable separate from the background passed to the constructor.
        css.setLogo(R.drawable.css_logo);
        courses.add(css);

        Course oops = new Course("Concepts of OOPs","A Programing Paradigm",R.drawable.pink_bg);
        // Unlike the other courses, this main colour comes from the colorPrimary resource through
        // getResources(). That call needs the fragment to be attached to a context, which is the
        // case during onCreateView.
        oops.setColor(getResources().getColor(R.color.colorPrimary));
        oops.setLogo(R.drawable.oops);
        oops.setSecondaryColor(Color.parseColor("#ff4081"));
        // Two bullet items joined with "\n", as in the other why-learn texts.
        oops.setWhyLearn("Why Learn Object Oriented Programming Concepts?","• To get started with OOP-based programming languages\n" +
                "•To code in a more efficient and systematic way");
        // The body text includes escaped double quotes, which Java turns into literal quote
        // characters in the string.
        oops.setWhatIs("What is Object Oriented Programming?","\"Object-Oriented Programming.\" is a programming methodology based on objects, instead of just functions and procedures");
        oops.setDifficultyLevel("Moderate");
        oops.setPrerequisite("No Prerequisites");
        courses.add(oops );

        // Both Java courses use the same logo drawable, R.drawable.java, and differ in name,
        // background and colour.
        Course java1 = new Course("Basic Java","A Programming Language",R.drawable.yellow_bg);
        java1.setColor(Color.parseColor("#ffd144"));
        java1.setLogo(R.drawable.java);
        java1.setSecondaryColor(Color.parseColor("#ff4081"));
        java1.setWhatIs("What is Basic Java","Java is a high-level computer programming language, based on OOPs concepts. Basic Java includes the basic concepts of java");
        java1.setWhyLearn("Why Learn Basic Java","• To make basic Java-based applications\n" +
                "• To learn making android apps");
        // Basic Java lists one prerequisite; Advance Java below lists it as its second bullet.
        java1.setPrerequisite("• OOPs Concepts");
        java1.setDifficultyLevel("Moderate");
        courses.add(java1);

        // purple_bg with #9a5dfe appears only on this course, and yellow_bg with #ffd144 only on
        // Basic Java.
        Course java2 = new Course("Advance Java","A Programming Language",R.drawable.purple_bg);
        java2.setColor(Color.parseColor("#9a5dfe"));
        java2.setLogo(R.drawable.java);
        java2.setSecondaryColor(Color.parseColor("#ff4081"));
        java2.setWhatIs("What is Advance Java","Java is a high-level computer programming language, based on OOPs concepts. Advance Java includes complex concepts of java");
        java2.setWhyLearn("Why Learn Advance Java","• To make advance Java-based applications\n" +
                "• To learn making android apps");
        // Two prerequisites in one string, separated by "\n" after the first bullet.
        java2.setPrerequisite("• OOPs Concepts\n"  +
                "• Basic Java");
        java2.setDifficultyLevel("Moderate");
        courses.add(java2);

        // Reuses the HTML course's pairing of blue_bg with #53cefa, so the two courses share
        // background and main colour.
        Course c = new Course("Learn C","A Programming Language",R.drawable.blue_bg);
        c.setColor(Color.parseColor("#53cefa"));
        c.setLogo(R.drawable.c);
        c.setSecondaryColor(Color.parseColor("#ff4081"));
        c.setWhatIs("What is C Language","C programming is a powerful general-purpose language. It is fast, portable and available in all platforms.");
        // The two bullet items are concatenated on one source line; the "\n" between them still
        // makes two lines of text.
        c.setWhyLearn("Why Learn C Language?","• To make basic C-based applications\n" +"• To further learn C++, and other programming languages");
        c.setPrerequisite("• OOPs Concepts");
        c.setDifficultyLevel("Moderate");
        courses.add(c);

        // Reuses green_bg with #61e995, the same pairing as the CSS course.
        Course cplusplus = new Course("Learn C++","A Programming Language",R.drawable.green_bg);
        cplusplus.setColor(Color.parseColor("#61e995"));
        cplusplus.setLogo(R.drawable.cplusplus);
        cplusplus.setSecondaryColor(Color.parseColor("#ff4081"));
        cplusplus.setWhatIs("What is C++ Language?","C++ is a middle-level programming language. C++ runs on a variety of platforms, such as Windows, Mac OS, and the various versions of UNIX");
        cplusplus.setWhyLearn("Why Learn C++ Language?","• To make basic C++ based applications\n" +
                "• To get better understanding of how OOPs languages work");
        // Two prerequisites, in the same bullet format as Advance Java.
        cplusplus.setPrerequisite("• OOPs Concepts\n" +
                "• C Language");
        cplusplus.setDifficultyLevel("Moderate");
        courses.add(cplusplus);

    }

    /**
     * Assembles the full HTML course. It first sets the course details, then creates nine chapters
     * and passes them to the course in a list, then adds pages, interactive actions and quizzes to
     * those same chapter objects. The addContent calls for each chapter run in the order written,
     * which does not always follow the page numbers in the comments. It reads resources and
     * display density, so it needs an attached fragment.
     */
    private  Course createHtmlCourse(){


        //Course Details

        Course course = new Course("Learn HTML","A Markup Language",R.drawable.blue_bg);
        // Same main and secondary colours as the C course, matching the shared blue_bg background.
        course.setColor(Color.parseColor("#53cefa"));
        course.setSecondaryColor(Color.parseColor("#ff4081"));
        // The heading and body are passed separately, as in InitializeCourses.
        course.setWhatIs("What is HTML 5?","HTML is the language of Internet. It describes the structure of Web pages using markup, Everything you see in online is made up of HTML");
        course.setWhyLearn("Why Learn HTML 5?", "• To create basic web pages\n" +
                "• To understand structure of web pages\n" +
                "• To learn more advance web languages");
        // Free text; unlike the bullet-style prerequisites, this is a plain sentence.
        course.setPrerequisite("No Prerequisite");
        course.setDifficultyLevel("Easy");
        // html_logo serves both as the course logo here and as the image on most of the pages
        // below.
        course.setLogo(R.drawable.html_logo);

        //chapters

        ArrayList<Chapter> chapters = new ArrayList<>();

        //lets create chapter 1

        Chapter chapter1 = new  Chapter("Introduction");

        // Each chapter pairs a title with an icon drawable. All chapters are created up front so
        // that later code can add content to them through these variables.
        chapter1.setIcon(R.drawable.intro_html);

        Chapter chapter2 = new  Chapter("Common Tags");
        chapter2.setIcon(R.drawable.tags_html);

        Chapter chapter3 = new  Chapter("HyperLinks");
        chapter3.setIcon(R.drawable.html_links);

        Chapter chapter4 = new  Chapter("Multimedia");
        chapter4.setIcon(R.drawable.html_multimedia);

        Chapter chapter5 = new  Chapter("Lists");
        chapter5.setIcon(R.drawable.html_lists);

        Chapter chapter6= new  Chapter("Tables");
        chapter6.setIcon(R.drawable.html_tables);

        Chapter chapter7 = new  Chapter("Style");
        chapter7.setIcon(R.drawable.html_styles);

        Chapter chapter8 = new  Chapter("Forms");
       chapter8.setIcon(R.drawable.html_forms);

        Chapter chapter9 = new  Chapter("DOM Structure");
        chapter9.setIcon(R.drawable.html_dom);

        //Add chapters

        chapters.add(chapter1);
        // ArrayList keeps insertion order, so the chapters sit at indexes 0 to 8 in this sequence,
        // Introduction first and DOM Structure last.
        chapters.add(chapter2);
        chapters.add(chapter3);
        chapters.add(chapter4);
        chapters.add(chapter5);
        chapters.add(chapter6);
        chapters.add(chapter7);
        chapters.add(chapter8);
        chapters.add(chapter9);

        //Add chapters to course

        course.setChapters(chapters);

        //Create pages for Each chapter and add it to the chapter directly


        //Chapter  1 Content //////////////////////////////////////


        ///Pages
        //Page 1: HTML Intro
        Page page = new Page("");
        // From here on, content goes into the same chapter objects that were placed in the list
        // passed to setChapters. The welcome page is the first addContent call on chapter1.
        page.setText("Hey there, and welcome!\nIn this micro-course, we'll dive into HTML, the language of internet.\n\n"
                + "HTML is the language used to create the web pages you visit everyday. It provides a logical way to structure content for web pages.");
        // Single-argument setImgSrc sets only the drawable; the three-argument form used on a few
        // later pages also sets the width and height.
        page.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page);

        //Page 5: An example of HTML Code
        Page page5 = new Page("");
        // Although its comment numbers it 5, this is the second addContent call on chapter1,
        // between the welcome page and page2.
        page5.setText("Below is a sample HTML code. This is what HTML code looks like:");
        // The snippet is one string whose "\n" escapes give it one tag per line when shown.
        page5.setCode("<!DOCTYPE html>\n<html>\n<head>\n"+
                "<title>This is a title\n</title>\n</head>\n<body>\n<p>Hello world!</p>\n</body>\n</html>");
        page5.setImgSrc(R.drawable.html_logo);
        // The first argument is the label and the second the action type; ACTION_TYPE_RUN_CODE
        // actions here always get their code from the page's own getCode().
        Action action = new Action("Run Code", Action.Type.ACTION_TYPE_RUN_CODE);
        // Reads the snippet back through getCode(), so setCode must run first. If the two were
        // swapped, the action would receive whatever getCode returned before the snippet was set.
        action.setCodeToRun(page5.getCode());
        page5.setAction(action);
        chapter1.addContent(page5);

        //Page 2: More about HTML
        Page page2 = new Page("");
        // Text blocks inside one page are separated by "\n\n", giving a blank line between
        // paragraphs.
        page2.setText("HTML stands for HyperText Markup Language.\n\n"+
                "Its just a fancy way of saying that HTML describes and structures web pages.");
        page2.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page2);

        //Page 3: More about HTML
        Page page3 = new Page("");
        // Three paragraphs joined with "\n\n"; the quotes around marking it up are escaped Java
        // quotes.
        page3.setText("A markup language is a computer language that defines the structure and presentation of raw text.\n\n"+
                "Markup languages work by surrounding raw text with information the computer can interpret, \"marking it up\" for processing.\n\n"+
                "HyperText is text displayed on a computer or device that provides access to other text through links, also known as “hyperlinks”");
        page3.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page3);


        //Page 4: HTML files
        Page page4 = new Page("");
        // The third paragraph gives the .html and .htm extensions that the third quiz of this
        // chapter asks about.
        page4.setText("Web pages are nothing but text files, with HTML code written inside.\n\n"+
                "If we open such a file in a web browser, it kind of looks like a web page. In an HTML editor, however, the same file looks very different.\n\n" +
                "HTML files have an extension of .html or .htm");
        page4.setImgSrc(R.drawable.html_logo);
        // An ACTION_TYPE_SELECT_IMAGE action combines a question, a set of images and a
        // correct-selection value. All three are set on this object before it is attached to
        // page4.
        Action action5 = new Action("View More", Action.Type.ACTION_TYPE_SELECT_IMAGE);
        action5.setQuestion("How would an HTML file would look like if opened in a text editor?");
        action5.setCorrectImageSelection(2);
        action5.setImages(R.drawable.form_mockup, R.drawable.code_ex);
        // Attaches the action only after it has been fully configured; the pairing and
        // code-completion actions below are attached first and configured afterwards.
        page4.setAction(action5);
        chapter1.addContent(page4);

        // Page 6: What are tags?
        Page page6 = new Page("Tags");
        page6.setText("HTML elements are the building blocks of web pages.\n\n"+
        "HTML elements are described by tags using angle brackets <>. " +
                "Except few tags, most of the tags have their corresponding closing tags. " +
                "The closing tags always has the same name as the opening tag, except it starts with a forward slash.\n\n"+
        "For example <html> has its closing tag </html> and <body> tag has its closing tag </body> tag etc");
        page6.setImgSrc(R.drawable.html_logo);
        // Attached to page6 before its item list is set. setList below changes this same object,
        // so the page sees the list without a second setAction.
        Action more = new Action("More", Action.Type.ACTION_TYPE_PAIRING);
        more.setPairTitle("Pair Starting tags with their corresponding end tags.");
        page6.setAction(more);
        // Each item is a tag string plus a group number, and tags that belong together share that
        // number. For example, "<html>" and "</html>" both carry 0, and "<title>" and "</title>"
        // both carry 3. Each number from 0 to 3 appears exactly twice, and the items are listed
        // out of pair order, starting with a closing tag.
        PairItem[] items = new PairItem[]{new PairItem("</html>",  0),
                new PairItem("<head>", 1),
                new PairItem("</body>",  2),
                new PairItem("<title>",  3),
                new PairItem("</title>",  3),
                new PairItem("<html>",0),
                new PairItem("</head>",1),
                new PairItem("<body>",2)};
        more.setList(items);
        chapter1.addContent(page6);

        // Page 7: DOCTYPE tag.
        Page page7 = new Page("Tags");
        // page7, page8 and page9 show code through setCode but set no Action, unlike page5, which
        // pairs its snippet with a RUN_CODE action.
        page7.setText("The <!DOCTYPE> declaration tag is used by the web browser to understand the version of the HTML used in the document.\n\n"+
        "Current version of HTML is 5 and it makes use of the following declaration:");
        page7.setCode("<!DOCTYPE html>");
        page7.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page7);

        //Page 8: html tag
        Page page8 = new Page("Tags");
        page8.setText("Lets start with the <html> tag, which denotes the beginning and the end of a web page."+
                " Everything in a web page is contained inside <html></html> tags.");
        // The "<!--...-->" inside the string is HTML comment text that is part of the displayed
        // snippet, not a Java comment.
        page8.setCode("<!DOCTYPE html>\n<html>\n<!--Everything goes inside here-->\n</html>");
        page8.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page8);

        //Page 9: head tag
        Page page9 = new Page("Tags");
        page9.setText("Another important HTML tag is <head> tag. It holds all the meta-data for your web page.\n\n"+
        "The <head> tag won't appear on the web page itself but it includes title, scripts, styles and other important information of the web page.");
        // Builds on the page8 snippet by adding a head section containing a title.
        page9.setCode("<!DOCTYPE html>\n<html>\n<head>\n"+"<title>This is web page title</title>\n</head>\n</html>");
        page9.setImgSrc(R.drawable.html_logo);
        chapter1.addContent(page9);


        //Page 10: webpage title
        Page page10 = new Page("Tags");
        // The text refers back to page9's head tag and leads into the sized screenshot image
        // below.
        page10.setText("One such information of web page is web page's title which can be assigned by using <title> tags.\n\n"+
         "<title> tag is included inside <head><head> tags, and contains the title of the web page that is displayed in the title bar of the  browser.");
         // density is the ratio of physical pixels to dp, for example 2.0 on an xhdpi screen.
         // getResources() here needs the fragment to be attached, as it is when onCreateView calls
         // this builder.
         float scale = getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 400 px, and at 2.625 it gives exactly 525.
        int dpWidthInPx  = (int) (200 * scale);
        // The cast truncates instead of rounding: at density 2.0, 150 dp becomes 300 px, but at
        // 2.625 the product 393.75 becomes 393.
        int dpHeightInPx = (int) (150 * scale);
       // Only the height is scaled here; the width fills the card.
       page10.setImgSrc(R.drawable.webpage_title, ViewGroup.LayoutParams.MATCH_PARENT, dpHeightInPx);
        chapter1.addContent(page10);

        //Page 11: Body tag
        Page page11= new Page("Tags");
        page11.setText("The next important tag is <body> tag which defines the body of the web page. <body> tags includes everything visible on the web page.\n\n"+
       "All the texts, links, and images goes between the <body> tag");
        page11.setImgSrc(R.drawable.html_logo);
        // The template has "<Tap Here>" where the opening body tag would go, since "</body>"
        // follows it with no matching "<body>". The String array lists the choices offered, and
        // "body" is among them.
        Action action6 = new Action("Let's Try", Action.Type.ACTION_TYPE_COMPLETE_CODE);
        action6.setCodeToComplete("<!DOCTYPE html>\n<html>\n<head>\n"+"<title>This is web page title</title>\n</head>\n" +
                "<Tap Here>\nThis is Body of the webpage\n</body>\n</html>", new String[]{"body","title","html"});
         // The action is attached before its answer and message are set; the setters that follow
         // change this same object.
         page11.setAction(action6);
        // The correct answer must match one of the choices passed to setCodeToComplete exactly,
        // here "body".
        action6.setCorrectAnswer("body");
       action6.setRightMsg("Hurray! That's Correct");
        chapter1.addContent(page11);

        //Quiz 1
        Quiz quiz = new Quiz("HTML stands for?");
        // addOption takes the option text and whether that option is correct. Each of the four
        // quizzes in this chapter marks exactly one of its four options true, here the first.
        quiz.addOption("HyperText Markup Language",true);
        quiz.addOption("Home Tool Markup Language",false);
        quiz.addOption("Hyperlinks and Text Markup Language",false);
        quiz.addOption("Hyper Text Manipulation Language.",false);

        // Quizzes go through addQuiz, separate from the addContent page list, and chapter1 is the
        // only chapter this method gives quizzes to.
        chapter1.addQuiz(quiz);

        //Quiz 2
        Quiz quiz2 = new Quiz("HTML is a _______ langguage?");
        // The correct option is second here, so the right answer is not always the first option.
        quiz2.addOption("Object Oriented",false);
        quiz2.addOption("Markup",true);
        quiz2.addOption("Functional",false);
        quiz2.addOption("Scripting.",false);

        chapter1.addQuiz(quiz2);

        // The correct option, ".html", is third, matching the extension given on page4.
        Quiz quiz3 = new Quiz("Extension of a HTML file is");
        quiz3.addOption(".apk",false);
        quiz3.addOption(".exe",false);
        quiz3.addOption(".html",true);
        quiz3.addOption(".txt.",false);

        chapter1.addQuiz(quiz3);



        // The question asks for the option that is not a real tag, so "<paragraph></paragraph>" is
        // the one marked true.
        Quiz quiz4 = new Quiz("Which of the following is not a tag in HTML?");
        quiz4.addOption("<title></title>",false);
        quiz4.addOption("<paragraph></paragraph>",true);
        quiz4.addOption("<body></body>",false);
        quiz4.addOption("<html></html>.",false);

        chapter1.addQuiz(quiz4);


        ///////Chapter 2 Content/////


        Page page12 = new Page("Common Tags");
        // Chapter 2 receives page12 and pg13 through pg22, eleven pages in total, none with an
        // action.
        page12.setText("As we know HTML elements are the building blocks of a web page, lets look at most commonly used tags in this chapter.");
        page12.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(page12);

        //Page 13: Heading tag
        Page page13 = new Page("Heading tags");
        // Explains the h1 to h6 range, from the most relevant heading to the least.
        page13.setText("Heading tags are used to give headings to your web pages. HTML has six elements for heading ranging from <h1> to <h6>\n\n"+
          "<h1> is the most relevant and biggest in size, whereas <h6> is least relevant and smallest in size.");
        page13.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(page13);

        //Page 14: Paragraph tag
        Page pg14 = new Page("Paragraph tags");
        // This page has no setCode, so the example its text mentions is not attached to it.
        pg14.setText("The <p> tag offers a way to structure your text into different paragraphs. Each paragraph of text should go in between an opening <p> and a closing </p> tag as shown below");
        pg14.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg14);

        //Page 15: Line break tag
        Page pg15 = new Page("The Line Break tag");
        // Describes br as an empty element with no closing tag.
        pg15.setText("Whenever you use the <br/> element, anything following it starts from the next line.\n\n"+
        "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg15.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg15);

        //Page 16: Emphasize tag
        Page pg16 = new Page("The Emphasize tag");
        pg16.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg16.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg16);

        //Page 17: Strong Tag
        Page pg17 = new Page("The Strong tag");
        pg17.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg17.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg17);

        //Page 18: Important tag
        Page pg18 = new Page("The Important tag");
        pg18.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg18.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg18);

        //Page 19: Horizontal rule tag
        Page pg19 = new Page("The Horizontal rule tag");
        pg19.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg19.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg19);

        //Page 20: Comments tag
        Page pg20 = new Page("The Comments tag");
        pg20.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg20.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg20);

        //Page 21: Attributes
        Page pg21 = new Page("The Attributes");
        pg21.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg21.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg21);

        //Page 22: Attributes
        Page pg22 = new Page("Common Used Attributes");
        pg22.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg22.setImgSrc(R.drawable.html_logo);
        chapter2.addContent(pg22);

        /////////Chapter third begins here/////
        //Page 23: Hyperlinks
        Page pg23 = new Page("What are hyperlinks");
        // Chapter 3 receives three pages: pg23, pg24 and pg25.
        pg23.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg23.setImgSrc(R.drawable.html_logo);
        chapter3.addContent(pg23);

        //Page 24: Hyperlink src
        Page pg24 = new Page("hyperlink src");
        pg24.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg24.setImgSrc(R.drawable.html_logo);
        chapter3.addContent(pg24);

        //Page 25: Hyperlink target
        Page pg25 = new Page("hyperlink target");
        pg25.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg25.setImgSrc(R.drawable.html_logo);
        chapter3.addContent(pg25);

       ////////Chapter 4
        //Page 26: Images in HTML
        Page pg26 = new Page("Images");
        // Chapter 4 receives pg26 through pg34, nine pages in total.
        pg26.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg26.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg26);

        //Page 27:
        Page pg27 = new Page("Images src");
        pg27.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg27.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg27);

        //Page 28:
        Page pg28 = new Page("alt attribute");
        pg28.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg28.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg28);

        //Page 29:
        Page pg29 = new Page("Images size");
        pg29.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg29.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg29);

        //Page 30:
        Page pg30 = new Page("Images as link");
        pg30.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg30.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg30);

        //Page 31:
        Page pg31 = new Page("Inline Frames");
        pg31.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg31.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg31);

        //Page 32:
        Page pg32 = new Page("Youtube Videos");
        pg32.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg32.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg32);

        //Page 33:
        Page pg33 = new Page("Other Videos");
        pg33.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg33.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg33);

        //Page 34:
        Page pg34 = new Page("Audio");
        pg34.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg34.setImgSrc(R.drawable.html_logo);
        chapter4.addContent(pg34);

        ///Chapter 5 Lists

        //Page 35:
        Page pg35 = new Page("Lists and types");
        // Chapter 5 receives pg35 through pg41, seven pages in total.
        pg35.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg35.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg35);

        //Page 36:
        Page pg36 = new Page("List Items");
        pg36.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg36.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg36);

        //Page 37:
        Page pg37 = new Page("Markers");
        pg37.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg37.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg37);

        //Page 38:
        Page pg38 = new Page("Reverse Order");
        pg38.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg38.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg38);

        //Page 39:
        Page pg39 = new Page("Unordered list");
        pg39.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg39.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg39);

        //Page 40:
        Page pg40 = new Page("Combined list");
        pg40.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg40.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg40);

        //Page 41:
        Page pg41 = new Page("List items as links");
        pg41.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg41.setImgSrc(R.drawable.html_logo);
        chapter5.addContent(pg41);

        //Chapter 6 ---- Tables
        //Page 42:
        Page pg42 = new Page("Tables");
        // Chapter 6 receives pg42 through pg48, seven pages in total.
        pg42.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg42.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg42);

        //Page 43:
        Page pg43 = new Page("Rows");
        pg43.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg43.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg43);

        //Page 44:
        Page pg44 = new Page("Columns");
        pg44.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg44.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg44);

        //Page 45:
        Page pg45 = new Page("Data");
        pg45.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg45.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg45);

        //Page 46:
        Page pg46= new Page("Headers");
        pg46.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg46.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg46);

        //Page 47:
        Page pg47 = new Page("Spanning");
        pg47.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg47.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg47);

        //Page 48:
        Page pg48 = new Page("Borders");
        pg48.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg48.setImgSrc(R.drawable.html_logo);
        chapter6.addContent(pg48);

        //chapter 7 ----- Styles
        //Page 49:
        Page pg49 = new Page("Background color");
        // Chapter 7 receives pg49 through pg59, eleven pages in total.
        pg49.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg49.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg49);

        //Page 50:
        Page pg50 = new Page("Background color");
        pg50.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg50.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg50);

        //Page 51:
        Page pg51 = new Page("Font color");
        pg51.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg51.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg51);

        //Page 52:
        Page pg52 = new Page("Font families");
        pg52.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg52.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg52);

        //Page 53:
        Page pg53 = new Page("Font families");
        pg53.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg53.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg53);

        //Page 54:
        Page pg54 = new Page("Font size");
        pg54.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg54.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg54);

        //Page 55:
        Page pg55 = new Page("aligning text");
        pg55.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg55.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg55);

        //Page 56:
        Page pg56 = new Page("Levels");
        pg56.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg56.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg56);

        //Page 57:
        Page pg57 = new Page("Levels");
        pg57.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg57.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg57);

        //Page 58:
        Page pg58 = new Page("Div Tag");
        pg58.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg58.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg58);

        //Page 59:
        Page pg59 = new Page("Span Tag");
        pg59.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg59.setImgSrc(R.drawable.html_logo);
        chapter7.addContent(pg59);

        //chapter8  ----- Forms
        //Page 60:
        Page pg60 = new Page("Forms Introduction");
        // Chapter 8 receives seven pages in this call order: pg60, pg61, page1, pg62, pg63, pg64
        // and pg65. Three of them carry RUN_CODE actions and one a COMPLETE_CODE action.
        pg60.setText("HTML Forms are required when you want to collect some data from the site visitor.\n\n"+
                "For example during user registration you would like to collect information such as name, email address, credit card, etc.");
        // Passes layout sizes instead of pixel counts: MATCH_PARENT width and WRAP_CONTENT height,
        // Android's -1 and -2 constants. page10 instead passes a computed pixel height.
        pg60.setImgSrc(R.drawable.form_mockup,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        chapter8.addContent(pg60);

        //Page 61:
        Page pg61 = new Page("Forms demo");
        pg61.setText("The HTML <form> tag is used to create an HTML form and it has following syntax:");
        pg61.setImgSrc(R.drawable.html_logo);
        pg61.setCode("<form >\n" +
                "First name:  <input type=\"text\" name=\"first_name\" />\n" +
                "<br>\n" +
                "Last name:  <input type=\"text\" name=\"last_name\" />\n" +
                "</form>");
        // Same run-code pattern as page5: the action copies the snippet with getCode(), so it must
        // follow setCode.
        Action action1 = new Action("Run Code", Action.Type.ACTION_TYPE_RUN_CODE);
        action1.setCodeToRun(pg61.getCode());
        pg61.setAction(action1);
        chapter8.addContent(pg61);


        //Forms input
        Page page1 = new Page("Forms Input");
        // Despite its name, page1 belongs to chapter 8; the first chapter's opening page is the
        // variable page.
        page1.setText("A form contains various kinds of <input> elements that allows inputting different kinds of data\n\n"+
                "There are various form elements available like text fields, textarea fields, drop-down menus, radio buttons, checkboxes, etc.");
        page1.setImgSrc(R.drawable.html_logo);
        Action action2 = new Action("Let's Try", Action.Type.ACTION_TYPE_COMPLETE_CODE);
        // Here "Tap Here" sits inside the type attribute of the first input. The choices are text,
        // password and number, and "text" is set as the correct answer below.
        action2.setCodeToComplete("<form >\n" +
                "User ID :  \n" + "<input type=\"Tap Here\" name=\"user_id\" />\n"+
                "<br>\n"+
                "Password: \n <input type=\"password\" name=\"password\" />\n" +
                "</form>\n", new String[]{"text","password", "number"});
        action2.setCorrectAnswer("text");
        action2.setRightMsg("Hurray! That's Correct");
        // This action sets both a right-answer message and a wrong-answer message, while action6
        // sets only the right one.
        action2.setWrongMsg("Oops! Wrong Answer, Try Again.");
        page1.setAction(action2);
        chapter8.addContent(page1);

        //Page 62:
        Page pg62 = new Page("Forms value");
        pg62.setText("<input> tag has an attribute called value which can be used to set the value for the input type.");
        pg62.setImgSrc(R.drawable.html_logo);
        // Shows the value attribute pre-filling the first field; the second field keeps a name
        // attribute instead.
        pg62.setCode("<form >\n" +
                "First name:  <input type=\"text\" value=\"CodeSense\" />\n" +
                "<br>\n" +
                "Last name:  <input type=\"text\" name=\"last_name\" />\n" +
                "</form>");
        Action action3 = new Action("Run Code", Action.Type.ACTION_TYPE_RUN_CODE);
        action3.setCodeToRun(pg62.getCode());
        pg62.setAction(action3);
        chapter8.addContent(pg62);

        //Page 63:
        Page pg63 = new Page("Forms Introduction");
        pg63.setText("Another useful attribute for input type text is placeholder. It gives a hint to the user about the text field.");
        // Both inputs use placeholder instead of value, so the fields show hint text rather than a
        // pre-filled entry.
        pg63.setCode("<form >\n" +
                "First name:  <input type=\"text\" placeholder=\"Enter name\" />\n" +
                "<br>\n" +
                "Last name:  <input type=\"text\" placeholder=\"Enter Password\" />\n" +
                "</form>");
        Action action4 = new Action("Run Code", Action.Type.ACTION_TYPE_RUN_CODE);
        // Must stay after setCode; the setImgSrc call that follows is unrelated to the action.
        action4.setCodeToRun(pg63.getCode());
        pg63.setAction(action4);
        pg63.setImgSrc(R.drawable.html_logo);
        chapter8.addContent(pg63);

        //Page 64:
        Page pg64 = new Page("Forms value");
        pg64.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg64.setImgSrc(R.drawable.html_logo);
        chapter8.addContent(pg64);

        //Page 65:
        Page pg65 = new Page("Forms Introduction");
        pg65.setText("Whenever you use the <br /> element, anything following it starts from the next line.\n\n"+
                "This tag is an example of an empty element, where you do not need opening and closing tags, as there is nothing to go in between them.");
        pg65.setImgSrc(R.drawable.html_logo);
        chapter8.addContent(pg65);


        // Returns the course with its nine chapters; InitializeCourses adds it at index 0.
        return course;
    }

    /**
     * Builds a Course named "Java" with an empty description and the yellow_bg background. No
     * colours, texts, logo or chapters are set before it is returned.
     */
    private Course createJavaCourse() {
        Course course = new Course("Java","",R.drawable.yellow_bg);

        return course;
    }


}
