package com.lansadex.module_idiom;

/**
 * Data binding mapper for module_idiom. It registers no binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
