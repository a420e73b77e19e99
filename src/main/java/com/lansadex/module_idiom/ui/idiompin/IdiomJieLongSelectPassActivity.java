/*
 * Shows the jie long level grid and lets the player page through it and open a level. onCreate
 * reads the saved jie long progress from MMKV, prepares the database and asks the presenter for
 * the first page. The presenter answers through the view callbacks, chiefly loadSuccess, which
 * builds a five-column grid and sends item taps to the play screen through the shared
 * RuntimeDataUtils field. The up and next buttons ask the presenter for other pages, and onResume
 * rereads the progress so levels cleared on the play screen show on return.
 */
package com.lansadex.module_idiom.ui.idiompin;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lansadex.lib_base.utils.ImageLoadManager;
import com.lansadex.lib_base.utils.MMKVUtils;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.lansadex.module_idiom.DBUtils;
import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.adapter.IdiomPassAdapter;
import com.lansadex.module_idiom.adapter.IdiomSelectPassAdapter;
import com.lansadex.module_idiom.base.JumpActivityUtils;
import com.lansadex.module_idiom.database.DaoUtils;
import com.lansadex.module_idiom.databinding.ActivityIdiomSelectPassBinding;
import com.lansadex.module_idiom.entity.GuessIdiomEntity;
import com.lansadex.module_idiom.entity.IdiomPinParentEntity;
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity;
import com.lansadex.module_idiom.utils.MmkvKey;
import com.lansadex.module_idiom.utils.RuntimeDataUtils;

import java.util.List;

public class IdiomJieLongSelectPassActivity extends FragmentActivity implements IdiomSelectPassView {

    private ActivityIdiomSelectPassBinding binding;
    IdiomSelectPassPresenter presenter;

    private IdiomPassAdapter adapter;
    /**
     * Count of cleared jie long levels as stored under IdiomJieLongPass; it is read in onCreate
     * and again on each later resume, then handed to the adapter.
     */
    private int passLevel = 0;
    /**
     * False until the first onResume, which only flips it, so the progress refresh runs from the
     * second resume on.
     */
    private Boolean isFirstLoad = false;

    IdiomSelectPassAdapter idiomSelectPassAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity both at construction and through attachView; its
        // results come back through the IdiomSelectPassView callbacks below.
        presenter = new IdiomSelectPassPresenter(this);
        presenter.attachView(this);
        StatusBarUtils.BarState state = new StatusBarUtils.BarState();
        StatusBarUtils.INSTANCE.initBar(this, state);
        binding = ActivityIdiomSelectPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImageLoadManager.loadForViewGroup(binding.containerView, R.mipmap.bg_cyjl);
        binding.tvTitle.setText("成语接龙");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both paging buttons share onClick, which tells them apart by view id.
        binding.ivBtnUp.setOnClickListener(this::onClick);
        binding.ivBtnNext.setOnClickListener(this::onClick);
        passLevel = MMKVUtils.INSTANCE.get(MmkvKey.IdiomJieLongPass.name(), 0);
        // Opened by route, this screen may come first: the level database must be in place.
        DBUtils.copyDbFile(this, "idiom_ppp.db3", "idiom");
        DaoUtils.init(this);
        presenter.initJieLongData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showEmptyContentView() {

    }

    @Override
    public void showEmptyContentView(String msg) {

    }

    @Override
    public void showLoading1() {

    }

    @Override
    public void showLoading1(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showShortToast(String msg) {

    }

    @Override
    public void showLongToast(String msg) {

    }

    /**
     * visible is a View visibility constant from the presenter, applied as is.
     */
    @Override
    public void changeBtnUpView(int visible) {
        binding.ivBtnUp.setVisibility(visible);
    }

    @Override
    public void changeBtnNextView(int visible) {
        binding.ivBtnNext.setVisibility(visible);
    }

    @Override
    public void loadSuccess(List<IdiomPinParentEntity> idiomPinParentEntityList) {
        // Each page comes through here, but the grid keeps the one decoration from the first page.
        if (binding.recyclerview.getItemDecorationCount() == 0) binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int margin = ConvertUtils.dp2px(20);
                int position = parent.getChildAdapterPosition(view);
                // Cells 0 to 4 form the top row of the five-column grid and get no top gap; every
                // later cell gets 20dp above it, so with eight cells, cells 5 to 7 sit 20dp below
                // the first row.
                boolean isTop = position == 0 || position == 1 || position == 2 || position == 3 || position == 4;
                outRect.set(0, isTop ? 0 : margin, 0, 0);
            }
        });
        // The layout manager and adapter are rebuilt for each page, so the adapter size follows
        // the list just loaded.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(IdiomJieLongSelectPassActivity.this, 5));
        adapter = new IdiomPassAdapter(idiomPinParentEntityList.size());
        adapter.setLevel(passLevel);
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new IdiomPassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen level goes to the play screen through the shared RuntimeDataUtils
                // field, which the play screen reads in its onCreate.
                RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntityList.get(position);
                // 以接龙模式进入关卡
                JumpActivityUtils.goNormalActivity(IdiomJieLongSelectPassActivity.this, IdiomPinPlayActivity.class, true);
            }
        });
    }

    @Override
    public void loadXiaoDataSuccess(List<IdiomXiaoDbEntity> idiomXiaoDbEntityList) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, which has just read the progress, so it is skipped.
        if (!isFirstLoad) {
            isFirstLoad = true;
            return;
        }
        // Later resumes pick up progress the play screen may have saved; adapter is used without a
        // null check, so loadSuccess must already have built it.
        passLevel = MMKVUtils.INSTANCE.get(MmkvKey.IdiomJieLongPass.name(), 0);
        adapter.setLevel(passLevel);
        adapter.notifyDataSetChanged();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBtnUp) {
            // The new page arrives through loadSuccess, and the button state arrives through
            // changeBtnUpView and changeBtnNextView.
            presenter.getJieLongUpPageData();
        } else if (id == R.id.ivBtnNext) {
            presenter.getJieLongNextPageData();
        }
    }

    @Override
    public void loadGuessDataSuccess(List<GuessIdiomEntity> guessIdiomEntityList) {

    }
}
