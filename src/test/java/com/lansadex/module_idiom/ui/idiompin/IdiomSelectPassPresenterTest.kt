/*
 * Drives IdiomSelectPassPresenter on Robolectric against the idiom database copied into the test
 * application, and checks the lists and button states it hands a RecordingView. The setup copies
 * the database, initialises DaoUtils, then builds the presenter and attaches the view. Each test
 * calls an init method and waits for the first delivery. It then steps through pages and reads the
 * newest list that RecordingView kept.
 */
package com.lansadex.module_idiom.ui.idiompin

import android.view.View
import com.lansadex.module_idiom.DBUtils
import com.lansadex.module_idiom.database.DaoUtils
import com.lansadex.module_idiom.entity.GuessIdiomEntity
import com.lansadex.module_idiom.entity.IdiomPinParentEntity
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity
import com.lansadex.module_idiom.utils.ChengYuData
import com.lansadex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A level screen that records what the presenter hands it. */
class RecordingView : IdiomSelectPassView {
    /**
     * Called after each list is recorded; it does nothing by default, so a test can react to a
     * delivery by replacing it.
     */
    var onPins: (List<IdiomPinParentEntity>) -> Unit = {}
    /**
     * Each loadSuccess adds its whole list as one entry, so last() is the newest delivery and
     * first() the earliest.
     */
    val pages = mutableListOf<List<IdiomPinParentEntity>>()
    val xiao = mutableListOf<List<IdiomXiaoDbEntity>>()
    val guess = mutableListOf<List<GuessIdiomEntity>>()
    /**
     * These start values make a change visible: up must turn VISIBLE after a second page, and next
     * must turn GONE on the last chain page.
     */
    var up = View.GONE
    var next = View.VISIBLE
    override fun loadSuccess(idiomPinParentEntities: List<IdiomPinParentEntity>) {
        pages += idiomPinParentEntities
        onPins(idiomPinParentEntities)
    }
    override fun changeBtnUpView(visible: Int) { up = visible }
    override fun changeBtnNextView(visible: Int) { next = visible }
    override fun loadXiaoDataSuccess(idiomXiaoDbEntities: List<IdiomXiaoDbEntity>) { xiao += idiomXiaoDbEntities }
    override fun loadGuessDataSuccess(guessIdiomEntities: List<GuessIdiomEntity>) { guess += guessIdiomEntities }
    override fun showEmptyContentView() {}
    override fun showEmptyContentView(msg: String) {}
    override fun showLoading1() {}
    override fun showLoading1(msg: String) {}
    override fun hideLoading() {}
    override fun showShortToast(msg: String) {}
    override fun showLongToast(msg: String) {}
}

@RunWith(RobolectricTestRunner::class)
class IdiomSelectPassPresenterTest {

    private val view = RecordingView()
    private lateinit var presenter: IdiomSelectPassPresenter

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        DBUtils.copyDbFile(app, "idiom_ppp.db3", "idiom")
        DBUtils.copyDbFile(app, "idiom_ppp.db3", "idiom")
        DaoUtils.init(app)
        presenter = IdiomSelectPassPresenter(app)
        presenter.attachView(view)
    }

    @Test
    fun pinLevelsArePagedByTwentyFive() {
        presenter.initData()
        // The first delivery arrives asynchronously, so the main looper runs until it lands. Later
        // page calls are asserted at once, so the test expects them to reach the view before they
        // return.
        waitUntil { view.pages.isNotEmpty() }
        assertEquals(1800, view.pages.last().size)
        // initData delivered all 1800 levels, yet the first next-page call yields indices 0 to 24,
        // so paging starts at the first page.
        presenter.getNextPageData()
        assertEquals((0 until 25).toList(), view.pages.last().map { it.index })
        presenter.getNextPageData()
        assertEquals((25 until 50).toList(), view.pages.last().map { it.index })
        assertEquals(View.VISIBLE, view.up)
        presenter.getUpPageData()
        assertEquals(0, view.pages.last().first().index)
        assertEquals(View.GONE, view.up)
        // every level parses into cells with a blank to fill and four-character words
        assertTrue(view.pages.first().all { level -> level.idiomPinEntityList.any { it.status == 0 } && level.idiomPinEntityList.size >= 7 })
    }

    @Test
    fun chainLevelsFollowThePinLevelsAndEndOnTheirLastPage() {
        presenter.initJieLongData()
        waitUntil { view.pages.isNotEmpty() }
        // Chain levels are numbered after the 1800 pin levels. One step to index 1825 reaches
        // their last page and hides the next button.
        assertEquals(1800, view.pages.last().first().index)
        presenter.getJieLongNextPageData()
        assertEquals(View.GONE, view.next)
        assertEquals(1825, view.pages.last().first().index)
    }

    @Test
    fun xiaoxiaoAndGuessListsAreDelivered() {
        presenter.initXiaoXiaoData()
        waitUntil { view.xiao.isNotEmpty() }
        assertTrue(view.xiao.last().size >= 25)
        presenter.initGuessIdiomData()
        waitUntil { view.guess.isNotEmpty() }
        // Guess pages follow ChengYuData.cheng_yu_array in order, 25 per page: items 0 to 24, then
        // 25 to 49.
        assertEquals(ChengYuData.cheng_yu_array.take(25), view.guess.last().map { it.idiom })
        presenter.getGuessIdiomNextPageData()
        assertEquals(ChengYuData.cheng_yu_array.drop(25).take(25), view.guess.last().map { it.idiom })
    }
}
