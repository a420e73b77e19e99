/*
 * Holds one row of the meaning table, in the lookup's column order: the idiom text, its
 * pronunciation and its explanation. The fields are final and there are no setters, so it is only
 * read after construction.
 */
package com.lansadex.module_idiom.entity;

/** An idiom's pinyin and meaning. */
public class IdiomShiYiEntity {
    private final String idiom;
    private final String pronounce;
    private final String explain;

    public IdiomShiYiEntity(String idiom, String pronounce, String explain) {
        this.idiom = idiom;
        this.pronounce = pronounce;
        this.explain = explain;
    }

    public String getIdiom() {
        return idiom;
    }

    public String getPronounce() {
        return pronounce;
    }

    public String getExplain() {
        return explain;
    }
}
