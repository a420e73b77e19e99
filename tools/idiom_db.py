#!/usr/bin/env python3
"""Builds src/main/assets/idiom_ppp.db3, the idiom game's bundled database (read by DaoUtils).

Tables:
  idiom_pin(id, content)    one level a row: lines "column,row,word,status" (status 1 given,
                            0 to fill); rows 1..1800 are pin levels, the rest chain levels
  idiom_shiyi(idiom, pronounce, explain)   pinyin and meaning of every idiom used
  idiom_xiao(id, content)   xiaoxiao levels: idioms separated by commas
Idioms come from tools/idioms.txt (idiom|pinyin|meaning); its first CHAIN lines form a chain in
which each idiom starts with the last character of the one before.
Grid position i of the play screens is column i % 10, row (99 - i) / 10: row 9 is the top row.
Words read left to right along a row and from the higher row down a column; no two idioms' cells
touch except where they share one. Run: python3 tools/idiom_db.py
"""
import os
import random
import sqlite3

PIN_LEVELS = 1800
CHAIN_LEVELS = 50
CHAIN = 43
HERE = os.path.dirname(os.path.abspath(__file__))


def load():
    rows = [line.strip().split("|") for line in open(os.path.join(HERE, "idioms.txt"), encoding="utf-8") if line.strip()]
    for idiom, _, _ in rows:
        assert len(idiom) == 4, idiom
    chain = [r[0] for r in rows[:CHAIN]]
    for a, b in zip(chain, chain[1:]):
        assert a[-1] == b[0], (a, b)
    return rows, chain


def cells_of(word, col, row, across):
    """(column, row) of each character: across goes right, down goes to lower rows."""
    return [((col + k, row) if across else (col, row - k)) for k in range(4)]


def scan(board):
    """The words the play screens find: runs of 4 adjacent cells along rows and columns."""
    found = set()
    for line in range(10):
        for across in (True, False):
            cells = sorted((c for c in board if (c[1] if across else c[0]) == line),
                           key=lambda c: c[0] if across else -c[1])
            run = []
            for c in cells:
                if run and (c[0] - run[-1][0] == 1 if across else run[-1][1] - c[1] == 1):
                    run.append(c)
                else:
                    if len(run) > 1:
                        found.add(tuple(run))
                    run = [c]
            if len(run) > 1:
                found.add(tuple(run))
    return found


def place(board, word, col, row, across):
    cells = cells_of(word, col, row, across)
    if any(not (0 <= c < 10 and 0 <= r < 10) for c, r in cells):
        return None
    new = dict(board)
    for ch, cell in zip(word, cells):
        if new.get(cell, ch) != ch:
            return None
        new[cell] = ch
    return new, tuple(cells)


def valid(board, placed):
    return scan(board) == {cells for cells in placed}


def level_text(board, rng, blanks):
    cells = sorted(board, key=lambda c: (-c[1], c[0]))
    hidden = set(rng.sample(cells, blanks))
    return "\n".join("%d,%d,%s,%d" % (c, r, board[(c, r)], 0 if (c, r) in hidden else 1) for c, r in cells)


def pin_board(idioms, rng):
    """Two to four idioms crossing on shared characters."""
    word = rng.choice(idioms)
    across = rng.random() < 0.5
    col, row = (rng.randint(0, 6), rng.randint(0, 9)) if across else (rng.randint(0, 9), rng.randint(3, 9))
    board, cells = place({}, word, col, row, across)
    placed, words = [cells], [word]
    for _ in range(rng.randint(1, 3)):
        base_cells, base_word = placed[-1], words[-1]
        down = base_cells[0][0] != base_cells[1][0]  # the new word crosses the last one
        options = []
        for k, ch in enumerate(base_word):
            for other in idioms:
                if other in words:
                    continue
                for j, och in enumerate(other):
                    if och == ch:
                        c, r = base_cells[k]
                        start = (c, r + j) if down else (c - j, r)
                        options.append((other, start))
        rng.shuffle(options)
        for other, (c, r) in options:
            result = place(board, other, c, r, not down)
            if result and valid(result[0], placed + [result[1]]):
                board, cells = result
                placed.append(cells)
                words.append(other)
                break
        else:
            break
    return board, placed, words


def chain_board(chain, start, count):
    """A staircase from the top left: across, down, across... each sharing the previous last cell."""
    board, placed, col, row = {}, [], 0, 9
    for n, word in enumerate(chain[start:start + count]):
        board, cells = place(board, word, col, row, n % 2 == 0)
        placed.append(cells)
        col, row = cells[-1]
    assert valid(board, placed)
    return board, chain[start:start + count]


def main():
    rows, chain = load()
    idioms = [r[0] for r in rows]
    rng = random.Random(20261217)
    levels, used, seen = [], set(), set()
    while len(levels) < PIN_LEVELS:
        board, placed, words = pin_board(idioms, rng)
        if len(words) < 2 or tuple(sorted(board.items())) in seen:
            continue
        seen.add(tuple(sorted(board.items())))
        blanks = min(len(board) - 2, 2 + len(levels) * 6 // PIN_LEVELS + len(words))
        levels.append(level_text(board, rng, blanks))
        used.update(words)
    chains = [(s, n) for n in (3, 4, 5, 6) for s in range(0, CHAIN - n + 1)]
    rng.shuffle(chains)
    for s, n in sorted(chains[:CHAIN_LEVELS], key=lambda x: (x[1], x[0])):
        board, words = chain_board(chain, s, n)
        levels.append(level_text(board, rng, min(len(board) - 2, 2 + n)))
        used.update(words)
    xiao = [",".join(rng.sample(idioms, 6)) for _ in range(60)]
    for line in xiao:
        used.update(line.split(","))

    path = os.path.join(HERE, "..", "src", "main", "assets", "idiom_ppp.db3")
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("CREATE TABLE idiom_pin (id INTEGER PRIMARY KEY, content TEXT NOT NULL)")
    db.execute("CREATE TABLE idiom_shiyi (idiom TEXT PRIMARY KEY, pronounce TEXT, explain TEXT)")
    db.execute("CREATE TABLE idiom_xiao (id INTEGER PRIMARY KEY, content TEXT NOT NULL)")
    db.executemany("INSERT INTO idiom_pin VALUES (?, ?)", enumerate(levels, 1))
    db.executemany("INSERT INTO idiom_shiyi VALUES (?, ?, ?)", [r for r in rows if r[0] in used])
    db.executemany("INSERT INTO idiom_xiao VALUES (?, ?)", enumerate(xiao, 1))
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("%d levels, %d idioms" % (len(levels), len(used)))


if __name__ == "__main__":
    main()
