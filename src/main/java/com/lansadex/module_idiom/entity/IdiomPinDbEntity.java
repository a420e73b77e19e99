package com.lansadex.module_idiom.entity;

/** A stored level row: lines of "column,row,word,status". */
public class IdiomPinDbEntity {
    private final String content;

    public IdiomPinDbEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
