/*
 * Four constants with no fields or methods, so each key is told apart only by its name and its
 * ordinal.
 */
package com.lansadex.module_idiom.utils;

public enum  MmkvKey {
                                                              /**成语字词拼音的pass版本**/
        IdiomPinPass,
                                /**成语接龙的pass版本**/
        IdiomJieLongPass,
                               /**成语消消记录的pass版本**/
        IdiomXiaoPass,
                              /**成语看字推字记录的pass版本**/
        IdiomGuessPass
}
