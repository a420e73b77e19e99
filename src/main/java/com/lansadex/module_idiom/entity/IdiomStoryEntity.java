package com.lansadex.module_idiom.entity;

/** An idiom story, held by RuntimeDataUtils for the story screen. */
public class IdiomStoryEntity {
}
