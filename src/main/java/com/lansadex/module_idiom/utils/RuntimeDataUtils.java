/*
 * Mutable public static fields that hold idiom game data in memory for the process; nothing here
 * sets them, so each stays null until some caller assigns it.
 */
package com.lansadex.module_idiom.utils;

import com.lansadex.module_idiom.entity.GuessIdiomEntity;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;
import com.lansadex.module_idiom.entity.IdiomStoryEntity;
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity;

import java.util.List;

public class RuntimeDataUtils {
    /**拼音字词实体类**/
    public static IdiomPinParentEntity idiomPinParentEntity;
    /**
     * Separate from the single entity above; nothing here keeps the two in step.
     */
    public static List<IdiomPinParentEntity> idiomPinParentEntityList;
    /**成语接龙实体类**/
    public static List<IdiomPinParentEntity> idiomJieLongParentEntityList;
    /**成语消消实体类**/
    public static List<IdiomXiaoDbEntity> idiomXiaoDbEntityList;
    public static IdiomXiaoDbEntity idiomXiaoDbEntity;
    /**成语猜字实体类**/
    public static List<GuessIdiomEntity> guessIdiomEntityList;
    public static GuessIdiomEntity guessIdiomEntity;
    /**成语故事实体类**/
    public static IdiomStoryEntity idiomStoryEntity;
}
