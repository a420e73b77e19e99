/*
 * Loads the level lists for four idiom game modes and shows them 25 at a time on a level selection
 * screen. The first time each init method runs, it fills a static cache in RuntimeDataUtils on an
 * io thread, either from database rows or from built-in arrays, and hands the result to the view
 * on the main thread. Later calls reuse that cache. The next-page and up-page methods slice the
 * cache using currentPage and toggle the view's previous and next buttons. Call a mode's init
 * method before its paging methods, because the paging methods read the allCount and the cached
 * list that init sets.
 */
package com.lansadex.module_idiom.ui.idiompin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.lansadex.lib_base.utils.LoggerUtils;
import com.lansadex.module_idiom.BasePresenter;
import com.lansadex.module_idiom.database.DaoUtils;
import com.lansadex.module_idiom.entity.GuessAnswerEntity;
import com.lansadex.module_idiom.entity.GuessIdiomEntity;
import com.lansadex.module_idiom.entity.IdiomPinDbEntity;
import com.lansadex.module_idiom.entity.IdiomPinEntity;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity;
import com.lansadex.module_idiom.utils.CaiChengYuData;
import com.lansadex.module_idiom.utils.ChengYuData;
import com.lansadex.module_idiom.utils.RuntimeDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All four modes share currentPage, allCount and allPages. The cursor therefore only makes sense
 * for the mode whose init method last set allCount.
 */
public class IdiomSelectPassPresenter extends BasePresenter<IdiomSelectPassView> {

    public IdiomSelectPassPresenter(Context context) {
        super(context);
    }

    /**
     * Each background load adds its subscription here, so onDestroy can cancel all pending loads
     * in one call.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The 1-based number of the page last shown. A value of 0 means no page has been shown yet, so
     * the first next-page call moves to page 1.
     */
    private int currentPage = 0;
    private int pageSize = 25;
    /**
     * The size of the cached list for the current mode. It bounds every slice and is the basis for
     * allPages.
     */
    private int allCount = 0;
    /**
     * Recomputed on every next-page call as the ceiling of allCount divided by pageSize.
     */
    private int allPages = 0;
    /**
     * Holds the current page slice. subList returns a view backed by the cached list, not a copy.
     */
    private List<IdiomPinParentEntity> idiomPinParentEntityList = new ArrayList<>();
    private List<IdiomPinParentEntity> idiomJieLongParentEntityList = new ArrayList<>();
    private List<IdiomXiaoDbEntity> idiomXiaoDbEntityList = new ArrayList<>();
    private List<GuessIdiomEntity> guessIdiomEntityList = new ArrayList<>();

