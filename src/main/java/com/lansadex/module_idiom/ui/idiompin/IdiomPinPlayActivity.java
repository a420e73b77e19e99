/*
 * Runs one level of the idiom puzzle on a 10 by 10 grid, in jie long or pin mode as chosen by the
 * "mode" extra. init reads the level from RuntimeDataUtils, resets and shuffles the cells still to
 * be filled, and builds the grid adapter with listeners for success, error, cancel and a single
 * correct word. It then finds which four-cell runs along rows and columns form the target words,
 * hands them to the adapter and builds the bottom tile grid. Tapping a tile fills the grid through
 * the adapter; once the adapter reports success the next button appears, and pressing it saves
 * progress to MMKV and calls init with the following level. A three-second RxJava timer hides the
 * explanation panel, and its subscription is disposed in onDestroy.
 */
package com.lansadex.module_idiom.ui.idiompin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.lansadex.lib_base.listener.OnBaseClick;
import com.lansadex.lib_base.listener.OnListClickListener;
import com.lansadex.lib_base.utils.MMKVUtils;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.adapter.IdiomFillTextGridAdapter;
import com.lansadex.module_idiom.adapter.IdiomGridAdapter;
import com.lansadex.module_idiom.database.DaoUtils;
import com.lansadex.module_idiom.databinding.ActivityIdiomPinPlayBinding;
import com.lansadex.module_idiom.entity.IdiomPinEntity;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;
import com.lansadex.module_idiom.entity.IdiomShiYiEntity;
import com.lansadex.module_idiom.utils.MmkvKey;
import com.lansadex.module_idiom.utils.RuntimeDataUtils;
import com.sc.lib_ad.ExtensionKt;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IdiomPinPlayActivity extends FragmentActivity {
    ActivityIdiomPinPlayBinding binding;
    IdiomGridAdapter idiomGridAdapter;
    IdiomFillTextGridAdapter idiomFillTextGridAdapter;
    /**
     * Holds the explanation-panel timers so onDestroy can dispose any that are still pending.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    // 当前选定的成语信息
    private IdiomPinParentEntity idiomPinParentEntity;
    // 当前关卡里面的整个表格数据无内容
    private List<IdiomPinEntity> idiomPinDefaultEntityList;
    // 当前成语应该有的拼图数据
    private List<IdiomPinEntity> idiomPinEntityList;
    // 需要填充的拼图数据
    private List<IdiomPinEntity> fillIdiomList;
    // 解析dialog
    private AlertDialog.Builder builder;
    // 是否为成语接龙模式
    private Boolean isJieLongMode = false;
    // 已经获得的行的成语数据
    private List<List<IdiomPinEntity>> successRowList;
    // 已经获得的列的成语数据
    private List<List<IdiomPinEntity>> successColumnList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.BarState state = new StatusBarUtils.BarState("#10152F", null, false, false, "#222222", false,
                StatusBarUtils.BarShowState.FLAG_SHOW_BAR);
        StatusBarUtils.INSTANCE.initBar(this, state);
        binding = ActivityIdiomPinPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When true, this sets the title, the list the next level comes from and the MMKV key that
        // progress is saved under.
        isJieLongMode = getIntent().getBooleanExtra("mode", false);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // The caller sets this shared field before opening the screen; init reads the field again,
        // so both must point at the same level.
        idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntity;
        if (isJieLongMode) {
            binding.tvTitle.setText("成语接龙");
        } else {
            binding.tvTitle.setText("成语拼拼");
        }
        init();

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images are hidden first, so they stay hidden when no next level exists and
                // init is not called.
                binding.ivNext.setVisibility(View.GONE);
                binding.ivPass.setVisibility(View.GONE);
                idiomGridAdapter.setError(false);
                // The pass is recorded for the level just solved, before the next one loads.
                showPassDialog();
                if (isJieLongMode) {
                    // In jie long mode getIndex() - 1799 serves both as the list position of the
                    // next level and as the progress value saved just before; for index 1805 it
                    // reads element 6 and saves 6. When that position is past the end, nothing
                    // loads and the solved level stays on screen with its buttons hidden.
                    if (idiomPinParentEntity.getIndex() - 1799 < RuntimeDataUtils.idiomJieLongParentEntityList.size()) {
                        idiomPinParentEntity = RuntimeDataUtils.idiomJieLongParentEntityList.get(idiomPinParentEntity.getIndex() - 1799);
                        // The shared field is updated before init, because init takes the cell
                        // list from RuntimeDataUtils rather than from the local field.
                        RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                        init();
                    }
                } else {
                    // In pin mode the next level is the list element after the current index; for
                    // index 4 that is element 5.
                    if (idiomPinParentEntity.getIndex() + 1 < RuntimeDataUtils.idiomPinParentEntityList.size()) {
                        idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntityList.get(idiomPinParentEntity.getIndex() + 1);
                        RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                        init();
                    }
                }

            }
        });
        ExtensionKt.loadInformationFlowAd(this, binding.ad);
    }

    private void init() {
        binding.idiomShiYiContainer.setVisibility(View.GONE);
        if (idiomPinParentEntity != null) {
            // 默认表格数据10 * 10
            idiomPinDefaultEntityList = new ArrayList<>();
            // This list comes from the shared field, while the fill list below comes from
            // idiomPinParentEntity; the two agree because both are set to the same level before
            // init runs.
            idiomPinEntityList = RuntimeDataUtils.idiomPinParentEntity.getIdiomPinEntityList();
            // Builds the empty 100-cell backdrop: the first value cycles 0 to 9 within each ten
            // cells and the second counts down from 9 to 0, so i = 0 gives (0, 9), i = 15 gives
            // (5, 8) and i = 99 gives (9, 0).
            for (int i = 0; i < 100; i++) {
                idiomPinDefaultEntityList.add(new IdiomPinEntity(i % 10, (99 - i) / 10, -1, ""));
            }
            // 需要填充的拼图数据
            fillIdiomList = new ArrayList<>();
            // Cells are reset in place on the shared entities, so replaying a level starts with
            // none of the earlier fills left on them.
            for (int i = 0; i < idiomPinParentEntity.getIdiomPinEntityList().size(); i++) {
                // status = 0 为待填充-默认
                if (idiomPinParentEntity.getIdiomPinEntityList().get(i).getStatus() == 0) {
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setFill(false);
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setFillText("");
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setBottomFill(false);
                    fillIdiomList.add(idiomPinParentEntity.getIdiomPinEntityList().get(i));
                }
            }
            // 打乱数据
            Collections.shuffle(fillIdiomList);
            // 表格数据适配器
            idiomGridAdapter = new IdiomGridAdapter(this, idiomPinDefaultEntityList, idiomPinEntityList, fillIdiomList);
            idiomGridAdapter.setOnSelectedListener(new OnListClickListener<IdiomPinEntity>() {
                @Override
                public void itemClick(int position, IdiomPinEntity data) {
                    // 先隐藏控件
                    binding.ivPass.setVisibility(View.GONE);
                }
            });
            idiomGridAdapter.setOnSelectedCancelListener(new OnListClickListener<IdiomPinEntity>() {
                @Override
                public void itemClick(int position, IdiomPinEntity data) {
                    // 恢复选中状态
                    idiomFillTextGridAdapter.recoveryItem(data.getFillText());
                    // 点击取消选中后取消错误状态字体颜色
                    idiomGridAdapter.setError(false);
                }
            });
            idiomGridAdapter.setOnSuccessListener(new OnBaseClick<Integer>() {
                @Override
                public void onClick(Integer data) {
                    // 通关显示
                    binding.ivPass.setVisibility(View.VISIBLE);
                    binding.ivPass.setImageResource(R.mipmap.dati_pass);
                    idiomGridAdapter.setError(false);
                    binding.ivNext.setVisibility(View.VISIBLE);
                }
            });
            idiomGridAdapter.setOnErrorListener(new OnBaseClick<String>() {
                @Override
                public void onClick(String data) {
                    // 失败显示
                    binding.ivPass.setVisibility(View.GONE);
                    idiomGridAdapter.setError(true);
                }
            });
            // data is passed to getOneData to look up the explanation; with no match the panel
            // stays hidden, and an empty pronunciation or explanation shows 无 in its place.
            idiomGridAdapter.setOnSingleCheckRightListener(new OnBaseClick<String>() {
                @Override
                public void onClick(String data) {
                    try {
                        IdiomShiYiEntity idiomShiYiEntity = DaoUtils.getIdiomShiYiManager().getOneData(data);
                        if (idiomShiYiEntity != null) {
                            if (TextUtils.isEmpty(idiomShiYiEntity.getPronounce())) {
                                binding.etContent.setText("无");
                            } else {
                                binding.etContent.setText(idiomShiYiEntity.getIdiom() + "(" + idiomShiYiEntity.getPronounce() + ")");
                            }
                            if (TextUtils.isEmpty(idiomShiYiEntity.getExplain())) {
                                binding.idiomShiyi.setText("无");
                            } else {
                                binding.idiomShiyi.setText(idiomShiYiEntity.getExplain());
                            }
                            binding.idiomShiYiContainer.setVisibility(View.VISIBLE);
                            // Every correct word starts its own timer, so with words at 0s and 2s
                            // the panel still hides at 3s.
                            delayHide();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // 找出当前随机后表格的成语数据行
            findRowRightWord();
            // 找出当前随机后表格的成语数据列
            findColumnRightWord();
            binding.gridView.setAdapter(idiomGridAdapter);
            initBottomTextList();
        }
    }

    /**
     * Emits once after three seconds on the main thread; the subscription joins
     * compositeDisposable in onSubscribe so onDestroy can cancel it if the screen closes before it
     * fires.
     */
    private void delayHide() {
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 隐藏布局
                        binding.idiomShiYiContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 找出行正确的数据判断点
     */
    private void findRowRightWord() {
        // Rebuilt on each init, so runs from the previous level are dropped.
        successRowList = new ArrayList<>();
        // 循环10次代表10行数据
        for (int i = 0; i < 10; i++) {
            List<IdiomPinEntity> idiomPinEntityAllList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                // The probe has only row and column set, so a cell is found only if IdiomPinEntity
                // equality matches on those; the real cell is then fetched through indexOf.
                IdiomPinEntity idiomPinEntity = new IdiomPinEntity();
                idiomPinEntity.setRow(i);
                idiomPinEntity.setColumn(j);
                if (idiomPinEntityList.contains(idiomPinEntity)) {
                    idiomPinEntityAllList.add(idiomPinEntityList.get(idiomPinEntityList.indexOf(idiomPinEntity)));
                }
            }
            // Orders the row's cells by column so that neighbours sit next to each other for the
            // run scan.
            Collections.sort(idiomPinEntityAllList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int result = o1.getColumn() - o2.getColumn();
                    return result > 0 ? +1 : (result < 0 ? -1 : 0);
                }
            });
            List<IdiomPinEntity> successList = new ArrayList<>();
            // 查找相邻连续的数据，每4个组成一个成语
            for (int j = 0; j < idiomPinEntityAllList.size(); j++) {
                // Worked case: cells at columns 2, 3, 4, 5 and 7 give the pairs 2-3, 3-4 and 4-5,
                // which add 2, 3, 4 and 5 once each, and at size four the run is saved. Then 5 to
                // 7 is not adjacent and the last cell has no successor, so both steps reset the
                // list.
                if (idiomPinEntityAllList.get(j).getRow() == i && j + 1 < idiomPinEntityAllList.size() && idiomPinEntityAllList.get(j).getColumn() + 1 == idiomPinEntityAllList.get(j + 1).getColumn()) {
                    // 找到匹配的数据
                    // 防止重复添加
                    if (!successList.contains(idiomPinEntityAllList.get(j))) {
                        successList.add(idiomPinEntityAllList.get(j));
                    }
                    // The left cell is added only when absent, because it was already added as the
                    // right cell of the previous pair.
                    successList.add(idiomPinEntityAllList.get(j + 1));
                    // A list is saved once it reaches four cells; a run of three or fewer is
                    // dropped when the next gap resets it.
                    if (successList.size() == 4) {
                        successRowList.add(successList);
                        // After a save the list starts empty, so if the run continues, the last
                        // saved cell is added again as a left cell; columns 2 to 9 yield 2-5 and
                        // then 5-8.
                        successList = new ArrayList<>();
                    }
                } else {
                    // A gap ends the run, so cells on either side never join into one word.
                    successList = new ArrayList<>();
                }
            }
        }
        // The joined words are only logged.
        for (int i = 0; i < successRowList.size(); i++) {
            List<IdiomPinEntity> idiomPinEntityList = successRowList.get(i);
            String word = "";
            for (int j = 0; j < idiomPinEntityList.size(); j++) {
                word += idiomPinEntityList.get(j).getWord();
            }
            LogUtils.d("得到的行词语：" + word);
        }
        idiomGridAdapter.setSuccessRowList(successRowList);
    }

    /**
     * 找出列正确的数据判断点
     */
    private void findColumnRightWord() {
        successColumnList = new ArrayList<>();
        // 循环10次代表10列数据
        for (int i = 0; i < 10; i++) {
            List<IdiomPinEntity> idiomPinEntityAllList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                // The probe walks down the rows of column i.
                IdiomPinEntity idiomPinEntity = new IdiomPinEntity();
                idiomPinEntity.setRow(j);
                idiomPinEntity.setColumn(i);
                if (idiomPinEntityList.contains(idiomPinEntity)) {
                    idiomPinEntityAllList.add(idiomPinEntityList.get(idiomPinEntityList.indexOf(idiomPinEntity)));
                }
            }
            // All cells here share column i, so the comparator sees equal keys; because the sort
            // is stable, the cells keep the ascending row order of the probe loop.
            Collections.sort(idiomPinEntityAllList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int result = o1.getColumn() - o2.getColumn();
                    return result > 0 ? +1 : (result < 0 ? -1 : 0);
                }
            });
            List<IdiomPinEntity> successList = new ArrayList<>();
            // 查找相邻连续的数据，每4个组成一个成语
            for (int j = 0; j < idiomPinEntityAllList.size(); j++) {
                // Same run scan as for rows, with row numbers in place of columns: rows 1, 2, 3
                // and 4 form one word.
                if (idiomPinEntityAllList.get(j).getColumn() == i && j + 1 < idiomPinEntityAllList.size() && idiomPinEntityAllList.get(j).getRow() + 1 == idiomPinEntityAllList.get(j + 1).getRow()) {
                    if (!successList.contains(idiomPinEntityAllList.get(j))) {
                        successList.add(idiomPinEntityAllList.get(j));
                    }
                    successList.add(idiomPinEntityAllList.get(j + 1));
                    if (successList.size() == 4) {
                        successColumnList.add(successList);
                        successList = new ArrayList<>();
                    }
                } else {
                    successList = new ArrayList<>();
                }
            }
        }

        for (int i = 0; i < successColumnList.size(); i++) {
            List<IdiomPinEntity> idiomPinEntityList = successColumnList.get(i);
            // reverse works in place on the list held in successColumnList, so the adapter, and
            // not just the log, gets each column word from highest row to lowest.
            Collections.reverse(idiomPinEntityList);
            String word = "";
            for (int j = 0; j < idiomPinEntityList.size(); j++) {
                word += idiomPinEntityList.get(j).getWord();
            }
            LogUtils.d("得到的列词语：" + word);
        }
        idiomGridAdapter.setSuccessColumnList(successColumnList);
    }

    // 初始化底部文本列表
    private void initBottomTextList() {
        // More than six tiles gives eight columns, otherwise six; seven tiles use eight columns,
        // six tiles use six.
        if (fillIdiomList.size() > 6) {
            idiomFillTextGridAdapter = new IdiomFillTextGridAdapter(this, 8, fillIdiomList);
            binding.bottomFillTextGridView.setNumColumns(8);
        } else {
            idiomFillTextGridAdapter = new IdiomFillTextGridAdapter(this, 6, fillIdiomList);
            binding.bottomFillTextGridView.setNumColumns(6);
        }
        idiomFillTextGridAdapter.setOnListClickListener(new OnListClickListener<IdiomPinEntity>() {
            @Override
            public void itemClick(int position, IdiomPinEntity data) {
                // A tapped tile passes its word to the grid adapter to fill; the grid's cancel
                // listener later returns it through recoveryItem.
                idiomGridAdapter.fillText(data.getWord());
            }
        });
        binding.bottomFillTextGridView.setAdapter(idiomFillTextGridAdapter);
    }

    // 成功通过
    private void showPassDialog() {
        // No dialog is shown; progress is only ever raised. In jie long mode, index 1805 saves 6
        // when the stored value is 3 and keeps the stored value when it is already 6. In pin mode,
        // index 4 saves 5 when the stored value is 4 or less.
        if (isJieLongMode) {
            int currentPass = MMKVUtils.INSTANCE.get(MmkvKey.IdiomJieLongPass.name(), 0);
            if (currentPass < idiomPinParentEntity.getIndex() - 1799) {
                MMKVUtils.INSTANCE.save(MmkvKey.IdiomJieLongPass.name(), idiomPinParentEntity.getIndex() - 1799);
            }
        } else {
            int currentPass = MMKVUtils.INSTANCE.get(MmkvKey.IdiomPinPass.name(), 0);
            if (currentPass <= idiomPinParentEntity.getIndex()) {
                MMKVUtils.INSTANCE.save(MmkvKey.IdiomPinPass.name(), idiomPinParentEntity.getIndex() + 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending hide timer, so its callback does not touch the binding
        // after the screen is gone.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        // Releases the information-flow ad that onCreate loaded into binding.ad.
        ExtensionKt.destroyInformationFlowAd(this);
    }
}
