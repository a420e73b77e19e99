/*
 * Plays one idiom-grid puzzle level in one of two modes, chosen by the "mode" argument, and moves
 * to the next level on demand. init() rebuilds everything for the current level: a 10x10
 * background of placeholder cells, the level's own cells, a shuffled bottom tray of the status-0
 * cells, and the four-cell row and column words handed to the grid adapter. Grid adapter callbacks
 * drive the screen. A correct idiom shows its explanation for three seconds, and a full solve
 * reveals the pass image and next button. Clicking next records progress in MMKV and then loads
 * the following entry. The current level lives both in a field and in
 * RuntimeDataUtils.idiomPinParentEntity, and init() reads both, so they must be set together
 * before it runs.
 */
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
import com.lansadex.module_idiom.utils.MmkvKey
import com.lansadex.module_idiom.utils.RuntimeDataUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class IdiomPinPlayFragment : BaseFragment<BaseViewModel, ActivityIdiomPinPlayBinding>(ActivityIdiomPinPlayBinding::inflate) {
    /**
     * Collects the explanation-hide timers so that onDestroy can cancel any that are still
     * pending.
     */
    var compositeDisposable = CompositeDisposable()
    private var idiomPinParentEntity: IdiomPinParentEntity? = null
    /**
     * The 100 placeholder cells that form the 10x10 background; init() builds a new list for every
     * level.
     */
    private var idiomPinDefaultEntityList: MutableList<IdiomPinEntity>? = null
    /**
     * The current level's cells, read from RuntimeDataUtils and searched by row and column when
     * building words.
     */
    private var idiomPinEntityList: List<IdiomPinEntity>? = null
    /**
     * Four-cell runs found along rows and columns, passed to the grid adapter.
     */
    private var successRowList: MutableList<MutableList<IdiomPinEntity>>? = null
    private var successColumnList: MutableList<MutableList<IdiomPinEntity>>? = null
    var idiomGridAdapter: IdiomGridAdapter? = null
    /**
     * Read from the "mode" argument, false when absent; it picks the title, background, level
     * list, next-level arithmetic and MMKV key.
     */
    private var isJieLongMode = false

    override fun initView() {
        val arguments = arguments
        if (arguments != null) {
            isJieLongMode = arguments.getBoolean("mode", false)
        }
        // When this is null, init() builds nothing and the grid stays empty.
        idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntity
        if (isJieLongMode) {
            binding.tvTitle.text = "成语接龙"
            ImageLoadManager.loadForViewGroup(binding.containerView, R.mipmap.bg_cyjl)
        } else {
            binding.tvTitle.text = "成语拼拼"
            ImageLoadManager.loadForViewGroup(binding.containerView, R.mipmap.bg_cypp)
        }
        init()
        binding.ivNext.setOnClickListener { v: View? ->
            binding.ivNext.setVisibility(View.GONE)
            binding.ivPass.setVisibility(View.GONE)
            idiomGridAdapter!!.setError(false)
            // The pass is recorded for the level just solved, before the next one loads.
            showPassDialog()
            // In this mode the list position is index - 1799, so a level with index 1805 loads the
            // entry at position 6. When that position is past the end, the click still hides the
            // buttons and records the pass, but the current level stays on screen.
            if (isJieLongMode) {
                if (idiomPinParentEntity!!.index - 1799 < RuntimeDataUtils.idiomJieLongParentEntityList.size) {
                    idiomPinParentEntity = RuntimeDataUtils.idiomJieLongParentEntityList[idiomPinParentEntity!!.index - 1799]
                    // Shared state is updated before init(), because init() reads the level's
                    // cells from RuntimeDataUtils rather than from the field.
                    RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity
                    init()
                }
            } else {
                // Here the index doubles as the list position, so the next level is the entry at
                // index + 1.
                if (idiomPinParentEntity!!.index + 1 < RuntimeDataUtils.idiomPinParentEntityList.size) {
                    idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntityList[idiomPinParentEntity!!.index + 1]
                    RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity
                    init()
                }
            }
        }
    }

    private fun init() {
        binding.idiomShiYiContainer.visibility = View.GONE
        if (idiomPinParentEntity != null) {
            // New lists are built on each call, so nothing from the previous level carries over.
            idiomPinDefaultEntityList = ArrayList<IdiomPinEntity>()
            idiomPinEntityList = RuntimeDataUtils.idiomPinParentEntity.getIdiomPinEntityList()
            for (i in 0..99) {
                // The first argument cycles 0 to 9 within each block of ten, and the second counts
                // down from 9 to 0: i = 0 gives (0, 9), i = 10 gives (0, 8) and i = 99 gives (9,
                // 0).
                idiomPinDefaultEntityList!!.add(IdiomPinEntity(i % 10, (99 - i) / 10, -1, ""))
            }
            fillIdiomList = ArrayList<IdiomPinEntity>()
            for (i in 0 until idiomPinParentEntity!!.idiomPinEntityList.size) {
                // Cells with status 0 become the tray tiles. Their fill state is reset so that
                // entities kept in shared runtime data start empty each time the level loads.
                if (idiomPinParentEntity!!.idiomPinEntityList[i].status == 0) {
                    idiomPinParentEntity!!.idiomPinEntityList[i].fill = false
                    idiomPinParentEntity!!.idiomPinEntityList[i].fillText = ""
                    idiomPinParentEntity!!.idiomPinEntityList[i].bottomFill = false
                    fillIdiomList!!.add(idiomPinParentEntity!!.idiomPinEntityList[i])
                }
            }

            // The tray tiles appear in a new random order each time a level loads.
            fillIdiomList?.let { java.util.Collections.shuffle(it) }
            idiomGridAdapter = IdiomGridAdapter(requireContext(), idiomPinDefaultEntityList, idiomPinEntityList, fillIdiomList)
            idiomGridAdapter!!.setOnSelectedListener { i: Int, entity: IdiomPinEntity? ->
                binding.ivPass.setVisibility(View.GONE)
            }
            // Cancelling a filled cell returns its text to the tray and clears the error
            // highlight.
            idiomGridAdapter!!.setOnSelectedCancelListener { i: Int, entity: IdiomPinEntity ->
                idiomFillTextGridAdapter!!.recoveryItem(entity.fillText)
                idiomGridAdapter!!.setError(false)
            }
            // The next button only becomes visible here, when the adapter reports a solve.
            idiomGridAdapter!!.setOnSuccessListener { integer: Int? ->
                binding.ivPass.setVisibility(View.VISIBLE)
                binding.ivPass.setImageResource(R.mipmap.dati_pass)
                idiomGridAdapter!!.setError(false)
                binding.ivNext.setVisibility(View.VISIBLE)
            }
            idiomGridAdapter!!.setOnErrorListener { idiom: String? ->
                binding.ivPass.setVisibility(View.GONE)
                idiomGridAdapter!!.setError(true)
            }
            // Looks up the explanation for a completed idiom and shows "无" for an empty
            // pronunciation or explanation. When the pronunciation is empty, the idiom itself is
            // not shown either.
            idiomGridAdapter!!.setOnSingleCheckRightListener { idiom: String? ->
                try {
                    val idiomShiYiEntity =
                        DaoUtils.getIdiomShiYiManager().getOneData(idiom)
                    if (idiomShiYiEntity != null) {
                        if (TextUtils.isEmpty(idiomShiYiEntity.pronounce)) {
                            binding.etContent.setText("无")
                        } else {
                            binding.etContent.setText(
                                idiomShiYiEntity.getIdiom() + "(" + idiomShiYiEntity.pronounce + ")"
                            )
                        }
                        if (TextUtils.isEmpty(idiomShiYiEntity.explain)) {
                            binding.idiomShiyi.setText("无")
                        } else {
                            binding.idiomShiyi.setText(idiomShiYiEntity.explain)
                        }
                        binding.idiomShiYiContainer.setVisibility(View.VISIBLE)
                        // Each correct idiom starts its own 3-second timer, so an earlier timer
                        // still running can hide the panel sooner than 3 seconds after a later
                        // idiom appears.
                        delayHide()
                    }
                } catch (ignored: Exception) {
                }
            }
            // Both word lists are built after idiomGridAdapter is assigned and before setAdapter,
            // since each method hands its result to that adapter.
            findRowRightWord()
            findColumnRightWord()
            binding.gridView.setAdapter(idiomGridAdapter)
            initBottomTextList()
        }
    }

    /**
     * Hides the explanation panel 3 seconds later on the main thread. The subscription goes into
     * compositeDisposable, so destroying the fragment cancels it.
     */
    private fun delayHide() {
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(aLong: Long) {
                    binding.idiomShiYiContainer.setVisibility(View.GONE)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Scans each row for runs of horizontally adjacent cells and keeps every four-cell run as a
     * word.
     */
    private fun findRowRightWord() {
        successRowList = ArrayList<MutableList<IdiomPinEntity>>()
        for (i in 0..9) {
            val idiomPinEntityAllList: MutableList<IdiomPinEntity> = ArrayList<IdiomPinEntity>()
            for (j in 0..9) {
                val entity = IdiomPinEntity()
                entity.row = i
                entity.column = j
                // The probe carries only row and column, so this lookup finds a stored cell only
                // when IdiomPinEntity equality matches on those fields.
                if (idiomPinEntityList!!.contains(entity)) {
                    idiomPinEntityAllList.add(idiomPinEntityList!![idiomPinEntityList!!.indexOf(entity)])
                }
            }
            idiomPinEntityAllList.sortWith { pinEntity: IdiomPinEntity, t1: IdiomPinEntity ->
                val a = pinEntity.column
                val b = t1.column
                if (a - b > 0) 1 else if (a - b < 0) -1 else 0
            }
            var successList: MutableList<IdiomPinEntity> = ArrayList<IdiomPinEntity>()
            // Adjacent pairs are appended to successList, and the current run is stored as a word
            // once it holds 4 cells. For example, columns 2, 3, 4 and 5 give pairs 2-3, 3-4 and
            // 4-5. The first pair adds both cells and each later pair adds one, reaching 4.
            for (k in 0 until idiomPinEntityAllList.size) {
                if (idiomPinEntityAllList[k].row == i) {
                    if ((k + 1) < idiomPinEntityAllList.size && idiomPinEntityAllList[k].column + 1 == idiomPinEntityAllList[k + 1].column) {
                        if (!successList.contains(idiomPinEntityAllList[k])) {
                            successList.add(idiomPinEntityAllList[k])
                        }
                        successList.add(idiomPinEntityAllList[k + 1])
                        if (successList.size == 4) {
                            // A longer run can yield overlapping words. For columns 0 to 6, the
                            // first word is 0-3; the new list then takes 3 again because it does
                            // not contain it, adds 4, 5 and 6, and stores a second word that
                            // shares column 3. A run of 5 stores only its first four cells.
                            successRowList!!.add(successList)
                            successList = ArrayList<IdiomPinEntity>()
                        }
                    } else {
                        // A gap ends the run, so cells on either side never join into one word.
                        successList = ArrayList<IdiomPinEntity>()
                    }
                }
            }
        }
        // Joins each row word's characters for the debug log only.
        for (i in successRowList!!.indices) {
            var word = ""
            for (g in 0 until successRowList!![i].size) {
                word = word + successRowList!![i].get(g).word
            }
            LogUtils.d("得到的行词语：" + word)
        }
        idiomGridAdapter!!.setSuccessRowList(successRowList)
    }


    /**
     * Runs the same scan down each column, comparing rows instead of columns.
     */
    private fun findColumnRightWord() {
        successColumnList = ArrayList<MutableList<IdiomPinEntity>>()
        for (i in 0..9) {
            val idiomPinEntityAllList: MutableList<IdiomPinEntity> = ArrayList<IdiomPinEntity>()
            for (j in 0..9) {
                val entity = IdiomPinEntity()
                entity.row = j
                entity.column = i
                if (idiomPinEntityList!!.contains(entity)) {
                    // Cells are added for rows 0 to 9 in turn, so the list is in ascending row
                    // order.
                    idiomPinEntityAllList.add(idiomPinEntityList!![idiomPinEntityList!!.indexOf(entity)])
                }
            }
            idiomPinEntityAllList.sortWith { pinEntity: IdiomPinEntity, t1: IdiomPinEntity ->
                val a = pinEntity.column
                val b = t1.column
                if (a - b > 0) 1 else if (a - b < 0) -1 else 0
            }
            var successList: MutableList<IdiomPinEntity> = ArrayList<IdiomPinEntity>()
            for (k in 0 until idiomPinEntityAllList.size) {
                if (idiomPinEntityAllList[k].column == i) {
                    if ((k + 1) < idiomPinEntityAllList.size && idiomPinEntityAllList[k].row + 1 == idiomPinEntityAllList[k + 1].row) {
                        if (!successList.contains(idiomPinEntityAllList[k])) {
                            successList.add(idiomPinEntityAllList[k])
                        }
                        successList.add(idiomPinEntityAllList[k + 1])
                        if (successList.size == 4) {
                            successColumnList!!.add(successList)
                            successList = ArrayList()
                        }
                    } else {
                        successList = ArrayList()
                    }
                }
            }
        }
        for (i in successColumnList!!.indices) {
            // Each column word is reversed, so rows 3, 4, 5, 6 read as 6, 5, 4, 3, highest row
            // first.
            java.util.Collections.reverse(successColumnList!![i])
            var word = ""
            for (g in 0 until successColumnList!![i].size) {
                word = word + successColumnList!![i].get(g).word
            }
            LogUtils.d("得到的列词语：" + word)
        }
        idiomGridAdapter!!.setSuccessColumnList(successColumnList)
    }

    private var fillIdiomList: MutableList<IdiomPinEntity>? = null
    var idiomFillTextGridAdapter: IdiomFillTextGridAdapter? = null

    private fun initBottomTextList() {
        // Seven or more tiles use an 8-column tray and up to six use 6. The same count goes to
        // both the adapter and the GridView.
        if (fillIdiomList!!.size > 6) {
            idiomFillTextGridAdapter =
                IdiomFillTextGridAdapter(requireContext(), 8, fillIdiomList)
            binding.bottomFillTextGridView.setNumColumns(8)
        } else {
            idiomFillTextGridAdapter =
                IdiomFillTextGridAdapter(requireContext(), 6, fillIdiomList)
            binding.bottomFillTextGridView.setNumColumns(6)
        }
        // Tapping a tray tile sends its word to the grid adapter's fillText.
        idiomFillTextGridAdapter!!.setOnListClickListener { i: Int, entity: IdiomPinEntity ->
            idiomGridAdapter!!.fillText(entity.word)
        }
        binding.bottomFillTextGridView.setAdapter(
            idiomFillTextGridAdapter
        )
    }

    private var builder: AlertDialog.Builder? = null

    /**
     * Only writes progress to MMKV; no dialog is built or shown.
     */
    private fun showPassDialog() {
        if (isJieLongMode) {
            // The stored pass count is only written when it is not already beyond this level's
            // number (index - 1799), so replaying an earlier level never lowers it.
            if (MMKVUtils.get<Int>(MmkvKey.IdiomJieLongPass.name, 0) <= idiomPinParentEntity!!.index - 1799) {
                MMKVUtils.save(MmkvKey.IdiomJieLongPass.name, idiomPinParentEntity!!.index - 1799)
            }
        } else {
            // Pin mode stores index + 1: solving index 4 stores 5, and only when the stored value
            // is not already above 4.
            if (MMKVUtils.get<Int>(MmkvKey.IdiomPinPass.name, 0) <= idiomPinParentEntity!!.index) {
                MMKVUtils.save(MmkvKey.IdiomPinPass.name, idiomPinParentEntity!!.index + 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any pending hide timer, so it cannot touch binding after the fragment
        // is destroyed.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
