package com.lansadex.module_idiom.entity;

import java.util.List;

/** A guess level: its index, picture name, the idiom to guess and the characters offered. */
public class GuessIdiomEntity {
    private final int index;
    private final String image;
    private final String idiom;
    private List<GuessAnswerEntity> answerWord;

    public GuessIdiomEntity(int index, String image, String idiom) {
        this.index = index;
        this.image = image;
        this.idiom = idiom;
    }

    public String getIdiom() {
        return idiom;
    }

    public void setAnswerWord(List<GuessAnswerEntity> answerWord) {
        this.answerWord = answerWord;
    }
}
