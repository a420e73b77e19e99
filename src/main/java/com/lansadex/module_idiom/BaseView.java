package com.lansadex.module_idiom;

/** What a presenter may ask of its screen besides the screen's own callbacks. */
public interface BaseView {
    void showEmptyContentView();

    void showEmptyContentView(String msg);

    void showLoading1();

    void showLoading1(String msg);

    void hideLoading();

    void showShortToast(String msg);

    void showLongToast(String msg);
}
