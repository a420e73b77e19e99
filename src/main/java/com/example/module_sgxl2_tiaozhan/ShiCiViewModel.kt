/*
 * Loads classical poem data from the database DAO on the IO dispatcher and passes each result to a
 * callback on the main thread, inside viewModelScope so the work is cancelled when the ViewModel
 * is cleared. Most methods forward one DAO query. The quiz method turns a random poem from a
 * category into a fill-in-the-next-line question with four shuffled options. The random-poem
 * method keeps the full poem list in a field after its first load.
 */
package com.example.module_sgxl2_tiaozhan

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShiCiViewModel : BaseViewModel() {
    // 缓存数据
    private var guShiCiCache: List<ShiCiEntity1>? = null

    /**
     * First access happens inside an IO coroutine, so the database instance is obtained off the
     * main thread.
     */
    private val dao by lazy {
        ShiCiDatabase.getInstance().scDao()
    }

    fun getGuShiCi(callback: (List<ShiCiEntity1>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getGuShiCiData().also { cache ->
                withContext(Dispatchers.Main) {
                    callback(cache)
                }
            }
        }
    }

    fun getCaoDaiData(callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getCaoDaiData().also { data ->
                withContext(Dispatchers.Main) {
                    callback(data)
                }
            }
        }
    }

    /**
     * A null chaoDai picks the DAO overload with no dynasty filter, so callers can omit it to list
     * all authors.
     */
    fun getZuoZheListData(chaoDai: String? = null, callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (chaoDai == null)
                dao.getZuoZheListData()
            else
                dao.getZuoZheListData(chaoDai)

            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    fun getZuoZheData(zuoZhe: String, callback: (List<ShiCiEntity1>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getZuoZheData(zuoZhe).also { data ->
                withContext(Dispatchers.Main) {
                    callback(data)
                }
            }
        }
    }

    fun getChaoDaiZuoZheData(
        chaoDai: String,
        zuoZhe: String,
        callback: (List<ShiCiEntity1>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getChaoDaiZuoZheData(chaoDai, zuoZhe).also { data ->
                withContext(Dispatchers.Main) {
                    callback(data)
                }
            }
        }
    }

    /**
     * The like string goes to the DAO unchanged, so any wildcard characters must already be in it.
     */
    fun getData(like: String, callback: (List<ShiCiEntity1>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getData(like).also { data ->
                withContext(Dispatchers.Main) {
                    callback (data)
                }
            }
        }
    }

    fun getRandomPoemQuizByCategory(
        category: String,
        callback: (PoemQuiz?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val poems = dao.getByCategory(category)
            // An empty category yields null rather than letting random() throw on an empty list.
            if (poems.isEmpty()) {
                withContext(Dispatchers.Main) { callback(null) }
                return@launch
            }

            // Sentences come from dropping ASCII-parenthesised notes and splitting on full-width
            // punctuation, e.g. "床前明月光，疑是地上霜。(注)" gives two sentences once the empty piece after
            // "。" is filtered out.
            val selected = poems.random()
            // 去掉括号内的注释后按标点拆分为句子
            val sentences = (selected.content?.replace(Regex("\\([^)]*\\)"), "") ?: "")
                .split(Regex("[，。！？；]"))
                .map { it.trim() }
                .filter { it.isNotEmpty() }

            // A question needs one sentence plus the one after it, so fewer than two gives null.
            if (sentences.size < 2) {
                withContext(Dispatchers.Main) { callback(null) }
                return@launch
            }

            // The index stops one short of the end so index + 1 stays in range; with 4 sentences
            // it is 0, 1 or 2.
            val index = (0 until sentences.size - 1).random()
            val question = sentences[index] + "，__________。"
            val answer = sentences[index + 1]
            val options = mutableListOf<String>()

            // The loop below needs three distinct sentences other than the answer in the
            // category's poems; with fewer it could never end, so there is no question.
            if (poems.flatMap { (it.content?.replace(Regex("\\([^)]*\\)"), "") ?: "").split(Regex("[，。！？；]")) }
                    .map { it.trim() }.filter { it.isNotEmpty() && it != answer }.distinct().size < 3) {
                withContext(Dispatchers.Main) { callback(null) }
                return@launch
            }

            // Each pass draws a random poem and sentence and keeps it only if it is new and not
            // the answer. The guard above guarantees enough candidates. A distractor may come from
            // the selected poem, including the question's own sentence.
            while (options.size < 3) {
                val otherPoem = poems.random()
                val others = (otherPoem.content?.replace(Regex("\\([^)]*\\)"), "") ?: "")
                    .split(Regex("[，。！？；]"))
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                if (others.isNotEmpty()) {
                    val distractor = others.random()
                    if (distractor != answer && !options.contains(distractor)) {
                        options.add(distractor)
                    }
                }
            }

            // Gives four options, because the answer never enters options.
            val shuffledOptions = (options + answer).shuffled()

            // The answer appears exactly once after the shuffle, so this index is never -1.
            val correctIndex = shuffledOptions.indexOf(answer)

            val quiz = PoemQuiz(
                question = question,
                options = shuffledOptions,
                correctIndex = correctIndex,
                answer = answer,
                source = selected
            )

            withContext(Dispatchers.Main) {
                callback(quiz)
            }
        }
    }

    fun getRandomGuShiCi(callback: (ShiCiEntity1?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // 缓存优化
            val allPoems = guShiCiCache ?: dao.getGuShiCiData().also {
                guShiCiCache = it
            }

            // 列表为空时返回 null
            val randomPoem = allPoems.takeIf { it.isNotEmpty() }?.random()

            withContext(Dispatchers.Main) {
                callback(randomPoem)
            }
        }
    }
}
