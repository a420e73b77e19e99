/*
 * Receives the presenter's results: a page or a full list for each game mode, plus the visibility
 * of the paging buttons.
 */
package com.lansadex.module_idiom.ui.idiompin;

import com.lansadex.module_idiom.BaseView;
import com.lansadex.module_idiom.entity.GuessIdiomEntity;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity;

import java.util.List;

public interface IdiomSelectPassView extends BaseView {
    void loadSuccess(List<IdiomPinParentEntity> idiomPinParentEntities);
    /**
     * Receives View.VISIBLE or View.GONE from the presenter.
     */
    void changeBtnUpView(int visible);
    void changeBtnNextView(int visible);
    void loadXiaoDataSuccess(List<IdiomXiaoDbEntity> idiomXiaoDbEntities);
    void loadGuessDataSuccess(List<GuessIdiomEntity> guessIdiomEntities);
}
