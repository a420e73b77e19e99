package com.lansadex.module_idiom.entity;

/** One character offered as an answer in a guess level. */
public class GuessAnswerEntity {
    private final String word;

    public GuessAnswerEntity(String word) {
        this.word = word;
    }
}
