/*
 * Exercises the poem quiz screen and the ShiCiViewModel queries against the bundled ShiCiDatabase.
 * quizScreen reaches the quiz through real navigation: the second main tab, then kaishi, then a
 * category tile. The tests check the question against the database's own poems: the right option
 * must be the line that follows the question line in some poem of that category. Database reads
 * and writes run on a separate thread that is joined before the assertions, and screen state that
 * arrives later is awaited with waitUntil. Each option's state is read back through its background
 * resource id and its enabled flag.
 */
package com.example.module_sgxl2_tiaozhan

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.testing.startNext
import com.lansadex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ShiCiQuizTest {

    /**
     * Compares backgrounds by the drawable resource they were created from, which Robolectric's
     * shadow records.
     */
    private fun backgroundOf(view: View) = shadowOf(view.background).createdFromResId

    /**
     * Splits poem text into lines at full-width punctuation, trimming and dropping empty pieces:
     * "白日依山尽，黄河入海流。" gives two lines, and the empty piece after the final 。 is dropped.
     */
    private fun sentences(text: String) = text.split(Regex("[，。！？；]")).map { it.trim() }.filter { it.isNotEmpty() }

    private fun quizScreen(category: String): ShiCiTiaoZhanInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<LinearLayout>(com.lansadex.baseproject.R.id.tabs).getChildAt(1).performClick()
        waitUntil { main.findViewById<View>(com.example.page_shigexilie2_tiaozhan.R.id.kaishi) != null }
        main.findViewById<View>(com.example.page_shigexilie2_tiaozhan.R.id.kaishi).performClick()
        val list = startNext(ShiCiTiaoZhanActivity::class.java)
        // The !! makes an unknown category fail at once rather than tapping nothing.
        val tile = mapOf("唐诗三百首" to R.id.tangshi, "宋词三百首" to R.id.songci, "诗经" to R.id.shiijing)[category]!!
        list.findViewById<View>(tile).performClick()
        return startNext(ShiCiTiaoZhanInfoActivity::class.java)
    }

    @Test
    fun aQuestionAsksForTheNextLineAndATapMarksAndLocks() {
        val quiz = quizScreen("唐诗三百首")
        assertEquals("唐诗三百首", (quiz.findViewById<android.view.ViewGroup>(R.id.title_bar).getChildAt(1) as TextView).text.toString())
        val question = quiz.findViewById<TextView>(R.id.tvQuestion)
        // The question text stays empty until the data has loaded.
        waitUntil { question.text.isNotEmpty() }
        val buttons = listOf(R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4).map { quiz.findViewById<Button>(it) }
        // The question is a poem line followed by the blank "，__________。"; removing that suffix
        // leaves the line whose successor is the answer.
        val line = question.text.toString().removeSuffix("，__________。")
        assertTrue(question.text.endsWith("，__________。"))

        var poems = emptyList<ShiCiEntity1>()
        // Reads the category off the main thread and joins, so poems is set before it is used.
        thread { poems = ShiCiDatabase.getInstance().scDao().getByCategory("唐诗三百首") }.join()
        // Collects every line that follows the question line in any poem; the same line can occur
        // in several poems, so more than one text can count as right.
        val answers = poems.map { sentences(it.content) }.flatMap { s -> (0 until s.size - 1).filter { s[it] == line }.map { i -> s[i + 1] } }
        val right = buttons.indexOfFirst { it.text.toString() in answers }
        assertTrue(right >= 0)
        assertEquals(4, buttons.map { it.text.toString() }.distinct().size)

        // Steps one past the right option to pick a wrong one, wrapping from index 3 to 0.
        val wrong = (right + 1) % 4
        buttons[wrong].performClick()
        assertEquals(R.drawable.bg_option_wrong, backgroundOf(buttons[wrong]))
        assertEquals(R.drawable.bg_option_correct, backgroundOf(buttons[right]))
        // After one tap the chosen button shows bg_option_wrong, the right one shows
        // bg_option_correct, and all four are disabled, so the answer cannot be changed.
        assertTrue(buttons.none { it.isEnabled })

        quiz.findViewById<View>(R.id.next).performClick()
        // next loads a new question; all buttons enabled again shows the reset has happened.
        waitUntil { buttons.all { it.isEnabled } }
        assertTrue(buttons.all { backgroundOf(it) == R.drawable.bg_option_normal })
        // Finds the new question's right option by the same rule, pairing consecutive lines of
        // each poem with zipWithNext.
        val again = buttons.indexOfFirst { b -> poems.any { p -> sentences(p.content).zipWithNext().any { it.first == question.text.removeSuffix("，__________。") && it.second == b.text.toString() } } }
        buttons[again].performClick()
        assertEquals(R.drawable.bg_option_correct, backgroundOf(buttons[again]))
        // A correct tap marks only that button; the others keep the normal background but are
        // disabled.
        assertTrue(buttons.filterIndexed { i, _ -> i != again }.all { backgroundOf(it) == R.drawable.bg_option_normal && !it.isEnabled })
    }

    @Test
    fun aCategoryWithoutPoemsOrWithTooFewLinesToastsAndKeepsTheScreen() {
        // The screen is expected to toast and leave the question empty for the category "元曲".
        ShiCiTiaoZhanInfoActivity.start(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "元曲")
        val quiz = startNext(ShiCiTiaoZhanInfoActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("没有找到合适的题目", ShadowToast.getTextOfLatestToast())
        assertEquals("", quiz.findViewById<TextView>(R.id.tvQuestion).text.toString())

        // a single two-line poem leaves no three other lines to offer as wrong answers
        thread {
            // Writes straight into shici_table through the open helper, so a row tagged "五绝"
            // exists; INSERT OR REPLACE with a fixed id lets a rerun overwrite the row instead of
            // failing on the key.
            ShiCiDatabase.getInstance().openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO shici_table (id, title, content, author, tag, fanyi, zhushi, pingxi, chaodai) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(100000, "登鹳雀楼", "白日依山尽，黄河入海流。", "王之涣", "五绝", "", "", null, "唐")
            )
        }.join()
        // The latest toast text would already match from the first case, so the wait is on a
        // second toast being shown.
        ShiCiTiaoZhanInfoActivity.start(quiz, "五绝")
        startNext(ShiCiTiaoZhanInfoActivity::class.java)
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("没有找到合适的题目", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theViewModelsQueriesReturnRowsOfTheBundledDatabase() {
        // Each query answers through a callback, and each writes its own key, so eight entries
        // mean every callback has run.
        val model = ShiCiViewModel()
        val results = mutableMapOf<String, Any?>()
        model.getData("%明月%") { results["search"] = it }
        model.getZuoZheListData("宋") { results["songAuthors"] = it }
        // The call without a chaodai argument is expected to yield the single author 佚名.
        model.getZuoZheListData { results["anonymous"] = it }
        model.getZuoZheData("李白") { results["libai"] = it }
        model.getChaoDaiZuoZheData("宋", "苏轼") { results["sushi"] = it }
        model.getCaoDaiData { results["tags"] = it }
        model.getGuShiCi { results["songci"] = it }
        model.getRandomGuShiCi { results["random"] = it }
        waitUntil { results.size == 8 }

        @Suppress("UNCHECKED_CAST")
        fun poems(key: String) = results[key] as List<ShiCiEntity1>
        assertTrue(poems("search").map { it.title }.containsAll(listOf("唐诗三百首·静夜思", "宋词三百首·水调歌头·明月几时有")))
        assertTrue((results["songAuthors"] as List<*>).containsAll(listOf("苏轼", "辛弃疾", "王安石")))
        assertEquals(listOf("佚名"), results["anonymous"])
        assertTrue(poems("libai").isNotEmpty() && poems("libai").all { it.author == "李白" })
        assertTrue(poems("sushi").size >= 3 && poems("sushi").all { it.author == "苏轼" && it.chaodai == "宋" })
        assertEquals(listOf("诗经"), results["tags"])
        assertTrue(poems("songci").size >= 10 && poems("songci").all { "宋词三百首" in it.title })
        assertNotNull(results["random"])
        assertTrue("宋词三百首" in (results["random"] as ShiCiEntity1).title)
        assertNotEquals(0, poems("search").size)
        // The term is passed wrapped in %, and each hit must contain it somewhere in its title,
        // content or fanyi.
        assertFalse(poems("search").any { "明月" !in it.title + it.content + it.fanyi })
    }
}