    /**
     * Loads the pin mode levels, which are the first 1800 parsed puzzles. Unlike the JieLong and
     * guess modes, it passes the whole list to loadSuccess rather than a first page.
     */
    public void initData() {
        // A null cache means no earlier call in this process has parsed the rows.
        if (RuntimeDataUtils.idiomPinParentEntityList == null) {
            Observable.create(new ObservableOnSubscribe<List<IdiomPinParentEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<IdiomPinParentEntity>> emitter) throws Exception {
                    List<IdiomPinParentEntity> parentEntityList = new ArrayList<>();

                    // Each database row becomes one puzzle, identified by its position i in the
                    // row list.
                    List<IdiomPinDbEntity> idiomPinDbEntityList = DaoUtils.getIdiomPinManager().listAll();
                    for (int i = 0; i < idiomPinDbEntityList.size(); i++) {
                        // The content holds one cell per line, and each line is a comma-separated
                        // record. Fields 0, 1 and 3 are parsed as ints and field 2 is kept as
                        // text, so the line "2,3,x,5" gives the ints 2, 3 and 5 and the text "x".
                        // A non-numeric field throws NumberFormatException, which
                        // Observable.create routes to onError.
                        String[] cellLines = idiomPinDbEntityList.get(i).getContent().split("\n");
                        List<IdiomPinEntity> childList = new ArrayList<>();
                        for (int j = 0; j < cellLines.length; j++) {
                            String[] cellFields = cellLines[j].split(",");
                            IdiomPinEntity pinEntity = new IdiomPinEntity(
                                    Integer.parseInt(cellFields[0]),
                                    Integer.parseInt(cellFields[1]),
                                    Integer.parseInt(cellFields[3]),
                                    cellFields[2]
                            );
                            // Each cell records the row position i of the puzzle it belongs to.
                            pinEntity.setIndex(i);
                            childList.add(pinEntity);
                        }
                        IdiomPinParentEntity parentEntity = new IdiomPinParentEntity(i, childList);
                        parentEntityList.add(parentEntity);
                    }
                    // Puzzles 0 to 1799 form this mode. initJieLongData takes every puzzle from
                    // 1800 onward, so the two modes split the same table.
                    List<IdiomPinParentEntity> subList = parentEntityList.subList(0, 1800);

                    // allCount is written here on the io thread before onNext passes the list to
                    // the main thread.
                    allCount = subList.size();
                    // Caching the list lets later calls skip the database read and the parsing.
                    RuntimeDataUtils.idiomPinParentEntityList = subList;
                    LoggerUtils.INSTANCE.d(subList);
                    emitter.onNext(subList);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<IdiomPinParentEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets onDestroy cancel the load if the
                            // screen is destroyed before parsing finishes.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<IdiomPinParentEntity> idiomPinParentEntities) {
                            getView().hideLoading();
                            getView().loadSuccess(idiomPinParentEntities);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Database or parse failures are only logged here.
                            LogUtils.e(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // On the cached path, allCount is restored for this mode and the list is shown
            // synchronously.
            allCount = RuntimeDataUtils.idiomPinParentEntityList.size();
            getView().loadSuccess(RuntimeDataUtils.idiomPinParentEntityList);
        }
    }

    /**
     * Advances one page and shows its slice. With allCount 60, allPages is 3, and three calls show
     * items 0-24, 25-49 and 50-59; the third call hides the next button. currentPage must be below
     * allPages on entry, or the slice start passes allCount and subList throws.
     */
    public void getNextPageData() {
        // This is ceiling division: 1800 items make exactly 72 pages, while 60 items make 2 full
        // pages plus 1 more.
        if (allCount % pageSize == 0) {
            allPages = allCount / pageSize;
        } else {
            allPages = allCount / pageSize + 1;
        }
        currentPage++;
        if (currentPage == allPages) {
            getView().changeBtnNextView(View.GONE);
        }
        // Any page after the first shows the up button.
        if (currentPage > 1) {
            getView().changeBtnUpView(View.VISIBLE);
        }
        // The end index is clamped to allCount, so the last page can be shorter than pageSize.
        idiomPinParentEntityList = RuntimeDataUtils.idiomPinParentEntityList.subList(
                (currentPage - 1) * pageSize,
                (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
        );
        getView().loadSuccess(idiomPinParentEntityList);
    }

    /**
     * Steps back one page. Moving from page 2 to page 1 hides the up button. The next button is
     * always shown again, because a later page now exists.
     */
    public void getUpPageData() {
        if (currentPage > 1) {
            currentPage--;
            if (currentPage == 1) {
                getView().changeBtnUpView(View.GONE);
            }
            getView().changeBtnNextView(View.VISIBLE);
            idiomPinParentEntityList = RuntimeDataUtils.idiomPinParentEntityList.subList(
                    (currentPage - 1) * pageSize,
                    (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
            );
        } else {
            // When already on page 1, or before any page has been shown, it stays on or resets to
            // page 1 and shows items 0 to pageSize - 1.
            currentPage = 1;
            idiomPinParentEntityList = RuntimeDataUtils.idiomPinParentEntityList.subList(
                    (currentPage - 1) * pageSize,
                    currentPage * pageSize
            );
            getView().changeBtnUpView(View.GONE);
        }
        getView().loadSuccess(idiomPinParentEntityList);
    }

    /**
     * Uses the same row parsing as initData but keeps the puzzles from index 1800 to the end. Once
     * loaded, it shows the first page through getJieLongNextPageData, which assumes currentPage is
     * still 0.
     */
    public void initJieLongData() {
        if (RuntimeDataUtils.idiomJieLongParentEntityList == null) {
            Observable
                    .create((ObservableOnSubscribe<List<IdiomPinParentEntity>>) emitter -> {
                        Log.d("测试", "进入rxjava");
                        List<IdiomPinParentEntity> parentEntityList = new ArrayList<>();

                        List<IdiomPinDbEntity> idiomPinDbEntityList = DaoUtils.getIdiomPinManager().listAll();
                        for (int i = 0; i < idiomPinDbEntityList.size(); i++) {
                            String[] cellLines = idiomPinDbEntityList.get(i).getContent().split("\n");
                            List<IdiomPinEntity> childList = new ArrayList<>();
                            for (int j = 0; j < cellLines.length; j++) {
                                String[] cellFields = cellLines[j].split(",");
                                IdiomPinEntity pinEntity = new IdiomPinEntity(
                                        Integer.parseInt(cellFields[0]),
                                        Integer.parseInt(cellFields[1]),
                                        Integer.parseInt(cellFields[3]),
                                        cellFields[2]
                                );
                                pinEntity.setIndex(i);
                                childList.add(pinEntity);
                            }
                            IdiomPinParentEntity parentEntity = new IdiomPinParentEntity(i, childList);
                            parentEntityList.add(parentEntity);
                        }
                        // Puzzle indexes keep their position in the full table, so the first
                        // puzzle in this list has index 1800.
                        List<IdiomPinParentEntity> subList = parentEntityList.subList(1800, parentEntityList.size());

                        allCount = subList.size();
                        RuntimeDataUtils.idiomJieLongParentEntityList = subList;
                        Log.d("测试", String.valueOf(subList.size()));
                        emitter.onNext(subList);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<IdiomPinParentEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<IdiomPinParentEntity> idiomPinParentEntities) {
                            // The emitted list is not used here. Paging reads the cache that was
                            // set just before emission.
                            getJieLongNextPageData();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e("test==", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // On the cached path, allCount is restored before paging so the slice bounds match
            // this list.
            allCount = RuntimeDataUtils.idiomJieLongParentEntityList.size();
            getJieLongNextPageData();
        }
    }

    /**
     * Pages over the JieLong cache with the same rules as getNextPageData. For example, a table of
     * 2000 rows leaves 200 puzzles here, which makes 8 pages.
     */
    public void getJieLongNextPageData() {
        if (allCount % pageSize == 0) {
            allPages = allCount / pageSize;
        } else {
            allPages = allCount / pageSize + 1;
        }
        currentPage++;
        if (currentPage == allPages) {
            getView().changeBtnNextView(View.GONE);
        }
        if (currentPage > 1) {
            getView().changeBtnUpView(View.VISIBLE);
        }
        idiomJieLongParentEntityList = RuntimeDataUtils.idiomJieLongParentEntityList.subList(
                (currentPage - 1) * pageSize,
                (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
        );
        getView().loadSuccess(idiomJieLongParentEntityList);
    }

    /**
     * Steps back one page in the JieLong cache. The button handling matches getUpPageData.
     */
    public void getJieLongUpPageData() {
        if (currentPage > 1) {
            currentPage--;
            if (currentPage == 1) {
                getView().changeBtnUpView(View.GONE);
            }
            getView().changeBtnNextView(View.VISIBLE);
            idiomJieLongParentEntityList = RuntimeDataUtils.idiomJieLongParentEntityList.subList(
                    (currentPage - 1) * pageSize,
                    (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
            );
        } else {
            currentPage = 1;
            idiomJieLongParentEntityList = RuntimeDataUtils.idiomJieLongParentEntityList.subList(
                    (currentPage - 1) * pageSize,
                    currentPage * pageSize
            );
            getView().changeBtnUpView(View.GONE);
        }
        getView().loadSuccess(idiomJieLongParentEntityList);
    }

    /**
     * Loads the XiaoXiao rows as stored, without any parsing. It passes the whole list to
     * loadXiaoDataSuccess on both the fresh path and the cached path.
     */
    public void initXiaoXiaoData() {
        if (RuntimeDataUtils.idiomXiaoDbEntityList == null) {
            Observable.create((ObservableOnSubscribe<List<IdiomXiaoDbEntity>>) emitter -> {
                        List<IdiomXiaoDbEntity> idiomXiaoDbEntities = DaoUtils.getIdiomXiaoXiaoManager().listAll();
                        // allCount is set from the full row count so the later Xiao paging calls
                        // have correct bounds.
                        allCount = idiomXiaoDbEntities.size();
                        LogUtils.d("成语消消数据长度：" + allCount);
                        RuntimeDataUtils.idiomXiaoDbEntityList = idiomXiaoDbEntities;
                        emitter.onNext(idiomXiaoDbEntities);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<IdiomXiaoDbEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<IdiomXiaoDbEntity> idiomXiaoDbEntities) {
                            getView().loadXiaoDataSuccess(idiomXiaoDbEntities);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            allCount = RuntimeDataUtils.idiomXiaoDbEntityList.size();
            getView().loadXiaoDataSuccess(RuntimeDataUtils.idiomXiaoDbEntityList);
        }
    }

    /**
     * Pages over the XiaoXiao cache with the same ceiling and clamping rules as getNextPageData.
     */
    public void getXiaoNextPageData() {
        if (allCount % pageSize == 0) {
            allPages = allCount / pageSize;
        } else {
            allPages = allCount / pageSize + 1;
        }
        currentPage++;
        if (currentPage == allPages) {
            getView().changeBtnNextView(View.GONE);
        }
        if (currentPage > 1) {
            getView().changeBtnUpView(View.VISIBLE);
        }
        idiomXiaoDbEntityList = RuntimeDataUtils.idiomXiaoDbEntityList.subList(
                (currentPage - 1) * pageSize,
                (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
        );
        getView().loadXiaoDataSuccess(idiomXiaoDbEntityList);
    }

    /**
     * Steps back one page in the XiaoXiao cache. At or before page 1, it shows the first pageSize
     * rows.
     */
    public void getXiaoUpPageData() {
        if (currentPage > 1) {
            currentPage--;
            if (currentPage == 1) {
                getView().changeBtnUpView(View.GONE);
            }
            getView().changeBtnNextView(View.VISIBLE);
            idiomXiaoDbEntityList = RuntimeDataUtils.idiomXiaoDbEntityList.subList(
                    (currentPage - 1) * pageSize,
                    (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
            );
        } else {
            currentPage = 1;
            idiomXiaoDbEntityList = RuntimeDataUtils.idiomXiaoDbEntityList.subList(
                    (currentPage - 1) * pageSize,
                    currentPage * pageSize
            );
            getView().changeBtnUpView(View.GONE);
        }
        getView().loadXiaoDataSuccess(idiomXiaoDbEntityList);
    }

    /**
     * Returns a uniformly random char in the range 0x4e00 to 0x9fa5 inclusive. A Math.random()
     * result of 0 gives 0x4e00, and a result just below 1 gives 0x9fa5, because the span includes
     * the +1.
     */
    public static char getRandomChar() {
        return (char) (0x4e00 + (int) (Math.random() * (0x9fa5 - 0x4e00 + 1)));
    }

    /**
     * Builds one picture puzzle for each entry of ChengYuData.cheng_yu_array. The image name is
     * the entry's 1-based position, so entry 0 uses "1.png".
     */
    public void initGuessIdiomData() {
        if (RuntimeDataUtils.guessIdiomEntityList == null) {
            // The pool string is converted once on the calling thread, and the lambda below reads
            // it as the source of decoy characters.
            char[] jianTiChar = CaiChengYuData.jianTiChar.toCharArray();
            Observable.create((ObservableOnSubscribe<List<GuessIdiomEntity>>) emitter -> {
                        List<GuessIdiomEntity> guessIdiomEntities = new ArrayList<>();
                        for (int i = 0; i < ChengYuData.cheng_yu_array.length; i++) {
                            GuessIdiomEntity guessIdiomEntity = new GuessIdiomEntity(i, (i + 1) + ".png", ChengYuData.cheng_yu_array[i]);
                            List<GuessAnswerEntity> answerEntities = new ArrayList<>();
                            // Adds 12 decoys chosen deterministically at index k = (i*5 +
                            // poolLength) / (j+2). With a 100-char pool and i = 0, j = 0 picks 50,
                            // j = 1 picks 33 and j = 11 picks 7, so a given idiom always gets the
                            // same decoys.
                            for (int j = 0; j < 12; j++) {
                                int k = (i * 5 + jianTiChar.length) / (j + 2);
                                GuessAnswerEntity answerEntity = new GuessAnswerEntity(String.valueOf(jianTiChar[k]));
                                answerEntities.add(answerEntity);
                            }
                            // The idiom's own characters are then added, so a four-character idiom
                            // yields 16 options: 12 decoys plus its 4 characters.
                            for (int x = 0; x < guessIdiomEntity.getIdiom().length(); x++) {
                                char[] chars = guessIdiomEntity.getIdiom().toCharArray();
                                GuessAnswerEntity answerEntity = new GuessAnswerEntity(String.valueOf(chars[x]));
                                answerEntities.add(answerEntity);
                            }
                            // The shuffle mixes the answer characters among the decoys. The order
                            // changes on each fresh build, but once cached it stays the same for
                            // the whole process.
                            Collections.shuffle(answerEntities);
                            guessIdiomEntity.setAnswerWord(answerEntities);
                            guessIdiomEntities.add(guessIdiomEntity);
                        }
                        allCount = guessIdiomEntities.size();
                        LogUtils.d("看图猜成语数据长度：" + allCount);
                        RuntimeDataUtils.guessIdiomEntityList = guessIdiomEntities;
                        emitter.onNext(guessIdiomEntities);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<GuessIdiomEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<GuessIdiomEntity> guessIdiomEntities) {
                            // The first page is shown from the cache that was set just before
                            // emission.
                            getGuessIdiomNextPageData();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.e(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            allCount = RuntimeDataUtils.guessIdiomEntityList.size();
            getGuessIdiomNextPageData();
        }
    }

    /**
     * Pages over the picture puzzles with the same rules as getNextPageData. With 30 puzzles there
     * are 2 pages, showing items 0-24 and then 25-29.
     */
    public void getGuessIdiomNextPageData() {
        if (allCount % pageSize == 0) {
            allPages = allCount / pageSize;
        } else {
            allPages = allCount / pageSize + 1;
        }
        currentPage++;
        if (currentPage == allPages) {
            getView().changeBtnNextView(View.GONE);
        }
        if (currentPage > 1) {
            getView().changeBtnUpView(View.VISIBLE);
        }
        guessIdiomEntityList = RuntimeDataUtils.guessIdiomEntityList.subList(
                (currentPage - 1) * pageSize,
                (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
        );
        getView().loadGuessDataSuccess(guessIdiomEntityList);
    }

    /**
     * Steps back one page in the picture puzzle cache and passes the slice to
     * loadGuessDataSuccess.
     */
    public void getGuessIdiomUpPageData() {
        if (currentPage > 1) {
            currentPage--;
            if (currentPage == 1) {
                getView().changeBtnUpView(View.GONE);
            }
            getView().changeBtnNextView(View.VISIBLE);
            guessIdiomEntityList = RuntimeDataUtils.guessIdiomEntityList.subList(
                    (currentPage - 1) * pageSize,
                    (currentPage * pageSize <= allCount) ? (currentPage * pageSize) : allCount
            );
        } else {
            currentPage = 1;
            guessIdiomEntityList = RuntimeDataUtils.guessIdiomEntityList.subList(
                    (currentPage - 1) * pageSize,
                    currentPage * pageSize
            );
            getView().changeBtnUpView(View.GONE);
        }
        getView().loadGuessDataSuccess(guessIdiomEntityList);
    }

    /**
     * Cancels any load still running, so its onNext cannot call the view after the screen is
     * destroyed. Once disposed, the composite also disposes any subscription added to it later.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }
}
