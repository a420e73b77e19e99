package com.lansadex.module_idiom.ui.idiompin

import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.ImageLoadManager
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_idiom.R
import com.lansadex.module_idiom.adapter.IdiomFillTextGridAdapter
import com.lansadex.module_idiom.adapter.IdiomGridAdapter
import com.lansadex.module_idiom.database.DaoUtils
import com.lansadex.module_idiom.databinding.ActivityIdiomPinPlayBinding
import com.lansadex.module_idiom.entity.IdiomPinEntity
import com.lansadex.module_idiom.entity.IdiomPinParentEntity
import com.lansadex.module_idiom.utils.RuntimeDataUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class IdiomPinPlayFragment : BaseFragment<BaseViewModel, ActivityIdiomPinPlayBinding>(ActivityIdiomPinPlayBinding::inflate) {
    var compositeDisposable = CompositeDisposable()
    private var idiomPinParentEntity: IdiomPinParentEntity? = null
    private var idiomPinDefaultEntityList: MutableList<IdiomPinEntity>? = null
    private var idiomPinEntityList: List<IdiomPinEntity>? = null
    private var successRowList: MutableList<MutableList<IdiomPinEntity>>? = null
    private var successColumnList: MutableList<MutableList<IdiomPinEntity>>? = null
    var idiomGridAdapter: IdiomGridAdapter? = null
    private var isJieLongMode = false

    override fun initView() {
        val arguments = arguments
        if (arguments != null) {
            isJieLongMode = arguments.getBoolean("mode", false)
        }
        idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntity
        val binding = this.binding
        if (isJieLongMode) {
            (binding as ActivityIdiomPinPlayBinding).tvTitle.text = "成语接龙"
            ImageLoadManager.loadForViewGroup((getBinding() as ActivityIdiomPinPlayBinding).containerView, R.mipmap.bg_cyjl)
        } else {
            (binding as ActivityIdiomPinPlayBinding).tvTitle.text = "成语拼拼"
            ImageLoadManager.loadForViewGroup((getBinding() as ActivityIdiomPinPlayBinding).containerView, R.mipmap.bg_cypp)
        }
        init()
        (this.binding as ActivityIdiomPinPlayBinding).ivNext.setOnClickListener { v: View? ->
            (getBinding() as ActivityIdiomPinPlayBinding).ivNext.setVisibility(View.GONE)
            (getBinding() as ActivityIdiomPinPlayBinding).ivPass.setVisibility(View.GONE)
            idiomGridAdapter!!.setError(false)
            // The pass is recorded for the level just solved, before the next one loads.
            showPassDialog()
            if (isJieLongMode) {
                // The shared list is indexed by the current index minus 1799, and the bound check
                // guards that position. If it fails, init is skipped and the current puzzle stays
                // on screen.
                if (idiomPinParentEntity!!.index - 1799 < RuntimeDataUtils.idiomJieLongParentEntityList.size) {
                    idiomPinParentEntity = RuntimeDataUtils.idiomJieLongParentEntityList[idiomPinParentEntity!!.index - 1799]
                    RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity
                    init()
                }
            } else {
                // The next level is index + 1, and only when that position exists in the shared
                // list.
                if (idiomPinParentEntity!!.index + 1 < RuntimeDataUtils.idiomPinParentEntityList.size) {
                    idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntityList[idiomPinParentEntity!!.index + 1]
                    RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity
                    init()
                }
            }
        }
    }

    private fun init() {
        (binding as ActivityIdiomPinPlayBinding).idiomShiYiContainer.visibility = View.GONE
        if (idiomPinParentEntity != null) {
            idiomPinDefaultEntityList = ArrayList<IdiomPinEntity>()
            // This reads the shared RuntimeDataUtils entity, not the field. The two stay equal
            // because initView and the next handler assign both together.
            idiomPinEntityList = RuntimeDataUtils.idiomPinParentEntity.getIdiomPinEntityList()
            for (i in 0..99) {
                // Position i maps to column i % 10 and row (99 - i) / 10, so position 0 is column
                // 0, row 9, and position 99 is column 9, row 0. Rows count upward as positions
                // advance down the grid; position 37 gets column 7, row 6.
                idiomPinDefaultEntityList!!.add(IdiomPinEntity(i % 10, (99 - i) / 10, -1, ""))
            }
            fillIdiomList = ArrayList<IdiomPinEntity>()
            // Status 0 cells are the blanks. Their fill state is reset so reloading a level starts
            // empty, and they become the tiles offered below the grid.
            for (i in 0 until idiomPinParentEntity!!.idiomPinEntityList.size) {
                if (idiomPinParentEntity!!.idiomPinEntityList[i].status == 0) {
                    idiomPinParentEntity!!.idiomPinEntityList[i].fill = false
                    idiomPinParentEntity!!.idiomPinEntityList[i].fillText = ""
                    idiomPinParentEntity!!.idiomPinEntityList[i].bottomFill = false
                    fillIdiomList!!.add(idiomPinParentEntity!!.idiomPinEntityList[i])
                }
            }

            // The shuffle keeps the tile order from following grid order.
            fillIdiomList?.let { java.util.Collections.shuffle(it) }
            idiomGridAdapter = IdiomGridAdapter(requireContext(), idiomPinDefaultEntityList, idiomPinEntityList, fillIdiomList)
            idiomGridAdapter!!.setOnSelectedListener { i: Int, entity: IdiomPinEntity? ->
                (getBinding() as ActivityIdiomPinPlayBinding).ivPass.setVisibility(View.GONE)
            }
            // Deselecting a filled cell returns its letter to the bottom tiles and clears any
            // error highlight.
            idiomGridAdapter!!.setOnSelectedCancelListener { i: Int, entity: IdiomPinEntity ->
                idiomFillTextGridAdapter!!.recoveryItem(entity.fillText)
                idiomGridAdapter!!.setError(false)
            }
            // A solved board shows the pass image and the next button. Selecting a cell or an
            // error hides the pass image again.
            idiomGridAdapter!!.setOnSuccessListener { integer: Int? ->
                (getBinding() as ActivityIdiomPinPlayBinding).ivPass.setVisibility(View.VISIBLE)
                (getBinding() as ActivityIdiomPinPlayBinding).ivPass.setImageResource(R.mipmap.dati_pass)
                idiomGridAdapter!!.setError(false)
                (getBinding() as ActivityIdiomPinPlayBinding).ivNext.setVisibility(View.VISIBLE)
            }
            idiomGridAdapter!!.setOnErrorListener { idiom: String? ->
                (getBinding() as ActivityIdiomPinPlayBinding).ivPass.setVisibility(View.GONE)
                idiomGridAdapter!!.setError(true)
            }
            // The explanation panel appears only when a record exists for the word. Lookup
            // exceptions are swallowed so a missing entry never interrupts play, and empty
            // pronunciation or explanation shows "无".
            idiomGridAdapter!!.setOnSingleCheckRightListener { idiom: String? ->
                try {
                    val idiomShiYiEntity =
                        DaoUtils.getIdiomShiYiManager().getOneData(idiom)
                    if (idiomShiYiEntity != null) {
                        if (TextUtils.isEmpty(idiomShiYiEntity.pronounce)) {
                            (getBinding() as ActivityIdiomPinPlayBinding).etContent.setText("无")
                        } else {
                            (getBinding() as ActivityIdiomPinPlayBinding).etContent.setText(
                                idiomShiYiEntity.getIdiom() + "(" + idiomShiYiEntity.pronounce + ")"
                            )
                        }
                        if (TextUtils.isEmpty(idiomShiYiEntity.explain)) {
                            (getBinding() as ActivityIdiomPinPlayBinding).idiomShiyi.setText("无")
                        } else {
                            (getBinding() as ActivityIdiomPinPlayBinding).idiomShiyi.setText(idiomShiYiEntity.explain)
                        }
                        (getBinding() as ActivityIdiomPinPlayBinding).idiomShiYiContainer.setVisibility(View.VISIBLE)
                        delayHide()
                    }
                } catch (ignored: Exception) {
                }
            }
            // These must run after the grid adapter exists, because both hand their word lists to
            // it.
            findRowRightWord()
            findColumnRightWord()
            (getBinding() as ActivityIdiomPinPlayBinding).gridView.setAdapter(idiomGridAdapter)
            // This runs last, because tile clicks call into the grid adapter built above.
            initBottomTextList()
        }
    }

    private fun delayHide() {
        // The explanation panel hides after 3 seconds. The subscription goes into
        // compositeDisposable so onDestroy can cancel it before it touches the binding.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(aLong: Long) {
                    (getBinding() as ActivityIdiomPinPlayBinding).idiomShiYiContainer.setVisibility(View.GONE)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun findRowRightWord() {
        successRowList = ArrayList<MutableList<IdiomPinEntity>>()
        for (i in 0..9) {
            val list: MutableList<IdiomPinEntity?> = ArrayList<IdiomPinEntity?>()
            for (j in 0..9) {
                val entity = IdiomPinEntity()
                entity.row = (i)
                entity.column = (j)
                // The probe carries only row and column, so this lookup depends on IdiomPinEntity
                // equality matching on position.
                if (idiomPinEntityList!!.contains(entity)) {
                    list.add(idiomPinEntityList!![idiomPinEntityList!!.indexOf(entity)])
                }
            }
            list.sortWith { pinEntity: IdiomPinEntity?, t1: IdiomPinEntity? ->
                val a = pinEntity!!.column
                val b = t1!!.column
                if (a - b > 0) 1 else if (a - b < 0) -1 else 0
            }
            var list1: MutableList<IdiomPinEntity?> = ArrayList<IdiomPinEntity?>()
            // Adjacent pairs are appended to list1, and the current run is stored as a word once
            // it holds 4 cells. For example, columns 2, 3, 4 and 5 give pairs 2-3, 3-4 and 4-5.
            // The first pair adds both cells and each later pair adds one, reaching 4.
            for (k in 0 until list.size) {
                if (list.get(k)!!.row == i) {
                    if ((k + 1) < list.size && list[k]!!.column + 1 == list[k + 1]!!.column) {
                        if (!list1.contains(list[k])) {
                            list1.add(list[k])
                        }
                        list1.add(list[k + 1])
                        if (list1.size == 4) {
                            successRowList!!.add(list1 as MutableList<IdiomPinEntity>)
                            list1 = ArrayList<IdiomPinEntity?>()
                        }
                    } else {
                        // A gap ends the run, so cells on either side never join into one word.
                        list1 = ArrayList<IdiomPinEntity?>()
                    }
                }
            }
        }
        for (i in successRowList!!.indices) {
            var s = ""
            for (g in 0 until successRowList!![i].size) {
                s = s + successRowList!![i].get(g).word
            }
            LogUtils.d("得到的行词语：" + s)
        }
        idiomGridAdapter!!.setSuccessRowList(successRowList)
    }


    private fun findColumnRightWord() {
        successColumnList = ArrayList<MutableList<IdiomPinEntity>>()
        for (i in 0..9) {
            val list: MutableList<IdiomPinEntity?> = ArrayList<IdiomPinEntity?>()
            for (j in 0..9) {
                val entity = IdiomPinEntity()
                entity.row = (j)
                entity.column = (i)
                if (idiomPinEntityList!!.contains(entity)) {
                    list.add(idiomPinEntityList!![idiomPinEntityList!!.indexOf(entity)])
                }
            }
            list.sortWith { pinEntity: IdiomPinEntity?, t1: IdiomPinEntity? ->
                val a = pinEntity!!.column
                val b = t1!!.column
                if (a - b > 0) 1 else if (a - b < 0) -1 else 0
            }
            var list1: MutableList<IdiomPinEntity?> = ArrayList<IdiomPinEntity?>()
            for (k in 0 until list.size) {
                if (list.get(k)!!.column == i) {
                    if ((k + 1) < list.size && list.get(k)!!.row + 1 == list.get(k + 1)!!.row) {
                        if (!list1.contains(list.get(k))) {
                            list1.add(list.get(k))
                        }
                        list1.add(list.get(k + 1))
                        if (list1.size == 4) {
                            successColumnList!!.add(list1 as MutableList<IdiomPinEntity>)
                            list1 = ArrayList()
                        }
                    } else {
                        list1 = ArrayList()
                    }
                }
            }
        }
        for (i in successColumnList!!.indices) {
            // Each column run was collected in ascending row order. Reversing it starts the word
            // at the higher row, which sits nearer position 0 under the mapping in init.
            java.util.Collections.reverse(successColumnList!![i])
            var s = ""
            for (g in 0 until successColumnList!![i].size) {
                s = s + successColumnList!![i].get(g).word
            }
            LogUtils.d("得到的列词语：" + s)
        }
        idiomGridAdapter!!.setSuccessColumnList(successColumnList)
    }

    private var fillIdiomList: MutableList<IdiomPinEntity>? = null
    var idiomFillTextGridAdapter: IdiomFillTextGridAdapter? = null

    private fun initBottomTextList() {
        // With more than 6 tiles the grid uses 8 columns, otherwise 6. The adapter's column count
        // and the GridView's must be set to the same value.
        if (fillIdiomList!!.size > 6) {
            idiomFillTextGridAdapter =
                IdiomFillTextGridAdapter(requireContext(), 8, fillIdiomList)
            (getBinding() as ActivityIdiomPinPlayBinding).bottomFillTextGridView.setNumColumns(8)
        } else {
            idiomFillTextGridAdapter =
                IdiomFillTextGridAdapter(requireContext(), 6, fillIdiomList)
            (getBinding() as ActivityIdiomPinPlayBinding).bottomFillTextGridView.setNumColumns(6)
        }
        idiomFillTextGridAdapter!!.setOnListClickListener { i: Int, entity: IdiomPinEntity ->
            idiomGridAdapter!!.fillText(entity.word)
        }
        (getBinding() as ActivityIdiomPinPlayBinding).bottomFillTextGridView.setAdapter(
            idiomFillTextGridAdapter
        )
    }

    private var builder: AlertDialog.Builder? = null

    private fun showPassDialog() {
        if (isJieLongMode) {
            // The stored pass count is only written when it is not already beyond this level's
            // number (index - 1799), so replaying an earlier level never lowers it.
            if (MMKVUtils.get<Int>("IdiomJieLongPass", 0) <= idiomPinParentEntity!!.index - 1799) {
                MMKVUtils.save("IdiomJieLongPass", idiomPinParentEntity!!.index - 1799)
            }
            "恭喜通过第" + (idiomPinParentEntity!!.index - 1799) + "关"
        } else {
            if (MMKVUtils.get<Int>("IdiomPinPass", 0) <= idiomPinParentEntity!!.index) {
                MMKVUtils.save("IdiomPinPass", idiomPinParentEntity!!.index + 1)
            }
            val message = "恭喜通过第" + (idiomPinParentEntity!!.index + 1) + "关"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any pending timer from delayHide.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
