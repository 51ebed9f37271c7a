/*
 * Defines a fixed set of labelled categories, one final nested subclass per label, each of which
 * only passes its display text to the base constructor. The label is the only state and can be
 * replaced through setName. No equals is defined, so two instances of the same subclass are
 * different objects; compare them by getName or by type. Labels are matched as plain strings, so
 * spaces, commas and dots in them matter.
 */
package com.vellatia.compose.chat.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Util;

public abstract class Categories {

    /**
     * Mutable per instance: renaming one object does not affect other instances of the same
     * subclass.
     */
    private String name;

    /**
     * Private, so instances are created only through the public constructor below, which every
     * nested subclass here calls.
     */
    private Categories(String name) {
        super();
        this.name = name;
    }

    public final void setName(String name) {
        // Checks the argument through Util.checkParameter; the label is not otherwise validated.
        Util.checkParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * The marker argument is ignored; every subclass passes null for it.
     */
    public Categories(String name, DefaultConstructorMarker $constructor_marker /* synthetic default constructor */) {
        this(name);
    }

    /**
     * Returns the current label, which is the text given at construction unless setName has
     * replaced it.
     */
    public final String getName() {
        return name;
    }

    public static final int $stable = 8;

    public static final class All extends Categories {
        public static final int $stable = 0;

        /**
         * Each call creates a new instance; there is no shared object per label.
         */
        public All() {
            super("All", null);
        }
    }

    public static final class Social extends Categories {
        public static final int $stable = 0;

        public Social() {
            super("Social", null);
        }
    }

    public static final class Education extends Categories {
        public static final int $stable = 0;

        public Education() {
            super("Education", null);
        }
    }

    /**
     * All, Social, Education, Work, Health and Auto use their class name as their text, while
     * ForFun and IdeasBusiness do not.
     */
    public static final class Work extends Categories {
        public static final int $stable = 0;

        public Work() {
            super("Work", null);
        }
    }

    /**
     * The label contains a space, so lookups by name must use "For fun", not the class name.
     */
    public static final class ForFun extends Categories {
        public static final int $stable = 0;

        public ForFun() {
            super("For fun", null);
        }
    }

    /**
     * The label "Ideas, business" contains a comma and a space; matching by name must use it
     * verbatim.
     */
    public static final class IdeasBusiness extends Categories {
        public static final int $stable = 0;

        public IdeasBusiness() {
            super("Ideas, business", null);
        }
    }

    public static final class Health extends Categories {
        public static final int $stable = 0;

        public Health() {
            super("Health", null);
        }
    }

    public static final class Auto extends Categories {
        public static final int $stable = 0;

        public Auto() {
            super("Auto", null);
        }
    }

    /**
     * Inside Categories the simple name Short refers to this class, not java.lang.Short; code here
     * that needs the boxed type must qualify it.
     */
    public static final class Short extends Categories {
        public static final int $stable = 0;

        public Short() {
            super("Short", null);
        }
    }

    public static final class Medium extends Categories {
        public static final int $stable = 0;

        public Medium() {
            super("Medium", null);
        }
    }

    /**
     * Inside Categories the simple name Long refers to this class, not java.lang.Long, so the
     * boxed type must be written in full here.
     */
    public static final class Long extends Categories {
        public static final int $stable = 0;

        public Long() {
            super("Long", null);
        }
    }

    /**
     * Email, Message, Comment, Paragraph, Article, Blog Post, Ideas, Outline and Twitter follow;
     * only Blog Post's label differs from its class name.
     */
    public static final class Email extends Categories {
        public static final int $stable = 0;

        public Email() {
            super("Email", null);
        }
    }

    public static final class Message extends Categories {
        public static final int $stable = 0;

        public Message() {
            super("Message", null);
        }
    }

    public static final class Comment extends Categories {
        public static final int $stable = 0;

        public Comment() {
            super("Comment", null);
        }
    }

    public static final class Paragraph extends Categories {
        public static final int $stable = 0;

        public Paragraph() {
            super("Paragraph", null);
        }
    }

    public static final class Article extends Categories {
        public static final int $stable = 0;

        public Article() {
            super("Article", null);
        }
    }

    /**
     * The label "Blog Post" has a space, unlike the class name.
     */
    public static final class BlogPost extends Categories {
        public static final int $stable = 0;

        public BlogPost() {
            super("Blog Post", null);
        }
    }

    public static final class Ideas extends Categories {
        public static final int $stable = 0;

        public Ideas() {
            super("Ideas", null);
        }
    }

    public static final class Outline extends Categories {
        public static final int $stable = 0;

        public Outline() {
            super("Outline", null);
        }
    }

    public static final class Twitter extends Categories {
        public static final int $stable = 0;

        public Twitter() {
            super("Twitter", null);
        }
    }

    /**
     * Amicable through Formal form a consecutive run whose labels equal their class names.
     */
    public static final class Amicable extends Categories {
        public static final int $stable = 0;

        public Amicable() {
            super("Amicable", null);
        }
    }

    public static final class Casual extends Categories {
        public static final int $stable = 0;

        public Casual() {
            super("Casual", null);
        }
    }

    public static final class Friendly extends Categories {
        public static final int $stable = 0;

        public Friendly() {
            super("Friendly", null);
        }
    }

    public static final class Professional extends Categories {
        public static final int $stable = 0;

        public Professional() {
            super("Professional", null);
        }
    }

    public static final class Witty extends Categories {
        public static final int $stable = 0;

        public Witty() {
            super("Witty", null);
        }
    }

    public static final class Funny extends Categories {
        public static final int $stable = 0;

        public Funny() {
            super("Funny", null);
        }
    }

    public static final class Formal extends Categories {
        public static final int $stable = 0;

        public Formal() {
            super("Formal", null);
        }
    }

    /**
     * The subclasses from English through Korean carry the language name as their label.
     */
    public static final class English extends Categories {
        public static final int $stable = 0;

        public English() {
            super("English", null);
        }
    }

    public static final class Chinese extends Categories {
        public static final int $stable = 0;

        public Chinese() {
            super("Chinese", null);
        }
    }

    public static final class French extends Categories {
        public static final int $stable = 0;

        public French() {
            super("French", null);
        }
    }

    public static final class Russian extends Categories {
        public static final int $stable = 0;

        public Russian() {
            super("Russian", null);
        }
    }

    public static final class Spanish extends Categories {
        public static final int $stable = 0;

        public Spanish() {
            super("Spanish", null);
        }
    }

    public static final class Arabic extends Categories {
        public static final int $stable = 0;

        public Arabic() {
            super("Arabic", null);
        }
    }

    public static final class German extends Categories {
        public static final int $stable = 0;

        public German() {
            super("German", null);
        }
    }

    public static final class Portuguese extends Categories {
        public static final int $stable = 0;

        public Portuguese() {
            super("Portuguese", null);
        }
    }

    public static final class Hindi extends Categories {
        public static final int $stable = 0;

        public Hindi() {
            super("Hindi", null);
        }
    }

    public static final class Japanese extends Categories {
        public static final int $stable = 0;

        public Japanese() {
            super("Japanese", null);
        }
    }

    public static final class Korean extends Categories {
        public static final int $stable = 0;

        public Korean() {
            super("Korean", null);
        }
    }

    /**
     * The label ends in two dots, not an ellipsis character, so name comparisons must match it
     * exactly.
     */
    public static final class Add extends Categories {
        public static final int $stable = 0;

        public Add() {
            super("Add..", null);
        }
    }

}
