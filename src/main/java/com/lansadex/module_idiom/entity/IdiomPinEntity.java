package com.lansadex.module_idiom.entity;

/**
 * One cell of a 10x10 idiom board: its column and row, the character (word) and its status
 * (1 given, 0 to fill, -1 empty), plus the player's state: fill/fillText for a filled board cell,
 * bottomFill for a used bottom tile. Two cells are equal when they stand at the same place.
 */
public class IdiomPinEntity {
    private int column;
    private int row;
    private int status;
    private String word;
    private int index;
    private boolean fill;
    private String fillText = "";
    private boolean bottomFill;

    public IdiomPinEntity() {
    }

    public IdiomPinEntity(int column, int row, int status, String word) {
        this.column = column;
        this.row = row;
        this.status = status;
        this.word = word;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getStatus() {
        return status;
    }

    public String getWord() {
        return word;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public String getFillText() {
        return fillText;
    }

    public void setFillText(String fillText) {
        this.fillText = fillText;
    }

    public boolean getBottomFill() {
        return bottomFill;
    }

    public void setBottomFill(boolean bottomFill) {
        this.bottomFill = bottomFill;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdiomPinEntity)) {
            return false;
        }
        IdiomPinEntity other = (IdiomPinEntity) o;
        return column == other.column && row == other.row;
    }

    @Override
    public int hashCode() {
        return row * 10 + column;
    }
}
