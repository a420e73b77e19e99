package com.lansadex.module_idiom.entity;

/** A stored xiaoxiao level: its idioms, separated by commas. */
public class IdiomXiaoDbEntity {
    private final String content;

    public IdiomXiaoDbEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
