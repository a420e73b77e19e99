/*
 * Plays the idiom boards end to end: chain mode reached from the third main tab or from a route,
 * and pin mode started directly. play fills a board by tapping bottom tiles until the selected
 * cell is filled. The tests then check the explanation panel, the pass and next buttons, and the
 * progress saved under the MMKV keys IdiomJieLongPass and IdiomPinPass. Level pickers fill their
 * 25 cells later, so picker waits for that count before any lock check.
 * RuntimeDataUtils.idiomPinParentEntity holds the current level, which tests set or read and which
 * next advances.
 */
package com.lansadex.module_idiom.ui.idiompin

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_idiom.DBUtils
import com.lansadex.module_idiom.R
import com.lansadex.module_idiom.adapter.IdiomFillTextGridAdapter
import com.lansadex.module_idiom.adapter.IdiomGridAdapter
import com.lansadex.module_idiom.database.DaoUtils
import com.lansadex.module_idiom.entity.IdiomPinEntity
import com.lansadex.module_idiom.utils.RuntimeDataUtils
import com.lansadex.testing.row
import com.lansadex.testing.routerOnThisTestsApplication
import com.lansadex.testing.startNext
import com.lansadex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class IdiomGameTest {

    /** What the idiom tabs do before their screens open. */
    @Before
    fun levelDatabase() {
        // Runs before every test, copying the database file first and then initialising DaoUtils
        // with the application.
        DBUtils.copyDbFile(RuntimeEnvironment.getApplication(), "idiom_ppp.db3", "idiom")
        DaoUtils.init(RuntimeEnvironment.getApplication())
    }

    /** Taps, for each selected cell in turn, a bottom tile with its character (or the wrong one). */
    private fun play(grid: IdiomGridAdapter, tiles: IdiomFillTextGridAdapter, parent: GridView, right: Boolean = true) {
        // Capped at 100 taps so a board that never fills cannot loop forever; it returns as soon
        // as the selected cell reports fill.
        repeat(100) {
            val target = grid.currentSelectedEntity
            if (target.fill) return
            val free = (0 until tiles.count).filter { !(tiles.getItem(it) as IdiomPinEntity).bottomFill }
            // With right = true it picks a free tile whose word equals the cell's, with false one
            // whose word differs; with no such tile it falls back to the first free one, and
            // first() throws if none is free.
            val pick = free.firstOrNull { ((tiles.getItem(it) as IdiomPinEntity).word == target.word) == right } ?: free.first()
            tiles.getView(pick, null, parent).performClick()
        }
    }

    private fun cell(grid: IdiomGridAdapter, parent: GridView, entity: IdiomPinEntity): TextView {
        // Finds the cell's position by equality with the entity, then binds a new view there to
        // read its background.
        val position = (0 until grid.count).first { grid.getItem(it) == entity }
        return grid.getView(position, null, parent).findViewById(R.id.idiomText)
    }

    private fun picker(activity: FragmentActivity): IdiomJieLongSelectFragment {
        // The fragment, its grid or its adapter may not exist yet, hence the safe calls; 25 is the
        // cell count of one picker page.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fl_main) as? IdiomJieLongSelectFragment)?.view?.findViewById<GridView>(R.id.gridView)?.adapter?.count == 25 }
        return activity.supportFragmentManager.findFragmentById(R.id.fl_main) as IdiomJieLongSelectFragment
    }

    private fun locked(fragment: IdiomJieLongSelectFragment, position: Int): Boolean {
        val grid = fragment.requireView().findViewById<GridView>(R.id.gridView)
        // A level counts as locked when its ivLock icon is visible in a freshly bound cell.
        return grid.adapter.getView(position, null, grid).findViewById<View>(R.id.ivLock).visibility == View.VISIBLE
    }

    @Test
    fun chainLevelsFromTheTabArePlayedAndProgressOpensTheNext() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The chain page's start button only exists once that page has been shown, hence the wait.
        main.findViewById<LinearLayout>(com.lansadex.baseproject.R.id.tabs).getChildAt(2).performClick()
        waitUntil { main.findViewById<View>(com.example.page_shicixilie1_chengyujielong.R.id.start) != null }
        main.findViewById<View>(com.example.page_shicixilie1_chengyujielong.R.id.start).performClick()
        val host = startNext(IdiomJieLongSelectActivity2::class.java)
        var levels = picker(host)
        assertTrue(!locked(levels, 0) && locked(levels, 1))
        val grid = levels.requireView().findViewById<GridView>(R.id.gridView)
        assertTrue(grid.isShown && grid.height > 0)
        // Tapping the locked level 1 must leave the picker in place.
        grid.performItemClick(null, 1, 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fl_main) is IdiomJieLongSelectFragment)
        grid.performItemClick(null, 0, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val play = host.supportFragmentManager.findFragmentById(R.id.fl_main) as IdiomPinPlayFragment
        val view = play.requireView()
        assertEquals("成语接龙", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // The first chain level carries index 1800.
        assertEquals(1800, RuntimeDataUtils.idiomPinParentEntity.index)
        play(play.idiomGridAdapter!!, play.idiomFillTextGridAdapter!!, view.findViewById(R.id.bottomFillTextGridView))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.idiomShiYiContainer).visibility)
        val shown = view.findViewById<TextView>(R.id.et_content).text.toString()
        // The explanation starts with four characters followed by text in parentheses, e.g. a word
        // like 一二三四 and then "(...)".
        assertTrue(shown.matches(Regex("..{3}\\(.+\\)")))
        assertTrue(view.findViewById<TextView>(R.id.idiomShiyi).text.isNotEmpty())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_pass).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_next).visibility)

        // Next advances the shared level to 1801 and saves progress 1; on the new board iv_pass is
        // hidden again.
        view.findViewById<View>(R.id.iv_next).performClick()
        assertEquals(1801, RuntimeDataUtils.idiomPinParentEntity.index)
        assertEquals(1, MMKVUtils.get("IdiomJieLongPass", 0))
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_pass).visibility)

        // Going back shows the picker again, now with level 1 open and level 2 still locked.
        host.onBackPressed()
        levels = picker(host)
        assertTrue(!locked(levels, 1) && locked(levels, 2))
    }

    @Test
    fun replayingAnEarlyChainLevelKeepsTheProgress() {
        // Saved progress 5 leaves levels 0 to 5 open; passing level 0 again must not lower the
        // stored value.
        MMKVUtils.save("IdiomJieLongPass", 5)
        val host = Robolectric.buildActivity(IdiomJieLongSelectActivity2::class.java).setup().get()
        val levels = picker(host)
        assertTrue(!locked(levels, 5) && locked(levels, 6))
        levels.requireView().findViewById<GridView>(R.id.gridView).performItemClick(null, 0, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val play = host.supportFragmentManager.findFragmentById(R.id.fl_main) as IdiomPinPlayFragment
        val board = play.requireView().findViewById<GridView>(R.id.bottomFillTextGridView)
        play(play.idiomGridAdapter!!, play.idiomFillTextGridAdapter!!, board)
        play.requireView().findViewById<View>(R.id.iv_next).performClick()
        assertEquals(5, MMKVUtils.get("IdiomJieLongPass", 0))
    }

    @Test
    fun wrongTilesMarkTheFilledCellsAsErrors() {
        val host = Robolectric.buildActivity(IdiomJieLongSelectActivity2::class.java).setup().get()
        picker(host).requireView().findViewById<GridView>(R.id.gridView).performItemClick(null, 0, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val play = host.supportFragmentManager.findFragmentById(R.id.fl_main) as IdiomPinPlayFragment
        val view = play.requireView()
        val grid = play.idiomGridAdapter!!
        // Status 0 marks the cells to fill; at least two different answers are needed so that a
        // wrong tile exists for some cell.
        val blanks = RuntimeDataUtils.idiomPinParentEntity.idiomPinEntityList.filter { it.status == 0 }
        assertTrue(blanks.map { it.word }.distinct().size > 1)
        play(grid, play.idiomFillTextGridAdapter!!, view.findViewById(R.id.bottomFillTextGridView), right = false)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_next).visibility)
        // The first blank that ended up with a tile other than its own word must show the error
        // shape.
        val wrong = blanks.first { it.fillText != it.word }
        assertEquals(R.drawable.shape_cy_btn_error, shadowOf(cell(grid, view.findViewById(R.id.gridView), wrong).background).createdFromResId)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    fun theRoutedLevelPickerPagesAndOpensTheBoardInChainMode() {
        val app = routerOnThisTestsApplication()
        ModuleRoute.start(ModuleRoute.GAME_CHENG_YU_JIE_LONG_LEVEL)
        val picker = startNext(IdiomJieLongSelectPassActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { list.adapter?.itemCount == 25 }
        // all five rows of the page are laid out inside the 360x640dp screen
        assertEquals(25, list.childCount)
        val last = IntArray(2).also { list.getChildAt(24).getLocationInWindow(it) }
        // Both the last row's bottom inside the list and its window position inside the decor view
        // are checked, so the whole page fits without scrolling.
        assertTrue(list.getChildAt(24).bottom <= list.height && last[1] + list.getChildAt(24).height <= picker.window.decorView.height)
        // The first page has no previous page, so up is hidden; after next, up shows and next
        // hides, so the picker has two pages.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.ivBtnUp).visibility)
        picker.findViewById<View>(R.id.ivBtnNext).performClick()
        waitUntil { picker.findViewById<View>(R.id.ivBtnUp).visibility == View.VISIBLE }
        assertEquals(View.GONE, picker.findViewById<View>(R.id.ivBtnNext).visibility)
        picker.findViewById<View>(R.id.ivBtnUp).performClick()
        // Paging forward and back must not add the item decoration a second time.
        assertEquals(1, list.itemDecorationCount)
        list.row(0).findViewById<View>(R.id.container).performClick()
        // peek leaves the intent queued so startNext can still take it; mode true marks chain
        // mode.
        val intent: Intent = shadowOf(app).peekNextStartedActivity()
        assertTrue(intent.getBooleanExtra("mode", false))
        val play = startNext(IdiomPinPlayActivity::class.java)
        assertEquals("成语接龙", play.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1800, RuntimeDataUtils.idiomPinParentEntity.index)
    }

    @Test
    fun wordsAfterAGapInTheirRowOrColumnAreExplained() {
        // row 5: two given cells, a gap, then 意气风发; column 8: two given cells, a gap, then 大公无私 upward
        val cells = mutableListOf(IdiomPinEntity(0, 5, 1, "山"), IdiomPinEntity(1, 5, 1, "水"), IdiomPinEntity(8, 0, 1, "日"), IdiomPinEntity(8, 1, 1, "月"))
        "意气风发".forEachIndexed { i, c -> cells += IdiomPinEntity(3 + i, 5, if (i == 3) 0 else 1, c.toString()) }
        "大公无私".forEachIndexed { i, c -> cells += IdiomPinEntity(8, 6 - i, if (i == 3) 0 else 1, c.toString()) }
        // Set before the activity is built, so the board is made from these cells.
        RuntimeDataUtils.idiomPinParentEntity = com.lansadex.module_idiom.entity.IdiomPinParentEntity(0, cells)
        val play = Robolectric.buildActivity(IdiomPinPlayActivity::class.java).setup().get()
        val tiles = play.idiomFillTextGridAdapter
        // Each of the two rounds fills the selected cell with its matching tile, then reads the
        // explained word before the parenthesis.
        val explained = (1..2).map {
            val word = play.idiomGridAdapter.currentSelectedEntity.word
            val pick = (0 until tiles.count).first { (tiles.getItem(it) as IdiomPinEntity).let { t -> t.word == word && !t.bottomFill } }
            tiles.getView(pick, null, play.findViewById(R.id.bottomFillTextGridView)).performClick()
            play.findViewById<TextView>(R.id.et_content).text.toString().substringBefore("(")
        }
        assertEquals(setOf("意气风发", "大公无私"), explained.toSet())
        // a board with nothing left to fill opens with no cell selected
        assertEquals(null, IdiomGridAdapter(play, cells, cells, emptyList()).currentSelectedEntity)
    }

    @Test
    fun aTileTakenBackReturnsOnceAndRecycledTilesTakeTheNewSize() {
        val app = RuntimeEnvironment.getApplication()
        // Two tiles share the word 一, so taking the character back must free only one of them.
        val twins = listOf(IdiomPinEntity(0, 0, 0, "一"), IdiomPinEntity(2, 0, 0, "一"))
        val tiles = IdiomFillTextGridAdapter(app, 6, twins).apply { setOnListClickListener { _, _ -> } }
        val parent = GridView(app)
        // Tapping both tiles marks both as bottomFill.
        twins.indices.forEach { tiles.getView(it, null, parent).performClick() }
        tiles.recoveryItem("一")
        assertEquals(1, twins.count { !it.bottomFill })
        val tile = tiles.getView(0, null, parent)
        val wide = tile.layoutParams.width
        // Rebinding the recycled view after switching to 8 columns must shrink its width, so a
        // reused view is resized rather than kept as it was.
        tiles.refreshData(twins, 8)
        assertTrue(tiles.getView(0, tile, parent).layoutParams.width < wide)
    }

    @Test
    fun aPinLevelIsPlayedInTheActivityAndSavesItsProgress() {
        // The presenter loads the pin levels and reports them through the recording view; 1800
        // levels are expected.
        val presenter = IdiomSelectPassPresenter(RuntimeEnvironment.getApplication())
        var pins = emptyList<com.lansadex.module_idiom.entity.IdiomPinParentEntity>()
        presenter.attachView(RecordingView().also { view -> view.onPins = { pins = it } })
        presenter.initData()
        waitUntil { pins.size == 1800 }
        RuntimeDataUtils.idiomPinParentEntity = pins[0]
        // mode false selects the pin board, titled 成语拼拼, instead of the chain board.
        val intent = Intent(RuntimeEnvironment.getApplication(), IdiomPinPlayActivity::class.java).putExtra("mode", false)
        val play = Robolectric.buildActivity(IdiomPinPlayActivity::class.java, intent).setup().get()
        assertEquals("成语拼拼", play.findViewById<TextView>(R.id.tv_title).text.toString())
        play(play.idiomGridAdapter, play.idiomFillTextGridAdapter, play.findViewById(R.id.bottomFillTextGridView))
        assertEquals(View.VISIBLE, play.findViewById<View>(R.id.iv_next).visibility)
        play.findViewById<View>(R.id.iv_next).performClick()
        // Next moves from level 0 to level 1 and stores progress 1 under IdiomPinPass.
        assertEquals(1, RuntimeDataUtils.idiomPinParentEntity.index)
        assertEquals(1, MMKVUtils.get("IdiomPinPass", 0))
    }
}
