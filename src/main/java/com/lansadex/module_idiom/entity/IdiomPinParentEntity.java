package com.lansadex.module_idiom.entity;

import java.util.List;

/** One level: its position among all stored levels and its cells. */
public class IdiomPinParentEntity {
    private final int index;
    private final List<IdiomPinEntity> idiomPinEntityList;

    public IdiomPinParentEntity(int index, List<IdiomPinEntity> idiomPinEntityList) {
        this.index = index;
        this.idiomPinEntityList = idiomPinEntityList;
    }

    public int getIndex() {
        return index;
    }

    public List<IdiomPinEntity> getIdiomPinEntityList() {
        return idiomPinEntityList;
    }
}
